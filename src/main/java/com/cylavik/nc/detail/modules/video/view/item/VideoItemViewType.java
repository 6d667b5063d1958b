/*
 * Adapter item type for recommended video entries; it takes entities whose type is 3. convert
 * binds the video URL and the pilot-city flag. When the entity has no list model it clears every
 * display variable; otherwise it copies audience, cover and car fields, and clears the car fields
 * when carInfo is absent, so a recycled holder shows nothing from an earlier item. One click
 * listener dispatches by view id to open the recommended video, open the car, send a consult clue
 * or open the WeChat consult link, and each path sends tracking. Exposure is attached separately
 * to the video area and the car area, each only when its data exists.
 */
package com.cylavik.nc.detail.modules.video.view.item;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeVideoBinding;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.track.RecommendVideoCarClickTrack;
import com.cylavik.nc.detail.modules.video.track.RecommendVideoClickTrack;
import com.cylavik.nc.detail.modules.video.track.VideoClickTrack;
import com.cylavik.nc.detail.modules.video.util.VideoExposureUtils;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;
import com.cylavik.nc.detail.network.model.VideoListModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class VideoItemViewType implements ItemViewType<VideoItemEntity> {
    private Fragment fragment;
    /**
     * Receives consult clue parameters; when null, a consult click only tracks.
     */
    private VideoViewModel viewModel;

    public VideoItemViewType(Fragment fragment, VideoViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_video_item_type_video;
    }

    @Override
    public boolean isForViewType(VideoItemEntity item, int position) {
        // Routes list entities with type 3 to this layout.
        return item != null && item.type == 3;
    }

    @Override
    public void convert(ViewHolder holder, VideoItemEntity item, int position) {
        // Unlike the car item type, an entity with no list model is still bound, with blanks.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailVideoItemTypeVideoBinding binding = (NcDetailVideoItemTypeVideoBinding) holder.getBinding();
        // The video URL comes from the entity, not from the list model, so it is set even when the
        // list model is missing.
        binding.setVideoUrl(item.videoUrl);
        binding.setPilotCity(BizConfigUtils.isPilotCity());
        bindStatistics(binding, item);
        // Every display variable is reset to an empty string or null, so a recycled holder shows
        // nothing from its previous item.
        if (item.listModel == null) {
            binding.setAudience("");
            binding.setCarInfo(null);
            binding.setCoverUrl("");
            binding.setConsultText("");
            binding.setPrice("");
            binding.setPriceUnit("");
            binding.setCarImage("");
            binding.setCarTag("");
            binding.setCarTitle("");
        } else {
            if (TextUtils.isEmpty(item.listModel.audience)) {
                binding.setAudience("");
            } else {
                // A non-empty audience gets a viewer-count suffix, so "1024" becomes "1024 人观看"; a
                // null or empty audience shows nothing.
                binding.setAudience(item.listModel.audience + " 人观看");
            }
            binding.setCarInfo(item.listModel.carInfo);
            binding.setCoverUrl(item.listModel.coverUrl);
            // Without car info only the car fields are cleared; the audience and cover set above
            // stay.
            if (item.listModel.carInfo == null) {
                binding.setConsultText("");
                binding.setPrice("");
                binding.setPriceUnit("");
                binding.setCarImage("");
                binding.setCarTag("");
                binding.setCarTitle("");
            } else {
                binding.setCarTitle(item.listModel.carInfo.title);
                binding.setPrice(item.listModel.carInfo.price);
                binding.setPriceUnit(item.listModel.carInfo.priceUnit);
                binding.setCarImage(item.listModel.carInfo.imageUrl);
                binding.setCarTag(item.listModel.carInfo.tag);
                // The consult text is blank when the car has no consult data.
                if (item.listModel.carInfo.consult == null) {
                    binding.setConsultText("");
                } else {
                    binding.setConsultText(item.listModel.carInfo.consult.text);
                }
            }
        }
        // A single listener dispatches on view id and captures this bind's item.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.layout_video) {
                    onRecommendVideoClick(item);
                } else if (id == R.id.layout_car) {
                    onRecommendCarClick(item);
                } else if (id == R.id.tv_consult) {
                    onRecommendConsultClick(item);
                } else if (id == R.id.tv_consult_wechat) {
                    // Checks the whole chain at click time, because listModel or carInfo may be
                    // missing; in that case nothing opens and no tracking is sent.
                    if (item.listModel != null && item.listModel.carInfo != null && item.listModel.carInfo.consult != null) {
                        DirectManager.getInstance().openUri(item.listModel.carInfo.consult.wechatLink);
                        new VideoClickTrack(PageType.VIDEO_PAGE, fragment).withView(v).send();
                    }
                }
            }
        });
        // The title label is set only when a classify exists; otherwise this bind leaves the label
        // as it was.
        bindRecommendHeader(binding, item.listModel);
        bindExposure(binding, item);
        // Applies the pending variables now, so the recycled holder shows this item at once.
        binding.executePendingBindings();
    }

    /**
     * 绑定数据统计
     */
    private void bindStatistics(NcDetailVideoItemTypeVideoBinding binding, VideoItemEntity item) {
        MTIModel mtiModel = null;
        if (item != null && item.listModel != null) {
            mtiModel = item.listModel.mti;
        }
        // The page statistics go on layoutRoot with the list model's MTI, which is null when the
        // list model is missing.
        DetailStatisticUtils.trackPage(binding.layoutRoot, PageKey.VIDEO_PAGE.getPageKeyCode(), mtiModel);
    }

    private void bindExposure(NcDetailVideoItemTypeVideoBinding binding, VideoItemEntity item) {
        if (binding == null) {
            return;
        }
        if (binding.layoutVideo != null) {
            // The video area exposes the list model's MTI, while the car area below uses the car
            // info's own MTI, so each area reports its own model.
            if (item.listModel != null) {
                MTIModel mti = item.listModel.mti;
                VideoExposureUtils.exposeMti(binding.layoutVideo, mti);
                VideoExposureUtils.exposeReferCar(binding.layoutVideo);
            }
        }
        if (binding.layoutCar != null) {
            // Skipped when there is no car info, so the car area gets no exposure then.
            if (item.listModel != null && item.listModel.carInfo != null) {
                MTIModel mti = item.listModel.carInfo.mti;
                VideoExposureUtils.exposeMti(binding.layoutCar, mti);
                VideoExposureUtils.exposeRecommendCar(binding.layoutCar);
            }
        }
    }

    private void bindRecommendHeader(NcDetailVideoItemTypeVideoBinding binding, VideoListModel listModel) {
        if (listModel != null && listModel.classify != null) {
            // The classify name, not an image, is passed to the label here, unlike in the info
            // item.
            String classify = listModel.classify.name;
            binding.titleLabel.setLabel(classify, listModel.videoTitle);
        }
    }

    // 推荐视频点击
    private void onRecommendVideoClick(VideoItemEntity item) {
        MTIModel mtiModel = null;
        if (item != null && item.listModel != null) {
            mtiModel = item.listModel.mti;
            // With an empty link nothing opens, but the recommended video click is still tracked
            // when a fragment is present.
            if (!TextUtils.isEmpty(item.listModel.link)) {
                DirectManager.getInstance().openUri(item.listModel.link);
            }
        }
        if (fragment != null) {
            new RecommendVideoClickTrack(fragment, mtiModel).send();
        }
    }

    // 车源卡点击
    private void onRecommendCarClick(VideoItemEntity item) {
        MTIModel mtiModel = null;
        // Needs car info; without it the click still sends a car click event with a null model.
        if (item != null && item.listModel != null && item.listModel.carInfo != null) {
            mtiModel = item.listModel.carInfo.mti;
            if (!TextUtils.isEmpty(item.listModel.carInfo.link)) {
                DirectManager.getInstance().openUri(item.listModel.carInfo.link);
            }
        }
        if (fragment != null) {
            new RecommendVideoCarClickTrack(fragment, mtiModel).send();
        }
    }

    // 立即询价点击
    private void onRecommendConsultClick(VideoItemEntity item) {
        MTIModel mtiModel = null;
        // Carries the consult text into the tracking event and stays empty when the car has no
        // consult.
        String from = "";
        if (item != null && item.listModel != null && item.listModel.carInfo != null) {
            mtiModel = item.listModel.carInfo.mti;
            if (item.listModel.carInfo.consult != null) {
                from = item.listModel.carInfo.consult.text;
            }
            if (viewModel != null && item.listModel.carInfo.consult != null) {
                // Clue submission needs both a view model and consult data; the tracking below
                // runs either way.
                viewModel.sendCluePlatform(item.listModel.carInfo.consult.clueParams);
            }
        }
        if (fragment != null) {
            // The consult click reuses the car click event class with the consult text added.
            new RecommendVideoCarClickTrack(fragment, mtiModel, from).send();
        }
    }
}
