/*
 * Queues incoming push messages and hands them, one at a time, to a fixed chain of MessageHandlers
 * on a dedicated thread. The constructor starts that thread. enqueue, called by whatever thread
 * delivers pushes, only offers to an unbounded queue, so it never waits for handling.
 */
package com.cylavik.im.handler;

import com.cylavik.im.wrapper.remote.PushListener;
import com.cylavik.im.wrapper.remote.PushMessage;
import com.tencent.mars.xlog.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 用于同服务器端消息的监听类
 */

public class PushReceiver implements PushListener {

    public static String TAG = "Mars.Sample.MainServiceHandler";

    private volatile LinkedBlockingQueue<PushMessage> messageQueue = new LinkedBlockingQueue<>();

    /**
     * Handlers are tried in this order, and the first one to return true ends the chain for that
     * message.
     */
    private MessageHandler[] handlers = {new RegistryHandler(), new StatsHandler()};

    private Thread receiverThread;

    public PushReceiver() {
        startReceiver();
    }

    public void startReceiver() {
        if (receiverThread == null) {
            receiverThread = new Thread(receiveTask, "PUSH-RECEIVER");
            receiverThread.start();
        }
    }

    @Override
    public void enqueue(PushMessage transfer) {
        messageQueue.offer(transfer);
    }

    /**
     * 处理队列中的消息
     */
    private final Runnable receiveTask = new Runnable() {
        @Override
        public void run() {

            /*
             * 处理消息时,保证了消息的顺序性(先进先出)
             */
            while (true) {
                try {
                    // take blocks the thread until a message is queued; an interrupt lands in the
                    // catch below, which logs, pauses 500 ms and then goes round the loop again
                    // rather than leaving it.
                    PushMessage transfer = messageQueue.take();
                    if (transfer != null) {
                        for (MessageHandler handler : handlers) {
                            if (handler.handle(transfer)) {
                                break;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e1) {
                        // do nothing
                    }
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
    };

}
