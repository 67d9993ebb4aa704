/*
 * Drives the cleaner screens end to end under Robolectric on fake storage, fake packages and fake
 * system services. Helpers build the input: file makes files of a given length, install registers
 * a package whose APK file has a chosen size and whose one activity answers the given categories,
 * and start builds an activity and runs pending main-looper work. Each test then reads the shown
 * sizes and counts and clicks through the flows. Where one screen returns to another, the test
 * passes the result back by hand with receiveResult.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.ui.activity.AppCacheCleanActivity;
import com.mirilio.global.booster.ui.activity.AppsOverviewActivity;
import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.QuickCleanActivity;
import com.mirilio.global.booster.ui.activity.RamCleanerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Quick clean, RAM cleaner, app cache cleaner and apps overview. */
@RunWith(RobolectricTestRunner.class)
public class CleanersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() {
        ImmediateSchedulers.install();
    }

    private static File file(File dir, String path, long size) throws Exception {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength makes a file of exactly size bytes without writing data, so the sizes in
            // the assertions match the arguments.
            out.setLength(size);
        }
        return file;
    }

    /** An installed package whose APK file has the size, with one activity in the categories. */
    private void install(String packageName, int size, String... categories) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The length of this APK file is what the screens report as the app's size.
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = file(app.getCacheDir(), packageName, size).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // LAUNCHER makes the package openable; HOME together with DEFAULT lets it resolve as the
        // default home app.
        Arrays.stream(categories).forEach(filter::addCategory);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private static <T extends Activity> T start(Class<T> activityClass) {
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        // Runs the work the screen queued on the main thread, so its texts are filled before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quickCleanShowsEachSizeAndCleansLogFilesThroughMediaDetails() throws Exception {
        file(storage, "a.tmp", 100);
        File log = file(storage, "logs/b.log", 2048);
        new File(storage, "empty").mkdirs();
        file(storage, "Download/c.apk", 3072);
        file(storage, "Download/d.pdf", 4096);
        // 11 << 20 is 11,534,336 bytes, shown as "11 MB".
        file(storage, "Movies/e.mp4", 11 << 20);
        QuickCleanActivity activity = start(QuickCleanActivity.class);
        assertEquals("100 B", text(activity, R.id.tempFileSize));
        assertEquals("2 KB", text(activity, R.id.logFileSize));
        // An empty folder has size zero, which getSize shows as "0 B".
        assertEquals("0 B", text(activity, R.id.emptyFolderSize));
        assertEquals("3 KB", text(activity, R.id.downloadOfAppSize));
        assertEquals("4 KB", text(activity, R.id.downloadOfSystemSize));
        assertEquals("11 MB", text(activity, R.id.largeFileSize));

        activity.findViewById(R.id.archiveLayout).performClick();
        // No archive files were made, so the tap only shows a toast and starts nothing.
        assertEquals("Already empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.logFileLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The records reach MediaDetailsActivity through its static list, not through the intent.
        assertEquals(log.getPath(), MediaDetailsActivity.mediaFileList.get(0).getFilePath());
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.selectAllLayout).performClick();
        details.findViewById(R.id.deleteLayout).performClick();
        // Deleting needs the confirm button of the dialog that the delete row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteConfirm).performClick();
        assertFalse(log.exists());
        // Hands the details screen's result to the quick clean screen, which then shows no log
        // bytes once the looper runs.
        shadowOf(activity).receiveResult(intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 B", text(activity, R.id.logFileSize));
    }

    @Test
    public void quickCleanShowsTheClipboardSizeAndATapEmptiesIt() {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
        QuickCleanActivity activity = start(QuickCleanActivity.class);
        // The five characters of "hello" are reported as 5 bytes.
        assertEquals("5 B", text(activity, R.id.clipboardSize));
        activity.findViewById(R.id.clipboardLayout).performClick();
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("0 B", text(activity, R.id.clipboardSize));
    }

    @Test
    public void ramCleanerListsRunningOpenableAppsButTheLauncherAndKillsThem() throws Exception {
        install("com.example.one", 1024, Intent.CATEGORY_LAUNCHER);
        install("com.example.two", 2048, Intent.CATEGORY_LAUNCHER);
        // With HOME and DEFAULT this package is the default launcher, which the list leaves out.
        install("com.example.home", 4096, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_HOME, Intent.CATEGORY_DEFAULT);
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        List<RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : new String[]{"com.example.one", "com.example.home", "system_server", "com.example.two"}) {
            // The pid is the list index plus one, so the four processes get the distinct pids 1 to
            // 4.
            processes.add(new RunningAppProcessInfo(name, processes.size() + 1, null));
            // All four share one importance, so importance does not decide which are listed.
            processes.get(processes.size() - 1).importance = RunningAppProcessInfo.IMPORTANCE_SERVICE;
        }
        shadowOf(activityManager).setProcesses(processes);

        RamCleanerActivity activity = start(RamCleanerActivity.class);
        RecyclerView list = activity.findViewById(R.id.fileListView);
        // The two rows are com.example.one and com.example.two; system_server has no installed
        // package and com.example.home is the launcher.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1 KB", ((TextView) list.getChildAt(0).findViewById(R.id.fileSize)).getText().toString());
        // The header totals the listed APK sizes: 1024 + 2048 = 3072 bytes, shown as "3" and "KB".
        assertEquals("3", text(activity, R.id.appCacheSize));
        assertEquals("KB", text(activity, R.id.appCacheSizeUnit));
        activity.findViewById(R.id.deleteLayout).performClick();
        // The shadow keeps the last package passed to killBackgroundProcesses, so com.example.two
        // was killed last.
        assertEquals("com.example.two", shadowOf(activityManager).getBackgroundPackage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteCompleteLayout).getVisibility());
        // Shown once the system's freeStorageAndNotify has been found and called.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noMediaLayout).getVisibility());
    }

    @Test
    public void appCacheCleanerDeletesTheCacheOfAppsThatHaveOneAndReturnsOk() throws Exception {
        install("com.example.one", 1024);
        install("com.example.two", 2048);
        // Builds the other app's external cache path by swapping the package name in this app's
        // path.
        File cache = new File(app.getExternalCacheDir().getPath().replace(app.getPackageName(), "com.example.one"));
        file(cache, "c.bin", 5000);

        AppCacheCleanActivity activity = start(AppCacheCleanActivity.class);
        RecyclerView list = activity.findViewById(R.id.fileListView);
        // Only com.example.one has a cache, so com.example.two is not listed.
        assertEquals(1, list.getAdapter().getItemCount());
        // 5000 / 1024 = 4.88, which the "#,##0.#" pattern rounds to "4.9 KB".
        assertEquals("4.9 KB", ((TextView) list.getChildAt(0).findViewById(R.id.fileSize)).getText().toString());
        activity.findViewById(R.id.deleteLayout).performClick();
        assertFalse(cache.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteCompleteLayout).getVisibility());
        activity.findViewById(R.id.okClick).performClick();
        // The OK button closes the screen with RESULT_OK for the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void appsOverviewCountsAppsAndApkFilesAndOpensTheirLists() throws Exception {
        install("com.example.one", 1024);
        install("com.example.three", 2048);
        // APK files made by aapt: the first of the installed com.example.one, the other of com.example.two.
        for (String name : new String[]{"installed.apk", "not_installed.apk"}) {
            try (InputStream in = getClass().getResourceAsStream("/" + name)) {
                Files.copy(in, new File(storage, name).toPath());
            }
        }
        // 200 << 10 is 204,800 bytes, the total that the percentage is taken of, so the 3.9 KB of
        // apps shows as 1.9 %.
        Constants.storageTotalSize = 200 << 10;

        AppsOverviewActivity activity = start(AppsOverviewActivity.class);
        // Two apps are installed; of the two APK files, one belongs to a package that is not
        // installed.
        assertEquals("2", text(activity, R.id.installAppCount));
        assertEquals("1", text(activity, R.id.notInstallAppCount));
        assertEquals("1", text(activity, R.id.obsoleteAppCount));
        assertEquals("3.9 KB", text(activity, R.id.appsStorageSize));
        assertEquals("1.9 %", text(activity, R.id.appsStoragePer));

        // Usage access is denied, so opening the installed list first shows a dialog whose OK
        // leads to the usage access settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        activity.findViewById(R.id.installLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.actionOk).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.notInstallLayout).performClick();
        Intent notInstalled = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), notInstalled.getComponent().getClassName());
        // The list holds the APK file whose package is not installed.
        assertEquals(new File(storage, "not_installed.apk").getPath(), MediaDetailsActivity.mediaFileList.get(0).getFilePath());
        // After a reload the total is that of the three lists as they now are.
        shadowOf(activity).receiveResult(notInstalled, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was deleted, so the reloaded total is unchanged.
        assertEquals("3.9 KB", text(activity, R.id.appsStorageSize));
    }
}
