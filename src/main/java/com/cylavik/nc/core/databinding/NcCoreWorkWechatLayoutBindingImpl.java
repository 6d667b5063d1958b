/*
 * Fills a card layout from three bound variables: a model, a Boolean visibility flag and a click
 * listener. Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock and
 * schedules a rebind. executeBindings then takes and clears those bits and writes only the views
 * whose bit, or the full-refresh bit 0x8, is set. Clicks on ivIcon and rlSecond go through two
 * fixed callback objects into onItemClick, which forwards them to whatever listener is current at
 * click time. rlFirst and tvSubDesc instead receive the listener itself on each rebind.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;

import com.cylavik.nc.core.BR;

public class NcCoreWorkWechatLayoutBindingImpl extends NcCoreWorkWechatLayoutBinding implements com.cylavik.nc.core.generated.callback.OnClickListener.Listener {

    /**
     * Both null: this layout includes no other layouts and looks up no extra views by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.TextView mboundView5;
    /**
     * Shows the model's lable value as an image URI.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Callback for rlSecond with source id 2; mCallback16 above is the one for ivIcon with id 1.
     */
    private final android.view.View.OnClickListener mCallback17;

    public NcCoreWorkWechatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has 9 bound views, stored at indexes 0 to 8 of the array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcCoreWorkWechatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle; the casts
        // give each array slot its view type, and slots 5 and 8 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The layout's binding tags are cleared on every bound view, and setRootTag then attaches
        // this binding to the root.
        this.ivIcon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlFirst.setTag(null);
        this.rlSecond.setTag(null);
        this.rlThird.setTag(null);
        this.thumbnail.setTag(null);
        this.tvName.setTag(null);
        this.tvSubDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.cylavik.nc.core.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.cylavik.nc.core.generated.callback.OnClickListener(this, 2);
        // Forces a first full bind, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0x9,
                // 0xa, 0xc and 0x8), so it covers any bits that were already set.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not taken; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.workWeChatModel == variableId) {
            setWorkWeChatModel((com.cylavik.nc.core.network.model.workwechat.WorkWeChatModel) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorkWeChatModel(com.cylavik.nc.core.network.model.workwechat.WorkWeChatModel WorkWeChatModel) {
        // Only bit 0x1 is added, so the next pass rewrites the model's text and images but leaves
        // visibility and listeners alone.
        this.mWorkWeChatModel = WorkWeChatModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, then schedules the rebind.
        notifyPropertyChanged(BR.workWeChatModel);
        super.requestRebind();
    }
    public void setVisibleFlag(java.lang.Boolean VisibleFlag) {
        // A null flag is accepted; executeBindings unboxes it to false, which hides rlThird.
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 makes the next pass reattach this listener to rlFirst and tvSubDesc; ivIcon and
        // rlSecond need no rebind because onItemClick reads the field at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a setter called during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salerPicUrl = null;
        java.lang.String title = null;
        java.lang.String lable = null;
        java.lang.String subTitle = null;
        java.lang.String buttonText = null;
        int AndroidBooleanTrueViewGONEViewVISIBLE = 0;
        // Fields are read once into locals, so every view in this pass sees the same values.
        com.cylavik.nc.core.network.model.workwechat.WorkWeChatModel workWeChatModel = mWorkWeChatModel;
        java.lang.Boolean visibleFlag = mVisibleFlag;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x9 means the model changed or a full refresh is due. With a null model all five strings
        // stay null, and null is what the adapters receive.
        if ((dirtyFlags & 0x9L) != 0) {
                if (workWeChatModel != null) {
                    // read workWeChatModel.salerPicUrl
                    salerPicUrl = workWeChatModel.salerPicUrl;
                    // read workWeChatModel.title
                    title = workWeChatModel.title;
                    // read workWeChatModel.lable
                    lable = workWeChatModel.lable;
                    // read workWeChatModel.subTitle
                    subTitle = workWeChatModel.subTitle;
                    // read workWeChatModel.buttonText
                    buttonText = workWeChatModel.buttonText;
                }
        }
        // Example: after setVisibleFlag(true) only 0x2 is set; 0x2 & 0xa is nonzero, so rlThird is
        // updated while the 0x9 and 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(visibleFlag)
                boolean visibleFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(visibleFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleFlagSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // true gives VISIBLE; false, or a null flag unboxed to false, gives GONE.
                AndroidBooleanTrueViewGONEViewVISIBLE = visibleFlagSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The two callbacks depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivIcon.setOnClickListener(mCallback16);
            this.rlSecond.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // subTitle and title go through the HTML adapter, lable and salerPicUrl are loaded as
            // images, and buttonText is set as plain text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView5, subTitle);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView8, lable);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.thumbnail, salerPicUrl);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvName, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubDesc, buttonText);
        }
        // 0xc means the listener changed or a full refresh is due; a null listener is passed on as
        // is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlFirst.setOnClickListener(clickListener);
            this.tvSubDesc.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Uses the value computed in the 0xa block above, and the same mask guarantees that it
            // was computed.
            this.rlThird.setVisibility(AndroidBooleanTrueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids act alike: mClickListener is read once, so the null check and the call use the
        // same reference. A click is dropped when no listener is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
