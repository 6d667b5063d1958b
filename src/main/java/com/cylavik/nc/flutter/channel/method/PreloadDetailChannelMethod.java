/*
 * Starts a detail-page preload by filling a DetailPreloadTask from the channel arguments and
 * submitting it to PreloadTaskClient.
 */
package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.bizcore.preload.task.DetailPreloadTask;
import com.cylavik.nc.bizcore.preload.task.PreloadTaskClient;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 详情页预加载
 */
public class PreloadDetailChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String mCarId = call.argument("carId");
        String mCityId = call.argument("productIdSecret");
        String mSourceId = call.argument("skuIdSecret");
        String mExtra = call.argument("carColorId");
        // The value read from "productIdSecret" goes into both the constructor and setCityId. The
        // values of "skuIdSecret" and "carColorId" fill the source id and the extra field.
        DetailPreloadTask detailPreloadTask = new DetailPreloadTask(mCityId);
        detailPreloadTask.setCarId(mCarId);
        detailPreloadTask.setCityId(mCityId);
        detailPreloadTask.setExtra(mExtra);
        detailPreloadTask.setSourceId(mSourceId);
        // Submitting is the last step, so the task already holds all four values when the client
        // receives it.
        PreloadTaskClient.getInstance().submitTask(detailPreloadTask);
    }
}
