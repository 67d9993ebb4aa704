package com.mirilio.global.booster.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.utils.PreferencesUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Uploads the queued files, one after another on a background thread, to the cloud drive of the
 * signed-in Google account. When the queue runs empty it broadcasts Constants.UPLOAD_COMPLETE
 * inside the app, with Constants.IS_COMPLETE true only if every upload succeeded, and stops.
 *
 * The drive takes POST {server}upload?name={file name} with the header X-Account: {email} and the
 * file's bytes as the body, and answers 201 when it stored the file.
 */
public class UploadCloudDataService extends Service {

    /** Preference key of a server address that replaces the cloud_server_url resource when set. */
    public static final String PREF_CLOUD_SERVER_URL = "pref_cloud_server_url";

    private static final String TAG = "UploadCloudDataService";

    /**
     * Static because callers queue files before the system has created the service. It is also the
     * lock for isUploading and lastStartId.
     */
    private static final Queue<MediaFileModel> uploadQueue = new LinkedList<>();
    private static boolean isUploading = false;
    private static int lastStartId;

    /** Queues one file for upload and starts the service, which uploads it with the others. */
    public static void addUploadTask(Context context, MediaFileModel item) {
        synchronized (uploadQueue) {
            uploadQueue.add(item);
        }
        context.startService(new Intent(context, UploadCloudDataService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (uploadQueue) {
            lastStartId = startId;
            // A running upload thread takes the newly queued file too, so only one runs at a time.
            if (!isUploading) {
                isUploading = true;
                new Thread(this::uploadQueuedFiles, TAG).start();
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Uploads queued files until the queue is empty, then broadcasts the outcome and stops the
     * service. Runs on the upload thread.
     */
    public void uploadQueuedFiles() {
        boolean allUploaded = true;
        int stopId;
        while (true) {
            MediaFileModel item;
            synchronized (uploadQueue) {
                item = uploadQueue.poll();
                if (item == null) {
                    // Decided under the lock, so a file queued from now on starts a new thread.
                    isUploading = false;
                    stopId = lastStartId;
                    break;
                }
            }
            if (!uploadFile(this, item)) {
                allUploaded = false;
            }
        }

        Intent intent = new Intent(Constants.UPLOAD_COMPLETE);
        intent.setPackage(getPackageName());
        intent.putExtra(Constants.IS_COMPLETE, allUploaded);
        sendBroadcast(intent);
        // Does nothing when a later start has queued more files, so their thread keeps the service.
        stopSelf(stopId);
    }

    /**
     * Sends one file to the signed-in account's drive. Returns false without an account, for a
     * path that is not a file, on a network error or when the server does not answer 2xx.
     */
    public static boolean uploadFile(Context context, MediaFileModel item) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || item.getFilePath() == null) {
            return false;
        }
        File file = new File(item.getFilePath());
        if (!file.isFile()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(getServerUrl(context) + "upload?name=" + URLEncoder.encode(file.getName(), "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Bounded waits, so a server that stops answering cannot hold up the rest of the queue.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("X-Account", account.getEmail());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                Log.w(TAG, "Upload of " + file.getName() + " refused: HTTP " + code);
                return false;
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "Upload of " + file.getName() + " failed", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The stored server address when one is set, else the cloud_server_url resource; ends in '/'. */
    public static String getServerUrl(Context context) {
        String url = new PreferencesUtility(context).getString(PREF_CLOUD_SERVER_URL);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.cloud_server_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
