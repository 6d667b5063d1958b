/*
 * Holds the state behind the live comment list's notice bubble and builds special chat entries. A
 * notice message is kept for the view. startNoticeTimer schedules a main-thread message 30 seconds
 * later that sets the observable bubble flag, limited by a show count stored in shared preferences
 * for each group and scene. pauseTimer and release cancel pending messages. getPriorityLevel maps
 * the top bubble priority of the live model to a level, and buildContactMsg wraps the anchor's
 * WeChat guide into a chat message as JSON.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.bean.ContactMsgEntity;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.modules.live.utils.BubblePriorityUtils;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;

import common.core.mvvm.components.IViewModel;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

public class LiveCommentViewModel implements IViewModel {

    /**
     * Resolved once when the class loads and used as the sender name of every notice message.
     */
    private static final String noticeTitle = ResourceUtil.getString2(R.string.nc_live_notice_title);

    //公告信息
    private ObservableBoolean bubbleVisible;

    /**
     * Replaced on each createNoticeMsg call and read through getPendingMsg.
     */
    private ChatMsgEntity pendingMsg;

    //主要获取优先级, 已经缓存优先级的 校验
    private LiveModel liveModel;

    private Context context;

    /**
     * Created lazily by getHandler on the main looper; release drops it so the next start builds a
     * new one.
     */
    private Handler handler;

    //是否要执行定时器
    private boolean timerActive;

    public LiveCommentViewModel(Context context) {
        this.context = context;
        bubbleVisible = new ObservableBoolean(false);
    }

    public void createNoticeMsg(String notice) {
        pendingMsg = new ChatMsgEntity();
        pendingMsg.setContent(notice);
        pendingMsg.setSenderName(noticeTitle);
        // Type -1003 tags the entry as a notice rather than a user message.
        pendingMsg.setMsgType(-1003);
    }

    public ObservableBoolean getBubbleVisible() {
        return bubbleVisible;
    }

    public ChatMsgEntity getPendingMsg() {
        return pendingMsg;
    }

    public void setLiveModel(LiveModel liveModel) {
        this.liveModel = liveModel;
    }

    public LiveModel getLiveModel() {
        return liveModel;
    }

    public int getPriorityLevel() {
        // Example: if the sorted list starts with type 1 the level is 2; type 2 gives 4 and type 0
        // gives 1. An empty list, a null first entry or any other type gives 0.
        List<LiveCarListItemModel.PriorityInfo> list = BubblePriorityUtils.sortPriorities(liveModel);
        if (Utils.isListEmpty(list)) {
            return 0;
        }
        LiveCarListItemModel.PriorityInfo firstInfo = list.get(0);
        if (firstInfo == null) {
            return 0;
        }
        if (firstInfo.type == 2) {
            return 4;
        }
        if (firstInfo.type == 0) {
            return 1;
        }
        if (firstInfo.type == 1) {
            return 2;
        }
        return 0;
    }

    public void startNoticeTimer() {
        timerActive = true;
        // The stored count is read before it is incremented, so counts 0, 1 and 2 schedule a show
        // and the fourth start for the same group and scene does not. With no usable key the count
        // is -1, which also schedules a show, and nothing is saved.
        int showCount = getAndIncrementCount(LiveUtils.getGroupId(), LiveUtils.getSceneId());
        if (showCount < 3) {
            getHandler().sendEmptyMessageDelayed(0, 30000L);
        }
    }

    public ChatMsgEntity buildContactMsg(LiveModel.AnchorInfo info, ChatMsgEntity chatMsgEntity) {
        // Returns null unless both the account and the guide text are present. A passed entity is
        // reused and overwritten; otherwise a new one is made.
        if (info == null
            || TextUtils.isEmpty(info.wechatAccount)
            || TextUtils.isEmpty(info.messageListWechatGuideText)) {
            return null;
        }
        ContactMsgEntity contactMsg = new ContactMsgEntity();
        contactMsg.data = new ContactMsgEntity.MsgBody();
        contactMsg.data.avatar = info.avatar;
        contactMsg.data.buttonText = info.wechatButtonText;
        contactMsg.data.text = info.messageListWechatGuideText;
        contactMsg.data.wechatAccount = info.wechatAccount;
        if (chatMsgEntity == null) {
            chatMsgEntity = new ChatMsgEntity();
        }
        // The content is the ContactMsgEntity serialized by Gson and tagged with type 9999.
        chatMsgEntity.setContent(GsonUtil.getInstance().toJson(contactMsg));
        chatMsgEntity.setMsgType(9999);
        return chatMsgEntity;
    }

    public void pauseTimer() {
        // Does nothing before the first start, because the handler is created there; otherwise it
        // stops the flag and removes every pending message.
        if (handler != null) {
            timerActive = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void release() {
        pauseTimer();
        handler = null;
    }

    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The count is read again at delivery, and a paused timer or a count above 3
                    // suppresses the show.
                    int count = readCount(LiveUtils.getGroupId(), LiveUtils.getSceneId());
                    if (bubbleVisible == null
                        || !timerActive
                        || count > 3) {
                        return;
                    }
                    // Clearing first makes the observable change from false to true, so observers
                    // are notified even when the bubble was already shown.
                    hideBubble();
                    bubbleVisible.set(true);
                }
            };
        }
        return handler;
    }

    private void hideBubble() {
        if (bubbleVisible != null) {
            bubbleVisible.set(false);
        }
    }

    /**
     * 获取当前计数并自增1
     */
    private int getAndIncrementCount(String groupId, String sceneId) {
        int count = readCount(groupId, sceneId);
        if (count == -1) {
            return -1;
        }
        saveCount(groupId, sceneId, count + 1);
        return count;
    }

    /**
     * 创建计数器的key
     */
    private String buildKey(String groupId, String sceneId) {
        // Returns null only when both ids are empty. With one missing the other still forms a key,
        // so "123" and null give "123-null".
        if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(sceneId)) {
            return null;
        }
        return groupId + "-" + sceneId;
    }

    private void saveCount(String groupId, String sceneId, int value) {
        String key = buildKey(groupId, sceneId);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharePreferenceManager.getInstance().putInt2(key, value);
    }

    /**
     * 无效时返回-1
     */
    private int readCount(String groupId, String sceneId) {
        String key = buildKey(groupId, sceneId);
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        // A key that was never written reads as 0.
        return SharePreferenceManager.getInstance().getIntOrDefault(key, 0);
    }
}
