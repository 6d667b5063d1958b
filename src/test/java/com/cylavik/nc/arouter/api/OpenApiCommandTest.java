package com.cylavik.nc.arouter.api;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * An open-api command handed to the open-api entry (its action and params, as a push or a page
 * hands them) reaches its handler: the deal state command asks the backend and shows its popup.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpenApiCommandTest {

    @Test
    public void theDealStateCommandAsksTheBackendAndShowsItsPopup() throws Exception {
        AppStart app = AppStart.serve("backend/libs-openapi");
        app.start("").steps("wait:500");
        Bundle params = new Bundle();
        params.putString("productIdSecret", "p-1");
        Intent intent = new Intent().putExtra("action", "getTransActionState").putExtra("params", params);
        OpenApiDispatcher.getInstance().handleIntent(intent);
        for (int i = 0; i < 20 && !hasPopup(); i++) {
            app.steps("wait:250");
        }

        assertTrue(String.join("\n", app.requests()).contains("order/api/trade/entrance.json"));
        assertTrue(hasPopup());
        app.stop();
    }

    private static boolean hasPopup() {
        Dialog popup = ShadowDialog.getLatestDialog();
        return popup != null && popup.isShowing() && hasText(popup.getWindow().getDecorView(), "该车型暂不支持在线交易");
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && AppStart.isShown(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
