/*
 * Stores string preferences through PreferenceContentProvider so that several processes can share
 * them. getInstance rejects a null context or an empty file name and passes the name to
 * PreferenceContentProvider.setSpFileName before returning a new instance. Writes are collected in
 * an Editor's ContentValues and sent by apply as one insert through the content resolver, while
 * reads go straight to the provider.
 */
package common.core.utils.preference.multi_process;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 适用于多进程的用ContentProvider替换SharePreferences 的方案
 */
public class MultiProcessSharedPreferences {
    private Context context;

    private MultiProcessSharedPreferences(Context context, String spFileName) {
        this.context = context;
        PreferenceContentProvider.setSpFileName(spFileName);
    }

    public static MultiProcessSharedPreferences getInstance(Context context, String spFileName) {
        if (context == null) {
            throw new NullPointerException("The context is null, please ensure the context.");
        }
        if (TextUtils.isEmpty(spFileName)) {
            throw new NullPointerException("The spFileName is null, please ensure the spFileName.");
        }
        return new MultiProcessSharedPreferences(context, spFileName);
    }

    public Editor edit() {
        return new Editor(context);
    }


    public static class Editor {
        Context context;

        private Editor(Context context) {
            this.context = context;
        }

        private ContentValues values = new ContentValues();

        /**
         * Each apply sends every value put so far, because values is never cleared, so a second
         * apply on the same Editor sends the earlier values again.
         */
        public void apply() {
            Uri uri = PreferenceContentProvider.buildUri("key", "type");
            context.getContentResolver().insert(uri, values);
        }

        public Editor putString(String key, String value) {
            values.put(key, value);
            return this;
        }
    }

    public String getString(String key, String defValue) {
        return PreferenceContentProvider.getString(context, key, defValue);
    }

}
