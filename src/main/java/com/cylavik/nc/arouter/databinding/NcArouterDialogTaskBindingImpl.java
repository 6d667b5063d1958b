/*
 * Binds the task dialog: an image, an optional tips line, a title and an action text taken from an
 * IBDialogBean, with one click listener on three views. Dirty bits are 0x1 for the bean, 0x2 for
 * the listener and 0x4 for invalidation. Setters set a bit and request a rebind; executeBindings
 * clears the bits and updates only the views those bits cover. No fixed styling is applied, so bit
 * 0x4 only forces the bean and listener blocks to rerun.
 */
package com.cylavik.nc.arouter.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.BR;

public class NcArouterDialogTaskBindingImpl extends NcArouterDialogTaskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root, the image view and the tips view stay private: they carry bound values but have no
     * field on the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    // this is the main dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public NcArouterDialogTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: root 0, the private image and tips views in 1 and 2, taskTitle 3, taskAction 4
        // and taskIcon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.taskIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.taskTitle.setTag(null);
        this.taskAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings (0x5 and 0x6), so it reruns
                // both blocks.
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
        // An unknown id returns false; a wrong type for a known id throws ClassCastException.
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
        // Stored before the bit is set so the following rebind reads the new bean.
        this.mDialogBean = DialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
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
        // The lock shared with the setters keeps a bit set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean = mDialogBean;
        int dialogBeanTipsVISIBLEGONE = 0;
        java.lang.String dialogBeanPhone = null;
        java.lang.String dialogBeanTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String dialogBeanAction1 = null;
        java.lang.String dialogBeanAction = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves every string null, so the tips view becomes GONE and the
                // texts get null.
                if (dialogBean != null) {
                    // imageUrl goes to the private image view, tipsText to the tips view,
                    // agreeTitle to taskTitle and cancelTitle to taskAction.
                    dialogBeanPhone = dialogBean.imageUrl;
                    dialogBeanTitle = dialogBean.agreeTitle;
                    dialogBeanAction1 = dialogBean.cancelTitle;
                    dialogBeanAction = dialogBean.tipsText;
                }


            // the tips text is hidden when it is empty
            boolean dialogBeanTipsJavaLangObjectNull = !TextUtils.isEmpty(dialogBeanAction);
            if((dirtyFlags & 0x5L) != 0) {
                if(dialogBeanTipsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: tipsText null or "" gives GONE; any nonempty string gives VISIBLE.
                dialogBeanTipsVISIBLEGONE = (dialogBeanTipsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // All three views share one listener, so the handler has to use the clicked view
                // to tell them apart.
                this.taskIcon.setOnClickListener(clickListener);
                this.taskTitle.setOnClickListener(clickListener);
                this.taskAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tips text and its visibility are set together, so an empty tip hides the view
            // rather than showing a blank line.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, dialogBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogBeanAction);
            this.mboundView2.setVisibility(dialogBeanTipsVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitle, dialogBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAction, dialogBeanAction1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
