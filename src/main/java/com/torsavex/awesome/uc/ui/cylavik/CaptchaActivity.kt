/*
 * Shows a web captcha page in a square WebView and reports its outcome to UserCenter under the
 * intent's "mode" extra. onCreate sizes and configures the view, exposes the activity to page
 * scripts as "jsBridge" and loads the intent's "url". The WebViewClient then reports "show" 0 when
 * the page finishes, or "show" -1 and closes on a load or SSL error. The page hands back its
 * result through getCaptchaData, which forwards the raw string and closes the activity.
 */
package com.torsavex.awesome.uc.ui.cylavik

import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.torsavex.awesome.uc.Response
import com.torsavex.awesome.uc.UserCenter

/**
 * @describe 腾讯验证码
 *
 */
class CaptchaActivity : UcActivity() {

    var mLoadingView: View? = null
    var mWebViewContainer: ViewGroup? = null
    var mWebView: WebView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uc_tencent_captcha_view)
        // The side is 95% of the screen width, rounded: a 1080-pixel screen gives 1026 + 0.5 =
        // 1026.5, truncated to 1026. The !! throws if the width comes back null.
        val pixelShow: Int = (Utils.getScreenWidth(this)?.times(0.95)?.plus(0.5))!!.toInt()
        setFinishOnTouchOutside(false)
        mLoadingView = findViewById(R.id.captchaDialogLoadingView)
        mWebViewContainer = findViewById(R.id.captchaDialogWebViewLayout)
        mWebView = findViewById(R.id.captchaDialogWebView)
        mWebView?.setLayoutParams(FrameLayout.LayoutParams(pixelShow, pixelShow))
        val settings: WebSettings? = mWebView?.getSettings()
        settings?.setUseWideViewPort(true)
        // 加载进入后页面自适应手机屏幕的分辨率
        settings?.setLoadWithOverviewMode(true)
        settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings?.setJavaScriptEnabled(true)
        // Page scripts reach getCaptchaData through this name, which needs JavaScript enabled on
        // the line above.
        mWebView?.addJavascriptInterface(this, "jsBridge")
        mWebView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                // The loading view stays until a page finishes, then the WebView and its container
                // are revealed together.
                mLoadingView?.setVisibility(View.INVISIBLE)
                mWebView?.setVisibility(View.VISIBLE)
                mWebViewContainer?.setVisibility(View.VISIBLE)
                UserCenter.instance.handleEvent(intent.getStringExtra("mode"), "captcha_tencent", "{\"show\": 0}")
            }

            override fun onReceivedError(
                    webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                UserCenter.instance.handleEvent(intent.getStringExtra("mode"), "captcha_tencent", "{\"show\": -1}")
                finish()
            }

            override fun onReceivedSslError(
                    webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                UserCenter.instance.handleEvent(intent.getStringExtra("mode"), "captcha_tencent", "{\"show\": -1}")
                finish()
            }
        })
        // A missing "url" extra throws here, before anything is shown.
        mWebView?.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onChanged(response: Response) {
    }

    @JavascriptInterface
    fun getCaptchaData(res: String) {
        // The page's result string is passed on unchanged as the event payload.
        UserCenter.instance.handleEvent(intent.getStringExtra("mode"), "captcha_tencent", res)
        finish()
    }

    //屏蔽返回键事件,防止验证码窗口被关闭
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key; with setFinishOnTouchOutside(false), neither back
        // nor an outside tap closes the window.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
