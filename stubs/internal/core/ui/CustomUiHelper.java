/*
 * Stand-in for the one-key sign-in SDK's holder of the app's own views for its sign-in page
 * (internal.core.ui, not served): it keeps them; sign-in is not rebuilt, so no page shows them.
 */
package internal.core.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomUiHelper {
    private static final List<View> views = new ArrayList<>();
    private static final List<View> titleBarViews = new ArrayList<>();
    private static ViewClickListener listener;
    private static ViewClickListener titleBarListener;
    private static View loadingView;

    public static void addViews(List<View> added, ViewClickListener clickListener) {
        views.addAll(added);
        listener = clickListener;
    }

    public static void addTitleBarViews(List<View> added, ViewClickListener clickListener) {
        titleBarViews.addAll(added);
        titleBarListener = clickListener;
    }

    public static void setLoadingView(View view) {
        loadingView = view;
    }
}
