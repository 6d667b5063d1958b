/*
 * Shows the full-price plan page with the same flow as the combo detail page. It reads
 * productIdSecret and carId from the arguments, asks FullPricePlanViewModel for the plan, and lets
 * state.mStatus drive the loading view: 1 while loading, 0 after success, 2 after failure. A
 * successful response fills a vertical package list, a one-row full-price list and the header
 * title, adds a bottom bar for the footer button list and scrolls to the top. On a failure with
 * one particular error code, the response's errorData is bound to the layout.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.util.ScreenUtils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarRegistry;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarConfig;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FullPricePlanBinding;
import com.cylavik.nc.detail.statistic.event.fullprice.FullPriceDetailRequest;
import com.cylavik.nc.detail.modules.fullpricedetail.viewmodel.FullPricePlanViewModel;
import com.cylavik.nc.detail.modules.fullpricedetail.view.adapter.FullPriceItemAdapter;
import com.cylavik.nc.detail.modules.fullpricedetail.view.adapter.SuperPackageAdapter;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.HeaderBean;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombar.view.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombar.viewmodel.BottomBarViewModel;
import com.cylavik.nc.track.PageType;

import common.core.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * 全款-方案
 */
public class FullPricePlanFragment extends RawFragment<FullPricePlanViewModel> {
    private static final String TAG = "FullPricePlanFragment";

    FullPricePlanBinding mBinding;
    /**
     * Both IDs are sent to loadData; initArgument replaces the empty defaults, and
     * Bundle.getString yields null for a missing key.
     */
    private String produceIdSecret = "";
    private String carId = "";
    /**
     * Created on the first successful response and reused across refreshes.
     */
    private FullPriceItemAdapter fullPriceItemAdapter;
    private SuperPackageAdapter superPackageAdapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_fullprice_plan, container, false);
        mBinding.setState(viewModel.getState());
        mBinding.setListener(this);
        initTitle();
        initRecycleView();
        // The arguments and the status callback have to be in place before refreshData, which
        // sends both IDs and immediately sets status to 1.
        initArgument();
        initLoading();
        refreshData();
        return mBinding.getRoot();
    }

    private void initTitle() {
        // Same title setup as the combo detail page: the title view goes into the title container,
        // is registered as a child, and back finishes the page.
        TitleBarRegistry instance = new TitleBarRegistry(1);
        instance.init(getContext(), this);
        mBinding.titleContainer.addView(instance.getTitleView().getView());
        addChild(instance.getTitleView());
        TitleBarConfig config = (TitleBarConfig) instance.getTitleViewModel();
        config.setShowBack(true);
        config.setTitle(ResourceUtils.getString(R.string.nc_detail_full_price_title));
        config.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    private void initArgument() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        produceIdSecret = arguments.getString("productIdSecret");
        carId = arguments.getString("carId");
    }


    private void initRecycleView() {
        // Unlike the combo detail page, both lists here are vertical and both have nested
        // scrolling turned off.
        mBinding.contentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.contentRecycler.setNestedScrollingEnabled(false);
        mBinding.packageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.packageRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Builds a bottom bar with its own view model, registers it as a child and hands it the footer
     * buttons, which already arrive as a list here.
     */
    private void initBottomBar(List<Misc.BtnListBean> footer) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        BottomBarView bottomBarView = new BottomBarView(getContext(), statusBarHeight);
        bottomBarView.init();
        BottomBarViewModel bottomBarViewModel = new BottomBarViewModel();
        bottomBarView.setViewModel(bottomBarViewModel);
        addChild(bottomBarView);
        mBinding.bottomBarContainer.addView(bottomBarView.getView());
        bottomBarView.setFragment(this);
        bottomBarViewModel.init(this, "2");
        bottomBarView.setData(footer, true, mBinding.bottomBarContainer, null);
    }

    /**
     * Only status 1 shows the loading view; 0 and 2 both hide it.
     */
    private void initLoading() {
        viewModel.getState().mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int status = ((ObservableInt) sender).get();
                if (status == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
    }


    /**
     * Marks the state as loading, commits the same FullPriceDetailRequest the combo detail page
     * uses, then loads the plan for produceIdSecret and carId.
     */
    private void refreshData() {
        viewModel.getState().mStatus.set(1);
        new FullPriceDetailRequest(this).asyncCommit();
        ((FullPricePlanViewModel) viewModel).loadData(
                produceIdSecret,
                carId,
                response -> {
                    // Success needs a non-null response with code 0 and data; anything else skips
                    // to the failure path after this block.
                    if (response != null && response.code == 0 && response.data != null) {
                        FullPricePlanModel fullPriceDataModel = response.data;
                        if (superPackageAdapter == null) {
                            superPackageAdapter = new SuperPackageAdapter(getContext());
                            superPackageAdapter.setTrackSource(ResourceUtils.getString(R.string.nc_detail_full_price));
                            mBinding.packageRecycler.setAdapter(superPackageAdapter);
                        }
                        if (fullPriceItemAdapter == null) {
                            fullPriceItemAdapter = new FullPriceItemAdapter(getContext());
                            mBinding.contentRecycler.setAdapter(fullPriceItemAdapter);
                        }
                        // Without packageInfo the package list and header keep their previous
                        // content; an empty items list keeps the old items but still updates the
                        // header.
                        if (fullPriceDataModel.packageInfo != null) {
                            if (!Utils.isEmpty(fullPriceDataModel.packageInfo.items)) {
                                superPackageAdapter.setData(fullPriceDataModel.packageInfo.items);
                                superPackageAdapter.notifyDataSetChanged();
                            }
                            HeaderBean headerBean = new HeaderBean();
                            headerBean.title = fullPriceDataModel.packageInfo.title;
                            mBinding.setHeader(headerBean);
                        }
                        // The single fullPrice object is wrapped in a one-element list because the
                        // adapter takes a list, so the content list shows exactly one row.
                        if (fullPriceDataModel.fullPrice != null) {
                            List<FullPricePlanModel.FullPrice> fullPriceList = new ArrayList<>();
                            fullPriceList.add(fullPriceDataModel.fullPrice);
                            fullPriceItemAdapter.setData(fullPriceList);
                            fullPriceItemAdapter.notifyDataSetChanged();
                        }
                        // The footer bar is added only when the response carries financeFooter.
                        if (fullPriceDataModel.financeFooter != null) {
                            initBottomBar(fullPriceDataModel.financeFooter);
                        }
                        //顶部
                        mBinding.scrollView.post(() -> mBinding.scrollView.scrollTo(0, 0));
                        ((FullPricePlanViewModel) viewModel).getState().mStatus.set(0);
                        // Returning here keeps the success path from falling through to the
                        // failure status below.
                        return;
                    }
                    ((FullPricePlanViewModel) viewModel).getState().mStatus.set(2);
                    // After failure has set status to 2, errorData is bound only when the response
                    // exists and has this error code; other failures leave the bound errorData
                    // unchanged.
                    if (response != null && response.errorCode == 60010102) {
                        //后台返回信息展示在界面上
                        mBinding.setErrorData(response.errorData);
                    }
                }, this);
    }


    @Override
    protected FullPricePlanViewModel onCreateTopViewModel() {
        return new FullPricePlanViewModel();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        // Logs each visibility change and reapplies the status bar settings whenever the page
        // turns visible.
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // Only tv_refresh is handled; other views fall back to the superclass. Setting status to 1
        // here repeats what refreshData does first.
        if (v.getId() == R.id.tv_refresh) {
            viewModel.getState().mStatus.set(1);
            refreshData();
            return true;
        }
        return super.onClickImpl(v);
    }


    @Override
    public String getPageType() {
        // Reports the same FULL_PRICE_DETAIL page type as the combo detail page.
        return PageType.FULL_PRICE_DETAIL.getPageType();
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }
}
