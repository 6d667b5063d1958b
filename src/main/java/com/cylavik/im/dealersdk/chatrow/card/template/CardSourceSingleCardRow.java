/*
 * Renders a large-image car source card for messages that use template 13. Unlike the other card
 * rows, it fetches the style as a JSON string by style id and parses it into TemplateSingleCard
 * itself, and it skips all binding when that string is empty. The card data is parsed next. If it
 * is missing, the send state is updated and the method returns early; otherwise the top image,
 * title, description, two price parts, payment text and right text are bound from style and data
 * pairs. updateSendState runs on every path, including after an exception.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateSingleCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template13MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

/**
 * 车源大图消息
 */
public class CardSourceSingleCardRow extends BaseCardRow {

    /**
     * Log tag used by the catch in onSetUpView.
     */
    private static final String TAG = "CardSourceSingleCardRow";


    LinearLayout mContainer;
    CardTextView mTitle;
    RoundCardImageView mIv;

    CardTextView mSubTitle;
    CardTextView mPrice;
    CardTextView mWan;
    CardTextView mSubPrice;
    CardTextView mBrowse;
    LinearLayout mOuterContainer;

    public CardSourceSingleCardRow(Context context, ChatMsgEntity entity, int pos, BaseAdapter baseAdapter, int columnCnt, long viewType) {
        super(context, entity, pos, baseAdapter, columnCnt, viewType);
    }

    @Override
    protected void onInflatView() {
        // The send and receive layouts must both define the ids looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_single_car_send_card : R.layout.item_single_car_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mIv = findViewById(R.id.iv_single_card_pic);
        mTitle = findViewById(R.id.tv_single_card_title);
        mContainer = findViewById(R.id.ll_single_card_container);
        mOuterContainer = findViewById(R.id.ll_single_card_outer_container);
        mSubTitle = findViewById(R.id.tv_single_sub_title);
        mPrice = findViewById(R.id.tv_single_price);
        mWan = findViewById(R.id.tv_single_wan);
        mSubPrice = findViewById(R.id.tv_single_sub_price);
        mBrowse = findViewById(R.id.tv_single_browse);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (contentBean!=null && contentBean.getTemplateId()==13) {
                DataManager dataManager = DataManager.getInstance();
                // This returns the raw style JSON rather than a typed style object. An empty
                // string skips binding and leaves only the updateSendState call at the end.
                String cardStyle = dataManager.getCardStyleNew(contentBean.getStyleId());
                if (!TextUtils.isEmpty(cardStyle)) {
                    TemplateSingleCard single = JSON.parseObject(cardStyle, TemplateSingleCard.class);
                    Template13MsgBean template13MsgBean = JSON.parseObject(contentBean.getCardData(), Template13MsgBean.class);
                    if (template13MsgBean != null) {
                        ActionBean actionBean = template13MsgBean.getAction();
                        if (actionBean != null) {
                            // The click action goes on the outer container, not on the inner card
                            // container.
                            setOnClickAction(actionBean, contentBean, mOuterContainer);
                        }
                    } else {
                        // Without card data nothing is bound, so the send state is updated here
                        // and the return skips the call at the end of the method.
                        updateSendState();
                        return;
                    }
                    WidgetBean topImg = single.getTopImg();
                    ComponentBean topImgComponent = template13MsgBean.getTopImg();
                    if (topImg != null && topImgComponent != null) {
                        ComponentBean newTopImgComponent = mergeWidget2Component(topImg, topImgComponent);
                        ViewGroup.LayoutParams layoutParams = mIv.getLayoutParams();
                        layoutParams.width = DensityUtil.a(newTopImgComponent.getWidth());
                        layoutParams.height = DensityUtil.a(newTopImgComponent.getHeight());
                        mIv.setLayoutParams(layoutParams);
                        // FIT_XY stretches the picture to the exact box set just above, ignoring
                        // its aspect ratio.
                        mIv.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageManager.a(getContext(), newTopImgComponent.getUrl(), mIv);
                    }

                    // Label icon type "1" uses the overload with the extra true flag, and any other
                    // type, or no label icon, uses the plain one.
                    if (template13MsgBean.getLabelIcon()!=null && !TextUtils.isEmpty(template13MsgBean.getLabelIcon().getType())){
                        if (template13MsgBean.getLabelIcon().getType().equals("1")){
                            setCardTextViewBold(single.getTitle(), true, template13MsgBean.getTitle(), mTitle);

                        }else{
                            setCardTextViewBold(single.getTitle(), template13MsgBean.getTitle(), mTitle);
                        }
                    }else{
                        setCardTextViewBold(single.getTitle(), template13MsgBean.getTitle(), mTitle);
                    }
                    setCardTextView(single.getDesc(), template13MsgBean.getDesc(), mSubTitle, true, true);
                    // The price text lists in both the style and the data must hold at least two
                    // entries: index 0 goes to mPrice and index 1 to mWan. A shorter or null list
                    // throws into the catch, which leaves the payment and right text unbound.
                    setCardTextView(single.getPriceText().get(0), template13MsgBean.getPriceText().get(0), mPrice);
                    setCardTextView(single.getPriceText().get(1), template13MsgBean.getPriceText().get(1), mWan);
                    setCardTextView(single.getPaymentText(), template13MsgBean.getPaymentText(), mSubPrice);
                    setCardTextView(single.getRightText(), template13MsgBean.getRightText(), mBrowse);
                }

            }
        } catch (Exception ex) {
            // The error is only logged, not printed, and updateSendState below still runs.
            Log.printErrStackTrace(TAG, ex, "");
        }

        updateSendState();

    }

}
