package com.cylavik.im.wrapper.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.cylavik.im.wrapper.GGEnviroment;
import com.cylavik.im.wrapper.remote.MarsTaskWrapper;
import com.cylavik.im.wrapper.remote.PushListener;
import com.cylavik.im.wrapper.remote.PushMessage;
import com.tencent.mars.app.AppLogic;
import com.tencent.mars.stn.StnLogic;
import com.tencent.mars.xlog.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's side of the long link: hands tasks to the transport (StnLogic), encodes and decodes
 * them through the task itself, tells each task's end on the looper given to init, and hands
 * pushes to the listeners registered for their command id. Tasks sent before init wait and go out
 * with it.
 */
public class MarsServiceProxy implements StnLogic.ICallBack {
    private static final String TAG = "Cylavik.MarsServiceProxy";
    /** Statistics pushes, sent to the listeners only while stats are enabled. */
    private static final int[] STATS_CMD_IDS = {10002, 10003, 10004, 10005};

    private static final MarsServiceProxy INSTANCE = new MarsServiceProxy();

    private final Map<Integer, MarsTaskWrapper> tasks = new ConcurrentHashMap<>();
    private final SparseArray<List<PushListener>> pushListeners = new SparseArray<>();
    private final List<MarsTaskWrapper> pending = new ArrayList<>();
    private volatile Handler handler;
    private volatile boolean statsEnabled;
    private volatile boolean foreground;
    private AppLogic.AccountInfo accountInfo;

    public static MarsServiceProxy getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Looper looper, String longLinkHost, AppLogic.AccountInfo accountInfo) {
        MarsServiceNative.gContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (longLinkHost != null) {
            GGEnviroment.getInstance().setHost(longLinkHost);
        }
        this.accountInfo = accountInfo;
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        StnLogic.setCallBack(this);
        StnLogic.setLonglinkSvrAddr(GGEnviroment.getInstance().getHost(), GGEnviroment.getInstance().getPorts());
        List<MarsTaskWrapper> waiting;
        synchronized (pending) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (MarsTaskWrapper task : waiting) {
            send(task);
        }
    }

    public AppLogic.AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void send(MarsTaskWrapper task) {
        if (handler == null) {
            synchronized (pending) {
                if (handler == null) {
                    pending.add(task);
                    return;
                }
            }
        }
        StnLogic.Task stnTask = new StnLogic.Task();
        stnTask.cmdID = task.getCmdId();
        stnTask.cgi = task.getPath();
        stnTask.channelSelect = task.getChannelSelect();
        stnTask.sendOnly = task.isSendOnly();
        stnTask.retryCount = task.getRetryCount();
        tasks.put(stnTask.taskID, task);
        StnLogic.startTask(stnTask);
    }

    public void cancel(MarsTaskWrapper task) {
        synchronized (pending) {
            pending.remove(task);
        }
        for (Map.Entry<Integer, MarsTaskWrapper> entry : tasks.entrySet()) {
            if (entry.getValue() == task) {
                StnLogic.stopTask(entry.getKey());
            }
        }
    }

    public void addPushListener(int cmdId, PushListener listener) {
        synchronized (pushListeners) {
            List<PushListener> list = pushListeners.get(cmdId);
            if (list == null) {
                list = new ArrayList<>();
                pushListeners.put(cmdId, list);
            }
            list.add(listener);
        }
    }

    public void clearPushListeners() {
        synchronized (pushListeners) {
            pushListeners.clear();
        }
    }

    public void setStatsEnabled(boolean enabled) {
        statsEnabled = enabled;
    }

    public void reconnect() {
        StnLogic.reset();
        StnLogic.makesureLongLinkConnected();
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
        if (foreground) {
            StnLogic.makesureLongLinkConnected();
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean makesureLongLinkConnected() {
        return StnLogic.makesureLongLinkConnected();
    }

    /** Ends the tasks that are still running. */
    public void flush() {
        for (Integer taskId : new ArrayList<>(tasks.keySet())) {
            StnLogic.stopTask(taskId);
        }
    }

    public void release() {
        flush();
        tasks.clear();
        synchronized (pending) {
            pending.clear();
        }
        StnLogic.setCallBack(null);
        handler = null;
    }

    @Override
    public boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, int[] errCode, int channelSelect) {
        MarsTaskWrapper task = tasks.get(taskID);
        if (task == null) {
            return false;
        }
        try {
            byte[] body = task.req2buf();
            if (body != null) {
                reqBuffer.write(body);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            Log.printErrStackTrace(TAG, e, "req2Buf %d", taskID);
            errCode[0] = -1;
            return false;
        }
    }

    @Override
    public int buf2Resp(int taskID, Object userContext, byte[] respBuffer, int[] errCode, int channelSelect) {
        MarsTaskWrapper task = tasks.get(taskID);
        if (task == null) {
            errCode[0] = -1;
            return -1;
        }
        int result = task.buf2resp(respBuffer);
        errCode[0] = result;
        return result;
    }

    @Override
    public int onTaskEnd(int taskID, Object userContext, final int errType, final int errCode) {
        final MarsTaskWrapper task = tasks.remove(taskID);
        Handler h = handler;
        if (task != null && h != null) {
            h.post(() -> task.onTaskEnd(errType, errCode));
        }
        return 0;
    }

    @Override
    public void onPush(int cmdid, byte[] data) {
        for (int statsId : STATS_CMD_IDS) {
            if (statsId == cmdid && !statsEnabled) {
                return;
            }
        }
        List<PushListener> listeners;
        synchronized (pushListeners) {
            List<PushListener> list = pushListeners.get(cmdid);
            listeners = list == null ? null : new ArrayList<>(list);
        }
        if (listeners == null) {
            Log.i(TAG, "no listener for push %d", cmdid);
            return;
        }
        PushMessage message = new PushMessage(cmdid, data);
        for (PushListener listener : listeners) {
            listener.enqueue(message);
        }
    }
}
