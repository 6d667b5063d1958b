/*
 * Renders a chat message of card template 14 as a list of car-source recommendations, showing at
 * most three at a time in fixed slots, with a control that pages through the rest. The layout is
 * inflated for the sent or received side, and each slot's child views are looked up once.
 * onSetUpView then parses the message JSON and the card style and fills the slots. The page
 * counter is captured by the switch control's click listener, which asks getPageRecommendList for
 * the next three items and hands them to showItemList; once the original items run out, the item
 * list is appended to itself in place so paging wraps around. MultiAdapter binds the same item
 * fields per position through the BaseAdapter contract.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateMultiCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template14MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

public class CarSourceMultiCardRow extends BaseCardRow {

    private static final String TAG = "CarSourceMultiCardRow";

    /**
     * Page size for the switch control, matching the three item slots; when the list is longer
     * than this, getPageRecommendList returns exactly this many items, so showItemList never gets
     * more than it can place.
     */
    private static final int LIST_ITEM_SIZE = 3;

    CardTextView mTitle;
    LinearLayout mContainer;
    /**
     * Switch control, visible only when there are more items than one page holds; its click
     * listener advances the page.
     */
    LinearLayout mLLChange;

    /**
     * 卡片三个item的控件
     */
    RoundCardImageView rv1;
    CardTextView title1;
    CardTextView subTitle1;
    CardTextView mPrice1;
    CardTextView mSubPrice1;
    CardTextView mTime1;
    CardTextView mBrowse1;
    View divider1;
    RoundCardImageView rv2;
    CardTextView title2;
    CardTextView subTitle2;
    CardTextView mPrice2;
    CardTextView mSubPrice2;
    CardTextView mTime2;
    CardTextView mBrowse2;
    View divider2;
    RoundCardImageView rv3;
    CardTextView title3;
    CardTextView subTitle3;
    CardTextView mPrice3;
    CardTextView mSubPrice3;
    CardTextView mTime3;
    CardTextView mBrowse3;
    View divider3;

    /**
     * 三个推荐条目的根视图
     */
    private View mView1;
    private View mView2;
    private View mView3;

    public CarSourceMultiCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int messageLackType, long convId) {
        super(context, message, position, adapter, messageLackType, convId);
    }

    @Override
    protected void onInflatView() {
        // The sent layout is used when the message's sender is the current user, otherwise the
        // received layout; both must contain every id looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_multi_car_send_row : R.layout.item_multi_car_received_row, this);
    }

    @Override
    protected void onFindViewById() {
        mTitle = (CardTextView) findViewById(R.id.tv_multi_title);
        mContainer = (LinearLayout) findViewById(R.id.ll_multi_container);
        mLLChange = (LinearLayout) findViewById(R.id.ll_multi_change);

        mView1 = findViewById(R.id.recommend_item1);
        mView2 = findViewById(R.id.recommend_item2);
        mView3 = findViewById(R.id.recommend_item3);

        // Each slot holds the same item layout, so the ids are looked up inside each slot root; a
        // lookup on the row itself would return the first slot's views every time.
        rv1 = mView1.findViewById(R.id.iv_multi_item_pic);
        title1 = mView1.findViewById(R.id.tv_multi_item_title);
        subTitle1 = mView1.findViewById(R.id.tv_multi_item_sub_title);
        mPrice1 = mView1.findViewById(R.id.tv_multi_item_price);
        mSubPrice1 = mView1.findViewById(R.id.tv_multi_item_sub_price);
        mTime1 = mView1.findViewById(R.id.tv_multi_item_time);
        mBrowse1 = mView1.findViewById(R.id.tv_multi_item_browse);
        divider1 = mView1.findViewById(R.id.v_multi_item_divider);

        rv2 = mView2.findViewById(R.id.iv_multi_item_pic);
        title2 = mView2.findViewById(R.id.tv_multi_item_title);
        subTitle2 = mView2.findViewById(R.id.tv_multi_item_sub_title);
        mPrice2 = mView2.findViewById(R.id.tv_multi_item_price);
        mSubPrice2 = mView2.findViewById(R.id.tv_multi_item_sub_price);
        mTime2 = mView2.findViewById(R.id.tv_multi_item_time);
        mBrowse2 = mView2.findViewById(R.id.tv_multi_item_browse);
        divider2 = mView2.findViewById(R.id.v_multi_item_divider);

        rv3 = mView3.findViewById(R.id.iv_multi_item_pic);
        title3 = mView3.findViewById(R.id.tv_multi_item_title);
        subTitle3 = mView3.findViewById(R.id.tv_multi_item_sub_title);
        mPrice3 = mView3.findViewById(R.id.tv_multi_item_price);
        mSubPrice3 = mView3.findViewById(R.id.tv_multi_item_sub_price);
        mTime3 = mView3.findViewById(R.id.tv_multi_item_time);
        mBrowse3 = mView3.findViewById(R.id.tv_multi_item_browse);
        divider3 = mView3.findViewById(R.id.v_multi_item_divider);
    }

    @Override
    protected void onUpdateView() {
        // Notifies mAdapter that its data changed, so the refresh goes through the list rather
        // than through this row's own views.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            // Malformed JSON or a missing field throws into the catch below, which only logs, so
            // the row stays in its inflated state.
            final MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template 14 is bound, and other templates leave the views untouched; the style
            // is then fetched by style id, and an empty style string skips binding.
            if (msgContentBean != null && msgContentBean.getTemplateId() == 14) {
                String styleStr = DataManager.getInstance().getCardStyleNew(msgContentBean.getStyleId());
                if (!TextUtils.isEmpty(styleStr)) {
                    // The card supplies the style of each field and templateBean supplies the
                    // values; setCardTextView pairs one style with one value for one view.
                    final TemplateMultiCard card = JSON.parseObject(styleStr, TemplateMultiCard.class);
                    final Template14MsgBean templateBean = JSON.parseObject(msgContentBean.getCardData(), Template14MsgBean.class);
                    if (card != null && templateBean != null) {
                        //title
                        setCardTextView(card.getTitle(), templateBean.getTitle(), mTitle);
                        final List<Template14MsgBean.MultiItemBean> itemList = templateBean.getItem();
                        final TemplateMultiCard.WidgetItem widgetItem = card.getItem();
                        if (itemList != null && itemList.size() > 0) {
                            Log.d(TAG, "size : " + itemList.size());
                            // The page counter is a one-element array so the anonymous listener
                            // can increment it; it starts at 1 on every setup, so rebinding the
                            // row returns to the first page.
                            final int[] page = {1};
                            // For example, 4 items show the switch and a first page of three,
                            // while 3 items hide it and show all three at once.
                            if (itemList.size() > LIST_ITEM_SIZE) {
                                //显示换一批
                                mLLChange.setVisibility(VISIBLE);
                            } else {
                                //隐藏换一批
                                mLLChange.setVisibility(GONE);
                            }
                            showItemList(getPageRecommendList(page[0], itemList), widgetItem, msgContentBean);
                            mLLChange.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The host's dealer listener is told of the switch click, with
                                    // the card id and conversation group, before the page
                                    // advances.
                                    ImSdkManager.getInstance().getDealerListener().onRecommendSwitchClick(mContext, msgContentBean.getCardId(), DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());

                                    // The next page is cut from the same itemList, which
                                    // getPageRecommendList may have lengthened on earlier clicks.
                                    page[0]++;
                                    List<Template14MsgBean.MultiItemBean> list = getPageRecommendList(page[0], itemList);
                                    showItemList(list, widgetItem, msgContentBean);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Runs after the try, so the send state is refreshed even when parsing or binding failed.
        updateSendState();
    }

    /**
     * 获取指定页的数据源，数据不足一页时将列表自身追加一遍以循环展示
     *
     * @param curPage  当前页
     * @param itemList 所有数据源
     */
    private List<Template14MsgBean.MultiItemBean> getPageRecommendList(int curPage, List<Template14MsgBean.MultiItemBean> itemList) {
        // Null or empty input returns null, which showItemList treats as nothing to show.
        if (itemList == null || itemList.isEmpty()) {
            return null;
        }
        // A list of three or fewer is returned as it is, so every page shows the same items.
        if (itemList.size() <= LIST_ITEM_SIZE) {
            return itemList;
        }
        List<Template14MsgBean.MultiItemBean> pageList = new ArrayList<>();
        // Integer division counts the full pages in the list's current length. With 7 items, size
        // / 3 is 2, so page 1 takes indices 0 to 2 and page 2 takes indices 3 to 5.
        if (curPage <= itemList.size() / LIST_ITEM_SIZE) {
            pageList.addAll(itemList.subList((curPage - 1) * LIST_ITEM_SIZE, curPage * LIST_ITEM_SIZE));
        } else {
            // Past the full pages, the list is appended to itself, modifying the caller's list in
            // place. With 7 items, page 3 doubles it to 14 and takes indices 6 to 8, which are the
            // original items 6, 0 and 1. Page 4 then fits (14 / 3 is 4) and takes original items
            // 2, 3 and 4, and page 5 doubles the list to 28. Because the click listener keeps the
            // same list, it keeps growing as the user pages.
            itemList.addAll(itemList);
            pageList.addAll(itemList.subList((curPage - 1) * LIST_ITEM_SIZE, curPage * LIST_ITEM_SIZE));
        }
        return pageList;
    }

    /**
     * 设置视图
     */
    private void showItemList(List<Template14MsgBean.MultiItemBean> list, final TemplateMultiCard.WidgetItem widgetItem, final MsgContentBean msgContentBean) {
        // A null or empty page leaves the slots as they were.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Slots are shown by count, and the divider under the last visible slot is hidden;
        // dividers are never made visible again here, so one hidden for a shorter page stays
        // hidden.
        final int recommendSize = list.size();
        if (recommendSize == 1) {
            mView1.setVisibility(VISIBLE);
            mView2.setVisibility(GONE);
            mView3.setVisibility(GONE);
            divider1.setVisibility(GONE);
        } else if (recommendSize == 2) {
            mView1.setVisibility(VISIBLE);
            mView2.setVisibility(VISIBLE);
            mView3.setVisibility(GONE);
            divider2.setVisibility(GONE);
        } else if (recommendSize == 3) {
            mView1.setVisibility(VISIBLE);
            mView2.setVisibility(VISIBLE);
            mView3.setVisibility(VISIBLE);
            divider3.setVisibility(GONE);
        } else {
            mView1.setVisibility(VISIBLE);
            mView2.setVisibility(VISIBLE);
            mView3.setVisibility(VISIBLE);
            divider3.setVisibility(GONE);
            mLLChange.setVisibility(VISIBLE);
        }
        // Template-level left icon style, shared by all slots; an image is loaded only when both
        // this style and the item's own left icon exist.
        WidgetBean leftIcon = widgetItem.getLeftIcon();
        int index = 0;
        // index maps each item to slot 1, 2 or 3; the three branches differ only in which views
        // they fill.
        for (Template14MsgBean.MultiItemBean itemBean : list) {
            if (index == 0) {
                // Label icon type "1" selects the overload with the extra true flag; any other
                // type, or no label icon, uses the plain one.
                if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                    if (itemBean.getLabelIcon().getType().equals("1")) {
                        setCardTextViewBold(widgetItem.getTitle(), true, itemBean.getTitle(), title1);
                    } else {
                        setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title1);
                    }
                } else {
                    setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title1);
                }
                Log.d(TAG, "index = " + index + " :  title :" + itemBean.getTitle().getText());
                ComponentBean itemLeftIcon = itemBean.getLeftIcon();
                if (leftIcon != null && itemLeftIcon != null) {
                    // mergeWidget2Component combines the template style with the item's icon; the
                    // merged width and height go through DensityUtil.a before being set on the
                    // picture, and then the merged URL is loaded into it.
                    ComponentBean mergeIcon = mergeWidget2Component(leftIcon, itemLeftIcon);
                    ViewGroup.LayoutParams params = rv1.getLayoutParams();
                    params.width = DensityUtil.a((float) mergeIcon.getWidth());
                    params.height = DensityUtil.a((float) mergeIcon.getHeight());
                    rv1.setLayoutParams(params);
                    ImageManager.loadImage(getContext(), mergeIcon.getUrl(), rv1);
                }
                setCardTextView(widgetItem.getDesc(), itemBean.getDesc(), subTitle1);
                // Price entries map by index, with entry 0 going to the main price view and entry
                // 1 to the sub price view. Each is set only when both the template and the item
                // have that entry; otherwise the view keeps what it showed before.
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                    setCardTextView(widgetItem.getPrice().get(0), itemBean.getPrice().get(0), mPrice1);
                }
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                    setCardTextView(widgetItem.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice1);
                }
                // The left description fills the time view and the right description fills the
                // browse view.
                setCardTextView(widgetItem.getLeftDesc(), itemBean.getLeftDesc(), mTime1);
                setCardTextView(widgetItem.getRightDesc(), itemBean.getRightDesc(), mBrowse1);
                // Binds the slot's whole root to the item's action, passing the title text and the
                // message content along with it.
                CarSourceMultiCardRow.this.setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView1);
            } else if (index == 1) {
                if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                    if (itemBean.getLabelIcon().getType().equals("1")) {
                        setCardTextViewBold(widgetItem.getTitle(), true, itemBean.getTitle(), title2);
                    } else {
                        setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title2);
                    }
                } else {
                    setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title2);
                }
                Log.d(TAG, "index = " + index + " :  title :" + itemBean.getTitle().getText());
                ComponentBean itemLeftIcon = itemBean.getLeftIcon();
                if (leftIcon != null && itemLeftIcon != null) {
                    ComponentBean mergeIcon = mergeWidget2Component(leftIcon, itemLeftIcon);
                    ViewGroup.LayoutParams params = rv2.getLayoutParams();
                    params.width = DensityUtil.a((float) mergeIcon.getWidth());
                    params.height = DensityUtil.a((float) mergeIcon.getHeight());
                    rv2.setLayoutParams(params);
                    ImageManager.loadImage(getContext(), mergeIcon.getUrl(), rv2);
                }
                setCardTextView(widgetItem.getDesc(), itemBean.getDesc(), subTitle2);
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                    setCardTextView(widgetItem.getPrice().get(0), itemBean.getPrice().get(0), mPrice2);
                }
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                    setCardTextView(widgetItem.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice2);
                }
                setCardTextView(widgetItem.getLeftDesc(), itemBean.getLeftDesc(), mTime2);
                setCardTextView(widgetItem.getRightDesc(), itemBean.getRightDesc(), mBrowse2);
                CarSourceMultiCardRow.this.setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView2);
            } else if (index == 2) {
                if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                    if (itemBean.getLabelIcon().getType().equals("1")) {
                        setCardTextViewBold(widgetItem.getTitle(), true, itemBean.getTitle(), title3);
                    } else {
                        setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title3);
                    }
                } else {
                    setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title3);
                }
                Log.d(TAG, "index = " + index + " :  title :" + itemBean.getTitle().getText());
                ComponentBean itemLeftIcon = itemBean.getLeftIcon();
                if (leftIcon != null && itemLeftIcon != null) {
                    ComponentBean mergeIcon = mergeWidget2Component(leftIcon, itemLeftIcon);
                    ViewGroup.LayoutParams params = rv3.getLayoutParams();
                    params.width = DensityUtil.a((float) mergeIcon.getWidth());
                    params.height = DensityUtil.a((float) mergeIcon.getHeight());
                    rv3.setLayoutParams(params);
                    ImageManager.loadImage(getContext(), mergeIcon.getUrl(), rv3);
                }
                setCardTextView(widgetItem.getDesc(), itemBean.getDesc(), subTitle3);
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                    setCardTextView(widgetItem.getPrice().get(0), itemBean.getPrice().get(0), mPrice3);
                }
                if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                    setCardTextView(widgetItem.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice3);
                }
                setCardTextView(widgetItem.getLeftDesc(), itemBean.getLeftDesc(), mTime3);
                setCardTextView(widgetItem.getRightDesc(), itemBean.getRightDesc(), mBrowse3);
                CarSourceMultiCardRow.this.setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView3);
            } else {
                return;
            }
            index += 1;
        }
    }

    /**
     * Per-position binder built from a card style; it draws the same fields as showItemList, but
     * into a newly inflated item layout.
     */
    private class MultiAdapter extends BaseAdapter {

        private TemplateMultiCard.WidgetItem widgetItem;
        private List<Template14MsgBean.MultiItemBean> itemList;

        MultiAdapter(TemplateMultiCard card) {
            this.widgetItem = card.getItem();
        }

        /**
         * Replacing the list immediately notifies observers so that attached views redraw.
         */
        public void setItemList(List<Template14MsgBean.MultiItemBean> itemList) {
            this.itemList = itemList;
            this.notifyDataSetChanged();
        }

        public List<Template14MsgBean.MultiItemBean> getItemList() {
            return itemList;
        }

        @Override
        public int getCount() {
            // A list that was never set counts as empty.
            if (itemList == null) return 0;
            return itemList.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values, so items can't be looked up through them;
            // the data is reached through getItemList.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, and convertView is not reused.
            View itemView = View.inflate(CarSourceMultiCardRow.this.mContext, R.layout.item_multi_card_inner_item, null);
            RoundCardImageView rv = (RoundCardImageView) itemView.findViewById(R.id.iv_multi_item_pic);
            CardTextView title = (CardTextView) itemView.findViewById(R.id.tv_multi_item_title);
            CardTextView subTitle = (CardTextView) itemView.findViewById(R.id.tv_multi_item_sub_title);
            CardTextView mPrice = (CardTextView) itemView.findViewById(R.id.tv_multi_item_price);
            CardTextView mSubPrice = (CardTextView) itemView.findViewById(R.id.tv_multi_item_sub_price);
            CardTextView mTime = (CardTextView) itemView.findViewById(R.id.tv_multi_item_time);
            CardTextView mBrowse = (CardTextView) itemView.findViewById(R.id.tv_multi_item_browse);
            View v = itemView.findViewById(R.id.v_multi_item_divider);
            // The divider is hidden only at position 2, the third row, which matches a page of
            // three.
            if (position == 2) {
                v.setVisibility(GONE);
            } else {
                v.setVisibility(VISIBLE);
            }
            Template14MsgBean.MultiItemBean itemBean = itemList.get(position);
            WidgetBean leftIcon = widgetItem.getLeftIcon();
            // The title is set only when the item has a label icon type; otherwise the title view
            // keeps its layout defaults.
            if (itemBean != null && itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                if (itemBean.getLabelIcon().getType().equals("1")) {
                    setCardTextViewBold(widgetItem.getTitle(), true, itemBean.getTitle(), title);
                } else {
                    setCardTextViewBold(widgetItem.getTitle(), itemBean.getTitle(), title);
                }
            }
            // Icon, description, prices and the two side texts follow the same rules as the slots
            // in showItemList, but no click action is bound here.
            ComponentBean itemLeftIcon = itemBean.getLeftIcon();
            if (leftIcon != null && itemLeftIcon != null) {
                ComponentBean mergeIcon = mergeWidget2Component(leftIcon, itemLeftIcon);
                ViewGroup.LayoutParams params = rv.getLayoutParams();
                params.width = DensityUtil.a((float) mergeIcon.getWidth());
                params.height = DensityUtil.a((float) mergeIcon.getHeight());
                rv.setLayoutParams(params);
                ImageManager.loadImage(getContext(), mergeIcon.getUrl(), rv);
            }
            setCardTextView(widgetItem.getDesc(), itemBean.getDesc(), subTitle);
            if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                setCardTextView(widgetItem.getPrice().get(0), itemBean.getPrice().get(0), mPrice);
            }
            if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                setCardTextView(widgetItem.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice);
            }
            setCardTextView(widgetItem.getLeftDesc(), itemBean.getLeftDesc(), mTime);
            setCardTextView(widgetItem.getRightDesc(), itemBean.getRightDesc(), mBrowse);
            return itemView;
        }
    }
}
