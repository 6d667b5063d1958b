/*
 * Turns one Flutter method call into a StatisticTrack event. It reads the arguments by key, wraps
 * the page type in a BasePageType, and copies any extras as string parameters. It then commits the
 * track and answers the call with a null success.
 */
package com.cylavik.gzf_statistic;

import com.cylavik.statistic.StatisticTrack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class DefaultStaticDelegate implements IStatisticDelegate {

    @Override
    public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        String trackingType = (String) call.argument("trackingType");
        String eventId = (String) call.argument("eventId");
        String pageType = (String) call.argument("pagetype");
        Integer pageId = (Integer) call.argument("pageid");
        // A missing pageid argument becomes 0, so the constructor never gets a null page id.
        if (pageId == null) {
            pageId = 0;
        }
        String page = (String) call.argument("page");
        Map<Object, Object> extras = (Map<Object, Object>) call.argument("extra");
        StatisticTrack statisticTrack = new StatisticTrack(StatisticTrack.StatisticTrackType.getStatisticTrackType(trackingType), new BasePageType(pageType), pageId, page);
        statisticTrack.setEventId(eventId);
        // A missing or empty extra map skips addExtras, but commit and success still run.
        if (null != extras && extras.size() > 0) {
            addExtras(extras, statisticTrack);
        }
        statisticTrack.commit();
        result.success(null);
    }

    public void addExtras(Map<Object, Object> extras, StatisticTrack statisticTrack) {
        try {
            for (Map.Entry<Object, Object> entry : extras.entrySet()) {
                // String.valueOf turns a null key or value into the text null. An exception stops
                // the loop at that entry, and commit still follows.
                statisticTrack.putParams(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
