/*
 * Fills the marquee of a Misc with twenty generated one-line prompts and publishes the Misc
 * through a LiveData. loadMarquee first gets a list of city names. These come from a static cache,
 * or, when the cache is empty, from the city-list request, whose groups are flattened into names
 * that also refill the cache. Each prompt joins a random city, a random prefix from phonePrefixes,
 * four asterisks, a random four-digit number and a fixed suffix. On failure the Misc is still
 * posted as success, but nothing is posted when no prompts were built.
 */
package com.cylavik.nc.detail.modules.main.provider;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.model.DetailCityModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.base.MainThreadValues;
import com.cylavik.nc.dynamicmodule.network.ApiException;
import com.cylavik.nc.dynamicmodule.network.ApiObservables;
import com.cylavik.nc.dynamicmodule.network.ApiResource;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.Model;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.Call;

public class MarqueeRepository extends com.cylavik.nc.detail.network.DetailRepository {

    /**
     * Static, so names fetched by one instance serve every MarqueeRepository in the process; an
     * empty list is treated as not yet loaded.
     */
    private static List<String> cityNames = new ArrayList<>();

    // 手机号前三位
    private static final String[] phonePrefixes = new String[]{
            "139",
            "138",
            "137",
            "136",
            "135",
            "134",
            "159",
            "158",
            "157",
            "150",
            "130",
            "131",
            "132",
            "156",
            "155",
            "186",
            "185",
            "145",
            "176",
            "133",
            "153",
            "189",
            "180",
            "181",
            "177",
    };

    /**
     * Returns null and does nothing when liveData, misc or its marquee is null; otherwise it
     * returns the subscription's Disposable.
     */
    public Disposable loadMarquee(final MutableLiveData<Resource<Misc>> liveData, final Misc misc) {
        if (liveData == null || misc == null || misc.getMarquee() == null) {
            return null;
        }
        Disposable disposable;

        Flowable<List<String>> observable = Flowable.just(cityNames)
                .flatMap(new Function<List<String>, Publisher<List<String>>>() {
                    @Override
                    public Publisher<List<String>> apply(List<String> strings) throws Exception {
                        // A cache that is still empty, including after a fetch that produced no
                        // names, sends the next load back to the network.
                        if (cityNames.size() == 0) {
                            return fetchCityNames();
                        } else {
                            return cachedCityNames();
                        }
                    }
                })
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> cityNames) throws Exception {
                        List<String> carBuyMarquees = new ArrayList<>();
                        StringBuilder builder = new StringBuilder();
                        if (cityNames.size() > 0) {
                            // Twenty prompts are built per load with one builder, which
                            // setLength(0) empties after each prompt.
                            for (int i = 0;i < 20;i ++) {
                                // 开头
                                int head = (int) ((double) cityNames.size() * (Math.random()));
                                builder.append(cityNames.get(head));
                                builder.append(" ");
                                // 中间部分
                                int middle = (int) ((double) phonePrefixes.length * (Math.random()));
                                builder.append(phonePrefixes[middle]);
                                builder.append("****");
                                // 尾部
                                int end = (int) (Math.random() * 9000 + 1000);
                                builder.append(end);
                                builder.append(" ");
                                builder.append("刚刚咨询过");
                                carBuyMarquees.add(builder.toString());
                                builder.setLength(0);
                            }

                        }
                        return carBuyMarquees;
                    }
                });

        disposable = observable.subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> carBuyMarquees) throws Exception {
                // An empty list, produced when no city names are available, posts nothing, so
                // observers keep their previous value.
                if (carBuyMarquees.size() > 0) {
                    misc.getMarquee().setPrompt(carBuyMarquees);
                    MainThreadValues.setValue(liveData, Resource.success(misc));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any error, including the ApiException from fetchCityNames, still posts the Misc
                // as success, with its marquee prompts left as they were.
                MainThreadValues.setValue(liveData, Resource.success(misc));
            }
        });

        return disposable;
    }

    private Call<Model<DetailCityModel>> buildCityRequest() {
        return detailService.getCityList(0, 0, 0);
    }

    private Flowable<List<String>> fetchCityNames() {
        return ApiObservables.toObservable(buildCityRequest(), 0)
                .map(new Function<ApiResource<DetailCityModel>, DetailCityModel>() {
                    @Override
                    public DetailCityModel apply(ApiResource<DetailCityModel> model) throws Exception {
                        DetailCityModel data;
                        // A missing response, a non-zero code or missing data becomes an
                        // ApiException, which ends the stream in loadMarquee's error handler.
                        if (model == null || model.code != 0 || model.data == null) {
                            throw new ApiException();
                        }
                        data = model.data;
                        return data;
                    }
                })
                .map(new Function<DetailCityModel, List<String>>() {
                    @Override
                    public List<String> apply(DetailCityModel detailCityModel) throws Exception {
                        // Flattens each group's cities into one list of names in response order,
                        // skipping groups whose city list is null.
                        List<String> cityNames = new ArrayList<>();
                        if (detailCityModel.mList != null) {
                            for (int i = 0; i < detailCityModel.mList.size(); i++) {
                                DetailCityModel.ListBean cityBean = detailCityModel.mList.get(i);
                                if (cityBean.mCitys != null) {
                                    for (int j = 0; j < cityBean.mCitys.size(); j++) {
                                        cityNames.add(cityBean.mCitys.get(j).mName);
                                    }
                                }
                            }
                        }
                        // Replaces the static cache rather than appending to it, so repeated
                        // fetches never duplicate names.
                        MarqueeRepository.cityNames.clear();
                        MarqueeRepository.cityNames.addAll(cityNames);
                        return cityNames;
                    }
                });
    }

    private Flowable<List<String>> cachedCityNames() {
        // Emits the static list object itself, not a copy.
        return Flowable.just(cityNames);
    }
}
