/*
 * Shows a single video tab of the header gallery. When the view is created, the view model parses
 * the fragment arguments and picks the tab's first "video" entry. A config flag then chooses
 * between two paths: the in-app player, with tracking, touch and disclaimer listeners attached, or
 * a plain cover image whose click opens the entry's link. The chosen entry is kept in mModel,
 * which both setup paths read, so they run only after it is found to be non-null. Visibility
 * changes, back presses and destruction are passed on to the player.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVideoBinding;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllDetailPicViewModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.statistic.track.header.HeaderAllPlayingTimeMonitorTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllClickTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllShowTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllVideoOptClickTrack;
import com.cylavik.nc.video.vod.contract.OnVideoDoneListener;
import com.cylavik.nc.video.vod.contract.OnVideoStatusChangedListener;
import com.cylavik.nc.video.vod.contract.OnVideoTouchListener;
import com.cylavik.nc.video.vod.track.VideoFullScreenClickTrack;
import com.cylavik.nc.video.vod.track.VideoFullScreenShowTrack;
import com.cylavik.nc.video.vod.view.GZVideoView;

public class HeaderAllVideoFragment extends RawFragment<HeaderAllDetailPicViewModel> {
    private static final String TAG = "HeaderAllVideoFragment";
    private NcDetailFragmentHeaderAllVideoBinding mBinding;
    /**
     * Video entry chosen by the view model. It stays null until onViewCreatedImpl runs, and stays
     * null when the tab has no "video" entry.
     */
    private HeaderAllPicModel.ModuleData.Model.VoData.ImgList mModel;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_header_all_video, container, false);
        // Parsing happens here so that initVideoModel, called later in onViewCreatedImpl, can read
        // the tab data through the view model.
        viewModel.parseModel(getArguments(), HeaderAllPicModel.ModuleData.Model.VoData.class);
        mBinding.setView(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mModel = viewModel.initVideoModel();
        // Without a video entry nothing is bound and neither player path is set up.
        if (mModel == null) {
            return;
        }
        mBinding.setImgList(mModel);
        boolean enableNativePlayer = BizConfigUtils.isNativePlayer();
        // The same flag drives the layout, so the binding shows either the player or the cover
        // image, matching the setup path chosen below.
        mBinding.setVideoShown(enableNativePlayer);
        if (enableNativePlayer) {
            initNativeVideo();
        } else {
            initHtmlVideo();
        }
    }

    private void initDisclaimer() {
        // The disclaimer is only switched on when its text is non-empty; otherwise the view keeps
        // the visibility the layout gave it.
        if (mModel != null && !TextUtils.isEmpty(mModel.videoDisclaimer)) {
            mBinding.disclaimerView.setText(mModel.videoDisclaimer);
            mBinding.disclaimerView.setVisibility(View.VISIBLE);
        }
    }

    private void initNativeVideo() {
        // The cast requires the host to be HeaderAllPicActivity.
        HeaderAllPicActivity activity = (HeaderAllPicActivity) getActivity();
        initDisclaimer();
        mBinding.videoView.setActivity(activity);
        mBinding.videoView.setFragment(this);
        mBinding.videoView.setRequiresWifiToast(true);
        mBinding.videoView.setTitleShowAtSmallScreen(false);
        mBinding.videoView.setVideoDoneListener(new OnVideoDoneListener() {
            @Override
            public void onVideoDone(int status) {
                Activity activity = getActivity();
                final int orientation;
                // A detached fragment counts as portrait, so statuses 1 and 2 are still tracked as
                // a tab click.
                if (activity == null) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    orientation = activity.getRequestedOrientation();
                }
                // Each player status maps to one tracking event. Status 1 or 2 in portrait sends
                // the tab click with the video label. Status 3 sends full-screen show, 8 and 9
                // send full-screen clicks, and 20 and 21 send play and pause option clicks. Status
                // 1 or 2 outside portrait matches no branch and sends nothing, and so does any
                // other status.
                if ((status == 2 || status == 1) && orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    new HeaderAllClickTrack(HeaderAllVideoFragment.this, viewModel.getTabName(),
                            "视频", viewModel.getBtnTitle(), "", "").asyncCommit();
                } else if (status == 3) {
                    new VideoFullScreenShowTrack(HeaderAllVideoFragment.this).asyncCommit();
                } else if (status == 9) {
                    new VideoFullScreenClickTrack(HeaderAllVideoFragment.this, "播放").asyncCommit();
                } else if (status == 8) {
                    new VideoFullScreenClickTrack(HeaderAllVideoFragment.this, "全屏").asyncCommit();
                } else if (status == 20) {
                    new HeaderAllVideoOptClickTrack(HeaderAllVideoFragment.this, "播放").asyncCommit();
                } else if (status == 21) {
                    new HeaderAllVideoOptClickTrack(HeaderAllVideoFragment.this, "暂停").asyncCommit();
                }
            }
        });
        mBinding.videoView.setVideoTouchListener(new OnVideoTouchListener() {
            @Override
            public void onVideoTouch(MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                // A press on the video stops the pager from scrolling, so a drag on the video does
                // not change tabs. Release or cancel turns scrolling back on, and moves in between
                // change nothing.
                if (action == MotionEvent.ACTION_DOWN) {
                    // 触摸视频时禁止ViewPager滑动，抬起或取消后恢复
                    ((HeaderAllPicActivity) getActivity()).setViewPagerScroll(false);
                } else if (action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_CANCEL) {
                    ((HeaderAllPicActivity) getActivity()).setViewPagerScroll(true);
                }
            }
        });
        mBinding.videoView.setVideoStatusChangedListener(new OnVideoStatusChangedListener() {
            @Override
            public void onVideoStatusChanged(int status) {
                // The disclaimer is shown only for status 0 or 4 with non-empty text, and only
                // when not full screen. For example, status 4 in full screen hides it, and any
                // other status hides it too.
                final boolean visible = (status == 0 || status == 4)
                        && !TextUtils.isEmpty(mModel.videoDisclaimer);
                if (visible && !mBinding.videoView.isFullscreen()) {
                    mBinding.disclaimerView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.disclaimerView.setVisibility(View.GONE);
                }
            }
        });
        mBinding.videoView.setPlayingTimeMonitorListener(new GZVideoView.PlayingTimeMonitorListener() {
            @Override
            public void uploadPlayingTime(String videoId, long playingTime) {
                // Each playing-time report from the player becomes one tracking event carrying the
                // video id and duration.
                new HeaderAllPlayingTimeMonitorTrack(HeaderAllVideoFragment.this, videoId, playingTime).asyncCommit();
            }
        });
        mBinding.videoView.setDecorationListener(null);
        // Video info is given last, after every listener is attached.
        mBinding.videoView.setVideoInfo(mModel.coverUrl, mModel.videoUrl, mModel.title);
    }

    private void initHtmlVideo() {
        // Cover-only path: the image loads from coverUrl and a click hands the entry's link to the
        // view model.
        mBinding.coverImage.setImageURI(Uri.parse(mModel.coverUrl));
        mBinding.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the null check, so it is counted even when nothing
                // opens. directVideoLink also ignores an empty link.
                new HeaderAllClickTrack(HeaderAllVideoFragment.this, viewModel.getTabName(),
                        "视频", viewModel.getBtnTitle(), "", "").asyncCommit();
                if (viewModel == null || mModel == null) {
                    return;
                }
                viewModel.directVideoLink(mModel.link);
            }
        });
    }

    @Override
    protected HeaderAllDetailPicViewModel onCreateTopViewModel() {
        return new HeaderAllDetailPicViewModel(this);
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        // The player hears about visibility before the base class does. Each time the fragment
        // becomes visible, one show event is tracked.
        if (mBinding != null && mBinding.videoView != null) {
            mBinding.videoView.onVisibilityChanged(visible);
        }
        super.onVisibilityImpl(visible);
        if (visible) {
            if (viewModel != null) {
                new HeaderAllShowTrack(this, viewModel.getTabName(),
                        "视频", viewModel.getBtnTitle(), "", "").asyncCommit();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mBinding != null && mBinding.videoView != null) {
            // The player decides whether it consumed the back press. Returning false leaves the
            // press to the host.
            return mBinding.videoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        if (mBinding != null && mBinding.videoView != null) {
            // The player is released after the base teardown, and only if the binding was created.
            mBinding.videoView.release();
        }
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
