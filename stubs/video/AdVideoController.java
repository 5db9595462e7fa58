// Stand-in for the Google Mobile Ads video controller.
package video;

import sdk.AdStateCallback;

public class AdVideoController {
    public void setVideoDelegate(Object videoDelegate) {
    }

    public void setLifecycleCallbacks(AdStateCallback callbacks) {
    }
}
