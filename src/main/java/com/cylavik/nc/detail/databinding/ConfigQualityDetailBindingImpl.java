/*
 * Binds one QualityListBean to a LinearLayout holding a title TextView and a content TextView, and
 * puts a string resource in place of empty content. setQualityItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each is followed by a rebind request. executeBindings runs later
 * from the data binding runtime. It resolves both strings and sets them when 0x1 or 0x2 was set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cylavik.nc.detail.BR;

public class ConfigQualityDetailBindingImpl extends ConfigQualityDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView contentView;

    public ConfigQualityDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, all found through binding tags: 0 is the root, 1 the title and 2 the
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigQualityDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Copying and zeroing the bits under one lock means a change made while this pass runs
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem = this.qualityItem;
        java.lang.String qualityItemTitle = null;
        java.lang.String qualityItemContent = null;
        boolean qualityItemContentEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so the title is set to null and the
                // content falls back to the placeholder resource.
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
        // For example, content "" or null puts the nc_detail_car_parameter_empty string from the
        // content view's resources into the content view, while content "ABS" is shown as it is.
        // The title is passed through unchanged, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, qualityItemTitle);
                TextViewBindingAdapter.setText(this.contentView, qualityItemContent);
        }
    }

    /**
     * Initialized to all ones, but invalidateAll overwrites it with 0x2 at the end of the
     * constructor, before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
