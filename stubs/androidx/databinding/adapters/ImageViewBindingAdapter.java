/*
 * Stand-in for ImageViewBindingAdapter of the data binding adapters library (androidx.databinding),
 * which no registry serves: the members the app's generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    protected ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Shows the image at the uri (a content, file or resource uri); null clears the view. */
    public static void setImageUri(ImageView view, String imageUri) {
        setImageUri(view, imageUri == null ? null : Uri.parse(imageUri));
    }

    public static void setImageUri(ImageView view, Uri imageUri) {
        view.setImageURI(imageUri);
    }
}
