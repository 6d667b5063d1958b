package com.cylavik.nc.home.tab;

import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.newcar.AppStart;

import org.robolectric.RuntimeEnvironment;

/**
 * What the home tab's job tests share: the start on a data folder with the city picked (Beijing,
 * as a user who chose it before), the main screen opened on its home tab, and a view lookup.
 */
final class HomeTab {

    private HomeTab() {
    }

    /** Serves {@code data}, starts the app, and opens the main screen, whose first tab is home. */
    static AppStart open(String data) throws Exception {
        AppStart app = AppStart.serve(data);
        CityInfoHelper.getInstance().initPreferences(RuntimeEnvironment.getApplication())
                .saveSelectCity(12, "北京", "beijing");
        app.start("/nc_main/home").steps("wait:1000");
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
