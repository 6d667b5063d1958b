/*
 * Controls a list's load-more behaviour: registers the listener, reports that loading finished,
 * and switches automatic loading.
 */
package common.core.adapter.recyclerview.loadmore;

import android.support.annotation.NonNull;

public interface LoadMoreHandler {
    void setOnLoadMoreListener(@NonNull OnLoadMoreListener onLoadMoreListener);
    void finishLoadMore();
    void setAutoLoadMore(boolean isAutoLoadMore);
    LoadMoreFooter getFooter();

    boolean isAutoLoadMore();
}
