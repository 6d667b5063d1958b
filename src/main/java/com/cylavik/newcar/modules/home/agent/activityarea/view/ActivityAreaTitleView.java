/*
 * Shows the title image of an activity area and forwards clicks to the ActivityAreaService looked
 * up in cellInited. On bind it reparses the model JSON only when the string has changed, then
 * loads the image through Fresco. Unlike the item image, it reports no exposure and always sends
 * -1 as the click position.
 */
package com.cylavik.newcar.modules.home.agent.activityarea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.newcar.modules.home.agent.activityarea.service.ActivityAreaService;
import com.cylavik.newcar.network.model.ActivityAreaModel.ActivityAreaItemImageModel;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class ActivityAreaTitleView extends SimpleDraweeView implements View.OnClickListener, CellBindable {

    private String operateId;
    private ActivityAreaItemImageModel itemModel;
    /**
     * Holds the last JSON parsed. Starting empty means a first non-empty param always triggers a
     * parse.
     */
    private String dataJson = "";
    private ActivityAreaService service;

    public ActivityAreaTitleView(Context context) {
        super(context);
        initView();
    }

    public ActivityAreaTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityAreaTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (service != null) {
            // Every click on the title sends a fixed position of -1.
            service.onItemClick(itemModel, operateId, -1);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        service = serviceManager == null ? null : serviceManager.getService(ActivityAreaService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        operateId = cell.optStringParam("operate_id");
        String param = cell.optStringParam("key_data_model");
        // An unchanged JSON string skips both parsing and the image reload.
        if (dataJson.length() != param.length() || !dataJson.equals(param)) {
            dataJson = param;
            itemModel = GsonUtils.getInstance().fromJson(param, ActivityAreaItemImageModel.class);
            // A null parse result leaves the image as it was, but dataJson keeps the new string,
            // so that string is not retried.
            if (itemModel != null) {
                FrescoBindingAdapter.loadImage(this, itemModel.imgUrl);
            }
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
