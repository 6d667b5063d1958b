/*
 * Renders a chat card for content whose template id is 20. It inflates a sent or received layout
 * and binds the image, product title, price and card title from the parsed card data. It also
 * wires click actions on the card body and on its bottom button. onSetUpView relies on the view
 * fields bound in onFindViewById.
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
import com.cylavik.im.imsdk.bean.kf.Template20MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

public class OrderCarRow extends BaseCardRow {

    private static final String TAG = "OrderCarRow";

    View vContainer;
    ImageView imgProduct;

    TextView txtProductTitle;
    TextView txtPrice;

    TextView txtCardTitle;
    TextView btnSelect;

    public OrderCarRow(Context context, ChatMsgEntity chatMsg, int viewType, BaseAdapter baseAdapter, int kind, long sessionId) {
        super(context, chatMsg, viewType, baseAdapter, kind, sessionId);
    }

    @Override
    protected void onInflatView() {
        // The sender check picks the outgoing or incoming layout, so both layouts need every id
        // that onFindViewById looks up.
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_order_car_card_send : R.layout.item_order_car_card_recv, this);
    }

    @Override
    protected void onFindViewById() {
        vContainer = findViewById(R.id.simplify_car_source_card_content);
        txtProductTitle = findViewById(R.id.txt_product_title);
        imgProduct = findViewById(R.id.img_product);
        txtPrice = findViewById(R.id.txt_price);
        txtCardTitle = findViewById(R.id.txt_card_title);
        btnSelect = findViewById(R.id.btn_select);
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the owning adapter rather than only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        // A parse or binding failure, such as a missing field in the card data, is logged, and the
        // views keep whatever was bound before the failure. updateSendState still runs because it
        // sits outside the try.
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            // Content with any other template id leaves every view unbound.
            if(contentBean.getTemplateId() == 20) {
               Template20MsgBean cardBean =  JSON.parseObject(contentBean.getCardData(), Template20MsgBean.class);

               String imgUrl = cardBean.getLeftImg().getUrl();

               ImageManager.loadImage(getContext(), imgUrl, imgProduct);
               txtProductTitle.setText(cardBean.getCarTitle().getText());
                txtPrice.setText(cardBean.getPrice().getText());
                txtCardTitle.setText(cardBean.getTitle().getText());

                // The card body becomes clickable only when the card data carries an action. The
                // bottom button gets its text and its own action together, and only when the
                // button object is present.
                ActionBean actionBean = cardBean.getAction();
                if(actionBean != null){
                    setOnClickAction(actionBean, contentBean, vContainer);
                }
                if(cardBean.getBottomBtn() != null){
                    btnSelect.setText(cardBean.getBottomBtn().getText());
                    setOnClickAction(cardBean.getBottomBtn().getAction(), contentBean, btnSelect);
                }
            }
        }catch (Exception e){
            Log.printErrStackTrace(TAG, e, "");
        }
        updateSendState();
    }
}
