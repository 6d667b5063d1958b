/*
 * Declares the views and the InfoList model of a video-style information item; a subclass fills
 * the views through this constructor and binds the model through setInfoList.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;

public abstract class NcDetailItemInformationVideoBinding extends ViewDataBinding {
    public final SimpleDraweeView coverImage;
    public final ImageView playIcon;
    public final TextView titleText;
    public final TextView tagText;
    /**
     * Held here so the subclass's executeBindings can read the model that setInfoList stored.
     */
    @Bindable
    protected InformationModel.InfoList mInfoList;

    protected NcDetailItemInformationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView coverImage
        , ImageView playIcon
        , TextView titleText
        , TextView tagText
    ) {
        // The local field count is passed on unchanged; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.tagText = tagText;
    }

    public abstract void setInfoList(InformationModel.InfoList InfoList);

}
