/*
 * Binds a PackageListBean into a row and forwards root clicks to an external listener. Dirty bits:
 * 0x1 means the bean changed, 0x2 means the listener changed, and 0x4 is a full invalidate.
 * executeBindings writes the texts and the image visibility for 0x1 or 0x4, and attaches the click
 * wrapper only for 0x4. The wrapper, created once in the constructor, calls back into
 * _internalCallbackOnClick, which looks up mClickListener at click time. This is why a new
 * listener needs no rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemComboBindingImpl extends NcDetailItemComboBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * containerList (tv id rv_container) is found by id into slot 5. The other views are found by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_container, 5);
    }
    /**
     * Image at slot 2. Its visibility follows whether the bean's originalPrice is empty.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Fixed callback wrapper with source id 1. It forwards clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mboundView01;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NcDetailItemComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is rootLayout, 1 is subtitleView, 2 is the image, 3 is tipView, 4 is
        // titleView, and 5 is containerList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailItemComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.widegt.BlockConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.cylavik.nc.core.widget.DelTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tipView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the wrapper already exists when the first pass attaches
        // it to rootLayout.
        mboundView01 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test and the 0x4 test, so a full invalidate binds the
                // bean views and attaches the click wrapper.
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
        boolean variableSet = true;
        // BR.model goes to the bean and BR.clickListener goes to the listener. Any other id
        // returns false.
        if (BR.model == variableId) {
            setPackageListBean((com.cylavik.nc.detail.network.model.FullPriceDataModel.PackageListBean) variable);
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
    public void setPackageListBean(com.cylavik.nc.detail.network.model.FullPriceDataModel.PackageListBean PackageListBean) {
        this.mPackageListBean = PackageListBean;
        synchronized(this) {
            // ORs so that other pending bits stay set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is checked by none of the tests in executeBindings. The requested pass
            // refreshes no views, and the listener is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears every bit in one locked step.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.FullPriceDataModel.PackageListBean packageListBean = mPackageListBean;
        int packageListBeanSubtitleVisibility = 0;
        java.lang.String packageListBeanTip = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String packageListBeanSubtitle = null;
        boolean packageListBeanSubtitleIsEmpty = false;
        java.lang.String packageListBeanTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Subtitle text comes from originalPrice and the tip from htmlPrice. A null bean
                // leaves all three strings null.
                if (packageListBean != null) {
                    // read packageListBean.subtitle
                    packageListBeanSubtitle = packageListBean.originalPrice;
                    // read packageListBean.tip
                    packageListBeanTip = packageListBean.htmlPrice;
                    // read packageListBean.title
                    packageListBeanTitle = packageListBean.title;
                }


                // read TextUtils.isEmpty(packageListBean.subtitle)
                packageListBeanSubtitleIsEmpty = android.text.TextUtils.isEmpty(packageListBeanSubtitle);
            // Bits 0x8 and 0x10 record the branch taken, but no later test reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(packageListBeanSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(packageListBean.subtitle) ? View.GONE : View.VISIBLE
                packageListBeanSubtitleVisibility = ((packageListBeanSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Attached only on a full invalidate, since the wrapper never changes. A later
        // setClickListener does not need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mboundView01);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(packageListBeanSubtitleVisibility);
            // Renders htmlPrice through the HTML text adapter rather than as plain text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tipView, packageListBeanTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, packageListBeanTitle);
            // subtitleView is set even when empty, while the image next to it is hidden in that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, packageListBeanSubtitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
