/*
 * Runs the splash delay off the UI thread, then hands navigation back to it, where activity work
 * has to happen.
 */
package helper;

import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;

/**
 * Waits the splash time, then runs navigateNext on the UI thread.
 */
public final class StartupThread extends Thread {
    public static final long SPLASH_MILLIS = 3000L;
    public final Splash_Activity activity;

    public StartupThread(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interrupt only cuts the wait short; navigation still follows.
        try {
            Thread.sleep(SPLASH_MILLIS);
        } catch (InterruptedException ignored) {
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.navigateNext();
            }
        });
    }
}
