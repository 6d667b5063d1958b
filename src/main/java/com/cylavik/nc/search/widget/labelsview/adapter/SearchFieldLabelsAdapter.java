package com.cylavik.nc.search.widget.labelsview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.car.SearchField;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchFlowItemBinding;
import com.cylavik.nc.search.widget.labelsview.LabelItem;
import com.cylavik.nc.search.widget.labelsview.Labels;
import com.cylavik.nc.search.widget.labelsview.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels of hot search words (SearchField items), for the older hot-word view.
 */
public class SearchFieldLabelsAdapter extends LabelsAdapter<SearchField> {

    private final List<LabelItem<SearchField>> items = new ArrayList<>();
    private ItemClickListener<SearchField> listener;

    public SearchFieldLabelsAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(ItemClickListener<SearchField> listener) {
        this.listener = listener;
    }

    public void setItems(List<LabelItem<SearchField>> items) {
        this.items.clear();
        this.items.addAll(items);
        List<Labels<SearchField>> labels = new ArrayList<>();
        for (LabelItem<SearchField> item : items) {
            Labels<SearchField> label = new Labels<>();
            label.setData(item.getData());
            labels.add(label);
        }
        this.labels.clear();
        this.labels.addAll(labels);
    }

    @Override
    public View createItemView(final int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.nc_search_flow_item, parent, false);
        NcSearchFlowItemBinding binding = DataBindingUtil.bind(view);
        final LabelItem<SearchField> item = items.get(position);
        if (binding != null && item.getData() != null) {
            binding.setText(item.getData().text);
            binding.setImageUrl(item.getData().picUrl);
            binding.setVisible(!TextUtils.isEmpty(item.getData().picUrl));
            binding.executePendingBindings();
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
        return view;
    }
}
