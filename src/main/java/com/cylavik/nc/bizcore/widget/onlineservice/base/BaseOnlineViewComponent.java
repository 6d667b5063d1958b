/*
 * Holds the shared state of an online service component: the context and lifecycle owner from
 * bind, the view model from the subclass hook createViewModel, and the current view. bind must run
 * before attachView for the view to receive the model.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.base;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import com.cylavik.nc.bizcore.widget.onlineservice.viewmodel.OnlineViewModel;

import common.core.mvvm.components.IComponent;
import common.core.mvvm.components.IView;
import common.core.mvvm.components.IViewModel;

public abstract class BaseOnlineViewComponent implements IComponent {

    protected LifecycleOwner lifecycleOwner;
    /**
     * context
     */
    protected Context context;

    /**
     * view model
     */
    private OnlineViewModel viewModel;

    /**
     * view
     */
    private BaseOnlineView view;

    public IViewModel e() {
        return getViewModel();
    }

    public IView f() {
        return getView();
    }

    @Override
    public void bind(Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.viewModel = createViewModel();
    }

    protected abstract OnlineViewModel createViewModel();

    public BaseOnlineView getView() {
        return view;
    }

    public OnlineViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 设置BaseView，并注入{@link OnlineViewModel}
     */
    protected void attachView(BaseOnlineView view) {
        // Replaces the previous view; if bind has not yet created a view model, the view is stored
        // but gets no model and does not run onInitExecute, and nothing retries this later.
        this.view = view;
        if (viewModel != null && this.view != null) {
            this.view.setViewModel(viewModel);
            this.view.onInitExecute();
        }
    }
}
