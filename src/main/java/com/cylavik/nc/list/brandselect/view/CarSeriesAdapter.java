/*
 * Flattens the grouped car series model into one row per series for a sticky-header list, with a
 * parallel list repeating each group's title once per row for headers and letter lookup. A row is
 * highlighted either when its id matches the id passed at construction or when it is tapped, and
 * either way the series is pushed to the RightBrandComponent's view model. bindSelected clears the
 * previous highlight first, so at most one row is highlighted, and resetSelection also drops the
 * construction ids.
 */
package com.cylavik.nc.list.brandselect.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersAdapter;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.component.RightBrandComponent;
import com.cylavik.nc.list.databinding.NcListLayoutBrandSelectItemBinding;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 车系和车型适配器
 */
public class CarSeriesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Same size as seriesItems: index i holds the title of row i's group, e.g. group A with two
     * series and group B with one give [A, A, B].
     */
    private final List<String> headerTitles = new ArrayList<>();
    private final List<CarSeriesModel.CarSeries> seriesItems = new ArrayList<>();

    private final LayoutInflater inflater;
    private final int defaultTextColor;
    private final int selectedTextColor;
    private final RightBrandComponent brandComponent;

    private String carBrandId;
    private String singleCarBrandId;

    private NcListLayoutBrandSelectItemBinding currentBinding;
    private CarSeriesModel.CarSeries selectedSeries;

    public CarSeriesAdapter(Context context, RightBrandComponent component, String carBrandId, String singleCarBrandId) {
        inflater = LayoutInflater.from(context);
        this.brandComponent = component;
        defaultTextColor = context.getResources().getColor(R.color.nc_core_color_ff999999);
        selectedTextColor = context.getResources().getColor(R.color.nc_core_select_color);
        this.carBrandId = carBrandId;
        this.singleCarBrandId = singleCarBrandId;
    }

    /**
     * 刷新数据
     */
    public void updateData(CarSeriesModel model) {
        // Null input keeps the previous rows rather than clearing them.
        if(model == null || model.groups == null)
            return;
        headerTitles.clear();
        seriesItems.clear();
        for(CarSeriesModel.CarSeriesGroup group : model.groups) {
            for(CarSeriesModel.CarSeries series : group.seriesList) {
                headerTitles.add(group.groupTitle);
            }
            seriesItems.addAll(group.seriesList);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int i, View convertView, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.nc_list_item_brand_select_header, viewGroup, false);
            holder.textView = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.textView.setText(headerTitles.get(i));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows share a header when their titles start with the same character; a title starting
        // with A gives id 65.
        return headerTitles.get(position).charAt(0);
    }

    @Override
    public int getCount() {
        return seriesItems.size();
    }

    @Override
    public Object getItem(int i) {
        return seriesItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final CarSeriesModel.CarSeries series = seriesItems.get(i);
        final NcListLayoutBrandSelectItemBinding binding;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.nc_list_layout_brand_select_item, viewGroup, false);
            // The binding is kept as the view tag so recycled rows reuse it without binding again.
            binding = NcListLayoutBrandSelectItemBinding.bind(convertView);
            convertView.setTag(binding);
        } else  {
            binding = (NcListLayoutBrandSelectItemBinding) convertView.getTag();
        }
        binding.setCarSeries(series);

        // 根据列表中ID，设置已选中车型
        if (!TextUtils.isEmpty(carBrandId) && carBrandId.equals(series.seriesId)) {
            brandComponent.getViewModel().setSeriesWithBrand(series, singleCarBrandId);
            bindSelected(binding, series);
        } else if (selectedSeries != null && selectedSeries.seriesId.equals(series.seriesId)) {
            binding.nameView.setTextColor(selectedTextColor);
            currentBinding = binding;
        } else {
            binding.nameView.setTextColor(defaultTextColor);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the series that is already selected does nothing; otherwise the
                // component is updated first and then the highlight moves.
                if (selectedSeries == null || !selectedSeries.seriesId.equals(series.seriesId)) {
                    brandComponent.getViewModel().updateSeries(series);
                    bindSelected(binding, series);
                }
            }
        });

        return convertView;
    }

    private void bindSelected(NcListLayoutBrandSelectItemBinding binding, CarSeriesModel.CarSeries series) {
        // Must run before recording the new selection, since resetSelection nulls currentBinding
        // and selectedSeries.
        resetSelection();
        binding.nameView.setTextColor(selectedTextColor);
        this.currentBinding = binding;
        this.selectedSeries = series;
    }

    /**
     * 右侧导航列表点击触发的定位
     */
    int findPosition(String letter) {
        // Returns the first row whose group title equals the letter exactly, which is the top of
        // that group because rows are grouped; -1 when none matches.
        for (int i = 0; i < headerTitles.size(); i++) {
            if (letter.equals(headerTitles.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 重置选中状态
     */
    void resetSelection() {
        // Color and selection are cleared only when a bound row is tracked, but the construction
        // ids are cleared every time, so after any reset the preselection stops applying.
        if (currentBinding != null) {
            currentBinding.nameView.setTextColor(defaultTextColor);
            currentBinding = null;
            selectedSeries = null;
        }
        carBrandId = null;
        singleCarBrandId = null;
    }

    class HeaderViewHolder {
        TextView textView;
    }

}
