// Stand-in for the Play review error: an exception carrying its Status.
package reviewdata;

import com.google.android.gms.common.api.Status;

public class ReviewError extends Exception {
    public final Status status;

    public ReviewError(Status status) {
        super(status.statusMessage);
        this.status = status;
    }
}
