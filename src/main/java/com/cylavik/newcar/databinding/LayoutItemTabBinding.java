package com.cylavik.newcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.HomeTabModel;
import com.cylavik.newcar.R;
import com.cylavik.newcar.TabViewModel;
import com.cylavik.nc.skin.theme.SkinConfig;

/**
 * Binding for layout_item_tab: an avatar image, a marker image and a title, driven by a tab theme
 * and a TabViewModel, or by the main screen's HomeTabModel (its icon, red dot and title).
 */
public abstract class LayoutItemTabBinding extends ViewDataBinding {

    public final SimpleDraweeView avatar;
    public final ImageView imageView;
    public final TextView titleView;
    /** The tab's icon, the avatar view under the name the main screen reads. */
    public final SimpleDraweeView iconView;

    protected SkinConfig.TabsConfig.TabItem theme;

    protected TabViewModel viewModel;

    protected HomeTabModel tabModel;

    protected LayoutItemTabBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView avatar, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = avatar;
    }

    public abstract void setTheme(SkinConfig.TabsConfig.TabItem theme);

    public abstract void setViewModel(TabViewModel viewModel);

    public abstract void setTabModel(HomeTabModel tabModel);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to its container.
     */
    public static LayoutItemTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives a DataBindingComponent instance that is used by the
     * generated DataBinding classes.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static LayoutItemTabBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The cast holds only while layout_item_tab is a data-binding layout that generates this
        // binding class.
        return (LayoutItemTabBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_item_tab, null, false, bindingComponent);
    }

}
