package com.cylavik.nc.list.list.delegate;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.model.CarModel;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItemModel;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.track2.ListCarClickTrack;
import com.cylavik.nc.list.track2.ListCarNameClickTrack;
import com.cylavik.nc.list.track2.ListTrackHelper;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * The older native list's car rows (0) and hot car rows (1): title, price and the struck original
 * price; a tap tracks and opens the car's page.
 */
public class NormalCarDelegate implements ItemViewDelegate<ListItemModel> {

    protected final RawFragment fragment;
    protected final ListViewModel viewModel;

    public NormalCarDelegate(RawFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_list_car;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.car != null && (item.viewType == 0 || item.viewType == 1);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final ListItemModel item, final int position) {
        bindCar(holder.getRootView(), item.car);
        if (item.viewType == 0) {
            ListTrackHelper.trackCarPositionFilter(holder.getRootView(), viewModel.filterJson.get(), item.car.clueId,
                    item.car.title, position, 1, item.car.price, viewModel.selectedKeys.get(), "95033451");
        } else {
            ListTrackHelper.trackCarNameFilterPage(holder.getRootView(), viewModel.filterJson.get(), item.car.clueId,
                    item.car.title, position, 1, item.car.price, item.car.modelName, viewModel.selectedKeys.get(), "95034799");
        }
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.viewType == 0) {
                    new ListCarClickTrack(fragment, viewModel.filterJson.get(), item.car.clueId, item.car.title,
                            item.car.price, position, 1, viewModel.selectedKeys.get()).asyncCommit();
                } else {
                    new ListCarNameClickTrack(fragment, viewModel.filterJson.get(), item.car.clueId, item.car.title,
                            item.car.price, position, item.car.modelName, viewModel.selectedKeys.get()).asyncCommit();
                }
                OpenApiDispatcher.getInstance().dispatchUrl(item.car.title, item.car.detailUrl);
            }
        });
    }

    /** The car's title and prices; the original price only when the two fit side by side. */
    static void bindCar(View root, CarModel car) {
        ((TextView) root.findViewById(R.id.tv_car_title)).setText(car.title);
        ((TextView) root.findViewById(R.id.tv_car_price)).setText(car.price == null ? "" : Html.fromHtml(car.price));
        TextView original = root.findViewById(R.id.tv_car_original_price);
        original.setText(car.originalPrice == null ? "" : Html.fromHtml(car.originalPrice));
        original.setVisibility(car.horizontal ? View.VISIBLE : View.GONE);
    }
}
