/*
 * Applies a CarItemModel to the car-item views: cover and icon images, an HTML price in titleView,
 * the old price and the title. setModel only marks the model bit and requests a rebind.
 * executeBindings reads the model's fields when the model bit or the full-rebind bit is set, and
 * hides each image or price view whose string is empty. Nothing observable is registered, so later
 * changes to the same model's fields appear only after another setModel or invalidateAll.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeHotcollageCarItemBindingImpl extends NcHomeHotcollageCarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // hintView has an id but no expressions, so it gets the fixed slot 6; sIncludes is null
        // because the layout includes nothing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintView, 6);
    }

    public NcHomeHotcollageCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots; slot 0 is the root, which is also containerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcHomeHotcollageCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.cylavik.nc.core.widget.DelTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.containerView.setTag(null);
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.originalPriceView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the model bit; the mask 0x3 in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.CarItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.CarItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setModel during this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOldPrice = null;
        com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.CarItemModel model = mModel;
        int modelCarImgVisibility = 0;
        int modelTagImgVisibility = 0;
        java.lang.String modelTagImg = null;
        java.lang.String modelTitle = null;
        java.lang.String modelHtmlPrice = null;
        java.lang.String modelCarImg = null;
        int modelHtmlPriceVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves every string null, so the cover, icon and title views become
            // GONE and the two plain text views are set to null text.
            if (model != null) {
                // read model.htmlPrice
                modelHtmlPrice = model.htmlPrice;
                // read model.oldPrice
                modelOldPrice = model.oldPrice;
                // read model.tagImg
                modelTagImg = model.tagImg;
                // read model.title
                modelTitle = model.title;
                // read model.carImg
                modelCarImg = model.carImg;
            }


            // Each visibility is GONE when its string is null or "". For example, an htmlPrice of
            // "" hides titleView and frees its space.
            boolean modelHtmlPriceEmpty = TextUtils.isEmpty(modelHtmlPrice);
            boolean modelTagImgEmpty = TextUtils.isEmpty(modelTagImg);
            boolean modelCarImgEmpty = TextUtils.isEmpty(modelCarImg);

            if ((dirtyFlags & 0x3L) != 0) {
                if (modelHtmlPriceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelTagImgEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCarImgEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(model.htmlPrice) ? View.GONE : View.VISIBLE
                modelHtmlPriceVisibility = ((modelHtmlPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(model.tagImg) ? View.GONE : View.VISIBLE
                modelTagImgVisibility = ((modelTagImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(model.carImg) ? View.GONE : View.VISIBLE
                modelCarImgVisibility = ((modelCarImgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.coverImage, modelCarImg);
            this.coverImage.setVisibility(modelCarImgVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconImage, modelTagImg);
            this.iconImage.setVisibility(modelTagImgVisibility);
            // titleView shows the model's htmlPrice rendered through setHtml, not the model's
            // title; the title goes to subtitleView.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.titleView, modelHtmlPrice);
            this.titleView.setVisibility(modelHtmlPriceVisibility);
            // originalPriceView and subtitleView have no visibility binding, so they stay in place
            // even when their text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, modelOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
