/*
 * Shows media files as swipeable pages, one zoomable image view per file, with a thumbnail and
 * play overlay for video and audio whose icon opens the file in another app. instantiateItem
 * inflates each page, sets its image from the file path and registers the view by position, and
 * destroyItem unregisters it. rotate moves the angle index according to the selected tab, reloads
 * the page's file through Glide as a bitmap and replaces the registered view's image with a
 * rotated copy, scaled down first when it is too large. A static helper turns the EXIF orientation
 * into degrees.
 */
package com.mirilio.global.booster.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.viewpager.widget.PagerAdapter;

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
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FullImageViewPagerAdapter extends PagerAdapter {
    /**
     * Bitmaps above 100 * 1024 * 1024 = 104,857,600 bytes are halved in width and height before
     * rotating, which cuts their size to a quarter.
     */
    private static final int MAX_BITMAP_SIZE = 100 * 1024 * 1024;
    /**
     * Indexes 0 to 3 hold 90, 180, -90 and 0 degrees. Tab 1 walks forward through this order, and
     * tab 3 jumps to the opposite entry.
     */
    Integer[] Angle = {90, 180, -90, 0};
    /**
     * Starts at -1, meaning not rotated yet. Tabs 1, 2 and 3 move it into 0..3 before Angle is
     * indexed. This single index is shared by every page.
     */
    private int CurrentAngle_Postition = -1;
    private Context mContext;
    /**
     * Rebuilt from Angle on every flip and used only for indexOf, to map an angle back to its
     * index.
     */
    private List<Integer> roratelist;
    /**
     * Each page's view under its position, from instantiateItem until destroyItem. rotate looks
     * them up by page position.
     */
    private SparseArray<SubsamplingScaleImageView> Rotate_ImageObject = new SparseArray<>();
    /**
     * Every rotate load goes into this one target, so Glide hands it over on the main thread and
     * releases the previous load's bitmap when the next one starts.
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
     * Page positions index this list directly; it is kept as passed in, not copied.
     */
    private List<MediaFileModel> imagesData;
    /**
     * May be null, in which case page taps do nothing.
     */
    private OnItemClickListner itemClickListner;

    public FullImageViewPagerAdapter(Context context, List<MediaFileModel> imagesData, OnItemClickListner itemClickListner) {
        mContext = context;
        this.imagesData = imagesData;
        this.itemClickListner = itemClickListner;
    }

    public void freeMemory() {
        // Asks the runtime to run pending finalizers and a collection; both are hints that the VM
        // may act on late or not at all.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    private boolean isValidFile(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is compared.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        // True only for the seven video extensions listed, ignoring case. For example, clip.MP4
        // gives MP4 and passes, while photo.jpg gives jpg and fails.
        return extension.equalsIgnoreCase("m4v") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mkv") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("avi");
    }

    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.list_item_full_imageview, container, false);
        try {
            SubsamplingScaleImageView imgDisplay = view.findViewById(R.id.img_full_imageview);

            // Registered before loading, so rotate can find this page's view until destroyItem
            // removes it.
            Rotate_ImageObject.put(position, imgDisplay);
            imgDisplay.setImage(ImageSource.uri(imagesData.get(position).getFilePath()));
            imgDisplay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (itemClickListner != null) {
                        itemClickListner.onItemClick(position);
                    }
                }
            });
            RelativeLayout img_video = view.findViewById(R.id.img_video);
            ImageView thumbnail = view.findViewById(R.id.thumbnail);
            ImageView setIcon = view.findViewById(R.id.setIcon);
            File temp = new File(imagesData.get(position).getFilePath());
            // An image hides the overlay. A video loads a thumbnail from the file. Audio loads
            // MediaStore album art by album id and switches to the play icon. Any other type
            // leaves the layout's default visibility.
            if (imagesData.get(position).getType() == MediaFileModel.TYPE_IMAGE) {
                img_video.setVisibility(View.GONE);
            } else if (imagesData.get(position).getType() == MediaFileModel.TYPE_VIDEO) {
                Glide.with(mContext).load(imagesData.get(position).getFilePath()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(thumbnail);
                img_video.setVisibility(View.VISIBLE);
            } else if (imagesData.get(position).getType() == MediaFileModel.TYPE_AUDIO) {
                Glide.with(mContext).load(Uri.parse("content://media/external/audio/albumart/" + imagesData.get(position).getAlbumId())).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(thumbnail);
                img_video.setVisibility(View.VISIBLE);
                setIcon.setImageResource(R.drawable.ic_play_outline);
            }
            setIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Opens the file in another app. On API 24 and up a FileProvider content
                        // URI is built with the package name plus .provider as the authority,
                        // which must match a declared provider or getUriForFile throws. Older
                        // versions pass a file URI. Any failure, including no app able to handle
                        // the intent, is caught and logged.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        File currentVideo = new File(imagesData.get(position).getFilePath());
                        Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", currentVideo) : Uri.fromFile(new File(currentVideo.getPath()));
                        if (imagesData.get(position).getType() == MediaFileModel.TYPE_VIDEO) {
                            intent.setDataAndType(contentUri, "video/*");
                        } else {
                            intent.setDataAndType(contentUri, "audio/*");
                        }
                        // FLAG_ACTIVITY_NEW_TASK is required when mContext is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Grants the receiving app temporary read access to the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Log.d("TAG", "instantiateItem: " + position);
            // The tag carries the position, for example myview3 for position 3.
            view.setTag("myview" + position);
            container.addView(view);
        } catch (Exception e) {
        }
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view returned by instantiateItem is the page key, so it is removed directly.
        // Dropping the registry entry keeps rotate from reaching a page that no longer exists.
        container.removeView((View) object);
        Rotate_ImageObject.remove(position);
    }

    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        if (view == object) {
            return true;
        }
        return false;
    }

    public int getCount() {
        try {
            // A null or empty list gives zero pages, and any exception while reading the size also
            // gives zero.
            if (imagesData == null || imagesData.size() <= 0) {
                return 0;
            }
            return imagesData.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Reloads the file at position and draws a rotated copy into that page's view. The angle is
     * absolute with respect to the file, since the source is reloaded each time rather than the
     * current image being turned again. Nothing happens while no page is registered.
     */
    public void rotate(int selectedTab, int position) {
        Log.d("TAG", "rotate: " + position + "---" + Rotate_ImageObject.size());
        if (Rotate_ImageObject != null && Rotate_ImageObject.size() > 0) {
            // Tab 1 steps forward and wraps 3 to 0. From the unrotated -1 it lands on 0, so the
            // first tap shows 90 degrees.
            if (selectedTab == 1) {
                CurrentAngle_Postition++;
                if (CurrentAngle_Postition >= 4) {
                    CurrentAngle_Postition = 0;
                }
            } else if (selectedTab == 2) {
                // Tab 2 steps back: 2 to 1, 1 to 0, and 0 to -1, which wraps to 3 (0 degrees).
                // From the unrotated -1 the step gives -2, which is sent to 2, so the first tap
                // shows -90 degrees.
                CurrentAngle_Postition--;
                if (CurrentAngle_Postition == -2) {
                    CurrentAngle_Postition = 2;
                }
                if (CurrentAngle_Postition < 0) {
                    CurrentAngle_Postition = 3;
                }
            } else if (selectedTab == 3) {
                // Tab 3 flips to the opposite angle: 90 and -90 swap, and so do 180 and 0.
                // Example: index 0 (90) becomes indexOf(-90) = 2.
                roratelist = new ArrayList<Integer>(Arrays.asList(Angle));
                if (CurrentAngle_Postition >= 4) {
                    CurrentAngle_Postition = 0;
                }
                // Before any rotation the index is still -1. Treating it as 0 degrees makes the
                // first flip land on 180.
                if (CurrentAngle_Postition == -1) {
                    CurrentAngle_Postition = 3;
                }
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
            // Any other tab value leaves the index as it was and still reloads the file.
            Log.d("TAG", "rotate: " + position + "=" + imagesData.get(position).getFilePath());
            // Loads the whole file as a Bitmap. The listener rotates it and hands the result to
            // the page view before the target receives the bitmap.
            Glide.with(mContext)
                    .asBitmap()
                    .load(imagesData.get(position).getFilePath())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false).placeholder(R.drawable.ic_image_placeholder))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's normal handling, and
                            // the page keeps its current image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Example at 4 bytes per pixel: 8000 x 4000 is 128,000,000 bytes,
                            // which is over the limit, so it is scaled to 4000 x 2000 (32,000,000
                            // bytes) before rotating. 4000 x 3000 is 48,000,000 bytes and is
                            // rotated at full size.
                            if(resource.getByteCount() > MAX_BITMAP_SIZE) {
                                Bitmap toRotateBitmap = Bitmap.createScaledBitmap(resource, resource.getWidth()/2, resource.getHeight()/2, false);
                                Matrix matrix = new Matrix();
                                matrix.postRotate(Angle[CurrentAngle_Postition]);
                                // For 90 and -90 the new bitmap has width and height swapped, so
                                // 4000 x 2000 becomes 2000 x 4000.
                                Bitmap rotatedBitmap = Bitmap.createBitmap(toRotateBitmap, 0, 0, toRotateBitmap.getWidth(), toRotateBitmap.getHeight(), matrix, false);
                                Rotate_ImageObject.get(position).setImage(ImageSource.cachedBitmap(rotatedBitmap));
                            } else {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(Angle[CurrentAngle_Postition]);
                                Bitmap rotatedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, false);
                                Rotate_ImageObject.get(position).setImage(ImageSource.cachedBitmap(rotatedBitmap));
                            }
                            // Returning false lets Glide still deliver the bitmap to rotateTarget.
                            return false;
                        }
                    }).into(rotateTarget);

        }
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. A missing tag (-1), any other value such as normal or mirrored, or a
     * file that cannot be read all give 0.
     */
    public static int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degree = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degree = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degree = 270;
                }
            }
        }
        return degree;
    }

    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat each page as gone on notifyDataSetChanged, so the
        // pages it holds are destroyed and rebuilt from imagesData. This drops any rotation shown
        // on them, while the angle index keeps its value.
        return POSITION_NONE;
    }
}
