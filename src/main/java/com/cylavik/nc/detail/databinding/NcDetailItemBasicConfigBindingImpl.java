/*
 * Binds one QualityListBean to a row with two text views: the view at index 1 shows the item's
 * title, and titleView shows its content, or a string resource when that content is null or empty.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, and writes the views only if bit 0x1 (item set) or
 * 0x2 (full invalidate) is present. The constructor ends with invalidateAll, so the first pass
 * runs even if no item is ever set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailItemBasicConfigBindingImpl extends NcDetailItemBasicConfigBinding  {

    /**
     * No included layouts and no views looked up by id: all three views are found through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout at binding index 0. It is only held so its tag can be cleared; nothing is
     * bound to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding index 1. It receives qualityItem.title, while titleView (index 2) receives the
     * content text.
     */
    private final android.widget.TextView mboundView1;

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NcDetailItemBasicConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 3-slot array: 0 is the root, 1 is the title text, and 2 is
        // titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailItemBasicConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings writes every view even though no
        // item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also drops the all-ones start value.
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in the setters and in executeBindings. Any set bit means
        // the views lag behind the data.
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
        // Only BR.qualityItem is accepted, and it returns true. Any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.qualityItem == variableId) {
            setQualityItem((com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQualityItem(com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean QualityItem) {
        this.mQualityItem = QualityItem;
        synchronized(this) {
            // ORs instead of assigning, so an invalidate that is still pending (0x2) is kept.
            // Setting an item right after construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qualityItem);
        // Only schedules a rebind. The views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingDatabindingObservableFieldTextString = null;
        boolean qualityItemContentIsEmptyJavaLangStringTextViewAndroidStringNcDetailCarParameterEmptyJavaLangStringQualityItemContent = false;
        com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem = mQualityItem;
        java.lang.String qualityItemTitle = null;
        java.lang.String qualityItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title and content both stay null. The title view is then
                // cleared, and titleView shows the empty-parameter string, because isEmpty(null)
                // is true.
                if (qualityItem != null) {
                    // read qualityItem.title
                    qualityItemTitle = qualityItem.title;
                    // read qualityItem.content
                    qualityItemContent = qualityItem.content;
                }


                // read TextUtils.isEmpty(qualityItem.content)
                qualityItemContentIsEmptyJavaLangStringTextViewAndroidStringNcDetailCarParameterEmptyJavaLangStringQualityItemContent = android.text.TextUtils.isEmpty(qualityItemContent);
            // Bits 0x8 and 0x4 only note which branch of the empty check was taken. No later step
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(qualityItemContentIsEmptyJavaLangStringTextViewAndroidStringNcDetailCarParameterEmptyJavaLangStringQualityItemContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(qualityItem.content) ? titleView.getResources().getString(R.string.nc_detail_car_parameter_empty) : qualityItem.content
                androidxDatabindingDatabindingObservableFieldTextString = ((qualityItemContentIsEmptyJavaLangStringTextViewAndroidStringNcDetailCarParameterEmptyJavaLangStringQualityItemContent) ? (titleView.getResources().getString(R.string.nc_detail_car_parameter_empty)) : (qualityItemContent));
        }
        // Both text views are written together whenever the item changed or a full invalidate is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qualityItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingDatabindingObservableFieldTextString);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
