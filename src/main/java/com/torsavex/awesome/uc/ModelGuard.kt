/*
 * Serializable result of guardCaptcha: a URL, captcha type, status and token, all exposed as Java
 * fields.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class ModelGuard : Serializable {
    @JvmField
    var toUrl: String? = null
    @JvmField
    var captchaType: String? = null
    @JvmField
    var status = 0
    @JvmField
    var token: String? = null
}
