package io.flutter.view;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for Flutter's texture registry (the Flutter engine is not served): the host hands out
 * surface textures, each with an id that Dart uses to show it.
 */
public interface TextureRegistry {

    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
