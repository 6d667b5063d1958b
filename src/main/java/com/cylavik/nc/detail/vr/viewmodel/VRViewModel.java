/*
 * Page-level state for the VR car view. It holds the car model and view holder, fetches misc
 * module data through DetailRepository, and opens finance and configuration pages. loadMisc only
 * starts a repository request; its result arrives on the LiveData returned by getMiscLiveData.
 */
package com.cylavik.nc.detail.vr.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.List;

public class VRViewModel extends BottomBarViewModel implements IViewModel {

    public VRCarModel carModel;
    public DetailRepository repository; //使用详情页数据仓库
    public VRViewHolder viewHolder = new VRViewHolder();

    public VRViewModel() {
        carModel = new VRCarModel();
        repository = new DetailRepository();
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> getMiscLiveData() {
        return repository.getNetModuleLiveData();
    }

    public void loadMisc(int pageType, String detailId, String pvExtra, String pId,
                         String clueId) {
        repository.requestModuleByCodeAndEnv(pageType, detailId, pvExtra, pId, clueId);
    }

    /**
     * Drops null images and images with neither a full URL nor a thumbnail. The list is changed in
     * place.
     */
    public void removeInvalidImages(List<VRCarModel.ImageItemModel> images) {
        if (Utils.isListEmpty(images)) {
            return;
        }
        // The loop walks backwards so that removing index i does not shift entries not yet
        // visited. For example, [a, null, b] loses index 1 and keeps a and b.
        for (int i = images.size() - 1; i >= 0; i--) {
            VRCarModel.ImageItemModel image = images.get(i);
            if (image == null || (TextUtils.isEmpty(image.mImage) && TextUtils.isEmpty(image.mThumb))) {
                images.remove(i);
            }
        }
    }

    public void openFinanceUrl() {
        if (TextUtils.isEmpty(carModel.mFinanceUrl)) {
            return;
        }
        // Renames the command inside the URL before handing it to DirectManager. An empty
        // mFinanceUrl does nothing.
        String url = carModel.mFinanceUrl.replace("openStagingPlan", "openStagingPlanDialog");
        DirectManager.getInstance().openApiCommand("", url);
    }

    public void openConfigUrl(Context context) {
        String configUrl = carModel.mConfigUrl;
        if (TextUtils.isEmpty(configUrl)) {
            return;
        }
        // Adds from_vr=1 to the config URL, then opens it through the html dialog route with the
        // URL inside the params bundle.
        String url = Utils.appendQueryParam(configUrl, "from_vr", "1");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        ARouter.getInstance()
               .build("/nc_html/html_dialog")
               .withBundle("params", bundle)
               .navigation(context);
    }
}
