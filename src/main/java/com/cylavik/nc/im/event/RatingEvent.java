/*
 * Event that pairs a rating value with the chat message it applies to. The constructor sets both
 * public fields.
 */
package com.cylavik.nc.im.event;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * @file RatingEvent
 */
public class RatingEvent extends ImEvent {
    public int rating;
    public ChatMsgEntity chatMsg;
    public RatingEvent(int rating, ChatMsgEntity chatMsg) {
        this.rating = rating;
        this.chatMsg = chatMsg;
    }
}
