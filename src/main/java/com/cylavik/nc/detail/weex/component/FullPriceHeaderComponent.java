/*
 * Weex component that shows a price header in a FullPriceHeaderView. It reads the "header" object
 * inside the headerData prop, turns it into a HeaderBean through JSON text and Gson, and applies
 * it to the binding captured when the host view was built.
 */
package com.cylavik.nc.detail.weex.component;

import android.content.Context;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBinding;
import com.cylavik.nc.detail.weex.component.view.FullPriceHeaderView;

import common.core.utils.GsonUtil;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class FullPriceHeaderComponent extends WXComponent<FullPriceHeaderView> {

    //region 全局变量
    private static final String TAG = "FullPriceHeaderComponent";
    private NcDetailComponentFullPriceHeaderBinding binding;
    //endregion

    public FullPriceHeaderComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public FullPriceHeaderComponent(WXSDKInstance instance, WXVContainer parent, int priority, BasicComponentData basicComponentData) {
        super(instance, parent, priority, basicComponentData);
    }

    @Override
    protected FullPriceHeaderView initComponentHostView(Context context) {
        FullPriceHeaderView headerView = new FullPriceHeaderView(context);
        binding = headerView.getBinding();
        return headerView;
    }

    @WXComponentProp(name = "headerData")
    public void setHeaderData(HashMap data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // When headerData has no "header" object, optJSONObject returns null and toString
            // throws. The catch below logs it and the header keeps its previous content.
            HeaderBean headerBean = GsonUtil.getInstance().fromJson(jsonObject.optJSONObject("header").toString(), HeaderBean.class);
            binding.setHeader(headerBean);
            // Pushes the new header into the views immediately instead of waiting for the next
            // frame.
            binding.executePendingBindings();
        } catch (Exception e) {
            GLog.v(TAG, e.getMessage());
        }
    }
}
