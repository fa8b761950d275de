/*
 * Robolectric tests of SettingsActivity that check each list preference's summary on opening and
 * after a change, the banner in its layout, when the interstitial is shown, and which link
 * searchonPlay opens. Each test builds a fresh activity through start(). Ad loads end on a delayed
 * main-looper task, so tests that depend on them drain the looper first.
 */
package com.brideza.pongal.livewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * assertSummaries pairs the i-th key with the i-th expected summary, so the tests give their
     * values in this order.
     */
    private static final String[] KEYS = {"flowers", "flower_amount", "flower_falling_speed",
            "flower_moving_direction", "backgrounds"};

    private static ActivityController<SettingsActivity> start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    private static ListPreference list(SettingsActivity activity, String key) {
        return (ListPreference) activity.findPreference(key);
    }

    /**
     * Needs one summary per key, or it throws ArrayIndexOutOfBoundsException. The key is the
     * assertion message, so a failure names its list.
     */
    private static void assertSummaries(SettingsActivity activity, String... summaries) {
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i], summaries[i], list(activity, KEYS[i]).getSummary());
        }
    }

    /**
     * Robolectric's captured log keeps entries from every activity built so far, so a check for
     * absence must clear it first.
     */
    private static boolean interstitialShown() {
        return ShadowLog.getLogsForTag("bhhhhhh").stream().anyMatch(log -> log.msg.equals("isLoaded"));
    }

    @Test
    public void opensWithTheSummaryOfEachStoredValueOrDefault() {
        assertSummaries(start().get(), "Marigold", "Normal", "Medium", "Towards the bottom", "Background 1");
        // commit writes at once, so the next activity reads these values: flowers "3" must read as
        // Hibiscus and flower_amount "00" as Off.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("flowers", "3").putString("flower_amount", "00")
                .putString("flower_falling_speed", "20").putString("flower_moving_direction", "1")
                .putString("backgrounds", "4").commit();
        assertSummaries(start().get(), "Hibiscus", "Off", "Slow", "Towards the top", "Background 5");
    }

    @Test
    public void choosingAnEntryUpdatesItsSummaryUntilDestroyed() {
        ActivityController<SettingsActivity> controller = start();
        SettingsActivity activity = controller.get();
        String[] chosen = {"2", "30", "00", "1", "3"};
        for (int i = 0; i < KEYS.length; i++) {
            list(activity, KEYS[i]).setValue(chosen[i]);
        }
        assertSummaries(activity, "Lotus", "Many", "Fast", "Towards the top", "Background 4");
        for (String key : KEYS) {
            // "9" matches no entry in any list, so every summary must become empty text.
            list(activity, key).setValue("9");
        }
        assertSummaries(activity, "", "", "", "", "");
        // After destroy, a further change must leave the summary as it was, so the activity no
        // longer follows changes.
        controller.destroy();
        list(activity, "flowers").setValue("1");
        assertEquals("", list(activity, "flowers").getSummary());
    }

    @Test
    public void bannerIsPutIntoItsLayout() {
        LinearLayout banner = start().get().findViewById(R.id.bannerads);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialIsShownOnceLoadedUnlessPausedOrLeftFirst() {
        start();
        // The load ends on a task posted a second later; running to the end of tasks advances the
        // clock so it fires.
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertTrue(interstitialShown());
        // Without this, the first activity's entry would fail the check below.
        ShadowLog.clear();
        // Neither a paused activity nor one left through back before its load ends may log
        // "isLoaded".
        start().pause();
        start().get().onBackPressed();
        shadowOf(getMainLooper()).runToEndOfTasks();
        assertTrue(!interstitialShown());
    }

    @Test
    public void searchonPlayOpensTheStoreOrElseTheWebPage() {
        SettingsActivity activity = start().get();
        activity.searchonPlay("a.b");
        assertEquals("market://details?id=a.b", shadowOf(activity).getNextStartedActivity().getDataString());
        String page = "https://play.google.com/store/apps/details?id=a.b";
        // With checkActivities on, Robolectric throws for an intent that nothing resolves, so the
        // market link fails and only the registered web page can open.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.searchonPlay("a.b");
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
