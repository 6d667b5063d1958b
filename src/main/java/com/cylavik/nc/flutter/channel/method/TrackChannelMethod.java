/*
 * Reports a tracking event from Flutter by building a FlutterCommonTrack from the event type, page
 * type, page, event id and extra map, then committing it.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.flutter.track.FlutterCommonTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * description: 上报埋点数据
 */
public class TrackChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String eventType = call.argument("eventType");
        String pagetype = call.argument("pagetype");
        String page = call.argument("page");
        String eventId = call.argument("eventId");
        Map<String, Object> extra = call.argument("extra");
        // When getStatisticTrackType finds no match, it returns null here, and the event is then
        // sent as CLICK rather than dropped.
        StatisticTrack.StatisticTrackType type = StatisticTrack.StatisticTrackType.getStatisticTrackType(eventType);
        if (type == null) {
            // 若没找到则默认为点击
            type = StatisticTrack.StatisticTrackType.CLICK;
        }
        // pagetype is converted with PageType.get, while page, eventId and extra are passed
        // through unchanged.
        FlutterCommonTrack track = new FlutterCommonTrack(type, PageType.get(pagetype), page, eventId, extra);
        track.commit();
    }
}
