package com.mirilio.global.booster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.databinding.ActivityPermisionBindingImpl;

/**
 * Names the binding class of each layout that has one. DataBindingUtil asks it for the binding of
 * an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPERMISION = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permision, LAYOUT_ACTIVITYPERMISION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYPERMISION:
                return new ActivityPermisionBindingImpl(component, view);
        }
        return null;
    }
}
