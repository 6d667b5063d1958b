package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;

import common.core.event.LoginEvent;
import common.core.utils.preference.SharePreferenceManager;

/**
 * The bottom bar's "jumpOpenApiWithPlatform" button: a signed-in user's tap leaves a clue on the
 * button's platform and opens its link; a guest signs in first, and the bar hands the tap back
 * ("jumpAndcluePlatform") once the login event arrives.
 */
public class JumpOpenApiWithPlatformViewModel extends BottomBarButtonViewModel {

    public JumpOpenApiWithPlatformViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        if (UserHelper.getInstance().isLoggedIn()) {
            jumpAndCluePlatform();
        } else {
            DirectManager.getInstance().openLogin(new LoginEvent(0, "login_from_jump_from_platform",
                    mData.platform, String.valueOf(trackFrom)));
        }
    }

    @Override
    public void doNextAction(String action, Bundle params) {
        if ("jumpAndcluePlatform".equals(action) && mData != null) {
            jumpAndCluePlatform();
        }
    }

    private void jumpAndCluePlatform() {
        String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        detailRepository.loadCluePlatform(Utils.getLoginOrRecentPhone(), mData.platform, storeId);
        DirectManager.getInstance().openUri(mData.link);
    }
}
