/*
 * Binds a list of file or app records to a RecyclerView and adds a selection mode on top of it.
 * Clicks are wired once per holder in onCreateViewHolder and read the holder's current position.
 * Outside selection a tap goes to the OnItemClickListner; inside it, the tap toggles the record in
 * selectedData. isLongPress and selectedData are the shared state that onBindViewHolder reads to
 * draw checks, so each change to them is followed by a notify call. Subclasses override
 * onLongPressStarted and onSelectionChanged to report to their own screen.
 */
package com.mirilio.global.booster.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mirilio.global.booster.R;
import com.mirilio.global.booster.databinding.ListItemGridBinding;
import com.mirilio.global.booster.model.MediaFileModel;
import com.mirilio.global.booster.ui.activity.MediaDetailsActivity;
import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;
import com.mirilio.global.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Files or apps as list rows (file type 0) or as grid cells (any other type), with selection: a
 * long press, where allowed, starts it and every tap then selects or unselects a record.
 */
public class CleanMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_LIST = 0;
    private static final int VIEW_TYPE_GRID = 1;

    protected final Context context;
    /**
     * Replaced, not copied, by setMediaFileList; null becomes an empty list, so getItemCount and
     * binding never see null.
     */
    private List<MediaFileModel> mediaFileList = new ArrayList<>();
    /**
     * Records are matched by equals through contains and remove; the list is cleared whenever
     * selection ends or is restarted by select all.
     */
    private final List<MediaFileModel> selectedData = new ArrayList<>();
    private int fileType;
    /**
     * Off by default, so long presses do nothing until the screen turns them on.
     */
    private boolean longClickDisplay;
    /**
     * True while in selection mode: taps toggle instead of opening, and every row shows its check.
     */
    private boolean isLongPress;
    private OnItemClickListner onItemClickListener;

    public CleanMediaAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMediaFileList(List<MediaFileModel> mediaFileList) {
        // Type 0 gives list rows.
        setMediaFileList(mediaFileList, 0);
    }

    /** The list is kept by reference, so records that the screen removes from it leave the rows. */
    public void setMediaFileList(List<MediaFileModel> mediaFileList, int fileType) {
        this.mediaFileList = mediaFileList == null ? new ArrayList<>() : mediaFileList;
        this.fileType = fileType;
        notifyDataSetChanged();
    }

    public void setLongClickDisplay(boolean longClickDisplay) {
        this.longClickDisplay = longClickDisplay;
    }

    public void selectAllMedia() {
        // Enters selection mode without a long press, so onLongPressStarted and onSelectionChanged
        // are not called here.
        isLongPress = true;
        selectedData.clear();
        selectedData.addAll(mediaFileList);
        notifyDataSetChanged();
    }

    public void deSelectAllMedia() {
        // Leaves isLongPress as it is, so the checks stay visible but all unchecked.
        selectedData.clear();
        notifyDataSetChanged();
    }

    /** A copy, so callers may end the selection while they walk it. */
    public List<MediaFileModel> getSelectedData() {
        return new ArrayList<>(selectedData);
    }

    public void removeLongPress() {
        isLongPress = false;
        selectedData.clear();
        notifyDataSetChanged();
    }

    /** Tells the screen that a long press started the selection. */
    protected void onLongPressStarted() {
        if (context instanceof MediaDetailsActivity) {
            ((MediaDetailsActivity) context).selctLongPress();
        }
    }

    /** Tells the screen how many records are selected after a tap in selection. */
    protected void onSelectionChanged(int selectedCount) {
        if (context instanceof MediaDetailsActivity) {
            ((MediaDetailsActivity) context).setSelectedData(selectedCount);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of one adapter has the same type, decided by the fileType passed with the
        // list.
        return fileType == 0 ? VIEW_TYPE_LIST : VIEW_TYPE_GRID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = viewType == VIEW_TYPE_LIST
                ? new ListViewHolder(inflater.inflate(R.layout.list_item_media, parent, false))
                : new GridViewHolder(ListItemGridBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(view -> {
            // Read at click time rather than captured at creation, because holders are reused for
            // other positions; NO_POSITION means the row has no current adapter position.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (isLongPress) {
                toggle(position);
            } else if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (!longClickDisplay || position == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unhandled, so no selection starts.
                return false;
            }
            if (isLongPress) {
                toggle(position);
            } else {
                // First long press: enter selection with this record picked, redraw all rows so
                // every check appears, then tell the screen that selection started and that one
                // record is selected.
                isLongPress = true;
                selectedData.add(mediaFileList.get(position));
                notifyDataSetChanged();
                onLongPressStarted();
                onSelectionChanged(selectedData.size());
            }
            return true;
        });
        return holder;
    }

    private void toggle(int position) {
        MediaFileModel model = mediaFileList.get(position);
        // remove returns false when the record was not selected, so one call either unselects a
        // picked record or picks it; with 1 of 3 picked, tapping another reports 2, tapping the
        // picked one reports 0.
        if (!selectedData.remove(model)) {
            selectedData.add(model);
        }
        // Only this row redraws, since the mode itself has not changed.
        notifyItemChanged(position);
        onSelectionChanged(selectedData.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaFileModel model = mediaFileList.get(position);
        boolean selected = selectedData.contains(model);
        if (holder instanceof ListViewHolder) {
            ListViewHolder row = (ListViewHolder) holder;
            row.fileName.setText(model.getFileName());
            row.fileSize.setText(Utils.getSize(model.getLength()));
            // Checks show on every row during selection and on none outside it, whether or not
            // this record is picked.
            row.check.setVisibility(isLongPress ? View.VISIBLE : View.GONE);
            row.check.setImageResource(selected ? R.drawable.ic_check_box_fill : R.drawable.ic_check_box_outline);
            showIcon(model, row.icon);
        } else {
            ListItemGridBinding binding = ((GridViewHolder) holder).binding;
            binding.fileSize.setText(Utils.getSize(model.getLength()));
            binding.multiselectCheck.setVisibility(isLongPress ? View.VISIBLE : View.GONE);
            binding.multiselectCheckImg.setImageResource(selected ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_circle_24dp);
            // The overlay marks a picked grid cell in addition to the filled check.
            binding.selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);
            showIcon(model, binding.icon);
            // Applies the binding's changes now, so a recycled cell does not briefly show the
            // previous record.
            binding.executePendingBindings();
        }
    }

    /** An app shows its icon; a file shows its picture or video frame, else the placeholder. */
    private void showIcon(MediaFileModel model, ImageView icon) {
        PackageManager packageManager = context.getPackageManager();
        // The app icon is used only when the record names a package that is still installed;
        // otherwise the file path goes to Glide.
        if (model.getAppPackageName() != null && Utils.appInstalledOrNot(context, model.getAppPackageName())) {
            try {
                icon.setImageDrawable(packageManager.getApplicationIcon(model.getAppPackageName()));
                return;
            } catch (PackageManager.NameNotFoundException e) {
                // Falls through to Glide when the package is gone by the time of the lookup.
                e.printStackTrace();
            }
        }
        // Glide shows the placeholder while loading and also when the load fails.
        Glide.with(context)
                .load(model.getFilePath())
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder))
                .into(icon);
    }

    @Override
    public int getItemCount() {
        return mediaFileList.size();
    }

    /**
     * Views of a list row, looked up once per holder so that binding needs no findViewById.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView check;
        final TextView fileName;
        final TextView fileSize;

        ListViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            check = itemView.findViewById(R.id.multiselectCheckImg);
            fileName = itemView.findViewById(R.id.fileName);
            fileSize = itemView.findViewById(R.id.fileSize);
        }
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        final ListItemGridBinding binding;

        GridViewHolder(ListItemGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
