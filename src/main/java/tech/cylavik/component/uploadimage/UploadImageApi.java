/*
 * Retrofit endpoints that take a full or relative URL on each call: a multipart upload of prepared
 * parts and a form POST that asks for upload tokens, both returning the raw body as a string.
 */
package tech.cylavik.component.uploadimage;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadImageApi {

    @Multipart
    @POST
    Call<String> uploadImage(@Url String url, @Part List<MultipartBody.Part> parts);

    @POST
    Call<String> getKSBucketKeyToken(@Url String url, @Body FormBody requestBody);
}
