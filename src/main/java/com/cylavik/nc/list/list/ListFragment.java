/*
 * Shows a paged, filterable car list and rebuilds its rows each time the view model publishes a
 * ListResult. Filter state lives in FilterStore, and every filter change runs through
 * paramsChange: it redraws the sort name and labels, then calls refresh to reload page 1. loadData
 * sends the page number and the filter query map to the view model. The list observer sets the
 * network status and calls showNetworkData, which clears or appends rows in listItemModels and
 * then pushes them into a MultiTypeAdapter wrapped with a header and a footer. Filter options are
 * cached per selected city and fed to PopManager and the filter bar. EventBus and the keyboard
 * listener are registered in onCreatePage and removed in onDestroyImpl.
 */
package com.cylavik.nc.list.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import androidx.lifecycle.Observer;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.navigation.RouterService;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.nc.arouter.service.ISearchFragmentService;
import com.cylavik.nc.core.event.ParamsChangeEvent;
import com.cylavik.nc.core.event.TitleRefreshEvent;
import com.cylavik.nc.core.event.CityChangeEvent;
import com.cylavik.nc.core.network.model.CarModel;
import com.cylavik.nc.core.network.model.CollectUserCarViewHolder;
import com.cylavik.nc.core.network.model.InsertItem;
import com.cylavik.nc.core.network.model.homerecoomend.RecommendGroup;
import com.cylavik.nc.core.network.model.homerecoomend.RecommendItem;
import com.cylavik.nc.core.util.EmptyCheckUtils;
import com.cylavik.nc.core.util.ErrorLogger;
import com.cylavik.nc.core.util.DisplayUtils;
import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.widget.LableLayout;
import com.cylavik.nc.core.widget.LableActionListener;
import com.cylavik.nc.core.widget.ItemDividerDecoration;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.wechat.WorkWeChatComponent;
import com.cylavik.nc.core.widget.wechat.WorkWeChatHelper;
import com.cylavik.nc.core.widget.wechat.view.WorkWeChatFloatView;
import com.cylavik.nc.core.widget.wechat.model.WorkWeChatFloatModel;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.ListFooterBinding;
import com.cylavik.nc.list.databinding.OrderLayoutBinding;
import com.cylavik.nc.list.databinding.ListFragmentBinding;
import com.cylavik.nc.list.event.EditTextScrollHeightEvent;
import com.cylavik.nc.list.event.ReminderEvent;
import com.cylavik.nc.list.network.model.OptionModel;
import com.cylavik.nc.list.network.model.ListResult;
import com.cylavik.nc.list.track.click.CollectUserCarRequest;
import com.cylavik.nc.list.exposure.ExposureEngineHelper;
import com.cylavik.nc.list.list.action.ShelfAction;
import com.cylavik.nc.list.list.delegate.CouponDelegate;
import com.cylavik.nc.list.list.delegate.DividerDelegate;
import com.cylavik.nc.list.list.delegate.EmptyDelegate;
import com.cylavik.nc.list.list.delegate.NormalCarDelegate;
import com.cylavik.nc.list.list.delegate.RecommendCarDelegate;
import com.cylavik.nc.list.list.delegate.ShelfDelegate;
import com.cylavik.nc.list.list.delegate.TitleDelegate;
import com.cylavik.nc.list.list.model.ListItemModel;
import com.cylavik.nc.list.list.model.CouponModel;
import com.cylavik.nc.list.list.pop.BasePopAdapter;
import com.cylavik.nc.list.list.pop.PopManager;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureTrack;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.adapter.recyclerview.RecyclerViewHelper;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.AppManager;
import common.core.base.HandlerUtils;
import common.core.event.LocationChangeEvent;
import common.core.event.LoginEvent;
import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.NValue;
import common.core.utils.StringUtils;
import common.core.utils.StatusBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * Acts as the dismiss listener for filter popups, as the label listener for removing a selected
 * filter, and as the PopManager callback for tab and back clicks.
 */
public class ListFragment extends RawFragment<ListViewModel> implements PopupWindow.OnDismissListener,
        LableActionListener, BasePopAdapter.PopListener {

    private TitleBarComponent mTitleBarComponent;
    private SearchTitleViewModel mTitleViewModel;
    private HomeCacheHelper mHomeCacheHelper;
    private ListFragmentBinding mBinding;
    private OptionModel mOptionModel;
    private ListFooterBinding mListFooterBinding;
    private OrderLayoutBinding mOrderLayoutBinding;
    private LinearLayoutManager mLinearLayoutManager;
    private PopManager mPopupWindowManager;
    /**
     * Holds the URL and text for the collect-car entry in the list footer; it starts hidden in
     * initFooter.
     */
    private CollectUserCarViewHolder collectUserCarViewHolder = new CollectUserCarViewHolder();
    /**
     * Holds the collect-car button shown in the empty state; onCreateViewIpl replaces this
     * instance before filling in its URL and title.
     */
    private CollectUserCarViewHolder emptyBtncollectUserCarViewHolder = new CollectUserCarViewHolder();
    /**
     * Holds the rows the adapter shows, in display order. It is cleared on refresh, and later
     * pages are appended to it, so insert and coupon positions are indexes into the whole list.
     */
    private final List<ListItemModel> listItemModels = new ArrayList<>();
    private MultiTypeAdapter<ListItemModel> mAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private static final String TAG = "ListFragment";
    /**
     * Delay in milliseconds, here 5000, before the WeChat float view is shown.
     */
    private static final long WECHAT_FLOAT_ANIM_DELAY_TIME = 5 * 1000;

    /**
     * Compared with a shelf car's remindStatus to set its reminded flag.
     */
    private static final String HAS_REMIND = "1"; // 已经设置提醒标识
    /**
     * Number of shelf rows shown while the shelf section is collapsed.
     */
    private static final int MAX_SHELF_NUM = 3; //挂出车辆缺省展示个数
    private static final int COUNT_ANIMATION_DURATION = 150;
    private static final int COUNT_ANIMATION_HIDE_DELAY = 1500; // 总数显示持续时间
    /**
     * Last total set by flashShowCount, even when it is zero or less; passed to PopManager.show.
     */
    private int totalCount = 0;

    private ObjectAnimator objectAnimatorIn;
    private ObjectAnimator objectAnimatorOut;
    /**
     * One-based page sent as the "page" parameter. refresh sets it to 1 and loadMore increments it
     * before loading.
     */
    private int mCurrentPage = 1;
    /**
     * True for a page-1 reload, false for an appended page. It decides whether rows are cleared,
     * coupons are used, the list scrolls to the top and the total count flashes.
     */
    private boolean mIsRefresh = true;
    /**
     * Gate against repeated load-more calls. The scroll listener closes it after it triggers a
     * load, and backDataEndStatus reopens it after every list response.
     */
    private boolean mIsCanLoadingMore = true;
    /**
     * -1 means the popup height is not computed yet; computeSetPopHeight sets it once.
     */
    private int popHeight = -1;
    private boolean isSeeNoData = false; // 当前是否处于无车源状态
    private Paint mPaint = null; //价格样式使用

    /**
     * Every non-null shelf row from the last response, including those beyond MAX_SHELF_NUM; used
     * to expand or collapse the shelf section.
     */
    private List<ListItemModel> listShelf = new ArrayList<>(); //挂出车辆数据
    /**
     * Index just after the shown shelf rows, where the "more" row is placed; collapsing scrolls
     * back to it.
     */
    private int mShelfFooterPos = 0; //挂出车辆更多按钮位置

    private BaseComponent<WorkWeChatFloatView, WorkWeChatFloatModel> workWeChatComponent;
    /**
     * Bound to the main looper so the delayed float task touches views on the UI thread.
     */
    private Handler weChatFloatHandler = new Handler(Looper.getMainLooper());
    private Runnable weChatFloatTask;
    /**
     * Scroll target height delivered by EditTextScrollHeightEvent and used by the keyboard
     * listener.
     */
    private int editTextHeight;

    private RecyclerViewHelper recyclerViewHelper;

    private ExposureEngineHelper mListExposureEngineHelper;
    /**
     * Runs only when this fragment's activity is the top activity and the keyboard height is
     * positive. It scrolls the list by editTextHeight minus the bottom of the visible window
     * frame; for example, a height of 1500 with a frame bottom of 1200 scrolls by 300 pixels.
     */
    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int keyboardHeight) {
            if (BaseActivity.getTopActivity() == getActivity()) {
                Rect r = new Rect();
                //获取当前窗体的可视范围
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                if (keyboardHeight > 0) { //说明有软键盘弹起
                    int length = editTextHeight - r.bottom;
                    getRecyclerView().scrollBy(0, length);
                }
            }
        }
    };


    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        // Registers for EventBus events and keyboard changes here; onDestroyImpl undoes both, so
        // the two must stay paired.
        super.onCreatePage(savedInstanceState);
        GLog.f(TAG, "onCreateImpl");
        EventBus.getDefault().register(this);
        addKeyboardListener(mKeyboardListener);
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.f(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
        removeKeyboardListener(mKeyboardListener);
        if (getRecyclerView() != null && getRecyclerView().getHandler() != null) {
            getRecyclerView().getHandler().removeCallbacksAndMessages(null); //防止泄漏,传Null可移除全部
        }
        // Drops the pending five-second float task so it cannot run after the fragment is
        // destroyed.
        weChatFloatHandler.removeCallbacks(weChatFloatTask);
    }

    /**
     * The order of the init calls matters. The exposure helper must exist before initRecyclerView
     * binds it. initComponent sets mTitleViewModel before initTitle uses it. The order and footer
     * bindings must exist before initRecyclerView adds them as header and footer.
     * initCountAnimator must run before any flashShowCount.
     */
    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.f(TAG, "onCreateViewIpl");
        //曝光
        mListExposureEngineHelper = new ExposureEngineHelper();
        mBinding = ListFragmentBinding.inflate(getLayoutInflater());
        // Options are cached per selected city id; onCityChange swaps in a helper for the new
        // city.
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CitySelectionStore.getInstance().getSelectCityIdString());
        // Null when nothing is cached yet. isOptionOk then blocks the filter popups until
        // loadOptions succeeds.
        mOptionModel = (OptionModel) mHomeCacheHelper.getCachedObjectByKey("new_option_model", OptionModel.class);

        //筛选框
        mPopupWindowManager = new PopManager(getActivity(), this);
        mPopupWindowManager.setListener(this);
        mPopupWindowManager.setOnDismissListener(this);
        mPopupWindowManager.setData(mOptionModel);

        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
        mBinding.setLableListener(this);
        // Status 1 is what refreshWithLoading also sets before a load; the list observer later
        // sets 0 when data arrives and 2 otherwise.
        viewModel.networkStatus.mStatus.set(1);
        mBinding.loadingView.startLoading();
        //列表顶部条件框
        mOrderLayoutBinding = OrderLayoutBinding.inflate(inflater);
        mOrderLayoutBinding.setViewModel(viewModel);
        mOrderLayoutBinding.setClickListener(this);
        mOrderLayoutBinding.setLableListener(this);
        mOrderLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        //无车源时的收车引导按钮
        emptyBtncollectUserCarViewHolder = new CollectUserCarViewHolder();
        String url = SharePreferenceManager.getInstance().getString("collect_user_car_submit_uri");
        String title = SharePreferenceManager.getInstance().getString("collect_user_car_guide_btn_text");
        emptyBtncollectUserCarViewHolder.submitUrl.set(url);
        emptyBtncollectUserCarViewHolder.text.set(title);

        initFooter(inflater);
        initComponent();
        initTitle();
        mBinding.filterBar.setOptionModel(mOptionModel);
        initCountAnimator();
        initRecyclerView();
        initWorkWeChatFloatView();
        initRefreshLayout();
        paramsChangeUpdateUI();
        bindData();
        mIsRefresh = true;
        setUserVisibleHint(true);
        return mBinding.getRoot();
    }

    /**
     * Asks the float component to show only when the helper reports it enabled; it runs on every
     * resume and every refresh.
     */
    private void loadWorkWeChatFloatView() {
        if (WorkWeChatHelper.isEnabled()) {
            workWeChatComponent.getViewModel().show();
        }
    }

    /**
     * Creates the float component, adds its view to the container and registers it as a child. It
     * then schedules the delayed show, which skips a view that is already shown. A click starts a
     * login whose flag the LoginEvent handler later matches. The direct callback opens its string
     * as a URL only when the string is non-empty.
     */
    private void initWorkWeChatFloatView() {
        //浮窗组件
        workWeChatComponent = new WorkWeChatComponent("list", this);
        workWeChatComponent.bind(getContext(), this);
        WorkWeChatFloatView floatView = workWeChatComponent.getChildView();
        mBinding.weChatContainer.addView(floatView.getView());
        addChild(floatView);
        // 延时5秒,默认显示浮窗
        weChatFloatTask = () -> {
            WorkWeChatFloatView currentView = workWeChatComponent.getChildView();
            if (currentView != null && !currentView.isShown()) {
                currentView.show();
            }
        };
        weChatFloatHandler.postDelayed(weChatFloatTask, WECHAT_FLOAT_ANIM_DELAY_TIME);

        floatView.setOnWeChatClickListener(v -> {
            LoginEvent loginEvent = new LoginEvent("work_wechat_login_flag");
            RouterService.getInstance().login(loginEvent);
        });

        floatView.setOnDirectWeChatCallback(s -> {
            if (!TextUtils.isEmpty(s)) {
                RouterService.getInstance().openUrl(s);
            }
        });
    }

    /**
     * Depends on mTitleViewModel from initComponent; it runs again on TitleRefreshEvent to show
     * the current city.
     */
    private void initTitle() {
        mTitleViewModel.setShowSearch(false);
        mTitleViewModel.setCityName(CitySelectionStore.getInstance().getSelectCityName());
    }

    @Override
    protected ListViewModel onCreateTopViewModel() {
        return new ListViewModel(getApplication(), this);
    }

    /**
     * Takes the search hint from the routed search service, falling back to an empty hint when the
     * route yields no service. It then adds the title bar view and keeps its view model for
     * initTitle and the city handlers.
     */
    private void initComponent() {
        ISearchFragmentService searchFragment = (ISearchFragmentService) ARouter
                .getInstance()
                .build("/service/Search").navigation();
        String searchHint = "";
        if (searchFragment != null) {
            searchHint = searchFragment.getSearchHint();
        }
        mTitleBarComponent = new TitleBarComponent(PageType.LIST, searchHint, 2);
        mTitleBarComponent.bind(getContext(), this);
        mBinding.titleContainer.addView(mTitleBarComponent.getChildView().getView());
        addChild(mTitleBarComponent.getChildView());

        mTitleViewModel = (SearchTitleViewModel) mTitleBarComponent.getViewModel();
    }

    @Override
    protected void onLazyLoadImpl() {
        // First lazy load: it requests page data and the filter options in parallel.
        super.onLazyLoadImpl();
        GLog.f(TAG, "onLazyLoadImpl");
        loadData();
        loadOptions();
    }

    private void initFooter(LayoutInflater inflater) {
        // The footer is bound to the fragment as its click listener, so footer clicks reach
        // onClickImpl.
        mListFooterBinding = ListFooterBinding.inflate(inflater);
        mListFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        String collectUrl = SharePreferenceManager.getInstance().getString("collect_user_car_submit_uri");
        String title = SharePreferenceManager.getInstance().getString("collect_user_car_list_bottom_text");
        collectUserCarViewHolder.submitUrl.set(collectUrl);
        collectUserCarViewHolder.text.set(title);
        collectUserCarViewHolder.visible.set(false);
        mListFooterBinding.setClickListener(this);
        mListFooterBinding.setViewHolder(collectUserCarViewHolder);
        mListFooterBinding.setViewModel(viewModel);
    }

    /**
     * True until the first time the fragment becomes visible; handleRefresh receives its value
     * before it is cleared.
     */
    boolean first = true;

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        // Counts as visible only when the top activity's fragment is also a ListFragment.
        visibility = visibility && isListFragmentFront();
        super.onVisibilityImpl(visibility);
        GLog.f(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            StatusBarUtils.setStatusBarMode(getActivity(), true, false);
            // Becoming visible resends the no-data exposure when needed, restarts the exposure
            // timer and may show the red packet popup.
            exposureNoDataWhenVisible();
            changeExposureTimer(visibility);
            showRedPacketPopup();
        } else {
            changeExposureTimer(visibility);
        }
        viewModel.handleRefresh(first, visibility);
        if (first && visibility) {
            first = false;
        }
    }

    // 改变曝光上报时间
    private void changeExposureTimer(boolean visibility) {
        // Does nothing when the exposure helper has not been created.
        if (mListExposureEngineHelper == null) {
            return;
        }
        if (visibility) {
            mListExposureEngineHelper.start();
        } else {
            mListExposureEngineHelper.stop();
        }
    }

    private void exposureNoDataWhenVisible() {
        // Resends the no-data exposure only when the last load succeeded (status 0) and it
        // produced no normal cars.
        if (viewModel.networkStatus.mStatus.get() == 0 && isSeeNoData) {
            submitNoDataExposure();
        }
    }

    /**
     * Registers both LiveData observers with this fragment as owner: one for list pages and one
     * for filter options.
     */
    private void bindData() {
        viewModel.getListLiveData().observe(this, new Observer<Resource<ListResult>>() {
            @Override
            public void onChanged(Resource<ListResult> listResultResource) {
                handleListResult(listResultResource);
            }

            public void handleListResult(Resource<ListResult> resource) {
                // 页面加载性能打点
                if (isPageLoad) {
                    finishPageLoadNet();
                    startPageLoadUi();
                }
                // Status 0 with data sets status 0 and renders the page. Status 0 without data, or
                // any other status, sets status 2.
                if (resource.status == 0) {
                    if (resource.data != null) {
                        viewModel.networkStatus.mStatus.set(0);
                        showNetworkData(resource.data);
                    } else {
                        viewModel.networkStatus.mStatus.set(2);
                    }
                } else {
                    viewModel.networkStatus.mStatus.set(2);
                }

                // Runs for success and failure alike, so the load-more gate always reopens after a
                // response.
                backDataEndStatus();
                if (isPageLoad) {
                    finishPageLoadUi();
                    isPageLoad = false;
                }
            }
        });

        viewModel.getFilterLiveData().observe(this, new Observer<Resource<OptionModel>>() {
            @Override
            public void onChanged(Resource<OptionModel> optionModelResource) {
                handleOptionResult(optionModelResource);
            }

            public void handleOptionResult(Resource<OptionModel> resource) {
                // Only a successful result with data replaces the options. It is then cached under
                // the current city and pushed to the popups and filter bar; failures keep the old
                // model.
                if (resource.status == 0 && resource.data != null) {
                    mOptionModel = resource.data;
                    mHomeCacheHelper.putCachedObject("new_option_model", mOptionModel);
                    notifyOptionModelChange();
                }
            }
        });
    }

    /**
     * Entry point for any filter change: redraw the header state, then reload from page 1.
     */
    public void paramsChange() {
        paramsChangeUpdateUI();
        refresh();
    }

    private void refreshWithLoading() {
        // Sets status 1 first so the loading state shows while page 1 reloads.
        viewModel.networkStatus.mStatus.set(1);
        refresh();
    }

    /**
     * Shows the selected labels, then picks the sort name. It uses the first child of the selected
     * "sort" filter when there is one. Otherwise it uses the first selected child in the option
     * model's sort list; for example, children A unselected and B selected give "B". If neither
     * exists, the name stays unchanged.
     */
    public void paramsChangeUpdateUI() {
        // 显示参数
        viewModel.setItems(FilterStore.getInstance().getSelectedItems());
        viewModel.checkActivities();

        // Returns the label strip to its start because the label set may have changed.
        mOrderLayoutBinding.labelScrollView.scrollTo(0, 0);

        FilterOption sortData = FilterStore.getInstance().findFilter("sort");
        if (sortData != null && !sortData.children.isEmpty()) {
            updateSortName(sortData.children.get(0).text);
        } else if (mOptionModel != null && mOptionModel.sort != null
                && !EmptyCheckUtils.isEmpty(mOptionModel.sort.children)) {
            for (FilterValue item : mOptionModel.sort.children) {
                if (item.selected) {
                    updateSortName(item.text);
                    break;
                }
            }
        }
    }

    private void loadData() {
        if (isPageLoad) {
            startPageLoadNet();
        }

        // Builds the request from the current page, for example "page"="3", plus every entry from
        // FilterStore's query map.
        HashMap<String, String> listParams = new HashMap<>();
        listParams.put("page", String.valueOf(mCurrentPage));
        listParams.putAll(FilterStore.getInstance().toQueryMap(false));
        viewModel.loadList(listParams);
    }

    private void backDataEndStatus() {
        // Then reopens the load-more gate for the next scroll or pull.
        mBinding.refreshLayout.d(500);
        mBinding.refreshLayout.l();
        mIsCanLoadingMore = true;
    }

    private void loadOptions() {
        viewModel.getFilterRequest();
    }

    /**
     * On refresh or page 1 it first empties both the row list and the adapter, so later pages
     * append to the existing rows. It then filters the recommend groups, decides which sections to
     * build, hands the rows to the adapter and works out whether all data is loaded.
     */
    private void showNetworkData(ListResult listResult) {
        if (mIsRefresh || mCurrentPage == 1) {
            listItemModels.clear();
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        viewModel.filterParams.set(listResult.filterParams);

        //过滤纵向推荐数据
        List<RecommendGroup> recommendGroups = removeExtraItems(listResult.recommendGroups);
        listResult.recommendGroups = recommendGroups;

        // False only when this page has no cars and no rows remain from earlier pages. On a
        // refresh the rows were just cleared, so it depends on this page alone.
        boolean carsExist = !(EmptyCheckUtils.isEmpty(listResult.cars) && listItemModels.isEmpty());
        boolean hasCoupons = false;
        // Coupons are placed only on refreshes; later pages ignore them.
        if (mIsRefresh) {
            hasCoupons = !(EmptyCheckUtils.isEmpty(listResult.getCoupons()));
        }
        boolean hasSaleRoom = !EmptyCheckUtils.isEmpty(listResult.shelfCars);
        boolean hasRecommondCars = hasRecommondCars(listResult);

        processNetData(hasCoupons, carsExist, hasSaleRoom, hasRecommondCars, listResult);
        // 加载完属性后再设置进去
        mAdapter.setItems(listItemModels);
        mAdapter.notifyDataSetChanged();
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        // 是否已加载全部数据
        int totalSize = 0;
        for (ListItemModel model : listItemModels) {
            if (model.viewType == 0) {
                totalSize++;
            }
        }
        // All data is loaded when the normal rows reach the total, or when this page returned no
        // cars. For example, 20 rows of 40 leaves more to load, while 40 of 40 does not.
        boolean isAllData = !(totalSize < listResult.total) || EmptyCheckUtils.isEmpty(listResult.cars);
        if (isAllData) {
            mBinding.refreshLayout.a(false);
        } else {
            mBinding.refreshLayout.a(true);
        }

        // 是否显示收车按钮
        boolean shouldEnableButton = isAllData && carsExist && !TextUtils.isEmpty(collectUserCarViewHolder.submitUrl.get());
        viewModel.showCollectButton.set(shouldEnableButton);
        if (mIsRefresh) {
            // 刷新的时候，滚到顶部
            backTop();
            //显示总数
            flashShowCount(listResult.total);
        }

        // After a 100 ms delay it re-measures exposure, but only if the last load is still a
        // page-1 refresh when the delay ends.
        HandlerUtils.postDelayed(() -> {
            if (mIsRefresh && mCurrentPage == 1) {
                // 刷新时重新计算曝光
                if (mListExposureEngineHelper != null) {
                    mListExposureEngineHelper.refresh();
                }
            }
        }, 100);
    }

    /**
     * 有车源时数据添加
     */
    private void hasCar(boolean hasCoupons, boolean hasRecommondCars, ListResult listResult) {
        //普通车源
        addNormalCars(listResult);

        //优惠券
        if (hasCoupons) {
            // Coupons are inserted after the normal cars are added and before the recommend or hot
            // rows are appended, so coupon positions index into the car rows.
            addCoupon(listResult.getCoupons());
        }

        // 纵向推荐
        if (hasRecommondCars) {
            //按推荐样式添加
            addRecommondCars(listResult, true);
        } else {
            //按热门附近车源顺序添加
            addHotTop(listResult, true);
        }
    }

    /**
     * 优惠券加载到最终数据展示中
     */
    private void addCoupon(List<ListResult.CouponGroup> coupons) {
        // Positions come from the server, and couponPosNum shifts each later one past the coupons
        // already inserted. For example, coupons at 5 and 10 land at indexes 5 and 11. The loop
        // stops at the first coupon whose shifted position is beyond the list end; an equal
        // position appends. Coupons with no cars are skipped and do not shift later positions.
        if (EmptyCheckUtils.isEmpty(listItemModels) || EmptyCheckUtils.isEmpty(coupons)) {
            return;
        }
        int couponPosNum = 0;
        for (ListResult.CouponGroup coupon : coupons) {
            int position = coupon.getPosition();
            if (listItemModels.size() < position + couponPosNum) {
                break;
            }
            if (!EmptyCheckUtils.isEmpty(coupon.getCars())) {
                ListItemModel itemModel = new ListItemModel();
                itemModel.viewType = 8;
                //优惠券
                CouponModel couponModel = new CouponModel();
                couponModel.setTitle(coupon.getTitle());
                // Gives the coupon model its own list of the coupon's cars.
                couponModel.setCars(new ArrayList<>(coupon.getCars()));
                itemModel.coupon = couponModel;
                listItemModels.add(position + couponPosNum, itemModel);
                couponPosNum++;
            }
        }
    }

    /**
     * 根据车源及其他各种业务处理数据
     */
    private void processNetData(boolean hasCoupons, boolean carsExist, boolean hasSaleRoom,
                                boolean hasRecommondCars, ListResult listResult) {
        // With no cars, the empty state is built from shelf, recommend and hot sections. With
        // shelf cars, it has shelf rows, then either recommend rows plus the empty view, or the
        // empty view plus hot rows, each with a divider. Without shelf cars, the recommend rows
        // get no divider above them, and the empty view gets none when the hot rows follow it.
        if (carsExist) {
            hasCar(hasCoupons, hasRecommondCars, listResult);
        } else {
            // Recorded so that becoming visible again resends the no-data exposure.
            isSeeNoData = true;
            submitNoDataExposure();
            viewModel.noMore.set(true);
            if (hasSaleRoom) {
                //有挂出车源
                viewModel.hasError.set(true);
                //添加挂出车辆
                addShelf(listResult);
                //暂无车源,有挂出车源
                if (hasRecommondCars) {
                    // 按猜你喜欢样式添加
                    addRecommondCars(listResult, true);
                    addEmptyView(true);
                } else {
                    addEmptyView(true);
                    //按热门附近车源顺序添加
                    addHotTop(listResult, true);
                }
            } else {
                viewModel.hasError.set(false);
                //暂无车源,没有挂出车源
                if (hasRecommondCars) {
                    //按推荐样式添加
                    addRecommondCars(listResult, false);
                    addEmptyView(true);
                } else {
                    addEmptyView(false);
                    //按热门附近车源顺序添加
                    addHotTop(listResult, true);
                }
            }
        }
    }

    /**
     * Adds an optional divider, then one empty-state row of viewType 2.
     */
    private void addEmptyView(boolean addDivider) {
        addDividerView(addDivider);
        ListItemModel itemModel = new ListItemModel();
        itemModel.viewType = 2;
        listItemModels.add(itemModel);
    }

    /**
     * 车源列表上部增加灰色area
     */
    private void addDividerView(boolean addDivider) {
        // Adds a viewType 7 row only when asked.
        if (addDivider) {
            ListItemModel itemModelD = new ListItemModel();
            itemModelD.viewType = 7;
            listItemModels.add(itemModelD);
        }
    }

    /**
     * 按普通车数据类型添加
     */
    private void addNormalCars(ListResult listResult) {
        // Each car gets its horizontal price flag and its title prefixed with the subString of
        // registerDate. The title is changed on the CarModel itself before it is wrapped in a
        // viewType 0 row carrying the page source.
        for (CarModel carModel : listResult.cars) {
            carModel.horizontal = isHorizontal(carModel);
            ListItemModel model = new ListItemModel();
            model.viewType = 0;
            //对车源标题做拼接处理
            String registerYear = EmptyCheckUtils.subString(carModel.registerDate, 11, 14);
            carModel.title = registerYear + carModel.title;
            model.car = carModel;
            model.setPageSource(listResult.pageSource);
            listItemModels.add(model);

            // 金融方案为空
            if (EmptyCheckUtils.isAnyEmpty(carModel.downPayment, carModel.monthlyPayment, carModel.financePlan)) {
                ErrorLogger.log(PageType.LIST.getPageType(),
                        "\u91d1\u878d\u65b9\u6848\u5f02\u5e38" + carModel.carId, "car_id", carModel.carId);
            }
        }

        // Insert items use one-based positions into the whole row list, earlier pages included.
        // Position 1 attaches to row 0, and positions below 1 or beyond the last row are ignored.
        // Null entries are skipped.
        if (!EmptyCheckUtils.isEmpty(listResult.insertItems)) {
            for (InsertItem insertItem : listResult.insertItems) {
                if (insertItem == null) {
                    continue;
                }
                int position = insertItem.position - 1;
                if (position >= 0 && position < listItemModels.size()) {
                    listItemModels.get(position).insertItem = insertItem;
                }
            }
        }

        // Clears the no-data state because this branch only runs when cars exist.
        isSeeNoData = false;
        viewModel.noMore.set(false);
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // Shows the float view again on each resume when the helper allows it.
        loadWorkWeChatFloatView();
    }

    /**
     * 加载挂出车辆数据到最终数据展示中
     */
    private void addShelf(ListResult listResult) {
        // Adds the shelf section at most once per row list. Every non-null car goes into
        // listShelf, but only the first three become rows. For example, five shelf cars give three
        // rows, five listShelf entries and a "more" row.
        if (ListItemModel.containsType(listItemModels, 3)) {
            return;
        }
        int shelfSize = 0;
        for (CarModel carModel : listResult.shelfCars) {
            if (carModel != null) {
                ListItemModel itemModel = new ListItemModel();
                itemModel.viewType = 3;
                //车源
                itemModel.car = carModel;
                // A car counts as reminded only when its remindStatus equals HAS_REMIND.
                itemModel.car.reminded.set(carModel.remindStatus.equals(HAS_REMIND));
                if (shelfSize < MAX_SHELF_NUM) {
                    listItemModels.add(itemModel);
                }
                listShelf.add(itemModel);
                shelfSize++;
            }
        }
        mShelfFooterPos = listItemModels.size();
        // The viewType 4 "more" row is added when the raw shelf list, null entries included, holds
        // more than MAX_SHELF_NUM items.
        if (listResult.shelfCars.size() > MAX_SHELF_NUM) {
            ListItemModel itemModel = new ListItemModel();
            itemModel.viewType = 4;
            listItemModels.add(itemModel);
        }
    }

    /**
     * 加载热门附近推荐数据
     */
    private void addHotTop(ListResult listResult, boolean addDivider) {
        // Adds the hot section at most once, and only when there are hot cars. It adds the
        // divider, then a title row of style 19 when the title is non-empty, then one viewType 1
        // row per car with its title prefixed.
        if (ListItemModel.containsType(listItemModels, 1)) {
            return;
        }
        if (listResult.hotCars != null && !EmptyCheckUtils.isEmpty(listResult.hotCars.cars)) {
            addDividerView(addDivider);
            if (!TextUtils.isEmpty(listResult.hotCars.title)) {
                ListItemModel itemModelT = new ListItemModel();
                itemModelT.viewType = 6;
                itemModelT.style = 19;
                itemModelT.title = listResult.hotCars.title;
                listItemModels.add(itemModelT);
            }
            for (CarModel item : listResult.hotCars.cars) {
                ListItemModel itemModel = new ListItemModel();
                itemModel.viewType = 1;
                //对车源标题做拼接处理
                String registerYear = EmptyCheckUtils.subString(item.registerDate, 11, 14);
                item.title = registerYear + item.title;
                itemModel.car = item;
                listItemModels.add(itemModel);
            }
        }
    }

    /**
     * 加载纵向推荐数据
     */
    private void addRecommondCars(ListResult listResult, boolean addDivider) {
        // Adds the recommend section at most once. Callers check hasRecommondCars first, so
        // recommendCars is non-null here. Each car gets a viewType 5 row, its horizontal flag, a
        // title prefix and a running position of 0, 1, 2 and so on.
        if (ListItemModel.containsType(listItemModels, 5)) {
            return;
        }

        addDividerView(addDivider);

        int lineItemCount = 0;
        // The title row of style 17 appears only when the title is non-empty.
        if (!TextUtils.isEmpty(listResult.recommendCars.title)) {
            ListItemModel itemModelT = new ListItemModel();
            itemModelT.viewType = 6;
            itemModelT.style = 17;
            itemModelT.title = listResult.recommendCars.title;
            listItemModels.add(itemModelT);
        }
        for (CarModel item : listResult.recommendCars.cars) {
            ListItemModel itemModel = new ListItemModel();
            itemModel.viewType = 5;
            item.horizontal = isHorizontal(item);
            //对车源标题做拼接处理
            String registerYear = EmptyCheckUtils.subString(item.registerDate, 11, 14);
            item.title = registerYear + item.title;
            itemModel.car = item;
            itemModel.position = lineItemCount++;
            listItemModels.add(itemModel);

            // Logs the car id when any finance field is empty, as for normal cars.
            if (EmptyCheckUtils.isAnyEmpty(item.downPayment, item.monthlyPayment, item.financePlan)) {
                //金融方案异常
                ErrorLogger.log(PageType.LIST.getPageType(), "\u91d1\u878d\u65b9\u6848\u5f02\u5e38" + item.carId, "car_id", item.carId);
            }
        }
    }

    /**
     * 纵向推荐车源是否存在
     */
    private boolean hasRecommondCars(ListResult listResult) {
        return listResult.recommendCars != null && !EmptyCheckUtils.isEmpty(listResult.recommendCars.cars);
    }

    private Paint getPaint() {
        // Created once with 12sp text and reused for every price measurement.
        if (null == mPaint) {
            mPaint = new Paint();
            int textSize = DisplayUtils.sp2px(12);
            mPaint.setTextSize(textSize);
        }
        return mPaint;
    }

    /**
     * Checks only prices whose current or original text contains "<s>" in any case. It measures
     * both prices as plain text and compares their sum with 80% of the screen width minus 182dp.
     * For example, on a 1080 px screen at 3x density the limit is 0.8 × 534 = 427.2 px. Widths of
     * 200 and 240 px exceed it, so the method returns false.
     */
    private boolean isHorizontal(CarModel item) {
        if (item.price.toLowerCase().contains("<s>") || item.originalPrice.toLowerCase().contains("<s>")) {
            int screentWidth = PhoneInfoHelper.screenWidth - DisplayUtils.dp2px(182);
            Paint paint = getPaint();
            CharSequence priceText = Html.fromHtml(item.price);
            CharSequence originalPriceText = Html.fromHtml(item.originalPrice);
            String priceDrawStr = priceText.toString();
            String strikeDrawStr = originalPriceText.toString();
            float costPriceWidth = DisplayUtils.textWidth(paint, priceDrawStr);
            float originPriceWidth = DisplayUtils.textWidth(paint, strikeDrawStr);
            float bothWidth = costPriceWidth + originPriceWidth;
            if (bothWidth >= (screentWidth * 0.8)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the no-data exposure asynchronously, with the currently selected filter keys under
     * "filter".
     */
    private void submitNoDataExposure() {
        ExposureInfo params = new ExposureInfo();
        params.eventId = "95816765";
        params.params.put("filter", viewModel.selectedKeys.get());
        new ExposureTrack(this, PageType.LIST).applyInfo(params).asyncCommit();
    }

    /**
     * 去掉异常数据：每组推荐不足3个的不显示，多余的按3的倍数截掉。
     *
     * @param recommendGroups 纵向推荐数据组
     */
    private List<RecommendGroup> removeExtraItems(List<RecommendGroup> recommendGroups) {
        // A null or empty input returns a new empty list; otherwise groups and items are removed
        // from the given list itself.
        if (EmptyCheckUtils.isEmpty(recommendGroups)) {
            return new ArrayList<>();
        }
        Iterator<RecommendGroup> iterator = recommendGroups.iterator();
        while (iterator.hasNext()) {
            RecommendGroup recommendGroupItem = iterator.next();
            if (recommendGroupItem == null || EmptyCheckUtils.isEmpty(recommendGroupItem.items) ||
                    recommendGroupItem.items.size() < 3) {
                iterator.remove();
                continue;
            }
            List<RecommendItem> recommendItems = recommendGroupItem.items;
            int count = recommendItems.size();
            // Keeps the largest multiple of three. For example, 8 items give a validCount of 6,
            // and the loop removes indexes 7 and 6.
            int validCount = count - count % 3;
            for (int i = count; i > validCount; i--) {
                recommendItems.remove(i - 1);
            }
            recommendGroupItem.items = recommendItems;
        }
        return recommendGroups;
    }

    @Override
    public boolean onClickImpl(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_brand) {
            clickShowPop(0);
        } else if (viewId == R.id.ll_level) {
            clickShowPop(1);
        } else if (viewId == R.id.ll_sort) {
            clickShowPop(4);
        } else if (viewId == R.id.reset_btn) {
            viewModel.noMore.set(false);
            resetParams();
        } else if (viewId == R.id.tv_refresh) {
            refreshWithLoading();
            if (!isOptionOk() || !hasOptionCache()) {
                loadOptions();
            }
        } else if (viewId == R.id.collect_user_car_layout) {
            if (mPopupWindowManager.getCurrentPop() != null) {
                mPopupWindowManager.dismiss();
                new CollectUserCarRequest(this, "3").asyncCommit();
            } else {
                new CollectUserCarRequest(this, "2").asyncCommit();
            }
            directWantCar();
        } else if (viewId == R.id.ll_more) {
            clickShowPop(5);
        }
        return super.onClickImpl(v);
    }

    /**
     * 打开求购车页面
     */
    private void directWantCar() {
        RouterService.getInstance().openPage("openWantcar");
    }

    /**
     * Resets FilterStore to its sort-only state, then reloads.
     */
    public void resetParams() {
        FilterStore.getInstance().resetToSort();
        paramsChange();
    }

    public boolean isOptionOk() {
        return mOptionModel != null;
    }

    /**
     * Reads the cache for the city the current helper was built with.
     */
    private boolean hasOptionCache() {
        OptionModel model = (OptionModel) mHomeCacheHelper.getCachedObjectByKey("new_option_model", OptionModel.class);
        if (model != null) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing without options. Tapping the popup that is already open closes it and resets
     * the index to -1. Any other tap closes the current popup, then shows the new one below the
     * anchor, records its index and colours the sort bar, with a different colour for index 0. If
     * show returns null, the index stays -1.
     */
    public void clickShowPop(int index) {
        if (!isOptionOk()) {
            return;
        }
        mBinding.tvCount.setVisibility(View.GONE);
        boolean isSameIndex = index == viewModel.sortIndex.get();
        if (isSameIndex) {//如果与当前选择index相同
            //关闭pop，重置index
            mPopupWindowManager.dismiss();
            viewModel.sortIndex.set(-1);
            mBinding.sortLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            //关闭pop，设置index
            mPopupWindowManager.dismiss();
            viewModel.sortIndex.set(-1);
            mBinding.sortLayout.setBackgroundColor(Color.TRANSPARENT);
            computeSetPopHeight();
            PopupWindow popWindow = mPopupWindowManager.show(index, totalCount);

            if (popWindow != null) {
                popWindow.showAsDropDown(mBinding.popAnchor, 0, 0);
                viewModel.sortIndex.set(index);
                if (index == 0) {
                    mBinding.sortLayout.setBackgroundColor(getContext().getResources().getColor(
                            R.color.nc_core_color_fff8f8fa));
                } else {
                    mBinding.sortLayout.setBackgroundColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Shows the popup only when the flag is set, the stored show count has reached the maximum
     * (default 100) and the main activity service reports its floating view shown.
     */
    private void showRedPacketPopup() {
        boolean isShowRedPacket = SharePreferenceManager.getInstance().getBoolean("is_red_packet_pop", false);
        int detailShowTime = SharePreferenceManager.getInstance().getInt("detail_show_time", 0);
        int maxTime = SharePreferenceManager.getInstance().getInt("detail_red_packet_pop", 100);
        if (isShowRedPacket) {
            if (detailShowTime >= maxTime) {
                IMainActivityService activityService = (IMainActivityService) ARouter.getInstance()
                        .build("/service/MainActivity").navigation();
                if (activityService != null && activityService.isFloatingShown()) {
                    viewModel.showPop(this, RawActivity.getMainActivity());
                }
            }
        }
    }

    private void initRefreshLayout() {
        // A pull reloads page 1.
        mBinding.refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mBinding.refreshLayout.a(new com.scwang.smartrefresh.layout.api.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // When the gate is open, a load-more call loads the next page if k() returns true
                // and otherwise only calls backDataEndStatus.
                if (mIsCanLoadingMore) {
                    if (mBinding.refreshLayout.k()) {
                        loadMore();
                    } else {
                        backDataEndStatus();
                    }
                }
            }
        });
    }

    /**
     * Resets paging and drops the rows and shelf cache before loading. The adapter itself is
     * cleared when the response arrives in showNetworkData.
     */
    private void refresh() {
        mCurrentPage = 1;
        mIsRefresh = true;
        listItemModels.clear();
        listShelf.clear();
        viewModel.showList.set(true);
        loadData();
        loadWorkWeChatFloatView();
    }

    private void loadMore() {
        // Increments the page before loading and appends rather than replaces the rows.
        mCurrentPage++;
        mIsRefresh = false;
        loadData();
    }

    private RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    private void initRecyclerView() {
        // The exposure helper is bound first so it tracks this recycler view.
        mListExposureEngineHelper.bind(getRecyclerView(), this);
        getRecyclerView().setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(mLinearLayoutManager);
        ItemDividerDecoration decoration = new ItemDividerDecoration(getContext(), 0, 1,
                ContextCompat.getColor(getContext(), R.color.nc_core_color_divider));
        decoration.setOffset(2);
        getRecyclerView().addItemDecoration(decoration);
        mAdapter = new MultiTypeAdapter<>(getContext());

        mAdapter.addItemViewDelegate(new NormalCarDelegate(this, viewModel));
        mAdapter.addItemViewDelegate(new RecommendCarDelegate(this, viewModel));
        mAdapter.addItemViewDelegate(new EmptyDelegate(this));
        mAdapter.addItemViewDelegate(new TitleDelegate(this));
        // The shelf delegate gets mShelfAction, which expands and collapses the shelf rows.
        mAdapter.addItemViewDelegate(new ShelfDelegate(this, viewModel, mShelfAction));
        mAdapter.addItemViewDelegate(new CouponDelegate(this));
        mAdapter.addItemViewDelegate(new DividerDelegate());

        mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        // The recycler view gets the wrapper, so every change to mAdapter is followed by notifying
        // the wrapper as well.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(mOrderLayoutBinding.getRoot());
        mHeaderAndFooterWrapper.addFooterView(mListFooterBinding.getRoot());
        getRecyclerView().setAdapter(mHeaderAndFooterWrapper);

        recyclerViewHelper = new RecyclerViewHelper(getRecyclerView(), mHeaderAndFooterWrapper);
        initScrollListener();
    }

    private void backTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onTabClicked(Map<String, NValue> params) {
        mPopupWindowManager.dismiss();
        paramsChange();
    }

    public void updateSortName(String name) {
        viewModel.sortName.set(name);
    }

    @Override
    public void onPopBackClicked() {
        mPopupWindowManager.dismiss();
    }

    // 展开或收起挂出车辆
    private ShelfAction mShelfAction = new ShelfAction() {
        @Override
        public void setShelfExpanded(boolean isExpanded) {
            List<ListItemModel> models = new ArrayList<>();
            boolean isAddShelf = false;
            for (ListItemModel model : listItemModels) {
                if (model.viewType == 3) {
                    if (!isAddShelf) {
                        if (isExpanded) {
                            models.addAll(listShelf);
                        } else {
                            for (int j = 0; j < MAX_SHELF_NUM && j < listShelf.size(); j++) {
                                models.add(listShelf.get(j));
                            }
                        }
                        isAddShelf = true;
                    }
                } else {
                    models.add(model);
                }
            }
            listItemModels.clear();
            listItemModels.addAll(models);
            mAdapter.setItems(listItemModels);
            mAdapter.notifyDataSetChanged();
            mHeaderAndFooterWrapper.notifyDataSetChanged();
            if (!isExpanded) {
                getRecyclerView().scrollToPosition(mShelfFooterPos);
            }
        }
    };

    @Override
    public void onDismiss() {
        viewModel.sortIndex.set(-1);
        mBinding.sortLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void removeLable(View view) {
        // Removes the label's filter item from FilterStore, then reloads.
        removeParams((LableLayout) view);
        paramsChange();
    }

    private void removeParams(LableLayout lableLayout) {
        FilterStore.getInstance().removeItem(lableLayout.data);
    }

    @Subscribe
    public void onEvent(ParamsChangeEvent event) {
        paramsChange();
    }

    @Subscribe
    public void onEventMainThread(LocationChangeEvent event) {
        String city = CitySelectionStore.getInstance().getSelectCityName();
        mTitleViewModel.setCityName(city);
        onCityChange();
    }

    @Subscribe
    public void onEventMainThread(CityChangeEvent event) {
        String city = CitySelectionStore.getInstance().getSelectCityName();
        mTitleViewModel.setCityName(city);
        onCityChange();
    }


    @Subscribe
    public void onEventMainThread(TitleRefreshEvent event) {
        // Ignored when the fragment is not attached.
        if (!isAdded()) {
            return;
        }
        initTitle();
    }

    /**
     * 提醒设置成功
     */
    @Subscribe
    public void onEventMainThread(ReminderEvent event) {
        // Marks the matching shelf car as reminded.
        if (isAdded() && event != null) {
            setHasReminded(event.clueId);
        }
    }

    @Subscribe
    public void onEventMainThread(EditTextScrollHeightEvent event) {
        // Stores the height the keyboard listener scrolls to.
        if (isAdded() && event != null) {
            editTextHeight = event.scrollHeight;
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (!isAdded()) {
            return;
        }
        // Only the flag set by the float view's login click refreshes its login state.
        if (event != null && "work_wechat_login_flag".equals(event.mFlag)) {
            if (workWeChatComponent != null && workWeChatComponent.getViewModel() != null) {
                workWeChatComponent.getViewModel().refreshLogin();
            }
        }
    }

    private void setHasReminded(String clueId) {
        // Checks the viewType 3 rows in listItemModels and sets reminded on each whose clueId
        // matches.
        for (ListItemModel model : listItemModels) {
            if (model.viewType == 3) {
                if (model.car.clueId.equals(clueId)) {
                    model.car.reminded.set(true);
                }
            }
        }
    }

    /**
     * Reloads the list first, then rebuilds the cache helper for the new city id. Cached options
     * for that city are applied at once if present, and fresh options are always requested.
     */
    private void onCityChange() {
        refresh();
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CitySelectionStore.getInstance().getSelectCityIdString());
        OptionModel optionModel = (OptionModel) mHomeCacheHelper.getCachedObjectByKey("new_option_model", OptionModel.class);
        if (optionModel != null) {
            mOptionModel = optionModel;
            notifyOptionModelChange();
        }
        loadOptions();
    }

    private void notifyOptionModelChange() {
        // Keeps the popups and the filter bar on the same option model.
        mPopupWindowManager.setData(mOptionModel);
        mBinding.filterBar.setOptionModel(mOptionModel);
    }

    @Override
    public String getPageType() {
        return PageType.LIST.getPageType();
    }

    /**
     * The count fades in over 150 ms, and when that ends it fades out over 150 ms after a 1500 ms
     * delay, so it shows for about 1.8 s in all.
     */
    private void initCountAnimator() {
        objectAnimatorIn = ObjectAnimator.ofFloat(mBinding.tvCount, "alpha", 0f, 1f);
        objectAnimatorOut = ObjectAnimator.ofFloat(mBinding.tvCount, "alpha", 1f, 0f);
        objectAnimatorOut.setDuration(COUNT_ANIMATION_DURATION);
        objectAnimatorIn.setDuration(COUNT_ANIMATION_DURATION);
        objectAnimatorIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (objectAnimatorOut != null) {
                    objectAnimatorOut.setStartDelay(COUNT_ANIMATION_HIDE_DELAY);
                    objectAnimatorOut.start();
                }
            }
        });
    }

    public void flashShowCount(int result) {
        // Stored before the check so the popups get the total even when none is shown.
        totalCount = result;
        if (result <= 0) {
            return;
        }
        mBinding.tvCount.setVisibility(View.VISIBLE);
        mBinding.tvCount.setText(StringUtils.getStringWithArgs(R.string.nc_list_show_count, String.valueOf(result)));
        // Cancels both animations before restarting so a new total restarts the cycle from
        // fade-in.
        objectAnimatorIn.cancel();
        objectAnimatorOut.cancel();
        objectAnimatorIn.start();
    }

    /**
     * When scrolling down with the gate open and k() true, it loads the next page once the last
     * visible position is within two of the item count. For example, a count of 22 triggers at
     * position 20. It then closes the gate until the response arrives.
     */
    private void initScrollListener() {
        getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断向下滚动,被动加载下页
                if (dy > 0) {
                    if (mIsCanLoadingMore) {
                        int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                        if (mBinding.refreshLayout.k() && (lastVisibleItemPosition >= mLinearLayoutManager.getItemCount() - 2)) {
                            loadMore();
                            mIsCanLoadingMore = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Computed only once: the header height plus the title bar height minus 1. While the header
     * has no height yet, popHeight stays -1 and the next popup tries again.
     */
    private void computeSetPopHeight() {
        boolean needChange = popHeight == -1;
        if (needChange) {
            int headerHeight = mBinding.headerLayout.getHeight();
            if (headerHeight > 0) {
                popHeight = headerHeight + AppManager.getInstance().getAppContext().getResources().
                        getDimensionPixelSize(R.dimen.nc_core_titlebar_height) - 1;
                mPopupWindowManager.setHeight(popHeight);
            }
        }
    }

    private boolean isListFragmentFront() {
        // Checks that the top activity exists and its fragment is a ListFragment.
        return (BaseActivity.getTopActivity() != null && BaseActivity.getTopActivity().getFragment() instanceof ListFragment);
    }

    @Override
    protected String getLogTag() {
        // Same tag as the fragment's own log lines.
        return TAG;
    }
}
