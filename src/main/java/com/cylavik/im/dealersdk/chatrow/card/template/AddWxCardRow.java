/*
 * Renders a received card of template 15: the message content is parsed as JSON, and its style id
 * selects a style definition from DataManager. That style and the card data together fill the
 * title, subtitle, image and bottom button. All binding happens in onSetUpView, which relies on
 * the views that onInflatView and onFindViewById set up beforehand through the BaseCardRow hooks.
 * Any exception while parsing or binding is logged, leaving the row partly or wholly unfilled.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateAddWxCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template15MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

/**
 * 添加微信卡片
 */
public class AddWxCardRow extends BaseCardRow {
    private static final String TAG = "AddWxCardRow";
    LinearLayout mContainer;
    CardTextView mTitle;
    CardTextView mSubTitle;
    LinearLayout mContent;
    CardImageView mIv;
    CardButton mBtn;
    public AddWxCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int type, long time) {
        super(context, message, position, adapter, type, time);
    }

    @Override
    protected void onInflatView() {
        // Only the receiver layout is inflated, whichever side sent the message.
        mInflater.inflate(R.layout.item_add_wx_card_receiver, this);
    }

    @Override
    protected void onFindViewById() {
        mTitle = findViewById(R.id.tv_add_wx_card_title);
        mSubTitle = findViewById(R.id.tv_add_wx_card_sub_title);
        mIv = findViewById(R.id.iv_add_wx_card_pic);
        mBtn = findViewById(R.id.btn_add_wx_card_save);
        mContent = findViewById(R.id.ll_add_wx_card_content);
        mContainer = findViewById(R.id.ll_add_wx_container);
    }

    @Override
    protected void onUpdateView() {
        // Refreshes through the owning list adapter rather than rebinding this row directly.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Content that fails to parse, or that carries any template id other than 15, leaves
            // the views as inflated.
            if (msgBean == null || msgBean.getTemplateId() != 15) {
                return;
            }
            // The style comes back as a JSON string keyed by style id; a null or empty string
            // means no style is known, so nothing is bound.
            String str = DataManager.getInstance().getCardStyleNew(msgBean.getStyleId());
            if (TextUtils.isEmpty(str)) {
                return;
            }
            TemplateAddWxCard style = JSON.parseObject(str, TemplateAddWxCard.class);
            Template15MsgBean data = JSON.parseObject(msgBean.getCardData(), Template15MsgBean.class);
            if (style == null || data == null) {
                return ;
            }
            setCardTextView(style.getTitle(), data.getTitle(), mTitle, true, true);
            setCardTextView(style.getDesc(), data.getDesc(), mSubTitle, true, true);
            WidgetBean imageStyle = style.getImage();
            ComponentBean image = data.getImage();
            // The image is handled only when both the style and the data define it; otherwise mIv
            // keeps its layout size and no image is loaded.
            if (imageStyle != null && image != null) {
                ComponentBean componentBean = mergeWidget2Component(imageStyle, image);
                ViewGroup.LayoutParams layoutParams = mIv.getLayoutParams();
                // The merged width and height are in dp and are converted to pixels before the URL
                // is loaded, e.g. 60 dp on a screen of density 2 becomes 120 px.
                layoutParams.width = DensityUtil.dp2px(componentBean.getWidth());
                layoutParams.height = DensityUtil.dp2px(componentBean.getHeight());
                mIv.setLayoutParams(layoutParams);
                ImageManager.loadImage(getContext(), componentBean.getUrl(), mIv);
            }
            setCardButtonView(style.getBottomBtn(), data.getBottomBtn(), mBtn);
            // A global flag chooses the click target. When it is false, only the button runs the
            // bottom-button action. When it is true, the whole container does, so a tap anywhere
            // on the card triggers it.
            if (!ImSdkManager.getInstance().getWxCardClickAll()) {
                setOnClickAction(data.getBottomBtn(), msgBean, mBtn);
            } else {
                setOnClickAction(data.getBottomBtn(), msgBean, mContainer);
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * Only delegates to the base setup; no long-click handler is added for this card.
     */
    @Override
    protected void setClickListener() {
        super.setClickListener();
    }
}
