package com.cylavik.nc.list.list.pop;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.filter.SortDataManager;
import com.cylavik.nc.core.filter.model.SortFilterData;
import com.cylavik.nc.core.filter.model.SortFilterItem;
import com.cylavik.nc.core.network.model.filter.OptionItem;
import com.cylavik.nc.core.widget.ItemDividerDecoration;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.SortPopBinding;
import com.cylavik.nc.list.databinding.SortPopItemBinding;
import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.list.track.click.SortClickTracker;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleLayoutAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort drop-down for the list page. The chosen sort lives in SortDataManager under the key "sort",
 * and readSavedSort, applySort and clearSavedSort must all use that same key.
 */
public class SortPop extends BasePopAdapter {

    private final List<OptionItem> sortItems = new ArrayList<>();
    private SortFilterData filterData;
    private Context context;
    private SortPopBinding binding;
    private SortPopAdapter sortAdapter;
    private String selectedSortValue;
    private ListFragment listFragment;

    public SortPop(SortFilterData sortData, Context context, ListFragment listFragment) {
        this.filterData = sortData;
        this.context = context;
        this.listFragment = listFragment;
        // The binding has to be inflated before initView, which wires listeners onto its views.
        binding = SortPopBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    public void setFilterData(SortFilterData filterData) {
        this.filterData = filterData;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return binding.getRoot();
    }

    protected void initView() {
        binding.maskView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onPopBackClicked();
            }
        });

        //设置下拉列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(context, 0, 1,
                ContextCompat.getColor(context, ListResources.ListColors.nc_list_color_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        sortAdapter = new SortPopAdapter(context);
        sortAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View container, ViewHolder holder, int position) {
                // The tracker fires before the sort changes, using the tapped item's text and
                // value.
                OptionItem optionItem = (OptionItem) holder.getData();
                new SortClickTracker(listFragment, optionItem.text, optionItem.value).commit();

                // A reset item drops the saved sort, so readSavedSort falls back to the default
                // item next time. Both branches end by calling onTabClicked(null).
                if (optionItem.isReset) {
                    clearSavedSort();
                    if (listener != null) {
                        listener.onTabClicked(null);
                    }
                } else {
                    applySort(optionItem);
                }
            }

            @Override
            public boolean onItemLongClick(View container, ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setAdapter(sortAdapter);
        // sortItems is still empty at this point; rows appear only after refreshItems is called.
        sortAdapter.updateData(sortItems);
        sortAdapter.notifyDataSetChanged();
    }

    //刷新条目
    public void refreshItems() {
        // Rebuilds every row from filterData, which must be set and carry items. A row is marked
        // selected only when its value equals the saved or default value.
        sortItems.clear();
        selectedSortValue = readSavedSort();
        for (SortFilterItem filterItem : filterData.items) {
            OptionItem item = new OptionItem();
            item.key = filterData.key;
            item.text = filterItem.text;
            item.desc = filterItem.desc;
            item.value = filterItem.value;
            item.name = filterItem.name;
            if (selectedSortValue != null && selectedSortValue.equals(item.value)) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
            sortItems.add(item);
        }
        sortAdapter.updateData(sortItems);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * 应用排序选项
     */
    private void applySort(OptionItem optionItem) {
        // Removing first and then storing leaves a single saved sort under "sort".
        clearSavedSort();

        NValue nValue = new NValue();
        nValue.name = optionItem.name;
        nValue.value = optionItem.value;
        SortDataManager.getInstance().put("sort", nValue);

        notifyTabChanged();
    }

    //通知排序状态改变
    private void notifyTabChanged() {
        if (listener != null) {
            listener.onTabClicked(null);
        }
    }

    /**
     * 获取已保存的排序条件
     */
    private String readSavedSort() {
        // A saved sort wins, using its first item's value. Otherwise the last item flagged
        // isDefault is used, since the loop does not stop at the first match. With neither, the
        // empty string is returned.
        SortFilterData savedSort = SortDataManager.getInstance().get("sort");
        String seletcedValue = "";
        if (savedSort != null && !savedSort.items.isEmpty()) {
            seletcedValue = savedSort.items.get(0).value;
        } else {
            for (SortFilterItem filterItem : filterData.items) {
                if (filterItem.isDefault) {
                    seletcedValue = filterItem.value;
                }
            }
        }
        return seletcedValue;
    }

    /**
     * 清除已保存的排序条件
     */
    private void clearSavedSort() {
        SortDataManager.getInstance().remove("sort");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Its holder.setData(item) is what lets the item click listener in initView cast
     * holder.getData() to OptionItem.
     */
    public static class SortPopAdapter extends SingleLayoutAdapter<OptionItem> {
        public SortPopAdapter(Context context) {
            super(context, ListResources.ListLayouts.nc_list_pop_item_sort);
        }

        @Override
        protected void convert(ViewHolder holder, OptionItem item, int position) {
            holder.setData(item);

            SortPopItemBinding binding = (SortPopItemBinding) holder.getBinding();
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
