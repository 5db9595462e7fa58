// Stand-in for the Play in-app review manager: wraps the implementation; with no Play service the flow ends at once.
package rating;

import android.app.Activity;

import review.ReviewFlowLauncher;
import review.ReviewManagerImpl;
import reviewdata.ReviewDetails;
import tasks.Task;
import taskutil.TaskFactory;

public final class ReviewManager implements ReviewFlowLauncher {
    public final ReviewManagerImpl delegate;

    public ReviewManager(ReviewManagerImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public Task launchReviewFlow(Activity activity, ReviewDetails reviewInfo) {
        return TaskFactory.forResult(null);
    }
}
