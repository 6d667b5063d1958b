package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

/**
 * Binds a FullPriceBean: htmlText goes into title, mChargeText into delPrice and mTitle into
 * subtitle. The subtitle and mListContainer are hidden when their text is empty.
 */
public class FullPricePlanListBindingImpl extends FullPricePlanListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 are id-only views. Together with slots 0 to 4 bound below, that makes
        // seven slots, matching the count passed in.
        sViewsWithIds.put(DetailResources.Ids.ll_price, 5);
        sViewsWithIds.put(DetailResources.Ids.rv_full_price_content, 6);
    }

    private final android.widget.LinearLayout mListContainer;

    public FullPricePlanListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FullPricePlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.cylavik.nc.core.widget.DelTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.mListContainer = (android.widget.LinearLayout) bindings[3];
        this.mListContainer.setTag(null);
        this.title.setTag(null);
        this.delPrice.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, so the first pass runs the 0x5 block even when no planList has
                // been set.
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
    public void setPlanList(com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean planList) {
        this.planList = planList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under one lock, so a setPlanList made during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.FullPricePlanModel.ComboBean planList = this.planList;
        java.lang.String planListMtitle = null;
        java.lang.String planListMchargeText = null;
        java.lang.String planListMhtmlText = null;
        boolean hasTitle = false;
        boolean hasChargeText = false;
        int subtitleVisibility = 0;
        int chargeVisibility = 0;

        // 0x5 = planList (0x1) | full rebind (0x4). A null planList makes all three texts null,
        // which hides both the subtitle and mListContainer.
        if ((dirtyFlags & 0x5L) != 0) {



                if (planList != null) {
                    // read planList.title
                    planListMtitle = planList.title;
                    // read planList.chargeText
                    planListMchargeText = planList.chargeText;
                    // read planList.htmlText
                    planListMhtmlText = planList.htmlText;
                }
                // read !TextUtils.isEmpty(planList.title)
                hasTitle = !TextUtils.isEmpty(planListMtitle);
                // read !TextUtils.isEmpty(planList.chargeText)
                hasChargeText = !TextUtils.isEmpty(planListMchargeText);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasChargeText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, a null or "" mTitle hides the subtitle, and a null or ""
                // mChargeText hides mListContainer.
                subtitleVisibility = hasTitle ? View.VISIBLE : View.GONE;
                chargeVisibility = hasChargeText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mListContainer's visibility follows the charge text, not the title.
            this.mListContainer.setVisibility(chargeVisibility);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.title, planListMhtmlText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.delPrice, planListMchargeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, planListMtitle);
            this.subtitle.setVisibility(subtitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planList
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(planList.title)
        flag 4 (0x10L): !TextUtils.isEmpty(planList.title)
        flag 5 (0x20L): TextUtils.isEmpty(planList.chargeText)
        flag 6 (0x40L): !TextUtils.isEmpty(planList.chargeText)
    flag mapping end*/
}
