/*
 * Hosts the detail-page header inside a module fragment. It inflates the layout through the base
 * class, creates a CarHeaderViewModel, and in init binds the header view to the module arguments,
 * parses them into a HeaderPhotoModel and sets the bargain badge data. It sizes the header to
 * screen width at a fixed 25:16 ratio and forwards visibility, back presses and destruction to the
 * header view. Each access to the header view goes through checkHeaderBannerNull, so calls made
 * before the binding exists do nothing. The isMediaVisibilityInitialized flag, reset in
 * onCreatePage, lets init start playback only when no visibility callback has already set it.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.bargain.BannerInfoDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHeaderBinding;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderPromotionClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

/**
 * 详情页Banner
 */
public class CarHeaderFragment extends ModuleFragment<CarHeaderViewModel, NcDetailFragmentCarHeaderBinding> {

    /**
     * 图片显示固定宽高比
     */
    static final float IMAGE_WH_RATIO = 25 / 16f;

    /**
     * Set once a visibility update reaches the header view; init checks it so its default "active"
     * playback does not override an earlier visibility callback.
     */
    boolean isMediaVisibilityInitialized;

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreatePage(Bundle bundle) {
        super.onCreatePage(bundle);
        // Reset on each page creation so the next init applies default playback again.
        isMediaVisibilityInitialized = false;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_car_header, container);
    }

    @Override
    protected CarHeaderViewModel onCreateTopViewModel() {
        return new CarHeaderViewModel(this);
    }

    @Override
    public void init() {
        // Every step below needs the binding and header view, so init stops early without them.
        if (checkHeaderBannerNull()) {
            return;
        }

        if (getActivity() != null) {
            // The header view is bound only while the fragment is attached to an activity.
            mBinding.headerView.bind(this, getModuleArguments());
        }

        if (viewModel != null) {
            // Fills viewModel.mVoData from the module arguments; the bargain checks below read it
            // right away.
            viewModel.parseModel(getModuleArguments(), HeaderPhotoModel.class);
        }

        if (viewModel != null && viewModel.mVoData != null) {
            if (viewModel.mVoData.bargain != null) {
                mBinding.setBargain(viewModel.mVoData.bargain);
                // Attaches the bargain's mti to bannerView; onClickImpl later reads it back
                // through putViewMti when sending the promotion click track.
                DetailStatisticUtils.trackDetail(mBinding.bannerView, viewModel.mVoData.bargain.mti);
            } else {
                // When the data has no bargain, an empty Bargain instance is bound instead of
                // null.
                mBinding.setBargain(new HeaderPhotoModel.Bargain());
            }
        }

        // 绑定点击监听
        mBinding.setClickListener(this);

        // 设置banner高度，采用固定比例方法
        initBannerHeightByAspectRatio();

        if (!isMediaVisibilityInitialized) {
            // Defaults to active playback only if onVisibilityImpl has not already run.
            setHeaderVideoVisibility(true);
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        // Header playback follows page visibility before the base class handles the change.
        setHeaderVideoVisibility(isVisible);
        super.onVisibilityImpl(isVisible);
    }

    private void setHeaderVideoVisibility(boolean visible) {
        if (checkHeaderBannerNull()) {
            return;
        }
        // Marked only after the null check passes, so the flag stays false while the header view
        // is missing.
        isMediaVisibilityInitialized = true;
        mBinding.headerView.setPlaybackActive(visible);
    }

    @Override
    public boolean onBackPressed() {
        if (checkHeaderBannerNull()) {
            // Without a header view, back handling falls to the base class; otherwise the header
            // view's result is returned.
            return super.onBackPressed();
        }
        return mBinding.headerView.handleBackPressed();
    }

    @Override
    public void onDestroyImpl() {
        // Base teardown runs first, then the header view releases its resources.
        super.onDestroyImpl();
        if (checkHeaderBannerNull()) {
            return;
        }
        mBinding.headerView.release();
    }

    @Override
    public String getPageType() {
        return "";
    }

    /**
     * 设置banner显示比例为顶层view宽, 并宽高比固定
     */
    private void initBannerHeightByAspectRatio() {
        if (checkHeaderBannerNull()) {
            return;
        }
        // The cast requires the header view's parent to be a ConstraintLayout.
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.headerView.getLayoutParams();
        if (params != null) {
            int width = DisplayUtil.getDisplayMetrics3(getContext()).widthPixels;
            // Example: a 1080 px wide screen gives 1080 / 1.5625 = 691.2, truncated to 691 px.
            int height = params.height = (int) (width / IMAGE_WH_RATIO);
            mBinding.headerView.setLayoutParams(params);
            // The same width and height go to the VR offset so VR content matches the banner box.
            mBinding.headerView.setVrOffset(width, height);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.iv_bargain) {
            // The click track reads the mti that init stored on bannerView.
            new CarHeaderPromotionClickTrack().putViewMti(mBinding.bannerView).send();
            showBannerInfoDialog();
        }
        // The base result is returned for every clicked view, including the bargain badge.
        return super.onClickImpl(v);
    }

    private void showBannerInfoDialog() {
        // The dialog needs bargainInfo and a live activity; if any link in the chain is missing,
        // the tap does nothing more than the track.
        if (viewModel == null || viewModel.mVoData == null || viewModel.mVoData.bargain == null
                || viewModel.mVoData.bargain.bargainInfo == null || getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        BannerInfoDialog dialog = new BannerInfoDialog(getActivity(), viewModel.mVoData.bargain.bargainInfo);
        dialog.show2();
    }

    private boolean checkHeaderBannerNull() {
        return mBinding == null || mBinding.headerView == null;
    }
}
