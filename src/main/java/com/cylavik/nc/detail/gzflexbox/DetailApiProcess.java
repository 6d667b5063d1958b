/*
 * Holds two methods for the flexbox bridge. One turns a fastjson banner area into a
 * ProfessionalAdviserModel and triggers the adviser view model's button click. The other parses a
 * JSON string into TrackData and commits it asynchronously, with detail-page parameters taken from
 * shared preferences and global helpers. Both catch any exception and only print or log it.
 */
package com.cylavik.nc.detail.gzflexbox;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.track.CommonTrack;
import com.cylavik.nc.core.track.TrackData;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserModel;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

public class DetailApiProcess {

    /**
     * 加微信功能
     */
    public void adviserAddWechat(JSONObject clickBannerArea) {
        // Null input does nothing.
        if (clickBannerArea != null) {
            try {
                ProfessionalAdviserViewModel viewModel = new ProfessionalAdviserViewModel();
                Bundle bundle = new Bundle();
                // The fastjson object is serialized to a string and parsed again with Gson into
                // the model type.
                ProfessionalAdviserModel model = GsonUtil.getInstance().fromJson(clickBannerArea.toJSONString(), ProfessionalAdviserModel.class);
                // The view model gets the model through a Bundle under the key "modelData", the
                // same way a module would receive its arguments.
                bundle.putSerializable("modelData", model);
                viewModel.parseModel(bundle, ProfessionalAdviserModel.class);
                viewModel.clickButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 埋点
     */
    public void commitTrack(String trackData) {
        // Null or empty strings return without tracking.
        if (TextUtils.isEmpty(trackData)) {
            return;
        }
        try {
            TrackData fromJson = GsonUtil.getInstance().fromJson(trackData, TrackData.class);
            CommonTrack track = new CommonTrack(fromJson);
            addCommonParams(track);
            // Every event sent from this path is marked gzflexbox=true before the asynchronous
            // commit.
            track.putParams("gzflexbox","true").asyncCommit();
        } catch (Exception e) {
            GLog.v("DetailApiProcess", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 详情页公共参数
     */
    private void addCommonParams(CommonTrack track) {
        // Missing preference keys fall back to empty strings, so each parameter is still sent,
        // possibly empty.
        final String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        final String carQuality = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_quality", "");
        track.putParams("carid", carId);
        track.putParams("guid", PhoneInfoHelper.IMEI);
        track.putParams("cityid", String.valueOf(CityInfoHelper.getInstance().getSelectCityId()));
        track.putParams("detailAb", String.valueOf(ConfigRepository.getDetailAbSolution()));
        track.putParams("car_quality", carQuality);
        // 列表传递的参数
        String listPosition = SharePreferenceManager.getInstance().getStringOrDefault("listPosition", "");
        String carType = SharePreferenceManager.getInstance().getStringOrDefault("carType", "");
        track.putParams("listPosition", listPosition);
        track.putParams("carType", carType);
        // preloaded is a static field, read at the moment the track is built.
        track.putParams("isPreload", String.valueOf(DetailStatisticUtils.preloaded));
    }
}
