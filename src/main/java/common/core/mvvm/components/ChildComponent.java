/*
 * A page-lifecycle receiver that also takes a parent fragment and view model, and exposes its
 * view.
 */
package common.core.mvvm.components;

import android.view.View;

public interface ChildComponent<VM extends IViewModel> extends PageLifecycle<VM> {
    void setParent(BaseUiFragment parent);

    BaseUiFragment getParent();

    View getView();

    void setViewModel(VM viewModel);
}
