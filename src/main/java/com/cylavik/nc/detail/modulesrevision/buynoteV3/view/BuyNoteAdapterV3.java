/*
 * Renders each buy-note content bean as one RecyclerView row. The bean goes both onto the data
 * binding and onto the holder as its tag. Non-null content text is turned from HTML into styled
 * text, then handed to UrlSpanUtils for its links. addItems pushes a whole new list and redraws.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.view;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteV3Binding;
import com.cylavik.nc.detail.modules.buynote.pojo.UrlSpanUtils;
import com.cylavik.nc.detail.network.model.ContentListModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class BuyNoteAdapterV3 extends SingleTypeAdapter<ContentListModel.ContentBean> {

    public BuyNoteAdapterV3(Context context) {
        super(context, R.layout.nc_detail_item_buy_note_v3);
    }

    /**
     * Hands the list to setItems, then calls notifyDataSetChanged so every visible row is rebound,
     * not just changed ones.
     */
    public void addItems (List<ContentListModel.ContentBean> contentBeans) {
        setItems(contentBeans);
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, ContentListModel.ContentBean model, int position) {
        if (model == null || holder == null) {
            return;
        }

        holder.setTag(model);
        NcDetailItemBuyNoteV3Binding binding = (NcDetailItemBuyNoteV3Binding) holder.getBinding();
        binding.setContentBean(model);

        if (model.content != null) {
            TextView textView = ((NcDetailItemBuyNoteV3Binding) holder.getBinding()).contentView;
            // Html.fromHtml treats raw newlines as spaces, so each "\n" becomes "<br>" first;
            // "a\nb" therefore shows as two lines.
            textView.setText(Html.fromHtml(model.content.replace("\n", "<br>")));
            // 处理链接
            UrlSpanUtils.applyLinkSpans(textView);
        }
        // Applies the binding now instead of on the next frame, so the row is measured with its
        // current bean.
        binding.executePendingBindings();

    }
}
