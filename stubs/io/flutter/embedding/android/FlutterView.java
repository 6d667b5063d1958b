package io.flutter.embedding.android;

/**
 * Stand-in for Flutter's view (the Flutter engine is not served): only the nested modes that the
 * app shell names when it hands them to the list page's arguments; it draws nothing.
 */
public class FlutterView {

    public enum RenderMode {
        surface
    }

    public enum TransparencyMode {
        transparent
    }
}
