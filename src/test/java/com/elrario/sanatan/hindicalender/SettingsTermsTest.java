/*
 * Checks the terms screen's links and accept box and the settings screen's buttons, with the
 * AdConfig URLs set to test values. The AdConfig fields and the default night mode are static, so
 * the URLs are saved when the test instance is created and everything is restored after each test.
 * In the settings test the theme toggle is clicked last, because it changes the static night mode
 * and posts recreation of the screens.
 */
package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;

import com.elrario.sanatan.hindicalender.All_Activity.Home_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.Setting_Activity;
import com.elrario.sanatan.hindicalender.All_Activity.TermsCondition_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads2.AdConfig;
import storage.PrefsStore;

/** Terms and Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTermsTest {
    /**
     * Saved when the instance is created, before a test changes them, and put back in restore.
     */
    private final String privacyPolicy = AdConfig.privacyPolicy;
    private final String link = AdConfig.link;

    @After
    public void restore() {
        AdConfig.privacyPolicy = privacyPolicy;
        AdConfig.link = link;
        // The mode is static; the activities' recreation it posts is dropped with the test's looper.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * A link must open as a view intent whose data string is exactly the URL.
     */
    private static void assertOpens(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void termsLinksOpenTheirPagesAndTickingAcceptsAndOpensHome() {
        AdConfig.privacyPolicy = "https://example.com/privacy-policy";
        AdConfig.link = "https://example.com/terms";
        TermsCondition_Activity terms = Robolectric.buildActivity(TermsCondition_Activity.class).setup().get();
        terms.findViewById(R.id.privacyLink).performClick();
        // Each started intent is taken from the activity's shadow right after its click, so the
        // intents are read in click order.
        assertOpens(AdConfig.privacyPolicy, shadowOf(terms).getNextStartedActivity());
        terms.findViewById(R.id.link).performClick();
        assertOpens(AdConfig.link, shadowOf(terms).getNextStartedActivity());
        terms.findViewById(R.id.acceptCheckBox).performClick();
        // Ticking the box stores accept under Privacy, read back here through a new PrefsStore on
        // the same context.
        assertEquals("accept", new PrefsStore(terms, 1).preferences.getString("Privacy", ""));
        // Accepting also starts the home screen and finishes the terms screen.
        assertEquals(Home_Activity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    @Test
    public void settingsButtonsOpenLanguageAndPolicySwitchThemeAndGoBack() {
        AdConfig.privacyPolicy = "https://example.com/privacy-policy";
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        settings.findViewById(R.id.language).performClick();
        // Language opens the system locale settings.
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.privacy_policy).performClick();
        assertOpens(AdConfig.privacyPolicy, shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.back).performClick();
        // Back only finishes the screen; the activity is not destroyed, so the later theme click
        // still reaches its view.
        assertTrue(settings.isFinishing());
        // Theme last: the mode change posts the screens' recreation, which no later idle should run.
        settings.findViewById(R.id.theme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * The night qualifier starts the screen dark, so the same toggle must switch the mode to
     * light.
     */
    @Test
    @Config(qualifiers = "night")
    public void themeSwitchesADarkScreenToLight() {
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        settings.findViewById(R.id.theme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
