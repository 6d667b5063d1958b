package com.torsavex.awesome.uc

import java.io.Serializable

/**
 * Answer of the WeChat login (thirdParty/wxAuthLogin): the account behind the WeChat user, with
 * its token; phone is empty while no phone is bound.
 */
class ModelWxOauth : Serializable {
    @JvmField
    var userId: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var phoneWithMask: String? = null
    @JvmField
    var token: String? = null
    @JvmField
    var expiresIn: Long = 0
}
