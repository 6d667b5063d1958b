/*
 * Shows one category tab of the header gallery: a three-column grid of pictures with a VR header
 * row on top and a disclaimer footer. The grid and header are built in onCreateViewIpl, and the
 * tab's data is parsed from the arguments once the view exists. onLazyLoadImpl fills the adapter
 * and picks the header: a 360-degree rotation view for the "appearance" type or a panorama for
 * "center", both fed by image lists from HeaderAllPicActivity. Page lifecycle callbacks pause,
 * resume and shut down the panorama, and touches on the rotation view lock ViewPager and grid
 * scrolling. VRPanoViewEvent arrives over EventBus between registration at view creation and
 * unregistration in onDestroyPage.
 */
package com.cylavik.nc.detail.modules.headerall.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewLayoutManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllDetailBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentHeaderAllVrBinding;
import com.cylavik.nc.detail.event.VRPanoViewEvent;
import com.cylavik.nc.detail.modules.headerall.HeaderAllDetailPicAdatper;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllDetailPicViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.statistic.DetailGalleryExposureEngineHelper;
import com.cylavik.nc.detail.statistic.track.header.VrMotionTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllClickTrack;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllShowTrack;
import com.cylavik.nc.detail.vr.viewmodel.BaseVRViewModel;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.downloader.bean.DownloadFile;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首图画廊全部图片Fragment
 */
public class HeaderAllDetailPicFragment extends RawFragment<HeaderAllDetailPicViewModel> implements VRView.OnVRMotionListener {

    private static final String TAG = "HeaderAllDetailPicFragment";
    private NcDetailFragmentHeaderAllDetailBinding mBinding;

    private NcDetailFragmentHeaderAllVrBinding mVRBinding;

    private SingleTypeAdapter<CarOwnerEvaluateModel.ListBean> mAdapter;

    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    //Fragment滑动曝光辅助类
    private DetailGalleryExposureEngineHelper mListDetailExposureEngineHelper;
    private RecyclerViewLayoutManager mGridLayoutManager;
    /**
     * True after pauseRendering and false after resumeRendering, so onDestroyPage pauses the
     * panorama only if it is still rendering.
     */
    private boolean mVrPanoPaused = false;

    /**
     * initVRView must run before initRecyclerView, because initAdapter adds mVRBinding's root as
     * the grid header. Exposure tracking is attached after the RecyclerView has its layout manager
     * and adapter.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListDetailExposureEngineHelper = new DetailGalleryExposureEngineHelper();
        // Paired with the unregister in onDestroyPage.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_header_all_detail, container, false);
        mBinding.setClickListener(this);
        initVRView();
        initRecyclerView();
        mListDetailExposureEngineHelper.setupExposure(mBinding.recyclerView, this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        super.onViewCreatedImpl(rootView, savedInstanceState);
        viewModel.parseModel(getArguments(), HeaderAllPicModel.ModuleData.Model.VoData.class);
        setUserVisible();
    }

    @Override
    protected HeaderAllDetailPicViewModel onCreateTopViewModel() {
        return new HeaderAllDetailPicViewModel(this);
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // Three columns, matching the / 3 and % 3 row and column arithmetic in
        // HeaderAllDetailPicAdatper.
        mGridLayoutManager = new RecyclerViewLayoutManager(getContext(), 3);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        // Nested scrolling is off, up to 20 off-screen items are cached, and item animations are
        // disabled. When checkActivity() passes, the grid uses the activity's mRecyclePool instead
        // of a pool of its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false);

        mBinding.recyclerView.setItemViewCacheSize(20);
        mBinding.recyclerView.setDrawingCacheEnabled(true);
        mBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        mBinding.recyclerView.setItemAnimator(null);
        if (viewModel.checkActivity()) {
            mBinding.recyclerView.setRecycledViewPool(((HeaderAllPicActivity) getActivity()).mRecyclePool);
        }
        initAdapter();
    }

    private void initVRView() {
        mVRBinding = NcDetailFragmentHeaderAllVrBinding.inflate(getActivity().getLayoutInflater());
        mVRBinding.setClickListener(this);
        mVRBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each slide on the rotation view commits a gallery motion track.
        mVRBinding.vrView.setSlidedListener(() -> VrMotionTrack.createGallery(HeaderAllDetailPicFragment.this).commit());
    }

    /**
     * 免责声明尾图
     *
     * @return View
     */
    private View initDisclaimerView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.nc_detail_footer_header_all_pic_disclaimer, null);
    }

    private void initAdapter() {
        // The wrapper places the VR header ahead of the pictures, and the RecyclerView gets the
        // wrapper, not mAdapter.
        mAdapter = new HeaderAllDetailPicAdatper(getContext(), this, viewModel);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(mVRBinding.getRoot());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    private void setUserVisible() {
        // The "default_header_all_first_fragment" preference is a one-shot flag. Whichever
        // fragment sees it true, or is the selected menu, resets it to false and becomes visible,
        // so later fragments fall back to their own selected state.
        boolean isDefaultSubFragment = SharePreferenceManager.getInstance().getBooleanOrDefault("default_header_all_first_fragment", false);
        if (viewModel.getMenu().selected || isDefaultSubFragment) {
            SharePreferenceManager.getInstance().putBoolean2("default_header_all_first_fragment", false);
            setUserVisibleHint(true);
        } else {
            setUserVisibleHint(false);
        }
    }

    private void setHeaderImgVisible() {
        if (viewModel == null || mVRBinding == null) {
            return;
        }
        // The header shows only for "appearance" with a non-empty appearance list, or for "center"
        // with a non-empty VR list. Every other type, or a failed checkActivity(), hides it.
        String type = viewModel.getMenu().type;
        if ("appearance".equals(type)) {
            if (viewModel.checkActivity() && !Utils.isListEmpty(((HeaderAllPicActivity) getActivity()).getApperanceImageList())) {
                isVRViewVisible(true, type);
            } else {
                isVRViewVisible(false, type);
            }
        } else if ("center".equals(type)) {
            if (viewModel.checkActivity() && !Utils.isListEmpty(((HeaderAllPicActivity) getActivity()).getVRImageList())) {
                isVRViewVisible(true, type);
            } else {
                isVRViewVisible(false, type);
            }
        } else {
            isVRViewVisible(false, type);
        }
    }

    private void isVRViewVisible(boolean isVisible, String type) {
        if (isVisible) {
            mVRBinding.headerLayout.setVisibility(View.VISIBLE);
            loadVR(type);
        } else {
            mVRBinding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Type "center" loads the panorama and "appearance" loads the rotation view; either may hide
     * the header again if it cannot load.
     */
    private void loadVR(String type) {
        mVRBinding.headerLayout.setVisibility(View.VISIBLE);
        if ("center".equals(type)) {
            // 全景图
            executePanoView();
        }
        if ("appearance".equals(type)) {
            // 360旋转
            executeVRView();
        }
    }

    /**
     * 全景图
     */
    private void executePanoView() {
        // Hides the header and stops unless Utils.isVrSupported() and
        // Utils.isLowMemory(getActivity()) both return true. The rotation view is then hidden,
        // since only the panorama shows for this type.
        if (!Utils.isVrSupported() || !Utils.isLowMemory(getActivity())) {
            isVRViewVisible(false, "");
            return;
        }
        mVRBinding.vrView.setVisibility(View.GONE);
        if (viewModel == null || !viewModel.checkActivity()) {
            return;
        }
        List<CarOwnerEvaluateModel.ListBean> listBeans = ((HeaderAllPicActivity) getActivity()).getVRImageList();
        // The first image needs a non-empty hdUrl; otherwise the header is hidden.
        if (Utils.isListEmpty(listBeans) || listBeans.get(0) == null || TextUtils.isEmpty(listBeans.get(0).hdUrl)) {
            isVRViewVisible(false, "");
            return;
        }
        // The close button appears, and the show track is committed, only once the first
        // downloaded file exists on disk. The panorama view itself is made visible by a
        // VRPanoViewEvent with visible set. A failed download hides the header.
        mVRBinding.panoView.loadImages(viewModel.toImageItemList(listBeans), new BaseVRViewModel.OnVRDownloadListener() {
            @Override
            public void onDownloadComplete(List<DownloadFile> downloadFiles) {
                if (Utils.isListEmpty(downloadFiles)) {
                    return;
                }
                DownloadFile file = downloadFiles.get(0);
                if (file != null && file.file != null && file.file.exists()) {
                    mVRBinding.closeButton.setVisibility(View.VISIBLE);
                    if (viewModel != null) {
                        //VR展示曝光
                        new HeaderAllShowTrack(HeaderAllDetailPicFragment.this, viewModel.getTabName(), viewModel.getViewType(),
                                viewModel.getBtnTitle(), "", ""
                        ).commit();
                    }
                }
            }

            @Override
            public void onDownloadFailed() {
                isVRViewVisible(false, "");
            }
        });
    }

    /**
     * 外观图
     */
    private void executeVRView() {
        // Same support checks as executePanoView; here the panorama is hidden and the rotation
        // view is configured instead.
        if (!Utils.isVrSupported() || !Utils.isLowMemory(getActivity())) {
            isVRViewVisible(false, "");
            return;
        }
        mVRBinding.panoView.setVisibility(View.GONE);
        if (viewModel == null || !viewModel.checkActivity()) {
            return;
        }
        List<CarOwnerEvaluateModel.ListBean> listBeans = ((HeaderAllPicActivity) getActivity()).getApperanceImageList();
        if (Utils.isListEmpty(listBeans)) {
            isVRViewVisible(false, "");
            return;
        }
        mVRBinding.vrView.setTag("3D");
        mVRBinding.vrView.setMotionListener(this);
        mVRBinding.vrView.setGestureEnabled(true);
        mVRBinding.vrView.setTransferEnabled(false);
        mVRBinding.vrView.setZoomable(true);
        mVRBinding.vrView.setZoomSupport(false);
        // 头图布局两侧边距减少
        int width = DisplayUtil.getDisplayMetrics3(getContext().getApplicationContext()).widthPixels - DisplayUtil.dpToPx(4f);
        int height = (int) ResourceUtil.getDimension2(R.dimen.nc_detail_all_header_height);
        mVRBinding.vrView.setOffset(width, height);
        mVRBinding.vrView.loadImages(viewModel.toImageItemList(listBeans), new BaseVRViewModel.OnVRDownloadListener() {
            @Override
            public void onDownloadComplete(List<DownloadFile> downloadFiles) {
                if (Utils.isListEmpty(downloadFiles)) {
                    return;
                }
                mVRBinding.vrView.setVisibility(View.VISIBLE);
                mVRBinding.closeButton.setVisibility(View.VISIBLE);
                if (viewModel != null) {
                    //VR展示曝光
                    new HeaderAllShowTrack(HeaderAllDetailPicFragment.this, viewModel.getTabName(), viewModel.getViewType(),
                            viewModel.getBtnTitle(), "", ""
                    ).commit();
                }
            }

            @Override
            public void onDownloadFailed() {
                isVRViewVisible(false, "");
            }
        });
    }

    /**
     * 切换VR展示和图片展示
     *
     * @param expanded VR全景图事件
     */
    @Subscribe
    public void onEventMainThread(VRPanoViewEvent expanded) {
        // Acts only when the fragment is attached, the tab is the center type and
        // HeaderAllPicActivity is on top, so panorama events for other tabs or screens are
        // dropped.
        if (!isAdded() || expanded == null || viewModel == null) {
            return;
        }
        if (!viewModel.isCenter()) {
            return;
        }
        if (!(BaseActivity.getTopActivity() instanceof HeaderAllPicActivity)) {
            return;
        }
        // An expanded event opens the full VR screen. Otherwise a visible event shows the
        // panorama, and a non-visible one changes nothing.
        if (expanded.expanded) {
            directVR();
            return;
        }
        if (mVRBinding == null) {
            return;
        }
        if (expanded.visible) {
            mVRBinding.panoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopPage() {
        super.onStopPage();
        if (mVRBinding != null) {
            // On stop both header views are refreshed. Only the rotation view is released in
            // onDestroyImpl; the panorama is shut down in onDestroyPage.
            mVRBinding.vrView.refresh();
            mVRBinding.panoView.refresh();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        if (mVRBinding != null) {
            mVRBinding.vrView.release();
        }
    }

    @Override
    protected void onLazyLoadImpl() {
        super.onLazyLoadImpl();
        setHeaderImgVisible();
        // Header visibility is decided before the data check, so a tab with no pictures still gets
        // its header updated.
        if (mAdapter == null || viewModel == null || Utils.isListEmpty(viewModel.getMenuImageList())) {
            return;
        }
        // Clears and refills the inner adapter from getMenuImageList(), then notifies both it and
        // the wrapper.
        mAdapter.clear();
        //刷新Adapter相关数据。
        mAdapter.setItems(viewModel.getMenuImageList());
        mAdapter.notifyDataSetChanged();
        if (mHeaderAndFooterWrapper != null && mHeaderAndFooterWrapper.getItemCount() > 0) {
            mHeaderAndFooterWrapper.notifyDataSetChanged();
            // The disclaimer footer is appended only when the wrapper reports items.
            mHeaderAndFooterWrapper.addFooterView(initDisclaimerView());
        }
        //刷新曝光引擎
        if (mListDetailExposureEngineHelper != null) {
            // Asks the exposure helper to check the list now that it holds the new items.
            mListDetailExposureEngineHelper.checkNow();
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v == null) {
            return false;
        }
        int i = v.getId();
        // Both the full-screen icon and the preview open the VR screen, and super.onClickImpl
        // still runs for every click.
        if (i == R.id.iv_all_screen) {
            directVR();

        } else if (i == R.id.simple_view) {
            directVR();

        }
        return super.onClickImpl(v);
    }

    private void directVR() {
        if (viewModel == null) {
            return;
        }
        // The view model performs the navigation, and the click track records the tab name, view
        // type and button title.
        viewModel.directVR();
        new HeaderAllClickTrack(this, viewModel.getTabName(), viewModel.getViewType(), viewModel.getBtnTitle(), "", ""
        ).commit();
    }

    /**
     * Fragment的可视判断
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
        if (isVisibleToUser) {
            // Exposure tracking runs only while the tab is visible. Becoming visible also commits
            // a VR show track if either header view is showing.
            if (mListDetailExposureEngineHelper != null) {
                mListDetailExposureEngineHelper.start();
            }
            if (viewModel == null) {
                return;
            }

            boolean panoViewShow = mVRBinding.vrView.getVisibility() == View.VISIBLE || mVRBinding.panoView.getVisibility() == View.VISIBLE;
            if (panoViewShow) {
                //VR展示曝光
                new HeaderAllShowTrack(this, viewModel.getTabName(), viewModel.getViewType(), "", "", "").commit();
            }

        } else {
            if (mListDetailExposureEngineHelper != null) {
                mListDetailExposureEngineHelper.stop();
            }
        }
    }

    @Override
    public void onMotionEvent(int eventType) {
        if (viewModel == null || !viewModel.checkActivity()) {
            return;
        }
        // ACTION_DOWN locks both ViewPager and grid scrolling so drags rotate the model, and
        // ACTION_UP unlocks them. Other event types leave the lock as it is, and onMotionFlingDown
        // also unlocks.
        switch (eventType) {
            case MotionEvent.ACTION_DOWN: {
                // 按下时禁止ViewPager和列表滚动
                ((HeaderAllPicActivity) getActivity()).setViewPagerScroll(false);
                if (mGridLayoutManager != null) {
                    mGridLayoutManager.setScrollEnabled(false);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 抬起时恢复ViewPager和列表滚动
                ((HeaderAllPicActivity) getActivity()).setViewPagerScroll(true);
                if (mGridLayoutManager != null) {
                    mGridLayoutManager.setScrollEnabled(true);
                }
                break;
            }
        }

    }

    @Override
    public void onMotionFlingDown() {
        if (mGridLayoutManager == null || viewModel == null || !viewModel.checkActivity()) {
            return;
        }
        ((HeaderAllPicActivity) getActivity()).setViewPagerScroll(true);
        mGridLayoutManager.setScrollEnabled(true);
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // Rendering resumes only when checkVrPanoView holds, that is, a center-type tab with a
        // visible panorama. mVrPanoPaused records the state for onDestroyPage.
        if (checkVrPanoView()) {
            mVRBinding.panoView.resumeRendering();
            mVrPanoPaused = false;
        }
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        if (checkVrPanoView()) {
            mVRBinding.panoView.pauseRendering();
            mVrPanoPaused = true;
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        if (checkVrPanoView()) {
            // The order is disable, pause if still rendering, stop the image load, then shut
            // down. A shutdown exception is reported to Sentry and not rethrown, so the EventBus
            // unregister below still runs.
            mVRBinding.panoView.enabled = false;
            if (!mVrPanoPaused) {
                mVRBinding.panoView.pauseRendering();
                mVrPanoPaused = true;
            }
            mVRBinding.panoView.release();
            try {
                mVRBinding.panoView.shutdown();
            } catch (Exception e) {
                SentryTrackManager.captureError(TAG, "全部图片内饰shutdown异常");
            }
        }
        EventBus.getDefault().unregister(this);
    }

    private boolean checkVrPanoView() {
        // Gates every panorama lifecycle call: true only for the center type with a bound, visible
        // panorama view.
        return viewModel != null && viewModel.isCenter() &&
                mVRBinding != null && mVRBinding.panoView.getVisibility() == View.VISIBLE;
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
