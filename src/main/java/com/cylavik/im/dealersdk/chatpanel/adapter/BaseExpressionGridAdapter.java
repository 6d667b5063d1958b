package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of one page of expressions: the page's entries (data) that the subclass draws.
 */
public abstract class BaseExpressionGridAdapter extends BaseAdapter {
    protected List data = new ArrayList();

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
