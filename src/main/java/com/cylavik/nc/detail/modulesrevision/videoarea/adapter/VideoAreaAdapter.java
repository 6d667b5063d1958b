/*
 * RecyclerView adapter with one item layout for the video area list. Each bind registers exposure
 * for the item's mti, sizes the photo view to half the free screen width at a fixed height, binds
 * the item, and attaches a click that tracks and then opens the item's link. Screen width and
 * margins are measured once, when the adapter is built.
 */
package com.cylavik.nc.detail.modulesrevision.videoarea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaItemBinding;
import com.cylavik.nc.detail.modulesrevision.videoarea.view.VideoAreaFragment;
import com.cylavik.nc.detail.network.model.VideoAreaModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.videoarea.VideoAreaItemClickTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class VideoAreaAdapter extends SingleTypeAdapter<VideoAreaModel.VideoBean> {

    // 列表屏幕宽度
    private int screenWidth;

    // 列表Item间隔
    private int horizontalMargin;

    public VideoAreaAdapter(Context context, List<VideoAreaModel.VideoBean> list) {
        super(context, list, R.layout.nc_detail_video_area_item);

        screenWidth = DisplayUtil.getScreenWidth();
        // Two 16dp side margins plus an 8dp gap between the two columns. At density 3 this is 48 *
        // 2 + 24 = 120px.
        horizontalMargin = DisplayUtil.dpToPx(16f) * 2 + DisplayUtil.dpToPx(8f);
    }

    @Override
    protected void convert(ViewHolder holder, VideoAreaModel.VideoBean item, int position) {
        // A null holder or item skips binding, so the view keeps whatever it showed before.
        if (holder == null || item == null) {
            return;
        }

        // Exposure is registered on the item view at every bind, using the item's mti.
        DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "901545647196", PageKey.DETAIL.getPageKeyCode(), item.mti);

        // The cast relies on the item layout being a data-binding layout that generates this
        // binding class.
        NcDetailVideoAreaItemBinding binding = (NcDetailVideoAreaItemBinding) holder.getBinding();

        resizeItem(binding);

        binding.setVideo(item);
        DetailStatisticUtils.trackDetail(binding.photoView, item.mti);
        // A new listener replaces the old one at each bind, so a recycled view opens the link of
        // the item it now shows.
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click track is built from the clicked view and committed before the link
                // opens.
                new VideoAreaItemClickTrack(VideoAreaFragment.class.getSimpleName(), Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
                DirectManager.getInstance().openUri(item.link);
            }
        });
        // Applies the bindings now instead of on the next frame, so a recycled view shows the new
        // item at once.
        binding.executePendingBindings();
    }

    /**
     * 重新计算item大小
     */
    private void resizeItem(NcDetailVideoAreaItemBinding binding) {
        ViewGroup.LayoutParams layoutParams = binding.photoView.getLayoutParams();
        // Example: a 1080px screen with 120px of margins gives (1080 - 120) / 2 = 480px; integer
        // division drops an odd pixel. The height is a fixed 109dp, whatever the width.
        layoutParams.width = (screenWidth - horizontalMargin) / 2;
        layoutParams.height = DisplayUtil.dpToPx(109f);
        binding.photoView.setLayoutParams(layoutParams);
    }
}
