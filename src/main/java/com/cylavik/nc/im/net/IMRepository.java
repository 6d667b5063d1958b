/*
 * Wraps each IM and clue endpoint in a load method. Each method builds the Retrofit call, pairs it
 * with one of five per-repository LiveData fields inside a new LiveDataResult, enqueues the call
 * with an ApiCallback bound to that LiveData, and returns the LiveDataResult at once. Callers can
 * observe through the returned object or through the matching getter, which hands out the same
 * field instance. Each endpoint always reuses its own field, so several requests to one endpoint
 * on one repository feed a single LiveData rather than separate ones. The services come from the
 * inherited fields, so no setup is needed before a load call.
 */
package com.cylavik.nc.im.net;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.im.model.CarCardModel;
import com.cylavik.nc.im.model.CreateImModel;
import com.cylavik.nc.im.model.ImSuggestionModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.List;

/**
 * 请求封装类
 */
public class IMRepository extends IMKongRetrofitRepository {

    /**
     * 获取智能回复的Result
     */
    final MutableLiveData<Resource<ImSuggestionModel>> suggestionLiveData = new MutableLiveData<>();
    /**
     * Each field here is created once per repository and reused by every call of its load method;
     * the getters return these same instances.
     */
    final MutableLiveData<Resource<CarCardModel>> carCardLiveData = new MutableLiveData<>();
    final MutableLiveData<Resource<CreateImModel>> initParamLiveData = new MutableLiveData<>();
    final MutableLiveData<Resource<Object>> evalLiveData = new MutableLiveData<>();
    final MutableLiveData<Resource<CluePlatformModel>> cluePlatformLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<ImSuggestionModel>> getSuggestionLiveData() {
        return suggestionLiveData;
    }

    public MutableLiveData<Resource<CarCardModel>> getCarCardLiveData() {
        return carCardLiveData;
    }

    public MutableLiveData<Resource<CreateImModel>> getInitParamLiveData() {
        return initParamLiveData;
    }

    public MutableLiveData<Resource<Object>> getEvalLiveData() {
        return evalLiveData;
    }

    public MutableLiveData<Resource<CluePlatformModel>> getCluePlatformLiveData() {
        return cluePlatformLiveData;
    }

    /**
     * 智能推荐问题
     *
     * @param sceneId          场景ID
     * @param count            问题数量
     * @param question         原问题
     * @param requestTimeStamp 时间戳
     * @param type             类型
     * @return 智能推荐问题
     */
    public LiveDataResult<ImSuggestionModel> loadChatSuggestion(String sceneId, int count, String question, long requestTimeStamp, int type) {
        // The Retrofit Call is stored on the result before it is enqueued, so the caller gets
        // access to the in-flight request along with the LiveData.
        final LiveDataResult<ImSuggestionModel> cMutableLiveData = new LiveDataResult<>();
        // All five arguments go unchanged into query parameters of store/api/im/chatSuggestion.
        cMutableLiveData.call = imApiService.getChatSuggestion(sceneId, count, question, requestTimeStamp, type);
        cMutableLiveData.liveData = suggestionLiveData;
        // Retrofit's enqueue is asynchronous, so this method returns before any response arrives.
        cMutableLiveData.call.enqueue(new ApiCallback<>(cMutableLiveData.liveData));
        return cMutableLiveData;
    }

    /**
     * 获取IM中车卡片信息
     *
     * @param productNo       车辆id
     * @param productIdSecret 车型id密文
     * @param skuIdSecret     车辆id密文
     * @param carColorId      颜色
     * @return IM中车卡片信息
     */
    public LiveDataResult<CarCardModel> loadCarCard(String productNo, String productIdSecret, String skuIdSecret, String carColorId) {
        final LiveDataResult<CarCardModel> cMutableLiveData = new LiveDataResult<>();
        // The four strings go straight into query parameters, with productNo sent under the name
        // carId.
        cMutableLiveData.call = imApiService.getCarCard(productNo, productIdSecret, skuIdSecret, carColorId);
        cMutableLiveData.liveData = carCardLiveData;
        cMutableLiveData.call.enqueue(new ApiCallback<>(cMutableLiveData.liveData));
        return cMutableLiveData;
    }

    /**
     * 创建IM请求接口
     *
     * @param pageSource pageSource
     * @return 创建IM请求
     */
    public LiveDataResult<CreateImModel> loadInitParam(String pageSource) {
        final LiveDataResult<CreateImModel> cMutableLiveData = new LiveDataResult<>();
        cMutableLiveData.call = imApiService.getInitParam(pageSource);
        cMutableLiveData.liveData = initParamLiveData;
        cMutableLiveData.call.enqueue(new ApiCallback<>(cMutableLiveData.liveData));
        return cMutableLiveData;
    }

    /**
     * 提交评价
     *
     * @param extendedInfos 字段 chatId
     * @param howService    字段 ctx
     * @param chatProId     字段 msgId（消息ID）
     * @param isSolve       字段 score
     * @param solved        字段 sovled2
     * @param evalList      字段 tags（列表转为字符串）
     * @param evalContent   字段 remark
     * @return 提交评价
     */
    public LiveDataResult<Object> submitEvaluation(long extendedInfos, String howService, long chatProId, int isSolve, int solved, List<Integer> evalList, String evalContent) {
        final LiveDataResult<Object> cMutableLiveData = new LiveDataResult<>();
        // The list is sent in its toString form, so [3, 5] becomes the string "[3, 5]". A null
        // list leaves tags null, and Retrofit omits a null field from the form body.
        String tags = evalList == null ? null : evalList.toString();
        // Arguments follow the IMApiService parameter order: solved goes to the sovled2 field,
        // tags to tags and evalContent to remark.
        cMutableLiveData.call = imApiService.submitEvaluation(extendedInfos, howService, chatProId, isSolve, solved, tags, evalContent);
        cMutableLiveData.liveData = evalLiveData;
        cMutableLiveData.call.enqueue(new ApiCallback<>(cMutableLiveData.liveData));
        return cMutableLiveData;
    }

    /**
     * 留资上报
     */
    public LiveDataResult<CluePlatformModel> loadCluePlatform(String clueType, String clueUserInfo) {
        final LiveDataResult<CluePlatformModel> cMutableLiveData = new LiveDataResult<>();
        // Only the clue type and the user info are supplied; the second and third submitClue
        // arguments are always null here.
        cMutableLiveData.call = clueService.submitClue(clueType, null, null, clueUserInfo);
        cMutableLiveData.liveData = cluePlatformLiveData;
        cMutableLiveData.call.enqueue(new ApiCallback<>(cMutableLiveData.liveData));
        return cMutableLiveData;
    }

}
