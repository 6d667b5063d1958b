package com.cylavik.newcar.modules.newsample;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.h;

import com.cylavik.newcar.network.model.NewsInfo;

import java.util.List;

public class NewsViewModel extends AndroidViewModel {
    private static final h<Object> clearSignal = new h<>();
    NewsRepository repository;

    public NewsViewModel(Application application) {
        super(application);
        clearSignal.a(null);
        queryTrigger = new h<>();
        repository = new NewsRepository(application);
    }

    final h<String> queryTrigger;


    /**
     * Each value queryTrigger emits goes to repository.loadNews. switchMap then stops following
     * the previous result, so only the latest category reaches observers.
     */
    public LiveData<common.mvvm.model.Resource<List<NewsInfo>>> getNewsList() {
        return Transformations.switchMap(queryTrigger, new android.arch.core.util.Function<String, LiveData<common.mvvm.model.Resource<List<NewsInfo>>>>() {
            @Override
            public LiveData<common.mvvm.model.Resource<List<NewsInfo>>> apply(String input) {
                return repository.loadNews(input);
            }
        });
    }

    public void loadCategory(final String category) {
        queryTrigger.a(category);
    }

}
