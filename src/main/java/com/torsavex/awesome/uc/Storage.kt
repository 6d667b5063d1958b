/*
 * Persists values as JSON strings in a private SharedPreferences file. save serializes with
 * fastjson under the key, get parses the stored string back into the requested class, and clear
 * empties the whole file.
 */
package com.torsavex.awesome.uc

import android.content.Context
import android.content.SharedPreferences

import com.alibaba.fastjson.JSON

interface Storage {

    fun <T> save(key: String, value: T)

    operator fun <T> get(key: String, clazz: Class<T>): T?

    fun clear()

    class Default(context: Context) : Storage {

        var context: Context

        private var sharedPreferences: SharedPreferences

        init {
            this.context = context.applicationContext
            this.sharedPreferences = context.getSharedPreferences("a27e3615771", Context.MODE_PRIVATE)
        }

        override fun <T> save(key: String, value: T) {
            val json = JSON.toJSONString(value)
            // commit writes synchronously on the calling thread, and its success result is
            // ignored.
            sharedPreferences.edit().putString(key, json).commit()
        }

        override operator fun <T> get(key: String, clazz: Class<T>): T? {
            val json = sharedPreferences.getString(key, null)
            // A key that was never saved yields null rather than a parse attempt.
            if (json != null) {
                return JSON.parseObject<T>(json, clazz)
            }
            return null
        }

        override fun clear() {
            sharedPreferences.edit().clear().commit()
        }
    }
}
