/*
 * Binds the car tiles inside one hot-collage card, drawing each tile from a CarItemModel.
 * HotCollageItemAdapter sets the full row width, the card's own span, its link and the host
 * fragment before the list is shown. convert then picks a compact or full tile layout from those
 * two widths, attaches the car's tracking data, and makes every tile open the card link.
 */
package com.cylavik.nc.home.wlk.modules.hotcollage.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.databinding.NcHomeHotcollageCarItemBinding;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel;
import com.cylavik.nc.home.wlk.statistic.HotCollageItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * @Classname HotCollageCarAdapter
 */
public class HotCollageCarAdapter extends SingleTypeAdapter<HotCollageModel.CarItemModel> {
    /**
     * Card link shared by all tiles and opened on any tile click.
     */
    private String jumpUrl;
    private Fragment fragment;
    /**
     * Span of the enclosing card as set by HotCollageItemAdapter, not a list index.
     */
    private int position;
    private int columns;

    public HotCollageCarAdapter(Context context, List<HotCollageModel.CarItemModel> items, @LayoutRes int layoutResourceId) {
        super(context, items, layoutResourceId);
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public void setColumns(int columns){
        this.columns = columns;
    }

    @Override
    protected void convert(ViewHolder holder, HotCollageModel.CarItemModel item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        final NcHomeHotcollageCarItemBinding binding = (NcHomeHotcollageCarItemBinding) holder
                .getBinding();
        // Both branches below set every visibility, gravity and margin, because a recycled tile
        // keeps whatever the previous bind left in its layout params.
        RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) binding.titleView
                .getLayoutParams();
        RelativeLayout.LayoutParams hintLp = (RelativeLayout.LayoutParams) binding.iconImage
                .getLayoutParams();
        // 卡片未占满整行时使用紧凑样式
        if (this.position < columns) {
            // Compact tile: with columns 2, a card spanning 1 lands here, while a card spanning 2
            // gets the full layout below.
            binding.subtitleView.setVisibility(View.GONE);
            binding.originalPriceView.setVisibility(View.GONE);
            binding.titleView.setGravity(Gravity.CENTER_HORIZONTAL);

            titleLp.topMargin = DisplayUtil.dpToPx(0.0f);
            hintLp.width = DisplayUtil.dpToPx(16.0f);
            hintLp.leftMargin = DisplayUtil.dpToPx(10.0f);
            binding.hintView.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.originalPriceView.setVisibility(View.VISIBLE);
            binding.titleView.setGravity(Gravity.LEFT);

            titleLp.topMargin = DisplayUtil.dpToPx(4.0f);
            hintLp.width = DisplayUtil.dpToPx(25.0f);
            hintLp.leftMargin = DisplayUtil.dpToPx(5.0f);
            binding.hintView.setVisibility(View.VISIBLE);
        }

        // Hands the car's mti to the container view; the click handler later builds its tracking
        // payload from that same view.
        IndexStatisticUtils.statisticIndex(binding.containerView, item.mti);
        binding.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking is skipped when there is no fragment, but the link still opens.
                if (fragment != null) {
                    new HotCollageItemClickTrack(
                            fragment,
                            Mti.getInstance().buildMtiFromView(binding.containerView),
                            Mti.getInstance().getExtras(binding.containerView))
                            .send();
                }
                DirectManager.getInstance().openUri(jumpUrl);
            }
        });
        // The model is set after the manual layout changes, and executePendingBindings applies it
        // now rather than on the next frame.
        binding.setModel(item);
        binding.executePendingBindings();
    }
}
