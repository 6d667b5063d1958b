/*
 * Base view model holding a mutable list of ListItem entries and a LiveData for one value of type
 * T, plus start, stop and refresh hooks subclasses may override.
 */
package common.core.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModel<T> implements ItemsProvider {
    protected final List<ListItem> items = new ArrayList<>();
    public final MutableLiveData<T> liveData = new MutableLiveData<>();
    protected final LifecycleOwner lifecycleOwner;

    public LiveData<T> getLiveData() {
        return liveData;
    }
    public BaseViewModel(LifecycleOwner lifecycleManager) {
        this.lifecycleOwner = lifecycleManager;
    }

    /**
     * Returns the backing list itself, so callers' edits change this view model's items.
     */
    public List<ListItem> getItems() {
        return items;
    }

    /**
     * Null leaves the list empty; passing getItems() itself empties it before the copy.
     */
    public void setItems(List<? extends ListItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }
    /**
     * 是否可以刷新，默认可以
     */
    public boolean canRefresh() {
        return true;
    }
}
