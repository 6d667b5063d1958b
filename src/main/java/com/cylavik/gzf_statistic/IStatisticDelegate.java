/*
 * Contract for handling one Flutter method call and answering it through the given Result.
 */
package com.cylavik.gzf_statistic;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface IStatisticDelegate {
    void handleMethodCall(MethodCall call, MethodChannel.Result result);
}
