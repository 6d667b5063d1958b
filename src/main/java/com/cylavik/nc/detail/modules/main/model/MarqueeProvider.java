/*
 * Fills the detail page's marquee prompt with 20 generated lines, then publishes the Misc through
 * the given LiveData. Each line is a random city name, a random phone prefix from a fixed list, a
 * masked middle and four random digits. City names come from the city list endpoint on first use
 * and are kept in a static list shared by every instance, which later calls reuse. A failure
 * anywhere in the chain still publishes the Misc, without a new prompt.
 */
package com.cylavik.nc.detail.modules.main.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.DetailCityModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.base.LiveDataUtils;
import com.cylavik.nc.dynamicmodule.network.ApiException;
import com.cylavik.nc.dynamicmodule.network.FrowableTransformUtil;
import com.cylavik.nc.dynamicmodule.network.TagResource;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.Call;

/**
 * 跑马灯数据提供者
 *
 */
public class MarqueeProvider extends DetailRetrofitRepository {

    /**
     * Static cache filled by extractCityNames and replaced on each fetch. An empty list means it
     * is not loaded yet or the last fetch returned no names; either way, the next load requests
     * the list again.
     */
    private static List<String> cityNames = new ArrayList<>();


    // 常用的手机号前缀
    private static final String[] PHONE_PREFIXES = {"139", "138", "137", "136", "135", "134", "159", "158", "157", "150", "130", "131", "132", "156", "155", "186", "185", "145", "176", "133", "153", "189", "180", "181", "177"};

    /**
     * Returns null and starts nothing when liveData, misc or its marquee is null. Otherwise the
     * caller owns the returned Disposable.
     */
    public Disposable loadMarquee(final MutableLiveData<Resource<Misc>> liveData, final Misc misc) {
        if (liveData != null && misc != null && misc.getMarquee() != null) {
            // 有缓存的城市列表时直接使用, 否则先请求城市列表
            return Flowable.just(cityNames)
                    .flatMap((Function<List, Publisher<List<String>>>) this::selectSource)
                    .map(MarqueeProvider::buildMarqueeTexts)
                    .subscribe(rollingTexts -> setMarqueePrompt(misc, liveData, rollingTexts),
                            throwable -> onMarqueeError(liveData, misc, throwable));
        }
        return null;
    }

    private Publisher selectSource(List list) throws Exception {
        // The emitted list is ignored; only the static cache decides whether to fetch or reuse.
        return cityNames.size() == 0 ? fetchCityNames() : cachedCityNames();
    }

    private static List buildMarqueeTexts(List citys) throws Exception {
        List<String> rollingTexts = new ArrayList<>();
        StringBuilder nameAndPhone = new StringBuilder();
        if (citys.size() > 0) {
            for (int i = 0; i < 20; i++) { // 循环20条数据
                // Indices come from floor(random × size), so they always stay in range: with 5
                // cities, random 0.99 gives index 4. For the last four digits, random 0.5 gives
                // 0.5 × 9000 + 1000 = 5500.
                int cityIndex = (int) (Math.random() * citys.size());
                int prefixIndex = (int) (Math.random() * PHONE_PREFIXES.length);
                nameAndPhone.append(citys.get(cityIndex)).append(" ").append(PHONE_PREFIXES[prefixIndex])
                        .append("****").append((int) (Math.random() * 9000 + 1000));

                //1000-9999的随机数,用于补齐手机号后4位
                nameAndPhone.append(" ").append("刚刚咨询过");
                rollingTexts.add(nameAndPhone.toString());
                // Resets the reused builder so that each line starts empty.
                nameAndPhone.setLength(0);
            }
        }
        return rollingTexts;
    }

    private static void setMarqueePrompt(Misc misc, MutableLiveData liveData, List rollingTexts) throws Exception {
        // An empty list (no cities) leaves both misc and liveData untouched, so nothing is posted.
        if (rollingTexts.size() > 0) {
            misc.getMarquee().setPrompt(rollingTexts);
            LiveDataUtils.setValueSafely(liveData, Resource.success(misc));
        }
    }

    private static void onMarqueeError(MutableLiveData liveData, Misc misc, Throwable throwable) throws Exception {
        LiveDataUtils.setValueSafely(liveData, Resource.success(misc));
    }

    private Call<Model<DetailCityModel>> createCityCall() {
        return detailApiService.getCityList(0, 0, 0);
    }

    private Flowable<List<String>> fetchCityNames() {
        Flowable<TagResource<DetailCityModel>> source = FrowableTransformUtil.create(createCityCall(), 0);
        return source.map((Function<? super TagResource<DetailCityModel>, ? extends DetailCityModel>) MarqueeProvider::extractCityModel)
                     .map((Function<? super DetailCityModel, ? extends List<String>>) MarqueeProvider::extractCityNames);
    }

    private static DetailCityModel extractCityModel(TagResource<DetailCityModel> cityResource) throws Exception {
        if (cityResource == null || cityResource.code != 0 || cityResource.data == null) {
            // Thrown for a null resource, a nonzero code or missing data; it ends the chain in
            // onMarqueeError.
            throw new ApiException();
        }
        return cityResource.data;
    }

    private static List extractCityNames(DetailCityModel cityModel) throws Exception {
        List<String> cityNames = new ArrayList<>();
        if (cityModel.mList != null) {
            for (int i = 0; i < cityModel.mList.size(); i++) {
                DetailCityModel.ListBean listBean = cityModel.mList.get(i);
                if (listBean.mCitys != null) {
                    for (int j = 0; j < listBean.mCitys.size(); j++) {
                        cityNames.add(listBean.mCitys.get(j).mName);
                    }
                }
            }
        }
        // Replaces the cache with the new names, duplicates included, and returns the local list.
        MarqueeProvider.cityNames.clear();
        MarqueeProvider.cityNames.addAll(cityNames);
        return cityNames;
    }

    private Flowable<List<String>> cachedCityNames() {
        return Flowable.just(cityNames);
    }
}
