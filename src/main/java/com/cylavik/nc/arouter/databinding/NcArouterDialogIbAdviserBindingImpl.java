/*
 * Binds an Ib adviser dialog layout: it locates the layout's views once, then copies fields of an
 * IBDialogBean and a shared click listener into them. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the groups of views tied to them. Bit 0x1 marks the bean, 0x2 the listener and
 * 0x4 a full invalidation, which also applies fixed colour styling that no variable changes.
 */
package com.cylavik.nc.arouter.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;

public class NcArouterDialogIbAdviserBindingImpl extends NcArouterDialogIbAdviserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_content is looked up by its id rather than a binding tag and stored in slot 10, which
        // the constructor passes to the base class as a ConstraintLayout; slot 0 is the root and 1
        // to 9 are the bound views.
        sViewsWithIds.put(R.id.cl_content, 10);
    }
    private final android.widget.FrameLayout mboundView0;
    // this is the main dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public NcArouterDialogIbAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 11-slot array; the count must cover
        // the highest slot used (10) or the casts in the private constructor index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogIbAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has its tag reset to null, so the layout's binding tags don't stay on
        // the views once they are stored.
        this.photoImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.secondButton.setTag(null);
        this.contentText.setTag(null);
        this.phoneText.setTag(null);
        this.phoneTitleText.setTag(null);
        this.subTitleText.setTag(null);
        this.tipsText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Forces a first full bind, so the fixed styling is applied even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning exactly 0x4, rather than OR-ing it in, is enough for a full rebind because
        // every mask tested in executeBindings (0x5, 0x6, 0x4) includes bit 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; with no included layouts, the
            // flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets callers set a variable by id; an unknown id returns false and changes nothing,
        // while a value of the wrong type for a known id throws ClassCastException.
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
        // The bean is stored before its bit is set, so whichever rebind follows reads the new
        // value; notifyPropertyChanged then informs registered property callbacks.
        this.mDialogBean = DialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Same pattern with bit 0x2, so a listener change alone rebinds only the two buttons'
        // click handlers.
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
        // The bits are copied and cleared under the same lock the setters use, so a setter running
        // during this pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean = mDialogBean;
        java.lang.String dialogBeanInstructionBlock = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dialogBeanSubtitle = null;
        java.lang.String dialogBeanPhone = null;
        int dialogBeanShowInstructionsVISIBLEGONE = 0;
        java.lang.String dialogBeanImg = null;
        java.lang.String dialogBeanTitle = null;
        java.lang.String dialogBeanAction = null;
        java.lang.String dialogBeanTitle1 = null;
        java.lang.String dialogBeanTitle2 = null;
        java.lang.String dialogBeanTitle3 = null;

        // Runs when the bean changed or after invalidateAll; for example, setClickListener alone
        // leaves 0x2, and 0x2 & 0x5 is 0, so the bean is not reread.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every string stays null, so the text views get null text and
                // the tips view is hidden, since TextUtils.isEmpty(null) is true.
                if (dialogBean != null) {
                    dialogBeanPhone = dialogBean.phone;
                    dialogBeanInstructionBlock = dialogBean.instruction;
                    dialogBeanSubtitle = dialogBean.subTitle;
                    dialogBeanAction = dialogBean.agreeTitle;
                    dialogBeanImg = dialogBean.photo;
                    dialogBeanTitle3 = dialogBean.content;
                    dialogBeanTitle = dialogBean.title;
                    dialogBeanTitle2 = dialogBean.phoneTitle;
                    dialogBeanTitle1 = dialogBean.cancelTitle;
                }


            // the instruction text is hidden when it is empty
            boolean dialogBeanInstructionBlockJavaLangObjectNull = !TextUtils.isEmpty(dialogBeanInstructionBlock);
            if((dirtyFlags & 0x5L) != 0) {
                if(dialogBeanInstructionBlockJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: an instruction of null or "" gives GONE; "abc" gives VISIBLE.
                dialogBeanShowInstructionsVISIBLEGONE = (dialogBeanInstructionBlockJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both buttons share one listener, so the handler has to use the clicked view to
                // tell them apart.
                this.nextButton.setOnClickListener(clickListener);
                this.secondButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photoImage, dialogBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, dialogBeanAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, dialogBeanTitle1);
            // content goes through a separate setHtml adapter, while every other string uses the
            // plain setText adapter.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.contentText, dialogBeanTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dialogBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTitleText, dialogBeanTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, dialogBeanSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, dialogBeanInstructionBlock);
            this.tipsText.setVisibility(dialogBeanShowInstructionsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogBeanTitle);
        }
        // Bit 0x4 is set only by invalidateAll, so this styling runs on the first bind and after
        // later invalidations, not on each bean or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each call passes a colour resource resolved against that view, plus the values 0 and
            // 32 here or 0 and 23 for the two buttons.
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.photoImage, getColorFromResource(photoImage, R.color.white), 0, 32);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.nextButton, getColorFromResource(nextButton, R.color.nc_core_color_ffff7414), 0, 23);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.secondButton, getColorFromResource(secondButton, R.color.nc_core_color_fff1f4f7), 0, 23);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (0 local fields are passed to the base class), no
        // field change can trigger a rebind.
        return false;
    }
}
