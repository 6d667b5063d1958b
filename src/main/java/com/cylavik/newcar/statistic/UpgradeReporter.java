/*
 * Reports events as MONITOR statistics that carry only an event name and parameters. Each report
 * call builds a private UpgradeTrack with either one key-value pair or a whole map and commits it
 * at once. No page type is set, and the page id is 0.
 */
package com.cylavik.newcar.statistic;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import common.base.Report;

import java.util.Map;

/**
 * 统计事件上报
 * 只有事件名和参数
 */
public class UpgradeReporter implements Report.Reporter {

    private final String tag = "UpgradeReporter";

    @Override
    public void report(String eventName, String key, String value) {
        UpgradeTrack upgradeTrack = new UpgradeTrack(eventName, key, value);
        upgradeTrack.commit();
    }

    @Override
    public void reportEvent(String eventName, Map<String, String> map) {
        UpgradeTrack upgradeTrack = new UpgradeTrack(eventName, map);
        upgradeTrack.commit();
    }

    private static class UpgradeTrack extends BaseStatisticTrack {
        final String eventName;

        public UpgradeTrack(String eventName, String key, String value) {
            super(StatisticTrack.StatisticTrackType.MONITOR, null, 0, "");
            this.eventName = eventName;
            // The name is both set as the base event ID and returned from getEventId through the
            // eventName field, so both paths give the same ID.
            super.setEventId(eventName);
            super.putParam(key, value);
        }

        public UpgradeTrack(String eventName, Map<String, String> map) {
            super(StatisticTrack.StatisticTrackType.MONITOR, null, 0, "");
            this.eventName = eventName;
            super.setEventId(eventName);
            super.putAll(map);
        }

        @Override
        public String getEventId() {
            return eventName;
        }
    }
}
