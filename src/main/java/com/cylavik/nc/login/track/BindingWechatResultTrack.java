/*
 * Same params as BindingPhoneResultTrack, but on the BINDING_WECHAT page and under its own track
 * id.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BindingWechatResultTrack extends BaseStatisticTrack {
    public BindingWechatResultTrack(Fragment fragment, String type, WechatLoginInfo wechatLoginInfo, String enPhone, String chdUserId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.BINDING_WECHAT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("type", type);
        // With a null wechatLoginInfo both keys are still put, with empty values.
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
        return "901577071048";
    }
}
