/*
 * Binds a two-column config row. The first item fills tvTitle and tvContent, and the second item
 * fills tvTypeTwo and tvType. Each content view receives plain text and then an HTML string
 * through the core setHtml adapter. The first item's isLast and isFinalLast flags choose the
 * bottom margins of tvContent, tvType and the root. Bits 0x1 and 0x2 mark the two items dirty, 0x4
 * marks full invalidation, and executeBindings writes views only in blocks whose mask matches.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;

public class NcCarcompareItemConfigHtmlBindingImpl extends NcCarcompareItemConfigHtmlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_center, 5);
        // The guideline and the center view have no expressions and are mapped by id into slots 5
        // and 6.
        sViewsWithIds.put(R.id.v_center, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcCarcompareItemConfigHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 is tvTitle, 2 is tvContent, 3 is tvTypeTwo, 4 is tvType,
        // and 5 and 6 are the id-mapped views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemConfigHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeTwo.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which is inside masks 0x5 and 0x6, so the first pass binds both
        // columns.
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
        if (BR.configItem == variableId) {
            setConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else if (BR.secondaryConfigItem == variableId) {
            setSecondaryConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean ConfigItem) {
        this.mConfigItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setSecondaryConfigItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean SecondaryConfigItem) {
        this.mSecondaryConfigItem = SecondaryConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryConfigItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs mid-pass keep its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String configItemHtml = null;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean secondaryConfigItem = mSecondaryConfigItem;
        boolean configItemIsLast = false;
        java.lang.String configItemTitle = null;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean configItem = mConfigItem;
        java.lang.String configItemContent = null;
        int configItemIsLastDimensionGzHeight20GzHeight25 = 0;
        java.lang.String secondaryConfigItemContent = null;
        java.lang.String secondaryConfigItemTitle = null;
        java.lang.String secondaryConfigItemHtml = null;
        boolean configItemIsFinalLast = false;
        int configItemIsFinalLastMargin = 0;
        int rootBottomMargin = 0;

        // Mask 0x5 matches when the first item changed or on full invalidation. A null configItem
        // leaves html, title and content null and isLast false.
        if ((dirtyFlags & 0x5L) != 0) {


                if (configItem != null) {
                    // read configItem.html
                    configItemHtml = configItem.html;
                    // read configItem.isLast
                    configItemIsLast = configItem.isLast;
                    // read configItem.title
                    configItemTitle = configItem.title;
                    // read configItem.content
                    configItemContent = configItem.content;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(configItemIsLast) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Example: isLast true gives 0 under tvContent and tvType, and false gives 25.
                configItemIsLastDimensionGzHeight20GzHeight25 = ((configItemIsLast) ? (0) : (25));
        }

        // Mask 0x6 matches when the second item changed or on full invalidation. Its content and
        // html go to tvType and its title to tvTypeTwo.
        if ((dirtyFlags & 0x6L) != 0) {


                if (secondaryConfigItem != null) {
                    // read secondaryConfigItem.content
                    secondaryConfigItemContent = secondaryConfigItem.content;
                    // read secondaryConfigItem.title
                    secondaryConfigItemTitle = secondaryConfigItem.title;
                    // read secondaryConfigItem.html
                    secondaryConfigItemHtml = secondaryConfigItem.html;
                }
        }

        // Bit 0x10 is set above only when configItem.isLast is true, so isFinalLast is read only
        // for the last item.
        if ((dirtyFlags & 0x10L) != 0) {

                if (configItem != null) {
                    // read configItem.isFinalLast
                    configItemIsFinalLast = configItem.isFinalLast;
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(configItemIsFinalLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: final-last gives 110 and otherwise 20. The next line uses this value
                // only for a last item; every other item gets a root margin of 0.
                configItemIsFinalLastMargin = ((configItemIsFinalLast) ? (110) : (20));
        }
        // the root margin only applies to the last item
        rootBottomMargin = (((dirtyFlags & 0x5L) != 0) && configItemIsLast) ? configItemIsFinalLastMargin : 0;
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBottomMargin(this.mboundView0, rootBottomMargin);
            TextViewBindingAdapter.setText(this.tvContent, configItemContent);
            // Called after setText on the same view, so the adapter receives tvContent with the
            // plain content already applied.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvContent, configItemHtml);
            ViewBindingAdapter.setBottomMargin(this.tvContent, configItemIsLastDimensionGzHeight20GzHeight25);
            TextViewBindingAdapter.setText(this.tvTitle, configItemTitle);
            // tvType shows the second item's content, but its margin follows the first item's
            // isLast, so the margin changes only through mask 0x5.
            ViewBindingAdapter.setBottomMargin(this.tvType, configItemIsLastDimensionGzHeight20GzHeight25);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvType, secondaryConfigItemContent);
            // Same order as for tvContent: plain content first, then the HTML string.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvType, secondaryConfigItemHtml);
            TextViewBindingAdapter.setText(this.tvTypeTwo, secondaryConfigItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
