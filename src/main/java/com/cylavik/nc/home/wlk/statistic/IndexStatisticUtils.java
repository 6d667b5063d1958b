package com.cylavik.nc.home.wlk.statistic;

import android.view.View;

import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.KMPModel;
import common.core.mvvm.agent.model.MTIModel;

/**
 * @description 首页MTI埋点工具类
 */

public class IndexStatisticUtils {

    /**
     * Shorthand for the non-erwang case. The page key still switches to INDEX4 in an e-commerce
     * index city.
     */
    public static void statisticIndex(View view, MTIModel model) {
        statisticIndexWithFlag(view, model, false);
    }

    /**
     * The key is chosen in this order: isErWang gives ERWANG_INDEX whatever the city, otherwise an
     * e-commerce index city gives INDEX4, and otherwise INDEX.
     */
    public static void statisticIndexWithFlag(View view, MTIModel model, boolean isErWang) {
        String pageKey = isErWang ? PageKey.ERWANG_INDEX.getPageKeyCode() : PageKey.INDEX.getPageKeyCode();
        if (!isErWang && ConfigRepository.isECommerceIndexCity()) {
            pageKey = PageKey.INDEX4.getPageKeyCode();
        }
        statisticIndexForPage(view, model, pageKey);
    }

    /**
     * A null model sets no tags. The KMP key and value are tagged only when the model carries a
     * KMPModel, and the module, position and extra are always tagged first.
     */
    public static void statisticIndexForPage(View view, MTIModel model, String pageKey) {
        if (model != null) {
            Mti.getInstance().setViewTags(
                    view,
                    pageKey,
                    model.getModule(),
                    model.getPosition(),
                    model.getExtra());
            KMPModel kmpModel = model.getKmpModel();
            if (kmpModel != null) {
                Mti.getInstance().setViewKmpTags(view, kmpModel.kmpKey, kmpModel.kmpValue);
            }
        }
    }

    /**
     * Same tagging as statisticIndexForPage, but always under the XIAOSHOU_LIST page key.
     */
    public static void statisticXiaoshouList(View view, MTIModel model) {
        if (model != null) {
            Mti.getInstance().setViewTags(
                    view,
                    PageKey.XIAOSHOU_LIST.getPageKeyCode(),
                    model.getModule(),
                    model.getPosition(),
                    model.getExtra());
            KMPModel kmpModel = model.getKmpModel();
            if (kmpModel != null) {
                Mti.getInstance().setViewKmpTags(view, kmpModel.kmpKey, kmpModel.kmpValue);
            }
        }
    }

}
