/*
 * Binds type-8 list items as a titled row containing a horizontal nested RecyclerView of coupons.
 * Each bind sets the title from the item's WantCarForm. It gives the nested list a horizontal
 * LinearLayoutManager and a CouponViewType adapter only if the list has none yet. It then pushes
 * the form's coupons into that adapter. The manager and adapter stay with the recycled holder and
 * are reused when it shows another coupon row.
 */
package com.cylavik.nc.list.list.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.binding.CouponListBinding;
import com.cylavik.nc.list.list.model.ListItem;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class CouponItemDelegate implements ItemViewDelegate<ListItem> {

    private ListViewModel viewModel;
    private RawFragment fragment;
    private CouponViewType adapter;

    public CouponItemDelegate(RawFragment fragment, ListViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        // This adapter is built once here; each holder of this type gets its own adapter on first bind.
        adapter = new CouponViewType(fragment.getContext(), R.layout.nc_list_item_coupon, this.viewModel);
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_coupon;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        if (item == null) {
            return false;
        }

        // Only type 8 matches.
        return 8 == item.type ? true : false;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        // Unlike the car delegate there is no null guard here, so holder, item and item.form must
        // all be non-null for every type-8 item.
        holder.setTag(item);
        ((CouponListBinding) holder.getBinding()).titleView.setText(item.form.getName());

        // Installed once per holder; a recycled holder keeps its horizontal manager on later
        // binds.
        if (((CouponListBinding) holder.getBinding()).recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
            ((CouponListBinding) holder.getBinding()).recyclerView.setLayoutManager(layoutManager);
        }

        if (((CouponListBinding) holder.getBinding()).recyclerView.getAdapter() == null) {
            ((CouponListBinding) holder.getBinding()).recyclerView.setAdapter(new CouponViewType(fragment.getContext(), R.layout.nc_list_item_coupon, this.viewModel));
        }

        // The cast relies on the adapter being the CouponViewType installed above.
        CouponViewType rowAdapter = (CouponViewType) ((CouponListBinding) holder.getBinding()).recyclerView.getAdapter();
        // The coupon list is replaced as a whole, so notifyDataSetChanged redraws the entire row.
        rowAdapter.setItems(item.form.getItems());
        rowAdapter.notifyDataSetChanged();

        ((CouponListBinding) holder.getBinding()).executePendingBindings();
    }
}
