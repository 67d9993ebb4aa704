package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;
import com.mirilio.global.booster.ui.activity.QuickCleanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class QuickCleanTest {

    private final File storage = Environment.getExternalStorageDirectory();
    private File log;

    @Before
    public void setUp() throws Exception {
        ImmediateSchedulers.install();
        file("a.tmp", 100);
        log = file("logs/b.log", 2048);
        new File(storage, "empty").mkdirs();
        file("Download/c.apk", 3072);
        file("Download/d.pdf", 4096);
        file("Movies/e.mp4", 11L << 20);
    }

    private File file(String path, long size) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private QuickCleanActivity start() {
        QuickCleanActivity activity = Robolectric.buildActivity(QuickCleanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRowShowsItsSizeAndLogFilesCleanThroughMediaDetails() {
        QuickCleanActivity activity = start();
        assertEquals("100 B", text(activity, R.id.tempFileSize));
        assertEquals("2 KB", text(activity, R.id.logFileSize));
        assertEquals("0 B", text(activity, R.id.emptyFolderSize));
        assertEquals("3 KB", text(activity, R.id.downloadOfAppSize));
        assertEquals("4 KB", text(activity, R.id.downloadOfSystemSize));
        assertEquals("11 MB", text(activity, R.id.largeFileSize));
        assertEquals("0 B", text(activity, R.id.archiveSize));

        activity.findViewById(R.id.archiveLayout).performClick();
        assertEquals("Already empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.logFileLayout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(log.getAbsolutePath(), MediaDetailsActivity.mediaFileList.get(0).getFilePath());

        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.selectAllLayout).performClick();
        details.findViewById(R.id.deleteLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteConfirm).performClick();
        assertFalse(log.exists());
        shadowOf(activity).receiveResult(intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 B", text(activity, R.id.logFileSize));
    }

    @Test
    public void clipboardRowShowsTheClipSizeAndATapEmptiesIt() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
        QuickCleanActivity activity = start();
        assertEquals("5 B", text(activity, R.id.clipboardSize));
        activity.findViewById(R.id.clipboardLayout).performClick();
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("0 B", text(activity, R.id.clipboardSize));
    }
}
