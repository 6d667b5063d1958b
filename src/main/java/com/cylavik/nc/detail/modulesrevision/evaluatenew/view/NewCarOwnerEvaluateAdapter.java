/*
 * Binds each owner evaluation into a card. The card has a collapsible text body whose line limit
 * comes from the data, a rating bar shown only for modelType 0, exposure tracking and a click that
 * opens the evaluation link. When the evaluation has media, a new MultiTypeAdapter with
 * DetailPicItemViewType is built on every bind and placed in a three-column grid inside the card.
 * modelType is passed down as the picture view type, so picture clicks use the same track class as
 * card clicks.
 */
package com.cylavik.nc.detail.modulesrevision.evaluatenew.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemBinding;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.evaluatenew.NewEvaluateClickTrack;
import com.cylavik.nc.detail.statistic.track.evaluatenew.NewEvaluateDryListClickTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class NewCarOwnerEvaluateAdapter extends SingleTypeAdapter<NewCarOwnerEvaluateModel.EvaluateInfo> {

    private Fragment fragment;

    public NewCarOwnerEvaluateAdapter(Context context, Fragment fragment) {
        super(context, R.layout.nc_detail_evaluate_item);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo, int position) {
        if (holder == null || evaluateInfo == null) {
            return;
        }
        holder.setTag(evaluateInfo);
        final NcDetailEvaluateItemBinding binding = (NcDetailEvaluateItemBinding) holder.getBinding();
        DetailStatisticUtils.trackDetail(binding.etContent, evaluateInfo.mti);
        binding.setEvaluateInfo(evaluateInfo);
        // Example: a contentRows of "5" gives 5. Null or "abc" makes parseInt throw, and the value
        // stays 3.
        int rows = 3;
        try {
            rows = Integer.parseInt(evaluateInfo.contentRows);
        } catch (Exception e) {
            // default rows = 3
        }
        binding.etContent.setMaxCollapsedLines(rows);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link opens even without a fragment; only the tracking needs it. A modelType
                // other than 0 or 1 opens the link without tracking.
                DirectManager.getInstance().openUri(evaluateInfo.link);
                if (fragment != null) {
                    if (evaluateInfo.modelType == 0) {
                        new NewEvaluateClickTrack(fragment, Mti.getInstance().buildMtiFromView(binding.etContent),
                                Mti.getInstance().getExtras(binding.etContent)).commit();
                    } else if (evaluateInfo.modelType == 1) {
                        new NewEvaluateDryListClickTrack(fragment, Mti.getInstance().buildMtiFromView(binding.etContent),
                                Mti.getInstance().getExtras(binding.etContent)).commit();
                    }
                }
            }
        });
        // modelType 0 shows the rating bar and uses the first exposure id. Any other value hides
        // the bar and uses the second id.
        if (evaluateInfo.modelType == 0) {
            binding.ratingBar.setVisibility(View.VISIBLE);

            DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "901545647194",
                    PageKey.DETAIL.getPageKeyCode(), evaluateInfo.mti);
        } else {
            binding.ratingBar.setVisibility(View.GONE);

            DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "901545647939",
                    PageKey.DETAIL.getPageKeyCode(), evaluateInfo.mti);
        }
        // Both expandable text views lose any callback set earlier, so a recycled card starts
        // without one.
        binding.etContent.setFullorTakeCallback(null);
        binding.etReply.setFullorTakeCallback(null);
        if (!Utils.isListEmpty(evaluateInfo.mediaList)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on each bind, so a recycled card never
            // shows another evaluation's pictures.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setNestedScrollingEnabled(false);
            MultiTypeAdapter adapter = new MultiTypeAdapter(context);
            DetailPicItemViewType itemViewType = new DetailPicItemViewType(fragment,
                    evaluateInfo.getMediaList(), evaluateInfo.modelType);
            adapter.registerItemViewType(itemViewType);
            adapter.setItems(evaluateInfo.getMediaList());
            // Recycled cards keep their decorations, so adding one on every bind would stack the
            // 8dp spacing; this check adds it only once.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                        3, DisplayUtil.dpToPx(8.0F), false));
            }
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Hiding the grid is enough for cards without media; the old adapter stays attached
            // but is not shown.
            binding.recyclerView.setVisibility(View.GONE);
        }
        holder.getBinding().executePendingBindings();
    }
}
