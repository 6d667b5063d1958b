/*
 * Fetches the data for the right-side button and stores it as JSON in SharedPreferences under
 * "right_icon". When the stored value changes, it posts ShowSignal on the default EventBus.
 * Readers call getCached, which falls back to a built-in phone icon when nothing valid is stored.
 * One instance, created with double-checked locking, owns the single request in flight.
 */
package com.cylavik.nc.core.network;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.e.ShowSignal;
import com.cylavik.nc.core.network.model.OpenApiLinks;
import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.core.network.service.ServiceHolder;
import com.cylavik.nc.core.util.ResourceUtils;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;
import common.core.utils.GsonUtils;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 接口服务：获取右侧按钮信息
 */

public class RightIconService extends ServiceHolder {

    private static volatile RightIconService instance;

    /**
     * The latest request; each fetch cancels and replaces it.
     */
    private ApiRequest<PromoBanner> holder;

    private RightIconService() {
    }

    public static RightIconService getInstance() {
        if (instance == null) {
            synchronized (RightIconService.class) {
                if (instance == null) {
                    instance = new RightIconService();
                }
            }
        }
        return instance;
    }

    public ApiRequest<PromoBanner> fetchRightIcon() {
        // 应急配置，降级处理
        if (ConfigManager.isDowngraded()) {
            // Under a downgrade no request is made and null is returned, so callers must check for
            // null.
            return null;
        } else {
            if (holder != null) {
                // Cancelling the old call leaves only the newest response to be handled.
                holder.cancel();
                holder = null;
            }

            holder = new ApiRequest<>();
            MutableLiveData<Resource<PromoBanner>> liveData = new MutableLiveData<>();
            holder.liveData = liveData;
            Call<Model<PromoBanner>> call = tradeService.getRightIcon();
            holder.call = call;
            call.enqueue(new ApiCallback<PromoBanner>(liveData) {
                @Override
                public void backHandle(Resource<PromoBanner> resource) {
                    super.backHandle(resource);
                    // Valid means status 0, non-null data and isValid() true; any other result
                    // leaves the stored value untouched.
                    boolean getTheCorrectData = resource.status == 0 && resource.data != null && resource.data.isValid();
                    if (getTheCorrectData) {
                        if (RightIconService.saveIfChanged(resource.data)) {
                            EventBus.getDefault().post(new ShowSignal());
                        }
                    }
                }
            });

            return holder;
        }
    }

    /**
     * 返回是否已更新。
     */
    public static boolean saveIfChanged(PromoBanner promoBanner) {
        // Compares the new JSON text with the stored text. Example: an unchanged banner serializes
        // to the same string, so this returns false and no ShowSignal is posted.
        if (promoBanner == null) {
            return false;
        }
        // 1. 获取历史数据
        String key = "right_icon";
        String string = SharePreferenceManager.getInstance().getString(key, "");
        // 2. 更新新的数据
        String jsonString = GsonUtils.getInstance().toJson(promoBanner);
        if (string.equals(jsonString)) {
            return false;
        }

        // Stores the value only when it differs; true tells fetchRightIcon to post ShowSignal.
        SharePreferenceManager.getInstance().putString(key, jsonString);
        return true;
    }

    /**
     * 获取右侧按钮信息
     */
    public PromoBanner getCached() {
        String key = "right_icon";
        String string = SharePreferenceManager.getInstance().getString(key, "");
        // Missing, unparsable or invalid stored data all yield the default icon, so the result is
        // never null.
        if (TextUtils.isEmpty(string)) {
            return defaultIcon();
        }
        try {
            PromoBanner promoBanner = GsonUtils.getInstance().fromJson(string, PromoBanner.class);
            if (promoBanner == null || !promoBanner.isValid()) {
                return defaultIcon();
            }
            return promoBanner;
        } catch (Exception e) {
            return defaultIcon();
        }
    }

    private static PromoBanner defaultIcon() {
        PromoBanner result = new PromoBanner();
        // The default points at a bundled phone drawable and a callPhone open-api link, with
        // showPoint 0.
        result.imageUrl = ResourceUtils.getPackageUri(CoreResourceIds.Drawable2.nc_core_phone_black_icon);
        result.link = OpenApiLinks.buildOpenApiUrl("callPhone");
        result.showPoint = 0;

        result.eventId = "110110001000010";

        return result;
    }
}
