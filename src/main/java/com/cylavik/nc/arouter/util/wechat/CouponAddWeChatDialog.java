/*
 * Shows a coupon add-WeChat dialog for a popup bean. It tags the root view for analytics with the
 * page key and coupon id taken from a Bundle, under the same keys that
 * WeChatStatisticUtils.buildCouponAddWeChatUrl uses. Show and click events read those view tags
 * back. Tapping add either opens the bean's button link or copies its WeChat code, and either way
 * the dialog closes.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;
import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogCouponAddWechatBinding;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.wechat.track.DialogClickTrack;
import com.cylavik.nc.arouter.util.wechat.track.DialogShowTrack;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.agent.model.MTIModel;

/**
 * Both the bean and the bundle may be null; tagging is skipped then.
 */
public class CouponAddWeChatDialog extends BaseDialogHelper {
    private NcArouterDialogCouponAddWechatBinding binding;
    private WeChatDialogModel.WeChatDialogPopupWindowBean bean;
    private Bundle bundle;

    public CouponAddWeChatDialog(Activity activity, WeChatDialogModel.WeChatDialogPopupWindowBean popupWindow, Bundle builder) {
        super(activity, Gravity.CENTER, true);
        this.bean = popupWindow;
        this.bundle = builder;
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcArouterDialogCouponAddWechatBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.setPopupWindowBean(bean);
        binding.setClickListener(this);
        // Tags are set only when the bean, its mti and the bundle all exist, so the track events
        // may carry no mti data.
        if (bean != null && bean.mti != null && bundle != null) {
            String pageKey = bundle.getString("pageKey");
            String couponId = bundle.getString("couponId");
            MTIModel mtiModel = bean.mti;
            // The couponId is written into the bean's own MTIModel extra. A missing extra is
            // created; an existing extra must be a JSON object, or getAsJsonObject throws
            // IllegalStateException.
            if (mtiModel.getExtra() == null) {
                JsonObject extra = new JsonObject();
                extra.addProperty("couponId", couponId);
                mtiModel.setExtra(extra);
            } else {
                mtiModel.getExtra().getAsJsonObject().addProperty("couponId", couponId);
            }
            Mti.getInstance().setViewTags(binding.getRoot(), pageKey, mtiModel.getModule(), mtiModel.getPosition(), mtiModel.getExtra());
        }
    }

    @Override
    public void handleClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_add) {
            // The link or copy action runs before the click track is committed. The track reads
            // the root tags, which dismissing does not clear.
            initPointcuts();
            new DialogClickTrack().putViewMti(binding.getRoot()).commit();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Every branch dismisses. A non-empty buttonLink wins over the WeChat code, and the code is
     * copied only when there is no link.
     */
    private void initPointcuts() {
        if (bean == null) {
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(bean.buttonLink)) {
            DirectManager.getInstance().openApiCommand("", bean.buttonLink);
            dismiss();
        } else {
            WeChatUtils.copyAndShowHint(bean.wechatCode);
            dismiss();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // The show event is committed after the base class has shown the dialog and reads the tags
        // set in initViews.
        new DialogShowTrack().putViewMti(binding.getRoot()).commit();
    }
}
