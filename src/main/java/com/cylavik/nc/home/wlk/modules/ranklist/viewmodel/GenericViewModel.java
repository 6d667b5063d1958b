/*
 * Click handler for generic entries. A non-null Generic opens its link through DirectManager, then
 * commits a GenericClickTrack built from the held fragment and the clicked view's Mti data and
 * extras.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.wlk.modules.ranklist.model.Generic;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class GenericViewModel {
    private Fragment fragment;

    public GenericViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null Generic does nothing, so nothing is opened and no tracking event is sent.
     */
    public void onGenericClick(View v, Generic generic) {
        if (generic != null) {
            DirectManager.getInstance().openUri(generic.link);

            //埋点
            new GenericClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
        }
    }
}
