/*
 * Holds the bindable state and the view handles for a header that shows either a video area or an
 * image area, with a title and a text line taken from an image-list entry. A concrete subclass
 * finds the views, passes them to the constructor, and implements the abstract setters that mark
 * state dirty and schedule a rebind. The views are then reachable through the public final fields.
 * The bindable fields are read by that subclass when it binds.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.video.vod.view.GZVideoView;

public abstract class NcDetailFragmentHeaderAllVideoBinding extends ViewDataBinding {

    @Bindable
    protected String disclaimerText;

    @Bindable
    protected boolean videoShown;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList;

    /**
     * Each argument is stored in the field it is assigned to here, so the order of the subclass's
     * arguments decides which view each field refers to. _localFieldCount goes to the base class,
     * which sizes its table of observed objects from it.
     */
    protected NcDetailFragmentHeaderAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView simpleCover, TextView tvDisclaimer, TextView tvDisclaimer1, TextView tvTitle, GZVideoView gzVideoAll, RelativeLayout rlAllImage, RelativeLayout rlAllVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = simpleCover;
        this.disclaimerView = tvDisclaimer;
        this.textView = tvDisclaimer1;
        this.titleView = tvTitle;
        this.videoView = gzVideoAll;
        this.videoLayout = rlAllImage;
        this.imageLayout = rlAllVideo;
    }
    /** The page that shows this layout. */
    @Bindable
    protected com.cylavik.nc.detail.modules.headerall.view.HeaderAllVideoFragment view;

    /**
     * Only stores the page reference; unlike the abstract setters, it sets no dirty bit and
     * schedules no rebind.
     */
    public void setView(@Nullable com.cylavik.nc.detail.modules.headerall.view.HeaderAllVideoFragment view) {
        this.view = view;
    }

    public abstract void setVideoShown(boolean videoShown);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setImgList(HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList);
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView disclaimerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final GZVideoView videoView;
}
