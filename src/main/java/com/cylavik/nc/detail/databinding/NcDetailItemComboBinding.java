/*
 * Declares the views of a package row and two bindable variables: the package bean and a click
 * listener. The subclass binds the bean's texts and the visibility of an image, and routes root
 * clicks to whichever listener is current.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public abstract class NcDetailItemComboBinding extends ViewDataBinding {
    public final BlockConstraintLayout rootLayout;
    public final RecyclerView containerList;
    public final TextView tipView;
    public final DelTextView titleView;
    public final TextView subtitleView;
    /**
     * Bound under the BR.model id. Its fields feed the title, the subtitle, the tip HTML and the
     * image visibility.
     */
    @Bindable
    protected FullPriceDataModel.PackageListBean mPackageListBean;
    /**
     * Read when a click happens, not when binding runs, so replacing it takes effect on the next
     * click.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailItemComboBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlockConstraintLayout rootLayout
        , RecyclerView containerList
        , TextView tipView
        , DelTextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerList = containerList;
        this.tipView = tipView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Stores the bean and queues a rebind of the texts and the image visibility.
     */
    public abstract void setPackageListBean(FullPriceDataModel.PackageListBean PackageListBean);

    /**
     * Stores the listener. No view has to be rebound for the new listener to take effect.
     */
    public abstract void setClickListener(View.OnClickListener ClickListener);
}
