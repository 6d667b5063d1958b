/*
 * Abstract binding base for a media header with a cover image, title, description and disclaimer
 * texts, a GZVideoView, and left and right layouts. Subclasses implement the three setters, keep
 * the values in the protected fields and apply them when bindings run; VideoHeaderBinding holds
 * the concrete rules.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class BaseVideoBinding extends ViewDataBinding {
    public final SimpleDraweeView cover;
    public final TextView disclaimerText;
    public final TextView descriptionText;
    public final TextView titleText;
    public final GZVideoView videoView;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;



    protected BaseVideoBinding(Object bindingComponent, View root, int localFieldCount,
                               SimpleDraweeView cover, TextView disclaimerText,
                               TextView descriptionText, TextView titleText, GZVideoView videoView,
                               RelativeLayout leftLayout, RelativeLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.disclaimerText = disclaimerText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.videoView = videoView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    protected View.OnClickListener mClickListener;
    /**
     * In VideoHeaderBinding this entry's title and text fill titleText and descriptionText.
     */
    public abstract void setImgList(HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList);
    protected HeaderAllPicModel.ModuleData.Model.VoData.ImgList mImgList;
    /**
     * In VideoHeaderBinding this flag decides which of leftLayout and rightLayout is visible.
     */
    public abstract void setHasVideo(boolean hasVideo);
    protected boolean mHasVideo;
}
