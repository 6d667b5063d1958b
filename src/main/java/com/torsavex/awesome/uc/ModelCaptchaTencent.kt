/*
 * Serializable captcha result holding app id, ret code, randstr and ticket; the nested BizState
 * holds two private strings.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class ModelCaptchaTencent : Serializable {
    class BizState {
        private var appCode: String? = null
        private var appScene: String? = null

    }

    @JvmField
    var appid: String? = null
    var bizState: BizState? = null
    @JvmField
    var ret = 0
    @JvmField
    var randstr: String? = null
    @JvmField
    var ticket: String? = null
}
