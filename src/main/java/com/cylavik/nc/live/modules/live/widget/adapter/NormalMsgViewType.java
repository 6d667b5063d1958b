/*
 * Renders every chat message not of type 1, -1003 or 9999 as a comment line: a coloured sender
 * name followed by the content, with expressions converted by ExpressionUtils. The name colour
 * comes from LiveTextColorUtil by position, except for type -1002, which gets a fixed colour and
 * an extra hint appended to the name. If expression conversion throws, the unconverted name and
 * content are shown.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.ui.base.util.ExpressionUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemCommentViewBinding;
import com.cylavik.nc.live.modules.live.utils.LiveTextColorUtil;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.Common;

/**
 * 普通消息
 */
public class NormalMsgViewType implements ItemViewType<ChatMsgEntity> {

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_comment_view;
    }

    @Override
    public boolean isForViewType(ChatMsgEntity item, int position) {
        if (item == null) {
            return false;
        }

        // These excluded types are the ones claimed by EnterMsgViewType, NoticeMsgViewType and
        // ContactMsgViewType, so this type handles every other type.
        return !(item.getMsgType() == 1
                || item.getMsgType() == -1003
                || item.getMsgType() == 9999);
    }

    @Override
    public void convert(ViewHolder holder, ChatMsgEntity data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        int msgType = data.getMsgType();

        SpannableStringBuilder builder = buildNameSpan(msgType, data.getSenderName(), position);
        try {
            // The length is read before append, so the start offset is where the content begins;
            // for example, name "Tom" gives "Tom " and offset 4. Because append changes the same
            // builder, the fallback in catch still shows the content.
            SpannableString text = applyExpressions(builder.length(), builder.append(data.getContent()));
            ((NcLiveItemCommentViewBinding) holder.getBinding()).contentView.setText(text);
        } catch (Exception e) {
            ((NcLiveItemCommentViewBinding) holder.getBinding()).contentView.setText(builder);
        }
        holder.getBinding().executePendingBindings();
    }

    private SpannableString applyExpressions(int textStart, SpannableStringBuilder contentBuilder) throws Exception {
        return ExpressionUtils.convertExpressions(Common.getInstance().getContext(), new SpannableString(contentBuilder), textStart);
    }

    private SpannableStringBuilder buildNameSpan(int msgType, String senderName, int position) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        ForegroundColorSpan colorSpan;
        if (msgType == -1002) {
            colorSpan = new ForegroundColorSpan(ResourceUtil.getColor(R.color.nc_core_color_ffffb115));
            // The hint is appended before the span length is taken, so the colour covers name plus
            // hint.
            senderName += ResourceUtil.getString(R.string.nc_live_my_msg_hint);
        } else {
            colorSpan = new ForegroundColorSpan(LiveTextColorUtil.getTextColor(position));
        }
        // An empty name adds nothing, so the content then starts at offset 0.
        if (!TextUtils.isEmpty(senderName)) {
            builder.append(senderName).append(" ");
            // The span ends at the name's length and leaves the trailing space uncoloured; for
            // example, "Tom" colours indices 0 to 3 of "Tom ".
            builder.setSpan(colorSpan, 0, senderName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
