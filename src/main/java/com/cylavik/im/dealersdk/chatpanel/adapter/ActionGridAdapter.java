/*
 * Feeds a GridView of action entries, each shown as an icon, a name and an optional red dot. The
 * list passed to setData is held by reference, so showRedDot changes the caller's own items. A
 * clickable flag switches every icon between its normal image and its disabled resource. After
 * setData the caller must refresh the grid itself, while setClickable and showRedDot call
 * notifyDataSetChanged on their own.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.imsdk.utils.CommonUtils;

import java.util.Iterator;
import java.util.List;

public class ActionGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ActionItemData> mData;
    private boolean mIsClickable = true;

    public ActionGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list reports zero items, so the grid does not ask getItem or getView for any position
     * before setData supplies a list.
     */
    public int getCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_action_grid_item, null);
            holder.actionImg = convertView.findViewById(R.id.action_img);
            holder.actionName = convertView.findViewById(R.id.action_name);
            holder.redDot = convertView.findViewById(R.id.item_red_dot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the recycled row's old text, icon and dot in place.
        ActionItemData itemData = mData.get(position);
        if (itemData != null) {
            holder.actionName.setText(itemData.actionName);
            if(mIsClickable) {
                // While clickable, a URL that CommonUtils.isNull does not reject is handed to
                // ImageManager.a, and actionImgRes is used otherwise; when not clickable, the
                // disabled resource is used and the URL is ignored.
                String actionImgUrl = itemData.actionImgUrl;
                if (!CommonUtils.getInstance().isNull(actionImgUrl)) {
                    ImageManager.a(mContext, actionImgUrl, holder.actionImg);
                } else {
                    holder.actionImg.setImageResource(itemData.actionImgRes);
                }
            }else {
                holder.actionImg.setImageResource(itemData.actionImgResDis);
            }
            if (itemData.showRedDot) {
                holder.redDot.setVisibility(View.VISIBLE);
            } else {
                holder.redDot.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public class ViewHolder{
        ImageView actionImg;
        TextView actionName;
        View redDot;
    }

    public void setData(List<ActionItemData> list) {
        mData = list;
    }

    public List<ActionItemData> getData(){
        return mData;
    }

    public void setClickable(boolean clickable){
        // Refreshes only on an actual change, so repeated calls with the same value do not redraw
        // the grid.
        if(mIsClickable != clickable){
            mIsClickable = clickable;
            notifyDataSetChanged();
        }
    }

    public boolean isClickable(){
        return mIsClickable;
    }

    public void showRedDot(String actionId, boolean isShow){
        if(mData == null || mData.isEmpty()){
            return;
        }
        Iterator<ActionItemData> iterator = mData.iterator();
        ActionItemData data;
        while (iterator.hasNext()){
            data = iterator.next();
            if(data == null){
                continue;
            }
            // Stops at the first item whose id matches, so later items with the same id keep their
            // old dot state; no match means no refresh.
            if(data.actionId.equals(actionId)){
                data.showRedDot = isShow;
                notifyDataSetChanged();
                break;
            }
        }

    }
}
