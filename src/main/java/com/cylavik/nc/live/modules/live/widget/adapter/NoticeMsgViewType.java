/*
 * Renders chat messages of type -1003 as notices. convert binds the message, then builds the text
 * as "#", a space, the sender name and the content. It puts the notice drawable over the "#"
 * through CenterImageSpan, colours the name red and sets the result on the content view.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemNoticemsgViewBinding;
import com.cylavik.nc.live.modules.live.widget.CenterImageSpan;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 系统消息
 */
public class NoticeMsgViewType implements ItemViewType<ChatMsgEntity> {
    @Override
    public int getViewType() {
        return R.layout.nc_live_item_noticemsg_view;
    }

    @Override
    public boolean isForViewType(ChatMsgEntity item, int position) {
        if (item == null) {
            return false;
        }
        return item.getMsgType() == -1003;
    }

    @Override
    public void convert(ViewHolder holder, ChatMsgEntity data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ((NcLiveItemNoticemsgViewBinding) holder.getBinding()).setChatMsg(data);
        holder.getBinding().executePendingBindings();

        // A missing name becomes empty so the colour span arithmetic below always has a length.
        String senderName = data.getSenderName();
        if (TextUtils.isEmpty(senderName)) {
            senderName = "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The "#" is a placeholder character that the image span covers at index 0 to 1.
        spannableStringBuilder.append("#").append(" ").append(senderName);
        // Null content is skipped, so the line then ends after the name.
        if (data.getContent() != null) {
            spannableStringBuilder.append(data.getContent());
        }

        Drawable drawable = ResourceUtil.getDrawable(R.drawable.nc_live_bottom_notice);

        // A drawable must have bounds before a span can measure and draw it; its minimum size is
        // used here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        spannableStringBuilder.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 发送者名字从 "# " 之后开始
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4B4B"));
        // The span runs from index 1 to 2 plus the name length. For example, name "Ann" colours
        // indices 1 to 5 of "# Ann…", which is the space and the name.
        spannableStringBuilder.setSpan(colorSpan, 1, 2 + senderName.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        ((NcLiveItemNoticemsgViewBinding) holder.getBinding()).contentView.setText(spannableStringBuilder);
    }
}
