/*
 * Click event on the index page that records which permissions the app holds. The constructor
 * checks phone state, coarse location, external storage write and notification enablement. It
 * stores each result as "1" if granted or "0" otherwise, under the keys phone, gps, storage and
 * push.
 */
package com.cylavik.newcar.statistic.track;

import android.Manifest;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;

public class MainPermissionTrack extends BaseStatisticTrack {
    public MainPermissionTrack() {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, "");
        // The checks run in the constructor, so the values reflect the moment the track is
        // created, not the moment it is committed.
        boolean isPhonePermission = GzPermission.hasPermissions(Common.getInstance().getApplication(),new String[]{Manifest.permission.READ_PHONE_STATE});
        boolean isGPSPermission = GzPermission.hasPermissions(Common.getInstance().getApplication(),new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
        boolean isPushPermission = Utils.isNotificationEnabled();
        boolean isStoragePermission = GzPermission.hasPermissions(Common.getInstance().getApplication(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        putParam("phone", isPhonePermission ? "1" : "0");
        putParam("gps",isGPSPermission ? "1" : "0");
        putParam("push",isPushPermission ? "1" : "0");
        putParam("storage",!isStoragePermission ? "0" : "1");
    }

    @Override
    public String getEventId() {
        return "901577073976";
    }
}
