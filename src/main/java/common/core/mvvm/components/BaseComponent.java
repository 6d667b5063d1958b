package common.core.mvvm.components;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * 业务模块组件
 *
 */
public abstract class BaseComponent<V extends IChildView<VM>, VM extends IViewModel>
        implements IComponent{

    //界面的生命周期回调
    protected LifecycleOwner lifecycleOwner;
    //界面
    private V view;
    //数据
    private VM viewModel;

    @Override
    public IView getView() {
        return getChildView();
    }

    /**
     * 一个Component对应一个view
     */
    @Override
    public void bind(Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // The view is created before the view model, so createView cannot use getViewModel().
        this.view = createView(context);
        this.viewModel = createViewModel();

        // If either factory returns null, the view is neither wired nor initialised. The non-null
        // one is still kept. Calling bind again replaces both.
        if (viewModel != null && view != null) {
            view.setViewModel(viewModel);
            view.onInitExecute();
        }
    }

    /**
     * Binds the component for a page on the platform's fragment (the older pages), whose lifecycle
     * owner is not AndroidX's: the page drives the view through addChild.
     */
    public void init(Context context, android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        bind(context, null);
    }

    protected abstract V createView(Context context);

    public V getChildView() {
        return view;
    }

    @Override
    public VM getViewModel() {
        return viewModel;
    }

    protected abstract VM createViewModel();

}
