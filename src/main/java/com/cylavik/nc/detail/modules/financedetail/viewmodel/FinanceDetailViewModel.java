/*
 * Holds the state behind a finance detail page: a detail model arrives through the repository's
 * LiveData, and the license, group, child and plan selections are kept as flags written straight
 * onto that model. Each successful load stores the model, applies any pending plan id, then
 * recomputes the derived values: license tabs, buttons, visible plans, full price data, alert
 * texts and license name. User actions (selectLicense, selectChild, selectPlan) change the flags
 * and recompute what depends on them. Several helpers flag the first license when none is flagged,
 * so the first derivation after a load fixes the default that later ones read.
 */
package com.cylavik.nc.detail.modules.financedetail.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.b.CoreManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.financedetail.a.FinanceDetailRepository;
import com.cylavik.nc.detail.modules.financedetail.b.FinanceDetailUiState;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.tabSelectedBar.b.TabSelectedItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceDetailViewModel extends BaseModuleViewModel<FinanceDetailModel> {

    public FinanceDetailUiState uiState = new FinanceDetailUiState();
    public MutableLiveData<List<FinanceDetailModel.PlanItemBean>> planList = new MutableLiveData<>();
    public MutableLiveData<List<TabSelectedItem>> licenseTabs = new MutableLiveData<>();
    public MutableLiveData<HeaderPhotoModel.LiveLabelBean> liveLabel = new MutableLiveData<>();
    public MutableLiveData<FinanceDetailModel> detailData = new MutableLiveData<>();
    public MutableLiveData<FullPriceDataModel.FullPriceInfo> fullPriceData = new MutableLiveData<>();

    /**
     * Owner that scopes the detail observer; it must be assigned before observeDetail runs in the
     * constructor.
     */
    private LifecycleOwner lifecycleOwner;
    private FinanceDetailRepository repository;
    /**
     * Last detail that loaded with success and data; every selection method mutates flags inside
     * this object rather than a copy held here.
     */
    private FinanceDetailModel detailModel;
    /**
     * Applied through selectPlan on every successful load while it is non-empty; nothing in this
     * class clears it, so a reload reselects the same plan.
     */
    private String pendingPlanId;
    /**
     * When false, getSelectedPlans clears every isSelected == 1 flag on the visible plans, which
     * undoes a selection made by selectPlan during the same load.
     */
    private boolean keepSelectedPlan;

    /**
     * Not LiveData: callers read it on demand through getBtnList, and refreshAll replaces it
     * wholesale.
     */
    private List<Misc.BtnListBean> btnList;

    public FinanceDetailViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        repository = new FinanceDetailRepository();
        // Registering here ties the one observer to the owner's lifecycle, so each later fetch
        // result reaches onDetailLoaded without another subscription.
        observeDetail();
    }

    private void observeDetail() {
        repository.getDetail().observe(lifecycleOwner, resource -> onDetailLoaded(resource));
    }

    // Resource status 0 means success; page status: 0 normal, 1 loading, 2 error
    private void onDetailLoaded(Resource<FinanceDetailModel> resource) {
        // A null resource is given status 1, but the check below still sends it to page status 2;
        // a status 0 resource with null data also ends at 2.
        int status = (resource == null) ? 1 : resource.status;
        FinanceDetailModel detail = (resource == null) ? null : resource.data;
        if (resource == null || status != 0 || detail == null) {
            uiState.pageState.mStatus.set(2);
        } else {
            detailModel = detail;
            uiState.pageState.mStatus.set(0);

            // Runs before refreshAll so the license and child flags set by selectPlan are already
            // in place when tabs, plans and buttons are derived from them.
            if (!TextUtils.isEmpty(pendingPlanId)) {
                selectPlan(pendingPlanId);
            }

            // The license tabs are built before refreshAll, so getLicenseTabs is what first flags
            // license 0 when the response flags none.
            liveLabel.b(detailModel.liveLabel);
            licenseTabs.b(getLicenseTabs(detailModel));
            refreshAll();
            detailData.b(detail);
        }
    }

    private void refreshAll() {
        // Buttons are gathered before getSelectedPlans and the others can default the license, so
        // they only see a license that was already flagged.
        setBtnList(getSelectedBtnList(detailModel));
        planList.b(getSelectedPlans(detailModel));
        fullPriceData.b(getSelectedFullPrice(detailModel));
        // Cleared and refilled in place instead of assigned, so whatever holds alertTexts keeps
        // the same list object.
        uiState.alertTexts.clear();
        uiState.alertTexts.addAll(getAlertTexts(detailModel));
        uiState.licenseName.set(getSelectedLicenseName(detailModel));
    }

    /**
     * Flags the first license when none is flagged, then returns the name of the last flagged one;
     * flags [false, true, true] give the third license's name. Returns an empty string for a null
     * model or an empty license list.
     */
    private String getSelectedLicenseName(FinanceDetailModel model) {
        if (model == null) {
            return "";
        }

        String licenseName = "";
        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (Utils.isEmpty(bizData)) {
            return "";
        }

        boolean hasSelected = false;
        for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
            if (bizItem.selected) {
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            bizData.get(0).selected = true;
        }

        for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
            if (bizItem.selected) {
                licenseName = bizItem.licenseName;
            }
        }
        return licenseName;
    }

    /**
     * Same defaulting as getSelectedLicenseName, but returns the full price data of the first
     * flagged license, and null for a null model or empty list.
     */
    private FullPriceDataModel.FullPriceInfo getSelectedFullPrice(FinanceDetailModel model) {
        if (model == null) {
            return null;
        }

        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (Utils.isEmpty(bizData)) {
            return null;
        }

        boolean hasSelected = false;
        for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
            if (bizItem.selected) {
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            bizData.get(0).selected = true;
        }

        for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
            if (bizItem.selected) {
                return bizItem.fullPriceData;
            }
        }
        return null;
    }

    /**
     * Flags only the license at position and clears the rest, then recomputes every derived value,
     * since buttons, plans, price, alerts and name all follow the license. Needs a loaded
     * detailModel.
     */
    public void selectLicense(int position) {
        List<FinanceDetailModel.FinanceLicenseBean> bizData = detailModel.financeLicenseList;
        for (int i = 0; i < bizData.size(); i++) {
            bizData.get(i).selected = (i == position);
        }
        refreshAll();
    }

    /**
     * Changes the child choice within the matching group of the selected license; when several
     * licenses are flagged, the last one wins. Only planList is pushed again, because the other
     * derived values depend on the license alone.
     */
    public void selectChild(String groupId, String groupName, int childPosition) {
        FinanceDetailModel.FinanceLicenseBean selectedLicense = new FinanceDetailModel.FinanceLicenseBean();
        for (FinanceDetailModel.FinanceLicenseBean item : detailModel.financeLicenseList) {
            if (item.selected) {
                selectedLicense = item;
            }
        }
        List<FinanceDetailModel.FinanceItemBean> bizData = selectedLicense.financeItems;
        if (bizData == null) {
            return;
        }
        for (FinanceDetailModel.FinanceItemBean item : bizData) {
            if (matchesGroup(groupName, groupId, item)) {
                // A matching group without children ends the method before planList is refreshed.
                if (Utils.isEmpty(item.mChildList)) {
                    return;
                }
                // A childPosition outside the list clears every child; getSelectedPlans then falls
                // back to child 0 of that group.
                for (int i = 0; i < item.mChildList.size(); ++i) {
                    item.mChildList.get(i).isSelected = (childPosition == i);
                }
            }
        }
        planList.b(getSelectedPlans(detailModel));
    }

    /**
     * Both arguments must be non-empty and equal to the item's fields; a null group name or id on
     * the item gives false.
     */
    private boolean matchesGroup(String groupName, String groupId, FinanceDetailModel.FinanceItemBean item) {
        return !TextUtils.isEmpty(groupName)
                && !TextUtils.isEmpty(groupId)
                && groupName.equals(item.mGroupName)
                && groupId.equals(item.mGroupId);
    }

    /**
     * Collects buttons from every flagged license with a non-empty list, so two flagged licenses
     * would contribute both their button lists. This helper does not flag a default license.
     */
    private List<Misc.BtnListBean> getSelectedBtnList(FinanceDetailModel model) {
        List<Misc.BtnListBean> btnListItems = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (!Utils.isEmpty(bizData)) {
            for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
                if (bizItem.selected && !Utils.isEmpty(bizItem.btnList)) {
                    btnListItems.addAll(bizItem.btnList);
                }
            }
        }
        return btnListItems;
    }

    /**
     * Defaults the first license like the other helpers, then concatenates the alert texts of
     * every flagged license.
     */
    private List<FinanceDetailModel.AlertTextBean> getAlertTexts(FinanceDetailModel model) {
        List<FinanceDetailModel.AlertTextBean> alertTextBeans = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (!Utils.isEmpty(bizData)) {
            boolean hasSelected = false;
            for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
                if (bizItem.selected) {
                    hasSelected = true;
                }
            }
            if (!hasSelected) {
                bizData.get(0).selected = true;
            }

            for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
                if (bizItem.selected) {
                    alertTextBeans.addAll(bizItem.alertTexts);
                }
            }
        }
        return alertTextBeans;
    }

    public void setBtnList(List<Misc.BtnListBean> btnListItems) {
        this.btnList = btnListItems;
    }

    public List<Misc.BtnListBean> getBtnList() {
        return this.btnList;
    }

    /**
     * Builds the visible plan list from the last flagged license that has groups. For each group
     * it flags child 0 if no child is flagged, builds one tab per child, and appends the selected
     * child's plans. The first plan of each appended run carries the group header data: names,
     * tags, child tabs and needPayExtra. The last plan carries the group's explanation. For a
     * selected child with plans [p1, p2, p3], p1 gets the header and p3 the explanation; a single
     * plan gets both.
     */
    private List<FinanceDetailModel.PlanItemBean> getSelectedPlans(FinanceDetailModel model) {
        List<FinanceDetailModel.PlanItemBean> plans = new ArrayList<>();
        if (model == null) {
            return plans;
        }

        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (Utils.isEmpty(bizData)) {
            return plans;
        }

        List<FinanceDetailModel.FinanceItemBean> itemList = new ArrayList<>();

        boolean hasSelected = false;
        for (FinanceDetailModel.FinanceLicenseBean caseItem : bizData) {
            if (caseItem.selected) {
                hasSelected = true;
            }
        }
        if (!hasSelected) {
            bizData.get(0).selected = true;
        }

        for (FinanceDetailModel.FinanceLicenseBean caseItem : bizData) {
            if (caseItem != null && caseItem.selected) {
                if (!Utils.isEmpty(caseItem.financeItems)) {
                    // Clearing before each copy keeps only the last flagged license's groups
                    // rather than merging several.
                    itemList.clear();
                    itemList.addAll(caseItem.financeItems);
                }
            }
        }

        if (Utils.isEmpty(itemList)) {
            return plans;
        }
        for (FinanceDetailModel.FinanceItemBean item : itemList) {
            List<FinanceDetailModel.ChildItemBean> childList = item.mChildList;
            if (Utils.isEmpty(childList)) {
                return plans;
            }

            boolean hasChildSelected = false;
            for (FinanceDetailModel.ChildItemBean childItem : childList) {
                if (childItem.isSelected) {
                    hasChildSelected = true;
                }
            }
            if (!hasChildSelected) {
                childList.get(0).isSelected = true;
            }

            // Tabs mirror the child flags after defaulting, so exactly the flagged children show
            // as chosen.
            List<TabSelectedItem> childTabs = new ArrayList<>();
            for (FinanceDetailModel.ChildItemBean childItem : childList) {
                childTabs.add(new TabSelectedItem(childItem.isSelected, childItem.mName));
            }

            for (FinanceDetailModel.ChildItemBean childItem : childList) {
                if (childItem.isSelected) {
                    // This local list shadows the planList LiveData field inside this block.
                    List<FinanceDetailModel.PlanItemBean> planList = childItem.mPlanList;
                    if (Utils.isEmpty(planList)) {
                        return plans;
                    }
                    if (!keepSelectedPlan) {
                        for (FinanceDetailModel.PlanItemBean planItem : planList) {
                            if (planItem.isSelected == 1) {
                                planItem.isSelected = 0;
                            }
                        }
                    }
                    planList.get(0).groupName = item.mGroupName;
                    planList.get(0).groupId = item.mGroupId;
                    planList.get(0).parentName = childItem.mName;

                    planList.get(0).showTitle = true;
                    planList.get(0).tagImg = childItem.mTagImg;
                    planList.get(0).tagName = childItem.mTagName;
                    planList.get(0).financeChoices = childTabs;
                    planList.get(0).needPayExtra = item.needPayExtra;
                    setPlanExplain(planList, item.financePlanExplain);
                    plans.addAll(planList);
                }
            }
        }
        return plans;
    }

    /**
     * Writes the explanation onto the last plan, for example index 2 of a three-plan run; the
     * caller has already ensured the list is non-empty.
     */
    private void setPlanExplain(List<FinanceDetailModel.PlanItemBean> planItems, List<String> financePlanExplain) {
        planItems.get(planItems.size() - 1).financePlanExplain = financePlanExplain;
    }

    public void setPendingPlanId(String planId) {
        pendingPlanId = planId;
    }

    public void setKeepSelectedPlan(boolean keep) {
        keepSelectedPlan = keep;
    }

    /**
     * One tab per license in list order, each showing the license's flag after the first license
     * has been defaulted when none was flagged.
     */
    private List<TabSelectedItem> getLicenseTabs(FinanceDetailModel model) {
        List<TabSelectedItem> tabs = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseBean> bizData = model.financeLicenseList;
        if (!Utils.isEmpty(bizData)) {
            boolean hasSelected = false;
            for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
                if (bizItem.selected) {
                    hasSelected = true;
                }
            }
            if (!hasSelected) {
                bizData.get(0).selected = true;
            }
            for (FinanceDetailModel.FinanceLicenseBean bizItem : bizData) {
                tabs.add(new TabSelectedItem(bizItem.selected, bizItem.tabName));
            }
        }
        return tabs;
    }

    @Override
    public String getModuleName() {
        // Fixed identifier returned to the module base class.
        return "FinanceDetailViewModel";
    }

    /**
     * Sets page status 1 (loading) and falls back to the core city id when none is given. This
     * method reads no response; the status leaves 1 only in onDetailLoaded.
     */
    public void loadDetail(String clueId, String cityId, String caseId, String optionId) {
        uiState.pageState.mStatus.set(1);
        if (TextUtils.isEmpty(cityId)) {
            cityId = CoreManager.getInstance().getCityId();
        }
        repository.fetch(clueId, cityId, caseId, optionId);
    }

    /**
     * Looks the plan up first, because getAllPlans stamps each plan with its license type, group
     * and child name, and the matching below relies on those fields. It then flags the licenses
     * whose type equals the plan's, the children that match the plan's group and name, and the
     * single plan with the same id.
     */
    public void selectPlan(String planId) {
        FinanceDetailModel.PlanItemBean planItem = findPlanById(planId);
        if (detailModel == null || planItem == null) {
            return;
        }

        List<FinanceDetailModel.FinanceLicenseBean> bizData = detailModel.financeLicenseList;
        if (Utils.isEmpty(bizData)) {
            return;
        }

        for (FinanceDetailModel.FinanceLicenseBean caseItem : bizData) {
            if (caseItem == null) {
                continue;
            }

            // A license with no type can never match, so it is deselected.
            if (caseItem.licenseType == null) {
                caseItem.selected = false;
            } else {
                caseItem.selected = caseItem.licenseType.equals(planItem.financeLicenseType);
            }

            List<FinanceDetailModel.FinanceItemBean> itemList = caseItem.financeItems;
            if (Utils.isEmpty(itemList)) {
                return;
            }
            for (FinanceDetailModel.FinanceItemBean item : itemList) {
                List<FinanceDetailModel.ChildItemBean> childList = item.mChildList;
                if (Utils.isEmpty(childList)) {
                    return;
                }
                for (FinanceDetailModel.ChildItemBean childItem : childList) {
                    if (childItem == null) {
                        continue;
                    }
                    // Every child is reassigned, so children of other groups and licenses are
                    // cleared rather than left as they were.
                    childItem.isSelected = matchesPlan(planItem, childItem.mName, item.mGroupId, item.mGroupName, caseItem.licenseType);

                    List<FinanceDetailModel.PlanItemBean> planList = childItem.mPlanList;
                    if (Utils.isEmpty(planList)) {
                        continue;
                    }
                    for (FinanceDetailModel.PlanItemBean itemInList : planList) {
                        if (itemInList == null) {
                            continue;
                        }
                        // Applied across all children, so at most the plans with this id keep flag
                        // 1 and every other plan drops to 0.
                        itemInList.isSelected = itemInList.mId.equals(planId) ? 1 : 0;
                    }
                }
            }
        }
    }

    /**
     * Matches only when all four plan fields are non-empty and equal the given child name, group
     * id, group name and license type. These fields are filled by getAllPlans, so a plan never
     * passed through it does not match.
     */
    private boolean matchesPlan(FinanceDetailModel.PlanItemBean planItem, String name, String groupId, String groupName,
                                String financeLicenseType) {
        return !TextUtils.isEmpty(planItem.parentName)
                && !TextUtils.isEmpty(planItem.groupId)
                && !TextUtils.isEmpty(planItem.groupName)
                && !TextUtils.isEmpty(planItem.financeLicenseType)
                && planItem.parentName.equals(name)
                && planItem.groupId.equals(groupId)
                && planItem.groupName.equals(groupName)
                && planItem.financeLicenseType.equals(financeLicenseType);
    }

    /**
     * Returns the first plan with this id, or null for an empty id or when there are no plans.
     * Calling it re-annotates every plan through getAllPlans.
     */
    private FinanceDetailModel.PlanItemBean findPlanById(String planId) {
        List<FinanceDetailModel.PlanItemBean> allPlans = getAllPlans();
        if (TextUtils.isEmpty(planId) || Utils.isEmpty(allPlans)) {
            return null;
        }

        for (FinanceDetailModel.PlanItemBean planItem : allPlans) {
            if (planItem.mId.equals(planId)) {
                return planItem;
            }
        }
        return null;
    }

    /**
     * Flattens all plans in license, group, child order and writes the context onto each: group,
     * child name, tags, license type and plan data. It resets showTitle so that only the first
     * plan of each child has it; getSelectedPlans later sets it again on the first plan it shows.
     */
    private List<FinanceDetailModel.PlanItemBean> getAllPlans() {
        List<FinanceDetailModel.PlanItemBean> plans = new ArrayList<>();
        if (detailModel == null) {
            return plans;
        }
        List<FinanceDetailModel.FinanceLicenseBean> bizData = detailModel.financeLicenseList;
        if (Utils.isEmpty(bizData)) {
            return plans;
        }

        for (FinanceDetailModel.FinanceLicenseBean caseItem : bizData) {
            List<FinanceDetailModel.FinanceItemBean> itemList = caseItem.financeItems;
            if (Utils.isEmpty(itemList)) {
                return plans;
            }
            for (FinanceDetailModel.FinanceItemBean item : itemList) {
                List<FinanceDetailModel.ChildItemBean> childList = item.mChildList;
                if (Utils.isEmpty(childList)) {
                    return plans;
                }
                for (FinanceDetailModel.ChildItemBean childItem : childList) {
                    List<FinanceDetailModel.PlanItemBean> planList = childItem.mPlanList;
                    if (Utils.isEmpty(planList)) {
                        continue;
                    }
                    for (FinanceDetailModel.PlanItemBean planItem : planList) {
                        planItem.groupName = item.mGroupName;
                        planItem.groupId = item.mGroupId;
                        planItem.parentName = childItem.mName;
                        planItem.showTitle = false;

                        planItem.tagImg = childItem.mTagImg;
                        planItem.tagName = childItem.mTagName;

                        planItem.financeLicenseType = caseItem.licenseType;
                        planItem.financePlanData = item.financePlanData;
                    }
                    planList.get(0).showTitle = true;
                    plans.addAll(planList);
                }
            }
        }
        return plans;
    }

    /**
     * Scans every plan and returns the last one flagged 1, or null when none is flagged. It also
     * re-annotates the plans through getAllPlans.
     */
    public FinanceDetailModel.PlanItemBean getSelectedPlan() {
        List<FinanceDetailModel.PlanItemBean> allPlans = getAllPlans();
        if (Utils.isEmpty(allPlans)) {
            return null;
        }
        FinanceDetailModel.PlanItemBean planItem = null;
        for (FinanceDetailModel.PlanItemBean itemBean : allPlans) {
            if (itemBean.isSelected == 1) {
                planItem = itemBean;
            }
        }
        return planItem;
    }

    /**
     * False when a() on fullPriceData yields null or its items are empty; true only for a price
     * entry with at least one item.
     */
    public boolean hasFullPriceData() {
        if (fullPriceData.a() == null) {
            return false;
        }
        return !Utils.isEmpty(fullPriceData.a().items);
    }

    /**
     * Adds the plan's group, child name and tags, with null values turned into empty strings, and
     * nests its plan data as a JSON object. A null plan, or any JSONException while parsing the
     * input or the nested data, returns the input string unchanged and drops the fields already
     * added.
     */
    public String appendPlanInfo(FinanceDetailModel.PlanItemBean planItemBean, String json) {
        if (planItemBean == null) {
            return json;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.put("groupName", nullToEmpty(planItemBean.groupName));
            jsonObject.put("groupId", nullToEmpty(planItemBean.groupId));
            jsonObject.put("parentName", nullToEmpty(planItemBean.parentName));
            jsonObject.put("tagImg", nullToEmpty(planItemBean.tagImg));
            jsonObject.put("tagName", nullToEmpty(planItemBean.tagName));
            String financePlanData = JsonUtils.getInstance().toJson(planItemBean.financePlanData);
            jsonObject.put("finance_plan_data", new JSONObject(financePlanData));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
