/*
 * Holds one server reply: a numeric code, an optional message and an optional typed payload, all
 * mutable.
 */
package com.torsavex.awesome.uc

class HttpResult<T>(
    @JvmField var code: Int = 0,
    @JvmField var message: String? = null,
    @JvmField var data: T? = null
) {
    override fun toString(): String {
        return "HttpResult{" +
            ", msg='" + message + '\''.toString() +
            ", data=" + data +
            ", code=" + code +
            '}'.toString()
    }

    companion object {
        /**
         * The observers in LoginImplNormal treat code 0 as success.
         */
        const val ERROR_CODE_DEFAULT = 0
        const val ERROR_CODE_NETWORK = -2
        const val ERROR_CODE_UNKNOWN = -1
    }
}
