/*
 * Process-wide singleton that turns view tags and app configuration into a dot-joined mti string
 * and remembers the latest one. Callers first tag views with setViewTags or setViewKmpTags. Later,
 * applyViewMti or trackUrl reads those tags, or a URL's query parameter, and stores the result in
 * a synchronized cache that getCachedMti returns. buildMti needs setConfigure to have run first,
 * or every built value is empty. Views are read through MtiFetcher, so a null view yields empty
 * tag texts.
 */
package com.cylavik.nc.mti.app;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.R;
import com.cylavik.nc.mti.mti.MtiConfigure;
import com.cylavik.nc.mti.util.MtiFetcher;
import com.cylavik.nc.mti.util.MtiUtil;
import com.cylavik.nc.mti.util.PreMtiCache;

/**
 * Class description:mti
 */
public class Mti {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile Mti instance;

    /**
     * Null until setConfigure is called; while it is null, buildMti returns an empty string.
     */
    private MtiConfigure configure;
    private final PreMtiCache cache = new PreMtiCache();

    private Mti() {
    }

    public static Mti getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (Mti.class) {
                if (instance == null) {
                    instance = new Mti();
                }
            }
        }
        return instance;
    }

    public void setConfigure(MtiConfigure configure) {
        this.configure = configure;
    }

    public MtiConfigure getConfigure() {
        return configure;
    }

    public void setCachedMti(String mti) {
        cache.setMti(mti);
    }

    public String getCachedMti() {
        return cache.getMti();
    }

    /**
     * Stores the built value even when it is empty, so an untagged view replaces the previous
     * cached mti with "". cacheIfValid instead keeps the old value for empty input.
     */
    public void applyViewMti(View view) {
        String mti = buildMti(
                MtiFetcher.getPageKey(view),
                MtiFetcher.getModuleId(view),
                MtiFetcher.getPosition(view)
        );
        setCachedMti(mti);
    }

    public void trackUrl(String url) {
        String mti = MtiFetcher.getMtiFromUrl(url);
        // A URL without the tk_p_mti parameter yields null or "", so the cache keeps its previous
        // value.
        cacheIfValid(mti);
    }

    public void cacheIfValid(String mti) {
        if (MtiUtil.isNotEmpty(mti)) {
            setCachedMti(mti);
        }
    }

    public String buildMti(String pageKey, String moduleId, String position) {
        if (configure == null) {
            return "";
        }

        // Returns empty only when all three view parts are empty; if any one is set, joinMti fills
        // the missing ones with "-". For example, app "a", version "1", channel "c" and pageKey
        // "home" give "a.1.c.home.-.-".
        if (TextUtils.isEmpty(pageKey) && TextUtils.isEmpty(moduleId) && TextUtils.isEmpty(position)) {
            return "";
        }

        return MtiUtil.joinMti(
                configure.getAppName(),
                configure.getAppVersion(),
                configure.getChannel(),
                pageKey,
                moduleId,
                position
        );
    }

    public String buildMtiFromPage(String pageKey) {
        return buildMti(pageKey, "", "");
    }

    public String buildMtiFromView(View view) {
        return buildMti(getPageKey(view), getModuleId(view), getPosition(view));
    }

    public <V extends View> void setViewTags(V view, String pageKey, String moduleId) {
        setViewTags(view, pageKey, moduleId, null, null);
    }

    public <V extends View> void setViewTags(V view, String pageKey, String moduleId, String position) {
        setViewTags(view, pageKey, moduleId, position, null);
    }

    public <V extends View> void setViewKmpTags(V view, String kmpKey, String kmpValue) {
        if (view == null) {
            Log.e("Mti", "setViewTag failed: target == null");
            return;
        }

        // Empty key or value is skipped rather than written, so a tag already on the view stays in
        // place.
        if (MtiUtil.isNotEmpty(kmpKey)) {
            view.setTag(R.IdResources.nc_mti_tag_kmp_key, kmpKey);
        }
        if (MtiUtil.isNotEmpty(kmpValue)) {
            view.setTag(R.IdResources.nc_mti_tag_kmp_value, kmpValue);
        }
    }

    /**
     * Empty parts are skipped, leaving any existing tag unchanged. Extras are stored only when
     * they are a JSON object; arrays, primitives and JSON null are dropped without a log.
     */
    public <V extends View> void setViewTags(V view, String pageKey, String moduleId, String position, JsonElement extras) {
        if (view == null) {
            Log.e("Mti", "setViewTag failed: target == null");
            return;
        }

        if (MtiUtil.isNotEmpty(pageKey)) {
            view.setTag(R.IdResources.nc_mti_tag_page_key, pageKey);
        }
        if (MtiUtil.isNotEmpty(moduleId)) {
            view.setTag(R.IdResources.nc_mti_tag_module_id, moduleId);
        }
        if (MtiUtil.isNotEmpty(position)) {
            view.setTag(R.IdResources.nc_mti_tag_position, position);
        }
        if (extras != null && extras.isJsonObject()) {
            view.setTag(R.IdResources.nc_mti_tag_extras, extras);
        }
    }

    public <V extends View> String getPageKey(V view) {
        return MtiFetcher.getPageKey(view);
    }

    public <V extends View> String getModuleId(V view) {
        return MtiFetcher.getModuleId(view);
    }

    public <V extends View> String getPosition(V view) {
        return MtiFetcher.getPosition(view);
    }

    public <V extends View> JsonElement getExtras(V view) {
        return MtiFetcher.getExtras(view);
    }

    public <V extends View> String getKmpKey(V view) {
        return MtiFetcher.getKmpKey(view);
    }

    public <V extends View> String getKmpValue(V view) {
        return MtiFetcher.getKmpValue(view);
    }
}
