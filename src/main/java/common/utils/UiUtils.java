/*
 * Converts density-independent pixels to whole screen pixels using the system display density.
 */
package common.utils;

import android.content.res.Resources;

public final class UiUtils {

    private UiUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values, so 10dp at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
