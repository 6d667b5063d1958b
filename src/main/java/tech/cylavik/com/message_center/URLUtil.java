package tech.cylavik.com.message_center;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Reads a message link's query parameters.
 */
final class URLUtil {

    private URLUtil() {
    }

    /**
     * "nc://series?id=7&from=msg" gives {id=7, from=msg}; an empty link gives an empty bundle.
     */
    static Bundle parseParams(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url)) {
            return bundle;
        }
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return bundle;
        }
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        return bundle;
    }
}
