/*
 * Click handler for rank entries. A non-null RankModel opens its link, then a RanklistClickTrack
 * is committed with the held fragment and the clicked view's Mti data and extras.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;
import com.cylavik.nc.home.wlk.statistic.RanklistClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class RankListViewModel {
    private Fragment fragment;

    public RankListViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Null models are ignored, so nothing is opened or tracked.
     */
    public void onRankClick(View v, RankModel rankModel) {
        if (rankModel != null) {
            DirectManager.getInstance().openUri(rankModel.link);

            // 埋点
            new RanklistClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
        }
    }
}
