// Stand-in for the Google Mobile Ads banner/native ad listener (T1.b_2 is the same listener under its obfuscated name).
package sdk;

import T1.b_2;
import T1.k_2;

public abstract class AdEventListener extends b_2 {
    @Override
    public void b(k_2 error) {
        onFailedToLoad(new LoadError(error.c));
    }

    public void onClosed() {
    }

    public void onFailedToLoad(LoadError error) {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onClicked() {
    }
}
