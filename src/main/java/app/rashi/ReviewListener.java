/*
 * Handles a finished review-info request. On success it launches the review flow for the stored
 * activity with the ReviewDetails result, then adds a do-nothing listener and a DispatchCallback
 * wrapping reviewInfo to the launch task. On failure it logs the error's status code.
 */
package app.rashi;

import android.app.Activity;
import android.util.Log;

import callbacks.DispatchCallback;


import review.ReviewFlowLauncher;

import reviewdata.ReviewDetails;
import reviewdata.ReviewError;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskGlobals;

public final class ReviewListener implements OnCompleteListener {
    public final ReviewRequest reviewInfo;
    public final ReviewFlowLauncher reviewManager;
    public final Activity activity;

    public ReviewListener(ReviewRequest reviewInfo, ReviewFlowLauncher reviewManager, Activity activityRashiDetailActivity) {
        this.reviewInfo = reviewInfo;
        this.reviewManager = reviewManager;
        this.activity = activityRashiDetailActivity;
    }

    @Override
    public final void onComplete(Task task) {
        // getClass serves as a null check: a null reviewInfo throws NullPointerException here,
        // outside the try, so the caller sees it.
        this.reviewInfo.getClass();
        try {
            if (task.isSuccessful()) {
                Task reviewFlowRequestBuilder = this.reviewManager.launchReviewFlow(this.activity, (ReviewDetails) task.getResult());
                reviewFlowRequestBuilder.addOnCompleteListener(new NoOpListener());
                DispatchCallback callback = new DispatchCallback(22, this.reviewInfo);
                reviewFlowRequestBuilder.addOnCompleteListener(TaskGlobals.defaultTaskSource, callback);
            } else {
                // A failure exception that is not a ReviewError throws ClassCastException, which
                // the catch logs instead.
                Log.e("GJFJFJJF", "reviewErrorCode " + ((ReviewError) task.getException()).status.statusCode);
            }
        } catch (Exception e) {
            Log.e("GJFJFJJF", "Catch: " + e.getMessage());
        }
    }
}
