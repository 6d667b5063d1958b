/*
 * Declares the views and the two bindable inputs of a title bar. The views are a close button, a
 * back button, a title text and their container; the inputs are a listener for clicks and a holder
 * of display state. The concrete binding fills the view fields once in its constructor and
 * implements both setters, which store into mListener and mHolder.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailDisappearTitleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.LinearLayout titleContainer;
    public final android.widget.ImageView backButton;
    public final android.widget.TextView titleText;
    /**
     * _localFieldCount is the number of observable slots the subclass watches. Every view argument
     * is stored in a final field and assigned once.
     */
    protected NcDetailDisappearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout titleContainer
        , android.widget.ImageView backButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleContainer = titleContainer;
        this.backButton = backButton;
        this.titleText = titleText;
    }
    public abstract void setListener(com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener listener);
    public abstract void setHolder(com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder holder);

    @Bindable
    protected com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener mListener;
    @Bindable
    protected com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder mHolder;
}
