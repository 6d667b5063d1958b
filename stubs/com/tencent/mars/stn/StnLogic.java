/*
 * Stand-in for the transport of the long-connection library (com.tencent.mars.stn.StnLogic), which
 * no registry serves, and whose server can't be reached from here. Only the members the app's
 * wrapper calls. A task is encoded through the callback (req2Buf) on one worker thread and handed
 * to the local server, if one was set on this machine (setLocalServer); its answer is decoded
 * through buf2Resp and the task ends. With no local server there is no link: each task ends at
 * once with errType ECT_LOCAL and errCode ERR_NO_LINK. A local server hands server pushes in
 * through onPush.
 */
package com.tencent.mars.stn;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StnLogic {
    public static final int SHORT = 1;
    public static final int LONG = 2;
    public static final int BOTH = 3;

    /** errType: the task ended well. */
    public static final int ECT_OK = 0;
    /** errType: the task failed here, before or without a server. */
    public static final int ECT_LOCAL = 9;
    /** errType: the task failed while encoding or decoding. */
    public static final int ECT_ENDECODE = 7;
    /** errCode with ECT_LOCAL: no link to a server. */
    public static final int ERR_NO_LINK = -1;
    /** errCode with ECT_LOCAL: the task was cancelled. */
    public static final int ERR_CANCELLED = -2;

    /** One request. */
    public static class Task {
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

        public final int taskID = NEXT_ID.getAndIncrement();
        public int cmdID;
        public int channelSelect = BOTH;
        public boolean sendOnly;
        public int retryCount = -1;
        public String cgi;
        public Object userContext;
    }

    /** What the transport asks of the app. */
    public interface ICallBack {
        boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, int[] errCode, int channelSelect);

        int buf2Resp(int taskID, Object userContext, byte[] respBuffer, int[] errCode, int channelSelect);

        int onTaskEnd(int taskID, Object userContext, int errType, int errCode);

        void onPush(int cmdid, byte[] data);
    }

    /** A server on this machine: answers a request body, or returns null for no answer. */
    public interface LocalServer {
        byte[] handle(int cmdId, byte[] body) throws Exception;
    }

    private static volatile ICallBack callBack;
    private static volatile LocalServer localServer;
    private static final Set<Integer> RUNNING = Collections.synchronizedSet(new HashSet<Integer>());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stn-local");
        t.setDaemon(true);
        return t;
    });
    private static volatile String longLinkHost;
    private static volatile int[] longLinkPorts;

    public static void setCallBack(ICallBack cb) {
        callBack = cb;
    }

    public static void setLocalServer(LocalServer server) {
        localServer = server;
    }

    public static void setLonglinkSvrAddr(String host, int[] ports) {
        longLinkHost = host;
        longLinkPorts = ports;
    }

    public static boolean makesureLongLinkConnected() {
        return localServer != null;
    }

    public static boolean hasTask(int taskID) {
        return RUNNING.contains(taskID);
    }

    public static void startTask(final Task task) {
        RUNNING.add(task.taskID);
        WORKER.execute(() -> run(task));
    }

    public static void stopTask(int taskID) {
        if (RUNNING.remove(taskID)) {
            ICallBack cb = callBack;
            if (cb != null) {
                cb.onTaskEnd(taskID, null, ECT_LOCAL, ERR_CANCELLED);
            }
        }
    }

    public static void clearTask() {
        RUNNING.clear();
    }

    public static void reset() {
        RUNNING.clear();
    }

    /** A push from the server (the local server's) to the app. */
    public static void onPush(final int cmdId, final byte[] data) {
        WORKER.execute(() -> {
            ICallBack cb = callBack;
            if (cb != null) {
                cb.onPush(cmdId, data);
            }
        });
    }

    private static void run(Task task) {
        ICallBack cb = callBack;
        if (cb == null || !RUNNING.contains(task.taskID)) {
            return;
        }
        int[] errCode = new int[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int errType;
        int code;
        LocalServer server = localServer;
        if (!cb.req2Buf(task.taskID, task.userContext, out, errCode, task.channelSelect)) {
            errType = ECT_ENDECODE;
            code = errCode[0];
        } else if (server == null) {
            errType = ECT_LOCAL;
            code = ERR_NO_LINK;
        } else {
            try {
                byte[] answer = server.handle(task.cmdID, out.toByteArray());
                if (task.sendOnly || answer == null) {
                    errType = ECT_OK;
                    code = 0;
                } else if (cb.buf2Resp(task.taskID, task.userContext, answer, errCode, task.channelSelect) == 0) {
                    errType = ECT_OK;
                    code = 0;
                } else {
                    errType = ECT_ENDECODE;
                    code = errCode[0];
                }
            } catch (Exception e) {
                errType = ECT_LOCAL;
                code = ERR_NO_LINK;
            }
        }
        if (RUNNING.remove(task.taskID)) {
            cb.onTaskEnd(task.taskID, task.userContext, errType, code);
        }
    }
}
