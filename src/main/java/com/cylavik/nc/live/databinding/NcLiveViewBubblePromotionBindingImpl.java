/*
 * Generated data-binding class that keeps the bubble-promotion layout in step with three
 * variables: a promotion, a visibility flag and a click listener. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views tied to the changed variables. Bit
 * 0x8 means a full refresh; the constructor sets it through invalidateAll, so the first pass
 * writes every view.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.BR;

public class NcLiveViewBubblePromotionBindingImpl extends NcLiveViewBubblePromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;

    public NcLiveViewBubblePromotionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy into a six-slot array, indexes 0 to 5, which
        // the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcLiveViewBubblePromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to locate each view; setRootTag then links the root
        // view to this binding.
        this.root.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout declares no such variable.
        boolean variableSet = true;
        if (BR.promotion == variableId) {
            setPromotion((com.cylavik.nc.live.network.model.LiveModel.Promotion) variable);
        }
        else if (BR.visible == variableId) {
            // A null value here fails the unboxing cast with a NullPointerException.
            setVisible((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable com.cylavik.nc.live.network.model.LiveModel.Promotion Promotion) {
        // Bits are 0x1 for promotion, 0x2 for visible and 0x4 for the click listener; the field is
        // written before its bit, so the rebind reads the new value.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called while views are
            // updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.live.network.model.LiveModel.Promotion promotion = mPromotion;
        boolean visible = mVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String promotionSubTitle = null;
        java.lang.String promotionTitle = null;
        int bubbleContainerVisibleVisibleGone = 0;

        // 0x9 means promotion changed or a full refresh. Example: after only setVisible(false) the
        // flags are 0x2, so 0x2 & 0x9 is 0 and both texts stay untouched, while 0x2 & 0xa is 2 and
        // the container becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null promotion both strings stay null, and null text is written to both
                // text views.
                if (promotion != null) {
                    // read promotion.activitySubTitle
                    promotionSubTitle = promotion.activitySubTitle;
                    // read promotion.activityTitle
                    promotionTitle = promotion.activityTitle;
                }
        }
        // GONE rather than INVISIBLE, so a hidden container takes no layout space.
        if ((dirtyFlags & 0xaL) != 0) {



                if((dirtyFlags & 0xaL) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read visible ? View.VISIBLE : View.GONE
                bubbleContainerVisibleVisibleGone = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        // The same listener, which may be null, is put on three views whenever it changes or on a
        // full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.root.setOnClickListener(clickListener);
            this.content.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setVisibility(bubbleContainerVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promotionSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, promotionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
