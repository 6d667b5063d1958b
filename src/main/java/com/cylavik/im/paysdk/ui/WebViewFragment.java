/*
 * Shows a payment page in a bridged web view that the hosting activity controls. onCreateView
 * initialises the bridge helper and inflates the layout; onViewCreated configures zoom, the user
 * agent, no caching and a themed progress bar, then builds the URL from the arguments, registers
 * it and the order-done handler, and loads it. A finished order or a back press with no history
 * sets RESULT_OK and closes the activity. onDestroyView detaches and destroys the web view.
 */
package com.cylavik.im.paysdk.ui;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.cylavik.im.paysdk.PayManagerInner;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.util.OrderDoneAction;

import tech.cylavik.component.network.PhoneInfoHelper;
import tech.cylavik.component.webviewbridge.ComWebView;
import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class WebViewFragment extends Fragment {

    public static final String KEY_WEBVIEW_PAGE_TITLE = "web_title";
    public static final String KEY_WEBVIEW_PAGE_URL = "url";
    public static final String KEY_WEBVIEW_PAGE_ACTION = "web_action";
    public static final String KEY_USER_AGENT = "User-Agent";

    private ComWebView mWebView;
    public static String UserAgent = "paysdk";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bridge helper is initialised with the application context before the layout holding
        // the web view is inflated.
        WebViewBridgeHelper.getsInstance().init(getActivity().getApplicationContext());
        return inflater.inflate(R.layout.fragment_paysdk_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mWebView = view.findViewById(R.id.webview);
        mWebView.useBridge(null, null, null);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // The agent becomes the default string, a space, the UserAgent suffix when it is
        // non-empty, then the version name and a dollar sign, e.g. "<default>
        // paysdk<versionName>$".
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(mWebView.getSettings().getUserAgentString());
        if (!TextUtils.isEmpty(UserAgent)) {
            userAgent.append(" ").append(UserAgent);
        }
        userAgent.append(PhoneInfoHelper.versionName).append("$");
        mWebView.getSettings().setUserAgentString(userAgent.toString());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        final ProgressBar progressBar = view.findViewById(R.id.progress);
        progressBar.setProgress(0);
        // The progress layer is wrapped and put back into the layer drawable so that the tint,
        // resolved from the theme colour attribute, applies to the drawn bar.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        final Drawable drawableProgress = DrawableCompat.wrap((ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress));
        layerDrawable.setDrawableByLayerId(android.R.id.progress, drawableProgress);
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.paySdkThemeColor, value, true);
        DrawableCompat.setTint(drawableProgress, getResources().getColor(value.resourceId));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, final int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar hides 100 ms later; any lower value shows it again if it was
                // hidden, so a following page load shows progress.
                if (newProgress == 100) {
                    progressBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 100);
                    return;
                } else if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }
        });

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        bundle.getString("web_title");
        String url = bundle.getString("url");
        // Without a URL argument the fallback page is loaded.
        if (TextUtils.isEmpty(url)) {
            url = "https://www.paysdk.example/bj";
        }

        // pages opened in mode 1 must carry the theme=maodou parameter
        if (PayManagerInner.getInstance().getMode() == 1) {
            // A URL with a query gets "&", one without gets "?", and then "&theme=maodou" is
            // added: "a?b=1" becomes "a?b=1&&theme=maodou" and "a" becomes "a?&theme=maodou".
            if (url.contains("?")) {
                url = url + "&";
            } else {
                url = url + "?";
            }

            url = url + "&theme=maodou";
        }

        // The URL and the order-done handler are both registered before loading, so the page can
        // call the handler from its first load.
        mWebView.registerUrl(url);
        registerComWebViewAction();
        mWebView.loadUrl(url);
    }

    private void registerComWebViewAction() {
        OrderDoneAction orderDoneAction = new OrderDoneAction() {
            @Override
            public void onOrderDone() {
                // The page can report completion after the fragment has detached, when there is no
                // activity to finish.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        };
        mWebView.registerHandler(orderDoneAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyWebView();
    }

    private void destroyWebView() {
        try {
            if (mWebView != null) {
                // The view is removed from its parent before destroy, and the field is cleared so
                // a second call does nothing.
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBack() {
        // Back walks the page history first; only with no history left is the activity closed with
        // RESULT_OK.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
