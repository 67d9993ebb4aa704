/*
 * Exposes the views of the quick clean layout as public final fields and provides static helpers
 * that inflate that layout or bind to an existing tree of it. The fields are set once by the
 * protected constructor, which a concrete subclass calls with views taken from the library's
 * mapping. Nine categories each get a LinearLayout row and a TextView that share a name prefix.
 * The remaining fields are two ad containers and a toolbar.
 */
package com.mirilio.global.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirilio.global.booster.R;

/**
 * Abstract because view lookup and the binding cycle come from ActivityQuickCleanBindingImpl.
 */
public abstract class ActivityQuickCleanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adFrameLayout;
    @NonNull
    public final CardView adLayout;
    /**
     * Each ...Layout field pairs with the ...Size TextView of the same prefix, for example
     * archiveLayout with archiveSize; downloadOfAppsLayout pairs with downloadOfAppSize, whose
     * prefix differs by one letter.
     */
    @NonNull
    public final LinearLayout archiveLayout;
    @NonNull
    public final TextView archiveSize;
    @NonNull
    public final LinearLayout clipboardLayout;
    @NonNull
    public final TextView clipboardSize;
    @NonNull
    public final TextView downloadOfAppSize;
    @NonNull
    public final LinearLayout downloadOfAppsLayout;
    @NonNull
    public final LinearLayout downloadOfSystemLayout;
    @NonNull
    public final TextView downloadOfSystemSize;
    @NonNull
    public final LinearLayout emptyFolderLayout;
    @NonNull
    public final TextView emptyFolderSize;
    @NonNull
    public final LinearLayout largeFileLayout;
    @NonNull
    public final TextView largeFileSize;
    @NonNull
    public final LinearLayout logFileLayout;
    @NonNull
    public final TextView logFileSize;
    @NonNull
    public final LinearLayout tempFileLayout;
    @NonNull
    public final TextView tempFileSize;
    @NonNull
    public final LinearLayout thumbnailLayout;
    @NonNull
    public final TextView thumbnailSize;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Views are positional: the parameter order here, not the slot numbers in the subclass,
     * decides which field a view lands in, so swapping two parameters of the same type would
     * silently swap their fields. _localFieldCount is forwarded to ViewDataBinding as the number
     * of observed fields.
     */
    protected ActivityQuickCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrameLayout, CardView adLayout, LinearLayout archiveLayout, TextView archiveSize, LinearLayout clipboardLayout, TextView clipboardSize, TextView downloadOfAppSize, LinearLayout downloadOfAppsLayout, LinearLayout downloadOfSystemLayout, TextView downloadOfSystemSize, LinearLayout emptyFolderLayout, TextView emptyFolderSize, LinearLayout largeFileLayout, TextView largeFileSize, LinearLayout logFileLayout, TextView logFileSize, LinearLayout tempFileLayout, TextView tempFileSize, LinearLayout thumbnailLayout, TextView thumbnailSize, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrameLayout = adFrameLayout;
        this.adLayout = adLayout;
        this.archiveLayout = archiveLayout;
        this.archiveSize = archiveSize;
        this.clipboardLayout = clipboardLayout;
        this.clipboardSize = clipboardSize;
        this.downloadOfAppSize = downloadOfAppSize;
        this.downloadOfAppsLayout = downloadOfAppsLayout;
        this.downloadOfSystemLayout = downloadOfSystemLayout;
        this.downloadOfSystemSize = downloadOfSystemSize;
        this.emptyFolderLayout = emptyFolderLayout;
        this.emptyFolderSize = emptyFolderSize;
        this.largeFileLayout = largeFileLayout;
        this.largeFileSize = largeFileSize;
        this.logFileLayout = logFileLayout;
        this.logFileSize = logFileSize;
        this.tempFileLayout = tempFileLayout;
        this.tempFileSize = tempFileSize;
        this.thumbnailLayout = thumbnailLayout;
        this.thumbnailSize = thumbnailSize;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityQuickCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; root and attachToRoot keep their usual
        // LayoutInflater meaning, so the new tree is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuickCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept the component as an Object and pass it to the library
        // unchanged.
        return (ActivityQuickCleanBinding)inflateInternal(inflater, R.layout.activity_quick_clean, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuickCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone tree, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuickCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuickCleanBinding)inflateInternal(inflater, R.layout.activity_quick_clean, null, false, component);
    }
    @NonNull
    public static ActivityQuickCleanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_quick_clean instead of creating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuickCleanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuickCleanBinding)bind(component, view, R.layout.activity_quick_clean);
    }
}
