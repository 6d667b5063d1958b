/*
 * Declares the information page's bindable model and click listener, plus the two views it
 * exposes: an included header binding and a list. The concrete subclass supplies the header
 * binding and implements both setters, which forward data into that header.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;

public abstract class NcDetailFragmentInformationBinding extends ViewDataBinding {

    @Bindable
    protected InformationModel information;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Marks the header binding as contained by this one before any pass runs. The subclass then
     * invalidates, checks and executes it along with its own bindings.
     */
    protected NcDetailFragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, NcDetailHeaderLayoutBinding ncDetailHeader, RecyclerView rvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = ncDetailHeader;
        setContainedBinding(this.headerBinding);
        this.recyclerView = rvContainer;
    }
    public abstract void setInformation(@Nullable com.cylavik.nc.detail.modulesrevision.information.model.InformationModel information);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public final NcDetailHeaderLayoutBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;

}
