/*
 * Loads a car's financing details through a repository and turns the result into observable UI
 * state: plan rows, license tabs, a live header, package info, footer buttons, alert texts, a
 * disclaimer and a load status. Data flows from getDetail, through the repository LiveData
 * observed in initBind, into handleResult, which stores the model and derives every output from
 * whichever license item is marked selected. Selection lives as mutable flags on the model objects
 * themselves: license selected, child isSelected and plan isSelected. Every helper reads and often
 * rewrites these flags, and the tab callbacks change them and then re-derive the outputs. Only the
 * constructor taking a LifecycleOwner creates the repositories and binds the observer.
 * setSelectedId and setFromCarCompare affect only results that arrive after they are called.
 */
package com.cylavik.nc.detail.subpage.financedetail.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.subpage.financedetail.model.FinanceDetailRepository;
import com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceDetailViewModel extends BaseModuleViewModel<FinanceDetailModel> {

    private final static String TAG = "FinanceDetailViewModel";
    /**
     * Bound UI state: statusModel.mStatus is 1 while loading, 0 on success and 2 on failure; it
     * also holds alertTexts and footerText for the selected license tab.
     */
    public FinanceDetailViewHolder mViewHolder;
    /**
     * Flattened plan rows for the selected license tab, rebuilt by getPlanList after each result
     * or selection change.
     */
    public MutableLiveData<List<FinanceDetailModel.PlanItemBean>> mData;
    public MutableLiveData<List<TabItem>> mTabItemList;
    public MutableLiveData<HeaderPhotoModel.LiveLabelBean> mLiveHeader;
    /**
     * Footer buttons of the selected license item, replaced on every call to handleSelectedResult.
     */
    private List<Misc.BtnListBean> mBtnList;
    private DetailRepository detailRepository;
    public MutableLiveData<FinanceDetailModel> networkResult;
    public MutableLiveData<FullPriceDataModel.PackageInfoBean> packageInfo;
    private LifecycleOwner lifecycleOwner;
    private FinanceDetailRepository mFinanceDetailRepository;
    /**
     * Plan id to preselect when the next successful result arrives; it is not cleared after use.
     */
    private String selectedId;
    /**
     * Last successful model; all selection flags are mutated in place on this object and read back
     * by every derivation helper.
     */
    private FinanceDetailModel resultFinanceDetailModel;
    /**
     * When false, getPlanList resets every plan flagged isSelected == 1 in the selected child to
     * 0, so only the compare flow keeps plan selections in the rows.
     */
    private boolean isFromCarCompare;

    public FinanceDetailViewModel() {
        this.mViewHolder = new FinanceDetailViewHolder();
        this.mData = new MutableLiveData<>();
        this.mTabItemList = new MutableLiveData<>();
        this.mLiveHeader = new MutableLiveData<>();
        this.networkResult = new MutableLiveData<>();
        this.packageInfo = new MutableLiveData<>();
    }

    /**
     * Creates both repositories and subscribes to finance results, so results reach handleResult
     * only through this constructor.
     */
    public FinanceDetailViewModel(LifecycleOwner lifecycleOwner) {
        this.mViewHolder = new FinanceDetailViewHolder();
        this.mData = new MutableLiveData<>();
        this.mTabItemList = new MutableLiveData<>();
        this.mLiveHeader = new MutableLiveData<>();
        this.networkResult = new MutableLiveData<>();
        this.packageInfo = new MutableLiveData<>();

        this.lifecycleOwner = lifecycleOwner;
        mFinanceDetailRepository = new FinanceDetailRepository();
        detailRepository = new DetailRepository();
        initBind();
    }

    /**
     * Each emission of the repository's LiveData is handed to handleResult, and delivery follows
     * the owner's lifecycle as LiveData observers do.
     */
    private void initBind() {
        mFinanceDetailRepository.getFinanceDetailLiveData().observe(lifecycleOwner, new Observer<Resource<FinanceDetailModel>>() {
            @Override
            public void onChanged(@Nullable Resource<FinanceDetailModel> financeDetailModelResource) {
                handleResult(financeDetailModelResource);
            }
        });
    }

    private void handleResult(Resource<FinanceDetailModel> resource) {
        // A null resource defaults to a non-zero status, so it falls into the failure branch with
        // a null or missing data payload.
        int status = (resource == null) ? 1 : resource.status;
        FinanceDetailModel result = (resource == null) ? null : resource.data;
        // status 0 means success; anything else is shown as failure
        if (resource == null || resource.data == null || status != 0) {
            mViewHolder.statusModel.mStatus.set(2);
            return;
        }

        // Stored before any derivation because every helper below reads resultFinanceDetailModel
        // rather than the local result.
        resultFinanceDetailModel = result;
        mViewHolder.statusModel.mStatus.set(0);

        // Applies the pending preselection before outputs are derived so tab and child flags
        // already point at the chosen plan; its plan flag survives into mData only when
        // isFromCarCompare is true.
        if (!TextUtils.isEmpty(selectedId)) {
            handleSelectPriority(selectedId);
        }

        mLiveHeader.setValue(result.liveLabel);
        // Runs before handleSelectedResult and marks the first tab when none is selected, which
        // getCurrentBtnListBean relies on because it applies no default of its own.
        mTabItemList.setValue(getCurrentTabItems(result));
        handleSelectedResult();
        // Published last, so observers of networkResult see the tabs, rows and texts already
        // populated.
        this.networkResult.setValue(result);

    }

    /**
     * Rebuilds all selection-dependent outputs from the stored model and needs a prior successful
     * result, because getCurrentBtnListBean dereferences the model without a null check.
     */
    private void handleSelectedResult() {
        setBtnListBean(getCurrentBtnListBean(resultFinanceDetailModel));
        mData.setValue(getPlanList(resultFinanceDetailModel));
        packageInfo.setValue(getPackageInfo(resultFinanceDetailModel));
        // Cleared first so that repeated tab switches replace the alert texts instead of appending
        // to them.
        mViewHolder.alertTexts.clear();
        mViewHolder.alertTexts.addAll(getCurrentTextList(resultFinanceDetailModel));
        mViewHolder.footerText.set(getDisclaimer(resultFinanceDetailModel));
    }

    /**
     * Like the other helpers here, marks the first license item selected when none is, changing
     * the model. The last selected item's disclaimer wins: flags [false, true, true] yield the
     * third item's text. A null result or an empty list yields "".
     */
    private String getDisclaimer(FinanceDetailModel result) {
        if (result == null) {
            return "";
        }
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if (Utils.isListEmpty(financeLicenseList)) {
            return "";
        }
        boolean tabSelected = false;
        for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
            if(item.selected){
                tabSelected = true;
            }
        }
        if(!tabSelected){
            financeLicenseList.get(0).selected = true;
        }
        String licenceText = "";
        for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
            if(item.selected){
                licenceText = item.disclaimer;
            }
        }
        return licenceText;
    }

    /**
     * Unlike getDisclaimer, returns the first selected item's packageInfo: flags [false, true,
     * true] yield the second item's. It returns null for a null result or an empty list.
     */
    private FullPriceDataModel.PackageInfoBean getPackageInfo(FinanceDetailModel result) {
        if (result == null) {
            return null;
        }
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if (Utils.isListEmpty(financeLicenseList)) {
            return null;
        }
        boolean tabSelected = false;
        for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
            if(item.selected){
                tabSelected = true;
            }
        }
        if(!tabSelected){
            financeLicenseList.get(0).selected = true;
        }
        for (FinanceDetailModel.FinanceLicenseItem item : financeLicenseList) {
            if (item.selected) {
                return item.packageInfo;
            }
        }
        return null;
    }

    /**
     * Marks only the tab at position as selected. An out-of-range position leaves none marked, so
     * buttons come back empty and getPlanList then marks the first tab. It needs a result to have
     * been received.
     */
    public void tabSelectedChanged(int position){
        List<FinanceDetailModel.FinanceLicenseItem> licenceList = resultFinanceDetailModel.financeLicenseList;
        for(int i=0;i<licenceList.size();i++){
            licenceList.get(i).selected = i==position;
        }
        handleSelectedResult();
    }

    /**
     * Finds the last selected license item, then within the group matching both name and id marks
     * the child at selectedPosition as the only selected one. Only mData is republished; tabs,
     * buttons and texts stay as they were.
     */
    public void itemTabSelectedChanged(String groupId,String groupName,int selectedPosition){
        FinanceDetailModel.FinanceLicenseItem licenseItem = new FinanceDetailModel.FinanceLicenseItem();
        List<FinanceDetailModel.FinanceLicenseItem> licenceList = resultFinanceDetailModel.financeLicenseList;
        for(FinanceDetailModel.FinanceLicenseItem itemBean:licenceList){
            if(itemBean.selected){
                licenseItem = itemBean;
            }
        }
        List<FinanceDetailModel.FinanceItemBean> financeItems = licenseItem.financeList;
        if(financeItems == null) return;

        for(FinanceDetailModel.FinanceItemBean financeItem: financeItems){
            if(sameFinanceItemBean(groupName,groupId,financeItem)){
                List<FinanceDetailModel.ChildItemBean> childList = financeItem.mChildList;
                // A matching group without children ends the call without republishing mData.
                if(Utils.isListEmpty(childList)) return;
                for(int i=0;i<childList.size();i++){
                    FinanceDetailModel.ChildItemBean childItemBean = childList.get(i);
                    childItemBean.isSelected = selectedPosition == i;
                }
            }
        }
        mData.setValue(getPlanList(resultFinanceDetailModel));
    }

    /**
     * Both keys must be non-empty and equal to the group's, so a group is never matched by an
     * empty name or id.
     */
    private boolean sameFinanceItemBean(String groupName,String groupId,FinanceDetailModel.FinanceItemBean itemBean){
        return !TextUtils.isEmpty(groupName) &&
        !TextUtils.isEmpty(groupId)&&
        groupName.equals(itemBean.mGroupName)&&
        groupId.equals(itemBean.mGroupId);
    }

    /**
     * Collects footers from every selected item without applying the first-item default, so it
     * returns empty when nothing is marked yet.
     */
    private List<Misc.BtnListBean> getCurrentBtnListBean(FinanceDetailModel result) {
        List<Misc.BtnListBean> btnListBeans = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if (!Utils.isListEmpty(financeLicenseList)) {
            for (FinanceDetailModel.FinanceLicenseItem item : financeLicenseList) {
                if (item.selected && !Utils.isListEmpty(item.financeFooter)) {
                    btnListBeans.addAll(item.financeFooter);
                }
            }
        }
        return btnListBeans;
    }

    /**
     * Applies the first-item default, then concatenates textList from every selected item in list
     * order.
     */
    private List<FinanceDetailModel.AlertTextBean> getCurrentTextList(FinanceDetailModel result) {
        List<FinanceDetailModel.AlertTextBean> alertTextBeans = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if (!Utils.isListEmpty(financeLicenseList)) {
            boolean tabSelected = false;
            for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
                if(item.selected){
                    tabSelected = true;
                }
            }
            if(!tabSelected){
                financeLicenseList.get(0).selected = true;
            }
            for (FinanceDetailModel.FinanceLicenseItem item : financeLicenseList) {
                if (item.selected ) {
                    alertTextBeans.addAll(item.textList);
                }
            }
        }
        return alertTextBeans;
    }

    public void setBtnListBean(List<Misc.BtnListBean> btnList) {
        mBtnList = btnList;
    }

    public List<Misc.BtnListBean> getBtnList() {
        return mBtnList;
    }

    /**
     * Only starts the request; the response arrives through the LiveData from bindBottomBarResult.
     */
    public void getBottomBarInfo(int coupon, String carId, String regionId, String cityId, String version) {
        detailRepository.requestModuleByCodeAndEnv(coupon,carId,regionId,cityId,version);
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> bindBottomBarResult(){
        return detailRepository.getNetModuleLiveData();
    }

    /**
     * For the selected license item, emits per group the plan rows of its selected child. The
     * first row of each group carries the header data and the child choice tabs, and the last row
     * carries the group's explanation. Example: group A with children [x selected, y], where x has
     * plans p1 and p2, gives [p1, p2]. p1 gets showTitle, parentName x and choices [x checked, y],
     * and p2 gets financePlanExplain. A single plan carries both.
     */
    private List<FinanceDetailModel.PlanItemBean> getPlanList(FinanceDetailModel result) {
        List<FinanceDetailModel.PlanItemBean> mPlanList = new ArrayList<>();
        if (result == null) {
            return mPlanList;
        }
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if (Utils.isListEmpty(financeLicenseList)) {
            return mPlanList;
        }

        List<FinanceDetailModel.FinanceItemBean> mFinanceItems = new ArrayList<>();

        boolean tabSelected = false;
        for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
            if(item.selected){
                tabSelected = true;
            }
        }
        if(!tabSelected){
            financeLicenseList.get(0).selected = true;
        }

        for (FinanceDetailModel.FinanceLicenseItem item : financeLicenseList) {
            if (item!=null&&item.selected && !Utils.isListEmpty(item.financeList)) {
                // Clearing before adding keeps only the last selected item that has a non-empty
                // financeList.
                mFinanceItems.clear();
                mFinanceItems.addAll(item.financeList);
            }
        }

        if (Utils.isListEmpty(mFinanceItems)) {
            return mPlanList;
        }

        for (FinanceDetailModel.FinanceItemBean mFinanceItem : mFinanceItems) {
            List<FinanceDetailModel.ChildItemBean> mChildList = mFinanceItem.mChildList;
            if (Utils.isListEmpty(mChildList)) {
                // A group with no children stops the whole build, so later groups are dropped and
                // only rows collected so far are returned.
                return mPlanList;
            }

            boolean hasSelect = false;
            for (FinanceDetailModel.ChildItemBean childItem : mChildList) {
                if (childItem.isSelected) {
                    hasSelect = true;
                }
            }
            // Defaults the first child, so each group always has a selected child to show.
            if (!hasSelect) {
                mChildList.get(0).isSelected = true;
            }

            // One choice list per group, shared by reference with that group's first row.
            List<TabItem> financeChoices = new ArrayList<>();
            for (FinanceDetailModel.ChildItemBean childItem : mChildList) {
                financeChoices.add(new TabItem(childItem.isSelected, childItem.mName));
            }

            for (FinanceDetailModel.ChildItemBean childItem : mChildList) {
                if (childItem.isSelected) {
                    List<FinanceDetailModel.PlanItemBean> planList = childItem.mPlanList;
                    // An empty plan list for the selected child also ends the whole build early;
                    // it also guarantees that addLastItemFooter has an element to index.
                    if (Utils.isListEmpty(planList)) {
                        return mPlanList;
                    }
                    if (!isFromCarCompare) {
                        for (FinanceDetailModel.PlanItemBean planItem : planList) {
                            if (planItem.isSelected == 1) {
                                planItem.isSelected = 0;
                            }
                        }
                    }

                    // These writes land on the model's own plan objects, so they persist and can
                    // be overwritten by getAllFinancePlans, which sets showTitle again.
                    planList.get(0).groupName = mFinanceItem.mGroupName;
                    planList.get(0).groupId = mFinanceItem.mGroupId;
                    planList.get(0).parentName = childItem.mName;
                    planList.get(0).showTitle = true;
                    planList.get(0).tagImg = childItem.mTagImg;
                    planList.get(0).tagName = childItem.mTagName;
                    planList.get(0).financeChoices = financeChoices;
                    planList.get(0).needPayExtra = mFinanceItem.needPayExtra;
                    addLastItemFooter(planList,mFinanceItem.financePlanExplain);
                    mPlanList.addAll(planList);
                }
            }
        }

        return mPlanList;
    }

    /**
     * Needs a non-empty list; the caller checks that before calling.
     */
    private void addLastItemFooter(List<FinanceDetailModel.PlanItemBean> planList, List<String> financePlanExplainBeans) {
        planList.get(planList.size()-1).financePlanExplain = financePlanExplainBeans;
    }

    public void setSelectedId(String selectedId){
        this.selectedId = selectedId;
    }

    public void setFromCarCompare(boolean fromCarCompare){
        this.isFromCarCompare = fromCarCompare;
    }

    private List<TabItem> getCurrentTabItems(FinanceDetailModel result) {
        List<TabItem> tabItems = new ArrayList<>();
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = result.financeLicenseList;
        if(!Utils.isListEmpty(financeLicenseList)){
            boolean tabSelected = false;
            for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
                if(item.selected){
                    tabSelected = true;
                }
            }
            if(!tabSelected){
                financeLicenseList.get(0).selected = true;
            }
            for(FinanceDetailModel.FinanceLicenseItem item:financeLicenseList){
                tabItems.add(new TabItem(item.selected,item.title));

            }
        }
        return tabItems;
    }

    /**
     * Returns the index of the first row in mData whose groupId and groupName both match, for
     * example 2 for group B in rows [A, A, B]. It returns 0 when no row matches, when the id is
     * empty or when no rows exist.
     */
    public int groupPosition(String groupId,String groupName){
        if(mData==null || TextUtils.isEmpty(groupId)){
            return 0;
        }
        List<FinanceDetailModel.PlanItemBean> planItemBeans =  mData.getValue();
        if(!Utils.isListEmpty(planItemBeans)){
            for(int i= 0;i<planItemBeans.size();i++){
                if(groupId.equals(planItemBeans.get(i).groupId)&&groupName.equals(planItemBeans.get(i).groupName)){
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Sets the loading status, substitutes the user's selected city when cityId is empty and
     * starts the request; the result comes back through initBind.
     */
    public void getDetail(String carId, String cityId, String versionFrom, String carSource) {
        // loading
        mViewHolder.statusModel.mStatus.set(1);
        if(TextUtils.isEmpty(cityId)){
            cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        }
        mFinanceDetailRepository.loadFinanceDetail(carId,cityId,versionFrom,carSource);
    }

    /**
     * Changes flags only when a plan with the id exists. It then clears every isSelected == 1 flag
     * and sets the first matching plan, so with flags [1, 0, 0] and the id on index 2 the result
     * is [0, 0, 1]. Indexes come from indexOf, so equal duplicates resolve to their first
     * position.
     */
    @Deprecated
    public void handleSelectPriority(List<FinanceDetailModel.PlanItemBean> planItems,String id){
        if(Utils.isListEmpty(planItems)||TextUtils.isEmpty(id)) return;

        int selectIndex = -1;

        List<Integer> selected = new ArrayList<>();
        for (FinanceDetailModel.PlanItemBean planItemBean : planItems) {
            if(planItemBean == null) continue;
            int index = planItems.indexOf(planItemBean);
            if(planItemBean.isSelected == 1){
                selected.add(index);
            }
            if(id.equals(planItemBean.mId)&&selectIndex==-1){
                selectIndex = index;
            }
        }

        if(!Utils.isListEmpty(selected)&&selectIndex>-1){
            for(Integer index:selected){
                planItems.get(index).isSelected = 0;
            }
        }
        if(selectIndex>-1){
            planItems.get(selectIndex).isSelected = 1;
        }
    }

    /**
     * Resolves the target through getAllFinancePlans, which also stamps the group, child and
     * license type that beSelected compares. It then selects the license tab of the target's type,
     * the child matching all four of its keys, and only the plans whose id equals id.
     */
    public void handleSelectPriority(String id){
        FinanceDetailModel.PlanItemBean targetItem = getPlanItemById(id);
        if(resultFinanceDetailModel==null||targetItem==null) return;
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = resultFinanceDetailModel.financeLicenseList;
        if(Utils.isListEmpty(financeLicenseList)) return;

        for(FinanceDetailModel.FinanceLicenseItem financeLicenseItem:financeLicenseList){
            if(financeLicenseItem==null) continue;
            if(financeLicenseItem.type == null){
                financeLicenseItem.selected = false;
            }else{
                // A license item without a type is always deselected, so the target can only
                // select an item whose type is set.
                financeLicenseItem.selected = financeLicenseItem.type.equals(targetItem.financeLicenseType);
            }

            List<FinanceDetailModel.FinanceItemBean> financeItems = financeLicenseItem.financeList;
            // An item with an empty financeList ends the whole pass, leaving later license items
            // with their old flags.
            if(Utils.isListEmpty(financeItems)) return;
            for(FinanceDetailModel.FinanceItemBean financeItemBean:financeItems){
                List<FinanceDetailModel.ChildItemBean> childItemBeans = financeItemBean.mChildList;
                // Likewise, a group without children stops the pass for all remaining groups and
                // items.
                if(Utils.isListEmpty(childItemBeans)) return;
                for(FinanceDetailModel.ChildItemBean childItemBean:childItemBeans){
                    if(childItemBean == null) continue;
                    childItemBean.isSelected = beSelected(targetItem,
                            childItemBean.mName,
                            financeItemBean.mGroupId,
                            financeItemBean.mGroupName,
                            financeLicenseItem.type);

                    List<FinanceDetailModel.PlanItemBean> planItemBeans = childItemBean.mPlanList;
                    if(Utils.isListEmpty(planItemBeans)) continue;
                    for(FinanceDetailModel.PlanItemBean planItemBean:planItemBeans){
                        if(planItemBean==null) continue;
                        planItemBean.isSelected = planItemBean.mId.equals(id) ? 1 : 0;
                    }
                }
            }
        }
    }

    /**
     * True only when all four of the target's keys are non-empty and equal to the child's name,
     * group id, group name and license type.
     */
    private boolean  beSelected(FinanceDetailModel.PlanItemBean targetItem,
            String childName,
            String financeGroupId,
            String financeGroupName,
            String financeLicenseType){
        return !TextUtils.isEmpty(targetItem.parentName)&&
        !TextUtils.isEmpty(targetItem.groupId)&&
        !TextUtils.isEmpty(targetItem.groupName)&&
        !TextUtils.isEmpty(targetItem.financeLicenseType)&&
        targetItem.parentName.equals(childName)&&
        targetItem.groupId.equals(financeGroupId)&&
        targetItem.groupName.equals(financeGroupName)&&
        targetItem.financeLicenseType.equals(financeLicenseType);
    }

    /**
     * Returns the first plan in flattened order whose id equals id, or null when the id is empty
     * or no plan matches.
     */
    private FinanceDetailModel.PlanItemBean getPlanItemById(String id){
        List<FinanceDetailModel.PlanItemBean> planAll = getAllFinancePlans();
        if(!TextUtils.isEmpty(id)&&!Utils.isListEmpty(planAll)){
            for(FinanceDetailModel.PlanItemBean itemBean:planAll){
                if(itemBean.mId.equals(id)){
                    return itemBean;
                }
            }
        }
        return null;
    }

    /**
     * Flattens every license item, group and child into one list, in that nesting order, and
     * stamps each plan with its group, child, tag, license type and financePlanData. This writes
     * to the shared model objects that mData also holds. An empty financeList or child list stops
     * the walk and returns what was gathered, while an empty plan list only skips that child.
     */
    private List<FinanceDetailModel.PlanItemBean> getAllFinancePlans(){
        List<FinanceDetailModel.PlanItemBean> mPlanList = new ArrayList<>();
        if(resultFinanceDetailModel == null) return mPlanList;
        List<FinanceDetailModel.FinanceLicenseItem> financeLicenseList = resultFinanceDetailModel.financeLicenseList;
        if(Utils.isListEmpty(financeLicenseList)) return mPlanList;
        for(FinanceDetailModel.FinanceLicenseItem licenseItem:financeLicenseList){
            List<FinanceDetailModel.FinanceItemBean> financeItems = licenseItem.financeList;
            if(Utils.isListEmpty(financeItems)) return mPlanList;
            for(FinanceDetailModel.FinanceItemBean financeItemBean:financeItems){
                List<FinanceDetailModel.ChildItemBean> childBeans = financeItemBean.mChildList;
                if(Utils.isListEmpty(childBeans)) return mPlanList;
                for(FinanceDetailModel.ChildItemBean childItemBean:childBeans){
                    List<FinanceDetailModel.PlanItemBean> planItems = childItemBean.mPlanList;
                    if(Utils.isListEmpty(planItems)) continue;

                    for(FinanceDetailModel.PlanItemBean planItemBean:planItems){
                        planItemBean.groupName = financeItemBean.mGroupName;
                        planItemBean.groupId = financeItemBean.mGroupId;
                        planItemBean.parentName = childItemBean.mName;
                        // Resets showTitle on every plan, then sets it on each child's first plan,
                        // overriding the values getPlanList gave those same objects.
                        planItemBean.showTitle = false;
                        planItemBean.tagImg = childItemBean.mTagImg;
                        planItemBean.tagName = childItemBean.mTagName;
                        planItemBean.financeLicenseType = licenseItem.type;
                        planItemBean.financePlanData = financeItemBean.financePlanData;
                    }
                    planItems.get(0).showTitle = true;

                    mPlanList.addAll(planItems);
                }
            }
        }
        return mPlanList;
    }

    /**
     * Scans all tabs, not only the visible one, and returns the last plan flagged isSelected == 1,
     * or null. Through getAllFinancePlans it also restamps each plan's metadata, including the
     * financePlanData that addExtraFieldsToJSON reads.
     */
    public FinanceDetailModel.PlanItemBean getSelectedFinanceItem(){
        FinanceDetailModel.PlanItemBean targetItemBean = null;
        List<FinanceDetailModel.PlanItemBean> allPlans = getAllFinancePlans();
        if(!Utils.isListEmpty(allPlans)){
            for(FinanceDetailModel.PlanItemBean planItem:allPlans){
                if(planItem.isSelected == 1){
                    targetItemBean = planItem;
                }
            }
        }
        return targetItemBean;
    }

    /**
     * True only when the selected license item carries package info with a non-empty packageList.
     */
    public boolean needShowFinanceBoutique(){
        if(packageInfo.getValue() == null) return false;
        return !Utils.isListEmpty(packageInfo.getValue().packageList);
    }

    /**
     * Parses oldJson and adds five string fields plus finance_plan_data as a nested object. For
     * example "{}" with a null groupName gains "groupName": "". A null plan returns oldJson as is,
     * and a JSONException from either parse also returns the untouched original.
     */
    public String addExtraFieldsToJSON(FinanceDetailModel.PlanItemBean selectedFinance,String oldJson){
        String json = oldJson;
        if(selectedFinance==null) return json;
        try {
            JSONObject jsonObject = new JSONObject(oldJson);
            jsonObject.put("groupName", optString(selectedFinance.groupName));
            jsonObject.put("groupId", optString(selectedFinance.groupId));
            jsonObject.put("parentName", optString(selectedFinance.parentName));
            jsonObject.put("tagImg", optString(selectedFinance.tagImg));
            jsonObject.put("tagName", optString(selectedFinance.tagName));
            String financePlanDataStr = GsonUtil.getInstance().toJson(selectedFinance.financePlanData);
            JSONObject financePlanDataJson = new JSONObject(financePlanDataStr);
            jsonObject.put("finance_plan_data",financePlanDataJson);
            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Mapping null to "" keeps each key present, since org.json's put with a null value removes
     * the key rather than storing it.
     */
    private String optString(String str){
        return str==null?"":str;
    }

}
