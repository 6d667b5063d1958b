package com.cylavik.newcar.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.mine.viewmodel.MineViewModel;
import com.cylavik.newcar.network.model.MineOrderModel;

/**
 * The binding of the mine page's order card (mine_order_layout): the view model's orderCount
 * picks the part shown (0 asks to log in, 1 the order, 2 no order), isRefreshing shows the link to
 * all orders, and the order fills its lines.
 */
public class MineOrderLayoutBinding extends android.databinding.ViewDataBinding {

    public final TextView tvCheckAllOrder;
    public final View llOrderLogout;
    public final View llOrderDetail;
    public final View llOrderEmpty;
    public final TextView tvPickOutCar;
    public final TextView tvOrderTitle;
    public final TextView tvOrderCar;
    public final TextView tvOrderStatus;
    public final TextView tvOrderTime;

    private MineViewModel mViewModel;
    private MineOrderModel mOrder;
    private boolean mDirty = true;

    public MineOrderLayoutBinding(View root) {
        super(null, root, 2);
        tvCheckAllOrder = root.findViewById(R.id.tv_check_all_order);
        llOrderLogout = root.findViewById(R.id.ll_order_logout);
        llOrderDetail = root.findViewById(R.id.ll_order_detail);
        llOrderEmpty = root.findViewById(R.id.ll_order_empty);
        tvPickOutCar = root.findViewById(R.id.tv_pick_out_car);
        tvOrderTitle = root.findViewById(R.id.tv_order_title);
        tvOrderCar = root.findViewById(R.id.tv_order_car);
        tvOrderStatus = root.findViewById(R.id.tv_order_status);
        tvOrderTime = root.findViewById(R.id.tv_order_time);
    }

    /** The page takes the card's clicks. */
    public void setClickListener(View.OnClickListener listener) {
        tvCheckAllOrder.setOnClickListener(listener);
        llOrderLogout.setOnClickListener(listener);
        llOrderDetail.setOnClickListener(listener);
        tvPickOutCar.setOnClickListener(listener);
    }

    public void setViewModel(MineViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public void setOrder(MineOrderModel order) {
        mOrder = order;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        int orderCount = 0;
        boolean allOrders = false;
        if (mViewModel != null) {
            updateRegistration(0, mViewModel.orderCount);
            updateRegistration(1, mViewModel.isRefreshing);
            orderCount = mViewModel.orderCount.get();
            allOrders = mViewModel.isRefreshing.get();
        }
        llOrderLogout.setVisibility(orderCount == 0 ? View.VISIBLE : View.GONE);
        llOrderDetail.setVisibility(orderCount == 1 ? View.VISIBLE : View.GONE);
        llOrderEmpty.setVisibility(orderCount == 2 ? View.VISIBLE : View.GONE);
        tvCheckAllOrder.setVisibility(orderCount == 1 && allOrders ? View.VISIBLE : View.GONE);
        if (mOrder != null) {
            tvOrderTitle.setText(mOrder.mTitle);
            tvOrderCar.setText(join(mOrder.mPinPai, mOrder.mNewChexing, mOrder.mCarColorTxt));
            tvOrderStatus.setText(mOrder.mStatus);
            tvOrderTime.setText(mOrder.mCreateTime);
        }
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() == 0 ? "" : " ").append(part);
            }
        }
        return text.toString();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
