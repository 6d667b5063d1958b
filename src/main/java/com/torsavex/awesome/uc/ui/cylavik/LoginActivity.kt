/*
 * Hosts the login screen: it builds a LoginFragment from the launching intent's extras, listens
 * for Home-key events, and turns each login Response status into loading-dialog changes or
 * fragment updates. When the screen is left while the app is in the background, through onStop or
 * recent(), it shows a security tip toast, limited by a flag that resets after 500 ms. fragment
 * and homeMonitor are set in onCreate, and the later callbacks rely on that.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.content.Intent
import android.os.Bundle

import com.torsavex.awesome.uc.Response
import com.torsavex.awesome.uc.UserCenter

class LoginActivity : UcActivity(), HomeMonitor.KeyFunCallback {

    private var showSecurityToast = false

    private lateinit var fragment: LoginFragment

    private lateinit var homeMonitor: HomeMonitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home 监听
        homeMonitor = HomeMonitor(applicationContext, this).apply {
            startListen()
        }
        // The fragment is created through the fragment factory, not a constructor, and it gets the
        // intent's extras as its arguments before it is shown.
        fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            LoginFragment::class.java.name
        ) as LoginFragment
        fragment.arguments = intent.extras
        showFragment(fragment)

        UserCenter.instance.handleEvent("normal", "page_open", null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogHelper.i("LoginActivity onNewIntent")
    }

    override fun onStop() {
        super.onStop()
        startShowSecurityToast()
    }

    override fun recent() {
        startShowSecurityToast()
    }

    // 显示安全提示 pop，500 毫秒后才允许再次显示
    private fun startShowSecurityToast() {
        // onStop and recent() can both fire when the screen is left, so this flag stops a second
        // toast.
        if (showSecurityToast) {
            return
        }

        // 应用处于前台，不显示弹窗
        val isAppAtBackground = DefaultUiComponent.INSTANCE.config.isAppAtBackground?.get()
        // Only an explicit false skips the toast, so a null supplier or a null result still shows
        // it.
        if (isAppAtBackground == false) {
            return
        }

        showSecurityToast = true

        DefaultUiComponent.INSTANCE.config.showTipToast?.show()
        // The flag is cleared after 500 ms, so any call inside that window returns early.
        Utils.postOnUiDelayed({
            showSecurityToast = false
        }, 500)
    }

    override fun home() {}
    override fun longHome() {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops the listener that onCreate started.
        homeMonitor.stopListen()
    }

    override fun onChanged(response: Response) {
        LogHelper.i("LoginActivity onChanged ${response.status}")
        when (response.status) {
            21100,
            21300 -> {
                showLoadingDialog()
            }
            21101,
            21102,
            21302,
            21200,
            21201,
            21202,
            21205,
            21203,
            21204 -> {
                dismissLoadingDialog()
            }
            21301 -> {
                fragment.changeToFillCode()
                dismissLoadingDialog()
            }
            10000 -> {
                dismissLoadingDialog()
                finish()
            }
        }
        // Status 11000 is handled outside the when. When extra is present, its message is shown as
        // a tip on the fragment, then the dialog is dismissed.
        if (response.status == 11000) {
            response.extra?.apply {
                fragment.setTips(message)
            }
            dismissLoadingDialog()
        }

        // This second when runs on the same status after the first one, covering the named login
        // and OAuth start, finish, cancel and error constants.
        when (response.status) {
            Response.STATUS_LOGIN_WX_LOGIN_START,
            Response.STATUS_LOGIN_WX_OAUTH_START -> {
                showLoadingDialog()
            }
            Response.STATUS_LOGIN_WX_LOGIN_FINISH,
            Response.STATUS_LOGIN_WX_LOGIN_CANCEL,
            Response.STATUS_LOGIN_WX_LOGIN_ERROR,
            Response.STATUS_LOGIN_WX_OAUTH_FINISH,
            Response.STATUS_LOGIN_WX_OAUTH_ERROR -> {
                dismissLoadingDialog()
            }
        }
    }

    override fun onBackPressed() {
        // Back presses go only to the fragment, and super is never called here.
        fragment.onBackPressed()
    }

}
