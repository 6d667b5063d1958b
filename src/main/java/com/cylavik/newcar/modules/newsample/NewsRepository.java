package com.cylavik.newcar.modules.newsample;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.newcar.network.model.NewsInfo;

import common.core.mvvm.viewmodel.Resource;

import java.util.List;

/**
 * The news of one category, from the older ApiService, as a Resource.
 */
public class NewsRepository extends BaseNetworkModel {

    public NewsRepository(Application application) {
        super();
    }

    public LiveData<Resource<List<NewsInfo>>> loadNews(String category) {
        return enqueue(apiService.getNews(category), new MutableLiveData<Resource<List<NewsInfo>>>());
    }
}
