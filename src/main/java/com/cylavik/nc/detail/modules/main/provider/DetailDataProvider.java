/*
 * Loads a detail page's modules and shared misc data by firing a group of tagged API calls chosen
 * by an A/B solution, and folding the responses into two LiveData observers. loadMisc reads the
 * solution from preferences, forces 1 when the config is downgraded, and lets createSource pick
 * buildExtendedSources for 1 or buildStandardSources otherwise. Each response goes through
 * handleModules. Successful ones append modules to a per-load list and merge non-null misc parts
 * into one per-load Misc, while other non-null ones are reported for tracking. On completion
 * finishLoad posts a network-error failure if no modules arrived, or else postMisc publishes the
 * Misc, handing off to MarqueeRepository when a marquee has no prompt text.
 */
package com.cylavik.nc.detail.modules.main.provider;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.common.CommonResources;
import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.track.live.main.DetailErrorShowTrack;
import com.cylavik.nc.dynamicmodule.base.MainThreadValues;
import com.cylavik.nc.dynamicmodule.base.ModuleDataConverter;
import com.cylavik.nc.dynamicmodule.network.ApiException;
import com.cylavik.nc.dynamicmodule.network.ApiObservables;
import com.cylavik.nc.dynamicmodule.network.ApiResource;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData.ModuleData;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.Model;
import common.core.utils.StringUtils;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import tech.cylavik.component.log.GLog;

/**
 * Extends DetailRepository for its static fetch methods. Each requestX method only builds a
 * Retrofit Call, which the build*Sources methods wrap with a numeric tag.
 */
public class DetailDataProvider extends DetailRepository {
   /**
    * Set when the merged Misc carries a marquee. loadMisc resets it to false and postMisc reads
    * it.
    */
   private boolean hasMarquee;
   /**
    * Each load starts it as true, and only a marquee with a non-empty prompt clears it. Together
    * with hasMarquee it decides whether MarqueeRepository loads the marquee separately.
    */
   private boolean marqueeBlank;

   /**
    * Like requestMiscWithCity, this also sends the city currently selected in CitySelectionStore
    * alongside the page's own cityId.
    */
   private Call<Model<NetModuleData<Misc>>> requestCityModules(final int solution, final String cityId, final String clueId) {
      return DetailRepository.fetchCityModules(cityId, solution, CitySelectionStore.getInstance().getSelectCityId(), clueId);
   }

   private Call<Model<NetModuleData<Misc>>> requestAltMisc(final String cityId, final String clueId) {
      return MiscApi.fetchAltMisc(cityId, clueId);
   }

   private Call<Model<NetModuleData<Misc>>> requestMiscDirect(final String cityId, final String clueId) {
      return DetailRepository.fetchMiscDirect(cityId, clueId);
   }

   private Call<Model<NetModuleData<Misc>>> requestMiscWithCity(final String cityId, final String clueId) {
      return CityMiscApi.fetchMiscWithCity(cityId, CitySelectionStore.getInstance().getSelectCityId(), clueId);
   }

   private Call<Model<NetModuleData<Misc>>> requestPagedMisc(final int solution, final String cityId, final String clueId) {
      return MiscApi.fetchPagedMisc(solution, cityId, clueId);
   }

   private Call<Model<NetModuleData<Misc>>> requestMiscById(final String clueId) {
      return MiscApi.fetchMiscById(clueId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMisc(String clueId, String cityId) {
      return MiscApi.fetchMisc(clueId, cityId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscByType(String clueId, String cityId) {
      return MiscApi.fetchMiscByType(clueId, cityId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscSingle(String clueId) {
      return MiscApi.fetchMiscSingle(clueId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscReversed(String clueId, String cityId) {
      return MiscApi.fetchMiscReversed(cityId, clueId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscByCode(String clueId, String cityId) {
      return MiscApi.fetchMiscByCode(clueId, cityId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscByKey(String clueId, String cityId) {
      return MiscApi.fetchMiscByKey(cityId, clueId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscByOrder(String clueId, String cityId) {
      return MiscApi.fetchMiscByOrder(cityId, clueId);
   }

   public Call<Model<NetModuleData<Misc>>> requestMiscByRegion(String clueId, String cityId) {
      return MiscApi.fetchMiscByRegion(cityId, clueId);
   }

   /**
    * Returns the subscription so the caller can dispose it. It returns null when either observer
    * is missing, and no request is then made.
    */
   public Disposable loadMisc(String clueId, String cityId, MutableLiveData<Resource<List<FragmentData>>> moduleObserver, MutableLiveData<Resource<Misc>> miscObserver) {
      if (moduleObserver != null && miscObserver != null) {
         // logError becomes the process-wide RxJava error handler only if this check passes, so
         // any handler already present is left in place.
         if (RxJavaPlugins.b() == null) {
            RxJavaPlugins.setErrorHandler(DetailDataProvider::logError);
         }

         // Reset before any response arrives. moduleDataList and misc are new on each call and
         // captured by the callbacks, while these two flags live on the instance.
         this.hasMarquee = false;
         this.marqueeBlank = true;
         List<ModuleData> moduleDataList = new ArrayList<>();
         Misc misc = new Misc();
         // A missing preference yields -2, which resolveAbTest replaces with a fetched solution.
         // Downgraded config forces 1 whatever is stored: a stored 0 plus downgrade gives 1 and so
         // the extended sources.
         int ab = SharePreferenceManager.getInstance().getInt("detail_ab_solution", -2);
         if (ConfigManager.isDowngraded()) {
            ab = 1;
         }

         int solution = ab;
         // The solution passes through resolveAbTest and then createSource. Every tagged response
         // reaches dispatchResult. An error posts the generic network-error failure to
         // moduleObserver, and completion runs finishLoad.
         return Flowable.just(solution).b(DetailDataProvider::resolveAbTest).a((Function<Integer, Publisher<ApiResource<NetModuleData<Misc>>>>) abSolution -> this.createSource(clueId, cityId, abSolution)).b(Schedulers.b()).a(Schedulers.a()).subscribe(result -> this.dispatchResult(moduleObserver, clueId, cityId, moduleDataList, misc, result), new Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
               this.onError((Throwable)throwable);
            }

            public void onError(Throwable throwable) throws Exception {
               String msg = StringUtils.getString4(CommonResources.StringIds.nc_common_net_error);
               MainThreadValues.setValue(moduleObserver, Resource.failure(msg, new ArrayList<>()));
            }
         }, () -> this.finishLoad(moduleDataList, moduleObserver, miscObserver, misc));
      } else {
         return null;
      }
   }

   /**
    * Logs only the throwable's message, under the class's tag.
    */
   private static void logError(Throwable throwable) throws Exception {
      GLog.v("DetailDataProvider", throwable.getMessage());
   }

   // -2 表示本地没有缓存的方案，需要重新获取
   private static Integer resolveAbTest(Integer integer) throws Exception {
      return integer == -2 ? (new ConfigRepository()).fetchDetailAbSolution() : integer;
   }

   private Publisher createSource(String clueId, String cityId, Integer solution) throws Exception {
      // Only solution 1 selects the extended set. Any other value, including one fetched by
      // resolveAbTest, uses the standard set.
      return solution == 1 ? this.buildExtendedSources(clueId, cityId) : this.buildStandardSources(clueId, cityId);
   }

   private void dispatchResult(MutableLiveData<Resource<List<FragmentData>>> moduleObserver, String clueId, String cityId, List<ModuleData> moduleDataList, Misc misc, ApiResource<NetModuleData<Misc>> apiResource) throws Exception {
      this.handleModules(moduleObserver, clueId, cityId, apiResource, moduleDataList, misc);
   }

   private void finishLoad(List<ModuleData> moduleDataList, MutableLiveData<Resource<List<FragmentData>>> moduleObserver, MutableLiveData<Resource<Misc>> miscObserver, Misc misc) throws Exception {
      // Runs after every source has finished, so the failure is posted only when no response
      // contributed modules. Any merged misc data is then not posted.
      if (CommonUtils.isEmpty(moduleDataList)) {
         String msg = StringUtils.getString4(CommonResources.StringIds.nc_common_net_error);
         MainThreadValues.setValue(moduleObserver, Resource.failure(msg, new ArrayList<>()));
      } else {
         this.postMisc(miscObserver, misc);
      }

   }

   public Flowable<ApiResource<NetModuleData<Misc>>> buildStandardSources(String clueId, String cityId) {
      // Reads the solution again from ConfigRepository rather than using the value resolved in
      // loadMisc. It is passed to the city-modules and paged requests.
      int solution = ConfigRepository.getDetailAbSolution();
      // Seven sources tagged 1 to 7. The tag identifies the source when handleModules reports a
      // failed response.
      return Flowable.a(new Publisher[]{ApiObservables.toObservable(this.requestCityModules(solution, cityId, clueId), 1), ApiObservables.toObservable(this.requestAltMisc(cityId, clueId), 2), ApiObservables.toObservable(this.requestMiscWithCity(cityId, clueId), 4), ApiObservables.toObservable(this.requestMiscDirect(cityId, clueId), 3), ApiObservables.toObservable(this.requestPagedMisc(solution, clueId, cityId), 5), ApiObservables.toObservable(this.requestMiscById(clueId), 6), ApiObservables.toObservable(this.requestMisc(clueId, cityId), 7)});
   }

   public Flowable<ApiResource<NetModuleData<Misc>>> buildExtendedSources(String clueId, String cityId) {
      int solution = ConfigRepository.getDetailAbSolution();
      // Downgraded mode drops the requests tagged 8, 14 and 7, leaving seven sources instead of
      // ten. Tags 1 and 5 appear in every set.
      return ConfigManager.isDowngraded() ? Flowable.a(new Publisher[]{ApiObservables.toObservable(this.requestCityModules(solution, cityId, clueId), 1), ApiObservables.toObservable(this.requestPagedMisc(solution, clueId, cityId), 5), ApiObservables.toObservable(this.requestMiscSingle(clueId), 9), ApiObservables.toObservable(this.requestMiscReversed(cityId, clueId), 11), ApiObservables.toObservable(this.requestMiscByKey(clueId, cityId), 10), ApiObservables.toObservable(this.requestMiscByCode(clueId, cityId), 13), ApiObservables.toObservable(this.requestMiscByOrder(clueId, cityId), 12)}) : Flowable.a(new Publisher[]{ApiObservables.toObservable(this.requestCityModules(solution, cityId, clueId), 1), ApiObservables.toObservable(this.requestPagedMisc(solution, clueId, cityId), 5), ApiObservables.toObservable(this.requestMiscByType(clueId, cityId), 8), ApiObservables.toObservable(this.requestMiscSingle(clueId), 9), ApiObservables.toObservable(this.requestMiscReversed(cityId, clueId), 11), ApiObservables.toObservable(this.requestMiscByKey(clueId, cityId), 10), ApiObservables.toObservable(this.requestMiscByCode(clueId, cityId), 13), ApiObservables.toObservable(this.requestMiscByOrder(clueId, cityId), 12), ApiObservables.toObservable(this.requestMiscByRegion(clueId, cityId), 14), ApiObservables.toObservable(this.requestMisc(clueId, cityId), 7)});
   }

   private void handleModules(MutableLiveData<Resource<List<FragmentData>>> observer, String clueId, String cityId, ApiResource<NetModuleData<Misc>> apiResource, List<ModuleData> data, Misc misc) throws ApiException {
      // A status of 0 with a body counts as success. Any other non-null resource is sent to
      // DetailErrorShowTrack unless its tag is 4, which is the requestMiscWithCity source in the
      // standard set.
      if (apiResource != null && apiResource.status == 0 && apiResource.data != null) {
         List<ModuleData> modules = apiResource.data.getModules();
         if (!CommonUtils.isEmpty(modules)) {
            // Modules accumulate across responses for finishLoad's emptiness check. Each post
            // carries only this response's modules, so the observer gets one update per successful
            // source that returned modules.
            data.addAll(modules);
            MainThreadValues.setValue(observer, Resource.success(ModuleDataConverter.toFragmentDataList(modules)));
         }

         Misc mainMisc = apiResource.data.getMisc();
         // A response with modules but no misc still counts toward finishLoad; it simply merges
         // nothing.
         if (mainMisc == null) {
            return;
         }

         // Only non-null parts overwrite, so each part keeps the value from the latest response
         // that supplied it. A response without a share leaves an earlier share intact.
         if (mainMisc.getCeiling() != null) {
            misc.setCeiling(mainMisc.getCeiling());
         }

         if (mainMisc.getMarquee() != null) {
            misc.setMarquee(mainMisc.getMarquee());
         }

         if (mainMisc.getShare() != null) {
            misc.setShare(mainMisc.getShare());
         }

         if (mainMisc.getBottomBar() != null) {
            misc.setBottomBar(mainMisc.getBottomBar());
         }

         if (mainMisc.getQuestions() != null) {
            misc.setQuestions(mainMisc.getQuestions());
         }

         if (mainMisc.getCompareShowModel() != null) {
            // The compare flag goes straight to preferences instead of into the merged Misc.
            SharePreferenceManager.getInstance().putBoolean2("is_show_car_compare", mainMisc.getCompareShowModel().isShow);
         }
      } else if (apiResource != null && apiResource.getTag() != 4) {
         (new DetailErrorShowTrack(apiResource.getTag(), apiResource.message, clueId, cityId)).asyncCommit();
      }

   }

   private void postMisc(MutableLiveData<Resource<Misc>> observer, Misc misc) {
      // There are three outcomes. With no marquee, misc is posted at once. A marquee with a prompt
      // posts misc and clears marqueeBlank. A marquee with an empty prompt posts nothing here and
      // leaves loading to MarqueeRepository below.
      if (misc.getMarquee() != null) {
         this.hasMarquee = true;
         if (!CommonUtils.isEmpty(misc.getMarquee().getPrompt())) {
            this.marqueeBlank = false;
            MainThreadValues.setValue(observer, Resource.success(misc));
         }
      } else {
         MainThreadValues.setValue(observer, Resource.success(misc));
      }

      // 有跑马灯但没有提示内容时，单独加载跑马灯
      if (this.hasMarquee && this.marqueeBlank) {
         (new MarqueeRepository()).loadMarquee(observer, misc);
      }

   }
}
