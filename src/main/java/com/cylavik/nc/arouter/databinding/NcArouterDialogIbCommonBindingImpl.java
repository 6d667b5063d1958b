/*
 * Binds the common Ib dialog layout from an IBDialogBean and one click listener, using dirty bits
 * 0x1 for the bean, 0x2 for the listener and 0x4 for full invalidation. Setters record a bit and
 * request a rebind. executeBindings then takes the bits, reads the bean once and updates six text
 * views, two click targets and the fixed style of an inner ConstraintLayout.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;

public class NcArouterDialogIbCommonBindingImpl extends NcArouterDialogIbCommonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by id into slots 8 to 11 and passed to the base class;
        // executeBindings gives them no values.
        sViewsWithIds.put(R.id.iv_prompt, 8);
        sViewsWithIds.put(R.id.ll_phone_container, 9);
        sViewsWithIds.put(R.id.v_line_hor, 10);
        sViewsWithIds.put(R.id.v_line_ver, 11);
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept privately because executeBindings styles it, but the base class exposes no field for
     * it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // this is the main dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public NcArouterDialogIbCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root in 0, the bound views in 1 to 7 and the id-only views in 8 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogIbCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.phoneNumber1Button.setTag(null);
        this.phoneText.setTag(null);
        this.phoneTitleText.setTag(null);
        this.tipsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero, so one
                // invalidation reruns every block in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and leaves the binding untouched; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.dialogBean == variableId) {
            setDialogBean((com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean) variable);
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
    public void setDialogBean(com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean DialogBean) {
        // The bean is stored before its bit is set, so the rebind that follows reads the new
        // value.
        this.mDialogBean = DialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 alone reruns only the click-listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean = mDialogBean;
        java.lang.String dialogBeanAction = null;
        java.lang.String dialogBeanPhone = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dialogBeanTitle1 = null;
        java.lang.String dialogBeanTitle2 = null;
        java.lang.String dialogBeanTips = null;
        java.lang.String dialogBeanTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all six strings null, so every text view is given null text
                // rather than keeping old values.
                if (dialogBean != null) {
                    dialogBeanPhone = dialogBean.phone;
                    dialogBeanTitle2 = dialogBean.title;
                    dialogBeanTitle1 = dialogBean.phoneTitle;
                    // nextButton ends up with agreeTitle and phoneNumber1Button with cancelTitle;
                    // title, phoneTitle, phone and tipsText go to the like-named text views.
                    dialogBeanAction = dialogBean.agreeTitle;
                    dialogBeanTips = dialogBean.cancelTitle;
                    dialogBeanTitle = dialogBean.tipsText;
                }
        }
        // Runs on a listener change or invalidation; both clickable views share the one listener.
        if ((dirtyFlags & 0x6L) != 0) {

                this.nextButton.setOnClickListener(clickListener);
                this.phoneNumber1Button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inner ConstraintLayout gets the white colour resource with values 0 and 8, only
            // when bit 0x4 is set.
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.mboundView1, getColorFromResource(mboundView1, R.color.white), 0, 8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, dialogBeanAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber1Button, dialogBeanTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dialogBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTitleText, dialogBeanTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, dialogBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogBeanTitle2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
