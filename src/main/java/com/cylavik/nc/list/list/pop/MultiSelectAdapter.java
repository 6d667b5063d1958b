/*
 * Turns a filter category's two-level tree of options and values into one flat list of selectable
 * rows. setFilter flattens the tree into ConditionItem rows plus two parallel lists, options and
 * values, whose entries share each row's index. The click handler set in the public constructor
 * uses that index to report the tapped value with its parent option, then flips the row's checked
 * flag. convert binds each row through one of two binding classes chosen by listType.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;

import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.options.model.ConditionItem;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.widget.MultiSelectView;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectCarTypeBinding;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectNormalBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends SingleTypeAdapter<ConditionItem> {

    /**
     * Chooses the binding class in convert: 1 casts to the car-type row binding, any other value
     * to the normal row binding, so the value must match the layout the adapter inflates.
     */
    private int listType;

    private MultiSelectView.OnSelectListener selectListener;
    /**
     * Parallel to the adapter's items: index i of options, values and getItems() describe the same
     * row, so all three must be rebuilt together, as setFilter does.
     */
    private final List<FilterOption> options = new ArrayList<>();
    private final List<FilterValue> values = new ArrayList<>();

    /**
     * Passes no context and layout 0 and registers no click listener, so selectListener stays null
     * here.
     */
    protected MultiSelectAdapter() {
        super(null, 0);
    }

    /**
     * The values of a filter group as one list of normal rows; a tap hands the value and its
     * option to the listener and flips the row.
     */
    public MultiSelectAdapter(Context context, MultiSelectView.OnSelectListener selectListener) {
        super(context, R2.layout.nc_list_item_multi_select_normal);
        this.selectListener = selectListener;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, ViewHolder holder, int position) {
                // Ignores a position outside the current rows, for example after setFilter shrank
                // the list; values is kept by setFilter at the same length as the rows.
                if (position < 0 || position >= values.size()) {
                    return;
                }
                // The listener is told before the flag flips, and gets the option and value
                // objects themselves; only the row's ConditionItem.checked changes here, while the
                // FilterValue.selected it was copied from is left as it was.
                MultiSelectAdapter.this.selectListener.onItemSelected(options.get(position), values.get(position));
                getItems().get(position).checked = !getItems().get(position).checked;
                // Rebinds just this row so its new checked state shows.
                notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(android.view.View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /** Shows the group's values, checked as they are selected. */
    public void setFilter(FilterCategory filter) {
        // Clearing first means a null filter leaves an empty list with no stale options or values.
        options.clear();
        values.clear();
        List<ConditionItem> items = new ArrayList<>();
        if (filter != null) {
            // Example: option A with values a1 and a2, and option B with b1, give rows a1, a2, b1,
            // options [A, A, B] and values [a1, a2, b1].
            for (FilterOption option : filter.children) {
                for (FilterValue value : option.children) {
                    ConditionItem item = new ConditionItem();
                    item.text = value.text;
                    item.value = value.value;
                    item.image = value.image;
                    item.showText = value.showText;
                    item.isDefault = value.isDefault;
                    item.badgeImage = value.badgeImage;
                    // A row starts checked when its value is already selected.
                    item.checked = value.selected;
                    items.add(item);
                    options.add(option);
                    values.add(value);
                }
            }
        }
        // Replaces all rows at once, after the parallel lists are complete.
        setItems(items);
    }

    @Override
    protected void convert(ViewHolder holder, ConditionItem conditionItem, int position) {
        holder.setTag(conditionItem);
        if(listType == 1) {
            ((NcListItemMultiSelectCarTypeBinding)holder.getBinding()).setItem(conditionItem);
        } else {
            ((NcListItemMultiSelectNormalBinding)holder.getBinding()).setConditionItem(conditionItem);
        }

        // Applies the new item to the views now rather than on the next frame, so a recycled row
        // does not briefly show its previous item.
        holder.getBinding().executePendingBindings();
    }
}
