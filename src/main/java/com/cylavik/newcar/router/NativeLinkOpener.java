package com.cylavik.newcar.router;

import android.content.Context;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;

/**
 * Opens an app link (newcar://openapi/...) through the program's open api dispatcher.
 */
public class NativeLinkOpener {

    public void open(Context context, String link) {
        OpenApiDispatcher.getInstance().open(link);
    }
}
