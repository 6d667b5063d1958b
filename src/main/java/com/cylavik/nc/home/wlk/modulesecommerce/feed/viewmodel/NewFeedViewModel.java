/*
 * Keeps the paging state for one feed section and starts its requests through the repository.
 * loadFeed sends the current page and section id, and results arrive through the repository's live
 * data from getFeedLiveData. The caller passes each result to applyFeedModel, which appends its
 * items and moves to the next page unless the last page was reached. Requests are tracked per
 * section id, so a new load for the same section disposes the earlier one. clearFeed starts over
 * from page 1 with no section (-1), and disposeAll cancels every tracked request.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.viewmodel;

import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.net.ECommercialFeedRepository;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***FEED的ViewModel***/
public class NewFeedViewModel implements IViewModel {
    private ECommercialFeedRepository repository;
    private List<FeedItemModel> feedItems;
    private FeedModel feedModel;
    private boolean loading;
    private boolean endReached;
    private int page = 1;
    private int sectionId;
    private Map<String, String> requestParams;
    /**
     * Outstanding request per section id; loadFeed keeps at most one entry for each section.
     */
    private SparseArray<Disposable> disposables = new SparseArray<>();

    public NewFeedViewModel() {
        feedModel = new FeedModel();
        sectionId = -1;
        feedItems = new ArrayList<>();
        requestParams = new HashMap<>();
        reset();
        repository = new ECommercialFeedRepository();
    }

    public List<FeedItemModel> getFeedItems() {
        return feedItems;
    }

    /**
     * Copies the paging fields into the held model instead of replacing it, so the object returned
     * by getFeedModel stays the same. Example: page is 1 and lastPage is false, so page becomes 2;
     * if lastPage is true, page stays 1 and endReached is set.
     */
    public void applyFeedModel(FeedModel feedModel) {
        this.feedModel.feedSection = feedModel.feedSection;
        this.feedModel.pageIndex = feedModel.pageIndex;
        this.feedModel.lastPage = feedModel.lastPage;
        this.feedModel.total = feedModel.total;
        // The section from the response replaces the current one, so the next loadFeed uses that
        // section.
        sectionId = feedModel.feedSection;
        if (feedModel.feedList != null) {
            feedItems.addAll(feedModel.feedList);
        }
        setEndReached(feedModel.lastPage);
        if (!endReached) {
            page++;
        }
        // The model's list becomes the accumulated list, so getFeedModel().feedList and
        // getFeedItems() refer to one list.
        this.feedModel.feedList = feedItems;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public MutableLiveData<Resource<HomeNetModuleData>> getFeedLiveData() {
        return repository.getFeedLiveData();
    }

    /**
     * The same parameter map is reused, so each call overwrites page and sectionId. This class
     * never clears loading again; callers reset it with setLoading(false) or reset.
     */
    public void loadFeed() {
        loading = true;
        requestParams.put("page", String.valueOf(page));
        requestParams.put("sectionId", String.valueOf(sectionId));

        if (disposables.get(sectionId) == null) {//当这个分类下没有请求时走接口
            disposables.put(sectionId, repository.loadFeed(requestParams));
        } else {
            //已有请求时先dispose原来的请求，再重新走接口
            Disposable disposable = disposables.get(sectionId);
            if (null != disposable) {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            // The old request is disposed before the new one is stored, so a late response for
            // this section cannot follow the new one.
            disposables.remove(sectionId);
            disposables.put(sectionId, repository.loadFeed(requestParams));
        }
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Resets only paging and flags; items and section are left as they are, unlike clearFeed.
     */
    public void reset() {
        page = 1;
        loading = false;
        endReached = false;
    }

    public void clearFeed() {
        reset();
        feedItems.clear();
        sectionId = -1;
    }

    public boolean isEndReached() {
        return endReached;
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    /**
     * 取消所有请求
     */
    public void disposeAll() {
        for (int i = 0; i < disposables.size(); i++) {
            Disposable disposable = disposables.valueAt(i);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }

    /**
     * Removes the current section's entry without disposing it.
     */
    public void removeRequest() {
        disposables.remove(sectionId);
    }
}
