// Stand-in for the Google Mobile Ads banner view: an empty FrameLayout whose loads fail with "no fill".
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {
    private AdEventListener listener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails with "No fill" on the main thread; the real view fetches a banner.
     */
    public void loadAd(AdRequestData request) {
        AdEventListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onFailedToLoad(new LoadError("No fill")));
        }
    }
}
