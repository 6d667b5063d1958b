/*
 * Turns two lists of config groups into compare rows. The second list is first indexed by group id
 * plus title. The first list is then flattened into one header row per group followed by its
 * items. Each item points through beCompared at its match in the index. The work runs on an io
 * thread in one Rx chain, and the result replaces the adapter rows on the main thread. A fixed
 * table of paired titles lets an item match its opposite-titled counterpart.
 */
package com.cylavik.nc.carcompare.modules.detail.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.util.Utils;

import common.core.adapter.recyclerview.MultiTypeAdapter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

import tech.cylavik.component.log.GLog;

/**
 * Flattens config groups into header and item rows and pairs each item
 * with the matching item of the compared config list.
 */

public class CarConfigItemCompareAdapter extends MultiTypeAdapter<CarCompareDetailModel.ConfigItemBean> {
    /**
     * Holds two title pairs, each stored both ways, so either title maps to the other; it is
     * public and mutable, and edits affect later indexing.
     */
    public Map<String, String> titlePairs;

    public CarConfigItemCompareAdapter(Context context) {
        super(context);
        titlePairs = new HashMap<>();
        hasItemViewTypes();
    }

    /**
     * Fills titlePairs; called once from the constructor.
     */
    private void hasItemViewTypes() {
        titlePairs.put("自缴购置税", "含购置税");
        titlePairs.put("含购置税", "自缴购置税");
        titlePairs.put("自缴首年保险", "包首年保险");
        titlePairs.put("包首年保险", "自缴首年保险");
    }

    public int findGroupIndex(CarCompareDetailModel.ConfigListBean second) {
        if (second == null) {
            return 0;
        }

        // Scans rows in adapter order and returns the first header (type 5) whose title equals the
        // group's; null input and no match both give 0, same as a header at row 0.
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            CarCompareDetailModel.ConfigItemBean selected = getItem(i);
            if (selected.type == 5 && !TextUtils.isEmpty(selected.title) && selected.title.equals(second.title)) {
                return i;
            }
        }

        return 0;
    }

    public Disposable compareConfigs(List<CarCompareDetailModel.ConfigListBean> first,
                                     List<CarCompareDetailModel.ConfigListBean> second) {
        // Both lists must be non-empty, otherwise just return null disposable
        if (Utils.isListEmpty(first) || Utils.isListEmpty(second)) {
            return null;
        }

        // The index of the second list is built first and fed through compose into buildItems.
        // subscribeOn runs both on an io thread, and only the finished list is delivered on the
        // main thread. Disposing the result drops a pending delivery.
        return addItems(second)
                .compose((SingleTransformer<Map<String, CarCompareDetailModel.ConfigItemBean>, List<CarCompareDetailModel.ConfigItemBean>>) configs -> buildCompareSource(first, configs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configItemBeans -> onCompareLoaded(configItemBeans), throwable -> logError(throwable));
    }

    private SingleSource buildCompareSource(List<CarCompareDetailModel.ConfigListBean> current,
                                            Single<Map<String, CarCompareDetailModel.ConfigItemBean>> configs) {
        // flatMap waits for the finished index map, then flattens the current list against it.
        return configs.flatMap(indexedConfigs -> buildItems(current, indexedConfigs));
    }

    private void onCompareLoaded(List<CarCompareDetailModel.ConfigItemBean> configItemBeans) throws Exception {
        if (!Utils.isListEmpty(configItemBeans)) {
            // Mark the last item as the final one
            configItemBeans.get(configItemBeans.size() - 1).isFinalLast = true;
        }
        // Runs on the main thread, where replacing rows and notifying is allowed.
        setItems(configItemBeans);
        notifyDataSetChanged();
    }

    private static void logError(Throwable throwable) throws Exception {
        // Errors are only logged at verbose level; the rows stay as they were.
        GLog.v("CarConfigItemCompareAdapter", throwable.getMessage());
    }

    /**
     * Gather all items and compare with the second
     */
    private Single<List<CarCompareDetailModel.ConfigItemBean>> buildItems(List<CarCompareDetailModel.ConfigListBean> myGroups,
                                                                          Map<String, CarCompareDetailModel.ConfigItemBean> indexedConfigs) {
        // One list is shared: expandGroup adds headers to it directly, and collect, started from
        // this same list through passList, adds items to it. concatMap handles one synchronous
        // group at a time, so each header lands just ahead of its own items. Groups A with two
        // items and B with one give headerA, a1, a2, headerB, b1. Headers skip bindCompared and so
        // get no beCompared.
        final List<CarCompareDetailModel.ConfigItemBean> newConfigs = new ArrayList<>();
        return Flowable.fromIterable(myGroups)
                .filter((Predicate<CarCompareDetailModel.ConfigListBean>) configGroup -> isGroupNonNull(configGroup))
                .concatMap((Function<CarCompareDetailModel.ConfigListBean, Publisher<CarCompareDetailModel.ConfigItemBean>>) configList -> {
                    return expandGroup(newConfigs, configList);
                })
                .collect(() -> passList(newConfigs),
                        (list, item) -> bindCompared(indexedConfigs, newConfigs, list, item));
    }

    private static Publisher<CarCompareDetailModel.ConfigItemBean> expandGroup(List<CarCompareDetailModel.ConfigItemBean> items,
                                                                               final CarCompareDetailModel.ConfigListBean group) throws Exception {
        // First of all, add header
        final CarCompareDetailModel.ConfigItemBean header = new CarCompareDetailModel.ConfigItemBean();
        header.title = group.title;
        header.type = 5;
        // Resetting the counter on the model lets a repeated comparison count from zero again.
        group.itemCount = 0;
        items.add(header);

        // Append the header with the items
        return Flowable.fromIterable(group.items)
                .filter((Predicate<CarCompareDetailModel.ConfigItemBean>) configItemBean -> isValidItem(configItemBean))
                .map(configItemBean -> {
                    return attachItem(group, configItemBean);
                });
    }

    private static CarCompareDetailModel.ConfigItemBean attachItem(CarCompareDetailModel.ConfigListBean group, CarCompareDetailModel.ConfigItemBean item)
            throws Exception {
        item.parentId = group.id;
        group.itemCount++;
        // Only non-null items are counted against items.size(); for three items the counts run 1,
        // 2, 3 and only the third gets isLast.
        if (group.itemCount == group.items.size()) {
            item.isLast = true;
        } else {
            item.isLast = false;
        }
        return item;
    }

    private static void bindCompared(Map indexedConfigs, List list, List<CarCompareDetailModel.ConfigItemBean> listObserver, CarCompareDetailModel.ConfigItemBean configItemBean)
            throws Exception {
        String configTitle = configItemBean.title;
        // A type 4 row with an empty title uses extra as its key text, the same rule putIndexed
        // uses, so both sides build matching keys.
        if (configItemBean.type == 4 && TextUtils.isEmpty(configTitle)) {
            configTitle = configItemBean.extra;
        }
        // The key is parentId and title joined with no separator, for example group id 7 and title
        // X give "7X"; beCompared is null when the second list has no match under that key.
        configItemBean.beCompared = (CarCompareDetailModel.ConfigItemBean) indexedConfigs.get(configItemBean.parentId + configTitle);
        listObserver.add(configItemBean);
    }

    private Single<Map<String, CarCompareDetailModel.ConfigItemBean>> addItems(List<CarCompareDetailModel.ConfigListBean> second) {
        // Null groups are dropped and items are tagged with their group id before going into a
        // HashMap, where a later item with the same key replaces an earlier one.
        return Flowable.fromIterable(second)
                .filter((Predicate<CarCompareDetailModel.ConfigListBean>) configs -> hasGroup(configs))
                .concatMap((Function<CarCompareDetailModel.ConfigListBean, Publisher<CarCompareDetailModel.ConfigItemBean>>) config -> attachItems(config))
                .collect((Callable<Map<String, CarCompareDetailModel.ConfigItemBean>>) HashMap::new,
                        (indexedConfig, item) -> putIndexed(indexedConfig, item));
    }

    /**
     * convert config to item and attach parentId
     */
    private static Publisher<CarCompareDetailModel.ConfigItemBean> attachItems(final CarCompareDetailModel.ConfigListBean group) throws Exception {
        return Flowable.fromIterable(group.items)
                .map(item -> {
                    return assignParent(group, item);
                });
    }

    private static CarCompareDetailModel.ConfigItemBean assignParent(CarCompareDetailModel.ConfigListBean group, CarCompareDetailModel.ConfigItemBean item) throws Exception {
        // parentId must be set here because putIndexed builds the key from it.
        item.parentId = group.id;
        return item;
    }

    private void putIndexed(Map configs, CarCompareDetailModel.ConfigItemBean item) throws Exception {
        // 配置对比处理: 自缴购置税 <-> 含购置税
        String reversedTitle;
        String title = item.title;
        if (item.type == 4 && TextUtils.isEmpty(title)) {
            title = item.extra;
        }
        // An item with a paired title is stored under both its own title and the paired one. For
        // example, in group 7 it sits under 7 plus each title, so a first-list item using the
        // paired title still finds it.
        reversedTitle = titlePairs.get(title);
        if (reversedTitle != null) {
            configs.put(item.parentId + reversedTitle, item);
        }
        configs.put(item.parentId + title, item);
    }

    private static boolean isValidItem(CarCompareDetailModel.ConfigItemBean configItemBean) throws Exception {
        return configItemBean != null;
    }

    private static boolean hasGroup(CarCompareDetailModel.ConfigListBean configList) throws Exception {
        return configList != null;
    }

    /**
     * Gives collect the shared list as its container, so the result is the same list object that
     * already holds the headers.
     */
    private static List passList(List newConfigs) throws Exception {
        return newConfigs;
    }

    private static boolean isGroupNonNull(CarCompareDetailModel.ConfigListBean item) throws Exception {
        return item != null;
    }
}
