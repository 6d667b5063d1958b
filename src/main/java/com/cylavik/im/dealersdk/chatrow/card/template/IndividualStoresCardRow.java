/*
 * Renders a chat row for template 16 cards, built from a cover image and a title. Unlike rows that
 * cast a cached style object, it fetches the style as a JSON string by style id and parses it into
 * TemplateIndividualStoresCard. The cover takes its size and URL from merging the style widget
 * with the data component, and the title is set in bold. The tap action is wired from the data
 * before any styling is applied.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateIndividualStoresCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template16MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

public class IndividualStoresCardRow extends BaseCardRow {

    private static final String TAG = "IndividualStoresCardRow";
    LinearLayout mOuterContainer;
    CardImageView mIndividualStoresCover;
    CardTextView mIndividualStoresTitle;

    public IndividualStoresCardRow(Context context, ChatMsgEntity entity, int position, BaseAdapter adapter, int mFontSize, long lastMsg) {
        super(context, entity, position, adapter, mFontSize, lastMsg);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_indivdual_stores_send_card :
                R.layout.item_indivdual_stores_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mIndividualStoresCover = (CardImageView) findViewById(R.id.iv_individual_stores_pic);
        mIndividualStoresTitle = (CardTextView) findViewById(R.id.tv_individual_stores_title);
        mOuterContainer = (LinearLayout) findViewById(R.id.ll_individual_stores_outer_container);

    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgContentBean != null && msgContentBean.getTemplateId() == 16) {
                // An empty or null style string skips the whole card, click action included.
                String individualStoresCardNew = DataManager.getInstance().getCardStyleNew(msgContentBean.getStyleId());
                if (!TextUtils.isEmpty(individualStoresCardNew)) {
                    TemplateIndividualStoresCard individualStoresCard = JSON.parseObject(individualStoresCardNew, TemplateIndividualStoresCard.class);
                    Template16MsgBean template16MsgBean = JSON.parseObject(msgContentBean.getCardData(), Template16MsgBean.class);
                    if (template16MsgBean != null) {
                        ActionBean action = template16MsgBean.getAction();
                        if (action != null) {
                            // The action is bound to the outer container, so a tap anywhere on the
                            // card triggers it.
                            setOnClickAction(action, msgContentBean, mOuterContainer);
                        }
                    }
                    WidgetBean topImgStyle = individualStoresCard.getTopImg();
                    // The data bean may be null here even though the style parsed, so the cover
                    // data is read through a guard.
                    ComponentBean topImgData = template16MsgBean != null ? template16MsgBean.getTopImg() : null;
                    if (topImgStyle != null && topImgData != null) {
                        // The merged width and height, each passed through DensityUtil.a, replace
                        // the cover's layout size on every bind. The merged URL is loaded into the
                        // cover.
                        ComponentBean mergedCoverComponentBean = mergeWidget2Component(topImgStyle, topImgData);
                        ViewGroup.LayoutParams layoutParams = mIndividualStoresCover.getLayoutParams();
                        layoutParams.width = DensityUtil.a(mergedCoverComponentBean.getWidth());
                        layoutParams.height = DensityUtil.a(mergedCoverComponentBean.getHeight());
                        mIndividualStoresCover.setLayoutParams(layoutParams);
                        // FIT_XY stretches the image to exactly those bounds and ignores its
                        // aspect ratio.
                        mIndividualStoresCover.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageManager.a(getContext(), mergedCoverComponentBean.getUrl(), mIndividualStoresCover);
                    }

                    // With no data title, setCardTextViewBold is not called and the title view
                    // keeps its current state.
                    if (template16MsgBean != null && template16MsgBean.getTitle() != null) {
                        setCardTextViewBold(individualStoresCard.getTitle(), template16MsgBean.getTitle(), mIndividualStoresTitle);
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // This call is outside the try, so the send state is refreshed on every bind: after a
        // failure, for other template ids and for an empty style.
        updateSendState();
    }
}
