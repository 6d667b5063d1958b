/*
 * Binds title rows, the items with type 1, to their layout and adjusts the title's top margin and
 * optional extra text. The view model is held through a weak reference, so it can be gone by bind
 * time; then the row is treated as not config-plus. The first row gets no top margin only in
 * config-plus mode, every other case gets 20dp. Extra text, when present, is shown as HTML with
 * newlines turned into line breaks, and its link spans are attached afterwards.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeTitleBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem;
import com.cylavik.nc.detail.subpage.financedetailimprove.pojo.PackageUrlSpanUtil;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.UiUtils;

import java.lang.ref.WeakReference;

public class TitleType implements ItemViewType<FinanceItem> {
    /**
     * Weak so this row type does not keep the view model alive; get() may return null.
     */
    WeakReference<FinanceDetailImproveViewModel> viewModelRef;

    public TitleType( FinanceDetailImproveViewModel viewModel) {
        viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_finance_type_title;
    }

    @Override
    public boolean isForViewType(FinanceItem item, int position) {
        if (item == null) {
            return false;
        }
        return item.type == 1;
    }

    @Override
    public void convert(ViewHolder viewHolder, FinanceItem item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        NcDetailFinanceTypeTitleBinding binding = (NcDetailFinanceTypeTitleBinding) viewHolder.getBinding();
        if (binding == null) {
            return;
        }

        //设置title的item
        binding.setItem(item);
        FinanceDetailImproveViewModel viewModel = viewModelRef.get();
        //获取布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        if (layoutParams == null) {
            // Falls back to wrap-content width and height (-2) with 16dp side margins when the
            // view has no params yet.
            layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.leftMargin = UiUtils.dpToPx(16.0F);
            layoutParams.rightMargin = UiUtils.dpToPx(16.0F);
        }
        //设置整体的上边距
        if (position == 0 && viewModel != null && viewModel.isConfigPlus()) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = UiUtils.dpToPx(20.0F);
        }
        //然后layoutParams设置给布局
        binding.titleLayout.setLayoutParams(layoutParams);

        //设置附加文本及其链接
        if (item.extraConfigPlus != null && item.extraConfigPlus.text != null) {
            TextView textView = binding.titleText;
            //换行符转为<br>后按Html显示
            textView.setText(Html.fromHtml(item.extraConfigPlus.text.replace("\n", "<br>")));
            // Runs after setText, so the spans are attached to the HTML-rendered text.
            PackageUrlSpanUtil.bindPackageSpans(textView, item.extraConfigPlus);
        }

        binding.executePendingBindings();
    }
}
