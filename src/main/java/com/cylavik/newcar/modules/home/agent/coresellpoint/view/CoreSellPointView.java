/*
 * Shows one core selling point. On bind it parses the cell's key_data_model JSON object into a
 * SellPoint, sets it on the binding, and sizes the image by an aspect ratio. A skin config from
 * SkinManager, when present, takes priority for both the skin binding and the image height.
 * Otherwise the height comes from the parsed model.
 */
package com.cylavik.newcar.modules.home.agent.coresellpoint.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cylavik.nc.skin.manager.SkinManager;
import com.cylavik.nc.skin.model.config.SkinConfig;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.CoreSellPointBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.coresellpoint.model.CoreSellPointModel;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

import org.json.JSONObject;

public class CoreSellPointView extends BaseFrameLayout implements CellBindable {

    private CoreSellPointBinding binding;
    private CoreSellPointModel.SellPoint sellPointModel;
    /**
     * Fallback aspect ratio used whenever no usable image height string is available.
     */
    private final static Float defaultRatio = 7.98f;

    public CoreSellPointView(Context context) {
        super(context);
        initView(context);
    }


    public CoreSellPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoreSellPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        sellPointModel = new CoreSellPointModel.SellPoint();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_core_sell_point, this, true);
    }

    @Override
    public void setItemData(Object data) {
    }

    @Override
    public void cellInited(BaseCell cell) {
    }

    @Override
    public void postBindView(BaseCell cell) {
        JSONObject param = cell.optJsonObjectParam("key_data_model");
        // The JSONObject is turned back into a string so Gson can map it onto the model class.
        sellPointModel = GsonUtils.getInstance().fromJson(param.toString(), CoreSellPointModel.SellPoint.class);
        float ratio;
        SkinConfig skinConfig = SkinManager.getInstance().getSellPointConfig();
        binding.setModel(sellPointModel);
        // With a skin present the model's own imageHeight is ignored for sizing.
        if (skinConfig != null) {
            ratio = parseAspectRatio(skinConfig.imageHeight);
            binding.setSkin(skinConfig);
        } else {
            // Guards against Gson returning null for the model before reading its height.
            ratio = parseAspectRatio(sellPointModel != null ? sellPointModel.imageHeight : null);
        }
        // Applied on every bind, so a recycled view always gets the ratio for the current data or
        // skin.
        binding.sellPointImage.setAspectRatio(ratio);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    /**
     * Returns 750 divided by the parsed height; for example "200" gives 3.75. A null or empty
     * string returns defaultRatio, and so does a string that fails to parse, because the exception
     * is swallowed.
     */
    private float parseAspectRatio(String ratioStr) {
        float ratio = defaultRatio;
        try {
            if (!TextUtils.isEmpty(ratioStr)) {
                ratio = 750f / Float.parseFloat(ratioStr);
            }
        } catch (Exception ignored) {
        }
        return ratio;
    }
}
