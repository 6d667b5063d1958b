package com.cylavik.newcar.modules.sample;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.BaseNetworkModel;

import common.core.network.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sample news of one category, from the older ApiService. A failed or refused request gives
 * null.
 */
public class NewsRepository extends BaseNetworkModel {

    public NewsRepository(Application application) {
        super();
    }

    public LiveData<List<NewsItem>> loadNews(String category) {
        final MutableLiveData<List<NewsItem>> liveData = new MutableLiveData<>();
        apiService.getNewsItems(category).enqueue(new Callback<Model<List<NewsItem>>>() {
            @Override
            public void onResponse(Call<Model<List<NewsItem>>> call, Response<Model<List<NewsItem>>> response) {
                Model<List<NewsItem>> model = response.body();
                liveData.setValue(model != null && model.code == Model.CODE_SUCCESS ? model.data : null);
            }

            @Override
            public void onFailure(Call<Model<List<NewsItem>>> call, Throwable t) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }
}
