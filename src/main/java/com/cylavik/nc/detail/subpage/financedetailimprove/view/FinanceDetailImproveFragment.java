/*
 * Shows a car's installment (finance) plans as a list with plan tabs, filter chips and a bottom
 * action bar, all driven by FinanceDetailImproveViewModel. onCreateViewIpl inflates the binding
 * and title bar. onViewCreatedImpl reads the arguments, builds the adapters, observes the view
 * model's plan, tab, filter, status, data and bottom-bar results, builds the tab bar and then
 * starts both requests. When the "from" argument equals car_compare_detail, tapping a plan only
 * marks it selected and a confirm button posts a SelectFinanceEvent and closes the page. Otherwise
 * tapping a plan opens its planUrl and the bottom bar shows server-provided buttons.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.SelectFinanceEvent;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailImproveViewBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.finance.ComparePriceSubmitTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceDetailShowTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceItemClickTrack;
import com.cylavik.nc.detail.statistic.track.finance.FinanceTitleSelectedTrack;
import com.cylavik.nc.detail.subpage.financedetailimprove.adapter.CarTypeChoiceAdapter;
import com.cylavik.nc.detail.subpage.financedetailimprove.adapter.ContentType;
import com.cylavik.nc.detail.subpage.financedetailimprove.adapter.FolderType;
import com.cylavik.nc.detail.subpage.financedetailimprove.adapter.PaddingType;
import com.cylavik.nc.detail.subpage.financedetailimprove.adapter.TitleType;
import com.cylavik.nc.detail.subpage.financedetailimprove.listener.OnFinanceItemClickedListener;
import com.cylavik.nc.detail.subpage.financedetailimprove.track.FilterShowTrack;
import com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel.FinanceDetailImproveViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 【金融方案】之金融方案改造
 */
public class FinanceDetailImproveFragment extends RawFragment<FinanceDetailImproveViewModel>
        implements OnFinanceItemClickedListener {
    /**
     * Returned by getLogTag.
     */
    private static final String TAG = "FinanceDetailImproveFragment";

    /**
     * Argument key for the preselected plan id, which initBind hands to the view model.
     */
    private static final String SELECT_ID = "financeId";
    private static final String FROM = "from";
    /**
     * Value of the "from" argument that switches the page into car-comparison selection mode.
     */
    private static final String FLAG_CAR_COMPARE_DETAIL = "car_compare_detail";

    private NcDetailFinanceDetailImproveViewBinding binding;
    private MultiTypeAdapter<FinanceDetailImproveModel.FinanceItem> adapter;
    private CarTypeChoiceAdapter filterAdapter;
    /**
     * Last list delivered by viewModel.planList and given to the adapter; onFinanceItemClicked
     * indexes it by adapter position and getDisplayGroups reads its group ids. It is null until
     * the first delivery.
     */
    private List<FinanceDetailImproveModel.FinanceItem> planList;
    /**
     * Created in initPlanTab and filled by showTabList.
     */
    private TabSelectedView selectedView;
    /**
     * 用户已选金融方案id
     */
    private String selectedId;
    /**
     * 车源号
     */
    private String productIdSecret;
    /**
     * 车型id
     */
    private String carId;

    /**
     * 规格Id
     */
    private String skuId;

    /**
     * Compared with FLAG_CAR_COMPARE_DETAIL by isFromCarCompare to pick the click and bottom-bar
     * behaviour.
     */
    private String pageFrom;

    /**
     * 车辆颜色id
     **/
    private String colorId;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initBinding and initTitle, which both write into it.
        binding = NcDetailFinanceDetailImproveViewBinding.inflate(inflater);
        initBinding();
        initTitle();
        return binding.getRoot();
    }

    private void initBinding() {
        binding.setViewHolder(viewModel.viewHolder);
        // Routes clicks from the layout to onClickImpl, where the refresh button is handled.
        binding.setClickListener(this);
    }

    private void initTitle() {
        // The title bar is built in code, registered with addChild and put into titleBarLayout;
        // its back button finishes the page and its right button does nothing.
        CommonTitleView title = new CommonTitleView(getContext());
        CommonTitleViewModel model = new CommonTitleViewModel();
        title.setViewModel(model);
        title.onInitExecute();
        addChild(title);
        binding.titleBarLayout.addView(title.getView());
        model.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        model.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                FinanceDetailImproveFragment.this.finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        model.setLeftIcon(getResources().getDrawable(R.drawable.nc_core_back_gray_icon));
        model.setTitleColor(getResources().getColor(R.color.nc_core_color_ff333333));
        model.setShowShadow(false);
        model.setTitle(ResourceUtil.getString(R.string.nc_detail_installment_plan));
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // Order matters: the bundle ids feed initBind and getDatas, the adapters must exist before
        // data arrives because showNetworkData drops lists while adapter is null, and getDatas
        // runs last so the requests start after every observer is registered.
        initBundleData();
        initRecycleView();
        initBind();
        initPlanTab();
        getDatas();
    }

    private void initBundleData() {
        // With no arguments, every id stays null and the requests are still sent with nulls.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productIdSecret = bundle.getString("productIdSecret");
            carId = bundle.getString("carId");
            skuId = bundle.getString("skuIdSecret");
            pageFrom = bundle.getString(FROM);
            selectedId = bundle.getString(SELECT_ID);
            colorId = bundle.getString("carColorId");
        }
    }

    private void initRecycleView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter<>(getContext());
        // Each row of the plan list is drawn by one of these registered item types; the first
        // three receive the view model so their rows can call back into it.
        adapter.registerItemViewType(new TitleType(viewModel));
        adapter.registerItemViewType(new ContentType(viewModel));
        adapter.registerItemViewType(new FolderType(viewModel));
        adapter.registerItemViewType(new PaddingType());
        recyclerView.setAdapter(adapter);

        filterAdapter = new CarTypeChoiceAdapter(getContext());
        // Whenever the filter adapter's selected key changes, the new int key is passed to the
        // view model to refilter the plans.
        filterAdapter.getSelectedKey().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int key = ((ObservableInt) observable).get();
                viewModel.updateFilterSelectedResult(key);
            }
        });
    }

    private void initBind() {
        viewModel.setSelectedId(selectedId);
        // Depends on pageFrom, so initBundleData has to run first.
        viewModel.setFromCarCompare(isFromCarCompare());
        viewModel.setOnFinanceItemClickedListener(this);
        viewModel.planList.observe(this, this::showNetworkData);
        viewModel.tabItemList.observe(this, this::showTabList);
        viewModel.filterList.observe(this, this::showFilterList);
        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Status 1 shows the loading view; any other value hides it.
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    binding.loadingView.showLoading();
                } else {
                    binding.loadingView.hideLoading();
                }
            }
        });
        // The loaded model itself is ignored; its arrival only fires the page exposure track.
        viewModel.data.observe(this, this::handleDataFinish);
        viewModel.bindBottomBarResult().observe(this, this::handleBottomBtn);
    }

    private void initPlanTab() {
        selectedView = new TabSelectedView(getContext());
        SelectedViewModel selectedViewModel = new SelectedViewModel();
        selectedViewModel.setShowIndicator(false);
        selectedViewModel.setIndicatorWidth(ResourceUtil.getColor(R.color.nc_core_color_ff999999));
        selectedViewModel.setSelectedIndex(ResourceUtil.getColor(R.color.nc_core_color_ff333333));
        selectedViewModel.setIndicatorAlpha(ResourceUtil.getDimension(R.dimen.nc_common_g_text_size_medium));
        selectedViewModel.setTabStyle(false);
        selectedViewModel.setShowDivider(false);
        selectedViewModel.setEnabled(false);
        selectedViewModel.setHidden(true);
        selectedViewModel.setTextSize((int) ResourceUtil.getDimension(R.dimen.dimen_44dp));
        // A tab tap moves the filter adapter to the same position and asks it for that position's
        // key. The key stays 0 if the filter adapter is missing. The view model then gets both the
        // position and the key, and the tap is tracked with the tab text and the current group
        // ids.
        selectedViewModel.setListener(new TabTitleBarListener() {
            @Override
            public void onItemSelected(TabItem tabItem, int position) {
                int key = 0;
                if (filterAdapter != null) {
                    filterAdapter.setSelectedPosition(position);
                    key = filterAdapter.getSelectedKeyFor(position);
                }
                viewModel.tabSelectedChanged(position, key);
                planTabClickTrack(tabItem.getText(), getDisplayGroups());
            }

            @Override
            public void onTitleBarClick() {

            }
        });
        selectedView.setViewModel(selectedViewModel);
        // 16dp of horizontal tab padding, converted to pixels.
        selectedView.setTabViewPadding(DisplayUtil.dpToPx(16.0F));
        selectedView.rebind();
        selectedView.setTabStyle(true);
        binding.planTabLayout.addView(selectedView.getView());
    }

    private void showNetworkData(List<FinanceDetailImproveModel.FinanceItem> list) {
        // A null list is ignored, so the previously shown plans stay on screen.
        if (adapter == null || list == null) {
            return;
        }
        planList = list;
        adapter.setItems(planList);
        adapter.notifyDataSetChanged();
    }

    private void showTabList(List<TabItem> tabItems) {
        // An empty or null tab list leaves the current tabs unchanged.
        if (Utils.isListEmpty(tabItems)) {
            return;
        }
        selectedView.setTabItems(tabItems);
    }

    private Disposable showFilterList(List<FinanceDetailImproveModel.FilterData> list) {
        // Filters load through the filter adapter, and each emitted list is rendered by
        // updateFlowUI.
        return filterAdapter.loadFilters(list)
                .subscribe(this::updateFlowUI);
    }

    private void updateFlowUI(List<FinanceDetailImproveModel.FilterData> filterData) {
        // Clearing first keeps repeated filter deliveries from stacking duplicate chips.
        binding.filterLayout.removeAllViews();
        DetailStatisticUtils.trackDetail(binding.filterLayout, viewModel.getFilterMti());
        if (Utils.isListEmpty(filterData)) {
            binding.filterLayout.setVisibility(View.GONE);
        } else {
            binding.filterLayout.setVisibility(View.VISIBLE);
            new FilterShowTrack(this)
                    .bindView(binding.filterLayout)
                    .commit();
            // One chip view is added per filter entry, taken from the filter adapter by index;
            // three filters give three child views.
            for (int i = 0; i < filterData.size(); i++) {
                binding.filterLayout.addView(filterAdapter.getView(i, null, binding.filterLayout));
            }
        }
    }

    private void handleDataFinish(FinanceDetailImproveModel model) {
        financeDetailShowTrack();
    }

    private void handleBottomBtn(Resource<NetModuleData<Misc>> resource) {
        // In comparison mode the confirm button is added whatever the bottom-bar result holds.
        // Otherwise only a result with status 0, data and misc present produces buttons.
        if (isFromCarCompare()) {
            addConfirmButtonIfFromCompare();
        } else {
            if (resource == null || resource.status != 0 || resource.data == null || resource.data.getMisc() == null) {
                return;
            }
            addBottomBtn(resource.data.getMisc().getBottomBar());
        }
    }

    private void getDatas() {
        viewModel.getFinanceList(productIdSecret, carId, skuId);
        // The bottom bar is requested with the source of this page's own PageType, along with the
        // car, product, sku and color ids.
        viewModel.getBottomBarInfo(PageType.get(getPageType()).getSource() , carId, productIdSecret, skuId, colorId);
    }

    private boolean isFromCarCompare(){
        // Calling equals on the constant makes a null pageFrom give false.
        return FLAG_CAR_COMPARE_DETAIL.equals(pageFrom);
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
    public String getPageKey() {
        return PageKey.FINANCE_DETAIL.getPageKeyCode();
    }


    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_refresh) {
            // The refresh button reruns both the plan request and the bottom-bar request; the
            // super call still runs afterwards.
            getDatas();
        }
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            // Status bar mode is set each time the page becomes visible.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    private void addBottomBtn(List<Misc.BtnListBean> buttons) {
        Map<String, Object> extra = new HashMap<>();
        // Passes the container's layout height to the bottom bar, or 0 when it has no layout
        // params yet.
        extra.put("bottomBarHeight", binding.bottomContainer.getLayoutParams() == null ? 0 : binding.bottomContainer.getLayoutParams().height);
        BottomBarView bottomBarView = new BottomBarView(getActivity(),
                this,
                getPageType(),
                1,
                true,
                extra);
        bottomBarView.hideFooter();
        BottomBarViewModel model = new BottomBarViewModel();
        bottomBarView.setViewModel(model);
        addChild(bottomBarView);
        // Old content is removed so that a repeated result replaces the bar instead of adding a
        // second one.
        binding.bottomContainer.removeAllViews();
        binding.bottomContainer.addView(bottomBarView.getView());
        // With no buttons the new bar stays attached, but the whole container is hidden.
        if (Utils.isListEmpty(buttons)) {
            binding.bottomContainer.setVisibility(View.GONE);
        } else {
            model.setButtons(buttons);
        }
    }

    private void addConfirmButtonIfFromCompare() {
        TextView textView = new TextView(getContext());
        // A full-width button 40dp high, inside 10dp side and 5dp vertical container padding.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(40.0F)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(getString(R.string.nc_detail_finance_bottom_confirm));
        textView.setBackground(getResources().getDrawable(R.drawable.nc_detail_confirm_bottom_bg));
        binding.bottomContainer.setPadding(
                DisplayUtil.dpToPx(10.0F),
                DisplayUtil.dpToPx(5.0F),
                DisplayUtil.dpToPx(10.0F),
                DisplayUtil.dpToPx(5.0F));
        binding.bottomContainer.removeAllViews();
        binding.bottomContainer.addView(textView);
        // Tapping confirm hands the selected plan back to the caller through
        // returnWithSelectParams.
        textView.setOnClickListener(v -> returnWithSelectParams());
    }

    /**
     * 返回金融信息到外层页面
     */
    private void returnWithSelectParams(){
        if (viewModel == null){
            return;
        }
        FinanceDetailImproveModel.FinanceItem financeItem = viewModel.getSelectedFinance();
        // With nothing selected, a blank item with an empty planId is sent, so the caller still
        // gets an event and the page still closes.
        if (financeItem == null){
            financeItem = new FinanceDetailImproveModel.FinanceItem();
            financeItem.planId = "";
        }

        // 数据结构准备
        String dataJson = GsonUtil.getInstance().toJson(financeItem);
        addCarCompareData(financeItem);
        String selectedJson = viewModel.addExtraFieldsToJSON(financeItem, dataJson);

        // 数据发送
        EventBus.getDefault().post(new SelectFinanceEvent(carId, selectedJson));

        // 埋点上报
        new ComparePriceSubmitTrack(this, carId, financeItem.planId)
                .commit();

        // 关闭页面
        finish();
    }

    /**
     * 为车比价强行增加个字段
     */
    private void addCarCompareData(FinanceDetailImproveModel.FinanceItem item){
        // Copies four text fields from each content entry into the older ContentItemBean shape. A
        // null or empty contentList gives an empty list, so carCompareContent is not null
        // afterwards.
        List<FinanceDetailImproveModel.ContentItem> items = item.contentList;
        List<FinanceDetailModel.ContentItemBean> desItems =  new ArrayList<>();

        if (!Utils.isListEmpty(items)){
            for (FinanceDetailImproveModel.ContentItem contentSrc : items) {
                FinanceDetailModel.ContentItemBean contentDes =
                        new FinanceDetailModel.ContentItemBean();
                contentDes.mBottomStrokeText = contentSrc.bottomStrokeText;
                contentDes.mBottomText = contentSrc.bottomText;
                contentDes.mBottomUnit = contentSrc.bottomUnit;
                contentDes.mTopText = contentSrc.topText;
                desItems.add(contentDes);
            }
        }

        item.carCompareContent = desItems;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * 金融方案点击处理
     * @param view 被点击的view
     * @param position 被点击的位置
     */
    @Override
    public void onFinanceItemClicked(View view, int position) {
        // The position must fall inside planList, which is the same list the adapter displays.
        FinanceDetailImproveModel.FinanceItem itemClicked = planList.get(position);
        financeItemClickTrack(view, itemClicked.groupId);
        if (isFromCarCompare()){
            // Tapping the already selected plan does nothing. Any other tap lets the view model
            // update the previously selected item, marks this one, and redraws the whole list.
            if (itemClicked.selected){ // 已经被选中的item，不做处理
                return;
            }
            viewModel.notifyPreSelectedData();
            itemClicked.selected = true;
            adapter.notifyDataSetChanged();
        }else{
            navigationToFinanceDetail(itemClicked);
        }
    }

    /**
     * 跳转至金融方案详情
     */
    private void navigationToFinanceDetail(FinanceDetailImproveModel.FinanceItem financeItem){
        // A null item or empty planUrl means there is nothing to open.
        if (financeItem == null
            || TextUtils.isEmpty(financeItem.planUrl)){
            return;
        }

        DirectManager.getInstance().openUri(financeItem.planUrl);
    }

    /**
     * 金融方案详情页页面曝光埋点
     */
    private void financeDetailShowTrack() {
        // Exposure track carrying the view model's current tab and the comma-joined group ids of
        // the shown plans.
        new FinanceDetailShowTrack(this, viewModel.getCurrentSelectedTab(), getDisplayGroups())
                .setMti(Mti.getInstance().buildMti(getPageKey(), "111", ""))
                .commit();
    }

    /**
     * 方案 Tab 被点击时触发 track
     */
    private void planTabClickTrack(String name, String expose){
        // Tab selection track carrying the tapped tab's text and the group ids of the plans shown
        // at tap time.
        new FinanceTitleSelectedTrack(this, name, expose)
                .setMti(Mti.getInstance().buildMti(getPageKey(), "193", ""))
                .commit();
    }

    /**
     * 金融方案item被点击进行埋点
     * @param view 被点击的view
     * @param groupId 被点击的planGroup id
     */
    private void financeItemClickTrack(View view, String groupId){
        new FinanceItemClickTrack(this, groupId)
                .bindView(view)
                .commit();
    }

    /**
     * Builds a comma-joined list of the distinct, non-empty group ids in planList. For group ids
     * a, b, a and an empty one the result is "a,b" or "b,a", because HashSet order is not fixed.
     * It returns "" when there are no plans or no group ids.
     */
    private String getDisplayGroups(){
        if(Utils.isListEmpty(planList)){
            return "";
        }

        Set<String> groups = new HashSet<>();
        for (FinanceDetailImproveModel.FinanceItem item : planList) {
            if (!TextUtils.isEmpty(item.groupId)){
                groups.add(item.groupId);
            }
        }

        if (Utils.isSetEmpty(groups)){
            return "";
        }else{
            StringBuilder groupsStr = new StringBuilder();
            for (String id : groups) {
                if (groupsStr.length() > 0){
                    groupsStr.append(",");
                }
                groupsStr.append(id);
            }
            return groupsStr.toString();
        }
    }
}
