package com.cylavik.newcar.modules.home.util;

import android.os.Handler;
import android.os.Message;

import com.cylavik.newcar.modules.home.tangram.TangramHandlerHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses a cell's JSON data into its model on TangramHandlerHelper's thread; the model comes back
 * to the given handler as a what=1 message.
 */
public class ModelLoader {

    private static final ModelLoader instance = new ModelLoader();

    public static ModelLoader getInstance() {
        return instance;
    }

    public void load(String json, Handler handler, Class clz) {
        Map<String, Object> map = new HashMap<>();
        map.put("json", json);
        map.put("class", clz);
        map.put("handler", handler);
        TangramHandlerHelper.getInstance().sendMessage(Message.obtain(null, 0, map));
    }
}
