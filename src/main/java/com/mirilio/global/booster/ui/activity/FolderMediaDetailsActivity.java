/*
 * Shows one folder's media split into images, videos and audio, each with a total size, and opens
 * a per-type list screen when a group is tapped. The full list arrives beforehand through setData
 * into a static field, and setMediaData rebuilds the three typed lists and their size labels from
 * it. That rebuild runs at creation, whenever a per-type screen returns, and whenever an
 * UpdateFolderData event arrives on the RxBus. Each such event first removes the deleted models
 * from the shared list. Because the list is static and stored by reference, those removals are
 * seen by every reader of that field and by the caller that supplied it.
 */
package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.databinding.ActivityFolderMediaDetailsBinding;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FolderMediaDetailsActivity extends BaseActivity
{
    /**
     * Intent extra keys; this screen reads them and forwards the same keys unchanged to
     * MediaDetailsActivity.
     */
    public static final String FILE_TYPE = "file_type";
    public static final String FILE_TITLE = "file_title";
    ActivityFolderMediaDetailsBinding binding;
    int fileType;
    String fileTitle;
    /**
     * Static so a caller can fill it through setData on any instance, even one made with new,
     * before the activity starts; it must be non-null by onCreate because setMediaData iterates
     * it.
     */
    public static List<MediaFileModel> mediaFileList;
    List<MediaFileModel> imageList;
    List<MediaFileModel> videoList;
    List<MediaFileModel> audioList;

    /**
     * Set Image/Video/Audio Data...
     */
    public void setData(List<MediaFileModel> mediaFiles) {
        // The reference is kept, not copied, so removals made by the event handler also change the
        // caller's list.
        mediaFileList = mediaFiles;
    }

    /**
     * Override Default Methods...
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_media_details);
        imageList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        if (getIntent() != null) {
            // A missing type extra falls back to 0; fileType is only passed on to the next screen,
            // never interpreted here.
            fileType = getIntent().getIntExtra(FILE_TYPE, 0);
            fileTitle = getIntent().getStringExtra(FILE_TITLE);
        }
        // A null or empty title shows the app name instead, but fileTitle itself stays as received
        // and is forwarded as is.
        binding.toolbar.setTitle(fileTitle == null || fileTitle.isEmpty() ?
                getString(R.string.app_lable_name) : fileTitle);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs after the binding is set, since setMediaData writes the three size labels.
        initView();
        subscribeUpdateFolderDataEvent();
    }

    // Initialize View
    public void initView() {
        setMediaData();
        binding.photosLayout.setOnClickListener(view -> {
            MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
            // The typed list reaches the next screen through setData; the Intent carries only the
            // title and the type.
            mediaDetailsActivity.setData(imageList);
            // Only a non-empty group opens its screen; the request code marks which group it was,
            // though each code triggers the same full rebuild on return.
            if (imageList != null && imageList.size() != 0) {
                startActivityForResult(new Intent(FolderMediaDetailsActivity.this,
                        MediaDetailsActivity.class).putExtra(FILE_TITLE, fileTitle)
                        .putExtra(FILE_TYPE, fileType), Constants.REQUEST_IMAGE);

            } else {
                showToast(getString(R.string.toast_already_empty));
            }
        });

        binding.videoLayout.setOnClickListener(view -> {
            MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
            mediaDetailsActivity.setData(videoList);
            if (videoList != null && videoList.size() != 0) {
                startActivityForResult(new Intent(FolderMediaDetailsActivity.this,
                        MediaDetailsActivity.class).putExtra(FILE_TITLE, fileTitle)
                        .putExtra(FILE_TYPE, fileType), Constants.REQUEST_VIDEO);

            } else {
                showToast(getString(R.string.toast_already_empty));
            }
        });

        binding.audioLayout.setOnClickListener(view -> {
            MediaDetailsActivity mediaDetailsActivity = new MediaDetailsActivity();
            mediaDetailsActivity.setData(audioList);
            if (audioList != null && audioList.size() != 0) {
                startActivityForResult(new Intent(FolderMediaDetailsActivity.this,
                        MediaDetailsActivity.class).putExtra(FILE_TITLE, fileTitle)
                        .putExtra(FILE_TYPE, fileType), Constants.REQUEST_AUDIO);
            } else {
                showToast(getString(R.string.toast_already_empty));
            }
        });
    }

    // Set Media Data
    public void setMediaData() {
        // Fresh lists on every call, so a rebuild after deletions drops stale entries instead of
        // appending duplicates; models of any other type land in none of them.
        imageList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        for (MediaFileModel mediaFileModel : mediaFileList) {
            if (mediaFileModel.getType() == MediaFileModel.TYPE_IMAGE) {
                imageList.add(mediaFileModel);
            } else if (mediaFileModel.getType() == MediaFileModel.TYPE_VIDEO) {
                videoList.add(mediaFileModel);
            } else if (mediaFileModel.getType() == MediaFileModel.TYPE_AUDIO) {
                audioList.add(mediaFileModel);
            }
        }
        getAllImageFileSize();
        getAllVideoSize();
        getAllAudioSize();
    }

    // get All Image File Size
    public void getAllImageFileSize() {
        // Lengths are summed as a double and truncated to long for formatting; e.g. lengths 1500
        // and 2500 give 4000.0, passed on as 4000.
        double totalFileSize = 0;
        for (MediaFileModel mediaFile : imageList) {
            totalFileSize += mediaFile.getLength();
        }
        // Only a zero total, which includes a group with no files, gets " B" appended to the
        // formatted text; any other total is shown as formatted.
        if (totalFileSize == 0) {
            binding.photosSize.setText(Utils.formateSize((long) totalFileSize) + " B");
        } else {
            binding.photosSize.setText(Utils.formateSize((long) totalFileSize));
        }
    }

    // get All Video Size
    public void getAllVideoSize() {
        // Same sum and zero-total rule as the image total, written to the video label.
        double totalFileSize = 0;
        for (MediaFileModel mediaFile : videoList) {
            totalFileSize += mediaFile.getLength();
        }
        if (totalFileSize == 0) {
            binding.videoSize.setText(Utils.formateSize((long) totalFileSize) + " B");
        } else {
            binding.videoSize.setText(Utils.formateSize((long) totalFileSize));
        }
    }

    // get All Audio Size
    public void getAllAudioSize() {
        // Same sum and zero-total rule as the image total, written to the audio label.
        double totalFileSize = 0;
        for (MediaFileModel mediaFile : audioList) {
            totalFileSize += mediaFile.getLength();
        }
        if (totalFileSize == 0) {
            binding.audioSize.setText(Utils.formateSize((long) totalFileSize) + " B");
        } else {
            binding.audioSize.setText(Utils.formateSize((long) totalFileSize));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the three request codes rebuilds everything from mediaFileList whatever the
        // result code; other codes are ignored.
        if (requestCode == Constants.REQUEST_IMAGE) {
            setMediaData();
        } else if (requestCode == Constants.REQUEST_VIDEO) {
            setMediaData();
        } else if (requestCode == Constants.REQUEST_AUDIO) {
            setMediaData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate just closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Listen Event Bus for Update Data
     */
    private void subscribeUpdateFolderDataEvent()
    {
        // Events are handled on the main thread because the handler updates views through
        // setMediaData; distinctUntilChanged skips an event equal to the one just before it.
        Subscription subscription = RxBus.getInstance().toObservable(UpdateFolderData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(data ->
                {
                    for (MediaFileModel mediaFileModel : data.getMediaFileModels()) {
                        // List.remove matches by equals, so a model is dropped only if
                        // MediaFileModel equality finds it; models not in the list are ignored.
                        mediaFileList.remove(mediaFileModel);
                    }
                    setMediaData();
                }, Throwable::printStackTrace);
        // The bus keeps the subscription under this activity as its key.
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
