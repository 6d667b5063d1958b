/*
 * Lists payment channels in a RecyclerView, with an optional fold that shows only the leading
 * channels plus one "more" row. setPayModes copies the data, works out the fold state and
 * refreshes the list. getItemCount and getItemViewType read that state to choose how many rows
 * there are and which row is the "more" entry. Tapping "more" sets expanded and redraws the full
 * list, while channel taps are passed to the registered OnItemClickListener, if one is set.
 */
package com.cylavik.im.paysdk.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.util.ChannelUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseChannelAdapter extends RecyclerView.Adapter {
    private List<PayModeData> payModes = new ArrayList<>();
    /**
     * Number of leading items whose fold is 0; it shapes the row count only while expanded is
     * false, where it is the number of channel rows shown before the "more" row.
     */
    private int collapsedCount;
    private boolean expanded;

    private void onChannelClick(PayModeData payMode, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(payMode);
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PayModeData item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns this ViewHolder type for both view
        // types.
        ViewHolder vHolder = (ViewHolder) holder;
        bindItemViewHolder(vHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setPayModes(List<PayModeData> modes) {
        payModes.clear();
        // Copies the elements into the adapter's own list, so later structural changes to the
        // caller's list do not alter the rows until setPayModes is called again.
        payModes.addAll(modes);
        // Must run after the copy, because updateFoldState compares the leading count against
        // payModes.size().
        updateFoldState(payModes);
        notifyDataSetChanged();
    }

    // Counts the leading unfolded channels; the list starts expanded when none or all of them are unfolded.
    private void updateFoldState(List<PayModeData> payModeList) {
        collapsedCount = 0;
        for (PayModeData payMode : payModeList) {
            if (payMode.fold != 0) break;
            ++collapsedCount;
        }
        // Example: fold values 0,0,1,1 give collapsedCount 2 and expanded false, so three rows
        // show: two channels and the "more" row.
        expanded = collapsedCount == 0 || collapsedCount == payModes.size();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_chanel_item, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_more_item, parent, false);
        }
        return new ViewHolder(itemView);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            PayModeData item = payModes.get(position);
            holder.channelIcon.setImageResource(ChannelUtil.getInstance().getChannelIconRes(item.payType));
            holder.channelText.setText(item.payDesc);
            holder.recommendIcon.setVisibility(item.recommend == 1 ? View.VISIBLE : View.GONE);
            // The check icon only mirrors isSelect from the data, and the adapter never changes
            // it, so a new selection appears only after the models change and the list is
            // refreshed.
            holder.selectIcon.setImageResource(item.isSelect ? R.drawable.icon_s : R.drawable.icon_n);
            holder.sloganText.setVisibility(TextUtils.isEmpty(item.slogan) ? View.GONE : View.VISIBLE);
            holder.sloganText.setText(item.slogan);
            // The lambda captures this row's item, and rebinding a recycled holder replaces the
            // listener, so a tap always reports the item currently bound.
            holder.itemView.setOnClickListener(v -> onChannelClick(item, v));
        } else {
            holder.itemView.setOnClickListener(this::onMoreClick);
        }
    }

    private void onMoreClick(View v) {
        // Only expands. Nothing in this class folds the list again until setPayModes recomputes
        // the state.
        expanded = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // While collapsed, one row is added for the "more" entry, so collapsedCount 2 gives 3
        // rows.
        return expanded ? payModes.size() : collapsedCount + 1;
    }

    // While collapsed, the last item is the "more" entry (type 1).
    @Override
    public int getItemViewType(int position) {
        return !expanded && position >= getItemCount() - 1 ? 1 : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * One holder class serves both layouts, and its view fields are only read for type 0 rows in
     * bindItemViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView channelIcon, recommendIcon, selectIcon;
        TextView channelText, sloganText;

        public ViewHolder(View itemView) {
            super(itemView);
            channelIcon = itemView.findViewById(R.id.iv_channel);
            recommendIcon = itemView.findViewById(R.id.iv_recommend);
            selectIcon = itemView.findViewById(R.id.iv_channel_select);
            channelText = itemView.findViewById(R.id.tv_chanel);
            sloganText = itemView.findViewById(R.id.tv_chanel_slogan);
        }
    }
}
