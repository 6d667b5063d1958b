package io.flutter.facade;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import io.flutter.view.FlutterView;

/**
 * Stand-in for the older Flutter embedding's entry (the Flutter engine is not served): makes the
 * page's view for a route; no Dart runs in it.
 */
public final class Flutter {

    private Flutter() {
    }

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        return new FlutterView(activity);
    }
}
