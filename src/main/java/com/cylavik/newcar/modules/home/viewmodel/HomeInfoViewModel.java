/*
 * Feeds the home page from five repositories. Quick select, banners and CMS data are each exposed
 * as a switchMap over the shared categoryTrigger. Because setCategory, setCityId and setChannel
 * all write into that one trigger, calling any of them refetches all three. The home car list uses
 * its own carListTrigger, whose value becomes the request parameter. Common data bypasses triggers
 * and comes straight from its repository. Each getter builds a fresh LiveData, so an observer
 * should obtain it once and keep it.
 */
package com.cylavik.newcar.modules.home.viewmodel;

import android.app.Application;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import android.databinding.ObservableBoolean;

import com.cylavik.newcar.modules.home.repository.BannerRepository;
import com.cylavik.newcar.modules.home.repository.CmsRepository;
import com.cylavik.newcar.modules.home.repository.CommonRepository;
import com.cylavik.newcar.modules.home.repository.HomeCarListRepository;
import com.cylavik.newcar.modules.home.repository.QuickSelectRepository;
import com.cylavik.newcar.modules.list.viewmodel.ListFilterState;
import com.cylavik.newcar.network.model.BannerModel;
import com.cylavik.newcar.network.model.CmsModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.HomeCarListModel;
import com.cylavik.newcar.network.model.QuickSelectModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * 首页信息仓管类
 */

public class HomeInfoViewModel extends AndroidViewModel {
    public ListFilterState listViewModel = new ListFilterState();

    /**
     * Public flags for data binding; both start false and nothing in this class changes them.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableBoolean error = new ObservableBoolean(false);

    /**
     * Setting a value on either trigger is what starts a request in the matching switchMap;
     * LiveData.setValue must be called on the main thread.
     */
    final MutableLiveData<String> carListTrigger = new MutableLiveData<>();
    final MutableLiveData<String> categoryTrigger = new MutableLiveData<>();

    private QuickSelectRepository quickSelectRepository;
    private HomeCarListRepository carListRepository;
    private CommonRepository commonRepository;
    private CmsRepository cmsRepository;
    private BannerRepository bannerRepository;

    private String sourceTag;

    public HomeInfoViewModel(Application app) {
        super(app);
        bannerRepository = new BannerRepository(app);
        quickSelectRepository = new QuickSelectRepository(app);
        carListRepository = new HomeCarListRepository(app);
        commonRepository = new CommonRepository(app);
        cmsRepository = new CmsRepository(app);
    }

    /**
     * 获取首页快速选车
     */
    public LiveData<Resource<QuickSelectModel>> getQuickSelect() {
        return Transformations.switchMap(categoryTrigger, new Function<String, LiveData<Resource<QuickSelectModel>>>() {
            @Override
            public LiveData<Resource<QuickSelectModel>> apply(String input) {
                // The trigger value is not passed on here: a new value only signals that the
                // repository should be asked again, and switchMap then drops the previous source.
                return quickSelectRepository.getQuickSelect();
            }
        });
    }

    public void setCategory(String cityId) {
        categoryTrigger.setValue(cityId);
    }

    public LiveData<Resource<BannerModel>> getBanners() {
        return Transformations.switchMap(categoryTrigger, new Function<String, LiveData<Resource<BannerModel>>>() {
            @Override
            public LiveData<Resource<BannerModel>> apply(String input) {
                return bannerRepository.getBanners();
            }
        });
    }

    public void setCityId(String cityId) {
        categoryTrigger.setValue(cityId);
    }

    public void setChannel(String channel) {
        categoryTrigger.setValue(channel);
    }

    /**
     * 异步请求CMS数据
     */
    public LiveData<Resource<CmsModel>> getCms(final String cmsKey) {
        return Transformations.switchMap(categoryTrigger, new Function<String, LiveData<Resource<CmsModel>>>() {
            @Override
            public LiveData<Resource<CmsModel>> apply(String input) {
                // cmsKey is captured when getCms is called, so every refetch uses that same key; a
                // different key needs another getCms call.
                return cmsRepository.getCms(cmsKey);
            }
        });
    }

    /**
     * 异步获取首页车源列表
     */
    public LiveData<Resource<HomeCarListModel>> getHomeCarList() {
        return Transformations.switchMap(carListTrigger, new Function<String, LiveData<Resource<HomeCarListModel>>>() {
            @Override
            public LiveData<Resource<HomeCarListModel>> apply(String input) {
                // Here the trigger value is the request itself: loadCarList("p", tag) ends up
                // calling getHomeCarList("p").
                return carListRepository.getHomeCarList(input);
            }
        });
    }

    public void loadCarList(String params, String sourceTag) {
        this.sourceTag = sourceTag;
        carListTrigger.setValue(params);
    }

    /**
     * 异步请求通用数据
     */
    public LiveData<Resource<CommonModel>> getCommonData(String key) {
        // Unlike the getters above, this returns the repository's LiveData directly with no
        // trigger in between, so it does not refetch when the category changes.
        return commonRepository.getCommonData(key);
    }

    public MutableLiveData<Resource<CommonModel>> getCommonMutable() {
        return commonRepository.getCommonMutable();
    }


}
