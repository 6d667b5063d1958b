/*
 * CLICK statistic fixed to the BINDING_PHONE page, identified by the fragment, carrying type,
 * unionId, openId, enPhone and chdUserId params.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BindingPhoneResultTrack extends BaseStatisticTrack {
    public BindingPhoneResultTrack(Fragment fragment, String type, WechatLoginInfo wechatLoginInfo, String enPhone, String chdUserId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.BINDING_PHONE, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("type", type);
        // With a null wechatLoginInfo both keys are still put, with empty values, so the param set
        // has the same keys either way.
        if (wechatLoginInfo != null) {
            putParam("unionId", wechatLoginInfo.unionId);
            putParam("openId", wechatLoginInfo.openId);
        } else {
            putParam("unionId", "");
            putParam("openId", "");
        }
        // enPhone and chdUserId are passed through unchecked.
        putParam("enPhone", enPhone);
        putParam("chdUserId", chdUserId);
    }

    @Override
    public String getTrackId() {
        return "901577071047";
    }
}
