/*
 * Binds one TofuItem to a card layout: a cover image, a title, a subtitle and a price text, plus a
 * countdown view that is passed to the base class but not written by this binding. Each setter
 * stores its variable, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and copies the item fields into the views. The
 * root FrameLayout gets one click callback on the first pass, and each click is forwarded to
 * whatever listener is stored at that moment.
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

public class NcHomeItemHomeAgentTofu61LayoutBindingImpl extends NcHomeItemHomeAgentTofu61LayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: the view with R.id.tofu61_countdown goes
     * into slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tofu61_countdown, 5);
    }

    private final FrameLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    /**
     * Click callback with id 1. It is built once in the constructor and attached to the root only
     * when bit 0x4 is set.
     */
    private final View.OnClickListener mCallback72;
    /**
     * Dirty bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a full invalidate.
     * Bits 0x8 and 0x10 are added only to the local copy in executeBindings, to choose which
     * subtitle field is read. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public NcHomeItemHomeAgentTofu61LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots (indices 0 to 5) with views from root, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcHomeItemHomeAgentTofu61LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.home.widget.CountdownView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags on the written views once mapping is done; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings writes all views and attaches
        // mCallback72, which is already set by this point.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. Because 0x4 lies in both the 0x4 and 0x5 masks, the next
     * pass redoes every view write, including the click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings resets the bits to zero.
     */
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
     * Routes BR.item and BR.clickListener to their setters and returns false for any other id,
     * which leaves that id unset. A variable of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTofuItem((TofuItem) variable);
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
     * Bit 0x1 lies in the 0x5 mask, so the next pass rereads every item field. A null item writes
     * null to the image and to all three texts.
     */
    @Override
    public void setTofuItem(@Nullable TofuItem TofuItem) {
        this.mTofuItem = TofuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask that executeBindings checks, so no view is rewritten. The new listener
     * still takes effect because _internalCallbackOnClick reads mClickListener at click time.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs during
        // this pass then sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TofuItem tofuItem = mTofuItem;
        String tofuItemCover = null;
        String tofuItemTitle = null;
        String tofuItemNegativeDesc = null;
        String tofuItemDesc2 = null;
        String tofuItemDesc = null;
        View.OnClickListener clickListener = mClickListener;
        int tofuItemDescLeft = 0;
        boolean tofuItemDescLeftInt0 = false;
        java.lang.String tofuItemDescRight = null;

        // Example: after setTofuItem alone, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // fields are read. A negative countdownInSec then adds 0x10, so only subTitleStart is read
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (tofuItem != null) {
                // read tofuItem.imageUrl
                tofuItemCover = tofuItem.imageUrl;
                // read tofuItem.desc
                tofuItemDesc = tofuItem.desc;
                // read tofuItem.countdownInSec
                tofuItemDescLeft = tofuItem.countdownInSec;
                // read tofuItem.title
                tofuItemTitle = tofuItem.title;
            }

            // A null item leaves countdownInSec at 0, so the non-negative branch is taken. Example:
            // countdownInSec -3 puts subTitleStart in the price text, while 0 or 7 puts subTitleEnd there.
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
            if (tofuItem != null) {
                // read tofuItem.subTitleEnd
                tofuItemDesc2 = tofuItem.subTitleEnd;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (tofuItem != null) {
                // read tofuItem.subTitleStart
                tofuItemNegativeDesc = tofuItem.subTitleStart;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read tofuItem.countdownInSec < 0 ? tofuItem.subTitleStart : tofuItem.subTitleEnd
                tofuItemDescRight = (tofuItemDescLeftInt0) ? tofuItemNegativeDesc : tofuItemDesc2;
        }
        // Only a full invalidate (0x4) attaches the click callback; the callback object itself
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, tofuItemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, tofuItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, tofuItemDescRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tofuItemTitle);
        }
    }
    /**
     * sourceId is not checked because only callback 1 exists. The click is dropped when no
     * listener is stored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Returns false because no observable fields are tracked; the local field count passed to the
     * base constructor is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
