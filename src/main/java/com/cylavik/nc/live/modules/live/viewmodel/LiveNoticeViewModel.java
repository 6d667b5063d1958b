/*
 * Shows chat notices one at a time, at most one every three seconds, choosing by type priority.
 * enqueueNotice pushes onto a stack. Once start is called, a main-looper Handler loop takes one
 * notice per cycle and publishes it through noticeLiveData. Each pick merges all queued notices of
 * the chosen type into one entity and counts them in status; the notices of other types are
 * discarded. When a cycle finds nothing to show, the loop stops, so start must be called again
 * after new notices arrive.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.modules.live.bean.ChatMsgNoticeEntity;
import com.cylavik.nc.live.modules.live.utils.NoticePriorityUtils;

import common.core.mvvm.components.IViewModel;

import java.util.Stack;

public class LiveNoticeViewModel implements IViewModel {

    /**
     * Holds notices enqueued while pollNotice is draining noticeQueue. restoreQueue moves them
     * back afterwards.
     */
    private Stack<ChatMsgNoticeEntity> tempQueue;
    /**
     * 待展示的消息队列
     */
    private Stack<ChatMsgNoticeEntity> noticeQueue;
    private MutableLiveData<ChatMsgNoticeEntity> noticeLiveData = new MutableLiveData<>();
    private Context context;
    private Handler handler;
    /**
     * The time the last notice was published. The handler uses it to keep shows at least 3000 ms
     * apart.
     */
    private long lastShowTime;
    private boolean running;
    /**
     * True only while pollNotice drains noticeQueue, so that enqueueNotice diverts new notices to
     * tempQueue.
     */
    private boolean popping = false;

    public MutableLiveData<ChatMsgNoticeEntity> getNoticeLiveData() {
        return noticeLiveData;
    }

    public boolean isRunning() {
        return running;
    }

    public LiveNoticeViewModel(Context context) {
        this.context = context;
        initHandler();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each shown notice schedules the next check 3 s later. A message arriving sooner
                // than 3 s after the last show is rescheduled for the remaining time.
                if (msg.what == 1) {
                    if (isRunning()) {
                        long now = System.currentTimeMillis();
                        if (now - lastShowTime >= 3000) {
                            lastShowTime = now;
                            showNextNotice();
                            handler.sendEmptyMessageDelayed(1, 3000);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 3000 - (now - lastShowTime));
                        }
                    }
                }
            }
        };
    }

    /**
     * The first check runs at once. It shows a notice only if at least 3 s have passed since
     * lastShowTime, and otherwise it is delayed for the rest of that time.
     */
    public void start() {
        if (handler != null && !isRunning()) {
            running = true;
            handler.sendEmptyMessage(1);
        }
    }

    public void stop() {
        if (handler != null) {
            running = false;
            // Removes the pending check so no further notices are shown until start is called.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void enqueueNotice(int noticeType, ChatMsgEntity entity) {
        if (popping) {
            getTempQueue().push(new ChatMsgNoticeEntity(noticeType, entity));
        } else {
            getNoticeQueue().push(new ChatMsgNoticeEntity(noticeType, entity));
        }
    }

    public String buildNoticeText(ChatMsgNoticeEntity entity) {
        if (entity != null && entity.message != null && !TextUtils.isEmpty(entity.message.getContent())) {
            String content = NoticePriorityUtils.getEntityText(entity.noticeType, entity.message.getContent());
            // A status above 1 marks an entity that stands for more than one merged notice of its
            // type.
            return NoticePriorityUtils.buildNoticeText(entity.noticeType, content, entity.status > 1);
        }
        return "";
    }

    /**
     * After this the handler is null, so start and stop do nothing. A later enqueue recreates
     * noticeQueue through getNoticeQueue, but tempQueue is not cleared.
     */
    public void release() {
        if (noticeQueue != null) {
            noticeQueue.clear();
            noticeQueue = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 按类型优先级取出一条消息：3 > 2 > 1，同类型消息累计次数
     */
    private ChatMsgNoticeEntity pollNotice() {
        // Empties the whole queue. For each type it keeps the first entity popped, which is the
        // most recently pushed one, and raises its status once per notice of that type. For
        // example, two type-2 notices and one type-1 notice return the type-2 entity with status
        // raised by 2, and the type-1 notice is dropped. Types other than 1 to 3 are dropped too.
        ChatMsgNoticeEntity entity = null;
        if (Utils.isListEmpty(noticeQueue)) {
            return entity;
        }
        popping = true;
        ChatMsgNoticeEntity entity3 = null;
        ChatMsgNoticeEntity entity2 = null;
        ChatMsgNoticeEntity entity1 = null;
        while (!noticeQueue.isEmpty()) {
            ChatMsgNoticeEntity msgNoticeEntity = noticeQueue.pop();
            if (msgNoticeEntity == null) {
                continue;
            }
            if (msgNoticeEntity.noticeType == 3) {
                if (entity3 == null) {
                    entity3 = msgNoticeEntity;
                }
                entity3.status++;
            } else if (msgNoticeEntity.noticeType == 2) {
                if (entity2 == null) {
                    entity2 = msgNoticeEntity;
                }
                entity2.status++;
            } else if (msgNoticeEntity.noticeType == 1) {
                if (entity1 == null) {
                    entity1 = msgNoticeEntity;
                }
                entity1.status++;
            }
        }
        restoreQueue();
        popping = false;
        if (entity3 != null) {
            entity = entity3;
        } else if (entity2 != null) {
            entity = entity2;
        } else if (entity1 != null) {
            entity = entity1;
        }
        return entity;
    }

    /**
     * Popping tempQueue into noticeQueue reverses the order in which those notices arrived.
     */
    private void restoreQueue() {
        if (noticeQueue != null) {
            noticeQueue.clear();
        }
        if (tempQueue != null && !tempQueue.isEmpty()) {
            while (!tempQueue.isEmpty()) {
                ChatMsgNoticeEntity msgNoticeEntity = tempQueue.pop();
                if (noticeQueue != null && msgNoticeEntity != null) {
                    noticeQueue.push(msgNoticeEntity);
                }
            }
        }
    }

    private Stack<ChatMsgNoticeEntity> getNoticeQueue() {
        if (noticeQueue == null) {
            noticeQueue = new Stack<>();
        }
        return noticeQueue;
    }

    private Stack<ChatMsgNoticeEntity> getTempQueue() {
        if (tempQueue == null) {
            tempQueue = new Stack<>();
        }
        return tempQueue;
    }

    private void showNextNotice() {
        ChatMsgNoticeEntity noticeEntity = pollNotice();
        // A missing notice or an empty one ends the loop through stop. setValue is used because
        // the handler runs on the main looper.
        if (noticeEntity == null || noticeEntity.message == null || TextUtils.isEmpty(noticeEntity.message.getContent())) {
            stop();
        } else {
            if (noticeLiveData != null) {
                noticeLiveData.setValue(noticeEntity);
            }
        }
    }

}
