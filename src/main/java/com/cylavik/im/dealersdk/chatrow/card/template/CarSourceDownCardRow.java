/*
 * Renders a template-7 (car source) chat card by parsing the message JSON, looking up the cached
 * style template for its styleId and parsing the card data. The data's click action is wired to
 * the container before the style check, and then the title, description, two bottom lines, right
 * text, bottom image and mark text are each bound from a style widget paired with a data
 * component. The layout is chosen by sender, a long press forwards the message to the item
 * listener, and exceptions are printed and logged, which leaves the card partly bound.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateCarSourceDown;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template7MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

/**
 * 车源卡片（模版7）
 */
public class CarSourceDownCardRow extends BaseCardRow {

    /**
     * Container that takes both the card's click action and the long-press handler.
     */
    private LinearLayout mContainer;
    private CardTextView mTitle, mBrowse, mTvDetail;
    private LinearLayout mDescContainer;
    private LinearLayout mExtra1, mExtra2;
    private ImageView mIvBg;

    public CarSourceDownCardRow(Context context, ChatMsgEntity msgBean, int position, BaseAdapter adapter, int width, long mOneIncrementTimeId) {
        super(context, msgBean, position, adapter, width, mOneIncrementTimeId);
    }

    @Override
    protected void onInflatView() {
        // Cards sent by the current user use the send layout and all others the receive layout;
        // both must contain every id read in onFindViewById.
        if (isMyself(mMessage.getFrom())) {
            mInflater.inflate(R.layout.item_card_source_send_down, this);
        } else {
            mInflater.inflate(R.layout.item_card_source_receive_down, this);
        }
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_card_source_down_container);
        mTitle = findViewById(R.id.tv_source_down_title);

        mDescContainer = findViewById(R.id.ll_desc_1);

        mExtra1 = findViewById(R.id.ll_source_down_extra_1);
        mExtra2 = findViewById(R.id.ll_source_down_extra_2);

        mBrowse = findViewById(R.id.tv_source_up_browse);

        mIvBg = findViewById(R.id.iv_source_down_bg);
        mTvDetail = findViewById(R.id.tv_source_down_bg_detail);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            // A null parse result or any template id other than 7 skips binding and only refreshes
            // the send state.
            if (msgContentBean == null || msgContentBean.getTemplateId() != 7) {
                updateSendState();
                return;
            }

            // The cast assumes the style cached for a template-7 message is a
            // TemplateCarSourceDown; a different type throws and is caught below.
            TemplateCarSourceDown templateCard = (TemplateCarSourceDown) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
            Template7MsgBean cardData = JSON.parseObject(msgContentBean.getCardData(), Template7MsgBean.class);

            // The action is attached before the style check, so a card whose style is missing
            // stays clickable even though its content is not bound.
            if (cardData != null) {
                ActionBean action = cardData.getAction();
                if (action != null) {
                    setOnClickAction(action, msgContentBean, mContainer);
                }
            }

            // Every remaining view needs both style and data, so if either is missing, binding
            // stops here.
            if (templateCard == null || cardData == null) {
                updateSendState();
                return;
            }

            // 设置标题
            setCardTextView(templateCard.getTitle(), cardData.getTitle(), mTitle);

            // 设置描述
            setCardTextViewOpt(templateCard.getDesc(), cardData.getDesc(), msgContentBean, mDescContainer, true);

            // 设置底部第一行
            setCommentList(templateCard.getBottomLine1(), cardData.getBottomLine1(), msgContentBean, mExtra1);

            // 设置底部第二行
            setCommentList(templateCard.getBottomLine2(), cardData.getBottomLine2(), msgContentBean, mExtra2);

            // 设置右侧文字
            setCardTextView(templateCard.getRightText(), cardData.getRightText(), mBrowse);

            WidgetBean widgetBean = templateCard.getBottomImg();
            ComponentBean componentBean = cardData.getBottomImg();
            // Image size and URL come from the merged component; when either half is absent the
            // image view keeps its layout defaults.
            if (widgetBean != null && componentBean != null) {
                ComponentBean urlComponent = mergeWidget2Component(widgetBean, componentBean);
                ViewGroup.LayoutParams layoutParams = mIvBg.getLayoutParams();
                layoutParams.width = DensityUtil.a(urlComponent.getWidth());
                layoutParams.height = DensityUtil.a(urlComponent.getHeight());
                mIvBg.setLayoutParams(layoutParams);
                ImageManager.a(getContext(), urlComponent.getUrl(), mIvBg);
            }

            setCardTextView(templateCard.getMark(), cardData.getMark(), mTvDetail);

            // Reached only on success; after an exception the send state is not refreshed.
            updateSendState();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("CarSourceDownCardRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Returning true consumes the long press, so the click action on the same container does
        // not also fire.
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
