/*
 * Shows one chat message per row as a single styled line: a colored sender-name prefix followed by
 * the message content. isForViewType accepts every non-null message except three types. onBindItem
 * builds the prefix with buildSenderSpan and appends the content. It then hands the text and the
 * prefix length to buildExpression, so expression markup is processed only from where the content
 * begins.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cylavik.im.livechat.utils.ExpressionUtils;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.live.binding.TextContentBaseBinding;
import com.cylavik.nc.live.modules.live.utils.LiveTextColorUtil;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.base.AppManager;

import com.cylavik.nc.live.LiveResources;

public class CommentMsgViewType implements ItemViewDelegate<ChatMsgEntity> {

    @Override
    public int getItemViewType() {
        return LiveResources.LiveResourceLayouts.nc_live_item_comment_view;
    }

    @Override
    public boolean isForViewType(ChatMsgEntity item, int position) {
        if (item == null) {
            return false;
        }
        // Types 1, -1003 and 9999 are rejected; every other type, including -1002, uses this
        // layout.
        return item.getMsgType() != 1
            && item.getMsgType() != -1003
            && item.getMsgType() != 9999;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ChatMsgEntity item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        // The position is passed because senders other than type -1002 get their name color from
        // LiveTextColorUtil by position.
        SpannableStringBuilder title = buildSenderSpan(item.getMsgType(), item.getSenderName(), position);
        // If expression processing throws, the catch shows title, which by then already holds the
        // appended content, so the text appears with no expressions processed.
        try {
            // Java evaluates title.length() before append runs, so the offset is the prefix
            // length: for the prefix "Ann " and content "hi", the offset is 4.
            SpannableString sp = buildExpression(title.length(), title.append(item.getContent()));
            ((TextContentBaseBinding) holder.getBinding()).contentText.setText(sp);
        } catch (Exception e) {
            ((TextContentBaseBinding) holder.getBinding()).contentText.setText(title);
        }
        holder.getBinding().executePendingBindings();
    }

    private SpannableString buildExpression(final int offset, final SpannableStringBuilder title) throws Exception {
        return ExpressionUtils.dealExpression(AppManager.getInstance().getAppContext(), new SpannableString(title), offset);
    }

    private SpannableStringBuilder buildSenderSpan(int msgType, String senderName, int position) {
        SpannableStringBuilder amsg = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan;
        // Type -1002 gets a fixed color and a hint string appended to the name; because the append
        // happens before setSpan, the color covers both the name and the hint.
        if (msgType == -1002) {
            foregroundColorSpan = new ForegroundColorSpan(
                ResourceUtils.getColor2(LiveResources.ColorResources.nc_core_color_ffffb115));

            senderName += ResourceUtils.getString2(LiveResources.LiveResourceStrings.nc_live_my_msg_hint);
        } else {
            foregroundColorSpan = new ForegroundColorSpan(LiveTextColorUtil.getTextColor(position));
        }
        // An empty name leaves the builder empty, so the offset is 0 and the content stands alone.
        if (!TextUtils.isEmpty(senderName)) {
            amsg.append(senderName).append(" ");
            // The span ends at the name length, leaving the trailing space uncolored.
            amsg.setSpan(foregroundColorSpan, 0, senderName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return amsg;
    }

}
