package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for FlutterBoost's page activity (FlutterBoost and the Flutter engine are not served):
 * the intent builder of a Flutter page on the cached engine, with the shrunk names that the app
 * calls: a(BackgroundMode), a(boolean) destroy the engine with the activity, b(String) the unique
 * id, a(String) the URL, a(Map) its parameters, a(Context) builds the intent. The activity shows
 * the page on the shared engine, which draws nothing here (no Dart runs).
 */
public class FlutterBoostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /** The page's URL (route), or "" when none was given. */
    public String getUrl() {
        String url = getIntent().getStringExtra(FlutterBoostFragment.EXTRA_URL);
        return url == null ? "" : url;
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder a(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            backgroundMode = mode;
            return this;
        }

        public CachedEngineIntentBuilder a(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder b(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder a(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder a(Map<String, Object> params) {
            urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent a(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("background_mode", backgroundMode.name())
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("unique_id", uniqueId)
                    .putExtra(FlutterBoostFragment.EXTRA_URL, url)
                    .putExtra(FlutterBoostFragment.EXTRA_URL_PARAM, (Serializable) urlParams);
        }
    }
}
