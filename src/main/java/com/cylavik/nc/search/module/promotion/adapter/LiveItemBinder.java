/*
 * Binds one non-gift tile of the horizontal promotion row. Each bind sizes the tile to a third of
 * the usable width, sets the click handler and title data, colours the slogan, switches among
 * three status layouts and sends a show-tracking event. A click opens the item according to its
 * status and sends a click event. The row's binding is kept in a field that every helper reads, so
 * convert must set it before they run.
 */
package com.cylavik.nc.search.module.promotion.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.widget.indicator.BarsIndicator;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.binding.LiveItemBinding;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;
import com.cylavik.nc.search.track.SearchPositionClickTrack;
import com.cylavik.nc.search.track.SearchPositionShowTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class LiveItemBinder implements ItemViewType<ResourceModel.LiveInfo> {
    /**
     * Holds only the most recently bound row's binding and is overwritten on each convert call.
     */
    private LiveItemBinding holder;

    @Override
    public int getViewType() {
        return R.layout.nc_search_live_item;
    }

    @Override
    public boolean isForViewType(ResourceModel.LiveInfo liveInfo, int position) {
        // Items flagged selected are the gift entries PromotionView builds and go to
        // RedPacketItemBinder, so each item matches exactly one of the two binders.
        return !liveInfo.selected;
    }

    @Override
    public void convert(ViewHolder itemViewHolder,
                           ResourceModel.LiveInfo liveInfo,
                           int position) {

        if (itemViewHolder == null || liveInfo == null) {
            return;
        }
        holder = (LiveItemBinding) itemViewHolder.getBinding();
        if (holder == null) {
            return;
        }

        // adjustSize reads holder.clickFrame, so it must come after holder is assigned;
        // executePendingBindings applies the data-binding variables now rather than on the next
        // frame.
        adjustSize(position);
        holder.setClickListener(view -> onItemClick(liveInfo, position, view));
        holder.setTitleBean(liveInfo);
        bindLabels(liveInfo);
        holder.executePendingBindings();

        new SearchPositionShowTrack(
                position,
                ResourceUtils.getString2(R.string.nc_search_live),
                liveInfo.sceneId
        ).asyncCommit();
    }

    private void onItemClick(final ResourceModel.LiveInfo liveInfo, final int position, View view) {
        handleClick(liveInfo, position);
    }

    private void handleClick(final ResourceModel.LiveInfo liveInfo, final int position) {
        // Status 3 opens through RouteNavigator with the room and scene ids and the status as the
        // string "3"; any other status opens the item's link URI, and the click event is sent in
        // both cases.
        if (liveInfo.liveStatus == 3) {
            RouteNavigator.openLive(liveInfo.roomId, liveInfo.sceneId, String.valueOf(3));

        } else {
            DirectManager.getInstance().openUri(liveInfo.link);
        }
        new SearchPositionClickTrack(
                position,
                ResourceUtils.getString2(R.string.nc_search_live),
                liveInfo.sceneId
        ).asyncCommit();
    }

    private void adjustSize(final int position) {
        FrameLayout frameLayout = holder.clickFrame;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        // Three tiles share the screen width less 32dp and the two 5dp left margins between tiles
        // (the first tile gets none); with a 1080 px screen and those dips at 96 and 30 px, width
        // is (1080 - 96 - 30) / 3 = 318 and height is (int)(318 / 1.33) = 239.
        params.width = (DisplayUtil2.getScreenWidth()
                - DisplayUtil2.dipToPxDefault(32.0F)
                - DisplayUtil2.dipToPxDefault(10.0F)) / 3;
        params.height = (int) (params.width / 1.33d);
        // leftMargin
        params.leftMargin = position == 0 ? 0 : DisplayUtil2.dipToPxDefault(5.0F);
        frameLayout.setLayoutParams(params);
    }

    private void bindLabels(final ResourceModel.LiveInfo liveInfo) {
        TextView textView = holder.titleView;

        // A null or empty colour string leaves the title view's current colour untouched; an
        // unparseable one keeps the default, because Color.parseColor throws and the exception is
        // caught.
        if (!TextUtils.isEmpty(liveInfo.sloganBgColor)) {
            int bgColor = Color.parseColor("#ff7414");
            try {
                bgColor = Color.parseColor(liveInfo.sloganBgColor);

            } catch (Exception e) {
                e.printStackTrace();
            }
            textView.setBackgroundColor(bgColor);
        }

        if (!TextUtils.isEmpty(liveInfo.sloganTextColor)) {
            int textColor =  Color.parseColor("#ffffff");
            try {
                textColor = Color.parseColor(liveInfo.sloganTextColor);

            } catch (Exception e) {
                e.printStackTrace();
            }
            textView.setTextColor(textColor);
        }

        // Statuses other than 2 to 5 leave the three layouts as the reused view last showed them.
        switch (liveInfo.liveStatus) {
            case 2: {
                showNormal();
                break;
            }

            case 3:
            case 4: {
                showCountdown();
                break;
            }

            case 5: {
                showEnded();
                break;
            }

            default:
                break;
        }
    }

    private void showNormal() {
        holder.beforeLiveLayout.setVisibility(View.VISIBLE);
        holder.duringLiveLayout.setVisibility(View.GONE);
        holder.afterLiveLayout.setVisibility(View.GONE);
    }

    private void showCountdown() {
        holder.beforeLiveLayout.setVisibility(View.GONE);
        holder.duringLiveLayout.setVisibility(View.VISIBLE);
        holder.afterLiveLayout.setVisibility(View.GONE);

        startAnimation();
    }

    private void showEnded() {
        holder.beforeLiveLayout.setVisibility(View.GONE);
        holder.duringLiveLayout.setVisibility(View.GONE);
        holder.afterLiveLayout.setVisibility(View.VISIBLE);
    }

    private void startAnimation() {
        // The indicator is created and started once per row view; rebinds reuse the running one.
        if (holder.rootView.getBackground() instanceof BarsIndicator) {
            return;
        }
        BarsIndicator barsIndicator = new BarsIndicator();
        holder.rootView.setBackground(barsIndicator);
        barsIndicator.start();
    }
}
