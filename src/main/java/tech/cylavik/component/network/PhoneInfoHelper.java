package tech.cylavik.component.network;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

/**
 * The device and app facts that requests and reports send: filled by init from the application.
 */
public final class PhoneInfoHelper {
    public static Context appContext;
    public static String IMEI = "";
    public static String model = Build.MODEL;
    public static String osv = Build.VERSION.RELEASE;
    public static String platform = "android";
    public static String versionName = "";
    public static String netType = "unknown";
    public static float density;
    public static int screenWidth;
    public static int screenHeight;

    private PhoneInfoHelper() {
    }

    public static void init(Application application) {
        init(application, false);
    }

    public static void init(Application application, boolean useSystemImei) {
        init(application, useSystemImei, true);
    }

    /**
     * @param useSystemImei take the telephony device id rather than the Android id
     * @param readDeviceId  false leaves IMEI as it is (read later, once allowed)
     */
    public static void init(Application application, boolean useSystemImei, boolean readDeviceId) {
        appContext = application;
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        netType = getNetType(application);
        if (readDeviceId && TextUtils.isEmpty(IMEI)) {
            IMEI = useSystemImei ? getSystemImei(application) : getAndroidId(application);
        }
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetwork(appContext);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static String getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getSystemImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return TextUtils.isEmpty(imei) ? getAndroidId(context) : imei;
        } catch (Exception e) {
            return getAndroidId(context);
        }
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
