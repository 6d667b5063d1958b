/*
 * Stand-in for ImageViewBindingAdapter of the data binding adapters library (android.databinding,
 * data binding 3.x), which no registry serves: the same members as
 * androidx.databinding.adapters.ImageViewBindingAdapter.
 */
package android.databinding.adapters;

public class ImageViewBindingAdapter extends androidx.databinding.adapters.ImageViewBindingAdapter {
}
