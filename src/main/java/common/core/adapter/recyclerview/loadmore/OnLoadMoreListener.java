/*
 * Called when the list reaches its bottom; the handler passed in is used to report finish.
 */
package common.core.adapter.recyclerview.loadmore;

public interface OnLoadMoreListener {

    void onLoadMore(LoadMoreHandler fullLoadMoreHandler);
}
