package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.HomeCarListModel;

/**
 * Binding of item_home_car_type_layout, a car of the older home page's selected cars, which the
 * app's mapper makes: its picture, title, down payment and monthly payment.
 */
public class ItemHomeCarTypeBinding extends ViewDataBinding {

    public final SimpleDraweeView ivCar;
    public final TextView tvCarTitle;
    public final TextView tvDownPayments;
    public final TextView tvMonthPay;
    private HomeCarListModel.DataBean car;
    private boolean dirty = true;

    public ItemHomeCarTypeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivCar = root.findViewById(R.id.iv_car);
        tvCarTitle = root.findViewById(R.id.tv_car_title);
        tvDownPayments = root.findViewById(R.id.tv_down_payments);
        tvMonthPay = root.findViewById(R.id.tv_month_pay);
        setRootTag(root);
    }

    public void setCar(HomeCarListModel.DataBean car) {
        this.car = car;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (car != null) {
            ivCar.setImageURI(car.mBackImage == null ? "" : car.mBackImage);
            tvCarTitle.setText(car.mTitle);
            tvDownPayments.setText(car.mDownPayments);
            tvMonthPay.setText(car.mMonthPay);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
