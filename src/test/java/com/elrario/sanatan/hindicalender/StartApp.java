package com.elrario.sanatan.hindicalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.All_Activity.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ConfigServer;

/**
 * Start example: does the host's part only. Starts the ad-config stand-in, points the endpoint
 * setting at it, launches the launcher activity (Robolectric creates Panchang2024 from the
 * manifest), runs the main looper until Splash opens its next screen, and prints that screen.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("panchang.config.url", ConfigServer.start());
        Robolectric.buildActivity(Splash_Activity.class).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ConfigServer.stop();
        if (next == null) {
            System.out.println("Splash opened no screen");
            return;
        }
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        System.out.println("Next screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
