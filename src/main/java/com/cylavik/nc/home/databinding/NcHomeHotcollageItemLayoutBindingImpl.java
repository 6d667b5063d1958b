package com.cylavik.nc.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.HotCollageItemModel;

/**
 * Shows a HotCollageItemModel: background, title and subtitle in their colors, count and slogan.
 */
public class NcHomeHotcollageItemLayoutBindingImpl extends NcHomeHotcollageItemLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeHotcollageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcHomeHotcollageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.container.setTag(null);
        this.backgroundImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagView.setTag(null);
        this.sloganImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((HotCollageItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(HotCollageItemModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotCollageItemModel item = mItem;
        if (dirtyFlags != 0) {
            com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.TitleStyle title = item == null ? null : item.titleStyle;
            com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel.TitleStyle subtitle = item == null ? null : item.subtitleStyle;
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.backgroundImage, item == null ? null : item.bgImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title == null ? null : title.text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle == null ? null : subtitle.text);
            com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter.setTextColor(this.titleView, title == null ? null : title.color, null);
            com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter.setTextColor(this.subtitleView, subtitle == null ? null : subtitle.color, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, item == null ? null : item.num);
            this.tagView.setVisibility(item == null || android.text.TextUtils.isEmpty(item.num) ? View.GONE : View.VISIBLE);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.sloganImage, item == null ? null : item.sloganImg);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
