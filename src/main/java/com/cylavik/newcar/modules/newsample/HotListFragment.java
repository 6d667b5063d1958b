/*
 * Shows the "top" news category as a list that can be refreshed by swiping. When the view is
 * created, it builds a NewsViewModel, observes the Resource-wrapped list that the model exposes,
 * and requests "top". Each swipe requests "top" again. Each Resource that arrives either fills the
 * list through showNetworkData or shows its message as a toast. HotListAdapter binds each NewsInfo
 * into a row inflated from R.layout.item.
 */
package com.cylavik.newcar.modules.newsample;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Toast;

import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.NewsItemBinding;
import com.cylavik.newcar.network.model.NewsInfo;

import common.mvvm.view.BaseListFragment;
import common.ui.adapter.BaseRecyclerAdapter;
import common.ui.adapter.SingleTypeAdapter;
import common.ui.adapter.ViewHolder;

import java.util.List;

/**
 * 热点
 */
public class HotListFragment extends BaseListFragment<NewsInfo> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only in onViewCreatedImpl, before the refresh listener is registered, so onRefresh
     * always finds it set.
     */
    NewsViewModel mNewsViewModel;

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInfoState) {
        super.onViewCreatedImpl(view, savedInfoState);
        mNewsViewModel = new NewsViewModel(getApplication());
        // The fragment is the lifecycle owner, so the observer gets updates only while the
        // fragment is active and is dropped when it is destroyed.
        mNewsViewModel.getNewsList().observe(this, new Observer<common.core.mvvm.viewmodel.Resource<List<NewsInfo>>>() {
            @Override
            public void onChanged(common.core.mvvm.viewmodel.Resource<List<NewsInfo>> listResource) {
                // status 0: data loaded, 1: failed with a message
                if (listResource.status == 0) {
                    // A successful Resource with null data leaves the list as it was.
                    if (listResource.data != null) {
                        showNetworkData(listResource.data);
                    }
                } else if (listResource.status == 1) {
                    Toast.makeText(getContext(), listResource.message, Toast.LENGTH_SHORT).show();
                } else if (listResource.status == 2) {
                }
            }
        });
        // Registered after the view model exists, so a swipe cannot reach onRefresh with a null
        // model.
        setOnRefreshListener(this);
        // The first load uses "top", and onRefresh reloads the same category.
        mNewsViewModel.loadCategory("top");
    }

    @Override
    protected BaseRecyclerAdapter<NewsInfo> generateAdapter() {
        // Every row uses R.layout.item, and convert casts its binding to NewsItemBinding, so that
        // layout must produce that binding class.
        return new HotListAdapter(getContext(), R.layout.item);
    }

    @Override
    public void onRefresh() {
        mNewsViewModel.loadCategory("top");
    }

    public static class HotListAdapter extends SingleTypeAdapter<NewsInfo> {

        public HotListAdapter(Context mContext, int mLayoutRes) {
            super(mContext, mLayoutRes);
        }

        @Override
        protected void convert(ViewHolder holder, NewsInfo newsItem, int pos) {
            // Stores the item on the holder and then binds it into the row's views.
            holder.setData(newsItem);
            ((NewsItemBinding) holder.getBinding()).bind(newsItem);
            // Applies the binding at once rather than on the next frame, so a recycled row shows
            // the new item before it is measured.
            holder.getBinding().executePendingBindings();
        }
    }
}
