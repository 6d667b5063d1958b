/*
 * Shows the anchor's info as a 200dp-wide panel on the right side of the screen. Opening it stops
 * the anchor dialog controller's delay timer. A click that passes the id and data checks commits a
 * click track, copies the anchor's WeChat account and dismisses the panel. formatWeChatLabel
 * builds the label text for an account.
 */
package com.cylavik.nc.live.modules.live.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveDialogAnchorInfoFsBinding;
import com.cylavik.nc.live.modules.live.utils.AnchorDialogController;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveAnchorInfoClickTrack;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.mvvm.components.BaseUiFragment;

public class FullScreenLiveAnchorInfoDialog extends BaseDialogHelper {

    private NcLiveDialogAnchorInfoFsBinding binding;

    private LiveModel.AnchorInfo anchorInfo;

    private BaseUiFragment fragment;

    public FullScreenLiveAnchorInfoDialog(Activity activity, BaseUiFragment fragment,
        LiveModel.AnchorInfo anchorInfo) {
        super(activity, Gravity.RIGHT, DisplayUtil.dpToPx(200.0F), true);
        this.fragment = fragment;
        setAnchorInfo(anchorInfo);
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLiveDialogAnchorInfoFsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null || anchorInfo == null) {
            return;
        }
        binding.setAnchorInfo(anchorInfo);
        // Only the tvAttention view gets a click listener here; handleClick then filters by id.
        binding.tvAttention.setOnClickListener(this::handleClick);
        binding.executePendingBindings();
    }

    @Override
    public void onShown() {
        super.onShown();
        AnchorDialogController.getInstance().stopDelayTimer();
    }

    @Override
    public void handleClick(View view) {
        // All four checks must hold: the btn_attention id, an attached activity, anchor data and a
        // non-empty WeChat account. This lets initPointcuts read the account without null checks.
        if (view.getId() == R.id.btn_attention
            && getActivity() != null
            && anchorInfo != null
            && !TextUtils.isEmpty(anchorInfo.wechatAccount)) {
            if (fragment != null) {
                new LiveAnchorInfoClickTrack(fragment, true).commit();
            }
            initPointcuts();
            dismiss();
        }
    }

    //一键复制微信
    private void initPointcuts() {
        if (getActivity() != null) {
            WeChatUtils.copyAndShowHint(getActivity().getApplicationContext(), anchorInfo.wechatAccount);
        }
    }

    public void setAnchorInfo(LiveModel.AnchorInfo anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public static String formatWeChatLabel(String s) {
        // Example: "abc123" becomes "微信：abc123"; a null input gives the label followed by "null".
        return "微信：" + s;
    }
}
