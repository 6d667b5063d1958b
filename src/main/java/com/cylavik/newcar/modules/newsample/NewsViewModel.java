/*
 * Turns a category string into a news load. loadCategory writes the string into queryTrigger, and
 * the LiveData returned by getNewsList maps each written value to the repository's Resource stream
 * for that category.
 */
package com.cylavik.newcar.modules.newsample;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.cylavik.newcar.network.model.NewsInfo;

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


    public LiveData<common.core.mvvm.viewmodel.Resource<List<NewsInfo>>> getNewsList() {
        // switchMap detaches the previous repository LiveData whenever queryTrigger changes, so
        // only the newest category's results reach the observer. Each call to getNewsList builds a
        // separate mapped LiveData.
        return Transformations.switchMap(queryTrigger, new androidx.arch.core.util.Function<String, LiveData<common.core.mvvm.viewmodel.Resource<List<NewsInfo>>>>() {
            @Override
            public LiveData<common.core.mvvm.viewmodel.Resource<List<NewsInfo>>> apply(String input) {
                return repository.loadNews(input);
            }
        });
    }

    public void loadCategory(final String category) {
        // setValue must run on the main thread. Writing the same category again, such as "top" on
        // refresh, still makes switchMap call apply and ask the repository once more.
        queryTrigger.setValue(category);
    }

}
