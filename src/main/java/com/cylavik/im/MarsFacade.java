/*
 * Static entry points that forward calls to the MarsServiceProxy and ParserRegistry singletons, so
 * callers never hold either object. startMars has to run first to hand the proxy its context,
 * looper, long-link host and account; later sends, cancels, stats switches and foreground changes
 * all go to that same proxy. Push listening is set up by registerListener, which ties one
 * PushListener to four fixed command ids plus the id of every registered parser. Parsers therefore
 * need to be registered before it runs, and release empties both the proxy and the parsers.
 */
package com.cylavik.im;

import android.content.Context;
import android.os.Looper;

import com.cylavik.im.handler.PushReceiver;
import com.cylavik.im.parser.MessageParser;
import com.cylavik.im.parser.ParserRegistry;
import com.cylavik.im.task.auth.AuthTask;
import com.cylavik.im.wrapper.callback.TaskCallback;
import com.cylavik.im.wrapper.remote.MarsTaskWrapper;
import com.cylavik.im.wrapper.remote.PushListener;
import com.cylavik.im.wrapper.service.MarsServiceProxy;
import com.tencent.mars.app.AppLogic;

import java.util.ArrayList;
import java.util.List;

/**
 * Push初始化辅助类
 */

public class MarsFacade {

    /**
     * 启动Mars的初始化操作
     */
    public static void startMars(Context context, Looper looper, String longlinkHost, AppLogic.AccountInfo accountInfo) {

        if (accountInfo == null) {
            // A null account becomes a placeholder with uid 0 and name "unknow", so init always
            // gets a non-null account.
            accountInfo = new AppLogic.AccountInfo(0L, "unknow");
        }
        MarsServiceProxy.getInstance().init(context, looper, longlinkHost, accountInfo);
    }

    /**
     * Mars 发送消息调用的函数
     */
    public static void sendTask(MarsTaskWrapper task) {
        MarsServiceProxy.getInstance().send(task);
    }

    /**
     * 创建并发送AuthTask
     */
    public static void sendAuthTask(TaskCallback<AuthTask> callback, String authKey, int appId, String deviceId, String sig, String timestamp, String vString, String brand, String model, String host) {
        // String.valueOf turns a null authKey into the text "null" instead of passing null into
        // AuthTask.
        AuthTask task = new AuthTask(String.valueOf(authKey), deviceId, appId, sig, timestamp, vString, brand, model, host);
        task.setTaskCallBack(callback);
        sendTask(task);
    }

    /**
     * Mars 取消消息调用的函数
     */
    public static void cancelTask(MarsTaskWrapper task) {
        MarsServiceProxy.getInstance().cancel(task);
    }

    /**
     * 注册消息解析器
     */
    public static void registerParser(MessageParser parser) {
        ParserRegistry.getInstance().register(parser);
    }

    /**
     * 为需要监听的消息id注册监听类, 为null时使用默认的PushReceiver
     *
     * @param callback 实现类
     */
    public static void registerListener(PushListener callback) {
        // A null callback uses one shared PushReceiver, created on first use; its constructor
        // starts the receiver thread.
        if (null == callback) {
            callback = getDefaultReceiver();
        }
        MarsServiceProxy.getInstance().clearPushListeners();
        // The ids are read from the registry at this moment, so a parser registered later is not
        // listened for until registerListener or resetListeners runs again.
        List<Integer> cmdIds = collectCmdIds();
        int cmdSize = cmdIds.size();
        for (int i = 0; i < cmdSize; i++) {
            MarsServiceProxy.getInstance().addPushListener(cmdIds.get(i), callback);
        }
    }

    private static PushReceiver defaultReceiver;

    /**
     * synchronized so two threads passing null at the same time cannot each build a PushReceiver
     * and start two receiver threads.
     */
    private static synchronized PushReceiver getDefaultReceiver() {
        if (defaultReceiver == null) {
            defaultReceiver = new PushReceiver();
        }
        return defaultReceiver;
    }

    /**
     * 收集需要被监听的消息id
     */
    private static List<Integer> collectCmdIds() {

        // This is a list, not a set, so an id that is both a default here and a parser's id is
        // added twice and addPushListener is called twice for it.
        List<Integer> cmdIds = new ArrayList<>();

        //  默认需要监听的id
        cmdIds.add(10004);
        cmdIds.add(10003);
        cmdIds.add(10002);
        cmdIds.add(1003);

        //  需要监听的类别
        cmdIds.addAll(ParserRegistry.getInstance().getCmdIds());
        return cmdIds;
    }

    public static void startStats() {
        MarsServiceProxy.getInstance().setStatsEnabled(true);
    }

    public static void stopStats() {
        MarsServiceProxy.getInstance().setStatsEnabled(false);
    }

    public static void flushTasks() {
        MarsServiceProxy.getInstance().flush();
    }

    /**
     * 对Mars对象资源做处理
     */
    public static void release() {
        MarsServiceProxy.getInstance().release();
        // After this, registerListener finds no parser ids and registers only the four default
        // ids.
        ParserRegistry.getInstance().clear();
    }

    /** Connects the long link again. */
    public static void reconnect() {
        MarsServiceProxy.getInstance().reconnect();
    }

    /** The app came to the front (true) or went to the back (false). */
    public static void onForeground(boolean foreground) {
        MarsServiceProxy.getInstance().setForeground(foreground);
    }

    public static void makesureLongLinkConnected() {
        MarsServiceProxy.getInstance().makesureLongLinkConnected();
    }

    public static void resetListeners() {
        registerListener(null);
    }
}
