/*
 * Binds a LiveModel.Promotion, a show-follow flag and a click listener onto the views of an anchor
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and writes only to the views whose bits are
 * set. The bits are 0x1 for the anchor, 0x2 for show-follow, 0x4 for the listener and 0x8 for
 * everything, so each view test masks its own bit together with 0x8.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.network.model.LiveModel;

public class AnchorBinding2 extends BaseAnchorBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView mAvatarView;
    /**
     * Starts with every bit set. The constructor then overwrites it through invalidateAll, so a
     * new binding always reports pending work.
     */
    private long mDirtyFlags = -1L;

    public AnchorBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots from the inflated layout; with sViewsWithIds null, no view
        // here is located by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AnchorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot positions are fixed by the layout, so each cast depends on that order; slot 0
        // is the bubble and slot 4 the container.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mContainer.setTag(null);
        this.mBubble.setTag(null);
        this.mFollowLayout.setTag(null);
        this.mNameView.setTag(null);
        this.mDescView.setTag(null);
        this.mAvatarView = (ImageView) bindings[5];
        this.mAvatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAnchor(LiveModel.Promotion anchor) {
        this.mAnchor = anchor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    @Override
    public void setShowFollow(boolean show) {
        this.mShowFollow = show;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The show-follow flag toggles the bubble layout, while the follow layout only receives
        // the click listener.
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LiveModel.Promotion anchor = this.mAnchor;
        boolean showIt = this.mShowFollow;
        View.OnClickListener clickListener = this.mClickListener;

        String title = null;
        String desc = null;
        int show = 0;

        // For example, calling setAnchor alone leaves 0x1, so 0x9 matches and both texts update,
        // while the 0xa and 0xc tests miss. A null anchor sets both texts to null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (anchor != null) {
                // read anchor.title
                title = anchor.activityTitle;
                // read anchor.desc
                desc = anchor.activitySubTitle;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showIt ? 0x20L : 0x10L;
            }
            // true gives VISIBLE and false gives GONE, so a hidden bubble takes no space.
            show = showIt ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // One listener instance serves all three views; onClick receives whichever view was
            // clicked.
            this.mContainer.setOnClickListener(clickListener);
            this.mFollowLayout.setOnClickListener(clickListener);
            this.mAvatarView.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mBubble.setVisibility(show);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, title);
            TextViewBindingAdapter.setText(this.mDescView, desc);
        }
    }
}
