/*
 * Decodes statistics pushes by command id into static shared state. For 10002, four
 * comma-separated integers are added to running sums. For 10004 and 10005, UTF-8 JSON becomes
 * TaskProfile or SignalDetectResult objects that are queued for other readers, and 10003 is
 * accepted with no work. Any other id returns false so a later handler can take it, and any parse
 * error is logged and also returns false.
 */
package com.cylavik.im.handler;

import com.google.gson.Gson;
import com.cylavik.im.wrapper.remote.PushMessage;
import com.tencent.mars.sdt.SignalDetectResult;
import com.tencent.mars.stn.TaskProfile;
import com.tencent.mars.xlog.Log;

import java.nio.charset.Charset;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 统计类消息的处理器
 */

public class StatsHandler extends MessageHandler {

    public static String TAG = StatsHandler.class.getSimpleName();

    /**
     * Public, static and unbounded, so every StatsHandler instance feeds the same deques; this
     * class only adds entries.
     */
    public static volatile LinkedBlockingDeque<TaskProfile> profileQueue = new LinkedBlockingDeque<>();
    public static volatile LinkedBlockingDeque<SignalDetectResult> signalQueue = new LinkedBlockingDeque<>();
    public static volatile LinkedBlockingDeque<String> stringQueue = new LinkedBlockingDeque<>();
    /**
     * Running totals of the four fields of each 10002 message, shared by all instances and visible
     * to other threads through volatile.
     */
    public static volatile long sumFirst = 0;
    public static volatile long sumSecond = 0;
    public static volatile long sumThird = 0;
    public static volatile long sumFourth = 0;


    @Override
    public boolean handle(PushMessage transfer) {

        try {
            switch (transfer.cmdId) {

                case 10002: {
                    String textString = new String(transfer.data, Charset.forName("UTF-8"));
                    // Example: data "3,5,7,9" adds 3, 5, 7 and 9 to sumFirst through sumFourth,
                    // and any fields after the fourth are ignored.
                    String[] args = textString.split(",");
                    // All fields are parsed before any sum changes. So "1,2" throws on the
                    // missing third field with no sum updated, and the catch then logs it and
                    // returns false.
                    int first = Integer.valueOf(args[0]);
                    int second = Integer.valueOf(args[1]);
                    int third = Integer.valueOf(args[2]);
                    int fourth = Integer.valueOf(args[3]);
                    sumFirst += first;
                    sumSecond += second;
                    sumThird += third;
                    sumFourth += fourth;
                    return true;
                }

                case 10003: {
                    return true;
                }

                case 10004: {
                    final String json = new String(transfer.data, Charset.forName("UTF-8"));
                    // A new Gson is made per message; malformed JSON throws, the catch below logs
                    // it, and nothing is queued.
                    final TaskProfile taskProfile = new Gson().fromJson(json, TaskProfile.class);
                    profileQueue.add(taskProfile);
                    return true;
                }

                case 10005: {
                    final String json = new String(transfer.data, Charset.forName("UTF-8"));
                    final SignalDetectResult signalDetectResult = new Gson().fromJson(json, SignalDetectResult.class);
                    signalQueue.add(signalDetectResult);
                    return true;
                }
                default:
                    return false;
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        return false;
    }

}
