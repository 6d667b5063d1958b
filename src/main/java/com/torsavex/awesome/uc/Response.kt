/*
 * Holds the outcome reported for a user-center Request: the request it answers, an integer status
 * code and an optional Extra carrying an error code and message. The companion object defines the
 * status and error-code vocabulary. Most codes are compile-time constants. A final block of login
 * status codes is numbered at companion initialization from a shared counter. Status values are
 * grouped by range: the 10000s for login outcome, 21xxx for the normal login flow and its guard,
 * captcha, checking and info steps, and 22xxx for quick login. Error codes are strings whose
 * prefix names the failing step.
 */
package com.torsavex.awesome.uc

class Response {

    /**
     * The request this response belongs to; null until a caller assigns it.
     */
    @JvmField
    var request : Request? = null

    /**
     * Starts at -1, the same value as STATUS_UNKNOW, so a response whose status is never set reads
     * as unknown.
     */
    @JvmField
    var status = -1

    /**
     * Error detail attached to a response: a string code, such as the ERROR_CODE_* constants
     * below, and a message.
     */
    class Extra (code : String, message : String) {
        @JvmField
        var code = ERROR_CODE_COMMON
        @JvmField
        var message = "none"

        /**
         * Both constructor arguments overwrite the field initializers, so right after construction
         * code and message are exactly what the caller passed and the defaults ERROR_CODE_COMMON
         * and "none" are never seen.
         */
        init {
            this.code = code
            this.message = message
        }
    }

    /**
     * Null unless a caller attaches an Extra.
     */
    @JvmField
    var extra : Extra? = null

    companion object {
        /**
         * Matches the initial value of status.
         */
        const val STATUS_UNKNOW = -1
        const val STATUS_START = 0
        /**
         * Login outcome codes by value are success 10000, cancel 10001 and error 10002, so cancel
         * sits between them even though it is declared after STATUS_SET_TIPS.
         */
        const val STATUS_LOGIN_SUCCESS = 10000
        const val STATUS_LOGIN_ERROR = 10002
        const val STATUS_SET_TIPS = 11000
        const val STATUS_LOGIN_CANCEL = 10001
        /**
         * Logout, logoff and token renewal each take their own 10000 block: start ends in 0,
         * success in 1 and error in 2, except renewal, which has only success 50000 and error
         * 50001.
         */
        const val STATUS_LOGOUT_START = 30000
        const val STATUS_LOGOUT_SUCCESS = 30001
        const val STATUS_LOGOUT_ERROR = 30002
        const val STATUS_LOGOFF_START = 40000
        const val STATUS_LOGOFF_SUCCESS = 40001
        const val STATUS_LOGOFF_ERROR = 40002
        const val STATUS_RENEW_TOKEN_SUCCESS = 50000
        const val STATUS_RENEW_TOKEN_ERROR = 50001
        /**
         * Normal login page events take 21000-21003 in declaration order; the agreement click
         * jumps to 21010.
         */
        const val STATUS_LOGIN_NORMAL_OPEN_PAGE = 21000
        const val STATUS_LOGIN_NORMAL_CANCEL = 21001
        const val STATUS_LOGIN_NORMAL_CLICK_SEND_CODE = 21002
        const val STATUS_LOGIN_NORMAL_CLICK_LOGIN = 21003
        const val STATUS_LOGIN_NORMAL_AGREE_CLICK = 21010

        /**
         * Captcha codes are not declared in numeric order; sorted, they run start 21200, show
         * 21201, show error 21202, close 21203, error 21204, finish 21205.
         */
        const val STATUS_LOGIN_CAPTCHA_START = 21200
        const val STATUS_LOGIN_CAPTCHA_SHOW = 21201
        const val STATUS_LOGIN_CAPTCHA_CLOSE = 21203
        const val STATUS_LOGIN_CAPTCHA_FINISH = 21205
        const val STATUS_LOGIN_CAPTCHA_SHOW_ERROR = 21202
        const val STATUS_LOGIN_CAPTCHA_ERROR = 21204

        const val STATUS_QUICK_INIT_START = 22100
        const val STATUS_QUICK_INIT_FINISH = 22101
        const val STATUS_QUICK_INIT_ERROR = 22102

        const val STATUS_QUICK_LOGIN_PREFETCH_START = 22200
        const val STATUS_QUICK_LOGIN_PREFETCH_FINISH = 22201
        const val STATUS_QUICK_LOGIN_PREFETCH_ERROR = 22202
        const val STATUS_QUICK_LOGIN_PREFETCH_TIMEOUT = 22203
        const val STATUS_QUICK_LOGIN_PREFETCH_WILL = 22204
        /**
         * These two _CALL_LOGIN codes form a separate pair at 22210 and 22211, apart from the
         * 22200-22204 prefetch codes.
         */
        const val STATUS_QUICK_LOGIN_PREFETCH_FINISH_CALL_LOGIN = 22210
        const val STATUS_QUICK_LOGIN_PREFETCH_ERROR_CALL_LOGIN = 22211

        const val STATUS_REQUEST_LOGIN = 22600

        /**
         * Open-page codes by value are start 22300, cancel 22301, TO_NORMAL 22302, success 22303
         * and open-page error 22304.
         */
        const val STATUS_QUICK_LOGIN_OPEN_PAGE_START = 22300
        const val STATUS_QUICK_LOGIN_OPEN_PAGE_SUCCESS = 22303
        const val STATUS_QUICK_LOGIN_AUTH_OPEN_PAGE_ERROR = 22304
        const val STATUS_QUICK_LOGIN_CANCEL = 22301
        const val STATUS_QUICK_LOGIN_TO_NORMAL = 22302

        const val STATUS_QUICK_LOGIN_AUTH_START = 22400
        const val STATUS_QUICK_LOGIN_AUTH_FINISH = 22401
        const val STATUS_QUICK_LOGIN_AUTH_ERROR = 22402
        const val STATUS_QUICK_LOGIN_AUTH_TIMEOUT = 22403

        const val STATUS_QUICK_LOGIN_GET_USER_INFO_START = 22500
        const val STATUS_QUICK_LOGIN_GET_USER_INFO_FINISH = 22501
        const val STATUS_QUICK_LOGIN_GET_USER_INFO_ERROR = 22502


        /**
         * These two share the 223xx range of the open-page codes, starting at 22310.
         */
        const val STATUS_QUICK_LOGIN_AUTH_OTHER_RESULT = 22310
        const val STATUS_QUICK_LOGIN_AUTH_OTHER_AGREE_CLICK = 22311

        /**
         * Guard, checking and get-info follow one pattern, 21x00 start, 21x01 finish, 21x02 error,
         * with x being 1, 3 and 4.
         */
        const val STATUS_LOGIN_GUARD_START = 21100
        const val STATUS_LOGIN_GUARD_FINISH = 21101
        const val STATUS_LOGIN_GUARD_ERROR = 21102

        const val STATUS_LOGIN_CHECKING_START = 21300
        const val STATUS_LOGIN_CHECKING_FINISH = 21301
        const val STATUS_LOGIN_CHECKING_ERROR = 21302


        const val STATUS_LOGIN_GET_INFO_START = 21400
        const val STATUS_LOGIN_GET_INFO_FINISH = 21401
        const val STATUS_LOGIN_GET_INFO_ERROR = 21402


        const val STATUS_QUICK_LOGIN_START = 22700


        /**
         * Unprefixed codes; the prefixed groups below reuse these numbers, for example guard plus
         * 400001 gives ERROR_CODE_GUARD_UC_PHONE_ERROR and guard plus 1 gives
         * ERROR_CODE_GUARD_FAIL.
         */
        const val ERROR_CODE_COMMON = "1"
        const val ERROR_CODE_COMMON_PARAM_ERROR = "400001"

        const val ERROR_CODE_COMMON_IP_FAIL = "500008"
        const val ERROR_CODE_COMMON_UC_ERROR = "500001"
        /**
         * Each step-specific code is its prefix followed by a number, so startsWith on a prefix
         * constant tells which step a code belongs to, e.g. "check500001" starts with "check".
         */
        const val ERROR_CODE_GUARD_PREFIX = "guard"
        const val ERROR_CODE_GUARD_UC_PHONE_ERROR = "guard400001"
        const val ERROR_CODE_GUARD_GET_CAPTCHA_FAIL = "guard500007"
        const val ERROR_CODE_GUARD_FAIL = "guard1"
        const val ERROR_CODE_GUARD_NO_APPID = "guard500009"

        const val ERROR_CODE_CHECK_PREFIX = "check"
        const val ERROR_CODE_CHECK_LIMIT = "check500001"   // 限制安全手机号请求频率
        const val ERROR_CODE_CHECK_SAFE_PHONE_ERROR = "check400001"    // 限制安全手机号格式错误
        const val ERROR_CODE_CHECK_UC_PHONE_ERROR = "check600003"
        const val ERROR_CODE_CHECK_FAIL = "check500005"  // 获取安全手机号失败
        const val ERROR_CODE_CHECK_CODE_FAIL = "check1"  // 校验码检验失败
        const val ERROR_CODE_CHECK_SMS_TEMPLATE_NONE = "check9"  // 校验码短信模板为空

        /**
         * A number is only unique together with its prefix: check600003 and login600003 are
         * distinct codes.
         */
        const val ERROR_CODE_LOGIN_PREFIX = "login"
        const val ERROR_CODE_LOGIN_UC_PHONE_ERROR = "login600003"  //uc 加密后的手机号错误
        const val ERROR_CODE_LOGIN_SMS_FILL_ERROR = "login50001" //使用uc的服务获取手机验证码错误
        const val ERROR_CODE_LOGIN_SMS_PHONE_ERROR = "login40001"
        const val ERROR_CODE_LOGIN_ACCOUNT_ERROR = "login100"   // 此账号登录频繁
        const val ERROR_CODE_LOGIN_ACCOUNT_LOGOFF = "login101"  // 账号已注销
        const val ERROR_CODE_LOGIN_SMS_ERROR = "login11"  // 验证码错误
        const val ERROR_CODE_LOGIN_CHECK_FAIL = "login6"  // 校验码无效
        const val ERROR_CODE_LOGIN_FAIL = "login1"

        const val ERROR_CODE_LOGOUT_PREFIX = "logout"
        const val ERROR_CODE_LOGOUT_TOKEN_ERROR = "logout7"
        const val ERROR_CODE_LOGOUT_FAIL = "logout1"

        const val ERROR_CODE_LOGOFF_PREFIX = "logoff"
        const val ERROR_CODE_LOGOFF_NO_USER = "logoff5"
        const val ERROR_CODE_LOGOFF_FAIL = "logoff1"

        // 以下状态码从 20000 起依次递增分配
        var sBaseStatusLogin = 20000
        /**
         * Each initializer reads the counter and then increments it during companion
         * initialization, so the sixteen values run from 20000 (WX_LOGIN_START) to 20015
         * (QUERY_BIND_INFO_ERROR) and the counter ends at 20016. Inserting or moving a line
         * renumbers every later code, and these are runtime fields, not const values.
         */
        @JvmField
        val STATUS_LOGIN_WX_LOGIN_START = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_LOGIN_FINISH = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_LOGIN_ERROR = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_LOGIN_CANCEL = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_OAUTH_START = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_OAUTH_FINISH = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_WX_OAUTH_ERROR = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_BIND_PHONE_START = sBaseStatusLogin++
        val STATUS_LOGIN_BIND_PHONE_FINISH = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_BIND_PHONE_ERROR = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_UNBIND_PHONE_START = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_UNBIND_PHONE_FINISH = sBaseStatusLogin++
        @JvmField
        val STATUS_LOGIN_UNBIND_PHONE_ERROR = sBaseStatusLogin++
        val STATUS_LOGIN_QUERY_BIND_INFO_START = sBaseStatusLogin++
        val STATUS_LOGIN_QUERY_BIND_INFO_FINISH = sBaseStatusLogin++
        val STATUS_LOGIN_QUERY_BIND_INFO_ERROR = sBaseStatusLogin++

    }

}
