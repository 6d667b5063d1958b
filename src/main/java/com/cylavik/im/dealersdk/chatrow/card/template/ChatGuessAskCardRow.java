/*
 * Renders a template 1 card that shows a title and a tappable list of suggested questions. Once
 * both the style and the card data are found, the title is bound. Then one CardTextView is built
 * for each question component, styled by merging the single shared item widget from the style with
 * that component. Each row gets its own click action and is appended to the question container,
 * and a long press on the card forwards the message to the item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateGuessAskCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template1MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.util.List;

public class ChatGuessAskCardRow  extends BaseCardRow {

    private LinearLayout mContainer;
    private CardTextView mTitle;
    private LinearLayout mQuestionContainer;

    public ChatGuessAskCardRow(Context context, ChatMsgEntity entity, int pos, BaseAdapter adapter, int columnCnt, long viewType) {
        super(context, entity, pos, adapter, columnCnt, viewType);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_guess_ask_send_card: R.layout.item_guess_ask_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_guess_container);
        mTitle = findViewById(R.id.tv_guess_title);
        mQuestionContainer = findViewById(R.id.ll_guess_questions);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView()  {
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (contentBean!=null && contentBean.getTemplateId()==1) {

                DataManager dataManager = DataManager.getInstance();
                // A style of another type throws ClassCastException here; the catch logs it, and
                // binding and updateSendState are both skipped.
                TemplateGuessAskCard templateGuessAskCard = (TemplateGuessAskCard) dataManager.getCardStyle(contentBean.getStyleId());
                Template1MsgBean template1MsgBean = JSON.parseObject(contentBean.getCardData(), Template1MsgBean.class);
                if (templateGuessAskCard != null && template1MsgBean!= null){
                    setCardTextView(templateGuessAskCard.getTitle(), template1MsgBean.getTitle(), mTitle);
                    List<ComponentBean> itemList = template1MsgBean.getItem();
                    WidgetBean itemW = templateGuessAskCard.getItem();
                    // Old question rows are removed only when the new list has entries. A null or
                    // empty list leaves the container as it was.
                    if (itemList!=null && itemList.size() > 0) {
                        mQuestionContainer.removeAllViews();
                        int i = 0;
                        for (ComponentBean itemBean : itemList) {
                            CardTextView contentLine = new CardTextView(mContext);
                            // Spacing example: the first question gets 6 above and 8 below, while
                            // the second and later questions get 9 on both sides, each value
                            // passed through DensityUtil.a.
                            if (i != 0){
                                contentLine.setPadding(0, DensityUtil.a(9), 0, DensityUtil.a(9));
                            }else{
                                contentLine.setPadding(0,DensityUtil.a(6),0,DensityUtil.a(8));
                            }
                            // All questions merge with the same style widget, itemW, and differ
                            // only through their own component data.
                            ComponentBean newBean = mergeWidget2Component(itemW, itemBean);
                            contentLine.setStyleData(newBean);
                            // Each question row gets its own click action from its merged
                            // component, instead of one action for the whole card.
                            setOnClickAction(newBean, contentBean, contentLine);
                            mQuestionContainer.addView(contentLine);
                            i++;
                        }
                    }
                }
            }
            // Runs after binding whether or not the template matched, but not after an exception.
            updateSendState();
        } catch (Exception ex)  {
            ex.printStackTrace();
            Log.printErrStackTrace("CarSourceUpCardRow", ex, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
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
