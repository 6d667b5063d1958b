/*
 * Binds recommendation entries into fixed-size cards laid out three across, each showing a slogan
 * with optional custom colors and one of three status panels chosen from liveStatus. convert runs
 * per row: it sizes the card, attaches click handling and tracking data, fills the binding, then
 * sends a show event. Clicks open a live room or a link and send a click event. The helpers read
 * the binding field that convert sets just before calling them.
 */
package com.cylavik.nc.search.module.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.indicator.LineScaleIndicator;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLiveItemBinding;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;
import com.cylavik.nc.search.statistic.RecommendClickTrack;
import com.cylavik.nc.search.statistic.RecommendShowTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RecommendAdapter extends SingleTypeAdapter<RecommendModel.RecommendInfo> {
    /**
     * Holds the binding of the row most recently passed to convert; it is replaced on every bind,
     * not kept per row.
     */
    private NcSearchLiveItemBinding binding;

    public RecommendAdapter(Context context) {
        super(context, R.layout.nc_search_live_item);
    }

    @Override
    protected void convert(ViewHolder holder, final RecommendModel.RecommendInfo recommendInfo, final int
            position) {
        // Rows without a holder, data or a data binding are skipped without change.
        if (holder == null || recommendInfo == null) {
            return;
        }
        binding = (NcSearchLiveItemBinding) holder.getBinding();
        if (binding == null) {
            return;
        }

        adjustItemLayout(position);
        // Attaching the tracking data here lets the show event below read it back from clickArea.
        SearchStatisticUtils.bindMti(binding.clickArea, recommendInfo.mtiModel);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(recommendInfo, position, v);
            }
        });

        binding.setRecommendInfo(recommendInfo);
        bindItem(recommendInfo);
        // Flushes the data binding right away so the row shows its values now rather than on the
        // next frame.
        binding.executePendingBindings();

        new RecommendShowTrack(position, recommendInfo.scenceId)
                .putViewMti(binding.clickArea)
                .asyncCommit();
    }

    private void onItemClick(RecommendModel.RecommendInfo recommendInfo, int position, View v) {
        // A liveStatus of 3 opens the live room by room id and scene id, passing "3" as the
        // status; every other status follows the item's link.
        if (recommendInfo.liveStatus == 3) {
            ArouterUtil.openLive(recommendInfo.roomId, recommendInfo.scenceId, String.valueOf(3));
        } else {
            DirectManager.getInstance().openUri(recommendInfo.link);
        }

        if (binding != null) {
            new RecommendClickTrack(position, recommendInfo.scenceId)
                    .putViewMti(v)
                    .asyncCommit();
        }
    }

    private void adjustItemLayout(int position) {
        FrameLayout clickArea = binding.clickArea;
        FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) clickArea.getLayoutParams();
        // Three items share the screen width minus the side paddings and the gaps between them.
        int realWidth;
        realWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32.0F) - DisplayUtil.dpToPx(10.0F)) / 3;
        frameLayout.width = realWidth;
        // Height keeps a 1.33 width-to-height ratio: on a 1080 px screen at 3x density, (1080 - 96
        // - 30) / 3 = 318 px wide and 318 / 1.33 = 239 px high after truncation.
        frameLayout.height = (int) (realWidth / 1.33);
        // Only the first card has no left margin, so the two 5 dp gaps add up to the 10 dp
        // reserved above.
        frameLayout.leftMargin = position == 0 ? 0 : DisplayUtil.dpToPx(5.0F);
        clickArea.setLayoutParams(frameLayout);
    }

    private void bindItem(RecommendModel.RecommendInfo info) {
        TextView sloganView = binding.slogan;
        // An empty color string leaves the view's color unchanged; an unparsable one falls back to
        // a fixed default instead of throwing.
        if (!TextUtils.isEmpty(info.sloganBgColor)) {
            int bgColor = Color.parseColor("#ff7414");
            try {
                bgColor = Color.parseColor(info.sloganBgColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sloganView.setBackgroundColor(bgColor);
        }
        if (!TextUtils.isEmpty(info.sloganTextColor)) {
            int textColor = Color.parseColor("#ffffff");
            try {
                textColor = Color.parseColor(info.sloganTextColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sloganView.setTextColor(textColor);
        }

        // Status 2 shows llBeforeLive, 3 and 4 show rlDuringLive with the animated indicator, 5
        // shows rlAfterLive, and any other value hides all three; each case sets all three panels
        // so a reused row drops its earlier state.
        switch (info.liveStatus) {
            case 2: {
                showLiveBadge();
            }
            break;
            case 3:
            case 4: {
                showLoadingStatus();
            }
            break;
            case 5: {
                showEndedStatus();
            }
            break;
            default: {
                hideAllStatus();
            }
            break;
        }
    }

    private void hideAllStatus() {
        binding.llBeforeLive.setVisibility(View.GONE);
        binding.rlDuringLive.setVisibility(View.GONE);
        binding.rlAfterLive.setVisibility(View.GONE);
    }

    private void showLiveBadge() {
        binding.llBeforeLive.setVisibility(View.VISIBLE);
        binding.rlDuringLive.setVisibility(View.GONE);
        binding.rlAfterLive.setVisibility(View.GONE);
    }

    private void showLoadingStatus() {
        binding.llBeforeLive.setVisibility(View.GONE);
        binding.rlDuringLive.setVisibility(View.VISIBLE);
        binding.rlAfterLive.setVisibility(View.GONE);

        startLoadingIndicator();
    }

    private void showEndedStatus() {
        binding.llBeforeLive.setVisibility(View.GONE);
        binding.rlDuringLive.setVisibility(View.GONE);
        binding.rlAfterLive.setVisibility(View.VISIBLE);
    }

    private void startLoadingIndicator() {
        // The indicator is created and started once per row view; rebinds reuse the running one.
        if (binding.rootView.getBackground() instanceof LineScaleIndicator) {
            return;
        }
        LineScaleIndicator lineScaleIndicator = new LineScaleIndicator();
        binding.rootView.setBackground(lineScaleIndicator);
        lineScaleIndicator.start();
    }

}
