// Stand-in for the Play in-app review manager interface: launching the review flow.
package review;

import android.app.Activity;

import reviewdata.ReviewDetails;
import tasks.Task;

public interface ReviewFlowLauncher {
    Task launchReviewFlow(Activity activity, ReviewDetails reviewInfo);
}
