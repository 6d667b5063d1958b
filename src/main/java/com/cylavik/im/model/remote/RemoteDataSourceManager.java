package com.cylavik.im.model.remote;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.callback.RemoteCallback;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.api.IKFDataService;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.cylavik.im.model.remote.bean.StyleData;
import com.cylavik.im.model.remote.util.ConverterHelper;
import com.cylavik.im.model.remote.util.UrlHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The chat's requests to the customer-service server (IKFDataService): names of users, the
 * chat's labels, cards, card answers and the template cards' styles. The server's address is
 * UrlHelper's, unless setKFDataUrl set another one.
 */
public class RemoteDataSourceManager {
    /** Failure code of a request the tree has no server call for. */
    public static final int ERROR_NO_API = -4;

    private static final RemoteDataSourceManager INSTANCE = new RemoteDataSourceManager();
    private volatile String kfDataUrl;
    private volatile IKFDataService kfService;

    public static RemoteDataSourceManager getInstance() {
        return INSTANCE;
    }

    /** Points the requests at another server (null: UrlHelper's again). */
    public synchronized void setKFDataUrl(String url) {
        kfDataUrl = url;
        kfService = null;
    }

    private synchronized IKFDataService kf() {
        if (kfService == null) {
            String base = kfDataUrl != null ? kfDataUrl : UrlHelper.getInstance().getKFDataUrl();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            kfService = new Retrofit.Builder().baseUrl(base).client(client)
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(ConverterHelper.getConverter())
                    .build().create(IKFDataService.class);
        }
        return kfService;
    }

    private static <T> void enqueue(Call<RemoteResponse<T>> call, RemoteApiCallback<T> callback) {
        call.enqueue(new RemoteCallback<T>(callback));
    }

    /** The display names of the users (uids separated by commas), as the server's JSON array. */
    public void getName(String uids, RemoteApiCallback<Object> callback) {
        enqueue(kf().getName(uids), callback);
    }

    public void getLabels(String appId, String businessLine, String scenesId, String clientType, String version,
                          String grayscaleBusiness, RemoteApiCallback<LabelsEntity> callback) {
        enqueue(kf().getLabels(appId, businessLine, scenesId, clientType, version, grayscaleBusiness), callback);
    }

    public void getCardInfo(String appId, String businessLineId, String businessId, String cardCode, String extra,
                            RemoteApiCallback<CardInfo> callback) {
        enqueue(kf().getCardInfo(appId, businessLineId, businessId, cardCode, extra), callback);
    }

    public void sendCardAnswer(String method, String uid, String chatId, String fromDomain, String fromName,
                               String clientType, String businessLineId, String questionId, String cardCode,
                               String clientAppId, String businessData, RemoteApiCallback<AnswerData> callback) {
        enqueue(kf().sendCardAnswer(method, uid, chatId, fromDomain, fromName, clientType, businessLineId, questionId,
                cardCode, clientAppId, businessData), callback);
    }

    public void getAllCardStyle(String clientAppId, String clientType, String version, RemoteApiCallback<StyleData> callback) {
        enqueue(kf().getAllCardStyle(clientAppId, clientType, version), callback);
    }

    /**
     * Whether the server holds a one-to-one message that was sent. The tree has no server call for
     * it: the callback hears ERROR_NO_API, and the chat sends the message again.
     */
    public void checkC2CSend(String from, String to, String localSeq, String content, RemoteApiCallback<MsgStatusBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法查询消息状态");
    }

    /** As checkC2CSend, for a group message. */
    public void checkC2GSend(String groupId, String from, String localSeq, String content, RemoteApiCallback<MsgStatusBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法查询消息状态");
    }

    /**
     * A signed url of a file in private storage. The tree has no server call for it: the callback
     * hears ERROR_NO_API.
     */
    public void getPrivateUrl(String url, RemoteApiCallback<PrivateUrlBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法获取文件地址");
    }
}
