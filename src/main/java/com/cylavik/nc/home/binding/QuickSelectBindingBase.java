/*
 * Abstract binding for a quick-select entry. It exposes the image, container and title views as
 * public final fields, and keeps the theme config, the action and the click listener that the
 * concrete binding's setters store and its executeBindings reads.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.skin.theme.SkinConfig;

public abstract class QuickSelectBindingBase extends ViewDataBinding {
    protected QuickSelectBindingBase(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView
            image, LinearLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }
    public final SimpleDraweeView image;

    public final LinearLayout container;

    public final TextView title;

    /**
     * Implementations store the value in the matching protected field and schedule a rebind rather
     * than updating views directly.
     */
    public abstract void setThemeModel(SkinConfig.QuickFilterConfig themeModel);

    public abstract void setTagModel(QuickSelectItem.QuickSelectAction tagModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected SkinConfig.QuickFilterConfig themeModel;
    protected QuickSelectItem.QuickSelectAction tagModel;
    protected View.OnClickListener clickListener;
}
