/*
 * Drives paged loading of a video list. Callers start with loadPage or loadNextPage, and the
 * repository fetches the page. The repository's LiveData is observed with the lifecycle owner
 * given at construction and feeds handleResource. handleResource publishes a VideoListResult to
 * resultLiveData and sets the status code on statusModel. requestKey, requestedPage and loadedPage
 * carry the paging state from a request to its response, and submitClue forwards a clue to the
 * owning fragment's EnquiryViewModel.
 */
package com.cylavik.nc.detail.modules.videolist.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.modules.videolist.model.entity.VideoListRepository;
import com.cylavik.nc.detail.modules.videolist.model.entity.VideoListResult;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.widegt.bottombarnew.viewmodel.EnquiryViewModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class VideoListViewModel implements IViewModel {

    public StatusObservableModel statusModel = new StatusObservableModel();

    private MutableLiveData<VideoListResult> resultLiveData;
    private String requestKey;
    private int requestedPage;
    private int loadedPage;

    private LifecycleOwner lifecycleOwner;
    private VideoListRepository repository;

    public VideoListViewModel(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        this.resultLiveData = new MutableLiveData<>();
        this.repository = new VideoListRepository();
        observeRepository();
    }

    public MutableLiveData<VideoListResult> getResultLiveData() {
        return resultLiveData;
    }

    public void loadPage(String key, int page) {
        // The status is set to 1 before the request; handleResource later replaces it with 0 on
        // data, or with 2 on end or error.
        statusModel.mStatus.set(1);
        clearRequestKey();
        requestPage(key, page);
    }

    public void requestPage(String key, int page) {
        this.requestKey = key;
        this.requestedPage = page;
        repository.requestVideoList(key, page);
    }

    /**
     * Builds on loadedPage, which moves only when a response succeeds, so a failed page is asked
     * for again: with loadedPage 2, a failed request for page 3 leaves the next call asking for
     * page 3 again.
     */
    public void loadNextPage() {
        requestPage(requestKey, loadedPage + 1);
    }

    private void observeRepository() {
        // Without an owner nothing is observed, so responses never reach resultLiveData or
        // statusModel.
        if(lifecycleOwner == null) {
            return;
        }
        repository.getLiveData().observe(lifecycleOwner, res -> onResourceChanged(res));
    }

    private void onResourceChanged(Resource<VideoListPageModel> resource) {
        handleResource(resource);
    }

    private void handleResource(Resource<VideoListPageModel> resource) {
        if(resource == null) {
            resultLiveData.setValue(VideoListResult.error(2, "returned resource == null."));
            statusModel.mStatus.set(2);
            return;
        }
        if(resource.isSuccessful()) {
            VideoListPageModel pageModel = resource.data;
            // A successful response with no data still counts as loaded and is published as the
            // end of the list.
            loadedPage = requestedPage;
            if(pageModel == null) {
                resultLiveData.setValue(VideoListResult.end());
                statusModel.mStatus.set(2);
            } else {
                resultLiveData.setValue(VideoListResult.success(pageModel));
                statusModel.mStatus.set(0);
            }
        } else {
            resultLiveData.setValue(VideoListResult.error(resource.code, resource.message));
            statusModel.mStatus.set(2);
        }
    }

    private void clearRequestKey() {
        requestKey = "";
    }

    public void submitClue(String clueType) {
        if(clueType == null) {
            clueType = "";
        }
        // Only a VideoListFragment owner exposes an EnquiryViewModel; with any other owner this
        // method does nothing.
        if(lifecycleOwner instanceof VideoListFragment) {
            EnquiryViewModel enquiryViewModel = ((VideoListFragment) lifecycleOwner).getEnquiryViewModel();
            if(enquiryViewModel != null) {
                enquiryViewModel.submitBtnCluePlatform(clueType, false);
            }
        }
    }
}
