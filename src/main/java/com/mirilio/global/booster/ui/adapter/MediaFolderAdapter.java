/*
 * Lists media folders by name and formatted total size, capped at six rows, and reports taps by
 * position to a listener that may be set after construction.
 */
package com.mirilio.global.booster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilio.global.booster.databinding.ListItemMediaFolderBinding;
import com.mirilio.global.booster.model.MediaFolderData;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;
import com.mirilio.global.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MediaFolderAdapter extends RecyclerView.Adapter<MediaFolderAdapter.MediaFolderViewHolder> {

    Context mContext;
    List<MediaFolderData> folderDataList;
    OnItemClickListner onItemClickListner;

    public MediaFolderAdapter(Context mContext) {
        this.mContext = mContext;
        folderDataList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself; the RecyclerView redraws from it on the notify that
     * follows.
     */
    public void setFolderDataList(List<MediaFolderData> folderDataList) {
        this.folderDataList = folderDataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListner = onItemClickListener;
    }

    @Override
    public MediaFolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MediaFolderViewHolder(ListItemMediaFolderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MediaFolderViewHolder viewHolder, int position) {
        MediaFolderData folderData = folderDataList.get(position);
        viewHolder.binding.folderName.setText(folderData.getFolderName());
        // getLength is cast to long and passed to Utils.getSize, whose text is shown as it is.
        viewHolder.binding.folderSize.setText(Utils.getSize((long) folderData.getLength()));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six: 10 folders give 6 rows, 4 give 4, and an empty list gives
        // none. Folders beyond the sixth are never bound.
        return folderDataList.size() > 6 ? 6 : folderDataList.size();
    }

    public class MediaFolderViewHolder extends RecyclerView.ViewHolder {

        ListItemMediaFolderBinding binding;

        public MediaFolderViewHolder(ListItemMediaFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is read at tap time, so setOnItemClickListener can be called after
            // holders exist; with none set, taps do nothing. The reported position indexes
            // folderDataList.
            binding.getRoot().setOnClickListener(view -> {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
