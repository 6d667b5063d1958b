package com.cylavik.newcar.modules.sample;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.h;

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
     * Each value queryTrigger emits goes to repository.loadNews. switchMap drops the previous
     * result, so only the latest category is delivered.
     */
    public LiveData<List<NewsItem>> getNewsList() {
        return Transformations.switchMap(queryTrigger, new android.arch.core.util.Function<String, LiveData<List<NewsItem>>>() {
            @Override
            public LiveData<List<NewsItem>> apply(String input) {
                return repository.loadNews(input);
            }
        });
    }

    public void loadCategory(final String category) {
        queryTrigger.a(category);
    }

}
