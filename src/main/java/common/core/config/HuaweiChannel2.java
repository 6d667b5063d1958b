/*
 * Queries the same AppGallery provider as HuaweiChannel but takes column 4 as the track id,
 * logging columns 1 to 3 along the way. A non-empty id is parsed as JSON only to log its channel,
 * callback, taskid, subTaskId and RTAID fields. A parse failure is printed and the raw string is
 * still returned. The result is null when there is no cursor, too few columns, or a query
 * exception.
 */
package common.core.config;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import common.core.base.Common;

import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class HuaweiChannel2 {

    public static String getTrackIdDetailed() {
        String TrackId = null;
        Cursor cursor = null;
        try {
            Uri parseUri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
            String[] param = new String[]{"com.cylavik.newcar"};
            cursor = Common.getInstance().getContext().getContentResolver().query(parseUri, null, null, param, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // Reading index 4 needs at least five columns; with fewer, the row is logged as
                // unsupported and TrackId stays null.
                if (cursor.getColumnCount() > 4) {
                    GLog.i("HuaweiChannel2", "enter AppGallery time = " + cursor.getString(1));
                    GLog.i("HuaweiChannel2", "installed time = " + cursor.getString(2));
                    GLog.i("HuaweiChannel2", "download time = " + cursor.getString(3));
                    GLog.i("HuaweiChannel2", "track id = " + cursor.getString(4));
                    TrackId = cursor.getString(4);
                } else {
                    GLog.d("HuaweiChannel2", "AppGallery not support");
                }
            }
        } catch (Exception e) {
            GLog.d("HuaweiChannel2", "getTrackId %s" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(TrackId)) {
            try {
                JSONObject jsonObject = new JSONObject(TrackId);
                // getString throws if "channel" is absent, which skips the remaining log lines but
                // not the return.
                GLog.i("HuaweiChannel2", "json channel id = " + jsonObject.getString("channel"));
                GLog.i("HuaweiChannel2", "json callback = " + jsonObject.get("callback"));
                GLog.i("HuaweiChannel2", "json taskid = " + jsonObject.get("taskid"));
                GLog.i("HuaweiChannel2", "json subTaskId = " + jsonObject.get("subTaskId"));
                GLog.i("HuaweiChannel2", "json RTAID = " + jsonObject.get("RTAID"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TrackId;
    }
}
