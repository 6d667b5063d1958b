/*
 * Turns a tracking event sent from Dart into a FlutterCommonTrack and commits it asynchronously.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.flutter.track.FlutterCommonTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class TrackEventHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        String eventType = (String) methodCall.argument("eventType");
        String pageType = (String) methodCall.argument("pageType");
        String pageCode = (String) methodCall.argument("page");
        String eventCode = (String) methodCall.argument("eventId");
        Map<String, Object> extraMap = (Map<String, Object>) methodCall.argument("extra");

        // When the lookup returns null for eventType, the event is recorded as a click instead of
        // being dropped.
        StatisticTrack.StatisticTrackType trackType = StatisticTrack.StatisticTrackType.getStatisticTrackType(eventType);
        if (trackType == null) {
            trackType = StatisticTrack.StatisticTrackType.CLICK;
        }
        // pageType is mapped through PageType.get, while the page code, event id and extra map
        // pass to the track unchanged.
        FlutterCommonTrack track = new FlutterCommonTrack(trackType, PageType.get(pageType), pageCode, eventCode, extraMap);
        track.asyncCommit();
    }
}
