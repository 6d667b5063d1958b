/*
 * Renders a template 2 entrance card for system messages, using one layout whatever the sender.
 * The card data's action makes the whole card clickable. When both style and data are found, the
 * avatar, title, description, right text, two bottom lines with images and a button row are bound
 * from style and data pairs. The wrapper around the two bottom lines is then shown or hidden by
 * their visibility, and a long press forwards the message to the item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateEntranceSystemCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template2MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

/**
 * @Desc 入口卡片 - 系统消息
 */
public class EntranceCardSystemRow extends BaseCardRow {

    private LinearLayout mContainer;
    private RoundCardImageView mAvatar;
    private CardTextView mTvOne;
    private CardTextView mTvTwo;
    private CardTextView mTvThree;
    private CardTextView mTvFour;

    /**
     * Container that receives the card's right text.
     */
    private LinearLayout mLLPrice;

    /**
     * Wrapper around the two bottom lines; onSetUpView hides it when both of them are gone.
     */
    private LinearLayout mLLExtra;
    private LinearLayout mLLExtraOne;
    private LinearLayout mLLExtraTwo;
    private CardImageView mIvExtraOne;
    private CardImageView mIvExtraTwo;
    private CardTextView mTvExtraOne;
    private CardTextView mTvExtraTwo;

    /**
     * Receives the bottom button list built in onSetUpView.
     */
    private LinearLayout mLLBtnMulti;
    private CardButton mBtnDefault;
    private CardButton mBtnCancel;
    private CardButton mBtnConfirm;

    private LinearLayout mLLBtnSingle;

    public EntranceCardSystemRow(Context context, ChatMsgEntity entity, int pos, BaseAdapter adapter, int columnCnt, long viewType) {
        super(context, entity, pos, adapter, columnCnt, viewType);
    }

    @Override
    protected void onInflatView() {
        // There is no sender check, so sent and received system cards share this layout.
        mInflater.inflate(R.layout.item_entrance_card_system, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_entrance_system_container);
        mAvatar = findViewById(R.id.iv_entrance_system_avatar);

        mTvOne = findViewById(R.id.tv_entrance_system_title_one);
        mTvTwo = findViewById(R.id.tv_entrance_system_title_two);
        mTvThree = findViewById(R.id.tv_entrance_system_title_three);
        mTvFour = findViewById(R.id.tv_entrance_system_title_four);

        mLLPrice = findViewById(R.id.ll_entrance_system_price);

        mLLExtra = findViewById(R.id.ll_entrance_system_extra);
        mLLExtraOne = findViewById(R.id.ll_entrance_system_extra_one);
        mLLExtraTwo = findViewById(R.id.ll_entrance_system_extra_two);
        mIvExtraOne = findViewById(R.id.iv_entrance_system_extra_one);
        mIvExtraTwo = findViewById(R.id.iv_entrance_system_extra_two);
        mTvExtraOne = findViewById(R.id.tv_entrance_system_extra_one);
        mTvExtraTwo = findViewById(R.id.tv_entrance_system_extra_two);

        mLLBtnMulti = findViewById(R.id.ll_entrance_system_btn_multi);
        mBtnCancel = findViewById(R.id.btn_entrance_system_cancel);
        mBtnConfirm = findViewById(R.id.btn_entrance_system_confirm);

    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView()  {
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (contentBean!=null && contentBean.getTemplateId()==2) {

                DataManager dataManager = DataManager.getInstance();
                // A style of another type throws ClassCastException here; the catch logs it and
                // the card is left unbound.
                TemplateEntranceSystemCard templateEntranceSystemCard = (TemplateEntranceSystemCard) dataManager.getCardStyle(contentBean.getStyleId());
                Template2MsgBean template2MsgBean = JSON.parseObject(contentBean.getCardData(), Template2MsgBean.class);
                if (template2MsgBean != null) {
                    ActionBean actionBean = template2MsgBean.getAction();
                    if (actionBean != null) {
                        // The click action is bound from the card data alone, even when no style
                        // matches the style id.
                        setOnClickAction(actionBean, contentBean, mContainer);
                    }
                }
                if (templateEntranceSystemCard != null && template2MsgBean != null){
                    setRoundCardImageView(templateEntranceSystemCard.getLeftImg(), template2MsgBean.getLeftImg(), mAvatar);
                    setCardTextView(templateEntranceSystemCard.getTitle(), template2MsgBean.getTitle(), mTvOne);
                    setCardTextView(templateEntranceSystemCard.getDesc(), template2MsgBean.getDesc(), mTvTwo);
                    // The right text is built into the price container rather than into a single
                    // text view.
                    setCardTextViewOpt(templateEntranceSystemCard.getRightText(), template2MsgBean.getRightText(), contentBean, mLLPrice, true);
                    setCommentImgOpt(templateEntranceSystemCard.getBottomLine1(), template2MsgBean.getBottomLine1(), contentBean, mLLExtraOne, true);
                    setCommentImgOpt(templateEntranceSystemCard.getBottomLine2(), template2MsgBean.getBottomLine2(), contentBean, mLLExtraTwo, true);
                    // Buttons go into the multi-button container with 50 as the last argument,
                    // where CarSourceUpCardRow passes 0.
                    setButtonList(templateEntranceSystemCard.getBottomBtn(), template2MsgBean.getBottomBtn(), contentBean, mLLBtnMulti, 50);
                }

                // Runs for every template 2 message, even when the style or data is missing, and
                // then reads whatever visibility the two lines already had. For example, both
                // lines GONE hides the wrapper, while one VISIBLE line shows it.
                if (mLLExtraOne.getVisibility() == View.GONE && mLLExtraTwo.getVisibility() == View.GONE) {
                    mLLExtra.setVisibility(View.GONE);
                }else{
                    mLLExtra.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex)  {
            // Failures are printed and logged; when one occurs before it, the wrapper visibility
            // check above is skipped.
            ex.printStackTrace();
            Log.printErrStackTrace("CarSourceUpCardRow", ex, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Returning true consumes the long press, so the card's click action does not also fire.
        mContainer.setOnLongClickListener(new OnLongClickListener() {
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
