/*
 * Bottom-bar button whose click opens the consult page at the link given in its data.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;

/**
 * 直接跳转到指定页面的模块
 */
public class DirectViewModel extends BottomBarButtonViewModel {
    public DirectViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        // The second argument is passed as false on every click from this button.
        ArouterUtil.openConsultPage(mData.link, false);
    }
}
