/*
 * Click statistic on the account binding list whose parameters depend on the login info passed in.
 * Null gives only type "0". Otherwise it records type "1", the mEnPhone value and a user id, plus
 * WeChat ids when present.
 */
package com.cylavik.nc.set.track.bind;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BindClickTrack extends BaseStatisticTrack {

    public BindClickTrack(Fragment fragment, LoginInfoModel loginInfoModel) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ACCOUNT_BIND_LIST, fragment.hashCode(), fragment
                .getClass().getSimpleName());
        if (loginInfoModel != null) {
            // Only the first WeChat entry is used, and only when the list is non-empty and that
            // entry is non-null; otherwise unionId and openId are left out.
            if (!Utils.isListEmpty(loginInfoModel.wechatLoginInfos) && (loginInfoModel.wechatLoginInfos.get(0) != null)) {
                WechatLoginInfo wechatLoginInfo = loginInfoModel.wechatLoginInfos.get(0);
                putParam("unionId", wechatLoginInfo.unionId);
                putParam("openId", wechatLoginInfo.openId);
            }
            putParam("type", "1");
            putParam("enPhone", loginInfoModel.mEnPhone);
            // Falls back to mUserId when mChdUserId is null or empty; for example, mChdUserId ""
            // and mUserId "42" give chdUserId "42".
            putParam("chdUserId", TextUtils.isEmpty(loginInfoModel.mChdUserId) ? loginInfoModel.mUserId
                    : loginInfoModel.mChdUserId);
        } else {
            putParam("type", "0");
        }
    }

    @Override
    public String getEventId() {
        return "901577071050";
    }
}
