/*
 * Shows the finance plans for one car as a list under a license tab bar, with an optional
 * live-label header, a package footer, a second footer and a bottom button area. Setup runs in a
 * fixed order: read the arguments, build the tab bar, build the list and footers, observe the view
 * model's LiveData, then request the detail. The view model owns plan selection and the lists,
 * while this fragment keeps the latest plan list in mPlanList, redraws rows and sends tracking. In
 * car-compare mode a confirm button posts the chosen plan as a SelectResultEvent and closes the
 * page.
 */
package com.cylavik.nc.detail.modules.financedetail.view;

import android.app.Dialog;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.router.RouterManager;
import com.cylavik.nc.core.event.RefreshEvent;
import com.cylavik.nc.core.event.SelectResultEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.util.ScreenUtils;
import com.cylavik.nc.core.widget.DividerDecoration;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarRegistry;
import com.cylavik.nc.core.widget.dialog.CommonDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FinanceDetailBinding;
import com.cylavik.nc.detail.databinding.FinanceDetailFooterBinding;
import com.cylavik.nc.detail.databinding.FinanceDetailHeaderBinding;
import com.cylavik.nc.detail.databinding.PackageFooterBinding;
import com.cylavik.nc.detail.modules.financedetail.AlertItemListener;
import com.cylavik.nc.detail.modules.financedetail.FinanceItemListener;
import com.cylavik.nc.detail.modules.financedetail.PayExtraListener;
import com.cylavik.nc.detail.modules.financedetail.viewmodel.FinanceDetailViewModel;
import com.cylavik.nc.detail.modules.fullpricedetail.view.adapter.ComboItemAdapter;
import com.cylavik.nc.detail.modules.payextra.dialog.PayExtraDialog;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.finance.BoutiqueTrack;
import com.cylavik.nc.detail.statistic.track.finance.ConfirmTrack;
import com.cylavik.nc.detail.statistic.track.finance.ListExposureTrack;
import com.cylavik.nc.detail.statistic.track.finance.LiveLabelClickTrack;
import com.cylavik.nc.detail.statistic.track.finance.LiveLabelExposureTrack;
import com.cylavik.nc.detail.statistic.track.finance.PayExtraTrack;
import com.cylavik.nc.detail.statistic.track.finance.TabChangeTrack;
import com.cylavik.nc.detail.statistic.track.finance.TabSelectTrack;
import com.cylavik.nc.detail.widegt.bottombar.view.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombar.viewmodel.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabSelectedListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabSelectedItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.TabSelectedViewModel;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.JsonUtils;
import common.core.utils.StatusBarUtils;
import common.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.common.utils.DensityUtils;
import tech.cylavik.component.log.GLog;

/**
 * 金融方案
 */
public class FinanceDetailFragment extends RawFragment<FinanceDetailViewModel>
        implements AlertItemListener, FinanceItemListener, PayExtraListener {
    private static final String TAG = "FinanceDetailFragment";

    /**
     * These are argument keys read in initBundleData; LIST_TYPE also picks the page title in
     * getPageLoadParams.
     */
    private static final String GROUP_ID = "groupId";
    private static final String PAGE_TITLE = "pageTitle";
    private static final String LIST_TYPE = "listType";
    private static final String FROM = "from";
    /**
     * The plan to preselect arrives under "financeId" and is handed to the view model as the
     * pending plan id.
     */
    private static final String SELECT_ID = "financeId";
    /**
     * This is the key under which the page title is put into the page load params.
     */
    private static final String TITLE = "title";

    /**
     * 选中的title, title随着点击会变化
     */
    public static final String SELECTED_TITLE = "selected_title";

    /**
     * When the "from" argument has this value, the page runs in car-compare mode: confirm button,
     * no live header, and the adapter gets this fragment as its listener.
     */
    private static final String FLAG_CAR_COMPARE_DETAIL = "car_compare_detail";

    /**
     * These are set once from the arguments; mCarId and mProductIdSecret are also both required
     * before the pay-extra dialog opens.
     */
    private String mCarId;
    private String mProductIdSecret;
    private String mGroupId;
    private String mPageTitle;
    private String mListType;
    private String mFrom;
    private String mSelectId;

    private String mPageFrom;

    /**
     * Holds the latest plan list delivered by the view model; it is used to find row indexes by id
     * and to collect group ids for tracking.
     */
    private List<FinanceDetailModel.PlanItemBean> mPlanList;
    private FinanceDetailAdapter mAdapter;
    /**
     * Wraps mAdapter with the optional live-label header and the two footers; notify and refresh
     * calls go through the wrapper rather than mAdapter.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private FinanceDetailBinding mBinding;
    private FinanceDetailFooterBinding mFooterBinding;
    private FinanceDetailHeaderBinding mHeaderBinding;
    private PackageFooterBinding packageFooterBinding;

    private TabSelectedViewModel mTitleViewModel;
    private TabSelectedView titleView;
    private ComboItemAdapter comboItemAdapter;
    /**
     * Title of the selected license tab; it is sent with list, tab and boutique tracking and
     * passed to the combo adapter.
     */
    private String currentTitle;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FinanceDetailBinding.inflate(inflater);
        // The root layout and both footer bindings share viewModel.uiState, so its fields drive
        // the loading, footer and package title views.
        mBinding.setViewModel(viewModel.uiState);
        mBinding.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreatedImpl(View rootView, Bundle savedInstanceState) {
        // The order matters: arguments must be read before initBind uses mSelectId and the compare
        // flag, and the adapter and footers must exist before the observers deliver data.
        initBundleData();
        initComponent();
        initRecycleView();
        initBind();
        getDetail();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Posts a RefreshEvent on the default bus each time this page is destroyed, whatever
        // happened on it.
        EventBus.getDefault().post(new RefreshEvent());
    }

    private void initBundleData() {
        // Without arguments every field stays null, so the page loads with null ids and not in
        // compare mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProductIdSecret = bundle.getString("productIdSecret");
            mGroupId = bundle.getString(GROUP_ID);
            mCarId = bundle.getString("carId");
            mPageTitle = bundle.getString(PAGE_TITLE);
            mListType = bundle.getString(LIST_TYPE);
            mFrom = bundle.getString(FROM);
            mSelectId = bundle.getString(SELECT_ID);
        }
    }

    private boolean isDialog() {
        // Dialog mode depends only on the host Activity's type, not on any argument.
        return getActivity() instanceof FinanceDetailDialogActivity;
    }

    /**
     * 初始化标题栏
     */
    private void initComponent() {
        TitleBarRegistry mTitleRegistry = new TitleBarRegistry(3);
        mTitleRegistry.init(getContext(), this);
        mBinding.titleContainer.addView(mTitleRegistry.getComponentView().getView());
        addChild(mTitleRegistry.getComponentView());

        // The registry's view model and view are cast to the tab-bar types, so the registry must
        // produce those classes.
        mTitleViewModel = (TabSelectedViewModel) mTitleRegistry.getViewModel();
        titleView = (TabSelectedView) mTitleRegistry.getComponentView();

        //title栏
        mTitleViewModel.setBackIcon(ResourceUtils.getDrawable(R.drawable.nc_detail_back_gray_icon));
        mTitleViewModel.setShowDivider(false);
        mTitleViewModel.setSelectedTextColor(ResourceUtils.getColor(R.color.nc_core_color_ff333333));
        mTitleViewModel.setNormalTextColor(ResourceUtils.getColor(R.color.nc_core_color_ff333333));
        mTitleViewModel.setTextSize(ResourceUtils.getDimension(R.dimen.text_sp_15));
        mTitleViewModel.setShowShadow(false);
        mTitleViewModel.setShowBack(true);
        mTitleViewModel.setShowTabs(true);
        mTitleViewModel.setOnTabSelectedListener(new TabSelectedListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTabSelected(TabSelectedItem item, int position) {
                // Tells the view model which license tab index is selected; the new rows then
                // arrive through the planList observer.
                viewModel.selectLicense(position);
                setCurrentSelectedTitle(item.getTitle());

                // Jumps back to the first row so the new license's plans are seen from the top.
                mBinding.recyclerView.scrollToPosition(0);

                // The track carries the tab title and the group ids in mPlanList at the moment of
                // the click.
                new TabSelectTrack(FinanceDetailFragment.this, item.getTitle(), getDisplayGroups()).asyncCommit();
            }
        });
    }

    private void initRecycleView() {
        // The footers must be inflated first because they are added to the wrapper further down.
        initFooterView();
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(getContext(), 0, 0, ContextCompat.getColor(getContext(), R.color.nc_detail_color_divider));
        mBinding.recyclerView.addItemDecoration(dividerDecoration);
        // The adapter receives this fragment as a listener only in car-compare mode; otherwise it
        // gets null.
        mAdapter = new FinanceDetailAdapter(getContext(), isFromCarCompare() ? this : null);
        // Child tab switches inside a plan row are routed to onItemTabChanged.
        mAdapter.setOnTabChangedListener((groupId, titleText, item, position) -> onItemTabChanged(groupId, titleText, item, position));
        mAdapter.setOnFinanceItemClickListener(this);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        // The package footer is added before the second footer.
        mHeaderAndFooterWrapper.addFootView(packageFooterBinding.getRoot());
        mHeaderAndFooterWrapper.addFootView(mFooterBinding.getRoot());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    private void onItemTabChanged(String groupId, String planItemId, TabSelectedItem item, int currentPosition) {
        // Lets the view model switch the chosen child within that group at the tab position, then
        // tracks the switch with the tab title and group id.
        viewModel.selectChild(groupId, planItemId, currentPosition);

        new TabChangeTrack(this, item.getTitle(), groupId).asyncCommit();
    }

    private void initFooterView() {
        mFooterBinding = FinanceDetailFooterBinding.inflate(getLayoutInflater());
        // The view is inflated without a parent, so a full-width layout is set explicitly for it
        // to span the list.
        mFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterBinding.setViewModel(viewModel.uiState);
        mFooterBinding.setOnClickListener(this);

        packageFooterBinding = PackageFooterBinding.inflate(getLayoutInflater());
        packageFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        comboItemAdapter = new ComboItemAdapter(getContext(), 1);
        // Package items scroll horizontally inside the footer.
        packageFooterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        packageFooterBinding.recyclerView.setAdapter(comboItemAdapter);
    }

    private void initHeaderView(HeaderPhotoModel.LiveLabelBean liveLabelBean) {
        // Inflated against the RecyclerView for its layout params but not attached; showLiveHeader
        // adds the root to the wrapper.
        mHeaderBinding = FinanceDetailHeaderBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        mHeaderBinding.setImageUrl(liveLabelBean.imageUrl);
        mHeaderBinding.setOnClickListener(view -> {
            // A label without a link ignores clicks; with one, the click is tracked before the
            // router opens the link.
            if (liveLabelBean != null && !TextUtils.isEmpty(liveLabelBean.linkUrl)) {
                // 点击埋点
                new LiveLabelClickTrack(this, liveLabelBean).asyncCommit();
                RouterManager.getInstance().open(liveLabelBean.linkUrl);
            }
        });
    }

    private void initBind() {
        // Set before observing and loading so the view model knows the plan to preselect and
        // whether compare mode applies.
        viewModel.setPendingPlanId(mSelectId);
        viewModel.setKeepSelectedPlan(isFromCarCompare());
        viewModel.planList.observe(this, planItemBeans -> showNetworkData(planItemBeans));
        viewModel.licenseTabs.observe(this, tabSelectedItems -> showTitleContent(tabSelectedItems));
        viewModel.liveLabel.observe(this, liveLabelBean -> showLiveHeader(liveLabelBean));

        // A status value of 1 shows the status view and any other value hides it; the callback
        // fires on changes only, not for the value already set.
        viewModel.uiState.loadStatus.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    mBinding.statusView.show();
                } else {
                    mBinding.statusView.hide();
                }
            }
        });

        // Package info drives the footer strip and boutique tracking; detail data only triggers
        // list exposure tracking.
        viewModel.fullPriceData.observe(this, packageInfo -> setBottomPackageInfo(packageInfo));
        viewModel.detailData.observe(this, detailData -> onNetworkDataBack(detailData));
    }

    /**
     * Sends list exposure with currentTitle and the group ids of mPlanList as they are when detail
     * data arrives.
     */
    private void onNetworkDataBack(FinanceDetailModel detailData) {
        // 列表曝光
        new ListExposureTrack(FinanceDetailFragment.this, currentTitle, getDisplayGroups()).asyncCommit();
    }

    private void setBottomPackageInfo(FullPriceDataModel.PackageInfo packageInfo) {
        // Null package info or an empty item list clears the footer: empty title and no items.
        String packageTitle = "";
        List<FullPriceDataModel.PackageItem> items = new ArrayList<>();
        if (packageInfo != null && !Utils.isEmpty(packageInfo.items)) {
            packageTitle = packageInfo.title;
            items.addAll(packageInfo.items);
        }

        // The footer is bound again on every update, and its title then comes from
        // uiState.packageTitle.
        packageFooterBinding.setViewModel(viewModel.uiState);
        viewModel.uiState.packageTitle.set(packageTitle);

        comboItemAdapter.setData(items);
        comboItemAdapter.notifyDataSetChanged();

        // 精品赠装曝光
        handleFinanceBoutiqueTrack();
    }

    /**
     * @param tabSelectedItems tab信息
     */
    private void showTitleContent(List<TabSelectedItem> tabSelectedItems) {
        // Tabs are set even when the list is empty, which clears the bar; currentTitle changes
        // only when some item is marked selected.
        titleView.setTabItems(tabSelectedItems);
        if (Utils.isEmpty(tabSelectedItems)) {
            return;
        }

        // If several items are selected, the last one wins because each overwrites currentTitle.
        for (TabSelectedItem item : tabSelectedItems) {
            if (item.isSelected()) {
                setCurrentSelectedTitle(item.getTitle());
            }
        }
    }

    private void resetAllItems() {
        // In dialog mode, a null argument clears the selected flag on every plan before redraw, so
        // no plan shows as selected.
        if (isDialog()) {
            singleExtraHandle(null);
        }
        mAdapter.setData(mPlanList);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    private void showNetworkData(List<FinanceDetailModel.PlanItemBean> planlist) {
        try {
            // Without the adapter or wrapper the delivered list is dropped and not kept in
            // mPlanList.
            if (mAdapter == null || mHeaderAndFooterWrapper == null) {
                return;
            }

            mPlanList = planlist;
            resetAllItems();
            // Each plan list (load, license or child switch) rebuilds the bottom area for the
            // selected license, so the previous controls are removed first.
            mBinding.bottomContainer.removeAllViews();

            // Compare mode always gets the confirm button and ignores the view model's button
            // list; otherwise the bar appears only when that list is non-empty.
            if (isFromCarCompare()) {
                addConfirmButtonIfFromCompare();
            } else if (!Utils.isEmpty(viewModel.getBtnList())) {
                addBottomBtn(viewModel.getBtnList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addBottomBtn(List<Misc.BtnListBean> btnListBeans) {
        // A dialog window can be narrower than the screen, so the bar is sized to the window width
        // in that mode.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        if (isDialog()) {
            screenWidth = ScreenUtils.getWindowWidth(getContext());
        }
        BottomBarView bottomBarView = new BottomBarView(getContext(), screenWidth);
        bottomBarView.initView();
        BottomBarViewModel bottomBarViewModel = new BottomBarViewModel();
        bottomBarView.setViewModel(bottomBarViewModel);
        addChild(bottomBarView);
        mBinding.bottomContainer.addView(bottomBarView.getView());
        // The bar is registered as a child, its view is added to the container, and only then is
        // it attached and bound to this fragment.
        bottomBarView.attach(this);

        bottomBarViewModel.bind(this, "1");
        bottomBarView.setButtons(btnListBeans, false, mBinding.bottomContainer, null);
    }

    private void addConfirmButtonIfFromCompare() {
        Button bottomBtn = new Button(getContext());
        // The button is full width (-1 is MATCH_PARENT) and 50dp tall.
        bottomBtn.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.dip2px(50)));
        bottomBtn.setBackgroundColor(ResourceUtils.getColor(R.color.nc_core_color_ffff7414));
        bottomBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        bottomBtn.setTextColor(Color.WHITE);
        bottomBtn.setGravity(Gravity.CENTER);
        bottomBtn.setText(getString(R.string.nc_detail_finance_bottom_confirm));
        mBinding.bottomContainer.addView(bottomBtn);
        // Tapping the button sends the selected plan back and closes the page.
        bottomBtn.setOnClickListener(v -> returnWithSelectParams());
    }

    /**
     * 获取分期方案列表即全部item的列表view
     */
    private RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    /**
     * 滚动到指定位置
     */
    private void moveToPosition(int position) {
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Position 0 returns early; other positions scroll so the item's top sits 23dp above the
        // list's top edge.
        if (mLinearLayoutManager == null || position == 0) {
            return;
        }
        mLinearLayoutManager.scrollToPositionWithOffset(position, DensityUtils
                                                        .dip2px(getContext(), -23));
    }

    private void getDetail() {
        // Used both for the first load and for the refresh button in the status view.
        viewModel.loadDetail(mCarId, "", mProductIdSecret, mListType);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + isVisibleToUser);
        if (isVisibleToUser) {
            // Reapplies the status bar style each time the page becomes visible.
            StatusBarUtils.setStatusBar(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        // The refresh button reloads the detail, and the click is still passed on to the base
        // class.
        if (view.getId() == R.id.tv_refresh) {
            getDetail();
        }
        return super.onClickImpl(view);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected FinanceDetailViewModel onCreateTopViewModel() {
        return new FinanceDetailViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.FINANCE_DETAIL.getPageType();
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments the caller gets null rather than an empty map.
            return null;
        }

        Map<String, String> params = new HashMap<>();
        try {
            // LIST_TYPE is a numeric string that indexes the title array; for example "1" picks
            // the second title. A non-number or an out-of-range index is logged, and the map is
            // left without a title.
            int index = Integer.valueOf(bundle.getString(LIST_TYPE, "0"));
            String[] titles = getResources().getStringArray(R.array.nc_detail_finance_title);
            params.put(TITLE, titles[index]);
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
        return params;
    }


    /**
     * Item点击监听回调
     */
    @Override
    public void onItemClick(FinanceDetailModel.AlertTextBean alertTextBean) {
        // Missing alert text or a detached fragment returns early, and dialog mode never shows the
        // alert.
        if (alertTextBean == null || TextUtils.isEmpty(alertTextBean.mTextAlertContent) || getActivity() == null) {
            return;
        }

        if (isDialog()) {
            return;
        }

        Dialog dialog = new CommonDialog.Builder(getActivity())
                .setStyle(1)
                .setTitle(alertTextBean.mTextAlertTitle)
                .setMessage(alertTextBean.mTextAlertContent)
                .setPositiveButton(StringUtils.getString(R.string.nc_detail_color_alert_confirm), null)
                .create();
        // The alert must be dismissed with its confirm button; touches outside do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onFinanceItemClick(FinanceDetailModel.PlanItemBean itemBean, int position) {
        // Tapping the plan that is already selected does nothing.
        if (itemBean.isSelected == 1) {
            return;
        }

        //更新旧item
        FinanceDetailModel.PlanItemBean unselectedBean = viewModel.getSelectedPlan();
        // The previous selection is cleared in place, and its row is found by matching ids in
        // mPlanList.
        if (unselectedBean != null && !TextUtils.isEmpty(unselectedBean.mId)) {
            unselectedBean.isSelected = 0;
            int unselectedIndex = syncUnselectedItem(unselectedBean);
            mHeaderAndFooterWrapper.refreshItem(unselectedIndex);
        }

        // Only an item whose flag is 0 becomes selected; any other value is left as is.
        if (itemBean.isSelected == 0) {
            itemBean.isSelected = 1;
            mHeaderAndFooterWrapper.refreshItem(position);
            // In dialog mode the flag is reset right after the refresh request, so the model keeps
            // no plan selected.
            if (isDialog()) {
                itemBean.isSelected = 0;
            }
        }
    }

    private int syncUnselectedItem(FinanceDetailModel.PlanItemBean unselectedItem) {
        // Returns the index of the plan with the same id in mPlanList, or -1 for an empty list or
        // no match; for ids [a, b, c] and b it returns 1.
        if (Utils.isEmpty(mPlanList)) {
            return -1;
        }

        int index = 0;
        for (FinanceDetailModel.PlanItemBean bean : mPlanList) {
            // unselectedItem.mId is non-empty here because the caller checks it.
            if (unselectedItem.mId.equals(bean.mId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Deprecated
    private int singleExtraHandle(FinanceDetailModel.PlanItemBean bean) {
        if (Utils.isEmpty(mPlanList)) {
            return -1;
        }

        int index = 0;
        int position = 0;
        for (FinanceDetailModel.PlanItemBean itemBean : mPlanList) {
            // The comparison is by reference, so a null bean clears every plan.
            if (bean != itemBean) {
                if (itemBean.isSelected == 1) {
                    position = index;
                }
                itemBean.isSelected = 0;
            }
            index++;
        }
        return position;
    }

    /**
     * 是否来自于车辆比较
     */
    private boolean isFromCarCompare() {
        // A missing "from" argument simply means not compare mode.
        return FLAG_CAR_COMPARE_DETAIL.equals(mFrom);
    }

    /**
     * 车辆比较的确认
     */
    private void returnWithSelectParams() {
        if (viewModel == null) {
            return;
        }
        FinanceDetailModel.PlanItemBean selectedItem = viewModel.getSelectedPlan();
        // When nothing is selected, a plan with an empty id is sent instead.
        if (selectedItem == null) {
            // 非正常情况,只作防御性代码处理
            selectedItem = new FinanceDetailModel.PlanItemBean();
            selectedItem.mId = "";
        }

        // The selected plan is serialized to JSON, extended by the view model's appendPlanInfo,
        // and posted with the car id as a SelectResultEvent.
        String jsonString = JsonUtils.getInstance().toJson(selectedItem);
        String extraInfo = viewModel.appendPlanInfo(selectedItem, jsonString);
        EventBus.getDefault().post(new SelectResultEvent(mCarId, extraInfo));

        new ConfirmTrack((FinanceDetailFragment) this, mCarId, selectedItem.mId).asyncCommit();

        // The page closes only after the event and the confirm track are sent.
        finish();
    }

    /**
     * 设置TItle选中项
     */
    private void setCurrentSelectedTitle(String selected) {
        // The title is kept in three places: the field used by tracking, the combo adapter, and
        // the arguments under SELECTED_TITLE.
        currentTitle = selected;
        comboItemAdapter.setSelectedTitle(currentTitle);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Writing into the arguments Bundle keeps the latest title available to later
        // getArguments() reads.
        bundle.putString(SELECTED_TITLE, selected);
    }

    @Override
    public void onPayExtraDetailsClicked(String name) {
        // Both ids are passed to the dialog, so if either is missing nothing is tracked or opened.
        if (TextUtils.isEmpty(mCarId) || TextUtils.isEmpty(mProductIdSecret)) {
            return;
        }

        new PayExtraTrack(this).asyncCommit();

        // The dialog is built on the top Activity from BaseActivity, not on this fragment's own
        // host.
        PayExtraDialog.Builder builder = new PayExtraDialog.Builder(BaseActivity.getTopActivity());
        builder.setProductIdSecret(mProductIdSecret)
                .setCarId(mCarId)
                .setName(name)
                .setType(3)
                .build().show();
    }

    /**
     * Joins the distinct non-empty group ids of mPlanList with commas, in HashSet order, so the
     * order is not fixed; plans with groups g1, g2, g1 and "" give "g1,g2" or "g2,g1".
     */
    private String getDisplayGroups() {
        if (Utils.isEmpty(mPlanList)) {
            return "";
        }

        Set<String> groupIds = new HashSet<>();
        for (FinanceDetailModel.PlanItemBean bean : mPlanList) {
            if (!TextUtils.isEmpty(bean.groupId)) {
                groupIds.add(bean.groupId);
            }
        }

        if (Utils.isEmpty(groupIds)) {
            return "";
        }

        StringBuilder groups = new StringBuilder();
        for (String s : groupIds) {
            // A comma goes before every id except the first.
            if (groups.length() > 0) {
                groups.append(",");
            }
            groups.append(s);
        }
        return groups.toString();
    }

    private void handleFinanceBoutiqueTrack() {
        // Boutique exposure is tracked only when the view model reports full price data.
        if (viewModel.hasFullPriceData()) {
            // 精品赠装曝光
            new BoutiqueTrack(FinanceDetailFragment.this, currentTitle, getDisplayGroups()).asyncCommit();
        }
    }

    private void showLiveHeader(HeaderPhotoModel.LiveLabelBean liveLabelBean) {
        // 车辆比较不展示headerView
        if (liveLabelBean == null || isFromCarCompare() || mHeaderAndFooterWrapper == null) {
            return;
        }

        // 曝光埋点
        new LiveLabelExposureTrack(FinanceDetailFragment.this, liveLabelBean).asyncCommit();
        initHeaderView(liveLabelBean);
        // The new header is added to the wrapper, and the whole list is notified since it adds a
        // row before the plans.
        mHeaderAndFooterWrapper.addHeaderView(mHeaderBinding.getRoot());
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }
}
