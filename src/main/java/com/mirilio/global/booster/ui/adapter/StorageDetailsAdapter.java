/*
 * Keeps the rows and selection rules of the parent class and changes only its two hooks, so
 * selection events reach the storage details screen.
 */
package com.mirilio.global.booster.ui.adapter;

import android.content.Context;

import com.mirilio.global.booster.ui.activity.StorageDetailsActivity;

/**
 * CleanMediaAdapter that reports the selection to StorageDetailsActivity.
 */
public class StorageDetailsAdapter extends CleanMediaAdapter {

    public StorageDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onLongPressStarted() {
        // Any other host gets no callback.
        if (context instanceof StorageDetailsActivity) {
            ((StorageDetailsActivity) context).selctLongPress();
        }
    }

    @Override
    protected void onSelectionChanged(int selectedCount) {
        if (context instanceof StorageDetailsActivity) {
            ((StorageDetailsActivity) context).setSelectedData(selectedCount);
        }
    }
}
