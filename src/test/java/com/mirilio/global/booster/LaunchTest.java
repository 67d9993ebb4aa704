/*
 * Tests the launch path: the splash screen picks the next screen from the storage permission state
 * and a remote-config flag, and the permission screen's buttons are checked too. splash builds
 * SplashActivity and moves the main looper clock on by 500 ms so its delayed hand-off runs.
 * assertNext takes started activities off the application's queue in order, so each call sees the
 * next one.
 */
package com.mirilio.global.booster;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirilio.global.booster.ui.activity.*;
import com.mirilio.global.booster.utils.PreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void splash(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
    }

    private void assertNext(Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grantedOpensMainOnly() {
        splash(true);
        assertNext(MainActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
        // With no remote-config values set, the ad platform preference reads admob.
        assertEquals("admob", PreferencesUtility.getShowPlateformAd(app));
    }

    @Test
    public void showPlayUrlOpensUpdateScreenOverMainThatSendsToPlayUrl() {
        Map<String, Object> config = new HashMap<>();
        config.put(Constants.SHOW_PLAY_URL_KEY, "1");
        config.put(Constants.PLAY_URL_KEY, "https://example.com/app");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        splash(true);
        // The update screen is queued before the main screen, so these two checks must keep this
        // order.
        assertNext(UpdateAppScreenActivity.class);
        assertNext(MainActivity.class);
        // This screen is built without an intent, yet its update button must still send the user
        // to the URL given in remote config.
        UpdateAppScreenActivity update = Robolectric.buildActivity(UpdateAppScreenActivity.class).setup().get();
        update.findViewById(R.id.actionUpdate).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://example.com/app", store.getDataString());
        update.findViewById(R.id.closeUpdate).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void deniedOpensPermissionScreenWhoseAllowAsksThenOpensMain() {
        splash(false);
        assertNext(PermissionActivity.class);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.actionAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Drops one queued start, so the null check after the denial sees only what the result
        // handler starts.
        shadowOf(app).getNextStartedActivity();
        // -1 is PERMISSION_DENIED for both permissions, so the screen must stay open and start
        // nothing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // The zeroed array reports both permissions as PERMISSION_GRANTED (0), and the shadow now
        // grants them too; the main screen then opens and the permission screen finishes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        assertNext(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notNowCloses() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.actionNotNow).performClick();
        assertTrue(activity.isFinishing());
    }
}
