/*
 * Renders TYPE_EXPLAIN rows with the buy-note layout. It binds the item's content bean, shows the
 * tip view, bolds the title and displays the content as HTML with link spans. Margins and root
 * padding are set on every bind, so this layout takes this page's spacing wherever else it is
 * used.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteBinding;
import com.cylavik.nc.detail.modules.buynote.pojo.UrlSpanUtils;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 按揭计划购车须知
 */

public class InstalmentPlanDetailExplainType implements ItemViewType<InstalmentPlanDetailItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_buy_note;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanDetailItemModel.TYPE_EXPLAIN == item.type;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (item == null || holder == null) {
            return;
        }
        ContentListModel.ContentBean contentBean = item.content;
        // Stores the content bean as the holder's tag so code that holds only the view can still
        // reach the row's data.
        holder.setTag(contentBean);

        NcDetailItemBuyNoteBinding binding = (NcDetailItemBuyNoteBinding) holder.getBinding();
        binding.setContentBean(contentBean);
        binding.tipView.setVisibility(View.VISIBLE);

        binding.titleView.getPaint().setFakeBoldText(true);

        TextView contentView = binding.contentView;
        // 设置details
        if (contentBean.content != null) {
            // set margins
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            params.setMargins((int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_5),
                    (int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_5),
                    0,
                    (int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_20)
            );

            // Newlines become <br> before Html.fromHtml because HTML parsing would otherwise fold
            // them into spaces; for example, "a\nb" shows as two lines.
            String details = contentBean.content.replace("\n", "<br>");
            Spanned styledString = Html.fromHtml(details);
            contentView.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff666666));
            contentView.setText(styledString);

            // Called after setText so the link spans are applied to the final text.
            UrlSpanUtils.applyLinkSpans(contentView);
        } else { // 不需要显示详情
            // The text is cleared because the view is recycled and would otherwise keep the
            // previous row's content.
            contentView.setText("");
        }

        // Horizontal padding of 10 on the left and 18 on the right, in the core dimension
        // resources, with no vertical padding.
        binding.rootLayout.setPadding(
                (int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_10), 0,
                (int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_18),
                0);

        binding.executePendingBindings();
    }
}
