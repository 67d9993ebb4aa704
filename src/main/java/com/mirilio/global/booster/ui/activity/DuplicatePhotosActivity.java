package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.loadData.DuplicatePhotoFinder;
import com.mirilio.global.booster.loadData.LoadFiles;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.adapter.DuplicatePhotosAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Groups of photos with identical content, each under a header row. Select all picks the copies
 * (every photo of a group but the first); delete removes the selected files.
 */
public class DuplicatePhotosActivity extends BaseActivity {

    private static final int SPAN_COUNT = 4;

    Toolbar toolbar;
    RecyclerView duplicateList;
    LinearLayout selectAllLayout;
    ImageView selectAll;
    LinearLayout scanLayout;
    ProgressBar scanProgress;
    TextView scanHint;
    TextView emptyText;
    TextView deleteButton;

    DuplicatePhotosAdapter duplicatePhotosAdapter;
    /** Per group, a String header and then the group's photos; the adapter shows this list. */
    List<Object> duplicateImageList;
    DuplicatePhotoFinder duplicatePhotoFinder;
    boolean isSelectAll = false;
    boolean isScanFinished = false;

    /** Receives the duplicate finder's reports: progress while it reads, each group as found. */
    @SuppressWarnings("unchecked")
    Handler scanHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.SCAN_HINT_UPDATE:
                    scanHint.setText(new File((String) msg.obj).getName());
                    break;
                case Constants.SCAN_PROGRESS_UPDATE:
                    scanProgress.setMax(msg.arg2);
                    scanProgress.setProgress(msg.arg1);
                    break;
                case Constants.SCAN_DUPLICATE_SECTION_FIND:
                    addGroup((List<MediaFileModel>) msg.obj);
                    break;
                case Constants.SCAN_DUPLICATE_FIND_FINISHED:
                    isScanFinished = true;
                    scanLayout.setVisibility(View.GONE);
                    emptyText.setVisibility(duplicateImageList.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photos);
        toolbar = findViewById(R.id.toolbar);
        duplicateList = findViewById(R.id.duplicateList);
        selectAllLayout = findViewById(R.id.selectAllLayout);
        selectAll = findViewById(R.id.selectAll);
        scanLayout = findViewById(R.id.scanLayout);
        scanProgress = findViewById(R.id.scanProgress);
        scanHint = findViewById(R.id.scanHint);
        emptyText = findViewById(R.id.emptyText);
        deleteButton = findViewById(R.id.deleteButton);

        toolbar.setTitle(getString(R.string.title_duplicate_photos));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initView();
        loadPhotos();
    }

    public void initView() {
        duplicateImageList = new ArrayList<>();
        duplicatePhotosAdapter = new DuplicatePhotosAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes the whole row, so each group starts on a row of its own.
                return duplicatePhotosAdapter.getItemViewType(position) == DuplicatePhotosAdapter.ITEM_HEADER_TYPE ? SPAN_COUNT : 1;
            }
        });
        duplicateList.setLayoutManager(layoutManager);
        duplicateList.setAdapter(duplicatePhotosAdapter);
        duplicatePhotosAdapter.setDuplicateImageList(duplicateImageList);

        selectAllLayout.setOnClickListener(view -> {
            if (isSelectAll) {
                isSelectAll = false;
                selectAll.setImageResource(R.drawable.ic_check_box_outline);
                duplicatePhotosAdapter.deSelectAllImages();
            } else {
                isSelectAll = true;
                selectAll.setImageResource(R.drawable.ic_check_box_fill);
                duplicatePhotosAdapter.selectAllImages();
            }
        });

        deleteButton.setOnClickListener(view -> deleteSelectedPhotos());
    }

    /** Loads the photos of shared storage, then searches them for identical ones. */
    public void loadPhotos() {
        LoadFiles loadFiles = new LoadFiles(this);
        loadFiles.getFileList(getString(R.string.title_image));
        loadFiles.setLoadCompletedListener(photos -> {
            // The load may complete after this screen closed; no search is started then.
            if (isDestroyed()) {
                return;
            }
            duplicatePhotoFinder = new DuplicatePhotoFinder(scanHandler);
            duplicatePhotoFinder.find(photos);
        });
    }

    /** Appends a group found by the search: its header, named after its first photo, then it. */
    private void addGroup(List<MediaFileModel> group) {
        int start = duplicateImageList.size();
        duplicateImageList.add(String.valueOf(group.get(0).getFileName()));
        duplicateImageList.addAll(group);
        duplicatePhotosAdapter.notifyItemRangeInserted(start, group.size() + 1);
    }

    /**
     * Deletes the selected photos' files. Those deleted leave the list, groups left with one
     * photo go, and the other screens hear of the deletion through RxBus; the caller gets
     * RESULT_OK.
     */
    public void deleteSelectedPhotos() {
        // A copy, since clearing the selection below replaces the adapter's list.
        List<MediaFileModel> selectedData = new ArrayList<>(duplicatePhotosAdapter.getSelectedData());
        if (selectedData.isEmpty()) {
            showToast(getString(R.string.toast_select_photos));
            return;
        }
        List<MediaFileModel> deletedData = new ArrayList<>();
        for (MediaFileModel photo : selectedData) {
            File file = new File(photo.getFilePath());
            if (file.delete()) {
                // MediaFileModel.equals never matches a String, so only the photo is removed.
                duplicateImageList.remove(photo);
                deletedData.add(photo);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
        }
        removeSingleGroups();

        isSelectAll = false;
        selectAll.setImageResource(R.drawable.ic_check_box_outline);
        duplicatePhotosAdapter.deSelectAllImages();
        if (isScanFinished) {
            emptyText.setVisibility(duplicateImageList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        if (!deletedData.isEmpty()) {
            RxBus.getInstance().post(new UpdateFolderData(deletedData));
            setResult(RESULT_OK);
        }
    }

    /**
     * Rebuilds the list in place so that every group keeps two photos at least: a group left
     * with one photo goes with its header, as that photo has no copy any more. The first photo of
     * each remaining group becomes its original again, in case the original was deleted.
     */
    private void removeSingleGroups() {
        List<Object> groupsLeft = new ArrayList<>();
        int headerIndex = 0;
        while (headerIndex < duplicateImageList.size()) {
            int end = headerIndex + 1;
            while (end < duplicateImageList.size() && !(duplicateImageList.get(end) instanceof String)) {
                end++;
            }
            if (end - headerIndex - 1 >= 2) {
                groupsLeft.add(duplicateImageList.get(headerIndex));
                for (int i = headerIndex + 1; i < end; i++) {
                    MediaFileModel photo = (MediaFileModel) duplicateImageList.get(i);
                    photo.isSelected = i > headerIndex + 1;
                    groupsLeft.add(photo);
                }
            }
            headerIndex = end;
        }
        duplicateImageList.clear();
        duplicateImageList.addAll(groupsLeft);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (duplicatePhotoFinder != null) {
            duplicatePhotoFinder.cancel();
        }
    }
}
