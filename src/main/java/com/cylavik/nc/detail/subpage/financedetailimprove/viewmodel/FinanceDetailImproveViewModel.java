/*
 * Holds the state of a finance plan page: it requests plan data through a repository, reshapes the
 * returned tabs, groups and plans, and publishes the visible rows, filters and tab items as
 * LiveData. Each successful result runs a fixed pipeline in handleResult: group and plan items get
 * position keys, fold states are chosen from the preselected plan id, the matching tab is
 * selected, and then the filters and rows are rebuilt. Later tab switches, filter changes and fold
 * clicks all rebuild the flat row list through getPlanList. That method reads the shared fold map
 * and the selected tab flags.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.finance.FinanceFoldClickTrack;
import com.cylavik.nc.detail.subpage.financedetailimprove.listener.OnFinanceItemClickedListener;
import com.cylavik.nc.detail.subpage.financedetailimprove.model.FinanceDetailImproveRepository;
import com.cylavik.nc.detail.subpage.financedetailimprove.pojo.FinanceDetailImproveHolder;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view model owns resultModel once loaded and changes its tab, group and item flags in place,
 * so every list built later reflects those changes.
 */
public class FinanceDetailImproveViewModel extends BaseModuleViewModel<FinanceDetailImproveModel> {

    private static final String TAG = "FinanceDetailImproveViewModel";
    private LifecycleOwner lifecycleOwner;
    private FinanceDetailImproveRepository repository;

    /**
     * Its status field is set to 1 while loading, 0 on success and 2 on failure. The subtitle is
     * overwritten only for one specific error code.
     */
    public FinanceDetailImproveHolder viewHolder = new FinanceDetailImproveHolder();
    /**
     * Flat adapter rows that mix real plans with synthetic items: type 1 for group titles, type 2
     * for fold buttons and type 3 for the trailing padding.
     */
    public MutableLiveData<List<FinanceDetailImproveModel.FinanceItem>> planList = new MutableLiveData<>();
    public MutableLiveData<List<FinanceDetailImproveModel.FilterData>> filterList = new MutableLiveData<>();
    public MutableLiveData<List<TabItem>> tabItemList = new MutableLiveData<>();

    /**
     * Keeps the last non-empty button list from a result; it is never replaced by an empty one.
     */
    private List<Misc.BtnListBean> btnList = new ArrayList<>();

    public MutableLiveData<FinanceDetailImproveModel> data = new MutableLiveData<>();
    private DetailRepository detailRepository;
    private FinanceDetailImproveModel resultModel;
    private String selectedId;

    // 标志是否是车型对比进入的沉浸式详情，对于这一场景，需要对入参做特殊处理
    private boolean isFromCarCompare = false;
    // 保存Group fold状态的集合，key为groupKey,value为状态
    private Map<String, Boolean> groupFoldMap;

    // 保存groupKey与planItem对应list的集合
    private Map<String, List<FinanceDetailImproveModel.FinanceItem>> groupPlansMap;

    //  保存groupKey与groupId对应数据, 埋点使用
    private Map<String, String> groupIdMap;

    // 记录上次筛选到的filterKey,更新group的折叠状态需要
    private int lastFilterKey;
    /**
     * Name of the selected tab, captured when tab items are built; getCurrentSelectedTab turns
     * null into an empty string.
     */
    private String currentSelectedTab;
    private OnFinanceItemClickedListener onFinanceItemClickedListener;

    // 配置了筛选组件的状态
    private boolean isConfigPlus;
    // filter的mti数据, 配置了筛选时使用
    private MTIModel filterMti;

    /**
     * Only the LifecycleOwner constructor below creates the repository and subscribes to its
     * results. getFinanceList calls that repository, so it needs an instance built that way.
     */
    public FinanceDetailImproveViewModel() {
        detailRepository = new DetailRepository();
        lastFilterKey = 0;
        isFromCarCompare = false;
        groupFoldMap = new HashMap<>();
        groupPlansMap = new HashMap<>();
        groupIdMap = new HashMap<>();
    }

    public FinanceDetailImproveViewModel(LifecycleOwner lifecycleOwner) {
        this();
        this.lifecycleOwner = lifecycleOwner;
        repository = new FinanceDetailImproveRepository();
        initBind();
    }


    private void initBind() {
        // Results are delivered only while lifecycleOwner is active, and handleResult runs on the
        // thread that delivers LiveData updates.
        repository.getResultLiveData().observe(lifecycleOwner, resource -> handleResult(resource));
    }

    private void handleResult(Resource<FinanceDetailImproveModel> resource) {
        // A missing resource counts as status 1, so it goes down the failure branch. Only status 0
        // with non-null data counts as success.
        int status = resource == null ? 1 : resource.status;
        FinanceDetailImproveModel result = null;
        if (resource != null) {
            result = resource.data;
        }

        if (status == 0 && result != null) {
            resultModel = result;
            viewHolder.status.mStatus.set(0);

            // The steps run in a fixed order. preProcessData assigns the groupKeys that
            // handleGroupFold and getGroupKeyByPlanId look up. Tab selection must be settled
            // before the filter list and plan rows read the selected tab.
            preProcessData();
            // 根据selectId更新折叠状态
            handleGroupFold();
            // 根据selectId更新tab的选中状态
            handleSelectPriority();
            // 根据tab选中状态更新filter数据
            handleSelectedFilterList();
            // 更新最终显示结果
            handleSelectedResult();

            // Built after the selection steps, so the selected flags and currentSelectedTab match
            // the rows just published.
            tabItemList.setValue(getTabItems());

            setBtnList(resultModel.btnList);

            data.setValue(resultModel);
        } else {
            viewHolder.status.mStatus.set(2);
            // 根据错误码动态修改副标题文案
            if (resource != null && resource.code == 60010102) {
                viewHolder.subtitle.set(resource.message);
            }
        }

    }

    /**
     * If several tabs are flagged selected, currentSelectedTab ends up as the last one. Without
     * tabs it returns an empty list and leaves currentSelectedTab unchanged.
     */
    private List<TabItem> getTabItems() {
        List<TabItem> tabItemList = new ArrayList<>();
        if (hasTabs()) {
            for (FinanceDetailImproveModel.FinanceTab tab : resultModel.financeTabs) {
                tabItemList.add(new TabItem(tab.selected, tab.tabName));
                if (tab.selected) {
                    currentSelectedTab = tab.tabName;
                }
            }
        }
        return tabItemList;
    }

    public void getBottomBarInfo(int produceId, String cityId, String clueId, String carSourceId, String cardId) {
        detailRepository.requestModuleByCodeAndEnv(produceId, cityId, clueId, carSourceId, cardId);
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> bindBottomBarResult() {
        return detailRepository.getNetModuleLiveData();
    }

    /**
     * 处理默认选中的方案
     */
    private void handleSelectPriority() {
        // With no preselected id, the selected flags that came from the server are kept as they
        // are.
        if (TextUtils.isEmpty(selectedId)) {
            return;
        }
        if (hasTabs()) {
            List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;
            for (int i = 0; i < tabs.size(); i++) {
                // Selects exactly one tab, the first whose groups contain the plan id, or tab 0 if
                // no tab does.
                tabs.get(i).selected = i == getSelectedTab();
            }
        }
    }

    /**
     * 更新最终显示结果, 初始化更新数据不需要筛选
     */
    private void handleSelectedResult() {
        planList.setValue(getPlanList(0));
    }

    /**
     * Keys are bit masks; 0 means no filter, so every group is shown.
     */
    public void updateFilterSelectedResult(int selectedKey) {
        planList.setValue(getPlanList(selectedKey));
    }

    /**
     * 更新当前选中的金融方案的筛选数据
     */
    public void handleSelectedFilterList() {
        // Also refreshes filterMti and isConfigPlus as a side effect of picking the selected tab.
        filterList.setValue(getFilterList());
    }

    /**
     * 根据selectId获取当前选中Item的Tab位置
     */
    private int getSelectedTab() {
        // Returns -1 without tabs. Otherwise it returns the index of the first tab that holds a
        // plan whose planId equals selectedId, falling back to 0.
        if (!hasTabs()) {
            return -1;
        }

        if (TextUtils.isEmpty(selectedId)) {
            // 没有指定selectedId,选择第一个
            return 0;
        }

        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;
        for (int i = 0; i < tabs.size(); i++) {
            List<FinanceDetailImproveModel.FinanceGroup> groups = tabs.get(i).financeGroups;
            if (Utils.isEmpty(groups)) {
                continue;
            }
            for (FinanceDetailImproveModel.FinanceGroup group : groups) {
                List<FinanceDetailImproveModel.FinanceItem> items = group.planList;
                if (Utils.isEmpty(items)) {
                    continue;
                }
                for (FinanceDetailImproveModel.FinanceItem item : items) {
                    if (item.planId.equals(selectedId)) {
                        return i;
                    }
                }
            }
        }

        return 0;
    }


    private boolean hasTabs() {
        return resultModel != null && !Utils.isEmpty(resultModel.financeTabs);
    }

    public void getFinanceList(String cityId, String clueId, String carSourceId) {
        viewHolder.status.mStatus.set(1);
        // The repository takes the car compare flag as an int: 1 when set, otherwise 0.
        int isFromCarCompare = isFromCarCompare() ? 1 : 0;
        repository.fetchFinanceDetail(cityId, isFromCarCompare, clueId, carSourceId);
    }

    /**
     * Assumes a result has already loaded, since it reads resultModel.financeTabs directly. The
     * filter list is rebuilt first so filterMti and isConfigPlus describe the new tab before the
     * rows are regenerated.
     */
    public void tabSelectedChanged(int position, int selectedKey) {
        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).selected = i == position;
        }
        // 刷新更新筛选组件
        handleSelectedFilterList();
        // 初始也需要更新数据列表
        updateFilterSelectedResult(selectedKey);
    }

    public MTIModel getFilterMti() {
        return filterMti;
    }

    /**
     * 获取当前选中的tab
     */
    private FinanceDetailImproveModel.FinanceTab getSelectedFinanceTab() {
        // 确保有一个选中的tab
        boolean hasSelected = false;
        // Callers check hasTabs first, so tabs is non-empty here and index 0 exists. If no tab is
        // flagged, the first one is marked selected permanently in the model.
        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;
        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            if (tab.selected) {
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            tabs.get(0).selected = true;
        }


        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            if (tab.selected) {
                // Side effect: filterMti always follows the tab returned here.
                filterMti = tab.filterMti;
                return tab;
            }
        }
        return null;
    }

    /**
     * 获取当前选中的金融方案的筛选数据
     */
    private List<FinanceDetailImproveModel.FilterData> getFilterList() {

        List<FinanceDetailImproveModel.FilterData> result = new ArrayList<>();
        // Reset on every call, so the flag describes only the tab selected now.
        isConfigPlus = false;
        if (!hasTabs()) {
            return result;
        }

        FinanceDetailImproveModel.FinanceTab tab = getSelectedFinanceTab();
        if (tab == null) {
            return result;
        }

        if (!Utils.isEmpty(tab.filterList)) {
            isConfigPlus = true;
        }
        // Returns the tab's own list object as it is; isConfigPlus becomes true only when that
        // list has entries.
        return tab.filterList;
    }

    private List<FinanceDetailImproveModel.FinanceItem> getPlanList(int selectedKey) {

        List<FinanceDetailImproveModel.FinanceItem> result = new ArrayList<>();
        // Stored so a later fold toggle can rebuild the rows with the same filter still applied.
        lastFilterKey = selectedKey;
        if (!hasTabs()) {
            return result;
        }

        FinanceDetailImproveModel.FinanceTab tab = getSelectedFinanceTab();
        if (tab == null) {
            return result;
        }

        // 防止groups为null
        List<FinanceDetailImproveModel.FinanceGroup> groups = tab.financeGroups;
        if (Utils.isEmpty(groups)) {
            return result;
        }

        FinanceDetailImproveModel.FinanceGroup group;
        // The first group that passes the filter gets a title without a divider; every later group
        // that passes gets one.
        boolean first = true;
        for (int i = 0; i < groups.size(); i++) {
            group = groups.get(i);
            // 先筛选，获取匹配筛选条件的groups,然后展示对应的plans
            if (selectedKey == 0 || (group.filterKey & selectedKey) == group.filterKey) {
                result.add(generateTitleTypeItem(group, !first));
                List<FinanceDetailImproveModel.FinanceItem> plans = group.planList;
                if (Utils.isEmpty(plans)) {
                    first = false;
                    continue;
                }
                if (plans.size() <= 2) {
                    // 不超过2项时全部展示，不需要折叠按钮
                    result.addAll(plans);
                } else if (groupFoldMap.get(group.groupKey)) {
                    // 折叠状态的子项前两组
                    result.addAll(plans.subList(0, 2));
                    result.add(generateFoldTypeItem(group));
                } else {
                    // 展开状态的子项
                    result.addAll(plans);
                    result.add(generateFoldTypeItem(group));
                }
                first = false;
            }
        }

        // 底部添加留白
        result.add(generatePaddingTypeItem());

        return result;
    }


    /**
     * 构建标题
     */
    private FinanceDetailImproveModel.FinanceItem generateTitleTypeItem(FinanceDetailImproveModel.FinanceGroup group, boolean showDivider) {
        FinanceDetailImproveModel.FinanceItem item = new FinanceDetailImproveModel.FinanceItem();
        item.type = 1;
        item.groupName = group.groupName;
        item.extraExplain = group.extraExplain;
        item.extraConfigPlus = group.extraConfigPlus;
        item.showDivider = showDivider;
        return item;
    }

    /**
     * 构建折叠按钮
     */
    private FinanceDetailImproveModel.FinanceItem generateFoldTypeItem(FinanceDetailImproveModel.FinanceGroup group) {
        FinanceDetailImproveModel.FinanceItem item = new FinanceDetailImproveModel.FinanceItem();
        item.type = 2;
        item.groupKey = group.groupKey;
        // Copies the current fold state so the button can render as collapsed or expanded.
        item.isFold = groupFoldMap.get(group.groupKey);
        return item;
    }

    /**
     * 构建底部留白
     */
    private FinanceDetailImproveModel.FinanceItem generatePaddingTypeItem() {
        FinanceDetailImproveModel.FinanceItem item = new FinanceDetailImproveModel.FinanceItem();
        item.type = 3;
        return item;
    }


    /**
     * 预处理数据
     */
    private void preProcessData() {
        if (!hasTabs()) {
            return;
        }
        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;
        String groupKey;
        for (int i = 0; i < tabs.size(); i++) {
            List<FinanceDetailImproveModel.FinanceGroup> groups = tabs.get(i).financeGroups;
            if (Utils.isEmpty(groups)) {
                continue;
            }
            for (int j = 0; j < groups.size(); j++) {
                FinanceDetailImproveModel.FinanceGroup financeGroup = groups.get(j);
                // The key is built from the tab index and group index. For example, the third
                // group of the second tab becomes "1-2", so keys are unique within one result.
                financeGroup.groupKey = i + "-" + j;
                groupKey = financeGroup.groupKey;
                List<FinanceDetailImproveModel.FinanceItem> plans = financeGroup.planList;
                // These maps are keyed by position and are not cleared here. A later result
                // overwrites entries at the same positions.
                groupPlansMap.put(groupKey, plans);
                groupIdMap.put(groupKey, financeGroup.groupId);
                if (Utils.isEmpty(plans)) {
                    continue;
                }
                // Each plan gets a copy of its group's fields, and its tab type, so a single plan
                // item later has everything that click handling and addExtraFieldsToJSON need.
                for (FinanceDetailImproveModel.FinanceItem item : plans) {
                    // 更新selected状态
                    if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.planId)) {
                        // Only sets the flag, never clears it. Selection is cleared separately
                        // through notifyPreSelectedData.
                        item.selected = true;
                    }
                    item.groupKey = financeGroup.groupKey;
                    item.activityData = financeGroup.activityData;
                    item.groupId = financeGroup.groupId;
                    item.groupName = financeGroup.groupName;
                    item.tabType = tabs.get(i).tabType;
                }
            }
        }
    }


    private void handleGroupFold() {
        if (!hasTabs()) {
            return;
        }
        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;

        if (TextUtils.isEmpty(selectedId)) {
            // 没有指定selectedId,所有组默认折叠
            for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
                if (Utils.isEmpty(tab.financeGroups)) {
                    continue;
                }
                for (FinanceDetailImproveModel.FinanceGroup group : tab.financeGroups) {
                    group.isFold = true;
                    groupFoldMap.put(group.groupKey, true);
                }
            }

        } else {
            // Empty when the id matches no plan, in which case isGroupFold folds every group.
            String selectedGroupKey = getGroupKeyByPlanId(selectedId);
            // 有指定selectedId，指定默认展开
            for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
                if (Utils.isEmpty(tab.financeGroups)) {
                    continue;
                }
                for (FinanceDetailImproveModel.FinanceGroup group : tab.financeGroups) {
                    group.isFold = isGroupFold(group.groupKey, selectedGroupKey);
                    groupFoldMap.put(group.groupKey, group.isFold);
                }
            }
        }
    }


    // 根据group的关联状态决定折叠状态
    private boolean isGroupFold(String groupKey, String selectedGroupKey) {
        // 如果没有selectedId，则所有group默认折叠
        if (selectedGroupKey.isEmpty() || !groupKey.equals(selectedGroupKey)) {
            return true;
        }

        // 如果当前group的plansList没有数据，为异常情况，这里也默认折叠处理
        List<FinanceDetailImproveModel.FinanceItem> plans = groupPlansMap.get(selectedGroupKey);
        if (Utils.isEmpty(plans)) {
            return true;
        }

        for (int i = 0; i < plans.size(); i++) {
            FinanceDetailImproveModel.FinanceItem item = plans.get(i);
            // Example: in a group of 5 plans, a selection at index 1 is already visible while
            // folded, so the group stays folded. A selection at index 3 would be hidden, so the
            // method falls through to false and the group expands.
            if (selectedId.equals(item.planId) && i < 2) {
                // 选中项处于折叠时仍展示的前两项，保持折叠
                return true;
            }
        }

        // 选中项处于折叠区域，需要展开
        return false;
    }

    private void setBtnList(List<Misc.BtnListBean> list) {
        if (!Utils.isEmpty(list)) {
            this.btnList.clear();
            btnList.addAll(list);
        }
    }

    public List<Misc.BtnListBean> getBtnList() {
        return btnList;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setFromCarCompare(boolean fromCarCompare) {
        isFromCarCompare = fromCarCompare;
    }

    public boolean isFromCarCompare() {
        return isFromCarCompare;
    }

    public boolean isConfigPlus() {
        return isConfigPlus;
    }

    // 点击折叠按钮
    public void onFoldClicked(View view, String groupKey, int position) {
        // Unboxing needs an existing entry for groupKey, which handleGroupFold stores for every
        // group of the loaded result.
        Boolean preState = groupFoldMap.get(groupKey);
        groupFoldMap.put(groupKey, !preState);
        updateFilterSelectedResult(lastFilterKey);
        // preState true means the group was folded, so this click expands it; only expansions are
        // tracked.
        if (preState) {
            // 展开操作到点统计沉浸式详情页——金融展开点击
            new FinanceFoldClickTrack(groupIdMap.get(groupKey))
                    .setView(view)
                    .commit();
        }
    }

    public void setOnFinanceItemClickedListener(OnFinanceItemClickedListener listener) {
        this.onFinanceItemClickedListener = listener;
    }

    public void OnFinanceItemClicked(View view, int position) {
        if (onFinanceItemClickedListener != null) {
            onFinanceItemClickedListener.onFinanceItemClicked(view, position);
        }
    }


    /**
     * Plans are gathered across all tabs and groups in display order, not just the selected tab.
     * The lists hold the model's own item objects, so changing a flag here changes the model.
     */
    private List<FinanceDetailImproveModel.FinanceItem> getAllPlanList() {
        List<FinanceDetailImproveModel.FinanceItem> result = new ArrayList<>();
        if (!hasTabs()) {
            return result;
        }
        List<FinanceDetailImproveModel.FinanceTab> tabs = resultModel.financeTabs;


        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            List<FinanceDetailImproveModel.FinanceGroup> groups = tab.financeGroups;
            if (Utils.isEmpty(groups)) {
                continue;
            }
            for (FinanceDetailImproveModel.FinanceGroup group : groups) {
                List<FinanceDetailImproveModel.FinanceItem> items = group.planList;
                if (Utils.isEmpty(items)) {
                    continue;
                }
                result.addAll(items);
            }
        }
        return result;
    }

    /**
     * Returns the first item flagged selected anywhere in the model, or null when none is flagged.
     */
    public FinanceDetailImproveModel.FinanceItem getSelectedFinance() {
        List<FinanceDetailImproveModel.FinanceItem> allPlanList = getAllPlanList();
        if (Utils.isEmpty(allPlanList)) {
            return null;
        }
        for (FinanceDetailImproveModel.FinanceItem item : allPlanList) {
            if (item.selected) {
                return item;
            }
        }
        return null;
    }

    private String getGroupKeyByPlanId(String planId) {
        if (TextUtils.isEmpty(planId)) {
            return "";
        }
        List<FinanceDetailImproveModel.FinanceItem> allPlanList = getAllPlanList();
        if (Utils.isEmpty(allPlanList)) {
            return "";
        }
        for (FinanceDetailImproveModel.FinanceItem item : allPlanList) {
            if (planId.equals(item.planId)) {
                // Returns the groupKey copied in by preProcessData, so it gives an empty string if
                // called before that step.
                return item.groupKey;
            }
        }
        return "";
    }

    // 返回需要刷新的position
    public int notifyPreSelectedData() {
        // The old selection's flag is cleared before its row is searched for. It stays cleared
        // even when -1 is returned because the item is not among the visible rows: folded away,
        // filtered out or in another tab.
        FinanceDetailImproveModel.FinanceItem preSelectedItem = getSelectedFinance();
        if (preSelectedItem == null) {
            return -1;
        }
        preSelectedItem.selected = false;

        List<FinanceDetailImproveModel.FinanceItem> items = planList.getValue();
        if (Utils.isEmpty(items)) {
            return -1;
        }

        // Matches by planId against the visible rows. Synthetic title, fold and padding rows have
        // no planId set by this class.
        for (int i = 0; i < items.size(); i++) {
            if (preSelectedItem.planId.equals(items.get(i).planId)) {
                return i;
            }
        }
        return -1;
    }


    // 加车型对比场景金融方案需要的item字段
    public String addExtraFieldsToJSON(FinanceDetailImproveModel.FinanceItem selectedItem, String originJson) {
        // Returns the input unchanged when no item is given. If parsing or any later step throws
        // JSONException, originJson is returned untouched, because it is reassigned only after
        // every field has been added.
        if (selectedItem == null) {
            return originJson;
        }
        // 加车型对比场景金融方案需要的groupName, groupID，id, content_list,finance_plan_data字段
        try {
            JSONObject json = new JSONObject(originJson);
            // Null strings are written as empty strings, so these keys are always present in the
            // output.
            json.put("groupName", optString((selectedItem.groupName)));
            json.put("groupId", optString(selectedItem.groupId));
            json.put("id", optString(selectedItem.planId));
            String content_list = GsonUtil.getInstance().toJson(selectedItem.carCompareContent);

            // Assumes carCompareContent serialises to a JSON array text. A non-array string makes
            // the JSONArray constructor throw JSONException, and the input is then returned.
            json.put("content_list", new JSONArray(content_list));

            // finance_plan_data is added only when activity data exists; otherwise the key is left
            // as it was in the input.
            if (selectedItem.activityData != null) {
                String finance_plan_data = GsonUtil.getInstance().toJson(selectedItem.activityData);

                JSONObject plan = new JSONObject(finance_plan_data);
                json.put("finance_plan_data", plan);
            }

            originJson = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return originJson;
    }

    public String getCurrentSelectedTab() {
        return optString(currentSelectedTab);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    private String optString(String des) {
        return (des == null ? "" : des);
    }
}
