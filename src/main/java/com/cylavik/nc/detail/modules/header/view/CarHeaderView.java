/*
 * Builds the detail-page header that shows one main view, chosen from parsed header data: a 3D
 * view, a video player or an image gallery. Around it are a row of secondary tab buttons, an
 * optional live label image and a video disclaimer. bind() stores the fragment and bundle and
 * creates a view model that parses the bundle into HeaderPhotoModel. It then inflates the layout
 * and fills the tabs, the main view and the live label, in that order. Video callbacks toggle the
 * overlays and turn player event codes into tracking calls and full-screen EventBus events. The
 * host forwards back presses, playback state, VR offsets and release to whichever child views
 * exist.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailLayoutCarHeaderBinding;
import com.cylavik.nc.detail.event.VideoScreenEvent;
import com.cylavik.nc.detail.modules.header.base.CarHeaderViewBase;
import com.cylavik.nc.detail.modules.header.utils.CarHeaderTabViewCreator;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderClickTrack;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderLiveClickTrack;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderLiveShowTrack;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderPlayingTimeMonitorTrack;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderVideoOptClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.video.vod.contract.OnDecorationListener;
import com.cylavik.nc.video.vod.contract.OnVideoStatusChangedListener;
import com.cylavik.nc.video.vod.track.VideoFullScreenClickTrack;
import com.cylavik.nc.video.vod.track.VideoFullScreenShowTrack;
import com.cylavik.nc.video.vod.view.GZVideoView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 集车照、车源视频、3D看车三者于一身的view
 */
public class CarHeaderView extends FrameLayout {

    /**
     * Set by bind(); every child view, tracking call and the view model is built against this
     * fragment, so most paths do nothing while it is null.
     */
    private ModuleFragment fragment;
    private Bundle bundle;
    /**
     * The host activity's toString() value, handed to the view model and to each child view.
     */
    private String activityName;

    private NcDetailLayoutCarHeaderBinding binding;
    private CarHeaderViewModel viewModel;

    /**
     * Each field holds the last child created by showPriorityView; the public methods below act
     * only on ones that are non-null.
     */
    private CarHeaderVR vrView;
    private CarHeaderVideo videoView;
    private CarHeaderImages imagesView;

    public CarHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout and attaches it to this view only once, so calling bind again reuses the
     * same binding.
     */
    private void initBinding() {
        if (this.binding == null) {
            this.binding = NcDetailLayoutCarHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
    }

    /**
     * Rebuilds the secondary tab row from scratch on each call. A null or empty list only clears
     * the old buttons and leaves the container's visibility unchanged.
     */
    private void addNonPriorityTabs(List<HeaderPhotoModel.DecorateTypeBean> tabs) {
        if (this.binding == null) {
            return;
        }
        if (Utils.isListEmpty(tabs)) {
            binding.decorateContainer.removeAllViews();
            return;
        }
        this.binding.decorateContainer.setVisibility(View.VISIBLE);
        // Tab types the creator returns no view for are skipped, so they get neither a show-track
        // nor a click handler.
        final CarHeaderTabViewCreator viewCreator = new CarHeaderTabViewCreator(getContext());
        binding.decorateContainer.removeAllViews();
        for (final HeaderPhotoModel.DecorateTypeBean tab : tabs) {
            final View tabView = viewCreator.createTabView(tab.type);
            if (tabView == null) {
                continue;
            }
            tabView.setTag(tab.type);
            // Show tracking fires once per rendered tab, at build time rather than when the tab
            // scrolls into view.
            getViewModel().commitShowTrack(tab);
            tabView.setOnClickListener(v -> onTabClicked(tab, v));
            binding.decorateContainer.addView(tabView);
        }
    }

    private void onTabClicked(HeaderPhotoModel.DecorateTypeBean tab, View v) {
        String type = (String) v.getTag();
        // The view model receives the tapped tab together with the current video link.
        getViewModel().clickTab(tab, getViewModel().getVideoLink());
    }

    /**
     * Only the types "3D", "video" and "normal" produce a view. Any other type leaves the
     * container's existing children in place.
     */
    private void showPriorityView(HeaderPhotoModel.DecorateTypeBean priorityEntity) {
        if (binding == null || binding.container == null) {
            return;
        }
        CarHeaderViewBase header = null;
        if ("3D".equals(priorityEntity.type)) {
            header = createVrView();
        } else if ("video".equals(priorityEntity.type)) {
            header = createVideoView();
        } else if ("normal".equals(priorityEntity.type)) {
            header = createImagesView();
        }
        if (header != null) {
            // Old children are removed before the new header is added, so the container holds at
            // most one main view.
            binding.container.removeAllViews();
            binding.container.addView(header);
        }
    }

    /**
     * 创建VRView，VR
     */
    private CarHeaderVR createVrView() {
        // Each create method records a show-track for its entity and then wires the new child with
        // the same activity name, fragment and view model.
        getViewModel().commitShowTrack(getViewModel().mVREntity);
        vrView = new CarHeaderVR(getContext());
        vrView.setActivitytName(activityName);
        vrView.setFragment(fragment);
        vrView.setViewModel(getViewModel());
        vrView.setDecorateType(getViewModel().mVREntity);
        return vrView;
    }

    /**
     * 创建VideoView，videoview
     */
    private CarHeaderVideo createVideoView() {
        CarHeaderViewModel viewModel = getViewModel();
        viewModel.commitShowTrack(getViewModel().mVideoEntity);
        HeaderPhotoModel.DecorateTypeBean videoEntity = viewModel.mVideoEntity;
        // The disclaimer is shown up front whenever text exists; the status listener below then
        // hides or reshows it as playback changes.
        if (videoEntity != null && !TextUtils.isEmpty(videoEntity.videoDisclaimer)) {
            binding.disclaimer.setText(videoEntity.videoDisclaimer);
            binding.disclaimer.setVisibility(View.VISIBLE);
        }

        videoView = new CarHeaderVideo(getContext());
        videoView.setActivitytName(activityName);
        videoView.setFragment(fragment);
        if (fragment != null) {
            videoView.setActivity(fragment.getActivity());
        }
        videoView.setViewModel(viewModel);
        // While the player hides its decorations, the tab row and live label are hidden too. On
        // show, the label comes back only if hasLiveLabel still holds, so a header that never had
        // a label stays clear.
        videoView.setOnDecorationFadeListener(new OnDecorationListener() {
            @Override
            public void onDecorationShow() {
                if (binding != null) {
                    if (binding.decorateContainer != null) {
                        binding.decorateContainer.setVisibility(VISIBLE);
                    }
                    if (binding.image != null && getViewModel() != null
                            && hasLiveLabel(getViewModel().mLiveLabelEntity)) {
                        binding.image.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onDecorationHide() {
                if (binding != null) {
                    if (binding.decorateContainer != null) {
                        binding.decorateContainer.setVisibility(GONE);
                    }
                    if (binding.image != null) {
                        binding.image.setVisibility(GONE);
                    }
                }
            }
        });
        videoView.setVideoDoneListener(this::handleVideoEvent);
        videoView.setVideoStatusChangedListener(new OnVideoStatusChangedListener() {
            @Override
            public void onVideoStatusChanged(int status) {
                if (binding == null || binding.disclaimer == null) {
                    return;
                }
                GZVideoView gzVideoView = videoView.getVideoView();
                boolean isPlaying = gzVideoView != null && gzVideoView.isPlaying();
                // 免责声明只在状态0或4且未播放时显示; without disclaimer text it stays hidden.
                if ((status != 0 && status != 4) || isPlaying
                        || videoEntity == null || TextUtils.isEmpty(videoEntity.videoDisclaimer)) {
                    binding.disclaimer.setVisibility(GONE);
                } else {
                    binding.disclaimer.setVisibility(VISIBLE);
                }
            }
        });
        videoView.setPlayingTimeMonitorListener(new GZVideoView.PlayingTimeMonitorListener() {
            @Override
            public void uploadPlayingTime(String stageName, long time) {
                if (fragment != null) {
                    new CarHeaderPlayingTimeMonitorTrack(fragment, stageName, time).commit();
                }
            }
        });
        videoView.setDecorateType(videoEntity);
        // The player is made visible only when the view model allows autoplay and the device is on
        // Wi-Fi; either check failing passes false.
        videoView.setPlayerVisibility(viewModel.isAutoPlay()
                && NetWorkUtil.isWifiNetwork(getContext(), false));
        return videoView;
    }

    /**
     * Receives numeric event codes from the video child. Codes 1 and 2 are tracked only in
     * portrait and only when view-model data is present. Code 3 and code 4 post VideoScreenEvent
     * with true and false respectively, and the rest map to click tracks with fixed labels.
     * Unlisted codes are ignored.
     */
    private void handleVideoEvent(int code) {
        if (fragment == null) {
            return;
        }
        // With no activity, getRequestedOrientation returns UNSPECIFIED, so this is false and
        // codes 1 and 2 fall through without tracking.
        final boolean isVerticalScreen = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if ((code == 2 || code == 1) && isVerticalScreen) {
            if (getViewModel() == null || getViewModel().mVoData == null) {
                return;
            }
            new CarHeaderClickTrack(fragment, "video")
                    .withMtiModel(PageKey.DETAIL.getPageKeyCode(), getViewModel().mVoData.mtiModel)
                    .commit();
        } else if (code == 3) {
            new VideoFullScreenShowTrack(fragment).commit();
            EventBus.getDefault().post(new VideoScreenEvent(true));
        } else if (code == 4) {
            EventBus.getDefault().post(new VideoScreenEvent(false));
        } else if (code == 9) {
            new VideoFullScreenClickTrack(fragment, "播放").commit();
        } else if (code == 8) {
            new VideoFullScreenClickTrack(fragment, "全屏").commit();
        } else if (code == 20) {
            new CarHeaderVideoOptClickTrack(this.fragment, "播放").commit();
        } else if (code == 21) {
            new CarHeaderVideoOptClickTrack(this.fragment, "暂停").commit();
        }
    }

    private CarHeaderImages createImagesView() {
        getViewModel().commitShowTrack(getViewModel().mImagesEntity);
        imagesView = new CarHeaderImages(getContext());
        imagesView.setActivitytName(activityName);
        imagesView.setFragment(fragment);
        imagesView.setViewModel(getViewModel());
        imagesView.setDecorateType(getViewModel().mImagesEntity);
        return imagesView;
    }

    /**
     * A label is shown only when both the image URL and the link URL are non-empty; otherwise the
     * image keeps whatever visibility it already had.
     */
    private void showLiveLabel(HeaderPhotoModel.LiveLabelBean liveLabelEntity) {
        if (binding == null || binding.image == null) {
            return;
        }
        if (liveLabelEntity != null && !TextUtils.isEmpty(liveLabelEntity.imageUrl)
                && !TextUtils.isEmpty(liveLabelEntity.linkUrl)) {
            if (fragment != null) {
                new CarHeaderLiveShowTrack(fragment, liveLabelEntity.liveRoomId, liveLabelEntity.liveSceneId)
                        .withMtiModel(PageKey.DETAIL.getPageKeyCode(), liveLabelEntity.mtiModel)
                        .commit();
            }
            // 直播标签显示
            binding.image.setVisibility(VISIBLE);
            // The image URL goes to the binding's title variable, which the layout uses for the
            // label image.
            binding.setTitle(liveLabelEntity.imageUrl);
            // One listener is created on first show; later calls only swap its label, so clicks
            // always open the most recent link.
            if (liveLabelClickListener == null) {
                liveLabelClickListener = new LiveLabelClickListener(liveLabelEntity);
                binding.image.setOnClickListener(liveLabelClickListener);
            } else {
                liveLabelClickListener.setLiveLabel(liveLabelEntity);
            }
        }

    }

    /**
     * Repeats the showLiveLabel check so the decoration callback can decide whether to bring the
     * label back.
     */
    private static boolean hasLiveLabel(HeaderPhotoModel.LiveLabelBean liveLabelEntity) {
        return liveLabelEntity != null && !TextUtils.isEmpty(liveLabelEntity.imageUrl)
                && !TextUtils.isEmpty(liveLabelEntity.linkUrl);
    }

    /**
     * Reuses an existing view model and reparses the current bundle into HeaderPhotoModel on every
     * bind.
     */
    private void initViewModel() {
        if (viewModel == null) {
            viewModel = new CarHeaderViewModel(fragment);
        }
        if (bundle != null) {
            viewModel.parseModel(bundle, HeaderPhotoModel.class);
        }
    }

    private CarHeaderViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Order matters: a null bundle returns before anything is stored. A missing fragment or
     * activity stores both values but stops before the view model exists. Without a priority
     * entity nothing is inflated, so the layout methods below all return early.
     */
    public <F extends ModuleFragment> void bind(F fragment, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        this.bundle = bundle;
        this.fragment = fragment;
        if (this.fragment == null || this.fragment.getActivity() == null) {
            return;
        }
        this.activityName = this.fragment.getActivity().toString();
        initViewModel();
        getViewModel().setFromActivity(activityName);
        if (getViewModel().mPriorityEntity == null) {
            return;
        }
        // The binding must exist before the three fill steps, since each one returns when it is
        // null.
        initBinding();
        addNonPriorityTabs(getViewModel().mNonPriorityTypes);
        showPriorityView(getViewModel().mPriorityEntity);
        showLiveLabel(getViewModel().mLiveLabelEntity);
    }

    public void setVrOffset(int offsetX, int offsetY) {
        if (vrView != null) {
            // Has an effect only when the 3D view was created; otherwise the offsets are dropped.
            vrView.setVrSize(offsetX, offsetY);
        }
    }

    /**
     * A back press first leaves the video's full screen; true when the video took it.
     */
    public boolean handleBackPressed() {
        return videoView != null && videoView.getVideoView() != null && videoView.getVideoView().onBackPressed();
    }

    /**
     * False when no video child was ever created.
     */
    public boolean isVideoPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    /**
     * The flag is passed to the player surface. When playback becomes inactive, the 3D view is
     * also told to resume.
     */
    public void setPlaybackActive(boolean active) {
        if (videoView != null && videoView.getVideoView() != null) {
            videoView.getVideoView().setSurfaceReady(active);
        }
        if (!active && vrView != null) {
            vrView.resumeVr();
        }
    }

    /**
     * Detaches the fragment from each child that was created. The fields themselves stay set, so
     * the other public methods still reach those children afterwards.
     */
    public void release() {
        // 释放vr
        if (vrView != null) {
            vrView.clearFragment();
        }

        // 释放视频
        if (videoView != null) {
            videoView.clearFragment();
        }

        // release图片
        if (imagesView != null) {
            imagesView.clearFragment();
        }
    }

    /**
     * Falls back to UNSPECIFIED when there is no fragment or activity, rather than throwing.
     */
    private int getRequestedOrientation() {
        if (fragment == null) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        return activity.getRequestedOrientation();
    }

    private LiveLabelClickListener liveLabelClickListener;

    /**
     * Click handler for the live label. It keeps a mutable label so a single instance can serve
     * repeated binds.
     */
    private class LiveLabelClickListener implements View.OnClickListener {
        private HeaderPhotoModel.LiveLabelBean liveLabel;

        public LiveLabelClickListener(HeaderPhotoModel.LiveLabelBean liveLabel) {
            setLiveLabel(liveLabel);
        }

        public void setLiveLabel(HeaderPhotoModel.LiveLabelBean liveLabel) {
            this.liveLabel = liveLabel;
        }

        @Override
        public void onClick(View v) {
            // The click aspect is notified before any checks, so it sees every tap, even ones on
            // an empty label.
            OnClickListenerAspect.getAspect().beforeClick(Factory.makeJP(clickJoinPoint, this, this, v));

            // A label without a link is ignored: nothing is tracked and nothing is opened.
            if (liveLabel == null || TextUtils.isEmpty(liveLabel.linkUrl)) {
                return;
            }
            // 直播标签点击
            if (fragment != null) {
                new CarHeaderLiveClickTrack(fragment)
                        .withMtiModel(PageKey.DETAIL.getPageKeyCode(), liveLabel.mtiModel)
                        .commit();
            }
            // The link is opened through DirectManager after the click track is committed.
            DirectManager.getInstance().openUri(liveLabel.linkUrl);
        }

        /**
         * Static join point describing onClick, built once when the class loads and reused for
         * every click passed to the aspect.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("CarHeaderView.java", LiveLabelClickListener.class);
            clickJoinPoint =
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "onClick", "com.cylavik.nc.detail.modules.header.view.CarHeaderView$LiveLabelClickListener",
                                    "android.view.View", "v", "", "void"), 327);
        }
    }
}
