/*
 * Returns a new TBCPointTrack or TBCExposureTrack on every call; neither instance is cached.
 */
package com.cylavik.nc.home.ab.statistic;

/**
 * 埋点工厂类，创建点击埋点和曝光埋点的实现
 */
public class TBCStatisticFactory implements StatisticFactory {
    @Override
    public PointTrack getPointTrack() {
        return new TBCPointTrack();
    }

    @Override
    public ExposureTrack getExposureTrack() {
        return new TBCExposureTrack();
    }
}
