/*
 * Shows a fixed agreement page in a WebView with its title hidden, and closes it from the return
 * button or the back key. onCreate runs init, which sets the layout, binds the three views, wires
 * the button, loads the page and then installs the web clients. Both exit paths finish the
 * activity first and then destroy the WebView.
 */
package com.ralvevan.jianyansdk.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.sdk.base.framework.g.f.a;

public class JianYanWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        init();
    }

    private WebView jy_webview;

    private TextView jysdk_title_name_text;
    private Button jysdk_title_return_button;

    private void init() {
        //设置当前的布局文件
        setContentView(a.a(this, "layout", "jysdk_acitvity_webview"));
        //初始化组件 webview
        jy_webview = findViewById(a.a(this, "id", "jy_webview"));
        jysdk_title_name_text = findViewById(a.a(this, "id", "jysdk_title_name_text"));
        jysdk_title_return_button = findViewById(a.a(this, "id", "jysdk_title_return_button"));
        // INVISIBLE only hides the title text, so it still takes its space in the layout.
        jysdk_title_name_text.setVisibility(View.INVISIBLE);
        jysdk_title_return_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JianYanWebViewActivity.this.finish();
                jy_webview.destroy();
            }
        });
        //加载webview
        jy_webview.loadUrl("https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
        //设置能够解析Javascript
        jy_webview.getSettings().setJavaScriptEnabled(true);

        //重写shouldOverrideUrlLoading，保证页面跳转在webview
        jy_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL into this same view and returning true tells WebView the request
                // has been handled here, so it does not load it a second time.
                view.loadUrl(url);
                return true;
            }
        });
        // 重写onReceivedSslError，证书报错时取消加载
        jy_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();    // 拒绝无效证书
            }
        });
    }

    // back监听，退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key acts (repeat count 0). Held-key repeats and
        // all other keys go to the default handling. Returning true consumes the press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.finish();
            jy_webview.destroy();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
