package com.idlefish.flutterboost.containers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FlutterBoost's page fragment (FlutterBoost and the Flutter engine are not served):
 * it shows the page's URL and parameters on the shared engine, which draws nothing here, so its
 * view is an empty frame. Back closes the page, as when the Dart side has no route to pop.
 */
public class FlutterBoostFragment extends Fragment {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";

    /** Builds a page fragment on the cached engine; a() sets the URL (shrunk name). */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url = "";
        private HashMap<String, Object> urlParams = new HashMap<>();

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder a(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? new HashMap<>() : new HashMap<>(params);
            return this;
        }

        public <T extends FlutterBoostFragment> T build() {
            try {
                @SuppressWarnings("unchecked")
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(EXTRA_URL, url);
                args.putSerializable(EXTRA_URL_PARAM, urlParams);
                fragment.setArguments(args);
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }

    public FlutterEngine getFlutterEngine() {
        return FlutterBoost.a().getEngine();
    }

    /** The page's URL (route), or "" when none was given. */
    public String getUrl() {
        Bundle args = getArguments();
        return args == null ? "" : args.getString(EXTRA_URL, "");
    }

    /** The page's parameters, or null when none were given. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Bundle args = getArguments();
        Serializable params = args == null ? null : args.getSerializable(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    /** No Dart route is there to pop: the page closes. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }
}
