/*
 * Exercises the media screens against real files in Robolectric's external storage: the Mix
 * details list, the full-screen pager, and the overview with its folder, Bluetooth and
 * duplicate-photo sections. It also checks how deletions flow back through the screens. setUp
 * installs immediate schedulers and writes every file. The helpers click, confirm dialogs and open
 * the next started screen, each idling the main looper for 100 ms so posted and background work
 * has finished before the asserts. Deleted items are caught through the RxBus UpdateFolderData
 * events that posted collects.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.activity.DuplicatePhotosActivity;
import com.mirilio.global.booster.ui.activity.FolderMediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.FullMediaViewActivity;
import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.MediaOverviewActivity;
import com.mirilio.global.booster.ui.activity.ShowAllFolderActivity;
import com.mirilio.global.booster.ui.adapter.DuplicatePhotosAdapter;
import com.mirilio.global.booster.ui.adapter.FullImageViewPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Mix: a photo, a video, a song; Camera: three same photos, two others; five more folders. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * The three Mix files as models, in the order photo, video, song; details and fullView hand
     * this list to their screens.
     */
    private final List<MediaFileModel> mix = new ArrayList<>();
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        // Must run before any screen is built, so that the screens' io work runs inline.
        ImmediateSchedulers.install();
        // FileProvider keeps the storage root it first saw; each test has a new storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, hence the reflective access with a null receiver.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Size and type both come from the list's length before each add: p.jpg gets 512 bytes and
        // type 1, v.mp4 gets 2048 and type 2, s.mp3 gets 5120 and type 3.
        int[] sizes = {512, 2048, 5120};
        for (String name : new String[]{"p.jpg", "v.mp4", "s.mp3"}) {
            MediaFileModel model = new MediaFileModel();
            model.setFilePath(write("Mix/" + name, sizes[mix.size()]).getPath());
            model.setType(mix.size() + 1);
            mix.add(model);
        }
        // Three 300-byte photos with identical content form the duplicate set.
        for (int i = 1; i <= 3; i++) {
            write("Camera/d" + i + ".jpg", 300);
        }
        // u1.jpg matches the duplicates' size but is all zeros, while write sets the first byte to
        // 1, so its content differs. u2.jpg differs in size instead.
        Files.write(new File(storage, "Camera/u1.jpg").toPath(), new byte[300]);
        write("Camera/u2.jpg", 200);
        // Five one-file folders of 1 to 5 bytes bring the total, with Mix and Camera, to seven
        // folders.
        for (int i = 1; i <= 5; i++) {
            write("Folder" + i + "/x.png", i);
        }
    }

    private File write(String path, int size) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        // Marks the content so no file written here is all zeros. The size must be at least 1, or
        // this index throws.
        bytes[0] = 1;
        return Files.write(file.toPath(), bytes).toFile();
    }

    private static void idle() {
        // Moves the main looper clock on by 100 ms and runs whatever has become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void confirm(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static View row(Activity activity, int id, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be a bound row or this throws.
        return list(activity, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next queued start, checks its target class, and builds that screen from the
        // same intent so its extras are kept.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private MediaDetailsActivity details() {
        // setData is called on a separate instance, so the list has to be kept where the screen
        // built next can read it.
        new MediaDetailsActivity().setData(mix);
        return start(MediaDetailsActivity.class, new Intent().putExtra("file_title", "Mix").putExtra("file_type", 0));
    }

    private FullMediaViewActivity fullView(int position) {
        new FullMediaViewActivity().setData(mix);
        return start(FullMediaViewActivity.class, new Intent().putExtra("extra_position", position));
    }

    @Test
    public void selectAllDeleteConfirmedRemovesFilesPostsThemAndReturnsCount() {
        MediaDetailsActivity activity = details();
        click(activity, R.id.selectAllLayout);
        click(activity, R.id.deleteLayout);
        // The files are removed only on the dialog's confirm, so the bus subscription wraps that
        // step alone.
        List<UpdateFolderData> posted = posted(() -> confirm(R.id.deleteConfirm));

        // With all three selected, Mix ends empty, the event lists three models, and the screen
        // returns RESULT_OK with a remaining list size of 0.
        assertEquals(0, new File(storage, "Mix").list().length);
        assertEquals(3, posted.get(0).getMediaFileModels().size());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("media_list_size", -1));
    }

    @Test
    public void cancelKeepsFilesBackFirstEndsSelectionThenTapOpensFullView() {
        MediaDetailsActivity activity = details();
        // The long click starts selection on the video row.
        row(activity, R.id.fileListView, 1).performLongClick();
        click(activity, R.id.deleteLayout);
        confirm(R.id.deleteCancel);
        assertEquals(3, new File(storage, "Mix").list().length);
        // The first back press only ends selection mode. The second, after row 2 has opened the
        // full view, finishes the screen.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        row(activity, R.id.fileListView, 2).performClick();
        assertEquals(2, next(activity, FullMediaViewActivity.class).getIntent().getIntExtra("extra_position", -1));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static List<UpdateFolderData> posted(Runnable action) {
        List<UpdateFolderData> posted = new ArrayList<>();
        // Only events posted while the action runs are collected; with immediate schedulers and
        // the idling inside confirm, they arrive before the unsubscribe.
        rx.Subscription subscription = RxBus.getInstance().toObservable(UpdateFolderData.class).subscribe(posted::add);
        action.run();
        subscription.unsubscribe();
        return posted;
    }

    @Test
    public void fullViewSharesContentUriAndDeletesShownFileAndItsPage() {
        FullMediaViewActivity activity = fullView(0);
        click(activity, R.id.shareLayout);
        // The share goes through a chooser, so the send intent is the one nested in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a FileProvider content URI made from the package's provider authority and
        // the external_files root.
        assertEquals("content://" + activity.getPackageName() + ".provider/external_files/Mix/p.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        click(activity, R.id.deleteLayout);
        List<UpdateFolderData> posted = posted(() -> confirm(R.id.deleteConfirm));
        assertFalse(new File(storage, "Mix/p.jpg").exists());
        assertEquals(new File(storage, "Mix/p.jpg").getPath(), posted.get(0).getMediaFileModels().get(0).getFilePath());
        // Deleting the shown photo also drops its page, leaving 2 of the 3.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.full_imageview_viewpager)).getAdapter().getCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fullViewShowsThePhoto() throws Exception {
        // Overwrites p.jpg with a real 40 by 30 PNG that the native graphics mode can decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(storage, "Mix/p.jpg"));
        SubsamplingScaleImageView photo = fullView(0).findViewById(R.id.full_imageview_viewpager)
                .findViewWithTag("myview0").findViewById(R.id.img_full_imageview);
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // A draw asks for the picture once the decoder has read its size.
        for (long end = System.currentTimeMillis() + 10000; !photo.isImageLoaded() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            photo.draw(canvas);
            idle();
        }
        assertTrue(photo.isImageLoaded());
    }

    @Test
    public void rotatingTurnsTheRightPageOnTheMainThread() throws Exception {
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(storage, "Mix/p.jpg"));
        // Opens at the video page; the photo page, tagged myview0, is built next to it.
        FullMediaViewActivity activity = fullView(1);
        ViewPager pager = activity.findViewById(R.id.full_imageview_viewpager);
        SubsamplingScaleImageView photo = pager.findViewWithTag("myview0").findViewById(R.id.img_full_imageview);
        // The pager's flip before any turn, then the screen's quarter turn.
        Thread main = Looper.getMainLooper().getThread();
        assertEquals(main, shownOn(photo, () -> ((FullImageViewPagerAdapter) pager.getAdapter()).rotate(3, 0)));
        assertEquals(main, shownOn(photo, () -> activity.rotate(1, 0, photo)));
    }

    /** The thread on which the photo gets the image that the action loads, or null. */
    private static Thread shownOn(SubsamplingScaleImageView photo, Runnable action) throws Exception {
        // A one-slot array lets the anonymous listener store the thread, since a captured local
        // cannot be reassigned.
        Thread[] shown = new Thread[1];
        photo.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoaded() {
                shown[0] = Thread.currentThread();
            }
        });
        action.run();
        // Polls for up to 10 seconds while idling the main looper, so a load posted there can
        // complete. On timeout it returns null and the caller's equality check fails.
        for (long end = System.currentTimeMillis() + 10000; shown[0] == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
        }
        return shown[0];
    }

    @Test
    public void fullViewTapTogglesBarsAndPlayOpensVideo() {
        FullMediaViewActivity activity = fullView(1);
        // myview1 is the video page at the opened position 1.
        View page = activity.findViewById(R.id.full_imageview_viewpager).findViewWithTag("myview1");
        View toolbar = activity.findViewById(R.id.full_view_toolbar);
        page.findViewById(R.id.img_full_imageview).performClick();
        // The hide is checked only after the clock moves on two seconds, far longer than the usual
        // 100 ms idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, toolbar.getVisibility());
        page.findViewById(R.id.img_full_imageview).performClick();
        idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        page.findViewById(R.id.setIcon).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        // Without the read grant, the app receiving the content URI could not open the video.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void overviewShowsSixFoldersAllShowsSevenAndAFolderSizesItsMediaApart() {
        MediaOverviewActivity overview = start(MediaOverviewActivity.class, new Intent());
        // Seven folders exist, but the overview lists six while the show-all screen lists all
        // seven.
        assertEquals(6, list(overview, R.id.folderList).getAdapter().getItemCount());
        row(overview, R.id.folderList, 0).performClick();
        View folder = next(overview, FolderMediaDetailsActivity.class).getWindow().getDecorView();
        // These sizes show that row 0 is Mix: 512 bytes, 2048 bytes and 5120 bytes appear as 512
        // B, 2 KB and 5 KB.
        assertEquals("512 B", text(folder, R.id.photosSize));
        assertEquals("2 KB", text(folder, R.id.videoSize));
        assertEquals("5 KB", text(folder, R.id.audioSize));

        click(overview, R.id.showAllFolder);
        assertEquals(7, list(next(overview, ShowAllFolderActivity.class), R.id.folderList).getAdapter().getItemCount());
    }

    @Test
    public void deletingFromAFolderUpdatesAllFoldersAndFolderDetails() {
        MediaOverviewActivity overview = start(MediaOverviewActivity.class, new Intent());
        click(overview, R.id.showAllFolder);
        ShowAllFolderActivity all = next(overview, ShowAllFolderActivity.class);
        row(all, R.id.folderList, 0).performClick();
        FolderMediaDetailsActivity folder = next(all, FolderMediaDetailsActivity.class);
        click(folder, R.id.videoLayout);
        MediaDetailsActivity details = next(folder, MediaDetailsActivity.class);
        click(details, R.id.selectAllLayout);
        click(details, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);

        // Deleting the video leaves 512 + 5120 = 5632 bytes, shown as 5.5 KB on the all-folders
        // row, and the folder details drop video to 0 B. Both earlier screens must refresh without
        // being reopened.
        View folderView = folder.getWindow().getDecorView();
        assertEquals("0 B", text(folderView, R.id.videoSize));
        assertEquals("5 KB", text(folderView, R.id.audioSize));
        assertEquals("5.5 KB", text(row(all, R.id.folderList, 0), R.id.folderSize));
    }

    @Test
    public void bluetoothSectionFollowsTheDeletionsOfItsFiles() throws Exception {
        // One file sits in a subfolder of Bluetooth.
        write("Bluetooth/bt_photo.jpg", 100);
        write("Bluetooth/sub/bt_song.mp3", 200);
        MediaOverviewActivity overview = start(MediaOverviewActivity.class, new Intent());
        click(overview, R.id.bluetoothLayout);
        MediaDetailsActivity details = next(overview, MediaDetailsActivity.class);
        click(details, R.id.selectAllLayout);
        click(details, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);
        // The overview is still alive behind the details screen and must switch to its empty view
        // after the delete.
        assertEquals(View.VISIBLE, overview.findViewById(R.id.bluetoothEmptyView).getVisibility());
    }

    @Test
    public void duplicatePhotosSelectAllPicksTheCopiesAndDeleteRemovesThem() {
        MediaOverviewActivity overview = start(MediaOverviewActivity.class, new Intent());
        // The count covers the three identical 300-byte photos.
        assertEquals("3", text(overview.getWindow().getDecorView(), R.id.duplicatedPhotosCount));
        click(overview, R.id.duplicateView);
        DuplicatePhotosActivity duplicates = next(overview, DuplicatePhotosActivity.class);
        DuplicatePhotosAdapter adapter = (DuplicatePhotosAdapter) list(duplicates, R.id.duplicateList).getAdapter();
        assertEquals(4, adapter.getItemCount());
        click(duplicates, R.id.selectAllLayout);
        // Select all picks 2 of the 3 copies. After the delete, Camera holds the remaining copy
        // plus u1.jpg and u2.jpg.
        assertEquals(2, adapter.getSelectedData().size());
        click(duplicates, R.id.deleteButton);

        File camera = new File(storage, "Camera");
        assertEquals(3, camera.list().length);
        assertTrue(new File(camera, "u1.jpg").exists() && new File(camera, "u2.jpg").exists());
    }
}
