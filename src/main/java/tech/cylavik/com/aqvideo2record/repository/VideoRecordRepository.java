/*
 * Fetches the question list and cloud-storage credentials from the backend, and submits the
 * recorded video's details. Each outcome is posted into a LiveData field that callers watch
 * through the getters. Every request URL is the host held by AQVideoRecordManager plus a fixed
 * path. Each call is sent with enqueue, so results arrive later through the callbacks. Failures
 * from all three calls write a prefixed text into the one shared error field, so a single observer
 * sees errors from any call.
 */
package tech.cylavik.com.aqvideo2record.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.com.aqvideo2record.http.ApiRequest;
import tech.cylavik.com.aqvideo2record.http.ApiRequestCallback;
import tech.cylavik.com.aqvideo2record.model.BaseApiModel;
import tech.cylavik.com.aqvideo2record.model.CheckVideoInfoModel;
import tech.cylavik.com.aqvideo2record.model.GZCloudModel;
import tech.cylavik.com.aqvideo2record.model.QuestionListModel;

public class VideoRecordRepository {
    private static final String TAG = "VideoRecordRepository";

    //视频录制数据上传成功的数据
    MutableLiveData<Boolean> uploadVideoInfoModel = new MutableLiveData<>();

    //错误信息
    MutableLiveData<String> errorMessage = new MutableLiveData<>();

    //问题列表
    MutableLiveData<QuestionListModel.QuestionModel> questionsModel = new MutableLiveData<>();

    //云存储信息
    MutableLiveData<GZCloudModel.DataBean> gzCloudModel = new MutableLiveData<>();

    /**
     * The getters return the fields themselves, so any caller can both observe them and set values
     * on them. LiveData keeps the last value, so a new observer receives the latest result at
     * once.
     */
    public MutableLiveData<Boolean> getUploadVideoInfoModel() {
        return uploadVideoInfoModel;
    }

    public MutableLiveData<String> getErrorMessageModel() {
        return errorMessage;
    }

    public MutableLiveData<QuestionListModel.QuestionModel> getQuestionsModel(){
        return questionsModel;
    }

    public MutableLiveData<GZCloudModel.DataBean> getGzCloudModel() {
        return gzCloudModel;
    }

    //上传视频录制数据
    public void uploadVideoInfo(CheckVideoInfoModel checkoutInfoModel) {
        // Each of the three checks rejects the model before any network traffic, posting false to
        // the upload flag and a matching message to the error field. The token and video URL count
        // as missing when null or empty.
        if (checkoutInfoModel == null) {
            uploadVideoInfoModel.setValue(false);
            Log.e(TAG, "checkoutInfoModel is null");
            uploadVideoInfoModel.setValue(false);
            errorMessage.setValue("checkoutInfoModel is null");
            return;
        }
        if (TextUtils.isEmpty(checkoutInfoModel.getToken())) {
            Log.e(TAG, "checkoutInfoModel token is null");
            uploadVideoInfoModel.setValue(false);
            errorMessage.setValue("checkoutInfoModel token is null");
            return;
        }
        if (TextUtils.isEmpty(checkoutInfoModel.getVideoUrl())) {
            Log.e(TAG, "checkoutInfoModel videoUrl is null");
            uploadVideoInfoModel.setValue(false);
            errorMessage.setValue("checkoutInfoModel videoUrl is null");
            return;
        }
        // Gson writes every non-null field of the model into the JSON body, so the server receives
        // everything the model holds, not only the token and URL checked above.
        String json = new Gson().toJson(checkoutInfoModel);
        Log.d(TAG, "----json---");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        ApiRequest.getInstance().getApiService().uploadVideoInfos(AQVideoRecordManager.getInstance().getHost() + "/user/api/submitVideo", body)
                .enqueue(new ApiRequestCallback<BaseApiModel>() {
                    @Override
                    protected void onError(Request request, String error) {
                        uploadVideoInfoModel.setValue(false);
                        errorMessage.setValue("upload error:" + error);
                    }

                    @Override
                    protected void onSuccess(Request request, BaseApiModel model) {
                        // Success depends only on the callback reaching onSuccess; the returned
                        // BaseApiModel is not inspected.
                        uploadVideoInfoModel.setValue(true);
                    }
                });
    }

    //获取问题列表
    public void fetchQuetions(String userId, String goodsId) {
        String temp = "";
        try {
            // The goods id is URL-encoded as UTF-8 while the user id is passed as is. If encoding
            // throws, as with a null goods id, the request still goes out with an empty string.
            temp = URLEncoder.encode(goodsId, "utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        ApiRequest.getInstance().getApiService().fetchQuestions(AQVideoRecordManager.getInstance().getHost() + "/user/api/getQuestionList", userId, temp)
                .enqueue(new ApiRequestCallback<QuestionListModel>() {
                    @Override
                    protected void onError(Request request, String error) {
                        uploadVideoInfoModel.setValue(false);
                        errorMessage.setValue("fetch questions error:" + error );
                    }

                    @Override
                    protected void onSuccess(Request request, QuestionListModel model) {
                        // A response without data posts nothing, so observers of the question list
                        // get neither an update nor an error in that case.
                        if(model.getData() != null){
                            questionsModel.setValue(model.getData());
                        }
                    }
                });
    }

    //获取云存储信息
    public void fetchGZCloudModel() {
        ApiRequest.getInstance().getApiService().fetchGZCloudModel(AQVideoRecordManager.getInstance().getHost() + "/user/api/getTamporaryToken")
                .enqueue(new ApiRequestCallback<GZCloudModel>() {
                    @Override
                    protected void onError(Request request, String error) {
                        uploadVideoInfoModel.setValue(false);
                        errorMessage.setValue("fetch gzcloud model error:" + error );
                    }

                    @Override
                    protected void onSuccess(Request request, GZCloudModel model) {
                        // Unlike the question list, the data is posted even when null, so
                        // observers must handle a null value.
                        gzCloudModel.setValue(model.getData());
                    }
                });
    }
}
