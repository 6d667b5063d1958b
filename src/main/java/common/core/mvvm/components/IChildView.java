/*
 * Contract for a child component: the lifecycle callbacks, plus a parent fragment link, view-model
 * injection and its root view.
 */
package common.core.mvvm.components;

import android.view.View;

public interface IChildView<VM extends IViewModel> extends IView<VM>, ChildComponent<VM> {
    void setParent(BaseUiFragment parent);
    BaseUiFragment getParent();
    void setViewModel(VM viewModel);
    View getView();
}
