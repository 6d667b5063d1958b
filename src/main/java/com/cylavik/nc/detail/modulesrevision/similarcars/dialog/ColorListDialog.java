/*
 * Dialog listing a car's color entries, with a header that shows the chosen entry and a button
 * that opens its detail page. The selection starts from configInfo.currentColor. ColorListAdapter
 * updates it through selectColor, which also refreshes the header and the button's tracking data.
 * The detail button builds an openCarDetail URI from the launch Bundle plus the selected
 * skuIdSecret and carColorId, opens it, and finishes the host activity.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.BaseRequestExtra;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDialogColorListBinding;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.CarColorListDialogClickTrack;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.mti.app.Mti;

import common.core.utils.TextUtil;

public class ColorListDialog extends BaseDialogHelper {
    private NcDetailDialogColorListBinding binding;
    private SimilarCarModel.ConfigInfo configInfo;
    /**
     * Launch extras, read in handleClick for the optional productIdSecret and carId query
     * parameters.
     */
    private Bundle arguments;

    private String selectedSkuIdSecret;
    private String selectedCarColorId;
    private SimilarCarModel.ColorInfoList currentColor;

    public ColorListDialog(Activity activity, SimilarCarModel.ConfigInfo configInfo, Bundle arguments) {
        super(activity);
        this.configInfo = configInfo;
        this.arguments = arguments;
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailDialogColorListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Returns early and leaves the list empty when the layout is not inflated yet or there are
        // no colors to show.
        if (binding == null || configInfo == null || Utils.isListEmpty(configInfo.colorInfoList)) {
            return;
        }

        DetailStatisticUtils.trackDetail(binding.headerBinding.root, configInfo.mti);

        currentColor = this.configInfo.currentColor;
        if (currentColor != null) {
            DetailStatisticUtils.trackDetail(binding.button, currentColor.mti);
        }

        binding.setClickListener(this);
        binding.setText(this.configInfo.totalSku);

        // Seeds the selection from the current color. When there is none, both ids stay null and
        // the adapter highlights its first row.
        if (configInfo.currentColor != null) {
            selectedSkuIdSecret = configInfo.currentColor.skuIdSecret;
            selectedCarColorId = configInfo.currentColor.carColorId;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same starting secret so its highlight agrees with the dialog's
        // own selection.
        ColorListAdapter adapter = new ColorListAdapter(getActivity(), selectedSkuIdSecret);
        adapter.setOnCarItemClickListener(this::selectColor);
        binding.recyclerView.setAdapter(adapter);

        binding.setColorInfoList(configInfo.currentColor);

        adapter.setItems(configInfo.colorInfoList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter only for a newly chosen row. It keeps the ids used for the detail URI,
     * the header and the button's tracking data in step.
     */
    private void selectColor(SimilarCarModel.ColorInfoList colorInfo) {
        selectedSkuIdSecret = colorInfo.skuIdSecret;
        selectedCarColorId = colorInfo.carColorId;
        currentColor = colorInfo;
        binding.headerBinding.setColorInfo(colorInfo);
        DetailStatisticUtils.trackDetail(binding.button, currentColor.mti);
    }

    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
            // Records a click titled with the close label after dismissing the dialog.
            new CarColorListDialogClickTrack(Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).putParam("title", "关闭").commit();
        } else if (view.getId() == R.id.btn_show_detail) {
            new CarColorListDialogClickTrack(Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).putParam("title", "查看详情").commit();
            String prefix =  BaseRequestExtra.buildOpenApiUrl("openCarDetail");
            StringBuilder uri = new StringBuilder(prefix).append("?");

            // Missing or empty values are left out. Each included parameter ends with "&" so the
            // skuIdSecret that is always appended follows cleanly, e.g.
            // prefix?productIdSecret=P&carId=C&skuIdSecret=S&carColorId=K.
            if (TextUtil.isNotEmpty(arguments.getString("productIdSecret"))) {
                uri.append("productIdSecret").append("=").append(arguments.getString("productIdSecret")).append("&");
            }
            if (TextUtil.isNotEmpty(arguments.getString("carId"))) {
                uri.append("carId").append("=").append(arguments.getString("carId")).append("&");
            }

            uri.append("skuIdSecret").append("=").append(selectedSkuIdSecret)
                    .append("&").append("carColorId").append("=").append(selectedCarColorId);
            DirectManager.getInstance().openUri(uri.toString());

            dismiss();
            // The host activity is finished after navigating, unless it is already finishing, so
            // the opened page takes its place.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
