package com.mirilio.global.booster.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityQuickCleanBinding;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Quick clean: the size of each kind of leftover on the device (temporary and log files, empty
 * folders, downloads, archives, thumbnails, large files) and of the clipboard. A category opens
 * its files in MediaDetailsActivity to delete them; the clipboard is cleared on tap.
 */
public class QuickCleanActivity extends BaseActivity {

    /** One file category: its row, its size label and the files its last scan found. */
    private static class Category {
        final int requestCode;
        final int title;
        final LinearLayout layout;
        final TextView sizeView;
        List<MediaFileModel> files = new ArrayList<>();

        Category(int requestCode, int title, LinearLayout layout, TextView sizeView) {
            this.requestCode = requestCode;
            this.title = title;
            this.layout = layout;
            this.sizeView = sizeView;
        }
    }

    ActivityQuickCleanBinding binding;
    List<Category> categories;
    LoadAds loadAds;
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_clean);

        binding.toolbar.setTitle(getString(R.string.title_quick_clean));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadAds = LoadAds.getInstance(this);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        loadNativeAd();

        initView();
    }

    public void initView() {
        // Each title string is also the LoadFiles scan type of its category.
        categories = new ArrayList<>();
        categories.add(new Category(Constants.REQUEST_TEMPORARY_FILE, R.string.title_temporary_files,
                binding.tempFileLayout, binding.tempFileSize));
        categories.add(new Category(Constants.REQUEST_LOG_FILE, R.string.title_log_files,
                binding.logFileLayout, binding.logFileSize));
        categories.add(new Category(Constants.REQUEST_EMPTY_FOLDER, R.string.title_empty_folders,
                binding.emptyFolderLayout, binding.emptyFolderSize));
        categories.add(new Category(Constants.REQUEST_DOWNLOAD_OF_APPS, R.string.title_download_of_apps,
                binding.downloadOfAppsLayout, binding.downloadOfAppSize));
        categories.add(new Category(Constants.REQUEST_DOWNLOAD_OF_SYSTEM, R.string.title_download_of_system,
                binding.downloadOfSystemLayout, binding.downloadOfSystemSize));
        categories.add(new Category(Constants.REQUEST_ARCHIVE, R.string.title_archives,
                binding.archiveLayout, binding.archiveSize));
        categories.add(new Category(Constants.REQUEST_THUMBNAIL, R.string.title_thumbnails,
                binding.thumbnailLayout, binding.thumbnailSize));
        categories.add(new Category(Constants.REQUEST_LARGE_FILES, R.string.title_large_files,
                binding.largeFileLayout, binding.largeFileSize));

        for (Category category : categories) {
            category.layout.setOnClickListener(view -> openCategory(category));
            loadCategory(category);
        }

        binding.clipboardLayout.setOnClickListener(view -> clearClipboard());
        showClipboardSize();
    }

    /** Scans the device for the category's files and shows their total size. */
    private void loadCategory(Category category) {
        LoadFiles loadFiles = new LoadFiles(this);
        loadFiles.getFileList(getString(category.title));
        loadFiles.setLoadCompletedListener(mediaFileModels -> {
            // A new list, so the one handed to a details screen earlier is left as it was.
            category.files = new ArrayList<>(mediaFileModels);
            long size = 0;
            for (MediaFileModel file : category.files) {
                if (file != null) {
                    size += file.getLength();
                }
            }
            showSize(category.sizeView, size);
        });
    }

    /** Utils.formateSize gives a bare "0" for nothing, which gets its unit here. */
    private void showSize(TextView sizeView, long size) {
        if (size == 0) {
            sizeView.setText(Utils.formateSize(size) + " B");
        } else {
            sizeView.setText(Utils.formateSize(size));
        }
    }

    /**
     * Lists the category's files for deleting. The list goes through setData, the screen's
     * static hand-over, and the request code tells onActivityResult which category to rescan.
     */
    private void openCategory(Category category) {
        if (category.files.size() == 0) {
            showToast(getString(R.string.toast_already_empty));
            return;
        }
        new MediaDetailsActivity().setData(category.files);
        startActivityForResult(new Intent(this, MediaDetailsActivity.class)
                .putExtra(Constants.FILE_TITLE, getString(category.title))
                .putExtra(Constants.FILE_TYPE, 0), category.requestCode);
    }

    /** Shows the size in bytes of the text that the primary clip holds. */
    private void showClipboardSize() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        long size = 0;
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clip = clipboardManager.getPrimaryClip();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                CharSequence text = clip.getItemAt(i).getText();
                if (text != null) {
                    size += text.toString().getBytes(StandardCharsets.UTF_8).length;
                }
            }
        }
        showSize(binding.clipboardSize, size);
    }

    private void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // clearPrimaryClip exists from Android 9; before it, an empty clip takes the old
            // one's place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboardManager.clearPrimaryClip();
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        }
        showSize(binding.clipboardSize, 0);
    }

    /**
     * From Android 10 only the app with focus may read the clipboard, so the size read in onCreate
     * can miss the clip; it is read again whenever the screen gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showClipboardSize();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a details screen that deleted something returns RESULT_OK; its category is
        // rescanned.
        if (resultCode == RESULT_OK) {
            for (Category category : categories) {
                if (category.requestCode == requestCode) {
                    loadCategory(category);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadNativeAd() {
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            loadAds.loadNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            loadAds.loadfacebookNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified_facebook);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            loadAds.loadAppNextNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified_app_next);
        }
    }
}
