/*
 * A track tied to a fragment: the fragment's hash code is the page source and its simple class
 * name is the event code. MTIModel input goes through trackMti, and the event id is always empty.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

public class MtiStatisticTrack extends BaseStatisticTrack {

    @Override
    public BaseStatisticTrack withMtiModel(String mtiPageName, MTIModel mtiModel) {
        return trackMti(mtiPageName, mtiModel);
    }

    public MtiStatisticTrack(Fragment fragment, StatisticTrack.StatisticTrackType trackType, StatisticTrack.IPageType pageType) {
        super(trackType, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public MtiStatisticTrack trackMti(String mtiPageName, MTIModel model) {
        // An empty page name or a null model adds nothing, whereas the base withMtiModel accepts
        // an empty name.
        if (!TextUtils.isEmpty(mtiPageName) && model != null) {
            this.putMti(Mti.getInstance().buildMti(mtiPageName, model.getModule(), model.getPosition()));
            putJson(model.getExtra());
        }
        return this;
    }

    @Override
    public String getEventId() {
        return "";
    }
}
