package events;

import android.app.Activity;

import callbacks.ConsentCallback;

import common.AdBackCallbackA;

import consent.ConsentInfo;
import consent.OnConsentInfoUpdateSuccessListener;

/**
 * Kind 9: the consent info is up to date; the form is shown if required, and its dismissal ends
 * gathering through the kind-19 callback.
 */
public final class ConsentSuccessListener implements OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;
    public final ConsentCallback callback;

    public ConsentSuccessListener(Activity activity, int kind, ConsentCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInfo consentInfo = (ConsentInfo) AdBackCallbackA.instance.consentInformation;
        consentInfo.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
