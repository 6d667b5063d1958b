/*
 * Stand-in for DataBindingUtil of the data binding runtime (android.databinding, data binding 3.x),
 * which no registry serves. It hands on to androidx.databinding.DataBindingUtil, whose merged
 * mapper knows the layouts of both packages; the bindings it returns here are those of this
 * package.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return androidx.databinding.DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (T) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent,
                attachToParent, component(bindingComponent));
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        return (T) androidx.databinding.DataBindingUtil.bind(root, component(bindingComponent));
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) androidx.databinding.DataBindingUtil.getBinding(view);
    }

    public static <T extends ViewDataBinding> T findBinding(View view) {
        return (T) androidx.databinding.DataBindingUtil.findBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        return (T) androidx.databinding.DataBindingUtil.setContentView(activity, layoutId,
                component(bindingComponent));
    }

    private static androidx.databinding.DataBindingComponent component(
            DataBindingComponent bindingComponent) {
        return bindingComponent instanceof androidx.databinding.DataBindingComponent
                ? (androidx.databinding.DataBindingComponent) bindingComponent : null;
    }
}
