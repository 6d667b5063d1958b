/*
 * A submit statistic event that reports a login response. The given code is sent as "code" and the
 * given parameter as "telephone".
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class WechatLoginResponseTrack extends BaseStatisticTrack {

    public WechatLoginResponseTrack(int errorCode, String parameter, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, pageType, "");
        String title = "失败";
        // Only codes 2 and 5 give the success title. Every other code, for example 0 or -1, keeps
        // the failure title.
        if (errorCode == 2 || errorCode == 5) {
            title = "成功";
        }
        putParams("title", title);
        putParams("code", String.valueOf(errorCode));
        putParams("telephone", parameter);
    }

    @Override
    public String getEventId() {
        return "901577073815";
    }
}
