/*
 * Builds one analytics event on top of StatisticTrack by filling its params before commit. The
 * constructor puts, in order, the current and previous page types from PageTypeManager, a p_mti
 * from the router's pre-mti service, the city id and the tk_kmp value. Callers then chain the put
 * and with methods to add mti strings and extra fields from maps, Gson JSON, views or MTIModel
 * objects. These all end in putParams, and most return this. asyncCommit runs a debug-only check
 * of the mti's shape before handing off to the parent. getEventId prefers getTrackId, which
 * subclasses can supply through getTrackCode.
 */
package com.cylavik.nc.track;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.statistic.KmpTrackHelper;
import com.cylavik.statistic.StatisticTrack;

import common.core.base.Common;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.router.provider.ICityInfoService;
import common.core.router.provider.IPreMtiProvider;
import common.core.utils.ToastUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public abstract class BaseStatisticTrack extends StatisticTrack {

    /**
     * The page source defaults to 0, and the four-argument constructor does all the param setup.
     */
    public BaseStatisticTrack(StatisticTrackType trackType, IPageType pageType, String eventCode) {
        this(trackType, pageType, 0, eventCode);
    }

    /**
     * cur_page and prev_page are read here at construction, not at commit, so a track built before
     * a page change and committed after it still carries the old pages.
     */
    public BaseStatisticTrack(StatisticTrackType trackType, IPageType pageType, int pageSource, String eventCode) {
        super(trackType, pageType, pageSource, eventCode);
        // 初始化当前的页面和上一个页面
        trackPageTypes();
        trackPreMti();
        trackCityInfo();
    }

    private void trackPreMti() {
        try {
            // The provider is looked up by route path each time a track is built. A null provider
            // or any exception leaves p_mti unset and does not stop the track.
            IPreMtiProvider preMtiProvider = (IPreMtiProvider) ARouter.getInstance().build("/service/currentPreMti").navigation();
            if (preMtiProvider != null) {
                String currentPreMti = preMtiProvider.getPreMti2();
                // An empty pre-mti is skipped rather than sent as an empty p_mti.
                if (!TextUtils.isEmpty(currentPreMti)) {
                    putPreMti(currentPreMti);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackCityInfo() {
        try {
            ICityInfoService service = (ICityInfoService) ARouter.getInstance().build("/service/cityInfo").navigation();
            if (service != null) {
                putParams("cylavik_city", String.valueOf(service.getCityId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // tk_kmp is put outside the try, so it is added even when the city lookup throws.
        putParams("tk_kmp", KmpTrackHelper.getInstance().getKmp());
    }

    public void putPreMti(String preMti) {
        this.putParams("p_mti", preMti);
    }

    public void putMti(String mti) {
        this.putParams("mti", mti);
    }


    private void trackPageTypes() {
        String curPageType = PageTypeManager.getInstance().getCurPageType();
        String preType = PageTypeManager.getInstance().getPrevPageType();
        // 上一个页面
        this.putParams("prev_page", preType);
        // 当前页面
        this.putParams("cur_page", curPageType);
    }

    /**
     * 批量添加
     */
    public BaseStatisticTrack putAll(Map<String, String> map) {
        // A null or empty map adds nothing. Otherwise each entry goes to putParams in the map's
        // iteration order.
        if (!TrackUtil.isMapEmpty(map)) {
            final Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                this.putParams(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * 把JSON中值非空的字段逐个加入参数
     */
    public BaseStatisticTrack putJson(JsonElement extra) {
        if (extra != null) {
            try {
                // The Gson element is reparsed as an org.json JSONObject from its text. A JSON
                // array or primitive throws here and is caught, so it adds nothing.
                String strExtra = extra.toString();
                JSONObject jsonObject = new JSONObject(strExtra);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString turns numbers and booleans into text. For example,
                    // {"id":5,"tag":""} puts id="5" and skips tag because its value is empty.
                    String value = jsonObject.optString(key);
                    if (!TextUtils.isEmpty(value)) {
                        this.putParams(key, value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 为埋点添加mti参数
     */
    public BaseStatisticTrack withMti(String mti) {
        this.putMti(mti);
        return this;
    }

    /**
     * 添加mti及JSON中的额外参数
     */
    public BaseStatisticTrack withMtiJson(String mti, JsonElement extra) {
        this.putMti(mti);
        putJson(extra);
        return this;
    }

    /**
     * 从某个View读取mti及额外参数
     */
    public BaseStatisticTrack putViewMti(View view) {
        // The view's mti and extras both come from the Mti singleton, and putJson ignores a null
        // extras element.
        this.putMti(Mti.getInstance().buildMtiFromView(view));
        putJson(Mti.getInstance().getExtras(view));
        return this;
    }

    /**
     * MTI 数据来自原生Model
     *
     * @param mtiPageName 页面名
     * @see MTIModel
     */
    public BaseStatisticTrack withMtiModel(String mtiPageName, MTIModel mtiModel) {
        // A null model changes nothing. The page name goes to buildMti as it is, even when empty.
        if (mtiModel == null) {
            return this;
        }
        this.putMti(Mti.getInstance().buildMti(mtiPageName, mtiModel.getModule(), mtiModel.getPosition()));
        putJson(mtiModel.getExtra());
        return this;
    }

    @Override
    public void asyncCommit() {
        // The check only warns and never blocks or alters the parent commit.
        showMtiWarning();
        super.asyncCommit();
    }

    /**
     * Only in debug builds, an mti is expected to have six dot-separated parts. Any other count
     * shows a short toast and logs the params. With six parts, an empty or "-" part at index 3 or
     * 4 raises a dialog listing all params; for example, "a.b.c.-.5.f" gives the dialog.
     */
    private void showMtiWarning() {
        if (!Common.getInstance().isDebug()) {
            return;
        }
        JSONObject params = getParams();
        if (params == null) {
            return;
        }
        String mti = params.optString("mti");
        if (TextUtils.isEmpty(mti)) {
            return;
        }
        // split drops trailing empty parts. So "a.b.c.d.e." counts as five parts and gets the
        // toast, while "a.b.c..e.f" keeps six parts with an empty index 3 and gets the dialog.
        String[] mtiArray = mti.split("\\.");
        if (mtiArray.length != 6) {
            ToastUtil.showShortToastRes(R.string.nc_track_mti_length_waring);
            GLog.d("BaseStatisticTrack", params.toString());
            return;
        }
        String moduleCode = mtiArray[3];
        String itemCode = mtiArray[4];
        if (isMtiEmpty(moduleCode) || isMtiEmpty(itemCode)) {

            new AlertDialog.Builder(BaseActivity.getTopActivity())
                    .setTitle(R.string.nc_track_mti_waring)
                    .setMessage(getParams().toString())
                    .setNeutralButton(R.string.nc_track_confirm, (dialog, which) -> dismissDialog(dialog, which))
                    .create()
                    .show();
        }

    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private boolean isMtiEmpty(String mtiCode) {
        // Both an empty string and a single "-" count as a missing code.
        return TextUtils.isEmpty(mtiCode) || "-".equals(mtiCode);
    }

    @Override
    public String getEventId() {
        // An empty track id falls back to the parent's event id.
        String trackId = getTrackId();
        return TextUtils.isEmpty(trackId) ? super.getEventId() : trackId;
    }

    /** The event id, for tracks that give it under this name; getTrackCode otherwise. */
    public String getTrackId() {
        return getTrackCode();
    }

    /** The event id, for tracks that give it under this name. */
    public String getTrackCode() {
        // Returning empty means getEventId uses the parent's id unless a subclass overrides this
        // method or getTrackId.
        return "";
    }

    /** putParams under the name that some tracks use. */
    public BaseStatisticTrack put(String key, String value) {
        putParams(key, value);
        return this;
    }

    /** An mti parameter: sent with the params like any other. */
    public void putMtiValue(String key, String value) {
        putParams(key, value);
    }

    /** putParams under the names that some tracks use. */
    public BaseStatisticTrack putString(String key, String value) {
        putParams(key, value);
        return this;
    }

    /**
     * Same as putParams, but it returns nothing, so it cannot be chained.
     */
    public void putExtra(String key, String value) {
        putParams(key, value);
    }

    /** The clicked content, sent as the "content" parameter. */
    public BaseStatisticTrack setContent(String content) {
        putParams("content", content);
        return this;
    }

    /** setEventId under the name that some tracks use. */
    public BaseStatisticTrack putEventId(String eventId) {
        setEventId(eventId);
        return this;
    }

    /** Ties the event to the view's screen and takes the view's mti and extras (putViewMti). */
    public BaseStatisticTrack withView(View view) {
        bindView(view);
        return putViewMti(view);
    }

    /**
     * fromView and setView are aliases of withView.
     */
    public BaseStatisticTrack fromView(View view) {
        return withView(view);
    }

    public BaseStatisticTrack setView(View view) {
        return withView(view);
    }

    /** withMti, withMtiJson and withMtiModel under the names that some tracks use. */
    public BaseStatisticTrack setMti(String mti) {
        return withMti(mti);
    }

    public BaseStatisticTrack setMti(String mti, JsonElement extra) {
        return withMtiJson(mti, extra);
    }

    public BaseStatisticTrack setMtiInfo(String mti, JsonElement extra) {
        return withMtiJson(mti, extra);
    }

    /**
     * Same as setMtiInfo, but it returns nothing.
     */
    public void addExtraInfo(String mti, JsonElement extra) {
        withMtiJson(mti, extra);
    }

    public BaseStatisticTrack setMti(String mtiPageName, MTIModel mtiModel) {
        return withMtiModel(mtiPageName, mtiModel);
    }

    public BaseStatisticTrack setPageMti(String mtiPageName, MTIModel mtiModel) {
        return withMtiModel(mtiPageName, mtiModel);
    }
}
