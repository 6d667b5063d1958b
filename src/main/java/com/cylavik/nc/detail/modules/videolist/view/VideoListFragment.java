/*
 * Shows the video list for one car. It reads the car id, builds the title bar, asks
 * VideoListViewModel for the first page and renders each result the view model posts. A status 0
 * page sets up the enquiry view model once and adds its videos to the adapter. A short page or a
 * status 2 result ends paging by adding a footer. The isCanLoadingMore flag is shared by the
 * load-more listener and initAdapter, so no further page is requested until the previous one has
 * been applied.
 */
package com.cylavik.nc.detail.modules.videolist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.recycler.ScrollCompatLinearLayoutManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentVideoListBinding;
import com.cylavik.nc.detail.modules.videolist.adapter.VideoAdapter;
import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.modules.videolist.viewmodel.VideoListViewModel;
import com.cylavik.nc.detail.network.model.VideoListModel;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.EnquiryViewModel;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.utils.SystemBarUtils;

import java.util.List;
import java.util.Map;

public class VideoListFragment extends RawFragment<VideoListViewModel> implements OpenAPIParamsCallable {
    static final String ARGUMENT_CAR_ID = "carId";
    private static final String TAG = "VideoListFragment";
    private NcDetailFragmentVideoListBinding mBinding;
    /**
     * Cleared when a next-page request starts. It is set again only when a page reaches
     * initAdapter.
     */
    private boolean isCanLoadingMore = true;
    private String mCarId;
    /**
     * Never changed in this class, so both the first load and the retry button request index 0.
     */
    private int index = 0;
    private EnquiryViewModel mEnquiryViewModel;

    private VideoAdapter mAdapter;
    private HeaderAndFooterWrapper mWrapperAdapter;
    private View mFooterView;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcDetailFragmentVideoListBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // Arguments are read first so that mCarId is set before the initial loadPage call. The
        // result observer in initCallResponse is also attached before that call.
        initArguments();
        initTitle();
        initStatus();
        initSmartRefreshLayout();
        initBinding();
        initRecyclerView();
        initFooterView();
        initCallResponse();

        viewModel.loadPage(mCarId,index);
    }

    @Override
    protected VideoListViewModel onCreateTopViewModel() {
        return new VideoListViewModel(this);
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        // The status bar is recoloured only when the fragment becomes visible; hiding it leaves
        // the bar unchanged.
        if (visible) {
            SystemBarUtils.applyStatusBar(getActivity(), Color.WHITE, true, false);
        }
        super.onVisibilityImpl(visible);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives an empty id. A missing bundle leaves mCarId null.
            mCarId = bundle.getString(ARGUMENT_CAR_ID, "");
        }
    }

    private void initTitle() {
        int statusHeight = SystemBarUtils.getStatusBarHeight((Context) getActivity());
        if (mBinding.noWifiLayout != null && mBinding.noWifiLayout.container != null) {
            // Padding by the status bar height keeps the no-network layout from drawing under the
            // status bar.
            mBinding.noWifiLayout.container.setPadding(0, statusHeight, 0, 0);
        }

        // 标题栏components
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        mBinding.headerContainer.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        CommonTitleViewModel mTitleViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        mTitleViewModel.setShowShadow(true); // 阴影样式
        mTitleViewModel.setTitle(ResourceUtil.getString(R.string.nc_detail_video_list_see_car_from_video)); // title文案
        mTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() { // 返回click事件处理
                finish();
            }
            @Override
            public void onRightClick() { // 右侧按钮

            }
        });
        // 设置文字颜色、背景颜色
        mTitleViewModel.setTitleColor(ResourceUtil.getColor(R.color.nc_core_title_color));
        mTitleViewModel.setBackgroundDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.nc_common_white)));
    }

    private void initBinding() {
        mBinding.setNoWifiVisible(true);
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
    }

    private void initStatus() {
        viewModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A value of 1 shows the status view and any other value hides it. The callback
                // fires only on later changes, so the value present at registration is not applied
                // here.
                if (((ObservableInt) sender).get() == 1) {
                    mBinding.statusView.show();
                } else {
                    mBinding.statusView.hide();
                }
            }
        });
    }

    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.b(false);
        mBinding.refreshLayout.d(true);

        mBinding.refreshLayout.a(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (viewModel == null) {
                    return;
                }
                // Once a request starts, further loadmore events are ignored until initAdapter
                // sets the flag back.
                if (isLoadMoreEnabled() && isCanLoadingMore) {
                    isCanLoadingMore = false;
                    viewModel.loadNextPage();
                }
            }

            boolean isLoadMoreEnabled() {
                // Guards against the binding or the layout being gone when the event arrives, then
                // defers to the layout's own check.
                return mBinding != null && mBinding.refreshLayout != null && mBinding.refreshLayout.k();
            }
        });
    }

    private void initCallResponse() {
        viewModel.getResultLiveData().observe(this, result -> {
            // Status 0 goes through page handling and 2 ends paging. Status 1 is not handled by
            // this observer.
            if (result.status == 0) {
                if (mBinding != null) {
                    mBinding.refreshLayout.l();
                }
                // A success without a pageModel only reaches the layout call above.
                if (result.pageModel != null) {
                    callBackConsultData(result.pageModel);
                    callBackVideoList(result.pageModel.videoList);
                }
            } else if (result.status == 2) {
                setDataToEnd();
            }
        });
    }

    private void initRecyclerView() {
        ScrollCompatLinearLayoutManager manager = new ScrollCompatLinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(manager);
    }

    /**
     * 回调顾问
     */
    private void callBackConsultData(VideoListPageModel pageModel) {
        // Built only from the first page that arrives; later pages do not change it.
        // getBtnListBean passes null here when that response had no popContent.
        if (mEnquiryViewModel == null) {
            Bundle bundle = new Bundle();
            // Uses this instance's hash as the page id, whereas the track classes hash the
            // fragment class.
            bundle.putInt("page_id", this.hashCode());
            bundle.putString("page_name", this.getClass().getSimpleName());
            bundle.putString("page_type", getPageType());
            mEnquiryViewModel = new EnquiryViewModel(pageModel.getBtnListBean(), bundle);
            mEnquiryViewModel.bindLifecycleOwner(this);
            mEnquiryViewModel.init();
        }
    }

    private void callBackVideoList(List<VideoListModel> videoList) {
        initAdapter(videoList);

        // Fewer than five items is treated as the last page. A page of 3 videos, or a null list
        // counted as 0, adds the footer. A page of 5 or more leaves load-more open.
        if ((videoList == null ? 0 : videoList.size()) < 5) {
            setDataToEnd();
        }
    }

    private void initFooterView() {
        // Inflated with the recycler view as parent for layout params but not attached;
        // setDataToEnd later adds it to the wrapper.
        mFooterView = LayoutInflater.from(getContext())
                .inflate(R.layout.nc_detail_footer_video, mBinding.recyclerView, false);
    }

    /**
     * 视频列表
     */
    private void initAdapter(List<VideoListModel> videoList) {
        // The first page creates the adapter and its wrapper and attaches them. Later pages append
        // to the same adapter.
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(getActivity(), this, viewModel, videoList);
            mWrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
            mBinding.recyclerView.setAdapter(mWrapperAdapter);
        } else {
            mAdapter.addItems(videoList);
        }
        // The wrapper is notified because the RecyclerView holds the wrapper, not the inner
        // adapter.
        mWrapperAdapter.notifyDataSetChanged();
        // Resetting the flag here lets the next loadmore event request another page.
        isCanLoadingMore = true;
    }

    /**
     * 显示footerView
     */
    private void setDataToEnd() {
        mBinding.refreshLayout.a(false);
        // If no page has arrived yet, the wrapper is null and no footer is added. The contains
        // check prevents a second copy when both a short page and status 2 end paging.
        if (mWrapperAdapter != null) {
            if (!mWrapperAdapter.containsFooterView(mFooterView)) {
                mWrapperAdapter.addFooterView(mFooterView);
            }
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        // Retry calls loadPage with the same carId and index as the first load. Both branches
        // still fall through to the super call, whose return value is returned.
        if (id == R.id.tv_refresh) {
            if (viewModel != null) {
                viewModel.loadPage(mCarId,index);
            }
        } else if (id == R.id.title_back) {
            finish();
        }
        return super.onClickImpl(v);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return PageType.VIDEO_LIST.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.VIDEO_LIST.getPageKeyCode();
    }

    public EnquiryViewModel getEnquiryViewModel() {
        return mEnquiryViewModel;
    }

    @Override
    public String getOpenApiSchema() {
        return "openVideoList";
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // mCarId is null when the fragment had no arguments.
        return new CascadingHashMap<String, String>().addNonNull("carId", mCarId);
    }
}
