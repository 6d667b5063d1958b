/*
 * Handles an icon tap. It opens the model's jump URL through DirectManager with an empty first
 * argument. It then reports the click with the fragment, the model, whether this tap dismissed the
 * tag, and a path built from the tapped view. A null model does nothing.
 */
package com.cylavik.nc.home.agent.kingkong.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.mti.app.Mti;

/**
 * 金刚位View Model
 */
public class KongKimViewModel {

    /**
     * The first fragment of the hosting activity, used only for click tracking.
     */
    private Fragment fragment;

    public KongKimViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View view, KingKongModel model, boolean isTagDismiss) {
        if (model == null) {
            return;
        }
        DirectManager.getInstance().openApiCommand("", model.getJumpUrl());
        StatisticManager.getInstance().trackKingKongClick(fragment, model, isTagDismiss, getMtiPath(view));
    }

    private String getMtiPath(View view) {
        return Mti.getInstance().buildMtiFromView(view);
    }
}
