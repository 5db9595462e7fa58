/*
 * Runs the app's home screen. onCreate may show a promo dialog and starts an in-app review request
 * through the Play review classes. When the Play Store service is unavailable, that request ends
 * in an already failed task; otherwise it queues a request on the service handler. onCreate also
 * shows a home banner ad or hides its area, asks OneSignal for notification permission, and gives
 * each menu card a HomeMenuClickListener with its own code. The promoDialog field is shared by
 * onCreate, onPause, onResume and onDestroy so that only one promo dialog is up at a time. Back
 * opens an exit dialog instead of closing the activity.
 */
package com.elrario.sanatan.hindicalender.All_Activity;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskGlobals;
import tasks.TypedDelegate;

import coroutines.AppDispatchers;
import coroutines.AppCoroutineContext;

import dispatch.AppCoroutineContexts;

import scheduling.CoroutineDispatcher;

import feedback.ClickFeedback;

import push.OneSignalHolder;
import push.NotificationPermissionCallback;

import taskutil.TaskFactory;

import review.ReviewManagerImpl;
import review.ReviewException;

import rating.ReviewManager;

import logging.Logger;

import service.ReviewService;
import service.ReviewTask;

import errors.ReviewErrorCodes;

import completion.ReviewCallback;

import notifications.Notifications;

import app.ads.HomeConsentConsumer;
import app.ads.HomeMenuClickListener;
import app.ads.ExitDialogClickListener;
import app.ads.KeyEventBlocker;

import app.rashi.ReviewListener;

import app.ads2.AdConfig;
import app.ads2.AdDisplayHelper;
import app.ads2.NativeAdLoader;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.Status;
import app.rashi.ReviewRequest;
import com.onesignal.internal.OneSignalImp;
import com.elrario.sanatan.hindicalender.R;

import base.BaseActivity;

import java.util.HashMap;
import java.util.Locale;

public class Home_Activity extends BaseActivity {
    public static final int NONE = 0;
    /** The promo dialog last shown, so that create, pause and resume never stack a second one. */
    private Dialog promoDialog;
    /**
     * Runs ClickFeedback on the tapped view first, then starts the given activity class from this
     * context.
     */
    public final void openScreen(final Class<?> screenClass, final View sourceView) {
        ClickFeedback.perform(this, sourceView);
        startActivity(new Intent(this, screenClass));
    }
    /**
     * Builds and shows the promotion dialog unless the one held in promoDialog is still showing. A
     * dismissed dialog is replaced by a new one, and the field then points at the new one. For
     * example, onCreate shows it and the onResume that follows finds isShowing() true and returns.
     */
    public final void showPromoDialog() {
        if (promoDialog != null && promoDialog.isShowing()) {
            return;
        }
        final Dialog exitDialog = promoDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.promotion_dialog);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setCancelable(false);

        // Copies the current window attributes so that only the width changes to full screen
        // width.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(exitDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(layoutParams);

        // This later call overrides the setCancelable(false) above, so the dialog ends up
        // cancelable. Touches outside it still do not dismiss it.
        exitDialog.setCancelable(true);
        final TextView exitActionView = exitDialog.findViewById(R.id.ll_exit);
        final TextView dismissActionView = exitDialog.findViewById(R.id.ll_cancel);
        final WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
        layoutParams2.copyFrom(exitDialog.getWindow().getAttributes());
        layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(layoutParams2);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Key events for the dialog are routed to KeyEventBlocker.
        exitDialog.setOnKeyListener(new KeyEventBlocker());
        // Both buttons share ExitDialogClickListener with the same dialog and differ only by
        // action code: 1 for ll_exit and 2 for ll_cancel. The back-press dialog uses code 0.
        exitActionView.setOnClickListener(new ExitDialogClickListener(this, exitDialog, 1));
        dismissActionView.setOnClickListener(new ExitDialogClickListener(this, exitDialog, 2));
        exitDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The flag is compared ignoring case, so "1" is the only value that triggers the dialog.
        if (AdConfig.promoDialogFlag.equalsIgnoreCase("1")) {
            showPromoDialog();
        }

        final ReviewRequest reviewRequest = new ReviewRequest(29);

        final Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when getApplicationContext() returns null.
        final Context context = applicationContext == null ? this : applicationContext;

        // ReviewManager wraps a ReviewManagerImpl, and its delegate field is that same impl. The
        // code below works on the impl directly.
        final ReviewManager reviewManager = new ReviewManager(new ReviewManagerImpl(context));
        final ReviewManagerImpl reviewManagerImpl = reviewManager.delegate;
        final Logger logger = ReviewManagerImpl.logger;
        logger.log("requestInAppReview (%s)", new Object[]{reviewManagerImpl.packageName});

        // Without the Play Store service the review request ends in a failed task.
        final Task reviewInfoResource;
        // A null service means the Play Store service is unavailable. This branch builds a failed
        // task instead of a request.
        if (reviewManagerImpl.service == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Logger.format(logger.prefix,
                        "Play Store app is either not installed or not the official version", new Object[0]));
            }
            Locale locale = Locale.getDefault();
            HashMap errorMessages = ReviewErrorCodes.messages;
            Integer errorCode = -1;
            // Looks up code -1 in ReviewErrorCodes.messages. If it is absent, details is "" and
            // the message reads "Review Error(-1): ". If present, the message text is followed by
            // a reference page address with the anchor from ReviewErrorCodes.anchors.
            String details = !errorMessages.containsKey(errorCode) ? ""
                    : (String) errorMessages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + ReviewErrorCodes.anchors.get(errorCode) + ")";
            String message = String.format(locale, "Review Error(%d): %s", -1, details);
            Status status = new Status(-1, message, null, null);
            // The Status carrying code -1 is wrapped in a ReviewException.
            // TaskFactory.forException returns a task that has already failed, so the listeners
            // below see the failure.
            reviewInfoResource = TaskFactory.forException(new ReviewException(status));
        } else {
            // The completion source is registered in pendingTasks under service.lock. Its
            // ReviewCallback is added under the same lock, so both happen as one step for other
            // threads using that lock.
            TaskCompletionSource completionSource = new TaskCompletionSource();
            ReviewService service = reviewManagerImpl.service;
            ReviewTask requestTask = new ReviewTask(reviewManagerImpl, completionSource, completionSource, 2);
            synchronized (service.lock) {
                service.pendingTasks.add(completionSource);
                completionSource.task.addOnCompleteListener(new ReviewCallback(service, completionSource, 1));
            }
            synchronized (service.lock) {
                // connectionCount is incremented on every request. Only a previous value above 0
                // leads to the "already connected" debug log.
                if (service.connectionCount.getAndIncrement() > 0) {
                    Logger serviceLogger = service.logger;
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", Logger.format(serviceLogger.prefix,
                                "Already connected to the service.", new Object[0]));
                    }
                }
            }
            // The request ReviewTask, mode 2, is wrapped in a mode 0 ReviewTask and posted to the
            // service handler. Its result arrives later through completionSource.
            service.getHandler().post(new ReviewTask(service, completionSource, requestTask, 0));
            reviewInfoResource = completionSource.task;
        }

        // Both branches end with reviewInfoResource set, so these listeners are attached whether
        // the task is pending or already failed. ReviewListener gets the request, the manager and
        // this activity. Failures also go to a TypedDelegate on TaskGlobals.defaultTaskSource.
        reviewInfoResource.addOnCompleteListener(new ReviewListener(reviewRequest, reviewManager, this));

        reviewInfoResource.addOnFailureListener(TaskGlobals.defaultTaskSource, new TypedDelegate(27, reviewRequest));

        // Unlike the other screens, home requests only a banner, with no interstitial. An exact
        // "1" in homeAdFlag is needed, and adProvider picks the helper.
        if(AdConfig.homeAdFlag.equals("1")){
            if(AdConfig.adProvider.equals("0")){
                FrameLayout addLayout = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                NativeAdLoader.showBannerAd(this, addLayout, nativeAdLayout, shimmerLayout);
            }else{
                FrameLayout adContainer = findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer);
                AdDisplayHelper.maybeShowBannerAd(this, adContainer, nativeAdLayout, shimmerLayout);
            }
        }else{
            findViewById(R.id.ad_lin).setVisibility(View.GONE);
        }

        // The OneSignal instance is cast to OneSignalImp to reach its notifications.
        // requestPermission is called with true, and its result goes to HomeConsentConsumer
        // through NotificationPermissionCallback, which also gets appContext.
        Notifications notifications = ((OneSignalImp) OneSignalHolder.instance.get()).getNotifications();
        HomeConsentConsumer consentConsumer = new HomeConsentConsumer();
        CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
        AppCoroutineContext appContext = AppCoroutineContexts.appContext;
        notifications.requestPermission(
                true,
                new NotificationPermissionCallback(consentConsumer, appContext)
        );
        // Each card gets its own HomeMenuClickListener code from 0 to 10, and the listener maps
        // the code to an action. main_muhurat_card_1 and _2 use 0 and 1, main_muhurat_card uses 2,
        // and the festival cards use 3 to 10.
        findViewById(R.id.main_muhurat_card).setOnClickListener(new HomeMenuClickListener(this, 2));
        findViewById(R.id.main_festival_card).setOnClickListener(new HomeMenuClickListener(this, 3));
        findViewById(R.id.main_festival_card_1).setOnClickListener(new HomeMenuClickListener(this, 4));
        findViewById(R.id.main_festival_card_2).setOnClickListener(new HomeMenuClickListener(this, 5));
        findViewById(R.id.main_festival_card_3).setOnClickListener(new HomeMenuClickListener(this, 6));
        findViewById(R.id.main_festival_card_4).setOnClickListener(new HomeMenuClickListener(this, 7));
        findViewById(R.id.main_festival_card_5).setOnClickListener(new HomeMenuClickListener(this, 8));
        findViewById(R.id.main_festival_card_6).setOnClickListener(new HomeMenuClickListener(this, 9));
        findViewById(R.id.main_festival_card_7).setOnClickListener(new HomeMenuClickListener(this, 10));
        findViewById(R.id.main_muhurat_card_1).setOnClickListener(new HomeMenuClickListener(this, 0));
        findViewById(R.id.main_muhurat_card_2).setOnClickListener(new HomeMenuClickListener(this, 1));

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so a back press opens this dialog instead of closing
        // the activity. The dialog is not kept in a field, so each press builds a new one.
        final Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit_ad);
        exitDialog.setCancelable(true);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(exitDialog.getWindow().getAttributes());
        // The dialog is anchored to the bottom of the screen at full width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        exitDialog.getWindow().setAttributes(layoutParams);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final LinearLayout adContainer = exitDialog.findViewById(R.id.ad_container);
        // The exit dialog loads a native ad rather than a banner. It uses NativeAdLoader when
        // adProvider is "0" and AdDisplayHelper otherwise, with views looked up inside the dialog.
        if(AdConfig.exitAdFlag.equals("1")){
            if(AdConfig.adProvider.equals("0")){
                FrameLayout addLayout = exitDialog.findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = exitDialog.findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = exitDialog.findViewById(R.id.shimmer);
                NativeAdLoader.showNativeAd(this, addLayout, nativeAdLayout, shimmerLayout);
            }else{
                FrameLayout addLayout = exitDialog.findViewById(R.id.adView_lin);
                NativeAdLayout nativeAdLayout = exitDialog.findViewById(R.id.native_ad_container_a);
                ShimmerFrameLayout shimmerLayout = exitDialog.findViewById(R.id.shimmer);
                AdDisplayHelper.maybeShowNativeAd(this, addLayout, nativeAdLayout, shimmerLayout);
            }
        }else{
            exitDialog.findViewById(R.id.ad_lin).setVisibility(View.GONE);
        }
        // Tapping ad_container is handled by ExitDialogClickListener with code 0.
        adContainer.setOnClickListener(new ExitDialogClickListener(this, exitDialog, 0));
        exitDialog.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The promo dialog is also offered on every pause and resume when promoDialogFlag is "1",
        // unless it is still showing.
        if (AdConfig.promoDialogFlag.equalsIgnoreCase("1")) {
            showPromoDialog();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because showPromoDialog returns while the dialog is showing, resuming with it still up
        // creates no duplicate.
        if (AdConfig.promoDialogFlag.equalsIgnoreCase("1")) {
            showPromoDialog();
        }
    }

    @Override
    public final void onDestroy() {
        // A promo dialog still showing, such as the one onPause offers when the app is left, would
        // leak its window.
        if (promoDialog != null) {
            promoDialog.dismiss();
        }
        super.onDestroy();
    }
}
