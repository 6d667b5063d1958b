/*
 * Event for the submit button, sent as CLICK when it is tapped and as SUBMIT when submission
 * returns status 0; every selected key and value is copied in as a parameter.
 */
package com.cylavik.nc.login.choosecar.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 底部右边 提交按钮
 */
public class SubmitButtonTrack extends BaseStatisticTrack {

    public SubmitButtonTrack(StatisticTrack.StatisticTrackType trackType, Fragment pageFragment, Map<String, String> params) {
        super(trackType, PageType.HELPME, pageFragment.hashCode(), pageFragment.getClass().getSimpleName());
        putAll(params);
    }

    @Override
    public String getTrackId() {
        return "901545646099";
    }
}
