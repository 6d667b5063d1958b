/*
 * Base AndroidViewModel that injects itself from its constructor, using the AndroidInjector a
 * subclass returns from baseViewModelInjector2. Because the call happens inside the superclass
 * constructor, the subclass override runs before the subclass's own fields are initialized, so it
 * must not depend on them.
 */
package common.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import common.mvvm.HasRepositoryInjector;

import dagger.android.AndroidInjector;

/**
 * <p>1、实现{@link HasRepositoryInjector}接口</p>
 * <p>2、继承{@link AndroidViewModel}，使得ViewModel可以持有一个应用程序上下文为属性</p>
 */
public abstract class BaseViewModel extends AndroidViewModel implements HasRepositoryInjector {

    /**
     * Stays true while this {@link BaseViewModel} still needs to be injected.
     */
    private volatile boolean injected = true;

    public BaseViewModel(Application application) {
        super(application);
        injectIfNeeded();
    }

    /**
     * 进行依赖注入
     */
    private void injectIfNeeded() {
        // Double-checked locking on the volatile flag keeps injection to a single run even if
        // several threads reach this method.
        if (injected) {
            synchronized (this) {
                if (injected) {
                    AndroidInjector<? extends BaseViewModel> injector = baseViewModelInjector2();
                    // A null injector returns early and leaves the flag set, so nothing is
                    // injected and no error is raised.
                    if (injector == null) {
                        return;
                    }
                    ((AndroidInjector) injector).inject(this);
                    injected = false;
                    // The flag is cleared once injection has run.
                    if (injected) {
                        throw new IllegalStateException("The AndroidInjector returned from baseViewModelInjector() did " +
                                "not inject the BaseViewModel");
                    }

                }
            }
        }
    }

    /**
     * Subclasses return the injector for their concrete type; the raw cast in injectIfNeeded lets
     * inject accept this.
     */
    protected abstract AndroidInjector<? extends BaseViewModel> baseViewModelInjector2();

}
