/*
 * Binds each card of the hot-collage grid and builds the nested grid of its cars. HotCollageView
 * sets columns to the module's full row width and supplies the host fragment. convert compares
 * each card's span with that width to choose the inner column count and margins, and to decide
 * whether the count and slogan stay. It then hands the card's link and widths to a new
 * HotCollageCarAdapter. Clicking the card body opens the same link the car tiles use.
 */
package com.cylavik.nc.home.wlk.modules.hotcollage.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeHotcollageItemLayoutBinding;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel;
import com.cylavik.nc.home.wlk.statistic.HotCollageItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * @Classname HotCollageItemAdapter
 */
public class HotCollageItemAdapter extends SingleTypeAdapter<HotCollageModel.HotCollageItemModel> {
    /**
     * Full row width in grid columns, taken from maxColumns.
     */
    private int columns;
    private Fragment fragment;

    public HotCollageItemAdapter(Context context, @LayoutRes int layoutResourceId) {
        super(context, layoutResourceId);
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final HotCollageModel.HotCollageItemModel item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        final NcHomeHotcollageItemLayoutBinding binding = (NcHomeHotcollageItemLayoutBinding)holder.getBinding();
        // 占满整行的卡片车辆列表分三列，否则分两列并清空数量和标语
        int isDividedColumN = 2;
        // The clearing happens on the model itself before setItem, so the binding shows the blanks
        // and the card keeps them on later binds and in equals.
        if (item.columns < columns) {
            item.num = "";
            item.sloganImg = "";
            isDividedColumN = 2;
        } else {
            isDividedColumN = 3;
        }
        int spanCount = isDividedColumN;
        // With columns 2, a card spanning 2 is full width and gets zero left margins, while a card
        // spanning 1 gets 10dp. A card spanning more than columns gets three inner columns but
        // still the 10dp margins.
        boolean isDoubleCard = item.columns == columns;
        LinearLayout.LayoutParams tagLp = (LinearLayout.LayoutParams) binding.tagView.getLayoutParams();
        RelativeLayout.LayoutParams subtitleLp = (RelativeLayout.LayoutParams) binding.subtitleView.getLayoutParams();
        tagLp.leftMargin = isDoubleCard ? 0 : DisplayUtil.dpToPx(10.0f);
        subtitleLp.leftMargin = isDoubleCard ? 0 : DisplayUtil.dpToPx(10.0f);
        binding.setItem(item);
        if (!Utils.isListEmpty(item.carList)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and car adapter are made on every bind, so a recycled card
            // never shows another card's cars.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setNestedScrollingEnabled(false);
            HotCollageCarAdapter adapter = new HotCollageCarAdapter(context, item.carList, R.layout.nc_home_hotcollage_car_item);
            adapter.setColumns(columns);
            adapter.setPosition(item.columns);
            adapter.setJumpUrl(item.link);
            adapter.setFragment(fragment);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // With no cars, the inner list is hidden and the card shows only its own content.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setVisibility(View.GONE);
        }

        IndexStatisticUtils.statisticIndex(binding.container, item.mti);

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null) {
                    new HotCollageItemClickTrack(
                            fragment,
                            Mti.getInstance().buildMtiFromView(binding.container),
                            Mti.getInstance().getExtras(binding.container))
                            .send();
                }
                // item is the card captured at bind time, and the listener is replaced on each
                // bind, so a recycled view opens the link of its latest card.
                DirectManager.getInstance().openUri(item.link);
            }
        });
        IndexExposureInfoUtils.exposeEmptyB(binding.container);

        binding.executePendingBindings();
    }
}
