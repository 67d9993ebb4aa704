package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.activity.FullMediaViewActivity;
import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class MediaDetailsTest {

    private final List<MediaFileModel> files = new ArrayList<>();
    private final List<File> onDisk = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ImmediateSchedulers.install();
        // FileProvider keeps the storage root it first saw; each test has a new storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.mp4"}) {
            File file = new File(Environment.getExternalStorageDirectory(), name);
            Files.write(file.toPath(), name.getBytes());
            MediaFileModel model = new MediaFileModel();
            model.setFileName(name);
            model.setFilePath(file.getPath());
            model.setLength(file.length());
            model.setType(name.endsWith("mp4") ? MediaFileModel.TYPE_VIDEO : MediaFileModel.TYPE_IMAGE);
            files.add(model);
            onDisk.add(file);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void confirm(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    static View row(Activity activity, int id, int position) {
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private MediaDetailsActivity details() {
        new MediaDetailsActivity().setData(files);
        return Robolectric.buildActivity(MediaDetailsActivity.class, new Intent()
                .putExtra("file_title", "Camera").putExtra("file_type", 0)).setup().get();
    }

    private FullMediaViewActivity fullView(int position) {
        new FullMediaViewActivity().setData(files);
        return Robolectric.buildActivity(FullMediaViewActivity.class, new Intent().putExtra("extra_position", position)).setup().get();
    }

    @Test
    public void selectAllDeleteConfirmedRemovesFilesPostsThemAndReturnsCount() {
        List<UpdateFolderData> posted = new ArrayList<>();
        Subscription subscription = RxBus.getInstance().toObservable(UpdateFolderData.class).subscribe(posted::add);
        MediaDetailsActivity activity = details();
        click(activity, R.id.selectAllLayout);
        click(activity, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);
        subscription.unsubscribe();

        for (File file : onDisk) {
            assertFalse(file.exists());
        }
        assertEquals(onDisk.size(), posted.get(0).getMediaFileModels().size());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("media_list_size", -1));
    }

    @Test
    public void longPressDeleteThenBackReturnsCountLeft() {
        MediaDetailsActivity activity = details();
        row(activity, R.id.fileListView, 1).performLongClick();
        click(activity, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);
        assertFalse(onDisk.get(1).exists());
        assertTrue(onDisk.get(0).exists());
        click(activity, R.id.okClick);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("media_list_size", -1));
    }

    @Test
    public void cancelKeepsFilesAndBackFirstClearsSelection() {
        MediaDetailsActivity activity = details();
        click(activity, R.id.selectAllLayout);
        click(activity, R.id.deleteLayout);
        confirm(R.id.deleteCancel);
        assertTrue(onDisk.get(0).exists() && onDisk.get(2).exists());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void tapOpensFullViewAtThatPosition() {
        MediaDetailsActivity activity = details();
        row(activity, R.id.fileListView, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullMediaViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("extra_position", -1));
    }

    @Test
    public void fullViewDeleteRemovesShownFileAndItsPage() {
        FullMediaViewActivity activity = fullView(1);
        click(activity, R.id.deleteLayout);
        confirm(R.id.deleteConfirm);
        assertFalse(onDisk.get(1).exists());
        assertTrue(onDisk.get(0).exists());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.full_imageview_viewpager)).getAdapter().getCount());
    }

    @Test
    public void fullViewSharesContentUri() {
        FullMediaViewActivity activity = fullView(0);
        click(activity, R.id.shareLayout);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
    }

    @Test
    public void fullViewTapTogglesBarsAndPlayOpensVideo() {
        FullMediaViewActivity activity = fullView(2);
        View page = activity.findViewById(R.id.full_imageview_viewpager).findViewWithTag("myview2");
        View toolbar = activity.findViewById(R.id.full_view_toolbar);
        page.findViewById(R.id.img_full_imageview).performClick();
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
    }
}
