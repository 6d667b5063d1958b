/*
 * Configures the network and statistics plugins on the native side. init sets the base request and
 * host generator on the network delegate and installs FlutterTrackDelegate as the statistics
 * delegate. setRequestTimeout reconfigures the network delegate with a request that carries the
 * given timeout.
 */
package com.cylavik.nc.flutter.util;

import com.cylavik.gzf_statistic.GZFStatisticPlugin;
import com.cylavik.gzfnetwork.DefaultNetworkDelegate;
import com.cylavik.gzfnetwork.GZFNetworkPlugin;
import com.cylavik.nc.flutter.network.NCHostGenerator;
import com.cylavik.nc.flutter.network.NCPluginBaseRequest;
import com.cylavik.nc.flutter.network.NCPluginTimeoutRequest;
import com.cylavik.nc.flutter.track.FlutterTrackDelegate;

public class FlutterPluginHelper {

    public static void init(){
        //网络库初始化配置
        if(GZFNetworkPlugin.getDelegate() instanceof DefaultNetworkDelegate){
            DefaultNetworkDelegate delegate = (DefaultNetworkDelegate)GZFNetworkPlugin.getDelegate();
            delegate.configure(new NCPluginBaseRequest(), new NCHostGenerator(), null);
        }

        //统计库初始化
        GZFStatisticPlugin.setDelegate(new FlutterTrackDelegate());
    }

    public static void setRequestTimeout(int time) {
        // Zero or negative times return early and leave the existing request setup as it is.
        if(time <= 0){
            return ;
        }

        NCPluginTimeoutRequest timeoutReq = new NCPluginTimeoutRequest(time);
        if(GZFNetworkPlugin.getDelegate() instanceof DefaultNetworkDelegate){
            DefaultNetworkDelegate delegate = (DefaultNetworkDelegate)GZFNetworkPlugin.getDelegate();
            delegate.configure(timeoutReq, null, null);
        }
    }
}
