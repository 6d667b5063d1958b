/*
 * Plays one video full page. It reads coverUrl, videoUrl and title from the fragment arguments,
 * adds a white title bar whose back button finishes the page, and hands the values to the video
 * view with autoplay on. Visibility changes, back presses and destruction are each forwarded to
 * the video view, so the player follows the fragment's lifecycle.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPlayBinding;
import com.cylavik.nc.detail.modulesrevision.information.viewmodel.VideoPlayViewModel;

public class VideoPlayFragment extends RawFragment<VideoPlayViewModel> {

    private static final String TAG = "VideoPlayFragment";

    private NcDetailFragmentPlayBinding playBinding;
    /**
     * These start as empty strings and keep them when there are no arguments. Bundle.getString
     * returns null for a missing key, so with arguments present but a key absent, the value
     * becomes null.
     */
    private String coverUrl = "";
    private String videoUrl = "";
    private String title = "";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playBinding = NcDetailFragmentPlayBinding.inflate(inflater, container, false);
        // Runs during view creation, once playBinding exists, because every step in init uses it.
        init();
        return playBinding.getRoot();
    }

    private void init() {
        // Must run before setVideoInfo so the player receives the passed URLs and not the defaults.
        initParams();
        initComponent();
        playBinding.videoView.setActivity(getActivity());
        playBinding.videoView.setFragment(this);
        playBinding.videoView.setVideoInfo(coverUrl, videoUrl, title);
        playBinding.videoView.setAutoPlay(true);
    }

    @Override
    protected void onVisibilityImpl(boolean visable) {
        super.onVisibilityImpl(visable);
        // The super call runs first, then the player is told whether the page is now visible.
        playBinding.videoView.onVisibilityChanged(visable);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Releases the player after the base teardown, so playback stops once the page is
        // destroyed.
        playBinding.videoView.release();
    }

    @Override
    public boolean onBackPressed() {
        // The video view is told about the back press first. The returned value still comes only
        // from the base class.
        playBinding.videoView.onBackPressed();
        return super.onBackPressed();
    }

    private void initComponent() {
        // The title bar's view is added to headerContainer and also registered with addChild, so
        // it takes part in this fragment's child handling.
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        playBinding.headerContainer.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());

        // The cast assumes the component's view model is a CommonTitleViewModel; any other type
        // would throw here.
        mTitleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();

        mTitleViewModel.setTitle("车型视频");
        mTitleViewModel.setTitleColor(Color.WHITE);
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {

            @Override
            public void onBackClick() {
                // Back closes the page. The right-side click does nothing.
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // Without arguments, the empty defaults are kept and passed to the player.
        if (bundle == null) {
            return;
        }
        coverUrl = bundle.getString("coverUrl");
        videoUrl = bundle.getString("videoUrl");
        title = bundle.getString("title");
    }

    @Override
    protected VideoPlayViewModel onCreateTopViewModel() {
        return new VideoPlayViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
