/*
 * Shows a compact car-source card for template 19 with an image, a title, a price and an optional
 * click action on the card body. The layout depends on whether the current user sent the message,
 * and the send state is refreshed after setup whether or not parsing succeeded.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template19MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

/**
 * 极简车源卡样式
 */
public class SimplifyCarSourceCardRow extends BaseCardRow {

    ImageView imgProduct;
    TextView txtTitle;
    TextView txtPrice;

    View vContainer;
    private static final String TAG = "SimplifyCarSourceCardRow";

    public SimplifyCarSourceCardRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int conversationType, long conversationId) {
        super(context, msg, position, adapter, conversationType, conversationId);
    }

    @Override
    protected void onInflatView() {
        // The sent or received layout is picked by whether the message's sender is the current
        // user.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_simplify_car_source_card_send
                : R.layout.item_simplify_car_source_card_recv, this);
    }

    @Override
    protected void onFindViewById() {
        vContainer = findViewById(R.id.simplify_car_source_card_content);
        txtTitle = (TextView) findViewById(R.id.txt_product_title);
        imgProduct = (ImageView) findViewById(R.id.img_product);
        txtPrice = (TextView) findViewById(R.id.txt_price);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template 19 is rendered, and other ids leave the views as they were. A missing
            // title or price throws, and the catch below logs it, ending setup at that point.
            if (msgBean.getTemplateId() == 19) {
                final Template19MsgBean cardBean = JSON.parseObject(msgBean.getCardData(), Template19MsgBean.class);
                if (cardBean != null) {
                    // The image is optional, and without it imgProduct is left as it was.
                    if (cardBean.getLeftImg() != null) {
                        final String url = cardBean.getLeftImg().getUrl();
                        ImageManager.loadImage(getContext(), url, imgProduct);
                    }
                    txtTitle.setText(cardBean.getTitle().getText());
                    txtPrice.setText(cardBean.getPrice().getText());
                    final ActionBean actionBean = cardBean.getAction();
                    // Without an action, this method attaches no click handler to the container.
                    if (actionBean != null) {
                        setOnClickAction(actionBean,msgBean, vContainer);
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // This call sits outside the try, so it runs even when parsing or binding throws.
        updateSendState();
    }
}
