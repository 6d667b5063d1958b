/*
 * Abstract binding base for a video list item, exposing the photo, the container and the title as
 * public final fields and holding the VideoBean that the subclass binds through setVideo.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.VideoAreaModel;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final SimpleDraweeView mPhoto;
    public final ConstraintLayout mContainer;
    public final TextView mTitle;
    /**
     * Set only through setVideo; the subclass reads it in executeBindings.
     */
    protected VideoAreaModel.VideoBean mVideo;

    protected VideoItemBinding(Object obj, View view, int i, SimpleDraweeView photo, ConstraintLayout container, TextView title) {
        super(obj, view, i);
        this.mPhoto = photo;
        this.mContainer = container;
        this.mTitle = title;
    }

    public abstract void setVideo(VideoAreaModel.VideoBean video);

}
