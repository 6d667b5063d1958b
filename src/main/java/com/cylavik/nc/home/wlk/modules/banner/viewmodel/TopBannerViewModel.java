/*
 * Turns top-banner clicks into navigation: each click opens a link through DirectManager, and
 * banner and side-item clicks then commit a click track for the fragment given at construction,
 * built from the clicked view's Mti data.
 */
package com.cylavik.nc.home.wlk.modules.banner.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.bargain.BannerInfoDialog;
import com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel;
import com.cylavik.nc.home.wlk.statistic.PromotionResourceClickTrack;
import com.cylavik.nc.home.wlk.statistic.TopBannerClickTrack;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

public class TopBannerViewModel {

    private Fragment fragment;

    public TopBannerViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void clickBanner(TopMaodouBannerModel.BannerListBean bannerListBean, int position, View v) {
        // A null item does nothing: no navigation and no track.
        if (bannerListBean == null) {
            return;
        }
        DirectManager.getInstance().openApiCommand("", bannerListBean.getLink());
        new TopBannerClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
    }

    /**
     * An empty list is ignored; otherwise clickIndex must be a valid index into the list.
     */
    public void clickPromotionItem(List<TopMaodouBannerModel.ViceBannerListBean> viceBannerListBean, int clickIndex, View v) {
        if (Utils.isListEmpty(viceBannerListBean)) {
            return;
        }
        DirectManager.getInstance().openApiCommand("", viceBannerListBean.get(clickIndex).getLink());
        new PromotionResourceClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
    }

    /**
     * Shows the bargain dialog when there is bargain info and the activity is still alive, else
     * opens the brand link if it is non-empty; otherwise nothing happens. No click track is
     * committed here.
     */
    public void openPromotion(TopMaodouBannerModel.PromotionInfo promotionInfo, Activity activity) {
        if (promotionInfo == null) {
            return;
        }
        if (!Utils.isListEmpty(promotionInfo.getBargainInfo()) && activity != null && !activity.isDestroyed()) {
            // The dialog shows itself when it is built.
            new BannerInfoDialog(activity, promotionInfo.getBargainInfo());
        } else if (!TextUtils.isEmpty(promotionInfo.getBrandPropagateLink())) {
            DirectManager.getInstance().openApiCommand("", promotionInfo.getBrandPropagateLink());
        }
    }
}
