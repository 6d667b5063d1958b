/*
 * Wraps a location SDK client: the constructor creates one client and configures it for
 * high-accuracy fixes that include an address, and OnceLocationListener turns each result into a
 * success or failure callback, then detaches itself and stops the client. Callers register a
 * listener before requestLocation, which asks a running client for a fix or starts a stopped one.
 * If creating the client throws, client stays null, every method does nothing and getClient
 * returns null.
 */
package com.cylavik.baidulocation;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import common.core.location.LocationInfoHelper;

import java.lang.ref.WeakReference;

/**
 * 定位SDK封装
 */
public class LocationService {

    /**
     * 定位Client
     */
    private LocationClient client = null;

    /**
     * 构造器
     *
     * @param context 用于创建定位Client的上下文
     */
    public LocationService(Context context) {
        // In a new instance client is always null here, so this branch always runs.
        if (client == null) {
            // Privacy consent is set before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            // 创建失败时client保持为null
            try {
                // Built from the application context rather than the context passed in.
                client = new LocationClient(context.getApplicationContext());
                configureClient();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 配置Client
     */
    private void configureClient() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); // 设置返回值的坐标类型。
        option.setIsNeedAddress(true); // 设置定位结果包含地址信息
        option.setIsNeedLocationDescribe(false); // 设置定位结果包含位置语义化信息
        option.setNeedDeviceDirect(false); // 设置是否需要设备方向结果
        option.setIgnoreKillProcess(true); // 设置定位SDK是否杀死服务
        option.setIsNeedLocationDescribe(false); // 设置定位结果包含位置语义化信息
        option.setIsNeedLocationPoiList(false); // 设置定位结果中包含周边信息

        if (null != client) {
            client.setLocOption(option);
        }
    }

    public void registerOnceListener(OnceLocationListener listener) {
        // A null listener or a null client is ignored silently.
        if (listener != null) {
            if (client != null) {
                client.registerLocationListener(listener);
            }
        }
    }

    /**
     * 请求当前位置信息
     * 若定位服务没启动则启动定位服务
     * <p>
     * 需要调用
     * {@link #registerOnceListener(OnceLocationListener)}
     */
    public synchronized void requestLocation() {
        // synchronized serializes the isStarted check and start across threads; a stopped client
        // returns its result through listeners once started.
        if (client != null) {
            if (client.isStarted()) {
                client.requestLocation();
            } else {
                client.start();
            }
        }
    }

    public LocationClient getClient() {
        return client;
    }

    /**
     * 对百度{@link com.baidu.location.BDAbstractLocationListener}的简单封装
     * 只返回定位成功和失败两种情况
     */
    public static abstract class OnceLocationListener extends BDAbstractLocationListener {

        /**
         * Weak reference, so the listener does not keep the client alive.
         */
        private WeakReference<LocationClient> clientRef;

        /**
         * 弱引用持有定位Client，用于定位结束后移除监听并停止定位
         */
        protected OnceLocationListener(LocationClient client) {
            this.clientRef = new WeakReference<>(client);
        }

        /**
         * 定位结果处理
         */
        @Override
        public final void onReceiveLocation(BDLocation location) {
            // Valid fixes update the shared LocationInfoHelper coordinates before the subclass
            // callback runs.
            if (isLocationValid(location)) {
                LocationInfoHelper.getInstance().setLatitude(location.getLatitude());
                LocationInfoHelper.getInstance().setLongitude(location.getLongitude());
                onLocation(location, location.getCity(), location.getAddrStr(),
                        location.getLatitude(), location.getLongitude());
            } else {
                onLocationFail();
            }
            // 移除一次性定位监听
            LocationClient client = clientRef == null ? null : clientRef.get();
            if (client != null) {
                client.unRegisterLocationListener(this);
                if (client.isStarted()) {
                    client.stop();
                }
            }
        }

        /**
         * 判断定位有效性
         */
        private boolean isLocationValid(BDLocation location) {
            if (location == null) {
                return false;
            }
            int locType = location.getLocType();
            // Only GPS, network and offline fix types count as valid; any other type, or a null
            // location, goes to onLocationFail.
            return locType == BDLocation.TypeGpsLocation
                    || locType == BDLocation.TypeNetWorkLocation
                    || locType == BDLocation.TypeOffLineLocation;
        }

        /**
         * 定位成功
         * city street地址参数可能为空
         */
        public abstract void onLocation(BDLocation location, String city,
                                        String street, double latitude, double longitude);

        /**
         * 定位失败
         */
        public void onLocationFail() {
        }
    }
}
