/*
 * Draws a card with a title and up to three option groups of four buttons each, and sends the
 * chosen values as query parameters appended to the bottom button's action. onFindViewById
 * collects the buttons in fixed order and wires their taps, and onSetUpView parses the message,
 * clears every choice, fills the groups from the card's list and attaches the submit handler. Each
 * group allows one choice: tapping a button selects it and clears its siblings, and tapping it
 * again clears it. After every tap the submit button turns selected if any group holds a choice.
 * The choice lives only in each view's selected flag, and submit reads those flags back by index.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.utils.text.StringUtil;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.SingleClickUtil;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template17MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SelectSingleLineCardRow extends BaseCardRow {
    private static final String TAG = "SelectSingleLineCardRow";

    TextView cardTitle;
    TextView option1Title;
    TextView option2Title;
    TextView option3Title;
    TextView submitButton;
    /**
     * Each list holds four buttons in layout order, so a button's index equals the index into its
     * group's component list, which getSelectBean relies on.
     */
    List<TextView> option1List;
    List<TextView> option2List;
    List<TextView> option3List;
    LinearLayout container;


    /**
     * Set in onSetUpView from the card's list, and left null when the card has fewer groups;
     * getSelectBean and createCallBackParams treat null as no group.
     */
    Template17MsgBean.SelectItem option1Data;
    Template17MsgBean.SelectItem option2Data;
    Template17MsgBean.SelectItem option3Data;
    /**
     * Text colours are paired with the selected flag: optionSelect and buttonSelect set both
     * together.
     */
    int optionColor = Color.parseColor("#FF303741");
    int optionSelectedColor = Color.parseColor("#FF19AC81");
    int optionButtonColor = Color.parseColor("#FFBEC5CF");
    int optionButtonSelectedColor = Color.parseColor("#FF19AC81");

    public SelectSingleLineCardRow(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int conversationType, long conversationId) {
        super(context, msg, position, adapter, conversationType, conversationId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_select_single_line_recv_card, this);
    }

    @Override
    protected void onFindViewById() {
        // Capacity 4 matches the four buttons per group, and setOptionValue reads indices 0 to 3,
        // so all four must be added here.
        option1List = new ArrayList<TextView>(4);
        option2List = new ArrayList<TextView>(4);
        option3List = new ArrayList<TextView>(4);
        option1List.add((TextView) findViewById(R.id.option1_btn_1));
        option1List.add((TextView) findViewById(R.id.option1_btn_2));
        option1List.add((TextView) findViewById(R.id.option1_btn_3));
        option1List.add((TextView) findViewById(R.id.option1_btn_4));
        option2List.add((TextView) findViewById(R.id.option2_btn_1));
        option2List.add((TextView) findViewById(R.id.option2_btn_2));
        option2List.add((TextView) findViewById(R.id.option2_btn_3));
        option2List.add((TextView) findViewById(R.id.option2_btn_4));
        option3List.add((TextView) findViewById(R.id.option3_btn_1));
        option3List.add((TextView) findViewById(R.id.option3_btn_2));
        option3List.add((TextView) findViewById(R.id.option3_btn_3));
        option3List.add((TextView) findViewById(R.id.option3_btn_4));
        submitButton = (TextView) findViewById(R.id.option_submit);
        cardTitle = (TextView) findViewById(R.id.txt_card_title);
        option1Title = (TextView) findViewById(R.id.option1_title);
        option2Title = (TextView) findViewById(R.id.option2_title);
        option3Title = (TextView) findViewById(R.id.option3_title);
        container = (LinearLayout)findViewById(R.id.container);

        // 默认不选中
        bindOptionClick(option1List);
        // Besides wiring taps, this clears the selected flag on every button.
        bindOptionClick(option2List);
        bindOptionClick(option3List);
        buttonSelect(submitButton, false);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgBean.getTemplateId() == 17) {
                final Template17MsgBean cardBean = JSON.parseObject(msgBean.getCardData(), Template17MsgBean.class);
                cardTitle.setText(cardBean.getTitle().getText());
                // Clears data and selection before filling, so a choice made before this setup
                // call does not survive it.
                option1Data = option2Data = option3Data = null;
                for (TextView textView : option1List) optionSelect(textView, false);
                for (TextView textView : option2List) optionSelect(textView, false);
                for (TextView textView : option3List) optionSelect(textView, false);
                // Only the first three items are used. A one-item list fills group 1 and leaves
                // option2Data and option3Data null.
                if (cardBean.getList().size() > 0) {
                    option1Data = cardBean.getList().get(0);
                    setOptionValue(option1Title, option1List, cardBean.getList().get(0));
                }
                if (cardBean.getList().size() > 1) {
                    option2Data = cardBean.getList().get(1);
                    setOptionValue(option2Title, option2List, cardBean.getList().get(1));
                }
                if (cardBean.getList().size() > 2) {
                    option3Data = cardBean.getList().get(2);
                    setOptionValue(option3Title, option3List, cardBean.getList().get(2));
                }
                // 默认不选中
                final ComponentBean bottomBtnBean = cardBean.getBottomBtn();
                submitButton.setText(bottomBtnBean.getText());
                buttonSelect(submitButton, false);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped here before any submit work starts.
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        // 没有选中的情况不会回调点击，会出现ui停的情况
                        submit(msgBean, bottomBtnBean);
                    }
                });
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    /**
     * Does nothing unless the submit button is selected, that is, unless some group has a choice.
     * For example, with an action of "x" and choices only in groups 1 and 3, the new action
     * becomes "x&k1=v1&k3=v3", because the empty group adds "".
     */
    private void submit(MsgContentBean msgBean, ComponentBean bottomBtnBean) {
        if (!submitButton.isSelected()) {
            return;
        }
        ComponentBean xinghao = getSelectBean(option1List, option1Data);
        ComponentBean price = getSelectBean(option2List, option2Data);
        ComponentBean approval = getSelectBean(option3List, option3Data);
        StringBuffer str = new StringBuffer();
        str.append(createCallBackParams(option1Data, xinghao));
        str.append(createCallBackParams(option2Data, price));
        str.append(createCallBackParams(option3Data, approval));

        ActionBean srcActionBean = bottomBtnBean.getAction();
        // A new bean copies only the open type and the extended business action, so the parsed
        // source bean keeps its value.
        ActionBean newActionBean = new ActionBean();
        newActionBean.setOpenType(srcActionBean.getOpenType());
        newActionBean.setBusinessAction(srcActionBean.getBusinessAction() + str.toString());
        handleClickAction(newActionBean, msgBean);
    }

    /**
     * Key comes from the group title's type and value from the chosen component's type,
     * URL-encoded as UTF-8, so a value "a b" gives "&key=a+b". If encoding throws, the raw value
     * is used.
     */
    private String createCallBackParams(Template17MsgBean.SelectItem data, ComponentBean selectBean) {
        if (selectBean == null || data == null) {
            return "";
        }
        String key = data.getTitle().getType();
        String val = selectBean.getType();
        try {
            val = URLEncoder.encode(val, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return String.format("&%s=%s", key, val);
    }

    /**
     * Maps the selected visible button's index to the same index in the group's component list, or
     * returns null when nothing is chosen or the group is absent.
     */
    private ComponentBean getSelectBean(List<TextView> list, Template17MsgBean.SelectItem data) {
        Integer index = selectTextIndex(list);
        if (index == null || data == null) {
            return null;
        }
        return data.getList().get(index);
    }

    /**
     * Fills buttons 0 to 3 from the components. Positions past the component count are cleared and
     * made INVISIBLE, which keeps their space in the layout, and components past the fourth are
     * not shown. An empty text shows the placeholder "未知".
     */
    private void setOptionValue(TextView titleText, List<TextView> optionList, Template17MsgBean.SelectItem data) {
        titleText.setText(data.getTitle().getText());
        List<ComponentBean> beans = data.getList();
        for (int i = 0; i < 4; i++) {
            TextView textView = optionList.get(i);
            if (beans.size() > i) {
                ComponentBean item = beans.get(i);
                textView.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(item.getText())) {
                    textView.setText("未知");
                } else {
                    textView.setText(item.getText());
                }
                // 默认不选中
                optionSelect(textView, false);
            } else {
                textView.setText("");
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The submit button is selected when at least one group has a choice, and cleared otherwise.
     */
    private void buttonSelectedState() {
        if (selectTextIndex(option1List) != null) {
            buttonSelect(submitButton, true);
        } else if (selectTextIndex(option2List) != null) {
            buttonSelect(submitButton, true);
        } else if (selectTextIndex(option3List) != null) {
            buttonSelect(submitButton, true);
        } else {
            buttonSelect(submitButton, false);
        }
    }

    /**
     * Only visible buttons count, so a hidden button cannot supply a choice; null rather than -1
     * means none.
     */
    private Integer selectTextIndex(List<TextView> list) {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = list.get(i);
            if (textView.getVisibility() == View.VISIBLE && textView.isSelected()) {
                return i;
            }
        }
        return null;
    }

    private void bindOptionClick(final List<TextView> list) {
        for (final TextView textView : list) {
            optionSelect(textView, false);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textViewSelect(list, (TextView) v);
                }
            });
        }
    }

    /**
     * Tapping a selected button clears it alone; tapping an unselected one selects it and clears
     * every other button in the same group.
     */
    private void textViewSelect(List<TextView> list, TextView selectView) {
        if (selectView.isSelected()) {
            optionSelect(selectView, false);
        } else {
            for (TextView textView : list) {
                if (textView == selectView) {
                    optionSelect(selectView, true);
                } else {
                    optionSelect(textView, false);
                }
            }
        }
        buttonSelectedState();
    }

    private void optionSelect(TextView textView, boolean select) {
        if (select) {
            textView.setSelected(true);
            textView.setTextColor(optionSelectedColor);
        } else {
            textView.setSelected(false);
            textView.setTextColor(optionColor);
        }
    }

    private void buttonSelect(TextView button, boolean select) {
        if (select) {
            button.setSelected(true);
            button.setTextColor(optionButtonSelectedColor);
        } else {
            button.setSelected(false);
            button.setTextColor(optionButtonColor);
        }
    }
}
