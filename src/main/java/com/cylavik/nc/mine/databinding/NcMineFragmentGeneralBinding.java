/*
 * Declares the binding for the general fragment layout. It exposes a frame container, an image
 * view, two included banner bindings, a stats container and a list, plus one bound
 * GeneralExtensionModel whose setter a subclass implements.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public abstract class NcMineFragmentGeneralBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final NcMineItemBannerInfoBinding bannerFirst;

    @NonNull
    public final NcMineItemBannerInfoBinding bannerSecond;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected GeneralExtensionModel extensionModel;

    /**
     * The subclass passes the field views in this order, and _localFieldCount sizes the parent's
     * slots for watched observables.
     */
    protected NcMineFragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout container, SimpleDraweeView image,
                                           NcMineItemBannerInfoBinding bannerFirst, NcMineItemBannerInfoBinding bannerSecond,
                                           LinearLayout statsContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.bannerFirst = bannerFirst;
        // Both banners are registered as contained bindings, so the parent's binding pass reaches
        // them as well.
        setContainedBinding(this.bannerFirst);
        this.bannerSecond = bannerSecond;
        setContainedBinding(this.bannerSecond);
        this.statsContainer = statsContainer;
        this.recyclerView = recyclerView;
    }

    public abstract void setExtensionModel(@Nullable GeneralExtensionModel extensionModel);
}
