/*
 * Binds the video brief row of a multi-type list adapter. The delegate claims items whose position
 * field is 1 and fills a label and expandable text from the item's cover info. It reports expand
 * and collapse clicks and exposure through the video tracking helpers. The fragment given at
 * construction gates click tracking, so with a null fragment the toggle callbacks do nothing.
 */
package com.cylavik.nc.detail.modules.video.view.item;

import android.support.v4.app.Fragment;

import com.cylavik.nc.core.widget.ExpandableTextView;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.VideoBriefBinding;
import com.cylavik.nc.detail.modules.video.util.VideoViewUtils;
import com.cylavik.nc.detail.modules.video.repository.model.VideoItem;
import com.cylavik.nc.detail.modules.video.track.VideoTitleShowTrack;
import com.cylavik.nc.detail.network.model.DetailModulesModel.VideoInfo;
import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.mvvm.model.TrackParams;

/**
 * 描述信息的adapter
 */
public class InfoItemViewType implements ItemViewDelegate<VideoItem> {
    private Fragment fragment;

    public InfoItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_video_info;
    }

    @Override
    public boolean isForViewType(VideoItem item, int position) {
        // Matches on the item's own position field, not the adapter position argument.
        return item != null && item.position == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final VideoItem item, int position) {
        // Items without cover info are not bound at all, since every later step reads item.cover.
        if (holder == null || item == null || item.cover == null) {
            return;
        }
        final VideoBriefBinding binding = (VideoBriefBinding) holder.getBinding();
        bindInfo(binding, item.cover);
        // Each toggle first commits a click track named for the action just taken, then re-exposes
        // the view under the opposite label. For example, expanding tracks "展开" and then exposes
        // "收起".
        binding.mBrief.setFullorTakeCallback(new ExpandableTextView.ExpandableFullorTakeListener() {
            @Override
            public void onExpand() {
                if (fragment != null) {
                    new VideoTitleShowTrack(fragment, "展开", item.cover.mti).asyncCommit();
                    bindExpandText(binding, item, "收起");
                }
            }

            @Override
            public void onCollapse() {
                if (fragment != null) {
                    new VideoTitleShowTrack(fragment, "收起", item.cover.mti).asyncCommit();
                    bindExpandText(binding, item, "展开");
                }
            }
        });

        // Initial exposure follows whichever toggle text the view currently shows; if neither is
        // shown, nothing is exposed.
        if (binding.mBrief.isExpandTextShown()) {
            VideoViewUtils.exposeWithTitle(binding.mBrief, "展开");
        } else if (binding.mBrief.isCollapseTextShown()) {
            VideoViewUtils.exposeWithTitle(binding.mBrief, "收起");
        }

        // Flushes pending binding changes now, within this bind call, instead of waiting for the
        // next frame.
        binding.executePendingBindings();
    }

    /**
     * 埋点
     */
    private void bindExpandText(VideoBriefBinding binding, VideoItem item, String flag) {
        if (fragment != null) {
            TrackParams trackParams = item.cover.mti;
            VideoViewUtils.track(binding.mBrief, trackParams);
            VideoViewUtils.exposeWithTitle(binding.mBrief, flag);
        }
    }

    /**
     * 展示数据
     */
    private void bindInfo(VideoBriefBinding binding, VideoInfo info) {
        // A missing classify falls back to an empty label string, while the title is passed
        // unchanged.
        String label = info.classify != null ? info.classify.image : "";
        binding.mLabel.setLabel(label, info.title);
        binding.mBrief.setText(info.text);
    }
}
