/*
 * Robolectric tests of the storage overview screen and the details screen it opens. Before each
 * test, five media files of 1000, 3000, 5000, 7000 and 9000 bytes are written to emulated external
 * storage, and one package whose apk is 11000 bytes is installed. With the immediate schedulers
 * installed, each background load completes once the main looper is idled. The tests then read the
 * size labels, the chart, the empty views, deletion followed by a rescan, the selection and the
 * uninstall request.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.ui.activity.FullMediaViewActivity;
import com.mirilio.global.booster.ui.activity.StorageActivity;
import com.mirilio.global.booster.ui.activity.StorageDetailsActivity;
import com.mirilio.global.booster.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * The intent the storage screen started last; receiveResult needs it to send a result back
     * under the same request.
     */
    private Intent started;

    /**
     * Writes size zero bytes to a path under external storage, creating any missing parent
     * folders, so a file's length equals size.
     */
    static File file(String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Runs the tasks posted to the main looper, where the results of loads that already ran on the
     * calling thread reach the views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws IOException {
        ImmediateSchedulers.install();
        file("DCIM/a.jpg", 1000);
        file("Pictures/b.png", 3000);
        file("Movies/c.mp4", 5000);
        file("Music/d.mp3", 7000);
        file("Documents/e.pdf", 9000);
        // A fake installed app whose source paths point to the 11000-byte apk, so the apps
        // category has one entry of that size.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.notes";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Notes";
        app.applicationInfo.sourceDir = app.applicationInfo.publicSourceDir = file("apps/notes.apk", 11000).getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    private StorageActivity startStorage() {
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps a category and starts the details screen it asks for. */
    private StorageDetailsActivity open(StorageActivity storage, int layout) {
        storage.findViewById(layout).performClick();
        // The details screen is built from the intent the tap started, so it gets the same extras
        // a real launch would.
        started = shadowOf(storage).getNextStartedActivity();
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class, started).setup().get();
        idle();
        return details;
    }

    static View firstRow(StorageDetailsActivity details) {
        // Idles first because the list can fill after setup; until then there may be no view
        // holder at position 0.
        idle();
        return ((RecyclerView) details.findViewById(R.id.fileListView)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens a category and long-presses its first row. */
    private StorageDetailsActivity openAndSelectFirst(StorageActivity storage, int layout) {
        StorageDetailsActivity details = open(storage, layout);
        // A long press starts selecting with this row, so a later delete removes only this one
        // file.
        firstRow(details).performLongClick();
        return details;
    }

    @Test
    public void overviewShowsEachCategoryAndTheTotal() {
        StorageActivity activity = startStorage();
        // The photo row holds 2 files: a.jpg and b.png, 1000 + 3000 = 4000 bytes.
        assertEquals("2 Files / " + Utils.formateSize(4000), text(activity, R.id.photosSize));
        assertEquals("1 Files / " + Utils.formateSize(5000), text(activity, R.id.videoSize));
        assertEquals("1 Files / " + Utils.formateSize(7000), text(activity, R.id.audioSize));
        assertEquals("1 Files / " + Utils.formateSize(9000), text(activity, R.id.fileSize));
        assertEquals("1 Files / " + Utils.formateSize(11000), text(activity, R.id.appsSize));
        // The total adds every category: 1000 + 3000 + 5000 + 7000 + 9000 + 11000 = 36000.
        assertEquals(Utils.formateSize(36000), text(activity, R.id.storageSize));
    }

    @Test
    public void theChartHasEveryCategoryWhicheverLoaderFinishesFirst() {
        // The loads run in the reverse of their start order, the apps first.
        Deque<Runnable> loads = new ArrayDeque<>();
        // Schedulers.from takes the deque's push as its executor, so each load is queued rather
        // than run; pop then takes the last one queued first.
        rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> rx.schedulers.Schedulers.from(loads::push));
        StorageActivity activity = Robolectric.buildActivity(StorageActivity.class).setup().get();
        while (!loads.isEmpty()) {
            loads.pop().run();
        }
        idle();
        View chart = activity.findViewById(R.id.storageChart);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // The chart needs a laid-out size before it can draw; 100 by 100 is enough to count arcs.
        chart.layout(0, 0, 100, 100);
        chart.draw(canvas);
        // Five arcs, one per category, prove that a late finishing load did not drop the earlier
        // ones from the chart.
        assertEquals(5, shadowOf(canvas).getArcPaintHistoryCount());
    }

    @Test
    public void emptyCategoryShowsItsEmptyView() {
        // Removing the only video before the screen starts leaves that category empty, while
        // photos still has files.
        new File(Environment.getExternalStorageDirectory(), "Movies/c.mp4").delete();
        StorageActivity activity = startStorage();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.videoEmptyView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.photosEmptyView).getVisibility());
    }

    @Test
    public void deletingAPhotoReloadsThePhotos() {
        StorageActivity storage = startStorage();
        StorageDetailsActivity details = openAndSelectFirst(storage, R.id.photosLayout);
        // The selected photo is whichever comes first in the shared list, so left is the other
        // one's size: 3000 if a.jpg was removed, 1000 if b.png was.
        File photo = new File(StorageDetailsActivity.mediaFileList.get(0).getFilePath());
        long left = 4000 - photo.length();
        details.findViewById(R.id.deleteFile).performClick();
        assertFalse(photo.exists());
        details.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Hands the result to the storage screen's onActivityResult, which rescans the photos.
        shadowOf(storage).receiveResult(started, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals("1 Files / " + Utils.formateSize(left), text(storage, R.id.photosSize));
    }

    @Test
    public void anEmptiedCategoryCountsNothingInTheTotal() {
        StorageActivity storage = startStorage();
        openAndSelectFirst(storage, R.id.videoLayout).findViewById(R.id.deleteFile).performClick();
        shadowOf(storage).receiveResult(started, Activity.RESULT_OK, new Intent());
        idle();
        // With the only video deleted, the total is 36000 − 5000 = 31000.
        assertEquals(Utils.formateSize(31000), text(storage, R.id.storageSize));
    }

    @Test
    public void selectNoneEndsTheSelectionSoATapOpensTheFile() {
        StorageDetailsActivity details = open(startStorage(), R.id.photosLayout);
        // The first tap selects every file and the second clears them all, which ends selecting.
        details.findViewById(R.id.selectAllLayout).performClick();
        details.findViewById(R.id.selectAllLayout).performClick();
        // With nothing selected, a tap opens the file in FullMediaViewActivity instead of
        // selecting it.
        firstRow(details).performClick();
        assertEquals(FullMediaViewActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsOpenedWithoutATitleStillDeleteTheSelection() {
        // The tap lets the storage screen pass its photo list over; the started intent is not
        // used, and the details screen below gets only a file type, with no title.
        startStorage().findViewById(R.id.photosLayout).performClick();
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class,
                new Intent().putExtra(StorageDetailsActivity.FILE_TYPE, 1)).setup().get();
        details.findViewById(R.id.selectAllLayout).performClick();
        details.findViewById(R.id.deleteFile).performClick();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg").exists());
    }

    @Test
    public void uninstallAsksToDeleteTheSelectedApp() {
        StorageDetailsActivity details = openAndSelectFirst(startStorage(), R.id.appsLayout);
        details.findViewById(R.id.deleteLayout).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        // Uninstalling hands off to the system's delete request for the package instead of
        // deleting the apk file.
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:com.example.notes", intent.getDataString());
        assertTrue(details.isFinishing());
    }
}
