/*
 * Opens the settings screen under Robolectric, drains the main looper so delayed ad tasks run, and
 * then prints each list preference's title and summary, one line per key.
 */
package com.brideza.pongal.livewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: opens the settings screen in Robolectric and prints each list with its summary. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLauncher {
    @Test
    public void start() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Without this, the delayed ad loads would not end before the summaries are printed.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        for (String key : new String[] {"flowers", "flower_amount", "flower_falling_speed",
                "flower_moving_direction", "backgrounds"}) {
            Preference list = activity.findPreference(key);
            System.out.println(list.getTitle() + ": " + list.getSummary());
        }
    }
}
