/*
 * Holds the state behind the car compare detail screen: it loads compare data for a
 * comma-separated id string, keeps the cards in load order plus an index of each full entry by car
 * id, and picks which adjacent pair of cards is compared. observeLoadResult must succeed before
 * getConfigList or applyFinanceChange find anything, since both read the index it fills.
 * currentTab decides whether getConfigList returns the configuration rows or the finance rows.
 * applyFinanceChange parses a chosen finance plan from JSON and rewrites the two finance columns
 * of one car row by row, dispatching on each row's title.
 */
package com.cylavik.nc.carcompare.modules.detail.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.carcompare.modules.detail.model.CarCompareDetailRepository;
import com.cylavik.nc.carcompare.modules.detail.model.FinanceChangeItem;
import com.cylavik.nc.carcompare.modules.detail.view.pojo.CarCompareDetailViewHolder;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 车型对比ViewModel
 */
public class CarCompareDetailViewModel implements IViewModel {


    private CarCompareDetailRepository repository = new CarCompareDetailRepository();
    /**
     * Filled on a successful load, keyed by card.carId; a repeated car id replaces the earlier
     * entry.
     */
    private Map<String, CarCompareDetailModel.ListBean> listByCarId = new HashMap<>();
    public StatusObservableModel status = new StatusObservableModel();
    public CarCompareDetailViewHolder viewHolder = new CarCompareDetailViewHolder();
    /**
     * This class only appends to it, and getCardList hands out this same list, so a second
     * successful load adds the cards again after the first set.
     */
    private List<CarCompareDetailModel.CardBean> cardList = new ArrayList<>();

    /**
     * 0 selects configList, 1 selects financeList, and any other value makes getConfigList return
     * an empty list; setCurrentTab also derives viewHolder.enabled from it.
     */
    private int currentTab = 0;

    /**
     * 根据position位置进行对比车源选择
     */
    public List<CarCompareDetailModel.CardBean> selectCompareCards(int current, List<CarCompareDetailModel.CardBean> list) {
        // Marks every card's isInCompare as a side effect. Example: with 4 cards, current 1
        // selects indices 1 and 2, while current 3 (the last) selects 2 and 3. A single card with
        // current 0 selects only that card, and a current past the last index selects none.
        List<CarCompareDetailModel.CardBean> compareList = new ArrayList<>();
        if (Utils.isListEmpty(list)) {
            return compareList;
        }
        for (int i = 0; i < list.size(); i++) {
            CarCompareDetailModel.CardBean bean = list.get(i);
            boolean isSelected = ((current < list.size() - 1) && (i == current || i == current + 1)) ||
                    ((current == list.size() - 1) && (i == current || i == current - 1));

            if (isSelected) {
                bean.isInCompare = true;
                compareList.add(bean);
            } else {
                bean.isInCompare = false;
            }
        }
        return compareList;
    }

    /**
     * 将carcompareIds拼成用逗号分隔的字符串
     */
    public String getCompareIds(int current, List<CarCompareDetailModel.CardBean> cardList) {
        // Example: selected cards with ids "a" and "b" produce "a,b"; no selection produces "".
        List<CarCompareDetailModel.CardBean> list = selectCompareCards(current, cardList);
        final int size = list.size();
        //连接车辆id
        StringBuilder carIds = new StringBuilder();
        for (int i = 0; i < size; i++) {
            carIds.append(list.get(i).carId).append(",");
        }
        if (carIds.length() > 0) {
            // Drops the trailing comma left by the loop.
            carIds.setLength(carIds.length() - 1);
        }
        return carIds.toString();
    }

    public void setStatus(int status) {
        this.status.mStatus.set(status);
    }

    /**
     * Each call starts a new fetch and creates a new LiveData for the observer, which gets false
     * when the resource is null, its status is not 0, its data is null or its list is empty.
     */
    public void observeLoadResult(String carcompareIds, LifecycleOwner owner, Observer<Boolean> observer) {
        if (owner == null || observer == null) {
            return;
        }

        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        data.observe(owner, observer);
        repository.fetchCompareDetail(carcompareIds).liveData.observe(owner, new Observer<Resource<CarCompareDetailModel>>() {
            @Override
            public void onChanged(Resource<CarCompareDetailModel> resource) {
                if (resource == null || resource.status != 0 || resource.data == null
                        || Utils.isListEmpty(resource.data.list)) {
                    data.setValue(false);
                } else {
                    // Every returned entry is appended to cardList and indexed by its card's car
                    // id.
                    for (CarCompareDetailModel.ListBean listBean : resource.data.list) {
                        cardList.add(listBean.card);
                        listByCarId.put(listBean.card.carId, listBean);
                    }
                    // Set only after both collections are updated, so the observer can read them
                    // straight away.
                    data.setValue(true);
                }
            }
        });
    }

    public List<CarCompareDetailModel.CardBean> getCardList() {
        return cardList;
    }

    public Map<String, CarCompareDetailModel.ListBean> getListByCarId() {
        return listByCarId;
    }

    /**
     * For tabs 0 and 1 this returns the stored list itself, not a copy, so the finance rows
     * changed by applyFinanceChange are the rows returned here.
     */
    public List<CarCompareDetailModel.ConfigListBean> getConfigList(CarCompareDetailModel.CardBean bean) {
        if (bean == null) {
            return new ArrayList<CarCompareDetailModel.ConfigListBean>();
        }
        CarCompareDetailModel.ListBean desc = listByCarId.get(bean.carId);
        if (desc == null) {
            return new ArrayList<CarCompareDetailModel.ConfigListBean>();
        }
        if (currentTab == 0) {
            return desc.configList;
        } else if (currentTab == 1) {
            return desc.financeList;
        }
        return new ArrayList<CarCompareDetailModel.ConfigListBean>();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // The enabled flag is true only on the configuration tab.
        viewHolder.enabled.set(currentTab == 0);
    }

    /**
     * financeName holds the JSON text of a FinanceChangeItem. Any exception during parsing or
     * updating is caught and logged, and rows rewritten before the failure keep their new values.
     */
    public void applyFinanceChange(String carId, String financeName) {
        CarCompareDetailModel.ListBean desc = listByCarId.get(carId);
        if (desc == null) {
            return;
        }
        try {
            FinanceChangeItem change = GsonUtil.getInstance().fromJson(financeName, FinanceChangeItem.class);
            boolean isStaging = "standard_loan".equals(change.groupId);
            boolean isLeaseBack = "leaseback".equals(change.groupId);
            desc.card.currentFinanceId = change.mId;

            // Index 0 and 1 are the two finance columns; a financeList with fewer than two entries
            // throws here and is handled by the catch below.
            CarCompareDetailModel.ConfigListBean leftConfig = desc.financeList.get(0);
            CarCompareDetailModel.ConfigListBean rightConfig = desc.financeList.get(1);


            // Rows from both columns are merged so the same plan is applied to each of them.
            List<CarCompareDetailModel.ConfigItemBean> items = new ArrayList<>();
            items.addAll(leftConfig.items);
            items.addAll(rightConfig.items);
            for (int i = 0; i < items.size(); i++) {
                CarCompareDetailModel.ConfigItemBean item = items.get(i);
                applyFinanceItem(isLeaseBack, isStaging, item, change);
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.v("CarCompareDetailViewModel", e.getMessage());
        }
    }

    private void applyFinanceItem(boolean isLeaseBack, boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // A String switch compares with equals; a null title throws, which the caller's catch
        // absorbs.
        switch (item.title) {
            case "首付":
                applyDownPayment(item, change);
                break;
            case "月供":
                applyMonthlyPayment(item, change);
                break;
            case "灵活性":
                applyFlexibility(item, change);
                break;
            case "含购置税":
                applyPurchaseTax(isStaging, item, change);
                break;
            case "自缴购置税":
                applySelfPaidTax(isStaging, item, change);
                break;
            case "包首年保险":
                // The insurance rows switch label for both the lease-back and the standard loan
                // groups, while the tax rows switch only for standard loan.
                applyInclusiveInsurance(isLeaseBack || isStaging, item, change);
                break;
            case "自缴首年保险":
                applySelfPaidInsurance(isLeaseBack || isStaging, item, change);
                break;
            case "优惠券":
                applyCoupons(isStaging, item, change);
                break;
            case "活动":
                applyActivities(isStaging, item, change);
                break;
            default:
                break;
        }
    }

    private void applyDownPayment(CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // Entry 0 of the content list supplies the down payment as text plus unit, and its stroke
        // text goes into chargeContent.
        item.content = change.mContentList.get(0).mBottomText + change.mContentList.get(0).mBottomUnit;
        item.chargeContent = change.mContentList.get(0).mBottomStrokeText;
    }

    private void applyMonthlyPayment(CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // Joins entries 1 and 2 with "*": text "3000" unit "x" with text "36" unit "y" gives
        // "3000x*36y".
        item.content = change.mContentList.get(1).mBottomText + change.mContentList.get(1).mBottomUnit +
                "*" + change.mContentList.get(2).mBottomText +
                change.mContentList.get(2).mBottomUnit;
    }

    private void applyFlexibility(CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // not_transferable gets one message, standard_loan and leaseback share a second, and every
        // other group falls back to the default.
        switch (change.groupId) {
            case "not_transferable":
                item.content = "支持1年后结清尾款过户";
                break;
            case "standard_loan":
            case "leaseback":
                item.content = "需挂个人牌照";
                break;
            default:
                item.content = "支持1年后随时过户";
                break;
        }
    }

    private void applyPurchaseTax(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // Together with applySelfPaidTax this flips the row between the two tax labels, so the
        // next change finds it under whichever label now matches. The content is "" when there is
        // no plan data and "--" when the tax text is empty.
        if (isStaging) {
            item.title = "自缴购置税";
        }
        if (change.financePlanData == null) {
            item.content = "";
        } else {
            item.content = TextUtils.isEmpty(change.financePlanData.tax) ? "--" : change.financePlanData.tax;
        }
    }

    private void applySelfPaidTax(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        if (!isStaging) {
            item.title = "含购置税";
        }
        if (change.financePlanData == null) {
            item.content = "";
        } else {
            item.content = TextUtils.isEmpty(change.financePlanData.tax) ? "--" : change.financePlanData.tax;
        }
    }

    /**
     * The flag passed here is true for both lease-back and standard loan plans, not only for
     * standard loan.
     */
    private void applyInclusiveInsurance(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        if (isStaging) {
            item.title = "自缴首年保险";
        }
        if (change.financePlanData == null) {
            item.content = "";
        } else {
            item.content = TextUtils.isEmpty(change.financePlanData.insurance) ? "--" : change.financePlanData.insurance;
        }
    }

    private void applySelfPaidInsurance(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        if (!isStaging) {
            item.title = "包首年保险";
        }
        if (change.financePlanData == null) {
            item.content = "";
        } else {
            item.content = TextUtils.isEmpty(change.financePlanData.insurance) ? "--" : change.financePlanData.insurance;
        }
    }

    private void applyCoupons(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // Under a standard loan the coupons are always cleared; otherwise a non-empty coupon list
        // replaces item.coupons and leaves content as it was.
        if (isStaging) {
            item.content = "--";
            item.coupons = null;
        } else {
            if (change.financePlanData == null || Utils.isListEmpty(change.financePlanData.coupons)) {
                item.content = "--";
                item.coupons = null;
            } else {
                item.coupons = change.financePlanData.coupons;
            }
        }
    }

    private void applyActivities(boolean isStaging, CarCompareDetailModel.ConfigItemBean item, FinanceChangeItem change) {
        // Under a standard loan both content and html become "--"; otherwise missing activity text
        // sets type to 0 and html to "--" without touching content.
        if (isStaging) {
            item.content = "--";
            item.html = "--";
        } else {
            if (change.financePlanData == null || TextUtils.isEmpty(change.financePlanData.activitys)) {
                item.type = 0;
                item.html = "--";
            } else {
                item.html = change.financePlanData.activitys;
            }
        }
    }
}
