/*
 * Adapter item type for the video info block in the detail list; it takes entities whose type is
 * 1. convert sets the classify image and title on the label and the brief text on an expandable
 * text view. It then installs expand and collapse callbacks, and each sends a text click event and
 * exposes the block again under the opposite tab name. After binding, it exposes the tab text
 * shown at that moment, 展开 or 收起, when either one is shown.
 */
package com.cylavik.nc.detail.modules.video.view.item;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.widget.ExpandableTextView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoInfoBinding;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.track.VideoTextClickTrack;
import com.cylavik.nc.detail.modules.video.util.VideoExposureUtils;
import com.cylavik.nc.detail.network.model.VideoDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class VideoInfoItemViewType implements ItemViewType<VideoItemEntity> {
    /**
     * Needed by the expand and collapse callbacks; when null, neither tracking nor re-exposure
     * happens.
     */
    private Fragment fragment;

    public VideoInfoItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_video_info;
    }

    @Override
    public boolean isForViewType(VideoItemEntity item, int position) {
        return item != null && item.type == 1;
    }

    @Override
    public void convert(ViewHolder holder, VideoItemEntity item, int position) {
        // Only entities with video info are bound; others keep what the recycled view showed.
        if (holder == null || item == null || item.videoInfo == null) {
            return;
        }
        NcDetailVideoInfoBinding binding = (NcDetailVideoInfoBinding) holder.getBinding();
        bindInfo(binding, item.videoInfo);
        // After an expand the control reads 收起, so that name is exposed, and after a collapse 展开
        // is exposed. The click event itself is tagged with the action just taken.
        binding.briefView.setFullorTakeCallback(new ExpandableTextView.ExpandableFullorTakeListener() {
            @Override
            public void onExpand() {
                if (fragment != null) {
                    new VideoTextClickTrack(fragment, "展开", item.videoInfo.mti).send();
                    onExpandStateChanged(binding, item, "收起");
                }
            }

            @Override
            public void onCollapse() {
                if (fragment != null) {
                    new VideoTextClickTrack(fragment, "收起", item.videoInfo.mti).send();
                    onExpandStateChanged(binding, item, "展开");
                }
            }
        });
        // Checked right after setText, so the exposure matches the control shown at bind time;
        // when neither control is shown, nothing is exposed here.
        if (binding.briefView.isExpandTextShown()) {
            VideoExposureUtils.exposeSectionTab(binding.briefView, "展开");
        } else if (binding.briefView.isCollapseTextShown()) {
            VideoExposureUtils.exposeSectionTab(binding.briefView, "收起");
        }
        binding.executePendingBindings();
    }

    private void onExpandStateChanged(NcDetailVideoInfoBinding binding, VideoItemEntity item, String toTabName) {
        if (fragment == null) {
            return;
        }
        MTIModel mti = item.videoInfo.mti;
        // The MTI model is attached again before the new tab name, so the exposure carries the
        // video's model.
        VideoExposureUtils.exposeMti(binding.briefView, mti);
        VideoExposureUtils.exposeSectionTab(binding.briefView, toTabName);
    }

    private void bindInfo(NcDetailVideoInfoBinding binding, VideoDetailModel.VideoInfoBean bean) {
        // A missing classify passes an empty image string to the label.
        String classify = bean.classify != null ? bean.classify.image : "";
        binding.titleLabel.setLabel(classify, bean.title);
        binding.briefView.setText(bean.text);
    }
}
