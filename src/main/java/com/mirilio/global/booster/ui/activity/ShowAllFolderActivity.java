/*
 * Shows media folders in a two-column grid and opens a folder's files in
 * FolderMediaDetailsActivity. The folders come from the static folderDataList, which setFolderData
 * must set before this activity starts, because initView hands that list to the adapter. A click
 * remembers the folder's position. When an UpdateFolderData event later reports removed files,
 * they are taken out of that folder's list, its total length is recomputed, and only its grid cell
 * is refreshed.
 */
package com.mirilio.global.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirilio.global.booster.Constants;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.RxBus;
import com.mirilio.global.booster.databinding.ActivityShowAllFolderBinding;
import com.mirilio.global.booster.event.UpdateFolderData;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.model.MediaFolderData;
import com.mirilio.global.booster.ui.adapter.AllFolderAdapter;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowAllFolderActivity extends BaseActivity implements OnItemClickListner {
    AllFolderAdapter allFolderAdapter;
    ActivityShowAllFolderBinding binding;
    int position;
    /**
     * Static, so calling setFolderData on any instance, even one that was never started, sets the
     * list that onCreate reads.
     */
    public static List<MediaFolderData> folderDataList;

    public void setFolderData(List<MediaFolderData> folderDataList) {
        ShowAllFolderActivity.folderDataList = folderDataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_all_folder);
        binding.toolbar.setTitle(getString(R.string.title_media_folder));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        allFolderAdapter = new AllFolderAdapter(this);
        allFolderAdapter.setOnItemClickListner(this);
        initView();
        subscribeUpdateFolderDataEvent();
    }

    public void initView() {
        binding.folderList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.folderList.setAdapter(allFolderAdapter);
        allFolderAdapter.setFolderDataList(folderDataList);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Remembered so the UpdateFolderData handler knows which folder to adjust.
        this.position = position;
        FolderMediaDetailsActivity folderMediaDetailsActivity = new FolderMediaDetailsActivity();
        // The file list reaches FolderMediaDetailsActivity through setData on a separate instance.
        // The activity is started only when that list is non-null and non-empty, with the folder
        // name as its title.
        folderMediaDetailsActivity.setData(folderDataList.get(position).getMediaFileList());
        if (folderDataList.get(position).getMediaFileList() != null && folderDataList.get(position).getMediaFileList().size() != 0) {
            startActivity(new Intent(ShowAllFolderActivity.this, FolderMediaDetailsActivity.class).putExtra(Constants.FILE_TITLE, folderDataList.get(position).getFolderName()).putExtra(Constants.FILE_TYPE, 1));
        }
    }

    private void subscribeUpdateFolderDataEvent() {
        Subscription subscription = RxBus.getInstance().toObservable(UpdateFolderData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(updateFolderData -> {
                    List<MediaFileModel> mediaFileModels = updateFolderData.getMediaFileModels();
                    List<MediaFileModel> mediaFileModelList = folderDataList.get(position).getMediaFileList();
                    for (MediaFileModel mediaFileModel : mediaFileModels) {
                        mediaFileModelList.remove(mediaFileModel);
                    }
                    double totalSize = 0;
                    // Recomputes the folder length from the files that remain: files of 100, 200
                    // and 300 bytes with the 200-byte one removed give 400.
                    for (MediaFileModel mediaFileModel : mediaFileModelList) {
                        totalSize += mediaFileModel.getLength();
                    }
                    folderDataList.get(position).setLength(totalSize);
                    folderDataList.get(position).setMediaFileList(mediaFileModelList);
                    allFolderAdapter.notifyItemChanged(position);
                }, e -> e.printStackTrace());
        // Registered with RxBus under this activity.
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
