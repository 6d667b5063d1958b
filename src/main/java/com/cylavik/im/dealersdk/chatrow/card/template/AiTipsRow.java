/*
 * Renders a template 21 AI-tips card: three title texts, up to four option rows (each with a text
 * and a button), and a toggle that shows the next page of options. onSetUpView parses the message,
 * wraps the option list in a CircularPagingList with pages of four, and shows the first page
 * through changeList. Each tap on the toggle runs the change action and then shows the page at the
 * next pageIndex. page and pageIndex are the state shared by these calls, and every changeList
 * call advances pageIndex by one. updateSendState runs after binding whether or not parsing
 * succeeded.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.CircularPagingList;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template21MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

/**
 * AI 提示卡片
 */
public class AiTipsRow extends BaseCardRow {

    private static final String TAG = "AiTipsRow";
    TextView txtFirstTitle;
    TextView txtSecondTitle;
    TextView txtThreeTitle;
    TextView btnToggle;
    View vContainer1;
    TextView txtOption1;
    TextView btnOption1;
    View vContainer2;
    TextView txtOption2;
    TextView btnOption2;
    View vContainer3;
    TextView txtOption3;
    TextView btnOption3;
    View vContainer4;
    TextView txtOption4;
    TextView btnOption4;
    /**
     * Index of the next page to show; getPageNextList reads it and then increments it.
     */
    private int pageIndex = 0;
    MsgContentBean msgBean;

    /**
     * Matches the four option slots in the layout (containers 1 to 4), since changeList fills at
     * most that many.
     */
    private static final int pageSize = 4;
    CircularPagingList<Template21MsgBean.Template20Option> page;

    public AiTipsRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int type, long time) {
        super(context, message, position, adapter, type, time);
    }


    @Override
    protected void onInflatView() {
        // Sent and received messages use different layouts that share the same view ids.
        boolean isSend = isMyself(mMessage.getFrom());
        mInflater.inflate(isSend ? R.layout.item_ai_tips_send : R.layout.item_ai_tips_recv, this);
    }

    @Override
    protected void onFindViewById() {
        txtFirstTitle = findViewById(R.id.txt_first_title);
        txtSecondTitle = findViewById(R.id.txt_second_title);
        txtThreeTitle = findViewById(R.id.txt_three_title);
        btnToggle = findViewById(R.id.btn_toggle);
        vContainer1 = findViewById(R.id.v_option_container_1);
        txtOption1 = findViewById(R.id.txt_option_1);
        btnOption1 = findViewById(R.id.btn_option_left_button_1);
        vContainer2 = findViewById(R.id.v_option_container_2);
        txtOption2 = findViewById(R.id.txt_option_2);
        btnOption2 = findViewById(R.id.btn_option_left_button_2);
        vContainer3 = findViewById(R.id.v_option_container_3);
        txtOption3 = findViewById(R.id.txt_option_3);
        btnOption3 = findViewById(R.id.btn_option_left_button_3);
        vContainer4 = findViewById(R.id.v_option_container_4);
        txtOption4 = findViewById(R.id.txt_option_4);
        btnOption4 = findViewById(R.id.btn_option_left_button_4);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }


    ActionBean toggleActionBean;

    @Override
    protected void onSetUpView() {
        try {
            msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template 21 is bound; other templates leave the views untouched, and any
            // exception thrown while reading the content is caught below.
            if (msgBean.getTemplateId() == 21) {
                Template21MsgBean msgData = JSON.parseObject(msgBean.getCardData(), Template21MsgBean.class);
                txtFirstTitle.setText(msgData.getTitle().getText());
                txtSecondTitle.setText(msgData.getDesc().getText());
                txtThreeTitle.setText(msgData.getBottomDesc().getText());

                List<Template21MsgBean.Template20Option> list = msgData.getList();
                // The toggle is shown only when the options outnumber one page, e.g. 6 options
                // give 6 > 4, so it is visible, while 4 options keep it hidden.
                boolean showChanged = list.size() > pageSize;
                page = new CircularPagingList<>(list, pageSize);
                showView(btnToggle, showChanged);
                // Reset before the first changeList so each setup starts at page 0; after that
                // call pageIndex is 1.
                pageIndex = 0;
                changeList();
                toggleActionBean = msgData.getChangeAction();
                if (showChanged) {
                    btnToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The change action is reported first, then changeList shows the page
                            // at the current pageIndex.
                            handleClickAction(toggleActionBean, msgBean);
                            changeList();

                        }
                    });
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        updateSendState();
    }

    private void changeList() {
        List<Template21MsgBean.Template20Option> data = getPageNextList();
        // Each slot is shown only when the page has an item at its index, e.g. a page of 2 shows
        // containers 1 and 2 and hides 3 and 4.
        int size = data.size();
        showOption(getOptionBean(data, 0), size > 0, vContainer1, txtOption1, btnOption1);
        showOption(getOptionBean(data, 1), size > 1, vContainer2, txtOption2, btnOption2);
        showOption(getOptionBean(data, 2), size > 2, vContainer3, txtOption3, btnOption3);
        showOption(getOptionBean(data, 3), size > 3, vContainer4, txtOption4, btnOption4);
    }

    /**
     * Returns null for an index beyond the page; showOption then gets isShow false and never reads
     * the bean.
     */
    private Template21MsgBean.Template20Option getOptionBean(List<Template21MsgBean.Template20Option> list, int index) {
        if (list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Hidden slots return before touching bean, so bean can be null only when isShow is false.
     */
    private void showOption(Template21MsgBean.Template20Option bean, boolean isShow, View vContainer, TextView txtOption, TextView btnOption) {
        if (!isShow) {
            vContainer.setVisibility(View.GONE);
            return;
        }
        vContainer.setVisibility(View.VISIBLE);
        txtOption.setText(bean.getContent().getText());
        btnOption.setText(bean.getBtn().getText());
        // The button's action is set again each time the slot is filled, so after a toggle each
        // button runs the action of the option now shown.
        setOnClickAction(bean.getBtn().getAction(), msgBean, btnOption);
    }

    /**
     * Fetches the page at pageIndex, then advances the index so the next call moves on; what an
     * index past the last page yields is up to CircularPagingList.
     */
    private List<Template21MsgBean.Template20Option> getPageNextList() {
        List<Template21MsgBean.Template20Option> data = page.getPage(pageIndex);
        pageIndex++;
        return data;
    }

    private void showView(View v, boolean show) {
        v.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
