/*
 * Shows a template-22 contact card with a photo, title, name, description and a bottom button. The
 * button's action is bound to the whole card content view, not to the button alone. The layout
 * depends on whether the current user sent the message, and the send state is refreshed after
 * setup even when parsing fails.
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
import com.cylavik.im.imsdk.bean.kf.Template22MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

public class WeiXinV2CarRow extends BaseCardRow {

    private TextView txtTitle;
    private TextView txtName;
    private ImageView imgPhoto;
    private TextView txtCompany;
    private TextView btnSubmit;

    private View vCardContent;
    private static final String TAG = "WeiXinV2CarRow";

    public WeiXinV2CarRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int conversationType, long conversationId) {
        super(context, msg, position, adapter, conversationType, conversationId);
    }

    @Override
    protected void onInflatView() {
        // The sent or received layout is picked by whether the message's sender is the current
        // user.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_weixin_v2_card_send : R.layout.item_weixin_v2_card_recv, this);
    }

    @Override
    protected void onFindViewById() {
        txtTitle = (TextView) findViewById(R.id.txt_title);
        imgPhoto = (ImageView) findViewById(R.id.img_photo);
        txtCompany = (TextView) findViewById(R.id.txt_company);
        txtName = (TextView) findViewById(R.id.txt_name);
        btnSubmit = (TextView) findViewById(R.id.btn_submit);
        vCardContent = findViewById(R.id.card_content);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Other template ids leave the views untouched. A missing title, name or description throws,
            // and the catch logs it, ending setup there.
            if (msgBean.getTemplateId() == 22) {
                final Template22MsgBean cardBean = JSON.parseObject(msgBean.getCardData(), Template22MsgBean.class);
                // The photo is optional, and without an image imgPhoto is left as it was.
                if (cardBean.getImage() != null) {
                    final String url = cardBean.getImage().getUrl();
                    ImageManager.loadImage(getContext(), url, imgPhoto);
                }
                txtTitle.setText(cardBean.getTitle().getText());
                txtName.setText(cardBean.getName().getText());
                txtCompany.setText(cardBean.getDesc().getText());
                // Without a bottom button, btnSubmit keeps its existing text and no action is
                // attached.
                if (cardBean.getBottomBtn() != null) {
                    btnSubmit.setText(cardBean.getBottomBtn().getText());
                }
                if (cardBean != null && cardBean.getBottomBtn() != null) {
                    final ActionBean actionBean = cardBean.getBottomBtn().getAction();
                    if (actionBean != null) {
                        // The click target is vCardContent, so a tap anywhere on the card runs the
                        // bottom button's action.
                        setOnClickAction(actionBean, msgBean, vCardContent);
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Outside the try, so the send state is refreshed even when setup throws part way.
        updateSendState();
    }

}
