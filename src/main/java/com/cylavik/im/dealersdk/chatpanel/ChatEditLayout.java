/*
 * Builds the chat input bar by inflating a fixed layout into this LinearLayout and exposing its
 * child views as public fields for the owning screen to wire up. Construction tints the send
 * button's background with the manager's highlight color. It also hooks backspace on the text
 * field, so deleting right after a bracketed token that equals a key of ExpressionUtils.a removes
 * the whole token in one press.
 */
package com.cylavik.im.dealersdk.chatpanel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.wdiget.MentionEditText;
import com.cylavik.im.ui.base.util.ExpressionUtils;

/***
 * 输入框封装
 */
public class ChatEditLayout extends LinearLayout{
    public ImageView convertIcon;   //文本与语音的切换按钮
    public ImageView expressionIcon;
    public ImageView actionIcon;
    public MentionEditText editTextContent; //发送消息的内容
    /**
     * All these public fields are filled by init during construction, so callers can use them as
     * soon as the view exists; each holds whatever findViewById returned for its id.
     */
    public View sendBtnLayout;
    public Button sendBtn;
    public ViewGroup actionLayout;
    public Button audioBtn;         //语音按钮
    public View actionRedDot;
    
    public ChatEditLayout(Context context) {
        super(context);
        init();
    }

    public ChatEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.dealer_chat_edit_layout, this);
        convertIcon = findViewById(R.id.convert);
        expressionIcon = findViewById(R.id.btn_expression);
        actionIcon = findViewById(R.id.btn_action);
        editTextContent = findViewById(R.id.et_sendmessage);
        sendBtnLayout = findViewById(R.id.btn_send_layout);
        sendBtn = findViewById(R.id.btn_send);
        actionLayout = findViewById(R.id.action_layout);
        audioBtn = findViewById(R.id.bt_audio_send);
        actionRedDot = findViewById(R.id.action_red_dot);
        editTextContent.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_DOWN runs the token check once per backspace press rather
                // than on both the down and the up event.
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    onKeyDel();
                }
                // Returning false keeps the field's own one-character delete running after
                // onKeyDel has trimmed the token.
                return false;
            }
        });
        setSendColor();
    }
    
    private void setSendColor(){
        if(sendBtn == null){
            return;
        }
        // The background must be a GradientDrawable for this cast, and the color string must be in
        // a form Color.parseColor accepts; an empty highlight color falls back to the fixed
        // default.
        GradientDrawable btnDrawable = (GradientDrawable)sendBtn.getBackground();
        String highLightColor = DealerManager.getInstance().getHighLightColor();
        highLightColor = TextUtils.isEmpty(highLightColor) ? "#ff7414" : highLightColor;
        btnDrawable.setColor(Color.parseColor(highLightColor));
    }
    
    public void showActionRedDot(boolean show){
        if (show) {
                actionRedDot.setVisibility(View.VISIBLE);
            } else {
                actionRedDot.setVisibility(View.GONE);
            }
    }

    private void onKeyDel() {
        // Only text before the cursor is examined. Example: with "hi[ab]" and the cursor at 6,
        // text2 is "hi[ab]" and the last ']' (5) comes after the last '[' (2), so text3 is "[ab]".
        // If that equals a key, the range 3..6 is removed, leaving "hi[" for the default backspace
        // to finish.
        String text = editTextContent.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            int pos = editTextContent.getSelectionStart();
            String text2 = text.substring(0, pos);
            if (text.contains("[") && text.contains("]") && text2.lastIndexOf(']') > text2.lastIndexOf('[')) {
                String text3 = text2.substring(text2.lastIndexOf('['), text2.length());

                for (String item : ExpressionUtils.a.keySet()) {
                    if (text3.equals(item)) {
                        // Deletion starts one past '[' because the listener returns false. The
                        // EditText's own backspace then removes the character before the cursor,
                        // which is that '['.
                        editTextContent.getEditableText().delete(text2.lastIndexOf('[') + 1, pos);
                        break;
                    }
                }
            }
        }
    }
}
