/*
 * Shows how much app cache the scan finds and clears it when the delete area is tapped. onCreate
 * wires the views and starts a LoadFiles scan of type "CacheApps". That scan's completion callback
 * fills mediaFileList, which the size total, the list adapter and freeAllAppsCache all share.
 * Clearing walks a copy of that list, removes each app's mapped cache directory, then asks
 * PackageManager by reflection to free storage and swaps in a completion view. isDelete records
 * that a clean was started, so leaving afterwards reports RESULT_OK.
 */
package com.mirilio.global.booster.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityAppCaheCleanBinding;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.adapter.CleanMediaAdapter;
import com.mirilio.global.booster.utils.PreferencesUtility;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class AppCacheCleanActivity extends BaseActivity implements AnimationListener {

    /**
     * Scan results shared by the size total, the adapter and the clean; entries are removed as
     * their caches are cleared.
     */
    List<MediaFileModel> mediaFileList;
    ActivityAppCaheCleanBinding binding;
    CleanMediaAdapter cleanCacheMediaDetailsAdapter;
    LoadAds loadAds;

    String fileTitle;
    int fileType;
    /**
     * Set by a delete tap and read in onBackPressed to decide the activity result; it is reset
     * there on the way out.
     */
    boolean isDelete = false;
    /**
     * Holds whichever GIF a view method last set up, so onAnimationCompleted stops that one.
     */
    GifDrawable gifFromResource;
    public UnifiedNativeAd nativeAd;
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    /**
     * Order matters: binding must exist before the ad and view setup, the ad platform preference
     * is read before loadNativeAd, and the adapter and list are created before initView attaches
     * them and the scan fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_cahe_clean);
        loadAds = LoadAds.getInstance(this);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        cleanCacheMediaDetailsAdapter = new CleanMediaAdapter(this);
        mediaFileList = new ArrayList<>();
        loadNativeAd();
        initView();
        loadCacheApk();

    }

    public void initView() {
        binding.backClick.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.toolbarTitle.setText(getString(R.string.title_app_cache));
        binding.fileListView.setLayoutManager(new LinearLayoutManager(this));
        binding.fileListView.setAdapter(cleanCacheMediaDetailsAdapter);
        // The progress is shown before freeAllAppsCache, which hides it again on every path it
        // takes.
        binding.deleteLayout.setOnClickListener(view -> {
            isDelete = true;
            binding.appCacheProgress.setVisibility(View.VISIBLE);
            freeAllAppsCache();
        });

        // Leaves through onBackPressed, so the result and the selection handling below apply, and
        // then requests a full-screen ad.
        binding.okClick.setOnClickListener(view -> {
            onBackPressed();
            loadAds.showFullAd(1);
        });

    }

    /**
     * The progress stays visible until the completion listener below runs.
     */
    private void loadCacheApk() {
        binding.appCacheProgress.setVisibility(View.VISIBLE);
        LoadFiles lf = new LoadFiles(this);
        lf.setObserver(new LoadFiles.ScanObserver() {
            @Override
            public void fileFound(MediaFileModel file) {
            }

            @Override
            public void searchFinished() {
            }
        });
        lf.setApkListType("CacheApps");
        lf.getFileList("Apk");
        // On completion the list is replaced rather than appended to, the total is shown, and an
        // empty result switches to the empty view.
        lf.setLoadCompletedListener(loadFileList -> {
            binding.appCacheProgress.setVisibility(View.GONE);
            mediaFileList.clear();
            mediaFileList.addAll(loadFileList);
            getCacheAppSize();
            if (mediaFileList.size() != 0) {
                cleanCacheMediaDetailsAdapter.setMediaFileList(mediaFileList, fileType);
                binding.fileListView.setVisibility(View.VISIBLE);
                binding.noMediaLayout.setVisibility(View.GONE);
            } else {
                showEmptyView();
            }
        });
    }

    /**
     * Sums the cache size that the scan found for each package. A package that is no longer
     * installed adds 0.
     */
    public void getCacheAppSize() {
        double totalSize = 0.0;
        for (MediaFileModel media : mediaFileList) {
            if (media != null) {
                long appSize = 0;
                try {
                    getPackageManager().getApplicationInfo(media.getAppPackageName(), 0);
                    appSize = media.getLength();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                totalSize += appSize;
            }
        }
        // The double total is truncated to whole bytes before formatting, and formateSize also
        // writes the unit label.
        binding.appCacheSize.setText(formateSize((long) totalSize));
    }

    /**
     * Returns only the number and puts the unit in appCacheSizeUnit as a side effect; sizes of 0
     * or below give "0" and leave the unit label as it was.
     */
    public String formateSize(long size) {
        if (size <= 0) {
            return "0";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size): 1536 gives 1.06, so 1 ("KB") and 1536 /
        // 1024 = "1.5"; 5,000,000 gives 2.22, so "MB" and "4.8".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        binding.appCacheSizeUnit.setText(units[digitGroups]);

        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups));
    }


    public void freeAllAppsCache() {
        isDelete = true;
        final File dirExternal = getExternalCacheDir();
        // With no external cache dir, nothing is deleted and no completion view is shown; the
        // progress that the click showed is hidden again.
        if (dirExternal == null) {
            binding.appCacheProgress.setVisibility(View.GONE);
            return;
        }
        // The loop works on a copy because it removes entries from mediaFileList, and removing
        // from the list being iterated would throw ConcurrentModificationException.
        List<MediaFileModel> mediaFileListTemp = new ArrayList<>();
        mediaFileListTemp.addAll(mediaFileList);


        PackageManager packageManager = getPackageManager();

        for (MediaFileModel cleanMediaModel : mediaFileListTemp) {
            // Map this app's external cache path onto the target package's path
            String cachePackage = dirExternal.getAbsolutePath().replace(getPackageName(), cleanMediaModel.getAppPackageName());
            // replace swaps every occurrence of this app's package name in the path, so
            // .../Android/data/<this package>/cache becomes the same path under the target
            // package.
            File cache = new File(cachePackage);
            if (cache.exists() && cache.isDirectory()){
                deleteCacheFile(cache);
            }

            // The entry is dropped whether or not its directory existed or was fully deleted.
            mediaFileList.remove(cleanMediaModel);
            cleanCacheMediaDetailsAdapter.notifyDataSetChanged();
        }


        try {
            // getMethod finds only a public method with exactly a long and an IPackageDataObserver
            // parameter on the runtime PackageManager class; if there is none, the exception is
            // logged and the flow goes on.
            Method freeCache = packageManager.getClass().getMethod("freeStorageAndNotify", Long.TYPE, IPackageDataObserver.class);
            try {
                // Long.MAX_VALUE requests as much free space as possible; the observer ignores the
                // per-package result.
                freeCache.invoke(packageManager, Long.MAX_VALUE, new IPackageDataObserver.Stub() {
                    @Override
                    public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
                    }
                });

                binding.noMediaLayout.setVisibility(View.VISIBLE);

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // The completion view is shown whether or not the reflective call worked.
        showDeleteCompeleteView();
        cleanCacheMediaDetailsAdapter.removeLongPress();
        binding.appCacheProgress.setVisibility(View.GONE);
        // After the loop has removed each scanned entry, this resets the size display to 0 B.
        if (mediaFileList.size() == 0) {
            binding.noMediaLayout.setVisibility(View.VISIBLE);
            binding.fileListView.setVisibility(View.GONE);
            binding.appCacheSize.setText("0");
            binding.appCacheSizeUnit.setText("B");
        }
    }

    /**
     * This shows the no-media state and hides the delete area, so no clean can be started from
     * here.
     */
    public void showEmptyView() {
        binding.comleteImage.setImageResource(R.drawable.check_mark_animation);
        gifFromResource = (GifDrawable) binding.emptyViewGif.getDrawable();
        gifFromResource.addAnimationListener(this);
        binding.fileListView.setVisibility(View.GONE);
        binding.noMediaLayout.setVisibility(View.VISIBLE);
        binding.deleteLayout.setVisibility(View.GONE);

    }

    /**
     * Reveals deleteCompleteLayout in a circle from the root's bottom-right corner, then hides
     * rootLayout; below Lollipop the layout just appears.
     */
    public void showDeleteCompeleteView() {
        int cx = binding.getRoot().getRight();
        int cy = binding.getRoot().getBottom();
        // The end radius is the diagonal of rootLayout, so the circle covers the whole screen; for
        // example, 1080 by 1920 gives about 2202.
        int finalRadius = (int) Math.hypot(binding.rootLayout.getWidth(), binding.rootLayout.getHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(binding.deleteCompleteLayout, cx, cy, 0, finalRadius);
            anim.start();
        }
        binding.comleteImage.setImageResource(R.drawable.check_mark_animation);
        gifFromResource = (GifDrawable) binding.comleteImage.getDrawable();
        gifFromResource.addAnimationListener(this);
        binding.deleteCompleteLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);

    }


    /**
     * Deletes depth-first: children go before their directory, and the first failure stops the
     * walk and returns false, leaving the remaining files. A null listing skips straight to
     * deleting dir itself.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the adapter when the activity returns, but only if the scan has already found
        // entries.
        if (mediaFileList != null && mediaFileList.size() != 0) {
            cleanCacheMediaDetailsAdapter.setMediaFileList(mediaFileList);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() here bypasses onBackPressed, so no RESULT_OK is set even after a clean.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The first back press with items selected only clears the selection and does not leave.
        if (cleanCacheMediaDetailsAdapter.getSelectedData().size() > 0) {
            cleanCacheMediaDetailsAdapter.removeLongPress();
        } else {
            if (isDelete) {
                isDelete = false;
                setResult(RESULT_OK, new Intent());
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }

        }

    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // The library counts loops from 0, so the GIF stops after its first pass instead of
        // repeating.
        if (loopNumber == 0) {
            gifFromResource.stop();

        }
    }

    /**
     * Matches the stored platform string without regard to case; a value that matches none of the
     * three keys loads no native ad.
     */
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
