// Stand-in for the UMP consent-info update: succeeds with no form required and reports on the main thread.
package runnables;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInfo;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;
import internal.ConsentRequester;
import params.RequestParameters;

public final class ConsentUpdateRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final RequestParameters parameters;
    public final OnConsentInfoUpdateSuccessListener successListener;
    public final OnConsentInfoUpdateFailureListener failureListener;

    public ConsentUpdateRunnable(ConsentRequester requester, Activity activity, RequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /**
     * Marks the info updated and posts success on the main thread at once; the UMP SDK asks its
     * server first and can report failure.
     */
    @Override
    public void run() {
        ConsentInfo info = requester.consentInfo;
        synchronized (info.lock) {
            info.requestPending = false;
            info.updated = true;
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
