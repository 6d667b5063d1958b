/*
 * Binds one row per color entry of a similar car and keeps exactly one row highlighted. The
 * highlight is tracked by skuIdSecret, and when that is empty the first row is highlighted
 * instead. Tapping a different row moves the selection, reports the entry to the registered
 * listener, and re-binds every row so the highlight follows.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailColorListItemBinding;
import com.cylavik.nc.detail.network.model.SimilarCarModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.Objects;

public class ColorListAdapter extends SingleTypeAdapter<SimilarCarModel.ColorInfoList> {

    /**
     * Secret of the highlighted entry. It starts from the constructor argument and is replaced on
     * each accepted tap, so it matches the entry the listener was last given.
     */
    private String selectedSkuIdSecret;

    private OnCarItemClickListener onCarItemClickListener;

    /**
     * Gap in pixels left under every row except the last, computed once from 10dp.
     */
    private int itemBottomMargin = DisplayUtil.dpToPx(10.0F);

    public ColorListAdapter(Context context, String selectedSkuIdSecret) {
        super(context, R.layout.nc_detail_color_list_item);
        this.selectedSkuIdSecret = selectedSkuIdSecret;
    }

    @Override
    protected void convert(ViewHolder holder, final SimilarCarModel.ColorInfoList colorInfo, final int position) {
        if (holder == null || colorInfo == null) {
            return;
        }

        NcDetailColorListItemBinding binding = (NcDetailColorListItemBinding)holder.getBinding();
        binding.setColorInfo(colorInfo);

        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams)binding.getRoot().getLayoutParams();
        if (layoutParams != null) {
            // With three items, positions 0 and 1 get the 10dp gap and position 2 gets 0, so the
            // list ends flush.
            layoutParams.bottomMargin = position < items.size() - 1 ? itemBottomMargin : 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored entirely, and the selection does not
                // change either.
                if (onCarItemClickListener != null) {
                    // Tapping the row that is already selected does nothing, so the listener never
                    // receives the current entry again.
                    if (Objects.equals(selectedSkuIdSecret, colorInfo.skuIdSecret)) {
                        return;
                    }

                    selectedSkuIdSecret = colorInfo.skuIdSecret;
                    onCarItemClickListener.onCarItemClicked(colorInfo);
                    // Re-binding all rows clears the old highlight and sets the new one.
                    notifyDataSetChanged();
                }
            }
        });


        // When nothing is selected yet (null or empty), the first row is highlighted.
        if (TextUtils.isEmpty(selectedSkuIdSecret)) {
            binding.getRoot().setSelected(position == 0);
        } else {
            binding.getRoot().setSelected(Objects.equals(selectedSkuIdSecret, colorInfo.skuIdSecret));
        }
        // Applies the binding now so a recycled row does not briefly show its previous entry.
        binding.executePendingBindings();
    }

    public void setOnCarItemClickListener(OnCarItemClickListener onCarItemClickListener) {
        this.onCarItemClickListener = onCarItemClickListener;
    }


    public interface OnCarItemClickListener {
        void onCarItemClicked(SimilarCarModel.ColorInfoList colorInfo);
    }
}
