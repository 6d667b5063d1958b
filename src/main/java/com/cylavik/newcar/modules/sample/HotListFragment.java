/*
 * Shows the same refreshable "top" list as the Resource-based version, but with plain NewsItem
 * lists that carry no status or error message. Each list the view model emits goes straight to
 * showNetworkData, and a swipe requests "top" again. HotListAdapter only attaches each item to its
 * holder.
 */
package com.cylavik.newcar.modules.sample;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import com.cylavik.newcar.R;

import common.mvvm.view.BaseListFragment;
import common.ui.adapter.SingleTypeAdapter;
import common.ui.adapter.ViewHolder;

import java.util.List;

/**
 * 热点
 */
public class HotListFragment extends BaseListFragment<NewsItem> implements SwipeRefreshLayout.OnRefreshListener {

    NewsViewModel mNewsViewModel;

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInfoState) {
        super.onViewCreatedImpl(view, savedInfoState);
        mNewsViewModel = new NewsViewModel(getApplication());
        // With no status to check, every emitted list is passed on unchanged, including a null one
        // if the repository emits it.
        mNewsViewModel.getNewsList().observe(this, new Observer<List<NewsItem>>() {
            @Override
            public void onChanged(List<NewsItem> newsItemList) {
                showNetworkData(newsItemList);
            }
        });
        // Registered after the view model is created, so onRefresh always has a model to call.
        setOnRefreshListener(this);
        // The initial category is "top", and onRefresh reloads the same category.
        mNewsViewModel.loadCategory("top");
    }

    @Override
    protected common.ui.adapter.BaseRecyclerAdapter<NewsItem> generateAdapter() {
        // Every row is inflated from R.layout.item.
        return new HotListAdapter(getContext(), R.layout.item);
    }

    @Override
    public void onRefresh() {
        mNewsViewModel.loadCategory("top");
    }

    public static class HotListAdapter extends SingleTypeAdapter<NewsItem> {

        public HotListAdapter(Context mContext, int mLayoutRes) {
            super(mContext, mLayoutRes);
        }

        @Override
        protected void convert(ViewHolder holder, NewsItem newsItem, int pos) {
            // Only attaches the item to the holder; no binding variable is set here, so
            // executePendingBindings applies just whatever bindings are already pending.
            holder.setData(newsItem);
            holder.getBinding().executePendingBindings();
        }
    }
}
