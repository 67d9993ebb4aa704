package com.mirilio.global.booster;

import static com.mirilio.global.booster.MediaDetailsTest.click;
import static com.mirilio.global.booster.MediaDetailsTest.confirm;
import static com.mirilio.global.booster.MediaDetailsTest.idle;
import static com.mirilio.global.booster.MediaDetailsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.ui.activity.DuplicatePhotosActivity;
import com.mirilio.global.booster.ui.activity.FolderMediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.MediaOverviewActivity;
import com.mirilio.global.booster.ui.activity.ShowAllFolderActivity;
import com.mirilio.global.booster.ui.adapter.DuplicatePhotosAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MediaOverviewTest {

    private MediaOverviewActivity overview;

    /** Camera: three identical photos, one of the same length but other bytes, one smaller. */
    @Before
    public void setUp() throws Exception {
        ImmediateSchedulers.install();
        write("Mix/p.jpg", 512);
        write("Mix/v.mp4", 2048);
        write("Mix/s.mp3", 5120);
        for (String name : new String[]{"d1", "d2", "d3"}) {
            write("Camera/" + name + ".jpg", 300);
        }
        Files.write(new File(Environment.getExternalStorageDirectory(), "Camera/u1.jpg").toPath(), new byte[300]);
        write("Camera/u2.jpg", 200);
        for (int i = 1; i <= 5; i++) {
            write("Folder" + i + "/x.png", i);
        }
        overview = Robolectric.buildActivity(MediaOverviewActivity.class, new Intent()).setup().get();
        idle();
    }

    private static File write(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        bytes[0] = 1;
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsSixFoldersAllShowsSevenAndAFolderSizesItsMediaApart() {
        assertEquals(6, list(overview, R.id.folderList).getAdapter().getItemCount());
        row(overview, R.id.folderList, 0).performClick();
        FolderMediaDetailsActivity folder = next(overview, FolderMediaDetailsActivity.class);
        assertEquals("512 B", text(folder, R.id.photosSize));
        assertEquals("2 KB", text(folder, R.id.videoSize));
        assertEquals("5 KB", text(folder, R.id.audioSize));

        click(overview, R.id.showAllFolder);
        assertEquals(7, list(next(overview, ShowAllFolderActivity.class), R.id.folderList).getAdapter().getItemCount());
    }

    @Test
    public void deletingFromAFolderUpdatesAllFoldersAndFolderDetails() {
        click(overview, R.id.showAllFolder);
        ShowAllFolderActivity all = next(overview, ShowAllFolderActivity.class);
        row(all, R.id.folderList, 0).performClick();
        FolderMediaDetailsActivity folder = next(all, FolderMediaDetailsActivity.class);
        click(folder, R.id.videoLayout);
        MediaDetailsActivity details = next(folder, MediaDetailsActivity.class);
        click(details, R.id.selectAllLayout);
        click(details, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);

        assertEquals("0 B", text(folder, R.id.videoSize));
        assertEquals("5 KB", text(folder, R.id.audioSize));
        assertEquals("5.5 KB", ((TextView) row(all, R.id.folderList, 0).findViewById(R.id.folderSize)).getText().toString());
    }

    @Test
    public void duplicatePhotosSelectAllPicksTheCopiesAndDeleteRemovesThem() {
        assertEquals("3", text(overview, R.id.duplicatedPhotosCount));
        click(overview, R.id.duplicateView);
        DuplicatePhotosActivity duplicates = next(overview, DuplicatePhotosActivity.class);
        DuplicatePhotosAdapter adapter = (DuplicatePhotosAdapter) list(duplicates, R.id.duplicateList).getAdapter();
        assertEquals(4, adapter.getItemCount());
        click(duplicates, R.id.selectAllLayout);
        assertEquals(2, adapter.getSelectedData().size());
        click(duplicates, R.id.deleteButton);

        File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
        assertEquals(3, camera.list().length);
        assertTrue(new File(camera, "u1.jpg").exists() && new File(camera, "u2.jpg").exists());
    }
}
