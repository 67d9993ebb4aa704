/*
 * Tests the main hub: the home fragment's storage line, the screens its buttons open, the about
 * screen, and the back-press dialogs that depend on the stored rate-us count. start seeds that
 * count in preferences, builds MainActivity and runs the main looper, so posted work has settled
 * before a test reads views or dialogs.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.mirilio.global.booster.ui.activity.*;
import com.mirilio.global.booster.ui.fragment.HomeFragment;
import com.mirilio.global.booster.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private PreferencesUtility prefs;

    @Before
    public void setUp() {
        prefs = new PreferencesUtility(RuntimeEnvironment.getApplication());
    }

    private MainActivity start(int rateUsCount) {
        prefs.setRateUsCount(rateUsCount);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void hubShowsStorageAndOpensEveryScreen() {
        // Registers 1000 blocks in total, 400 free and 300 available, at the shadow's 4096-byte
        // block size. The expected used figure is total minus available, 700 blocks, not total
        // minus free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 300);
        MainActivity main = start(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(main.getString(R.string.home_storage_used, Utils.formateSize(700 * 4096L), Utils.formateSize(1000 * 4096L)),
                ((TextView) main.findViewById(R.id.storageInfo)).getText().toString());
        // Each row holds a button id, the screen it must start and the expected request code. -1
        // marks a plain startActivity, which the shadow records with that code.
        Object[][] entries = {{R.id.actionStorage, StorageActivity.class, -1},
                {R.id.actionQuickClean, QuickCleanActivity.class, -1},
                {R.id.actionMediaOverview, MediaOverviewActivity.class, -1},
                {R.id.actionRamCleaner, RamCleanerActivity.class, Constants.REQUEST_RAM_CLEAN},
                {R.id.actionAppCacheClean, AppCacheCleanActivity.class, Constants.REQUEST_APP_CACHE_CLEAN},
                {R.id.actionAppsOverview, AppsOverviewActivity.class, -1},
                {R.id.actionCloudTransfer, CloudTransferActivity.class, Constants.REQUEST_CLOUD_TRANSFER}};
        for (Object[] entry : entries) {
            main.findViewById((int) entry[0]).performClick();
            // Reading the next started activity also removes it from the queue, so each pass of
            // the loop sees only the click it just made.
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(((Class<?>) entry[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(entry[2], started.requestCode);
        }
    }

    @Test
    public void aboutUsShowsVersionAndGoesBack() {
        MainActivity main = start(1);
        main.findViewById(R.id.aboutUs).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void backWithNoCountAsksToRateThenNextBackFinishes() {
        // A count of 0 shows the rate dialog. Pressing rate opens the store page for this package
        // and leaves the count at 2, after which the next back press finishes the activity
        // directly.
        MainActivity main = start(0);
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btnRateUs).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(2, prefs.getRateUsCount());
        assertFalse(rate.isShowing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backWithCountUpToFourRaisesItAndAsksToExit() {
        // Starting from 3, each back press raises the count by one and shows the exit dialog.
        // Cancel keeps the activity open and exit finishes it.
        MainActivity main = start(3);
        main.onBackPressed();
        assertEquals(4, prefs.getRateUsCount());
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.actionCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals(5, prefs.getRateUsCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.actionExit).performClick();
        assertTrue(main.isFinishing());
    }
}
