/*
 * Holds the feedback form's observable state for data binding and sends submissions to a
 * FeedBackRepository. The view model creates its own repository, one per instance.
 */
package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.nc.mine.feedback.model.FeedBackRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class FeedBackViewModel extends AndroidViewModel {

    private FeedBackRepository repository;

    /**
     * The flags start false and the content starts null; no code in this class changes them, so
     * the bound screen has to keep them up to date.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<String> feedbackContent = new ObservableField<>();
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public ObservableBoolean showError = new ObservableBoolean(false);

    public FeedBackViewModel(Application application) {
        super(application);
        repository = new FeedBackRepository();
    }

    /**
     * Hands out the repository's own LiveData; submitFeedBack returns submitFeedback's result
     * directly.
     */
    public MutableLiveData<Resource<CommonModel>> getFeedBackResult() {
        return repository.getResultLiveData();
    }

    public LiveData<Resource<CommonModel>> submitFeedBack(String msg, String phone) {
        // The arguments reach submitFeedback in the order phone, then msg, and the liveData field
        // of the returned object is what the caller gets.
        return repository.submitFeedback(phone, msg).liveData;
    }
}
