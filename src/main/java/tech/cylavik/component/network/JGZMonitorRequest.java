/*
 * Keeps one lazily created monitoring client built on BaseRequest. Its Retrofit service has three
 * POST endpoints that take and return a String. The client uses a string converter and a
 * GzipRequestInterceptor, and resolves names through TecentHttpDNS only in the ONLINE environment.
 * User identity passed to setUser is held in a User object, and getBaseJson combines it with
 * device fields from PhoneInfoHelper into one JSON object.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tech.cylavik.component.network.string.StringConverterFactory;

@Deprecated
public class JGZMonitorRequest extends BaseRequest {

    private JGZMonitorApi mService;
    private User user;

    public static final String LOG_LEVEL_INFO = "info";
    public static final String LOG_LEVEL_ERROR = "error";

    private static final String BASE_URL_ONLINE = "https://monitor.example";
    private static final String BASE_URL_TEST = "https://monitor-test.example";

    /**
     * super() runs first and already calls the overridden getConverterFactory, getDns and
     * getInterceptors. They read no instance fields, so they work before user and mService are
     * assigned.
     */
    private JGZMonitorRequest() {
        user = new User();
        mService = createService(JGZMonitorApi.class);
    }

    public static JGZMonitorRequest getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is loaded, and the instance built, on the first getInstance call; JVM class
     * initialisation runs this once even across threads. A failure in the BaseRequest constructor
     * surfaces on that call, and later calls then fail with NoClassDefFoundError.
     */
    private static class Holder {
        private static final JGZMonitorRequest instance = new JGZMonitorRequest();
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> list = new ArrayList<>();
        list.add(StringConverterFactory.create());
        return list;
    }

    @Override
    protected Dns getDns() {
        // Other environments get null, which leaves the template's DNS resolver in place.
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return new TecentHttpDNS();
        } else {
            return super.getDns();
        }
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> list = new ArrayList<>();
        list.add(new GzipRequestInterceptor());
        return list;
    }

    /**
     * Each call overwrites all five fields. Null strings are accepted, and getBaseJson turns null
     * or empty ones into "".
     */
    public void setUser(String userId, String userName, String email, String phone, int cityId) {
        user.userId = userId;
        user.userName = userName;
        user.email = email;
        user.phone = phone;
        user.cityId = cityId;
    }

    public void postRequestInfo(String url, String method, JSONObject params, String message, int status, String stacktrace) {
    }

    public void postANRStackTrace(String stackTrace) {
    }

    public void postErrorLog(String message, String cause, String stackTrace) {
        postLog(LOG_LEVEL_ERROR, message, cause, stackTrace);
    }

    public void postInfoLog(String message, String cause, String stackTrace) {
        postLog(LOG_LEVEL_INFO, message, cause, stackTrace);
    }

    public void postLog(String logLevel, String message, String cause, String stackTrace) {
    }

    /**
     * Missing user strings become "", so every key is present. city_id is written as is and is 0
     * if setUser was never called. A JSONException is printed, and the object built so far is
     * returned.
     */
    private JSONObject getBaseJson() {
        JSONObject jsonInfo = new JSONObject();
        try {
            jsonInfo.put("package_name", PhoneInfoHelper.appContext.getPackageName());
            jsonInfo.put("version", PhoneInfoHelper.versionName);
            jsonInfo.put("imei", PhoneInfoHelper.IMEI);
            jsonInfo.put("device_model", PhoneInfoHelper.model);
            jsonInfo.put("os_version", PhoneInfoHelper.osv);
            jsonInfo.put("user_id", TextUtils.isEmpty(user.userId) ? "" : user.userId);
            jsonInfo.put("user_name", TextUtils.isEmpty(user.userName) ? "" : user.userName);
            jsonInfo.put("email", TextUtils.isEmpty(user.email) ? "" : user.email);
            jsonInfo.put("phone", TextUtils.isEmpty(user.phone) ? "" : user.phone);
            jsonInfo.put("city_id", user.cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonInfo;
    }

    static class User {
        String userId;
        String userName;
        String email;
        String phone;
        int cityId;
    }

    interface JGZMonitorApi {

        @POST("api/netbusfail/add")
        Call<String> postRequestInfo(@Body String body);

        @POST("api/anr/add")
        Call<String> postANR(@Body String body);

        @POST("api/log/add")
        Call<String> postLog(@Body String body);
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }
}
