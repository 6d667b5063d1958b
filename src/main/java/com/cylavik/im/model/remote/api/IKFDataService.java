/*
 * Declares the Retrofit endpoints for old customer-service chats, card sending and card content,
 * scene groups, user display names, labels and card styles, and holds no state of its own. Each
 * method only builds a Call, and nothing goes over the network until the caller executes or
 * enqueues it. The path is resolved against whatever base URL the Retrofit instance was built
 * with. Success data comes wrapped in RemoteResponse, typed with a bean or left as Object. The
 * interface enforces no call order. Every argument is a String, so lists such as businessUserList
 * or chatIdList are passed as one pre-built string and the caller does any encoding.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.OldConvBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.StyleData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 客服模块请求接口
 */

public interface IKFDataService {


    /**
     * Reads the old chats as a GET, with all four values in the URL query string. Retrofit drops
     * any parameter passed as null, so appId "a" with a null dealerId yields only appId,
     * userDomain and clientType in the query. The result uses the same OldConvBean as the
     * single-chat GET, the form POST and the paged v2 list, so one parser serves all four. This
     * call has no limit or offset, unlike getAllOldKFConversation.
     */
    @GET("old/chat/getAllChats")
    Call<RemoteResponse<OldConvBean>> getAllOldChats(@Query("appId") String appId,
                                                   @Query("userDomain") String userDomain,
                                                   @Query("clientType") String clientType,
                                                   @Query("dealerId") String dealerId);

    /**
     * Fetches one old conversation by adding chatId to the same query keys the chat-list GET uses.
     * Arguments bind by position, and chatId sits just before dealerId, with both typed String.
     * Swapping them still compiles but sends each value under the other key. Callers must keep the
     * order declared here.
     */
    @GET("old/chat/get/v2")
    Call<RemoteResponse<OldConvBean>> getOneOldKFConversation(@Query("appId") String appId,
                                                              @Query("userDomain") String userDomain,
                                                              @Query("clientType") String clientType,
                                                              @Query("chatId") String chatId,
                                                              @Query("dealerId") String dealerId);
    @FormUrlEncoded
    @POST("old/chat")
    Call<RemoteResponse<OldConvBean>> getOldKFConversation(@Field("domain") String domain,
                                                           @Field("appId") String appId,
                                                           @Field("dealerId") String dealerId);

    /**
     * Carries both isDelete and isTop as strings in one form body, so a single call can change
     * both properties of chatId. The app is identified here by the key "clientAppId" rather than
     * "appId". The return type is the raw RemoteResponse with no type argument, so callers get no
     * compile-time payload type and should rely only on the wrapper's own status.
     */
    @FormUrlEncoded
    @POST("old/chat/setChatProperty")
    Call<RemoteResponse> setOld(@Field("chatId") String chatId,
                                        @Field("clientAppId") String clientAppId,
                                        @Field("isDelete") String isDelete,
                                        @Field("isTop") String isTop);

    /**
     * Sends a card as a GET, so all seven values, including expand, travel URL-encoded in the
     * query string, and a long expand value lengthens the URL accordingly. The Java parameter toId
     * goes out under the key "chatId", because the annotation string, not the parameter name, sets
     * the wire key. The payload is declared as Object, so callers must inspect it without a bean
     * type.
     */
    @GET("card/send")
    Call<RemoteResponse<Object>> sendCard(@Query("chatId") String toId,
                                          @Query("from") String from,
                                          @Query("appId") String appId,
                                          @Query("businessLineId") String businessLineId,
                                          @Query("scenesId") String scenesId,
                                          @Query("cardTemplateKey") String cardTemplateKey,
                                          @Query("expand") String expand);

    /**
     * 创建群聊
     *
     * @param from
     * @param fromDomain
     * @param createUserDomain
     * @param ownerDomain
     * @return
     */
    @FormUrlEncoded
    @POST("sceneGroup/create-new-scene-group")
    Call<RemoteResponse<PullUserGroupBean>> createGroup(@Field("businessSceneId") String businessSceneId, @Field("businessType") String businessType,
                                                        @Field("businessId") String businessId, @Field("groupName") String groupName,
                                                        @Field("createUser") String createUser, @Field("groupOwner") String groupOwner,
                                                        @Field("announcement") String announcement, @Field("clientType") String clientType,
                                                        @Field("clientVersion") String clientVersion, @Field("msgSeq") String msgSeq,
                                                        @Field("from") String from, @Field("fromDomain") String fromDomain,
                                                        @Field("createUserDomain") String createUserDomain, @Field("ownerDomain") String ownerDomain,
                                                        @Field("businessUserList") String businessUserList, @Field("imGroupDomainDataList") String imGroupDomainDataList,
                                                        @Field("isChangeGroupMembers") String isChangeGroupMembers, @Field("updateMessageExtraType") String updateMessageExtraType,
                                                        @Field("messageExtra") String messageExtra, @Field("traceId") String traceId,
                                                        @Field("fromClientAppId") String fromClientAppId);

    /**
     * 加入群聊
     *
     * @param groupId
     * @param clientType
     * @param clientVersion
     * @param from
     * @param fromDomain
     * @param msgSeq
     * @param businessUserList
     * @return
     */
    @FormUrlEncoded
    @POST("sceneGroup/join-to-scene-group")
    Call<RemoteResponse<Object>> joinGroup(@Field("groupId") String groupId, @Field("clientType") String clientType,
                                           @Field("clientVersion") String clientVersion, @Field("from") String from,
                                           @Field("fromDomain") String fromDomain, @Field("msgSeq") String msgSeq,
                                           @Field("businessUserList") String businessUserList);

    /**
     * 退出群聊
     *
     * @param groupId
     * @param userId
     * @param clientType
     * @param clientVersion
     * @param from
     * @param fromDomain
     * @param msgSeq
     * @return
     */
    @FormUrlEncoded
    @POST("sceneGroup/exit-from-scene-group")
    Call<RemoteResponse<Object>> exitGroup(@Field("groupId") String groupId, @Field("userId") String userId,
                                           @Field("clientType") String clientType, @Field("clientVersion") String clientVersion,
                                           @Field("from") String from, @Field("fromDomain") String fromDomain,
                                           @Field("msgSeq") String msgSeq);

    /**
     * 获取用户名称
     *
     * @param uids
     * @return
     */
    @FormUrlEncoded
    @POST("im/user/display")
    Call<RemoteResponse<Object>> getName(@Field("uids") String uids);

    /**
     * 获取标签
     *
     * @param appId
     * @param businessLine
     * @param scenesId
     * @param clientType
     * @param version
     * @param grayscaleBusiness
     * @return
     */
    @FormUrlEncoded
    @POST("im/detail/label/list")
    Call<RemoteResponse<LabelsEntity>> getLabels(@Field("appId") String appId,
                                                 @Field("businessLine") String businessLine,
                                                 @Field("scenesId") String scenesId,
                                                 @Field("clientType") String clientType,
                                                 @Field("version") String version,
                                                 @Field("grayscaleBusiness") String grayscaleBusiness
                                                );

    /**
     * 获取卡片信息
     *
     * @param appId
     * @param businessLineId
     * @param businessId
     * @param cardCode
     * @param extra
     * @return
     */
    @FormUrlEncoded
    @POST("card/get-card-info")
    Call<RemoteResponse<CardInfo>> getCardInfo(@Field("appId") String appId, @Field("businessLineId") String businessLineId,
                                               @Field("businessId") String businessId, @Field("cardCode") String cardCode,
                                               @Field("extra") String extra);

    /**
     * 获取卡片内容
     *
     * @param appId
     * @param businessId
     * @param businessLineId
     * @param cardId
     * @param content
     * @param businessData
     * @param traceId
     * @param extra
     * @return
     */
    @FormUrlEncoded
    @POST("im/card/component/getCardMessageContent")
    Call<RemoteResponse<CardMsgBean>> getCardMessageContent(@Field("appId") String appId, @Field("businessId") String businessId,
                                                            @Field("businessLineId") String businessLineId, @Field("cardId") String cardId,
                                                            @Field("content") String content, @Field("businessData") String businessData,
                                                            @Field("traceId") String traceId, @Field("extra") String extra);

    /**
     * 发送卡片答案
     *
     * @param method
     * @param chatInfoUid
     * @param chatInfoChatId
     * @param chatInfoFromDomain
     * @param chatInfoFromName
     * @param paramDataClientType
     * @param paramDataBusinessLineId
     * @param paramDataQuestionId
     * @param paramDataCardCode
     * @param paramDataClientAppId
     * @param businessData
     * @return
     */
    @FormUrlEncoded
    @POST("api/msg/m/send_group_card_answer")
    Call<RemoteResponse<AnswerData>> sendCardAnswer(@Field("method") String method,
                                                    @Field("chatInfo.uid") String chatInfoUid,
                                                    @Field("chatInfo.chatId") String chatInfoChatId,
                                                    @Field("chatInfo.fromDomain") String chatInfoFromDomain,
                                                    @Field("chatInfo.fromName") String chatInfoFromName,
                                                    @Field("paramData.clientType") String paramDataClientType,
                                                    @Field("paramData.businessLineId") String paramDataBusinessLineId,
                                                    @Field("paramData.questionId") String paramDataQuestionId,
                                                    @Field("paramData.cardCode") String paramDataCardCode,
                                                    @Field("paramData.clientAppId") String paramDataClientAppId,
                                                    @Field("businessData") String businessData);

    /**
     * 获取所有旧客服会话
     *
     * @param appId
     * @param userDomain
     * @param clientType
     * @param limit
     * @param offset
     * @param timeBegin
     * @param timeEnd
     * @param chatIdList
     * @param dealerId
     * @param scope
     * @return
     */
    @FormUrlEncoded
    @POST("old/chat/list/v2")
    Call<RemoteResponse<OldConvBean>> getAllOldKFConversation(@Field("appId") String appId,
                                                                     @Field("userDomain") String userDomain,
                                                                     @Field("clientType") String clientType,
                                                                     @Field("limit") String limit,
                                                                     @Field("offset") String offset,
                                                                     @Field("timeBegin") String timeBegin,
                                                                     @Field("timeEnd") String timeEnd,
                                                                     @Field("chatIdList") String chatIdList,
                                                                     @Field("dealerId") String dealerId,
                                                                     @Field("scope")String scope);

    /**
     * 创建卡片样式
     *
     * @param clientAppId
     * @param clientType
     * @param templateId
     * @param styleId
     * @param styleName
     * @param styleValue
     */
    @FormUrlEncoded
    @POST("card/style/createStyle")
    Call<RemoteResponse<Object>> createStyle(@Field("clientAppId") String clientAppId,
                                                  @Field("clientType") String clientType,
                                                  @Field("templateId") String templateId,
                                                  @Field("styleId") String styleId,
                                                  @Field("styleName") String styleName,
                                                  @Field("styleValue") String styleValue);

    /**
     * 更新卡片样式
     *
     * @param clientAppId
     * @param clientType
     * @param templateId
     * @param styleId
     * @param styleName
     * @param styleValue
     */
    @FormUrlEncoded
    @POST("card/style/updateStyle")
    Call<RemoteResponse<Object>> updateStyle(@Field("clientAppId") String clientAppId,
                                             @Field("clientType") String clientType,
                                             @Field("templateId") String templateId,
                                             @Field("styleId") String styleId,
                                             @Field("styleName") String styleName,
                                             @Field("styleValue") String styleValue);

    /**
     * 请求所有样式
     *
     * @param clientAppId
     * @param clientType
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("card/style/getAllCardStyle")
    Call<RemoteResponse<StyleData>> getAllCardStyle(@Field("clientAppId") String clientAppId,
                                                       @Field("clientType") String clientType,
                                                       @Field("version") String version);

}
