/*
 * Shows the recommendation block: up to three recommendation cards in a row plus an optional
 * community banner. The root starts hidden and becomes visible only once a result carries either
 * part. Data flows from the view model's LiveData into onResourceChanged, then bindModel, which
 * fills the adapter and keeps the community source for later clicks on the banner.
 */
package com.cylavik.nc.search.module.recommend.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLayoutRecommendBinding;
import com.cylavik.nc.search.module.recommend.adapter.RecommendAdapter;
import com.cylavik.nc.search.module.recommend.viewmodel.RecommendViewModel;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;
import com.cylavik.nc.search.statistic.RecommendCommunityClickTrack;
import com.cylavik.nc.search.statistic.RecommendCommunityShowTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class RecommendView extends BaseView<RecommendViewModel> implements View.OnClickListener {
    public LifecycleOwner lifecycleOwner;
    private NcSearchLayoutRecommendBinding binding;
    private RecommendAdapter adapter;
    private RecommendModel.CommunitySource communitySource;

    public RecommendView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        initBinding();
    }

    private void initBinding() {
        binding = NcSearchLayoutRecommendBinding.inflate(LayoutInflater.from(context));
        binding.setClickListener(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Horizontal layout with scrolling turned off, since at most three cards are shown and
        // each is sized to a third of the screen.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new RecommendAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        hideView();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observeViewModel();
    }

    private void observeViewModel() {
        // Reads the viewModel field, which this class never assigns, so it must be set before
        // onInitExecute runs.
        viewModel.getLiveData().observe(lifecycleOwner, (resource) -> onResourceChanged(resource));
    }

    private void onResourceChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        int status = resource.status;
        // Only status 0 binds data; every other status is ignored and leaves the current content
        // as it is.
        switch (status) {
            case 0: {
                bindModel((RecommendModel) resource.data);
            }
            break;
        }
    }

    private void bindModel(RecommendModel recommendModel) {
        if (recommendModel == null) {
            return;
        }
        if (!Utils.isListEmpty(recommendModel.searchResource)) {
            showView();
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Copies the list before trimming, so subList is a view of the copy; with five
            // entries, only entries 0 to 2 reach the adapter.
            List<RecommendModel.RecommendInfo> infoList = new ArrayList<>(recommendModel
                    .searchResource);
            if (infoList.size() > 3) {
                infoList = infoList.subList(0, 3);
            }
            adapter.setItems(infoList);
            adapter.notifyDataSetChanged();
        } else {
            // Hides only the list; the root stays visible if an earlier result or the community
            // part below showed it.
            binding.recyclerView.setVisibility(View.GONE);
        }

        // The community part is independent of the list: it can make the block visible on its own,
        // and the stored source is what onClick opens.
        if (recommendModel.communitySource != null) {
            showView();
            communitySource = recommendModel.communitySource;
            SearchStatisticUtils.bindMti(binding.imageView, communitySource.mtiModel);
            new RecommendCommunityShowTrack()
                    .putViewMti(binding.imageView)
                    .asyncCommit();
            binding.setCommunitySource(communitySource);
        }
    }

    private void hideView() {
        binding.getRoot().setVisibility(View.GONE);
    }

    private void showView() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The click does nothing until a community source has been bound.
        if (v.getId() == R.id.image_community) {
            if (communitySource != null) {
                DirectManager.getInstance().openUri(communitySource.link);

                new RecommendCommunityClickTrack()
                        .putViewMti(binding.imageView)
                        .asyncCommit();
            }
        }
    }
}
