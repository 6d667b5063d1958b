/*
 * Extends BaseUiComponent with getters for a TitleBar, a LoadingView and an EmptyView.
 * BaseUiFragment receives an implementation of it through the injectors.
 */
package common.mvvm.view;

import common.mvvm.view.widget.EmptyView;
import common.mvvm.view.widget.LoadingView;

import common.widget.TitleBar;

public interface UiComponentFactory extends BaseUiComponent {
    TitleBar getTitleBar();

    LoadingView getLoadingView();

    EmptyView getEmptyView();
}
