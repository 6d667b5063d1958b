package com.cylavik.nc.html;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.webviewbridge.ComWebView;

/**
 * The guide's web page: GuideHtmlActivityForNormal shows the page that its caller set, the older
 * Html5FragmentForNormal, which loads the backend's page under its title and takes the page's calls.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GuideHtmlForNormalJobTest {

    @Test
    public void guidePageLoadsTheWebPageUnderItsTitle() throws Exception {
        AppStart app = AppStart.serve("backend/features-html");
        try {
            app.start("/nc_main/home").steps("wait:500");
            String url = EnvironmentConfig.stubBaseUrl + "h5/service.html";
            Bundle arguments = new Bundle();
            arguments.putString("url", url);
            arguments.putString("title", "购车服务");
            Html5FragmentForNormal fragment = new Html5FragmentForNormal();
            fragment.setArguments(arguments);
            GuideHtmlActivityForNormal.currentFragment = fragment;
            app.start(new Intent(RuntimeEnvironment.getApplication(), GuideHtmlActivityForNormal.class)).steps("wait:500");

            View root = app.current().getWindow().getDecorView();
            ComWebView webView = find(root, ComWebView.class);
            assertNotNull(app.tree(), webView);
            String loaded = shadowOf(webView).getLastLoadedUrl();
            assertTrue(loaded + "\n" + app.requests(), loaded != null && loaded.startsWith(url));
            assertNotNull(app.tree(), findText(root, "购车服务"));

            webView.getWVJBWebViewClient().send("{\"handlerName\":\"setTitleBar\",\"data\":{\"title\":\"车型对比\"}}");
            app.steps("wait:300");
            assertNotNull(app.tree(), findText(root, "车型对比"));
        } finally {
            GuideHtmlActivityForNormal.currentFragment = null;
            app.stop();
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && AppStart.isShown(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
