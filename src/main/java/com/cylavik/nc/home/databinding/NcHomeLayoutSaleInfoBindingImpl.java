/*
 * Binds the sale layout to a SaleModel and a click handler. The model setter sets bit 0x1 and the
 * handler setter bit 0x2. executeBindings then writes the model's three strings into two images
 * and the title, and attaches one listener to both rows. Bit 0x4, set by invalidateAll from the
 * constructor, also applies a fixed corner radius to ivWechat, and that happens only on a full
 * refresh.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeLayoutSaleInfoBindingImpl extends NcHomeLayoutSaleInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_wechat and tv_call_phone are found by id in slots 6 and 7; slots 1-5 are tagged views
        // and slot 0 the root, 8 slots in all.
        sViewsWithIds.put(R.id.tv_wechat, 6);
        sViewsWithIds.put(R.id.tv_call_phone, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcHomeLayoutSaleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcHomeLayoutSaleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor: ivPhoto 3, ivWechat 1, llWechat 5, llcall 4,
        // tvCallPhone 7, tvTitle 2, tvWechat 6.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // tvCallPhone and tvWechat were found by id, so they have no tag to clear.
        this.ivPhoto.setTag(null);
        this.ivWechat.setTag(null);
        this.llWechat.setTag(null);
        this.llcall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is keyed by BR.model and the handler by BR.clickListener, not by ids named
        // after the setters; callers of setVariable must use those ids.
        if (BR.model == variableId) {
            setSaleModel((com.cylavik.nc.home.wlk.modules.sale.model.SaleModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaleModel(com.cylavik.nc.home.wlk.modules.sale.model.SaleModel SaleModel) {
        this.mSaleModel = SaleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.model, the same id setVariable uses for this property.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.sale.model.SaleModel saleModel = mSaleModel;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String saleModelLabel = null;
        java.lang.String saleModelSalerPicUrl = null;
        java.lang.String saleModelSalerName = null;

        // Mask 0x5 is the model bit or a full refresh. A null model leaves all three strings null,
        // so both images receive a null URI and the title receives null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (saleModel != null) {
                    // read saleModel.label
                    saleModelLabel = saleModel.label;
                    // read saleModel.salerPicUrl
                    saleModelSalerPicUrl = saleModel.salerPicUrl;
                    // read saleModel.salerName
                    saleModelSalerName = saleModel.salerName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivPhoto, saleModelLabel);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivWechat, saleModelSalerPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, saleModelSalerName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The radius is applied only on a full refresh; later setter calls never reapply it.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.ivWechat, com.cylavik.nc.core.util.DisplayUtil.dpToPx(22.0F));
        }
        // Mask 0x6 is the handler bit or a full refresh. Both rows share one listener, which has
        // to tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llWechat.setOnClickListener(clickHandler);
            this.llcall.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saleModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
