/*
 * Declares the IM unread-count call as a form-encoded POST to unreadNumber/exists, where each
 * entry of params is sent as one form field.
 */
package com.cylavik.nc.core.network.guagua;

import com.cylavik.nc.core.network.model.guagua.UnReadMessageModel;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ImApiService {

    @FormUrlEncoded
    @POST("unreadNumber/exists")
    Call<Model<UnReadMessageModel>> fetchUnreadNumber(@FieldMap Map<String, Object> params);
}
