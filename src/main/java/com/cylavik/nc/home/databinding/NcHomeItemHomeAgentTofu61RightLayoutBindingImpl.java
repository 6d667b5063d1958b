/*
 * Binds a TofuItem to the right-hand card: a cover image and two texts. Each setter records a
 * dirty bit under the instance lock and requests a rebind, and executeBindings reads and clears
 * those bits before writing the views. One click callback is attached to the root FrameLayout on
 * the first pass, and it forwards each click to the listener stored at that moment. The countdown
 * view is handed to the base class and is not written here.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.TofuItem;

public class NcHomeItemHomeAgentTofu61RightLayoutBindingImpl extends NcHomeItemHomeAgentTofu61RightLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with R.id.tofu61_countdown goes into slot 4 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tofu61_countdown, 4);
    }

    private final FrameLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    /**
     * Click callback with id 1. It is built in the constructor and attached only when bit 0x4 is
     * set.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a full invalidate.
     * Bits 0x8 and 0x10 exist only in the local copy during executeBindings. The -1 start is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public NcHomeItemHomeAgentTofu61RightLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots, indices 0 to 4. Slot 3 becomes titleText and slot 2 becomes
        // subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcHomeItemHomeAgentTofu61RightLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.home.widget.CountdownView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags on the written views after mapping; setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes all views and attaches mCallback2, which
        // already exists here.
        invalidateAll();
    }

    /**
     * 0x4 lies in both the 0x4 and 0x5 masks, so the next pass rewrites the image, both texts and
     * the click callback.
     */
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

    /**
     * Returns false for any id other than BR.item and BR.clickListener. A mismatched type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TofuItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in the 0x5 mask. A null item writes null to the image and to both texts.
     */
    @Override
    public void setItem(@Nullable TofuItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so no view is rewritten; clicks read
     * this.clickListener directly.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Reads and clears the bits in one locked step, so bits set by a concurrent setter survive for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TofuItem item = this.item;
        java.lang.String tofuItemTitle = null;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String tofuItemNegativeDesc = null;
        java.lang.String tofuItemCover = null;
        java.lang.String tofuItemDesc2 = null;
        int tofuItemDescLeft = 0;

        java.lang.String tofuItemDescRight = null;
        boolean tofuItemDescLeftInt0 = false;


        // item.desc is not read by this binding. Example: with dirtyFlags 0x1 and countdownInSec
        // 4, the code adds 0x8, so only subTitleEnd is read, and it ends up in titleText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imageUrl
                tofuItemCover = item.imageUrl;
                // read item.countdownInSec
                tofuItemDescLeft = item.countdownInSec;
                // read item.title
                tofuItemTitle = item.title;
            }

            // A null item leaves countdownInSec at 0, which selects subTitleEnd (itself null). Example:
            // countdownInSec -1 shows subTitleStart, and 4 shows subTitleEnd.
            tofuItemDescLeftInt0 = tofuItemDescLeft < 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(tofuItemDescLeftInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.subTitleEnd
                tofuItemDesc2 = item.subTitleEnd;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                // read item.subTitleStart
                tofuItemNegativeDesc = item.subTitleStart;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.countdownInSec < 0 ? item.subTitleStart : item.subTitleEnd
                tofuItemDescRight = (tofuItemDescLeftInt0) ? tofuItemNegativeDesc : tofuItemDesc2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, tofuItemCover);
            // titleText receives the countdownInSec-selected text, and subtitleText receives item.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tofuItemDescRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tofuItemTitle);
        }
    }
    /**
     * The source id is ignored, and a click with no stored listener does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
