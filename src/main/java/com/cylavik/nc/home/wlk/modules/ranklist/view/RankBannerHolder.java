/*
 * Binds one RankItem to a banner page view through data binding and turns taps into navigation and
 * tracking. initView must run before updateUI and onClick, because it creates the binding and the
 * click handler they use. updateUI stores the item that a later click passes on. Each click first
 * goes to OnClickListenerAspect, and only clicks on rl_rank reach RankListClickHandler.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.view;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.binding.RankItemBinding;
import com.cylavik.nc.home.wlk.action.ExposureTracker;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankItem;
import com.cylavik.nc.home.wlk.modules.ranklist.viewmodel.RankListClickHandler;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RankBannerHolder extends Holder<RankItem> implements View.OnClickListener {

    private RankItem item;
    private RankListClickHandler clickHandler;
    private RankItemBinding binding;

    public RankBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        binding = (RankItemBinding) DataBindingUtil.bind(itemView);
        binding.setClickHandler(this);
        // Assumes the view context is an AppCompatActivity with at least one fragment. The first
        // fragment in the manager's list is the one used for click tracking.
        Fragment fragment = ((AppCompatActivity) itemView.getContext()).getSupportFragmentManager().getFragments().get(0);
        clickHandler = new RankListClickHandler(fragment);
    }

    @Override
    public void updateUI(RankItem data) {
        item = data;
        binding.setRankItem(item);
        // Exposure is reported with the item's tracking parameters on every updateUI call, not
        // once per item.
        ExposureTracker.trackExposure(binding.getRoot(), item.mtiInfo);

    }

    @Override
    public void onClick(View v) {
        OnClickListenerAspect.getAspect().trackClick(Factory.makeJP(clickJoinPoint, this, this, v));
        if (v.getId() == R.id.rl_rank) {
            clickHandler.handleClick(binding.getRoot(), item);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RankBannerHolderView.java", RankBannerHolder.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.wlk.modules.ranklist.view.RankBannerHolderView", "android.view.View", "v", "", "void"), 43);
    }
}
