/*
 * Renders the type-4 "more" row of the car shelf list. Tapping its button toggles the view model's
 * shared showBar flag and rebinds the row with the new value.
 */
package com.cylavik.nc.list.list.adapter;

import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemCarShelfMoreBinding;
import com.cylavik.nc.list.list.callback.LoadStateListener;
import com.cylavik.nc.list.list.model.ListItem;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.track2.ListTitleClickTrack;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class MoreViewType implements ItemViewDelegate<ListItem> {
    private RawFragment fragment;

    private ListViewModel viewModel;

    /**
     * Optional listener that receives the showBar value from before each toggle.
     */
    private LoadStateListener shelfListener;

    public MoreViewType(RawFragment fragment, ListViewModel viewModel, LoadStateListener listener) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.shelfListener = listener;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_car_shelf_more;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        // Items that are null or have any type other than 4 are not claimed by this delegate.
        return item != null && 4 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcListItemCarShelfMoreBinding) holder.getBinding()).setShowBar(viewModel.showBar.get());
        // 为更多按钮设置点击监听
        ((NcListItemCarShelfMoreBinding) holder.getBinding()).setOnMoreClick(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The value is read before the toggle. For example, if showBar is true,
                        // the listener gets true, then the flag becomes false and the binding is
                        // refreshed with false. The track records the button's current label text.
                        boolean show = viewModel.showBar.get();
                        // 统计
                        new ListTitleClickTrack(fragment, ((NcListItemCarShelfMoreBinding) holder.getBinding()).tvMore.getText().toString()).asyncCommit();
                        if (shelfListener != null) {
                            shelfListener.onLoadingChanged(show);
                        }
                        // 切换显示状态
                        viewModel.showBar.set(!show);
                        ((NcListItemCarShelfMoreBinding) holder.getBinding()).setShowBar(viewModel.showBar.get());
                    }
                });
        ((NcListItemCarShelfMoreBinding) holder.getBinding()).executePendingBindings();
    }
}
