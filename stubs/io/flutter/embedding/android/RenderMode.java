package io.flutter.embedding.android;

/**
 * Stand-in for Flutter's render mode of a Flutter view (the Flutter engine is not served): the
 * name is handed to the page's arguments; nothing renders here.
 */
public enum RenderMode {
    surface
}
