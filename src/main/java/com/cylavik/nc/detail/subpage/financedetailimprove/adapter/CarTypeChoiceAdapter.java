/*
 * Backs a single-select list of filter options, each row showing a filter's text and an observable
 * selected flag. loadFilters wraps incoming data in a Flowable, and only on subscription does
 * applyFilters replace the list, rebuild one flag per item and settle the selected key.
 * selectedKeys remembers one chosen filterKey per selectedPosition, so calling setSelectedPosition
 * before loading restores that slot's earlier choice. getView needs applyFilters to have run
 * first, because itemSelected is only created there. A row click sets its own flag, clears the
 * others, records the key and publishes it through selectedKey.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailCarTypeChoiceBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FilterData;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.financedetailimprove.track.FilterClickTrack;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型筛选项的Adapter
 */
public class CarTypeChoiceAdapter extends BaseAdapter {

    private List<FilterData> filters = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * One flag per entry in filters, rebuilt on each load; rows bind to these same objects, so
     * setting one redraws its row.
     */
    private ObservableBoolean[] itemSelected;
    private ObservableInt selectedKey = new ObservableInt();
    /**
     * Maps a selectedPosition slot to the filterKey chosen in it; it persists across loads.
     */
    private Map<Integer, Integer> selectedKeys;
    private int selectedPosition;

    public CarTypeChoiceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        selectedKeys = new HashMap<>();
        selectedPosition = 0;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedKeyFor(int position) {
        // Returns 0 when nothing has been recorded for that slot yet.
        return selectedKeys.get(position) == null ? 0 : selectedKeys.get(position);
    }

    public Flowable<List<FilterData>> loadFilters(List<FilterData> _filters) {
        CarTypeChoiceAdapter adapter = this;
        if (_filters == null) {
            // A null argument re-emits the current list without clearing it or rebuilding flags.
            return Flowable.just(filters);
        } else {
            // The map step, and so all state changes in applyFilters, runs on whatever thread
            // subscribes to the returned Flowable.
            return Flowable.just(_filters)
                    .map(adapter::applyFilters);
        }
    }

    private List applyFilters(List<FilterData> filterEntities) throws Exception {
        // A null or empty input leaves filters empty, giving an empty flag array.
        filters.clear();
        if (!Utils.isListEmpty(filterEntities)) {
            filters.addAll(filterEntities);
        }
        //各筛选项的选中状态
        itemSelected = new ObservableBoolean[filters.size()];
        //默认选中
        if (selectedKeys.get(selectedPosition) == null) {
            if (!filters.isEmpty()) {
                // The first filter becomes the default only when this slot has no remembered key;
                // a remembered key is kept even if the new list lacks it. Example: remembered 5,
                // new keys 3 and 7, so no flag is set and selectedKey becomes 5.
                selectedKeys.put(selectedPosition, filters.get(0).filterKey);
            } else {
                // With no filters the slot stores 0.
                selectedKeys.put(selectedPosition, 0);
            }
        }
        for (int i = 0; i < itemSelected.length; i++) {
            itemSelected[i] = new ObservableBoolean();
            // Every entry whose key equals the slot's key is flagged, so duplicate keys flag more
            // than one row.
            if (filters.get(i).filterKey == selectedKeys.get(selectedPosition)) {
                itemSelected[i].set(true);
            } else {
                itemSelected[i].set(false);
            }
        }
        // Published after the flags so observers see a key that matches the rebuilt flags.
        selectedKey.set(selectedKeys.get(selectedPosition));
        return filters;
    }

    public ObservableInt getSelectedKey() {
        return selectedKey;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh binding is inflated on each call rather than reusing convertView.
        final NcDetailCarTypeChoiceBinding binding = NcDetailCarTypeChoiceBinding.inflate(inflater, parent, false);
        final FilterData filterData = filters.get(position);
        binding.setText(filterData.content);
        binding.setSelected(itemSelected[position]);

        DetailStatisticUtils.trackDetail(binding.container, filterData.mti);

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the list single-select: only the clicked row's flag stays true.
                for (int i = 0; i < itemSelected.length; i++) {
                    if (i == position) {
                        itemSelected[i].set(true);
                    } else {
                        itemSelected[i].set(false);
                    }
                }
                // Stored under the current slot so a later load for the same slot reselects this
                // key.
                selectedKeys.put(selectedPosition, filterData.filterKey);
                selectedKey.set(filterData.filterKey);
                //筛选项点击埋点
                new FilterClickTrack().putViewMti(view).commit();
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
