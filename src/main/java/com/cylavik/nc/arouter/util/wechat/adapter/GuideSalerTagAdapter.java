/*
 * Feeds a list of TextLabel objects to an AdapterView. setLabels swaps in a new list and notifies
 * observers. getView inflates a fresh item binding on each call, binds the label at that position
 * and returns the binding's root view.
 */
package com.cylavik.nc.arouter.util.wechat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylavik.nc.arouter.databinding.NcArouterItemSalerTagBinding;
import com.cylavik.nc.core.network.model.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class GuideSalerTagAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TextLabel> items = new ArrayList<>();

    public GuideSalerTagAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current labels stay as they are. An empty list clears them.
     */
    public void setLabels(final List<TextLabel> textLabels) {
        if (textLabels == null) {
            return;
        }
        items.clear();
        items.addAll(textLabels);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NcArouterItemSalerTagBinding binding = NcArouterItemSalerTagBinding.inflate(inflater, parent, false);
        binding.setTextLabel(items.get(position));
        // Applies the bound label immediately, so the returned view already shows its text.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
