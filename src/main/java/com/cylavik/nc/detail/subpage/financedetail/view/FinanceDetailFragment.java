/*
 * Shows a car's finance plans in a scrolling list and, when opened from car comparison, lets the
 * user pick one and send it back. onViewCreatedImpl runs a fixed chain: it reads the arguments,
 * builds the tab title bar, builds the list with its footers, registers observers on
 * FinanceDetailViewModel, and then requests the data. Each observer pushes one kind of result into
 * the view: plans into the adapter behind a HeaderAndFooterWrapper, tabs into the title bar, the
 * live header, the package footer, and the bottom bar. Comparison mode, dialog hosting and
 * tracking sends change how clicks and bars behave.
 */
package com.cylavik.nc.detail.subpage.financedetail.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.DialogActivityDismissEvent;
import com.cylavik.nc.core.event.SelectFinanceEvent;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailHeaderBinding;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailPackageFooterBinding;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailViewBinding;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.finance.ComparePriceSubmitTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceBoutiqueShowTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceDetailShowTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceLiveEnteranceShowTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceLiveEntranceClickTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceStagesSelectedTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceTitleSelectedTrack;
import com.cylavik.nc.detail.statistic.track.finance.StandardLoanDetailsTrack;
import com.cylavik.nc.detail.subpage.financedetail.FinanceDetailItemClickListener;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;
import com.cylavik.nc.detail.subpage.financedetail.PayExtraDetailsClickedListener;
import com.cylavik.nc.detail.subpage.financedetail.viewmodel.FinanceDetailViewModel;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter.ComboItemAdapter;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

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
 * Acts as the click listener for plan rows, the dialog footer and the pay-extra-details entry, so
 * all three kinds of click end in this class.
 */
public class FinanceDetailFragment extends RawFragment<FinanceDetailViewModel> implements
        FinanceDetailItemClickListener,
        FinanceFooterItemClickListener,
        PayExtraDetailsClickedListener {
    private NcDetailFinanceDetailViewBinding mBinding;
    private BottomBarView mBottomBarView;
    private SelectedViewModel mTitleViewModel;
    private FinanceDetailAdapter mAdapter;
    /**
     * Read from the arguments and passed to getDetail, and also used as the package id when the
     * full dialog is opened.
     */
    private String mProductIdSecret;
    private String mGroupId;
    /**
     * Used as the first argument of getDetail, as the key of the SelectFinanceEvent, and as the
     * tab id of the full dialog.
     */
    private String mCarId;
    private String mPageTitle;
    /**
     * Passed to getDetail; getPageLoadParams reads the same argument again and uses it as an index
     * into the title array.
     */
    private String mListType;
    // 当前是从哪个页面过来的
    private String mFrom;
    // 默认选中的方案ID
    private String mSelectId;
    // 列表底部footer
    private NcDetailFinanceDialogFooterBinding mFooterBinding;
    // 当前展示的方案列表
    private List<FinanceDetailModel.PlanItemBean> mPlanList;
    // 标题栏切换处理
    private TabSelectedView mTabSelectedView;

    private static final String FROM = "from";
    /**
     * isFromCarCompare compares mFrom against this value, so any other "from" argument, including
     * a missing one, means normal mode.
     */
    private static final String FLAG_CAR_COMPARE_DETAIL = "car_compare_detail";
    /**
     * setCurrentSelectedTitle writes the current tab title into the fragment arguments under this
     * key, so later readers of the arguments can see the last tab the user chose.
     */
    public static final String SELECTED_TITLE = "selected_title";
    private static final String TAG = "FinanceDetailFragment";
    private static final String PAGE_TITLE = "pageTitle";
    private static final String GROUP_ID = "groupId";
    private static final String TITLE = "title";
    private static final String LIST_TYPE = "listType";
    private static final String SELECT_ID = "financeId";
    /**
     * Inflated in initFooterView and added as the first footer, which places it above the dialog
     * footer in the list.
     */
    private NcDetailFinanceDetailPackageFooterBinding packageFooterBinding;
    private ComboItemAdapter comboItemAdapter;

    private BottomBarViewModel bottomBarViewModel;
    /**
     * Stays null until a selected tab is seen, and tracking sends use whatever value it holds at
     * that moment.
     */
    private String currentTitle;
    /**
     * Wraps mAdapter so that the optional live header and the two footers share one RecyclerView;
     * row refreshes go through it with positions from the inner adapter.
     */
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private NcDetailFinanceDetailHeaderBinding mHeaderBinding;

    @Override
    protected FinanceDetailViewModel onCreateTopViewModel() {
        return new FinanceDetailViewModel(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout binds the view model's shared view holder and uses this fragment as its click
        // listener, so a tap on the refresh view reaches onClickImpl.
        mBinding = NcDetailFinanceDetailViewBinding.inflate(inflater);
        mBinding.setViewHolder(viewModel.mViewHolder);
        mBinding.setClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // The order matters: mFrom and mSelectId must be read before the list and the bindings use
        // them, the footers and comboItemAdapter must exist before any observer fires, and the
        // request runs last so no result arrives before the observers are registered.
        initBundleData();
        initComponent();
        initRecycleView();
        initBind();
        getDetail();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        // Posts the dismiss event each time this fragment is destroyed, whether or not a dialog
        // activity hosts it.
        EventBus.getDefault().post(new DialogActivityDismissEvent());
    }

    /**
     * Without arguments every field stays null, which gives normal mode and a detail request made
     * with null ids.
     */
    private void initBundleData() {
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

    /**
     * Checked again on each call, so once the fragment is detached and getActivity returns null
     * the answer is false.
     */
    private boolean isDialog() {
        if (getActivity() instanceof FinanceDetailDialogActivity) {
            return true;
        }
        return false;
    }

    private void initComponent() {
        // The component's child view goes into titleBarLayout and is registered as a child; its
        // view model and view are kept, cast to SelectedViewModel and TabSelectedView, for tab
        // updates later.
        TitleBarComponent titleBarComponent = new TitleBarComponent(3);
        titleBarComponent.bind(getContext(), this);
        mBinding.titleBarLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        mTitleViewModel = (SelectedViewModel) titleBarComponent.getViewModel();
        mTabSelectedView = (TabSelectedView) (IChildView) titleBarComponent.getChildView();
        mTitleViewModel.setIcon(ResourceUtil.getDrawable(R.drawable.nc_detail_back_gray_icon));
        mTitleViewModel.setShowIndicator(false);
        mTitleViewModel.setIndicatorWidth(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
        mTitleViewModel.setSelectedIndex(ResourceUtil.getColor3(R.color.nc_core_color_ff333333));
        mTitleViewModel.setIndicatorAlpha(ResourceUtil.getDimension2(R.dimen.text_sp_15));
        mTitleViewModel.setTabStyle(false);
        mTitleViewModel.setShowDivider(true);
        mTitleViewModel.setHidden(true);
        mTitleViewModel.setListener(new TabTitleBarListener() {
            @Override
            public void onTitleBarClick() {
                // The back icon on the title bar closes this page.
                FinanceDetailFragment.this.finish();
            }

            @Override
            public void onItemSelected(TabItem item, int position) {
                // The view model gets the new tab index first, then the title is saved and the
                // list jumps to the top; the track reads mPlanList as it stands when send runs.
                viewModel.tabSelectedChanged(position);
                setCurrentSelectedTitle(item.getText());
                mBinding.recyclerView.scrollToPosition(0);
                // 标题牌切换上报埋点
                new FinanceTitleSelectedTrack(FinanceDetailFragment.this, item.getText(), getDisplayGroups()).send();
            }
        });
    }

    /**
     * initFooterView must run first, because the wrapper below adds both footer roots that it
     * creates.
     */
    private void initRecycleView() {
        initFooterView();
        mBinding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(getContext(), 0,
                0, ContextCompat.getColor(getContext(), R.color.nc_detail_color_divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // Plan row clicks reach onFinanceItemClick only in comparison mode; in any other mode the
        // adapter receives a null listener.
        mAdapter = new FinanceDetailAdapter(getContext(), isFromCarCompare() ? this : null);
        // Forwards a change of the period tab inside one plan group to the view model and sends
        // the period track.
        mAdapter.setItemTabChangedListener((groupId, itemId, item, position) -> {
            onItemTabChanged(groupId, itemId, item, position);
        });
        mAdapter.setPayExtraDetailsClickedListener(this);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mAdapter);
        mHeaderAndFooterWrapper.addFooterView(packageFooterBinding.getRoot());
        mHeaderAndFooterWrapper.addFooterView(mFooterBinding.getRoot());
        mBinding.recyclerView.setAdapter(mHeaderAndFooterWrapper);
    }

    private void onItemTabChanged(String groupId, String itemId, TabItem item, int position) {
        viewModel.itemTabSelectedChanged(groupId, itemId, position);
        // 期数切换埋点
        new FinanceStagesSelectedTrack(this, item.getText(), groupId).send();
    }

    private void initFooterView() {
        mFooterBinding = NcDetailFinanceDialogFooterBinding.inflate(getLayoutInflater());
        // The footer is inflated without a parent, so its root has no layout params; setting
        // match-parent width here makes it span the list.
        mFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterBinding.setViewHolder(viewModel.mViewHolder);
        mFooterBinding.setItemClickListener(this);
        // 初始化金融精选底部多档布局
        packageFooterBinding = NcDetailFinanceDetailPackageFooterBinding.inflate(getLayoutInflater());
        packageFooterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        comboItemAdapter = new ComboItemAdapter(getContext(), 1);
        // The package items scroll sideways inside the vertical finance list.
        packageFooterBinding.packageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        packageFooterBinding.packageRecycler.setAdapter(comboItemAdapter);
    }

    private void initHeaderView(HeaderPhotoModel.LiveLabelBean model) {
        // Inflating against the RecyclerView with attachToRoot false gives the header layout
        // params that suit the list without adding it yet; showLiveHeader adds it.
        mHeaderBinding = NcDetailFinanceDetailHeaderBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        mHeaderBinding.setImageUrl(model.imageUrl);
        // A tap does something only when the label has a non-empty link: it sends the click track
        // and then opens the link through DirectManager.
        mHeaderBinding.setClickListener(view -> {
            if (model != null && !TextUtils.isEmpty(model.linkUrl)) {
                new FinanceLiveEntranceClickTrack(this, model).send();
                DirectManager.getInstance().openUri(model.linkUrl);
            }
        });
    }

    private void initBind() {
        // The preselected plan id and the comparison flag go to the view model before any observer
        // is registered, so the first result already takes them into account.
        viewModel.setSelectedId(mSelectId);
        viewModel.setFromCarCompare(isFromCarCompare());
        viewModel.mData.observe(this, this::showNetworkData);
        viewModel.mTabItemList.observe(this, this::showTitleContent);
        viewModel.mLiveHeader.observe(this, this::showLiveHeader);
        // A status value of 1 shows the loading state and any other value hides it; the callback
        // reacts only to changes made after it is registered.
        viewModel.mViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    mBinding.stateView.showLoading();
                } else {
                    mBinding.stateView.hideLoading();
                }
            }
        });
        viewModel.packageInfo.observe(this,this::setBottomPackageInfo);
        viewModel.networkResult.observe(this,this::onNetworkDataBack);
        viewModel.bindBottomBarResult().observe(this, this::processBottomBar);
    }

    /**
     * The model is not read; the show track uses the current tab title and the groups of the plans
     * already stored in mPlanList.
     */
    private void onNetworkDataBack(FinanceDetailModel model){
        // 详情页面展示上报埋点
        new FinanceDetailShowTrack(this, currentTitle,getDisplayGroups()).send();
    }

    /**
     * In comparison mode the server bar is ignored and the confirm button is added instead.
     * Otherwise the bar changes only when the status is 0 and the misc block is present, so a
     * failed result leaves the container as it was.
     */
    private void processBottomBar(Resource<NetModuleData<Misc>> data) {
        if (isFromCarCompare()) {
            addConfirmButtonIfFromCompare();
            return;
        }
        if (data != null
                && data.status == 0
                && data.data != null
                && data.data.getMisc() != null) {
            addBottomBtn(data.data.getMisc().getBottomBar());
        }
    }

    /**
     * A null info or an empty package list clears the footer, giving an empty title and no items;
     * a non-empty one copies the title and all packages.
     */
    private void setBottomPackageInfo(FullPriceDataModel.PackageInfoBean info) {
        String title = "";
        List<FullPriceDataModel.PackageListBean> list = new ArrayList<>();
        if (info != null && !Utils.isListEmpty(info.packageList)) {
            title = info.title;
            list.addAll(info.packageList);
        }
        // The view holder is bound again on each update so that the footer layout shows the new
        // package title.
        packageFooterBinding.setViewHolder(viewModel.mViewHolder);
        viewModel.mViewHolder.packageTitle.set(title);
        comboItemAdapter.setItems(list);
        comboItemAdapter.notifyDataSetChanged();
        handleFinanceBoutiqueTrack();
    }

    /**
     * The list goes to the tab view even when it is empty. If several items are marked selected,
     * the last one becomes the current title.
     */
    private void showTitleContent(List<TabItem> list) {
        mTabSelectedView.setTabItems(list);
        if (Utils.isListEmpty(list)) {
            return;
        }
        for (TabItem item : list) {
            if (item.getSelected()) {
                setCurrentSelectedTitle(item.getText());
            }
        }
    }

    /**
     * In dialog mode all non-null plans are first marked unselected, so a list shown in a dialog
     * never keeps a highlighted row.
     */
    private void resetAllItems() {
        if (isDialog()) {
            // 又重置一次为未选中
            singleExtraHandle(null);
        }
        mAdapter.setItems(mPlanList);
        // The whole wrapper is refreshed, so the header and both footers are rebound along with
        // the plan rows.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Before the adapter and wrapper exist the list is dropped and mPlanList is not updated. Any
     * exception during the refresh is printed and swallowed, so the observer does not crash the
     * page.
     */
    private void showNetworkData(List<FinanceDetailModel.PlanItemBean> list) {
        try {
            if (mAdapter != null && mHeaderAndFooterWrapper != null) {
                mPlanList = list;
                resetAllItems();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加底部按钮区域
     */
    private void addBottomBtn(List<Misc.BtnListBean> list) {
        // The bar view is created once, on the first call, with the container's height under
        // "bottomBarHeight" (0 when the container has no layout params); in a dialog it is also
        // given the screen width. Later calls only change the buttons and visibility.
        if (mBottomBarView == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("bottomBarHeight",
                    mBinding.bottomContainer.getLayoutParams() == null ? 0 : mBinding.bottomContainer.getLayoutParams().height);
            mBottomBarView = new BottomBarView(getActivity(), this, getPageType(), 1, false, map);
            if(isDialog()){
                mBottomBarView.setParentWidth(getResources().getDisplayMetrics().widthPixels);
            }
            bottomBarViewModel = new BottomBarViewModel();
            mBottomBarView.setViewModel(bottomBarViewModel);
            addChild(mBottomBarView);
            mBinding.bottomContainer.addView(mBottomBarView.getView());
        }
        // A null or empty button list hides the whole bottom container rather than showing an
        // empty bar.
        if (Utils.isListEmpty(list)) {
            mBinding.bottomContainer.setVisibility(View.GONE);
        } else {
            mBinding.bottomContainer.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(list);
        }
    }

    /**
     * Builds a full-width, 50dp confirm button in code and adds it to the bottom container;
     * tapping it returns the selected plan.
     */
    private void addConfirmButtonIfFromCompare() {
        Button button = new Button(getContext());
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(50f)));
        button.setBackgroundColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setText(getString(R.string.nc_detail_finance_bottom_confirm));
        mBinding.bottomContainer.addView(button);
        button.setOnClickListener(view -> {
            returnWithSelectParams();
        });
    }

    private RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    /**
     * Position 0, or a list with no layout manager, leaves the scroll as it is. For any other n,
     * row n is placed so that its top sits 23dp above the top edge of the list.
     */
    private void moveToPosition(int n) {
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (manager == null) {
            return;
        }
        if (n == 0) {
            return;
        }
        manager.scrollToPositionWithOffset(n, DensityUtils.dip2px(getContext(), -23f));
    }

    private void getDetail() {
        // Called at startup and again from the refresh view, always with an empty second argument.
        viewModel.getDetail(mCarId, "", mProductIdSecret, mListType);
    }

    @Override
    protected void onVisibilityImpl(boolean visible) {
        super.onVisibilityImpl(visible);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visible);
        // The status bar mode is applied again each time the page becomes visible, not only on the
        // first show.
        if (visible) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // A tap on the refresh view requests the data again, and the click is still passed to the
        // parent class, whose result is returned.
        if (v.getId() == R.id.tv_refresh) {
            getDetail();
        }
        return super.onClickImpl(v);
    }

    @Override
    public String getPageType() {
        return PageType.FINANCE_DETAIL.getPageType();
    }

    /**
     * Null arguments give null. A listType that is missing defaults to "0", so "1" selects the
     * second entry of the title array; a non-numeric or out-of-range value is logged and an empty
     * map is returned.
     */
    @Override
    public Map<String, String> getPageLoadParams() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        try {
            int tabIndex = Integer.valueOf(bundle.getString(LIST_TYPE, "0"));
            String[] title = getResources().getStringArray(R.array.nc_detail_finance_title);
            params.put(TITLE, title[tabIndex]);
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
        return params;
    }

    /**
     * Needs a non-null bean, non-empty alert text and an attached activity. In a dialog host
     * nothing is shown; otherwise the alert closes only through its confirm button, which has no
     * listener.
     */
    @Override
    public void onItemClick(FinanceDetailModel.AlertTextBean textAlertBean) {
        if (textAlertBean != null && !TextUtils.isEmpty(textAlertBean.mTextAlertContent) && getActivity() != null) {
            if (isDialog()) {
                return;
            }
            Dialog dialog = new SimpleDialog.Builder(getActivity())
                    .setType(1)
                    .setTitle(textAlertBean.mTextAlertTitle)
                    .setMessage(textAlertBean.mTextAlertContent)
                    .setPositiveButton(TextUtil.getString4(R.string.nc_detail_color_alert_confirm), null)
                    .build();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Clicking the row that is already selected does nothing. Otherwise the previously selected
     * plan from the view model is cleared and its row is redrawn, and then the clicked row is
     * marked and redrawn at the inner position it was given.
     */
    @Override
    public void onFinanceItemClick(FinanceDetailModel.PlanItemBean data, int position) {
        // 点击到了已经选中的条目
        if (data.isSelected == 1) {
            return;
        }
        // 重置前一个选中的条目为未选中状态，并处理当前点击的条目
        FinanceDetailModel.PlanItemBean lastSelectedData = viewModel.getSelectedFinanceItem();
        int lastSelectedPosition = -1;
        if (lastSelectedData != null && !TextUtils.isEmpty(lastSelectedData.mId)) {
            // 把前一个选中条目的开关给关闭
            lastSelectedData.isSelected = 0;
            // 寻找条目在列表的位置坐标
            lastSelectedPosition = syncUnselectedItem(lastSelectedData);
            // 刷新条目
            mHeaderAndFooterWrapper.notifyInnerItemChanged(lastSelectedPosition);
        }

        if (data.isSelected == 0) {
            data.isSelected = 1;
            mHeaderAndFooterWrapper.notifyInnerItemChanged(position);

            // 弹窗模式下仅刷新条目，不保留选中状态
            if (isDialog()) {
                data.isSelected = 0;
            }
        }
    }

    /**
     * Searches mPlanList by id and returns the list index, which is also the inner adapter
     * position because resetAllItems gives the adapter this same list. For ids [a, b, c] and "b"
     * it returns 1; it returns -1 for an empty list or no match. The caller makes sure the id is
     * not empty.
     */
    private int syncUnselectedItem(FinanceDetailModel.PlanItemBean data) {
        if (Utils.isListEmpty(mPlanList)) {
            return -1;
        }
        int index = 0;
        for (FinanceDetailModel.PlanItemBean bean : mPlanList) {
            // 按ID查找条目位置
            if (data.mId.equals(bean.mId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Deprecated
    private int singleExtraHandle(FinanceDetailModel.PlanItemBean data) {
        if (Utils.isListEmpty(mPlanList)) {
            return -1;
        }
        int index = 0;
        int position = 0;
        for (FinanceDetailModel.PlanItemBean bean : mPlanList) {
            if (data == bean) {
                index++;
                continue;
            }
            if (bean.isSelected == 1) {
                position = index;
            }
            // 处理关闭列表里面的条目选项
            bean.isSelected = 0;
            index++;
        }
        return position;
    }

    private boolean isFromCarCompare() {
        return FLAG_CAR_COMPARE_DETAIL.equals(mFrom);
    }

    /**
     * 点击选中数据后返回
     */
    private void returnWithSelectParams() {
        if (viewModel == null) {
            return;
        }
        // 组装选中的方案数据，通过事件返回
        FinanceDetailModel.PlanItemBean selectedFinanceItem = viewModel.getSelectedFinanceItem();
        if (selectedFinanceItem == null) {
            selectedFinanceItem = new FinanceDetailModel.PlanItemBean();
            selectedFinanceItem.mId = "";
        }

        String selectInfo = GsonUtil.getInstance().toJson(selectedFinanceItem);
        // 添加额外字段
        selectInfo = viewModel.addExtraFieldsToJSON(selectedFinanceItem, selectInfo);
        EventBus.getDefault().post(new SelectFinanceEvent(mCarId, selectInfo));
        // 点击比车页选择按钮后确认上报埋点
        new ComparePriceSubmitTrack(this, mCarId, selectedFinanceItem.mId).send();
        finish();
    }

    /**
     * Besides storing the title, this sets it as the track source of the package items and writes
     * it into the arguments under SELECTED_TITLE.
     */
    private void setCurrentSelectedTitle(String title) {
        currentTitle = title;
        comboItemAdapter.setTrackSource(currentTitle);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(SELECTED_TITLE, title);
        }
    }

    /**
     * Nothing happens unless both the car id and the product secret are present. The dialog is
     * built on the top activity, with the product secret as package id, the car id as tab id and
     * the clicked package tab as scene.
     */
    @Override
    public void onPayExtraDetailsClicked(String packageTabId) {
        if (TextUtils.isEmpty(mCarId)
                || TextUtils.isEmpty(mProductIdSecret)) {
            return;
        }
        // 标准贷款详情点击上报埋点
        new StandardLoanDetailsTrack(this).send();
        new FullDialogListViewDialog.Builder(BaseActivity.getTopActivity())
                .setPackageId(mProductIdSecret)
                .setTabId(mCarId)
                .setSceneId(packageTabId)
                .setSourceType(3)
                .build().show2();
    }

    /**
     * Gathers the distinct non-empty group ids of the current plans and joins them with commas.
     * Plans in groups g1, g2, g1 and "" give "g1,g2", in HashSet order rather than list order; no
     * plans or no group ids give "".
     */
    private String getDisplayGroups() {
        if (Utils.isListEmpty(mPlanList)) {
            return "";
        }
        Set<String> groupIdSet = new HashSet<>();
        for (FinanceDetailModel.PlanItemBean planItem : mPlanList) {
            if (!TextUtils.isEmpty(planItem.groupId)) {
                groupIdSet.add(planItem.groupId);
            }
        }
        if (Utils.isSetEmpty(groupIdSet)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String groupId : groupIdSet) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(groupId);
        }
        return stringBuilder.toString();
    }

    /**
     * The package footer show track is sent only when the view model says the finance boutique
     * should be shown; it runs after each package update.
     */
    private void handleFinanceBoutiqueTrack() {
        if (viewModel.needShowFinanceBoutique()) {
            new FinanceBoutiqueShowTrack(this, currentTitle, getDisplayGroups()).send();
        }
    }

    /**
     * Nothing is shown for null data, in comparison mode, or before the wrapper exists. Otherwise
     * the show track is sent, a new header is inflated for this label, and the wrapper is fully
     * refreshed so that the header appears above the plans.
     */
    private void showLiveHeader(HeaderPhotoModel.LiveLabelBean headerData) {
        if (headerData == null) {
            return;
        }
        // 比车页不展示头部
        if (isFromCarCompare()) {
            return;
        }
        if (mHeaderAndFooterWrapper == null) {
            return;
        }
        new FinanceLiveEnteranceShowTrack(this, headerData).send();
        initHeaderView(headerData);
        mHeaderAndFooterWrapper.addHeaderView(mHeaderBinding.getRoot());
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
