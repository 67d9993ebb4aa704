/*
 * Shows a storage breakdown for five categories: images, videos, audio, documents and installed
 * apps. initView starts one LoadFiles loader per category; each completion callback fills that
 * category's list, sums its sizes into a per-category field, updates that category's row and may
 * redraw the scatter chart through setChartData, which reads all five size fields and lists.
 * Tapping a non-empty row passes its list to StorageDetailsActivity and opens it for a result. An
 * OK result empties that one list and reruns its loader. A native ad is chosen in onCreate by a
 * platform key read from preferences.
 */
package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.intrusoft.scatter.ChartData;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityStorageBinding;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StorageActivity extends BaseActivity implements OnChartValueSelectedListener {

    /**
     * Data-binding object for activity_storage; every view this screen touches is reached through
     * it, so it must be set before any loader or chart method runs.
     */
    ActivityStorageBinding binding;
    /**
     * One list per category, filled in place by each loader's callback; onActivityResult swaps in
     * a fresh list before reloading a category.
     */
    List<MediaFileModel> documentList, audioList, videoList, imageList, installedApkList;
    /**
     * Byte totals per category, written by the get*Size methods or zeroed on an empty load, and
     * read together by setChartData and setAppTotalStorage.
     */
    double imageSize, audioSize, videoSize, fileSize, appsSize;

    /**
     * Slice colors, added to the chart in the same order as the categories: image, video, audio,
     * files, apps.
     */
    private final int COLOR_IMAGE = Color.parseColor("#4378DB");
    private final int COLOR_VIDEO = Color.parseColor("#FDCD55");
    private final int COLOR_AUDIO = Color.parseColor("#F38455");
    private final int COLOR_FILES = Color.parseColor("#F35555");
    private final int COLOR_APPS = Color.parseColor("#28A164");

    /**
     * Set by setChartData once every loader has finished. Once it is true, the image, video, audio
     * and document loaders stop redrawing the chart, and only the apps loader redraws it on every
     * completion. onActivityResult clears it so that a reloaded category redraws once.
     */
    boolean isChartLoad = false;
    /**
     * Shared ad loader from LoadAds.getInstance, used only by loadNativeAd.
     */
    LoadAds loadAds;
    /**
     * Ad platform key; the field default is replaced in onCreate by the stored preference before
     * loadNativeAd reads it.
     */
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_storage);

        // The five lists must exist before initView starts the loaders and before setChartData
        // reads their sizes, or both would dereference null.
        documentList = new ArrayList<>();
        audioList = new ArrayList<>();
        videoList = new ArrayList<>();
        imageList = new ArrayList<>();
        installedApkList = new ArrayList<>();

        binding.toolbar.setTitle(getString(R.string.title_storage));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read before loadNativeAd, because that method picks the ad loader by comparing this key.
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        loadAds = LoadAds.getInstance(this);
        loadNativeAd();

        initView();
        // Draws the chart with whatever sizes are known at this point. Each loader redraws it as it
        // finishes; after the last, only the apps loader and reloads from onActivityResult do.
        setChartData();

    }

    /**
     * Starts all five loaders first and then installs the row click handlers, so a tap before a
     * loader finishes sees that category's list as still empty and opens nothing.
     */
    public  void initView(){
        //loadImages
        loadImages();

        //loadVideos
        loadVideos();

        //loadAudios
        loadAudio();

        //loadFiles
        loadFiles();

        //loadInstalledApk
        loadInstallApk();

        // The list goes to StorageDetailsActivity through setData before the emptiness check; when
        // the list is empty, the tap stops there without opening a screen.
        binding.photosLayout.setOnClickListener(v ->{
            new StorageDetailsActivity().setData(imageList);
            if (imageList==null  || imageList.size()==0)
                return;
            // Each request code names one category and must match the cases in
            // onActivityResult. file_type is 1 for images and videos and 0 for the other
            // categories.
            startActivityForResult(new Intent(StorageActivity.this,
                            StorageDetailsActivity.class).putExtra(Constants.FILE_TITLE,
                                    getString(R.string.title_image))
                                    .putExtra(Constants.FILE_TYPE, 1), Constants.REQUEST_IMAGE);
        });
        // Same flow as the photos row, for videos, with file_type 1 and the video request code.
        binding.videoLayout.setOnClickListener(v ->{
            new StorageDetailsActivity().setData(videoList);
            if (videoList==null  || videoList.size()==0)
                return;
            startActivityForResult(new Intent(StorageActivity.this,
                    StorageDetailsActivity.class).putExtra(Constants.FILE_TITLE,
                    getString(R.string.title_video))
                    .putExtra(Constants.FILE_TYPE, 1), Constants.REQUEST_VIDEO);
        });
        // Audio row: same flow, with file_type 0 and the audio request code.
        binding.audioLayout.setOnClickListener(v ->{
            new StorageDetailsActivity().setData(audioList);
            if (audioList==null  || audioList.size()==0)
                return;
            startActivityForResult(new Intent(StorageActivity.this,
                            StorageDetailsActivity.class).putExtra(Constants.FILE_TITLE,
                                    getString(R.string.title_audio))
                                    .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_AUDIO);
        });
        // Documents row: same flow, with file_type 0 and the file request code.
        binding.filesLayout.setOnClickListener(v ->{
            new StorageDetailsActivity().setData(documentList);
            if (documentList==null  || documentList.size()==0)
                return;
            startActivityForResult(new Intent(StorageActivity.this,
                            StorageDetailsActivity.class).putExtra(Constants.FILE_TITLE,
                                    getString(R.string.title_files))
                                    .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_FILE);
        });
        // Apps row. loadInstallApk hides this whole row when no apps were loaded, so it can only
        // be tapped after a non-empty load.
        binding.appsLayout.setOnClickListener(v ->{
            new StorageDetailsActivity().setData(installedApkList);
            if (installedApkList==null  || installedApkList.size()==0)
                return;
            startActivityForResult(new Intent(StorageActivity.this,
                            StorageDetailsActivity.class).putExtra(Constants.FILE_TITLE,
                                    getString(R.string.title_apps))
                                    .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_APPS);
        });
    }

    /**
     * Shows the spinner, then asks LoadFiles for the image category by its title string. The
     * spinner's visibility also counts as the "still loading" flag that setChartData checks.
     */
    private void loadImages(){
        binding.photosProgress.setVisibility(View.VISIBLE);
        LoadFiles images = new LoadFiles(this);
        images.getFileList(getString(R.string.title_image));
        images.setLoadCompletedListener(mediaFileModels -> {
            // Hiding the spinner first matters: setChartData counts this category as finished only
            // once its progress view is GONE.
            binding.photosProgress.setVisibility(View.GONE);
                // clear plus addAll keeps the same list object, so the click handler and the
                // canvas builders keep reading the field.
                imageList.clear();
                imageList.addAll(mediaFileModels);
                if (imageList.size() != 0) {
                    getImagetSize();
                    binding.photosEmptyView.setVisibility(View.GONE);
                } else {
                    // getImagetSize is skipped on an empty result, so the stale total is zeroed
                    // here; otherwise the chart would keep the last non-empty size.
                    imageSize = 0;
                    binding.photosSize.setVisibility(View.GONE);
                    binding.photosViewAll.setVisibility(View.GONE);
                    binding.photosEmptyView.setVisibility(View.VISIBLE);
                }
                // Redraws only while some loader is still running or after onActivityResult
                // cleared the flag; once everything has loaded, an image completion leaves the
                // chart as it is.
                if(!isChartLoad){
                    setChartData();
                }

        });
    }
    /**
     * Video counterpart of loadImages: same spinner, list, size and chart steps, with the video
     * title string as the category.
     */
    private void loadVideos(){
        binding.videoProgress.setVisibility(View.VISIBLE);
        LoadFiles videos = new  LoadFiles(this);
        videos.getFileList(getString(R.string.title_video));
        videos.setLoadCompletedListener(mediaFileModels -> {
            binding.videoProgress.setVisibility(View.GONE);
            videoList.clear();
            videoList.addAll(mediaFileModels);
            if (videoList.size()!=0) {
                getVideoSize();
                binding.videoEmptyView.setVisibility(View.GONE);
            }else {
                // Zeroed here because getVideoSize, which otherwise sets it, is not called for an
                // empty list.
                videoSize = 0;
                binding.videoSize.setVisibility(View.GONE);
                binding.videoEmptyView.setVisibility(View.VISIBLE);
                binding.videoViewAll.setVisibility(View.GONE);
            }
            if(!isChartLoad){
                setChartData();
            }
        });
    }
    /**
     * Audio counterpart of loadImages, keyed by the audio title string.
     */
    private void loadAudio(){
        binding.audioProgress.setVisibility(View.VISIBLE);
        LoadFiles audios = new  LoadFiles(this);
        audios.getFileList(getString(R.string.title_audio));
        audios.setLoadCompletedListener(mediaFileModels -> {
            binding.audioProgress.setVisibility(View.GONE);
            audioList.clear();
            audioList.addAll(mediaFileModels);
            if (audioList.size() != 0) {  // file is there
                getAudioSize();
                binding.audioEmptyView.setVisibility(View.GONE);
            }else {
                // Without this reset, a reload that finds no audio would leave the previous total
                // in the chart and the storage sum.
                audioSize = 0;
                binding.audioSize.setVisibility(View.GONE);
                binding.audioEmptyView.setVisibility(View.VISIBLE);
                binding.audioViewAll.setVisibility(View.GONE);
            }
            if(!isChartLoad){
                setChartData();
            }

        });
    }
    /**
     * Document counterpart of loadImages, keyed by the files title string.
     */
    private void loadFiles(){
        binding.fileProgress.setVisibility(View.VISIBLE);
        LoadFiles documents = new  LoadFiles(this);
        documents.getFileList(getString(R.string.title_files));
        documents.setLoadCompletedListener(mediaFileModels -> {
            binding.fileProgress.setVisibility(View.GONE);
                documentList.clear();
                documentList.addAll(mediaFileModels);
                if (documentList.size() != 0) {
                    getDocumentSize();
                    binding.fileEmptyView.setVisibility(View.GONE);
                }
                else {
                    // Resets the document total, since getDocumentSize only runs for a non-empty
                    // list.
                    fileSize = 0;
                    binding.fileSize.setVisibility(View.GONE);
                    binding.fileEmptyView.setVisibility(View.VISIBLE);
                    binding.fileViewAll.setVisibility(View.GONE);
                }

            if(!isChartLoad){
                setChartData();
            }
        });
    }
    /**
     * Unlike the other four loaders, this one is configured with a list type and the fixed
     * category "Apk" instead of a title string.
     */
    private void loadInstallApk(){
        binding.appsProgress.setVisibility(View.VISIBLE);
        LoadFiles installApps = new  LoadFiles(this);
        installApps.setApkListType("InstalledApps");
        installApps.getFileList("Apk");
        installApps.setLoadCompletedListener(mediaFileModels -> {
            binding.appsProgress.setVisibility(View.GONE);
                installedApkList.clear();
                installedApkList.addAll(mediaFileModels);
                // An empty result hides the whole apps row, not only its size text, which also
                // makes the apps row impossible to tap.
                if (installedApkList != null && installedApkList.size() != 0) {
                    binding.appsEmptyView.setVisibility(View.GONE);
                    binding.appsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.appsLayout.setVisibility(View.GONE);
                    binding.appsSize.setVisibility(View.GONE);
                    binding.appsEmptyView.setVisibility(View.VISIBLE);
                    binding.appViewAll.setVisibility(View.GONE);
                }
                // Runs for empty results too; with no entries the loop adds nothing, so appsSize
                // becomes 0 without a separate branch.
                getInstallAppSize();
                // Called without the isChartLoad check, so every apps completion redraws the
                // chart, including any after the first full load.
                setChartData();
        });
    }

    /**
     * Sums getLength over the non-null documents into fileSize and writes "count Files / size"
     * into the row. For example, three files of 1000, 2000 and 500 bytes give 3500 and "3 Files /
     * " followed by Utils.formateSize(3500).
     */
    public void getDocumentSize() {
        double size = 0;
        for (MediaFileModel file : documentList) {
            if (file != null) {
                size = size + file.getLength();
            }
        }
        fileSize = size;
        // For a total of exactly 0, a literal " B" is appended after the formatted size; non-zero
        // totals use the formatter's output as it is.
        if (size == 0)
            binding.fileSize.setText(documentList.size() + " Files / " + Utils.formateSize((long) size) + " B");
        else
            binding.fileSize.setText(documentList.size() + " Files / " + Utils.formateSize((long) size));
    }

    /**
     * Image counterpart of getDocumentSize; null entries are skipped, not counted as zero-length,
     * although they still count in the file count shown.
     */
    public void getImagetSize() {
        double size = 0;
        for (MediaFileModel file : imageList) {
            if (file != null) {
                size = size + file.getLength();
            }
        }
        imageSize = size;
        if (size == 0)
            binding.photosSize.setText(imageList.size() + " Files / " + Utils.formateSize((long) size) + " B");
        else
            binding.photosSize.setText(imageList.size() + " Files / " + Utils.formateSize((long) size));
    }

    /**
     * Video counterpart of getDocumentSize. The double sum is cast to long only for formatting,
     * which drops no data because file lengths are whole bytes.
     */
    public void getVideoSize() {
        double size = 0;
        for (MediaFileModel file : videoList) {
            if (file != null) {
                size = size + file.getLength();
            }
        }
        videoSize = size;
        if (size == 0)
            binding.videoSize.setText(videoList.size() + " Files / " + Utils.formateSize((long) size) + " B");
        else
            binding.videoSize.setText(videoList.size() + " Files / " + Utils.formateSize((long) size));
    }

    /**
     * Audio counterpart of getDocumentSize; it stores the sum in audioSize before formatting, so
     * the chart sees the same number as the row text.
     */
    public void getAudioSize() {
        double size = 0;
        for (MediaFileModel file : audioList) {
            if (file != null) {
                size = size + file.getLength();
            }
        }

        audioSize = size;
        if (size == 0)
            binding.audioSize.setText(audioList.size() + " Files / " + Utils.formateSize((long) size) + " B");
        else
            binding.audioSize.setText(audioList.size() + " Files / " + Utils.formateSize((long) size));
    }

    /**
     * Measures each app by the size of the file at its publicSourceDir, taken from the package
     * manager. A package that is no longer installed throws NameNotFoundException, which is logged
     * and skipped, so that app adds 0. File.length also returns 0 for a path that does not exist.
     */
    public void getInstallAppSize() {
        double size = 0;
        for (MediaFileModel file : installedApkList) {
            if (file != null) {
                try {
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(file.getAppPackageName(), 0);
                    size += new File(appInfo.publicSourceDir).length();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        appsSize = size;
        // Unlike the other size methods, there is no " B" suffix branch for a zero total.
        binding.appsSize.setText(installedApkList.size() + " Files / " + Utils.formateSize((long) size));
    }

    public void setChartData() {
        // Set only once no loader is running, so that each loader's sizes reach the chart.
        isChartLoad = binding.photosProgress.getVisibility() == View.GONE && binding.videoProgress.getVisibility() == View.GONE
                && binding.audioProgress.getVisibility() == View.GONE && binding.fileProgress.getVisibility() == View.GONE
                && binding.appsProgress.getVisibility() == View.GONE;
        // Refreshes the total storage text from the same five size fields before the slices are
        // built.
        setAppTotalStorage();
        List<ChartData> chartData = new ArrayList<>();
        // This is the sum of the five category byte totals, at least 1 so that with no files each
        // share is 0 rather than NaN. Each slice is its share of that sum, for example 300 MB of
        // images out of 1200 MB gives 25.
        double totalSize = Math.max(imageSize + videoSize + audioSize + fileSize + appsSize, 1);
        double percent = (imageSize * 100) / totalSize;
        // Each slice is labelled with its category's file count and sized by its byte share. With
        // every size at 0 the denominator is 1, so all five slices get 0.
        chartData.add(new ChartData("" + imageList.size(), (float) percent, -1, COLOR_IMAGE));
        percent = (videoSize * 100) / totalSize;
        chartData.add(new ChartData("" + videoList.size(), (float) percent, -1, COLOR_VIDEO));
        percent = (audioSize * 100) / totalSize;
        chartData.add(new ChartData("" + audioList.size(), (float) percent, -1, COLOR_AUDIO));
        percent = (fileSize * 100) / totalSize;
        chartData.add(new ChartData("" + documentList.size(), (float) percent, -1, COLOR_FILES));
        percent = (appsSize * 100) / totalSize;
        chartData.add(new ChartData("" + installedApkList.size(), (float) percent, -1, COLOR_APPS));

        // The fixed text size and percent partitioning are reapplied on every redraw, together
        // with the new slice list.
        binding.storageChart.setAboutTextSize(50);
        binding.storageChart.setChartData(chartData);
        binding.storageChart.partitionWithPercent(true);
    }

    /**
     * Draws a 500 by 300 badge: the background drawable is scaled to that size, the 150 by 120
     * icon is drawn at x = 500/6 = 83 and y ≈ 300/3.5 = 85.7, offset by a quarter of the default
     * paint's ascent plus descent, and the app count is drawn in white.
     */
    public Bitmap getAppsCanvas() {
        int cellWidth = 500, cellHeight = 300;
        // decodeResource gives an immutable bitmap, so it is copied as ARGB_8888 and mutable; the
        // badge itself is drawn on the scaled copy made below.
        Bitmap icBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_yellow).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_apps_chart);
        ic = Bitmap.createScaledBitmap(ic, 150, 120, false);
        Bitmap icBackground = Bitmap.createScaledBitmap(icBg, cellWidth, cellHeight, false);
        Canvas canvas = new Canvas(icBackground);
        Paint tPaint = new Paint();
        canvas.drawBitmap(ic, icBackground.getWidth() / 6, (int) ((icBackground.getHeight() / 3.5) - (tPaint.descent() + tPaint.ascent()) / 4), tPaint);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(android.R.color.white));
        mPaint.setTextSize(getResources().getDimension(R.dimen._26sdp));
        // With the paint's default left alignment, the count starts at x = 250 instead of being
        // centred on it. Subtracting half of ascent plus descent, which is negative, lowers the
        // baseline so the glyphs sit around y = 150, and the drawText call lifts them 10 pixels.
        int centerX = (icBackground.getWidth() / 2);
        int centerY = (int) ((icBackground.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        String mTxt = String.valueOf(installedApkList.size());
        canvas.drawText(mTxt, centerX, centerY - 10, mPaint);
        return icBackground;
    }

    /**
     * Same badge layout as getAppsCanvas, with the blue background, the document icon and the
     * document count.
     */
    public Bitmap getDocumentCanvas() {
        int cellWidth = 500, cellHeight = 300;
        Bitmap icBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_blue).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_doc_chart);
        ic = Bitmap.createScaledBitmap(ic, 150, 120, false);
        Bitmap icBackground = Bitmap.createScaledBitmap(icBg, cellWidth, cellHeight, false);
        Canvas canvas = new Canvas(icBackground);
        Paint tPaint = new Paint();
        canvas.drawBitmap(ic, icBackground.getWidth() / 6, (int) ((icBackground.getHeight() / 3.5) - (tPaint.descent() + tPaint.ascent()) / 4), tPaint);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(android.R.color.white));
        mPaint.setTextSize(getResources().getDimension(R.dimen._26sdp));
        int centerX = (icBackground.getWidth() / 2);
        int centerY = (int) ((icBackground.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        String mTxt = String.valueOf(documentList.size());
        canvas.drawText(mTxt, centerX, centerY - 10, mPaint);
        return icBackground;
    }

    /**
     * Same badge layout, with the red background, the video icon and the video count.
     */
    public Bitmap getVideoCanvas() {
        int cellWidth = 500, cellHeight = 300;
        Bitmap icBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_red).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_chart);
        ic = Bitmap.createScaledBitmap(ic, 150, 120, false);
        Bitmap icBackground = Bitmap.createScaledBitmap(icBg, cellWidth, cellHeight, false);
        Canvas canvas = new Canvas(icBackground);
        Paint tPaint = new Paint();
        canvas.drawBitmap(ic, icBackground.getWidth() / 6, (int) ((icBackground.getHeight() / 3.5) - (tPaint.descent() + tPaint.ascent()) / 4), tPaint);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(android.R.color.white));
        mPaint.setTextSize(getResources().getDimension(R.dimen._26sdp));
        int centerX = (icBackground.getWidth() / 2);
        int centerY = (int) ((icBackground.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        String mTxt = String.valueOf(videoList.size());
        canvas.drawText(mTxt, centerX, centerY - 10, mPaint);
        return icBackground;
    }

    /**
     * Same badge layout, with the orange background, the image icon and the image count.
     */
    public Bitmap getImageCanvas() {
        int cellWidth = 500, cellHeight = 300;
        Bitmap icBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_orange).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_chart);
        ic = Bitmap.createScaledBitmap(ic, 150, 120, false);
        // The background is scaled here with filtering enabled, where the other badge builders
        // pass false.
        Bitmap icBackground = Bitmap.createScaledBitmap(icBg, cellWidth, cellHeight, true);
        Canvas canvas = new Canvas(icBackground);
        Paint tPaint = new Paint();
        canvas.drawBitmap(ic, icBackground.getWidth() / 6, (int) ((icBackground.getHeight() / 3.5) - (tPaint.descent() + tPaint.ascent()) / 4), tPaint);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(android.R.color.white));
        mPaint.setTextSize(getResources().getDimension(R.dimen._26sdp));
        int centerX = (icBackground.getWidth() / 2);
        int centerY = (int) ((icBackground.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        String mTxt = String.valueOf(imageList.size());
        canvas.drawText(mTxt, centerX, centerY - 10, mPaint);
        return icBackground;
    }

    /**
     * Same badge layout, with the green background, the audio icon and the audio count.
     */
    public Bitmap getAudioCanvas() {
        int cellWidth = 500, cellHeight = 300;
        Bitmap icBg = BitmapFactory.decodeResource(getResources(), R.drawable.bg_green).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_audio_chart);
        ic = Bitmap.createScaledBitmap(ic, 150, 120, false);
        Bitmap icBackground = Bitmap.createScaledBitmap(icBg, cellWidth, cellHeight, false);
        Canvas canvas = new Canvas(icBackground);
        Paint tPaint = new Paint();
        canvas.drawBitmap(ic, icBackground.getWidth() / 6, (int) ((icBackground.getHeight() / 3.5) - (tPaint.descent() + tPaint.ascent()) / 4), tPaint);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(android.R.color.white));
        mPaint.setTextSize(getResources().getDimension(R.dimen._26sdp));
        int centerX = (icBackground.getWidth() / 2);
        int centerY = (int) ((icBackground.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        String mTxt = String.valueOf(audioList.size());
        canvas.drawText(mTxt, centerX, centerY - 10, mPaint);
        return icBackground;
    }

    /**
     * Sums the five category totals, toggles the empty view against the size text, and shows the
     * number with its unit. Only the number part is enlarged 1.5 times, because the span runs from
     * 0 to the length of the unit-less string.
     */
    public void setAppTotalStorage() {
        final double size = imageSize + videoSize + audioSize + fileSize + appsSize;
        // A total of 0 means every loader found nothing, or nothing has finished yet, so the empty
        // view is shown in place of the size.
        if (size == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.storageSize.setVisibility(View.GONE);
        } else {
            binding.storageSize.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
        final String formatedSize = Utils.formateSizeWithoutUnit((long) size);
        String text = formatedSize + " " + Utils.getUnit((long) size);
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        spannableString.setSpan(sizeSpan, 0, formatedSize.length(), 0);
        binding.storageSize.setText(spannableString);

        final double totalCapacity = Constants.storageTotalSize;
        // Share of Constants.storageTotalSize as a percentage with at most one decimal. With size
        // and capacity in the same unit, 16 out of 128 gives "12.5", and a whole result such as 25
        // prints without a decimal point.
        final String percentage = new DecimalFormat("##.#").format((size * 100) / totalCapacity);
        final String spaceUsed = percentage + " %";
        SpannableString used = new SpannableString(spaceUsed);
        // The number part of the percentage string is enlarged 2.5 times, leaving the " %" at
        // normal size.
        RelativeSizeSpan usedpan = new RelativeSizeSpan(2.5f);
        used.setSpan(usedpan, 0, percentage.length(), 0);
    }

    /**
     * Required by OnChartValueSelectedListener; selecting a chart value does nothing here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Required by the same listener interface; clearing a selection also does nothing.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a cancelled or failed details screen leaves every
        // list, size and the chart as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_IMAGE:
                    // Clearing the flag lets this category's loader redraw the chart when it
                    // finishes; setChartData then sets the flag again from the progress views.
                    isChartLoad = false;
                    // A fresh list is assigned before the reload, so the completion callback fills
                    // the new object and leaves the list handed to the details screen untouched.
                    imageList = new ArrayList<>();
                    loadImages();
                    break;
                case Constants.REQUEST_VIDEO:
                    videoList = new ArrayList<>();
                    isChartLoad = false;
                    loadVideos();
                    break;
                case Constants.REQUEST_AUDIO:
                    isChartLoad = false;
                    audioList = new ArrayList<>();
                    loadAudio();
                    break;
                case Constants.REQUEST_FILE:
                    isChartLoad = false;
                    documentList = new ArrayList<>();
                    loadFiles();
                    break;
                case Constants.REQUEST_APPS:
                    isChartLoad = false;
                    installedApkList = new ArrayList<>();
                    // Reloading apps also recomputes appsSize from the package manager and redraws
                    // the chart unconditionally.
                    loadInstallApk();
                    break;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen; all other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadNativeAd(){
        // Keys are compared without regard to case. Each of the three known keys selects its own
        // loader method and ad layout, and any other value loads no ad.
        if(showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)){
            loadAds.loadNativeAd(binding.adFrameLayout,binding.adLayout, R.layout.ads_storage_unified);
        }
        else if(showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)){
            loadAds.loadfacebookNativeAd(binding.adFrameLayout,binding.adLayout, R.layout.ads_storage_facebook_unified);
        }
        else if(showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)){
            loadAds.loadAppNextNativeAd(binding.adFrameLayout,binding.adLayout, R.layout.ads_storage_app_next_unified);
        }
    }
}
