/*
 * Coupon popup on BaseIBDialog: createView inflates the coupon binding, and initViews binds the
 * bean, sets the dialog as click listener and tags the root, couponButton and couponSubtitle for
 * statistics. onShown records an exposure track on the root. handleClick forwards tv_agree to
 * onConfirm and tv_cancel to onCancel, then records a click track on the matching view.
 */
package com.cylavik.nc.arouter.util.ib.ibdialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogIbCouponBinding;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

/**
 * 优惠券弹窗
 */
public class IBCouponDialog extends BaseIBDialog {
    private NcArouterDialogIbCouponBinding binding;

    public IBCouponDialog(Activity activity, IBNetModel.IBDialogBean dialogBean, PageKey pageKey) {
        super(activity, dialogBean, pageKey);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogIbCouponBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.setDialogBean(dialogBean);
        binding.setClickListener(this);
        // An absent pageKey yields an empty page key code; the mti comes from the bean.
        StatisticUtil.trackClick(binding.getRoot(), pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
        StatisticUtil.trackClick(binding.couponButton, pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
        StatisticUtil.trackClick(binding.couponSubtitle, pageKey == null ? "" : pageKey.getPageKeyCode(), dialogBean.mti);
    }

    /**
     * 弹窗显示时
     */
    @Override
    public void onShown() {
        //曝光
        new CommonShowTrack(0, "", PageType.DEFAULT)
                .bindView(binding.getRoot())
                .commit();
    }

    @Override
    public void handleClick(View view) {
        int id = view.getId();
        // The branches test the ids tv_agree and tv_cancel, but the tracks bind couponButton and
        // couponSubtitle, so the confirm click is reported against the button and the cancel click
        // against the subtitle, each titled with that view's text.
        if (id == R.id.tv_agree) {
            if (clickListener != null) {
                clickListener.onConfirm(this);
            }

            new CommonClickTrack(0, "", PageType.DEFAULT)
                    .bindView(binding.couponButton)
                    .putParam("title", binding.couponButton.getText().toString())
                    .commit();

        } else if (id == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onCancel(this);
            }

            new CommonClickTrack(0, "", PageType.DEFAULT)
                    .bindView(binding.couponSubtitle)
                    .putParam("title", binding.couponSubtitle.getText().toString())
                    .commit();

        }
    }
}
