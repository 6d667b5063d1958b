/*
 * Shows a paged, pull-to-refresh list of salespeople. SaleListViewModel loads pages by number and
 * publishes each result through its live data. The fragment observes that data and either replaces
 * the adapter's items on a refresh or appends them on a load-more, then resets the list bottom
 * through backDataEndStatus. mCurrentPage, mIsRefresh and mIsCanLoadingMore are shared by the
 * refresh, load-more and scroll paths, and they are set before loadData runs because the observer
 * reads mIsRefresh when the result arrives. An exposure helper tied to the recycler view is
 * started and stopped with the fragment's visibility.
 */
package com.cylavik.nc.home.wlk.modules.salelist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeLayoutChoiceAdviserBinding;
import com.cylavik.nc.home.utils.HomePageExposureEngineHelper;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemNetModel;
import com.cylavik.nc.home.wlk.modules.salelist.view.adapter.SaleListAdapter;
import com.cylavik.nc.home.wlk.modules.salelist.viewmodel.SaleListViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.SaleListPageShowTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;

import tech.cylavik.component.log.GLog;

/**
 * @des 销售人员列表
 */

public class SaleListFragment extends RawFragment<SaleListViewModel> {

    private static final String TAG = "SaleListFragment";

    private SaleListAdapter adapter;
    private NcHomeLayoutChoiceAdviserBinding mBinding;

    /**
     * Page number sent with the next request. refresh sets it to 1 and each load-more adds one, so
     * a refresh followed by two load-mores requests page 3.
     */
    private int mCurrentPage;
    /**
     * True for a refresh and false for a load-more. handleResource uses it to choose between
     * replacing and appending the list, and to decide whether the page-show track is sent.
     */
    private boolean mIsRefresh;
    /**
     * Gate that stops the scroll listener from requesting another page before the previous result
     * arrives. The scroll path clears it and backDataEndStatus sets it again.
     */
    private boolean mIsCanLoadingMore = true;

    private HomePageExposureEngineHelper exposureEngineHelper;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = com.cylavik.nc.home.databinding.NcHomeLayoutChoiceAdviserBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // The order matters. initBinding needs mBinding from onCreateViewIpl, initScrollListener
        // casts the layout manager that initRecycleView installs, and handleResource treats any
        // result as an error while adapter is still null.
        initBinding();
        initComponent();
        initRecycleView();
        initScrollListener();
        bindData();
    }

    @Override
    protected SaleListViewModel onCreateTopViewModel() {
        return new SaleListViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.SALE_LIST.getPageType();
    }

    private void initBinding() {
        mBinding.setStatusModel(viewModel.statusModel);
        // The fragment is passed as the layout's click listener; onClickImpl reacts to the
        // tv_refresh id.
        mBinding.setClickListener(this);

        exposureEngineHelper = new HomePageExposureEngineHelper();
        // The helper exists only once this has run, which is why handleResource and
        // onVisibilityImpl check it for null.
        exposureEngineHelper.initExposureEngines(null, mBinding.recyclerView, this);
    }

    private void initComponent() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        mBinding.headerLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        CommonTitleViewModel titleViewModel = ((CommonTitleViewModel) titleBarComponent.getViewModel());
        titleViewModel.setTitle(ResourceUtil.getString2(R.string.nc_home_choice_sale));
        titleViewModel.setShowShadow(true);

        titleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Back in the title bar closes the screen; the right-hand button has no action.
                finish();
            }

            @Override
            public void onRightClick() {

            }

        });
    }

    private void bindData() {
        // Status 1 is set before the observer is registered and before the layout's i() call at
        // the end. onClickImpl repeats the same two steps for tv_refresh.
        viewModel.statusModel.mStatus.set(1);
        viewModel.getSaleItemLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object resource) {
                // The observer is raw, so the payload is cast unchecked; anything other than a
                // Resource fails here with a ClassCastException.
                handleResource((Resource<SaleItemNetModel>) resource);
            }

            public void handleResource(Resource<SaleItemNetModel> resource) {
                // A failure of any of these four checks, including a non-zero status or an adapter
                // not yet created, falls through to status 2.
                if (resource != null && resource.status == 0 && resource.data != null && adapter != null) {
                    // An empty saler list sets status 3 only for a refresh, resets the list
                    // bottom and returns.
                    if (Utils.isListEmpty(resource.data.salerList)) {
                        // On a load-more, an empty page leaves the status and items as they are,
                        // so the rows already shown stay visible.
                        if (mIsRefresh) {
                            viewModel.statusModel.mStatus.set(3);
                        }
                        backDataEndStatus();
                        return;
                    } else {
                        viewModel.statusModel.mStatus.set(0);
                    }
                    // refresh passes true to the same a() call again, so a later refresh undoes
                    // the false set here.
                    if (resource.data.lastPage) {
                        mBinding.refreshLayout.a(false);
                    }
                    if (mIsRefresh) {
                        // Statistics, the page-show track and the exposure check run only for a
                        // refresh. Each first page is reported this way, while appended pages are
                        // not.
                        IndexStatisticUtils.statisticXiaoshouList(mBinding.getRoot(), resource.data.mti);
                        SaleListPageShowTrack saleListPageShowTrack = new SaleListPageShowTrack(SaleListFragment.this, Mti.getInstance().buildMtiFromView(mBinding.getRoot()), Mti.getInstance().getExtras(mBinding.getRoot()));
                        saleListPageShowTrack.commit();
                        adapter.setItems(resource.data.salerList);
                        if (exposureEngineHelper != null) {
                            exposureEngineHelper.checkNow();
                        }
                    } else {
                        // Load-more results go after the existing rows; notifyDataSetChanged below
                        // redraws the whole list for either branch.
                        adapter.addAll(resource.data.salerList);
                    }
                    adapter.notifyDataSetChanged();
                    backDataEndStatus();
                } else {
                    // 错误界面
                    viewModel.statusModel.mStatus.set(2);
                    backDataEndStatus();
                }

            }
        });
        mBinding.refreshLayout.i();
    }

    private void initRecycleView() {
        if (adapter == null) {
            adapter = new SaleListAdapter(getActivity(), this.viewModel);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        // A pull calls refresh(), which restarts at page 1.
        mBinding.refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        mBinding.refreshLayout.a(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // While the scroll path has a request pending, this callback does nothing.
                // Otherwise the layout's k() check picks between requesting the next page and
                // resetting the bottom state.
                if (mIsCanLoadingMore) {
                    if (mBinding.refreshLayout.k()) {
                        loadMore();
                    } else {
                        backDataEndStatus();
                    }
                }
            }
        });
        mBinding.refreshLayout.b(true);
        mBinding.refreshLayout.a(true);
    }

    private void refresh() {
        // Resetting to 1 here means the next loadMore requests page 2.
        mCurrentPage = 1;
        mIsRefresh = true;
        mBinding.refreshLayout.a(true);
        mBinding.refreshLayout.b(true);
        loadData();
    }

    private void loadMore() {
        mCurrentPage++;
        mIsRefresh = false;
        loadData();
    }

    private void loadData() {
        // Only the page number is passed. The result comes back through getSaleItemLiveData to
        // handleResource, which reads mIsRefresh at that point.
        viewModel.loadPage(mCurrentPage);
    }

    /**
     * 列表底部状态复位
     */
    private void backDataEndStatus() {
        // Runs after every outcome of handleResource (items, empty or error) and when the
        // load-more callback declines to load. Setting mIsCanLoadingMore back to true lets the
        // scroll listener request the next page.
        mBinding.refreshLayout.d(500);
        mBinding.refreshLayout.l();
        mIsCanLoadingMore = true;
    }

    private void initScrollListener() {
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only scrolls with a positive dy can request more.
                if (dy > 0) {
                    if (mIsCanLoadingMore) {
                        if (mBinding.refreshLayout.k()) {
                            LinearLayoutManager linearManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                            // Fires when the last visible position reaches the second-to-last
                            // item: with 20 rows, position 18 or 19 triggers a load.
                            if (linearManager.findLastVisibleItemPosition() >= (linearManager.getItemCount() - 2)) {
                                loadMore();
                                // Cleared right after the request, so further scroll events before
                                // the result arrives cannot request pages again.
                                mIsCanLoadingMore = false;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_refresh) {
            viewModel.statusModel.mStatus.set(1);
            mBinding.refreshLayout.i();
        }
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        // The exposure helper runs only while the fragment is visible. The null checks cover calls
        // made before initBinding has created it.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
            if (exposureEngineHelper != null) {
                exposureEngineHelper.start();
            }
        } else {
            if (exposureEngineHelper != null) {
                exposureEngineHelper.stop();
            }
        }
    }
}
