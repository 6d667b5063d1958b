package com.cylavik.nc.tinker.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query of a patch request, filled in the app process (AppProcessAidlService) and handed to
 * the patch process, which sends it as the query of PatchService.
 */
public class TinkerPatchRequestParameters implements Parcelable {

    /** The app and product that the patch server knows (set from TinkerConfig, not parceled). */
    public String appId;
    public String productId;
    public String versionName;
    public String versionCode;
    public String cityId;
    public String cityName;
    public String deviceId;
    public String screenSize;
    public String density;
    public String model;
    public String osVersion;
    public String networkType;
    public String channel;
    public String subChannel;
    public String userId;
    public String token;
    public String idType;
    public String timeSinceLastUpdate;
    public String timestamp;

    public TinkerPatchRequestParameters() {
    }

    protected TinkerPatchRequestParameters(Parcel source) {
        String[] values = source.createStringArray();
        versionName = values[0];
        versionCode = values[1];
        cityId = values[2];
        cityName = values[3];
        deviceId = values[4];
        screenSize = values[5];
        density = values[6];
        model = values[7];
        osVersion = values[8];
        networkType = values[9];
        channel = values[10];
        subChannel = values[11];
        userId = values[12];
        token = values[13];
        idType = values[14];
        timeSinceLastUpdate = values[15];
        timestamp = values[16];
    }

    /** The query pairs; null values are left out. */
    public Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        String[] keys = {"version_name", "version_code", "city_id", "city_name", "device_id", "screen_size",
                "density", "model", "os_version", "network_type", "channel", "sub_channel", "user_id", "token",
                "id_type", "time_since_last_update", "timestamp"};
        String[] values = values();
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                map.put(keys[i], values[i]);
            }
        }
        return map;
    }

    private String[] values() {
        return new String[]{versionName, versionCode, cityId, cityName, deviceId, screenSize, density, model,
                osVersion, networkType, channel, subChannel, userId, token, idType, timeSinceLastUpdate, timestamp};
    }

    @Override
    public String toString() {
        return "TinkerPatchRequestParameters" + toMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values());
    }

    public static final Parcelable.Creator<TinkerPatchRequestParameters> CREATOR = new Parcelable.Creator<TinkerPatchRequestParameters>() {

        @Override
        public TinkerPatchRequestParameters createFromParcel(Parcel source) {
            return new TinkerPatchRequestParameters(source);
        }

        @Override
        public TinkerPatchRequestParameters[] newArray(int size) {
            return new TinkerPatchRequestParameters[size];
        }
    };
}
