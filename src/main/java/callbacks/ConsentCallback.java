package callbacks;

import android.util.Log;

import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;

import consent.ConsentInfo;
import consent.OnConsentFormDismissedListener;
import consent.OnConsentInfoUpdateFailureListener;

/**
 * Kind 19 (target Splash_Activity): consent gathering is over, with or without an error; ads start
 * when consent allows them. Kind 20 (target a kind-19 callback): the consent info update failed,
 * which ends gathering the same way.
 */
public final class ConsentCallback implements OnConsentFormDismissedListener, OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentFormDismissed(Object formError) {
        if (formError != null) {
            Log.w("ConsentManager", "consent error: " + formError);
        }
        Splash_Activity splash = (Splash_Activity) target;
        if (((ConsentInfo) splash.consentManager.consentInformation).canRequestAds()) {
            splash.initAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(Object formError) {
        ((ConsentCallback) target).onConsentFormDismissed(formError);
    }
}
