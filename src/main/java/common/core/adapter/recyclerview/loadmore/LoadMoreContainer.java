/*
 * Contract for a load-more driver: it holds the callback and UI handler, finishes loads and
 * switches auto-loading.
 */
package common.core.adapter.recyclerview.loadmore;

public interface LoadMoreContainer {

    void setLoadMoreCallBack(LoadMoreCallBack loadMoreCallBack);

    LoadMoreUIHandler getLoadMoreUIHandler();

    void finishLoadMore();

    void setAutoLoadMore(boolean autoLoadMore);

    boolean isAutoLoadMore();
}
