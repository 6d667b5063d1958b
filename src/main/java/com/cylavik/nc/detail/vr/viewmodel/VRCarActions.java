/*
 * View-model for the VR car page that keeps a view holder and car model alongside bottom-bar
 * state. Its actions read mCarModel: one trims an image list in place, and the two open methods
 * return early on an empty URL or pass a derived URL to a router.
 */
package com.cylavik.nc.detail.vr.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarStore;

import common.core.mvvm.components.ViewModelMarker;

import java.util.List;

public class VRCarActions extends BottomBarStore implements ViewModelMarker {

    public VRViewHolder mViewHolder = new VRViewHolder();
    public VRCarModel mCarModel = new VRCarModel();

    public void filterInvalidImages(List<VRCarModel.ImageItemModel> models) {
        if (CommonUtils.isEmpty(models)) {
            return;
        }
        // Walks from the end so removing index i never shifts an unvisited element; nulls and
        // items lacking both mImage and mThumb are dropped, while thumbnail-only items stay.
        for (int i = models.size() - 1; i >= 0; i--) {
            VRCarModel.ImageItemModel model = models.get(i);
            if (model == null) {
                models.remove(i);
                continue;
            }
            if (TextUtils.isEmpty(model.mImage) && TextUtils.isEmpty(model.mThumb)) {
                models.remove(i);
            }
        }
    }

    /**
     * 打开金融方案弹窗
     */
    public void openFinancePlan() {
        if (TextUtils.isEmpty(mCarModel.mFinanceUrl)) {
            return;
        }
        // Rewrites each occurrence of openStagingPlan so the dispatcher opens the dialog form.
        String url = mCarModel.mFinanceUrl.replace("openStagingPlan", "openStagingPlanDialog");
        OpenApiDispatcher.getInstance().dispatchUrl("", url);
    }

    /**
     * 在H5弹窗中打开配置页
     * @param context Context
     */
    public void openConfigPage(Context context) {
        String configUrl = mCarModel.mConfigUrl;
        if (TextUtils.isEmpty(configUrl)) {
            return;
        }
        // Adds from_vr=1, then sends the result as the url entry of a Bundle under params to the
        // html_dialog route.
        String url = CommonUtils.appendQueryParam(configUrl, "from_vr", "1");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ARouter.getInstance().build("/nc_html/html_dialog").withBundle("params", bundle).navigation(context);
    }
}
