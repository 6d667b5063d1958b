package com.cylavik.newcar.modules.list.pop;

import android.content.Context;
import android.widget.TextView;

import com.cylavik.newcar.R;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * The tags of a payment filter of the filter page (down or month payment): each shows its text,
 * the chosen one marked.
 */
public class PriceTagAdapter extends SingleTypeAdapter<PriceTagAdapter.Item> {

    /** One tag: its text, the value the filter sends, its image and whether it is chosen. */
    public static class Item {
        public String text;
        public String value;
        public String image;
        public boolean selected;
    }

    public PriceTagAdapter(Context context) {
        super(context, R.layout.item_price_tag);
    }

    public void setData(List<Item> items) {
        setItems(items);
    }

    @Override
    protected void convert(ViewHolder holder, Item item, int position) {
        holder.setItem(item);
        TextView tag = (TextView) holder.getRootView();
        tag.setText(item.text);
        tag.setSelected(item.selected);
    }
}
