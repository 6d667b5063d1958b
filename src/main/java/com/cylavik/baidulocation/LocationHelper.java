/*
 * Keeps one shared location helper that runs location fixes through a main-thread Handler and
 * passes the results to registered callbacks. locateNow and refreshLocation start a repeating task
 * that reposts itself INTERVAL later after each success or failure; locateOnce runs a single fix
 * without rescheduling. Each task registers a one-shot listener with the location service and then
 * requests a fix. The forceRefresh flag, set by refreshLocation, is consumed by the next
 * successful repeating fix to trigger a city reload.
 */
package com.cylavik.baidulocation;

import android.content.Context;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import common.core.base.AppManager;

import com.cylavik.nc.core.location.CityRepository;
import com.cylavik.nc.core.location.CitySelectionStore;

import java.util.Vector;

public class LocationHelper {
    /**
     * Delay between repeating fixes in milliseconds, as postDelayed expects: 5 * 60 * 1000 =
     * 300000, which is five minutes.
     */
    private static final long INTERVAL = 5 * 60 * 1000;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocationHelper instance;
    /**
     * Vector synchronizes add and remove; null entries can be added and are skipped when
     * notifying.
     */
    private final Vector<LocationCallback> listeners = new Vector<>();
    private final LocationService locationService;
    private final LocationClient locationClient;
    private final Handler handler;
    /**
     * Set by refreshLocation and cleared only after a successful repeating fix, so a failed fix
     * leaves it pending for the next one.
     */
    private boolean forceRefresh;

    private LocationHelper() {
        Context context = AppManager.getInstance().getAppContext();
        locationService = new LocationService(context);
        locationClient = locationService.getClient();
        // Because the Handler is bound to the main looper, both tasks run on the main thread
        // whichever thread calls the public methods.
        handler = new Handler(context.getMainLooper());
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    public void locateNow() {
        // A zero delay runs the repeating task as soon as the main looper reaches it; any pending
        // run is removed first, so repeated calls restart the cycle instead of stacking copies.
        schedulePeriodic(0L);
    }

    /**
     * @param requestCity 定位完成之后，是否刷新城市列表请求。
     */
    public void refreshLocation(boolean requestCity) {
        forceRefresh = requestCity;
        locateNow();
    }

    public void locateOnce() {
        scheduleSingle(0L);
    }

    private void schedulePeriodic(long delay) {
        handler.removeCallbacks(periodicTask);
        handler.postDelayed(periodicTask, delay);
    }

    private void scheduleSingle(long delay) {
        handler.removeCallbacks(singleTask);
        handler.postDelayed(singleTask, delay);
    }

    private void notifyListeners(BDLocation bdLocation, String city, String address, double lat, double lng) {
        if (listeners.isEmpty()) {
            return;
        }
        // Iterating over a snapshot lets a callback add or remove listeners during notification
        // without disturbing this loop.
        LocationCallback[] callbacks = listeners.toArray(new LocationCallback[listeners.size()]);
        for (LocationCallback callback : callbacks) {
            if (callback == null) {
                continue;
            }

            callback.onLocation(bdLocation, city, address, lat, lng);
        }
    }

    private void notifyFailure() {
        if (listeners.isEmpty()) {
            return;
        }

        LocationCallback[] callbacks = listeners.toArray(new LocationCallback[listeners.size()]);
        for (LocationCallback callback : callbacks) {
            if (callback == null) {
                continue;
            }
            callback.onLocationFail();
        }
    }

    private void refreshCity() {
        // Only while no city is stored is the located city loaded and kept as the chosen one.
        if (CitySelectionStore.getInstance().hasSelectCity()) {
            return;
        }
        CityRepository repository = new CityRepository();
        repository.loadCity(true);
    }

    // 定位后每隔INTERVAL重新定位
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {

            locationService.registerOnceListener(new LocationService.OnceLocationListener(locationClient) {
                @Override
                public void onLocation(BDLocation bdLocation, String city, String address, double lat, double lng) {
                    notifyListeners(bdLocation, city, address, lat, lng);
                    // Rescheduling on both success and failure keeps the cycle running every five
                    // minutes once it has started.
                    schedulePeriodic(INTERVAL);

                    if (forceRefresh) {
                        // The flag is cleared before refreshCity runs, so one
                        // refreshLocation(true) call reloads the city at most once.
                        forceRefresh = false;
                        refreshCity();
                    }
                }

                @Override
                public void onLocationFail() {
                    super.onLocationFail();
                    notifyFailure();
                    schedulePeriodic(INTERVAL);
                }
            });

            locationService.requestLocation();
        }
    };

    private Runnable singleTask = new Runnable() {
        @Override
        public void run() {
            locationService.registerOnceListener(new LocationService.OnceLocationListener(locationClient) {
                @Override
                public void onLocation(BDLocation bdLocation, String city, String address, double lat, double lng) {
                    // Unlike periodicTask, neither outcome reposts, so locateOnce gives at most
                    // one round of notifications.
                    notifyListeners(bdLocation, city, address, lat, lng);
                }

                @Override
                public void onLocationFail() {
                    super.onLocationFail();
                    notifyFailure();
                }
            });

            locationService.requestLocation();
        }
    };

    public void addListener(LocationCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(LocationCallback listener) {
        listeners.remove(listener);
    }

    public interface LocationCallback {
        void onLocation(BDLocation bdLocation, String city, String address, double lat, double lng);

        void onLocationFail();
    }
}
