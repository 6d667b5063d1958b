/*
 * Serializable options for a request flow: mode, phone, operator, a retain-dialog flag, UI flags
 * and a free-form extra map, usually built through the nested Builder. The Builder fills in one
 * Request as its setters are called, and build returns that same object. clone rebuilds a new
 * Request from part of this state.
 */
package com.torsavex.awesome.uc

import java.io.Serializable
import java.util.HashMap

class Request : Serializable {

    @JvmField
    var mode: String? = null
    /**
     * 扩展预留参数
     */
    @JvmField
    var extra: HashMap<Any, Any?>? = null
    /**
     * 手机号
     */
    private var phone: String? = null
    /**
     * 运营商
     */
    private var operator = 0
    /**
     * 是否显示挽留弹窗
     */
    private var isShowRetainDialog = false
    /**
     * Set through Builder.setIsOnlyYjyz or directly on the field; clone does not carry it over.
     */
    @JvmField
    var isOnlyYjyz = false
    /**
     * 是否Dialog样式
     */
    @JvmField
    var isDialogUi = false

    /**
     * Has no Builder setter, so it is set only directly on the field and is false in every built
     * or cloned Request.
     */
    @JvmField
    var hasTitleMargin: Boolean = false

    fun getPhone(): String? {
        return phone
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    fun getOperator(): Int {
        return operator
    }

    fun setOperator(operator: Int) {
        this.operator = operator
    }

    fun isShowRetainDialog(): Boolean {
        return isShowRetainDialog
    }

    fun setShowRetainDialog(showRetainDialog: Boolean) {
        isShowRetainDialog = showRetainDialog
    }

     /**
      * Copies only mode, phone, the retain-dialog flag and extra; operator, isOnlyYjyz, isDialogUi
      * and hasTitleMargin fall back to their defaults, and the copy holds the same extra map
      * instance, so changes to that map are seen by both.
      */
     fun clone(): Request {
         return Builder()
                 .setMode(mode)
                 .setPhone(phone)
                 .setIsShowRetainDialog(isShowRetainDialog)
                 .setExtra(extra)
                 .build()
     }

    /**
     * Each Builder owns one Request created with it; build returns that instance, so setters
     * called after build still change it and a second build returns the same object.
     */
    class Builder {

        private val request = Request()

        fun setMode(mode: String?): Builder {
            request.mode = mode
            return this
        }

        fun setPhone(phone: String?): Builder {
            request.setPhone(phone)
            return this
        }

        fun setIsShowRetainDialog(isShowRetainDialog: Boolean): Builder {
            request.setShowRetainDialog(isShowRetainDialog)
            return this
        }

        fun setIsOnlyYjyz(onlyYjyz: Boolean): Builder {
            request.isOnlyYjyz = onlyYjyz
            return this
        }

        fun setIsDialogUi(dialogUi: Boolean): Builder {
            request.isDialogUi = dialogUi
            return this
        }

        fun setExtra(extra: HashMap<Any, Any?>?): Builder {
            request.extra = extra
            return this
        }

        fun build(): Request {
            return request
        }

    }

}
