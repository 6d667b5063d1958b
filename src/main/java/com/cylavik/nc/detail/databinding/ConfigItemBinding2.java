/*
 * Binds a config row layout. Seven setters store values and mark dirty bits, and executeBindings
 * later copies those values into the views. Text goes into the title, left and right text views,
 * three visibility flags show or hide the image and both containers, and one click listener is
 * attached to both containers. The dirty flags are the only state shared between the setters and
 * the binding pass. They are read and cleared under the object lock, and the constructor calls
 * invalidateAll so the first pass writes every view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class ConfigItemBinding2 extends ConfigItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to array slots 7 and 8, so mapBindings finds those two views by id; the
     * other slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.tv_color_title, 7);
        sViewsWithIds.put(DetailResources.ViewIds.tv_title, 8);
    }

    // views
    private final LinearLayout mRootLayout;
    /**
     * Kept private; only executeBindings writes it, from mTitleText.
     */
    private final TextView mTitleView;
    // bits 0-6: leftText, rightText, click listener, titleText, leftVisible, imageVisible, rightVisible; bit 7: invalidate all
    private long mDirtyFlags = -1;

    public ConfigItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 is the root LinearLayout, 1 to 6 are tagged views, and 7 and 8 come from
        // the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ConfigItemBinding2(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.imageView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[5];
        this.mTitleView.setTag(null);
        this.rightContainer.setTag(null);
        this.leftContainer.setTag(null);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass writes every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 7 alone is enough: every mask tested in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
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

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. The views change only when executeBindings runs, not
     * inside the setter.
     */
    @Override
    public void setLeftText(String leftText) {
        this.mLeftText = leftText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftText);
        super.requestRebind();
    }

    @Override
    public void setRightText(String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightText);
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
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    public void setLeftVisible(Boolean leftVisible) {
        // A null Boolean is stored as is; executeBindings later unboxes it to false, which hides
        // the left container.
        this.mLeftVisible = leftVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.leftVisible);
        super.requestRebind();
    }

    @Override
    public void setImageVisible(Boolean imageVisible) {
        this.mImageVisible = imageVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageVisible);
        super.requestRebind();
    }

    @Override
    public void setRightVisible(Boolean rightVisible) {
        this.mRightVisible = rightVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rightVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftText = this.mLeftText;
        java.lang.String rightText = this.mRightText;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String titleText = this.mTitleText;
        java.lang.Boolean leftVisible = this.mLeftVisible;
        java.lang.Boolean imageVisible = this.mImageVisible;
        java.lang.Boolean rightVisible = this.mRightVisible;
        boolean configItemLeftVisibleLeftVISIBLEVisibleLeftFlag0 = false;
        boolean configItemImageVisibleImageVISIBLEVisibleImageFlag0 = false;
        boolean configItemRightVisibleRightVISIBLEVisibleRightFlag0 = false;
        int configItemLeftVisibleLeftVISIBLEVisibleLeftGONE = 0;
        int configItemImageVisibleImageVISIBLEVisibleImageGONE = 0;
        int configItemRightVisibleRightVISIBLEVisibleRightGONE = 0;

        // 0x90 is leftVisible (0x10) plus invalidate-all (0x80). For example, setLeftVisible(null)
        // sets 0x10, safeUnbox turns null into false, and the left container becomes GONE.
        if ((dirtyFlags & 0x90L) != 0) {
            // read ViewDataBinding.safeUnbox(leftVisible)
            configItemLeftVisibleLeftVISIBLEVisibleLeftFlag0 = ViewDataBinding.safeUnbox(leftVisible);
            if((dirtyFlags & 0x90L) != 0) {
                if(configItemLeftVisibleLeftVISIBLEVisibleLeftFlag0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read ViewDataBinding.safeUnbox(leftVisible) ? VISIBLE : GONE
            configItemLeftVisibleLeftVISIBLEVisibleLeftGONE = ((configItemLeftVisibleLeftVISIBLEVisibleLeftFlag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 pairs imageVisible (0x20) with invalidate-all.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read ViewDataBinding.safeUnbox(imageVisible)
            configItemImageVisibleImageVISIBLEVisibleImageFlag0 = ViewDataBinding.safeUnbox(imageVisible);
            if((dirtyFlags & 0xa0L) != 0) {
                if(configItemImageVisibleImageVISIBLEVisibleImageFlag0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read ViewDataBinding.safeUnbox(imageVisible) ? VISIBLE : GONE
            configItemImageVisibleImageVISIBLEVisibleImageGONE = ((configItemImageVisibleImageVISIBLEVisibleImageFlag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc0 pairs rightVisible (0x40) with invalidate-all.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read ViewDataBinding.safeUnbox(rightVisible)
            configItemRightVisibleRightVISIBLEVisibleRightFlag0 = ViewDataBinding.safeUnbox(rightVisible);
            if((dirtyFlags & 0xc0L) != 0) {
                if(configItemRightVisibleRightVISIBLEVisibleRightFlag0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read ViewDataBinding.safeUnbox(rightVisible) ? VISIBLE : GONE
            configItemRightVisibleRightVISIBLEVisibleRightGONE = ((configItemRightVisibleRightVISIBLEVisibleRightFlag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed. Each write is guarded by the same
        // mask that computed its value, so a visibility int is never applied at its default of 0.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.imageView.setVisibility(configItemImageVisibleImageVISIBLEVisibleImageGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, titleText);
        }
        // The same listener goes on both containers; a null listener is passed to both as is.
        if ((dirtyFlags & 0x84L) != 0) {
            this.rightContainer.setOnClickListener(clickListener);
            this.leftContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.rightContainer.setVisibility(configItemRightVisibleRightVISIBLEVisibleRightGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.leftContainer.setVisibility(configItemLeftVisibleLeftVISIBLEVisibleLeftGONE);
        }
        // 0x81 is leftText plus invalidate-all, and a null text is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.leftTextView, leftText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
    }
}
