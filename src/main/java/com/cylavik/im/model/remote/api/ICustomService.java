/*
 * Declares the Retrofit endpoints of the "rest-web" backend for cursor polling, chat retrieval,
 * route registration, server address lists, login and token fetching. Every POST method is
 * form-url-encoded, so each @Field becomes one key=value pair in the request body, while getJwt is
 * a GET whose two values go into the query string. getCursor and getJwt return a Retrofit Call
 * that the caller must execute or enqueue itself, and the other methods return an RxJava 2
 * Observable. Every reply body is read as a RemoteResponse wrapping the typed payload, such as a
 * LoginBean or a list of IpBean.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.ChatBean;
import com.cylavik.im.model.remote.bean.CursorBean;
import com.cylavik.im.model.remote.bean.IpBean;
import com.cylavik.im.model.remote.bean.LoginBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths have no leading
 * slash, so they are appended to the base URL's path, and that base URL has to end in "/". The
 * Observable methods only work if the Retrofit instance has an RxJava 2 call adapter registered,
 * and every method needs a converter able to produce RemoteResponse. domain, clientType and
 * timestamp are primitives, so they are always present and sent as decimal text, while a String
 * field passed as null is left out of the body.
 */
public interface ICustomService {

    /**
     * 1.获取cursor是否更新的内容
     * @param appId
     * @param uid
     * @param domain
     * @param token
     * @param clientType
     * @return
     */
    @POST(value = "rest-web/cursor/get")
    @FormUrlEncoded
    Call<RemoteResponse<CursorBean>> getCursor(@Field(value = "appId")String appId,
                                                        @Field(value = "uid")String uid,
                                                        @Field(value = "domain")int domain,
                                                        @Field(value = "token")String token,
                                                        @Field(value = "clientType")int clientType);

    /**
     * 3.服务端发消息之后客户端身份切换成客服之后会拉取的内容，在此之前则需要获取一次账号
     * @param chatId
     * @param appId
     * @param sceneId
     * @param uid
     * @param domain
     * @param token
     * @param clientType
     * @param timestamp
     * @return
     */
    @POST(value = "rest-web/chat/get")
    @FormUrlEncoded
    Observable<RemoteResponse<ChatBean>> getChat(@Field(value = "chatId")String chatId,
                                                              @Field(value = "appId")String appId,
                                                              @Field(value = "sceneId")String sceneId,
                                                              @Field(value = "uid")String uid,
                                                              @Field(value = "domain")int domain,
                                                              @Field(value = "token")String token,
                                                              @Field(value = "clientType")int clientType,
                                                              @Field(value = "timestamp")long timestamp);
    /**
     * 4.注册全路由数据
     * @param guid
     * @param uid
     * @param appId
     * @param domain
     * @param token
     * @param clientType
     * @param timestamp
     * @return
     */
    @POST(value = "rest-web/imkfUser/regist")
    @FormUrlEncoded
    Observable<RemoteResponse<String>> regist(@Field(value = "guid")String guid,
                                                           @Field(value = "uid")String uid,
                                                           @Field(value = "appId")String appId,
                                                           @Field(value = "domain")int domain,
                                                           @Field(value = "token")String token,
                                                           @Field(value = "clientType")int clientType,
                                                           @Field(value = "timestamp")long timestamp);

    /**
     * 5.实时获取服务器地址列表
     * @param guid
     * @param clientVersion
     * @param businessLine
     * @param timestamp
     * @return
     */
    @POST(value = "rest-web/iplist/getIplist")
    @FormUrlEncoded
    Observable<RemoteResponse<List<IpBean>>> getIplist(@Field(value = "guid")String guid,
                                              @Field(value = "clientVersion")String clientVersion,
                                              @Field(value = "businessLine")String businessLine,
                                              @Field(value = "timestamp")long timestamp);

    /**
     * 6.登录接口
     * @param username
     * @param password
     * @param login_type
     * @param login_app_type
     * @param login_ip
     * @param device_id
     * @param device_ext
     * @param timestamp
     * @return
     */
    @POST(value = "rest-web/account/customLogin")
    @FormUrlEncoded
    Observable<RemoteResponse<LoginBean>> login(@Field(value = "username")String username,
                                                  @Field(value = "password")String password,
                                                  @Field(value = "login_type")String login_type,
                                                  @Field(value = "login_app_type")String login_app_type,
                                                  @Field(value = "login_ip")String login_ip,
                                                  @Field(value = "device_id")String device_id,
                                                  @Field(value = "device_ext")String device_ext,
                                                  @Field(value = "timestamp")long timestamp);

    /**
     * 7.获取token
     * @param uid
     * @param guid
     * @return
     */
    @GET(value = "rest-web/account/getJwt")
    Call<RemoteResponse<LoginBean>> getJwt(@Query(value = "uid")String uid,
                                                            @Query(value = "guid")String guid);
}
