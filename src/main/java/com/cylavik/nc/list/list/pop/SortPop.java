/*
 * Sort drop-down for the list page. refreshItems rebuilds the rows from the sort FilterOption's
 * children. It marks as selected the row whose value equals the sort saved in FilterStore under
 * "sort", or the default option when nothing is saved. Tapping a row records a click track. A
 * reset row clears the saved sort; any other row replaces the saved sort with its own name and
 * value. Both cases then call the listener's onTabClicked(null). Tapping the mask calls
 * onPopBackClicked.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.network.model.filter.OptionItem;
import com.cylavik.nc.core.widget.ItemDividerDecoration;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.databinding.SortPopBinding;
import com.cylavik.nc.list.databinding.SortPopItemBinding;
import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.list.track2.ListSortClickTrack;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.List;

public class SortPop extends BasePopAdapter {

    /**
     * Reused for the whole life of the popup: refreshItems clears and refills it, then hands it to
     * the adapter again.
     */
    private final List<OptionItem> sortItems = new ArrayList<>();
    private FilterOption filterData;
    private Context context;
    private SortPopBinding binding;
    private SortPopAdapter sortAdapter;
    /**
     * The value read by the last refreshItems: the saved sort, else the default option's value,
     * else "".
     */
    private String selectedSortValue;
    private ListFragment listFragment;

    /**
     * The view is inflated and wired at once, but it shows no rows until refreshItems is called.
     */
    public SortPop(FilterOption sortData, Context context, ListFragment listFragment) {
        this.filterData = sortData;
        this.context = context;
        this.listFragment = listFragment;
        binding = SortPopBinding.inflate(LayoutInflater.from(context));
        initView();
    }

    /**
     * Only changes the source for the next refreshItems; the rows on screen stay as they are.
     */
    public void setFilterData(FilterOption filterData) {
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
                // The cast works because SortPopAdapter.convert stores each OptionItem on its
                // holder.
                OptionItem optionItem = (OptionItem) holder.getItem();
                // The click is tracked before the sort is changed, for reset and normal rows
                // alike.
                new ListSortClickTrack(listFragment, optionItem.text, optionItem.value).commit();

                // A reset row removes the saved sort instead of storing a new one.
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
        // sortItems is still empty here; refreshItems fills it.
        sortAdapter.setItems(sortItems);
        sortAdapter.notifyDataSetChanged();
    }

    //刷新条目
    public void refreshItems() {
        sortItems.clear();
        selectedSortValue = readSavedSort();
        // filterData and its children list must be non-null.
        for (FilterValue filterItem : filterData.children) {
            OptionItem item = new OptionItem();
            item.key = filterData.fieldName;
            item.text = filterItem.text;
            item.desc = filterItem.showText;
            item.value = filterItem.value;
            item.name = filterItem.text;
            // For example, if the saved value is "price_asc", only rows whose value equals
            // "price_asc" are marked. If several rows share that value, each of them is marked.
            if (selectedSortValue != null && selectedSortValue.equals(item.value)) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
            sortItems.add(item);
        }
        sortAdapter.setItems(sortItems);
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * 应用排序选项
     */
    private void applySort(OptionItem optionItem) {
        // The store is cleared first, so it holds no "sort" entry when addFilter runs.
        clearSavedSort();

        NValue nValue = new NValue();
        nValue.name = optionItem.name;
        nValue.value = optionItem.value;
        // The name is stored together with the value. readSavedSort later reads back only the
        // value, from the entry's first child.
        FilterStore.getInstance().addFilter("sort", nValue);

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
        // Only the first child of the saved entry is used. A saved entry with no children falls
        // through to the default option.
        FilterOption savedSort = FilterStore.getInstance().findFilter("sort");
        String seletcedValue = "";
        if (savedSort != null && !savedSort.children.isEmpty()) {
            seletcedValue = savedSort.children.get(0).value;
        } else {
            // The loop does not stop at the first match, so if several options are marked default,
            // the last one wins. For example, with the second and fourth options both marked
            // default, the fourth option's value is used.
            for (FilterValue filterItem : filterData.children) {
                if (filterItem.isDefault) {
                    seletcedValue = filterItem.value;
                }
            }
        }
        // Returns "" when nothing is saved and no option is marked default, so no row is selected.
        return seletcedValue;
    }

    /**
     * 清除已保存的排序条件
     */
    private void clearSavedSort() {
        FilterStore.getInstance().removeFilter("sort");
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Its holder.setItem(item) is what lets the item click listener in initView cast
     * holder.getItem() to OptionItem.
     */
    public static class SortPopAdapter extends SingleTypeAdapter<OptionItem> {
        public SortPopAdapter(Context context) {
            super(context, ListResources.ListLayouts.nc_list_pop_item_sort);
        }

        @Override
        protected void convert(ViewHolder holder, OptionItem item, int position) {
            holder.setItem(item);

            // Unlike the other list adapters, this one takes the binding the holder already
            // carries and casts it, so the holder must hold a SortPopItemBinding.
            SortPopItemBinding binding = (SortPopItemBinding) holder.getBinding();
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
