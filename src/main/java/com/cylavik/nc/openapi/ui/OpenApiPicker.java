package com.cylavik.nc.openapi.ui;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.floating.FloatConfig;
import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.ToastUtil;

/**
 * The open API's debug tool on the main screen: in debug mode (Utils.isDebugMode) a floating
 * "API" button that picks the open-api link of the page in front, that is the command and
 * parameters of its fragment that is an {@link OpenAPIParamsCallable}, and copies it, so that the
 * page can be opened again through the open API. Outside debug mode it shows nothing.
 */
public class OpenApiPicker {

    private static final String WINDOW_NAME = "openApiPicker";
    private final Activity activity;

    public OpenApiPicker(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (!Utils.isDebugMode() || FloatWindowManager.getInstance().isNamedShowing(WINDOW_NAME)) {
            return;
        }
        TextView button = new TextView(activity);
        button.setText("API");
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> pick());
        FloatConfig config = new FloatConfig();
        config.draggable = true;
        config.width = 120;
        config.height = 120;
        config.gravity = Gravity.BOTTOM | Gravity.LEFT;
        config.label = "API";
        FloatWindowManager.getInstance().openNamed(WINDOW_NAME, activity, button, config);
    }

    private void pick() {
        BaseActivity top = BaseActivity.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            return;
        }
        for (Fragment fragment : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpenAPIParamsCallable && fragment.isVisible()) {
                OpenAPIParamsCallable page = (OpenAPIParamsCallable) fragment;
                String url = ArouterUtil.buildOpenApiUrl(page.getOpenApiSchema(), page.getOpenApiParams());
                Utils.copyToClipboard(activity, url);
                ToastUtil.showShortToast(url);
                return;
            }
        }
    }

    public void release() {
        FloatWindowManager.getInstance().closeNamed(WINDOW_NAME, 0);
    }
}
