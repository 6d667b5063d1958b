package com.cylavik.im.dealersdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.utils.CustomFileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Files of the chat's file messages: the icon of a file's kind, and opening a downloaded file with
 * the app that shows its kind.
 */
public class OpenFileUtils {

    /** The icon of the file's kind (by its name's extension). */
    public static int getDrawable(Context context, String name) {
        String ext = extension(name);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                return R.drawable.im_image_placeholder;
            default:
                return R.drawable.im_file_icon;
        }
    }

    /** Opens the file; throws when no app can. */
    public static void open(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(file.getName()));
        Uri uri = CustomFileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
