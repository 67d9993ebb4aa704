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

/**
 * Grid of every media folder with name and size; MediaFolderAdapter shows only the first six.
 */
public class AllFolderAdapter extends RecyclerView.Adapter<AllFolderAdapter.FolderViewHolder> {

    Context mContext;
    List<MediaFolderData> folderDataList;
    OnItemClickListner onItemClickListner;

    public AllFolderAdapter(Context mContext) {
        this.mContext = mContext;
        folderDataList = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, so a folder changed in place shows its new size
     * after notifyItemChanged.
     */
    public void setFolderDataList(List<MediaFolderData> folderDataList) {
        this.folderDataList = folderDataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FolderViewHolder(ListItemMediaFolderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder viewHolder, int position) {
        MediaFolderData folderData = folderDataList.get(position);
        viewHolder.binding.folderName.setText(folderData.getFolderName());
        viewHolder.binding.folderSize.setText(Utils.getSize((long) folderData.getLength()));
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return folderDataList.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        ListItemMediaFolderBinding binding;

        public FolderViewHolder(ListItemMediaFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
