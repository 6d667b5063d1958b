/*
 * Contract for list screens: it supplies the RecyclerView with its decoration and animator, plus
 * the empty, loading, error, go-top, no-more and load-more views.
 */
package common.mvvm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface BaseListComponent {

    RecyclerView getRecyclerView();

    RecyclerView.ItemDecoration getItemDecoration();

    RecyclerView.ItemAnimator getItemAnimator();

    View getEmptyView();

    View getLoadingView();

    View getErrorView();

    View getGoTopBtnView();

    View getNoMoreDataTips();

    View getLoadMoreView();
}
