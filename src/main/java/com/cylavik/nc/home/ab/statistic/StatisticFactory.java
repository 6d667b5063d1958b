/*
 * Supplies the PointTrack and ExposureTrack pair that StatisticManager delegates to.
 */
package com.cylavik.nc.home.ab.statistic;

public interface StatisticFactory {

    PointTrack getPointTrack();

    ExposureTrack getExposureTrack();
}
