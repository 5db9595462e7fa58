// Stand-in for the Google Mobile Ads native media content.
package media;

import com.google.android.gms.internal.ads.MediaContentDelegate;

import video.AdVideoController;

public class NativeVideoHolder {
    public AdVideoController videoController;
    public MediaContentDelegate delegate;

    public boolean hasVideoContent() {
        return false;
    }
}
