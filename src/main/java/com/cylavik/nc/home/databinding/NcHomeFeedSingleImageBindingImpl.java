package com.cylavik.nc.home.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.core.network.model.FeedItemModel.FeedSingleImage;
import com.cylavik.nc.home.BR;

/**
 * Shows the picture of a FeedSingleImage in its aspect ratio; the frame takes the click.
 */
public class NcHomeFeedSingleImageBindingImpl extends NcHomeFeedSingleImageBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeFeedSingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcHomeFeedSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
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
        if (BR.feedImage == variableId) {
            setFeedImage((FeedSingleImage) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFeedImage(FeedSingleImage feedImage) {
        this.mFeedImage = feedImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedImage);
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
        FeedSingleImage feedImage = mFeedImage;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            this.frameLayout.setOnClickListener(clickListener);
            if (feedImage != null) {
                this.imageView.setAspectRatio(feedImage.getAspectRatio2());
            }
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, feedImage == null ? null : feedImage.image);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
