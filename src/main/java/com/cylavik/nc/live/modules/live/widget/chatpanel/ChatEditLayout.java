/*
 * Chat input row that inflates its own layout into itself. It exposes the expression button,
 * action button, MentionEditText and send button as public fields for callers to wire up.
 */
package com.cylavik.nc.live.modules.live.widget.chatpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.chatpanel.wdiget.MentionEditText;
import com.cylavik.nc.live.R;

/**
 * 聊天输入组件
 */

public class ChatEditLayout extends LinearLayout {
    public ChatEditLayout(Context context) {
        super(context);
        initViews();
    }

    public ChatEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ImageView expressionButton;
    public ImageView actionButton;
    public MentionEditText editText;
    public View sendButton;

    /**
     * All three constructors end here, so the fields are set however the view is created. The
     * casts assume the layout declares these ids with these view types.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.nc_live_chat_edit_layout, this);
        expressionButton = (ImageView) findViewById(R.id.btn_expression);
        actionButton = (ImageView) findViewById(R.id.btn_action);
        editText = (MentionEditText) findViewById(R.id.et_sendmessage);
        sendButton = findViewById(R.id.btn_send);
    }
}
