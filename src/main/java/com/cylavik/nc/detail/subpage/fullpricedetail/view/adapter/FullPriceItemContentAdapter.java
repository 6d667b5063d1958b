/*
 * Renders the content rows of one combo, registers each row's title view for tracking with the
 * row's mtiModel, and shows a warning dialog when a row is tapped. The dialog appears only when
 * the row has both a warning title and warning text, and the adapter's context is a
 * FullPricePlanActivity that is not finishing. After the dialog is shown, click and show tracks
 * are committed with tracking data read from the title view.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceContentBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.fullprice.FullPriceWarnClickTrack;
import com.cylavik.nc.detail.statistic.track.fullprice.FullPriceWarnShowTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanActivity;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.TextUtil;

public class FullPriceItemContentAdapter extends SingleTypeAdapter<FullPricePlanModel.ContentItem> {

    public FullPriceItemContentAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_content);
    }

    @Override
    protected void convert(ViewHolder holder, final FullPricePlanModel.ContentItem data, int position) {
        if (holder == null || holder.getBinding() == null || data == null) {
            return;
        }
        final NcDetailItemFullPriceContentBinding binding = (NcDetailItemFullPriceContentBinding) holder.getBinding();
        // Tracking is attached before the data is bound, using the mtiModel that
        // FullPriceItemAdapter copies onto each item.
        DetailStatisticUtils.trackFullPriceDetail(binding.titleView, data.mtiModel);
        binding.setContentItem(data);
        // The row's adapter position is handed to the binding's hidden variable; the layout
        // decides how it is used.
        binding.setHidden(position);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWarnDialog(binding, data);
            }
        });
        holder.getBinding().executePendingBindings();
    }

    /**
     * Returns silently if any input is missing, if either warning string is empty, or if the
     * context is not a live FullPricePlanActivity, so taps on rows without a warning do nothing.
     */
    private void showWarnDialog(NcDetailItemFullPriceContentBinding binding, FullPricePlanModel.ContentItem data) {
        if (context == null || data == null || binding == null || TextUtils.isEmpty(data.warnContent) || TextUtils.isEmpty(data.warnTitle)) {
            return;
        }
        FullPricePlanActivity fullPricePlanActivity = null;
        if (context instanceof FullPricePlanActivity) {
            fullPricePlanActivity = (FullPricePlanActivity)context;
        }
        if (fullPricePlanActivity == null || fullPricePlanActivity.isFinishing()) {
            return;
        }
        new SimpleDialog.Builder(fullPricePlanActivity)
                .setType(1)
                .setTitle(data.warnTitle)
                .setMessage(data.warnContent)
                .setPositiveButton(TextUtil.getString4(R.string.nc_detail_shop_dialog_confirm), null)
                .build()
                .show();
        (new FullPriceWarnClickTrack(Mti.getInstance().buildMtiFromView(binding.titleView), Mti.getInstance().getExtras(binding.titleView))).commit();
        (new FullPriceWarnShowTrack(Mti.getInstance().buildMtiFromView(binding.titleView), Mti.getInstance().getExtras(binding.titleView))).commit();
    }

}
