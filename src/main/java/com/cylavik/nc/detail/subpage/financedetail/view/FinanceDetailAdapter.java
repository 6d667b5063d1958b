/*
 * Binds each finance plan row: it sets the plan on the row's data binding, rebuilds a tab bar from
 * the plan's finance choices, lists explanation lines with an icon each, and shows a divider below
 * rows that have explanations, except the last row. Row clicks, extra payment detail clicks and
 * tab changes go to three optional listeners. The row listener comes through the constructor, and
 * the other two come through package-private setters.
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

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFinanceDialogBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceDetailItemClickListener;
import com.cylavik.nc.detail.subpage.financedetail.ItemTabChangedListener;
import com.cylavik.nc.detail.subpage.financedetail.PayExtraDetailsClickedListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * 金融方案详情Adapter
 */
public class FinanceDetailAdapter extends SingleTypeAdapter<FinanceDetailModel.PlanItemBean> {

    /**
     * Any of these may be null; the event is then ignored.
     */
    private FinanceDetailItemClickListener itemClickListener;
    private PayExtraDetailsClickedListener payExtraDetailsClickedListener;
    private ItemTabChangedListener itemTabChangedListener;

    public FinanceDetailAdapter(Context context, FinanceDetailItemClickListener itemClickListener) {
        super(context, R.layout.nc_detail_item_finance_dialog);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, FinanceDetailModel.PlanItemBean data, int position) {
        // A null holder or plan leaves the row as it was last bound.
        if (holder == null || data == null) {
            return;
        }

        holder.setTag(data);
        NcDetailItemFinanceDialogBinding binding = (NcDetailItemFinanceDialogBinding) holder.getBinding();
        binding.setPlanItem(data);

        // 整个item可点击
        binding.itemLayout.setOnClickListener((v) -> notifyFinanceItemClick(data, position, v));

        LinearLayout tabParent = binding.tabContainer;
        if (Utils.isListEmpty(data.financeChoices)) {
            tabParent.setVisibility(View.GONE);
        } else {
            tabParent.setVisibility(View.VISIBLE);
            // Rows are recycled, so a tab view added for an earlier plan is removed first;
            // otherwise a second tab bar would stack beside it.
            if (tabParent.getChildCount() > 0) {
                tabParent.removeAllViews();
            }
            // A new tab view and view model are built on every bind, so no tab selection carries
            // over from a previously bound plan.
            TabSelectedView tabSelectedView = new TabSelectedView(context);
            SelectedViewModel selectedViewModel = new SelectedViewModel();
            selectedViewModel.setShowIndicator(true);
            selectedViewModel.setIndicatorWidth(ResourceUtil.getColor3(R.color.nc_core_color_ff999999));
            selectedViewModel.setSelectedIndex(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
            selectedViewModel.setIndicatorAlpha(ResourceUtil.getDimension2(R.dimen.nc_common_g_text_size_less_medium));
            selectedViewModel.setTabStyle(false);
            selectedViewModel.setShowDivider(false);
            // The listener captures this row's plan, so a tab change reports that plan's groupId
            // and groupName together with the tapped tab and index.
            selectedViewModel.setListener(new TabTitleBarListener() {
                @Override
                public void onTitleBarClick() {

                }

                @Override
                public void onItemSelected(TabItem itemData, int index) {
                    if (itemTabChangedListener != null) {
                        itemTabChangedListener.onTabChanged(data.groupId, data.groupName, itemData, index);
                    }
                }
            });

            tabSelectedView.setViewModel(selectedViewModel);
            tabSelectedView.setTabViewPadding(DisplayUtil.dpToPx(16.0F));
            tabSelectedView.rebind();
            // 只有三个或四个choice时设置tab样式
            if (data.financeChoices.size() == 3 || data.financeChoices.size() == 4)
                tabSelectedView.setTabStyle(true);
            // Three or four choices switch the view to setTabStyle(true); two or five keep the
            // false style set on the view model.
            tabSelectedView.setTabItems(data.financeChoices);
            binding.tabContainer.addView(tabSelectedView.getView());
        }

        // Extra payment clicks report only the plan's groupId.
        binding.payExtraLayout.setOnClickListener((v) -> notifyPayExtraDetailsClicked(data, v));

        LinearLayout explainParent = binding.explainContainer;
        // An empty explanation list hides the container; otherwise its views are rebuilt from the
        // list.
        if (Utils.isListEmpty(data.financePlanExplain)) {
            explainParent.setVisibility(View.GONE);
        } else {
            explainParent.setVisibility(View.VISIBLE);
            addExplainViews(data.financePlanExplain, explainParent);
        }

        // 横向分割线
        if (shouldShowExplain(position, data.financePlanExplain)) {
            // Follows shouldShowExplain: the divider appears only when this plan has explanations
            // and is not the last row.
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }

        // Applies the new plan to the row's views now rather than on the next frame, so a recycled
        // row does not briefly show the previous plan.
        holder.getBinding().executePendingBindings();
    }

    private void notifyFinanceItemClick(FinanceDetailModel.PlanItemBean itemData, int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onFinanceItemClick(itemData, position);
        }
    }

    /**
     * The listener field is read when the click happens, so a listener set after binding still
     * receives clicks on rows that are already bound.
     */
    private void notifyPayExtraDetailsClicked(FinanceDetailModel.PlanItemBean itemData, View view) {
        if (payExtraDetailsClickedListener != null) {
            payExtraDetailsClickedListener.onPayExtraDetailsClicked(itemData.groupId);
        }
    }

    /**
     * True only for a non-empty list on a row other than the last; with 5 items, position 3 gives
     * true, and position 4 gives false because 4 < 5 - 1 fails.
     */
    private boolean shouldShowExplain(int position, List<String> data) {
        return !Utils.isListEmpty(data) && position < getItemCount() - 1;
    }

    private void addExplainViews(List<String> explainData, LinearLayout explainView) {
        if (Utils.isListEmpty(explainData) || explainView == null) {
            return;
        }
        // Clears views left from an earlier bind of this recycled row so explanations do not pile
        // up.
        explainView.removeAllViews();
        for (String item : explainData) {
            // Empty strings are skipped, so a list of only empty strings leaves the container
            // visible but with no rows.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            // Each row's width wraps its content and its height matches the container.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(mLayoutParams);

            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 13);
            textView.setTextColor(DisplayUtil.getColor2(R.color.nc_core_color_ff333333));
            textView.setText(item);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 5dp gap between the icon and the text.
            textParams.setMargins(DisplayUtil.dpToPx(5.0F), 0, 0, 0);
            textView.setLayoutParams(textParams);

            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.nc_detail_pay_extra);

            // The icon is added before the text, so it sits on the left of the horizontal row.
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            explainView.addView(linearLayout);
        }
    }

    /**
     * Package-private, so only classes in this package can register it.
     */
    void setItemTabChangedListener(ItemTabChangedListener listener) {
        this.itemTabChangedListener = listener;
    }

    void setPayExtraDetailsClickedListener(PayExtraDetailsClickedListener listener) {
        payExtraDetailsClickedListener = listener;
    }
}
