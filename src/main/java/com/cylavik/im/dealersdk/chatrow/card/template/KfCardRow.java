/*
 * Renders a template 11 card with an avatar, a row of label images, a name, a label line, an
 * introduction text and a bottom button area. It parses the message content and returns early when
 * the bean is null or when either the cached style or the parsed data is missing. Otherwise it
 * fills each view from a style/data pair. The avatar takes its size and URL from
 * mergeWidget2Component. The labels are built by hand from the data URL and the style size.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateKfCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template11MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

public class KfCardRow extends BaseCardRow {

    private RelativeLayout mContainer;
    private ImageView mAvatar;
    private LinearLayout mLabel;
    private LinearLayout mName;
    private CardTextView mTvName;
    private LinearLayout mComment;
    private CardTextView mTvText;
    private LinearLayout mBtnContainer;
    private CardButton mBtnKf1;
    private CardButton mBtnKf2;
    private CardImageView mLabel1;
    private CardImageView mLabel2;

    public KfCardRow(Context context, ChatMsgEntity entity, int position, BaseAdapter adapter, int mFontSize, long lastMsg) {
        super(context, entity, position, adapter, mFontSize, lastMsg);
    }

    @Override
    protected void onInflatView() {
        // One layout serves both directions; the sender is not consulted here, unlike the other
        // card rows.
        mInflater.inflate(R.layout.item_kf_card, this);
    }

    @Override
    protected void onFindViewById() {
        // The generic findViewById infers each field's type, so no casts are needed.
        mContainer = findViewById(R.id.rl_card_kf_container);
        mAvatar = findViewById(R.id.iv_kf_avatar);
        mLabel = findViewById(R.id.ll_kf_label);
        mName = findViewById(R.id.ll_kf_name);
        mTvName = findViewById(R.id.tv_kf_name);
        mComment = findViewById(R.id.ll_kf_comment);
        mTvText = findViewById(R.id.tv_kf_text);
        mBtnContainer = findViewById(R.id.ll_kf_btn_container);
        mBtnKf1 = findViewById(R.id.btn_kf_1);
        mBtnKf2 = findViewById(R.id.btn_kf_2);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // A null bean returns before any view is touched, leaving the row as inflated.
            if (msgContentBean == null) {
                return;
            }
            if (msgContentBean.getTemplateId() == 11) {
                TemplateKfCard templateKfCard =
                        (TemplateKfCard)DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template11MsgBean template11MsgBean = JSON.parseObject(msgContentBean.getCardData(), Template11MsgBean.class);

                // Both beans are required. No tap action is wired in this row; only the long-click
                // below is.
                if (templateKfCard == null || template11MsgBean == null) {
                    return;
                }
                //logo
                WidgetBean topImgStyle = templateKfCard.getTopImg();
                ComponentBean topImgData = template11MsgBean.getTopImg();
                if (topImgStyle != null && topImgData != null) {
                    // The merged width and height, passed through DensityUtil.a, resize the avatar
                    // before its URL is loaded.
                    ComponentBean mergedComponentBean = mergeWidget2Component(topImgStyle, topImgData);

                    ViewGroup.LayoutParams layoutParams = mAvatar.getLayoutParams();
                    layoutParams.width = DensityUtil.a(mergedComponentBean.getWidth());
                    layoutParams.height = DensityUtil.a(mergedComponentBean.getHeight());
                    mAvatar.setLayoutParams(layoutParams);

                    ImageManager.b(getContext(), mergedComponentBean.getUrl(), mAvatar);
                }
                //标签
                mLabel.removeAllViews();
                // The labels are rebuilt from an empty container on each bind. With three style
                // entries and two data entries, i runs over 0 and 1 and two images are added. A
                // null data list adds none.
                for (int i = 0; template11MsgBean.getCenterImg() != null
                        && i < templateKfCard.getCenterImg().size()
                        && i < template11MsgBean.getCenterImg().size(); i++) {
                    WidgetBean widgetBean = templateKfCard.getCenterImg().get(i);
                    // Data entries are read at the style list's indices, so labels stop at the
                    // shorter of the style and data lists.
                    ComponentBean componentBean = template11MsgBean.getCenterImg().get(i);
                    // Each label takes its URL from the data and its width and height from the
                    // style, without going through mergeWidget2Component.
                    ComponentBean mergedComponentBean = new ComponentBean();
                    mergedComponentBean.setUrl(componentBean.getUrl());
                    mergedComponentBean.setWidth(widgetBean.getWidth());
                    mergedComponentBean.setHeight(widgetBean.getHeight());

                    CardImageView cardImageView = new CardImageView(mContext);
                    // The view is attached before setStyleDataOpt runs. The second argument is
                    // false only for the first label.
                    mLabel.addView(cardImageView);
                    cardImageView.setStyleDataOpt(mergedComponentBean, i != 0);
                }
                //姓名
                setCommentTextOpt(templateKfCard.getTitle(), template11MsgBean.getTitle(),
                        msgContentBean, mName, true);

                //换行
                setCommentTextOpt(templateKfCard.getLabel(), template11MsgBean.getLabel(),
                        msgContentBean, mComment, false);

                //自我介绍
                setCardTextView(templateKfCard.getContent(), template11MsgBean.getContent(), mTvText);

                //bottomBtn
                setCommentBtnOpt(templateKfCard.getBottomBtn(), template11MsgBean.getBottomBtn(),
                        msgContentBean, mBtnContainer);

            }
        } catch (Exception e) {
            // A failure stops binding at that step, and the views already set keep their new
            // values.
            e.printStackTrace();
            Log.printErrStackTrace(KfCardRow.class.getSimpleName(), e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // A long press reports the message to the item listener. Returning true in both branches
        // consumes the gesture, so no click follows it.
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
