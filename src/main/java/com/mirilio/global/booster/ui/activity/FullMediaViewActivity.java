/*
 * Full-screen pager over a static list of media models, opened at the position given in the
 * Intent, with a toolbar and a bottom bar that auto-hide and can be toggled by tapping an item.
 * The bottom bar offers sharing the current file through a chooser and deleting it after a
 * confirmation dialog. A successful delete removes the model from the list, refreshes the adapter
 * and posts UpdateFolderData so bus subscribers drop it too. rotate redraws a page's image turned
 * by an angle from a four-entry table, with the table index kept in a field that each page change
 * resets.
 */
package com.mirilio.global.booster.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.databinding.ActivityFullMediaViewBinding;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.adapter.FullImageViewPagerAdapter;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FullMediaViewActivity extends BaseActivity implements OnItemClickListner
{
    ActivityFullMediaViewBinding binding;
    /**
     * Shared through setData before the activity starts; deleteImage removes items from it in
     * place.
     */
    private static List<MediaFileModel> imagesData = new ArrayList<>();
    FullImageViewPagerAdapter fullImageViewPagerAdapter;
    public static final int REQUEST_SHARE = 1001;
    int position;
    /**
     * An index into Angle, not degrees: -1 until a page is selected, 3 (0 degrees) after any page
     * change; currentPage just records the selected page.
     */
    private int CurrentAngle_Postition = -1, currentPage = 0;
    /**
     * Only hideRunnable is posted on this handler, so removeCallbacks on it cancels a pending
     * auto-hide but not the 10 ms steps posted on separate handlers.
     */
    private Handler handler = new Handler();
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; loaded bitmaps larger than this are halved in each
     * dimension before rotation.
     */
    private static final int MAX_BITMAP_SIZE = 100 * 1024 * 1024; // 100MB
    /**
     * Each step up the index adds 90 degrees: 90, 180, 270 written as -90, and 360 written as 0.
     */
    Integer[] Angle = {90, 180, -90, 0};
    private java.util.ArrayList<Integer> roratelist;
    /**
     * Every rotate load goes into this one target, so Glide hands it over on the main thread,
     * releases the previous load's bitmap when the next one starts and the last when the screen
     * is destroyed.
     */
    private final CustomTarget<Bitmap> rotateTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    };

    /**
     * Set Image Data...
     */
    public void setData(List<MediaFileModel> mediaFiles) {
        // The reference is kept, not copied, so deletions here also change the caller's list.
        imagesData = mediaFiles;
    }

    /**
     * Override Default Methods...
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_media_view);
        if (getIntent() != null) {
            // Start page; 0 when the extra is missing.
            position = getIntent().getIntExtra("extra_position", 0);
        }
        setSupportActionBar(binding.fullViewToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        binding.fullViewToolbar.setNavigationIcon(com.mirilio.global.booster.R.drawable.ic_arrow_back_black_24dp);
        initView();
    }

    // Initilize View....
    public void initView() {
        // Only index 1 is checked: a null second entry is dropped before the adapter sees the
        // list.
        if (imagesData.size() >= 2 && imagesData.get(1) == null) {
            imagesData.remove(1);
        }
        fullImageViewPagerAdapter = new FullImageViewPagerAdapter(getApplicationContext(), imagesData, this);
        binding.fullImageviewViewpager.setAdapter(fullImageViewPagerAdapter);
        // Set before the page listener is added, so opening at this page does not run
        // onPageSelected or reset the rotation index.
        binding.fullImageviewViewpager.setCurrentItem(position);
        binding.fullViewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.fullImageviewViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page starts at index 3, the 0-degree entry, so the next
                // rotate counts from no rotation; invalidateOptionsMenu asks for the menu to be
                // rebuilt.
                CurrentAngle_Postition = 3;
                currentPage = position;
                invalidateOptionsMenu();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.shareLayout.setOnClickListener(view -> {
            shareImage();
        });

        binding.deleteLayout.setOnClickListener(view -> {
            deleteImage();
        });
        // The bars auto-hide one second after opening unless a tap cancels that first.
        handler.postDelayed(hideRunnable, 1000);
    }

    /**
     * Auto-hide step, posted on handler after 1 s at start and after 5 s each time a tap shows the
     * bars.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // The actual hiding runs after a further 10 ms on a new Handler, which removeCallbacks
            // on the field handler cannot reach.
            new Handler().postDelayed(new Runnable() {

                public void run() {
                    binding.fullImageviewViewpager.setBackgroundColor(Color.BLACK);
                    hidelayout(binding.fullViewToolbar);
                    // Slides the bottom bar down by its own height over 500 ms and sets it GONE
                    // only when the slide ends, so it stays drawn while moving.
                    TranslateAnimation animate = new TranslateAnimation(0, 0, 0, binding.bottomLayout.getHeight());
                    animate.setDuration(500);
                    animate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.bottomLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                    });
                    binding.bottomLayout.startAnimation(animate);
                }
            }, 10);
        }
    };

    public void hidelayout(View view) {
        // Slides the view up by its own height over 500 ms; its visibility is set to GONE right
        // after starting and again when the animation ends.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animate.setDuration(500);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    private void showTopLayout(View view) {
        // Made visible first so the slide down from one toolbar height above can be seen;
        // setFillAfter keeps the end position after the 500 ms.
        binding.fullViewToolbar.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, -binding.fullViewToolbar.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        binding.fullViewToolbar.startAnimation(animate);
    }

    // Delete current image...
    public void deleteImage() {
        final Dialog dialog = new Dialog(FullMediaViewActivity.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_delete);
        TextView deleteConfirm = dialog.findViewById(R.id.deleteConfirm);
        TextView deleteCancel = dialog.findViewById(R.id.deleteCancel);
        deleteCancel.setOnClickListener(view ->
                dialog.dismiss()
        );
        deleteConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The current pager item is read when Confirm is tapped, not when the dialog opened.
            String path = imagesData.get(binding.fullImageviewViewpager.getCurrentItem()).getFilePath();
            File file = new File(path);
            // Everything below runs only if the file was really deleted; otherwise the dialog just
            // closes and the list and pager stay as they were.
            if (file.delete()) {
                // Same index as the path lookup, so the removed model is the deleted file's; the
                // adapter is notified only after the removal.
                MediaFileModel deleted = imagesData.remove(binding.fullImageviewViewpager.getCurrentItem());
                fullImageViewPagerAdapter.notifyDataSetChanged();
                try {
                    // Tells the media scanner about the removed path, with a scan request on
                    // KitKat and later and a mount broadcast before that; a failure here is only
                    // logged and does not stop the event below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        FullMediaViewActivity.this.sendBroadcast(intent);
                    } else {
                        FullMediaViewActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Subscribers of UpdateFolderData, such as FolderMediaDetailsActivity, remove this
                // model from their own list and recount their totals.
                RxBus.getInstance().post(new UpdateFolderData(Collections.singletonList(deleted)));
            }
        });
        dialog.show();
    }

    // Share current image...
    public void shareImage() {
        try {
            Uri uri = null;
            File file = new File(imagesData.get(binding.fullImageviewViewpager.getCurrentItem()).getFilePath());
            // From Android N on, a content URI from the FileProvider authority packageName +
            // ".provider" is used, falling back to a file URI if that call throws; older versions
            // get a file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    uri = FileProvider.getUriForFile(FullMediaViewActivity.this, getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                }
            } else {
                uri = Uri.fromFile(file);
            }

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_lable_name));
            // The text extra is a store listing address built from the package name.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            // Lets the receiving app read the content URI.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Started for a result so onActivityResult can confirm the share; any failure before
            // this, such as an empty list, is caught and logged and nothing is shared.
            startActivityForResult(Intent.createChooser(sharingIntent, "Choose one..."), REQUEST_SHARE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * for Rotate control Mode
     */
    public void rotate(int Mod, int Page, SubsamplingScaleImageView Rotate_ImageObject) {
        // Mod 1 steps the index up, Mod 2 down and Mod 3 to the opposite angle; any other Mod
        // keeps the index, and in every case the page's image is then reloaded and drawn at the
        // current angle.
        try {
            if (Rotate_ImageObject != null) {
                if (Mod == 1) {
                    // Wraps from 3 to 0: at index 3 (0 degrees) one step gives 4, reset to 0, that
                    // is 90 degrees; from the initial -1 it gives 0.
                    CurrentAngle_Postition = CurrentAngle_Postition + 1;
                    if (CurrentAngle_Postition >= 4) {
                        CurrentAngle_Postition = 0;

                    }
                } else if (Mod == 2) {
                    // Wraps downward: from the initial -1 the step gives -2, mapped to 2 (-90
                    // degrees); from 0 it gives -1, mapped to 3 (0 degrees).
                    CurrentAngle_Postition = CurrentAngle_Postition - 1;
                    if (CurrentAngle_Postition == -2) {
                        CurrentAngle_Postition = 2;
                    }
                    if (CurrentAngle_Postition < 0) {
                        CurrentAngle_Postition = 3;
                    }

                } else if (Mod == 3) {
                    // A list copy of Angle so indexOf can find the opposite entry.
                    roratelist = new ArrayList<>(Arrays.asList(Angle));

                    // The index is first brought back into 0..3, so the initial -1 is treated as 3
                    // (0 degrees).
                    if (CurrentAngle_Postition >= 4) {
                        CurrentAngle_Postition = 0;
                    }
                    if (CurrentAngle_Postition == -1) {
                        CurrentAngle_Postition = 3;
                    }
                    // Swaps 180 with 0 and 90 with -90; e.g. index 3 (0 degrees) becomes
                    // indexOf(180) = 1.
                    if (Angle[CurrentAngle_Postition] == 180) {
                        CurrentAngle_Postition = roratelist.indexOf(0);
                    } else if (Angle[CurrentAngle_Postition] == 0) {
                        CurrentAngle_Postition = roratelist.indexOf(180);
                    } else if (Angle[CurrentAngle_Postition] == 90) {
                        CurrentAngle_Postition = roratelist.indexOf(-90);
                    } else if (Angle[CurrentAngle_Postition] == -90) {
                        CurrentAngle_Postition = roratelist.indexOf(90);
                    }
                }

                Log.d("TAG", "rotate: " + Angle[CurrentAngle_Postition]);
                // Loads the page's file as a bitmap limited to 500 by 500, using disk and memory
                // caches, with a placeholder while loading.
                Glide.with(FullMediaViewActivity.this)
                        .asBitmap()
                        .load(imagesData.get(Page).getFilePath())
                        .apply(new RequestOptions()
                                .override(500, 500)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false)
                                .placeholder(R.drawable.ic_image_placeholder))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {


                                // Bitmaps over MAX_BITMAP_SIZE are first scaled to half width and
                                // height, a quarter of the bytes; either way the rotation is
                                // applied by a Matrix in createBitmap and the result replaces the
                                // view's image.
                                if (resource.getByteCount() > MAX_BITMAP_SIZE) {
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, resource.getWidth() / 2, resource.getHeight() / 2, false);
                                    Matrix matrix = new Matrix();
                                    // The angle is read from the field when the bitmap arrives, so
                                    // a later rotate call made before this load finishes decides
                                    // which angle is applied.
                                    matrix.postRotate(Angle[CurrentAngle_Postition]);
                                    Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, false);
                                    Rotate_ImageObject.setImage(ImageSource.cachedBitmap(rotatedBitmap));
                                } else {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(Angle[CurrentAngle_Postition]);
                                    Bitmap rotatedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                                    Rotate_ImageObject.setImage(ImageSource.cachedBitmap(rotatedBitmap));
                                }


                                // Returning false lets Glide still deliver the bitmap to
                                // rotateTarget.
                                return false;
                            }

                            // Returning false leaves failure handling to Glide; this listener
                            // leaves the view's image unchanged.
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                //DoNothing.
                                return false;
                            }
                        }).into(rotateTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // A tap toggles the bars: while the bottom bar is visible both are hidden and the pending
        // auto-hide is cancelled; otherwise both come back and the auto-hide is rescheduled.
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.fullImageviewViewpager.setBackgroundColor(Color.BLACK);
                    hidelayout(binding.fullViewToolbar);
                    TranslateAnimation animate = new TranslateAnimation(0, 0, 0, binding.bottomLayout.getHeight());
                    animate.setDuration(500);
                    animate.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.bottomLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                    });
                    binding.bottomLayout.startAnimation(animate);
                    // Cancels the scheduled hideRunnable, since the bars are already being hidden.
                    handler.removeCallbacks(hideRunnable);
                }
            }, 10);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.fullImageviewViewpager.setBackgroundColor(Color.BLACK);
                    showTopLayout(binding.fullViewToolbar);
                    // Made visible before the slide up from its own height so the animation is
                    // drawn.
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    TranslateAnimation animate = new TranslateAnimation(0, 0, binding.bottomLayout.getHeight(), 0);
                    animate.setDuration(500);
                    binding.bottomLayout.startAnimation(animate);
                    handler.removeCallbacks(hideRunnable);
                    // Restarts the timer, so the bars hide again 5 seconds after the last tap that
                    // showed them.
                    handler.postDelayed(hideRunnable, 5000);
                }
            }, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share chooser's result is handled, and the toast appears only when RESULT_OK
        // comes back.
        if (requestCode == REQUEST_SHARE) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                Toast.makeText(this, R.string.share_successfully, Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling; the toolbar navigation click also ends up here.
        super.onBackPressed();
    }
}
