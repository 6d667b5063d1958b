package com.cylavik.nc.home.tab;

import android.view.View;
import android.view.ViewGroup;

import com.cylavik.newcar.AppStart;


/**
 * What the home tab's job tests share: the start on a data folder, the main screen opened on its
 * home tab once a city is picked in the city list that a first start shows, and a view lookup.
 */
final class HomeTab {

    private HomeTab() {
    }

    /** Serves {@code data}, opens the main screen and picks Beijing; the home tab is its first tab. */
    static AppStart open(String data) throws Exception {
        AppStart app = AppStart.serve(data);
        app.start("/nc_main/home").steps("click:北京;wait:500");
        return app;
    }

    /** The first view of a kind under {@code view}, depth first; null if none. */
    static <T extends View> T first(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(AppStart app) {
        return app.current().getWindow().getDecorView();
    }

    /** How many requests the backend answered for a path part. */
    static long asked(AppStart app, String path) {
        return app.requests().stream().filter(r -> r.contains(path)).count();
    }
}
