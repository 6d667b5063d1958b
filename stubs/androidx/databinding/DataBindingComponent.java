/*
 * Stand-in for the DataBindingComponent interface that the data binding compiler makes for an app
 * (androidx.databinding). The app's generated bindings call no getter on it, so it adds nothing to
 * android.databinding.DataBindingComponent, which the bindings of the 3.x package take.
 */
package androidx.databinding;

public interface DataBindingComponent extends android.databinding.DataBindingComponent {
}
