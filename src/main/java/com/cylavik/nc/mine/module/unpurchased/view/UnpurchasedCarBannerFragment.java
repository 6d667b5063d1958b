/*
 * Shows the unpurchased-car module as an auto-playing banner carousel. init reads the BannerBean
 * that UnpurchasedCarContainerFragment put in the module arguments under ARG_MODEL, stores it in
 * the view model, sets pages, height and indicators from it, then attaches an exposure helper to
 * the banner. The fragment registers with EventBus in init and unregisters in onDestroyViewImpl,
 * forwarding LoginEvent to the view model in between.
 */
package com.cylavik.nc.mine.module.unpurchased.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.core.statistic.exposure.BaseBannerExposureEngine;
import com.cylavik.nc.core.statistic.exposure.DefaultBannerExposureHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentUnpurchasedCarBannerBinding;
import com.cylavik.nc.mine.module.unpurchased.adapter.BannerHolderView;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarBannerViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;

import common.core.event.LoginEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 未购车-轮播banner样式
 */

public class UnpurchasedCarBannerFragment extends ModuleFragment<UnpurchasedCarBannerViewModel, NcMineFragmentUnpurchasedCarBannerBinding> {

    private static final String TAG = "UnpurchasedCarBannerFragment";

    private DefaultBannerExposureHelper mExposureHelper;

    private static final int BANNER_AUTOPLAY_INTERVAL = 3000;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_unpurchased_car_banner, container);
    }

    @Override
    protected UnpurchasedCarBannerViewModel onCreateTopViewModel() {
        return new UnpurchasedCarBannerViewModel();
    }

    @Override
    public void init() {
        // Must stay paired with the unregister in onDestroyViewImpl; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);

        if (viewModel != null) {
            // The parsed bean is stored first, and initDefaultBanner reads it back through
            // getBanner.
            viewModel.setBanner(parseArgumentsToModel());
            // 默认轮播banner
            initDefaultBanner(viewModel.getBanner());
        }
        // Runs even without a view model, since it only needs the banner view.
        initExposureManager();
    }

    //  轮播banner的曝光监听
    private void initExposureManager() {
        BaseBannerExposureEngine.BannerExposureBinder binder = new BaseBannerExposureEngine.BannerExposureBinder() {
            @Override
            public ExposureInfo bindExposureInBanner(int position) {
                ExposureInfo exposureInfo = new ExposureInfo();
                exposureInfo.eventId = "901545643010";
                exposureInfo.params.put("number", String.valueOf(position + 1));
                exposureInfo.params.put("mti", generateMti(position));
                return exposureInfo;
            }
        };
        mExposureHelper = new DefaultBannerExposureHelper(this, PageType.MY, mBinding.banner, binder);
    }

    private String generateMti(int position) {
        if (viewModel == null) {
            return "";
        }
        return Mti.getInstance().buildMti(viewModel.getPageKey(), viewModel.getModuleId(), viewModel.getComponentPosition(position));
    }

    @Override
    public void onDestroyViewImpl() {
        EventBus.getDefault().unregister(this);
        super.onDestroyViewImpl();
    }

    private UnpurchasedCarModel.VoData.BannerBean parseArgumentsToModel() {
        Bundle bundle = getModuleArguments();
        // Null when arguments are absent or lack ARG_MODEL; a value of another type under that key
        // makes this cast throw ClassCastException.
        return bundle != null && bundle.containsKey(UnpurchasedCarContainerFragment.ARG_MODEL) ? (UnpurchasedCarModel.VoData.BannerBean)
                bundle.getSerializable(UnpurchasedCarContainerFragment.ARG_MODEL) : null;
    }

    private void initDefaultBanner(UnpurchasedCarModel.VoData.BannerBean bannerBean) {

        if (checkBindingOrBannerNull()) {
            return;
        }

        // A missing bean hides the banner rather than leaving an empty carousel.
        if (bannerBean == null) {
            mBinding.banner.setBannerVisible(false);
            return;
        }

        updateBanner(bannerBean.bannerItems);

        // whRatio arrives as text; unparsable text becomes 0, which keeps the layout's own height.
        float whRatio = Utils.parseFloatOrDefault(bannerBean.whRatio, 0);
        updateBannerHeight(whRatio);

        updateBannerIndicators(bannerBean.bannerItems);

        mBinding.executePendingBindings();
    }

    private void updateBanner(List<UnpurchasedCarModel.VoData.BannerItemBean> itemBeanList) {
        // An empty list returns before the holder creator is set, so no pages are built.
        if (Utils.isListEmpty(itemBeanList)) {
            return;
        }

        // Every page gets its own BannerHolderView sharing this fragment and the view model for
        // click tracking and link handling.
        mBinding.banner.setHolderCreator(() -> new BannerHolderView(this, viewModel));
        mBinding.banner.setData(itemBeanList);

    }

    private void updateBannerHeight(float whRatio) {
        if (whRatio <= 0) {
            return;
        }
        // The cast requires the banner's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.banner.getLayoutParams();
        if (params != null) {
            // Height follows screen width: a 1080 px width with whRatio 2.5 gives 432 px; any
            // fraction is truncated.
            params.height = (int) (DisplayUtil.getScreenWidth() / whRatio);
            mBinding.banner.setLayoutParams(params);
        }
    }

    private void updateBannerIndicators(List<UnpurchasedCarModel.VoData.BannerItemBean> itemBeanList) {
        int size = itemBeanList == null ? 0 : itemBeanList.size();

        // Only more than one page turns automatically and shows the gray and orange indicator
        // dots.
        if (size > 1) {
            mBinding.banner.setTurning(true);
            mBinding.banner.setPointViewsMargin(14);
            mBinding.banner.setPointViewCenter(true);
            mBinding.banner.setPageIndicator(new int[]{R.drawable.nc_core_ic_indicator_gray, R.drawable.nc_core_ic_indicator_orange})
                    .setPointViewVisible(true)
                    .startTurning(BANNER_AUTOPLAY_INTERVAL);
        } else {
            // With one page or none, turning is switched off, indicators are removed and a running
            // autoplay is stopped.
            mBinding.banner.setTurning(false);
            mBinding.banner.setPageIndicator(null).setPointViewVisible(false);

            if (mBinding.banner.isTurning()) {
                mBinding.banner.stopTurning();
            }
        }
        // With no pages visibility is left as it was; initDefaultBanner only hides the banner when
        // the bean is null.
        if (size > 0) {
            mBinding.banner.setBannerVisible(true);
        }
    }

    private boolean checkBindingOrBannerNull() {
        return mBinding == null || mBinding.banner == null;
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // Ignores events arriving while the fragment is not added to its activity.
        if (isAdded() && viewModel != null) {
            viewModel.onLoginEvent(event);
        }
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
