/*
 * Starts driving navigation to a destination in a chosen external map app, or hands a web route
 * URL to DirectManager. Each app method first checks that the package is installed, then builds a
 * deep-link URI with the URI-encoded destination name. It shows the same short toast when the app
 * is missing or startActivity throws. Coordinates are taken as BD-09: navigateWithBaidu passes
 * them unchanged with coord_type bd09ll, while the other two app methods convert them with
 * bd09ToGcj02.
 */
package com.cylavik.nc.map.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cylavik.nc.arouter.direct.DirectManager;

import common.core.utils.ToastUtil;

/**
 * 地图导航工具
 */
public class MapNavigationUtils {
    // π * 3000 / 180，百度坐标偏移系数
    public static double baiduCoordScale = 52.35987755982988;

    /**
     * 是否安装某个地图
     *
     * @param context
     * @param packagename 地图包名
     * @return
     */
    private static boolean isPackageInstalled(Context context, String packagename) {
        // A null or empty package name counts as not installed and never reaches the package
        // manager.
        if (packagename == null || "".equals(packagename)) {
            return false;
        }
        try {
            // A failed lookup by name is the not-installed signal. The flag also lets the lookup
            // find packages that were removed but kept their data.
            context.getPackageManager().getApplicationInfo(packagename,
                PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否安装百度地图
     *
     * @param context
     * @return
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }

    /**
     * 判断是否安装高德地图
     *
     * @param context
     * @return
     */
    public static boolean isAmapInstalled(Context context) {
        return isPackageInstalled(context, "com.autonavi.minimap");
    }

    /**
     * 判断是否安装腾讯地图
     * @param context
     * @return
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.map");
    }


    /**
     * 百度地图导航
     *
     * @param context
     * @param lat     纬度
     * @param lon     经度
     * @param name    目的地名称
     */
    public static void navigateWithBaidu(Context context, double lat, double lon, String name) {
        // 判断是否安装百度地图
        if(!isBaiduMapInstalled(context)) {
            ToastUtil.showShortToast("未找到相应导航app");
            return;
        }

        Intent intent = new Intent();
        // lat and lon are inserted latitude first, as given. A null name comes back from
        // Uri.encode as null and is concatenated as the text null.
        intent.setData(Uri.parse("baidumap://map/direction?" +
            "destination=name:" + Uri.encode(name) + "|" +
            "latlng:" + lat + "," + lon + "" +
            "&coord_type=bd09ll" +	//地图坐标系类型
            "&mode=driving" +//导航类型
            "&car_type=DEFAULT" + //车类型
            "&src=andr.example.navapp"));

        // This catches an installed app that still cannot take the URI, for example when no
        // activity matches it.
        try {
            context.startActivity(intent); //启动调用

        } catch (Exception e) {
            ToastUtil.showShortToast("未找到相应导航app");
        }
    }

    /**
     * 高德地图导航
     * @param context
     * @param lat
     * @param lon
     * @param name
     */
    public static void navigateWithAmap(Context context, double lat, double lon, String name) {
        // 判断是否安装
        if (!isAmapInstalled(context)) {
            ToastUtil.showShortToast("未找到相应导航app");
            return;
        }

        // 百度转高德地图坐标系
        double[] gcj02 = bd09ToGcj02(lat, lon);

        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(
            Uri.parse("amapuri://route/plan/?sourceApplication=navapp&dlat="+ gcj02[0] + "&dlon="
                + gcj02[1]  + "&dname=" + Uri.encode(name)  + "&dev=0&t=0"));
        // Limiting the intent to this package stops another app that handles the same scheme from
        // being chosen.
        intent.setPackage( "com.autonavi.minimap");

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast("未找到相应导航app");
        }
    }

    /**
     * 腾讯地图导航
     * @param context
     * @param lat
     * @param lon
     * @param name
     */
    public static void navigateWithTencent(Context context, double lat, double lon, String name) {
        // 判断是否安装
        if (!isTencentMapInstalled(context)) {
            ToastUtil.showShortToast("未找到相应导航app");
            return;
        }

        // 百度转腾讯地图坐标系（同高德）
        double[] gcj02 = bd09ToGcj02(lat, lon);

        Intent intent = new Intent();
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=" + Uri.encode(name) + "&tocoord="
            + gcj02[0] + "," + gcj02[1]));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast("未找到相应导航app");
        }

    }

    /**
     * 跳转网页导航
     *
     * @param lat 目的地纬度
     * @param lon 目的地经度
     * @param name 目的地名称
     */
    public static void openWebNavigation(double lat, double lon, String name) {
        // Uses the BD-09 input unchanged, as navigateWithBaidu does. No Context is needed because
        // the URL is handed to DirectManager.
        String url = "http://api.map.baidu.com/direction?" +
            "destination=name:" + Uri.encode(name) + "|" +
            "latlng:" + lat + "," + lon + "" +
            "&mode=driving" +//导航类型
            "&car_type=DEFAULT" + //车类型
            "&output=html" + //指定输出为web端
            "&src=webapp.example.navapp";
        DirectManager.getInstance().openApiCommand("", url);
    }

    /**
     * 百度坐标系 (BD-09) 转 国测局坐标系 (GCJ-02)
     * 即 百度 转 高德、腾讯
     *
     * @param lat
     * @param lon
     * @return
     */
    private static double[] bd09ToGcj02(double lat, double lon) {
        // Subtracts 0.0065 from longitude and 0.006 from latitude, then moves to polar form. It
        // adjusts the radius by 0.00002·sin(y·scale) and the angle by 0.000003·cos(x·scale), then
        // converts back, with sin giving latitude and cos giving longitude. Example: lat 0.006,
        // lon 0.0065 gives x = y = 0, so z = 0 and the result is {0, 0} whatever theta is.
        double x = lon - 0.0065,y = lat - 0.006;
        double z = Math.sqrt(x*x+y*y) - 0.00002*Math.sin(y*baiduCoordScale);
        double theta = Math.atan2(y,x) - 0.000003*Math.cos(x * baiduCoordScale);
        return new double[]{z*Math.sin(theta),z*Math.cos(theta)};
    }
}
