/*
 * Footer-side contract: an int status plus the pre-load, loading and finished steps a container
 * calls.
 */
package common.core.adapter.recyclerview.loadmore;

public interface LoadMoreUIHandler {

    void onPreLoad();

    void onLoading(LoadMoreContainer loadMoreContainer);

    void onLoadFinish(LoadMoreContainer loadMoreContainer, long totalCostTimestramp);

    int getStatus();
}
