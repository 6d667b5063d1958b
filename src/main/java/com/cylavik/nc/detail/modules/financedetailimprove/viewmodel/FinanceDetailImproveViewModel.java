/*
 * Turns each finance load result from FinanceRepository into a flat list of typed rows, the tab
 * items and the button list for a tabbed list of finance plans. On a successful result,
 * handleFinanceResult keeps the model, then runs indexGroups, initFoldStates and
 * updateTabSelection before building rows and tabs, because each step reads what the one before
 * wrote onto the model. Rows are a type 1 group header, the plan items, a type 2 fold toggle for
 * groups with more than two plans, and one type 3 footer. financeModel, foldStates, groupPlans,
 * groupIds and selectedPlanId are shared by these steps and by the public toggle, tab and lookup
 * methods. setSelectedPlanId must be called before a result arrives for the preset plan to affect
 * tab, fold and scroll position.
 */
package com.cylavik.nc.detail.modules.financedetailimprove.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.financedetailimprove.listener.FinanceItemClickListener;
import com.cylavik.nc.detail.modules.financedetailimprove.repository.FinanceRepository;
import com.cylavik.nc.detail.modules.financedetailimprove.state.FinanceViewState;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.request.commit.plan.PlanCommitRequest;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabSelectedItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情页车贷信息流ViewModel
 */
public class FinanceDetailImproveViewModel extends BaseModuleViewModel<FinanceDetailImproveModel> {
    public FinanceViewState viewState = new FinanceViewState();
    public MutableLiveData<List<FinanceDetailImproveModel.FinanceItem>> financeItems = new MutableLiveData<>();
    public MutableLiveData<List<TabSelectedItem>> tabs = new MutableLiveData<>();
    /**
     * Kept as its own list and only replaced when a non-empty list arrives, so a response without
     * buttons keeps the previous ones.
     */
    private List<Misc.BtnListBean> btnList = new ArrayList<>();

    public MutableLiveData<FinanceDetailImproveModel> financeLiveData = new MutableLiveData<>();
    private FinanceDetailImproveModel financeModel;
    private FinanceRepository repository;
    private String selectedTabName;
    /**
     * Set from outside before loading; drives which plan is marked selected, which tab is chosen
     * and which group starts open.
     */
    private String selectedPlanId;
    /**
     * Sent to loadFinanceDetail as 1 when true and 0 when false.
     */
    private boolean autoSelect = false;
    /**
     * Keyed by groupKey, true means the group shows only its first two plans; filled by
     * initFoldStates, flipped by toggleFold, read when rows are built.
     */
    private Map<String, Boolean> foldStates = new HashMap<>();
    /**
     * groupKey to that group's plan list, read by isGroupFolded to find the preset plan's
     * position.
     */
    private Map<String, List<FinanceDetailImproveModel.FinanceItem>> groupPlans = new HashMap<>();
    /**
     * groupKey to the group's server groupId, sent in PlanCommitRequest when the group is opened.
     */
    private Map<String, String> groupIds = new HashMap<>();
    private FinanceItemClickListener itemClickListener;
    private LifecycleOwner lifecycleOwner;

    /**
     * Observation is registered here, so every later loadFinanceDetail result reaches
     * handleFinanceResult for as long as the given owner's lifecycle allows.
     */
    public FinanceDetailImproveViewModel(LifecycleOwner lifecycleOwner) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        repository = new FinanceRepository();
        observeFinance();
    }

    private void observeFinance() {
        repository.getFinanceData()
                .observe(lifecycleOwner, resource -> {
                    handleFinanceResult(resource);
                });
    }

    /**
     * A null resource counts as status 1. Any non-zero status or null data sets status 2 and
     * returns early, so the previously shown model and rows stay in place. On success, indexGroups
     * must run before initFoldStates because the fold lookup uses the groupKey and groupPlans it
     * fills.
     */
    private void handleFinanceResult(Resource<FinanceDetailImproveModel> resource) {
        int errorCode = resource == null ? 1 : resource.status;
        FinanceDetailImproveModel info = resource == null ? null : resource.data;
        if (errorCode != 0 || info == null) {

            viewState.statusModel.mStatus.set(2);
            // Only for this one response code is the server message copied into errorMessage;
            // other failures leave it as it was.
            if (resource != null && resource.code == 60010102) {
                viewState.errorMessage.set(resource.message);
            }
            return;
        }

        this.financeModel = info;

        viewState.statusModel.mStatus.set(0);
        indexGroups();
        initFoldStates();
        // Runs before refreshItems so the rows are built from the tab that holds the preset plan.
        updateTabSelection();
        //用新数据填充listView数据
        refreshItems();
        // Built after refreshItems, so if no tab was flagged the first tab has already been set
        // selected there and shows as selected; this also records selectedTabName.
        tabs.b(buildTabItems());
        setBtnList(financeModel.btnList);
        financeLiveData.b(financeModel);
    }

    /**
     * One TabSelectedItem per tab in server order; selectedTabName ends as the last flagged tab's
     * name, and selectTab does not change it later.
     */
    private List<TabSelectedItem> buildTabItems() {
        List<TabSelectedItem> result = new ArrayList<>();
        if (!hasTabs()) {
            return result;
        }

        for (FinanceDetailImproveModel.FinanceTab financeTab : financeModel.financeTabs) {
            result.add(new TabSelectedItem(financeTab.selected, financeTab.tabName));
            if (financeTab.selected) {
                selectedTabName = financeTab.tabName;
            }
        }
        return result;
    }

    /**
     * With a preset plan, only the tab holding it is flagged and all others cleared; for example a
     * plan in tab 2 of 3 gives false, false, true. Without a preset plan the server's flags are
     * kept.
     */
    private void updateTabSelection() {
        if (TextUtils.isEmpty(selectedPlanId)) {
            return;
        }

        if (!hasTabs()) {
            return;
        }

        List<FinanceDetailImproveModel.FinanceTab> financeTabs = financeModel.financeTabs;
        for (int i = 0; i < financeTabs.size(); i++) {
            FinanceDetailImproveModel.FinanceTab tab = financeTabs.get(i);
            tab.selected = i == findSelectedTabIndex();
        }
    }

    private void refreshItems() {
        financeItems.b(buildFinanceItems());
    }

    /**
     * Returns -1 when there are no tabs, and 0 when no plan is preset or the plan is found in no
     * tab, so the first tab is the fallback.
     */
    private int findSelectedTabIndex() {
        if (!hasTabs()) {
            return -1;
        }
        if (TextUtils.isEmpty(selectedPlanId)) {
            return 0;
        }

        List<FinanceDetailImproveModel.FinanceTab> financeTabs = financeModel.financeTabs;
        for (int i = 0; i < financeTabs.size(); i++) {

            List<FinanceDetailImproveModel.FinanceGroup> financeGroups = financeTabs.get(i).financeGroups;
            if (Utils.isEmpty(financeGroups)) {
                continue;
            }

            for (FinanceDetailImproveModel.FinanceGroup financeGroup : financeGroups) {
                List<FinanceDetailImproveModel.FinanceItem> planList = financeGroup.planList;
                if (Utils.isEmpty(planList)) {
                    continue;
                }

                for (FinanceDetailImproveModel.FinanceItem financeItem : planList) {
                    if (financeItem.planId.equals(selectedPlanId)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    private boolean hasTabs() {
        return financeModel != null
                && !Utils.isEmpty(financeModel.financeTabs);
    }

    /**
     * 刷新车贷信息流
     */
    public void refresh(String cityId, String modelId) {
        viewState.statusModel.mStatus.set(1);
        repository.loadFinanceDetail(cityId, isAutoSelect() ? 1 : 0, modelId);
    }


    /**
     * Needs a loaded model. Only the selected flags change, then rows are rebuilt; fold states
     * carry over. An index out of range clears every flag, for example index 5 with 3 tabs, and
     * buildFinanceItems then selects tab 0.
     */
    public void selectTab(int index) {
        List<FinanceDetailImproveModel.FinanceTab> financeTabs = financeModel.financeTabs;
        for (int i = 0; i < financeTabs.size(); i++) {
            financeTabs.get(i).selected = i == index;
        }
        refreshItems();
    }

    /**
     * If several tabs are flagged, the loop keeps the last one's groups. Returns an empty list,
     * without a footer, when the chosen tab has no groups.
     */
    private List<FinanceDetailImproveModel.FinanceItem> buildFinanceItems() {
        List<FinanceDetailImproveModel.FinanceItem> items = new ArrayList<>();
        if (!hasTabs()) {
            return items;
        }

        List<FinanceDetailImproveModel.FinanceTab> tabs = financeModel.financeTabs;

        // 预处理数据:如果没有选中的,设置为第一个
        boolean hasIndex = false;
        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            hasIndex = hasIndex || tab.selected;
        }
        if (!hasIndex) {
            tabs.get(0).selected = true;
        }

        List<FinanceDetailImproveModel.FinanceGroup> groups = new ArrayList<>();
        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            if (tab.selected) {
                groups = tab.financeGroups;
            }
        }
        if (Utils.isEmpty(groups)) {
            return items;
        }

        for (int i = 0; i < groups.size(); i++) {
            FinanceDetailImproveModel.FinanceGroup group = groups.get(i);

            // group header item
            FinanceDetailImproveModel.FinanceItem groupItem = createGroupHeader(group, i != 0);
            items.add(groupItem);

            List<FinanceDetailImproveModel.FinanceItem> planList = group.planList;
            if (Utils.isEmpty(planList)) {
                continue;
            }

            // Groups of one or two plans show them all with no toggle row.
            if (planList.size() <= 2) {
                items.addAll(planList);
            } else {
                // A folded group shows its first two plans and the toggle; an open one shows all
                // plans and still a toggle so it can be folded again. For example 5 plans folded
                // give header, 2 plans and toggle, 4 rows; open they give 7 rows.
                if (foldStates.get(group.groupKey)) { // fold?
                    items.addAll(planList.subList(0, 2));
                    FinanceDetailImproveModel.FinanceItem foldItem = createFoldItem(group);
                    items.add(foldItem);
                } else {
                    items.addAll(planList);
                    FinanceDetailImproveModel.FinanceItem unFoldItem = createFoldItem(group);
                    items.add(unFoldItem);
                }
            }
        }
        // Added once after all groups.
        FinanceDetailImproveModel.FinanceItem footerItem = createFooterItem();
        items.add(footerItem);


        return items;
    }

    private FinanceDetailImproveModel.FinanceItem createGroupHeader(
            FinanceDetailImproveModel.FinanceGroup group, boolean showDivider) {
        FinanceDetailImproveModel.FinanceItem groupItem = new FinanceDetailImproveModel.FinanceItem();
        groupItem.type = 1;
        groupItem.groupName = group.groupName;
        groupItem.extraExplain = group.extraExplain;
        groupItem.showDivider = showDivider;
        return groupItem;
    }

    /**
     * Copies the current fold state so the toggle row can render its label, and carries groupKey
     * so a click can be passed back to toggleFold.
     */
    private FinanceDetailImproveModel.FinanceItem createFoldItem(FinanceDetailImproveModel.FinanceGroup group) {
        FinanceDetailImproveModel.FinanceItem financeItem = new FinanceDetailImproveModel.FinanceItem();
        financeItem.type = 2;
        financeItem.groupKey = group.groupKey;
        financeItem.isFold = foldStates.get(group.groupKey);
        return financeItem;
    }

    private FinanceDetailImproveModel.FinanceItem createFooterItem() {
        FinanceDetailImproveModel.FinanceItem financeItem = new FinanceDetailImproveModel.FinanceItem();
        financeItem.type = 3;
        return financeItem;
    }

    /**
     * Gives each group the key "tabIndex-groupIndex", for example "1-0" for the first group of the
     * second tab, unique within one response. Copies the group's key, id, name, activity data and
     * the tab's type onto each plan, so a plan row alone carries what clicks and
     * appendCarCompareInfo need. The plan matching selectedPlanId is marked selected here.
     */
    private void indexGroups() {
        if (!hasTabs()) {
            return;
        }

        List<FinanceDetailImproveModel.FinanceTab> tabs = financeModel.financeTabs;
        for (int i = 0; i < tabs.size(); i++) {
            List<FinanceDetailImproveModel.FinanceGroup> financeGroups = tabs.get(i).financeGroups;
            if (Utils.isEmpty(financeGroups)) {
                continue;
            }

            for (int j = 0; j < financeGroups.size(); j++) {
                FinanceDetailImproveModel.FinanceGroup group = financeGroups.get(j);
                group.groupKey = i + "-" + j;
                List<FinanceDetailImproveModel.FinanceItem> planList = group.planList;
                groupPlans.put(group.groupKey, planList);
                groupIds.put(group.groupKey, group.groupId);
                if (Utils.isEmpty(planList)) {
                    continue;
                }

                for (FinanceDetailImproveModel.FinanceItem item : planList) {
                    if (!TextUtils.isEmpty(selectedPlanId) && selectedPlanId.equals(item.planId)) {
                        item.selected = true; // 有默认选中的planId,设置selected为true
                    }
                    item.groupKey = group.groupKey; // 分组Key
                    item.activityData = group.activityData; // 分组的活动数据
                    item.groupId = group.groupId;
                    item.groupName = group.groupName;
                    item.tabType = tabs.get(i).tabType;
                }

            }
        }
    }

    /**
     * Without a preset plan every group starts folded; with one, only the group holding it may
     * start open.
     */
    private void initFoldStates() {
        if (!hasTabs()) {
            return;
        }
        List<FinanceDetailImproveModel.FinanceTab> tabs = financeModel.financeTabs;

        if (TextUtils.isEmpty(selectedPlanId)) {
            for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
                if (Utils.isEmpty(tab.financeGroups)) {
                    continue;
                }
                // 全部收起
                for (FinanceDetailImproveModel.FinanceGroup group : tab.financeGroups) {
                    group.isFold = true;
                    foldStates.put(group.groupKey, true);
                }
            }
        } else {
            // 获取默认选中的planId所在的groupKey
            String selectedGroup = findGroupKeyByPlan(selectedPlanId);
            for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
                if (Utils.isEmpty(tab.financeGroups)) {
                    continue;
                }
                for (FinanceDetailImproveModel.FinanceGroup group : tab.financeGroups) {
                    //不是选中的Group,全部收起
                    group.isFold = isGroupFolded(group.groupKey, selectedGroup);
                    foldStates.put(group.groupKey, group.isFold);
                }
            }
        }
    }

    /*
     * 分组是否收起
     * 1. 默认选中的planId不在该分组, 收起
     * 2. 默认选中的planId在该分组内的前两个, 收起; 否则展开
     *
     * @param groupKey      分组key
     * @param selectedGroup 选中的planId对应的分组key
     * @return 分组是否收起
     */
    private boolean isGroupFolded(String groupKey, String selectedGroup) {
        // For example, a preset plan at index 3 of group "0-1" returns false, so that group opens
        // and the plan row is in the list; a plan not found in the list also leaves the group
        // open.
        if (selectedGroup.isEmpty() || !groupKey.equals(selectedGroup)) { // 分组全部收起
            return true;
        }

        List<FinanceDetailImproveModel.FinanceItem> plans = groupPlans.get(selectedGroup);
        if (Utils.isEmpty(plans)) {
            return true;
        }
        // 按plan所在分组的位置判断是否要展开
        for (int i = 0; i < plans.size(); i++) {
            if (selectedPlanId.equals(plans.get(i).planId)) {
                return i < 2;
            }
        }
        return false;
    }

    /**
     * A null or empty list is ignored rather than clearing the current buttons.
     */
    private void setBtnList(List<Misc.BtnListBean> btnList) {
        if (Utils.isEmpty(btnList)) {
            return;
        }
        this.btnList.clear();
        this.btnList.addAll(btnList);
    }

    public List<Misc.BtnListBean> getBtnList() {
        return btnList;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    /*
     * 展开收缩
     * @param groupKey 分组key
     */
    public void toggleFold(String groupKey, int position) {
        boolean isFold = foldStates.get(groupKey);
        foldStates.put(groupKey, !isFold);
        refreshItems();
        // 展开时提交该分组的请求
        if (isFold) {
            PlanCommitRequest request = new PlanCommitRequest(groupIds.get(groupKey));
            request.asyncCommit();
        }
    }

    public void setItemClickListener(FinanceItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /*
     * 列表item点击
     */
    public void onItemClick(int position) {
        FinanceItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.onFinanceItemClicked(position);
        }
    }

    /**
     * Plans of every tab in tab then group order, not only the selected tab; used by
     * findSelectedItem and findGroupKeyByPlan.
     */
    private List<FinanceDetailImproveModel.FinanceItem> allPlanItems() {
        List<FinanceDetailImproveModel.FinanceItem> allPlans = new ArrayList<>();
        if (!hasTabs()) {
            return allPlans;
        }

        List<FinanceDetailImproveModel.FinanceTab> tabs = financeModel.financeTabs;
        for (FinanceDetailImproveModel.FinanceTab tab : tabs) {
            List<FinanceDetailImproveModel.FinanceGroup> groups = tab.financeGroups;
            if (Utils.isEmpty(groups)) {
                continue;
            }
            for (FinanceDetailImproveModel.FinanceGroup group : groups) {
                List<FinanceDetailImproveModel.FinanceItem> plans = group.planList;
                if (Utils.isEmpty(plans)) {
                    continue;
                }
                allPlans.addAll(plans);
            }
        }
        return allPlans;
    }

    /**
     * Returns the first plan whose selected flag is set, which only indexGroups sets for the
     * preset plan.
     */
    public FinanceDetailImproveModel.FinanceItem findSelectedItem() {
        List<FinanceDetailImproveModel.FinanceItem> allPlanItems = allPlanItems();
        if (Utils.isEmpty(allPlanItems)) {
            return null;
        }
        for (FinanceDetailImproveModel.FinanceItem item : allPlanItems) {
            if (item.selected) {
                return item;
            }
        }
        return null;
    }

    /**
     * Must run after indexGroups because groupKey is assigned there. Returns "" when nothing
     * matches, which isGroupFolded treats as fold every group.
     */
    private String findGroupKeyByPlan(String selectedPlanId) {
        if (TextUtils.isEmpty(selectedPlanId)) {
            return "";
        }
        List<FinanceDetailImproveModel.FinanceItem> allPlanItems = allPlanItems();
        if (Utils.isEmpty(allPlanItems)) {
            return "";
        }
        for (FinanceDetailImproveModel.FinanceItem item : allPlanItems) {
            if (selectedPlanId.equals(item.planId)) {
                return item.groupKey;
            }
        }
        return "";
    }

    /**
     * 返回默认选中项在列表中的Index
     *
     * @return index
     */
    public int findSelectedPosition() {
        FinanceDetailImproveModel.FinanceItem selectedItem = findSelectedItem();
        if (selectedItem == null) {
            return -1;
        }
        // Cleared before the row check, so the selection is used once: a second call returns -1
        // even if the first found nothing.
        selectedItem.selected = false;

        List<FinanceDetailImproveModel.FinanceItem> items = financeItems.a();
        if (Utils.isEmpty(items)) {
            return -1;
        }

        for (int i = 0; i < items.size(); i++) {
            FinanceDetailImproveModel.FinanceItem item = items.get(i);
            // Compared from the selected plan's side, so header, toggle and footer rows without a
            // planId simply don't match.
            if (selectedItem.planId.equals(item.planId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getModuleTag() {
        return "FinanceDetailImproveViewModel";
    }

    /**
     * Parses the given string as a JSON object and adds group and plan fields, with null strings
     * written as "". A null item, or any JSONException, returns the input string unchanged,
     * because it is only replaced after every put succeeds.
     */
    public String appendCarCompareInfo(FinanceDetailImproveModel.FinanceItem financeItem, String carCompareInfo) {
        if (financeItem == null) {
            return carCompareInfo;
        }
        try {
            JSONObject tmpObject = new JSONObject(carCompareInfo);
            tmpObject.put("groupName", orEmpty(financeItem.groupName));
            tmpObject.put("groupId", orEmpty(financeItem.groupId));
            tmpObject.put("id", orEmpty(financeItem.planId));
            // carCompareContent is serialized with JsonUtils and must come out as a JSON array;
            // otherwise the exception discards all the added fields.
            tmpObject.put("content_list", new JSONArray(JsonUtils.getInstance().toJson(financeItem.carCompareContent)));
            // finance_plan_data is added only when the group's activity data was copied onto the
            // plan.
            if (financeItem.activityData != null) {
                String planDataJson = JsonUtils.getInstance().toJson(financeItem.activityData);
                tmpObject.put("finance_plan_data", new JSONObject(planDataJson));
            }
            carCompareInfo = tmpObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return carCompareInfo;
    }

    /**
     * Gives "" when no tab has been flagged since the last successful load.
     */
    public String getSelectedTabName() {
        return orEmpty(selectedTabName);
    }

    private String orEmpty(String str) {
        return str == null ? "" : str;
    }

}
