package com.cylavik.nc.list.list.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.model.CarModel;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.model.ListItemModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The older native list's coupon rows (8): the coupon's title over a sideways list of the cars it
 * applies to; a car opens its page.
 */
public class CouponDelegate implements ItemViewDelegate<ListItemModel> {

    private final RawFragment fragment;

    public CouponDelegate(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_coupon;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.viewType == 8 && item.coupon != null;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItemModel item, int position) {
        View root = holder.getRootView();
        ((TextView) root.findViewById(R.id.tv_title)).setText(item.coupon.getTitle());
        RecyclerView cars = root.findViewById(R.id.rv_coupon);
        if (cars.getLayoutManager() == null) {
            cars.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        cars.setAdapter(new CarsAdapter(item.coupon.getCars()));
    }

    private static class CarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<CarModel> cars = new ArrayList<>();

        CarsAdapter(List<CarModel> cars) {
            if (cars != null) {
                this.cars.addAll(cars);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.nc_list_order_label_item_margin);
            view.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CarModel car = cars.get(position);
            ((TextView) holder.itemView).setText(car.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenApiDispatcher.getInstance().dispatchUrl(car.title, car.detailUrl);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cars.size();
        }
    }
}
