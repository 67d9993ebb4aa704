package com.mirilio.global.booster.loadData;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.mirilio.global.booster.R;
import com.mirilio.global.booster.model.MediaFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Finds the files of one kind on shared storage, or the apps of one kind, in the background and
 * hands the list to the completion listener on the main thread. Callers set the listener after
 * getFileList, which is safe because the list is delivered on a later turn of the main loop.
 */
public class LoadFiles {

    public interface ScanObserver {
        void fileFound(MediaFileModel file);

        void searchFinished();
    }

    public interface LoadCompletedListener {
        void onLoadCompleted(List<MediaFileModel> mediaFileModels);
    }

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "mkv", "3gp", "avi", "flv", "wmv", "m4v", "mov", "webm");
    private static final List<String> AUDIO_EXTENSIONS = Arrays.asList("mp3", "wav", "aac", "m4a", "ogg", "flac", "amr", "wma");
    private static final List<String> DOCUMENT_EXTENSIONS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "odt", "csv");
    private static final List<String> TEMPORARY_EXTENSIONS = Arrays.asList("tmp", "temp");
    private static final List<String> ARCHIVE_EXTENSIONS = Arrays.asList("zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz");
    /** Files above this many bytes count as large files: 10 MB. */
    private static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    private final Context context;
    /** "InstalledApps", "AllApps" (APK files on storage) or "CacheApps", for the type "Apk". */
    private String apkListType = "InstalledApps";
    private LoadCompletedListener loadCompletedListener;
    private ScanObserver observer;

    public LoadFiles(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setApkListType(String apkListType) {
        this.apkListType = apkListType;
    }

    public void setLoadCompletedListener(LoadCompletedListener loadCompletedListener) {
        this.loadCompletedListener = loadCompletedListener;
    }

    public void setObserver(ScanObserver observer) {
        this.observer = observer;
    }

    public void getFileList(String type) {
        Observable.fromCallable(() -> load(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (loadCompletedListener != null) {
                        loadCompletedListener.onLoadCompleted(list);
                    }
                }, Throwable::printStackTrace);
    }

    private List<MediaFileModel> load(String type) {
        List<MediaFileModel> list = new ArrayList<>();
        if ("Apk".equals(type) && !"AllApps".equals(apkListType)) {
            loadInstalledApps(list, "CacheApps".equals(apkListType));
        } else {
            scan(scanRoot(type), type, list);
        }
        if (observer != null) {
            observer.searchFinished();
        }
        return list;
    }

    /** The download kinds look only in the Download folder, the others in all shared storage. */
    private File scanRoot(String type) {
        File storage = Environment.getExternalStorageDirectory();
        if (type.equals(context.getString(R.string.title_download_of_apps))
                || type.equals(context.getString(R.string.title_download_of_system))) {
            return new File(storage, Environment.DIRECTORY_DOWNLOADS);
        }
        return storage;
    }

    /**
     * Walks dir depth first and adds each file that the type takes. For empty folders it adds
     * each folder with nothing inside instead, with length 0, so deleting the entry removes the
     * folder.
     */
    private void scan(File dir, String type, List<MediaFileModel> list) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (type.equals(context.getString(R.string.title_empty_folders))) {
                    String[] inside = child.list();
                    if (inside != null && inside.length == 0) {
                        MediaFileModel folder = fileModel(child, MediaFileModel.TYPE_OTHER);
                        folder.setLength(0);
                        found(list, folder);
                        continue;
                    }
                }
                scan(child, type, list);
            } else {
                int mediaType = mediaTypeOf(child, type);
                if (mediaType >= 0) {
                    found(list, fileModel(child, mediaType));
                }
            }
        }
    }

    /** The media type of a file that the scan type takes, or -1 when it does not take it. */
    private int mediaTypeOf(File file, String type) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (type.equals(context.getString(R.string.title_image))) {
            return IMAGE_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_IMAGE : -1;
        } else if (type.equals(context.getString(R.string.title_video))) {
            return VIDEO_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_VIDEO : -1;
        } else if (type.equals(context.getString(R.string.title_audio))) {
            return AUDIO_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_AUDIO : -1;
        } else if (type.equals(context.getString(R.string.title_files))) {
            return DOCUMENT_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if ("Apk".equals(type)) {
            return "apk".equals(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if (type.equals(context.getString(R.string.title_temporary_files))) {
            return TEMPORARY_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if (type.equals(context.getString(R.string.title_log_files))) {
            return "log".equals(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if (type.equals(context.getString(R.string.title_archives))) {
            return ARCHIVE_EXTENSIONS.contains(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if (type.equals(context.getString(R.string.title_thumbnails))) {
            // Any file under a .thumbnails folder, at any depth.
            return file.getAbsolutePath().contains(File.separator + ".thumbnails" + File.separator)
                    ? kindOf(extension) : -1;
        } else if (type.equals(context.getString(R.string.title_large_files))) {
            return file.length() > LARGE_FILE_SIZE ? kindOf(extension) : -1;
        } else if (type.equals(context.getString(R.string.title_download_of_apps))) {
            // The scan root is already the Download folder.
            return "apk".equals(extension) ? MediaFileModel.TYPE_OTHER : -1;
        } else if (type.equals(context.getString(R.string.title_download_of_system))) {
            return "apk".equals(extension) ? -1 : kindOf(extension);
        }
        return -1;
    }

    /** The media type that an extension names, so lists of mixed files can show their previews. */
    private static int kindOf(String extension) {
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return MediaFileModel.TYPE_IMAGE;
        } else if (VIDEO_EXTENSIONS.contains(extension)) {
            return MediaFileModel.TYPE_VIDEO;
        } else if (AUDIO_EXTENSIONS.contains(extension)) {
            return MediaFileModel.TYPE_AUDIO;
        }
        return MediaFileModel.TYPE_OTHER;
    }

    private MediaFileModel fileModel(File file, int mediaType) {
        MediaFileModel model = new MediaFileModel();
        model.setFileName(file.getName());
        model.setFilePath(file.getAbsolutePath());
        model.setLength(file.length());
        model.setType(mediaType);
        if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
            if (info != null) {
                model.setAppPackageName(info.packageName);
            }
        }
        return model;
    }

    /**
     * Installed apps that the user added, this app aside. With onlyWithCache, only those whose
     * external cache folder holds files, each with the size of that folder.
     */
    private void loadInstalledApps(List<MediaFileModel> list, boolean onlyWithCache) {
        PackageManager packageManager = context.getPackageManager();
        File ownCache = context.getExternalCacheDir();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            MediaFileModel model = new MediaFileModel();
            model.setFileName(info.loadLabel(packageManager).toString());
            model.setFilePath(info.publicSourceDir);
            model.setAppPackageName(info.packageName);
            if (onlyWithCache) {
                if (ownCache == null) {
                    continue;
                }
                // Another app's cache folder is this app's own with the package name swapped.
                long cacheSize = folderSize(new File(ownCache.getAbsolutePath().replace(context.getPackageName(), info.packageName)));
                if (cacheSize == 0) {
                    continue;
                }
                model.setLength(cacheSize);
            } else if (info.publicSourceDir != null) {
                model.setLength(new File(info.publicSourceDir).length());
            }
            found(list, model);
        }
    }

    private void found(List<MediaFileModel> list, MediaFileModel model) {
        list.add(model);
        if (observer != null) {
            observer.fileFound(model);
        }
    }

    private static long folderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }
}
