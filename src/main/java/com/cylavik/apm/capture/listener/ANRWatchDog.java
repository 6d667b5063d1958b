/*
 * Detects a stalled main thread by posting a counter-bumping Runnable from a background thread
 * every five seconds and checking whether the counter moved. When it did not, the main thread's
 * stack is logged, handed to the optional listener and, if enabled, thrown as an ANRException
 * carrying that stack.
 */
package com.cylavik.apm.capture.listener;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class ANRWatchDog {
    private static final String TAG = ANRWatchDog.class.getSimpleName();
    private static boolean throwException = false;
    private static AtomicInteger messageCount = new AtomicInteger(0);

    public static void start(boolean throwException, final ANRListener oneTimeAppMonitorEstimate) {
        ANRWatchDog.throwException = throwException;
        // The no-argument Handler binds to the calling thread's Looper, so start must be called on
        // the main thread for the check to watch it.
        final Handler handler = new Handler();
        final Runnable message = new Runnable() {
            @Override
            public void run() {
                // Wraps the counter modulo 10; for example 9 becomes 0, which still differs from
                // the earlier 9, so one run per period is seen as progress.
                messageCount.set(messageCount.addAndGet(1) % 10);
            }
        };

        new Thread() {
            @Override
            public void run() {
                // 每隔间期发送一条消息，判断消息池消息的数量是否一致
                while (true) {
                    int messageCount1 = messageCount.get();
                    handler.post(message);
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int messageCount2 = messageCount.get();
                    // An unchanged value means the posted message did not run within the
                    // five-second sleep.
                    if (messageCount1 == messageCount2) {
                        StackTraceElement[] stackElements = ANRWatchDog.getStackTrace();

                        StringBuilder stringBuilder = new StringBuilder("");
                        for (int i = 0; i < stackElements.length; i++) {
                            stringBuilder.append(stackElements[i].toString() + "\n");
                        }
                        String stackInfo = stringBuilder.toString();
                        Log.e(TAG, stackInfo);

                        // 可以上传msg
                        if (null != oneTimeAppMonitorEstimate) {
                            oneTimeAppMonitorEstimate.uploadStackTrace(stackInfo);
                        }

                        if (ANRWatchDog.throwException) {
                            // Thrown on the watchdog thread, which ends its loop and monitoring.
                            throw new ANRException();
                        }
                    }
                }
            }
        }.start();
    }

    private static StackTraceElement[] getStackTrace() {
        return Looper.getMainLooper().getThread().getStackTrace();
    }

    public interface ANRListener {
        void uploadStackTrace(String stackTrace);
    }

    public static class ANRException extends RuntimeException {
        @Override
        public Throwable fillInStackTrace() {
            // Uses the main thread's stack instead of the watchdog thread's own.
            setStackTrace(ANRWatchDog.getStackTrace());
            return this;
        }
    }
}
