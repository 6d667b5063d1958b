package com.cylavik.nc.list.list.delegate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.dialog.CustomDialogActivity;
import com.cylavik.nc.list.list.action.ShelfAction;
import com.cylavik.nc.list.list.model.ListItemModel;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.track2.ListSimpleClickTrack;
import com.cylavik.nc.list.track2.ListTitleClickTrack;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.utils.StringUtils;

/**
 * The older native list's shelf rows: a car off sale (3) with its "remind me" button, and the row
 * (4) that expands or collapses the shelf block.
 */
public class ShelfDelegate implements ItemViewDelegate<ListItemModel> {

    private final RawFragment fragment;
    private final ListViewModel viewModel;
    private final ShelfAction shelfAction;

    public ShelfDelegate(RawFragment fragment, ListViewModel viewModel, ShelfAction shelfAction) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.shelfAction = shelfAction;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_list_shelf;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && ((item.viewType == 3 && item.car != null) || item.viewType == 4);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final ListItemModel item, int position) {
        View root = holder.getRootView();
        final TextView more = root.findViewById(R.id.tv_more);
        View car = root.findViewById(R.id.ll_shelf_car);
        if (item.viewType == 4) {
            car.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);
            more.setText(StringUtils.getString(viewModel.showBar.get() ? R.string.nc_list_see_less : R.string.nc_list_see_more));
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ListTitleClickTrack(fragment, more.getText().toString()).asyncCommit();
                    boolean expand = !viewModel.showBar.get();
                    viewModel.showBar.set(expand);
                    shelfAction.setShelfExpanded(expand);
                }
            });
            return;
        }
        more.setVisibility(View.GONE);
        car.setVisibility(View.VISIBLE);
        ((TextView) root.findViewById(R.id.tv_car_title)).setText(item.car.title);
        TextView remind = root.findViewById(R.id.tv_remind);
        remind.setEnabled(!item.car.reminded.get());
        remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.car.reminded.get()) {
                    return;
                }
                new ListSimpleClickTrack(fragment).asyncCommit();
                Bundle bundle = new Bundle();
                bundle.putString("consult_chexi_id", item.car.chexiId);
                bundle.putString("type", "2");
                bundle.putString("consult_clue_platform", "newcar_app_wish2");
                bundle.putString("car_type", item.car.carType);
                bundle.putString("price", item.car.price);
                CustomDialogActivity.showCustomDialog(fragment.getContext(), bundle);
            }
        });
    }
}
