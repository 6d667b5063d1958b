/*
 * Configures the WebOptEngine and feeds it pages to preload. init reads three integers from the
 * remote "newcar_config" group and substitutes defaults for zeros. It builds a WebOptGlobalConfig
 * with offline mode disabled and hands it to the engine together with an EngineRuntimeImpl.
 * optWebView parses a JSON payload: its "preloadData" beans are merged with entries from the
 * bundled redpacket.json asset, and its "preloadJson" strings are collected. Each non-empty list
 * then goes to the engine, so init has to run before optWebView.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IWebViewOptService;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.html.EngineRuntimeImpl;
import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.WebOptGlobalConfig;
import com.cylavik.nc.webviewopt.model.PreloadBean;
import com.cylavik.nc.webviewopt.util.EngineLog;

import common.core.base.Common;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.cylavik.component.techconfig.TechConfigHelper;

@Route(path = "/service/WebViewOpt")
public class WebViewOptServiceImpl implements IWebViewOptService {

    @Override
    public void init(Context context) {
        // 初始化WebOpt
        int effertType = TechConfigHelper.getInstance().getIntConfigValue("newcar_config",
                "effertType");
        int effertMode = TechConfigHelper.getInstance().getIntConfigValue("newcar_config",
                "effertMode");
        int engineMode = TechConfigHelper.getInstance().getIntConfigValue("newcar_config",
                "engineMode");
        // A config value of 0 is treated as unset and replaced: effertMode 0 gives a refresh
        // period of 7, while 5 stays 5. engineMode 0 gives cache mode 2, and effertType 0 gives 13
        // max-age days.
        WebOptGlobalConfig engineConfig = new WebOptGlobalConfig.Builder()
                .setOfflineEnabled(false)
                .setRefreshPeriod(effertMode == 0 ? 7 : effertMode)
                .setCacheMode(engineMode == 0 ? 2 : engineMode)
                .setMaxAgeDays(effertType == 0 ? 13 : effertType)
                .build();
        // EngineLog's enabled flag follows the app's debug flag, so the verbose dump below depends
        // on it.
        EngineLog.enabled = Common.getInstance().isDebug();
        EngineLog.logVerbose("the engineConfig is\n" +
                "engineMode:" + engineMode + "\n" +
                "effertMode:" + effertMode + "\n" +
                "effertType:" + effertType);
        WebOptEngine.getInstance().init(engineConfig, new EngineRuntimeImpl());
    }

    @Override
    public void optWebView(String dataStr) {
        // A null or empty payload returns at once, so the redpacket.json asset entries are not
        // preloaded either.
        if (TextUtils.isEmpty(dataStr)) {
            return;
        }
        List<PreloadBean> urlList = new ArrayList<>();
        List<String> jsonList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            // getJSONArray throws when a key is missing or not an array. Both lookups run before
            // any loop, so a payload lacking either key preloads nothing.
            JSONArray jsonArray = jsonObject.getJSONArray("preloadData");
            JSONArray preloadJsonArray = jsonObject.getJSONArray("preloadJson");
            if (!Utils.isJsonArrayEmpty(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    PreloadBean preloadBean = GsonUtil.getInstance().fromJson(object.toString(), PreloadBean.class);
                    urlList.add(preloadBean);
                }
            }

            // Asset entries are appended after the payload's entries. readRedPacketJson returns
            // null when the asset cannot be read or parsed.
            JSONArray objOpt = readRedPacketJson();
            if (!Utils.isJsonArrayEmpty(objOpt)) {
                for (int i = 0; i < objOpt.length(); i++) {
                    JSONObject object = objOpt.getJSONObject(i);
                    PreloadBean preloadBean = GsonUtil.getInstance().fromJson(object.toString(), PreloadBean.class);
                    urlList.add(preloadBean);
                }
            }

            if (!Utils.isJsonArrayEmpty(preloadJsonArray)) {
                for (int i = 0; i < preloadJsonArray.length(); i++) {
                    jsonList.add(preloadJsonArray.getString(i));
                }
            }
        } catch (Exception e) {
            // The lists are declared outside the try, so items gathered before a failure are still
            // preloaded. For example, if the third preloadData element is not an object, the first
            // two beans are kept.
            EngineLog.logVerbose("preload error " + e.getMessage());
        }

        // Bean entries and plain string entries go through separate engine calls, and each call is
        // skipped when its list is empty.
        if (!Utils.isListEmpty(urlList)) {
            WebOptEngine.getInstance().preloadAll(urlList);
        }

        if (!Utils.isListEmpty(jsonList)) {
            WebOptEngine.getInstance().preloadFromUrls(jsonList);
        }
    }

    /**
     * Reads the whole "redpacket.json" asset through the top activity's AssetManager in 4096-byte
     * chunks and parses it as a JSONArray. Any exception, including a parse error, is printed and
     * turns into a null return.
     */
    private JSONArray readRedPacketJson() {
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = BaseActivity.getTopActivity().getAssets().open("redpacket.json");
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n = 0;
            while ((n = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, n);
            }
            byte[] bytes = outputStream.toByteArray();
            // new String(bytes) decodes with the platform default charset.
            return new JSONArray(new String(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed on every path, whether the read succeeded or failed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
