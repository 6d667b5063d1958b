/*
 * Uses the same trigger pattern over plain lists. loadCategory stores a category in queryTrigger,
 * and getNewsList switches to the repository's LiveData for that category.
 */
package com.cylavik.newcar.modules.sample;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

public class NewsViewModel extends AndroidViewModel {
    private static final MutableLiveData<Object> clearSignal = new MutableLiveData<>();
    NewsRepository repository;

    public NewsViewModel(Application application) {
        super(application);
        clearSignal.setValue(null);
        queryTrigger = new MutableLiveData<>();
        repository = new NewsRepository(application);
    }

    final MutableLiveData<String> queryTrigger;


    public LiveData<List<NewsItem>> getNewsList() {
        // Only the newest category's source stays attached, so values that an earlier load emits
        // later are ignored. Each call returns a new mapped LiveData.
        return Transformations.switchMap(queryTrigger, new androidx.arch.core.util.Function<String, LiveData<List<NewsItem>>>() {
            @Override
            public LiveData<List<NewsItem>> apply(String input) {
                return repository.loadNews(input);
            }
        });
    }

    public void loadCategory(final String category) {
        // Must be called on the main thread. Setting the same value again still runs apply and
        // asks the repository for another load.
        queryTrigger.setValue(category);
    }

}
