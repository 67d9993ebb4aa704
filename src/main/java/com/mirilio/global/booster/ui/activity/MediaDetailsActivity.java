/*
 * Shows one category of media files or apps from the static mediaFileList, as a list or a
 * four-column grid, and lets the user select items and then delete them or request their
 * uninstall. Callers set the list through setData, then pass the category type and title as intent
 * extras. The title decides whether long-press selection is enabled and whether Delete means
 * uninstall. CleanMediaAdapter renders the items and holds the selection, which the handlers here
 * query through getSelectedData. After a delete, an animated check view is revealed, subscribers
 * are told through RxBus, and the back paths return the remaining list size with RESULT_OK.
 */
package com.mirilio.global.booster.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.ads.LoadAds;
import com.mirilio.global.booster.databinding.ActivityMediaDetailsBinding;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.adapter.CleanMediaAdapter;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;
import com.mirilio.global.booster.utils.PreferencesUtility;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class MediaDetailsActivity extends BaseActivity implements OnItemClickListner, AnimationListener {
    /*AppMedia type*/
    public static final String FILE_TYPE = "file_type";
    /**
     * Intent extra keys read in onCreate. A FILE_TYPE of 0 gives a linear list and any other value
     * a grid, while FILE_TITLE picks the mode.
     */
    public static final String FILE_TITLE = "file_title";


    int fileType;

    /**
     * Set by deleteFile and unInstallApp. The back and up paths use it to decide whether to return
     * RESULT_OK with the remaining size, and onBackPressed clears it.
     */
    boolean isDelete = false;
    String fileTitle;

    /*Activtiy Views*/
    ActivityMediaDetailsBinding binding;

    /*Media Adapter class*/
    CleanMediaAdapter mediaAdapter;

    /*SelectAll check box flag*/
    private boolean isSelectAll = false;

    /*Media list shown by this screen*/
    public static List<MediaFileModel> mediaFileList;

    boolean isLongClick = false;

    /**
     * Kept so onAnimationCompleted can stop the check-mark GIF that showDeleteCompeleteView
     * started.
     */
    GifDrawable gifFromResource;
    LoadAds loadAds;
    /**
     * Holds the AdMob key until onCreate replaces it with the stored preference.
     */
    public String showPlateformAd=Constants.ADMOB_AD_KEY;
    public UnifiedNativeAd nativeAd;

    /**
     * Writes the static field, so it works even when called on a throwaway instance before the
     * real activity starts, the same pattern onItemClick uses. The list must be set before
     * onCreate, which reads its size for the app-cache title.
     */
    public void setData(List<MediaFileModel> mediaFileList) {
        MediaDetailsActivity.mediaFileList = mediaFileList;
    }

    public MediaDetailsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_details);


        loadAds=LoadAds.getInstance(this);
        showPlateformAd = PreferencesUtility.getShowPlateformAd(this);
        // The native ad is requested into adFrameLayout before the adapter and list views are set
        // up.
        loadNativeAd();

        mediaAdapter = new CleanMediaAdapter(MediaDetailsActivity.this);
        mediaAdapter.setOnItemClickListener(this);

        if (getIntent() != null) {
            fileType = getIntent().getIntExtra(FILE_TYPE, 0);
            fileTitle = getIntent().getStringExtra(FILE_TITLE);
        }

        // A non-null empty title falls back to the app label, while a null title is passed through
        // unchanged. The same expression recurs wherever a selection is cleared.
        binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The app-cache title shows the item count as the title, disables long-press selection and
        // hides select-all. Any other non-null title enables long-press selection.
        if (fileTitle != null) {
            if (fileTitle.equals(getString(R.string.title_app_cache))) {
                isLongClick = false;
                binding.toolbar.setTitle(String.valueOf(mediaFileList.size()));
                mediaAdapter.setLongClickDisplay(false);
                binding.selectAllLayout.setVisibility(View.GONE);
            } else {
                isLongClick = true;
                mediaAdapter.setLongClickDisplay(true);
            }
        }

        initView();

    }

    public void initView() {

        if (fileType == 0) {
            binding.fileListView.setLayoutManager(new LinearLayoutManager(MediaDetailsActivity.this));
            binding.fileListView.setAdapter(mediaAdapter);
        } else {
            binding.fileListView.setLayoutManager(new GridLayoutManager(MediaDetailsActivity.this, 4));
            binding.fileListView.setAdapter(mediaAdapter);
        }
        // runOnUiThread runs this at once, because onCreate already executes on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mediaAdapter.setMediaFileList(mediaFileList, fileType);
            }
        });

        /*SelectAll View Clcik*/
        binding.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles between selecting and clearing everything, and updates the checkbox icon
                // and label to match. Selecting all also restores the plain title.
                if (isSelectAll) {
                    binding.selectAll.setImageResource(R.drawable.ic_check_box_outline);
                    binding.selectTextView.setText(getString(R.string.title_select_none));
                    mediaAdapter.deSelectAllMedia();
                    isSelectAll = false;
                } else {
                    isSelectAll = true;
                    binding.selectAll.setImageResource(R.drawable.ic_check_box_fill);
                    binding.selectTextView.setText(getString(R.string.title_select_all));
                    binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
                    mediaAdapter.selectAllMedia();
                }
            }
        });

        binding.deleteLayout.setOnClickListener(view -> {
            // The apps category goes straight to uninstall without the confirm dialog. Other
            // categories ask first.
            if (fileTitle.equals(getString(R.string.title_apps))) {
                unInstallApp();
            } else {
                showDeleteDialog();
            }
        });

        // Goes back first, then asks LoadAds for a full-screen ad with argument 1.
        binding.okClick.setOnClickListener(view -> {
            onBackPressed();
            loadAds.showFullAd(1);
        });
    }

    public void showDeleteDialog() {

        // The transparent window lets the dialog_delete layout's own shape show. Confirm repeats
        // the apps check, so the dialog also works if it is reached for the apps title.
        final Dialog dialog = new Dialog(MediaDetailsActivity.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_delete);

        TextView dailogConfirm = dialog.findViewById(R.id.deleteConfirm);
        TextView dailogCancel = dialog.findViewById(R.id.deleteCancel);

        dailogCancel.setOnClickListener(v -> dialog.dismiss());

        dailogConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (fileTitle.equals(getString(R.string.title_apps))) {
                unInstallApp();
            } else {
                deleteFile();
            }
        });
        dialog.show();
    }

    /**
     * Each selected file leaves the shared list and the view only if File.delete succeeds, so a
     * failed delete stays listed. For every success the path is sent to the media scanner, and the
     * completion view and title are refreshed. If the list becomes empty, onBackPressed runs and,
     * with nothing still selected, returns a size of 0.
     */
    public void deleteFile() {
        isDelete = true;

        List<MediaFileModel> selectedData = mediaAdapter.getSelectedData();

        for (MediaFileModel fileModel : selectedData) {
            File file = new File(fileModel.getFilePath());
            if (file.delete()) {
                mediaFileList.remove(fileModel);
                mediaAdapter.notifyDataSetChanged();
                try {
                    // On KitKat and later a per-file scan is broadcast. Older versions get
                    // ACTION_MEDIA_MOUNTED with the file URI instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(file);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                    } else {
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                showDeleteCompeleteView();
                mediaAdapter.removeLongPress();
                binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
                if (mediaFileList.size() == 0) {
                    onBackPressed();
                }
            }
        }
        // Posts every selected item, including any whose delete failed, so subscribers can update
        // their folder data.
        RxBus.getInstance().post(new UpdateFolderData(selectedData));
    }

    public void showDeleteCompeleteView() {

        // The reveal grows from the root's bottom-right corner with a radius equal to the
        // rootLayout diagonal, which is enough to cover the whole layout. For example, 1080 by
        // 1920 gives hypot ≈ 2202. Before Lollipop the view is simply made visible without
        // animation.
        int centerX = binding.getRoot().getRight();
        int centerY = binding.getRoot().getBottom();
        int parentWidth = binding.rootLayout.getWidth();
        int parentHeight = binding.rootLayout.getHeight();
        int maxRadius = (int) Math.hypot(parentWidth, parentHeight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewAnimationUtils.createCircularReveal(binding.deleteCompleteLayout, centerX, centerY, 0, maxRadius).start();
        }
        binding.comleteImage.setImageResource(R.drawable.check_mark_animation);
        // The cast requires check_mark_animation to load as a GifDrawable. The listener lets
        // onAnimationCompleted stop it.
        gifFromResource = (GifDrawable) binding.comleteImage.getDrawable();
        gifFromResource.addAnimationListener(this);
        binding.deleteCompleteLayout.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Starts one system uninstall screen per selected app and removes each app from the list as
     * its request is started. onResume refreshes the adapter when the user comes back.
     */
    public void unInstallApp() {
        isDelete = true;

        List<MediaFileModel> selectedData = mediaAdapter.getSelectedData();
        for (MediaFileModel appsInfo : selectedData) {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            // The package: URI scheme targets the app by its package name.
            intent.setData(Uri.parse("package:" + appsInfo.getAppPackageName()));
            startActivity(intent);
            mediaFileList.remove(appsInfo);
            mediaAdapter.notifyDataSetChanged();
        }
        mediaAdapter.removeLongPress();
        binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);

        if (mediaFileList.size() == 0) {
            onBackPressed();
        }
    }

    public void selctLongPress() {
    }

    /**
     * An empty selection clears long-press mode and restores the title. Otherwise the title shows
     * the selected count, and the select-all icon is filled only when size equals the list size.
     * For example, 3 of 10 gives "3" with an outline box, while 10 of 10 gives a filled one.
     */
    public void setSelectedData(int size) {

        if (mediaAdapter.getSelectedData().size() == 0) {
            mediaAdapter.removeLongPress();
            isSelectAll = false;
            binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
            binding.selectTextView.setText(getString(R.string.title_select_none));
        } else {
            if (size != mediaFileList.size()) {
                binding.toolbar.setTitle("" + mediaAdapter.getSelectedData().size());
                binding.selectAll.setImageResource(R.drawable.ic_check_box_outline);
                isSelectAll = false;
            } else {
                binding.toolbar.setTitle("" + mediaAdapter.getSelectedData().size());
                binding.selectAll.setImageResource(R.drawable.ic_check_box_fill);
                isSelectAll = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows on return, for instance from uninstall screens or the full-media
        // view.
        if (mediaAdapter != null) {
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first leaves selection mode if anything is selected. Only with nothing selected
        // does it leave the screen, returning RESULT_OK and the remaining list size when a delete
        // or uninstall happened.
        if (mediaAdapter.getSelectedData().size() > 0) {
            mediaAdapter.removeLongPress();
            binding.toolbar.setTitle(fileTitle != null && fileTitle.isEmpty() ? getString(R.string.app_lable_name) : fileTitle);
        } else {
            if (isDelete) {
                isDelete = false;
                Intent intent = new Intent();
                intent.putExtra(Constants.EXTRA_MEDIA_LIST_SIZE, mediaFileList.size());
                setResult(RESULT_OK, intent);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Leaves at once, selection or not; after a delete the caller still gets the result.
                if (isDelete) {
                    setResult(RESULT_OK, new Intent().putExtra(Constants.EXTRA_MEDIA_LIST_SIZE, mediaFileList.size()));
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onItemClick(int position) {
        // Hands the whole list to FullMediaViewActivity through setData on a throwaway instance,
        // then starts it with the clicked index as extra_position.
        FullMediaViewActivity fullMediaViewActivity = new FullMediaViewActivity();
        fullMediaViewActivity.setData(mediaFileList);
        Intent intent = new Intent(MediaDetailsActivity.this, FullMediaViewActivity.class);
        intent.putExtra("extra_position", position);
        startActivity(intent);
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        // Stops the GIF once its first loop, number 0, has completed, so the check mark plays only
        // once.
        if (loopNumber == 0) {
            gifFromResource.stop();
        }
    }

    /**
     * Chooses the native ad layout that matches the stored platform. For an unknown key nothing is
     * loaded and the ad frame stays as inflated.
     */
    public void loadNativeAd(){
        if (showPlateformAd.equalsIgnoreCase(Constants.ADMOB_AD_KEY)){
            loadAds.loadNativeAd(binding.adFrameLayout,binding.adLayout,R.layout.ads_unified);
        }else if (showPlateformAd.equalsIgnoreCase(Constants.FACEBOOK_AD_KEY)){
            loadAds.loadfacebookNativeAd(binding.adFrameLayout,binding.adLayout,R.layout.ads_unified_facebook);
        }else if (showPlateformAd.equalsIgnoreCase(Constants.APP_NEXT_AD_KEY)){
            loadAds.loadAppNextNativeAd(binding.adFrameLayout,binding.adLayout,R.layout.ads_unified_app_next);
        }
    }

}
