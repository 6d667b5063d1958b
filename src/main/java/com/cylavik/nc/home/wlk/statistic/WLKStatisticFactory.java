/*
 * Supplies the index-page PointTrack and ExposureTrack implementations; each call returns a new
 * instance, which costs little since neither class declares fields.
 */
package com.cylavik.nc.home.wlk.statistic;

import com.cylavik.nc.home.ab.statistic.ExposureTrack;
import com.cylavik.nc.home.ab.statistic.PointTrack;
import com.cylavik.nc.home.ab.statistic.StatisticFactory;

public class WLKStatisticFactory implements StatisticFactory {

    @Override
    public PointTrack getPointTrack() {
        return new WLKPointTrack();
    }

    @Override
    public ExposureTrack getExposureTrack() {
        return new WLKExposureTrack();
    }
}
