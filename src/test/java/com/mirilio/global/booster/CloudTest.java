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

import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.service.UploadCloudDataService;
import com.mirilio.global.booster.ui.activity.CloudTransferActivity;
import com.mirilio.global.booster.ui.activity.StorageDetailsActivity;
import com.mirilio.global.booster.utils.PreferencesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

    @Rule
    public TemporaryFolder drive = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudDriveServer server;
    private final List<File> files = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        shadowOf(AccountManager.get(app)).addAccount(new Account(EMAIL, "com.google"));
        server = new CloudDriveServer(drive.getRoot());
        server.start(0);
        new PreferencesUtility(app).setString(UploadCloudDataService.PREF_CLOUD_SERVER_URL, "http://127.0.0.1:" + server.getPort() + "/");
        files.add(StorageTest.file("Documents/report.pdf", 3000));
        files.add(StorageTest.file("Documents/notes.txt", 500));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Presses sign in on the cloud screen and picks the device's account in the chooser. */
    private void signIn(CloudTransferActivity cloud) {
        cloud.findViewById(R.id.signIn).performClick();
        shadowOf(cloud).receiveResult(shadowOf(cloud).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, EMAIL).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
    }

    @Test
    public void signInShowsTheEmailAndReturnsOk() {
        CloudTransferActivity cloud = Robolectric.buildActivity(CloudTransferActivity.class).setup().get();
        signIn(cloud);
        assertEquals(app.getString(R.string.cloud_signed_in_as, EMAIL), StorageTest.text(cloud, R.id.accountEmail));
        assertEquals(Activity.RESULT_OK, shadowOf(cloud).getResultCode());
    }

    /**
     * Selects both files in the documents list, presses move to cloud (signing in on the way), runs
     * the upload service and waits for its broadcast to reach the screen; returns its outcome.
     */
    private boolean moveToCloud(boolean deleteAfterUpload) throws Exception {
        new PreferencesUtility(app).setDeleteAfterUpload(deleteAfterUpload);
        List<MediaFileModel> list = new ArrayList<>();
        for (File file : files) {
            MediaFileModel model = new MediaFileModel();
            model.setFileName(file.getName());
            model.setFilePath(file.getPath());
            model.setLength(file.length());
            list.add(model);
        }
        StorageDetailsActivity.mediaFileList = list;
        Intent intent = new Intent(app, StorageDetailsActivity.class)
                .putExtra(StorageDetailsActivity.FILE_TITLE, app.getString(R.string.title_files)).putExtra(StorageDetailsActivity.FILE_TYPE, 0);
        StorageDetailsActivity details = Robolectric.buildActivity(StorageDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.moveToCloud).performClick();
        Intent cloudIntent = shadowOf(details).getNextStartedActivity();
        CloudTransferActivity cloud = Robolectric.buildActivity(CloudTransferActivity.class, cloudIntent).setup().get();
        signIn(cloud);
        shadowOf(details).receiveResult(cloudIntent, shadowOf(cloud).getResultCode(), null);

        details.findViewById(R.id.selectAllLayout).performClick();
        details.findViewById(R.id.moveToCloud).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UploadCloudDataService.class, service).create().startCommand(0, 1);
        for (long deadline = System.currentTimeMillis() + 20000; System.currentTimeMillis() < deadline; Thread.sleep(50)) {
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if (Constants.UPLOAD_COMPLETE.equals(sent.getAction())) {
                    StorageTest.idle();
                    return sent.getBooleanExtra(Constants.IS_COMPLETE, false);
                }
            }
        }
        throw new AssertionError("no " + Constants.UPLOAD_COMPLETE + " broadcast");
    }

    private void assertUploaded() {
        assertEquals(3000, new File(server.getAccountFolder(EMAIL), "report.pdf").length());
        assertEquals(500, new File(server.getAccountFolder(EMAIL), "notes.txt").length());
    }

    @Test
    public void movedFilesAreDeletedAfterUpload() throws Exception {
        assertTrue(moveToCloud(true));
        assertUploaded();
        for (File file : files) {
            assertFalse(file.exists());
        }
    }

    @Test
    public void movedFilesStayWithoutDeleteAfterUpload() throws Exception {
        assertTrue(moveToCloud(false));
        assertUploaded();
        for (File file : files) {
            assertTrue(file.exists());
        }
    }

    @Test
    public void serverDownReportsFailureAndKeepsFiles() throws Exception {
        server.stop();
        assertFalse(moveToCloud(true));
        for (File file : files) {
            assertTrue(file.exists());
        }
    }
}
