/*
 * Handles first-launch device activation and the campaign channel update that may follow it, along
 * with getting an OAID from the MSA SDK. initOaid copies any cached OAID into the static field. If
 * the device is not yet activated, it sets up the SDK certificate and starts the SDK, and
 * MSAResultListener later fills oaid and oaidSupported. activate reads those statics and sends the
 * active request only while "has_actived" is unset. On success it records activation and, if the
 * server returns a new source/name pair, rewrites the stored channel and reports the change. A
 * holder class gives one shared instance.
 */
package com.cylavik.nc.core.network.active;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.cylavik.nc.core.network.model.ActiveModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.track.PageType;

import common.core.base.Common;
import common.core.base.ThreadManager;
import common.core.config.Config;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 激活、渠道相关
 */
public class ActiveChannelHelper {

    /**
     * Starts false and is set only by a successful InitCert. A failed init leaves it false, so a
     * later initOaid call tries again.
     */
    private boolean certInitialized = false;

    /**
     * Becomes true when onSupport runs, or when InitSdk returns a code whose message says
     * onSupport will not be called. activate takes this as a sign that the OAID step is finished.
     */
    public static boolean oaidSupported;

    /**
     * Holds the cached or SDK-supplied OAID and is sent with the active request. It stays null
     * until initOaid finds a cached value or onSupport runs.
     */
    public static String oaid = null;

    //获取OAID开始时间
    private static long oaidStartTime;

    /**
     * The repository is created once, since the constructor is private and only runs through
     * SingletonHolder.
     */
    private ActiveChannelHelper() {
        repository = new ActiveRepository();
    }

    public static ActiveChannelHelper getInstance() {
        return SingletonHolder.instance;
    }

    private ActiveRepository repository;

    /**
     * 二次渠道相关接口
     */
    public void activate(boolean delayActive) {
        // No activation request is made at all while Utils.isShowPerPage() is true.
        if (Utils.isShowPerPage()) {
            return;
        }

        if (!SharePreferenceManager.getInstance().getBoolean("has_actived")) {
            // Sends the request only if the caller forces it with delayActive, or if an OAID is
            // already known, or if the SDK has given its result. Otherwise nothing is sent and a
            // later call must retry.
            if (delayActive || !TextUtils.isEmpty(oaid)
                    || ActiveChannelHelper.oaidSupported) {
                repository.requestActive(new ActiveRepository.ActiveResultListener() {
                    @Override
                    public void onActiveResult(Resource<ActiveModel> resource) {
                        if (resource != null && resource.data != null) {
                            // This key is read here and written just below, so trackAppActivate
                            // fires only on the first successful activation.
                            if (!SharePreferenceManager.getInstance().getBoolean("first_launch ")) {
                                StatisticUtil.trackAppActivate();
                                SharePreferenceManager.getInstance().putBoolean2("first_launch ", true);
                            }
                            // Activation is marked done before the channel checks, so even a
                            // response with no campaign data stops future requests.
                            SharePreferenceManager.getInstance().putBoolean2("has_actived", true);
                            ActiveModel data = resource.data;
                            // A channel update needs both campaign name and source; if either is
                            // missing the method keeps the current channel.
                            if (TextUtils.isEmpty(data.ca_n)
                                    || TextUtils.isEmpty(data.ca_s)) {
                                return;
                            }
                            // If the server returns the source and name already in Config, nothing
                            // is rewritten or reported.
                            if (data.ca_s.equals(Config.getInstance().getCampaignSource())
                                    && data.ca_n.equals(Config.getInstance().getCampaignName())) {
                                return;
                            }
                            String beforeChannel = Config.channel;
                            SharePreferenceManager.getInstance(Common.getInstance().getContext()).putString3(
                                    "ca_s", data.ca_s);
                            SharePreferenceManager.getInstance(Common.getInstance().getContext()).putString3(
                                    "ca_n", data.ca_n);
                            // The channel string joins source and name with "@@"; for example,
                            // source "s1" and name "n1" give "s1@@n1".
                            Config.channel = data.ca_s + "@@" + data.ca_n;
                            String afterChannel = Config.channel;
                            // Sends the old and new channel values as a "channelTest2" click event
                            // so the switch can be traced.
                            new CommonClickTrack(0, "", PageType.DEFAULT)
                                    .putParams("before", beforeChannel)
                                    .putParams("after", afterChannel)
                                    .setEventName("channelTest2")
                                    .asyncCommit();
                            Map<String, String> params = new HashMap<>();
                            params.put("ca_s", data.ca_s);
                            params.put("ca_n", data.ca_n);
                            Utils.applyConfigAndReport(params);
                        }
                    }
                });
            }
        }
    }

    public void initOaid() {
        final String oaidTitle = "maodou_oaid";
        // This local variable shadows the static field, so the static one changes only when the
        // stored value is non-empty.
        String oaid = SharePreferenceManager.getInstance().getString(oaidTitle);
        GLog.d("ActiveChannelHelper", "sp oaid = " + oaid);
        if (!TextUtils.isEmpty(oaid)) {
            ActiveChannelHelper.oaid = oaid;
        }
        // OAID lookup through the SDK runs only on devices not yet activated, since activate is
        // the consumer of the value.
        if (!SharePreferenceManager.getInstance().getBoolean("has_actived")) {
            try {
                // If the native library fails to load, the Throwable catch below swallows the
                // error, and the rest of the SDK setup, including the reset of oaidSupported, is
                // skipped.
                System.loadLibrary("msaoaidsec");
                if (!certInitialized) {
                    certInitialized = MdidSdkHelper.InitCert(Common.getInstance().getApplication(), readPemFromAssets(Common.getInstance().getApplication(), "com.cylavik.newcar.cert.pem"));
                    if (!certInitialized) {
                        GLog.d("ActiveChannelHelper", "getDeviceIds: cert init failed");
                    }
                }
                // Gives SDK calls a timeout of 5000 ms.
                MdidSdkHelper.setGlobalTimeout(5000L);
                // Reset before InitSdk so that oaidSupported reflects only this attempt: either
                // the return code below or a later onSupport callback.
                oaidSupported = false;
                // Start mark for the costTime that MSAResultListener reports.
                oaidStartTime = System.currentTimeMillis();
                final int code = MdidSdkHelper.InitSdk(Common.getInstance().getApplication(), Common.getInstance().isDebug(), new MSAResultListener());
                String result;
                // 不会回调onSupport的返回码同样视为已拿到结果
                switch (code) {
                    case 1008616:
                        oaidSupported = true;
                        result = "证书未初始化或证书无效, SDK内部不会回调onSupport";
                        break;
                    case 1008612:
                        oaidSupported = true;
                        result = "不支持的设备, SDK内部不会回调onSupport";
                        break;
                    case 1008613:
                        oaidSupported = true;
                        result = "加载配置文件出错, SDK内部不会回调onSupport";
                        break;
                    case 1008611:
                        oaidSupported = true;
                        result = "不支持的设备厂商, SDK内部不会回调onSupport";
                        break;
                    case 1008615:
                        oaidSupported = true;
                        result = "sdk调用出错, SDK内部不会回调onSupport";
                        break;
                    case 1008614:
                        result = "获取接口是异步的，SDK内部会回调onSupport";
                        break;
                    case 1008610:
                        result = "获取接口是同步的，SDK内部会回调onSupport";
                        break;

                    default:
                        result = "unknown code，不影响成功的OAID获取";
                        break;
                }

                // Reports the InitSdk return code and its message as a monitor event, posted 200
                // ms later through ThreadManager.
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new OaidMonitorTrack(code, result).asyncCommit();
                    }
                }, 200);

                GLog.d("ActiveChannelHelper", "App MSA init errorCode = " + code + "errorMsg = " + result);


            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * The JVM creates the instance when this holder class is first initialized, on the first
     * getInstance call, and class init runs only once.
     */
    private static class SingletonHolder {
        private static ActiveChannelHelper instance = new ActiveChannelHelper();
    }

    /**
     * Reads the asset line by line and ends every line, including the last, with '\n'; for example
     * "A\r\nB" becomes "A\nB\n". On IOException it logs and returns "".
     */
    public static String readPemFromAssets(Context context, String assetFile) {
        // 从assets目录中读取证书文件内容
        try (InputStream strm = context.getAssets().open(assetFile);
             BufferedReader br = new BufferedReader(new InputStreamReader(strm))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            GLog.e("ActiveChannelHelper", "loadPemFromAssetFile failed");
        }
        return "";
    }

    public static class MSAResultListener implements IIdentifierListener {
        @Override
        public void onSupport(final IdSupplier idSupplier) {
            // A null supplier leaves oaid and oaidSupported unchanged, so activate keeps waiting
            // unless delayActive is passed.
            if (idSupplier == null) {
                return;
            }
            // oaidSupported is set even if getOAID returns empty, but only a non-empty OAID is
            // stored for later launches.
            oaidSupported = true;
            oaid = idSupplier.getOAID();
            if (!TextUtils.isEmpty(oaid)) {
                SharePreferenceManager.getInstance().putString3("maodou_oaid", oaid);
            }

            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The elapsed time is computed when the runnable runs, so the reported
                    // costTime includes the 200 ms posting delay.
                    new OaidMonitorTrack(System.currentTimeMillis() - oaidStartTime).asyncCommit();
                }
            }, 200);


            String vaid = idSupplier.getVAID();
            String aaid = idSupplier.getAAID();
            StringBuilder builder = new StringBuilder();
            builder.append("support: ").append(idSupplier.isSupported() ? "true" : "false").append("\n");
            builder.append("OAID: ").append(oaid).append("\n");
            builder.append("VAID: ").append(vaid).append("\n");
            builder.append("AAID: ").append(aaid).append("\n");
            String idsInfo = builder.toString();
            GLog.d("ActiveChannelHelper", "App MSA data =" + idsInfo);
        }
    }
}
