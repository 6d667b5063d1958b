/*
 * Renders an order-list chat card for content with template id 8. It combines a cached style,
 * looked up by the content's style id, with the card data of each message. Up to three orders fill
 * three fixed item slots, each with an image, title, description, right label and its own click
 * action. When the list holds more than three orders, a more row appears that carries the
 * card-level action. A long press on the card container reports the message as a bubble
 * long-click.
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
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateOrderListCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template8MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

public class OrderListCardRow extends BaseCardRow{

    private LinearLayout mListContainer;
    private CardTextView mTitle;
    private LinearLayout mContainer;

    private View mView1,mView2,mView3;

    private RoundCardImageView mAvatar1,mAvatar2,mAvatar3;

    private CardTextView mItemTitle1,mItemTitle2,mItemTitle3;

    private LinearLayout mItemDesc1,mItemDesc2,mItemDesc3;
    private CardTextView mItemLabel,mItemLabel2,mItemLabel3;

    private LinearLayout mMore;
    private CardButton mCardMore;

    public OrderListCardRow(Context context, ChatMsgEntity chatMsg, int viewType, BaseAdapter baseAdapter, int kind, long sessionId) {
        super(context, chatMsg, viewType, baseAdapter, kind, sessionId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_order_list_send_card : R.layout.item_order_list_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_card_order_list_container);
        mTitle = findViewById(R.id.tv_order_title);
        mListContainer = findViewById(R.id.ll_order_list_container);
        mMore = findViewById(R.id.ll_order_list_more);
        mCardMore = findViewById(R.id.card_btn);

        // The three slots come from the same item layout, so their children share ids. Each child
        // lookup is scoped to its slot view, because a search from the row would return the first
        // slot's child every time.
        mView1 = findViewById(R.id.ll_order_list_item1);
        mView2 = findViewById(R.id.ll_order_list_item2);
        mView3 = findViewById(R.id.ll_order_list_item3);

        mAvatar1 = mView1.findViewById(R.id.iv_order_item_avatar);
        mItemTitle1 = mView1.findViewById(R.id.tv_order_item_title);
        mItemDesc1 = mView1.findViewById(R.id.llyt_content_desc);
        mItemLabel = mView1.findViewById(R.id.bt_order_item_pay);

        mAvatar2 = mView2.findViewById(R.id.iv_order_item_avatar);
        mItemTitle2 = mView2.findViewById(R.id.tv_order_item_title);
        mItemDesc2 = mView2.findViewById(R.id.llyt_content_desc);
        mItemLabel2 = mView2.findViewById(R.id.bt_order_item_pay);

        mAvatar3 = mView3.findViewById(R.id.iv_order_item_avatar);
        mItemTitle3 = mView3.findViewById(R.id.tv_order_item_title);
        mItemDesc3 = mView3.findViewById(R.id.llyt_content_desc);
        mItemLabel3 = mView3.findViewById(R.id.bt_order_item_pay);
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the owning adapter rather than only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            if(contentBean != null && contentBean.getTemplateId() == 8){
                // The style comes from DataManager and is cast to the order-list type. A failed
                // cast, like any other exception here, ends in the catch below.
                TemplateOrderListCard templateOrderListCard = (TemplateOrderListCard)DataManager.getInstance().getCardStyle(contentBean.getStyleId());
                Template8MsgBean cardBean = JSON.parseObject(contentBean.getCardData(), Template8MsgBean.class);
                // If the style or the card data is missing, no view is bound. The try then goes
                // straight to updateSendState.
                if(templateOrderListCard != null && cardBean != null){
                    //设置主标题
                    setCardTextView(templateOrderListCard.getTitle(), cardBean.getTitle(), mTitle);
                    TemplateOrderListCard.OrderItem orderItem = templateOrderListCard.getItem();
                    List<Template8MsgBean.OrderItemBean> itemBeanList = cardBean.getList();
                    // With a null or empty list, all slots and the more row keep their current
                    // visibility and content.
                    if(itemBeanList != null && itemBeanList.size() > 0){
                        // index maps order n to slot n+1, and the loop stops at the fourth order.
                        // For a list of five, only orders 0, 1 and 2 are bound.
                        int index = 0;
                        for (Template8MsgBean.OrderItemBean itemBean : itemBeanList){
                            if(index == 0){
                                setRoundCardImageView(orderItem.getLeftIcon(), itemBean.getLeftImg(), mAvatar1);
                                setCardTextView(orderItem.getTitle(), itemBean.getTitle(), mItemTitle1);
                                setCommentTextOpt(orderItem.getDesc(), itemBean.getDesc(), contentBean, mItemDesc1, true);
                                setCardTextView(orderItem.getRightLabel(), itemBean.getRightLabel(), mItemLabel);
                                setOnClickAction(itemBean.getAction(), contentBean, mView1);
                            }else if(index == 1){
                                setRoundCardImageView(orderItem.getLeftIcon(), itemBean.getLeftImg(), mAvatar2);
                                setCardTextView(orderItem.getTitle(), itemBean.getTitle(), mItemTitle2);
                                setCommentTextOpt(orderItem.getDesc(), itemBean.getDesc(), contentBean, mItemDesc2, true);
                                setCardTextView(orderItem.getRightLabel(), itemBean.getRightLabel(), mItemLabel2);
                                setOnClickAction(itemBean.getAction(), contentBean, mView2);
                            }else if(index == 2){
                                setRoundCardImageView(orderItem.getLeftIcon(), itemBean.getLeftImg(), mAvatar3);
                                setCardTextView(orderItem.getTitle(), itemBean.getTitle(), mItemTitle3);
                                setCommentTextOpt(orderItem.getDesc(), itemBean.getDesc(), contentBean, mItemDesc3, true);
                                setCardTextView(orderItem.getRightLabel(), itemBean.getRightLabel(), mItemLabel3);
                                setOnClickAction(itemBean.getAction(), contentBean, mView3);
                            }else{
                                break;
                            }
                            index++;
                        }

                        // Visibility follows the full list size, not the number of slots filled.
                        // Size 2 shows slots 1 and 2 and hides slot 3. Size 4 or more shows all
                        // three slots plus the more row. Each branch sets every slot explicitly,
                        // so no slot keeps a visibility left by an earlier call.
                        if(itemBeanList.size() == 1){
                            mView1.setVisibility(VISIBLE);
                            mView2.setVisibility(GONE);
                            mView3.setVisibility(GONE);
                            mMore.setVisibility(GONE);
                        }else if(itemBeanList.size() == 2){
                            mView1.setVisibility(VISIBLE);
                            mView2.setVisibility(VISIBLE);
                            mView3.setVisibility(GONE);
                            mMore.setVisibility(GONE);
                        }else if(itemBeanList.size() == 3){
                            mView1.setVisibility(VISIBLE);
                            mView2.setVisibility(VISIBLE);
                            mView3.setVisibility(VISIBLE);
                            mMore.setVisibility(GONE);
                        }else{
                            mView1.setVisibility(VISIBLE);
                            mView2.setVisibility(VISIBLE);
                            mView3.setVisibility(VISIBLE);
                            //更多
                            mMore.setVisibility(VISIBLE);
                            // The card-level action is attached only in this branch, and only to
                            // the more row.
                            setOnClickAction(cardBean.getAction(), contentBean, mMore);
                        }
                    }
                }
            }
            // This call sits inside the try, so an exception anywhere earlier in set-up skips the
            // send-state update.
            updateSendState();
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace("OrderListCardRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        // Keeps the base listeners and adds a long press on the card container.
        super.setClickListener();
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != mItemClickListener) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                // Returning true consumes the long press, so the view does not also deliver a
                // click for it.
                return true;
            }
        });
    }
}
