/*
 * Abstract binding for the nc_flutter_fragment_flutter layout that exposes its content
 * LinearLayout; the static inflate methods build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.cylavik.nc.flutter.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.flutter.R;

public abstract class FragmentFlutterBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from slot 1 of its bindings array, the view with id ll_content.
     */
    public final LinearLayout contentLayout;

    protected FragmentFlutterBinding(Object _bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout) {
        super(_bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    public static FragmentFlutterBinding inflate(LayoutInflater inflater) {
        // Delegates with the component registered on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlutterBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false flag leave the inflated root unattached, so the caller must
        // add it to a container.
        return (FragmentFlutterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_flutter_fragment_flutter, null, false
                , component);
    }
}
