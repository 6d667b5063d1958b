/*
 * Renders one grid icon cell with a selected flag that means KongKimTagUtil has not yet saved the
 * item's tag id. Each bind parses the item, applies the skin entry for the cell's position, and
 * sets the item and its selected state. It then reports exposure twice: once through
 * ExposureReport, skipped when the icon id equals the one last reported, and once by binding a
 * TrackEvent to the view. A click on the item layout clears the flag and saves the tag, so later
 * binds show the item unselected. The click also passes the cell and the pre-click state to
 * KongKimService.
 */
package com.cylavik.newcar.modules.home.agent.kongkim.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.nc.skin.attr.SkinConfigProvider;
import com.cylavik.nc.skin.theme.SkinConfig;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.KongKimBinding;
import com.cylavik.newcar.track.event.home.ExposureReport;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.nc.home.agent.kingkong.utils.KongKimTagUtil;
import com.cylavik.newcar.modules.home.agent.kongkim.service.KongKimService;
import com.cylavik.newcar.network.model.KongKimModel;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class KongKimItemView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private KongKimBinding binding;
    private KongKimService service;
    /**
     * The last item sent through ExposureReport. It is compared by icon_id, so rebinding the same
     * icon does not report again.
     */
    private KongKimModel.KongKimItem lastReportedItem = null;

    /**
     * The cell from the latest bind, which onClick passes to the service.
     */
    private BaseCell cell;

    public KongKimItemView(Context context) {
        super(context);
        initView(context);
    }

    public KongKimItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KongKimItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_kong_kim_item_view, this, true);
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object data) {
    }

    @Override
    public void onClick(View v) {
        KongKimModel.KongKimItem kongkim = binding.getItem();
        // Only clicks on the item layout count, and only once an item has been bound.
        if (v.getId() == R.id.kong_kim_item_layout && kongkim != null) {
            //当前选中状态
            boolean selected = binding.getSelected();
            // Saving the tag makes isItemNotSaved false on later binds, so the cleared state
            // persists after the view is recycled.
            if (selected) {
                binding.setSelected(false);
                KongKimTagUtil.saveItem(kongkim.tag_id);
            }

            if (service != null) {
                // The service receives the state as it was before this click, not the cleared
                // value.
                service.onItemClick(cell, selected);
            }
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        service = serviceManager == null ? null : serviceManager.getService(KongKimService.class);
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        cell = baseCell;
        String json = baseCell.optStringParam("key_data_model");
        KongKimModel.KongKimItem item = GsonUtils.getInstance().fromJson(json, KongKimModel.KongKimItem.class);
        //上报埋点的时候使用
        int row = baseCell.optIntParam("row");
        int col = baseCell.optIntParam("column");

        // The skin entry is looked up by the cell's position; when none exists, the binding keeps
        // whatever skin it already had.
        SkinConfig.KingKongConfig.KingKongItem config = SkinConfigProvider.getInstance().getDrawableAt(baseCell.pos);
        if (config != null) {
            binding.setSkin(config);
        }
        setKongKim(item);
        // binding.getSelected() is the value setKongKim has just set. When the item is null,
        // reportItem does nothing.
        reportItem(item, binding.getSelected(), row, col);
        reportItemExposure(this, item, row, col);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {

    }

    private void setKongKim(KongKimModel.KongKimItem item) {
        if (item != null) {
            // Selected is true while the tag id is still unsaved, which drives the bound selected
            // state.
            binding.setSelected(KongKimTagUtil.isItemNotSaved(item.tag_id));
            binding.setItem(item);
        }
    }

    /**
     * 曝光上报，与上次上报的数据相同时不再上报
     */
    private void reportItem(KongKimModel.KongKimItem model, boolean status, int row, int col) {
        // TextUtils.equals handles null icon ids. For example, binding icons A, A reports once,
        // while A, B, A reports three times, because only the immediately previous item is
        // remembered.
        if (model != null && (lastReportedItem == null || !TextUtils.equals(lastReportedItem.icon_id, model.icon_id))) {
            new ExposureReport(-1, "homefragment", model.title, model.icon_id, status, row, col).report();
            lastReportedItem = model;
        }
    }

    /**
     * 上报Item 曝光埋点
     */
    private static void reportItemExposure(KongKimItemView view, KongKimModel.KongKimItem item, final int row, final int column) {
        // Unlike reportItem, this runs on every bind with a non-null item. The ad flag is "1" when
        // KongKimTagUtil marks the tag as an ad.
        if (item != null) {
            TrackEvent event = new TrackEvent();
            event.eventId = "95312094";
            event.params.put("row", String.valueOf(row));
            event.params.put("column", String.valueOf(column));
            event.params.put("title", item.title);
            event.params.put("id", item.icon_id);
            event.params.put("ad", KongKimTagUtil.isAd(item.tag_id) ? "1" : "0");
            Tracker.bindExposure(view, event);
        }
    }
}
