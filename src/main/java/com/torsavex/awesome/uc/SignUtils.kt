package com.torsavex.awesome.uc

import java.security.MessageDigest

/**
 * Signature of the user center's form requests.
 */
object SignUtils {

    /**
     * Adds the app key, then "sign": the MD5 of all parameters sorted by name as "name=value"
     * joined by "&", followed by the app secret.
     */
    @JvmStatic
    fun addSignature(params: MutableMap<String, Any?>, appKey: String, appSecret: String) {
        params["appkey"] = appKey
        val text = params.keys.sorted().joinToString("&") { "$it=${params[it] ?: ""}" } + appSecret
        params["sign"] = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { String.format("%02x", it) }
    }
}
