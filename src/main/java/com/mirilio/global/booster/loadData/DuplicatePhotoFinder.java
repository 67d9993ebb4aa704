package com.mirilio.global.booster.loadData;

import android.os.Handler;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.model.MediaFileModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.schedulers.Schedulers;

/**
 * Finds groups of photos with identical content on RxJava's io scheduler and reports to the
 * handler (whose looper decides the thread the reports arrive on):
 * <ul>
 * <li>{@link Constants#SCAN_HINT_UPDATE}: obj is the path of the photo being read;</li>
 * <li>{@link Constants#SCAN_PROGRESS_UPDATE}: arg1 photos read so far, arg2 photos to read;</li>
 * <li>{@link Constants#SCAN_DUPLICATE_SECTION_FIND}: obj is one group (a List of
 * MediaFileModel, two or more);</li>
 * <li>{@link Constants#SCAN_DUPLICATE_FIND_FINISHED}: obj is every group found (a List of those
 * Lists), arg1 their number.</li>
 * </ul>
 * In each group the first photo counts as the original: it gets isSelected false and every other
 * photo true, so a select-all over the flags picks the copies only.
 */
public class DuplicatePhotoFinder {

    private final Handler handler;
    /** Set by cancel; the worker stops at its next photo and sends nothing more. */
    private volatile boolean cancelled = false;

    public DuplicatePhotoFinder(Handler handler) {
        this.handler = handler;
    }

    /**
     * Starts the search. The list is copied first, so the caller may change its own list while
     * the search runs.
     */
    public void find(List<MediaFileModel> photos) {
        final List<MediaFileModel> candidates = new ArrayList<>(photos);
        Completable.fromAction(() -> findDuplicates(candidates)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Stops the search. Reports still queued on the handler are dropped too, so a search started
     * next on the same handler does not receive them.
     */
    public void cancel() {
        cancelled = true;
        handler.removeMessages(Constants.SCAN_HINT_UPDATE);
        handler.removeMessages(Constants.SCAN_PROGRESS_UPDATE);
        handler.removeMessages(Constants.SCAN_DUPLICATE_SECTION_FIND);
        handler.removeMessages(Constants.SCAN_DUPLICATE_FIND_FINISHED);
    }

    private void findDuplicates(List<MediaFileModel> photos) {
        // Only photos of the same length can have the same content, so a photo whose length is
        // unique is never read.
        Map<Long, List<MediaFileModel>> byLength = new LinkedHashMap<>();
        for (MediaFileModel photo : photos) {
            if (photo.getLength() <= 0) {
                continue;
            }
            List<MediaFileModel> sameLength = byLength.get(photo.getLength());
            if (sameLength == null) {
                sameLength = new ArrayList<>();
                byLength.put(photo.getLength(), sameLength);
            }
            sameLength.add(photo);
        }
        int toRead = 0;
        for (List<MediaFileModel> sameLength : byLength.values()) {
            if (sameLength.size() > 1) {
                toRead += sameLength.size();
            }
        }

        int read = 0;
        List<List<MediaFileModel>> groups = new ArrayList<>();
        for (List<MediaFileModel> sameLength : byLength.values()) {
            if (sameLength.size() < 2) {
                continue;
            }
            Map<String, List<MediaFileModel>> byDigest = new LinkedHashMap<>();
            for (MediaFileModel photo : sameLength) {
                if (cancelled) {
                    return;
                }
                send(Constants.SCAN_HINT_UPDATE, 0, 0, photo.getFilePath());
                String digest = digest(photo.getFilePath());
                read++;
                send(Constants.SCAN_PROGRESS_UPDATE, read, toRead, null);
                // A photo that can no longer be read (deleted meanwhile) is left out.
                if (digest == null) {
                    continue;
                }
                List<MediaFileModel> sameContent = byDigest.get(digest);
                if (sameContent == null) {
                    sameContent = new ArrayList<>();
                    byDigest.put(digest, sameContent);
                }
                sameContent.add(photo);
            }
            for (List<MediaFileModel> group : byDigest.values()) {
                if (group.size() < 2) {
                    continue;
                }
                for (int i = 0; i < group.size(); i++) {
                    group.get(i).isSelected = i > 0;
                }
                groups.add(group);
                send(Constants.SCAN_DUPLICATE_SECTION_FIND, 0, 0, group);
            }
        }
        send(Constants.SCAN_DUPLICATE_FIND_FINISHED, groups.size(), 0, groups);
    }

    /** The SHA-256 of the file's bytes in hex, or null when the file cannot be read. */
    private static String digest(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[64 * 1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, count);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : messageDigest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private void send(int what, int arg1, int arg2, Object obj) {
        if (!cancelled) {
            handler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
        }
    }
}
