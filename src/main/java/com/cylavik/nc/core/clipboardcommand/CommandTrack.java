/*
 * Builds a submit tracking event for the index page under the home page fragment name, filled from
 * an MTIModel.
 */
package com.cylavik.nc.core.clipboardcommand;

import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

public class CommandTrack extends BaseStatisticTrack {
	public CommandTrack() {
		super(StatisticTrack.StatisticTrackType.SUBMIT, com.cylavik.nc.track.PageType.INDEX, "WLKHomePageFragment");
	}

	public CommandTrack withMti(MTIModel mti) {
		// Combines the index page key code with the given module and position; mti must be
		// non-null. Its extra map is added as plain parameters, and the method returns this so
		// calls can chain.
		putMti(Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), mti.getModule(), mti.getPosition()));
		putAll(TrackingUtils.toParamMap(mti.getExtra()));
		return this;
	}

	@Override
	public String getEventId() {
		return "";
	}
}
