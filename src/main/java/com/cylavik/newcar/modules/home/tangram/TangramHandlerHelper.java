/*
 * Runs JSON parsing and view inflation on one background HandlerThread that a lazily created
 * singleton owns. A what 0 message carries a map with "json", "class" and "handler", and the
 * parsed object comes back to that handler as what 1. A what 2 message inflates arg2 copies of
 * layout arg1 into that layout's queue in viewCache. The looper handles messages one at a time, in
 * the order they were sent.
 */
package com.cylavik.newcar.modules.home.tangram;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import common.core.base.AppManager;
import common.core.utils.GsonUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import tech.cylavik.component.log.GLog;

public class TangramHandlerHelper implements Handler.Callback {
    /**
     * It is volatile so that the double-checked lock in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile TangramHandlerHelper instance;
    private HandlerThread handlerThread;
    private Handler handler;
    private Object result;

    public static TangramHandlerHelper getInstance() {
        if (instance == null) {
            synchronized (TangramHandlerHelper.class) {
                if (instance == null) {
                    instance = new TangramHandlerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The thread must be started before getLooper is called, because on a thread that was never
     * started getLooper returns null.
     */
    private TangramHandlerHelper() {
        handlerThread = new HandlerThread("TangramHandlerHelper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * Holds the queues of views inflated ahead of time, keyed by layout resource id.
     */
    private ConcurrentHashMap<Integer, ConcurrentLinkedQueue<View>> viewCache = new ConcurrentHashMap<>(2);

    /** Hands a message (what 0: parse json, 2: inflate views ahead) to the helper's own thread. */
    public void sendMessage(Message message) {
        handler.sendMessage(message);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null) {
            return false;
        }
        switch (message.what) {
            case 0:
                // 在后台线程解析json，结果以what=1发回调用方的handler
                Map<String, Object> map = (Map<String, Object>) message.obj;
                String jsonStr = (String) map.get("json");
                if (TextUtils.isEmpty(jsonStr)) {
                    // With an empty json string nothing is sent back, so the caller never gets a
                    // what 1 message for this request.
                    return false;
                }
                try {
                    Class clazz = (Class) map.get("class");
                    // A parse error or a missing "handler" (a NullPointerException) is caught and
                    // only logged, and the caller gets no reply.
                    result = GsonUtils.getInstance().fromJson(jsonStr, clazz);
                    Handler callerHandler = (Handler) map.get("handler");
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = result;
                    callerHandler.sendMessage(msg);
                } catch (Exception e) {
                    GLog.f("TangramHandlerHelper", "" + e);
                }
                break;
            case 2:
                // 预先inflate指定布局，放入缓存队列
                int templateId = message.arg1;
                int poolSize = message.arg2;
                ConcurrentLinkedQueue<View> viewQueue = viewCache.get(templateId);
                // A repeated request for the same layout adds to its existing queue, so two
                // requests with poolSize 3 leave six views.
                if (viewQueue == null) {
                    viewQueue = new ConcurrentLinkedQueue<>();
                }
                for (int count = 0; count < poolSize; count++) {
                    // With a null parent, the root's layout_ attributes are not applied until the
                    // view is added to a parent.
                    View view = LayoutInflater.from(AppManager.getInstance().getAppContext()).inflate(templateId, null);
                    viewQueue.add(view);
                }
                viewCache.put(templateId, viewQueue);
                break;
        }
        return true;
    }
}
