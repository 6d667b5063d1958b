/*
 * Declares the views and bindable variables of the V3 buy-note fragment binding and leaves the
 * setters to NcDetailFragmentBuyNoteV3BindingImpl, which holds the dirty-flag logic.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo.BuyCarNoteViewHolderV3;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;

public abstract class NcDetailFragmentBuyNoteV3Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NcDetailHeaderLayoutBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The setters store values into these fields, and the subclass reads them when it binds.
     */
    @Bindable
    protected BuyCarNoteModel mModel;
    @Bindable
    protected BuyCarNoteViewHolderV3 mViewHolder;
    /**
     * Passed on to the header binding rather than to any view in this layout.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailFragmentBuyNoteV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FrameLayout frameLayout, NcDetailHeaderLayoutBinding headerBinding,
                                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        // Because the header is registered as a contained binding here, the subclass only has to
        // register the bottom line itself.
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable BuyCarNoteModel model);

    public abstract void setViewHolder(@Nullable BuyCarNoteViewHolderV3 viewHolder);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
