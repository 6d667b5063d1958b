/*
 * Loads the personal center by calling the recommend, stat and tasks endpoints in parallel and
 * merging their replies into one module list and one Misc. Each reply, tagged 1, 2 or 3, is folded
 * into the shared finalModules and misc as it arrives. Only when all three complete are fragment
 * data and Misc posted to the LiveData. A null or non-zero-status reply ends the stream with an
 * error, which posts network-error resources instead. The dispatchType set beforehand goes into
 * the EventBus dispatch event posted on both paths.
 */
package com.cylavik.nc.mine.network;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cylavik.common.R;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.DataProcesser;
import com.cylavik.nc.dynamicmodule.network.ApiException;
import com.cylavik.nc.dynamicmodule.network.FrowableTransformUtil;
import com.cylavik.nc.dynamicmodule.network.TagResource;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mine.event.PersonalCenterDispatchEvent;
import com.cylavik.nc.mine.network.model.Misc;
import com.cylavik.nc.mine.network.model.UserStatus;
import com.cylavik.nc.mine.network.model.ValueModel;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

/**
 * 数据仓库
 */
public class PersonalCenterRepository {

    /**
     * Shared service taken from the PersonalCenterRequest singleton when the repository is
     * constructed.
     */
    protected PersonalCenterService service = PersonalCenterRequest
            .getDefaultTimeout()
            .getService();

    /**
     * Stays 0 until setDispatchType is called, and is read inside the completion and error
     * callbacks rather than when loadData starts.
     */
    private int dispatchType;

    public void setDispatchType(int dispatchType) {
        this.dispatchType = dispatchType;
    }

    /**
     * 获取推荐数据
     */
    public Call<Model<NetModuleData<Misc>>> fetchRecommend() {
        return service.fetchRecommend();
    }

    /**
     * 获取状态数据
     */
    public Call<Model<NetModuleData<Misc>>> fetchStat() {
        return service.fetchStat();
    }

    /**
     * 获取任务数据
     */
    public Call<Model<NetModuleData<Misc>>> fetchTasks(String phone) {
        return service.fetchTasks(Utils.nullToEmpty(phone));
    }

    /**
     * 处理数据
     */
    public Disposable loadData(String phone,
                               MutableLiveData<Resource<List<FragmentData>>> moduleData,
                               MutableLiveData<Resource<Misc>> miscData) {
        // Returns null without sending any request when either LiveData is missing, so callers
        // must accept a null Disposable.
        if (moduleData == null || miscData == null) {
            return null;
        }

        // The handler is set only when RxJavaPlugins.getErrorHandler() returns null. It logs the throwable's
        // message at verbose level.
        if (RxJavaPlugins.getErrorHandler() == null) {
            // Without a global handler, RxJava passes undeliverable errors to the thread's
            // uncaught exception handler, which can crash the app.
            RxJavaPlugins.setErrorHandler(new Consumer() {
                public void logError(Throwable throwable) throws Exception {
                    GLog.v("PersonalCenterRepository", throwable.getMessage());
                }

                @Override
                public void accept(Object throwable) throws Exception {
                    logError((Throwable) throwable);
                }
            });
        }

        // Created per call and mutated from the subscriber callbacks, so results from separate
        // loadData calls never mix.
        final List<NetModuleData.ModuleData> finalModules = new ArrayList<>();
        final Misc misc = new Misc();

        // The TypeToken keeps the full generic type that erasure would drop, and each createTyped
        // call receives it.
        Type type = new TypeToken<Model<NetModuleData<Misc>>>() {
        }.getType();

        // mergeArray interleaves replies as they arrive, so modules land in finalModules in
        // response order rather than 1, 2, 3. The first error cancels the remaining requests and
        // skips the completion action. Work runs on the io scheduler, which is why results are
        // delivered with postValue.
        return Flowable.mergeArray(new Publisher[]{
                FrowableTransformUtil.createTyped(fetchRecommend(), 1, type),
                FrowableTransformUtil.createTyped(fetchStat(), 2, type),
                FrowableTransformUtil.createTyped(fetchTasks(phone), 3, type)})
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer() {
                    public void onResource(TagResource<NetModuleData<Misc>> tagResource) throws Exception {
                        // An ApiException thrown here cancels the stream and reaches the error
                        // consumer, so one bad reply discards the whole load even if other replies
                        // were already merged.
                        mergeResource(tagResource, finalModules, misc);
                    }

                    @Override
                    public void accept(Object tagResource) throws Exception {
                        onResource((TagResource<NetModuleData<Misc>>) tagResource);
                    }
                }, new Consumer() {
                    public void onError(Throwable throwable) throws Exception {
                        // 发布分发器事件
                        final PersonalCenterDispatchEvent errorDispatchEvent = PersonalCenterDispatchEvent.forTargetWithExtra(
                                dispatchType,
                                throwable == null ? "" : throwable.getMessage()
                        );
                        EventBus.getDefault().post(errorDispatchEvent);

                        // Both LiveData get a net-error resource with the common network error
                        // text and null data, so observers never see a partial merge.
                        final String netErrorMsg = TextUtil.getString4(R.string.nc_common_net_error);
                        // 数据异常时发布异常状态
                        moduleData.postValue(Resource.neterror(netErrorMsg, (List<FragmentData>) null));
                        miscData.postValue(Resource.neterror(netErrorMsg, (Misc) null));
                    }

                    @Override
                    public void accept(Object throwable) throws Exception {
                        onError((Throwable) throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // 发布分发器事件
                        final PersonalCenterDispatchEvent successDispatchEvent = PersonalCenterDispatchEvent.forTarget(dispatchType);
                        // The success dispatch event is posted before the merged results are
                        // handed to the LiveData.
                        EventBus.getDefault().post(successDispatchEvent);

                        postResults(moduleData, miscData, finalModules, misc);
                    }
                });
    }

    /**
     * 合并，用于处理多个接口的合并逻辑
     */
    private void mergeResource(TagResource<NetModuleData<Misc>> resource, List<NetModuleData.ModuleData> finalModules, Misc misc) throws ApiException {
        // Status 0 is the only accepted value; a null resource or any other status aborts the
        // whole load through the error path.
        if (resource == null || resource.status != 0) {
            throw new ApiException();
        }

        // A reply with null data is accepted but adds nothing.
        if (resource.data != null) {
            List<NetModuleData.ModuleData> modules = resource.data.getModules();
            if (!Utils.isListEmpty(modules)) {
                finalModules.addAll(modules);
            }

            Misc responseMisc = resource.data.getMisc();
            if (responseMisc != null) {
                // Each non-null Misc overwrites these three fields, so the last reply to arrive
                // wins; if stat and then tasks both carry a Misc, misc keeps the tasks values.
                misc.status = responseMisc.status;
                misc.moduleId = responseMisc.moduleId;
                misc.buttonList = responseMisc.buttonList;
            }
        }
    }

    /**
     * 发布合并后的结果
     */
    private void postResults(MutableLiveData<Resource<List<FragmentData>>> moduleData,
                             MutableLiveData<Resource<Misc>> miscData,
                             List<NetModuleData.ModuleData> finalModules,
                             Misc misc) {
        // 更新View
        moduleData.postValue(Resource.success(DataProcesser.buildFragmentData(finalModules)));

        // 更新Misc
        misc.hasAfterSaleModule = containsAfterSale(finalModules);
        // hasAfterSaleModule is always computed from the merged modules just before posting, never
        // taken from a reply's Misc.
        miscData.postValue(Resource.success(misc));
    }

    /**
     * 查找是否包含售后模块
     */
    private boolean containsAfterSale(List<NetModuleData.ModuleData> modules) {
        if (Utils.isListEmpty(modules)) {
            return false;
        }

        for (NetModuleData.ModuleData data : modules) {
            if (data == null
                    || data.getValue() == null
                    || !data.getValue().isJsonObject()) {
                continue;
            }

            // A parse failure is printed and treated as a non-matching module, so one malformed
            // value does not stop the scan.
            ValueModel valueModel = null;
            try {
                valueModel = GsonUtil.getInstance().fromJsonOrNull(
                        data.getValue(),
                        ValueModel.class
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stops at the first module whose status equals the after-sale status.
            if (valueModel != null
                    && UserStatus.AFTERSALE.getStatus().equals(valueModel.status)) {
                return true;
            }
        }

        return false;
    }
}
