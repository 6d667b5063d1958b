/*
 * Event that carries a clue ID together with the statistic track type to report with it.
 */
package com.cylavik.nc.im.event;

import com.cylavik.statistic.StatisticTrack;

/**
 * @file SaveClueEvent
 */
public class SaveClueEvent extends ImEvent{
    public int clueId;
    public StatisticTrack.StatisticTrackType trackType;


    public SaveClueEvent(int clueId, StatisticTrack.StatisticTrackType trackType) {
        this.clueId = clueId;
        this.trackType = trackType;
    }


}
