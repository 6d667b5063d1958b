/*
 * Exposes the shared title bar, loading view and empty view to UI classes.
 */
package common.mvvm.view;

import common.mvvm.view.widget.EmptyView;
import common.mvvm.view.widget.LoadingView;
import common.widget.TitleBar;

public interface BaseUiComponent {


    TitleBar getTitleBar();

    LoadingView getLoadingView();

    EmptyView getEmptyView();

}
