/*
 * A bound service whose binder, returned from onBind, implements IAppProcessInterface for its
 * clients. Its four calls do separate jobs: print forwarded log messages at the requested level,
 * commit patch tracking records through TinkerMonitorTrack, send report maps through Report, and
 * gather app, device, city, user and network data into a TinkerPatchRequestParameters. The calls
 * share no state; each reads app-wide helpers at the moment it is invoked.
 */
package com.cylavik.nc.tinker.aidl;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.track.TinkerMonitorTrack;

import common.core.base.Report;
import com.cylavik.nc.core.util.NetworkUtils;

import common.core.config.Config;
import common.core.utils.VersionUtils;
import common.utils.DeviceUtils;

import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

public class AppProcessAidlService extends Service {
    /**
     * When these methods are called from another process, they run on binder threads rather than
     * the main thread.
     */
    private IAppProcessInterface.Stub stub = new IAppProcessInterface.Stub(){
        @Override
        public void log(TinkerLogInfo logInfo) throws RemoteException {
            // A message is dropped when the info is null, its tag or msg is empty, or enabled is
            // false. A level outside 1 to 4 matches no branch and is not printed either.
            if (logInfo != null
                    && !TextUtils.isEmpty(logInfo.tag)
                    && !TextUtils.isEmpty(logInfo.msg)
                    && logInfo.enabled) {
                // level: 1 info, 2 debug, 3 warn, 4 error
                if (logInfo.level == 1) {
                    TinkerLogger.info(logInfo.tag, logInfo.msg);
                } else if (logInfo.level == 2) {
                    TinkerLogger.debug(logInfo.tag, logInfo.msg);
                } else if (logInfo.level == 3) {
                    TinkerLogger.warn(logInfo.tag, logInfo.msg);
                } else if (logInfo.level == 4) {
                    TinkerLogger.error(logInfo.tag, logInfo.msg);
                }
            }
        }

        @Override
        public void asyncTinkerTrack(TinkerTrackInfo track) throws RemoteException {
            if (track == null) {
                TinkerLogger.infoIfDebug("Tinker.AidlService", "asyncTinkerTrack received a track, but track == null, returned.");
            } else {
                TinkerLogger.infoIfDebug("Tinker.AidlService", "asyncTinkerTrack received a track: " + track.toString());
                // The track is paired with this app's current version name before it is committed.
                TinkerMonitorTrack monitorTrack = new TinkerMonitorTrack(track, VersionUtils.getVersionName());
                monitorTrack.asyncCommit();
            }
        }

        @Override
        public void asyncTinkerReport(Map map) throws RemoteException {
            // An empty map is treated the same as null, and nothing is reported.
            boolean isMapNull = map == null || map.isEmpty();
            if (isMapNull) {
                TinkerLogger.infoIfDebug("Tinker.AidlService", "asyncTinkerReport received a report-map, but map is null, returned.");
            } else {
                TinkerLogger.infoIfDebug("Tinker.AidlService", "asyncTinkerReport received a report-map: " + map);
                // Every non-empty map goes under the same event key, and the map's own entries
                // carry the details.
                Report.report("tinker_report_key", map);
            }
        }

        @Override
        public TinkerPatchRequestParameters getPatchRequestParams() throws RemoteException {
            // A new object is built on each call, so every value reflects the moment of the
            // request, such as the current city and login token.
            TinkerPatchRequestParameters parameters = new TinkerPatchRequestParameters();

            parameters.versionName = VersionUtils.getVersionName();
            parameters.versionCode = String.valueOf(VersionUtils.getVersionCode());
            parameters.cityId = CityInfoHelper.getInstance().getCityIdString();
            parameters.cityName = CityInfoHelper.getInstance().getSelectCityName();
            parameters.deviceId = common.core.utils.DeviceUtils.getDeviceId();
            // Width and height are joined with a capital X; for example, 1080 and 1920 give
            // "1080X1920".
            parameters.screenSize = String.format("%sX%s", PhoneInfoHelper.screenWidth, PhoneInfoHelper.screenHeight);
            parameters.density = String.valueOf(PhoneInfoHelper.density);
            parameters.model = PhoneInfoHelper.model;
            parameters.osVersion = PhoneInfoHelper.osv;
            // The network type is sent as its numeric code, in string form.
            parameters.networkType = String.valueOf(NetworkUtils.getNetworkTypeCode(getApplicationContext()));
            parameters.channel = Config.channel;
            parameters.subChannel = Config.getInstance().getChannelName();
            parameters.userId = UserHelper.getInstance().getUserId();
            parameters.token = UserHelper.getInstance().getToken();
            // idType is fixed to "guid" for every request.
            parameters.idType = "guid";
            // This is an empty string when the package info lookup fails.
            parameters.timeSinceLastUpdate = getTimeSinceLastUpdate();
            // The timestamp is in seconds, not milliseconds. Integer division truncates, so
            // 1,500,999 ms becomes "1500".
            parameters.timestamp = String.valueOf(System.currentTimeMillis() / 1000);

            TinkerLogger.infoIfDebug("Tinker.AidlService", "params: " + parameters.toString());

            return parameters;
        }
    };

    /**
     * Returns the milliseconds since the app was installed or last updated, as a string. With
     * lastUpdateTime 400,000 and a current time of 1,000,000 it gives "600000". If the package
     * lookup throws NameNotFoundException, the stack trace is printed and the initial empty string
     * is returned.
     */
    private String getTimeSinceLastUpdate() {
        long lastUpdateTime = 0L;
        String timeSpans = "";
        try {
            PackageInfo mPackageInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            lastUpdateTime = mPackageInfo.lastUpdateTime;
            long currentTime = System.currentTimeMillis();
            timeSpans = String.valueOf(currentTime - lastUpdateTime);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return timeSpans;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client that binds receives the same stub instance.
        return stub;
    }

}
