/*
 * Binds the explanation rows (TYPE_EXPLAIN) of the instalment plan list. It hands the item's
 * content bean to the data binding, then fills the content text view itself. Non-null content is
 * parsed as HTML, with its newlines kept as line breaks, and its links made clickable. When
 * content is null, the text and its margins are cleared instead, so a recycled row does not keep
 * the previous item's text.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ContentItemBinding2;
import com.cylavik.nc.detail.modules.buynote.text.LinkSpanHelper;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 购车须知帮助绘制明具体流程的delegate
 */
public class BuyNoteDelegate implements ItemViewDelegate<InstalmentPlanItem> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_buy_note;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        // A null item is never claimed by this delegate.
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_EXPLAIN == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        if (item == null || viewHolder == null) {
            return;
        }
        // Rows of this type are expected to carry an explain bean: only the item and the holder
        // are null-checked.
        ContentListModel.ContentBean suggestion = item.explain;
        viewHolder.setTag(suggestion);
        ContentItemBinding2 contentBinding = (ContentItemBinding2) viewHolder.getBinding();
        contentBinding.setContent(suggestion);
        // Set on every bind, because holders are reused across rows.
        contentBinding.tipText.setVisibility(View.VISIBLE);
        // 设置标题加粗
        contentBinding.titleText.getPaint().setFakeBoldText(true);
        TextView contenTextView = contentBinding.contentText;
        if (suggestion.content != null) {
            RelativeLayout.LayoutParams textViewLp = (RelativeLayout.LayoutParams) contenTextView.getLayoutParams();
            // Margins are left 5, top 5, right 0 and bottom 20 in the dimension resources, and are
            // applied only when there is content to show.
            textViewLp.setMargins((int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_5), (int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_5), 0, (int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_20));
            // Html.fromHtml treats a plain newline as whitespace, so each "\n" becomes "<br>":
            // "a\nb" becomes "a<br>b" and shows as two lines.
            Spanned spanned = Html.fromHtml(suggestion.content.replace("\n", "<br>"));
            contenTextView.setTextColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ff666666));
            contenTextView.setText(spanned);
            // Called after setText and given the text view, so it works on the spanned text that
            // was just set.
            LinkSpanHelper.makeLinksClickable(contenTextView);
        } else {
            ((RelativeLayout.LayoutParams) contenTextView.getLayoutParams()).setMargins(0, 0, 0, 0);
            contenTextView.setText("");
        }
        // The horizontal padding is 10 on the left and 18 on the right, with no vertical padding,
        // and is set again on every bind.
        contentBinding.container.setPadding((int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_10),
                0, (int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_18), 0);
        // Applies the bound content at once instead of on the next frame, so the row is measured
        // with its new data.
        viewHolder.getBinding().executePendingBindings();
    }
}
