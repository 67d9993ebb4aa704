/*
 * Shows duplicate photos as a grid whose rows are either header markers or photos, and tracks
 * which photos the user has picked. The backing list mixes String elements, drawn as header rows,
 * with MediaFileModel elements, drawn as photo cells, and getItemViewType picks the layout by
 * testing for String. A tap on a photo cell adds or removes that model in the selection list and
 * redraws only that row. selectAllImages and deSelectAllImages replace the selection list and
 * redraw everything, and callers read the result through getSelectedData.
 */
package com.mirilio.global.booster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.databinding.ListItemGridBinding;
import com.mirilio.global.booster.databinding.ListItemHeaderBinding;
import com.mirilio.global.booster.model.MediaFileModel;

import java.util.ArrayList;
import java.util.List;

public class DuplicatePhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_HEADER_TYPE = 0;
    public static final int ITEM_PHOTOS_TYPE = 1;
    int firstPosition = 0;
    Context context;
    /**
     * Mixed list: String elements are headers, and any other element is cast to MediaFileModel
     * when it is bound or tapped.
     */
    List<Object> duplicateImageList;
    /**
     * Membership is tested with List.contains and dropped with List.remove, so MediaFileModel
     * equality decides whether a photo counts as selected.
     */
    private ArrayList<MediaFileModel> selectedimagesData = new ArrayList<>();
    boolean isNotify = false;

    public DuplicatePhotosAdapter(Context context) {
        this.context = context;
        duplicateImageList = new ArrayList<>();
        selectedimagesData = new ArrayList<>();
    }

    public void setDuplicateImageList(List<Object> duplicateImageList) {
        // The caller's list is stored as given, not copied; the adapter reads later changes to it,
        // but the RecyclerView only redraws after a notify call.
        this.duplicateImageList = duplicateImageList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case ITEM_HEADER_TYPE:
                firstPosition = 0;
                return new HeaderViewHolder(ListItemHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_PHOTOS_TYPE:
                return new PhotosViewHolder(ListItemGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        // getItemViewType yields only the two types above, so this return is not reached for
        // positions of this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_HEADER_TYPE:
                onBindHeaderViewHolder((HeaderViewHolder) holder, position);
                break;
            case ITEM_PHOTOS_TYPE:
                onBindPhotoViewHolder((PhotosViewHolder) holder, position);
                break;
        }
    }

    public void onBindPhotoViewHolder(PhotosViewHolder holder, int position) {
        MediaFileModel currentFile = (MediaFileModel) duplicateImageList.get(position);
        holder.binding.multiselectCheck.setVisibility(View.VISIBLE);
        // Both branches set the check icon and the overlay, because a recycled holder still shows
        // whatever the previous row it displayed left behind.
        if (selectedimagesData.contains(currentFile)) {
            holder.binding.multiselectCheckImg.setImageResource(R.drawable.ic_check_circle);
            holder.binding.selectedView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.multiselectCheckImg.setImageResource(R.drawable.ic_uncheck_circle_24dp);
            holder.binding.selectedView.setVisibility(View.GONE);
        }
        holder.binding.fileSize.setVisibility(View.GONE);
        Glide.with(context)
                .load(currentFile.getFilePath())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_image_placeholder))
                .into(holder.binding.icon);
        firstPosition = 1;
        holder.binding.executePendingBindings();
    }

    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header's String element is not read here; the text is set on every bind, so a
        // recycled holder keeps nothing from its last row.
        holder.binding.headerText.setText("");
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return duplicateImageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for the list ["h", photoA, photoB], positions 0, 1 and 2 give 0, 1 and 1.
        return duplicateImageList.get(position) instanceof String ? ITEM_HEADER_TYPE : ITEM_PHOTOS_TYPE;
    }

    public void selectAllImages() {
        // A new list replaces the old one rather than clearing it, so a list obtained earlier from
        // getSelectedData keeps its old contents. Only photos whose isSelected flag is already
        // true are added, and headers are skipped.
        selectedimagesData = new ArrayList<>();
        for (Object object : duplicateImageList) {
            if (object instanceof String) {
                firstPosition = 0;
            } else {
                MediaFileModel mediaFileModel = (MediaFileModel) object;
                if (mediaFileModel.isSelected) {
                    selectedimagesData.add(mediaFileModel);
                }
                firstPosition = 1;
            }
        }
        notifyDataSetChanged();
    }

    public void deSelectAllImages() {
        // Same replacement as in selectAllImages; with the selection empty, every row is redrawn
        // unchecked.
        selectedimagesData = new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<MediaFileModel> getSelectedData() {
        // Returns the adapter's own list, so later taps show up in it until selectAllImages or
        // deSelectAllImages swaps in a new one.
        return selectedimagesData;
    }

    public class PhotosViewHolder extends RecyclerView.ViewHolder {

        ListItemGridBinding binding;

        public PhotosViewHolder(ListItemGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each tap toggles the tapped photo in the selection and redraws only that row.
            binding.getRoot().setOnClickListener(view -> {
               try{
                   // getAdapterPosition returns -1 while the holder has no bound position; get(-1)
                   // then throws, and the catch below logs it, leaving the selection unchanged.
                   if (!selectedimagesData.contains(duplicateImageList.get(getAdapterPosition()))) {
                       MediaFileModel  duplicateDataModel = (MediaFileModel) duplicateImageList.get(getAdapterPosition());
                       selectedimagesData.add(duplicateDataModel);
                   } else {
                       selectedimagesData.remove(duplicateImageList.get(getAdapterPosition()));
                   }
                   isNotify = true;
                   notifyItemChanged(getAdapterPosition());}
                   catch (Exception e){
                   e.printStackTrace();
               }

            });
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        ListItemHeaderBinding binding;

        public HeaderViewHolder(ListItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
