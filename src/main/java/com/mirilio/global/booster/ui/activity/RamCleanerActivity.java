/*
 * Lists running apps the user can open and frees memory and cache for them. onCreate reads total
 * memory from /proc/meminfo and loads banner and native ads for the platform key kept in
 * preferences. setRamAppData then scans running processes on an io thread into mediaFileModelList.
 * Back on the UI thread it sums their APK sizes, fills the adapter and animates the gauge to the
 * available-memory percentage. The delete button works only after the scan hides its progress: it
 * kills each listed package, deletes that package's external cache folder, asks the package
 * manager through reflection to free storage, and shows a completion view with a circular reveal
 * and a check-mark animation.
 */
package com.mirilio.global.booster.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityRamCleanerBinding;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.adapter.CleanMediaAdapter;
import com.mirilio.global.booster.utils.PreferencesUtility;
import com.mirilio.global.booster.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class RamCleanerActivity extends BaseActivity implements AnimationListener {

    ActivityManager activityManager;
    List<String> runningAppList;
    List<MediaFileModel> mediaFileModelList;
    Map<Integer, String> pidMap;
    CleanMediaAdapter cleanMediaAdapter;
    /**
     * Memory snapshot taken once in initView, before the scan starts; the gauge's available
     * percentage comes from this snapshot, not from a reading taken after the scan.
     */
    ActivityManager.MemoryInfo memInfo;
    /**
     * Filled once in onCreate, only to derive totalMem.
     */
    private ActivityManager.MemoryInfo generalMem = new ActivityManager.MemoryInfo();
    ActivityRamCleanerBinding binding;
    GifDrawable gifFromResource;
    LoadAds loadAds;
    /**
     * Ad platform key; onCreate replaces this default with the preference value before any ad is
     * loaded.
     */
    public String showPlateformAd = Constants.ADMOB_AD_KEY;
    public UnifiedNativeAd nativeAd;
    //Total RAM in KB.
    public long totalMem;
    /**
     * Available bytes copied from memInfo when the scan finishes.
     */
    long availMem;
    /**
     * Total memory in bytes read from /proc/meminfo; it is the divisor for the gauge percentage.
     */
    private long totalMemory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ram_cleaner);

        totalMemory = getTotalMemory();
        loadAds = LoadAds.getInstance(this);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        loadBanner();
        // The lists and the adapter must exist before initView attaches the adapter and before
        // setRamAppData starts filling mediaFileModelList.
        runningAppList = new ArrayList<>();
        mediaFileModelList = new ArrayList<>();
        pidMap = new TreeMap<>();
        cleanMediaAdapter = new CleanMediaAdapter(RamCleanerActivity.this);
        activityManager = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        activityManager.getMemoryInfo(generalMem);
        // Shifting right by 10 divides bytes by 1024, so 4294967296 bytes becomes 4194304 KB.
        totalMem = generalMem.totalMem >> 10;

        initView();
        loadNativeAd();
        setRamAppData();

    }

    public void initView() {

        // The gauge spins indeterminately until the scan result arrives and setRamAppData stops
        // it.
        binding.ramProgress.animateIndeterminate();
        memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memInfo);

        binding.fileListView.setLayoutManager(new LinearLayoutManager(this));
        binding.fileListView.setAdapter(cleanMediaAdapter);

        binding.backClick.setOnClickListener(view -> onBackPressed());

        binding.deleteLayout.setOnClickListener(view -> {
            // Until the scan hides the progress, it is still adding to mediaFileModelList on its io
            // thread.
            if (binding.appCacheProgress.getVisibility() == View.GONE) {
                clearAppData();
            }
        });

        binding.okClick.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    public void loadBanner() {
        // Only one platform loads a banner, and a key that matches none of the three loads no
        // banner.
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            loadAds.loadAdaptiveBanner(this, binding.adViewContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            loadAds.loadFacebookBannerAd(binding.bannerContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            // The banner stays hidden until its listener reports onAdLoaded, and it is hidden
            // again on error.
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

    public long getTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String memInfoText;
        String[] memInfoFields;
        long totalMemoryKb = 0;

        try {
            FileReader fileReader = new FileReader(memInfoPath);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // The leading tag shifts the fields by one, so for the lines MemTotal: 3896876 kB and
            // MemFree: 123456 kB the split gives tag, MemTotal:, 3896876, kB, MemFree:, 123456,
            // kB.
            memInfoText = "tag";
            for (int i = 0; i < 2; i++) {
                memInfoText = memInfoText + " " + bufferedReader.readLine();//读取meminfo前两行
            }
            memInfoFields = memInfoText.split("\\s+");

            int length = memInfoFields.length;
            for (int k = 0; k < length; k++) {
                Log.i(memInfoText, memInfoFields[k] + "\t");
            }

            //系统内存大小
            totalMemoryKb = Integer.valueOf(memInfoFields[2]).intValue();//获得系统总内存，单位是KB，乘以1024转换为Byte
            // Field 5 is the free amount in KB; dividing by 1024 gives MB, and the value is used
            // only for logging.
            long free = Integer.valueOf(memInfoFields[5]).intValue() / 1024L;
            Log.d("MEM", "FREE " + free + " MB");
            long total = totalMemoryKb * 1024L;
            Log.d("MEM", "INIT " + total + " MB");
            bufferedReader.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns bytes, so 3896876 KB gives 3990401024. After an IOException totalMemoryKb is
        // still 0, so 0 is returned.
        return totalMemoryKb * 1024L;
    }

    public void setRamAppData() {
        // getRunningAppsList makes its PackageManager lookups on an io thread, and the subscriber
        // hops to the UI thread because views and the adapter are touched there.
        Observable.fromCallable(() -> {
            getRunningAppsList();
            return true;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(result -> runOnUiThread(() -> {

                    getRunningAppSize();
                    // Hiding this progress is what lets the delete button run clearAppData.
                    binding.appCacheProgress.setVisibility(View.GONE);
                    if (mediaFileModelList.size() != 0) {
                        cleanMediaAdapter.setMediaFileList(mediaFileModelList);
                        binding.fileListView.scheduleLayoutAnimation();
                        binding.noMediaLayout.setVisibility(View.GONE);
                    } else {
                        binding.fileListView.setVisibility(View.GONE);
                        binding.noMediaLayout.setVisibility(View.VISIBLE);
                    }

                    availMem = memInfo.availMem;
                    // Long division happens before the float conversion: 1610612736 available of
                    // 4294967296 total gives 161061273600 / 4294967296 = 37, so the gauge animates
                    // to 37.0, not 37.5.
                    float availPercent = availMem * 100L / totalMemory;
                    binding.ramProgress.setPercent(0);
                    ObjectAnimator anim = ObjectAnimator.ofFloat(binding.ramProgress, "percent", 0, availPercent);
                    anim.setInterpolator(new LinearInterpolator());
                    anim.setDuration(5000L);
                    anim.start();
                    // Stops the indeterminate spin once the real value is animating, and resets
                    // the start angle to 0.
                    binding.ramProgress.stopAnimateIndeterminate();
                    binding.ramProgress.setStartAngle(0F);

                }));

    }

    /**
     * Runs on the io thread and passes each process to includeAppFromProcess, which fills
     * runningAppList and mediaFileModelList.
     */
    public void getRunningAppsList() {
        // Get running processes
        List<ActivityManager.RunningAppProcessInfo> runningProcesses =
                Utils.getRunningAppProcessInfo(this);
        for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {

            includeAppFromProcess(process);
        }

    }


    private void includeAppFromProcess(ActivityManager.RunningAppProcessInfo process) {
        // Only these four importance levels are considered; processes at any other level are
        // skipped.
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26
                || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {

            String packageName = process.processName;
            packageName = packageName.substring(
                    packageName.lastIndexOf(".") + 1
                    , packageName.length());
            ApplicationInfo applicationInfo = null;
            try {
                // The process name is used as the package name. A process whose name is not an
                // installed package throws here, the catch below swallows it, and the process is
                // skipped.
                applicationInfo = getPackageManager().getPackageInfo(
                        process.processName, PackageManager.GET_ACTIVITIES).applicationInfo;
                // Apps that are not openable, and the default launcher, are left out of the list.
                if (!Utils.openable(getPackageManager(), process.processName)) {
                    return;
                }
                if (process.processName.equals(Utils.getDefaultLauncherPackage(this))) {
                    return;
                }
                // A process name already in runningAppList is not listed a second time.
                if (runningAppList != null && !runningAppList.contains(process.processName)) {
                    runningAppList.add(process.processName);
                    MediaFileModel mediaFileModel = new MediaFileModel();
                    mediaFileModel.setFileName(applicationInfo.loadLabel(getPackageManager()).toString());
                    mediaFileModel.setFilePath(applicationInfo.publicSourceDir);
                    // The listed length is the size of the app's APK file, not the memory it uses.
                    mediaFileModel.setLength(new File(applicationInfo.publicSourceDir).length());
                    mediaFileModel.setAppPackageName(applicationInfo.packageName);
                    mediaFileModel.setPid(process.pid);
                    mediaFileModelList.add(mediaFileModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks each listed package up again and adds its APK file size to the total, skipping any
     * package that is no longer installed. It is called on the UI thread, where runOnUiThread runs
     * the label update at once.
     */
    public void getRunningAppSize() {
        double size = 0;
        for (MediaFileModel mediaFileModel : mediaFileModelList) {
            if (mediaFileModel != null) {
                PackageManager pm = getPackageManager();
                ApplicationInfo ai = null;
                try {
                    ai = pm.getApplicationInfo(mediaFileModel.getAppPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }
                File file = new File(ai.publicSourceDir);
                long appSize = file.length();
                size = size + appSize;
            }
        }
        // Copied into a local that is never reassigned so the lambda can capture it.
        double finalSize = size;
        runOnUiThread(() -> binding.appCacheSize.setText(formateSize((long) finalSize)));
    }


    /**
     * Picks the unit from the base-1024 logarithm: 52428800 bytes gives 7.72 / 3.01 = 2.56, which
     * truncates to 2, so the unit label becomes MB and the returned text is 50. A size of 0 or
     * less returns "0" without touching the unit label.
     */
    public String formateSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        runOnUiThread(() -> binding.appCacheSizeUnit.setText(units[digitGroups]));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups));
    }

    /**
     * Kills each listed package's background processes and restarts it, then shows the completion
     * view. An exception ends the loop early, but freeAllAppsCache still runs afterwards.
     */
    private void clearAppData() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (MediaFileModel runningApp : mediaFileModelList) {
                activityManager.killBackgroundProcesses(runningApp.getAppPackageName());
                activityManager.restartPackage(runningApp.getAppPackageName());
            }
            showDeleteCompeleteView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        freeAllAppsCache();
    }


    public void freeAllAppsCache() {
        File dirFile = getExternalCacheDir();
        // With no external cache dir it returns before removing anything, leaving the list and the
        // views as they were.
        if (dirFile == null) return;
        String cachePath;
        // Iterates a copy because each entry is removed from mediaFileModelList inside the loop,
        // and removing from the list being iterated would throw ConcurrentModificationException.
        List<MediaFileModel> mediaFileModelsCopy = new ArrayList<>();
        mediaFileModelsCopy.addAll(mediaFileModelList);
        PackageManager packageManager = getPackageManager();

        for (MediaFileModel mediaFileModel : mediaFileModelsCopy) {
            final String appPackageName = mediaFileModel.getAppPackageName();
            // Builds another app's cache path by replacing this app's package name with the
            // target's in this app's own external cache path, so only the package segment changes.
            cachePath = dirFile.getAbsolutePath().replace(getPackageName(), appPackageName);
            File cacheFile = new File(cachePath);
            if (cacheFile.exists()) {
                if (cacheFile.isDirectory()) {
                    deleteCacheFile(cacheFile);
                }
            }

            mediaFileModelList.remove(mediaFileModel);
            // The adapter is notified after every removal so each row disappears.
            cleanMediaAdapter.notifyDataSetChanged();
        }
        try {
            Method freeStorageMethod = packageManager.getClass()
                    .getMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
            // Long.MAX_VALUE asks the package manager to free as much storage as it can, and the
            // observer ignores the result. If any of the three caught reflection exceptions is
            // thrown, noMediaLayout is not shown here.
            freeStorageMethod.invoke(packageManager, Long.MAX_VALUE, new IPackageDataObserver.Stub() {
                @Override
                public void onRemoveCompleted(String packageName, boolean succeeded)
                        throws RemoteException {
                }
            });
            binding.noMediaLayout.setVisibility(View.VISIBLE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Runs whatever the reflection outcome.
        showDeleteCompeleteView();
        cleanMediaAdapter.removeLongPress();
        binding.appCacheProgress.setVisibility(View.GONE);

        // The copy is empty only when nothing was listed; in that case the empty state and a size
        // of 0 B are shown.
        if (mediaFileModelsCopy.size() == 0) {
            binding.noMediaLayout.setVisibility(View.VISIBLE);
            binding.fileListView.setVisibility(View.GONE);
            binding.appCacheSize.setText("0");
            binding.appCacheSizeUnit.setText("B");

        }

    }

    /**
     * Depth-first delete. It stops at the first child that cannot be deleted and returns false,
     * leaving the rest in place. When list() returns null, it only tries to delete the entry itself.
     */
    public boolean deleteCacheFile(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteCacheFile(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    public void showDeleteCompeleteView() {
        // The reveal grows from the root's bottom-right corner. Using rootLayout's diagonal as the
        // final radius, for example hypot(1080, 1920) = 2202, lets the circle cover the whole
        // layout from that corner.
        int cx = binding.getRoot().getRight();
        int cy = binding.getRoot().getBottom();
        // get the final radius for the clipping circle
        int finalRadius = (int) Math.hypot(binding.rootLayout.getWidth(), binding.rootLayout.getHeight());

        // Below Lollipop the completion layout simply appears, with no reveal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(binding.deleteCompleteLayout, cx, cy, 0, finalRadius);
            anim.start();

        }
        binding.comleteImage.setImageResource(R.drawable.check_mark_animation);
        gifFromResource = (GifDrawable) binding.comleteImage.getDrawable();
        // Registers for callbacks so onAnimationCompleted can stop the check mark after its first
        // loop.
        gifFromResource.addAnimationListener(this);
        binding.deleteCompleteLayout.setVisibility(View.VISIBLE);
        // rootLayout is hidden so that only the completion layout shows.
        binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {

        // Loop 0 is the first loop, so the check mark plays once and then stops.
        if (loopNumber == 0) {
            gifFromResource.stop();
        }
    }

    public void loadNativeAd() {
        // Picks the native ad loader and layout for the same platform key as the banner; a key
        // that matches none of the three loads no native ad.
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            loadAds.loadNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            loadAds.loadfacebookNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified_facebook);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
            loadAds.loadAppNextNativeAd(binding.adFrameLayout, binding.adLayout, R.layout.ads_unified_app_next);
        }
    }

}
