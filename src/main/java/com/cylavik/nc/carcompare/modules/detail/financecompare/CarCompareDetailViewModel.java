/*
 * Holds the state of the car comparison detail screen. It picks which pair of cards around a
 * centre index is compared and builds the id list for the detail request. It stores the returned
 * entries by car id and serves either an entry's configuration rows or its finance rows, depending
 * on the selected finance type. Loading goes through loadDetail, and handleDetailResult unpacks
 * the repository result into cards and cardMap. getConfigs and applyFinancePlan both read cardMap,
 * so they find nothing for a car until its detail has loaded. applyFinancePlan rewrites one
 * entry's finance rows in place from a JSON plan, so later getConfigs calls with finance type 1
 * return the updated rows.
 */
package com.cylavik.nc.carcompare.modules.detail.financecompare;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.text.TextUtils;

import com.cylavik.nc.carcompare.modules.detail.model.CarCompareDetailRepository;
import com.cylavik.nc.carcompare.modules.detail.model.FinanceChangeItem;
import com.cylavik.nc.carcompare.modules.detail.view.state.DetailViewState;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.CardBean;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigListBean;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ListBean;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class CarCompareDetailViewModel implements ViewModelMarker {
    private CarCompareDetailRepository repository = new CarCompareDetailRepository();
    /**
     * Keyed by card carId; filled by handleDetailResult and read by getConfigs and
     * applyFinancePlan.
     */
    private Map<String, ListBean> cardMap = new HashMap<>();
    public StatusObservableModel status = new StatusObservableModel();
    public DetailViewState carViewState = new DetailViewState();
    private List<CardBean> cards = new ArrayList<>();
    /**
     * 0 selects configuration rows and 1 selects finance rows; any other value makes getConfigs
     * return an empty list.
     */
    private int financeType = 0;

    /**
     * Sets isInCompare on every card and returns the flagged cards in list order: the centre card
     * and the one to its right, except that the last card pairs with the one to its left. For four
     * cards, centre 1 gives indices 1 and 2, and centre 3 gives 2 and 3. A single card with centre
     * 0 yields just that card, and a centre of 4 or more flags none.
     */
    public List<CardBean> markInCompare(int centerIndex, List<CardBean> cards) {
        List<CardBean> cardPair = new ArrayList<>();
        if (CommonUtils.isEmpty(cards)) {
            return cardPair;
        }
        for (int i = 0; i < cards.size(); i++) {
            CardBean card = cards.get(i);

            if (centerIndex < (cards.size() - 1) && (i == centerIndex || i == (centerIndex + 1))) {
                // 中心车辆和其右侧的车辆参与对比
                card.isInCompare = true;
                cardPair.add(card);
            } else if (centerIndex == (cards.size() - 1) && (i == centerIndex || i == (centerIndex - 1))) {
                // 中心车辆是最后一个车辆时，和其左侧的车辆参与比较
                card.isInCompare = true;
                cardPair.add(card);
            } else {
                card.isInCompare = false;
            }
        }
        return cardPair;
    }

    /**
     * Joins the car ids of the pair from markInCompare with commas, so ids A and B give "A,B"; an
     * empty pair gives an empty string. Calling it also updates every card's isInCompare flag.
     */
    public String buildCarIdsParam(int centerIndex, List<CardBean> cards) {
        List<CardBean> pairs = markInCompare(centerIndex, cards);
        int size = pairs.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            CardBean card = pairs.get(i);
            builder.append(card.carId);
            builder.append(",");
        }
        // The guard keeps an empty builder from being given a negative length.
        if (builder.length() > 0) {
            // 去掉后面的逗号
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }

    public void setStatus(int status) {
        this.status.mStatus.set(status);
    }

    /**
     * Returns without doing anything when owner or handler is null. Each call creates a fresh
     * LiveData that handler observes for owner, so the handler receives true once the entries are
     * stored, or false on failure.
     */
    public void loadDetail(String carIds, LifecycleOwner owner, Observer<Boolean> handler) {
        if (owner == null || handler == null) {
            return;
        }

        MutableLiveData detailLiveData = new MutableLiveData();
        detailLiveData.observe(owner, handler);

        // The repository result is observed with the same owner, and each emitted Resource is
        // routed to handleDetailResult together with this call's LiveData.
        repository.fetchCompareDetail(carIds).liveData.observe(owner, resource -> CarCompareDetailViewModel.this.handleDetailResult(detailLiveData, resource));
    }

    /**
     * A null resource, a non-zero status, missing data or an empty list counts as failure and
     * reports false without touching stored state. Otherwise each entry's card is appended to
     * cards and the entry is indexed by carId. With a repeated carId, both cards stay in the list
     * but the map keeps only the last entry.
     */
    private void handleDetailResult(MutableLiveData liveData, Resource resource) {
        if (resource == null || resource.status != 0
                || resource.data == null || CommonUtils.isEmpty(((CarCompareDetailModel) resource.data).list)) {
            liveData.setValue(false);
            return;
        }
        for (ListBean bean : ((CarCompareDetailModel) resource.data).list) {
            cards.add(bean.card);
            cardMap.put(bean.card.carId, bean);
        }
        liveData.setValue(true);
    }

    /**
     * Returns the stored list itself, so callers see later additions and any changes they make.
     */
    public List<CardBean> getCards() {
        return cards;
    }

    public Map<String, ListBean> getCardMap() {
        return cardMap;
    }

    /**
     * Looks up the entry by the card's carId; a null card or an unknown id gives a new empty list.
     * Types 0 and 1 return the entry's own list object, so rows rewritten by applyFinancePlan show
     * up here.
     */
    public List<ConfigListBean> getConfigs(CardBean card) {
        if (card == null) {
            return new ArrayList<>();
        }
        ListBean bean = cardMap.get(card.carId);
        if (bean == null) {
            return new ArrayList<>();
        }
        if (financeType == 0) {
            return bean.configList;
        } else if (financeType == 1) {
            return bean.financeList;
        }
        return new ArrayList<>();
    }

    public void setFinanceType(int type) {
        financeType = type;
        // carViewState is enabled only for configuration type 0; every other type disables it.
        carViewState.enabled.set(financeType == 0);
    }

    /**
     * Ignores a carId that has no loaded entry.
     */
    public void applyFinancePlan(String carId, String financeJson) {
        ListBean bean = cardMap.get(carId);
        if (bean == null) {
            return;
        }
        try {
            // Any failure from here on is caught at the end and logged, and fields already written
            // stay changed. Failures include bad JSON, fewer than two finance groups or too few
            // content entries.
            FinanceChangeItem item = GsonUtils.getInstance().fromJson(financeJson, FinanceChangeItem.class);
            boolean isStandardLoan = "standard_loan".equals(item.groupId);
            boolean isLeaseback = "leaseback".equals(item.groupId);

            // Set before the rows are rewritten, so it stays set even if a later step throws.
            bean.card.currentFinanceId = item.mId;
            ConfigListBean groupA = bean.financeList.get(0);
            ConfigListBean groupB = bean.financeList.get(1);
            // Rows of the first two finance groups are merged so each row is matched by its title
            // once, whichever group holds it.
            List<ConfigItemBean> items = new ArrayList<>();
            items.addAll(groupA.items);
            items.addAll(groupB.items);
            for (int i = 0; i < items.size(); i++) {
                ConfigItemBean config = items.get(i);
                switch (config.title) {
                    case "首付":
                        // Content entry 0 supplies the value with its unit and the struck-through
                        // text.
                        config.content = item.mContentList.get(0).mBottomText + item.mContentList.get(0).mBottomUnit;
                        config.chargeContent = item.mContentList.get(0).mBottomStrokeText;
                        break;
                    case "月供":
                        // Entries 1 and 2 are joined with "*": values 3000 and 36 with their units
                        // give "3000<unit1>*36<unit2>".
                        config.content = item.mContentList.get(1).mBottomText + item.mContentList.get(1).mBottomUnit
                                + "*" + item.mContentList.get(2).mBottomText + item.mContentList.get(2).mBottomUnit;
                        break;
                    case "灵活性":
                        // Row text depends on the plan group; groups other than the three named
                        // ones get the default text.
                        switch (item.groupId) {
                            case "not_transferable":
                                config.content = "支持1年后结清尾款过户";
                                break;
                            case "standard_loan":
                            case "leaseback":
                                config.content = "需挂个人牌照";
                                break;
                            default:
                                config.content = "支持1年后随时过户";
                        }
                        break;
                    case "含购置税":
                        // The tax row has two alternative titles. It takes this one for
                        // standard_loan, and the next case switches it back for other groups, so
                        // repeated plan changes flip it both ways.
                        if (isStandardLoan) {
                            config.title = "自缴购置税";
                        }
                        // Without plan data the content is cleared; plan data with an empty tax
                        // value shows "--".
                        if (item.financePlanData == null) {
                            config.content = "";
                        } else {
                            config.content = TextUtils.isEmpty(item.financePlanData.tax) ? "--" : item.financePlanData.tax;
                        }
                        break;
                    case "自缴购置税":
                        if (!isStandardLoan) {
                            config.title = "含购置税";
                        }
                        if (item.financePlanData == null) {
                            config.content = "";
                        } else {
                            config.content = TextUtils.isEmpty(item.financePlanData.tax) ? "--" : item.financePlanData.tax;
                        }
                        break;
                    case "自缴首年保险":
                        // The insurance row swaps titles the same way: leaseback and standard_loan
                        // use one title, and every other group uses the other.
                        if (!isLeaseback && !isStandardLoan) {
                            config.title = "包首年保险";
                        }
                        if (item.financePlanData == null) {
                            config.content = "";
                        } else {
                            config.content = TextUtils.isEmpty(item.financePlanData.insurance) ? "--" : item.financePlanData.insurance;
                        }
                        break;
                    case "包首年保险":
                        if (isLeaseback || isStandardLoan) {
                            config.title = "自缴首年保险";
                        }
                        if (item.financePlanData == null) {
                            config.content = "";
                        } else {
                            config.content = TextUtils.isEmpty(item.financePlanData.insurance) ? "--" : item.financePlanData.insurance;
                        }
                        break;
                    case "优惠券":
                        // standard_loan always shows "--" with no coupons. Other groups take
                        // coupons from the plan, or "--" when there are none. When coupons exist,
                        // the content keeps its previous value.
                        if (isStandardLoan) {
                            config.content = "--";
                            config.coupons = null;
                        } else {
                            if (item.financePlanData == null || CommonUtils.isEmpty(item.financePlanData.coupons)) {
                                config.content = "--";
                                config.coupons = null;
                            } else {
                                config.coupons = item.financePlanData.coupons;
                            }
                        }
                        break;
                    case "活动":
                        // standard_loan sets both content and html to "--". Other groups without
                        // activity text reset type to 0 and html to "--". Otherwise html takes the
                        // activity text, and content and type keep their old values.
                        if (isStandardLoan) {
                            config.content = "--";
                            config.html = "--";
                        } else {
                            if (item.financePlanData == null
                                    || TextUtils.isEmpty(item.financePlanData.activitys)) {
                                config.type = 0;
                                config.html = "--";
                            } else {
                                config.html = item.financePlanData.activitys;
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // The error is printed and logged under this class's tag; nothing is reported back to
            // the caller.
            e.printStackTrace();
            GLog.v("CarCompareDetailViewModel", e.getMessage());
        }
    }
}
