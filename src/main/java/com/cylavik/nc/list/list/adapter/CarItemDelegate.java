/*
 * Binds car rows of the list RecyclerView, meaning ListItem values of type 0, 1 or 5, all drawn
 * with one car layout. onBindItem fills the DirectConnectBinding with the car and its dealer info
 * and sets two flags from the car status. It then wires a row click and a tag click, and records a
 * position track event that depends on the row type. A row click goes through trackCarClick, which
 * commits the click track for that type and then opens the car's detail URL. Both paths read the
 * filter JSON and selected keys from the shared ListViewModel at the moment they run.
 */
package com.cylavik.nc.list.list.adapter;

import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.databinding.DirectConnectBinding;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItem;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.track2.ListCarClickTrack;
import com.cylavik.nc.list.track2.ListCarNameClickTrack;
import com.cylavik.nc.list.track2.ListCarNameFilterClickTrack;
import com.cylavik.nc.list.track2.ListItemPositionTrack;
import com.cylavik.nc.list.track2.ListTrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class CarItemDelegate implements ItemViewDelegate<ListItem> {

    private ListViewModel viewModel;
    /**
     * Set by both isForViewType and onBindItem; onBindItem overwrites it from the item before
     * reading it, so it never carries one row's type into another row's bind.
     */
    private int itemType;
    private RawFragment fragment;

    public CarItemDelegate(RawFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        // The layout id also serves as the view-type key, so it must differ from the id of every
        // other delegate in the same adapter.
        return R.layout.nc_core_item_car;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        if (item == null) {
            return false;
        }
        // Types 0, 5 and 1 share this delegate; any other type, including the ListItem default of
        // 2, is left to other delegates.
        if (item.type == 0 ||
                5 == item.type ||
                1 == item.type) {
            itemType = item.type;
            return true;
        }
        return false;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final ListItem item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((DirectConnectBinding) holder.getBinding()).setFeedItem(item.car);
        ((DirectConnectBinding) holder.getBinding()).setDealerInfo(item.info);
        // Flags are set only when a car is present; with a null car the binding keeps the flag
        // values it already had.
        if (item.car != null) {
            applyStatusFlags((DirectConnectBinding) holder.getBinding(), item.car.status);
        }
        ((DirectConnectBinding) holder.getBinding()).executePendingBindings();

        //点击车辆
        ((DirectConnectBinding) holder.getBinding()).containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bind's item and position; rebinding the holder
                // replaces the listener, so a recycled row reports its new position.
                trackCarClick(item.car, position, item);
            }
        });
        //点击标签
        ((DirectConnectBinding) holder.getBinding()).includedTag.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no dealer info the tag click does nothing; otherwise it tracks the info's
                // own position field, not the adapter position, and then opens its link.
                if (item.info != null) {
                    new ListItemPositionTrack(fragment, item.info.position).asyncCommit();
                    OpenApiDispatcher.getInstance().open(item.info.linkUrl);
                }
            }
        });
        // A null car still leaves both click listeners in place, but no position track is
        // recorded.
        if (item.car == null) {
            return;
        }
        itemType = item.type;
        // Each type has its own helper and event id; types 0 and 1 pass the adapter position and
        // span size, while type 5 passes item.position and the model name but no title.
        if (itemType == 0) {
            ListTrackHelper.trackCarPositionFilter(holder.getRootView(), viewModel.filterJson.get(),
                    item.car.clueId, item.car.title, position, item.getSpanSize(), item.car.price, viewModel.selectedKeys.get(), "95033451");
        } else if (itemType == 5) {
            ListTrackHelper.trackCarNameFilter(holder.getRootView(), viewModel.filterJson.get(),
                    item.car.clueId, item.position,
                    item.car.modelName, item.car.price, viewModel.selectedKeys.get(), "95213667");
        } else if (itemType == 1) {
            ListTrackHelper.trackCarNameFilterPage(holder.getRootView(), viewModel.filterJson.get(),
                    item.car.clueId, item.car.title, position, item.getSpanSize(), item.car.price, item.car.modelName, viewModel.selectedKeys.get(), "95034799");
        }

    }

    /**
     * Picks the click track by item.type, then navigates; a null car or view model returns before
     * either step, while a type outside 0, 1 and 5 skips tracking but still opens the detail URL.
     */
    private void trackCarClick(CarSummary feedItem, int clickedPosition, ListItem item) {
        if (feedItem == null || viewModel == null) return;
        //点击
        if (item.type == 0) {
            new ListCarClickTrack(fragment, viewModel.filterJson.get(), feedItem.clueId, feedItem.title, feedItem.price, clickedPosition, item.getSpanSize(), viewModel.selectedKeys.get()).asyncCommit();
        } else if (item.type == 5) {
            new ListCarNameFilterClickTrack(fragment, viewModel.filterJson.get(), feedItem.clueId, feedItem.price, clickedPosition, item.car.modelName, viewModel.selectedKeys.get()).asyncCommit();
        } else if (item.type == 1) {
            new ListCarNameClickTrack(fragment, viewModel.filterJson.get(), feedItem.clueId, feedItem.title, feedItem.price, clickedPosition, item.car.modelName, viewModel.selectedKeys.get()).asyncCommit();
        }
        OpenApiDispatcher.getInstance().dispatchUrl("车辆详情", feedItem.detailUrl);
    }

    /**
     * Maps status to (first, second): 1 gives (false, true), 2 gives (false, false), 3 gives
     * (true, true), and any other value, for example 0, falls to (false, true), the same as 1.
     */
    private void applyStatusFlags(DirectConnectBinding binding, int status) {
        if (status == 1) {
            binding.setFlagFirst(false);
            binding.setFlagSecond(true);
        } else if (status == 2) {
            binding.setFlagFirst(false);
            binding.setFlagSecond(false);
        } else if (status == 3) {
            binding.setFlagFirst(true);
            binding.setFlagSecond(true);
        } else {
            binding.setFlagFirst(false);
            binding.setFlagSecond(true);
        }
    }

}
