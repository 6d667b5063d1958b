/*
 * Banner base that takes its BannerModel from the cell's "key_data_model" string parameter, which
 * is parsed as JSON with Gson. The parsed model is cached against that text. bindModel applies
 * banner and image heights, defaulting to 240, and hands the model to the subclass only when it
 * has a data list. A model can also arrive through setItemData from the base loading path, which
 * goes through the same bindModel. The banner service is looked up once per cell in cellInited.
 */
package com.cylavik.newcar.modules.home.agent.base.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.cylavik.newcar.modules.home.agent.banner.service.BannerService;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.network.model.BannerModel;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

/**
 * banner的基类
 */

public abstract class BaseBannerView extends BaseFrameLayout<BannerModel> implements CellBindable {

    /**
     * Parsed copy kept here rather than in the base data field, so setItemData results do not
     * overwrite it.
     */
    private BannerModel bannerModel;

    public BannerService bannerService;

    // 是否有数据
    public boolean hasData = true;


    public BaseBannerView(@NonNull Context context) {
        super(context);
    }

    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void cellInited(BaseCell cell) {
        // Stays null when the cell has no service manager.
        bannerService = cell.serviceManager == null ? null :
                cell.serviceManager.getService(BannerService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // An empty or missing parameter only marks hasData false; binding still proceeds with
        // defaults.
        String key = cell.optStringParam("key_data_model");
        if (TextUtils.isEmpty(key)) {
            hasData = false;
        } else {
            hasData = true;
        }
        // Here dataKey holds the whole JSON text. It is re-parsed only when that text differs from
        // the last bound one.
        if (bannerModel == null ||
                (dataKey.length() != key.length() || !dataKey.equals(key))) {
            dataKey = key;
            bannerModel = GsonUtils.getInstance().fromJson(dataKey, BannerModel.class);
        }
        bindModel(bannerModel);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }


    @Override
    public void setItemData(BannerModel data) {
        bindModel(data);
    }

    private void bindModel(BannerModel data) {
        int bannerSize;
        int imageSize;
        if (data != null) {
            // A height of 0 counts as unset. For example, banner_height 0 and image_height 180
            // give setBannerSize(240, 180).
            bannerSize = data.banner_height == 0 ? 240 : data.banner_height;
            imageSize = data.image_height == 0 ? 240 : data.image_height;
        } else {
            bannerSize = 240;
            imageSize = 240;
        }
        setBannerSize(bannerSize, imageSize);

        // Sizes are always applied, but the subclass gets data only when a list is present.
        if (data != null && data.mData != null) {
            setBannerData(data);
        }
    }

    /**
     * 设置banner的高度和图片的高度
     *
     * @param bannerHeight banner的高度
     * @param imageHeight  图片的高度
     */
    public abstract void setBannerSize(int bannerHeight, int imageHeight);

    public abstract void setBannerData(BannerModel data);

}
