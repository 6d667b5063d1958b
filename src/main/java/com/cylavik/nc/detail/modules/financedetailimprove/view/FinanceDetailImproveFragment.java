/*
 * Lists the installment plans loaded for a product and car, with plan-count tabs above the list
 * and a bottom bar below it. The fragment reads its arguments, hands them to the view model and
 * asks it to load. LiveData observers then push the plan list into the adapter, the tab items into
 * the tab view and the bottom data into the bottom container. The "from" argument picks the mode.
 * In car-compare mode a tap selects one plan, and a confirm button posts the choice through
 * EventBus and closes the page. Otherwise a tap opens the plan's URL and the bottom buttons come
 * from the view model.
 */
package com.cylavik.nc.detail.modules.financedetailimprove.view;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.router.RouterManager;
import com.cylavik.nc.core.event.CarCompareFinanceEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FragmentFinanceDetailImproveBinding;
import com.cylavik.nc.detail.modules.financedetailimprove.adapter.FinanceComparePlanItemView;
import com.cylavik.nc.detail.modules.financedetailimprove.adapter.FinanceFooterItemView;
import com.cylavik.nc.detail.modules.financedetailimprove.adapter.FinancePlanItemView;
import com.cylavik.nc.detail.modules.financedetailimprove.adapter.FinanceTitleItemView;
import com.cylavik.nc.detail.modules.financedetailimprove.listener.FinanceItemClickListener;
import com.cylavik.nc.detail.modules.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistics.track.finance.CarCompareFinanceSelectTrack;
import com.cylavik.nc.detail.statistics.track.finance.FinanceDetailShowTrack;
import com.cylavik.nc.detail.statistics.track.finance.FinanceItemClickTrack;
import com.cylavik.nc.detail.statistics.track.finance.PlanTabClickTrack;
import com.cylavik.nc.detail.widegt.bottombar.view.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombar.viewmodel.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabClickListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabSelectedItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.TabSelectedViewModel;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.utils.JsonUtils;
import common.core.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 分期详情（改版）
 */

public class FinanceDetailImproveFragment extends RawFragment<FinanceDetailImproveViewModel> implements FinanceItemClickListener{
    private static final String TAG            = "FinanceDetailImproveFragment";
    /**
     * 页面参数：默认选中的分期方案ID
     */
    private static final String SELECT_ID     = "financeId";
    /**
     * 页面参数：来源
     */
    private static final String FROM          = "from";
    /**
     * 车型对比页来源：车型对比详情页
     */
    private static final String FLAG_CAR_COMPARE_DETAIL = "car_compare_detail";

    /**
     * Created in onCreateViewIpl; every later method reads views through it, so it must run first.
     */
    private FragmentFinanceDetailImproveBinding binding;
    /** 默认选中的分期方案ID */
    private String selectedId;
    /** 来源，用于判断是否从车型对比页进入 */
    private String from;
    /** 上一个页面传入的 carId */
    private String carId;
    /** 分期数目方案多tab展示 */
    private TabSelectedView selectedView;
    /** 分期方案adapter */
    private MultiTypeAdapter<FinanceDetailImproveModel.FinanceItem> adapter;
    /**
     * Sent with carId to loadFinanceList on the first load and on every refresh; it stays null
     * when no arguments were given.
     */
    private String productIdSecret;
    /** 网络请求回来的分期方案列表 */
    private List<FinanceDetailImproveModel.FinanceItem> planList;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initBinding and initTitle, since both attach to it.
        binding  = FragmentFinanceDetailImproveBinding.inflate(inflater);
        initBinding();
        initTitle();
        return binding.getRoot();
    }
    /**
     * DataBinding数据绑定
     */
    private void initBinding() {
        binding.setObservableModel(viewModel.observableModel);
        // The fragment is passed as the layout's click listener; onClickImpl reacts to the refresh
        // button id.
        binding.setOnClickListener(this);
    }
    /**
     * 用于设置页面标题
     */
    private void initTitle() {
        CommonTitleView titleView = new CommonTitleView(getContext());
        TitleBarViewModel titleModel = new TitleBarViewModel();
        titleView.setViewModel(titleModel);
        titleView.onInitExecute();
        addChild(titleView);
        binding.titleContainer.addView(titleView.getView());
        titleModel.setBackground(new ColorDrawable(Color.WHITE));
        // Back closes the page; the right title action is left empty and does nothing.
        titleModel.setTitleClickListener(new TitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
            @Override
            public void onRightClick() {

            }
        });
        titleModel.setBackIcon(getResources().getDrawable(R.drawable.nc_core_back_gray_icon));
        titleModel.setTitleColor(getResources().getColor(R.color.nc_core_color_ff333333));
        titleModel.setShowBottomLine(false);
        titleModel.setTitle(ResourceUtil.getString(R.string.nc_detail_installment_plan));
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // initBundleData must fill selectedId and from before initBind hands them to the view
        // model. The adapter and tab view are built before getFinanceList, which runs last, so
        // observers always find them when results arrive.
        initBundleData();
        initRecycleView();
        initBind();
        initPlanTab();
        getFinanceList();
    }

    /**
     * 初始化传递的一些数据包括：productIdSecret、carId、来源from和默认选中的分期方案ID
     */
    private void initBundleData() {
        Bundle bundle = getArguments();
        // Without arguments all four fields stay null, so the list is requested with null ids and
        // isFromCarCompare returns false.
        if (bundle == null) {
            return;
        }
        productIdSecret = bundle.getString("productIdSecret");
        carId = bundle.getString("carId");
        from = bundle.getString(FROM);
        selectedId = bundle.getString(SELECT_ID);
    }

    /**
     * 初始化分期方案列表recycleView
     */
    private void initRecycleView() {

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter<>(getContext());
        adapter.addItemViewDelegate(new FinanceTitleItemView());
        adapter.addItemViewDelegate(new FinancePlanItemView(viewModel));
        adapter.addItemViewDelegate(new FinanceComparePlanItemView(viewModel));
        adapter.addItemViewDelegate(new FinanceFooterItemView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化数据绑定
     */
    private void initBind() {
        // 传递默认选中的finance，用于车型对比页跳转到分期详情页能选中默认分期方案
        viewModel.setSelectedId(selectedId);
        // The mode is fixed here once; the view model uses it together with selectedId to mark the
        // default plan.
        viewModel.setFromCarCompare(isFromCarCompare());
        viewModel.setFinanceItemClickListener(this);
        // The stored list is also what onFinanceItemClicked indexes into and what getDisplayGroups
        // reads.
        viewModel.financeListData.observe(this, planList ->showNetworkData(planList));
        viewModel.tabListData.observe(this, item ->showTabList(item));
        viewModel.observableModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A status value of 1 shows the error view and any other value hides it. The
                // callback fires only on changes, so the initial value is not applied here.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.statusView.showError();
                } else {
                    binding.statusView.hideError();
                }
            }
        });
        // Each bottom emission rebuilds the bottom container and sends one exposure track.
        viewModel.bottomData.observe(this, data ->handleBottomBtn(data));
    }

    /**
     * 初始化分期列表多tab栏
     */
    private void initPlanTab() {
        selectedView = new TabSelectedView(getContext());
        TabSelectedViewModel tabViewModel  = new TabSelectedViewModel();
        tabViewModel.setShowDivider(false);//无分割线
        tabViewModel.setNormalColor(ResourceUtil.getColor(R.color.nc_core_color_ff999999));
        tabViewModel.setSelectedColor(ResourceUtil.getColor(R.color.nc_core_color_ff333333));
        tabViewModel.setTextSize(ResourceUtil.getDimension(R.dimen.nc_common_g_text_size_medium));
        tabViewModel.setShowIndicator(false);
        // The tabs are fixed, equal in width, and drawn without an indicator, divider or bottom
        // line.
        tabViewModel.setScrollable(false);
        tabViewModel.setShowBottomLine(false);
        tabViewModel.setAverageWidth(true);
        tabViewModel.setTabHeight((int) ResourceUtil.getDimension(R.dimen.dimen_44dp));
        tabViewModel.setTabClickListener(new TabClickListener() {
            @Override
            public void onTabClick(TabSelectedItem tabItem, int position) {
                // The view model switches content by tab position. The track sends the tab title
                // and the group ids of the list currently held.
                viewModel.selectTab(position);
                planTabClickTrack(tabItem.getTitle(),getDisplayGroups());
            }

            @Override
            public void onMoreClick() {
            }
        });
        selectedView.setViewModel(tabViewModel);
        selectedView.setTabViewPadding(DisplayUtil.dip2px(16));
        selectedView.initView();
        selectedView.setTabStyle(true);
        binding.tabContainer.addView(selectedView.getView());
    }

    /**
     * 网络请求返回数据，显示列表
     */
    private void showNetworkData(List<FinanceDetailImproveModel.FinanceItem> planList) {
        // A null list is ignored, so the previous list stays visible and planList keeps matching
        // what the adapter shows.
        if (adapter == null || planList == null) {
            return;
        }
        this.planList = planList;
        adapter.setData(this.planList);
        adapter.notifyDataSetChanged();
    }
    /**
     * 展示分期tab栏
     */
    private void showTabList(List<TabSelectedItem> tabList) {
        // A null or empty tab list leaves any earlier tabs in place.
        if (Utils.isEmpty(tabList)) {
            return;
        }
        selectedView.setTabItems(tabList);
    }
    /**
     * 网络请求返回之后，对于底部按钮的相关逻辑处理
     */
    private void handleBottomBtn(FinanceDetailImproveModel bottomResp) {
        // In compare mode a single confirm button replaces the bar; otherwise the buttons come
        // from the view model. Both paths clear the container first.
        if (isFromCarCompare()) { //车型对比页传过来
            addConfirmButtonIfFromCompare();
        } else {
            addBottomBtn(viewModel.getBottomButtons());
        }
        financeDetailShowTrack();
    }
    /**
     * 获取分期方案列表
     */
    private void getFinanceList() {
        viewModel.loadFinanceList(productIdSecret, carId);
    }

    /**
     * 是否是车型对比页传进来的
     */
    private boolean isFromCarCompare() {
        // Calling equals on the constant makes a null "from" return false instead of throwing.
        return FLAG_CAR_COMPARE_DETAIL.equals(from);
    }

    @Override
    protected FinanceDetailImproveViewModel onCreateTopViewModel() {
        return new FinanceDetailImproveViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.FINANCE_DETAIL.getPageType();
    }
    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_refresh) {
            // Refresh reloads with the same productIdSecret and carId read from the arguments.
            getFinanceList();
        }
        return super.onClickImpl(v);
    }
    @Override
    protected void onVisibilityImpl(boolean becomeVisible) {
        super.onVisibilityImpl(becomeVisible);
        if (becomeVisible) {
            // The status bar style is applied again every time the page becomes visible, not only
            // on the first display.
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }
    /**
     * 添加底部按钮
     */
    private void addBottomBtn(List<Misc.BtnListBean> resources) {
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        BottomBarView mPriceView = new BottomBarView(getContext(), screenWidth);
        mPriceView.initView();
        BottomBarViewModel mPriceViewModel = new BottomBarViewModel();
        mPriceView.setViewModel(mPriceViewModel);
        addChild(mPriceView);
        // Clearing first keeps repeated bottom-data emissions from stacking several bars.
        binding.bottomContainer.removeAllViews();
        binding.bottomContainer.addView(mPriceView.getView());
        mPriceView.setFragment(com.cylavik.nc.detail.modules.financedetailimprove.view.FinanceDetailImproveFragment.this);
        mPriceViewModel.init(this, "1");
        mPriceView.setButtons(resources, true, binding.bottomContainer, null);
    }
    /**
     * 车型对比页跳转到分期方案列表，需要添加“确定”按钮
     * 这个按钮固定在底部，点击之后返回上一页
     */
    private void addConfirmButtonIfFromCompare() {
        TextView tv = new TextView(getContext());
        // The button fills the width at 40dp high, inside 10dp horizontal and 8dp vertical
        // container padding.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(40));
        tv.setLayoutParams(lp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setText(getString(R.string.nc_detail_finance_bottom_confirm));
        tv.setBackground(getResources().getDrawable(R.drawable.nc_detail_confirm_bottom_bg));
        binding.bottomContainer.setPadding(DisplayUtil.dip2px(10f), DisplayUtil.dip2px(8f), DisplayUtil.dip2px(10f), DisplayUtil.dip2px(8f));
        binding.bottomContainer.removeAllViews();
        binding.bottomContainer.addView(tv);
        tv.setOnClickListener(v -> returnWithSelectParams());
    }
    /**
     * 回退到上一页，并回传选中的分期方案
     */
    private void returnWithSelectParams() {
        if (viewModel == null) {
            return;
        }
        FinanceItem item = viewModel.getSelectedItem();
        // With nothing selected, an empty item with planId "" is sent, so the event and the track
        // still carry a non-null plan id.
        if (item == null) {
            item = new FinanceItem();
            item.planId = "";
        }
        // Serialization happens before addCarCompareData, so the JSON lacks carCompareContent.
        // buildCompareResult receives both that JSON and the item that now has it.
        String data = JsonUtils.getInstance().toJson(item);
        addCarCompareData(item);
        data = viewModel.buildCompareResult(item, data);
        // The event is keyed by carId so the receiver can match it to the compared car; the page
        // then finishes.
        EventBus.getDefault().post(new CarCompareFinanceEvent(carId, data));
        new CarCompareFinanceSelectTrack(this, carId, item.planId).asyncCommit();//车型对比页埋点
        finish();
    }
    /**
     * 车型对比页面直接跳转是需要的数据
     */
    private void addCarCompareData(FinanceItem item) {
        // Each ContentItem becomes a ContentItemBean with its four text fields copied. A null or
        // empty contentList leaves carCompareContent as an empty list, never null.
        List<FinanceDetailImproveModel.ContentItem> items = item.contentList;
        List<FinanceDetailModel.ContentItemBean> beans = new ArrayList<>();
        if (!Utils.isEmpty(items)) {
            for (FinanceDetailImproveModel.ContentItem contentItem : items) {
                FinanceDetailModel.ContentItemBean bean = new FinanceDetailModel.ContentItemBean();
                bean.mBottomStrokeText = contentItem.bottomStrokeText;
                bean.mBottomText = contentItem.bottomText;
                bean.mBottomUnit = contentItem.bottomUnit;
                bean.mTopText = contentItem.topText;
                beans.add(bean);
            }
        }
        item.carCompareContent = beans;
    }

    /**
     * 分期方案点击
     */
    @Override
    public void onFinanceItemClicked(int position) {
        // The position indexes the same planList given to the adapter in showNetworkData.
        FinanceItem item = planList.get(position);
        if (isFromCarCompare()) {
            // Compare mode is single-select. Tapping the already selected plan returns early, so
            // it sends no click track either. Otherwise all selections are cleared, this one is
            // marked and the whole list is redrawn.
            if (item.selected) {
                return;
            }
            viewModel.clearSelected();
            item.selected = true;
            adapter.notifyDataSetChanged();
        } else {
            // Outside compare mode a tap only navigates; selection state is not touched.
            navigationToFinanceDetail(item);
        }
        financeItemClickTrack(item.groupId);
    }
    /**
     * 跳转到分期方案详情页
     */
    private void navigationToFinanceDetail(FinanceItem item) {
        // A null item or an empty planUrl makes the tap do nothing.
        if (item != null && !TextUtils.isEmpty(item.planUrl)) {
            RouterManager.getInstance().openUrl(item.planUrl);
        }
    }
    /**
     * 分期方案曝光埋点
     */
    private void financeDetailShowTrack() {
        new FinanceDetailShowTrack(this, viewModel.getShowTrackInfo(),getDisplayGroups()).asyncCommit();
    }
    /**
     * 分期数目万元月供多tab切换点击埋点
     */
    private void planTabClickTrack(String text, String groupId) {
        new PlanTabClickTrack(this, text, groupId).asyncCommit();
    }
    /**
     * 分期方案点击埋点
     */
    private void financeItemClickTrack(String groupId) {
        new FinanceItemClickTrack(this, groupId).asyncCommit();
    }
    /**
     * 列表里可见埋点的groupId拼接
     */
    private String getDisplayGroups() {
        // Duplicate and empty group ids are dropped through the set, so groups a, b, a and "" give
        // "a,b" or "b,a". HashSet order is not fixed. The result is "" when there is no list or no
        // group id at all.
        if (Utils.isEmpty(planList)) {
            return "";
        }
        Set<String> groups = new HashSet<>();
        for (FinanceItem item : planList) {
            if (!TextUtils.isEmpty(item.groupId)) {
                groups.add(item.groupId);
            }
        }
        if (Utils.isEmpty(groups)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String groupId : groups) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(groupId);
        }
        return stringBuilder.toString();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
