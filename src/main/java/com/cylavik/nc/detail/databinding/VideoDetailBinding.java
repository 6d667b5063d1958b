/*
 * Abstract binding base for a video detail layout that exposes twelve views as public final fields
 * and holds three bound variables: a VideoItem, a boolean and a click listener. Callers supply
 * data only through the three abstract setters, and the implementing subclass decides how each
 * value reaches the views. The constructor just stores the views it is given after passing the
 * root and field count to ViewDataBinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.modules.video.repository.model.VideoItem;
import com.cylavik.nc.detail.widegt.video.TagView;

public abstract class VideoDetailBinding extends ViewDataBinding {
    public final ConstraintLayout mRoot;
    public final RelativeLayout mContainer;
    public final FlowLayoutWithFixdCellHeight mFlowTags;
    public final SimpleDraweeView mAvatar;
    public final SimpleDraweeView mCover;
    public final TagView mTagView;
    public final TextView mLabel;
    public final TextView mPrice;
    public final TextView mOriginalPrice;
    public final TextView mTime;
    public final TextView mCount;
    public final TextView mAction;
    /**
     * Protected so an implementing subclass can store these from its setters and read them when it
     * binds.
     */
    protected VideoItem mVideoItem;
    protected boolean mEnabled;
    protected View.OnClickListener mClickListener;

    protected VideoDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RelativeLayout container, FlowLayoutWithFixdCellHeight flowTags, SimpleDraweeView avatar, SimpleDraweeView cover, TagView tagView, TextView label, TextView price, TextView originalPrice, TextView time, TextView count, TextView action) {
        // The local field count goes to ViewDataBinding, which uses it to size the
        // observable-field tracking for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.mRoot = rootLayout;
        this.mContainer = container;
        this.mFlowTags = flowTags;
        this.mAvatar = avatar;
        this.mCover = cover;
        this.mTagView = tagView;
        this.mLabel = label;
        this.mPrice = price;
        this.mOriginalPrice = originalPrice;
        this.mTime = time;
        this.mCount = count;
        this.mAction = action;
    }

    /**
     * These abstract setters are the only way shown for outside code to supply data to this
     * binding.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setVideoItem(VideoItem videoItem);

    public abstract void setExpanded(boolean expanded);
}
