package com.cylavik.im.imsdk.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.im.imsdk.bean.card.template.TemplateAfterSaleCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateCarSourceDown;
import com.cylavik.im.imsdk.bean.card.template.TemplateCarSourceUp;
import com.cylavik.im.imsdk.bean.card.template.TemplateConsultantCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceSystemCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceUserCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateGuessAskCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateKfCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateLocationCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateOrderListCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateRecommendListCard;
import com.cylavik.im.imsdk.bean.card.template.TemplateTextLinkCard;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.LocalEventManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's data while the app runs: the conversations (with their messages) and groups by id,
 * the ratings of messages, the styles of the template cards (JSON by style id), and the network state that the conversation list shows (0 fine, -1 link lost, -2 server error,
 * -3 offline).
 */
public class DataManager {
    private static final DataManager INSTANCE = new DataManager();

    public volatile int networkState;
    public volatile String networkStateMsg = "";

    private final Map<Long, ConversationEntity> conversations = new ConcurrentHashMap<>();
    private final Map<Long, ConversationEntity> oldConversations = new ConcurrentHashMap<>();
    private final Map<Long, GroupEntity> groups = new ConcurrentHashMap<>();
    private final Map<Long, CommentEntity> comments = new ConcurrentHashMap<>();
    private final Map<String, String> cardStyles = new ConcurrentHashMap<>();
    private volatile boolean needShowOldConvs;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /** The conversation of that id, or null. */
    public ConversationEntity getConversation(long convId) {
        ConversationEntity conv = conversations.get(convId);
        return conv != null ? conv : oldConversations.get(convId);
    }

    public void putConversationEntity(ConversationEntity conv) {
        if (conv == null) {
            return;
        }
        if (conv.getOldConvType() == 1) {
            oldConversations.put(conv.getConvId(), conv);
        } else {
            conversations.put(conv.getConvId(), conv);
        }
    }

    public void removeConversation(long convId) {
        conversations.remove(convId);
        oldConversations.remove(convId);
    }

    public List<ConversationEntity> getAllConvFromMap() {
        return new ArrayList<>(conversations.values());
    }

    public List<ConversationEntity> getAllOldConvFromMap() {
        return new ArrayList<>(oldConversations.values());
    }

    public GroupEntity getGroup(long groupId) {
        return groups.get(groupId);
    }

    public void putGroup(GroupEntity group) {
        if (group != null) {
            groups.put(group.getGroupId(), group);
        }
    }

    /** Whether the former customer-service conversations are listed too. */
    public boolean isNeedShowOldConvs() {
        return needShowOldConvs;
    }

    public void setNeedShowOldConvs(boolean needShowOldConvs) {
        this.needShowOldConvs = needShowOldConvs;
    }

    /** Tells the screens that the conversations changed. */
    public void updateUI() {
        LocalEventManager.getInstance().sendEvent(LocalEventManager.EVENT_CONV_LIST_CHANGED);
    }

    /** Tells the screens that the messages of the conversation, and so the list, changed. */
    public void updateUI(long convId) {
        LocalEventManager.getInstance().sendEvent(LocalEventManager.EVENT_MSG_CHANGED, convId);
        updateUI();
    }

    /** The rating of the message (by its server id), or null. */
    public CommentEntity getCommentFromMap(long msgSvrId) {
        return comments.get(msgSvrId);
    }

    public void putCommentEntity(CommentEntity comment) {
        if (comment != null) {
            comments.put(comment.getMsgSvrId(), comment);
        }
    }

    /** Keeps a template card's style (JSON holding its templateId) under its style id. */
    public void putCardStyle(String styleId, String styleJson) {
        if (styleId != null && styleJson != null) {
            cardStyles.put(styleId, styleJson);
        }
    }

    /** The style of the card as its JSON, or "" when unknown. */
    public String getCardStyleNew(String styleId) {
        String json = styleId == null ? null : cardStyles.get(styleId);
        return json == null ? "" : json;
    }

    /** The style of the card read into its template's class (by its templateId), or null. */
    public Object getCardStyle(String styleId) {
        String json = getCardStyleNew(styleId);
        if (json.isEmpty()) {
            return null;
        }
        JSONObject style = JSON.parseObject(json);
        Class<?> type = styleClass(style.getIntValue("templateId"));
        return type == null ? null : style.toJavaObject(type);
    }

    /** The class of the style of the cards of a template (as the card rows read them). */
    private static Class<?> styleClass(int templateId) {
        switch (templateId) {
            case 1:
                return TemplateGuessAskCard.class;
            case 2:
                return TemplateEntranceSystemCard.class;
            case 3:
                return TemplateEntranceUserCard.class;
            case 4:
                return TemplateRecommendListCard.class;
            case 5:
                return TemplateTextLinkCard.class;
            case 6:
                return TemplateCarSourceUp.class;
            case 7:
                return TemplateCarSourceDown.class;
            case 8:
                return TemplateOrderListCard.class;
            case 9:
                return TemplateLocationCard.class;
            case 10:
                return TemplateAfterSaleCard.class;
            case 11:
                return TemplateKfCard.class;
            case 12:
                return TemplateConsultantCard.class;
            default:
                return null;
        }
    }

    /** Forgets everything (on sign-out). */
    public void clear() {
        conversations.clear();
        oldConversations.clear();
        groups.clear();
        comments.clear();
        cardStyles.clear();
        networkState = 0;
        networkStateMsg = "";
    }
}
