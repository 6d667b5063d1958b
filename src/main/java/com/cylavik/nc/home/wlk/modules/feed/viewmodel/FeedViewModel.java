/*
 * Tracks paging for a feed list and relays loaded feed pages to one listener. There are two
 * independent instances, picked by a flag, and each has its own page counter, end flag and request
 * map. bind must run first: it stores the home view model that loadNextPage asks for pages, and it
 * subscribes FeedObserve to that view model's result LiveData. Results flow from that LiveData
 * through FeedObserve and dispatchResult to the FeedBackListener, while updatePaging advances the
 * page counter from each result's lastPage flag.
 */
package com.cylavik.nc.home.wlk.modules.feed.viewmodel;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.home.wlk.WLKHomePageViewModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.components.IViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedViewModel implements IViewModel {

    private FeedModel feedModel;
    private WLKHomePageViewModel homeViewModel;
    private FeedObserve observer;

    private boolean loading;
    private boolean isEnd;
    /**
     * Number of the last page counted by updatePaging; the next request asks for page + 1.
     */
    private int page = 1;

    /**
     * Pending page requests keyed by page number, so a repeated request for the same page can
     * dispose the earlier one.
     */
    private SparseArray<Disposable> requests = new SparseArray<>();
    private FeedBackListener feedBackListener;

    private static final class SingletonHolder {
        private static final FeedViewModel defaultInstance = new FeedViewModel();
        private static final FeedViewModel secondInstance = new FeedViewModel();
    }

    /**
     * true gives the second instance and false the default one; the two never share state.
     */
    public static FeedViewModel getInstance(boolean needSecond){
        if (needSecond){
            return SingletonHolder.secondInstance;
        }
        return SingletonHolder.defaultInstance;
    }

    private FeedViewModel() {
        resetState();
        observer = new FeedObserve();
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    /**
     * context must be a LifecycleOwner or the cast in observeResult fails; LiveData ends the
     * subscription when that owner is destroyed.
     */
    public void bind(Context context, WLKHomePageViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        observeResult(context,  observer);
    }

    /**
     * Requests page + 1 without moving page: at page 1 it asks for page 2, and page only becomes 2
     * once updatePaging sees a result that is not the last.
     */
    public void loadNextPage() {
        loading = true;
        int nextPage = page + 1;
        if (requests.get(nextPage) == null) {
            Disposable disposable = homeViewModel.requestPage(nextPage);
            requests.put(nextPage, disposable);
        } else {
            Disposable disposable = requests.get(nextPage);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            requests.remove(nextPage);
            disposable = homeViewModel.requestPage(nextPage);
            requests.put(nextPage, disposable);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * 重置状态
     */
    public void resetState() {
        page = 1;
        loading = false;
        isEnd = false;
    }

    /**
     * A null result leaves everything unchanged; on the last page isEnd turns true and page stays
     * put, so loadNextPage would ask for the same page number again.
     */
    public void updatePaging(FeedModel resultModel) {
        if (resultModel != null) {
            isEnd = resultModel.lastPage;
            if (!isEnd) {
                page += 1;
            }
        }
    }

    public void release() {
        setFeedModel(null);
        resetState();
    }

    public boolean isEnd() {
        return isEnd;
    }

    private LiveData<NetResult> getResultLiveData() {
        // The repository signals a loaded feed page (interface order 4) here.
        return homeViewModel.getNetItems().getSecondScreenLiveData();
    }

    private void observeResult(Context context, Observer<NetResult> observer) {
        getResultLiveData().observe((LifecycleOwner) context, observer);
    }

    public List<BaseHomeItemModel> getItems() {
        // The modules converted from the last loaded feed page.
        return homeViewModel.getNetItems().getScreenItems();
    }

    /**
     * Disposes every stored request still running and empties the map, so the next loadNextPage
     * starts a new request for its page.
     */
    public void cancelRequests() {
        for (int i = 0; i < requests.size(); i++) {
            Disposable currentTask = requests.valueAt(i);
            if (currentTask != null && !currentTask.isDisposed()) {
                currentTask.dispose();
            }
        }
        requests.clear();
    }

    public void cancelCurrentRequest() {
        requests.remove(page);
    }

    /**
     * Only one listener is held, and a new one replaces the old.
     */
    public void setFeedBackListener(FeedBackListener feedBackListener){
        clearFeedBackListener();
        this.feedBackListener = feedBackListener;
    }
    public void clearFeedBackListener(){
        this.feedBackListener = null;
    }

    private void dispatchResult(NetResult netResult){
        // A page result still held from an earlier binding arrives before the listener is set.
        if (feedBackListener == null) {
            return;
        }
        feedBackListener.onResult(netResult);
    }

    public interface FeedBackListener{
        void onResult(NetResult result);
    }

    class FeedObserve implements Observer<NetResult>{

        @Override
        public void onChanged(NetResult netResult) {
            handleResult(netResult);
        }

        /**
         * Null results are dropped before they reach the listener.
         */
        public void handleResult(NetResult netResult) {
            if (netResult == null){
                return;
            }
            dispatchResult(netResult);
        }
    }
}
