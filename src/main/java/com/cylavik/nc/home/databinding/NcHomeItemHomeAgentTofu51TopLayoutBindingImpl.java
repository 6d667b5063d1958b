/*
 * Binds a TofuItem to an icon, a title line and a subtitle line, and forwards clicks on the root
 * FrameLayout to a listener that can be set. The title shows subTitleStart when countdownInSec is
 * negative and subTitleEnd otherwise, while the subtitle shows the item's title field.
 * executeBindings first decides from the sign of countdownInSec which of the two strings it needs,
 * then reads only that one. The countdown view is located by its id and receives no values from
 * this binding.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.generated.callback.OnClickListener;

public class NcHomeItemHomeAgentTofu51TopLayoutBindingImpl extends NcHomeItemHomeAgentTofu51TopLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The countdown view is found by the id R.id.tofu61_countdown and stored at slot 4. Slots
        // 0 to 3 hold the root, the icon, the subtitle view and the title view.
        sViewsWithIds.put(R.id.tofu61_countdown, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NcHomeItemHomeAgentTofu51TopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentTofu51TopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.cylavik.nc.home.widget.CountdownView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x4, which passes the 0x5 mask, so the first pass fills every view and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tofuItem == variableId) {
            // Returns false for any id other than tofuItem and clickListener. A value of the wrong
            // type throws ClassCastException at the cast.
            setTofuItem((com.cylavik.nc.home.net.model.TofuItem) variable);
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
    public void setTofuItem(@Nullable com.cylavik.nc.home.net.model.TofuItem TofuItem) {
        this.mTofuItem = TofuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tofuItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, because clicks read mClickListener
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tofuItemCountdownInSecLessThan0IntegerToInt = false;
        com.cylavik.nc.home.net.model.TofuItem tofuItem = mTofuItem;
        java.lang.String tofuItemSubTitleEnd = null;
        java.lang.String tofuItemImageUrl = null;
        java.lang.String tofuItemTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String tofuItemSubTitleStart = null;
        int tofuItemCountdownInSec = 0;

        // 0x5 covers tofuItem (0x1) and full invalidation (0x4). Only this branch sets bit 0x8 or
        // 0x10, and the two reads below depend on those bits.
        if ((dirtyFlags & 0x5L) != 0) {


                if (tofuItem != null) {
                    // read tofuItem.imageUrl
                    tofuItemImageUrl = tofuItem.imageUrl;
                    // read tofuItem.title
                    tofuItemTitle = tofuItem.title;
                    // read tofuItem.countdownInSec
                    tofuItemCountdownInSec = tofuItem.countdownInSec;
                }


                // read tofuItem.countdownInSec < 0
                tofuItemCountdownInSecLessThan0IntegerToInt = (tofuItemCountdownInSec) < (0);
        // The sign test becomes bit 0x10 (negative) or 0x8 (zero or positive). For example,
        // countdownInSec = -5 sets 0x10, so subTitleStart is read; 0 or 30 sets 0x8, so
        // subTitleEnd is read.
        if((dirtyFlags & 0x5L) != 0) {
            if(tofuItemCountdownInSecLessThan0IntegerToInt) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        // With a null item, countdownInSec stays 0, bit 0x8 is chosen and subTitleEnd stays null,
        // so the title view gets null text.
        if ((dirtyFlags & 0x8L) != 0) {

                if (tofuItem != null) {
                    // read tofuItem.subTitleEnd
                    tofuItemSubTitleEnd = tofuItem.subTitleEnd;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (tofuItem != null) {
                    // read tofuItem.subTitleStart
                    tofuItemSubTitleStart = tofuItem.subTitleStart;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is final and attached once, so a later setClickListener call needs no
            // view update.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, tofuItemImageUrl);
            // Only the string picked by the sign test was read. The other one stays null and is
            // not used here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tofuItemCountdownInSecLessThan0IntegerToInt ? tofuItemSubTitleStart: tofuItemSubTitleEnd);
            // The view and field names cross: subtitleView shows the item's title, while titleView
            // shows one of the subTitle strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, tofuItemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, a click is ignored instead of failing.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tofuItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): tofuItem.countdownInSec < 0 is false
        flag 4 (0x10L): tofuItem.countdownInSec < 0 is true
    flag mapping end*/
}
