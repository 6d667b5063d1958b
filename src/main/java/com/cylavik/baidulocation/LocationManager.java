/*
 * Singleton that drives location requests through a main-looper Handler and fans results out to
 * registered listeners. locate starts a repeating cycle: each run registers a one-shot listener
 * and requests a fix, and both success and failure post the next run five minutes later.
 * locateOnce posts a separate runnable that never reschedules. A success in the repeating cycle
 * can also trigger one city refresh when locateAndRefreshCity set the flag. Every public locate
 * method returns without doing anything while Utils.isShowPerPage() is true.
 */
package com.cylavik.baidulocation;

import android.content.Context;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.city.LocationCityRepository;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Common;

import java.util.Vector;

/**
 * 百度定位封装
 */
public class LocationManager {
    /**
     * volatile so a thread passing the unlocked check below sees a fully constructed instance.
     */
    private static volatile LocationManager instance;

    public static LocationManager getInstance() {
        // The outer check skips locking once created; the inner check stops two threads that both
        // passed it from constructing twice.
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }


    /**
     * 定位服务
     */
    private final LocationService locationService;
    private final LocationClient locationClient;

    private final Handler handler;

    private LocationManager() {
        // Needs Common to already hold a context; the main-looper Handler makes the runnables and
        // all rescheduling run on the main thread.
        Context context = Common.getInstance().getContext();
        locationService = new LocationService(context);
        // Can be null if LocationService failed to create the client; registering and requesting
        // then do nothing, no callback arrives and the cycle is not rescheduled.
        locationClient = locationService.getClient();
        handler = new Handler(context.getMainLooper());
    }

    /**
     * 是否定位成功后需要刷新城市
     */
    private boolean refreshCityOnLocate;

    /**
     * 系统定位，每隔5分钟定位一次
     */
    public void locate() {
        if (Utils.isShowPerPage()) {
            return;
        }
        // Delay 0 runs on the next main-loop turn.
        scheduleLocate(0);
    }

    /**
     * 定位成功后刷新城市ID
     *
     * @param refreshCity 定位成功后是否刷新城市
     */
    public void locateAndRefreshCity(boolean refreshCity) {
        if (Utils.isShowPerPage()) {
            return;
        }
        // Cleared only on the first successful fix; a failure leaves it set for the next cycle.
        refreshCityOnLocate = refreshCity;
        locate();
    }

    public void locateOnce() {
        if (Utils.isShowPerPage()) {
            return;
        }
        scheduleOnceLocate(0);
    }


    private void scheduleLocate(long timeout) {
        // Removing first means repeated calls replace the pending run instead of queuing several.
        handler.removeCallbacks(locateRunnable);
        handler.postDelayed(locateRunnable, timeout);
    }

    private void scheduleOnceLocate(long timeout) {
        handler.removeCallbacks(onceLocateRunnable);
        handler.postDelayed(onceLocateRunnable, timeout);
    }

    private Runnable locateRunnable = new Runnable() {
        @Override
        public void run() {
            // A fresh listener each run; after one result it unregisters itself and stops the
            // client.
            locationService.registerOnceListener(new LocationService.OnceLocationListener(locationClient) {
                @Override
                public void onLocation(BDLocation location, String city,
                                       String street, double latitude, double longitude) {
                    dispatchLocation(location, city, street, latitude, longitude);
                    // 5 * 60 * 1000 = 300000 ms, so the next fix is attempted five minutes after
                    // this one.
                    scheduleLocate(5 * 60 * 1000);
                    // Check-then-clear makes the refresh happen once per
                    // locateAndRefreshCity(true) call.
                    if (refreshCityOnLocate) {
                        refreshCityOnLocate = false;
                        refreshCity();
                    }
                }

                @Override
                public void onLocationFail() {
                    super.onLocationFail();
                    dispatchLocationFail();
                    scheduleLocate(5 * 60 * 1000);
                }
            });
            // Requested after registering so the listener is already attached when the result
            // comes back.
            locationService.requestLocation();
        }
    };

    private Runnable onceLocateRunnable = new Runnable() {
        @Override
        public void run() {
            // Same request as the repeating runnable but with no reschedule and no city refresh.
            locationService.registerOnceListener(new LocationService.OnceLocationListener(locationClient) {
                @Override
                public void onLocation(BDLocation location, String city,
                                       String street, double latitude, double longitude) {
                    dispatchLocation(location, city, street, latitude, longitude);
                }

                @Override
                public void onLocationFail() {
                    super.onLocationFail();
                    dispatchLocationFail();
                }
            });
            locationService.requestLocation();
        }
    };

    /**
     * Vector synchronizes each call, so listeners can be added or removed from any thread.
     */
    private final Vector<ILocationListener> listeners = new Vector<>();

    private void dispatchLocation(BDLocation location, String city,
                                  String street, double latitude, double longitude) {
        if (listeners.isEmpty()) return;
        Vector<ILocationListener> local = listeners;
        // Dispatch runs over an array snapshot, so a listener may add or remove listeners
        // meanwhile; if the vector shrank between size() and toArray, the trailing slots are null
        // and the null check skips them.
        ILocationListener[] localArray = local.toArray(new ILocationListener[listeners.size()]);
        for (ILocationListener locationListener : localArray) {
            if (locationListener != null)
                locationListener.onLocation(location, city, street, latitude, longitude);
        }
    }

    private void dispatchLocationFail() {
        if (listeners.isEmpty()) return;
        Vector<ILocationListener> local = listeners;
        ILocationListener[] localArray = local.toArray(new ILocationListener[listeners.size()]);
        // Same snapshot and null skipping as dispatchLocation.
        for (ILocationListener locationListener : localArray) {
            if (locationListener != null)
                locationListener.onLocationFail();
        }
    }

    /**
     * 定位成功后刷新地址Id
     */
    private void refreshCity() {
        // Requests the location city only when no city id has been selected yet.
        if (CityInfoHelper.getInstance().hasNoSelectCityId()) {
            LocationCityRepository repository = new LocationCityRepository();
            repository.requestLocationCity(true);
        }
    }

    public void addListener(ILocationListener listener) {
        // Duplicates are kept, so a listener added twice is called twice; removeListener drops
        // only the first occurrence.
        listeners.add(listener);
    }

    public void removeListener(ILocationListener listener) {
        listeners.remove(listener);
    }

    public interface ILocationListener {
        /**
         * 定位成功，各地址参数可能为空
         */
        void onLocation(BDLocation location, String city,
                        String street, double latitude, double longitude);

        void onLocationFail();
    }

}
