/*
 * Drives the move-to-cloud flow end to end under Robolectric against a local CloudDriveServer
 * whose address is written into the upload service's preference. moveToCloud walks the details
 * screen, the sign-in screen and the upload service in that order and returns the success flag
 * from the completion broadcast. Each test then checks what reached the server's account folder
 * and what is left on the device. The onlyFirstThenAll field changes which files moveToCloud
 * selects.
 */
package com.mirilio.global.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.service.UploadCloudDataService;
import com.mirilio.global.booster.ui.activity.CloudTransferActivity;
import com.mirilio.global.booster.ui.activity.StorageDetailsActivity;
import com.mirilio.global.booster.utils.PreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cloud.CloudDriveServer;

@RunWith(RobolectricTestRunner.class)
public class CloudTest {

    private static final String EMAIL = "user@example.com";
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudDriveServer server;
    private File pdf, txt;
    /** The helper uploads the first file alone and selects both before the upload ends. */
    private boolean onlyFirstThenAll;

    @Before
    public void setUp() throws Exception {
        // The account picked later on the sign-in screen has to exist in the shadow
        // AccountManager, with the same name and type that the picker result carries.
        shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
        server = new CloudDriveServer(new File(app.getCacheDir(), "drive"));
        server.start(0);
        // The URL uses the port the running server reports, so the preference can only be written
        // after start.
        new PreferencesUtility(app).setString(UploadCloudDataService.PREF_CLOUD_SERVER_URL, "http://127.0.0.1:" + server.getPort() + "/");
        pdf = StorageTest.file("Documents/report.pdf", 3000);
        txt = StorageTest.file("Documents/notes.txt", 500);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Selects both documents, presses move to cloud, signs in with the device's account and sets
     * delete-after-upload on the way, runs the upload service and lets its broadcast reach the
     * screen; returns the outcome.
     */
    private boolean moveToCloud(boolean deleteAfterUpload) throws Exception {
        List<MediaFileModel> list = new ArrayList<>();
        for (File file : new File[]{pdf, txt}) {
            MediaFileModel model = new MediaFileModel();
            model.setFilePath(file.getPath());
            list.add(model);
        }
        // The details screen reads its files from this static list, so the list has to be filled
        // before the activity is built.
        StorageDetailsActivity.mediaFileList = list;
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class, new Intent()
                .putExtra(StorageDetailsActivity.FILE_TITLE, app.getString(R.string.title_files))).setup().get();
        // This first press comes before any sign-in and only leads to the sign-in screen; its
        // intent is kept so it can carry that screen's result back later.
        details.findViewById(R.id.moveToCloud).performClick();
        Intent cloudIntent = shadowOf(details).getNextStartedActivity();
        CloudTransferActivity cloud = Robolectric.buildActivity(CloudTransferActivity.class, cloudIntent).setup().get();
        cloud.findViewById(R.id.signIn).performClick();
        shadowOf(cloud).receiveResult(shadowOf(cloud).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, EMAIL).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        assertEquals(app.getString(R.string.cloud_signed_in_as, EMAIL), StorageTest.text(cloud, R.id.accountEmail));
        // Switched on the sign-in screen, after the details screen was opened.
        ((CompoundButton) cloud.findViewById(R.id.deleteAfterUpload)).setChecked(deleteAfterUpload);
        // Hands the sign-in screen's result code to the details screen under the intent that
        // started it, with no data attached.
        shadowOf(details).receiveResult(cloudIntent, shadowOf(cloud).getResultCode(), null);
        if (onlyFirstThenAll) {
            StorageTest.firstRow(details).performLongClick();
        } else {
            details.findViewById(R.id.selectAllLayout).performClick();
        }
        details.findViewById(R.id.moveToCloud).performClick();
        // The selection grows after the press but before the service runs, so the delete test
        // checks that only the files selected at the press are affected.
        if (onlyFirstThenAll) {
            details.findViewById(R.id.selectAllLayout).performClick();
        }
        // The service is built from the intent that the second press queued on the application and
        // is started once, with start id 1.
        Robolectric.buildService(UploadCloudDataService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The upload finishes off the test thread, so this polls the recorded broadcasts every 50
        // ms for up to 20 seconds.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if (Constants.UPLOAD_COMPLETE.equals(sent.getAction())) {
                    // Running the main looper lets the screen's receiver handle the broadcast
                    // before the tests inspect the files.
                    StorageTest.idle();
                    return sent.getBooleanExtra(Constants.IS_COMPLETE, false);
                }
            }
        }
        throw new AssertionError("no upload broadcast");
    }

    private void assertOnServer() {
        // Each file must arrive under the account's folder with its name and its full size of 3000
        // and 500 bytes.
        assertEquals(3000, new File(server.getAccountFolder(EMAIL), "report.pdf").length());
        assertEquals(500, new File(server.getAccountFolder(EMAIL), "notes.txt").length());
    }

    @Test
    public void movedFilesAreDeletedAfterUpload() throws Exception {
        assertTrue(moveToCloud(true));
        assertOnServer();
        assertFalse(pdf.exists() || txt.exists());
    }

    @Test
    public void onlyTheUploadedFileIsDeletedWhenTheSelectionGrowsMeanwhile() throws Exception {
        onlyFirstThenAll = true;
        assertTrue(moveToCloud(true));
        // Only the PDF was selected at the press, so the text file survives even though
        // delete-after-upload was on.
        assertFalse(pdf.exists());
        assertTrue(txt.exists());
    }

    @Test
    public void movedFilesStayWithoutDeleteAfterUpload() throws Exception {
        assertTrue(moveToCloud(false));
        assertOnServer();
        assertTrue(pdf.exists() && txt.exists());
    }

    @Test
    public void serverDownReportsFailureAndKeepsFiles() throws Exception {
        // With the server stopped before the flow starts, the upload fails and both files must be
        // kept despite delete-after-upload.
        server.stop();
        assertFalse(moveToCloud(true));
        assertTrue(pdf.exists() && txt.exists());
    }
}
