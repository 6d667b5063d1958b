/*
 * Stand-in for Converters of the data binding adapters library (androidx.databinding), which no
 * registry serves: the conversion the app's generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    protected Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
