/*
 * Summarises storage used by apps in three groups: installed apps, APK files whose package is not
 * installed, and APK files whose package is installed (the obsolete list). Two LoadFiles scans run
 * from initView. Their completion callbacks fill the lists, set the count labels and call the size
 * methods. Each size method stores its group's total in a field and calls setAppTotalStorage,
 * which adds the three fields and shows the sum and its share of Constants.storageTotalSize.
 * Tapping a group opens MediaDetailsActivity under that group's request code. A RESULT_OK coming
 * back reruns the scan behind that group.
 */
package com.mirilio.global.booster.ui.activity;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.customView.CustomTextView;
import com.mirilio.global.booster.databinding.ActivityAppsOverviewBinding;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AppsOverviewActivity extends BaseActivity {

    ActivityAppsOverviewBinding binding;
    /**
     * Filled by loadNotInstallApk with scanned APKs whose package is not installed.
     */
    List<MediaFileModel> notInstalledApkList;
    /**
     * Filled by loadInstallApk from the "InstalledApps" scan; counted and sized through each
     * package's installed APK file.
     */
    List<MediaFileModel> installedApkList;
    /**
     * Filled by loadNotInstallApk with scanned APKs whose package is installed; it is appended to,
     * not cleared, so it must be a fresh list before that scan reruns.
     */
    List<MediaFileModel> obsoleteApkList;
    Animation slide_down, slide_up, slide_left_to_right, slide_right_to_left;
    LoadAds loadAds;
    /**
     * The three group sizes start at 0, so until every scan reports, the total shows a partial
     * sum.
     */
    double totalAppSize = 0;
    double notInstallAppSize, obsoleteAppSize, installAppSize;
    public UnifiedNativeAd nativeAd;
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apps_overview);
        loadAds = LoadAds.getInstance(this);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        notInstalledApkList = new ArrayList<>();
        installedApkList = new ArrayList<>();
        obsoleteApkList = new ArrayList<>();
        binding.toolbar.setTitle(getString(R.string.title_apps_overview));
        setSupportActionBar(binding.toolbar);
        // Enables the Up button, which onOptionsItemSelected handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        slide_down = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slide_left_to_right = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_left_to_right);
        slide_right_to_left = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_right_to_left);
        loadNativeAd();
        initView();
    }

    public void initView() {
        binding.notInstallLayout.setOnClickListener(view -> {
            openNotInstallAppList();
        });
        binding.obsoleteLayout.setOnClickListener(view -> {
            openObsoleteAppList();
        });
        binding.installLayout.setOnClickListener(view -> {
            openInstallAppList();
        });
        // Each card slides in from its own direction when the screen opens.
        binding.installLayout.startAnimation(slide_down);
        binding.storageLayout.startAnimation(slide_up);
        binding.notInstallLayout.startAnimation(slide_left_to_right);
        binding.obsoleteLayout.startAnimation(slide_right_to_left);
        // The two scans are independent, and either one may finish first, since each updates only
        // its own fields before recomputing the total.
        loadInstallApk();
        loadNotInstallApk();
    }


    /**
     * setData receives the list before the empty check; the Intent itself carries only the title
     * and type 0.
     */
    public void openNotInstallAppList() {
        MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
        mediaDetailsActivity.setData(notInstalledApkList);
        if (notInstalledApkList == null || notInstalledApkList.size() == 0) {
            showToast(getString(R.string.toast_already_empty));
        } else {
            // The request code decides which list onActivityResult reloads.
            startActivityForResult(new Intent(this, MediaDetailsActivity.class)
                    .putExtra(Constants.FILE_TITLE, getString(R.string.title_not_installed_apk))
                    .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_NOT_INSTALL_APP);
            loadAds.showFullAd(3);
        }
    }

    /**
     * The installed-apps list opens only once usage access is granted; otherwise the permission
     * dialog is shown, and the user must tap again after granting.
     */
    public void openInstallAppList() {
        if (!isAccessGranted()) {
            openAccessUsagesDialog();
        } else {
            MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
            mediaDetailsActivity.setData(installedApkList);
            if (installedApkList == null || installedApkList.size() == 0) {
                showToast(getString(R.string.toast_already_empty));
            } else {
                startActivityForResult(new Intent(this, MediaDetailsActivity.class)
                        .putExtra(Constants.FILE_TITLE, getString(R.string.title_apps))
                        .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_APPS);
                loadAds.showFullAd(3);
            }
        }

    }

    /**
     * Explains the usage-access permission; OK opens the system Usage Access settings screen and
     * closes the dialog, and close only dismisses it.
     */
    public void openAccessUsagesDialog() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_app_usage_permission);
        ImageView actionClose = dialog.findViewById(R.id.actionClose);
        CustomTextView actionOk = dialog.findViewById(R.id.actionOk);

        actionClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        actionOk.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            dialog.dismiss();
        });
        dialog.show();
    }

    public void openObsoleteAppList() {
        MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
        mediaDetailsActivity.setData(obsoleteApkList);
        if (obsoleteApkList == null || obsoleteApkList.size() == 0) {
            showToast(getString(R.string.toast_already_empty));
        } else {
            startActivityForResult(new Intent(this, MediaDetailsActivity.class)
                    .putExtra(Constants.FILE_TITLE, getString(R.string.title_obsolete_apk))
                    .putExtra(Constants.FILE_TYPE, 0), Constants.REQUEST_OBSOLETE_APK);
            loadAds.showFullAd(3);
        }
    }

    /**
     * Returns true below KitKat. mode starts at MODE_ALLOWED, so on API 19 exactly
     * the check passes without asking AppOpsManager. If this package's own info cannot be found,
     * it returns false.
     */
    @SuppressLint("NewApi")
    private boolean isAccessGranted() {
        try {
            if (!Utils.hasKitKat()) {
                return true;
            }

            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = AppOpsManager.MODE_ALLOWED;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
            }
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Counts and sizes installed apps; it is called from initView and again after a RESULT_OK for
     * REQUEST_APPS.
     */
    private void loadInstallApk() {
        LoadFiles lf = new LoadFiles(this);
        lf.setApkListType("InstalledApps");
        lf.getFileList("Apk");
        // The count label falls back to "0" for an empty result; the size is then computed from
        // the refreshed list.
        lf.setLoadCompletedListener(loadFileList -> {
            installedApkList.clear();
            installedApkList.addAll(loadFileList);
            if (installedApkList == null || installedApkList.size() == 0) {
                binding.installAppCount.setText("0");
            } else {
                binding.installAppCount.setText("" + installedApkList.size());
            }
            getInstallAppSize();
        });

    }

    /**
     * One "AllApps" scan feeds both APK groups, split by whether each file's package is installed
     * on the device.
     */
    private void loadNotInstallApk() {
        LoadFiles lf = new LoadFiles(this);
        lf.setApkListType("AllApps");
        lf.getFileList("Apk");
        lf.setLoadCompletedListener(loadFileList -> {
            notInstalledApkList.clear();
            // Each scanned file goes into exactly one of the two lists.
            for (MediaFileModel media : loadFileList) {
                if (!Utils.appInstalledOrNot(this, media.getAppPackageName())) {
                    notInstalledApkList.add(media);
                } else {
                    obsoleteApkList.add(media);
                }
            }
            if (notInstalledApkList == null || notInstalledApkList.size() == 0) {
                binding.notInstallAppCount.setText("0");
            } else {
                binding.notInstallAppCount.setText("" + notInstalledApkList.size());
            }
            if (obsoleteApkList == null || obsoleteApkList.size() == 0) {
                binding.obsoleteAppCount.setText("0");
            } else {
                binding.obsoleteAppCount.setText("" + obsoleteApkList.size());
            }
            getNotInstallAppSize();
            getObsoleteAppSize();
        });
    }

    /**
     * Called after each group size changes. The spans enlarge only the numeric part: 1.5x for the
     * size and 2.5x for the percentage.
     */
    public void setAppTotalStorage() {
        totalAppSize = notInstallAppSize + obsoleteAppSize + installAppSize;
        String sizeText = Utils.formateSizeWithoutUnit((long) totalAppSize);
        String sizeWithUnit = sizeText + " " + Utils.getUnit((long) totalAppSize);
        SpannableString spannablesize = new SpannableString(sizeWithUnit);
        spannablesize.setSpan(new RelativeSizeSpan(1.5f), 0, sizeText.length(), 0);
        binding.appsStorageSize.setText(spannablesize);

        // The sum is shown as a percentage of Constants.storageTotalSize; for example, 1,500
        // against 60,000 gives 2.5, formatted with "##.#" as "2.5 %".
        double appsStoragePernt = (totalAppSize * 100) / Constants.storageTotalSize;
        DecimalFormat df = new DecimalFormat("##.#");
        String s = df.format(appsStoragePernt) + " %";
        SpannableString spannablePer = new SpannableString(s);
        spannablePer.setSpan(new RelativeSizeSpan(2.5f), 0, df.format(appsStoragePernt).length(), 0);
        binding.appsStoragePer.setText(spannablePer);
    }

    /**
     * The file lengths recorded by the scan are summed, and null entries are skipped.
     */
    public void getNotInstallAppSize() {
        double totalSize = 0.0;
        for (MediaFileModel media : notInstalledApkList) {
            if (media != null) {
                totalSize += media.getLength();
            }
        }
        // Each size method keeps its own list's size; setAppTotalStorage adds up the three.
        notInstallAppSize = totalSize;
        setAppTotalStorage();
    }


    /**
     * Same summation as getNotInstallAppSize, over the obsolete list.
     */
    public void getObsoleteAppSize() {
        double totalSize = 0.0;
        for (MediaFileModel media : obsoleteApkList) {
            if (media != null) {
                totalSize += media.getLength();
            }
        }
        obsoleteAppSize = totalSize;
        setAppTotalStorage();
    }

    /**
     * Each app is sized by the length of its installed APK at publicSourceDir, not by the scanned
     * length; a package that is no longer installed adds 0.
     */
    public void getInstallAppSize() {
        double totalSize = 0.0;
        for (MediaFileModel media : installedApkList) {
            if (media != null) {
                long appSize = 0;
                try {
                    appSize = new File(getPackageManager().getApplicationInfo(media.getAppPackageName(), 0).publicSourceDir).length();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                totalSize += appSize;
            }
        }
        installAppSize = totalSize;
        setAppTotalStorage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads happen only on RESULT_OK. The obsolete and not-installed codes both rerun the
        // same scan, because both lists come from it. The lists are replaced with fresh ones
        // before reloading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_OBSOLETE_APK:
                    obsoleteApkList = new ArrayList<>();
                    notInstalledApkList = new ArrayList<>();
                    loadNotInstallApk();
                    break;
                case Constants.REQUEST_NOT_INSTALL_APP:
                    obsoleteApkList = new ArrayList<>();
                    notInstalledApkList = new ArrayList<>();
                    loadNotInstallApk();
                    break;
                case Constants.REQUEST_APPS:
                    // Only the installed list is replaced; the APK lists and their sizes keep
                    // their values.
                    installedApkList = new ArrayList<>();
                    loadInstallApk();
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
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
