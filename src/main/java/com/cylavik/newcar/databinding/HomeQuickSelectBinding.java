package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.QuickSelectModel;

/**
 * Binding of the older home page's quick-select area (layout_quick_select in home_fragment): the
 * quick entries, price ranges and brands that the page adds, the phone field with its button, and
 * the loan test and all-cars links, with the button info's texts.
 */
public class HomeQuickSelectBinding extends ViewDataBinding {

    public final LinearLayout llQuickEntry;
    public final LinearLayout llPrice;
    public final LinearLayout llBrand;
    public final EditText etPhone;
    public final TextView tvBuyCar;
    public final View llLoanTest;
    public final TextView tvLoanTest;
    public final View llCheckAllCar;
    public final TextView tvCheckAllCar;
    private View.OnClickListener listener;
    private QuickSelectModel.BtnInfoBean btnInfo;
    private boolean dirty = true;

    public HomeQuickSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        llQuickEntry = root.findViewById(R.id.ll_quick_entry);
        llPrice = root.findViewById(R.id.ll_price);
        llBrand = root.findViewById(R.id.ll_brand);
        etPhone = root.findViewById(R.id.et_phone);
        tvBuyCar = root.findViewById(R.id.tv_buy_car);
        llLoanTest = root.findViewById(R.id.ll_loan_test);
        tvLoanTest = root.findViewById(R.id.tv_loan_test);
        llCheckAllCar = root.findViewById(R.id.ll_check_all_car);
        tvCheckAllCar = root.findViewById(R.id.tv_check_all_car);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    public void setBtnInfo(QuickSelectModel.BtnInfoBean btnInfo) {
        this.btnInfo = btnInfo;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        tvBuyCar.setOnClickListener(listener);
        llLoanTest.setOnClickListener(listener);
        llCheckAllCar.setOnClickListener(listener);
        if (btnInfo != null) {
            etPhone.setHint(btnInfo.mClueCollectHint);
            tvBuyCar.setText(btnInfo.mClueCollectClickTxt);
            tvLoanTest.setText(btnInfo.mLoanTestingTxt);
            tvCheckAllCar.setText(btnInfo.mSearchAllCarsTxt);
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
