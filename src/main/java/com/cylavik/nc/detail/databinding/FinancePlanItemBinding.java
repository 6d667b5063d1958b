/*
 * Renders one PlanItemBean into a row with a group-name title, up to three content columns, a
 * selected icon and background, an advantage line, a pay-extra section and a bottom margin.
 * setPlanItem stores the bean and sets bit 1, and invalidateAll sets bit 2. executeBindings takes
 * both under the lock and, when either is pending (mask 3), derives every text and visibility from
 * the bean and writes them all at once. Nothing observable is registered, so edits inside the bean
 * appear only after setPlanItem or invalidateAll is called again.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import java.util.List;

public class FinancePlanItemBinding extends NcDetailItemFinanceDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.tv_details, 24);
        sViewsWithIds.put(DetailResources.ViewIds.ll_title, 25);
        sViewsWithIds.put(DetailResources.ViewIds.ll_content, 26);
        sViewsWithIds.put(DetailResources.ViewIds.ll_down_payment_price, 27);
        sViewsWithIds.put(DetailResources.ViewIds.ll_month_instalment, 28);
        sViewsWithIds.put(DetailResources.ViewIds.ll_number_periods, 29);
        sViewsWithIds.put(DetailResources.ViewIds.ll_pay_extra, 30);
        sViewsWithIds.put(DetailResources.ViewIds.bottom_divider, 31);
    }

    private final RelativeLayout mPlanRoot;
    private final DelTextView mDownPaymentPriceView;
    private final ImageView mSelectedIcon;
    private long mDirtyFlags = -1L;

    public FinancePlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the total slot count, covering the tagged views and the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FinancePlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its views by slot and declares 0 observable slots, so onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0, (View) bindings[31], (LinearLayout) bindings[26], (LinearLayout) bindings[3], (LinearLayout) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[6], (LinearLayout) bindings[25], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[24], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[19], (View) bindings[4], null, null);
        this.payExtraLayout.setTag(null);
        this.llAdvantage.setTag(null);
        // Views the base class does not take are kept in this class's own final fields; each
        // setTag(null) clears the binding tag once the view has been mapped.
        this.mPlanRoot = (RelativeLayout) bindings[0];
        this.mPlanRoot.setTag(null);
        this.mDownPaymentPriceView = (DelTextView) bindings[12];
        this.mDownPaymentPriceView.setTag(null);
        this.mMonthInstalmentLayout = (RelativeLayout) bindings[13];
        this.mMonthInstalmentLayout.setTag(null);
        this.mMonthInstalmentTopText = (TextView) bindings[15];
        this.mMonthInstalmentTopText.setTag(null);
        this.mMonthInstalmentUnit = (TextView) bindings[16];
        this.mMonthInstalmentUnit.setTag(null);
        this.mMonthInstalmentPrice = (DelTextView) bindings[17];
        this.mMonthInstalmentPrice.setTag(null);
        this.mPeriodsLayout = (RelativeLayout) bindings[18];
        this.mPeriodsLayout.setTag(null);
        this.mPeriodsTopText = (TextView) bindings[20];
        this.mPeriodsTopText.setTag(null);
        this.mPeriodsUnit = (TextView) bindings[21];
        this.mPeriodsUnit.setTag(null);
        this.mPeriodsPrice = (DelTextView) bindings[22];
        this.mPeriodsPrice.setTag(null);
        this.mSelectedIcon = (ImageView) bindings[23];
        this.mSelectedIcon.setTag(null);
        this.mAdvantageView = (TextView) bindings[7];
        this.mAdvantageView.setTag(null);
        this.mExtraPayLayout = (RelativeLayout) bindings[8];
        this.mExtraPayLayout.setTag(null);
        this.rlContent.setTag(null);
        this.rlTitle.setTag(null);
        this.tvFirstTopText.setTag(null);
        this.tvFirstBottomText.setTag(null);
        this.tvFirstBottomUnit.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvSecondTopText.setTag(null);
        this.tvThirdTopText.setTag(null);
        this.viewMargin.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 field initialiser with bit 2 and schedules the first bind.
        this.invalidateAll();
    }
    /**
     * Declared after the constructor but assigned in it, from slots 7, 8 and 13 to 22, before
     * invalidateAll runs.
     */
    private final RelativeLayout mMonthInstalmentLayout;
    private final TextView mMonthInstalmentTopText;
    private final TextView mMonthInstalmentUnit;
    private final DelTextView mMonthInstalmentPrice;
    private final RelativeLayout mPeriodsLayout;
    private final TextView mPeriodsTopText;
    private final TextView mPeriodsUnit;
    private final DelTextView mPeriodsPrice;
    private final TextView mAdvantageView;
    private final RelativeLayout mExtraPayLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; every test in executeBindings uses mask 3, so all views are
            // rewritten even with a null plan item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setPlanItem(FinanceDetailModel.PlanItemBean planItem) {
        // The bean is stored before bit 1 is set so the rebind reads the new value. Passing null
        // also rebinds: all three columns, the selected icon, pay-extra, advantage, margin and
        // title are hidden, and the background becomes the normal drawable.
        this.planItem = planItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.planItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setPlanItem during the rest of this
        // pass schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FinanceDetailModel.PlanItemBean planItem = this.planItem;
        long planItemFlags = dirtyFlags & 3L;
        boolean showTitle;
        String groupName;
        int advantageVisibility;
        String thirdBottomStrokeText;
        String firstBottomUnit;
        int firstItemVisibility;
        String thirdTopText;
        String secondTopText;
        int thirdItemVisibility;
        int selectedVisibility;
        String firstBottomText;
        String secondBottomStrokeText;
        String firstBottomStrokeText;
        int marginVisibility;
        String secondBottomText;
        String firstTopText;
        Drawable background;
        String advantage;
        String thirdBottomUnit;
        int secondItemVisibility;
        int payExtraVisibility;
        String thirdBottomText;
        String secondBottomUnit;
        if (planItemFlags != 0L) {
            int isSelected;
            boolean isShowMargin;
            int needPayExtra;
            List<FinanceDetailModel.ContentItemBean> contentList;
            // A null bean falls back to empty values: no content, no group name, not selected, no
            // pay-extra, no margin and no title.
            if (planItem != null) {
                isSelected = planItem.isSelected;
                isShowMargin = planItem.isShowMargin;
                groupName = planItem.groupName;
                needPayExtra = planItem.needPayExtra;
                advantage = planItem.mAdvantage;
                showTitle = planItem.showTitle;
                contentList = planItem.mContentList;
            } else {
                contentList = null;
                advantage = null;
                groupName = null;
                isSelected = 0;
                needPayExtra = 0;
                isShowMargin = false;
                showTitle = false;
            }

            // Bits from 4 upward record which branch each flag took; of these only 0x200000
            // (showTitle true) is read again, when deciding whether the group name can show.
            if (planItemFlags != 0L) {
                dirtyFlags |= isShowMargin ? 2048L : 1024L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showTitle ? 2097152L : 1048576L;
            }

            // isSelected and needPayExtra are ints, and only the exact value 1 counts as true; 0,
            // 2 or any other value gives the unselected or no-extra layout.
            boolean selected = isSelected == 1;
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden part takes no space in the row.
            marginVisibility = isShowMargin ? 0 : 8;
            boolean payExtra = needPayExtra == 1;
            // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
            // advantage line.
            boolean advantageEmpty = TextUtils.isEmpty(advantage);
            if ((dirtyFlags & 3L) != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x200L | 32768L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 16384L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= payExtra ? 8L : 4L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= advantageEmpty ? 8192L : 4096L;
            }

            FinanceDetailModel.ContentItemBean secondItem;
            int size;
            FinanceDetailModel.ContentItemBean thirdItem;
            FinanceDetailModel.ContentItemBean firstItem;
            if (contentList != null) {
                // getFromList returns null for an index past the end, so a short list leaves the
                // later items null without throwing.
                thirdItem = getFromList(contentList, 2);
                secondItem = getFromList(contentList, 1);
                firstItem = getFromList(contentList, 0);
                size = contentList.size();
            } else {
                size = 0;
                secondItem = null;
                thirdItem = null;
                firstItem = null;
            }

            selectedVisibility = selected ? 0 : 8;
            background = selected
                    ? getDrawableFromResource(this.rlContent, DetailResources.Drawables.nc_detail_finance_dialog_item_selected)
                    : getDrawableFromResource(this.rlContent, DetailResources.Drawables.nc_detail_finance_dialog_item_normal);
            payExtraVisibility = payExtra ? 0 : 8;
            advantageVisibility = advantageEmpty ? 8 : 0;
            // A column shows only when the list reaches it. Example: size 2 shows the first and
            // second columns (0) and hides the third (8); size 0 or a null list hides all three.
            boolean hasThird = size >= 3;
            boolean hasFirst = size >= 1;
            boolean hasSecond = size >= 2;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasThird ? 524288L : 262144L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasFirst ? 128L : 64L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasSecond ? 131072L : 65536L;
            }

            // Texts of a missing item stay null, which clears the matching TextViews instead of
            // keeping text from an earlier plan item.
            if (thirdItem != null) {
                thirdBottomStrokeText = thirdItem.mBottomStrokeText;
                thirdTopText = thirdItem.mTopText;
                thirdBottomUnit = thirdItem.mBottomUnit;
                thirdBottomText = thirdItem.mBottomText;
            } else {
                thirdTopText = null;
                thirdBottomUnit = null;
                thirdBottomText = null;
                thirdBottomStrokeText = null;
            }

            if (secondItem != null) {
                secondBottomUnit = secondItem.mBottomUnit;
                secondTopText = secondItem.mTopText;
                secondBottomStrokeText = secondItem.mBottomStrokeText;
                secondBottomText = secondItem.mBottomText;
            } else {
                secondBottomStrokeText = null;
                secondBottomText = null;
                secondBottomUnit = null;
                secondTopText = null;
            }

            if (firstItem != null) {
                firstBottomStrokeText = firstItem.mBottomStrokeText;
                firstBottomText = firstItem.mBottomText;
                firstTopText = firstItem.mTopText;
                firstBottomUnit = firstItem.mBottomUnit;
            } else {
                firstBottomUnit = null;
                firstTopText = null;
                firstBottomStrokeText = null;
                firstBottomText = null;
            }

            secondItemVisibility = hasSecond ? 0 : 8;
            firstItemVisibility = hasFirst ? 0 : 8;
            thirdItemVisibility = hasThird ? 0 : 8;
        } else {
            payExtraVisibility = 0;
            firstBottomStrokeText = null;
            secondBottomUnit = null;
            thirdBottomUnit = null;
            thirdBottomText = null;
            advantageVisibility = 0;
            secondBottomStrokeText = null;
            secondItemVisibility = 0;
            groupName = null;
            secondBottomText = null;
            thirdItemVisibility = 0;
            thirdBottomStrokeText = null;
            showTitle = false;
            marginVisibility = 0;
            thirdTopText = null;
            secondTopText = null;
            firstBottomText = null;
            firstTopText = null;
            background = null;
            advantage = null;
            selectedVisibility = 0;
            firstBottomUnit = null;
            firstItemVisibility = 0;
        }

        boolean showGroupName;
        // 0x200000 is the bit set above when showTitle is true, so the group-name check only runs
        // for rows that ask for a title.
        if ((dirtyFlags & 0x200000L) != 0L) {
            showGroupName = !TextUtils.isEmpty(groupName);
        } else {
            showGroupName = false;
        }

        long bindFlags = dirtyFlags & 3L;
        int titleVisibility;
        if (bindFlags != 0L) {
            // The title row is shown only when requested and a group name exists
            if (!showTitle) {
                showGroupName = false;
            }

            if (bindFlags != 0L) {
                dirtyFlags |= showGroupName ? 32L : 16L;
            }

            // Example: showTitle true with a non-empty groupName gives 0 (shown); an empty or null
            // name, or showTitle false, gives 8.
            if (!showGroupName) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }

        // Every view is written together on any pending bit, paired by position rather than by
        // name. The first item's stroke text goes to mDownPaymentPriceView. The second and third
        // items' bottom text, unit and stroke text go to the mMonthInstalment and mPeriods views.
        // mExtraPayLayout follows the first item's visibility, and payExtraLayout follows
        // needPayExtra.
        if ((dirtyFlags & 3L) != 0L) {
            this.payExtraLayout.setVisibility(payExtraVisibility);
            this.llAdvantage.setVisibility(advantageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDownPaymentPriceView, firstBottomStrokeText);
            this.mMonthInstalmentLayout.setVisibility(secondItemVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthInstalmentTopText, secondBottomText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthInstalmentUnit, secondBottomUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthInstalmentPrice, secondBottomStrokeText);
            this.mPeriodsLayout.setVisibility(thirdItemVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeriodsTopText, thirdBottomText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeriodsUnit, thirdBottomUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeriodsPrice, thirdBottomStrokeText);
            this.mSelectedIcon.setVisibility(selectedVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAdvantageView, advantage);
            this.mExtraPayLayout.setVisibility(firstItemVisibility);
            // rlContent switches between the selected and normal drawables on every rebind.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlContent, background);
            this.rlTitle.setVisibility(titleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTopText, firstTopText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstBottomText, firstBottomText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstBottomUnit, firstBottomUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTopText, secondTopText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdTopText, thirdTopText);
            this.viewMargin.setVisibility(marginVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
