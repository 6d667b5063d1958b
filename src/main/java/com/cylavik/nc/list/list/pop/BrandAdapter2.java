/*
 * Backs a sticky-header list of filter values grouped under their option titles. setData flattens
 * the category into two parallel lists: items holds every value in order, and headers holds the
 * title of the owning option at the same index. The list widget reads both through the adapter
 * callbacks. A row click flips the value's selected flag, redraws the list and reports the owning
 * option and the value to the select listener. getHeaderPosition gives the index that a side index
 * can jump to.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersAdapter;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.binding.BrandContentItemBinding;
import com.cylavik.nc.list.binding.BrandHeaderItemBinding;
import com.cylavik.nc.list.widget.MultiSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌数据填充的Adapter
 */
public class BrandAdapter2 extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * One entry per item and the same length as items, so headers.get(i) is the title of the group
     * that items.get(i) belongs to.
     */
    private final List<String> headers = new ArrayList<>();
    private final List<FilterValue> items = new ArrayList<>();

    private Context context;
    private MultiSelectView.OnSelectListener listener;
    private LayoutInflater inflater;

    private FilterCategory category;

    public BrandAdapter2(Context context, MultiSelectView.OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(FilterCategory category) {
        this.category = category;
        rebuildIndex();
    }

    /**
     * When the category is null or has no children, this returns before clearing, so the lists
     * built by the previous call stay in place.
     */
    private void rebuildIndex() {
        if (category == null || CommonUtils.isEmpty(category.children)) {
            return;
        }

        headers.clear();
        items.clear();

        // For example, groups "A" with 2 values and "B" with 1 give headers [A, A, B] and items
        // [a1, a2, b1].
        for (FilterOption filter : category.children) {
            for (FilterValue value : filter.children) {
                headers.add(filter.title);
            }
            items.addAll(filter.children);
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A recycled header view keeps its binding in the view tag, so it is bound only when the
        // view is first inflated.
        BrandHeaderItemBinding binding = null;
        if (convertView == null) {
            convertView = inflater.inflate(R2.layout.nc_list_item_pop_brand_header, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (BrandHeaderItemBinding) convertView.getTag();
        }
        String item = headers.get(position);
        binding.setHeaderTitle(item);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character of the group title, for example 65 for "A". Rows
        // whose titles start with the same character share one sticky header.
        return headers.get(position).charAt(0);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        BrandContentItemBinding binding = null;
        if (convertView == null) {
            convertView = inflater.inflate(R2.layout.nc_list_item_pop_brand_content, parent, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (BrandContentItemBinding) convertView.getTag();
        }

        // 设置数据
        final FilterValue value = items.get(position);
        // Binding a recycled row replaces its old value. The click listener is also replaced
        // below, so each row reports the value and position it now shows.
        binding.setFilterValue(items.get(position));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed on the shared FilterValue object itself. The redraw then
                // shows the new state before the listener is told.
                value.selected = !value.selected;
                notifyDataSetChanged();
                if (listener != null) {
                    // 获取所在的分组
                    FilterOption filter = findGroupByPosition(position);
                    listener.onItemSelected(filter, value);
                }
            }
        });

        return convertView;
    }

    /**
     * Returns the first flattened index whose group title equals the letter, or -1 when no group
     * has that title.
     */
    public int getHeaderPosition(String letter) {
        for (int i = 0; i < headers.size(); i++) {
            String item = headers.get(i);
            if (letter.equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks the groups while keeping a running total of their sizes. For groups of sizes 3 and 2,
     * position 4 gives totals 3 and then 5, so the second group is returned. A position past the
     * total returns null.
     */
    private FilterOption findGroupByPosition(int position) {
        int count = 0;
        for (FilterOption filter : category.children) {
            count += filter.children.size();

            if (count > position) {
                return filter;
            }
        }
        return null;
    }
}
