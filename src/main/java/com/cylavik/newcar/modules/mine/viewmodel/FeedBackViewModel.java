package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.h;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.newcar.modules.mine.repository.FeedBackRepository;
import com.cylavik.newcar.network.model.CommonModel;

import common.mvvm.model.Resource;

/**
 * Feedback form state; requests go through a FeedBackRepository built from the application.
 */
public class FeedBackViewModel extends AndroidViewModel {

    private FeedBackRepository repository;

    /**
     * All flags start false and feedbackContent starts null.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<String> feedbackContent = new ObservableField<>();
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public ObservableBoolean showError = new ObservableBoolean(false);

    public FeedBackViewModel(Application application) {
        super(application);
        repository = new FeedBackRepository(application);
    }

    /**
     * Hands out the repository's own LiveData; submitFeedBack returns requestFeedBack's result
     * directly.
     */
    public h<Resource<CommonModel>> getFeedBackResult() {
        return repository.getFeedBackLiveData();
    }

    public LiveData<Resource<CommonModel>> submitFeedBack(String msg, String phone) {
        return repository.requestFeedBack(msg, phone);
    }
}
