package com.mirilio.global.booster.ui.adapter;

import android.content.Context;

import com.mirilio.global.booster.ui.interfaces.OnItemClickListner;

/**
 * Grid of every media folder with name and size; MediaFolderAdapter shows only the first six.
 */
public class AllFolderAdapter extends MediaFolderAdapter {

    public AllFolderAdapter(Context mContext) {
        super(mContext);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        setOnItemClickListener(onItemClickListner);
    }

    @Override
    public int getItemCount() {
        return folderDataList.size();
    }
}
