/*
 * Receives a named event with its parameter map for login logging.
 */
package com.torsavex.awesome.uc

interface Tracker {

    /**
     * 动态登录日志
     */
    fun track(name: String, params: Map<String, Any?>)

}
