/*
 * Hosts a single WebViewFragment under a navigation bar in a theme chosen by the pay mode. Back
 * presses from the bar button and the hardware key both go through onBack to the fragment. A
 * static counter of live instances closes any activity opened while more than five are already
 * alive.
 */
package com.cylavik.im.paysdk.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;

import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class WebViewActivity extends BaseUIActivity {

    NavigationBar mNavBar;

    private WebViewFragment webViewFragment;
    /**
     * Shared across instances: init increments it and onDestroy decrements it, so it tracks how
     * many of these activities are alive.
     */
    public static int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mode 1 selects the orange theme and any other mode the green one; setTheme runs before
        // super.onCreate so that views inflated afterwards use it.
        int theme = R.style.GreenTheme;
        if (PayManagerInner.getInstance().getMode() != 1) {
            theme = R.style.GreenTheme;
        } else {
            theme = R.style.OrangeTheme;
        }
        setTheme(theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_paysdk_webview;
    }

    @Override
    protected void init() {
        mNavBar = (NavigationBar) findViewById(R.id.nav_bar);

        count++;
        // With five instances alive, a sixth raises count to 6 and finishes at once; its onDestroy
        // still decrements, so the count stays balanced.
        if (count > 5) {
            finish();
            return;
        }

        mNavBar.setBarContent(getString(R.string.cashier_desk),
                "",
                "",
                R.drawable.common_back,
                0);
        mNavBar.setWhiteLineVisible(true);
        mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_webview_container) instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_webview_container);
            return;
        }
        Bundle args = new Bundle();
        args.putString(WebViewFragment.KEY_WEBVIEW_PAGE_TITLE, getIntent().getStringExtra(WebViewFragment.KEY_WEBVIEW_PAGE_TITLE));
        args.putString(WebViewFragment.KEY_WEBVIEW_PAGE_URL, getIntent().getStringExtra(WebViewFragment.KEY_WEBVIEW_PAGE_URL));
        // When the intent lacks the action flag, the fragment gets true.
        args.putBoolean(WebViewFragment.KEY_WEBVIEW_PAGE_ACTION, getIntent().getBooleanExtra(WebViewFragment.KEY_WEBVIEW_PAGE_ACTION, true));
        webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_webview_container, webViewFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        count--;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs the body directly with no join point.
        return onKeyDown_aroundBody4(this, keyCode, event, null);
    }

    /**
     * The body of onKeyDown, which WebViewActivity$AjcClosure5 runs where an advice proceeds.
     */
    static final boolean onKeyDown_aroundBody4(WebViewActivity activity, int keyCode, KeyEvent event, JoinPoint point) {
        // Back is consumed and handed to the fragment; every other key falls through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.onBack();
            return true;
        }
        return activity.super$onKeyDown(keyCode, event);
    }

    /**
     * Gives the static body a way to reach the superclass onKeyDown, which it cannot call through
     * super itself.
     */
    private boolean super$onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // The fragment is null when init finished early because too many instances were alive.
        if (webViewFragment != null) {
            webViewFragment.onBack();
        }
    }
}
