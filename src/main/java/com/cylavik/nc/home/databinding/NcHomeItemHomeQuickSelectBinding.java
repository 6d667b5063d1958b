/*
 * Declares the views and bindable variables of a quick-select item: an image, a content layout, a
 * content-image layout, and title and subtitle text views, plus a model and a click listener.
 * Subclasses receive the views already located and implement the two setters, which store the
 * variables and schedule a rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectNewModel;

public abstract class NcHomeItemHomeQuickSelectBinding extends ViewDataBinding {

    public final SimpleDraweeView image;

    public final RelativeLayout contentLayout;

    public final LinearLayout contentImgLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Kept as fields so the subclass can read them when it rebinds.
     */
    @Bindable
    protected QuickSelectNewModel mModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcHomeItemHomeQuickSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
        , RelativeLayout contentLayout
        , LinearLayout contentImgLayout
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.contentLayout = contentLayout;
        this.contentImgLayout = contentImgLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setModel(QuickSelectNewModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
