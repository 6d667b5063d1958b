/*
 * Runs work on one background HandlerThread, reached through a lazily created singleton. A message
 * with what 0 carries a map holding "json", "class" and "handler". The JSON is parsed into that
 * class, and the object is sent back to that handler as a what 1 message. A message with what 2
 * inflates arg2 views of layout arg1 and stores them in viewCache under the layout id. Because all
 * messages pass through one looper, parse and inflate requests run one at a time, in the order
 * they were sent.
 */
package com.cylavik.newcar.modules.home.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import common.core.base.Common;
import common.core.utils.GsonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import tech.cylavik.component.log.GLog;

public class TangramHandlerHelper implements Handler.Callback {

    /**
     * Started in the constructor and never quit here, so it lives as long as the singleton.
     */
    private HandlerThread workerThread;

    /**
     * Layout id to inflated views. The concurrent types let other threads read what the worker
     * thread adds.
     */
    private ConcurrentHashMap<Integer, ConcurrentLinkedQueue<View>> viewCache = new ConcurrentHashMap<>(2);

    /**
     * volatile makes the double-checked locking below publish a fully built instance to every
     * thread.
     */
    private static volatile TangramHandlerHelper instance;
    private Handler handler;
    /**
     * Holds the last parse result. It is written only on the worker thread and is overwritten by
     * each what 0 message.
     */
    private Object result;

    private TangramHandlerHelper() {
        workerThread = new HandlerThread("TangramHandlerHelper");
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), this);
    }

    public static TangramHandlerHelper getInstance(){
        if(instance == null){
            synchronized (TangramHandlerHelper.class){
                if(instance == null){
                    instance = new TangramHandlerHelper();
                }
            }
        }
        return instance;
    }

    /**
     * What:
     * 0:gson字符串解析
     * 1:gson解析完成
     * 2:View预加载
     */
    @Override
    public boolean handleMessage(Message msg){

        if(msg == null) return false;

        switch(msg.what){
        case 0:
            Map<String, Object> gsonParams = (Map<String, Object>) msg.obj;
            String json = (String) gsonParams.get("json");
            // An empty or missing JSON string returns false, and the caller's handler gets no
            // reply.
            if(TextUtils.isEmpty(json)) return false;
            try{
                // A "class" value that is not a Class throws ClassCastException, which is logged
                // below.
                Class<?> clz = (Class<?>) gsonParams.get("class");
                result = GsonUtil.getInstance().fromJson(json, clz);
                Handler handler = (Handler) gsonParams.get("handler");
                Message resultMsg = Message.obtain();
                resultMsg.what = 1;
                resultMsg.obj = result;
                handler.sendMessage(resultMsg);
            }catch(Exception e){
                // On any parse failure, or a missing reply handler, the error is only logged, so
                // the caller's handler never hears back.
                GLog.fatal("TangramHandlerHelper", "" + e);
            }

            break;

        case 2:

            int layoutId = msg.arg1;
            int initSize = msg.arg2;
            ConcurrentLinkedQueue<View> queue = viewCache.get(layoutId);
            // New views are appended to a queue that already exists. For example, two messages for
            // the same layout with arg2 3 leave six views queued.
            if(null == queue){
                queue = new ConcurrentLinkedQueue<>();
            }
            for(int i = 0; i < initSize; i++){
                // Inflating with a null parent creates the view without layout params from any
                // container.
                View view = LayoutInflater.from(Common.getInstance().getContext()).inflate(layoutId, null);
                queue.add(view);
            }

            // The queue is put back even when it already existed, which is harmless because it is
            // the same object.
            viewCache.put(layoutId, queue);
            break;

        default:

            break;
        }

        // Unknown what values still return true, marking the message as handled.
        return true;
    }

}
