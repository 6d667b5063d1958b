/*
 * Declares the views of a car-owner evaluation card: head image, two images, a tags row, a list,
 * an expandable content text, a name and a time. It also holds two bindable values, a view model
 * and a click listener. The constructor only stores the views it is given. Subclasses implement
 * the setters and use the protected fields to fill the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentEvaluateBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView headImage;

    public final com.facebook.drawee.view.SimpleDraweeView imageOne;

    public final com.facebook.drawee.view.SimpleDraweeView imageTwo;

    public final android.widget.LinearLayout tagsLayout;

    public final androidx.recyclerview.widget.RecyclerView evaluateList;

    public final com.cylavik.nc.core.widget.ExpandableTextView contentText;

    public final android.widget.TextView nameText;

    public final android.widget.TextView timeText;

    /**
     * Protected so that the implementing class can read it when it rebinds.
     */
    @Bindable
    protected com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each view argument is stored unchanged.
     */
    protected NcDetailFragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView headImage
        , com.facebook.drawee.view.SimpleDraweeView imageOne
        , com.facebook.drawee.view.SimpleDraweeView imageTwo
        , android.widget.LinearLayout tagsLayout
        , androidx.recyclerview.widget.RecyclerView evaluateList
        , com.cylavik.nc.core.widget.ExpandableTextView contentText
        , android.widget.TextView nameText
        , android.widget.TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.tagsLayout = tagsLayout;
        this.evaluateList = evaluateList;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
    /**
     * Implementations store the value and request a rebind, not an immediate view update.
     */
    public abstract void setViewModel(com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel ViewModel);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
