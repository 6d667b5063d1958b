/*
 * Collects incoming notice messages and publishes them through noticeLiveData on the main thread,
 * with handler ticks at least 3 seconds apart. addNotice pushes items onto a pending stack; each
 * tick drains the whole stack, merges items by index and publishes the one with the highest index,
 * so lower-ranked notices from the same batch are dropped. Ticking starts with startShowing and
 * stops by itself when a tick finds nothing to show, after which startShowing must be called
 * again. release clears the pending stack and drops the handler.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.modules.live.model.ChatMsgItem;
import com.cylavik.nc.live.modules.live.utils.LiveNoticeUtil;

import common.core.mvvm.components.ViewModelMarker;

import java.util.Stack;

public class LiveNoticeViewModel implements ViewModelMarker {
    private Context context;
    private Stack<ChatMsgItem> pendingQueue;
    /**
     * Holds items added while pollNotice is draining pendingQueue; they are moved back into
     * pendingQueue when the drain ends.
     */
    private Stack<ChatMsgItem> deferredQueue;
    private MutableLiveData<ChatMsgItem> noticeLiveData;
    /**
     * Time in milliseconds of the last published tick; 0 at first, so the first tick shows at
     * once.
     */
    private long lastShowTime;
    private boolean running;
    /**
     * True only while pollNotice is draining, which makes addNotice divert to deferredQueue.
     */
    private boolean popping = false;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && isRunning()) {
                long time = System.currentTimeMillis();
                // A tick arriving less than 3000 ms after the last shown notice is rescheduled for
                // the remaining time.
                if (time - lastShowTime >= 3000) {
                    lastShowTime = time;
                    showNext();
                    handler.sendEmptyMessageDelayed(1, 3000);
                } else {
                    // For example, last shown at 10000 and ticked at 11000 waits another 2000 ms.
                    handler.sendEmptyMessageDelayed(1, 3000 - (time - lastShowTime));
                }
            }
        }
    };

    public LiveNoticeViewModel(Context context) {
        noticeLiveData = new MutableLiveData();
        this.context = context;
    }

    public MutableLiveData<ChatMsgItem> getNoticeLiveData() {
        return noticeLiveData;
    }

    public boolean isRunning() {
        return running;
    }

    public void startShowing() {
        // Ignored while running, so repeated calls add no extra ticks; the first tick is sent
        // immediately.
        if (handler != null && !running) {
            running = true;
            handler.sendEmptyMessage(1);
        }
    }

    public void stopShowing() {
        if (handler != null) {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void addNotice(int index, ChatMsgEntity message) {
        if (popping) {
            getDeferredQueue().push(new ChatMsgItem(index, message));
        } else {
            getPendingQueue().push(new ChatMsgItem(index, message));
        }
    }

    /**
     * Returns an empty string for a missing message or content; a count above 1 tells the
     * formatter that several notices of this index were merged.
     */
    public String formatNotice(ChatMsgItem noticeMessage) {
        if (noticeMessage == null || noticeMessage.msg == null || TextUtils.isEmpty(noticeMessage.msg.getContent())) {
            return "";
        }
        String content = LiveNoticeUtil.getNoticeContent(noticeMessage.index, noticeMessage.msg.getContent());
        return LiveNoticeUtil.buildNoticeText(noticeMessage.index, content, noticeMessage.count > 1);
    }

    public void release() {
        if (pendingQueue != null) {
            pendingQueue.clear();
            pendingQueue = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 去重
     */
    private ChatMsgItem pollNotice() {
        // Stack order means the latest item is popped first and kept for its index, with its count
        // raised once per item of that index. For example, pushes A(1), B(3), C(1) pop as C, B, A:
        // C is raised twice, B once, and B is returned because index 3 ranks above 2 and 1. Items
        // with any other index are discarded.
        if (CommonUtils.isEmpty(pendingQueue)) {
            return null;
        }
        popping = true;
        ChatMsgItem type1Msg = null;
        ChatMsgItem type2Msg = null;
        ChatMsgItem type3Msg = null;
        while (!pendingQueue.isEmpty()) {
            ChatMsgItem msg = pendingQueue.pop();
            if (msg == null) {
                continue;
            }
            if (msg.index == 3) {
                type3Msg = (type3Msg == null) ? msg : type3Msg;
                type3Msg.count++;
            } else if (msg.index == 2) {
                type2Msg = (type2Msg == null) ? msg : type2Msg;
                type2Msg.count++;
            } else if (msg.index == 1) {
                type1Msg = (type1Msg == null) ? msg : type1Msg;
                type1Msg.count++;
            }
        }
        restoreDeferred();
        popping = false;
        if (type3Msg != null) {
            return type3Msg;
        }
        if (type2Msg != null) {
            return type2Msg;
        }
        if (type1Msg != null) {
            return type1Msg;
        }
        return null;
    }

    /**
     * Clears pendingQueue, then moves the deferred items into it, which reverses their stack
     * order.
     */
    private void restoreDeferred() {
        if (pendingQueue != null) {
            pendingQueue.clear();
        }
        if (deferredQueue != null && !deferredQueue.isEmpty()) {
            while (!deferredQueue.isEmpty()) {
                ChatMsgItem pop = deferredQueue.pop();
                if (pop != null) {
                    pendingQueue.push(pop);
                }
            }
        }
    }

    private Stack<ChatMsgItem> getPendingQueue() {
        if (pendingQueue == null) {
            pendingQueue = new Stack<>();
        }
        return pendingQueue;
    }

    private Stack<ChatMsgItem> getDeferredQueue() {
        if (deferredQueue == null) {
            deferredQueue = new Stack<>();
        }
        return deferredQueue;
    }

    private void showNext() {
        ChatMsgItem msg = pollNotice();
        // An empty result stops ticking, so notices added later wait for the next startShowing.
        if (msg == null || msg.msg == null || TextUtils.isEmpty(msg.msg.getContent())) {
            stopShowing();
        } else {
            if (noticeLiveData != null) {
                noticeLiveData.setValue(msg);
            }
        }
    }

}
