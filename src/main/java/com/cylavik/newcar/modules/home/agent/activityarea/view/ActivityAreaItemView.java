/*
 * Shows one image of an activity area as a Fresco drawee and reports its exposure and clicks.
 * cellInited looks up the ActivityAreaService. postBindView reads the operate id and position each
 * time it runs. Only when the model JSON differs from the last one bound does it parse the JSON
 * with Gson, load the image and send an exposure event. Clicks pass the parsed model, the operate
 * id and the position to the service.
 */
package com.cylavik.newcar.modules.home.agent.activityarea.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.activityarea.service.ActivityAreaService;
import com.cylavik.newcar.network.model.ActivityAreaModel.ActivityAreaItemImageModel;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class ActivityAreaItemView extends SimpleDraweeView implements View.OnClickListener, CellBindable {

    private String operateId;
    private ActivityAreaItemImageModel itemModel;
    /**
     * Holds the last JSON string that was parsed. It starts empty, so the first non-empty param
     * always counts as new, while an empty param is skipped.
     */
    private String dataJson = "";
    private ActivityAreaService service;
    private int position;

    public ActivityAreaItemView(Context context) {
        super(context);
        initView();
    }

    public ActivityAreaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActivityAreaItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            // The placeholder shows until Fresco delivers the image.
            hierarchy.setPlaceholderImage(R.drawable.img_default_activity_area);
        }
    }

    @Override
    public void onClick(View v) {
        if (service != null) {
            // The model is passed as it is and may still be null if no JSON has been parsed yet.
            service.onItemClick(itemModel, operateId, position);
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
        position = cell.pos;
        // Comparing lengths is a cheap first test. When the JSON matches the last bind, parsing,
        // image loading and exposure are all skipped, so rebinding the same data reports exposure
        // only once per view.
        if (dataJson.length() != param.length() || !dataJson.equals(param)) {
            dataJson = param;
            itemModel = GsonUtils.getInstance().fromJson(param, ActivityAreaItemImageModel.class);
            // If Gson yields null, dataJson has still been updated, so the same string is not
            // parsed again on the next bind.
            if (itemModel != null) {
                FrescoBindingAdapter.loadImage(this, itemModel.imgUrl);
                reportExposure(this, itemModel, cell.pos);
                position = cell.pos;
            }
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

    /**
     * Builds an event with a fixed id carrying the link, operate id, picture id and the index as a
     * string, then tracks it against the given view.
     */
    private void reportExposure(View view, ActivityAreaItemImageModel model, int index) {
        TrackEvent event = new TrackEvent();
        event.eventId = "95980682";
        event.params.put("target_url", model.link);
        event.params.put("operate_id", operateId);
        event.params.put("picture_id", model.pictureId);
        event.params.put("position", String.valueOf(index));
        Tracker.track(view, event);
    }
}
