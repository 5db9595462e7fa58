package ads;

import app.ads2.AdDismissListener;

/**
 * An ad-finished callback whose work is in dispatch().
 */
public interface AdCallback extends AdDismissListener {
    void dispatch();

    @Override
    default void onAdDismissed() {
        dispatch();
    }
}
