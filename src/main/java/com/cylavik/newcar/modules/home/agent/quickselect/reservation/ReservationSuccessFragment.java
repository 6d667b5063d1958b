/*
 * Shows a reservation success page with a title bar. The fragment registers itself as the
 * binding's click listener, so clicks arrive in onClickImpl. There, the back icon and the complete
 * button both close the page. The fragment has no top view model and returns a null log tag.
 */
package com.cylavik.newcar.modules.home.agent.quickselect.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FragmentReservationSuccessBinding;

import common.core.mvvm.components.IViewModel;
import common.core.utils.TextUtil;

public class ReservationSuccessFragment extends RawFragment{
    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReservationSuccessBinding binding = FragmentReservationSuccessBinding.inflate(inflater);
        // Clicks on bound views reach onClickImpl through this fragment.
        binding.setClickListener(this);
        binding.titleBar.tvTitle.setText(TextUtil.getString4(R.string.home_reservation_success));
        // The title colour is read from resources and set after the text, overriding the colour
        // the layout gives.
        int color = getResources().getColor(R.color.color_citylist_title_name);
        binding.titleBar.tvTitle.setTextColor(color);

        return binding.getRoot();
    }

    @Override
    public boolean onClickImpl(View v) {
        // Both ids end the page, and every click, matched or not, is still passed to the base
        // class.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_complete:
                finish();
                break;
        }
        return super.onClickImpl(v);
    }

    @Override
    public String getPageType() {
        return PageType.SUCCESS.getPageType();
    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        // Returning null means the page creates no top view model.
        return null;
    }

    @Override
    protected String getLogTag() {
        return null;
    }
}
