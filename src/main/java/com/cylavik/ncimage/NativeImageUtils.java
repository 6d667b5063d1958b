/*
 * Builds the bundles that loaders pass to BitmapGetCallback: an error bundle carries code -1 and
 * texture id -1, and a success bundle carries the texture id, width and height.
 */
package com.cylavik.ncimage;

import android.os.Bundle;

public class NativeImageUtils {

    public static Bundle createErrorBundle(){
        Bundle bundle = new Bundle();
        bundle.putInt("code", -1);
        bundle.putLong("textureId", -1);
        return bundle;
    }

    public static Bundle createSuccessBundle(long textureId, double imageWidth, double imageHeight){
        Bundle bundle = new Bundle();
        bundle.putLong("textureId", textureId);
        bundle.putDouble("imageWidth", imageWidth);
        bundle.putDouble("imageHeight", imageHeight);
        return bundle;
    }

}
