/*
 * Renders a template 10 after-sale card: a title plus a grid of items, each with an image and a
 * caption, laid out on the send or receive side depending on the sender. onSetUpView parses the
 * message JSON and takes the cached style for its style id. It merges style and data into one
 * ComponentBean per image and per caption, then hands both lists to GridAdapter. Tapping a grid
 * cell runs the action of the matching item's top image, and long-pressing the container reports
 * the message as a bubble long-click. Binding exceptions are printed and logged.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.CustomGridView;
import com.cylavik.im.imsdk.bean.card.template.TemplateAfterSaleCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template10MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleCardRow extends BaseCardRow {


    private CardTextView mTitle;
    /**
     * Grid whose cells come from a new GridAdapter each time onSetUpView runs.
     */
    private CustomGridView mGrid;
    private LinearLayout mContainer;

    public AfterSaleCardRow(Context context,ChatMsgEntity message, int position, BaseAdapter adapter, int type, long time) {
        super(context,message, position, adapter, type, time);
    }


    @Override
    protected void onInflatView() {
        // The layout depends on whether the current user sent the message, so the same card type
        // gets a send or a receive appearance.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_after_sale_send_card : R.layout.item_after_sale_receive_card, this);
    }

    @Override
    protected void onFindViewById() {
        mContainer = findViewById(R.id.ll_card_after_sale_container);
        mTitle = findViewById(R.id.tv_after_sale_title);
        mGrid = findViewById(R.id.gv_card_after_sale);
    }

    @Override
    protected void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        try {
            MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Content that fails to parse, or that is not template 10, leaves the card empty.
            if (msgBean == null || msgBean.getTemplateId() != 10) {
                return;
            }
            // Here the style comes back as an object and is cast; a style of another type throws
            // ClassCastException, which the catch below handles.
            TemplateAfterSaleCard style = (TemplateAfterSaleCard) DataManager.getInstance().getCardStyle(msgBean.getStyleId());
            Template10MsgBean data = JSON.parseObject(msgBean.getCardData(), Template10MsgBean.class);
            final ComponentBean titleData = data.getTitle();

            // Without a style nothing is bound, not even the title, even though the data was
            // parsed.
            if (style != null) {
                ComponentBean titleComponent = mergeWidget2Component(style.getTitle(), titleData);
                mTitle.setStyleDataSingleLine(titleComponent);
                final List<Template10MsgBean.AfterSaleItemBean> itemList = data.getList();
                TemplateAfterSaleCard.AfterSaleItem itemStyle = style.getItem();

                // Both lists are filled in the same pass over itemList, so index i in each of
                // them, and in itemList, refers to the same item; the click handler below depends
                // on this.
                List<ComponentBean> mImgList = new ArrayList<>();
                List<ComponentBean> mTextList = new ArrayList<>();

                for (Template10MsgBean.AfterSaleItemBean itemData : itemList) {
                    ComponentBean component = new ComponentBean();
                    // The image size comes only from the shared item style and the URL only from
                    // each item's data, so every cell image has the same size, e.g. a 50x50 style
                    // gives all items 50x50.
                    component.setWidth(itemStyle.getTopImg().getWidth());
                    component.setHeight(itemStyle.getTopImg().getHeight());
                    component.setUrl(itemData.getTopImg().getUrl());

                    // Captions instead merge each item's text with the caption style through the
                    // base helper.
                    ComponentBean componentBean = mergeWidget2Component(itemStyle.getBottomText(), itemData.getBottomText());

                    mImgList.add(component);
                    mTextList.add(componentBean);
                }
                GridAdapter adapter = new GridAdapter(mImgList, mTextList);
                mGrid.setAdapter(adapter);
                mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes itemList directly, which works because GridAdapter has
                        // exactly one cell per item, in the same order.
                        handleClickAction(itemList.get(position).getTopImg(), msgBean);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("AfterSaleCardRow", e, "");
        }
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Forwards the message to the bubble long-click listener when one is set, and returns true
        // so the event is consumed even without a listener.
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

    /**
     * Adapter over the two parallel image and caption lists; getCount uses the image list, so the
     * caption list must be at least as long, which the single build loop ensures.
     */
    static class GridAdapter extends BaseAdapter {
        List<ComponentBean> imgList;
        List<ComponentBean> txtList;
        List<Template10MsgBean.AfterSaleItemBean> dataList;

        public GridAdapter(List<ComponentBean> imgList, List<ComponentBean> txtList) {
            this.imgList = imgList;
            this.txtList = txtList;
        }

        @Override
        public int getCount() {
            // A null list yields zero cells instead of failing.
            return imgList == null ? 0 : imgList.size();
        }

        @Override
        public Object getItem(int position) {
            return imgList == null ? null : imgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Cells are recycled: a new view is inflated and its holder stored as the tag only
            // when no convertView is offered; otherwise the stored holder is read back, avoiding
            // repeated view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.after_sale_inner_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.mItemIcon.setStyleData(imgList.get(position));
            holder.mItemText.setStyleData(txtList.get(position));
            return convertView;
        }

        /**
         * Caches the icon and caption views of one grid cell.
         */
        public class ViewHolder {
            public final View mView;
            public final CardImageView mItemIcon;
            public final CardTextView mItemText;

            public ViewHolder(View view) {
                mView = view;
                mItemIcon = view.findViewById(R.id.iv_after_sale_item_icon);
                mItemText = view.findViewById(R.id.tv_after_sale_item_txt);
            }
        }
    }
}
