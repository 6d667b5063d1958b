/*
 * Dispatches status messages to a JianYanBaseProcessor on the thread of the given Looper. msg.what
 * picks the JianYanStatus callback, and msg.obj carries its argument.
 */
package com.ralvevan.jianyansdk.https;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class JianYanIHandler extends Handler {
    JianYanBaseProcessor processor = null;

    public JianYanIHandler(Looper looper, JianYanBaseProcessor baseProcessor) {
        super(looper);
        processor = baseProcessor;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case JianYanStatus.START:
                // The obj cast must match the code: START needs a JianYanContentHeaderField,
                // SUCCESS a byte array and FAILURE a String, or a ClassCastException is thrown
                // here.
                processor.onStart(((JianYanContentHeaderField) msg.obj));
                break;
            case JianYanStatus.PROCESS:
                processor.onProcess();
                break;
            case JianYanStatus.FINISH:
                processor.onFinish();
                break;
            case JianYanStatus.SUCCESS:
                processor.onSuccess((byte[]) msg.obj);
                break;
            case JianYanStatus.FAILURE:
                processor.onFailure((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
