/*
 * Queries the AppGallery content provider for a fixed package name and returns column 0 of the
 * first row as the track id. The result is null when the query gives no cursor or throws, and the
 * cursor is closed in finally either way.
 */
package common.core.config;

import android.database.Cursor;
import android.net.Uri;

import common.core.base.Common;

import tech.cylavik.component.log.GLog;

public class HuaweiChannel {
    public static String getTrackId() {
        String TrackId = null;
        Cursor cursor = null;
        try {
            Uri parseUri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
            String[] param = new String[]{"com.cylavik.newcar"};
            cursor = Common.getInstance().getContext().getContentResolver().query(parseUri, null, null, param, null);
            if (cursor != null) {
                cursor.moveToFirst();
                TrackId = cursor.getString(0);
            }

        } catch (Exception e) {
            GLog.d("Huawei", "getTrackId %s" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return TrackId;
    }
}
