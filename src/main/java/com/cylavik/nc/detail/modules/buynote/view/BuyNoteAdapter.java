/*
 * Binds one buy-note entry to each row of a single-layout list. Each row gets its entry through
 * data binding and shows the content as HTML with link spans applied. It also records an exposure
 * tagged with the tab title last passed to setTabData and the row position.
 */
package com.cylavik.nc.detail.modules.buynote.view;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteBinding;
import com.cylavik.nc.detail.modules.buynote.pojo.UrlSpanUtils;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class BuyNoteAdapter extends SingleTypeAdapter<ContentListModel.ContentBean> {

    /**
     * Title of the tab whose entries are shown. It is empty until setTabData is first called, and
     * each later bind reads it for exposure.
     */
    private String currentTab = "";

    public BuyNoteAdapter(Context context) {
        super(context, R.layout.nc_detail_item_buy_note);
    }

    public void setTabData(String title, List<ContentListModel.ContentBean> list) {
        // The title is stored before the refresh so that rows rebound for the new list report the
        // new tab.
        currentTab = title;
        setItems(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ContentListModel.ContentBean item, int position) {
        if (item == null || holder == null) {
            return;
        }
        holder.setTag(item);
        NcDetailItemBuyNoteBinding binding = (NcDetailItemBuyNoteBinding) holder.getBinding();
        binding.setContentBean(item);
        if (item.content != null) {
            TextView textView = binding.contentView;
            // Newlines become <br> because HTML parsing folds them into spaces; for example "a\nb"
            // would render as "a b" without the swap.
            textView.setText(Html.fromHtml(item.content.replace("\n", "<br>")));
            UrlSpanUtils.applyLinkSpans(textView);
        }
        // Forces the pending binding now, so the row holds this item's values before it is
        // measured rather than on a later frame.
        holder.getBinding().executePendingBindings();

        DetailListExposureInfoUtils.exposeWithTitle(holder.itemView,
                "95624819", currentTab, String.valueOf(position));
    }
}
