/*
 * Shows the anchor's info in a data-bound dialog. Clicking the attention button passes the
 * anchor's WeChat account to WeChatUtils.copyAndShowHint, sends a click track and closes the
 * dialog. Once the dialog is shown, AnchorDialogController's delay timer is stopped. The
 * constructor stores the fragment and the anchor before calling initViews, because initViews does
 * nothing while either the binding or anchorInfo is null.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveDialogAnchorInfoBinding;
import com.cylavik.nc.live.modules.live.utils.AnchorDialogController;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveAnchorInfoClickTrack;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 主播信息弹窗
 */
public class LiveAnchorInfoDialog extends BaseDialogHelper {

    private NcLiveDialogAnchorInfoBinding binding;
    private LiveModel.AnchorInfo anchorInfo;
    private BaseUiFragment fragment;

    public LiveAnchorInfoDialog(Activity activity, BaseUiFragment fragment, LiveModel.AnchorInfo anchorInfo) {
        super(activity);
        this.fragment = fragment;
        setAnchorInfo(anchorInfo);
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLiveDialogAnchorInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Skipped when createView has not yet produced the binding or no anchor was given.
        if (binding == null || anchorInfo == null) {
            return;
        }
        binding.setAnchorInfo(anchorInfo);
        binding.tvAttention.setOnClickListener(this::handleClick);
        // Applies the binding now rather than on a later frame, so the anchor data is in place
        // when the dialog appears.
        binding.executePendingBindings();
    }

    @Override
    public void onShown() {
        super.onShown();
        // The shared controller's delay timer is stopped every time this dialog becomes visible.
        AnchorDialogController.getInstance().stopDelayTimer();
    }

    @Override
    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_attention && getActivity() != null) {
            // Without a WeChat account there is nothing to hand over, so the click neither tracks
            // nor dismisses.
            if (anchorInfo == null || TextUtils.isEmpty(anchorInfo.wechatAccount)) {
                return;
            }

            if (fragment != null) {
                // The track is sent only when a fragment was supplied; the copy and the dismiss
                // still happen without one.
                new LiveAnchorInfoClickTrack(fragment, false).commit();
            }
            initPointcuts();
            dismiss();
        }
    }

    private void initPointcuts() {
        if (getActivity() != null) {
            // Passes the application context rather than the activity, and only while an activity
            // is still attached.
            WeChatUtils.copyAndShowHint(getActivity().getApplicationContext(), anchorInfo.wechatAccount);
        }
    }

    public void setAnchorInfo(LiveModel.AnchorInfo info) {
        // Only stores the value; initViews must run afterwards for the binding to show it.
        this.anchorInfo = info;
    }
}
