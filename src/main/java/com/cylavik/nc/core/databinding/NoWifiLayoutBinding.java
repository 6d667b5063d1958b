package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The older (android.databinding) binding of nc_core_layout_no_wifi, the retry view that a page
 * includes; the including binding hands it the retry click.
 */
public abstract class NoWifiLayoutBinding extends ViewDataBinding {

    protected NoWifiLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /** The including page's loading flag. */
    public abstract void setLoadingFlag(Boolean loadingFlag);

    /** The message that the older pages show on the retry view. */
    public abstract void setTitle(String title);

    /** The older bindings' name of setClickHandler (the discount dialog's, the video list's). */
    public void setClickListener(View.OnClickListener clickListener) {
        setClickHandler(clickListener);
    }

    /** The older bindings' name of setLoadingFlag. */
    public void setFlag(Boolean flag) {
        setLoadingFlag(flag);
    }
}
