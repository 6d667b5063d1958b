/*
 * Binds each finance plan item to a card and routes its clicks to listeners. Tapping the card goes
 * to the item listener given to the constructor. The period choices become a freshly built tab bar
 * whose selections go to the tab listener. The other-fees link sends the group id to the pay
 * listener. Explain lines are rebuilt as icon-and-text rows, and a divider is shown below rows
 * that have explain text and are not last. The tab and pay listeners are set later through
 * package-private setters and are null-checked only when an event fires.
 */
package com.cylavik.nc.detail.subpage.financedetail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailItemFinanceDialogBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceItemClickListener;
import com.cylavik.nc.detail.subpage.financedetail.PayExtraDetailsListener;
import com.cylavik.nc.detail.subpage.financedetail.TabChangeListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.a.TabSelectListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.TabSelectedViewModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.util.List;

public class FinancePlanAdapter extends SingleTypeAdapter<FinanceDetailModel.PlanItemBean> {

    /**
     * Read inside the tab callback when a tab is picked, not during binding, so setting it after
     * rows are bound still reaches those rows.
     */
    private TabChangeListener tabChangeListener;
    private FinanceItemClickListener itemListener;
    private PayExtraDetailsListener payListener;

    /**
     * Only the item-click listener is supplied here; without the setters, tab changes and fee
     * clicks are ignored.
     */
    public FinancePlanAdapter(Context context, FinanceItemClickListener itemClickListener) {
        super(context, DetailResources.LayoutIds.nc_detail_item_finance_dialog);
        this.itemListener = itemClickListener;
    }

    @Override
    protected void bindItem(ItemViewHolder holder, final FinanceDetailModel.PlanItemBean carData, final int i) {
        // A null holder or item returns early and leaves the recycled views exactly as the
        // previous bind left them.
        if (holder == null || carData == null) {
            return;
        }
        holder.setTag(carData);
        NcDetailItemFinanceDialogBinding binding = (NcDetailItemFinanceDialogBinding) holder.getBinding();
        binding.setPlanItem(carData);  // 将数据绑定到卡片布局中

        // adapter绑定点击事件
        binding.planItemLayout.setOnClickListener(v -> onPlanItemClick(carData, i, v));

        // 选择分期期数
        LinearLayout selectPeriod = binding.periodTabContainer;
        if (CommonUtils.isEmpty(carData.financeChoices)) {
            selectPeriod.setVisibility(View.GONE);
        } else {
            selectPeriod.setVisibility(View.VISIBLE);
            // Recycled rows still hold the tab view of an earlier item, so it is removed first;
            // otherwise each rebind would stack another tab bar.
            if (selectPeriod.getChildCount() > 0) {
                selectPeriod.removeAllViews();
            }
            // A new tab view and view model are created on every bind and never reused between
            // rows.
            TabSelectedView tabSelectedView = new TabSelectedView(context);
            TabSelectedViewModel viewModel = new TabSelectedViewModel();
            viewModel.setBold(true);
            viewModel.setIndicatorColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ff999999));
            viewModel.setTextColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ff333333));
            viewModel.setTextSize(ResourceUtils.getDimension2(DetailResources.Dimen.nc_common_g_text_size_less_medium));
            viewModel.setSelected(false);
            viewModel.setIndicatorVisible(false);
            // The callback captures this row's item, so the reported group id and name belong to
            // the card whose tab was tapped; clearing a selection does nothing.
            viewModel.setCallback(new TabSelectListener() {
                @Override
                public void onItemSelected(TabItem tabItem, int i) {
                    if (tabChangeListener != null) {
                        tabChangeListener.onTabChanged(carData.groupId, carData.groupName, tabItem, i);
                    }
                }

                @Override
                public void onSelectionCleared() {

                }
            });
            tabSelectedView.setViewModel(viewModel);
            tabSelectedView.setTabViewPadding(DisplayUtil2.dipToPxDefault(16.0F));
            tabSelectedView.rebind();
            // Only exactly 3 or 4 choices switch on the alternate tab style, before the items are
            // set; for example, 2 or 5 choices keep the default style.
            if (carData.financeChoices.size() == 3 || carData.financeChoices.size() == 4) {
                tabSelectedView.setTabStyle(true);
            }
            tabSelectedView.setTabItems(carData.financeChoices);
            binding.periodTabContainer.addView(tabSelectedView.getView());
        }

        // 其他费用 点击查看费用明细
        binding.payExtraDetails.setOnClickListener(v -> onPayDetailsClick(carData, v));

        // 底部方案提示
        LinearLayout financePlanExplain = binding.planExplainContainer;
        // The explain container is hidden when the list is null or empty; otherwise its rows are
        // rebuilt by bindExplainViews.
        if (CommonUtils.isEmpty(carData.financePlanExplain)) {
            financePlanExplain.setVisibility(View.GONE);
        } else {
            financePlanExplain.setVisibility(View.VISIBLE);
            bindExplainViews(carData.financePlanExplain, financePlanExplain);
        }

        // 方案间的实线
        if (shouldShowExplain(i, carData.financePlanExplain)) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }

        // Forces the pending binding to run now, so a recycled card shows the new item's values
        // instead of waiting for the next frame.
        holder.getBinding().executePendingBindings();
    }

    private void onPlanItemClick(FinanceDetailModel.PlanItemBean carData, int i, View v) {
        if (itemListener != null) {
            itemListener.onFinanceItemClick(carData, i);
        }
    }

    /**
     * Only the group id is passed on, not the whole item or its position.
     */
    private void onPayDetailsClick(FinanceDetailModel.PlanItemBean carData, View v) {
        if (payListener != null) {
            payListener.onPayExtraDetailsClicked(carData.groupId);
        }
    }

    // 金融方案下方提示文案不为空，且最后一个提示不应该出现下划线
    private boolean shouldShowExplain(int position, List<String> explain) {
        // getItemCount() - 1 is the last index, so a single-item list never shows a divider.
        return !CommonUtils.isEmpty(explain) && position < getItemCount() - 1;
    }

    private void bindExplainViews(List<String> financePlanExplain, LinearLayout financePlanExplain2) {
        // 底部金融方案提示text不为空
        if (CommonUtils.isEmpty(financePlanExplain) || financePlanExplain2 == null) {
            return;
        }
        // Clears rows left by a previous bind of this recycled container.
        financePlanExplain2.removeAllViews();
        for (String financeSwitch : financePlanExplain) {
            // Null or empty strings add no row, so a list holding only blanks leaves the container
            // visible but empty.
            if (TextUtils.isEmpty(financeSwitch)) {
                continue;
            }
            // Each row is a horizontal, vertically centred layout: the extra-fee icon, then 13sp
            // text 5dp to its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(params);

            TextView valueText = new TextView(context);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
            valueText.setTextColor(DisplayUtil2.getColorById(DetailResources.Color2.nc_core_color_ff333333));
            valueText.setText(financeSwitch);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(DisplayUtil2.dipToPxDefault(5.0F), 0, 0, 0);
            valueText.setLayoutParams(textParams);

            ImageView imageView = new ImageView(context);
            imageView.setImageResource(DetailResources.Drawable2.nc_detail_pay_extra);

            layout.addView(imageView);
            layout.addView(valueText);
            financePlanExplain2.addView(layout);
        }
    }

    /**
     * Package-private, so only classes in this package can set the listeners.
     */
    void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    void setPayListener(PayExtraDetailsListener payListener) {
        this.payListener = payListener;
    }
}
