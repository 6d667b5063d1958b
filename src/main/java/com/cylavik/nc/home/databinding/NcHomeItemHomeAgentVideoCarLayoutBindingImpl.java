package com.cylavik.nc.home.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.agent.base.model.VideoCarItem;

/**
 * Shows a VideoCarItem (its animated picture when it has one) and hands the click listener to it.
 */
public class NcHomeItemHomeAgentVideoCarLayoutBindingImpl extends NcHomeItemHomeAgentVideoCarLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeItemHomeAgentVideoCarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcHomeItemHomeAgentVideoCarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.videoCarItem == variableId) {
            setVideoCarItem((VideoCarItem) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoCarItem(VideoCarItem videoCarItem) {
        this.mVideoCarItem = videoCarItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoCarItem);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCarItem videoCarItem = mVideoCarItem;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            this.container.setOnClickListener(clickListener);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, videoCarItem == null ? null : (android.text.TextUtils.isEmpty(videoCarItem.gifImageUrl) ? videoCarItem.imageUrl : videoCarItem.gifImageUrl));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoCarItem == null ? null : videoCarItem.title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
