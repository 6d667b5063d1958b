/*
 * Shows a template-5 text-link card whose title, description, status label and bottom buttons come
 * from two sources: a style looked up by the message's style id and the card data parsed from the
 * message. Each view is filled by pairing a style entry with a data entry through the base row's
 * helpers. A long press on the card body goes to the row's item listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.template.TemplateTextLinkCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template5MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

/**
 * 文本链接
 */

public class TextLinkCardRow extends BaseCardRow {

    private LinearLayout mContainer;
    private CardTextView mTitle;
    private CardTextView mLinkContent;
    private CardTextView mLinkStatus;
    private LinearLayout mLLBtnMulti;
    private CardButton mBtnCancel;        //取消
    private CardButton mBtnConfirm;       //确认
    private CardButton mBtnDefault;       //默认

    private static final int BTN_SINGLE = 1;
    private static final int BTN_MULTI = 2;


    public TextLinkCardRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int conversationType, long conversationId) {
        super(context, msg, position, adapter, conversationType, conversationId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_text_link_send_card
                : R.layout.item_text_link_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = (LinearLayout) findViewById(R.id.ll_link_container);
        mTitle = (CardTextView) findViewById(R.id.tv_link_title);
        mLinkContent = (CardTextView) findViewById(R.id.tv_link_content);
        mLLBtnMulti = (LinearLayout) findViewById(R.id.ll_link_btn_container_multi);
        mLinkStatus = (CardTextView) findViewById(R.id.tv_link_status);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            // Unlike the sibling rows, a null parse result is checked here and skips rendering.
            if (msgBean != null && msgBean.getTemplateId() == 5) {
                // The style is cast to the text-link type, so a style of another type throws
                // ClassCastException, which the catch below logs.
                TemplateTextLinkCard cardStyle = (TemplateTextLinkCard) DataManager.getInstance().getCardStyle(msgBean.getStyleId());
                Template5MsgBean cardBean = JSON.parseObject(msgBean.getCardData(), Template5MsgBean.class);
                // Both the style and the data are needed; if either is null no view is filled and
                // only the send state is refreshed.
                if (cardStyle != null && cardBean != null) {
                    //标题
                    setCardTextView(cardStyle.getTitle(), cardBean.getTitle(), mTitle);
                    //链接内容
                    setCardTextView(cardStyle.getDesc(), cardBean.getDesc(), mLinkContent);
                    //状态
                    setCardTextView(cardStyle.getRightLabel(), cardBean.getRightLabel(), mLinkStatus);
                    //按钮
                    setButtonList(cardStyle.getBottomBtn(), cardBean.getBottomBtn(),  msgBean, mLLBtnMulti, 0);

                }
            }
            // Inside the try, so when any step above throws, the send state is not refreshed.
            updateSendState();

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("TextLinkCardRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Added after the base listeners. Returning true consumes the long press even when no
        // listener is set.
        mContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                return true;
            }
        });
    }
}
