/*
 * Renders a template 9 card with a title, a list of left/right text lines and a map image. For
 * each data line it builds a horizontal row of two single-line CardTextViews, pairing the line
 * with the style item at the same index. Rows whose two texts both end up hidden are not attached.
 * The map image is sized and loaded from the merged bottom-image style and data. The tap action is
 * wired from the data before the styling, and the send state is refreshed at the end of the try.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.gallery.ImageManager;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateLocationCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template9MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import java.util.List;

public class LocationCardRow extends BaseCardRow {


    private LinearLayout mContainer;
    private CardTextView mTitle;
    private ImageView mLocation;
    private LinearLayout mContentLayout;

    public LocationCardRow(Context context, ChatMsgEntity entity, int position, BaseAdapter adapter, int mFontSize, long lastMsg) {
        super(context, entity, position, adapter, mFontSize, lastMsg);
    }

    @Override
    protected void onInflatView() {
        // Messages sent by the current user get the send layout and others the receive layout.
        // Both layouts must hold all four ids looked up below.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_location_send_card :
                R.layout.item_location_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mTitle = (CardTextView) findViewById(R.id.tv_location_title);
        mContainer = (LinearLayout) findViewById(R.id.ll_card_location_container);
        mLocation = (ImageView) findViewById(R.id.iv_location);
        mContentLayout = (LinearLayout) findViewById(R.id.llyt_content);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            if (msgContentBean != null && msgContentBean.getTemplateId() == 9) {
                // The cached style is cast straight to the location template type. A mismatched
                // type throws into the catch and skips updateSendState.
                TemplateLocationCard locationModel = (TemplateLocationCard)DataManager.getInstance().getCardStyle(msgContentBean.getStyleId());
                Template9MsgBean locationMsgBean = JSON.parseObject(msgContentBean.getCardData(), Template9MsgBean.class);
                if (locationMsgBean != null) {
                    ActionBean action = locationMsgBean.getAction();
                    if (action != null) {
                        // The tap action comes from the data alone, so it is wired even when no
                        // style is cached.
                        setOnClickAction(action, msgContentBean, mContainer);
                    }
                }
                if (locationModel != null && locationMsgBean != null) {

                    //标题
                    setCardTextView(locationModel.getTitle(), locationMsgBean.getTitle(), mTitle);

                    //内容
                    List<TemplateLocationCard.LocationItem> styleList = locationModel.getList();
                    List<Template9MsgBean.LineBean> dataList = locationMsgBean.getList();
                    // Old lines are cleared only when the new data has at least one line. With a
                    // null or empty list, the container keeps whatever children it already holds.
                    if (dataList != null && dataList.size() > 0) {
                        mContentLayout.removeAllViews();
                        // pos counts data lines, hidden ones included, so style item k always goes
                        // with data line k. With three data lines and two style items, the third
                        // line gets a null style.
                        int pos = 0;
                        for (Template9MsgBean.LineBean bean : dataList) {
                            // A line past the style list is drawn from its data alone.
                            TemplateLocationCard.LocationItem style = styleList != null && pos < styleList.size() ? styleList.get(pos) : null;
                            LinearLayout linearLayout = new LinearLayout(mContext);
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setLayoutParams(layoutParams);
                            CardTextView left = new CardTextView(mContext);
                            linearLayout.addView(left);
                            // A null style is passed straight to mergeWidget2Component, so the
                            // merged text is built from the data side alone.
                            left.setStyleDataSingleLine(mergeWidget2Component(style == null ? null : style.getLeftText(), bean.getLeftText()));
                            CardTextView right = new CardTextView(mContext);
                            linearLayout.addView(right);
                            right.setStyleDataSingleLine(mergeWidget2Component(style == null ? null : style.getRightText(), bean.getRightText()));
                            // The right text gets a left padding of DensityUtil.a(8) to separate
                            // it from the left text.
                            right.setPadding(DensityUtil.a(8), 0, 0, 0);
                            // This check reads the visibility each text view holds after
                            // setStyleDataSingleLine has run. A line whose two texts are both
                            // hidden is never attached, so it takes no space and gets no padding.
                            if (left.getVisibility() == View.GONE && right.getVisibility() == View.GONE) {
                                linearLayout.setVisibility(View.GONE);
                            } else {
                                linearLayout.setVisibility(View.VISIBLE);
                                // Only attached lines get the DensityUtil.a(4) padding above and
                                // below.
                                linearLayout.setPadding(0, DensityUtil.a(4), 0, DensityUtil.a(4));
                                mContentLayout.addView(linearLayout);
                            }
                            pos++;
                        }
                    }

                    //地图
                    WidgetBean bottomImgStyle = locationModel.getBottomImg();
                    ComponentBean bottomImgData = locationMsgBean.getBottomImg();
                    // The map is resized only when both the style and the data define a bottom
                    // image; otherwise it keeps its inflated size.
                    if (bottomImgStyle != null && bottomImgData != null) {
                        ComponentBean mergedComponentBean = mergeWidget2Component(bottomImgStyle, bottomImgData);
                        ViewGroup.LayoutParams layoutParams = mLocation.getLayoutParams();
                        layoutParams.width = DensityUtil.a(mergedComponentBean.getWidth());
                        layoutParams.height = DensityUtil.a(mergedComponentBean.getHeight());
                        mLocation.setLayoutParams(layoutParams);
                        ImageManager.a(getContext(), mergedComponentBean.getUrl(), mLocation);
                    }
                }
            }
            // This call is inside the try, so any exception above skips the send-state refresh. A
            // message with another template id still reaches it.
            updateSendState();
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(LocationCardRow.class.getSimpleName(), e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // A long press on the card reports the message to the item listener. Returning true in
        // both branches consumes the gesture, so the container gets no click after it.
        mContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    return true;
                }
                return true;
            }
        });
    }
}
