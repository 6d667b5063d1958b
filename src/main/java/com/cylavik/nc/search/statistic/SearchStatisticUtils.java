/*
 * Static MTI helpers: buildMti creates a model with a module name and a KMP pair keyed "st", and
 * bindMti writes such a model onto a view under the search-car page key.
 */
package com.cylavik.nc.search.statistic;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.util.KmpUtil;
import com.cylavik.nc.track.KmpKey;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.KMPModel;
import common.core.mvvm.agent.model.MTIModel;

public class SearchStatisticUtils {

    public static MTIModel buildMti(String moduleName, String value) {
        // Null input becomes "", so the length check below never runs on null.
        value = TextUtils.isEmpty(value) ? "" : value;

        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule(moduleName);

        KMPModel kmpModel = new KMPModel();
        kmpModel.kmpKey = KmpKey.FIRST_PAGE_CLUE.getKmpKeyCode();
        // Only the first two characters are kept: "abcd" gives "ab" and "a" stays "a"; the length
        // check keeps substring from throwing on shorter strings.
        kmpModel.kmpValue = KmpUtil.buildKmpPair("st", value.length() > 2 ? value.substring(0, 2) : value);

        mtiModel.setKmpModel(kmpModel);
        return mtiModel;
    }


    /**
     * 埋点
     */
    public static void bindMti(View view, MTIModel mtiModel) {
        // A null model leaves the view untouched; a model without a KMPModel still gets its
        // module, position and extra tags.
        if (mtiModel != null) {
            Mti.getInstance().setViewTags(view, PageKey.SEARCH_CAR.getPageKeyCode(),
                    mtiModel.getModule(), mtiModel.getPosition(), mtiModel.getExtra());
            KMPModel kmpModel = mtiModel.getKmpModel();
            if (kmpModel != null) {
                Mti.getInstance().setViewKmpTags(view, kmpModel.kmpKey, kmpModel.kmpValue);
            }
        }
    }
}
