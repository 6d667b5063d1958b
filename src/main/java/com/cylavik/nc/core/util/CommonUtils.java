/*
 * Static helpers used across the app: checks that treat null as empty, joining strings, parsing
 * numbers with fallbacks, formatting times and counts, keyboard and settings shortcuts, editing
 * URI queries, and a few flags stored in preferences. Most helpers catch their own exceptions and
 * return a default or the input instead of throwing. The only mutable field that a method reads
 * and writes is lastClickTime, used by isDoubleClick. The recent-phone helpers share the
 * "recent_phone_num" preference key, and getCurrentPhone falls back to it when the session has no
 * phone.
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
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.AppManager;
import common.core.config.Config;
import common.core.utils.preference.SharePreferenceManager;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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

public class CommonUtils {

    private static final AtomicInteger sequence = new AtomicInteger(1);

    // 防止多次点击
    private static long lastClickTime = 0;

    // 列表判空
    public static boolean isEmpty(List<?> list) {
        // Null and size 0 both count as empty; every isEmpty overload below follows the same rule.
        return !(list != null && list.size() > 0);
    }

    // JSONArray判空
    public static boolean isEmpty(JSONArray jsonArray) {
        return !(jsonArray != null && jsonArray.length() > 0);
    }

    // 数组判空
    public static boolean isEmpty(Object[] objects) {
        return !(objects != null && objects.length > 0);
    }

    /**
     * Set collections is Empty
     *
     * @param set Set
     * @return true if empty
     */
    public static boolean isEmpty(Set<?> set) {
        return !(set != null && set.size() > 0);
    }

    /**
     * Map collections is Empty
     *
     * @param map Map
     * @return true if empty
     */
    public static <K, V> boolean isEmpty(Map<K, V> map) {
        return !(map != null && map.size() > 0);
    }

    /**
     * Deque is empty
     *
     * @param deque Deque
     * @return true if empty
     */
    public static boolean isEmpty(Deque deque) {
        return !(deque != null && deque.size() != 0);
    }

    /**
     * 以分隔符拼接String
     *
     * @param separator 分隔符
     * @param strings   需拼接的字符串
     * @return 拼接好的字符串
     */
    public static String join(String separator, String... strings) {
        // A null or zero-length array gives "".
        if (isEmpty(strings)) {
            return "";
        }

        // A null separator becomes "" so that separator.length() below cannot fail.
        if (TextUtils.isEmpty(separator)) {
            separator = "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str : strings) {
            // Null or empty parts are skipped, so they never produce doubled separators; each kept
            // part is prefixed with the separator.
            if (!TextUtils.isEmpty(str)) {
                sb.append(separator);
                sb.append(str);
            }
        }

        // Strips the one leading separator. Example: join(",", "a", null, "b") builds ",a,b" and
        // returns "a,b"; when no part was kept, "" is returned.
        if (sb.length() > separator.length()) {
            return sb.substring(separator.length());
        } else {
            return "";
        }
    }

    /**
     * 正则匹配
     */
    public static boolean isRegexMatch(String content) {
        // Null or empty content returns false before the pattern is compiled; otherwise matches()
        // requires the whole content to match, not just a part of it.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    /**
     * 判断字符串是否只由可打印ASCII字符（及制表符）组成
     *
     * @param content 待检查的字符串
     * @return true 全部为可打印字符
     * false 为空或含有其他字符
     */
    public static boolean isPrintableAscii(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        // Rejects control characters below 0x20 other than tab (0x09), and anything from 0x7F up,
        // which covers DEL and every non-ASCII char; && binds before ||. Example: "a\tb" passes,
        // while "a\nb" fails on 0x0A.
        for (int i = 0, count = content.length(); i < count; i++) {
            char c = content.charAt(i);
            if (c < 0x20 && c != 0x09 || c >= 0x7F) {
                return false;
            }
        }

        return true;
    }

    /**
     * 递归删除文件夹
     *
     * @param fileOrDirectory 目标文件夹或文件
     */
    public static void deleteRecursively(File fileOrDirectory) {
        // A missing path is a no-op; a file is deleted directly, and a directory is emptied first
        // because File.delete only removes empty directories.
        if (!fileOrDirectory.exists()) {
            return;
        }

        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
            return;
        }

        // Depth first: each child subtree is removed before the directory itself is deleted below.
        for (File child : fileOrDirectory.listFiles()) {
            deleteRecursively(child);
        }

        fileOrDirectory.delete();
    }

    /**
     * 弹出软键盘，未传入View时使用新建的View
     *
     * @param context     上下文
     * @param editTextNow 正在显示的输入界面
     */
    public static boolean showSoftInput2(final Activity context, View editTextNow) {
        // With no view given, a new detached View is created and asked for focus; the result is
        // the boolean returned by InputMethodManager.showSoftInput.
        View editText = editTextNow;
        if (null == editText) {
            editText = new View(context);
            editText.requestFocus();
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.showSoftInput(editText, 0);
    }

    /**
     * 唤起键盘
     *
     * @param activity activity
     */
    public static void showKeyboard(Activity activity) {
        if (null == activity) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only acts when the activity has a focused view; with no focus the call does nothing.
        if (null != activity.getCurrentFocus()) {
            imm.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    /**
     * 收起键盘
     */
    public static final void hideKeyboard(Activity activity) {
        if (null == activity) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token tells the input method which window's keyboard to hide;
        // with no focus nothing happens.
        if (null != activity.getCurrentFocus()) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Null or empty values are dropped so the map never receives an empty entry; the map itself
     * must not be null.
     */
    public static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Formats as "HH : MM : SS" with spaces around each colon and every part padded to at least
     * two digits. Example: 3725 is 1 hour with remainder 125, which is 2 minutes and 5 seconds,
     * giving "01 : 02 : 05"; 59 gives "00 : 00 : 59"; hours above 99 print with more digits.
     */
    public static String formatSeconds(int seconds) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (seconds < 3600) {
            minute = seconds / 60;
            second = seconds % 60;
        } else {
            hour = seconds / 3600;
            int temp = seconds % 3600;
            // The nested checks only skip zero parts; they give the same minutes and seconds as
            // plain division and modulo of the remainder.
            if (temp != 0) {
                if (temp >= 60) {
                    minute = temp / 60;
                    if (temp % 60 != 0) {
                        second = temp % 60;
                    }
                } else {
                    second = temp;
                }
            }
        }
        StringBuffer sb = new StringBuffer();
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);
        sb.append(" : ");
        if (minute < 10) {
            sb.append("0");
        }

        sb.append(minute);
        sb.append(" : ");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(second);
        return sb.toString();
    }

    /**
     * 防止多次点击
     *
     * @return boolean
     */
    public static boolean isDoubleClick() {
        // True when under 1000 ms have passed since the previous call from anywhere in the app;
        // the timestamp updates on every call, including calls reported as double clicks, so taps
        // kept under a second apart keep returning true.
        long time = System.currentTimeMillis();
        boolean isFastDoubleClick = time - lastClickTime < 1000;
        lastClickTime = time;
        return isFastDoubleClick;
    }


    /**
     * 生成宽度不小于标签文字（另加13dp）的空白填充文本
     *
     * @param textLabel        目标定位文案
     * @param textContentSize  目标字体大小
     * @param textSpaceSize    空格字体大小
     * @return 填充用的空白文本
     */
    public static String createPaddingText(TextLabel textLabel, int textContentSize, int textSpaceSize) {
        String paddingText = "";
        // A null or invalid label gives "".
        if (null == textLabel || !textLabel.isValid()) {
            return paddingText;
        }

        final Paint paint = new Paint();
        paint.setTextSize(DisplayUtil2.spToPxDefault((float) textContentSize));
        // The target width in pixels is the label text measured at the content size, plus 13dp.
        int paddingPx = DisplayUtil2.measureTextWidth(paint, textLabel.text) + DisplayUtil2.dipToPxDefault(13.0F);
        String space = ResourceUtils.getString2(CoreResourceIds.CoreStrings.nc_core_blank);

        final Paint spacePaint = new Paint();
        spacePaint.setTextSize(DisplayUtil2.spToPxDefault((float) textSpaceSize));
        // Adds one blank string at a time, measured at the space size, until the padding is at
        // least as wide as the target; the loop needs the blank resource to have a width above
        // zero.
        while (DisplayUtil2.measureTextWidth(spacePaint, paddingText) < paddingPx) {
            paddingText += space;
        }

        return paddingText;
    }

    /**
     * 判断通知是否打开
     *
     * @return true 已打开
     */
    public static boolean areNotificationsEnabled() {
        // Below API 19 the method reports true without asking the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return NotificationManagerCompat.from(AppManager.getInstance().getAppContext()).areNotificationsEnabled();
        }
        return true;
    }

    /**
     * 打开通知设置界面
     */
    public static void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            String packageName = AppManager.getInstance().getAppContext().getPackageName();
            int uid = AppManager.getInstance().getAppContext().getApplicationInfo().uid;
            // Chooses the screen by API level: 26 and up use the public per-app notification
            // action with the package extra; 20 to 25 use the same action string with package and
            // uid extras; 19 opens app details with a package URI built as text; lower levels
            // build it with Uri.fromParts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", uid);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + packageName));
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", packageName, null));
            }

            // 从非Activity的上下文启动需设置NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getInstance().getAppContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity handling the intent, is printed and otherwise
            // ignored.
            e.printStackTrace();
        }

    }

    /**
     * 打开应用设置
     */
    public static void openAppSettings() {
        try {
            final Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.fromParts("package", AppManager.getInstance().getAppContext().getPackageName(), null));
            AppManager.getInstance().getAppContext().startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without checking for an existing key, so a repeated key yields a duplicate
     * parameter; if parsing fails, the original string is returned.
     */
    public static String appendQueryParam(String uri, String key, String value) {
        try {
            Uri u = Uri.parse(uri);
            Uri.Builder builder = u.buildUpon();
            builder.appendQueryParameter(key, value);
            return builder.toString();
        } catch (Exception exception) {
            return uri;
        }
    }

    public static boolean hasEnoughMemory(Activity activity) {
        if (activity == null) {
            return false;
        }
        int ratio = 50; // 剩余内存需大于50M
        // The budget in MB is the smaller of the large-heap class and the runtime's max heap. Free
        // memory is that budget minus the heap the runtime has already allocated (totalMemory).
        // Example: class 512, max 256, total 180 gives 256 - 180 = 76 > 50, so true.
        int memoryClass = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getLargeMemoryClass();
        int maxMem = (int) Runtime.getRuntime().maxMemory() / 1024 / 1024;
        memoryClass = memoryClass > maxMem ? maxMem : memoryClass;
        int freeMem = memoryClass - (int) Runtime.getRuntime().totalMemory() / 1024 / 1024;
        return freeMem > ratio;
    }

    /**
     * 是否在Android4.4以上
     */
    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 安全将 string 转换成 int
     */
    public static int parseIntOrDefault(String strNum, int defaultValue) {
        // Empty input and any parse failure, such as "12a", a value beyond int range or
        // surrounding spaces, return defaultValue.
        if (TextUtils.isEmpty(strNum)) {
            return defaultValue;
        }
        int value = defaultValue;
        try {
            value = Integer.parseInt(strNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static float parseFloatOrDefault(String strNum, float defaultValue) {
        if (TextUtils.isEmpty(strNum)) {
            return defaultValue;
        }
        float value = defaultValue;
        try {
            // Same fallback as parseIntOrDefault; Float.parseFloat also accepts forms such as
            // "1e3" and "NaN".
            value = Float.parseFloat(strNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getRecentPhoneNum() {
        return SharePreferenceManager.getInstance().getString("recent_phone_num", "");
    }

    public static void saveRecentPhoneNum(String phone) {
        // Empty input is ignored, and the number is stored only when it differs from the logged-in
        // user's phone, so the session phone itself is never saved here.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String userPhone = UserSession.getInstance().getPhone();
        if (!phone.equals(userPhone)) {
            SharePreferenceManager.getInstance().putString("recent_phone_num", phone);
        }
    }

    /**
     * @return 生成uuid字符串
     */
    public static String generateUuid() {
        String uuid = "";
        try {
            // Gives the 32 hex characters of a random UUID with hyphens removed, or "" if
            // generation throws.
            uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                uuid = uuid.replaceAll("\\-", "");
            }
        } catch (Exception e) {
            GLog.e("Utils", e.getMessage());
        }

        return uuid;
    }

    public static boolean isDebug() {
        // Backed by the "is_debug" preference with a default of false; setDebug writes the same
        // key.
        return SharePreferenceManager.getInstance().getBoolean("is_debug", false);
    }

    public static void setDebug(boolean isDebug) {
        SharePreferenceManager.getInstance().putBoolean("is_debug", isDebug);
    }

    public static String getCurrentPhone() {
        String phone = UserSession.getInstance().getPhone();
        // The session phone wins; when it is empty, the last number saved by saveRecentPhoneNum is
        // used, which may be "".
        return TextUtils.isEmpty(phone) ? getRecentPhoneNum() : phone;
    }

    public static String getCurrentDate() {
        // A new SimpleDateFormat is created per call because instances are not thread-safe to
        // share; it uses the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date();
        return formatter.format(currentTime);
    }

    /**
     * 初始化 {@link Config}相关数据
     *
     * @param configMap 配置数据
     */
    public static void initConfigAndStatistics(Map<String, String> configMap) {
        // Null or empty maps are ignored; Config must absorb the entries first, because the
        // statistics helper then receives Config's combined channel info, not just this map.
        if (isEmpty(configMap)) {
            return;
        }
        Config.getInstance().addChannelInfo(configMap);
        StatisticHelper.getInstance().setChannelInfo(Config.getInstance().getChannelInfo());
    }

    /**
     * 安全将 string 转换成 long
     */
    public static long parseLongOrZero(String strNum) {
        // Empty input or any parse failure gives 0, so a real "0" and bad input cannot be told
        // apart.
        if (TextUtils.isEmpty(strNum)) {
            return 0L;
        }
        long value = 0L;
        try {
            value = Long.parseLong(strNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 数字<=10000时，直接显示实际值
     * > 10000时，以一万为单位并保留一位小数
     *
     * @param num 数字
     * @return 格式化后的字符串
     */
    public static String formatCountWithUnit(int num) {
        // Negative counts show "0", and up to 10000 the exact value is shown. Above that, the
        // value is given in units of 10000: it is nudged up by adding 999, then cut to one decimal
        // without any suffix. Example: 12345 gives 13344 / 10000 = 1.3344, shown as "1.3"; 10001
        // gives "1.1".
        if (num < 0) {
            return "0";
        }
        if (num <= 10000) {
            return String.valueOf(num);
        }

        String decimal = new BigDecimal((double) (num + 999) / 10000).setScale(1, BigDecimal.ROUND_DOWN).toString();
        return decimal + "";
    }

    /**
     * uri和key都不为空时，向uri追加参数
     */
    public static String appendParamIfValid(String uriString, String key, String value) {
        // An empty uri or key returns the input unchanged; a null or empty value is sent as an
        // empty parameter ("key="), and an existing key is not replaced.
        if (TextUtils.isEmpty(uriString)) {
            return uriString;
        }
        if (TextUtils.isEmpty(key)) {
            return uriString;
        }
        Uri uri = Uri.parse(uriString);
        value = TextUtils.isEmpty(value) ? "" : value;
        uri = uri.buildUpon().appendQueryParameter(key, value).build();
        return uri.toString();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        // Replaces whatever the primary clip held before.
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * json对象转成键值对
     */
    public static void putJsonIntoMap(Map<String, String> targetMap, com.google.gson.JsonElement json) {
        // The Gson element is turned to text and parsed again with org.json, so only a JSON object
        // works; an array or primitive throws before any put, leaving the map unchanged. Nested
        // values become their JSON text through optString, empty strings are skipped, and existing
        // keys in targetMap are overwritten.
        if (json != null) {
            try {
                String jsonString = json.toString();
                final JSONObject obj = new JSONObject(jsonString);
                Iterator it = obj.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    String value = obj.optString(key);
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    targetMap.put(key, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断从value中提取出的数值是否为0
     * @param type: 1 表示leftValue  2 表示rightValue.  3表示leftValue and rightValue
     */
    public static boolean hasZeroValue(int type, String leftValue, String rightValue) {
        // A side counts as zero when its extracted number is within 0.001 of 0, and because
        // extractNumber returns 0 on failure, text with no number also counts. Type 3 is true if
        // either side is zero, and any other type returns false.
        if (type == 1) {
            double value1 = extractNumber(leftValue);
            return (Math.abs(value1) < 0.001);
        }
        if (type == 2) {
            double value3 = extractNumber(rightValue);
            return (Math.abs(value3) < 0.001);
        }
        if (type == 3) {
            double value1 = extractNumber(leftValue);
            double value3 = extractNumber(rightValue);
            return ((Math.abs(value1) < 0.001) || (Math.abs(value3) < 0.001));
        }
        return false;
    }

    /**
     * @param value 含有数字的文本
     * @return 从文本中提取出的数值，失败时为0
     */
    public static double extractNumber(String value) {
        // Works in three regex passes: the first removes matched text without regard to case, the
        // second searches the rest, and the third runs only if the second finds nothing. Group 1
        // of the first hit is parsed as a double, and any exception is printed and yields 0.0.
        if (TextUtils.isEmpty(value)) {
            return 0.0D;
        }
        try {
            Pattern pattern = Pattern.compile("", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(value);
            String replaceString = matcher.replaceAll("");

            String numString = "";
            pattern = Pattern.compile("");
            matcher = pattern.matcher(replaceString);
            if (matcher.find()) {
                numString = matcher.group(1);
            } else {
                pattern = Pattern.compile("");
                matcher = pattern.matcher(replaceString);
                if (matcher.find()) {
                    numString = matcher.group(1);
                }
            }
            if (!TextUtils.isEmpty(numString)) {
                return Double.parseDouble(numString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0D;
    }

    public static boolean contains(String[] array, String key) {
        // The comparison is exact and case-sensitive; null entries in the array are tolerated
        // because key is already known to be non-null.
        if (isEmpty(array) || TextUtils.isEmpty(key)) {
            return false;
        }
        for (String content : array) {
            if (key.equals(content)) {
                return true;
            }
        }
        return false;
    }

    public static <T> String getSerializedFieldValue(T target, Class<T> tClass, String key) {
        // Finds a field by its Gson @SerializedName, matching the primary name or any alternate,
        // and returns String.valueOf of its value, so a null field gives "null". Only fields
        // declared directly on tClass are searched, and the first match wins. Bad arguments, no
        // match or an access failure give "".
        if (null != target && null != tClass && !TextUtils.isEmpty(key)) {
            Field[] fields = tClass.getDeclaredFields();
            if (isEmpty(fields)) {
                return "";
            }
            for (Field field : fields) {
                if (field == null) {
                    continue;
                }
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName == null) {
                    continue;
                }
                String value = serializedName.value();
                String[] alternateValues = serializedName.alternate();
                if (key.equals(value) || contains(alternateValues, key)) {
                    try {
                        // setAccessible lets private fields be read.
                        field.setAccessible(true);
                        return String.valueOf(field.get(target));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 根据毫秒计算分钟秒：如 02:30
     */
    public static String formatMinutesSeconds(long milliSeconds) {
        // Leftover milliseconds round the seconds up. Example: 150001 ms is 151 s, shown as
        // "02:31"; 150000 gives "02:30"; minutes are not capped, so 3600000 gives "60:00".
        long seconds = milliSeconds % 1000 <= 0 ? milliSeconds / 1000 : milliSeconds / 1000 + 1;
        if (seconds == 0) {
            return "00:00";
        }

        long minutes = seconds / 60;
        seconds = seconds % 60;

        String minuteString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondString = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return minuteString + ":" + secondString;
    }

    /**
     * 将params合并到uri的查询参数中，同名参数以params为准
     *
     * @param uriString uriString
     * @param params    params
     * @return 合并后的uri字符串
     */
    public static String mergeQueryParams(String uriString, Map<String, String> params) {
        if (TextUtils.isEmpty(uriString)) {
            return uriString;
        }
        if (isEmpty(params)) {
            return uriString;
        }
        // The URI's parameters go into a map first and params then overwrite them, so keys present
        // in both take the params value. For a key repeated in the URI, getQueryParameter keeps
        // only the first value. The rebuilt query follows HashMap order, not the original order.
        Uri uri = Uri.parse(uriString);
        Set<String> queryParamNames = uri.getQueryParameterNames();
        Map<String, String> queryParamMap = new HashMap<>();
        for (String key : queryParamNames) {
            queryParamMap.put(key, uri.getQueryParameter(key));
        }
        for (Map.Entry<String, String> item : params.entrySet()) {
            queryParamMap.put(item.getKey(), item.getValue());
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();

        for (Map.Entry<String, String> item : queryParamMap.entrySet()) {
            builder.appendQueryParameter(item.getKey(), item.getValue());
        }
        return builder.toString();
    }

    /**
     * 降低RecycleView fling能力
     *
     * @param recyclerView recyclerView
     */
    public static void reduceFlingVelocity(RecyclerView recyclerView) {
        try {
            // Sets the private mMaxFlingVelocity field by reflection to 70% of the current
            // maximum; for example, 8000 becomes 5600. getDeclaredField looks only at the runtime
            // class, so this works only when the instance is a plain RecyclerView; otherwise the
            // NoSuchFieldException is only logged.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            int velocity = recyclerView.getMaxFlingVelocity();
            field.set(recyclerView, (int) ((double) velocity * 0.7));
        } catch (NoSuchFieldException e) {
            GLog.v("Utils", e.getMessage());
        } catch (IllegalAccessException e) {
            GLog.v("Utils", e.getMessage());
        }
    }

    /**
     * map 拼接成 {key:value,} 形式的字符串
     */
    public static String mapToJsonString(Map<String, Object> params) {
        // Produces loose text rather than JSON: keys and values are not quoted and a trailing
        // comma stays before "}". Example: a=1, b=null gives "{a:1,b:null,}" in map order. Empty
        // keys are skipped, and null values become "null" through String.valueOf.
        if (isEmpty(params)) {
            return "";
        }
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String value = String.valueOf(entry.getValue());
            builder.append(nullToEmpty(key));
            builder.append(":");
            builder.append(nullToEmpty(value));
            builder.append(",");
        }
        builder.append("}");
        return builder.toString();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String getQueryParam(String url, String name) {
        // Empty inputs give "", but Uri.getQueryParameter returns null for a missing parameter, so
        // callers must handle both.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(name);
    }

    /**
     * 是否需要userInfo
     */
    public static boolean isNeedUserInfo() {
        // Defaults to true when the preference has never been written.
        return SharePreferenceManager.getInstance().getBoolean("is_need_user_info", true);
    }
}
