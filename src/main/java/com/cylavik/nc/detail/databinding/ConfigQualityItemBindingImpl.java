/*
 * Fills a title TextView and a content TextView inside a LinearLayout from one QualityListBean,
 * and falls back to a string resource when the content is empty. Bit 0x1 marks a new item and 0x2
 * a full invalidation. Both setters request a rebind, and executeBindings, called later by the
 * data binding runtime, clears the bits under the lock and writes both texts if either bit was
 * set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cylavik.nc.detail.BR;

public class ConfigQualityItemBindingImpl extends ConfigQualityItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView contentView;

    public ConfigQualityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots, each found through a binding tag: the root in 0, the title in
        // 1 and the content in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigQualityItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setQualityItem(com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean QualityItem) {
        this.qualityItem = QualityItem;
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
        // The bits are copied and reset together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem = this.qualityItem;
        java.lang.String qualityItemTitle = null;
        java.lang.String qualityItemContent = null;
        boolean qualityItemContentEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item set, both strings stay null. The null title is written as it is,
                // and the null content counts as empty below.
                if (qualityItem != null) {
                    // read qualityItem.content
                    qualityItemContent = qualityItem.content;
                    // read qualityItem.title
                    qualityItemTitle = qualityItem.title;
                }


                // read TextUtils.isEmpty(qualityItem.content)
                qualityItemContentEmpty = android.text.TextUtils.isEmpty(qualityItemContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(qualityItemContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(qualityItem.content) ? contentView.getResources().getString(DetailResources.ResString.nc_detail_car_parameter_empty) : qualityItem.content
                qualityItemContent = qualityItemContentEmpty ? contentView.getResources().getString(com.cylavik.nc.detail.DetailResources.ResString.nc_detail_car_parameter_empty) : qualityItemContent;
        }
        // Worked case: content null or "" shows nc_detail_car_parameter_empty taken from the
        // content view's resources, and content "4 airbags" is shown unchanged. The title is never
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, qualityItemTitle);
                TextViewBindingAdapter.setText(this.contentView, qualityItemContent);
        }
    }

    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x2, so the first
     * pass sees only that bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
