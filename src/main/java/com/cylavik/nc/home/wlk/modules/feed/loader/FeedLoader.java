/*
 * Keeps one shared paging state for the home feed: the last loaded page number, a loading-more
 * flag, a last-page flag and a map of in-flight subscriptions keyed by page. `init` stores the
 * view model and subscribes an observer to its repository load-status LiveData, tied to the given
 * context's lifecycle. Each non-null status from that LiveData is passed to the registered
 * listener. `loadNextPage` asks the view model to subscribe for page + 1, and `onFeedLoaded`
 * advances the page once a result arrives. `init` must run before any method that reads the view
 * model.
 */
package com.cylavik.nc.home.wlk.modules.feed.loader;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.util.SparseArray;

import com.cylavik.nc.home.wlk.WLKHomeTopViewModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedListModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedLoader implements ViewModelMarker {

    /**
     * The nested holder class is only initialised on the first `getInstance` call, so the single
     * instance is created lazily, and class initialisation guarantees it is created only once.
     */
    private static final class InstanceHolder {
        private static final FeedLoader INSTANCE = new FeedLoader();
    }

    /**
     * Number of the last page already loaded; the page being requested is always this plus one.
     */
    private int page = 1;
    private boolean loadingMore;
    /**
     * Maps a page number to the subscription returned by the view model for that page.
     */
    private SparseArray<Disposable> requests = new SparseArray<>();
    private boolean lastPage;

    private WLKHomeTopViewModel viewModel;
    private FeedListModel feedModel;
    private FeedListener listener;
    private ChangeObserver observer;

    /**
     * The observer is created once here, so every `init` call registers the same object.
     */
    private FeedLoader() {
        reset();
        observer = new ChangeObserver();
    }

    public static FeedLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public FeedListModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(FeedListModel feedModel) {
        this.feedModel = feedModel;
    }

    /**
     * The context must implement `LifecycleOwner`, otherwise the cast in `observe` throws a
     * `ClassCastException`.
     */
    public void init(Context context, WLKHomeTopViewModel viewModel) {
        this.viewModel = viewModel;
        observe(context, observer);
    }

    /**
     * 加载下一页，同一页已有请求时先取消旧请求
     */
    public void loadNextPage() {
        loadingMore = true;
        // With page 1, the request is keyed 2. Calling again before `onFeedLoaded` reuses key 2,
        // so the earlier page-2 subscription is disposed and replaced.
        int next = page + 1;
        if (requests.get(next) == null) {
            requests.put(next, viewModel.subscribeTimer(next));
        } else {
            Disposable disposable = requests.get(next);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            requests.remove(next);
            requests.put(next, viewModel.subscribeTimer(next));
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void reset() {
        this.page = 1;
        this.loadingMore = false;
        this.lastPage = false;
    }

    /**
     * The page advances only for a non-last page. From page 1, a result with `lastPage` false
     * moves it to 2; a result with `lastPage` true leaves it at 1. A null model changes nothing.
     */
    public void onFeedLoaded(FeedListModel model) {
        if (model != null) {
            lastPage = model.lastPage;
            if (!lastPage) {
                page += 1;
            }
        }
    }

    /**
     * 清空缓存数据
     */
    public void clearState() {
        setFeedModel(null);
        reset();
    }

    public boolean isLastPage() {
        return lastPage;
    }

    private MutableLiveData<LoadResult> getLiveData() {
        return viewModel.getRepositoryItems().getLoadStatus();
    }

    private void observe(Context context, Observer<LoadResult> observer) {
        getLiveData().observe((LifecycleOwner) context, observer);
    }

    public List<ListItem> getFeedList() {
        return viewModel.getRepositoryItems().getItems();
    }

    /**
     * 取消所有未完成的请求
     */
    public void cancelAllRequests() {
        // Every tracked subscription still active is disposed before the map is emptied.
        for (int i = 0; i < requests.size(); i++) {
            Disposable disposable = requests.valueAt(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        requests.clear();
    }

    public void cancelCurrentRequest() {
        // This drops the entry keyed by the current page without disposing its subscription.
        requests.remove(page);
    }

    public void setListener(FeedListener listener) {
        // Only one listener is held at a time, so setting a new one replaces the previous one.
        clearListener();
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface FeedListener {
        void onResult(LoadResult result);
    }

    private void dispatchResult(LoadResult result) {
        // A listener must be set before any status arrives, since it is called directly here.
        listener.onResult(result);
    }

    class ChangeObserver implements Observer {

        @Override
        public void onChanged(Object status) {
            forward((LoadResult) status);
        }

        public void forward(LoadResult status) {
            // Null statuses from the LiveData are ignored.
            if (status == null) return;
            dispatchResult(status);
        }
    }
}
