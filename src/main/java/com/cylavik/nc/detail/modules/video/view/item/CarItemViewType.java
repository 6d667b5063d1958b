/*
 * Adapter item type that binds the car-source card in the video detail list and takes only
 * entities whose type is 2. convert stores the entity as the holder tag and pushes the item, its
 * selection and the pilot-city flag into the data binding. It then registers page statistics on
 * the card root and exposure on the card layout, and installs one click listener that dispatches
 * by view id. A card click opens the car link, a consult click sends the clue parameters through
 * the view model, and a WeChat consult click opens its link. The card and consult paths send their
 * tracking events only when a fragment is present.
 */
package com.cylavik.nc.detail.modules.video.view.item;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeCarBinding;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.track.VideoClickTrack;
import com.cylavik.nc.detail.modules.video.track.VideoReferCarClickTrack;
import com.cylavik.nc.detail.modules.video.util.VideoExposureUtils;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class CarItemViewType implements ItemViewType<VideoItemEntity> {
    /**
     * Used to build click tracking events; when null, the card and consult clicks send no
     * tracking.
     */
    private Fragment fragment;
    /**
     * Receives the consult clue parameters; when null, a consult click only tracks.
     */
    private VideoViewModel viewModel;

    public CarItemViewType(Fragment fragment, VideoViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_video_item_type_car;
    }

    @Override
    public boolean isForViewType(VideoItemEntity item, int position) {
        // Routes list entities with type 2 to this layout; the sibling item types take 1 and 3.
        return item != null && item.type == 2;
    }

    @Override
    public void convert(ViewHolder holder, VideoItemEntity item, int position) {
        // Entities without car data are not bound, so the recycled view keeps what it showed
        // before.
        if (holder == null || item == null || item.car == null) {
            return;
        }
        holder.setTag(item);
        NcDetailVideoItemTypeCarBinding binding = (NcDetailVideoItemTypeCarBinding) holder.getBinding();
        binding.setItem(item);
        binding.setSelected(item.selected);
        // Read on every bind, so a recycled card picks up the current pilot-city setting.
        binding.setPilotCity(BizConfigUtils.isPilotCity());
        bindStatistics(binding, item);
        // One listener serves every clickable view and dispatches on view id. It captures this
        // bind's item, and binding the holder again sets a new listener for the new item.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.item_root) {
                    onReferCarClick(item);
                } else if (id == R.id.tv_consult) {
                    onConsultClick(item);
                } else if (id == R.id.tv_consult_wechat) {
                    // Checked again at click time; without consult data the WeChat click does
                    // nothing, not even tracking.
                    if (item.car != null && item.car.consult != null) {
                        DirectManager.getInstance().openUri(item.car.consult.wechatLink);
                        new VideoClickTrack(PageType.VIDEO_PAGE, fragment).withView(v).send();
                    }
                }
            }
        });
        bindExposure(binding, item);
        // Applies the binding variables now instead of on the next frame, so the card shows this
        // item's data as soon as the holder is displayed.
        binding.executePendingBindings();
    }

    /**
     * 绑定数据统计
     */
    private void bindStatistics(NcDetailVideoItemTypeCarBinding binding, VideoItemEntity item) {
        // A missing car leaves the model null, and it is still passed to trackPage for the card
        // root.
        MTIModel mtiModel = null;
        if (item != null && item.car != null) {
            mtiModel = item.car.mti;
        }
        DetailStatisticUtils.trackPage(binding.itemRoot, PageKey.VIDEO_PAGE.getPageKeyCode(), mtiModel);
    }

    private void bindExposure(NcDetailVideoItemTypeCarBinding binding, VideoItemEntity item) {
        if (binding == null || binding.layoutCard == null) {
            return;
        }
        // item.car is non-null here because convert returns early without it.
        MTIModel mtiModel = item.car.mti;
        // The car's MTI model and the card exposure go on layoutCard, while the page statistics
        // were placed on itemRoot.
        VideoExposureUtils.exposeMti(binding.layoutCard, mtiModel);
        VideoExposureUtils.exposeVideoCard(binding.layoutCard);
    }

    // 车源卡点击
    private void onReferCarClick(VideoItemEntity item) {
        MTIModel mtiModel = null;
        if (item != null && item.car != null) {
            mtiModel = item.car.mti;
            // An empty link skips navigation, but the click is still tracked.
            if (!TextUtils.isEmpty(item.car.link)) {
                DirectManager.getInstance().openUri(item.car.link);
            }
        }
        if (fragment != null) {
            new VideoReferCarClickTrack(fragment, mtiModel).send();
        }
    }

    // 立即询价点击
    private void onConsultClick(VideoItemEntity item) {
        MTIModel mtiModel = null;
        // The tracking source stays an empty string when there is no consult, and otherwise takes
        // the consult's text.
        String from = "";
        if (item != null && item.car != null) {
            mtiModel = item.car.mti;
            if (item.car.consult != null) {
                from = item.car.consult.text;
            }
            if (viewModel != null && item.car.consult != null) {
                // Clue submission is delegated to the view model; the tracking below runs whether
                // or not a clue was sent.
                viewModel.sendCluePlatform(item.car.consult.clueParams);
            }
        }
        if (fragment != null) {
            new VideoReferCarClickTrack(fragment, mtiModel, from).send();
        }
    }
}
