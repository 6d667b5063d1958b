/*
 * Builds and drives the home screen: a banner, quick-select price and brand entries, a
 * phone-number form, recommendation blocks and a paged two-column car list inside a scroll view.
 * Each area is fed by an observer on HomeInfoViewModel registered in onCreateViewImpl. The get*
 * helpers first paint any cached model from HomeCacheHelper, then pass the city id to the view
 * model; the banner and quick-select observers save fresh data back to the cache. mCurrentPage is
 * the shared paging cursor: refresh and the city events reset it to 1, each load reads it, and
 * each successful page advances it. Clicks route through onClickImpl with tracking objects, while
 * EventBus city events re-run the whole load sequence for the new city.
 */
package com.cylavik.newcar.modules.home;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.MainApplication;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.HomeFragmentBinding;
import com.cylavik.newcar.databinding.ItemBrandSelectBinding;
import com.cylavik.newcar.databinding.ItemHomeCarTypeBinding;
import com.cylavik.newcar.databinding.ItemHomeRecommendBinding;
import com.cylavik.newcar.databinding.ItemPriceSelectBinding;
import com.cylavik.newcar.event.CityChangedEvent;
import com.cylavik.newcar.event.CityLocatedEvent;
import com.cylavik.newcar.event.HomeSearchEvent;
import com.cylavik.newcar.modules.home.listener.OnRecommendItemClickListener;
import com.cylavik.newcar.modules.home.viewmodel.HomeInfoViewModel;
import com.cylavik.nc.html.Html5Fragment;
import com.cylavik.newcar.modules.list.pop.FilterManager;
import com.cylavik.newcar.modules.main.MainFragment;
import com.cylavik.newcar.network.model.BannerModel;
import com.cylavik.newcar.network.model.CmsModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.HomeCarListModel;
import com.cylavik.newcar.network.model.HomeRecommendCar;
import com.cylavik.newcar.network.model.HomeRecommendModel;
import com.cylavik.newcar.network.model.QuickSelectModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.statistic.track.home.AllBrandClickTrack;
import com.cylavik.newcar.statistic.track.home.BannerClickTrack;
import com.cylavik.newcar.statistic.track.home.BrandClickTrack;
import com.cylavik.newcar.statistic.track.home.CarClickTrack;
import com.cylavik.newcar.statistic.track.home.CityClickTrack;
import com.cylavik.newcar.statistic.track.home.ClueSubmitTrack;
import com.cylavik.newcar.statistic.track.home.LoanTestClickTrack;
import com.cylavik.newcar.statistic.track.home.PhoneClickTrack;
import com.cylavik.newcar.statistic.track.home.PriceClickTrack;
import com.cylavik.newcar.statistic.track.home.RecommendClickTrack;
import com.cylavik.newcar.statistic.track.home.SearchClickTrack;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.DisplayUtils;
import com.cylavik.newcar.utils.HomeCacheHelper;
import com.cylavik.newcar.utils.ListUtils;
import com.cylavik.newcar.utils.NValue;
import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.newcar.utils.PhoneCallHelper;
import com.cylavik.newcar.widget.CarListItemDecoration;
import com.cylavik.newcar.widget.MyScrollView;
import com.cylavik.newcar.widget.banner.BannerHolderFactory;
import com.cylavik.newcar.widget.banner.holder.BannerViewHolderCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.base.LogHelper;
import common.core.mvvm.viewmodel.Resource;
import common.mvvm.view.BaseUiFragment;
import common.mvvm.view.ExpandFragment;
import common.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;

/**
 * Implements OnRecommendItemClickListener so each inflated recommendation block can report clicks
 * back through onRecommendItemClick.
 */
public class HomeFragment extends BaseUiFragment implements OnRecommendItemClickListener{

    /**
     * Constructed with a city id and rebuilt on each city event, so cache reads and writes go
     * through the instance for the current city.
     */
    private HomeCacheHelper mHomeCacheHelper;
    /**
     * 1-based page of the car list to request next; advanced after each successful response and
     * reset to 1 on refresh or city change, which also makes updateCarList clear the old rows.
     */
    private int mCurrentPage = 1;
    /**
     * Total item count from the latest car list response; isShowFooter derives the page count from
     * it and mPageSize.
     */
    private int mTotal = 0;
    /**
     * Starts at 10 until a response overrides it; a value of zero or below makes isShowFooter
     * report the last page as reached.
     */
    private int mPageSize = 10;
    private String mPhone;
    /**
     * Set by the owner through setMainFragment; the quick-select and all-brand actions call
     * changeTab on it, so it must be set before those clicks.
     */
    private MainFragment mMainFragment;
    private GridLayoutManager mLayoutManager;
    private CarListAdapter mAdapter;
    /**
     * Taken from the quick-select button info; the loan entry click does nothing while it is
     * empty.
     */
    private String mLoanTestingLink;
    private HomeFragmentBinding mFragmentHomeBinding;
    private HomeInfoViewModel mHomeInfoViewModel;

    public void setMainFragment(MainFragment fragment) {
        this.mMainFragment = fragment;
    }

    @Override
    public void onStartImpl() {
        super.onStartImpl();
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Registered here and unregistered in onDestroyImpl, so the search and city handlers
        // receive events for the whole span between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定布局文件
        mFragmentHomeBinding = HomeFragmentBinding.inflate(inflater);

        mFragmentHomeBinding.refreshLayout.b(false);

        //事件
        mFragmentHomeBinding.setFragment(this);

        //轮播图
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFragmentHomeBinding.banner.getLayoutParams();
        // Keeps a 750:328 width-to-height ratio; on a 1080 px wide screen, 1080 * 328 / 750 = 472
        // px after integer division.
        params.height = DisplayUtils.getScreenWidth(getContext()) * 328 / 750;
        mFragmentHomeBinding.banner.setLayoutParams(params);

        //标题栏
        mFragmentHomeBinding.layoutTitleBar.llTitleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        // The white background starts fully transparent; refreshTitleBar raises its alpha as the
        // page scrolls.
        mFragmentHomeBinding.layoutTitleBar.llTitleBar.getBackground().setAlpha(0);
        mFragmentHomeBinding.layoutTitleBar.tvCityName.setText(CityManager.getInstance().getCityName());

        //滚动事件设置
        mFragmentHomeBinding.scrollView.setOnScrollListener(new ScrollChangeListener(this));

        //数据加载ViewModel
        mHomeInfoViewModel = new HomeInfoViewModel(getApplication());
        mFragmentHomeBinding.setViewModel(mHomeInfoViewModel);
        // Both flags start false; refreshTitleBar later drives loading and the car list observer
        // drives error.
        mHomeInfoViewModel.loading.set(false);
        mHomeInfoViewModel.error.set(false);
        mFragmentHomeBinding.layoutTitleBar.setViewModel(mHomeInfoViewModel);

        //车辆列表设置
        initRecyclerView();

        //缓存帮助类
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());

        //Banner
        mHomeInfoViewModel.getBanners().observe(this, new Observer<Resource<BannerModel>>() {
            @Override
            public void onChanged(Resource<BannerModel> model) {
                // Only a successful result with data replaces the banner and its cache; failures
                // leave whatever banner is shown.
                if (model.status == 0 && model.data != null) {
                    updateBannerView(model.data);
                    mHomeCacheHelper.saveCache(model.data);
                }
            }
        });

        // 快选/两网/品牌
        mHomeInfoViewModel.getQuickSelect().observe(this, new Observer<Resource<QuickSelectModel>>() {
            @Override
            public void onChanged(Resource<QuickSelectModel> model) {
                // Status 0 is success; state becomes 0 when data arrives and 2 when data is null
                // or the request failed, replacing the 1 set while loading.
                if (model.status == 0) {
                    // The inherited start and end time fields bracket only the UI build in
                    // updateQuickView.
                    mStartTimeOfGenerateUi = System.currentTimeMillis();
                    if (model.data != null) {
                        mHomeInfoViewModel.listViewModel.state.set(0);
                        updateQuickView(model.data);
                        mHomeCacheHelper.saveCache(model.data);
                    } else {
                        mHomeInfoViewModel.listViewModel.state.set(2);
                    }
                    mEndTimeOfGenerateUi = System.currentTimeMillis();
                } else {
                    mHomeInfoViewModel.listViewModel.state.set(2);
                }
            }
        });

        // 精选车辆
        mHomeInfoViewModel.getHomeCarList().observe(this, new Observer<Resource<HomeCarListModel>>() {
            @Override
            public void onChanged(Resource<HomeCarListModel> model) {
                mFragmentHomeBinding.refreshLayout.l();
                // On success the total and page size are stored before isShowFooter, which divides
                // by them; mCurrentPage is then advanced even when data is null.
                if (model.status == 0) {
                    if (model.data != null) {
                        mTotal = model.data.mTotal;
                        mPageSize = model.data.mPerPage;
                        updateCarList(model.data);
                        // isShowFooter still sees the page just loaded because the increment comes
                        // after it; the error flag is set true on the last page or when data is
                        // null.
                        if (isShowFooter()) {
                            mHomeInfoViewModel.error.set(true);
                            mFragmentHomeBinding.refreshLayout.a(false);
                        } else {
                            mHomeInfoViewModel.error.set(false);
                            mFragmentHomeBinding.refreshLayout.a(true);
                        }
                    } else {
                        mHomeInfoViewModel.error.set(true);
                        mFragmentHomeBinding.refreshLayout.a(false);
                    }
                    mCurrentPage++;
                } else {
                    // A failed page leaves mCurrentPage unchanged, so the next load-more asks for
                    // the same page again; the view gets the same 4 px upward nudge used by the
                    // bottom listener.
                    mFragmentHomeBinding.scrollView.scrollBy(0, -4);
                }
            }
        });

        //个人信息提交
        bindHomeClue();

        //首页推荐
        mHomeInfoViewModel.getCms("home").observe(this, new Observer<Resource<CmsModel>>() {
            @Override
            public void onChanged(Resource<CmsModel> model) {
                // Any failure or empty result calls showHomeRecommend with null, which adds no
                // blocks.
                if (model.status == 0) {
                    if (model.data != null) {
                        CmsModel entity = model.data;
                        showHomeRecommend(entity);
                    } else {
                        showHomeRecommend(null);
                    }
                } else {
                    showHomeRecommend(null);
                }
            }
        });

        //获取列表项 顶部banner,精选车辆、首页推荐
        getQuickSelectModel();
        // Called after every observer above is registered; the city event handlers repeat these
        // same four calls in the same order.
        getBannerModel();
        getHomeRecommend();
        getHomeCarListModel();

        // 车辆列表的上拉加载更多
        mFragmentHomeBinding.refreshLayout.a(new com.scwang.smartrefresh.layout.api.OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the page held in mCurrentPage, passed as a string, for the current
                // city; the car list observer handles the result.
                mHomeInfoViewModel.loadCarList(mCurrentPage + "", CityManager.getInstance().getCityId());
            }
        });

        //精选车辆上拉加载判断
        mFragmentHomeBinding.scrollView.setScanScrollChangedListener(new MyScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrolledToBottom() {
                LogHelper.log("onScrolledToBottom:refreshLayout state:%s", mFragmentHomeBinding.refreshLayout.getState().toString());
                // Load more starts only when the refresh layout is idle and k() returns true;
                // otherwise the view is nudged up 4 px.
                if (mFragmentHomeBinding.refreshLayout.getState() != RefreshState.None) {
                    // 刷新控件未处于空闲状态时，回滚少量偏移
                    LogHelper.log("scrollY:%d", mFragmentHomeBinding.scrollView.getScrollY());
                    mFragmentHomeBinding.scrollView.scrollBy(0, -4);
                    LogHelper.log("scrollY:%d", mFragmentHomeBinding.scrollView.getScrollY());
                } else {
                    if (mFragmentHomeBinding.refreshLayout.k()) {
                        LogHelper.log("mFragmentHomeBinding.refreshLayout.autoLoadmore();");
                        mFragmentHomeBinding.refreshLayout.autoLoadmore();
                    }
                }
            }
        });

        return mFragmentHomeBinding.getRoot();
    }

    //提交手机号
    private void bindHomeClue() {
        // Observes the phone-submission result started by submitHomeClue; it closes the progress
        // dialog and clears the phone field whatever the outcome.
        mHomeInfoViewModel.getCommonMutable().observe(this, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> model) {
                dismissDialog();
                mFragmentHomeBinding.layoutQuickSelect.etPhone.setText("");
                if (model.status == 0) {
                    // Status 0 opens the confirmation screen; any other status shows the message
                    // from the response.
                    ReservationSuccessFragment fragment = ExpandFragment.newFragment(getContext(), ReservationSuccessFragment.class);
                    showFragment(fragment);
                } else {
                    Toast.makeText(getContext(), model.message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //手机号 验证
    private void submitHomeClue(String phone) {
        // Checks run in order: network, then empty input, then format; only the accepted branch
        // shows the progress dialog that the bindHomeClue observer later dismisses.
        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(getContext(), "请输入您的手机号", Toast.LENGTH_SHORT).show();
            } else if (phone.length() == 11 && phone.startsWith("1")) {
                // 手机号提交埋点
                new ClueSubmitTrack(this, phone).commit();
                // Accepted input is exactly 11 characters starting with 1; a 10-character input
                // falls through to the correction toast below.
                showProgressDialog();
                mHomeInfoViewModel.getCommonData(phone);
            } else {
                Toast.makeText(getContext(), "请检查手机号是否正确", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        //titleBar 适配
        if (StatusBarUtils.canTranslucent()) {
            // Adds the status bar height to both the bar height and its top padding, so the bar's
            // content keeps its size below a translucent status bar.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFragmentHomeBinding.layoutTitleBar.llTitleBar.getLayoutParams();
            params.height += StatusBarUtils.getStatusBarHeight(getContext());
            mFragmentHomeBinding.layoutTitleBar.llTitleBar.setLayoutParams(params);
            mFragmentHomeBinding.layoutTitleBar.llTitleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    @Override
    protected void onVisibilityImpl(int value) {
        super.onVisibilityImpl(value);

        // When hidden, the phone field loses focus and the keyboard closes; enableAutoResize gets
        // true only while the fragment is not visible.
        if (value == View.VISIBLE) {
            StatusBarUtils.setStatusBarStyle(getActivity(), true, false);
        } else {
            hideInputAndClearFocus();
        }

        enableAutoResize(value != View.VISIBLE);
    }

    //【 数据获取 】

    /**
     * 获取banner
     */
    private void getBannerModel() {
        // A cached banner for the current city is shown first; the banner observer later replaces
        // it with the fresh result.
        if (mHomeCacheHelper.getCache(BannerModel.class) != null) {
            updateBannerView((BannerModel) mHomeCacheHelper.getCache(BannerModel.class));
        }
        mHomeInfoViewModel.setCityId(CityManager.getInstance().getCityId());
    }

    /**
     * 获取快选
     */
    private void getQuickSelectModel() {
        // Starts the inherited network timing before the cache check.
        mStartTimeOfNet = System.currentTimeMillis();
        // With a cache, the cached entries are drawn and no loading view appears; without one,
        // state is set to 1 and the loading animation runs until the observer sets 0 or 2.
        if (mHomeCacheHelper.getCache(QuickSelectModel.class) != null) {
            updateQuickView((QuickSelectModel) mHomeCacheHelper.getCache(QuickSelectModel.class));
        } else {
            // 没有缓存时置为loading状态
            mHomeInfoViewModel.listViewModel.state.set(1);
            mFragmentHomeBinding.loadingView.startLoading();
        }
        mHomeInfoViewModel.setCategory(CityManager.getInstance().getCityId());
    }

    /**
     * 获取首页推荐
     */
    private void getHomeRecommend() {
        // 清空老数据
        mFragmentHomeBinding.llRecommend.removeAllViews();
        // The container was cleared above because showHomeRecommend only appends blocks; without
        // that, each refresh would stack another copy.
        mHomeInfoViewModel.setChannel(CityManager.getInstance().getCityId());
    }

    /**
     * 获取精选车辆
     */
    private void getHomeCarListModel() {
        mHomeInfoViewModel.loadCarList(mCurrentPage + "", CityManager.getInstance().getCityId());
    }

    /**
     * 是否展示车辆列表的Footer
     */
    private boolean isShowFooter() {
        // A non-positive page size counts as the last page, which also avoids dividing by zero.
        if (mPageSize <= 0) {
            return true;
        }
        // Ceiling division: 25 items at 10 per page gives (25 + 9) / 10 = 3 pages, so the footer
        // appears once page 3 has loaded.
        int totalPage = (mTotal + mPageSize - 1) / mPageSize;
        return mCurrentPage >= totalPage;
    }

    private RecyclerView getRecyclerView() {
        return mFragmentHomeBinding.recyclerView;
    }

    /**
     * 设置精选车辆recyclerView
     */
    private void initRecyclerView() {
        // The list does not take part in nested scrolling, leaving scroll gestures to its parents.
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().addItemDecoration(new CarListItemDecoration(getContext()));
        mAdapter = new CarListAdapter(getContext(), R.layout.item_home_car_type_layout);
        mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, ViewHolder vh, int position) {
                // The item comes from the holder, where CarListAdapter.convert stores it.
                HomeCarListModel.DataBean itemData = (HomeCarListModel.DataBean) vh.getItem();
                //数据为空时不进行相应的动作
                if (itemData != null) {
                    //精选推荐车列表点击
                    new CarClickTrack(HomeFragment.this, itemData.mChekuanId, position).commit();
                    Html5Fragment.start(HomeFragment.this, "车辆详情", itemData.mToUrl);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder vh, int position) {
                return false;
            }
        });
        getRecyclerView().setAdapter(mAdapter);
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        // Created once and reused; generateLayoutManager also writes the field and, being
        // protected, can be overridden to supply a different manager.
        if (mLayoutManager == null) {
            mLayoutManager = generateLayoutManager();
        }
        return mLayoutManager;
    }

    protected GridLayoutManager generateLayoutManager() {
        // Two columns, vertical orientation, not reversed.
        mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        return mLayoutManager;
    }

    ////首页推荐点击事件
    @Override
    public void onRecommendItemClick(HomeRecommendCar itemData, final int position, String channel) {
        // Items without a link are ignored, and no tracking event is sent for them.
        if (!TextUtils.isEmpty(itemData.mLink)) {
            // 首页推荐点击埋点
            new RecommendClickTrack(this, itemData.mChekuanId, position, channel, "home").commit();
            Html5Fragment.start(HomeFragment.this, "车辆详情", itemData.mLink);
        }

    }

    //首页所有子控件 点击事件处理
    @Override
    public boolean onClickImpl(View v) {
        // Every case falls through to super.onClickImpl after its own handling, and that result is
        // returned.
        switch (v.getId()) {
            // 顶部搜索框
            case R.id.tv_search:
                // 搜索点击埋点
                new SearchClickTrack(this, PageType.INDEX, getPageType()).commit();
                Bundle bundle = new Bundle();
                // The search route receives from_page set to 0 as its only argument.
                bundle.putInt("from_page", 0);
                ARouter.getInstance().build("/nc_search/search").with(bundle).navigation(getContext());
                break;

            // 选城市
            case R.id.tv_city_name:
                // 城市切换点击埋点
                new CityClickTrack(this, CityManager.getInstance().getCityId(), CityManager.getInstance().getCityName(), PageType.INDEX, getPageType()).commit();
                ARouter.getInstance().build("/nc_city/list").navigation(getContext());
                break;

            // 两网快签入口
            case R.id.ll_loan_test:
                // Until the quick-select data supplies a link, this tap does nothing.
                if (!TextUtils.isEmpty(mLoanTestingLink)) {
                    // 两网快签入口点击埋点
                    new LoanTestClickTrack(this).commit();
                    Html5Fragment.start(HomeFragment.this, "", mLoanTestingLink);
                }
                break;

            // 电话预约
            case R.id.tv_buy_car:
                // Trimmed text is stored in mPhone and validated by submitHomeClue.
                mPhone = mFragmentHomeBinding.layoutQuickSelect.etPhone.getText().toString().trim();
                submitHomeClue(mPhone);
                break;

            // 刷新
            case R.id.tv_refresh:
                // Shows the loading view the same way getQuickSelectModel does without a cache,
                // then reloads every area.
                mHomeInfoViewModel.listViewModel.state.set(1);
                mFragmentHomeBinding.loadingView.startLoading();
                refresh();
                break;

            // 顶部 "查看全部车型" 按钮
            case R.id.ll_check_all_car:
                new AllBrandClickTrack(this, "top").commit();
                viewAllBrand();
                break;

            // 底部 "查看全部车型" 按钮
            case R.id.tv_footer:
                new AllBrandClickTrack(this, "bottom").commit();
                viewAllBrand();
                break;

            // 平台电话
            case R.id.ll_phone:
            case R.id.iv_phone:
                // The dialog stays up until the service number arrives; the observer then
                // dismisses it and dials the returned number with a tracking object.
                showProgressDialog();
                PhoneCallHelper.getServicePhone(CityManager.getInstance().getCityId()).observe(this, new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> phoneModelBean) {
                        dismissDialog();
                        PhoneCallHelper.callPhone(phoneModelBean.data, new PhoneClickTrack(HomeFragment.this));
                    }
                });
                break;

            default:
                break;
        }
        return super.onClickImpl(v);
    }


    /**
     * 查看全部车型
     */
    public void viewAllBrand() {
        // 首页 "查看全部车型" 按钮
        FilterManager.getInstance().clear();
        // All filters are cleared before switching to tab 1, so the list opens unfiltered, unlike
        // the price and brand entries, which clear and then set one filter.
        mMainFragment.changeTab(1, true);
    }

    //页面刷新
    private void refresh() {
        //刷新顶部信息区
        mHomeInfoViewModel.setCityId(CityManager.getInstance().getCityId());
        //刷新首页推荐
        getHomeRecommend();
        //刷新快选/品牌/两网区域
        mHomeInfoViewModel.setCategory(CityManager.getInstance().getCityId());
        //刷新精选车辆区域
        mCurrentPage = 1;
        // Page 1 makes the next car list result clear the adapter before adding rows.
        mHomeInfoViewModel.loadCarList(mCurrentPage + "", CityManager.getInstance().getCityId());
    }

    /**
     * 更新导航View
     */
    private void updateBannerView(final BannerModel entity) {
        // Null or empty data hides the banner entirely.
        if (entity != null && entity.mData.size() > 0) {
            mFragmentHomeBinding.banner.setVisibility(View.VISIBLE);
            mFragmentHomeBinding.banner.setPages(new BannerHolderFactory() {

                @Override
                public BannerViewHolder createHolder() {
                    return createBannerViewHolder();
                }

                public BannerViewHolder createBannerViewHolder() {
                    return new BannerViewHolder();
                }
            }, entity.mData);

            // Several pages auto-turn every 5000 ms with dot indicators; a single page hides the
            // dots and stops any turning left over from an earlier multi-page banner.
            if (entity.mData.size() > 1) {
                mFragmentHomeBinding.banner.setTurning(true);
                mFragmentHomeBinding.banner.setPageIndicator(new int[]{R.drawable.banner_dot, R.drawable.banner_dot_cur})
                        .setPointViewVisible(true).startTurning(5 * 1000);

            } else {
                mFragmentHomeBinding.banner.setTurning(false);
                mFragmentHomeBinding.banner.setPageIndicator(null).setPointViewVisible(false);

                if (mFragmentHomeBinding.banner.isTurning()) {
                    mFragmentHomeBinding.banner.stopTurning();
                }
            }
        } else {
            mFragmentHomeBinding.banner.setVisibility(View.GONE);
        }
    }


    /**
     * 更新快选入口,按品牌选,按价格选
     */
    private void updateQuickView(QuickSelectModel entity) {

        // The loan link is replaced only when button info is present, so an earlier link survives
        // a response without it.
        if (entity.mBtnInfo != null) {
            mLoanTestingLink = entity.mBtnInfo.mLoanTestingLink;
            mFragmentHomeBinding.layoutQuickSelect.setBtnInfo(entity.mBtnInfo);
        }

        // Containers are emptied first because this runs once for cached data and again for the
        // fresh result; without this, entries would be duplicated.
        mFragmentHomeBinding.layoutQuickSelect.llPrice.removeAllViews();
        mFragmentHomeBinding.layoutQuickSelect.llQuickEntry.removeAllViews();
        mFragmentHomeBinding.layoutQuickSelect.llBrand.removeAllViews();

        // One params object is shared by all entries; weight 1 gives each an equal share of its
        // container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        // 按价格选
        if (entity.mPrice != null && entity.mPrice.size() > 0) {
            for (final QuickSelectModel.PriceBean item : entity.mPrice) {
                View priceView = LayoutInflater.from(getContext()).inflate(R.layout.item_price_select_layout, null);
                ItemPriceSelectBinding itemPriceSelectBinding = DataBindingUtil.bind(priceView);
                itemPriceSelectBinding.setPrice(item);
                priceView.setLayoutParams(params);
                priceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击价格区间埋点
                        new PriceClickTrack(HomeFragment.this, item.mText, item.mValue).commit();
                        FilterManager.getInstance().clear();
                        // Filters are cleared and a single price filter is set before switching to
                        // tab 1.
                        FilterManager.getInstance().getSelectedFilters().put("price", new NValue(item.mText, item.mValue));
                        mMainFragment.changeTab(1,true);
                    }
                });

                mFragmentHomeBinding.layoutQuickSelect.llPrice.addView(priceView);
            }
        }

        // 按品牌选
        if (entity.mBrands != null && entity.mBrands.size() > 0) {
            for (final QuickSelectModel.BrandsBean bean : entity.mBrands) {

                View brandView = LayoutInflater.from(getContext()).inflate(R.layout.item_brand_select_layout, null);
                ItemBrandSelectBinding itemBrandSelectBinding = DataBindingUtil.bind(brandView);
                itemBrandSelectBinding.setBrand(bean);

                brandView.setLayoutParams(params);
                brandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 品牌点击埋点
                        new BrandClickTrack(HomeFragment.this, bean.mText, bean.mValue).commit();
                        FilterManager.getInstance().clear();
                        // Same pattern as the price entries: clear the filters, then set only the
                        // chosen brand.
                        FilterManager.getInstance().getSelectedFilters().put("brand", new NValue(bean.mText, bean.mValue));
                        mMainFragment.changeTab(1,true);
                    }
                });

                mFragmentHomeBinding.layoutQuickSelect.llBrand.addView(brandView);
            }
        }


    }

    /**
     * 更新精选车型列表
     */
    private void updateCarList(HomeCarListModel entity) {
        // Page 1 replaces the list and later pages append; this runs before the observer advances
        // mCurrentPage, so it reads the page just loaded.
        if (mCurrentPage == 1) {
            mAdapter.clear(); // 清空旧数据
        }
        mFragmentHomeBinding.setTitle(entity.mTitle);
        mAdapter.addAll(entity.mData);
        // Redraws the whole list rather than only the inserted range.
        mAdapter.notifyDataSetChanged();
    }

    //输入框清除焦点
    private void hideInputAndClearFocus() {
        // Acts only when the phone field holds focus.
        if (mFragmentHomeBinding.layoutQuickSelect.etPhone.hasFocus()) {
            mFragmentHomeBinding.layoutQuickSelect.etPhone.clearFocus();
            hideInputMethod(getActivity());
        }
    }

    //输入框清除焦点
    private void clearPhoneFocus() {
        // Unlike hideInputAndClearFocus, this leaves the keyboard alone; it runs on every scroll
        // change.
        if (mFragmentHomeBinding.layoutQuickSelect.etPhone.hasFocus()) {
            mFragmentHomeBinding.layoutQuickSelect.etPhone.clearFocus();
        }
    }

    // 根据滚动比例渐变标题栏背景
    private void refreshTitleBar(float alphaRatio) {
        // Ratio 0 at the top gives alpha 0; the flag turns true once the ratio reaches 1.
        mFragmentHomeBinding.layoutTitleBar.llTitleBar.getBackground().setAlpha(getBackgroundTransparency(alphaRatio));
        boolean isTextColorGrey = alphaRatio >= 1;
        mHomeInfoViewModel.loading.set(isTextColorGrey);
    }

    private int getBackgroundTransparency(float alphaRatio) {
        // Clamped to 255 above ratio 1; ratio 0.5 gives (int) 127.5 = 127.
        return alphaRatio > 1 ? 255 : (int) (alphaRatio * 255);
    }

    @Subscribe
    public void onEvent(HomeSearchEvent e) {
        // Ignored when detached or when no main fragment was set.
        if (isAdded() && mMainFragment != null) {
            mMainFragment.changeTab(1, true);
        }
    }

    @Subscribe
    public void onEventMainThread(CityChangedEvent cityChangedEvent) {
        // Events that arrive while the fragment is not attached are dropped.
        if (!isAdded()) {
            return;
        }

        // The page resets and the cache helper is rebuilt before the loads, so cached content and
        // the first page both belong to the new city.
        mCurrentPage = 1;
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getCityId());
        mFragmentHomeBinding.layoutTitleBar.tvCityName.setText(CityManager.getInstance().getCityName());
        scrollUp();
        getQuickSelectModel();
        getBannerModel();
        getHomeRecommend();
        getHomeCarListModel();
    }

    @Subscribe
    public void onEventMainThread(CityLocatedEvent event) {
        if (!isAdded()) {
            return;
        }
        mCurrentPage = 1;
        // Same sequence as a city change, except that the cache helper and the title use the
        // located city's id and name.
        mHomeCacheHelper = new HomeCacheHelper<>(getContext(), CityManager.getInstance().getLocationCityId());
        mFragmentHomeBinding.layoutTitleBar.tvCityName.setText(CityManager.getInstance().getLocationCityName());
        scrollUp();
        getQuickSelectModel();
        getBannerModel();
        getHomeRecommend();
        getHomeCarListModel();
    }

    private void scrollUp() {
        // Posted to the view's queue, so the jump to the top runs after the current work rather
        // than inside this event handler.
        mFragmentHomeBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mFragmentHomeBinding.scrollView.scrollTo(0, 0);
            }
        });
    }

    //首页推荐方法
    public void showHomeRecommend(CmsModel entity) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Groups that are null or have an empty list are skipped; each remaining group inflates
        // one block appended to llRecommend, with this fragment as its click listener.
        if (entity != null && !ListUtils.isEmpty(entity.mList)) {
            ItemHomeRecommendBinding itemHomeRecommendBinding;
            for (int i = 0; i < entity.mList.size(); ++i) {
                HomeRecommendModel homeRecommendModel = entity.mList.get(i);
                if (homeRecommendModel == null || ListUtils.isEmpty(homeRecommendModel.mList)) {
                    continue;
                }
                itemHomeRecommendBinding = ItemHomeRecommendBinding.inflate(inflater, mFragmentHomeBinding.llRecommend, true);
                itemHomeRecommendBinding.setModel(homeRecommendModel);
                itemHomeRecommendBinding.setListener(this);
            }
        }

    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBus.getDefault().unregister(this);
    }

    /**-------------------------------------------------内部接口类------------------------------------------------------------- */
    /**
     * 滚动监听
     */
    private static class ScrollChangeListener implements MyScrollView.OnScrollChangedListener {

        /**
         * 60 dp converted to pixels once per listener; scrolling this far makes the title bar
         * fully opaque.
         */
        private final float threshold = DisplayUtils.dip2px(MainApplication.getInstance(), 60.0f);
        /**
         * Holds only a weak reference, so the listener returns early once the fragment has been
         * collected.
         */
        private WeakReference<HomeFragment> fragmentRef;

        private ScrollChangeListener(HomeFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onScrollChanged(int scrollY) {
            if (fragmentRef.get() == null) {
                return;
            }
            HomeFragment fragment = fragmentRef.get();
            // With a 180 px threshold, scrollY 90 gives ratio 0.5 and alpha 127.
            fragment.refreshTitleBar((float) scrollY / threshold);
            fragment.clearPhoneFocus();
        }
    }

    /**
     * 精选车辆接口 Adapter
     */
    public static class CarListAdapter extends SingleTypeAdapter<HomeCarListModel.DataBean> {

        public CarListAdapter(Context context, int resource) {
            super(context, resource);
        }

        @Override
        protected void convert(ViewHolder holder, HomeCarListModel.DataBean itemData, int position) {
            // Stores the item on the holder so the click listener can read it back through
            // getItem.
            holder.setItem(itemData);
            ItemHomeCarTypeBinding itemBinding = (ItemHomeCarTypeBinding) holder.getBinding();
            itemBinding.setCar(itemData);
            // Binds immediately, so the row shows its data in this pass rather than on the next
            // frame.
            itemBinding.executePendingBindings();
        }
    }

    /**
     * Inner rather than static, so banner clicks can start pages from HomeFragment.this; each
     * holder keeps the image view made in createView for later updateView calls.
     */
    class BannerViewHolder implements BannerViewHolderCallback<BannerModel.DataBean> {
        private SimpleDraweeView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner_layout, null);
            bannerImage = (SimpleDraweeView) view.findViewById(R.id.iv_banner_img);
            bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            return view;
        }

        @Override
        public void updateView(Context context, final int position, final BannerModel.DataBean model) {
            // Relies on createView having run for this holder, since bannerImage is set there.
            Uri imgUri = Uri.parse(model.mImgUrl);
            bannerImage.setImageURI(imgUri);
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击banner埋点
                    new BannerClickTrack(HomeFragment.this, model.mLink, position).commit();
                    Html5Fragment.start(HomeFragment.this, "", model.mLink);
                }
            });
        }
    }


    @Override
    public String getPageType() {
        // The page type sent with the search and city tracking events.
        return PageType.INDEX.getPageType();
    }
}
