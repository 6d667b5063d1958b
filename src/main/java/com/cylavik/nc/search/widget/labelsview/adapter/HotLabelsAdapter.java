/*
 * Shows OptionItem entries as labels in the same flow-item layout as the history adapter, with a
 * picture added. Each view gets optionText as text and picUrl as its image, and mtiInfo goes to
 * SearchStatisticUtils.bindMti. Clicks are reported to the item listener with the position and
 * label.
 */
package com.cylavik.nc.search.widget.labelsview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchFlowItemBinding;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;
import com.cylavik.nc.search.widget.labelsview.Labels;

public class HotLabelsAdapter extends LabelsAdapter<OptionItem> {

    public HotLabelsAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(final int position, ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Uses the base getLabel, a plain index into labels.
        final Labels<OptionItem> label = getLabel(position);
        View view = layoutInflater.inflate(R.layout.nc_search_flow_item, parent, false);
        NcSearchFlowItemBinding binding = DataBindingUtil.bind(view);
        if (binding != null && label != null && label.getData() != null) {
            binding.setText(label.getData().optionText);
            binding.setImageUrl(label.getData().picUrl);
            SearchStatisticUtils.bindMti(binding.getRoot(), label.getData().mtiInfo);

            // The image part is shown only when picUrl is non-empty, so both null and "" hide it.
            binding.setVisible(!TextUtils.isEmpty(label.getData().picUrl));

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read at click time, so setting the listener later still takes effect.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position, label);
                    }
                }
            });
            binding.executePendingBindings();
        }
        return view;
    }
}
