/*
 * Renders a car source card for messages that use template 6. onInflatView picks a send or receive
 * layout by sender, and onFindViewById caches the card's views from that layout. onSetUpView
 * parses the message content, looks up the card style registered for its style id, and parses the
 * card data. It then passes each style widget, with its matching data component, to the base row's
 * binding helpers. The click action on the whole card needs only the card data, but every other
 * field needs both the style and the data, and a long press forwards the message to the row's item
 * click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateCarSourceUp;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template6MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

/**
 * @Desc 车源上复卡片
 */
public class CarSourceUpCardRow extends BaseCardRow {
    private LinearLayout mContainer;
    private ImageView mCarBg;
    private CardTextView mDetail;
    private CardImageView mCarBtn;
    private CardTextView mTitle;
    private LinearLayout mDescContainer;
    private LinearLayout mLLExtra1;
    private LinearLayout mLLExtra2;
    private CardTextView mBottomContainer;
    private CardTextView mBottomContent;
    private TextView mPrice1;
    private TextView mPrice2;
    private CardTextView mBrowse;
    private Button mBtnDefault;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private LinearLayout mLLBtnMulti;

    public CarSourceUpCardRow(Context context, ChatMsgEntity entity, int pos, BaseAdapter adapter, int columnCnt, long viewType) {
        super(context, entity, pos, adapter, columnCnt, viewType);
    }

    @Override
    protected void onInflatView() {
        // The sender check picks one of two layouts, so both must define every id looked up in
        // onFindViewById. Otherwise the lookups return null and later binding throws into the
        // catch in onSetUpView.
        mInflater.inflate(isMyself(mMessage.getFrom())?R.layout.item_card_source_send_up: R.layout.item_card_source_receive_up, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_card_source_up_container);
        mCarBg = findViewById(R.id.iv_source_up_bg);
        mDetail = findViewById(R.id.tv_source_up_detal);
        mCarBtn = findViewById(R.id.iv_source_up_btn);
        mTitle = findViewById(R.id.tv_source_up_title);
        mDescContainer = findViewById(R.id.ll_desc_1);
        mLLExtra1 = findViewById(R.id.ll_source_up_extra_1);
        mLLExtra2 = findViewById(R.id.ll_source_up_extra_2);
        mBottomContent = findViewById(R.id.tv_bottom_content);
        mPrice1 = findViewById(R.id.tv_source_up_price_1);
        mPrice2 = findViewById(R.id.tv_source_up_price_2);
        mBrowse = findViewById(R.id.tv_source_up_browse);
        mBtnDefault = findViewById(R.id.btn_source_up_default);
        mLLBtnMulti = findViewById(R.id.ll_source_up_btn_multi);
        mBtnCancel = findViewById(R.id.btn_source_up_cancel);
        mBtnConfirm = findViewById(R.id.btn_source_up_confirm);

    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole adapter, not only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView()  {
        try {
            // A null parse result, or any template id other than 6, skips all binding, but
            // updateSendState below still runs.
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (contentBean!=null && contentBean.getTemplateId()==6) {
                DataManager dataManager = DataManager.getInstance();
                // The style is cast to TemplateCarSourceUp. A style of another type throws
                // ClassCastException, which the catch logs, so the card is left unbound and
                // updateSendState is skipped.
                TemplateCarSourceUp templateCarSourceUp = (TemplateCarSourceUp) dataManager.getCardStyle(contentBean.getStyleId());
                Template6MsgBean template6MsgBean = JSON.parseObject(contentBean.getCardData(), Template6MsgBean.class);
                if (template6MsgBean != null) {
                    ActionBean actionBean = template6MsgBean.getAction();
                    if (actionBean != null) {
                        // The click action for the whole card is bound even when no style is found
                        // for the style id.
                        setOnClickAction(actionBean, contentBean, mContainer);
                    }
                }
                if (templateCarSourceUp != null && template6MsgBean != null) {
                    WidgetBean topImg = templateCarSourceUp.getTopImg();
                    ComponentBean topImgComponent = template6MsgBean.getTopImg();
                    // When either the style widget or the data component is missing, the image
                    // view keeps whatever size and picture it already had.
                    if (topImg != null && topImgComponent != null) {
                        // The merged component supplies the width and height that go into the
                        // layout params before the image is loaded, so the picture's box comes
                        // from the style and data pair.
                        ComponentBean newTopImgComponent = mergeWidget2Component(topImg, topImgComponent);
                        ViewGroup.LayoutParams layoutParams = mCarBg.getLayoutParams();
                        layoutParams.width = DensityUtil.a(newTopImgComponent.getWidth());
                        layoutParams.height = DensityUtil.a(newTopImgComponent.getHeight());
                        mCarBg.setLayoutParams(layoutParams);
                        ImageManager.a(getContext(), newTopImgComponent.getUrl(), mCarBg);
                    }

                    // Each helper pairs a style widget with the data component of the same name
                    // and writes the result into one view; the desc, bottom lines and buttons fill
                    // containers instead of single views.
                    setCardImageView(templateCarSourceUp.getLabelIcon(), template6MsgBean.getLabelIcon(), mCarBtn);
                    setCardTextView(templateCarSourceUp.getMark(), template6MsgBean.getMark(), mDetail);
                    setCardTextView(templateCarSourceUp.getTitle(), template6MsgBean.getTitle(), mTitle);
                    setCardTextViewOpt(templateCarSourceUp.getDesc(), template6MsgBean.getDesc(), contentBean, mDescContainer, true);
                    setCardTextView(templateCarSourceUp.getRightText(), template6MsgBean.getRightText(), mBrowse);
                    setCardTextView(templateCarSourceUp.getBottomContent(), template6MsgBean.getBottomContent(), mBottomContent);
                    setCommentList(templateCarSourceUp.getBottomLine1(), template6MsgBean.getBottomLine1(), contentBean, mLLExtra1);
                    setCommentList(templateCarSourceUp.getBottomLine2(), template6MsgBean.getBottomLine2(), contentBean, mLLExtra2);
                    // Buttons go into the multi-button container with 0 as the last argument,
                    // where EntranceCardSystemRow passes 50 to the same helper.
                    setButtonList(templateCarSourceUp.getBottomBtn(), template6MsgBean.getBottomBtn(), contentBean, mLLBtnMulti, 0);
                }
            }

            // Runs whenever parsing and binding finish without an exception, whether or not the
            // template matched.
            updateSendState();
        } catch (Exception ex) {
            // Any failure in parsing, casting or binding lands here and leaves a partly bound card
            // as it is. The error is both printed and written to the log.
            ex.printStackTrace();
            Log.printErrStackTrace("CarSourceUpCardRow", ex, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Returning true consumes the long press, so the click action bound on the same container
        // does not also fire.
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
