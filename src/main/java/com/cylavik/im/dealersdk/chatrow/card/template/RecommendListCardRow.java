/*
 * Renders a recommended-items chat card for content with template id 4. It merges a cached style,
 * looked up by style id, with the card data of the message. Items are shown three at a time in
 * fixed slots. Tapping the change control notifies the dealer listener and then advances to the
 * next page, wrapping back to the start once the list runs out. The page number lives in a
 * one-element array captured by that listener. getPageRecommendList slices, and may enlarge, the
 * item list the listener holds.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateRecommendListCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template4MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐车源卡片
 */
public class RecommendListCardRow extends BaseCardRow {

    private LinearLayout mLListContainer;
    private CardTextView mTvTitle;
    private CardTextView mTvChange;
    private LinearLayout mChangeLayout;
    private CardImageView mIvChange;
    private LinearLayout mContainer;

    private View mView1;
    private View mView2;
    private View mView3;

    private RoundCardImageView mIvItemAvatar1;
    private CardTextView mIvItemTitle1;
    private LinearLayout mLLPrice1;
    private RoundCardImageView mIvItemAvatar2;
    private CardTextView mIvItemTitle2;
    private LinearLayout mLLPrice2;
    private RoundCardImageView mIvItemAvatar3;
    private CardTextView mIvItemTitle3;
    private LinearLayout mLLPrice3;

    public RecommendListCardRow(Context context, ChatMsgEntity chatMsg, int viewType, BaseAdapter baseAdapter, int kind, long sessionId) {
        super(context, chatMsg, viewType, baseAdapter, kind, sessionId);
    }

    @Override
    protected void onInflatView() {
        // The sender check picks the outgoing or incoming layout, so both layouts need every id
        // looked up below.
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_recommend_send_list_card : R.layout.item_recommend_receive_list_card, this);
    }

    @Override
    protected void onFindViewById() {
        mTvTitle = findViewById(R.id.tv_recommend_title);
        mTvChange = findViewById(R.id.tv_recommend_change);
        mIvChange = findViewById(R.id.iv_recommend_change);
        mChangeLayout = findViewById(R.id.ll_recommend_change);
        mLListContainer = findViewById(R.id.ll_recommend_list_container);
        mContainer = findViewById(R.id.ll_card_recommend_list_container);
        mView1 = findViewById(R.id.recommend_item1);
        mView2 = findViewById(R.id.recommend_item2);
        mView3 = findViewById(R.id.recommend_item3);

        // The slots share one item layout, so each child lookup is scoped to its slot view; a
        // search from the row would return the first slot's child every time.
        mIvItemAvatar1 = mView1.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle1 = mView1.findViewById(R.id.tv_item_recommend_title);
        mLLPrice1 = mView1.findViewById(R.id.ll_item_recommend_price);

        mIvItemAvatar2 = mView2.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle2 = mView2.findViewById(R.id.tv_item_recommend_title);
        mLLPrice2 = mView2.findViewById(R.id.ll_item_recommend_price);

        mIvItemAvatar3 = mView3.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle3 = mView3.findViewById(R.id.tv_item_recommend_title);
        mLLPrice3 = mView3.findViewById(R.id.ll_item_recommend_price);
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the owning adapter rather than only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            // The locals are final because the change listener below captures them.
            final MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if(contentBean != null && contentBean.getTemplateId() == 4){
                // The cached style is cast to the recommend-list type. A failed cast is caught by
                // the catch below, like any other exception here.
                final TemplateRecommendListCard templateRecommendListCard =
                        (TemplateRecommendListCard)DataManager.getInstance().getCardStyle(contentBean.getStyleId());
                Template4MsgBean cardBean = JSON.parseObject(contentBean.getCardData(), Template4MsgBean.class);
                if(templateRecommendListCard != null && cardBean != null){
                    //设置主标题
                    setCardTextView(templateRecommendListCard.getTitle(), cardBean.getTitle(), mTvTitle);
                    //设置条目数据
                    final TemplateRecommendListCard.WidgetItem recommendListView = templateRecommendListCard.getItem();
                    final List<Template4MsgBean.RecommendItemBean> recommendItemBeanList = cardBean.getList();
                    // With a null or empty list, nothing is bound and the change control gets no
                    // new listener.
                    if(recommendItemBeanList != null && recommendItemBeanList.size() > 0){
                        // The one-element array lets the anonymous listener change the page count.
                        // It starts at 1 and is shared by every tap until onSetUpView runs again
                        // and installs a new listener starting from page 1.
                        final int[] page = {1};
                        //获取第一页条目
                        List<Template4MsgBean.RecommendItemBean> pageList = getPageRecommendList(page[0], recommendItemBeanList);
                        showItemList(pageList, recommendListView, contentBean);

                        //点击切换-下一页
                        mChangeLayout.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dealer listener hears about the tap before the page
                                // advances. It receives the card id, the group for this
                                // conversation, the message and the row's extra data.
                                ImSdkManager.getInstance()
                                        .getDealerListener()
                                        .onRecommendSwitchClick(mContext,
                                                contentBean.getCardId(),
                                                DataManager.getInstance().getGroup(mConvId),
                                                mMessage,
                                                getExtraData());
                                // The page only grows. getPageRecommendList maps any page number
                                // to a slice of three items, wrapping around the list.
                                page[0]++;
                                List<Template4MsgBean.RecommendItemBean> pageList = getPageRecommendList(page[0], recommendItemBeanList);
                                showItemList(pageList, recommendListView, contentBean);
                            }
                        });
                    }
                }
            }
            // This call sits inside the try, so an exception earlier in set-up skips the
            // send-state update.
            updateSendState();
        }catch (Exception e){
            e.printStackTrace();
            Log.printErrStackTrace("RecommendListCardRow", e, "");
        }
    }

    /**
     * Binds one page of items to the slots. getPageRecommendList returns the whole list when it
     * has three or fewer items and exactly three items otherwise. For those pages, sizes 1 to 3
     * cover every case. The final branch shows all three slots, and the loop below still fills at
     * most three.
     */
    private void showItemList(List<Template4MsgBean.RecommendItemBean> itemBeans, TemplateRecommendListCard.WidgetItem widgetItem, MsgContentBean contentBean) {
        if(itemBeans != null && itemBeans.size() > 0) {
            if (itemBeans.size() == 1) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(GONE);
                mView3.setVisibility(GONE);
            } else if (itemBeans.size() == 2) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(GONE);
            } else if (itemBeans.size() == 3) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(VISIBLE);
            } else {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(VISIBLE);
            }

            // index maps item n of the page to slot n+1, and the loop stops after the third item.
            int index = 0;

            for (Template4MsgBean.RecommendItemBean itemBean : itemBeans) {
                if (index == 0) {
                    //设置左侧头像
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar1);
                    //设置标题
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle1);
                    //设置价格数据
                    mLLPrice1.setPadding(0, DensityUtil.dp2px(11), 0, 0);
                    // The padding set just above replaces the previous padding rather than adding
                    // to it. Repeated page switches therefore keep the same top gap before the
                    // description row is rebuilt.
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), contentBean, mLLPrice1, true);
                    //设置点击跳转事件
                    setOnClickAction(itemBean.getAction(), contentBean, mView1);

                } else if (index == 1) {
                    //设置左侧头像
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar2);
                    //设置标题
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle2);
                    //设置价格
                    mLLPrice2.setPadding(0, DensityUtil.dp2px(11), 0, 0);
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), contentBean, mLLPrice2, true);
                    //设置点击跳转事件
                    setOnClickAction(itemBean.getAction(), contentBean, mView2);
                } else if (index == 2) {
                    //设置左侧头像
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar3);
                    //设置标题
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle3);
                    //设置价格数据
                    mLLPrice3.setPadding(0, DensityUtil.dp2px(11), 0, 0);
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), contentBean, mLLPrice3, true);
                    //设置点击跳转事件
                    setOnClickAction(itemBean.getAction(), contentBean, mView3);
                } else {
                    break;
                }
                index++;
            }
        }
    }

    /**
     * 根据传入的当前页码和所有数据内容，获取用于展示的页面内容
     */
    private List<Template4MsgBean.RecommendItemBean> getPageRecommendList(int page, List<Template4MsgBean.RecommendItemBean> pageList) {
        // Returns the items for a 1-based page. A list of three or fewer is returned whole for
        // every page. Otherwise page p takes indices (p-1)*3 up to p*3 while p is at most size/3.
        // Past that point, the method appends a copy of the list to itself, doubling the caller's
        // list so the slice wraps around. Example with items a to e: page 1 gives a, b, c. Page 2
        // exceeds 5/3 = 1, so the list becomes a to e twice and the slice is d, e, a. Page 3 fits
        // 10/3 = 3 and gives b, c, d.
        List<Template4MsgBean.RecommendItemBean> resultList = new ArrayList<>();

        // The size check comes first, so short lists never reach the slicing below and never get
        // copied.
        if(pageList.size() <= 3){
            resultList.addAll(pageList);
        }else if(page <= pageList.size() / 3){
            resultList.addAll(pageList.subList((page - 1) * 3,  page *3));
        }else{
            //将原list复制一份，达到循环显示的目的
            pageList.addAll(pageList);
            resultList.addAll(pageList.subList((page - 1) * 3,  page *3));
        }

        return resultList;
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
