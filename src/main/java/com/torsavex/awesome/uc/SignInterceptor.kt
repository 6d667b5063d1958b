/*
 * OkHttp interceptor that re-signs form requests. It copies each FormBody field into a map, picks
 * the app key and secret by environment and lets SignUtils add the signature entries. It then
 * rebuilds the form from the map, keeping the HTTP method. Requests without a form body are
 * forwarded unchanged.
 */
package com.torsavex.awesome.uc

import androidx.collection.ArrayMap

import com.torsavex.awesome.network.EnvironmentConfig

import java.net.URLEncoder

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody

// 为表单请求添加签名参数的拦截器
open class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val original = chain.request()
        val builder = original.newBuilder()
        // 新的请求体
        val newFormBody: RequestBody
        // 旧的请求体
        val oldFormBody: FormBody
        val param = ArrayMap<String, Any?>()
        if (original.body() is FormBody) {
            oldFormBody = original.body() as FormBody
            // 把原请求体中的参数都复制到param中
            for (i in 0 until oldFormBody.size()) {
                // put replaces, so a field name repeated in the form keeps only its last value.
                param.put(oldFormBody.name(i), oldFormBody.value(i))
            }
            val appKey: String
            val appSecret: String

            // The online environment takes credentials from the UserCenter config; every other
            // environment uses the fixed literals below.
            if (EnvironmentConfig.environment === EnvironmentConfig.Environment.ONLINE) {
                appKey = UserCenter.instance.config.appKey
                appSecret = UserCenter.instance.config.appSecret
            } else {//这里是测试环境
                appKey = "YOUR_TEST_APP_KEY"
                appSecret = "YOUR_TEST_APP_SECRET"
            }

            // 把sign添加到param中
            SignUtils.addSignature(param, appKey, appSecret)
            // 创建新的请求体构建对象
            val builderForm = FormBody.Builder()
            // 把param中的参数传入新请求体中
            for ((key, value) in param) {
                // A null value becomes an empty string; values are percent-encoded here and added
                // with addEncoded so the builder does not encode them a second time.
                builderForm.addEncoded(key, URLEncoder.encode(value?.toString() ?: "", "UTF-8"))
            }
            // 构建新的请求体
            newFormBody = builderForm.build()
            // 设置新的请求体
            builder.method(original.method(), newFormBody)
        }
        return chain.proceed(builder.build())
    }
}
