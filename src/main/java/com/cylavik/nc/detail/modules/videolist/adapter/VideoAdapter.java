/*
 * Binds VideoListModel rows into one data-bound item layout. convert fills the audience and car
 * fields, using blanks when car data is missing. It also installs one click listener that
 * dispatches on the view id, binds the cover, and registers page and show tracking for the video
 * and car areas. Video and car clicks commit a click track and then open a link through
 * DirectManager. Consult clicks pass clueParams to VideoListViewModel.submitClue, and the WeChat
 * button opens consult.wechatLink. addItems appends rows and refreshes the whole list.
 */
package com.cylavik.nc.detail.modules.videolist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoListItemBinding;
import com.cylavik.nc.detail.modules.video.track.VideoClickTrack;
import com.cylavik.nc.detail.modules.videolist.track.CarItemClickTrack;
import com.cylavik.nc.detail.modules.videolist.track.CarItemShowTrack;
import com.cylavik.nc.detail.modules.videolist.track.VideoItemClickTrack;
import com.cylavik.nc.detail.modules.videolist.track.VideoItemShowTrack;
import com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel;
import com.cylavik.nc.detail.network.model.VideoListModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

/**
 * 视频列表界面的Adapter
 */
public class VideoAdapter extends SingleTypeAdapter<VideoListModel> {

    /**
     * Used only to build the click track for the WeChat consult button.
     */
    private Fragment fragment;
    /**
     * When null, consult clicks do nothing.
     */
    private VideoListViewModel listViewModel;

    public VideoAdapter(Context context, Fragment fragment, VideoListViewModel listViewModel, List<VideoListModel> items) {
        super(context, items, R.layout.nc_detail_video_list_item);
        this.listViewModel = listViewModel;
        this.fragment = fragment;
    }

    /**
     * add items
     */
    public void addItems(List<VideoListModel> items) {
        // Null or empty input is ignored; otherwise every row is redrawn, not just the new ones.
        if (!Utils.isEmpty(items)) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Null holders or models are skipped without binding, and the holder is tagged with its model
     * before any field is set.
     */
    @Override
    protected void convert(ViewHolder holder, final VideoListModel model, int position) {
        if (holder == null || model == null) {
            return;
        }

        // 记录holder的数据
        holder.setTag(model);

        NcDetailVideoListItemBinding binding = (NcDetailVideoListItemBinding) holder.getBinding();
        // 观看人数
        if (TextUtils.isEmpty(model.audience)) {
            binding.setAudience("");
        } else {
            binding.setAudience(model.audience + ResourceUtil.getString2(R.string.nc_detail_video_list_audience));
        }
        binding.setCar(model.carInfo);
        binding.setIndex(model.index);
        binding.setConfig(BizConfigUtils.isPilotCity());

        // 统计
        bindStatistics(binding, model);


        // 数据为空，显示空的对象
        if (model.carInfo == null) {
            // Every car field is set to "" so that a recycled row does not keep the previous row's
            // car values.
            binding.setConsultText("");
            binding.setCarPrice("");
            binding.setCarPriceDesc("");
            binding.setCarImageUrl("");
            binding.setCarLabel("");
            binding.setCarTitle("");
        } else {
            binding.setCarTitle(model.carInfo.title);
            binding.setCarPrice(model.carInfo.price);
            binding.setCarPriceDesc(model.carInfo.priceDesc);
            binding.setCarImageUrl(model.carInfo.imageUrl);
            binding.setCarLabel(model.carInfo.tag);
            if (model.carInfo.consult == null) {
                binding.setConsultText("");
            } else {
                binding.setConsultText(model.carInfo.consult.text);
            }
        }

        // 点击事件
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same listener serves all clickable views in the row; an id it does not list
                // is ignored.
                int viewId = v.getId();
                if (viewId == R.id.layout_video) { // 点击视频
                    onVideoClick(v, model);
                } else if (viewId == R.id.layout_car) { // 点击新车信息
                    onCarClick(v, model);
                } else if (viewId == R.id.tv_consult) { // 点击咨询
                    onConsultClick(model);
                } else if (viewId == R.id.tv_consult_wechat) {
                    // Only acts when consult data exists, and it commits a VideoClickTrack for the
                    // video list page after opening the link.
                    if (model.carInfo != null && model.carInfo.consult != null) {
                        String uri = model.carInfo.consult.wechatLink;
                        DirectManager.getInstance().openUri(uri);
                        new VideoClickTrack(PageType.VIDEO_LIST, fragment).withView(v).commit();
                    }
                }
            }
        });

        //绑定封面图
        bindCover(binding, model);

        //统计上报
        bindShowTracks(binding, model);

        // 完成绑定
        binding.executePendingBindings();
    }

    /**
     * Tags the consult button with the car's MTI model, or null when the row has no car info.
     */
    private void bindStatistics(NcDetailVideoListItemBinding binding, VideoListModel model) {
        MTIModel mtiModel = null;
        if (model != null && model.carInfo != null) {
            mtiModel = model.carInfo.mti;
        }
        DetailStatisticUtils.trackPage(binding.tvConsult, PageKey.VIDEO_LIST.getPageKeyCode(), mtiModel);
    }

    /**
     * Each area is passed to trackPage before its show track reads the MTI and extras from that
     * same view. The car area is handled only when car info exists.
     */
    private void bindShowTracks(NcDetailVideoListItemBinding binding, VideoListModel model) {
        if (binding == null) {
            return;
        }
        if (binding.layoutVideo != null && model != null) {
            DetailStatisticUtils.trackPage(binding.layoutVideo, PageKey.VIDEO_LIST.getPageKeyCode(), model.mti);
            new VideoItemShowTrack(
                    Mti.getInstance().buildMtiFromView(binding.layoutVideo),
                    Mti.getInstance().getExtras(binding.layoutVideo)).commit();
        }
        if (binding.layoutCar != null && model != null && model.carInfo != null) {
            // The car layout is tagged with the car's MTI model.
            DetailStatisticUtils.trackPage(binding.layoutCar, PageKey.VIDEO_LIST.getPageKeyCode(), model.carInfo.mti);
            new CarItemShowTrack(
                    Mti.getInstance().buildMtiFromView(binding.layoutCar),
                    Mti.getInstance().getExtras(binding.layoutCar)).commit();
        }
    }

    /**
     * Without a link nothing happens: no click track is committed and no navigation takes place.
     */
    private void onVideoClick(View view, final VideoListModel model) {
        if (model == null || TextUtils.isEmpty(model.link)) {
            return;
        }
        new VideoItemClickTrack(Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).commit();
        String uri = model.link;
        DirectManager.getInstance().openUri(uri);
    }

    /**
     * The track label is the consult text, or "" when there is no consult. Rows without a car link
     * neither track nor navigate.
     */
    private void onCarClick(View view, final VideoListModel model) {
        if (model == null || model.carInfo == null || TextUtils.isEmpty(model.carInfo.link)) {
            return;
        }
        String traceLabel = "";
        if (model.carInfo.consult != null) {
            traceLabel = model.carInfo.consult.text;
        }
        new CarItemClickTrack(
                Mti.getInstance().buildMtiFromView(view),
                Mti.getInstance().getExtras(view),
                traceLabel).commit();
        String uri = model.carInfo.link;
        DirectManager.getInstance().openUri(uri);
    }

    /**
     * Skipped only when coverUrl is null; an empty string is still passed to the cover view
     * together with coverInfo.
     */
    private void bindCover(NcDetailVideoListItemBinding binding, VideoListModel model) {
        if (model == null || model.coverUrl == null) {
            return;
        }
        String coverImg = model.coverUrl;
        binding.videoCover.setCover(coverImg, model.coverInfo);
    }

    /**
     * Requires both a view model and consult data; clueParams is forwarded unchanged, even when
     * null.
     */
    private void onConsultClick(VideoListModel model) {
        if (listViewModel == null) {
            return;
        }
        if (model.carInfo != null && model.carInfo.consult != null) {
            String detailVideos = model.carInfo.consult.clueParams;
            listViewModel.submitClue(detailVideos);
        }
    }
}
