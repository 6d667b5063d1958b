/*
 * Pairs a view with its view model and binds them to a context and a lifecycle owner.
 */
package common.core.mvvm.components;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * 这里新增view和viewmodel来提供每个视图实现的viewmodel
 */
public interface IComponent<V extends IView, VM extends IViewModel> {

    void bind(Context context, LifecycleOwner owner);

    V getView();

    VM getViewModel();
}
