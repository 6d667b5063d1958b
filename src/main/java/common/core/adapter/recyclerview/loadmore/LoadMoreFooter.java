/*
 * Contract for a load-more footer, driven by its handler; status 1 blocks further loads.
 */
package common.core.adapter.recyclerview.loadmore;

public interface LoadMoreFooter {
    void onLoading(LoadMoreHandler loadMoreHandler);
    void onLoadFinish(LoadMoreHandler loadMoreHandler, long emptyDelayTime);
    int getStatus();
    void onPreLoading();
}
