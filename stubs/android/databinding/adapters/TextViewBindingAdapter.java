/*
 * Stand-in for TextViewBindingAdapter of the data binding adapters library (android.databinding,
 * data binding 3.x), which no registry serves: the same members as
 * androidx.databinding.adapters.TextViewBindingAdapter.
 */
package android.databinding.adapters;

public class TextViewBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
