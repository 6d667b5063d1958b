/*
 * Grid adapter for recommended cars using one item layout. It caps the visible count to whole rows
 * of three and binds each car with its loan flags. A tap is tracked with the item's position
 * before the car's detail link is opened, and each bound item is reported for exposure.
 */
package com.cylavik.nc.detail.modules.recommend.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemRecommendBinding;
import com.cylavik.nc.detail.network.model.DetailCarModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.recommend.RecommendClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RecommendAdapter extends SingleTypeAdapter<DetailCarModel> {

    public RecommendAdapter(Context context) {
        super(context, R.layout.nc_detail_item_recommend);
    }

    @Override
    public int getItemCount() {
        // Example: 4 cars show 3, 7 show 6, 12 show 9, and 2 or fewer show none; only the leading
        // items of the list are ever bound.
        int count = super.getItemCount();

        // 车源数在3到5个之间，显示3个
        if (count >= 3 && count < 6) {
            return 3;
        }

        // 车源数在6到8个之间，显示6个
        if (count >= 6 && count < 9) {
            return 6;
        }

        if (count < 3) {
            return 0;
        }
        // 都不满足显示个9个
        return 9;
    }

    @Override
    protected void convert(ViewHolder holder, final DetailCarModel item, final int pos) {
        if (holder == null
                || item == null) {
            return;
        }

        holder.setTag(item);

        // 绑定金融显示信息
        NcDetailItemRecommendBinding binding = (NcDetailItemRecommendBinding) holder.getBinding();
        bindFullPriceLoan(binding, item.support_fullprice_loan);

        binding.setCarModel(item);

        // The position as a string, shared by the click track and the exposure report.
        final String posStr = "" + pos;
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A car without a detail link ignores taps, and no track is sent.
                if (item.getDetail_page_link() != null) {
                    new RecommendClickTrack(RecommendFragment.class.getSimpleName(),
                            item.mAdExtra,
                            item.getChekuan_id(),
                            posStr).commit();
                    DirectManager.getInstance().openApiCommand("", item.getDetail_page_link());
                }
            }
        });

        // Forces the binding to apply immediately instead of on the next frame, before the view is
        // passed to the exposure report.
        binding.executePendingBindings();

        // 推荐车源曝光上报
        DetailListExposureInfoUtils.exposeWithJson(holder.itemView, item.mAdExtra,
                "95246916",
                posStr,
                item.getChekuan_id());

    }

    /***
     * 绑定全额 金融显示信息
     */
    private void bindFullPriceLoan(NcDetailItemRecommendBinding binding, int fullpriceLoan) {
        // Only code 3 turns the loan info on; every value except 2, including unknown ones, sets
        // hasLoan to true.
        if (fullpriceLoan == 1) {
            //支持全额贷款
            binding.setShowLoanInfo(false);
            binding.setHasLoan(true);
        } else if (fullpriceLoan == 2) {
            // 不支持全额贷款
            binding.setShowLoanInfo(false);
            binding.setHasLoan(false);
        } else if (fullpriceLoan == 3) {
            binding.setShowLoanInfo(true);
            binding.setHasLoan(true);
        } else {
            binding.setShowLoanInfo(false);
            binding.setHasLoan(true);
        }

    }

}
