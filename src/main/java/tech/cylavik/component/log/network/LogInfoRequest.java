/*
 * Exchanges protobuf messages with the log service. checkLogTask asks whether a log upload is
 * wanted, and uploadLogInfo reports a task id with a log URL. Both embed common device parameters
 * drawn from the LogConfig, PhoneInfoHelper and values captured once in the constructor. Requests
 * are sent as raw bytes, signed by SignPBInterceptor, and replies are decoded by the protobuf
 * converter. Network errors are printed and turned into a null result.
 */
package tech.cylavik.component.log.network;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.LogCollection;

import appcommon.BaseParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.protobuf.ProtoConverterFactory;

import tech.cylavik.component.log.LogConfig;
import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 请求日志上传协议接口
 */
public class LogInfoRequest extends BaseRequest {


    private static final String BASE_URL = "";

    private static final String BASE_TEST_URL = "";

    private static final String UNKNOWN = "unknown";

    /**
     * Carrier and manufacturer are read once at construction and reused in every request, so a
     * later carrier change is not reflected.
     */
    private String carrier;
    private String factory;
    private static volatile LogInfoRequest instance;
    private LogInfoApi mLogApi;
    private LogConfig mLogConfig;


    private LogInfoRequest(LogConfig logConfig) {
        mLogApi = createService(LogInfoApi.class);
        this.mLogConfig = logConfig;
        this.carrier = getCarrier(logConfig.getApplication());
        this.factory = TextUtils.isEmpty(Build.MANUFACTURER) ? UNKNOWN : Build.MANUFACTURER;
    }

    /**
     * Double-checked lazy singleton: logConfig is used only on the first call, and later calls
     * return the existing instance whatever they pass.
     */
    public static LogInfoRequest getInstance(LogConfig logConfig) {
        if (instance == null) {
            synchronized (LogInfoRequest.class) {
                if (instance == null) {
                    instance = new LogInfoRequest(logConfig);
                }
            }
        }
        return instance;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_TEST_URL;
    }

    /**
     * 检测是否需要上传日志
     */
    public LogCollection.LogCheckResponse checkLogTask() {
        LogCollection.LogCheckRequest checkParams = getCheckParams();
        if (checkParams == null) {
            return null;
        }
        // The body is the serialized message bytes, so SignPBInterceptor signs exactly the bytes
        // that are sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), checkParams.toByteArray());
        Response<LogCollection.LogCheckResponse> checkResponse = null;
        // Any exception, including an IOException from execute(), is printed and swallowed, and
        // the method then returns null.
        try {
            checkResponse = mLogApi.checkLog(body).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // body() is also null for a non-2xx reply, so callers get null for both kinds of failure
        // and cannot tell them apart.
        return checkResponse != null ?
                checkResponse.body() : null;
    }

    /**
     * 上报日志任务及日志地址
     */
    public LogCollection.LogUploadResponse uploadLogInfo(String taskId, String logUrl) {
        // Protobuf builders reject null strings, so taskId and logUrl must be non-null. Otherwise
        // building the message throws here, outside the try, before any request is sent.
        LogCollection.LogUploadRequest uploadParams = getUploadParams(taskId, logUrl);
        if (uploadParams == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), uploadParams.toByteArray());
        Response<LogCollection.LogUploadResponse> uploadResponse = null;
        try {
            uploadResponse = mLogApi.uploadLog(body).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadResponse != null ?
                uploadResponse.body() : null;
    }


    private LogCollection.LogCheckRequest getCheckParams() {
        LogCollection.LogCheckRequest.Builder builder = LogCollection.LogCheckRequest.newBuilder();
        builder.setCommParams(buildPBCommonParam());
        return builder.build();
    }

    private LogCollection.LogUploadRequest getUploadParams(String taskId, String logUrl) {
        LogCollection.LogUploadRequest.Builder builder = LogCollection.LogUploadRequest.newBuilder();
        builder.setCommParams(buildPBCommonParam());
        builder.setTaskId(taskId);
        builder.setLogUrl(logUrl);
        return builder.build();
    }


    /**
     * Every request repeats these device fields. Screen size is sent as width*height, e.g.
     * 1080*1920, and dpi as the density's string form.
     */
    private BaseParams.RequestCommParams buildPBCommonParam() {

        return BaseParams.RequestCommParams.newBuilder()
                .setAppId(mLogConfig.getAppId())
                .setDeviceId(changeStrNotNull(PhoneInfoHelper.IMEI))
                .setPlatform(BaseParams.Platform.ANDROID)
                .setOsVersion(PhoneInfoHelper.osv)
                .setModel(PhoneInfoHelper.model)
                .setScreenWh(PhoneInfoHelper.screenWidth + "*" + PhoneInfoHelper.screenHeight)
                .setDpi(String.valueOf(PhoneInfoHelper.density))
                .setCarrier(carrier)
                .setFactory(factory)
                .build();
    }


    /**
     * Maps null or empty input to "unknown"; e.g. an empty IMEI is sent as "unknown".
     */
    private String changeStrNotNull(String input) {
        return TextUtils.isEmpty(input) ? UNKNOWN : input;
    }

    /**
     * Returns the network operator name, or "unknown" when TelephonyManager is unavailable or the
     * name is empty.
     */
    private String getCarrier(Context context) {

        TelephonyManager telephonyManager = (
                TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = null;

        if (telephonyManager != null) {
            carrier = telephonyManager.getNetworkOperatorName();
        }
        return TextUtils.isEmpty(carrier) ? UNKNOWN : carrier;
    }


    /**
     * Adds the signing interceptor so the check and upload calls carry an authorization header
     * computed over their bodies.
     */
    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new SignPBInterceptor());
        return interceptors;
    }

    /**
     * Decodes response bodies into the generated LogCollection response messages.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(ProtoConverterFactory.create());
        return factories;
    }


}
