/*
 * Shows the full-price combo detail. On view creation it inflates the data-bound layout, sets up
 * the title bar and two recyclers, reads productIdSecret from the arguments and requests the data
 * at once through FullPriceDetailViewModel. The view model's state.mStatus drives the loading
 * view: refreshData sets it to 1, the response callback sets 0 on success or 2 on failure, and the
 * callback from initLoading shows the spinner only for 1. A successful response fills a horizontal
 * package list, a vertical combo list, the header title and, when a finance footer exists, a
 * bottom bar, then scrolls back to the top.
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
import com.cylavik.nc.detail.databinding.FullPriceDetailBinding;
import com.cylavik.nc.detail.statistic.event.fullprice.FullPriceDetailRequest;
import com.cylavik.nc.detail.modules.fullpricedetail.viewmodel.FullPriceDetailViewModel;
import com.cylavik.nc.detail.modules.fullpricedetail.view.adapter.FullPriceComboAdapter;
import com.cylavik.nc.detail.modules.fullpricedetail.view.adapter.FullPriceComboItemAdapter;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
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
 * 全款组合-详情
 */
public class FullPriceDetailFragment extends RawFragment<FullPriceDetailViewModel> {

    private static final String TAG = "FullPriceDetailFragment";
    FullPriceDetailBinding mBinding;
    private String carId = "";
    /**
     * Key sent to loadData; initArgument overwrites the empty default with the "productIdSecret"
     * argument, which becomes null when that key is absent.
     */
    private String produceIdSecret = "";
    /**
     * Both adapters are created lazily on the first successful response and kept for later
     * refreshes, so a refresh only swaps their data.
     */
    private FullPriceComboAdapter comboAdapter;
    private FullPriceComboItemAdapter comboItemAdapter;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_fullprice, container, false);
        mBinding.setState(viewModel.getState());
        mBinding.setListener(this);
        initTitle();
        initRecycleView();
        // Arguments must be read before refreshData, which sends produceIdSecret, and initLoading
        // must also come before it so the first change of status to 1 already shows the loading
        // view.
        initArgument();
        initLoading();
        refreshData();
        return mBinding.getRoot();
    }

    private void initTitle() {
        // Builds the title view, attaches it to the title container and registers it as a child of
        // this fragment; the back button finishes the page.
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
        carId = arguments.getString("carId");
        produceIdSecret = arguments.getString("productIdSecret");
    }

    private void initRecycleView() {
        // The combo list scrolls vertically with nested scrolling off, while the package list
        // below is a horizontal strip.
        mBinding.contentRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.contentRecycler.setNestedScrollingEnabled(false);

        mBinding.packageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Builds a new bottom bar for the single footer button, which is wrapped in a one-element list
     * because setData takes a list.
     */
    private void initBottomBar(Misc.BtnListBean footer) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        BottomBarView bottomBarView = new BottomBarView(getContext(), statusBarHeight);
        bottomBarView.init();
        BottomBarViewModel bottomBarViewModel = new BottomBarViewModel();
        bottomBarView.setViewModel(bottomBarViewModel);
        addChild(bottomBarView);
        // Clearing first keeps a refresh from stacking a second bar on top of the previous one.
        mBinding.bottomBarContainer.removeAllViews();
        mBinding.bottomBarContainer.addView(bottomBarView.getView());
        bottomBarView.setFragment(this);
        bottomBarViewModel.init(this, "2");
        List<Misc.BtnListBean> fragmentViewModelList = new ArrayList<>();
        fragmentViewModelList.add(footer);
        bottomBarView.setData(fragmentViewModelList, false, mBinding.bottomBarContainer, null);
    }

    /**
     * Each status change shows the loading view for 1 and hides it for every other value, so both
     * 0 and 2 end the spinner.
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
     * Marks the state as loading, commits a FullPriceDetailRequest asynchronously, then loads the
     * data for produceIdSecret; the fragment itself is passed as the last loadData argument.
     */
    private void refreshData() {
        viewModel.getState().mStatus.set(1);
        new FullPriceDetailRequest(this).asyncCommit();
        ((FullPriceDetailViewModel) viewModel).loadData(
                produceIdSecret,
                response -> {
                    // A null response, a non-zero code or missing data all count as failure:
                    // status becomes 2 and the current views are left as they are.
                    if (response == null || response.code != 0 || response.data == null) {
                        ((FullPriceDetailViewModel) viewModel).getState().mStatus.set(2);
                        return;
                    }
                    FullPriceDataModel fullPriceDataModel = response.data;
                    if (comboItemAdapter == null) {
                        comboItemAdapter = new FullPriceComboItemAdapter(getContext(), 0);
                        comboItemAdapter.setTitle(ResourceUtils.getString(R.string.nc_detail_full_price));
                        mBinding.packageRecycler.setAdapter(comboItemAdapter);
                    }
                    if (comboAdapter == null) {
                        comboAdapter = new FullPriceComboAdapter(getContext());
                        mBinding.contentRecycler.setAdapter(comboAdapter);
                    }
                    // Without packageInfo neither the package list nor the header is touched; an
                    // empty items list keeps the previous items but the header title is still
                    // replaced.
                    if (fullPriceDataModel.packageInfo != null) {
                        if (!Utils.isEmpty(fullPriceDataModel.packageInfo.items)) {
                            comboItemAdapter.setData(fullPriceDataModel.packageInfo.items);
                            comboItemAdapter.notifyDataSetChanged();
                        }
                        HeaderBean headerBean = new HeaderBean();
                        headerBean.title = fullPriceDataModel.packageInfo.title;
                        mBinding.setHeader(headerBean);
                    }

                    // An empty or missing list leaves the combo adapter with whatever it showed
                    // before.
                    if (!Utils.isEmpty(fullPriceDataModel.list)) {
                        comboAdapter.setData(fullPriceDataModel.list);
                        comboAdapter.notifyDataSetChanged();
                    }
                    // The bottom bar is rebuilt only when the response has a finance footer;
                    // otherwise an earlier bar stays.
                    if (fullPriceDataModel.financeFooter != null) {
                        initBottomBar(fullPriceDataModel.financeFooter);
                    }
                    //顶部
                    mBinding.scrollView.post(() -> mBinding.scrollView.scrollTo(0, 0));
                    ((FullPriceDetailViewModel) viewModel).getState().mStatus.set(0);
                }, this);
    }


    @Override
    protected FullPriceDetailViewModel onCreateTopViewModel() {
        return new FullPriceDetailViewModel();
    }

    /**
     * Logs every visibility change and reapplies the status bar settings each time the page
     * becomes visible.
     */
    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // Only tv_refresh is handled here; other clicks go to the superclass. refreshData sets
        // status to 1 as well, and ObservableInt notifies only when the value changes, so the
        // loading view is shown once.
        if (v.getId() == R.id.tv_refresh) {
            viewModel.getState().mStatus.set(1);
            refreshData();
            return true;
        }
        return super.onClickImpl(v);
    }


    @Override
    public String getPageType() {
        return PageType.FULL_PRICE_DETAIL.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
