/*
 * Binds one finance stage item: an icon loaded from its picture address, a title from its
 * advantage text, and its content list passed into an included finance component binding.
 * setFinanceStage sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, applies the item, and then runs the included binding in the same pass. The included
 * binding is also invalidated and polled together with this one, and its changes come back as
 * local field 0.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FinanceStageItemBean;

import java.util.List;

public class FinanceStageBinding2 extends FinanceStageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the common finance component layout, stored at slot
        // 3 of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"nc_detail_finance_common_component"},
            new int[]{3},
            new int[]{DetailResources.LayoutIds.nc_detail_finance_common_component});
        // No view is found by id. Slots 0 to 2 come from tags and slot 3 from the include.
        sViewsWithIds = null;
    }

    public FinanceStageBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root container, 1 icon, 2 title, 3 included component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FinanceStageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is stageHolder, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (FinanceDetailBinding) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used. The included binding has its own root and is not
        // cleared here.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 included component changed, 0x2 finance stage, 0x4 full refresh.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full refresh also refreshes its views.
        stageHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending too.
        if (stageHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFinanceStage(FinanceStageItemBean FinanceStage) {
        this.financeStage = FinanceStage;
        synchronized(this) {
            // Marks only the stage bit. The next pass rereads the three item fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.financeStage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonComponent((FinanceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonComponent(FinanceDetailBinding object, int fieldId) {
        // Only an all-properties change (BR._all) in the include sets bit 0x1. Other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits under the lock means a setter that runs during the pass schedules its
        // own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FinanceDetailImproveModel.ContentItem> financeStageContentList = null;
        String stringValueOfMFinanceStageAdvantage = null;
        FinanceStageItemBean financeStage = this.financeStage;
        String financeStageAdvantagePic = null;

        // 0x6 is stage (0x2) or full (0x4). For example, after setFinanceStage the flags are 0x2
        // and 0x2 & 0x6 is not 0. A null item leaves all three values null, and they are still
        // applied below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (financeStage != null) {
                    // read FinanceStage.contentList
                    financeStageContentList = financeStage.contentList;
                    // read FinanceStage.advantagePic
                    financeStageAdvantagePic = financeStage.advantagePic;
                    // read FinanceStage.advantage
                    stringValueOfMFinanceStageAdvantage = financeStage.advantage;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoBindingAdapter.loadImage(this.icon, financeStageAdvantagePic);
            // Hands the content list to the included binding, which renders it when it is executed
            // below.
            this.stageHolder.setContentItems(financeStageContentList);
            TextViewBindingAdapter.setText(this.title, stringValueOfMFinanceStageAdvantage);
        }
        // Runs after the values above are handed to the include, so its pending work is applied in
        // this same pass.
        executeBindingsOn(stageHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
