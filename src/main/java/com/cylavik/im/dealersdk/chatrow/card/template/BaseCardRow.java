package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

import java.util.List;

/**
 * Base of the template cards' rows (messages of type 131): a card's part is drawn from its data
 * (ComponentBean, from the message) merged with its look (WidgetBean, from the card's style), and
 * tapping a part hands its action to the app's dealer listener (onChannelCardClick).
 */
public abstract class BaseCardRow extends BaseChatRow {

    public BaseCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, message, position, adapter, convType, convId);
    }

    /**
     * The part's data with its look: the data's own sizes and looks where it has them, else the
     * style's; its own parts merged the same way. Null without data.
     */
    protected ComponentBean mergeWidget2Component(WidgetBean widget, ComponentBean component) {
        if (component == null) {
            return null;
        }
        ComponentBean merged = new ComponentBean();
        merged.setText(component.getText());
        merged.setUrl(component.getUrl());
        merged.setType(component.getType());
        merged.setAction(component.getAction());
        merged.setWidth(component.getWidth());
        merged.setHeight(component.getHeight());
        merged.setTextSize(component.getTextSize());
        merged.setTextColor(component.getTextColor());
        merged.setBgColor(component.getBgColor());
        merged.setBold(component.isBold());
        merged.setMaxLine(component.getMaxLine());
        merged.setTitle(mergeWidget2Component(widget == null ? null : widget.getTitle(), component.getTitle()));
        merged.setSubTitle(mergeWidget2Component(widget == null ? null : widget.getSubTitle(), component.getSubTitle()));
        if (widget != null) {
            if (merged.getWidth() <= 0) {
                merged.setWidth(widget.getWidth());
            }
            if (merged.getHeight() <= 0) {
                merged.setHeight(widget.getHeight());
            }
            if (merged.getTextSize() <= 0) {
                merged.setTextSize(widget.getTextSize());
            }
            if (TextUtils.isEmpty(merged.getTextColor())) {
                merged.setTextColor(widget.getTextColor());
            }
            if (TextUtils.isEmpty(merged.getBgColor())) {
                merged.setBgColor(widget.getBgColor());
            }
            if (merged.getMaxLine() <= 0) {
                merged.setMaxLine(widget.getMaxLine());
            }
            merged.setBold(merged.isBold() || widget.isBold());
        }
        return merged;
    }

    protected void setCardTextView(WidgetBean widget, ComponentBean component, CardTextView view) {
        view.setStyleData(mergeWidget2Component(widget, component));
    }

    /** As setCardTextView, on one line when singleLine is set. */
    protected void setCardTextView(WidgetBean widget, ComponentBean component, CardTextView view, boolean singleLine) {
        if (singleLine) {
            view.setStyleDataSingleLine(mergeWidget2Component(widget, component));
        } else {
            setCardTextView(widget, component, view);
        }
    }

    /** As setCardTextView (one line when singleLine is set); keeps an empty view when goneWhenEmpty is not set. */
    protected void setCardTextView(WidgetBean widget, ComponentBean component, CardTextView view, boolean singleLine,
                                   boolean goneWhenEmpty) {
        setCardTextView(widget, component, view, singleLine);
        if (!goneWhenEmpty) {
            view.setVisibility(View.VISIBLE);
        }
    }

    protected void setCardTextViewBold(WidgetBean widget, ComponentBean component, CardTextView view) {
        ComponentBean merged = mergeWidget2Component(widget, component);
        if (merged != null) {
            merged.setBold(true);
        }
        view.setStyleData(merged);
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /** As setCardTextViewBold, with the card's label before the text when withLabel is set. */
    protected void setCardTextViewBold(WidgetBean widget, boolean withLabel, ComponentBean component, CardTextView view) {
        setCardTextViewBold(widget, component, view);
        if (withLabel) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.im_card_label, 0, 0, 0);
            view.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        }
    }

    protected void setCardImageView(WidgetBean widget, ComponentBean component, CardImageView view) {
        view.setStyleData(mergeWidget2Component(widget, component));
    }

    protected void setRoundCardImageView(WidgetBean widget, ComponentBean component, RoundCardImageView view) {
        view.setStyleData(mergeWidget2Component(widget, component));
    }

    protected void setCardButtonView(WidgetBean widget, ComponentBean component, CardButton view) {
        view.setStyleData(mergeWidget2Component(widget, component));
    }

    /** The n-th look of a list of looks, or null. */
    private static WidgetBean widgetAt(List<WidgetBean> widgets, int n) {
        return widgets != null && n < widgets.size() ? widgets.get(n) : null;
    }

    /**
     * The texts of the parts in a row in the container (each acts when tapped); the container
     * goes when there are none and goneWhenEmpty is set.
     */
    protected void setCardTextViewOpt(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                      LinearLayout container, boolean goneWhenEmpty) {
        container.removeAllViews();
        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            CardTextView text = new CardTextView(mContext);
            ComponentBean merged = mergeWidget2Component(widgetAt(widgets, i), components.get(i));
            text.setStyleData(merged);
            if (i > 0) {
                text.setPadding((int) (6 * getResources().getDisplayMetrics().density), 0, 0, 0);
            }
            setOnClickAction(merged, msgBean, text);
            container.addView(text);
        }
        container.setVisibility(count == 0 && goneWhenEmpty ? GONE : VISIBLE);
    }

    /** The texts of the parts as the card's comment lines; the container goes without any. */
    protected void setCommentList(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                  LinearLayout container) {
        setCardTextViewOpt(widgets, components, msgBean, container, true);
    }

    /** As setCardTextViewOpt. */
    protected void setCommentTextOpt(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                     LinearLayout container, boolean goneWhenEmpty) {
        setCardTextViewOpt(widgets, components, msgBean, container, goneWhenEmpty);
    }

    /** As setCardTextViewOpt, a part with a url drawn as its picture. */
    protected void setCommentImgOpt(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                    LinearLayout container, boolean goneWhenEmpty) {
        container.removeAllViews();
        int count = components == null ? 0 : components.size();
        for (int i = 0; i < count; i++) {
            ComponentBean merged = mergeWidget2Component(widgetAt(widgets, i), components.get(i));
            View part;
            if (merged != null && !TextUtils.isEmpty(merged.getUrl())) {
                CardImageView image = new CardImageView(mContext);
                image.setStyleDataOpt(merged, i > 0);
                part = image;
            } else {
                CardTextView text = new CardTextView(mContext);
                text.setStyleData(merged);
                if (i > 0) {
                    text.setPadding((int) (6 * getResources().getDisplayMetrics().density), 0, 0, 0);
                }
                part = text;
            }
            setOnClickAction(merged, msgBean, part);
            container.addView(part);
        }
        container.setVisibility(count == 0 && goneWhenEmpty ? GONE : VISIBLE);
    }

    /** The parts as the card's buttons, side by side. */
    protected void setCommentBtnOpt(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                    LinearLayout container) {
        setButtonList(widgets, components, msgBean, container, 0);
    }

    /** The parts as the card's buttons, side by side, spaced marginDp apart. */
    protected void setButtonList(List<WidgetBean> widgets, List<ComponentBean> components, MsgContentBean msgBean,
                                 LinearLayout container, int marginDp) {
        setButtonList(widgets, components, msgBean, container, marginDp, null);
    }

    /** As setButtonList; extra (JSON) goes with each button's action as its text. */
    protected void setButtonList(List<WidgetBean> widgets, List<ComponentBean> components, final MsgContentBean msgBean,
                                 LinearLayout container, int marginDp, final String extra) {
        container.removeAllViews();
        int count = components == null ? 0 : components.size();
        int margin = (int) (marginDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final ComponentBean merged = mergeWidget2Component(widgetAt(widgets, i), components.get(i));
            CardButton button = new CardButton(mContext);
            button.setStyleData(merged);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.leftMargin = i > 0 ? margin : 0;
            container.addView(button, params);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsMultiSelected) {
                        handleMultiForward();
                        return;
                    }
                    if (merged != null) {
                        handleClickAction(merged.getAction(), msgBean, extra);
                    }
                }
            });
        }
        container.setVisibility(count == 0 ? GONE : VISIBLE);
    }

    /** Tapping the view does the action (nothing without one). */
    protected void setOnClickAction(final ActionBean action, final MsgContentBean msgBean, View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(action == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }
                handleClickAction(action, msgBean);
            }
        });
    }

    /** Tapping the view does the action, handing text (the part's title) along with it. */
    protected void setOnClickAction(final ActionBean action, final String text, final MsgContentBean msgBean, View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(action == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsMultiSelected) {
                    handleMultiForward();
                    return;
                }
                handleClickAction(action, msgBean, text);
            }
        });
    }

    /** Tapping the view does the part's action. */
    protected void setOnClickAction(ComponentBean component, MsgContentBean msgBean, View view) {
        setOnClickAction(component == null ? null : component.getAction(), msgBean, view);
    }

    protected void handleClickAction(ActionBean action, MsgContentBean msgBean) {
        handleClickAction(action, msgBean, msgBean == null ? null : msgBean.getCardId());
    }

    protected void handleClickAction(ComponentBean component, MsgContentBean msgBean) {
        handleClickAction(component == null ? null : component.getAction(), msgBean);
    }

    /** Hands the action (how and with what) and its text to the app's dealer listener. */
    protected void handleClickAction(ActionBean action, MsgContentBean msgBean, String text) {
        if (action == null) {
            return;
        }
        ImSdkManager.getInstance().getDealerListener().onChannelCardClick(mContext, action.getOpenType(),
                action.getBusinessAction(), text, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
    }

    /** Shows whether the user's own card was sent. */
    protected void updateSendState() {
        updateState();
    }
}
