/*
 * Hosts the car list as a single FlutterMainListFragment added when the view is initialised. Its
 * argument bundle starts from the intent's "params" extra, or a new bundle when there is none.
 * Fixed Flutter settings are then written over that bundle: the route, an empty parameter map,
 * surface rendering, transparency, destroying the engine with the fragment, and the
 * "key_open_platform_page" flag. Values the caller sent under these same keys are replaced.
 */
package com.cylavik.nc.list.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.SystemBarUtils;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;

import java.util.HashMap;

/**
 * 车源列表页
 */

@Route(path = "/nc_list/car_list")
public class CarListActivity extends RawActivity {

    private static final String TAG = "ListActivity";
    /**
     * Tag used to add the Flutter fragment, so the fragment manager can find it again by this
     * name.
     */
    public static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAMS = "params";
    public static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";
    public static final String ARG_FLUTTERVIEW_TRANSPARENCY_MODE = "flutterview_transparency_mode";
    public static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        SystemBarUtils.setStatusBarDefault(this);
        // The status bar is set before the fragment is added. The commit runs asynchronously, so
        // the fragment is not attached yet when this method returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment flutterFragment = new FlutterMainListFragment();
        flutterFragment.setArguments(initBundle());
        fragmentManager.beginTransaction()
                .add(android.R.id.primary, flutterFragment, TAG_FLUTTER_FRAGMENT)
                .commit();
    }

    private Bundle initBundle() {
        Intent intent = getIntent();
        // Handles a missing intent or a missing "params" extra the same way, by starting from an
        // empty bundle.
        Bundle params = intent != null ? intent.getBundleExtra("params") : null;
        if (params == null) {
            params = new Bundle();
        }
        // Written after the caller's extras are read, so these entries always win over caller
        // values under the same key.
        params.putString(EXTRA_URL, "main/carList");
        params.putSerializable(EXTRA_PARAMS, new HashMap<String, String>());
        params.putString(ARG_FLUTTERVIEW_RENDER_MODE, RenderMode.surface.name());
        params.putString(ARG_FLUTTERVIEW_TRANSPARENCY_MODE,
                TransparencyMode.transparent.name());
        params.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, true);
        params.putBoolean("key_open_platform_page", true);
        return params;
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * No BaseUiFragment is supplied; the only content this activity creates is the Flutter
     * fragment added in onInitView.
     */
    @Override
    protected BaseUiFragment onCreateFragment() {
        return null;
    }
}
