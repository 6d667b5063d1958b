/*
 * Renders a chat row for a card message whose content parses to template id 3. It inflates a send
 * or receive layout by sender, finds the card's views, and then binds them. Binding looks up the
 * card style by style id in DataManager and parses the card data into Template3MsgBean. It then
 * fills the avatar, two titles, the price area, two bottom lines and a button row, pairing each
 * style widget with its data. The view fields are filled in onFindViewById, and both onSetUpView
 * and setClickListener read them, so view lookup has to run first.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceUserCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template3MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

public class EntranceCardUserRow extends BaseCardRow {

    private LinearLayout mContainer;
    private RoundCardImageView mAvatar;
    private CardTextView mTvOne;
    private CardTextView mTvTwo;
    private LinearLayout mLLPrice;
    private TextView mTvThree;
    private TextView mTvFour;
    private LinearLayout mLLExtraOne;
    private ImageView mIvExtraOne;
    private TextView mTvExtraOne;
    private ImageView mIvExtraTwo;
    private TextView mTvExtraTwo;
    private LinearLayout mLLExtraTwo;
    private LinearLayout mLLBtnSingle;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private Button mBtnDefault;
    private TextView mTvExtraThree;
    private TextView mTvExtraFour;
    private TextView mTvExtraFive;
    private TextView mTvExtraSix;

    public EntranceCardUserRow(Context context, ChatMsgEntity entity, int position, BaseAdapter adapter, int mFontSize, long lastMsg) {
        super(context, entity, position, adapter, mFontSize, lastMsg);
    }

    @Override
    protected void onInflatView() {
        // Messages sent by the current user get the send layout and all others get the receive
        // layout. Both layouts must hold every id looked up below, or those fields stay null and
        // setup or listener wiring fails on them.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_entrance_send_card_user :
                R.layout.item_entrance_receive_card_user, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = (LinearLayout) findViewById(R.id.ll_entrance_user_container);
        mAvatar = (RoundCardImageView) findViewById(R.id.iv_entrance_user_avatar);
        mTvOne = (CardTextView) findViewById(R.id.tv_entrance_user_title_one);
        mTvTwo = (CardTextView) findViewById(R.id.tv_entrance_user_title_two);
        mLLPrice = (LinearLayout) findViewById(R.id.ll_entrance_user_price);
        mTvThree = (TextView) findViewById(R.id.tv_entrance_user_title_three);
        mTvFour = (TextView) findViewById(R.id.tv_entrance_user_title_four);
        mLLExtraOne = (LinearLayout) findViewById(R.id.ll_entrance_user_extra_one);
        mIvExtraOne = (ImageView) findViewById(R.id.iv_entrance_user_extra_one);
        mTvExtraOne = (TextView) findViewById(R.id.tv_entrance_user_extra_one);
        mIvExtraTwo = (ImageView) findViewById(R.id.iv_entrance_user_extra_two);
        mTvExtraTwo = (TextView) findViewById(R.id.tv_entrance_user_extra_two);
        mLLExtraTwo = (LinearLayout) findViewById(R.id.ll_entrance_user_extra_two);
        mLLBtnSingle = (LinearLayout) findViewById(R.id.ll_entrance_user_btn_single);
        mBtnCancel = (Button) findViewById(R.id.btn_entrance_user_btn_cancel);
        mBtnConfirm = (Button) findViewById(R.id.btn_entrance_user_btn_confirm);
        mBtnDefault = (Button) findViewById(R.id.btn_entrance_user_btn_default);
    }

    @Override
    protected void onUpdateView() {
        // The row does not redraw itself; it asks the shared adapter to rebind the visible rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            // A null bean skips all card binding; a parse exception is caught below.
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            //商家入驻卡片
            if (msgContentBean != null && msgContentBean.getTemplateId() == 3) {
                // The cached style is cast straight to the template 3 type. A style of another
                // type under this id throws ClassCastException, which lands in the catch and also
                // skips updateSendState.
                TemplateEntranceUserCard entranceUserModel = (TemplateEntranceUserCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template3MsgBean entanqceUserMsgBean = JSON.parseObject(msgContentBean.getCardData(), Template3MsgBean.class);
                if (entanqceUserMsgBean != null) {
                    // The tap action comes from the data alone, so it is wired even when no style
                    // is cached for this style id.
                    ActionBean action = entanqceUserMsgBean.getAction();
                    if (action != null) {
                        setOnClickAction(action, msgContentBean, mContainer);
                    }
                }
                // Each setter below pairs a style getter with the same-named data getter. Without
                // both beans, only the click action is applied.
                if (entranceUserModel != null && entanqceUserMsgBean != null) {
                    setRoundCardImageView(entranceUserModel.getLeftImg(), entanqceUserMsgBean.getLeftImg(), mAvatar);
                    setCardTextView(entranceUserModel.getTitle(), entanqceUserMsgBean.getTitle(), mTvOne);
                    setCardTextView(entranceUserModel.getDesc(), entanqceUserMsgBean.getDesc(), mTvTwo);
                    // The price area, both bottom lines and the button row go through helpers that
                    // take the message bean and a container layout rather than one text view.
                    setCardTextViewOpt(entranceUserModel.getRightText(), entanqceUserMsgBean.getRightText(), msgContentBean, mLLPrice, true);
                    setCommentImgOpt(entranceUserModel.getBottomLine1(), entanqceUserMsgBean.getBottomLine1(), msgContentBean, mLLExtraOne, true);
                    setCommentImgOpt(entranceUserModel.getBottomLine2(), entanqceUserMsgBean.getBottomLine2(), msgContentBean, mLLExtraTwo, true);
                    setButtonList(entranceUserModel.getBottomBtn(), entanqceUserMsgBean.getBottomBtn(), msgContentBean, mLLBtnSingle, 0);
                }
            }
            // Because it sits inside the try, the send state is refreshed only when nothing above
            // threw. A message with another template id still reaches it.
            updateSendState();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("CarSourceUpCardRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // A long press on the card body reports the message to the item listener. Both branches
        // return true and consume the gesture, so the container does not also get a click after a
        // long press.
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    return true;
                }
                return true;
            }
        });
    }
}
