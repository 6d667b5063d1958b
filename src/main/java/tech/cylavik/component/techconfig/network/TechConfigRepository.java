/*
 * Fetches remote configuration. It fills default request parameters into the caller's map and
 * calls getAllConfig asynchronously through the inherited wuxianApi. On success it stores the
 * returned content and beacon results via TechConfigStorage before notifying the optional
 * listener. The config type used as the storage key is captured before the defaults are added.
 */
package tech.cylavik.component.techconfig.network;

import android.text.TextUtils;

import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.techconfig.TechConfigStorage;
import tech.cylavik.component.techconfig.base.OnResponseListener;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;

public class TechConfigRepository extends BaseRepository {

    private static final String UTYPE = "guid";
    private static final String TIMESTAMP = "0";
    private static final String DEFAULT_CONFIGTYPE = "configType";

    /**
     * 获取配置文件
     */
    public void getTechConfig(Map<String, String> params, final OnResponseListener listener) {

        // Null params send nothing, and the listener is never called.
        if (params == null) {
            return;
        }

        // Read before completParams. An absent or empty value becomes "configType", which is also
        // the default completParams inserts for an absent key.
        final String configType = getConfigType(params);

        // Mutates the caller's map in place, so the added defaults stay visible to the caller
        // afterwards.
        completParams(params);
        wuxianApi.getAllConfig(params).enqueue(new ResponseCallback<BaseResponse<TechConfigModel>>() {
            @Override
            public void onSuccess(BaseResponse<TechConfigModel> response) {
                TechConfigModel configModel = response.data;
                // Storage is written before the listener runs, so the listener can already read
                // the new values through TechConfigHelper.
                handleBack(configModel, configType);
                if (null != listener) {
                    listener.onSuccess(response.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure leaves the stored configuration untouched.
                if (null != listener) {
                    listener.onFail(code, msg);
                }
            }
        });
    }


    private String getConfigType(Map<String, String> params) {
        String configType = params.get("configType");
        if (TextUtils.isEmpty(configType)) {
            configType = DEFAULT_CONFIGTYPE;
        }
        return configType;
    }


    /**
     * 规则化配置参数，如果没有该参数，则添加默认的key和value
     */
    private void completParams(Map<String, String> params) {
        // Only keys absent from the map get defaults, and a key present with an empty value is
        // kept. For example, {} becomes configType "configType", ab "2", oriVersion from
        // PhoneInfoHelper, timestamp "0" and utype "guid".
        if (!params.containsKey("configType")) {
            params.put("configType", DEFAULT_CONFIGTYPE);
        }

        if (!params.containsKey("ab")) {
            params.put("ab", "2");
        }

        if (!params.containsKey("oriVersion")) {
            params.put("oriVersion", PhoneInfoHelper.versionName);
        }

        if (!params.containsKey("timestamp")) {
            params.put("timestamp", TIMESTAMP);
        }

        if (!params.containsKey("utype")) {
            params.put("utype", UTYPE);
        }
    }


    private void handleBack(TechConfigModel configModel, String configType) {
        // A null data body stores nothing.
        if (configModel == null) {
            return;
        }

        //处理对应类型的content配置数据
        TechConfigStorage.putWuxianContentByType(configModel.content, configType);

        //保存积木信息
        TechConfigStorage.putBeaconContent(configModel.results);
    }
}
