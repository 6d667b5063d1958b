/*
 * Banner page holder that shows one rank card inside the carousel. The binding and view model are
 * created when the holder's view is set up; each update stores the card, binds it and records its
 * statistic data. A tap on the rank layout is sent to the view model together with the card most
 * recently bound.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.view;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentThreeSubLayoutBinding;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;
import com.cylavik.nc.home.wlk.modules.ranklist.viewmodel.RankListViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

public class RankBannerHolderView extends Holder<RankModel> implements View.OnClickListener {

    private NcHomeItemHomeAgentThreeSubLayoutBinding  binding;
    private RankListViewModel viewModel;
    private RankModel rankModel;

    public RankBannerHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // Binds the already inflated page view instead of inflating a new one.
        binding = DataBindingUtil.bind(itemView);
        binding.setClickHandler(this);
        // Requires the view's context to be an AppCompatActivity with at least one fragment,
        // otherwise the cast or get(0) throws.
        viewModel = new RankListViewModel(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager().getFragments().get(0));
    }

    @Override
    public void updateUI(RankModel data) {
        // Kept so a later click opens the card shown at that moment, because holders are reused
        // across pages.
        rankModel = data;
        binding.setRankModel(rankModel);
        IndexStatisticUtils.statisticIndex(binding.getRoot(),rankModel.mti);
    }

    @Override
    public void onClick(View view) {
        // Only the rl_rank layout opens the card; other ids do nothing.
        if (view.getId() == R.id.rl_rank) {
            viewModel.onRankClick(binding.getRoot(), rankModel);
        }
    }
}
