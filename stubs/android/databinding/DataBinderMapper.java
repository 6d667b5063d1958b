/*
 * Stand-in for DataBinderMapper of the data binding runtime (android.databinding, data binding
 * 3.x), which no registry serves: what the generated DataBinderMapperImpl of a module whose
 * bindings are in android.databinding implements. It is an androidx.databinding.DataBinderMapper
 * too, so that the app's merged mapper (androidx.databinding.DataBinderMapperImpl) asks it as well.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    // A module of this package may list the androidx mappers of modules that moved to androidx.
    @Override
    public List<? extends androidx.databinding.DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    // The casts pick the methods above, which the mappers of this package implement.
    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, views, layoutId);
    }
}
