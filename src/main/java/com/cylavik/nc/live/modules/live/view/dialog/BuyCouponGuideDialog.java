/*
 * Shows a centered guide dialog with the anchor's details and a button that copies the anchor's
 * WeChat account. The constructor stores the fragment and anchor, then binds them through
 * initViews. Showing the dialog commits a show track. The attention button commits a click track,
 * copies the account and closes the dialog, and the close button only closes it.
 */
package com.cylavik.nc.live.modules.live.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveDialogBuyCouponGuideBinding;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.im.LiveBuyCouponGuideDialogClickTrack;
import com.cylavik.nc.live.track.im.LiveBuyCouponGuideDialogShowTrack;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 直播间抢购引导弹框
 */
public class BuyCouponGuideDialog extends BaseDialogHelper {

    private NcLiveDialogBuyCouponGuideBinding binding;

    private LiveModel.AnchorInfo anchorInfo;

    private BaseUiFragment fragment;

    public BuyCouponGuideDialog(Activity activity, BaseUiFragment fragment,
        LiveModel.AnchorInfo anchorInfo) {
        super(activity, Gravity.CENTER, false);
        this.fragment = fragment;
        this.anchorInfo = anchorInfo;
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLiveDialogBuyCouponGuideBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Skips binding until both the inflated binding and the anchor data exist, so a null
        // anchor leaves the layout unbound.
        if (binding == null || anchorInfo == null) {
            return;
        }
        binding.setAnchorInfo(anchorInfo);
        // The layout's click listener sends every bound click to handleClick, which chooses the
        // action by view id.
        binding.setClickListener(this::handleClick);
        binding.executePendingBindings();
    }

    @Override
    public void onShown() {
        super.onShown();
        if (fragment != null) {
            new LiveBuyCouponGuideDialogShowTrack(fragment).commit();
        }
    }

    @Override
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_attention) {
            initPointcuts();
        } else if (id == R.id.sdv_close) {
            //关闭点击
            dismiss();
        }
    }

    //一键复制微信
    private void initPointcuts() {
        // The click track is committed before copying, so it is recorded even when no activity is
        // available for the copy.
        if (fragment != null) {
            new LiveBuyCouponGuideDialogClickTrack(fragment).commit();
        }
        copyWeChatAccount();
        dismiss();
    }

    private void copyWeChatAccount() {
        Activity activity = getActivity();
        if (activity != null) {
            // Needs an attached activity; anchorInfo is read here without a null check, so it must
            // be set.
            WeChatUtils.copyAndShowHint(activity.getApplicationContext(), anchorInfo.wechatAccount);
        }
    }

    /**
     * Only replaces the stored anchor; the binding shows the new data only after initViews runs
     * again.
     */
    public void setAnchorInfo(LiveModel.AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }
}
