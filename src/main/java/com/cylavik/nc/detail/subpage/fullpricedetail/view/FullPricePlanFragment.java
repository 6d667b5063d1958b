/*
 * Shows a price plan page made of a title bar, a package list, a single full-price entry and an
 * optional bottom button bar. Creating the view wires the binding, the title and both lists, reads
 * the ids from the arguments, hooks the loading view to the shared status, and then requests misc
 * data and the plan. The plan callback fills or hides each section and sets the status to success
 * as its last step. The view model, this fragment and the refresh button all share one status
 * field, and its value alone decides whether the loading view shows.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentFullpricePlanBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.fullprice.FullPricePageShowTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.FullPriceItemAdapter;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.SuperPackageAdapter;
import com.cylavik.nc.detail.subpage.fullpricedetail.viewmodel.FullPricePlanViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class FullPricePlanFragment extends RawFragment<FullPricePlanViewModel> {

    private static final String TAG = "FullPricePlanFragment";
    NcDetailFragmentFullpricePlanBinding mBinding;
    private FullPriceItemAdapter fullPriceItemAdapter;
    private SuperPackageAdapter superPackageAdapter;
    private BottomBarView bottomBarView;
    private BottomBarViewModel bottomBarViewModel;

    /**
     * These default to empty strings, but Bundle.getString returns null for a missing key, so any
     * of them can be null after initArgument.
     */
    private String produceIdSecret = "";
    private String carId = "";
    private String skuId = "";
    private String colorId = "";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_fullprice_plan,
            container, false);
        mBinding.setStatusModel(viewModel.getStatusModel());
        mBinding.setClickListener(this);
        // The order of these steps matters. The arguments must be read before refreshData sends
        // them, and initLoading must register its status callback before refreshData sets loading,
        // or the first loading view would not appear.
        initTitle();
        initRecycleView();
        initArgument();
        initLoading();
        refreshData();
        return mBinding.getRoot();
    }

    private void initTitle() {
        TitleBarComponent component = new TitleBarComponent(1);
        component.bind(getContext(), this);
        mBinding.topContainer.addView(component.getChildView().getView());
        addChild(component.getChildView());
        // The cast relies on the component built with argument 1 exposing a CommonTitleViewModel.
        CommonTitleViewModel viewModel = (CommonTitleViewModel) component.getViewModel();
        viewModel.setShowShadow(true);
        viewModel.setTitle(ResourceUtil.getString2(R.string.nc_detail_full_price_title));
        viewModel.setClickListener(new CommonTitleClickListener() {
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
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        produceIdSecret = bundle.getString("productIdSecret");
        carId = bundle.getString("carId");
        skuId = bundle.getString("skuIdSecret");
        colorId = bundle.getString("carColorId");
    }

    private void initRecycleView() {
        // No adapters are set here; refreshData creates them on the first successful plan result.
        mBinding.secondList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.secondList.setNestedScrollingEnabled(false);
        mBinding.planList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.planList.setNestedScrollingEnabled(false);
    }

    private void addBottomBtn(List<Misc.BtnListBean> list) {
        //底栏只添加一次
        if (bottomBarView == null) {
            // The height is 0 when the footer has no layout params yet, and it reaches the bar
            // through extraParams.
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put("bottomBarHeight", mBinding.footerContainer.getLayoutParams() == null ? 0 : mBinding.footerContainer.getLayoutParams().height);
            bottomBarView = new BottomBarView(getActivity(), this, getPageType(), 3, true, extraParams);
            bottomBarView.hideFooter();
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            addChild(bottomBarView);
            mBinding.footerContainer.addView(bottomBarView.getView());
        }
        // This runs on every misc result. A later empty list hides the footer again, while the bar
        // built earlier is kept for reuse.
        if (Utils.isListEmpty(list)) {
            mBinding.footerContainer.setVisibility(View.GONE);
        } else {
            mBinding.footerContainer.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(list);
        }
    }

    // status: 0 = success, 1 = loading, 2 = failed
    private void initLoading() {
        viewModel.getStatusModel().mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any value other than 1 hides the loading view, so both success and failure stop
                // it.
                if (((ObservableInt) sender).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
        // Only successful misc results that carry data reach the bottom bar. Failures are ignored
        // here and leave the page status unchanged.
        viewModel.getMiscLiveData().observe(this, resource -> {
            if (resource == null || resource.status != 0 || resource.data == null) {
                return;
            }
            if (resource.data.getMisc() != null) {
                addBottomBtn(resource.data.getMisc().getBottomBar());
            }
        });
    }

    private void refreshData() {
        // The status goes to loading before both requests. Only the plan callback moves it to
        // success or failure, so the misc request never hides the loading view.
        viewModel.getStatusModel().mStatus.set(1);
        viewModel.fetchMisc(PageType.get(getPageType()).getSource(), carId, produceIdSecret, skuId, colorId);
        viewModel.observePlan(produceIdSecret, carId, skuId, resource -> {
            // Any null, unsuccessful or empty result marks the page as failed. For result code
            // 60010102, the server's message is also bound as the title.
            if (resource == null || resource.status != 0 || resource.data == null) {
                viewModel.getStatusModel().mStatus.set(2);
                if (resource != null && resource.code == 60010102) {
                    mBinding.setTitle(resource.message);
                }
                return;
            }
            FullPricePlanModel data = resource.data;
            // The adapters are built on the first successful result and reused afterwards, so a
            // refresh only replaces their items.
            if (superPackageAdapter == null) {
                superPackageAdapter = new SuperPackageAdapter(getContext());
                superPackageAdapter.setTrackSource(ResourceUtil.getString2(R.string.nc_detail_full_price));
                mBinding.planList.setAdapter(superPackageAdapter);
            }
            if (fullPriceItemAdapter == null) {
                fullPriceItemAdapter = new FullPriceItemAdapter(getContext());
                mBinding.secondList.setAdapter(fullPriceItemAdapter);
            }
            // The package list shows only when packageInfo exists and its list is non-empty. The
            // header title is set whenever packageInfo exists, even when that list is empty.
            if (data.packageInfo != null) {
                if (!Utils.isListEmpty(data.packageInfo.packageList)) {
                    mBinding.planList.setVisibility(View.VISIBLE);
                    superPackageAdapter.setItems(data.packageInfo.packageList);
                    superPackageAdapter.notifyDataSetChanged();
                } else {
                    mBinding.planList.setVisibility(View.GONE);
                }
                HeaderBean headerBean = new HeaderBean();
                headerBean.title = data.packageInfo.title;
                mBinding.setHeaderData(headerBean);
            } else {
                mBinding.planList.setVisibility(View.GONE);
            }
            // The single full-price entry is wrapped in a one-item list for the adapter. The
            // page-show event builds its tracking data from secondList, the same view that was
            // passed to trackFullPriceDetail.
            if (data.fullPrice != null) {
                DetailStatisticUtils.trackFullPriceDetail(mBinding.secondList, data.fullPrice.mtiModel);
                List<FullPricePlanModel.ComboBean> fullPriceList = new ArrayList<>();
                fullPriceList.add(data.fullPrice);
                fullPriceItemAdapter.setItems(fullPriceList);
                fullPriceItemAdapter.notifyDataSetChanged();

                new FullPricePageShowTrack(this, Mti.getInstance().buildMtiFromView(mBinding.secondList),
                        Mti.getInstance().getExtras(mBinding.secondList)).commit();
            }
            //置顶
            mBinding.scrollContainer.post(() -> mBinding.scrollContainer.scrollTo(0, 0));
            // This is set last, so the loading view hides only after every section above is
            // filled.
            viewModel.getStatusModel().mStatus.set(0);
        }, FullPricePlanFragment.this);
    }

    @Override
    protected FullPricePlanViewModel onCreateTopViewModel() {
        return new FullPricePlanViewModel();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        // The status bar mode is applied each time the page becomes visible, not only when it is
        // created.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        // The tv_refresh view reruns both requests, and any other click goes to the parent
        // handler.
        if (id == R.id.tv_refresh) {
            viewModel.getStatusModel().mStatus.set(1);
            refreshData();
            return true;
        }
        return super.onClickImpl(view);
    }

    @Override
    public String getPageType() {
        return PageType.FULL_PRICE_DETAIL.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.FULL_PRICE_DETAIL.getPageKeyCode();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
