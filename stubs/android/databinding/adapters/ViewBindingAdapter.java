/*
 * Stand-in for ViewBindingAdapter of the data binding adapters library (android.databinding, data
 * binding 3.x), which no registry serves: the same members as
 * androidx.databinding.adapters.ViewBindingAdapter.
 */
package android.databinding.adapters;

public class ViewBindingAdapter extends androidx.databinding.adapters.ViewBindingAdapter {
}
