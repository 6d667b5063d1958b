/*
 * Collects stateless static helpers. These cover null-or-empty checks for collections, arrays and
 * strings, string joining, and phone-number and ASCII-character checks. Others control the soft
 * keyboard, test URL suffixes, check the network, and recursively delete a fixed data directory.
 * Calls between members are limited to the empty checks, the keyboard overloads and the deletion
 * pair.
 */
package tech.cylavik.com.aqvideo2record.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class Utils {
    private static final String TAG = "Utils";

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    public static boolean isEmpty(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() <= 0;
    }

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length <= 0;
    }

    public static boolean isEmpty(HashSet<?> hashSet) {
        return hashSet == null || hashSet.size() <= 0;
    }

    public static <K, V> boolean isEmpty(Map<K, V> map) {
        return map == null || map.size() <= 0;
    }

    public static boolean isValidIndex(Object[] list, int index) {
        return list != null && index >= 0 && index < list.length;
    }

    public static String splicingString(String sign, String... params) {
        // Non-empty parts are appended each with a leading separator, which the substring then
        // drops once. For example, sign "," with "a", "", "b" builds ",a,b" and returns "a,b"; if
        // every part is empty the result is "".
        if (isEmpty(params)) {
            return "";
        } else {
            String signTemp = TextUtils.isEmpty(sign) ? "" : sign;
            StringBuilder stringBuilder = new StringBuilder();

            for (String str : params) {
                if (!TextUtils.isEmpty(str)) {
                    stringBuilder.append(signTemp).append(str);
                }
            }

            return stringBuilder.length() > signTemp.length() ? stringBuilder.substring(signTemp.length()) : "";
        }
    }

    public static boolean isMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return false;
        } else {
            // matches requires the whole string to fit: exactly 11 digits starting with 1, so
            // spaces or a country prefix fail.
            return mobileNumber.matches("[1]\\d{10}");
        }
    }

    public static boolean checkNameAndValue(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        } else {
            int i = 0;

            for (int n = name.length(); i < n; ++i) {
                char c = name.charAt(i);
                // Allows tab and character codes 32 to 126 only; any other control character or
                // any non-ASCII character returns false.
                if ((c > 31 || c == 9) && c < 127) {
                    continue;
                }

                return false;
            }

            return true;
        }
    }

    public static void clear() {
        try {
            // Deletes every entry under a fixed directory except one named lib. Any exception,
            // including a null listing when the directory can't be read, is caught and only
            // logged.
            File[] files = (new File("/data/data/com.cylavik.newcar")).listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return !"lib".equals(name);
                }
            });

            for (File file : files) {
                deleteAllFilesOfDir(file);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

    }

    public static void deleteAllFilesOfDir(File path) {
        if (!path.exists()) {
            return;
        }

        // Files are deleted directly. Directories are emptied depth-first before being deleted
        // themselves, since a non-empty directory can't be deleted. The results of delete are
        // ignored.
        if (path.isFile()) {
            path.delete();
            return;
        }

        File[] files = path.listFiles();

        for (File file : files) {
            deleteAllFilesOfDir(file);
        }

        path.delete();
    }

    public static boolean showSoftInput(Activity activity) {
        return showSoftInput(activity, null);
    }

    public static boolean showSoftInput(Activity activity, View view) {
        // Without a view, a new View is created and focused as the target of the keyboard request.
        if (view == null) {
            view = new View(activity);
            view.requestFocus();
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        return imm.showSoftInput(view, 2);
    }

    public static boolean hideSoftInput(Activity activity) {
        return hideSoftInput(activity, null);
    }

    public static boolean hideSoftInput(Activity activity, View view) {
        // Uses the given view, else the current focus, else a new View, and hides the keyboard
        // through that view's window token.
        View focusView = view != null ? view : activity.getCurrentFocus();
        if (focusView == null) {
            focusView = new View(activity);
            focusView.requestFocus();
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        return imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }


    public static void showInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Nothing happens when no view has focus, whereas showSoftInput creates a placeholder view
        // in that case.
        if (activity.getCurrentFocus() != null) {
            //使软键盘显示
            imm.showSoftInput(activity.getCurrentFocus(), 0);
        }
    }

    //隐藏手机键盘
    public static final void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        imm.toggleSoftInput(0, 2);
    }

    public static void putNotNullGetParams(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }

    }

    public static final boolean isContainsAttachmentInUrl(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return false;
        } else {
            // The suffix match is case-sensitive and covers the whole string, so "file.PDF", or a
            // query string after the extension, gives false.
            return originUrl.endsWith(".pdf") || originUrl.endsWith(".doc") || originUrl.endsWith(".docx") || originUrl.endsWith(".xlsx") || originUrl.endsWith(".xls") || originUrl.endsWith(".ppt") || originUrl.endsWith(".pptx");
        }
    }

    public static String getUrlSuffix(String url) {
        // Returns the text from the last dot to the end, dot included: "a/b.mp4" gives ".mp4". A
        // dot found only in the host also counts.
        return !TextUtils.isEmpty(url) && url.contains(".") ? url.substring(url.lastIndexOf("."), url.length()) : "";
    }


    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isBlank(String str) {
        // The literal text "null" also counts as blank.
        return isEmpty(str) || "null".equals(str);
    }

    /**
     * 网络是否可用(android 6.0 以上可用，6.0 以下返回false)
     *
     * @throws NullPointerException
     */
    public static boolean isNetSystemUsable(Context mContext) {
        boolean isNetUsable = false;
        // Below Android 6.0 the check is skipped and false is returned. Otherwise the active
        // network must carry the validated capability, meaning the system confirmed it reaches the
        // internet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager manager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkCapabilities networkCapabilities = manager
                    .getNetworkCapabilities(manager.getActiveNetwork());

            isNetUsable = networkCapabilities
                    .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return isNetUsable;
    }

}
