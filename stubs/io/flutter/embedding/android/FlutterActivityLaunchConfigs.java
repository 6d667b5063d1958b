package io.flutter.embedding.android;

/**
 * Stand-in for Flutter's launch settings of a Flutter activity (the Flutter engine is not
 * served): the background of the window.
 */
public class FlutterActivityLaunchConfigs {

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
