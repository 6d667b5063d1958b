/*
 * Retrofit declarations for a two-step file upload: first fetch credentials with a form POST, then
 * send a multipart POST. Both methods take the full URL through @Url, so the client's base URL
 * does not apply.
 */
package tech.cylavik.component.log.network;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import tech.cylavik.component.log.model.Protocol;
import tech.cylavik.component.network.fastjson.BaseResponse;

public interface LogFileApi {

    String GET_TOKEN_URL = "https://storage.acme.example/newsign.php";

    /**
     * 获取上传文件的token
     */
    @POST
    Call<BaseResponse<Protocol>> getUploadToken(@Url String url, @Body FormBody body);

    /**
     * 上传文件到云存储
     *
     * @param list 数据集合
     */
    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part List<MultipartBody.Part> list);
}
