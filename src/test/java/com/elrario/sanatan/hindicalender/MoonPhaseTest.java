/*
 * Checks MoonPhaseActivity's static moonAge and phaseName against two reference moons, then the
 * screen for the current time. The screen test derives the expected age itself from FULL_MOON with
 * the real clock. It allows a one-day error measured around the cycle, and accepts the phase name
 * of the day before, the day itself or the day after.
 */
package com.elrario.sanatan.hindicalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.moonphase.MoonPhaseActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdConfig;

/**
 * Moon phase: known new and full moons, and the screen showing today's phase and age.
 */
@RunWith(RobolectricTestRunner.class)
public class MoonPhaseTest {
    /** Full moon of 23 April 2024, 23:49 UTC, and new moon of 8 April 2024, 18:21 UTC. */
    static final long FULL_MOON = 1713916140000L;
    static final long NEW_MOON = 1712600460000L;
    /**
     * Milliseconds per day, as a double so divisions keep their fraction.
     */
    static final double DAY = 86400000.0;

    @Test
    public void knownDatesGiveTheirPhase() {
        double full = MoonPhaseActivity.moonAge(new Date(FULL_MOON));
        // A full moon's age is about half the 29.53-day cycle; the one-day delta absorbs the
        // model's error.
        assertEquals(14.77, full, 1.0);
        assertEquals("Full Moon", MoonPhaseActivity.phaseName(full));
        double fresh = MoonPhaseActivity.moonAge(new Date(NEW_MOON));
        // Near a new moon the age may have wrapped to just under the cycle length, so both ends
        // are accepted.
        assertTrue(fresh < 1.0 || fresh > 28.5);
        assertEquals("New Moon", MoonPhaseActivity.phaseName(fresh));
        // About 7.4 days after new moon, roughly a quarter cycle, must read as the first quarter.
        assertEquals("First Quarter", MoonPhaseActivity.phaseName(MoonPhaseActivity.moonAge(new Date(NEW_MOON + (long) (7.4 * DAY)))));
    }

    @Test
    public void screenShowsTodaysPhaseAndAgeAndGoesBack() {
        MoonPhaseActivity screen = ScreenRows.open(MoonPhaseActivity.class, null);
        // Days since the reference full moon plus its age of 14.77, reduced modulo the synodic
        // month; for example 10 days after FULL_MOON gives 24.77.
        double expected = ((System.currentTimeMillis() - FULL_MOON) / DAY + 14.77) % 29.530588853;
        String age = ((TextView) screen.findViewById(R.id.moon_age)).getText().toString();
        assertTrue(age, age.matches("Moon age: \\d+\\.\\d days"));
        double shown = Double.parseDouble(age.replaceAll("[^0-9.]", ""));
        double off = Math.abs(shown - expected);
        // The error is taken both ways round the cycle, so a shown 29.4 against an expected 0.2
        // counts as about 0.33, not 29.2.
        assertTrue(age, Math.min(off, 29.53 - off) < 1.0);
        // A phase boundary can fall within the tolerance, so neighbouring days' names are allowed;
        // adding 28.53 before the modulo steps back one day without going negative.
        List<String> near = Arrays.asList(MoonPhaseActivity.phaseName((expected + 28.53) % 29.53), MoonPhaseActivity.phaseName(expected),
                MoonPhaseActivity.phaseName((expected + 1) % 29.53));
        assertTrue(near.contains(((TextView) screen.findViewById(R.id.moon_phase_name)).getText().toString()));

        // Back may first show an interstitial's loading dialog; it closes after refreshDelayMillis.
        screen.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.refreshDelayMillis));
        assertTrue(screen.isFinishing());
    }
}
