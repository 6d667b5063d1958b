/*
 * Binds gift entries into square tiles sized so that four fit across the screen. Each bind resizes
 * the image, defers the icon load and builds a per-position MTIModel from the adapter-level one
 * for exposure and statistics. It also wires a click that opens the entry's link and records a
 * click track.
 */
package com.cylavik.nc.detail.modulesrevision.promotemeeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemGiftBinding;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class PromoteGiftAdapter extends SingleTypeAdapter<ShopModel.GiftListBean> {

    /**
     * Module-level tracking model shared by all items; each bind copies its module and extra into
     * a fresh model along with the item's position.
     */
    private MTIModel mti;
    private int itemSpacing = DisplayUtil.dpToPx(8.0F);
    /**
     * Screen width minus a 16dp margin on each side and three 8dp gaps, split four ways; at 1080px
     * wide and density 3 this is (1080 - 96 - 72) / 4 = 228px.
     */
    private int itemWidth = (DisplayUtil.getScreenWidth() - (DisplayUtil.dpToPx(16.0F) * 2) - (itemSpacing * 3)) / 4;

    public PromoteGiftAdapter(Context context,MTIModel mti) {
        super(context, R.layout.nc_detail_item_gift);
        this.mti = mti;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopModel.GiftListBean item, final int position) {
        if (holder == null || item == null || holder.getBinding() == null) {
            return;
        }
        final NcDetailItemGiftBinding binding = (NcDetailItemGiftBinding) holder.getBinding();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.LayoutParams(itemWidth, itemWidth);
        } else {
            layoutParams.width = itemWidth;
            layoutParams.height = itemWidth;
        }
        // Every tile, including the last one, gets the spacing as its right margin.
        layoutParams.rightMargin = itemSpacing;
        binding.imageView.setLayoutParams(layoutParams);
        // The load is posted to the image view's queue, so it runs after this bind returns and the
        // new size has been set.
        binding.imageView.post(() -> {
            loadIcon(binding, item);
        });

        // A new model is built even when mti is null, so exposure and statistics still run, with
        // an empty model in that case.
        MTIModel mtiModel = new MTIModel();
        if (mti != null){
            mtiModel.setModule(mti.getModule());
            mtiModel.setPosition(String.valueOf(position));
            mtiModel.setExtra(mti.getExtra());
        }
        //埋点
        DetailListExposureInfoUtils.exposeWithModel(binding.imageView, "", PageKey.DETAIL.getPageKeyCode(), mtiModel);
        DetailStatisticUtils.trackDetail(binding.imageView, mtiModel);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items without a link do nothing on click and record no click track.
                if (TextUtils.isEmpty(item.link)){
                    return;
                }
                DirectManager.getInstance().openApiCommand("", item.link);
                ClickTrack track = new ClickTrack(PageType.DETAIL, 0, "");
                track.bindView(view).commit();
            }
        });
        binding.executePendingBindings();
    }

    private static void loadIcon(NcDetailItemGiftBinding binding, ShopModel.GiftListBean item) {
        SimpleDraweeViewBindingAdapter.setImageUri(binding.imageView, item.icon);
    }
}
