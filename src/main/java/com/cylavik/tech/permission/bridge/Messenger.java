/*
 * Broadcast receiver that lets a PermissionFragment wake the RequestThread waiting on it. register
 * listens for the action built from an event string, send broadcasts an intent with that same
 * action, and onReceive forwards any matching intent to the callback.
 */
package com.cylavik.tech.permission.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cylavik.tech.permission.GzPermission;

/**
 * 与权限界面通信类
 */
class Messenger extends BroadcastReceiver {
    private final Context context;
    private final Callback callback;

    /**
     * broadcast activity通信
     * @param context 上下文
     * @param event 事件
     */
    public static void send(Context context, String event) {
        Intent msg = new Intent(GzPermission.getEventName(context, event));
        context.sendBroadcast(msg);
    }

    /**
     * Messenger
     * @param context 上下文
     * @param callback 回调
     */
    public Messenger(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 注册该监听
     * @param event 事件
     */
    public void register(String event) {
        // Registered on the given context, so unregister must later be called on this same
        // instance.
        IntentFilter intentFilter = new IntentFilter(GzPermission.getEventName(context, event));
        context.registerReceiver(this, intentFilter);
    }

    /**
     * 取消注册监听
     */
    public void unregister() {
        // 注销广播
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's content is ignored; its arrival alone means the work is finished.
        callback.onFinished();
    }

    /**
     * 回调接口
     */
    public interface Callback {
        /**
         * 完成
         */
        void onFinished();
    }
}
