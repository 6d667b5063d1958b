/*
 * Receives the container that started a load, so the receiver can call finishLoadMore on it when
 * done.
 */
package common.core.adapter.recyclerview.loadmore;

public interface LoadMoreCallBack {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
