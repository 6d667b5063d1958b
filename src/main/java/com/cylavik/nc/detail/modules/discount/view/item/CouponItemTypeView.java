/*
 * Renders a coupon row (model type 3) in the discount list and handles its clicks. convert records
 * tracking and exposure for the row, binds the coupon, and routes taps by view id: the root claims
 * the coupon and the instruction views open the terms link. A claim skips coupons already
 * received. In the pilot-city case it dismisses the dialog and, after a short delay, calls an open
 * API with a URL built from the coupon id. Otherwise it asks the shared DiscountViewModel to
 * select the coupon at that position.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.wechat.WeChatStatisticUtils;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponBinding;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountViewModel;
import com.cylavik.nc.detail.network.model.DiscountItemModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.discount.DetailDiscountDialogClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.ToastUtil;

/**
 * 抢券TypeView
 */
public class CouponItemTypeView implements ItemViewType<DiscountItemModel> {

    /**
     * Used for click tracking and to post the delayed API call on its view; when null, both are
     * skipped.
     */
    private Fragment fragment;
    private DiscountViewModel discountViewModel;
    /**
     * Dismissed before the pilot-city API call; null means nothing is dismissed.
     */
    private BaseDialogHelper dialogHelper;

    public CouponItemTypeView(Fragment fragment, DiscountViewModel discountViewModel, BaseDialogHelper dialogHelper) {
        this.fragment = fragment;
        this.discountViewModel = discountViewModel;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_type_coupon;
    }

    @Override
    public boolean isForViewType(DiscountItemModel data, int position) {
        return data != null && 3 == data.type;
    }

    @Override
    public void convert(ViewHolder holder, DiscountItemModel model, int position) {
        // Rows with no coupon get no binding and no listener, so a recycled holder keeps what it
        // last showed.
        if (holder == null || model == null || model.coupon == null) {
            return;
        }
        NcDetailItemTypeCouponBinding binding = (NcDetailItemTypeCouponBinding) holder.getBinding();
        DetailStatisticUtils.trackDetail(binding.container, model.coupon.mti);
        DetailListExposureInfoUtils.exposeWithModel(binding.container, "901545647176", PageKey.DETAIL.getPageKeyCode(), model.coupon.mti);
        binding.setCoupon(model.coupon);
        // The listener captures this row's model and position, so a click acts on the data bound
        // at convert time.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.rl_root) {
                    receiveCoupon(model, position, v);
                } else if (i == R.id.ll_instr || i == R.id.tv_instr || i == R.id.iv_logo_instr) {
                    openInstructions(model);
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * 抢券
     */
    private void receiveCoupon(DiscountItemModel model, int position, View v) {
        // A value of 1 marks the coupon as already taken, and the click then does nothing, not
        // even tracking.
        if (model != null && model.coupon != null && model.coupon.isReceived == 1) {
            //抢券按钮不可点击
            return;
        }

        if (fragment != null) {
            new DetailDiscountDialogClickTrack(fragment, "抢券区域").withView(v).commit();
        }

        //检查是否试点城市
        if (BizConfigUtils.isPilotCity()) {
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }

            //试点城市 调“添加企业微信”接口
            if (fragment != null && fragment.getView() != null) {
                // Posting on the fragment's view delays the call by 300 ms after the dismiss; the
                // call is skipped if the view is gone.
                fragment.getView().postDelayed(() -> openCouponApi(model), 300);
            }
        } else if (discountViewModel != null && model != null) {
            discountViewModel.selectCoupon(model.coupon, position);
        }
    }

    /**
     * 跳转“添加企业微信”　接口（适用试点城市），若失败需Toast提示
     */
    private void openCouponApi(DiscountItemModel model) {
        // A null result is shown as a network error, a non-zero code shows the returned message,
        // and code 0 shows nothing.
        DirectManager.getInstance().openApiWithCallback("", WeChatStatisticUtils.buildCouponAddWeChatUrl(String.valueOf(model.coupon.id), PageKey.DETAIL.getPageKeyCode()), new OpenApiCallBack() {
            @Override
            public void getResult(OpenApiResult openApiResult) {
                if (openApiResult == null) {
                    ToastUtil.showShortToastRes(R.string.nc_common_net_error);
                    return;
                }
                if (openApiResult.code != 0) {
                    ToastUtil.showShortToast(openApiResult.message);
                }
            }
        });
    }

    /**
     * 打开条款说明
     */
    private void openInstructions(DiscountItemModel item) {
        if (item == null || item.coupon == null) {
            return;
        }
        // A null or empty link makes taps on the instruction views do nothing.
        if (!TextUtils.isEmpty(item.coupon.instructionLink)) {
            DirectManager.getInstance().openUri(item.coupon.instructionLink);
        }
    }
}
