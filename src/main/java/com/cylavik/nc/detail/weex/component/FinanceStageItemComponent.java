/*
 * Weex component that shows one finance stage plan in a FinanceStageItemView.
 * initComponentHostView keeps the view's data binding. The itemData prop is turned into a
 * FinanceStageItemBean by passing the map through JSON text and Gson, and the bean is then bound.
 * Items flagged isNew get a shadowed card, lose the image, and show configPlus when it is present.
 */
package com.cylavik.nc.detail.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailWeexComponentFinanceItemBinding;
import com.cylavik.nc.detail.network.model.FinanceStageItemBean;
import com.cylavik.nc.detail.weex.component.view.FinanceStageItemView;

import common.core.utils.GsonUtil;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class FinanceStageItemComponent extends WXComponent<FinanceStageItemView> {

    //region 全局变量
    private static final String TAG = "FinanceStageItemView";

    private NcDetailWeexComponentFinanceItemBinding binding;
    //endregion

    public FinanceStageItemComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public FinanceStageItemComponent(WXSDKInstance instance, WXVContainer parent, int priority, BasicComponentData basicComponentData) {
        super(instance, parent, priority, basicComponentData);
    }

    @Override
    protected FinanceStageItemView initComponentHostView(Context context) {
        FinanceStageItemView stageItemView = new FinanceStageItemView(context);
        // setItemData writes through this binding, so it depends on the host view having been
        // created first.
        binding = stageItemView.getBinding();
        return stageItemView;
    }

    @WXComponentProp(name = "itemData")
    public void setItemData(HashMap data){
        try {
            // The map is serialised to JSON text so that Gson can map its keys onto the bean's
            // fields.
            JSONObject jsonObject = new JSONObject(data);
            FinanceStageItemBean itemBean = GsonUtil.getInstance().fromJson(jsonObject.toString(), FinanceStageItemBean.class);
            if (itemBean.isNew) {
                binding.container.setBackground(ResourceUtil.getDrawable(R.drawable.nc_core_bg_round_shadow));
                // 3dp of padding on all sides. Together with the 16dp left margin set below on the
                // advantage text, this forms the isNew card layout.
                int padding = DisplayUtil.dpToPx(3.0F);
                binding.container.setPadding(padding, padding, padding, padding);
                binding.image.setVisibility(View.GONE);
                if (TextUtils.isEmpty(itemBean.configPlus)) {
                    binding.configDesc.setVisibility(View.GONE);
                    // The text is cleared as well as hidden, so nothing from an earlier itemData
                    // stays in the view.
                    binding.configDesc.setText("");
                } else {
                    binding.configDesc.setVisibility(View.VISIBLE);
                    binding.configDesc.setText(itemBean.configPlus);
                }
                ((ConstraintLayout.LayoutParams) binding.advantageText.getLayoutParams()).leftMargin = DisplayUtil.dpToPx(16.0F);
            }
            binding.setFinanceItem(itemBean);
            // Applies the bound values now instead of on the next frame, so the view is current
            // when the prop call returns.
            binding.executePendingBindings();
        } catch (Exception e) {
            // Any error, including malformed data, is only logged at verbose level and is not
            // passed back to Weex.
            GLog.v(TAG, e.getMessage());
        }
    }
}
