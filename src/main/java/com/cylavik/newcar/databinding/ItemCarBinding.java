package com.cylavik.newcar.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.newcar.R;

/**
 * The binding of a car of the older car list (item_car): its title, guiding price, down payment
 * and month payment.
 */
public class ItemCarBinding extends android.databinding.ViewDataBinding {

    public final TextView tvCarTitle;
    public final TextView tvCarGuidingPrice;
    public final TextView tvCarLeftDesc;
    public final TextView tvCarMonthPay;

    private Car mCar;
    private boolean mDirty = true;

    public ItemCarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvCarTitle = root.findViewById(R.id.tv_car_title);
        tvCarGuidingPrice = root.findViewById(R.id.tv_car_guiding_price);
        tvCarLeftDesc = root.findViewById(R.id.tv_car_left_desc);
        tvCarMonthPay = root.findViewById(R.id.tv_car_month_pay);
        root.setTag(null);
        setRootTag(root);
    }

    public void setCar(Car car) {
        mCar = car;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        tvCarTitle.setText(mCar == null ? null : mCar.title);
        tvCarGuidingPrice.setText(mCar == null ? null : mCar.guidingPrice);
        tvCarLeftDesc.setText(mCar == null ? null : mCar.leftDesc);
        tvCarMonthPay.setText(mCar == null ? null : mCar.monthPay);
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
