/*
 * Builds chat messages for a notice and a WeChat guide, and raises a visibility flag after a
 * delay. startPolling counts its calls per group and scene id in preferences and, when the count
 * read is below 3, schedules a main-thread message 30 seconds later that sets visible to true
 * while polling is still running. stopPolling cancels pending messages, and release also drops the
 * handler so the next startPolling creates a new one. getLiveStatus maps the first sorted section
 * of the live model to a status code.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.state.LiveSelection;
import com.cylavik.nc.live.modules.live.model.WechatPopupMessage;
import com.cylavik.nc.live.modules.live.utils.SectionBuilder;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

import java.util.List;

public class LiveCommentViewModel implements ViewModelMarker {
    /**
     * Resolved once when the class loads.
     */
    private static final String noticeTitle = ResourceUtils.getString2(LiveResources.LiveResourceStrings.nc_live_notice_title);
    private Context context;
    private ChatMsgEntity message;
    private LiveModel liveModel;
    private Handler handler;
    private boolean running;
    /**
     * Bound by the view; starts false and is set true only by the delayed handler message.
     */
    private ObservableBoolean visible;

    public LiveCommentViewModel(Context context) {
        this.context = context;
        visible = new ObservableBoolean(false);
    }

    /**
     * Replaces any earlier notice with a new entry whose sender name is the notice title.
     */
    public void createNotice(String content) {
        message = new ChatMsgEntity();
        message.setContent(content);
        message.setSenderName(noticeTitle);
        message.setMsgType(-1003);
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ChatMsgEntity getMessage() {
        return message;
    }

    public void setLiveModel(LiveModel liveModel) {
        this.liveModel = liveModel;
    }

    public LiveModel getLiveModel() {
        return liveModel;
    }

    /**
     * Maps the first sorted section's kind: 2 gives 4, 0 gives 1, 1 gives 2; no sections, a null
     * first item or any other kind give 0.
     */
    public int getLiveStatus() {
        List<LiveSelection.SortItem> items = SectionBuilder.buildSortedSections(liveModel);
        if (CommonUtils.isEmpty(items)) {
            return 0;
        }
        LiveSelection.SortItem item = items.get(0);
        if (item == null) return 0;
        return (item.kind == 2) ? 4 : (item.kind == 0) ? 1 : (item.kind == 1) ? 2 : 0;
    }

    public void startPolling() {
        running = true;
        // incrementCount returns the stored count before adding one, so calls that read 0, 1 and 2
        // schedule the message and later ones do not; with no key it returns -1, which also
        // schedules.
        int count = incrementCount(LiveHelper.getGroupId(), LiveHelper.getSceneId());
        if (count < 3) {
            getHandler().sendEmptyMessageDelayed(0, 30000);
        }
    }

    /**
     * Returns null unless the anchor has both a WeChat account and a guide text. The popup data is
     * serialised to JSON as the content with type 9999, written into the given entity or into a
     * new one when it is null.
     */
    public ChatMsgEntity buildCommentMessage(LiveModel.Anchor anchor, ChatMsgEntity entity) {
        if (anchor == null
                || TextUtils.isEmpty(anchor.wechatAccount)
                || TextUtils.isEmpty(anchor.messageListWechatGuideText)) {
            return null;
        }
        WechatPopupMessage message = new WechatPopupMessage();
        message.data = new WechatPopupMessage.PopupData();
        message.data.avatar = anchor.avatar;
        message.data.buttonText = anchor.wechatButtonText;
        message.data.text = anchor.messageListWechatGuideText;
        message.data.wechatAccount = anchor.wechatAccount;
        if (entity == null) {
            entity = new ChatMsgEntity();
        }
        entity.setContent(GsonUtils.getInstance().toJson(message));
        entity.setMsgType(9999);
        return entity;
    }

    /**
     * Acts only once a handler exists, so running stays unchanged before the first startPolling.
     */
    public void stopPolling() {
        if (handler != null) {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void release() {
        stopPolling();
        handler = null;
    }

    private Handler getHandler() {
        if (handler == null) {
            // On delivery the count is read again; with polling still running and the count at
            // most 3, the flag goes false then true so observers are notified even if it was
            // already true, since ObservableBoolean notifies only on a change.
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    int count = readCount(LiveHelper.getGroupId(), LiveHelper.getSceneId());
                    if (visible != null && running && count <= 3) {
                        hideNotice();
                        visible.set(true);
                    }
                }
            };
        }
        return handler;
    }

    private void hideNotice() {
        if (visible != null) {
            visible.set(false);
        }
    }

    private int incrementCount(String groupId, String sceneId) {
        int count = readCount(groupId, sceneId);
        if (count == -1) {
            return -1;
        }
        saveCount(groupId, sceneId, count + 1);
        return count;
    }

    /**
     * Null only when both ids are empty; otherwise the ids joined by a dash, for example "g1-s2",
     * with a null id written as "null".
     */
    private String buildKey(String groupId, String sceneId) {
        if (TextUtils.isEmpty(groupId) && TextUtils.isEmpty(sceneId)) {
            return null;
        } else {
            return groupId + "-" + sceneId;
        }
    }

    private void saveCount(String groupId, String sceneId, int count) {
        String key = buildKey(groupId, sceneId);
        if (!TextUtils.isEmpty(key)) {
            PreferenceHelper.getInstance().putInt2(key, count);
        }
    }

    /**
     * -1 means no key could be built; a key never stored reads as 0.
     */
    private int readCount(String groupId, String sceneId) {
        String key = buildKey(groupId, sceneId);
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        return PreferenceHelper.getInstance().getInt(key, 0);
    }
}
