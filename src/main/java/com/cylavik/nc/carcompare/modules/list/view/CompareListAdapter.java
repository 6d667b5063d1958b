/*
 * Binds comparison rows and keeps track of the order in which they were selected, stored as each
 * row's selectIndex. A new pick gets one more than the highest index currently in use. Unpicking
 * or removing a selected row moves every higher index down by one, so the numbers keep no gaps.
 * After each change the adapter reports back through ICarCompareListView to redraw and to enable
 * submit only while more than one row is selected. A pick is refused with a toast once five rows
 * are already selected.
 */
package com.cylavik.nc.carcompare.modules.list.view;

import android.content.Context;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCompareListBinding;
import com.cylavik.nc.carcompare.modules.list.contract.ICarCompareListView;
import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;
import com.cylavik.nc.carcompare.statistic.CompareListSelectCarClickTrack;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CompareListAdapter extends SingleTypeAdapter<CompareItemModel> {

    /**
     * Receives the redraw and submit-state callbacks; the fragment passes itself in.
     */
    private final ICarCompareListView listView;

    /**
     * Cached results of the last countSelected pass; selectItem bumps both right after its limit
     * check.
     */
    private int selectedCount;

    private int maxSelectIndex;

    public CompareListAdapter(Context context, List<CompareItemModel> items, ICarCompareListView listView) {
        super(context, items, R.layout.nc_carcompare_item_compare_list);
        this.listView = listView;
    }

    @Override
    protected void convert(ViewHolder holder, CompareItemModel item, int position) {
        if (item == null || holder == null) {
            return;
        }
        holder.setTag(item);
        final NcCarcompareItemCompareListBinding binding = (NcCarcompareItemCompareListBinding) holder.getBinding();
        binding.setItem(item);
        // Forces the binding to apply the new item now instead of on the next frame, so a recycled
        // row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    /**
     * Returns false for an out-of-range position or a null item. Otherwise it removes the row,
     * renumbers the remaining selections, redraws and updates submit.
     */
    public boolean removeItem(final int position) {
        boolean isValidPosition = isValidPosition(position);
        if (!isValidPosition) {
            return false;
        }

        final CompareItemModel item = removeItemAt(position);

        // For example, removing the row with index 2 when indices 1, 2 and 3 are in use turns 3
        // into 2.
        if (item.isSelected()) {
            decrementSelectIndexes(item.selectIndex);
        }

        if (listView != null) {
            listView.notifyDataSetChanged();
            listView.setSubmitEnabled(countSelected() > 1);
        }

        return true;
    }

    public void toggleSelection(CarCompareListFragment fragment, int position) {
        if (!isValidPosition(position)) {
            return;
        }

        CompareItemModel item = getItem(position);
        // Rows reporting isObtained() can never be selected or deselected.
        if (item.isObtained()) {
            // 不能被选中,直接返回
            return;
        }
        final boolean toggle = item.isSelected();
        // Deselecting redraws the whole list because other rows' numbers shift; selecting changes
        // only the tapped row, so only that row is redrawn.
        if (toggle) {
            if (deselectItem(position)) {
                listView.notifyDataSetChanged();
                listView.setSubmitEnabled(countSelected() > 1);
            }
        } else {
            // 选中某个车型时上报点击埋点
            new CompareListSelectCarClickTrack(fragment, item.carId).commit();
            if (selectItem(position)) {
                if (listView != null) {
                    listView.notifyItemChanged(position);
                    listView.setSubmitEnabled(countSelected() > 1);
                }
            }
        }
    }

    /**
     * Returns rows with selectIndex above zero in list order, not in selection order.
     */
    public List<CompareItemModel> hasItemViewTypes() {
        int count = getItemCount();
        List<CompareItemModel> results = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CompareItemModel item = getItem(i);
            if (item != null && item.selectIndex > 0) {
                results.add(item);
            }
        }
        return results;
    }

    /**
     * 取消选中对比项
     *
     * @param position 当前车型项索引
     */
    private boolean deselectItem(int position) {
        final CompareItemModel itemToDeselect = getItem(position);
        // For example, with indices 1 to 4 in use, deselecting index 2 turns 3 and 4 into 2 and 3.
        // The item's own index is not above fromIndex, so it is left alone and then cleared to 0.
        decrementSelectIndexes(itemToDeselect.selectIndex);
        itemToDeselect.selectIndex = 0;

        if (listView != null) {
            listView.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * 选中某个车型
     */
    private boolean selectItem(int position) {
        final CompareItemModel item = getItem(position);
        // Recounts first, so the limit check and the new index use the current rows rather than
        // stale cached values.
        countSelected();

        if (selectedCount >= 5) {
            String hint = String.format(
                    "%s%d%s",
                    getResourceString(R.string.nc_carcompare_list_item_select_limit_prefix),
                    5,
                    getResourceString(R.string.nc_carcompare_list_item_select_limit_suffix));
            ToastUtil.showShortToast(hint);
            return false;
        }

        selectedCount++;
        maxSelectIndex++;
        // For example, with indices 1, 2 and 3 in use the new row gets 4.
        item.selectIndex = maxSelectIndex;
        return true;
    }

    /**
     * 统计当前选中的数目，并记录最大的选中序号
     */
    private int countSelected() {
        int count = getItemCount();
        selectedCount = 0;
        maxSelectIndex = 0;
        for (int i = 0; i < count; i++) {
            CompareItemModel item = getItem(i);
            if (item != null && item.isSelected()) {
                selectedCount++;
                maxSelectIndex = Math.max(maxSelectIndex, item.selectIndex);
            }
        }
        return selectedCount;
    }

    private boolean isValidPosition(int position) {
        // Valid positions run from 0 to itemCount minus 1; a null item at that position also
        // counts as invalid.
        return position >= 0 && position <= getItemCount() - 1 && getItem(position) != null;
    }

    private void decrementSelectIndexes(int fromIndex) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CompareItemModel item = getItem(i);
            if (item != null && item.isSelected() && (item.selectIndex > fromIndex)) {
                item.selectIndex--;
            }
        }
    }

    private CompareItemModel removeItemAt(int position) {
        CompareItemModel itemToRemove = getItem(position);
        // Passing the item object calls the inherited overload that takes an item, not this
        // class's int version, so there is no recursion.
        removeItem(itemToRemove);

        if (listView != null) {
            listView.notifyItemRemoved(position);
        }

        return itemToRemove;
    }

    private String getResourceString(int resourceId) {
        return ResourceUtil.getString2(resourceId);
    }
}
