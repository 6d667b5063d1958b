/*
 * Thin facade over its own IMRepository: getters hand out the repository's LiveData objects, and
 * each action method forwards its arguments unchanged to a single repository method. Only
 * fetchSuggestions returns a value, the repository's LiveDataResult.
 */
package com.cylavik.nc.im.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.im.model.CarCardModel;
import com.cylavik.nc.im.model.ImSuggestionModel;
import com.cylavik.nc.im.net.IMRepository;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.List;

/**
 * @Description 管理聊天页的数据请求以及对外提供的接口
 */
public class ChatViewModel implements IViewModel {

    private IMRepository mRepository;

    public ChatViewModel() {
        // A new repository is created for each view model instance.
        mRepository = new IMRepository();
    }

    public MutableLiveData<Resource<ImSuggestionModel>> getSuggestion() {
        return mRepository.getSuggestionLiveData();
    }

    public MutableLiveData<Resource<CarCardModel>> getCarCard() {
        return mRepository.getCarCardLiveData();
    }

    public MutableLiveData<Resource<Object>> getRawResult() {
        // The evaluation LiveData, typed with Object as its payload.
        return mRepository.getEvalLiveData();
    }

    public MutableLiveData<Resource<CluePlatformModel>> getClue() {
        return mRepository.getCluePlatformLiveData();
    }

    public LiveDataResult<ImSuggestionModel> fetchSuggestions(String chatId, int source, String chatCardId,
                                                              long dealerId, int styleId) {
        // The result comes straight from the repository and is not stored on this view model.
        return mRepository.loadChatSuggestion(chatId, source, chatCardId, dealerId, styleId);
    }

    public void sendTextMessage(String chatId, String messageId, String collectId, String dealerId) {
        // Only loads a car card through loadCarCard; dealerId is a String here, unlike the long
        // used by the other calls.
        mRepository.loadCarCard(chatId, messageId, collectId, dealerId);
    }

    public void sendMessage(long uid, String chatId, long dealerId, int score, int sugId,
                            List<Integer> tags, String recall) {
        // Forwards to submitEvaluation in the same argument order.
        mRepository.submitEvaluation(uid, chatId, dealerId, score, sugId, tags, recall);
    }

    public void updateSuggestion(String codeItem, String codeType) {
        // Forwards both codes to loadCluePlatform.
        mRepository.loadCluePlatform(codeItem, codeType);
    }
}
