/*
 * Static helpers shared across the app for collection and string checks, number parsing and
 * display formatting, URL query editing, soft-keyboard control, system-settings screens, stored
 * phone and debug preferences, and process exit. Most methods are independent and take everything
 * from their arguments, so they can be called in any order. Some reach app-wide state instead: the
 * Common singleton supplies the Context or Application, SharePreferenceManager holds values under
 * string keys that paired getters and setters share, and UserHelper supplies the logged-in phone.
 * The lastClickTime field is shared by every caller of isFrequentClick in the process.
 */
package com.cylavik.nc.core.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.clipboardcommand.WhitePages;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.config.Config;
import common.core.utils.preference.SharePreferenceManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class Utils {
    // 点击过快，连续点击时，最低间隔
    private final static int FREQUENT_CLICK = 1000;
    /**
     * Time of the previous isFrequentClick call, shared across all screens. It starts at 0, so the
     * first call always compares against the epoch and reports not frequent.
     */
    private static long lastClickTime;
    private final static AtomicInteger sequence = new AtomicInteger(1);

    /**
     * 校验列表非空
     */
    public static boolean isListEmpty(List<?> list) {
        // A null list counts as empty, so callers need no separate null check before asking for
        // size or items.
        return list == null || list.isEmpty();
    }

    /** isListEmpty under the name that the detail modules use. */
    public static boolean isEmpty(List<?> list) {
        return isListEmpty(list);
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    /**
     * 校验JsonArray数组非空
     */
    public static boolean isJsonArrayEmpty(JSONArray jsonArray) {
        // As with the list check, null and zero length both count as empty. The array, set, map
        // and deque checks below follow the same rule.
        return jsonArray == null || jsonArray.length() <= 0;
    }

    /**
     * 校验Array非空
     */
    public static boolean isArrayEmpty(Object[] array) {
        return array == null || array.length <= 0;
    }

    /**
     * 检验 Set
     */
    public static boolean isSetEmpty(Set<?> set) {
        // This is a negated non-empty test, equivalent to set == null || set.isEmpty().
        return !(set != null && set.size() > 0);
    }

    /**
     * 检验Map
     */
    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        return !(map != null && map.size() > 0);
    }

    /**
     * 检验Deque {@link Deque}
     */
    public static boolean isDequeEmpty(Deque deque) {
        return deque == null || deque.size() == 0;
    }

    /**
     * 判断手机号是否合法
     */
    public static boolean isMobileNumber(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        // String.matches must cover the whole input, so this accepts exactly eleven digits
        // starting with 1. For example "12345678901" passes, while a leading "+" or a space fails.
        String phoneNumRegex = "[1]\\d{10}";
        return phoneNum.matches(phoneNumRegex);
    }

    /**
     * 判断字符串是否为纯的ASCII字符串，其实应该称为拉丁字符串
     *
     * @param str
     * @return
     */
    public static boolean isPlainAscii(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Rejects control characters 0–31 except tab (9), and everything from 0x7f upward. So
            // "a\tb" passes, "a\nb" fails, and any accented or CJK character fails. An empty or
            // null string returned false above.
            if ((c <= 31 && c != 9) || c >= 0x7f) {
                return false;
            }
        }
        return true;
    }

    /**
     * 删除文件或目录（递归删除）
     *
     * @param fileOrDirectory
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (!fileOrDirectory.exists()) {
            return;
        }
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
        } else {
            // Children are removed first because File.delete fails on a non-empty directory. The
            // boolean results of delete are ignored, so a failed deletion leaves the item in place
            // without any signal.
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
            fileOrDirectory.delete();
        }
    }

    /**
     * 弹出软键盘
     */
    public static boolean showSoftInput2(Activity activity, View focusedView) {
        if (focusedView == null) {
            // With no view given, a fresh unattached View is created and asked for focus so that
            // showSoftInput has a target.
            focusedView = new View(activity);
            focusedView.requestFocus();
        }
        // Returns the InputMethodManager result, which is false when the request was not accepted.
        return ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusedView, 0);
    }

    /**
     * 收起软键盘，使用当前的 getCurrentFocus()
     */
    public static boolean hideSoftInput(Activity activity, View focusedView) {
        View currentFocus;
        // The current focus is used whether or not focusedView is null. The view itself is
        // never used to hide the keyboard.
        if ((currentFocus = activity.getCurrentFocus()) == null) {
            currentFocus = new View(activity);
            currentFocus.requestFocus();
        }
        return ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboard(Activity activity) {

        if (activity == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view, nothing happens and the keyboard stays as it is. hideKeyboard
        // below follows the same rule.
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.showSoftInput(activity.getCurrentFocus(),
                    0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static final void hideKeyboard(Activity activity) {

        if (activity == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity
                    .getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void putIfNotEmpty(Map<String, String> map,
                                     String key, String val) {
        // Null or empty values are not written, so an entry already under that key keeps its old
        // value.
        if (!TextUtils.isEmpty(val)) {
            map.put(key, val);
        }
    }

    /**
     * 点击过快判断
     *
     * @return 点击过快返回true，否则返回false
     */
    public static boolean isFrequentClick() {
        long curTime = System.currentTimeMillis();
        // Example: calls at 10 000 ms and 10 600 ms give 600 < 1000, so the second call reports
        // frequent.
        boolean isFrequent = curTime - lastClickTime < FREQUENT_CLICK;
        // The stamp is updated even on a frequent call. Taps every 600 ms therefore keep returning
        // true, because each tap is measured against the previous tap rather than the last
        // accepted one.
        lastClickTime = curTime;
        return isFrequent;
    }

    /**
     * 格式化秒数
     *
     * @param seconds
     */
    public static String formatDurationSeconds(int seconds) {
        int minutes = 0;
        int hour = 0;

        // Trace for 3725: hour = 1, the remainder 125 gives minutes = 2 and seconds = 5, which
        // prints as "01 : 02 : 05". Under an hour, for example 59, the else branch gives minutes 0
        // and seconds 59.
        if (seconds >= 3600) {
            hour = seconds / 3600;
            if ((seconds % 3600) == 0) {
                seconds = 0;
            } else {
                seconds = seconds % 3600;
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    int s = seconds % 60;
                    if (s == 0) {
                        seconds = 0;
                    } else {
                        seconds = s;
                    }
                } else {
                    minutes = 0;
                }
            }
        } else {
            minutes = seconds / 60;
            int s = seconds % 60;
            if (s == 0) {
                seconds = 0;
            } else {
                seconds = s;
            }
        }

        // Output uses " : " with spaces. Hours are padded to at least two digits but not capped,
        // so 360000 seconds prints "100 : 00 : 00".
        StringBuffer duration = new StringBuffer();
        if (hour < 10) {
            duration.append("0");
        }
        duration.append(hour).append(" : ");
        if (minutes < 10) {
            duration.append("0");
        }
        duration.append(minutes).append(" : ");
        if (seconds < 10) {
            duration.append("0");
        }
        duration.append(seconds);
        return duration.toString();
    }

    /**
     * 格式化毫秒数
     *
     * @param milliseconds
     */
    public static String formatDurationMillis(long milliseconds) {
        // Tenths of a second, truncated. For 3725678 ms this is 678 / 100 = 6.
        long mod100 = milliseconds % 1000 / 100;
        int seconds = (int) (milliseconds / 1000);
        int minutes = 0;
        int hour = 0;

        if (seconds >= 3600) {
            hour = seconds / 3600;
            if ((seconds % 3600) == 0) {
                seconds = 0;
            } else {
                seconds = seconds % 3600;
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    int s = seconds % 60;
                    if (s == 0) {
                        seconds = 0;
                    } else {
                        seconds = s;
                    }
                } else {
                    minutes = 0;
                }
            }
        } else {
            minutes = seconds / 60;
            int s = seconds % 60;
            if (s == 0) {
                seconds = 0;
            } else {
                seconds = s;
            }
        }

        StringBuffer duration = new StringBuffer();
        if (hour < 10) {
            duration.append("0");
        }
        duration.append(hour).append(":");
        if (minutes < 10) {
            duration.append("0");
        }
        duration.append(minutes).append(":");
        if (seconds < 10) {
            duration.append("0");
        }
        // Continuing the example, 3725678 ms gives "01:02:05.6". Unlike formatDurationSeconds,
        // there are no spaces around the colons, and exactly one tenths digit is appended.
        duration.append(seconds).append(".").append(mod100);
        return duration.toString();
    }

    /**
     * 根据内容长度设置padding，使每条内容对齐
     */
    public static String buildBlankPadding(TextLabel blankInfo, int contentFontSize, int blankFontSize) {
        String padding = "";
        // A null or invalid label yields "", so no padding is added.
        if (blankInfo != null && blankInfo.isValid()) {
            final Paint contentPaint = new Paint();
            contentPaint.setTextSize(DisplayUtil.spToPx(contentFontSize));
            // Target width is the rendered label text plus 13 dp of extra space, measured at the
            // content font size.
            int maxContentWidth = DisplayUtil.measureTextWidth(contentPaint, blankInfo.text) + DisplayUtil.dpToPx(13.0f);

            String fill = ResourceUtil.getString(R.string.nc_core_blank);
            final Paint blankPaint = new Paint();
            blankPaint.setTextSize(DisplayUtil.spToPx(blankFontSize));
            // Padding grows one whole fill string at a time until it reaches the target width, so
            // the result can exceed the target by up to one fill width.
            while (DisplayUtil.measureTextWidth(blankPaint, padding) < maxContentWidth) {
                padding += fill;
            }
        }
        return padding;
    }

    public static boolean isNotificationEnabled() {
        boolean value = true;
        // Below KitKat no query is made and notifications are reported as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            value = NotificationManagerCompat.from(Common.getInstance().getContext()).areNotificationsEnabled();
        }
        return value;
    }

    /**
     * 打开通知
     */
    public static void openNotificationSettings() {
        try {
            Intent intent = new Intent();

            //获取包名
            String packageName = Common.getInstance().getApplication().getPackageName();

            //获取应用的uid
            final int uid = Common.getInstance().getApplication().getApplicationInfo().uid;

            // Branches: API 26 and above use the standard package extra. API 22–25 use the
            // "app_package" and "app_uid" extras with the same action. Exactly KitKat opens the
            // app details page through a "package:" URI. Every other level, including 21, opens
            // app details through Uri.fromParts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", uid);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + packageName));
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", packageName, null));
            }
            // The activity is started from the Application context, which has no task of its own,
            // so NEW_TASK is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Common.getInstance().getApplication().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity handling the intent, is printed and otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    /**
     * 打开应用设置
     */
    public static void openAppDetailsSettings() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Opens this app's system details page. NEW_TASK is set for the same reason as above,
            // and errors are swallowed.
            intent.setData(Uri.fromParts("package", Common.getInstance().getApplication().getPackageName(), null));
            Common.getInstance().getApplication().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加参数到Url
     */
    public static String appendQueryParam(String url, String key, String val) {
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            // appendQueryParameter adds to any existing value, so a key already present ends up
            // twice. If parsing throws, the original url is returned unchanged.
            builder.appendQueryParameter(key, val);
            url = builder.toString();
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Whether the device can show the 360° panorama and the VR views, which draw with OpenGL ES 2.0.
     */
    public static boolean isVrSupported() {
        ActivityManager am = (ActivityManager) Common.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 means OpenGL ES
        // 2.0. A null ActivityManager yields false.
        return am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }

    /**
     * 判断应用剩余可用内存是否大于50M
     */
    public static boolean isLowMemory(Activity activity) {
        if (activity == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        int memory = am.getLargeMemoryClass();
        // Budget in MB is the smaller of the large-heap class and the VM's maximum heap.
        memory = Math.min(memory, (int) Runtime.getRuntime().maxMemory() / 1024 / 1024);
        // totalMemory is the heap currently reserved by the VM, converted to MB.
        int usedMemory = (int) Runtime.getRuntime().totalMemory() / 1024 / 1024;
        // Returns true when the estimated headroom is more than 50 MB. For example, a 256 budget
        // minus 180 in use gives 76 and true. A null activity returned false above.
        return memory - usedMemory > 50;
    }

    public static boolean isApiAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 字符串转换int
     */
    public static int parseIntOrDefault(String s, int defaultValue) {
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            // Non-numeric or out-of-range text such as "12a" throws, is logged, and gives
            // defaultValue. The float and long parsers below behave the same way.
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 字符串转换float
     */
    public static float parseFloatOrDefault(String s, float defaultValue) {
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 查询最近拨打电话
     */
    public static String getRecentPhoneNum() {
        return SharePreferenceManager.getInstance().getStringOrDefault("recent_phone_num", "");
    }

    /**
     * 保存最近拨打电话
     */
    public static void saveRecentPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }

        String phoneNum4CurUser = UserHelper.getInstance().getPhone();
        // The logged-in user's own number is not saved. A different number overwrites the previous
        // one under "recent_phone_num", the key that getRecentPhoneNum reads.
        if (!phoneNum.equals(phoneNum4CurUser)) {
            SharePreferenceManager.getInstance().putString3("recent_phone_num", phoneNum);
        }
    }

    /**
     * 产生唯一的uuid（去掉"-"）
     */
    public static String generateUuid() {
        String id = "";
        try {
            id = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(id)) {
                // Removes the four hyphens, turning the 36-character UUID text into 32 hex
                // characters. If an exception occurs, "" is returned.
                id = id.replaceAll("\\-", "");
            }
        } catch (Exception e) {
            GLog.e("Utils", e.getMessage());
        }
        return id;
    }

    /**
     * 是否为调试模式
     *
     * @return true 调试模式，false，非调试模式
     */
    public static boolean isDebugMode() {
        // Stored under "is_debug" and written by setDebugMode. The value defaults to false when it
        // was never set.
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_debug", false);
    }

    /**
     * 设置调试模式
     */
    public static void setDebugMode(boolean isDebugMode) {
        SharePreferenceManager.getInstance().putBoolean2("is_debug", isDebugMode);
    }


    /**
     * 当前登录用户手机号 or 最近拨打手机号
     */
    public static String getLoginOrRecentPhone() {
        // A logged-in user gives their phone. Otherwise the last saved recent number is used, and
        // that is "" when none was stored.
        if (UserHelper.getInstance().isLoggedIn()) {
            return UserHelper.getInstance().getPhone();
        }
        return getRecentPhoneNum();
    }

    /**
     * 获取当前登陆用户的用户标识
     * <p>
     * 获得真实手机号
     * -> 如果获取不到 -> 获取掩码手机号
     */
    public static String getUserIdentifier() {
        String userIdentify;
        userIdentify = UserHelper.getInstance().getPhone();
        if (TextUtils.isEmpty(userIdentify)) {
            // The real phone is preferred. The masked form is used only when the real one is
            // empty, and the result can still be empty.
            userIdentify = UserHelper.getInstance().getMaskPhone();
        }
        return userIdentify;
    }

    /**
     * 检验两个时间戳是否是同一天
     */
    public static boolean isSameDay(long ms1, long ms2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(ms1);
        calendar2.setTimeInMillis(ms2);
        // Calendar.getInstance uses the default time zone, so two stamps close to midnight can
        // give different answers in different zones. YEAR plus DAY_OF_YEAR already identify a day,
        // so the MONTH check never changes the result.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Formats in the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    /**
     * 首页运营模块数据的path，带上当前手机号
     */
    public static String getHomeUrl() {
        // The phone value is concatenated without URL encoding. When it is empty, the path ends
        // with "user_phone=".
        return "ad/activity/modules?user_phone=" + getLoginOrRecentPhone();
    }

    /**
     * 把渠道相关信息添加到Config并上报
     */
    public static void applyConfigAndReport(Map<String, String> channelData) {
        if (Utils.isMapEmpty(channelData)) {
            return;
        }
        // Channel data is merged into Config first, and the merged result is read back.
        // StatisticHelper therefore receives the full channel info, not just this call's entries.
        Config.getInstance().addChannelInfo(channelData);
        StatisticHelper.getInstance().setChannelInfo(Config.getInstance().getChannelInfo());
    }

    public static long parseLongOrZero(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0L;
        }
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 格式化数量，不大于10000显示原值，大于10000展示单位为万的值，保留小数点后一位
     */
    public static String formatCount(int cnt) {
        // Negative counts display as "0". Values up to and including 10000 are shown as they are.
        if (cnt < 0) {
            return "0";
        }
        if (cnt <= 10000) {
            return String.valueOf(cnt);
        } else {
            // 10000 - 10009 除10000.0后运算结果为 1.0003，直接保留小数点后一位为1.0是不对的
            cnt = cnt + 999;
            // Adding 999 before truncating to one decimal pushes small remainders up. For example,
            // 10001 becomes 11000, giving 1.1万, and 15000 becomes 15999, giving 1.5万.
            double doubleCnt = cnt / 10000.0;
            BigDecimal bigDecimal = BigDecimal.valueOf(doubleCnt);
            // ROUND_DOWN cuts the value off rather than rounding it, so 1.5999 becomes 1.5.
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
            return bigDecimal.toString() + "万";
        }
    }

    /**
     * 校验URL地址，拼装字段，如果值为null或为空字符串，则拼装空字符串。
     */
    public static String appendQueryParamOrSelf(String uri, String key, String value) {
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(key)) {
            // An empty uri or key returns the uri untouched. An empty or null value is appended as
            // an empty parameter, "key=".
            return uri;
        }
        return Uri.parse(uri).buildUpon().appendQueryParameter(key, TextUtils.isEmpty(value) ? "" : value).toString();
    }

    /**
     * 将txt复制到剪切板
     *
     * @param application {@link Context}
     * @param txt         复制的文本
     */
    public static void copyToClipboard(Context application, String txt) {
        ClipboardManager cmb = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the fixed label "Label". A null Context or ClipboardManager would throw
        // here, since nothing is checked.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", txt));
    }

    /**
     * {@link JsonElement}对象的所有查询参数
     *
     * @param params 上报数据集合
     * @param je     参数集合
     */
    public static void putJsonElements(Map<String, String> params, JsonElement je) {
        if (je == null) {
            return;
        }
        try {
            String jsonStr = je.toString();
            // The Gson tree is reserialised and reparsed with org.json. A non-object element such
            // as an array throws, is caught, and leaves params unchanged.
            JSONObject jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                // optString returns nested objects or arrays as their JSON text. Empty values are
                // skipped, while non-empty ones overwrite any existing entry under the same key.
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    params.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检验放款金额
     */
    public static boolean isAmountZero(int creditStatus, String availableQuota, String loanBalance) {
        // Status 1 checks the available quota, status 2 checks the loan balance, and status 3 is
        // true if either one is near zero. Any other status gives false. Amounts below 0.001 count
        // as zero.
        if (creditStatus == 1) {
            return Math.abs(parseNumber(availableQuota)) < 0.001;
        } else if (creditStatus == 2) {
            return Math.abs(parseNumber(loanBalance)) < 0.001;
        } else if (creditStatus == 3) {
            return Math.abs(parseNumber(availableQuota)) < 0.001 || Math.abs(parseNumber(loanBalance)) < 0.001;
        } else {
            return false;
        }
    }

    /**
     * 正则表达式格式化数值
     *
     * @param target
     */
    public static double parseNumber(String target) {
        if (TextUtils.isEmpty(target)) {
            return 0;
        }
        try {
            // 去除html标记
            String htmlRegex = "<[^>]+>";
            Pattern htmlPattern = Pattern.compile(htmlRegex, Pattern.CASE_INSENSITIVE);
            Matcher htmlMatcher = htmlPattern.matcher(target);
            // Strips anything shaped like a tag, for example "<span>1200.50元</span>" becomes
            // "1200.50元".
            target = htmlMatcher.replaceAll("");
            // 提取数字和其小数部分
            String numRegex = "(\\d+\\.\\d+)";
            Pattern numPattern = Pattern.compile(numRegex);
            Matcher numMatcher = numPattern.matcher(target);
            String numStr = "";
            // The first number with a decimal point is preferred, and only if none exists is the
            // first run of digits used. The example above yields 1200.5. A minus sign is not
            // captured, and text with no digits returns 0.
            if (numMatcher.find()) {
                numStr = numMatcher.group(1);
            } else {
                // 若无小数部分则提取数字
                String srtNumRegex = "(\\d+)";
                Pattern strNumPattern = Pattern.compile(srtNumRegex);
                Matcher strNumMatch = strNumPattern.matcher(target);
                if (strNumMatch.find()) {
                    numStr = strNumMatch.group(1);
                }
            }
            if (!TextUtils.isEmpty(numStr)) {
                return Double.parseDouble(numStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 判断串组是否包含子串
     *
     * @param sources   标签集合，可以有多个
     * @param sourceKey 单个本地标签
     * @return
     */
    public static boolean containsString(String[] sources, String sourceKey) {
        if (Utils.isArrayEmpty(sources) || TextUtils.isEmpty(sourceKey)) {
            return false;
        }
        for (String str : sources) {
            // Comparison is exact and case-sensitive. Null entries in the array never match,
            // because equals(null) is false.
            if (sourceKey.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取某个实体类的字段值
     *
     * @param entity
     * @param tClass 对象的类型
     * @param label  要获取的字段值所关联的 {@link com.google.gson.annotations.SerializedName}#value
     * @return
     */
    public static <T> String getSerializedFieldValue(T entity, Class<T> tClass, String label) {
        if (entity == null || tClass == null || TextUtils.isEmpty(label)) {
            return "";
        }
        // getDeclaredFields covers only fields declared directly in tClass, not those inherited
        // from its superclasses.
        Field[] fields = tClass.getDeclaredFields();
        if (Utils.isArrayEmpty(fields)) {
            return "";
        }
        for (Field field : fields) {
            if (field == null) {
                continue;
            }
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            // 跳过没有 @SerializedName 注解的字段
            if (serializedName == null) {
                continue;
            }
            String sourceName = serializedName.value();
            String[] alternate = serializedName.alternate();
            // A field matches when the label equals its @SerializedName value or any of its
            // alternate names. The first matching field in declaration order wins.
            if (label.equals(sourceName) || Utils.containsString(alternate, label)) {
                try {
                    field.setAccessible(true);
                    // String.valueOf turns a null field value into the text "null", not "".
                    return String.valueOf(field.get(entity));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    public static Map<String, Object> getBundleMap(Bundle bundle) {
        // The map is read through reflection from the field "mMap" on Bundle's superclass. On
        // success the map object stored in that field itself is returned. On any failure the error
        // is logged and a new empty HashMap is returned.
        Class<?> bundleClass = Bundle.class.getSuperclass();
        try {
            Field mMapField = bundleClass.getDeclaredField("mMap");
            mMapField.setAccessible(true);
            return (Map<String, Object>) mMapField.get(bundle);
        } catch (Exception e) {
            GLog.v("Utils", e.getMessage());
        }
        return new HashMap<>();
    }

    /**
     * 把毫秒数转换成类似于时钟格式的字符串 (mm:ss)，不足一秒按一秒计
     *
     * @param ms 时间毫秒数
     */
    public static String formatClock(long ms) {
        String clockStr;
        long mod = ms % 1000;
        long sec = ms / 1000;
        // A partial second counts as a whole one. For example, 61001 ms gives 61 seconds plus 1,
        // so 62, which prints as "01:02".
        if (mod > 0) sec += 1;
        if (sec == 0) return "00:00";

        // Minutes are not wrapped into hours, so 3600000 ms prints "60:00".
        long min = sec / 60;
        sec %= 60L;
        clockStr = min < 10 ? "0" + min : String.valueOf(min);
        clockStr += ":";
        clockStr += (sec < 10L) ? "0" + sec : String.valueOf(sec);


        return clockStr;
    }

    /**
     * 多个url参数拼装
     *
     * @param url    ""
     * @param params 要拼装的参数
     * @return
     */
    public static String appendQueryParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || isMapEmpty(params)) {
            return url;
        }
        Uri oldUri = Uri.parse(url);
        // 解析旧的参数
        Set<String> paramNames = oldUri.getQueryParameterNames();
        Map<String, String> originParams = new HashMap<>();
        for (String name : paramNames) {
            // getQueryParameter returns only the first value, so a repeated name in the old URL
            // collapses to one entry.
            originParams.put(name, oldUri.getQueryParameter(name));
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // New parameters overwrite old ones with the same name.
            originParams.put(entry.getKey(), entry.getValue());
        }
        // The query is rebuilt from a HashMap, so parameter order in the result follows the map's
        // iteration order rather than the original order.
        Uri.Builder uriBuilder = oldUri.buildUpon().clearQuery();
        for (Map.Entry<String, String> entry : originParams.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        return uriBuilder.toString();
    }

    /**
     * 降低RecyclerView的最大滑动速度
     */
    public static void reduceFlingVelocity(RecyclerView recyclerView) {
        // Caps fling speed at 70% of the current maximum.
        setMaxFlingVelocityScale(recyclerView, 0.7f);
    }

    /**
     * 按缩放比例设置RecyclerView的最大滑动速度
     */
    public static void setMaxFlingVelocityScale(RecyclerView recyclerView, float scale) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            // The new limit is derived from the current one, so each call compounds. For example,
            // 8000 becomes 5600 after one call and 3920 after a second. If the field cannot be
            // found or accessed, the failure is only logged.
            field.set(recyclerView, (int) (recyclerView.getMaxFlingVelocity() * scale));
        } catch (NoSuchFieldException e) {
            GLog.v("Utils", e.getMessage());
        } catch (IllegalAccessException e) {
            GLog.v("Utils", e.getMessage());
        }
    }

    /**
     * 获取url的query参数
     */
    public static String getQueryParam(String url, String key) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            Uri uri = Uri.parse(url);
            // Uri.getQueryParameter returns null when the key is absent, while empty input returns
            // "". Callers may therefore see either value.
            return uri.getQueryParameter(key);
        }
        return "";

    }

    /**
     * 是否为手机号长度
     */
    public static boolean isPhoneLength(String str) {
        // Checks only the length. Any eleven characters pass, including letters.
        return !TextUtils.isEmpty(str) && str.length() == 11;
    }

    /**
     * 是否为有效手机号
     */
    public static boolean isValidPhoneNumber(String number) {
        if (TextUtils.isEmpty(number) || number.length() != 11) {
            return false;
        }
        // The number must be eleven digits with a three-digit prefix from the listed ranges
        // followed by eight digits. For example, "15812345678" passes, while a 154 prefix fails
        // because 4 is excluded from 15x.
        String match = "^((13[0-9])" +
                "|(14[579])" +
                "|(15([0-3]|[5-9]))" +
                "|(166)" +
                "|(17[135678])" +
                "|(18[0-9])" +
                "|(19[189]))\\d{8}$";
        Pattern p = Pattern.compile(match);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    public static boolean isVerifyCodeLength(String code) {
        // Accepts any six characters, not necessarily digits.
        return !TextUtils.isEmpty(code) && code.length() == 6;
    }

    /**
     * 得到版本名
     */
    public static String getVersionName() {
        // Produces "V" + app version + pipeline suffix, for example "V1.2.0-abc" when the asset
        // has a value, or "V1.2.0" when it does not.
        return "V" + AppUtil.getVersionName() + readPipelineVersion();
    }

    /**
     * 读取pipeline.ini配置中的版本信息
     *
     * @return 带"-"符号的git版本
     */
    public static String readPipelineVersion() {
        InputStreamReader inputStreamReader = null;
        BufferedReader buffReader = null;
        try {
            inputStreamReader = new InputStreamReader(
                    Common.getInstance().getContext().getResources().getAssets().open("pipeline.ini"));
            buffReader = new BufferedReader(inputStreamReader);
            String line;
            String gitVersion = "";
            while ((line = buffReader.readLine()) != null) {
                // Only the first line containing "pipeline=" is used. The substring starting at 9
                // skips exactly the nine characters of "pipeline=", so the key is expected at the
                // start of the line.
                if (line.contains("pipeline=")) {
                    // A line consisting only of "pipeline=" leaves gitVersion as "", so no dash is
                    // added. A missing asset throws and also yields "".
                    if (line.length() > 9) {
                        gitVersion = line.substring(9);
                        gitVersion = "-" + gitVersion;
                    }
                    break;
                }
            }
            return gitVersion;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (buffReader != null) {
                try {
                    buffReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 检查是否为白名单
     */
    public static boolean isInWhitePages(String input) {
        return WhitePages.isWhite(input);
    }

    /**
     * 判断是否被$包裹
     */
    public static boolean isDollarWrapped(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // A lone "$" counts as wrapped, because it both starts and ends with the character.
        return content.startsWith("$") && content.endsWith("$");
    }

    /**
     * 读取is_show_per_page配置，默认为true
     */
    public static boolean isShowPerPage() {
        // Unlike the debug flag, this setting defaults to true when it has never been stored.
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_per_page", true);
    }

    /**
     * 获取时间差
     */
    public static long daysBetween(long ms1) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(ms1);
        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);
        int d1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int d2 = calendar2.get(Calendar.DAY_OF_YEAR);
        // Starts from the difference in day-of-year, then adds the full length of each year
        // between the two stamps. For example, day 3 now against day 360 of a preceding 365-day
        // year gives 3 − 360 = −357, then +365 = 8.
        long diff = (long) d1 - d2;
        for (int y = Math.min(y1, y2); y < Math.max(y1, y2); y++) {
            Calendar yearCalendar = Calendar.getInstance();
            yearCalendar.clear();
            yearCalendar.set(Calendar.YEAR, y);
            // getActualMaximum accounts for 366-day years. The sign depends on which stamp is
            // later, and the absolute value at the end makes past and future give the same count.
            diff += (y1 > y2 ? 1 : -1) * yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return Math.abs(diff);
    }

    public static void exitAppFromFragment(Fragment fragment) {
        if (fragment != null && fragment.getActivity() != null) {
            // Does nothing when the fragment is null or detached from its activity.
            killOtherAppProcesses(fragment.getActivity());
        }
    }

    /**
     * 杀死其他进程后，再杀死当前进程并退出
     */
    public static void killOtherAppProcesses(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (isListEmpty(procInfos)) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            // Every process in the returned list other than this one is killed first, and the
            // current process is killed last, since killing itself ends execution here.
            if (appProcess.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(appProcess.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /** Sets up a list that sits inside a scrolling page: no over-scroll glow, fixed size. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Declares that adapter updates do not change the list's own size, which lets RecyclerView
        // skip re-measuring itself on item changes.
        recyclerView.setHasFixedSize(true);
    }
}
