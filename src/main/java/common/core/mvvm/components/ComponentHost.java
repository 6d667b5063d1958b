/*
 * Pairs a page-lifecycle view with a view model, attached through a context and lifecycle owner.
 */
package common.core.mvvm.components;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

public interface ComponentHost<V extends PageLifecycle, VM extends ViewModelMarker> {
    void attach(Context context, LifecycleOwner lifecycleOwner);

    V getView();

    VM getViewModel();

}
