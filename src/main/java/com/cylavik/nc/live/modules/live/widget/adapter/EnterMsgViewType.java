/*
 * Renders chat messages of type 1 as entry notices. convert binds the message, sets the content
 * view's text to what LiveChatManager extracts from it, and flushes the binding.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.im.imsdk.live.LiveChatManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemEntermsgViewBinding;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 入场消息
 */
public class EnterMsgViewType implements ItemViewType<ChatMsgEntity> {

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_entermsg_view;
    }

    @Override
    public boolean isForViewType(ChatMsgEntity item, int position) {
        if(item == null){
            return false;
        }
        // NormalMsgViewType excludes type 1, so the two types never both match one message.
        return item.getMsgType() == 1;
    }

    @Override
    public void convert(ViewHolder holder, ChatMsgEntity data, int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        ((NcLiveItemEntermsgViewBinding) holder.getBinding()).setChatMessage(data);
        ((NcLiveItemEntermsgViewBinding) holder.getBinding()).contentView.setText(LiveChatManager.getInstance().extractText(data));
        holder.getBinding().executePendingBindings();
    }
}
