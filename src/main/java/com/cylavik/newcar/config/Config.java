/*
 * Works out the app's distribution channel once and exposes it in two forms. The first getInstance
 * call builds the singleton and runs initChannel, which reads stored ca_s and ca_n preferences and
 * joins them as "source@@name". Only if channel is still "default" does it fall back to the
 * manifest meta-data value. The static channel field holds the result, and getChannelName and
 * getCaParams split it back apart.
 */
package com.cylavik.newcar.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import common.core.utils.preference.SharePreferenceManager;

import common.base.Common;
import common.base.LogHelper;

import java.util.HashMap;
import java.util.Map;

public class Config {

    /**
     * Starts as the literal "default", which initChannel checks to decide whether the manifest
     * fallback is needed.
     */
    public static String channel = "default";
    public static Config.ServerEnvi serverEnvi = ServerEnvi.ONLINE;

    private static Config instance;

    private static final String TAG = Config.class.getSimpleName();

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
            // initChannel runs only when the instance is first created, so preference changes made
            // later are not seen through getInstance.
            instance.initChannel(Common.getInstance().getContext());
        }
        return instance;
    }

    public enum ServerEnvi {
        TEST, WEB6, ONLINE
    }

    private Config() {
    }

    public String getChannelName() {
        // "src@@Shop" yields "Shop", while "market" or "a@@b@@c" (not exactly two parts) returns
        // the whole string.
        String[] channels = channel.split("@@");
        if (channels.length == 2) {
            return channels[1];
        }
        return channel;
    }

    /**
     * Returns null when channel is empty, an empty map when it lacks exactly one "@@" separator,
     * and otherwise ca_s and ca_n taken from its two halves.
     */
    public Map<String, String> getCaParams() {
        Map<String, String> params = null;
        if(!TextUtils.isEmpty(channel)){
            params = new HashMap<>();
            String[] channels = channel.split("@@");
            if(channels.length == 2){
                params.put("ca_s", channels[0]);
                params.put("ca_n", channels[1]);
            }
        }
        return params;
    }

    private void initChannel(Context context) {
        // Stored preferences take priority; when they set a channel it is no longer "default", so
        // the manifest value is skipped.
        loadCaChannel();
        if ("default".equals(channel)) {
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // A missing meta-data bundle ends in the catch block, and a missing key gives an
                // empty value; either way channel is left unchanged.
                String channelN = ai.metaData.getString("UMENG_CHANNEL");
                if (!TextUtils.isEmpty(channelN)) {
                    channel = channelN;
                }
                LogHelper.log(TAG, channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadCaChannel() {
        String ca_s = SharePreferenceManager.getInstance(Common.getInstance().getContext()).getString("ca_s");
        String ca_n = SharePreferenceManager.getInstance(Common.getInstance().getContext()).getString("ca_n");
        if(isCaValid(ca_s, ca_n)){
            channel = ca_s + "@@" + ca_n;
        }
    }

    /**
     * Both values must be non-empty; one blank part means loadCaChannel keeps the current channel.
     */
    public static boolean isCaValid(String caSource, String caName) {
        return !TextUtils.isEmpty(caSource) && !TextUtils.isEmpty(caName);
    }
}
