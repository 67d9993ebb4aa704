package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.intrusoft.scatter.ChartData;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityMediaOverviewBinding;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.loadData.DuplicatePhotoFinder;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.model.MediaFolderData;
import com.mirilio.global.booster.ui.adapter.MediaFolderAdapter;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Media overview: the device's storage used, the media folders of shared storage, the photos
 * stored more than once and the files received over Bluetooth. Deletions made in the screens
 * opened from here come back through RxBus and update every section.
 */
public class MediaOverviewActivity extends BaseActivity implements OnItemClickListner {

    /** The folder of shared storage that Bluetooth transfers are saved in. */
    public static final String BLUETOOTH_FOLDER = "Bluetooth";

    private final int COLOR_USED = Color.parseColor("#4378DB");
    private final int COLOR_FREE = Color.parseColor("#DDE3EE");

    ActivityMediaOverviewBinding binding;
    MediaFolderAdapter mediaFolderAdapter;
    List<MediaFileModel> imageList, videoList, audioList, bluetoothList;
    /** Every media folder, largest first; the overview shows the first six. */
    List<MediaFolderData> folderDataList;
    /** How many of the image, video and audio loads have finished; the folders are built at 3. */
    int loadedTypes = 0;
    DuplicatePhotoFinder duplicatePhotoFinder;
    Subscription bluetoothSubscription;
    Subscription updateSubscription;
    LoadAds loadAds;
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    /** Receives the duplicate finder's reports; only the final one is shown here. */
    @SuppressWarnings("unchecked")
    Handler scanHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constants.SCAN_DUPLICATE_FIND_FINISHED) {
                setDuplicateData((List<List<MediaFileModel>>) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_overview);

        imageList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        bluetoothList = new ArrayList<>();
        folderDataList = new ArrayList<>();

        binding.toolbar.setTitle(getString(R.string.title_media_overview));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        loadAds = LoadAds.getInstance(this);
        loadBanner();

        initView();
        subscribeUpdateFolderDataEvent();
    }

    public void initView() {
        mediaFolderAdapter = new MediaFolderAdapter(this);
        mediaFolderAdapter.setOnItemClickListener(this);
        binding.folderList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.folderList.setAdapter(mediaFolderAdapter);

        // ShowAllFolderActivity reads the folders from a static field that setFolderData fills.
        binding.showAllFolder.setOnClickListener(view -> {
            new ShowAllFolderActivity().setFolderData(folderDataList);
            startActivity(new Intent(MediaOverviewActivity.this, ShowAllFolderActivity.class));
        });

        // The duplicate screen runs a search of its own, so it opens even while this one runs.
        binding.duplicateView.setOnClickListener(view ->
                startActivity(new Intent(MediaOverviewActivity.this, DuplicatePhotosActivity.class)));

        binding.bluetoothLayout.setOnClickListener(view -> {
            if (bluetoothList.isEmpty()) {
                showToast(getString(R.string.toast_already_empty));
                return;
            }
            // A copy goes through setData, so the files deleted there are still found here by the
            // update; the intent carries only the title and the type.
            new MediaDetailsActivity().setData(new ArrayList<>(bluetoothList));
            startActivity(new Intent(MediaOverviewActivity.this, MediaDetailsActivity.class)
                    .putExtra(Constants.FILE_TITLE, getString(R.string.title_bluetooth))
                    .putExtra(Constants.FILE_TYPE, 0));
        });

        setStorageData();
        loadMedia();
        loadBluetoothFiles();
    }

    /**
     * Used and free space of shared storage, as a two-slice chart, a size and a percentage. A
     * volume that reports no size shows the empty view instead of the chart.
     */
    public void setStorageData() {
        long total = 0;
        long free = 0;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            total = statFs.getTotalBytes();
            free = statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            // StatFs throws this for a volume that is not mounted.
            e.printStackTrace();
        }
        if (total <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.storageChart.setVisibility(View.INVISIBLE);
            binding.storageSize.setText(Utils.getSize(0));
            binding.storagePer.setText("0 %");
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        binding.storageChart.setVisibility(View.VISIBLE);

        long used = total - free;
        float usedPercent = (float) (used * 100.0 / total);
        List<ChartData> chartData = new ArrayList<>();
        chartData.add(new ChartData("", usedPercent, Color.WHITE, COLOR_USED));
        chartData.add(new ChartData("", 100 - usedPercent, Color.WHITE, COLOR_FREE));
        binding.storageChart.setChartData(chartData);

        binding.storageSize.setText(Utils.getSize(used) + " / " + Utils.getSize(total));
        binding.storagePer.setText(new DecimalFormat("##.#").format(usedPercent) + " %");
    }

    /**
     * Loads the images, videos and audio of shared storage. The images start the duplicate
     * search; the folders are built once all three have arrived.
     */
    public void loadMedia() {
        loadedTypes = 0;

        load(R.string.title_image, mediaFileModels -> {
            imageList = mediaFileModels;
            startDuplicateSearch();
            onMediaLoaded();
        });
        load(R.string.title_video, mediaFileModels -> {
            videoList = mediaFileModels;
            onMediaLoaded();
        });
        load(R.string.title_audio, mediaFileModels -> {
            audioList = mediaFileModels;
            onMediaLoaded();
        });
    }

    private void load(int type, LoadFiles.LoadCompletedListener listener) {
        LoadFiles loadFiles = new LoadFiles(this);
        loadFiles.getFileList(getString(type));
        loadFiles.setLoadCompletedListener(listener);
    }

    private void onMediaLoaded() {
        loadedTypes++;
        if (loadedTypes == 3) {
            setFolderData();
        }
    }

    /**
     * Groups the images, videos and audio by the folder they are in: name, summed length and
     * files of each folder.
     */
    public void setFolderData() {
        Map<String, MediaFolderData> folders = new LinkedHashMap<>();
        List<MediaFileModel> mediaFiles = new ArrayList<>(imageList);
        mediaFiles.addAll(videoList);
        mediaFiles.addAll(audioList);
        for (MediaFileModel mediaFile : mediaFiles) {
            File parent = new File(mediaFile.getFilePath()).getParentFile();
            // Keyed by the whole path, so two folders of the same name stay apart.
            MediaFolderData folder = folders.get(parent.getAbsolutePath());
            if (folder == null) {
                folder = new MediaFolderData();
                folder.setFolderName(parent.getName());
                folder.setMediaFileList(new ArrayList<>());
                folders.put(parent.getAbsolutePath(), folder);
            }
            folder.getMediaFileList().add(mediaFile);
            folder.setLength(folder.getLength() + mediaFile.getLength());
        }
        folderDataList = new ArrayList<>(folders.values());
        // Largest first, so the six shown here are those that take most space.
        Collections.sort(folderDataList, (first, second) -> Double.compare(second.getLength(), first.getLength()));
        mediaFolderAdapter.setFolderDataList(folderDataList);
    }

    /**
     * Searches the images for identical photos, replacing a search that is still running. The
     * thumbnails make way for the progress until the result arrives.
     */
    public void startDuplicateSearch() {
        // A load may complete after this screen closed; no search is started then.
        if (isDestroyed()) {
            return;
        }
        if (duplicatePhotoFinder != null) {
            duplicatePhotoFinder.cancel();
        }
        binding.duplicatedPhotosProgress.setVisibility(View.VISIBLE);
        binding.duplicatedPhotosLayout.setVisibility(View.GONE);
        binding.duplicatedPhotosEmptyView.setVisibility(View.GONE);
        duplicatePhotoFinder = new DuplicatePhotoFinder(scanHandler);
        duplicatePhotoFinder.find(imageList);
    }

    /**
     * Shows how many photos belong to a group of identical ones, their size, the space that
     * deleting the copies (all but the first of each group) frees, and the first four of them.
     */
    public void setDuplicateData(List<List<MediaFileModel>> duplicateGroups) {
        binding.duplicatedPhotosProgress.setVisibility(View.GONE);
        List<MediaFileModel> photos = new ArrayList<>();
        long totalSize = 0;
        long copiesSize = 0;
        for (List<MediaFileModel> group : duplicateGroups) {
            for (int i = 0; i < group.size(); i++) {
                photos.add(group.get(i));
                totalSize += group.get(i).getLength();
                if (i > 0) {
                    copiesSize += group.get(i).getLength();
                }
            }
        }
        binding.duplicatedPhotosCount.setText(String.valueOf(photos.size()));
        binding.duplicatePhotosSize.setText(Utils.getSize(totalSize));
        binding.duplicatePhotoSize.setText(getString(R.string.duplicate_photos_free, Utils.getSize(copiesSize)));

        if (photos.isEmpty()) {
            binding.duplicatedPhotosLayout.setVisibility(View.GONE);
            binding.duplicatedPhotosEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.duplicatedPhotosEmptyView.setVisibility(View.GONE);
        binding.duplicatedPhotosLayout.setVisibility(View.VISIBLE);
        // A group has two photos at least, so the first two cards are always filled.
        ImageView[] images = {binding.duplicateImage1, binding.duplicateImage2, binding.duplicateImage3, binding.duplicateImage4};
        for (int i = 0; i < images.length && i < photos.size(); i++) {
            loadThumbnail(photos.get(i).getFilePath(), images[i]);
        }
        binding.duplicateImageCard3.setVisibility(photos.size() > 2 ? View.VISIBLE : View.GONE);
        binding.duplicateImageCard4.setVisibility(photos.size() > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the files of shared storage's Bluetooth folder, and its subfolders, in the
     * background.
     */
    public void loadBluetoothFiles() {
        binding.bluetoothProgress.setVisibility(View.VISIBLE);
        binding.bluetoothEmptyView.setVisibility(View.GONE);
        bluetoothSubscription = Observable.fromCallable(() -> {
                    List<MediaFileModel> files = new ArrayList<>();
                    addFiles(new File(Environment.getExternalStorageDirectory(), BLUETOOTH_FOLDER), files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    bluetoothList = files;
                    setBluetoothData();
                }, Throwable::printStackTrace);
    }

    private static void addFiles(File folder, List<MediaFileModel> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addFiles(child, files);
            } else {
                MediaFileModel mediaFile = new MediaFileModel();
                mediaFile.setFileName(child.getName());
                mediaFile.setFilePath(child.getAbsolutePath());
                mediaFile.setLength(child.length());
                mediaFile.setType(mediaType(child.getName()));
                files.add(mediaFile);
            }
        }
    }

    /**
     * The media type of a received file by its extension, so the full-screen view knows videos
     * and audio.
     */
    private static int mediaType(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp").contains(extension)) {
            return MediaFileModel.TYPE_IMAGE;
        } else if (Arrays.asList("mp4", "mkv", "3gp", "avi", "flv", "wmv", "m4v", "mov", "webm").contains(extension)) {
            return MediaFileModel.TYPE_VIDEO;
        } else if (Arrays.asList("mp3", "wav", "aac", "m4a", "ogg", "flac", "amr", "wma").contains(extension)) {
            return MediaFileModel.TYPE_AUDIO;
        }
        return MediaFileModel.TYPE_OTHER;
    }

    /** The Bluetooth files' total size and up to four of them. */
    public void setBluetoothData() {
        binding.bluetoothProgress.setVisibility(View.GONE);
        long totalSize = 0;
        for (MediaFileModel file : bluetoothList) {
            totalSize += file.getLength();
        }
        binding.bluetoothSize.setText(Utils.getSize(totalSize));
        binding.bluetoothEmptyView.setVisibility(bluetoothList.isEmpty() ? View.VISIBLE : View.GONE);

        CardView[] cards = {binding.bluetoothImageCard1, binding.bluetoothImageCard2, binding.bluetoothImageCard3, binding.bluetoothImageCard4};
        ImageView[] images = {binding.bluetoothImage1, binding.bluetoothImage2, binding.bluetoothImage3, binding.bluetoothImage4};
        for (int i = 0; i < cards.length; i++) {
            if (i < bluetoothList.size()) {
                cards[i].setVisibility(View.VISIBLE);
                loadThumbnail(bluetoothList.get(i).getFilePath(), images[i]);
            } else {
                cards[i].setVisibility(View.GONE);
            }
        }
    }

    /** A file that Glide cannot decode (a document, say) shows the placeholder. */
    private void loadThumbnail(String filePath, ImageView imageView) {
        Glide.with(this)
                .load(filePath)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_placeholder))
                .into(imageView);
    }

    /**
     * Files deleted in any screen opened from here are dropped from the folders, whose lengths
     * are summed again; the duplicate search runs again when images went, and the used space is
     * read again.
     */
    private void subscribeUpdateFolderDataEvent() {
        updateSubscription = RxBus.getInstance().toObservable(UpdateFolderData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateFolderData -> {
                    List<MediaFileModel> deletedFiles = updateFolderData.getMediaFileModels();
                    for (MediaFolderData folder : folderDataList) {
                        folder.getMediaFileList().removeAll(deletedFiles);
                        double length = 0;
                        for (MediaFileModel mediaFile : folder.getMediaFileList()) {
                            length += mediaFile.getLength();
                        }
                        folder.setLength(length);
                    }
                    mediaFolderAdapter.notifyDataSetChanged();
                    if (imageList.removeAll(deletedFiles)) {
                        startDuplicateSearch();
                    }
                    // Empty until loaded, so the section is only shown again once it has loaded.
                    if (bluetoothList.removeAll(deletedFiles)) {
                        setBluetoothData();
                    }
                    setStorageData();
                }, Throwable::printStackTrace);
        RxBus.getInstance().addSubscription(this, updateSubscription);
    }

    /** The banner of the ad platform chosen in remote config, as the other screens load it. */
    public void loadBanner() {
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            loadAds.loadAdaptiveBanner(this, binding.adViewContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            loadAds.loadFacebookBannerAd(binding.bannerContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            // The Appnext banner stays hidden until it has an ad.
            binding.appNextBanner.setVisibility(View.GONE);
            loadAds.loadAppNextBannerAd(binding.appNextBanner);
            binding.appNextBanner.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    binding.appNextBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(String bannerId) {
                    super.onAdLoaded(bannerId);
                    binding.appNextBanner.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onItemClick(int position) {
        // The folder's files go through setData; the intent carries only the title and the type.
        MediaFolderData folderData = folderDataList.get(position);
        new FolderMediaDetailsActivity().setData(folderData.getMediaFileList());
        startActivity(new Intent(MediaOverviewActivity.this, FolderMediaDetailsActivity.class)
                .putExtra(Constants.FILE_TITLE, folderData.getFolderName())
                .putExtra(Constants.FILE_TYPE, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing found after this point has a screen to go to.
        if (duplicatePhotoFinder != null) {
            duplicatePhotoFinder.cancel();
        }
        if (bluetoothSubscription != null) {
            bluetoothSubscription.unsubscribe();
        }
        updateSubscription.unsubscribe();
    }
}
