/*
 * Renders "video" entries of the information list with the nc_detail_item_information_video
 * layout. Only the play icon reacts to taps: it records a click and then opens an in-app URI built
 * from the entry's cover, video and tag fields. Exposure tracking is attached to the same play
 * icon using the entry's mti.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationVideoBinding;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 类型：视频类型
 */
public class VideoItemType implements ItemViewType<InformationModel.InfoList> {


    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_information_video;
    }

    @Override
    public boolean isForViewType(InformationModel.InfoList data, int position) {
        // Compares with the constant first, so a null type is simply not matched.
        return "video".equals(data.type);
    }

    @Override
    public void convert(ViewHolder holder, final InformationModel.InfoList data, int position) {
        // Skips binding when the holder, data or binding is missing.
        if (holder != null && data != null && holder.getBinding() != null) {
            final NcDetailItemInformationVideoBinding binding = (NcDetailItemInformationVideoBinding) holder.getBinding();
            binding.setInfoList(data);
            // update mti
            DetailStatisticUtils.trackInfoList(binding.playIcon, data.mti);
            binding.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ClickTrack(PageType.INFO_LIST, 0, "").bindView(binding.playIcon).commit();
                    DirectManager.getInstance().openUri(buildPlayUrl(data));
                }
            });
            // 立即刷新变更
            binding.executePendingBindings();
        }
    }

    private String buildPlayUrl(InformationModel.InfoList data){
        StringBuffer sb = new StringBuffer();
        sb.append("newcar://openapi/");
        sb.append("openVideoPlay");
        sb.append("?coverUrl=");
        try {
            sb.append(URLEncoder.encode(data.coverUrl, "UTF-8"));
            sb.append("&videoUrl=");
            sb.append(URLEncoder.encode(data.videoUrl, "UTF-8"));
            sb.append("&title=");
            sb.append(URLEncoder.encode(String.valueOf(data.tagText), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
