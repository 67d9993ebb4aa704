/*
 * Turns an inflated layout's resource id into a new binding object for that layout. A static
 * SparseIntArray first maps each of the 17 layout resource ids to a small local number from 1 to
 * 17. getDataBinder then switches on that number to construct the matching BindingImpl with the
 * given component and root view. Adding a layout takes three matching edits: a constant, a lookup
 * entry and a switch case.
 */
package com.mirilio.global.booster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.databinding.ActivityAppCaheCleanBindingImpl;
import com.mirilio.global.booster.databinding.ActivityAppsOverviewBindingImpl;
import com.mirilio.global.booster.databinding.ActivityFolderMediaDetailsBindingImpl;
import com.mirilio.global.booster.databinding.ActivityFullMediaViewBindingImpl;
import com.mirilio.global.booster.databinding.ActivityMainBindingImpl;
import com.mirilio.global.booster.databinding.ActivityMediaDetailsBindingImpl;
import com.mirilio.global.booster.databinding.ActivityMediaOverviewBindingImpl;
import com.mirilio.global.booster.databinding.ActivityPermisionBindingImpl;
import com.mirilio.global.booster.databinding.ActivityQuickCleanBindingImpl;
import com.mirilio.global.booster.databinding.ActivityRamCleanerBindingImpl;
import com.mirilio.global.booster.databinding.ActivityShowAllFolderBindingImpl;
import com.mirilio.global.booster.databinding.ActivitySplashBindingImpl;
import com.mirilio.global.booster.databinding.ActivityStorageBindingImpl;
import com.mirilio.global.booster.databinding.ActivityStorageDetailsBindingImpl;
import com.mirilio.global.booster.databinding.ListItemGridBindingImpl;
import com.mirilio.global.booster.databinding.ListItemHeaderBindingImpl;
import com.mirilio.global.booster.databinding.ListItemMediaFolderBindingImpl;

/**
 * Names the binding class of each layout that has one. DataBindingUtil asks it for the binding of
 * an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a
     * layout given 0 could not be told apart from an unknown one and would fall through to null.
     * Each number must also be distinct, or two layouts would share one switch case.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_ACTIVITYPERMISION = 3;
    private static final int LAYOUT_ACTIVITYSTORAGE = 4;
    private static final int LAYOUT_ACTIVITYSTORAGEDETAILS = 5;
    private static final int LAYOUT_ACTIVITYMEDIADETAILS = 6;
    private static final int LAYOUT_ACTIVITYFULLMEDIAVIEW = 7;
    private static final int LAYOUT_ACTIVITYMEDIAOVERVIEW = 8;
    private static final int LAYOUT_ACTIVITYSHOWALLFOLDER = 9;
    private static final int LAYOUT_ACTIVITYFOLDERMEDIADETAILS = 10;
    private static final int LAYOUT_ACTIVITYQUICKCLEAN = 11;
    private static final int LAYOUT_ACTIVITYRAMCLEANER = 12;
    private static final int LAYOUT_ACTIVITYAPPCAHECLEAN = 13;
    private static final int LAYOUT_ACTIVITYAPPSOVERVIEW = 14;
    private static final int LAYOUT_LISTITEMMEDIAFOLDER = 15;
    private static final int LAYOUT_LISTITEMGRID = 16;
    private static final int LAYOUT_LISTITEMHEADER = 17;

    /**
     * Sized for the 17 entries put below. A larger count would still work, because SparseIntArray
     * grows on put. It is written only in the static block, so getDataBinder reads it without
     * locking.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Keys are R.layout resource ids and values are the local numbers above. Putting the same
        // layout twice would keep only the last value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permision, LAYOUT_ACTIVITYPERMISION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage, LAYOUT_ACTIVITYSTORAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_details, LAYOUT_ACTIVITYSTORAGEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_details, LAYOUT_ACTIVITYMEDIADETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_media_view, LAYOUT_ACTIVITYFULLMEDIAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_overview, LAYOUT_ACTIVITYMEDIAOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_all_folder, LAYOUT_ACTIVITYSHOWALLFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_media_details, LAYOUT_ACTIVITYFOLDERMEDIADETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_clean, LAYOUT_ACTIVITYQUICKCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ram_cleaner, LAYOUT_ACTIVITYRAMCLEANER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_cahe_clean, LAYOUT_ACTIVITYAPPCAHECLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps_overview, LAYOUT_ACTIVITYAPPSOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_media_folder, LAYOUT_LISTITEMMEDIAFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_grid, LAYOUT_LISTITEMGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    }

    /**
     * Called with the root view of a layout that was just inflated. The view goes straight to the
     * binding constructor, which finds its id'd views from there.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_storage gives 4, so the LAYOUT_ACTIVITYSTORAGE case
        // builds an ActivityStorageBindingImpl. Any layout not put in the static block gives 0
        // here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Each case returns a fresh binding and nothing is cached, so two calls for the same view
        // build two separate bindings.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYMAIN:
                return new ActivityMainBindingImpl(component, view);
            case LAYOUT_ACTIVITYSPLASH:
                return new ActivitySplashBindingImpl(component, view);
            case LAYOUT_ACTIVITYPERMISION:
                return new ActivityPermisionBindingImpl(component, view);
            case LAYOUT_ACTIVITYSTORAGE:
                return new ActivityStorageBindingImpl(component, view);
            case LAYOUT_ACTIVITYSTORAGEDETAILS:
                return new ActivityStorageDetailsBindingImpl(component, view);
            case LAYOUT_ACTIVITYMEDIADETAILS:
                return new ActivityMediaDetailsBindingImpl(component, view);
            case LAYOUT_ACTIVITYFULLMEDIAVIEW:
                return new ActivityFullMediaViewBindingImpl(component, view);
            case LAYOUT_ACTIVITYMEDIAOVERVIEW:
                return new ActivityMediaOverviewBindingImpl(component, view);
            case LAYOUT_ACTIVITYSHOWALLFOLDER:
                return new ActivityShowAllFolderBindingImpl(component, view);
            case LAYOUT_ACTIVITYFOLDERMEDIADETAILS:
                return new ActivityFolderMediaDetailsBindingImpl(component, view);
            case LAYOUT_ACTIVITYQUICKCLEAN:
                return new ActivityQuickCleanBindingImpl(component, view);
            case LAYOUT_ACTIVITYRAMCLEANER:
                return new ActivityRamCleanerBindingImpl(component, view);
            case LAYOUT_ACTIVITYAPPCAHECLEAN:
                return new ActivityAppCaheCleanBindingImpl(component, view);
            case LAYOUT_ACTIVITYAPPSOVERVIEW:
                return new ActivityAppsOverviewBindingImpl(component, view);
            case LAYOUT_LISTITEMMEDIAFOLDER:
                return new ListItemMediaFolderBindingImpl(component, view);
            case LAYOUT_LISTITEMGRID:
                return new ListItemGridBindingImpl(component, view);
            case LAYOUT_LISTITEMHEADER:
                return new ListItemHeaderBindingImpl(component, view);
        }
        // Reached when the lookup gives 0, that is, for a layout this mapper has no binding for.
        // The caller gets null rather than an exception.
        return null;
    }
}
