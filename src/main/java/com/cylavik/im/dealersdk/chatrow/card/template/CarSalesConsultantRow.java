/*
 * Renders a template-12 (sales consultant) chat card by parsing the message JSON and looking up
 * the cached style template for its styleId. It then pairs each style widget with the matching
 * data component to fill the avatar, an optional header, the name, tag, description, QR code,
 * right-side items, a row of detail cells and the bottom buttons. The base row drives the
 * sequence: the inflate step picks the send or receive layout by sender, the find step caches
 * child views, and the set-up step binds data. Any exception while binding is printed and logged,
 * and the card is left partly bound.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.CircleImageView;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateConsultantCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template12MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.util.List;

import org.json.JSONObject;

/**
 * 销售顾问卡片（模版12）
 */
public class CarSalesConsultantRow extends BaseCardRow {

    /**
     * Bubble container that gets the long-press handler; every other field is looked up once in
     * onFindViewById and rewritten on each set-up.
     */
    private LinearLayout mContainer;
    private CircleImageView mAvatar;
    private CardTextView mTitle, mName, mLeftDesc, mScan;
    private CardImageView mTag, mQr, mWx;
    private View split;
    private LinearLayout mTitleContainer, mDetails, mBtn;

    public CarSalesConsultantRow(Context context, ChatMsgEntity msgBean, int position, BaseAdapter adapter, int width, long mOneIncrementTimeId) {
        super(context, msgBean, position, adapter, width, mOneIncrementTimeId);
    }

    @Override
    protected void onInflatView() {
        // Cards sent by the current user use the send layout and all others the receive layout;
        // both layouts must hold every id read in onFindViewById, since a missing id leaves its
        // field null and set-up then fails inside its try.
        if (isMyself(mMessage.getFrom())) {
            mInflater.inflate(R.layout.item_consultant_send_card, this);
        } else {
            mInflater.inflate(R.layout.item_consultant_receive_card, this);
        }
    }

    @Override
    protected void onFindViewById() {

        mContainer = findViewById(R.id.ll_card_consultant_container);
        mTitle = findViewById(R.id.tv_consultant_card_title);

        mName = findViewById(R.id.tv_card_consultant_name);
        mTitleContainer = findViewById(R.id.ll_card_consultant_title_container);
        split = findViewById(R.id.tv_card_consultant_title_split);
        mLeftDesc = findViewById(R.id.tv_card_consultant_left_desc);

        mScan = findViewById(R.id.tv_card_consultant_scan);
        mAvatar = findViewById(R.id.iv_consultant_avatar);
        mTag = findViewById(R.id.iv_card_consultant_tag);
        mQr = findViewById(R.id.iv_card_consultant_qr);
        mWx = findViewById(R.id.iv_card_consultant_wx);
        mDetails = findViewById(R.id.ll_card_consultant_details);
        mBtn = findViewById(R.id.ll_card_consultant_btn);
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole adapter list, not only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            // A null parse result or any template id other than 12 leaves the views unbound, and
            // only the send state is refreshed.
            if (msgContentBean == null || msgContentBean.getTemplateId() != 12) {
                updateSendState();
                return;
            }

            // The cast assumes the style cached for a template-12 message is a
            // TemplateConsultantCard; any other type throws ClassCastException, which is caught
            // below.
            TemplateConsultantCard templateCard = (TemplateConsultantCard) DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
            Template12MsgBean cardData = JSON.parseObject(msgContentBean.getCardData(), Template12MsgBean.class);

            // Each view needs both halves, style from the template and content from the card data,
            // so a missing half skips all binding.
            if (templateCard == null || cardData == null) {
                updateSendState();
                return;
            }

            // 设置头像View的宽、高和头像URL
            WidgetBean widgetBean = templateCard.getLeftImg();
            ComponentBean componentBean = cardData.getLeftImg();
            // Avatar size and URL come from the merged component; when either half is absent the
            // avatar view is not changed at all.
            if (widgetBean != null && componentBean != null) {
                ComponentBean urlComponent = mergeWidget2Component(widgetBean, componentBean);
                ViewGroup.LayoutParams layoutParams = mAvatar.getLayoutParams();
                layoutParams.width = DensityUtil.a(urlComponent.getWidth());
                layoutParams.height = DensityUtil.a(urlComponent.getHeight());
                mAvatar.setLayoutParams(layoutParams);
                ImageManager.b(getContext(), urlComponent.getUrl(), mAvatar);
            }

            // 设置卡片头部View
            if (cardData.getTitle() != null && !TextUtils.isEmpty(cardData.getTitle().getText())) {
                mTitleContainer.setVisibility(View.VISIBLE);
                split.setVisibility(View.VISIBLE);
                setCardTextView(templateCard.getTitle(), cardData.getTitle(), mTitle);
            } else {
                mTitleContainer.setVisibility(View.GONE);
                split.setVisibility(View.GONE);
            }

            // 设置左侧卡片Title（顾问名字）
            setCardTextView(templateCard.getLeftTitle(), cardData.getLeftTitle(), mName);
            // 设置左侧卡片标签
            setCardImageView(templateCard.getLeftLabel(), cardData.getLeftLabel(), mTag);
            // 设置左侧卡片描述
            setCardTextView(templateCard.getLeftDesc(), cardData.getLeftDesc(), mLeftDesc);

            // 设置二维码
            setCardImageView(templateCard.getRightImg(), cardData.getRightImg(), mQr);
            List<WidgetBean> widgetBeans = templateCard.getRightDesc();
            List<ComponentBean> componentBeans = cardData.getRightDesc();
            // rightDesc is positional: entry 0 is an image shown in mWx and entry 1 is text shown
            // in mScan with the extra true flag; entries past index 1 are ignored, and each slot
            // is filled only when both lists reach that index.
            if (widgetBeans != null && widgetBeans.size() > 0 && componentBeans != null && componentBeans.size() > 0) {
                setCardImageView(templateCard.getRightDesc().get(0), cardData.getRightDesc().get(0), mWx);
                if (widgetBeans.size() > 1 && componentBeans.size() > 1) {
                    setCardTextView(templateCard.getRightDesc().get(1), cardData.getRightDesc().get(1), mScan, true);
                }
            }
            // 设置内部组件
            mDetails.removeAllViews();
            widgetBeans = templateCard.getInfoList();
            componentBeans = cardData.getInfoList();
            if (widgetBeans != null && widgetBeans.size() > 0 && componentBeans != null && componentBeans.size() > 0) {
                // Data entry i is paired with style entry i, so the style infoList must have at
                // least as many entries as the data infoList.
                for (int i = 0; i < componentBeans.size(); i++) {
                    LinearLayout childView = (LinearLayout) View.inflate(mContext, R.layout.item_card_consultant_inner, null);

                    // Width 0 with weight 1 splits mDetails evenly; three entries each take one
                    // third of the width, less the 10-pixel left and right margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    params.weight = 1;
                    params.setMargins(10, 0, 10, 0);
                    childView.setLayoutParams(params);

                    CardTextView title = childView.findViewById(R.id.tv_card_consultant_detail_title);
                    CardTextView content = childView.findViewById(R.id.tv_card_consultant_detail_content);
                    setCardTextView(widgetBeans.get(i).getTitle(), componentBeans.get(i).getTitle(), title);
                    setCardTextView(widgetBeans.get(i).getSubTitle(), componentBeans.get(i).getSubTitle(), content);

                    mDetails.addView(childView);
                }
            }

            // 设置底部按钮
            JSONObject jsonObject = new JSONObject();
            String crmPhone = cardData.getCrmPhone();
            if (cardData.getRightImg() != null) {
                String rightImg = cardData.getRightImg().getUrl();
                jsonObject.put("rightImg", TextUtils.isEmpty(rightImg) ? "" : rightImg);
            }
            jsonObject.put("crmPhone", TextUtils.isEmpty(crmPhone) ? "" : crmPhone);
            setButtonList(templateCard.getBottomBtn(), cardData.getBottomBtn(), msgContentBean, mBtn, 0, jsonObject.toString());

            // Reached only when binding finishes; after an exception the send state is not
            // refreshed.
            updateSendState();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("CarSalesConsultantRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Long-press forwards the message to the item listener, and returning true consumes the
        // press so no click follows it.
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
