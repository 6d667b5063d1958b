/*
 * Forwards custom views and a loading view to CustomUiHelper, adapting the public
 * CustomViewClickListener into the internal ViewClickListener that the helper accepts.
 */
package com.veldevia.proxy.yjyz;

import android.view.View;

import com.veldevia.proxy.yjyz.callback.CustomViewClickListener;

import internal.core.ui.CustomUiHelper;

import java.util.List;

public class CustomUIRegister {
    public static void addCustomizedUi(List<View> views, final CustomViewClickListener listener) {
        // A null listener is passed on as null rather than wrapped, so the adapter never
        // dereferences a null listener. Each click is relayed unchanged.
        CustomUiHelper.addViews(views, listener == null ? null : new internal.core.ui.ViewClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public static void addTitleBarCustomizedUi(List<View> views, final CustomViewClickListener listener) {
        // Uses the same null-preserving adaptation, sent to the title-bar registration instead.
        CustomUiHelper.addTitleBarViews(views, listener == null ? null : new internal.core.ui.ViewClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public static void setCustomizeLoadingView(View view) {
        CustomUiHelper.setLoadingView(view);
    }
}
