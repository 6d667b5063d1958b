/*
 * Binds one finance-plan entry to a dialog row. setPlanItem stores the entry and marks it dirty.
 * The next executeBindings pass reads the entry's fields once and writes texts, visibilities and a
 * background onto the row's views. The entry's content list feeds up to three fixed column groups,
 * and each group is shown only when the list is long enough to reach it. The mDirtyFlags bit mask
 * is shared by the setters and executeBindings and is read and cleared under the object's lock, so
 * a change made after the snapshot is kept for a later pass.
 */
package com.cylavik.nc.detail.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import java.util.List;

public class NcDetailItemFinanceDialogBindingImpl extends NcDetailItemFinanceDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a new plan item and bit 1 marks a full invalidation, and executeBindings tests
     * both with mask 3. The starting value of -1 is replaced by 2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootPlanLayout;
    /**
     * Shows the first content entry's stroke text. The second and third entries use mDelStrokeOne
     * and mDelStrokeTwo.
     */
    private final DelTextView mDelTextTop;
    private final RelativeLayout mPayExtraLayout;
    private final TextView mBottomTextOne;
    private final TextView mBottomUnitOne;
    private final DelTextView mDelStrokeOne;
    /**
     * Shown only when the content list has a third entry. mPayExtraLayout needs a second entry and
     * mMonthLayout needs a first.
     */
    private final RelativeLayout mDownPaymentLayout;
    private final TextView mBottomTextTwo;
    private final TextView mBottomUnitTwo;
    private final DelTextView mDelStrokeTwo;
    private final ImageView mSelectedIcon;
    private final TextView mAdvantageText;
    private final RelativeLayout mMonthLayout;

    static {
        // These views have ids but no binding expressions. Their slots 24 to 33 sit after the
        // bound views, so the bindings array needs 34 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_details, 24);
        sViewsWithIds.put(R.id.ll_title, 25);
        sViewsWithIds.put(R.id.ll_content, 26);
        sViewsWithIds.put(R.id.ll_down_payment_price, 27);
        sViewsWithIds.put(R.id.ll_month_instalment, 28);
        sViewsWithIds.put(R.id.ll_number_periods, 29);
        sViewsWithIds.put(R.id.ll_pay_extra, 30);
        sViewsWithIds.put(R.id.bottom_divider, 31);
        sViewsWithIds.put(R.id.tab_container, 32);
        sViewsWithIds.put(R.id.explain_container, 33);
    }

    public NcDetailItemFinanceDialogBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 of the 34-slot array is the root RelativeLayout, and slots 1 to 23 hold the views
        // that have binding expressions.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private NcDetailItemFinanceDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot mapBindings assigned to that view, because the casts
        // depend on it.
        super(dataBindingComponent, view, 0, (View) bindings[31]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[24]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (View) bindings[4]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[33]);
        // Each bound view carries a data-binding tag in the inflated layout, and the tag is
        // cleared once the view has been captured. The id-only views in slots 24 to 33 are not
        // touched.
        this.llPayExtraTip.setTag(null);
        this.llAdvantage.setTag(null);
        this.mRootPlanLayout = (RelativeLayout) bindings[0];
        this.mRootPlanLayout.setTag(null);
        this.mDelTextTop = (DelTextView) bindings[12];
        this.mDelTextTop.setTag(null);
        this.mPayExtraLayout = (RelativeLayout) bindings[13];
        this.mPayExtraLayout.setTag(null);
        this.mBottomTextOne = (TextView) bindings[15];
        this.mBottomTextOne.setTag(null);
        this.mBottomUnitOne = (TextView) bindings[16];
        this.mBottomUnitOne.setTag(null);
        this.mDelStrokeOne = (DelTextView) bindings[17];
        this.mDelStrokeOne.setTag(null);
        this.mDownPaymentLayout = (RelativeLayout) bindings[18];
        this.mDownPaymentLayout.setTag(null);
        this.mBottomTextTwo = (TextView) bindings[20];
        this.mBottomTextTwo.setTag(null);
        this.mBottomUnitTwo = (TextView) bindings[21];
        this.mBottomUnitTwo.setTag(null);
        this.mDelStrokeTwo = (DelTextView) bindings[22];
        this.mDelStrokeTwo.setTag(null);
        this.mSelectedIcon = (ImageView) bindings[23];
        this.mSelectedIcon.setTag(null);
        this.mAdvantageText = (TextView) bindings[7];
        this.mAdvantageText.setTag(null);
        this.mMonthLayout = (RelativeLayout) bindings[8];
        this.mMonthLayout.setTag(null);
        this.rlContent.setTag(null);
        this.rlTitle.setTag(null);
        this.tvFirstTopText.setTag(null);
        this.tvFirstBottomText.setTag(null);
        this.tvFirstBottomUnit.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvSecondTopText.setTag(null);
        this.tvThirdTopText.setTag(null);
        this.viewMargin.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // full bind, so the row is filled with defaults even if no plan item is ever set.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for every expression, so the next pass rewrites all views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and the full-invalidate bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the planItem id is handled. For any other id the method returns false, which tells
        // the caller the variable does not belong to this layout.
        if (BR.planItem == variableId) {
            setPlanItem((FinanceDetailModel.PlanItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanItem(FinanceDetailModel.PlanItemBean PlanItem) {
        // Storing the item changes no view. The row changes only when the rebind requested below
        // runs executeBindings.
        this.planItem = PlanItem;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.planItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read once into a local, so the whole pass works on one entry even if
        // setPlanItem runs meanwhile.
        FinanceDetailModel.PlanItemBean planItem = this.planItem;
        int planItemIsSelected = 0;
        boolean planItemShowMargin = false;
        int planItemNeedPayExtra = 0;
        String planItemMAdvantage = null;
        boolean planItemShowTitle = false;
        String planItemGroupName = null;
        List<FinanceDetailModel.ContentItemBean> planItemMContentList = null;
        int textViewPayExtraVisibility = 0;
        int advantageVisibility = 0;
        int selectedIconVisibility = 0;
        int marginVisibility = 0;
        int firstItemVisibility = 0;
        int secondItemVisibility = 0;
        int thirdItemVisibility = 0;
        int titleVisibility = 0;
        Drawable contentBackground = null;
        String firstTopText = null;
        String firstBottomText = null;
        String firstBottomUnit = null;
        String firstBottomStrokeText = null;
        String secondTopText = null;
        String secondBottomText = null;
        String secondBottomUnit = null;
        String secondBottomStrokeText = null;
        String thirdTopText = null;
        String thirdBottomText = null;
        String thirdBottomUnit = null;
        String thirdBottomStrokeText = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null item every value keeps its default: not selected, no margin, no
            // pay-extra tip, no advantage text, no title and no content list. As a result all
            // three column groups, the title row, the margin and the advantage row end up GONE.
            if (planItem != null) {
                planItemIsSelected = planItem.isSelected;
                planItemShowMargin = planItem.isShowMargin;
                planItemGroupName = planItem.groupName;
                planItemNeedPayExtra = planItem.needPayExtra;
                planItemMAdvantage = planItem.mAdvantage;
                planItemShowTitle = planItem.showTitle;
                planItemMContentList = planItem.mContentList;
            }
            if ((dirtyFlags & 3) != 0) {
                if (planItemShowMargin) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (planItemShowTitle) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            // Both flags count only when they equal exactly 1. A value of 0, 2 or anything else
            // gives the normal look and hides the pay-extra tip.
            boolean planItemIsSelectedInt1 = planItemIsSelected == 1;
            marginVisibility = planItemShowMargin ? View.VISIBLE : View.GONE;
            boolean planItemNeedPayExtraInt1 = planItemNeedPayExtra == 1;
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // hides llAdvantage.
            boolean TextUtilsIsEmptyPlanItemMAdvantage = TextUtils.isEmpty(planItemMAdvantage);
            if ((dirtyFlags & 3) != 0) {
                if (planItemIsSelectedInt1) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (planItemNeedPayExtraInt1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (TextUtilsIsEmptyPlanItemMAdvantage) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            FinanceDetailModel.ContentItemBean firstContent = null;
            FinanceDetailModel.ContentItemBean secondContent = null;
            FinanceDetailModel.ContentItemBean thirdContent = null;
            int contentSize = 0;
            // getFromList returns null for an index past the end. A two-entry list therefore
            // leaves thirdContent null and its texts null instead of throwing. A null list leaves
            // contentSize at 0.
            if (planItemMContentList != null) {
                thirdContent = getFromList(planItemMContentList, 2);
                secondContent = getFromList(planItemMContentList, 1);
                firstContent = getFromList(planItemMContentList, 0);
                contentSize = planItemMContentList.size();
            }
            selectedIconVisibility = planItemIsSelectedInt1 ? View.VISIBLE : View.GONE;
            // Both drawables come from rlContent's resources, and only the one that matches
            // isSelected is applied as the content background.
            contentBackground = planItemIsSelectedInt1
                    ? getDrawableFromResource(rlContent, R.drawable.nc_detail_finance_dialog_item_selected)
                    : getDrawableFromResource(rlContent, R.drawable.nc_detail_finance_dialog_item_normal);
            textViewPayExtraVisibility = planItemNeedPayExtraInt1 ? View.VISIBLE : View.GONE;
            advantageVisibility = TextUtilsIsEmptyPlanItemMAdvantage ? View.GONE : View.VISIBLE;
            // Each group needs the list to reach its index. With 2 entries, hasFirstItem and
            // hasSecondItem are true and hasThirdItem is false, so mMonthLayout and
            // mPayExtraLayout show and mDownPaymentLayout goes GONE.
            boolean hasThirdItem = contentSize >= 3;
            boolean hasFirstItem = contentSize >= 1;
            boolean hasSecondItem = contentSize >= 2;
            if ((dirtyFlags & 3) != 0) {
                if (hasThirdItem) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasFirstItem) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasSecondItem) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if (thirdContent != null) {
                thirdBottomStrokeText = thirdContent.mBottomStrokeText;
                thirdTopText = thirdContent.mTopText;
                thirdBottomUnit = thirdContent.mBottomUnit;
                thirdBottomText = thirdContent.mBottomText;
            }
            if (secondContent != null) {
                secondBottomUnit = secondContent.mBottomUnit;
                secondTopText = secondContent.mTopText;
                secondBottomStrokeText = secondContent.mBottomStrokeText;
                secondBottomText = secondContent.mBottomText;
            }
            // The first entry's stroke text goes to mDelTextTop, and its top text, bottom text and
            // unit go to the tvFirst views.
            if (firstContent != null) {
                firstBottomStrokeText = firstContent.mBottomStrokeText;
                firstBottomText = firstContent.mBottomText;
                firstTopText = firstContent.mTopText;
                firstBottomUnit = firstContent.mBottomUnit;
            }
            thirdItemVisibility = hasThirdItem ? View.VISIBLE : View.GONE;
            secondItemVisibility = hasSecondItem ? View.VISIBLE : View.GONE;
            firstItemVisibility = hasFirstItem ? View.VISIBLE : View.GONE;
        }
        // The title row needs both showTitle and a non-empty groupName. The name is checked only
        // when showTitle has set bit 2097152 above, and a false showTitle then forces the row
        // hidden. For example, showTitle true with groupName "" gives GONE, and showTitle false
        // with any name also gives GONE.
        boolean titleVisible = false;
        if ((dirtyFlags & 2097152) != 0) {
            titleVisible = !TextUtils.isEmpty(planItemGroupName);
        }
        if ((dirtyFlags & 3) != 0) {
            if (!planItemShowTitle) {
                titleVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (titleVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            titleVisibility = titleVisible ? View.VISIBLE : View.GONE;
        }
        // All view writes share mask 3, so any change rewrites every view in the row, not only the
        // views tied to the changed value.
        if ((dirtyFlags & 3) != 0) {
            llPayExtraTip.setVisibility(textViewPayExtraVisibility);
            llAdvantage.setVisibility(advantageVisibility);
            TextViewBindingAdapter.setText(mDelTextTop, firstBottomStrokeText);
            mPayExtraLayout.setVisibility(secondItemVisibility);
            TextViewBindingAdapter.setText(mBottomTextOne, secondBottomText);
            TextViewBindingAdapter.setText(mBottomUnitOne, secondBottomUnit);
            TextViewBindingAdapter.setText(mDelStrokeOne, secondBottomStrokeText);
            mDownPaymentLayout.setVisibility(thirdItemVisibility);
            TextViewBindingAdapter.setText(mBottomTextTwo, thirdBottomText);
            TextViewBindingAdapter.setText(mBottomUnitTwo, thirdBottomUnit);
            TextViewBindingAdapter.setText(mDelStrokeTwo, thirdBottomStrokeText);
            mSelectedIcon.setVisibility(selectedIconVisibility);
            TextViewBindingAdapter.setText(mAdvantageText, planItemMAdvantage);
            mMonthLayout.setVisibility(firstItemVisibility);
            ViewBindingAdapter.setBackground(rlContent, contentBackground);
            rlTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(tvFirstTopText, firstTopText);
            TextViewBindingAdapter.setText(tvFirstBottomText, firstBottomText);
            TextViewBindingAdapter.setText(tvFirstBottomUnit, firstBottomUnit);
            // The group name is written to tvGroupName even while rlTitle is hidden.
            TextViewBindingAdapter.setText(tvGroupName, planItemGroupName);
            TextViewBindingAdapter.setText(tvSecondTopText, secondTopText);
            TextViewBindingAdapter.setText(tvThirdTopText, thirdTopText);
            viewMargin.setVisibility(marginVisibility);
        }
    }

    /**
     * The superclass was given zero local fields, so there are no observed fields to react to and
     * every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
