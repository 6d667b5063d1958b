/*
 * Binds a title bar whose back icon shows a given drawable or a resource icon, and whose back icon
 * and title text both forward clicks to one shared listener. Two OnClickCallback objects are
 * created once, with ids 1 and 2, and attached to the views only on a full rebind. On a click they
 * call onPositionClick, which reads the current mClickListener. setDrawable sets bit 0x1 and
 * rebinds the icon. setClickListener's bit 0x2 matches no mask, because the listener is looked up
 * at click time.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.click.OnClickCallback;

public class TitleBarBinding3 extends AbstractTitleBarBinding implements OnClickCallback.PositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.core.CoreResourceIds.Id.rl_base_title, 3);
        // The title container and title name are looked up by id into slots 3 and 4 of the
        // five-slot array. Slot 0 is the title bar layout, 1 the back icon and 2 the title text.
        sViewsWithIds.put(com.cylavik.nc.core.CoreResourceIds.Id.tv_title_name, 4);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TitleBarBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );

        this.mBackIcon.setTag(null);
        this.mTitleBarLayout.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they are in place for the first
        // rebind, which attaches id 1 to the back icon and id 2 to the title text.
        mCallback2 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is the only one that attaches the click
                // callbacks, and mask 0x5 includes it, so the icon drawable is set as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.mDrawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable backIconDrawable = null;
        Drawable drawable = mDrawable;
        View.OnClickListener clickListener = mClickListener;
        boolean drawableNull = false;

        // For example, after setDrawable(null) the dirty bits are 0x1, which pass mask 0x5, so
        // drawableNull is true and the resource icon is loaded below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (drawable == null) {
                drawableNull = true;
            }
            if (drawableNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // fall back to the default back icon when no drawable is bound
            if (drawableNull) {
                backIconDrawable = getDrawableFromResource(mBackIcon, com.cylavik.nc.core.CoreResourceIds.Drawable2.nc_core_back_gray_icon);
            }
            else {
                backIconDrawable = drawable;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These are attached only on a full rebind; the same two callback objects stay on the
            // views afterwards.
            this.mBackIcon.setOnClickListener(mCallback1);
            this.mTitleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mBackIcon, backIconDrawable);
        }
    }

    @Override
    public final void onPositionClick(int positionId, View view) {
        switch(positionId) {
            case 2: {
                View.OnClickListener clickListener = mClickListener;
                // A null listener makes the click a no-op. Both ids pass the clicked view to the
                // same listener, and other ids are ignored.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 1: {
                View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }
}
