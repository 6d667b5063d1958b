/*
 * Stand-in for CompoundButtonBindingAdapter of the data binding adapters library
 * (android.databinding, data binding 3.x), which no registry serves: the members of
 * androidx.databinding.adapters.CompoundButtonBindingAdapter, with this package's
 * InverseBindingListener.
 */
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter
        extends androidx.databinding.adapters.CompoundButtonBindingAdapter {

    public static void setListeners(CompoundButton view,
            CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener checkedAttrChanged) {
        setListeners(view, listener, checkedAttrChanged == null
                ? null : (androidx.databinding.InverseBindingListener) checkedAttrChanged::onChange);
    }
}
