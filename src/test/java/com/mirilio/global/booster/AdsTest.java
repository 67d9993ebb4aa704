/*
 * Checks ad behaviour under Robolectric for each stored ad platform, with the network up unless a
 * test removes it. Each case stores the platform before building the activity, so the screen sees
 * it at start. The main looper then runs with fake time to reach delayed ad steps.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;

import com.mirilio.global.booster.ui.activity.*;
import com.mirilio.global.booster.utils.PreferencesUtility;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Values stored under PREF_SHOW_PLATEFORM_ID that these tests treat as known platforms.
     */
    private static final String[] PLATFORMS = {"admob", "facebook", "appnext"};
    private PreferencesUtility prefs;

    @Before
    public void setUp() {
        ImmediateSchedulers.install();
        prefs = new PreferencesUtility(RuntimeEnvironment.getApplication());
    }

    private Dialog dialogOnMainAfterWait(String platform) {
        prefs.setString(Constants.PREF_SHOW_PLATEFORM_ID, platform);
        Robolectric.buildActivity(MainActivity.class).setup();
        // 5.5 seconds of fake main-looper time pass before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void failedInterstitialShowsProgressDialogForTwoSeconds() {
        for (String platform : PLATFORMS) {
            Dialog dialog = dialogOnMainAfterWait(platform);
            assertTrue(platform, dialog.isShowing());
            // Two more seconds of fake time must close that same dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertFalse(platform, dialog.isShowing());
        }
    }

    @Test
    public void unknownPlatformOrNoNetworkShowsNoDialog() {
        // This call runs first, so null here means no dialog has been shown in this test; the
        // second call must then also leave none with no active network.
        assertNull(dialogOnMainAfterWait("other"));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(dialogOnMainAfterWait("admob"));
    }

    @Test
    public void screenShowsNoNativeAdOrBannerAfterFailedLoad() {
        for (String platform : PLATFORMS) {
            prefs.setString(Constants.PREF_SHOW_PLATEFORM_ID, platform);
            RamCleanerActivity ram = Robolectric.buildActivity(RamCleanerActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // After a failed load the ad area must be hidden, empty and of zero height.
            assertEquals(platform, View.GONE, ram.findViewById(R.id.adLayout).getVisibility());
            assertEquals(platform, 0, ((ViewGroup) ram.findViewById(R.id.adFrameLayout)).getChildCount());
            assertEquals(platform, 0, ram.findViewById(R.id.adLayout1).getHeight());
        }
    }
}
