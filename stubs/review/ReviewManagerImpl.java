// Stand-in for the Play in-app review manager: there is no Play Store service here, so service stays null.
package review;

import android.content.Context;

import logging.Logger;
import service.ReviewService;

public final class ReviewManagerImpl {
    public static final Logger logger = new Logger("ReviewService");
    public final String packageName;
    public final ReviewService service;

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
        this.service = null;
    }
}
