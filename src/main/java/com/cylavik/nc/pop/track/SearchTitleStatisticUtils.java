/*
 * Helpers that attach tracking data to a View. buildMtiModel makes a model whose module is the
 * given iid and whose KMP key is KmpKey.FIRST_PAGE_CLUE with an empty value. reportMti copies the
 * model's module, position and extra onto the view together with the iid, and adds the KMP key and
 * value when present.
 */
package com.cylavik.nc.pop.track;

import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.KmpKey;

import common.core.mvvm.agent.model.KMPModel;
import common.core.mvvm.agent.model.MTIModel;

public class SearchTitleStatisticUtils {
    public static void reportMti(View view, String iid, MTIModel mtiModel) {
        // A null model makes the call a no-op, and a model without a KMP part sets only the basic
        // tags.
        if (mtiModel != null) {
            Mti.getInstance().setViewTags(view, iid, mtiModel.getModule(), mtiModel.getPosition(), mtiModel.getExtra());
            KMPModel kmpModel = mtiModel.getKmpModel();
            if (kmpModel != null) {
                Mti.getInstance().setViewKmpTags(view, kmpModel.kmpKey, kmpModel.kmpValue);
            }
        }
    }

    public static MTIModel buildMtiModel(String iid) {

        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule(iid);
        KMPModel kmpModel = new KMPModel();
        kmpModel.kmpKey = KmpKey.FIRST_PAGE_CLUE.getKmpKeyCode();
        kmpModel.kmpValue = "";
        mtiModel.setKmpModel(kmpModel);
        return mtiModel;
    }
}
