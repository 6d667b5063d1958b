/*
 * Renders one buyer-show cell from a Tangram BaseCell. cellInited looks up the BuyerShareService
 * once. postBindView parses the cell's JSON into a BuyerShareItemModel and pushes it into the data
 * binding. Clicks go to the service with the stored position and model, so they report whatever
 * the most recent bind left in those fields.
 */
package com.cylavik.newcar.modules.home.agent.buyershare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.databinding.ItemBuyerShareBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.buyershare.service.BuyerShareService;
import com.cylavik.newcar.network.model.BuyerShareItemModel;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

/**
 * 买家秀 item
 */

public class BuyerShareView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private ItemBuyerShareBinding binding;
    private BuyerShareService shareService;
    private BuyerShareItemModel itemModel;

    private int position;

    public BuyerShareView(Context context) {
        super(context);
        initView();
    }

    public BuyerShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BuyerShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemBuyerShareBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The layout's click listener variable routes taps on the bound views to onClick.
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object data) {

    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        // The service stays null when the cell has no ServiceManager; both the bind and click
        // paths check for null before calling it.
        shareService = serviceManager == null ? null : serviceManager.getService(BuyerShareService.class);
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        String json = baseCell.optStringParam("key_data_model");
        position = baseCell.pos;
        //数据未变化时不重新解析
        if (dataKey.length() != json.length() || !dataKey.equals(json)) {
            dataKey = json;
            itemModel = GsonUtils.getInstance().fromJson(json, BuyerShareItemModel.class);
            // If parsing yields null the binding keeps the previous model, but itemModel is now
            // null, and that null is what onItemBind and onClick receive.
            if (itemModel != null) {
                binding.setModel(itemModel);
            }
        }

        // onItemBind runs on every bind, even when parsing was skipped, so the service hears about
        // each reuse of the view.
        if (shareService != null) {
            shareService.onItemBind(itemModel, position);
        }
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {
    }


    @Override
    public void onClick(View v) {
        if (shareService != null) {
            shareService.onItemClick(position, itemModel);
        }
    }
}
