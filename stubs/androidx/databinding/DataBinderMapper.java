// Stand-in for the data binding runtime's DataBinderMapper: finds the binding class of a layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding of layoutId over the inflated view, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
