/*
 * Shows the reservation-success landing page. It inflates the bound layout and sets a fixed title
 * and title color. It pops itself off the fragment stack when either the back icon or the complete
 * button is clicked.
 */
package com.cylavik.newcar.modules.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FragmentReservationSuccessBinding;

import common.mvvm.view.BaseUiFragment;

/**
 * Description 预约成功着陆页
 */
public class ReservationSuccessFragment extends BaseUiFragment {
    private FragmentReservationSuccessBinding mFragmentReservationSuccessBinding;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentReservationSuccessBinding = FragmentReservationSuccessBinding.inflate(inflater);
        // Binding the fragment lets click attributes in the layout reach onClickImpl.
        mFragmentReservationSuccessBinding.setFragment(this);
        mFragmentReservationSuccessBinding.layoutTitle.tvTitle.setText("预约成功");
        mFragmentReservationSuccessBinding.layoutTitle.tvTitle.setTextColor(getResources().getColor(R.color.color_citylist_title_name));
        return mFragmentReservationSuccessBinding.getRoot();
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popFragment(this);
                break;
            case R.id.tv_complete:
                popFragment(this);
                break;
        }
        // After popping, the click still goes to the base handler, and its result is returned
        // unchanged.
        return super.onClickImpl(view);
    }
}
