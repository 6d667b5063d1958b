/*
 * Holds the list page's bindable state and passes list, filter and action requests through to a
 * ListRepository. Several public fields are second names for one observable object, so writing
 * through one name changes what every other name shows. Sort state lives in the shared
 * SortDataManager singleton, and both checkActivities and updateSelectedKeys read it from there.
 * handleRefresh ties refreshes to a Ticker that clears the CacheManager cache on each tick, and it
 * cancels networkClient's requests when a page after the first is loading.
 */
package com.cylavik.nc.list.list.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.CacheManager;
import com.cylavik.nc.core.network.NetworkClient;
import com.cylavik.nc.core.sort.SortDataManager;
import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.core.util.Ticker;
import com.cylavik.nc.list.ListResources;
import com.cylavik.nc.list.list.repository.ListRepository;
import com.cylavik.nc.list.network.model.OptionModel;
import com.cylavik.nc.list.network.model.ListResult;
import com.cylavik.nc.pop.PopHelper;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.StringUtils;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

import java.util.List;
import java.util.Map;

/**
 * 列表View Model层
 */
public class ListViewModel extends AndroidViewModel implements IViewModel {

    /**
     * 排序文字
     */
    public final ObservableField<String> sortName = new ObservableField<>(StringUtils.getString(ListResources.string.nc_list_sort));
    /**
     * 排序索引，-1为未排序
     */
    public final ObservableInt sortIndex = new ObservableInt(-1);
    /**
     * 筛选参数字符串
     */
    public ObservableField<String> selectedKeys = new ObservableField<>("");
    /**
     * 筛选数据集合
     */
    public ObservableField<JsonObject> filterParams = new ObservableField<>();
    /**
     * The rows' name of filterParams, which they send with their tracks.
     */
    public ObservableField<JsonObject> filterJson = filterParams;
    /**
     * 筛选数据Item
     */
    public ObservableList<FilterValueWithField> items = new ObservableArrayList<>();

    /**
     * Of these flags only showList starts true; noMore and hasError are also reachable as expand
     * and networkFailed further down.
     */
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean noMore = new ObservableBoolean(false);
    public ObservableBoolean hasError = new ObservableBoolean(false);
    public ObservableBoolean hasActivities = new ObservableBoolean(false);
    public ObservableBoolean showList = new ObservableBoolean(true);
    public ObservableBoolean showFooter = new ObservableBoolean(false);

    /**
     * 页面状态Model
     */
    public StatusObservableModel statusModel = new StatusObservableModel();
    /**
     * The same page state under the names that the fragment and the list layout's binding read.
     */
    public StatusObservableModel networkStatus = statusModel;
    /**
     * networkStatus, status and statusModel are one object, so setting mStatus through any of them
     * updates every binding that reads the other names.
     */
    public StatusObservableModel status = statusModel;
    /**
     * The sort bar's names of sortIndex and sortName.
     */
    public final ObservableInt selectedIndex = sortIndex;
    /**
     * Both names are final and point at the same objects as sortIndex and sortName, so -1 read
     * through selectedIndex also means unsorted.
     */
    public final ObservableField<String> title = sortName;
    /**
     * Whether the label row holds chosen filters (set by the label row); the order header and the
     * footer read it as loading.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * loading is the same object as isLoading, so a set on either one is seen through both.
     */
    public ObservableBoolean loading = isLoading;
    /**
     * The order header's names: expand shows its "no cars" block (noMore), networkFailed its title
     * (hasError).
     */
    public ObservableBoolean expand = noMore;
    public ObservableBoolean networkFailed = hasError;
    public ObservableBoolean emptyNetworkError = new ObservableBoolean(false);
    /**
     * Whether the footer offers to sell a car (all cars loaded and some shown).
     */
    public ObservableBoolean showCollectButton = new ObservableBoolean(false);
    /**
     * Whether the shelf block is expanded (the "more" row toggles it).
     */
    public ObservableBoolean showBar = new ObservableBoolean(false);
    /**
     * 倒计时使用的上次时间存储
     */
    private long lastTick = 0;
    /**
     * 列表Model
     */
    private ListRepository repository;
    /**
     * 请求封装，用于取消请求
     */
    private NetworkClient networkClient;

    /**
     * Each view model builds its own repository and network client, so the requests cancelled
     * through networkClient belong to this instance alone.
     */
    public ListViewModel(Application application, LifecycleOwner state) {
        super(application);
        repository = new ListRepository();
        networkClient = new NetworkClient();
    }

    public LiveData<Resource<ListResult>> getListLiveData() {
        return repository.getListResult();
    }

    public LiveData<Resource<OptionModel>> getFilterLiveData() {
        return repository.getFilterResult();
    }

    /**
     * Cancels whatever networkClient is tracking before the repository starts the new fetch, then
     * returns the repository's result wrapper for the caller to observe.
     */
    public LiveDataResult<ListResult> loadList(Map<String, String> params) {
        networkClient.cancelRequests();
        return repository.fetchList(params);
    }

    public LiveDataResult<OptionModel> getFilterRequest() {
        return repository.getFilterRequest();
    }

    /**
     * Replaces the list's contents in place, so binders that watch the ObservableList receive
     * change callbacks, and then it rebuilds selectedKeys; a null argument fails in addAll.
     */
    public void setItems(List<FilterValueWithField> items) {
        this.items.clear();
        this.items.addAll(items);
        this.updateSelectedKeys();
    }

    public void setSortOption(ListResult.SortInfo.Option defOption) {
        repository.setSortOption(defOption);
    }

    public LiveData<Resource<CommonModel>> getActionLiveData() {
        return repository.getActionResult();
    }

    /**
     * 检查是否是活动页
     */
    public void checkActivities() {
        // The flag only ever moves from false to true here; when no activities item is found, it
        // keeps its current value.
        FilterValueWithField sortItem = SortDataManager.getInstance().getSortItem("activities");
        if (sortItem != null && !this.hasActivities.get()) {
            hasActivities.set(true);
        }
    }

    /**
     * 处理刷新数据倒计时缓存逻辑
     */
    public void handleRefresh(boolean isFirstPage, boolean loading) {
        if (loading) {
            // A new Ticker is started on every loading call, beginning from lastTick; each tick
            // wipes the whole CacheManager cache and stores the tick's time so the next call
            // resumes from it.
            new Ticker(){

                @Override
                public void onTick(long times) {
                    CacheManager.getInstance().clear();
                    lastTick = times;
                }

                @Override
                public void onFinish(long times) {
                }

            }.start(lastTick, 1 * 1000);
        }
        // Later pages cancel outstanding networkClient requests while loading; a first-page load
        // leaves them running.
        if (!isFirstPage && loading) {
            networkClient.cancelRequests();
        }
    }

    /**
     * 开启动态位置浮层
     */
    public void showPop(LifecycleOwner lifecycleOwner, BaseActivity activity) {
        // A fresh PopHelper is created on every call, so no state is carried from one overlay to
        // the next.
        PopHelper popHelper = new PopHelper();
        popHelper.show(lifecycleOwner, activity);
    }

    /**
     * 获取当前的筛选参数
     */
    private void updateSelectedKeys() {
        StringBuilder builder = new StringBuilder();
        // Joins the fieldName of each sort item held by SortDataManager with underscores: for
        // fields brand and price the result is brand_price, and for no items it is the empty
        // string.
        List<FilterValueWithField> items = SortDataManager.getInstance().getSortItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            builder.append(items.get(i).fieldName);
            if (i < size - 1) {
                builder.append("_");
            }
        }

        selectedKeys.set(builder.toString());
    }

}
