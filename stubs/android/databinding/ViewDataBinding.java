/*
 * Stand-in for ViewDataBinding of the data binding runtime (android.databinding, data binding 3.x),
 * which no registry serves. It is androidx.databinding.ViewDataBinding (the mapping of views by
 * tags, rebinding, included bindings, watching observables, the static helpers), plus a lifecycle
 * owner of android.arch, as the 3.x bindings are handed one.
 */
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    private LifecycleOwner mArchLifecycleOwner;
    private GenericLifecycleObserver mOnArchStartObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return (ViewDataBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,
                layoutId);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mArchLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mArchLifecycleOwner != null) {
            mArchLifecycleOwner.getLifecycle().removeObserver(mOnArchStartObserver);
        }
        mArchLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnArchStartObserver == null) {
                mOnArchStartObserver = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnArchStartObserver);
        }
    }

    @Override
    protected boolean isLifecycleStarted() {
        return super.isLifecycleStarted() && (mArchLifecycleOwner == null
                || mArchLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }
}
