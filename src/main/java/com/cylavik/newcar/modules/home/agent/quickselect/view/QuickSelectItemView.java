/*
 * Single grid item in the quick-select home section. On each bind it reads the cell's JSON and,
 * when the string differs from the last one seen, parses it into an Item and binds it together
 * with the current skin style. Row and column are read from cell parameters on every bind. They
 * feed both the exposure event and the click forwarded to QuickSelectService, which cellInited
 * resolves.
 */
package com.cylavik.newcar.modules.home.agent.quickselect.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.nc.skin.manager.SkinManager;
import com.cylavik.nc.skin.model.style.SkinStyle;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.QuickSelectItemBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.quickselect.service.QuickSelectService;
import com.cylavik.newcar.network.model.HomeQuickSelectModel;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class QuickSelectItemView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private QuickSelectItemBinding binding;

    private QuickSelectService quickSelectService;

    private HomeQuickSelectModel.Item item;

    private int row;
    private int column;

    public QuickSelectItemView(Context context) {
        super(context);
        initView(context);
    }

    public QuickSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_agent_quick_select, this, true);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (quickSelectService != null) {
            quickSelectService.onItemClick(item, row, column);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        quickSelectService =
                cell.serviceManager == null ? null : cell.serviceManager.getService(QuickSelectService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String data = cell.optStringParam("key_data_model");
        // parse again only when the cell data changed
        if (dataKey.length() != data.length() || !dataKey.equals(data)) {
            dataKey = data;
            item = GsonUtils.getInstance().fromJson(data, HomeQuickSelectModel.Item.class);
            setQuickSelect(item);
        }
        // Row and column are read after parsing on every bind, so a reused view reports the new
        // cell's slot even when its data string is unchanged.
        row = cell.optIntParam("row");
        column = cell.optIntParam("column");
        // Exposure is re-bound on every bind with the current row and column; a null item skips
        // tracking.
        trackItemExposure(this, item, row, column);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    @Override
    public void setItemData(Object data) {
    }

    private void setQuickSelect(HomeQuickSelectModel.Item quickSelect) {
        if (quickSelect == null) {
            return;
        }
        SkinStyle skinStyle = SkinManager.getInstance().getSkinStyle();
        // Without a skin style, the binding keeps whatever style it had before.
        if (skinStyle != null) {
            binding.setSkinStyle(skinStyle);
        }
        binding.setItem(quickSelect);
    }

    private void trackItemExposure(View view, HomeQuickSelectModel.Item item, int row, int column) {
        if (item != null) {
            TrackEvent event = new TrackEvent();
            event.eventId = "95533375";
            event.params.put("title", item.mText);
            // Row and column are sent as text: row 1 and column 2 send "1" and "2".
            event.params.put("row", String.valueOf(row));
            event.params.put("column", String.valueOf(column));
            Tracker.bindTrack(view, event);
        }
    }
}
