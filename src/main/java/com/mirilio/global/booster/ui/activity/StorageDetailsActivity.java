/*
 * Shows a list of media files, apps or cache entries and lets the user select them, then delete
 * the files, uninstall the apps or queue the files for upload to cloud storage. The list comes
 * from the static mediaFileList, which setData must fill before the activity starts, since
 * onCreate and initView read it. onCreate reads the type and title extras, configures the adapter
 * and the upload-complete receiver; initView then picks the layout and wires the select-all,
 * delete, move-to-cloud and ok buttons. setSelectedData and selctLongPress update the toolbar and
 * bottom bars from the current selection. isDelete records that files were removed, so back and up
 * both return RESULT_OK to the caller.
 */
package com.mirilio.global.booster.ui.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appnext.banners.BannerListener;
import com.appnext.core.AppnextError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityStorageDetailsBinding;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.service.UploadCloudDataService;
import com.mirilio.global.booster.ui.adapter.StorageDetailsAdapter;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;
import com.mirilio.global.booster.utils.PreferencesUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class StorageDetailsActivity extends BaseActivity implements OnItemClickListner, AnimationListener {

    ActivityStorageDetailsBinding binding;
    /**
     * True while the select-all toggle is on; flipped by the select-all click and recomputed by
     * setSelectedData from the selection count.
     */
    private boolean isSelectAll = false;
    StorageDetailsAdapter mediaAdapter;
    /**
     * Read from the FILE_TYPE extra with default 0; 0 gives a vertical list, any other value a
     * 4-column grid, and it is also passed to the adapter with the list.
     */
    int fileType;
    boolean isDelete = false;
    boolean isLongClick = false;
    GifDrawable gifFromResource;
    /**
     * True when a signed-in Google account exists; decides whether move-to-cloud opens the sign-in
     * screen or queues uploads.
     */
    boolean isLoginCloud = false;
    GoogleSignInAccount googleSignInAccount;
    UploadCloudDataService cloudDataService;
    PreferencesUtility preferencesUtility;
    /**
     * Read in onCreate and read again on each move-to-cloud click, so a preference change made
     * meanwhile applies to the next upload; the receiver checks the value from the last click.
     */
    boolean isDeleteAfterUpload = false;
    /** Files queued for upload with delete-after-upload on; deleted when the upload completes. */
    List<MediaFileModel> uploadedFiles = new ArrayList<>();
    public static final String FILE_TYPE = "file_type";
    public static final String FILE_TITLE = "file_title";
    /**
     * Shared by every instance because it is static; deletes and uninstalls remove items from it
     * directly and then refresh the adapter.
     */
    public static List<MediaFileModel> mediaFileList;


    /**
     * As the field is static, calling this on any instance, even one never started, makes the list
     * visible to the activity Android creates later.
     */
    public void setData(List<MediaFileModel> fileList) {
        mediaFileList = fileList;
    }

    LoadAds loadAds;
    /**
     * Limits the full-screen ad in onItemClick to the first item click of this activity instance.
     */
    boolean isFirstTimeClick = true;
    /**
     * Starts as the ADMOB key and is replaced from preferences in onCreate; loadBanner and
     * loadNativeAd compare it case-insensitively, and a value matching no key loads no ad.
     */
    public String showPlateformAd = Constants.ADMOB_AD_KEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_storage_details);
        loadAds = LoadAds.getInstance(this);
        // Must be read before loadBanner, which branches on it.
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        loadBanner();

        // Created before initView, which attaches it to the list, and before any click can reach
        // the listener callbacks.
        mediaAdapter = new StorageDetailsAdapter(this);
        mediaAdapter.setOnItemClickListener(this);
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
        cloudDataService = new UploadCloudDataService();
        preferencesUtility = new PreferencesUtility(this);
        isDeleteAfterUpload = preferencesUtility.isDeleteAfterUpload();

        if (getIntent() != null) {
            // Missing extras leave fileType at 0 and fileTitle null.
            fileType = getIntent().getIntExtra(FILE_TYPE, 0);
            fileTitle = getIntent().getStringExtra(FILE_TITLE);
        }

        // An empty title is replaced by the app label, a non-empty one is shown as is, and a null
        // title passes through unchanged; the same expression restores the title whenever a
        // selection ends.
        binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (fileTitle != null) {
            // App cache entries cannot be multi-selected
            if (fileTitle.equals(getString(R.string.title_app_cache))) {
                isLongClick = false;
                // For app cache the toolbar shows the entry count instead, e.g. 12 entries give
                // "12"; this reads mediaFileList, so it must already be set.
                binding.toolbar.setTitle(String.valueOf(mediaFileList.size()));
                mediaAdapter.setLongClickDisplay(false);
                binding.selectAllLayout.setVisibility(View.GONE);
            } else {
                isLongClick = true;
                mediaAdapter.setLongClickDisplay(true);
            }
        }

        // Relies on mediaAdapter and fileType, both set above.
        initView();
        loadNativeAd();

        if (googleSignInAccount != null) {
            isLoginCloud = true;
        } else {
            isLoginCloud = false;
        }
        IntentFilter intentFilter = new IntentFilter(Constants.UPLOAD_COMPLETE);
        // Not exported, so only broadcasts from inside this app with the action "uploadComplete"
        // reach the receiver. Registered here once, as onDestroy unregisters it once.
        ContextCompat.registerReceiver(this, cloudUploadComplete, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    String fileTitle;

    /**
     * Attaches the adapter with a layout chosen by fileType, gives it the list, and installs the
     * click handlers for the selection and action buttons.
     */
    public void initView() {

        // Type 0 is shown as a list, all other types as a grid
        if (fileType == 0) {
            binding.fileListView.setLayoutManager(new LinearLayoutManager(this));
            binding.fileListView.setAdapter(mediaAdapter);
        } else {
            binding.fileListView.setLayoutManager(new GridLayoutManager(this, 4));
            binding.fileListView.setAdapter(mediaAdapter);
        }

        // Called from onCreate on the main thread, so runOnUiThread runs the block at once rather
        // than posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaAdapter.setMediaFileList(mediaFileList, fileType);
            }
        });

        binding.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the toggle off clears the selection and hides both action bars; turning
                // it on selects every item and shows the uninstall bar for the apps screen or the
                // delete and upload bar for the others.
                if (isSelectAll) {
                    binding.selectAll.setImageResource(R.drawable.ic_check_box_outline);
                    binding.selectTextView.setText(getString(R.string.title_select_none));
                    binding.bottomlayout.setVisibility(View.GONE);
                    binding.deleteLayout.setVisibility(View.GONE);
                    mediaAdapter.removeLongPress();
                    isSelectAll = false;
                } else {
                    isSelectAll = true;
                    binding.selectAll.setImageResource(R.drawable.ic_check_box_fill);
                    binding.selectTextView.setText(getString(R.string.title_select_all));
                    if (getString(R.string.title_apps).equals(fileTitle)) {
                        binding.deleteLayout.setVisibility(View.VISIBLE);
                        binding.bottomlayout.setVisibility(View.GONE);
                    } else {
                        binding.deleteLayout.setVisibility(View.GONE);
                        binding.bottomlayout.setVisibility(View.VISIBLE);
                    }
                    binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
                    mediaAdapter.selectAllMedia();
                }
            }
        });

        // On the apps screen the uninstall bar is visible from the start, before anything is
        // selected.
        if (getString(R.string.title_apps).equals(fileTitle)) {
            binding.deleteLayout.setVisibility(View.VISIBLE);
            binding.bottomlayout.setVisibility(View.GONE);
        }

        binding.deleteLayout.setOnClickListener(view -> {
            binding.bottomlayout.setVisibility(View.GONE);
            if (getString(R.string.title_apps).equals(fileTitle)) {
                unInstallApp();
            }
        });

        // The apps screen uninstalls the selected apps; every other screen deletes the selected
        // files from disk.
        binding.deleteFile.setOnClickListener(view -> {
            binding.bottomlayout.setVisibility(View.GONE);
            if (getString(R.string.title_apps).equals(fileTitle)) {
                unInstallApp();
            } else {
                deleteFile(mediaAdapter.getSelectedData());

            }
        });
        binding.moveToCloud.setOnClickListener(view -> {
            if (!isLoginCloud) {
                Intent intent = new Intent(StorageDetailsActivity.this, CloudTransferActivity.class);
                // The request code must match the check in onActivityResult, which re-reads the
                // signed-in account.
                startActivityForResult(intent, Constants.REQUEST_GOOGLE_SIGN);
            } else {
                isDeleteAfterUpload = preferencesUtility.isDeleteAfterUpload();
                // Each selected item is queued with the upload service; with delete-after-upload
                // on, the same items are also remembered for the receiver to delete.
                for (MediaFileModel item : mediaAdapter.getSelectedData()) {
                    UploadCloudDataService.addUploadTask(StorageDetailsActivity.this, item);
                    if (isDeleteAfterUpload) {
                        uploadedFiles.add(item);
                    }
                }
                // When files are deleted after upload, the selection is kept until the
                // upload-complete receiver deletes the files queued here.
                if (!isDeleteAfterUpload) {
                    mediaAdapter.removeLongPress();
                    binding.bottomlayout.setVisibility(View.GONE);
                }
            }
        });
        // Leaves the screen first, then asks for the full-screen ad.
        binding.okClick.setOnClickListener(view -> {
            onBackPressed();
            loadAds.showFullAd(1);
        });
    }

    /**
     * Branches on the stored platform key; the third platform's banner stays hidden until it
     * loads, and its listener shows it on load and hides it on error.
     */
    public void loadBanner() {
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)) {
            loadAds.loadAdaptiveBanner(this, binding.adViewContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)) {
            loadAds.loadFacebookBannerAd(binding.bannerContainer);
        } else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)) {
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

    /**
     * Only a RESULT_OK from the sign-in request re-reads the account; any other result leaves
     * isLoginCloud as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_GOOGLE_SIGN && resultCode == RESULT_OK) {
            googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
            if (googleSignInAccount != null) {
                isLoginCloud = true;
            } else {
                isLoginCloud = false;
            }
        }
    }

    /**
     * Deletes the given files. Only files that were actually deleted are removed from the list.
     * isDelete makes the next back press report RESULT_OK to the caller.
     */
    public void deleteFile(List<MediaFileModel> files) {
        // Set before the loop, so the caller gets RESULT_OK even when no file could be deleted.
        isDelete = true;
        for (MediaFileModel item : files) {
            File file = new File(item.getFilePath());
            // A file that fails to delete stays in the list and in the selection, and none of the
            // steps below run for it.
            boolean deleted = file.delete();
            if (deleted) {
                mediaFileList.remove(item);
                mediaAdapter.notifyDataSetChanged();
                try {
                    // From KitKat on, a media scanner scan of the deleted path is broadcast; older
                    // versions get ACTION_MEDIA_MOUNTED instead. A failure here is printed and
                    // skipped so the remaining steps still run.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(file);
                        intent.setData(contentUri);
                        sendBroadcast(intent);
                    } else {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs once per deleted file, so the completion view and the selection reset
                // repeat for each file in the loop.
                showDeleteCompeleteView();
                mediaAdapter.removeLongPress();
                binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
                // An emptied list leaves the screen through onBackPressed, which returns RESULT_OK
                // because isDelete is set.
                if (mediaFileList.size() == 0) {
                    StorageDetailsActivity.this.onBackPressed();
                }
            }
        }
    }

    /**
     * Reveals the completion view in a circle growing from the root's bottom-right corner to the
     * diagonal of rootLayout, e.g. 1080 by 1920 gives hypot 2202.9, cast to 2202. Below Lollipop
     * the view simply appears without animation.
     */
    public void showDeleteCompeleteView() {
        int x = binding.getRoot().getRight();
        int y = binding.getRoot().getBottom();
        int startRadius = 0;
        int endRadius = (int) Math.hypot(binding.rootLayout.getWidth(), binding.rootLayout.getHeight());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Animator anim = ViewAnimationUtils.createCircularReveal(binding.deleteCompleteLayout, x, y, startRadius, endRadius);
            anim.start();
        }
        binding.comleteImage.setImageResource(R.drawable.check_mark_animation);
        // The cast requires the resource to load as a GifDrawable; the listener lets
        // onAnimationCompleted stop it.
        gifFromResource = (GifDrawable) binding.comleteImage.getDrawable();
        gifFromResource.addAnimationListener(this);
        binding.deleteCompleteLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Starts the system uninstall screen for each selected app and removes the item from the list
     * as soon as that screen is started; the outcome of the screen is not checked here.
     */
    public void unInstallApp() {
        for (MediaFileModel item : mediaAdapter.getSelectedData()) {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + item.getAppPackageName()));
            startActivity(intent);
            mediaFileList.remove(item);
            mediaAdapter.notifyDataSetChanged();
        }
        mediaAdapter.removeLongPress();
        binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
        if (mediaFileList.size() == 0) {
            StorageDetailsActivity.this.onBackPressed();
        }
    }

    /**
     * Shows the delete and upload bar when a long press starts a selection, except on the apps
     * screen, which uses the uninstall bar instead.
     */
    public void selctLongPress() {
        if (!getString(R.string.title_apps).equals(fileTitle)) {
            binding.bottomlayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty selection ends selection mode. Otherwise the toolbar shows the count and the
     * select-all box matches whether selectCount equals the list size, e.g. with 10 items, 3 gives
     * "3" and an outline box, 10 gives "10" and a filled box.
     */
    public void setSelectedData(int selectCount) {
        if (mediaAdapter.getSelectedData().size() == 0) {
            mediaAdapter.removeLongPress();
            isSelectAll = false;
            binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
            binding.selectTextView.setText(getString(R.string.title_select_none));
            binding.bottomlayout.setVisibility(View.GONE);
        } else if (selectCount != mediaFileList.size()) {
            binding.toolbar.setTitle("" + mediaAdapter.getSelectedData().size());
            binding.selectAll.setImageResource(R.drawable.ic_check_box_outline);
            isSelectAll = false;
        } else {
            binding.toolbar.setTitle("" + mediaAdapter.getSelectedData().size());
            binding.selectAll.setImageResource(R.drawable.ic_check_box_fill);
            isSelectAll = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list when the user returns, for example from the full media view.
        if (mediaAdapter != null) {
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onCreate.
        unregisterReceiver(cloudUploadComplete);
    }

    // Deletes the uploaded files once the cloud upload finishes, if the user chose so
    BroadcastReceiver cloudUploadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // A missing extra counts as not complete.
                boolean isComplete = intent.getBooleanExtra(Constants.IS_COMPLETE, false);
                if (isComplete) {
                    if (isDeleteAfterUpload) {
                        deleteFile(uploadedFiles);
                    }
                }
                // After a failed upload the files stay, and a new move queues them again.
                uploadedFiles.clear();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // With a selection active, the selection is cleared and the toolbar title restored before
        // leaving. After a delete the caller gets RESULT_OK either way.
        if (mediaAdapter.getSelectedData().size() > 0) {
            mediaAdapter.removeLongPress();
            binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
        }
        if (isDelete) {
            isDelete = false;
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up button finishes directly and skips onBackPressed, so the selection
                // is not cleared; after a delete the caller still gets RESULT_OK.
                if (isDelete) {
                    setResult(RESULT_OK, new Intent());
                }
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Hands the list over through setData on an instance that is never started, then opens the
     * full media view at the clicked position.
     */
    @Override
    public void onItemClick(int position) {
        FullMediaViewActivity fullMediaViewActivity = new FullMediaViewActivity();
        fullMediaViewActivity.setData(mediaFileList);
        Intent intent = new Intent(this, FullMediaViewActivity.class);
        intent.putExtra("extra_position", position);
        startActivity(intent);

        if (isFirstTimeClick) {
            loadAds.showFullAd(1);
            isFirstTimeClick = false;
        }
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // Stops the check-mark animation after its first loop, so it plays once instead of
        // repeating.
        if (loopNumber == 0) {
            gifFromResource.stop();
        }
    }

    /**
     * Uses the same platform branching as loadBanner, with a separate native ad layout for each
     * platform.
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
