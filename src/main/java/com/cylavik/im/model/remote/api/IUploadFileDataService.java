package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 图片/文件上传地址
 */

public interface IUploadFileDataService {


    /**
     * 上传日志文件
     * @param params
     * @param file
     * @return
     */
    @Multipart
    @POST("logs/upload")
    Call<RemoteResponse<String>> uploadLog(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part file);

}
