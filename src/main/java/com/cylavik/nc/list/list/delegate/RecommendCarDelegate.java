package com.cylavik.nc.list.list.delegate;

import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItemModel;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.track2.ListCarNameFilterClickTrack;
import com.cylavik.nc.list.track2.ListTrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * The older native list's recommended car rows (5), tracked by their place in the recommendation
 * block.
 */
public class RecommendCarDelegate implements ItemViewDelegate<ListItemModel> {

    private final RawFragment fragment;
    private final ListViewModel viewModel;

    public RecommendCarDelegate(RawFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_list_car_recommend;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.car != null && item.viewType == 5;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final ListItemModel item, int position) {
        NormalCarDelegate.bindCar(holder.getRootView(), item.car);
        ListTrackHelper.trackCarNameFilter(holder.getRootView(), viewModel.filterJson.get(), item.car.clueId,
                item.position, item.car.modelName, item.car.price, viewModel.selectedKeys.get(), "95213667");
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ListCarNameFilterClickTrack(fragment, viewModel.filterJson.get(), item.car.clueId, item.car.price,
                        item.position, item.car.modelName, viewModel.selectedKeys.get()).asyncCommit();
                OpenApiDispatcher.getInstance().dispatchUrl(item.car.title, item.car.detailUrl);
            }
        });
    }
}
