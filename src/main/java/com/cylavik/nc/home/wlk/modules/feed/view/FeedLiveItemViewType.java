/*
 * Binds feed entries whose mapped type is 3 to a live-room card. On each bind it restyles the
 * card's image, copies the feed's live data into a LiveModel.DataBean for LiveItemView, and wires
 * a click that records a FeedItemClickTrack and then opens an API path. The fragment given at
 * construction is used only by that click. trackEnabled is false until setTrackEnabled is called;
 * FeedView sets it from the page view model after construction, and each bind passes it to the
 * statistic call.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.live.view.LiveItemView;
import com.cylavik.nc.home.databinding.NcHomeItemHomeLiveLayoutBinding;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedLiveItemViewType implements ItemViewType<FeedItemModel> {

    /**
     * May be null; then a click does nothing at all, neither tracking nor navigation.
     */
    private Fragment fragment;
    private boolean trackEnabled;

    public FeedLiveItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTrackEnabled(boolean trackEnabled) {
        this.trackEnabled = trackEnabled;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_home_item_home_live_layout;
    }

    @Override
    public boolean isForViewType(FeedItemModel feedModel, int position) {
        if (feedModel == null) {
            return false;
        }
        // Key 3 is also the key FeedView registers this type under, so the two must stay in step.
        return 3 == FeedItemModel.getType(feedModel.type);
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel data, int position) {
        // Items with no live payload are not bound, so the holder keeps whatever its previous bind
        // set.
        if (holder == null || holder.getRootView() == null || data == null || data.live == null) {
            return;
        }
        holder.setTag(data);
        // 带埋点控件打点
        IndexStatisticUtils.statisticIndexWithFlag(((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.getImageView(), data.live.mti, trackEnabled);
        ((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.setAddTrack(false);
        SimpleDraweeView imageView = ((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.getImageView();
        // Holders are recycled, so the white background, cleared placeholder and 6 dp corners are
        // applied again on every bind rather than once; they are skipped when the image view or
        // its hierarchy is missing.
        if (imageView != null && imageView.getHierarchy() != null) {
            imageView.setBackgroundColor(0xffffffff);
            imageView.getHierarchy().setPlaceholderImage(null);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(DisplayUtil.dpToPx(6.0F));
            imageView.getHierarchy().setRoundingParams(roundingParams);
        }

        ((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.setItemData(convertToLiveModel(data.live));
        ((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.setLiveItemClickListener(new LiveItemView.LiveItemClickListener() {
            // A new listener replaces the old one on each bind; it reads the image view through
            // the holder when clicked, so the tracking data comes from whatever the holder shows
            // at that moment.
            @Override
            public void onItemClick() {
                if (fragment != null) {
                    // Tracking is committed before the API path is opened, and both sit behind the
                    // fragment check.
                    new FeedItemClickTrack(fragment,
                            Mti.getInstance().buildMtiFromView(((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.getImageView()),
                            Mti.getInstance().getExtras(((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.getImageView())).commit();
                    DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
                }
            }
        });
        // 曝光打点
        IndexExposureInfoUtils.exposeBargin(((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).liveItemView.getImageView());
        ((NcHomeItemHomeLiveLayoutBinding) holder.getBinding()).executePendingBindings();
    }

    public LiveModel.DataBean convertToLiveModel(FeedItemModel.FeedLive live) {
        // Never returns null: a null live yields an empty DataBean, so setItemData always gets an
        // object.
        LiveModel.DataBean data = new LiveModel.DataBean();
        if (live == null) {
            return data;
        }

        data.setSubtitle(live.link);
        data.setSummary(live.imgUrl);
        data.setType(live.liveStatus);
        data.setTimestamp(live.startTime);
        data.setPrice(live.audience);
        data.setCount(live.startTimeDiff);
        data.setImageUrl(live.roomId);
        data.setLinkUrl(live.scenceId);
        data.setDisplayText(live.title);

        return data;
    }
}
