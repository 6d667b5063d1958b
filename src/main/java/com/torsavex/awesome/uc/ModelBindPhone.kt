/*
 * Serializable holder for the bind-phone result; userId and phoneWithMask are exposed to Java as
 * plain fields.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class ModelBindPhone : Serializable {
    var openId: String? = null
    @JvmField
    var phoneWithMask: String? = null
    var unionid: String? = null
    @JvmField
    var userId: String? = null
    var originUserId: String? = null
    var excuteFlag: String? = null
}
