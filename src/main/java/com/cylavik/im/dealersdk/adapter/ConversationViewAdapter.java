package com.cylavik.im.dealersdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.listener.OnListItemInteractionListener;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the conversation list: avatar, name, the newest message and its time, the unread
 * count. A tap or long press goes to the listener with the conversation.
 */
public class ConversationViewAdapter extends BaseAdapter {
    public List<ConversationEntity> mValues = new ArrayList<>();
    private final Context mContext;
    private OnListItemInteractionListener mListener;

    public ConversationViewAdapter(Context context, OnListItemInteractionListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mValues.get(position).getConvId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ConversationEntity conv = mValues.get(position);
        holder.bind(conv);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, conv);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onItemLongClick(position, conv);
                }
                return true;
            }
        });
        return convertView;
    }

    /** Lets go of the screen. */
    public void onDestroy() {
        mListener = null;
    }

    public class ViewHolder {
        public final ImageView avatar;
        public final TextView name;
        public final TextView lastMsg;
        public final TextView time;
        public final TextView unread;
        public final ImageView mute;

        ViewHolder(View view) {
            avatar = view.findViewById(R.id.iv_conv_avatar);
            name = view.findViewById(R.id.tv_conv_title);
            lastMsg = view.findViewById(R.id.tv_conv_last_msg);
            time = view.findViewById(R.id.tv_conv_time);
            unread = view.findViewById(R.id.tv_conv_unread);
            mute = view.findViewById(R.id.iv_conv_mute);
        }

        void bind(ConversationEntity conv) {
            name.setText(conv.getConvName());
            String text = conv.getLastMsgWithName();
            lastMsg.setText(text == null ? "" : text);
            ChatMsgEntity last = conv.getLastMsgEntity();
            time.setText(last == null || last.getCreateTime() <= 0 ? ""
                    : DateUtils.getRelativeTimeSpanString(last.getCreateTime()));
            int count = conv.getUnreadCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            mute.setVisibility(conv.getMute() ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(conv.getConvIcon())) {
                ImageManager.loadCircleImage(mContext, conv.getConvIcon(), avatar);
            } else {
                avatar.setImageResource(R.drawable.iv_default_single_avatar);
            }
        }
    }
}
