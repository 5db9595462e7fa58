// Stand-in for the Play review exception a failed review request ends with.
package review;

import com.google.android.gms.common.api.Status;

import reviewdata.ReviewError;

public final class ReviewException extends ReviewError {
    public ReviewException(Status status) {
        super(status);
    }
}
