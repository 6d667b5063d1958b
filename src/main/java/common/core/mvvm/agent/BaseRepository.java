/*
 * Abstract repository that keeps a list of item models and a LiveData of T, bound to a lifecycle
 * owner given at construction. Subclasses fill the list through replaceItems and publish values
 * through liveData. onLoad and onRelease are empty hooks, and isReady returns true unless it is
 * overridden.
 */
package common.core.mvvm.agent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 数据仓库基类
 *
 */
public abstract class BaseRepository<T> implements IRepository {
    //列表数据
    protected final List<BaseHomeItemModel> items = new ArrayList<>();
    protected final MutableLiveData<T> liveData;
    //生命周期回调
    protected final LifecycleOwner lifecycleOwner;
    public BaseFragment fragment;

    public BaseRepository(LifecycleOwner lifecycleOwner) {
        this.liveData = new MutableLiveData<>();
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Returned as LiveData so that outside code can observe values but cannot post them; only
     * subclasses write through liveData.
     */
    public LiveData<T> getLiveData() {
        return liveData;
    }

    public List<BaseHomeItemModel> getItems() {
        return items;
    }

    /**
     * Clears the list first, so a null argument leaves it empty instead of keeping the old items.
     */
    protected void replaceItems(List<? extends BaseHomeItemModel> homeItemModels) {
        this.items.clear();
        if (homeItemModels != null) {
            this.items.addAll(homeItemModels);
        }
    }

    /**
     * 界面加载完成回调
     */
    public void onLoad() {

    }

    /**
     * 界面销毁回调
     */
    public void onRelease(){

    }

    /**
     * 判断是否所有的列表item都加载完成，默认true
     */
    public boolean isReady() {
        return true;
    }
}
