/*
 * Stand-in for the DataBindingComponent interface that the data binding compiler (3.x,
 * android.databinding) makes for an app. The app's generated bindings call no getter on it, so it
 * is empty; androidx.databinding.DataBindingComponent extends it, so that a mapper of either
 * package can hand its component to the bindings of the other.
 */
package android.databinding;

public interface DataBindingComponent {
}
