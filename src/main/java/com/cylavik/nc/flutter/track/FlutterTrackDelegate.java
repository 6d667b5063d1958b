/*
 * Receives tracking calls over a Flutter method channel and turns each one into a committed
 * statistics event. handleMethodCall reads the arguments by key and builds an anonymous
 * BaseStatisticTrack from them. It sets the event id, adds any extras through addExtras, commits
 * the track, and then replies to Flutter with a null success.
 */
package com.cylavik.nc.flutter.track;

import com.cylavik.gzf_statistic.BasePageType;
import com.cylavik.gzf_statistic.IStatisticDelegate;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FlutterTrackDelegate implements IStatisticDelegate {


    @Override
    public void handleMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        String trackingType = methodCall.<String>argument("trackingType");
        String mti = methodCall.<String>argument("eventId");
        String pageType = methodCall.<String>argument("pagetype");
        Integer fragmentId = methodCall.<Integer>argument("pageid");
        // A missing page id becomes 0 before it is passed to the track constructor.
        if(fragmentId == null){
            fragmentId = 0;
        }
        String fragmentName = methodCall.<String>argument("page");
        final Map extra = methodCall.<Map>argument("extra");
        BaseStatisticTrack track = new BaseStatisticTrack(StatisticTrack.StatisticTrackType.getStatisticTrackType(trackingType), new BasePageType(pageType), fragmentId, fragmentName) {};

        track.setEventId(mti);
        //添加扩展参数

        if (extra != null && extra.size() > 0) {
            addExtras(extra, track);
        }
        track.commit();
        //返回结果
        result.success(null);
    }

    public void addExtras(Map<Object,Object> extra, StatisticTrack track){
        try {
            for(Map.Entry<Object,Object> entry:extra.entrySet()){
                // String.valueOf turns null keys or values into the text "null", unlike
                // FlutterCommonTrack, which uses an empty string. An exception stops the loop, and
                // the entries already added stay on the track.
                track.putParam(String.valueOf(entry.getKey()),String.valueOf(entry.getValue()));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
