package com.cylavik.nc.live.modules.live.view.attention;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.binding.LiveAttentionBinding2;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.wechat.WeChatClickEvent;
import com.cylavik.nc.live.track.wechat.WeChatShowEvent;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 直播间 -- 关注weChat Popup
 */
public class LiveAttentionPopup extends BaseDialogHelper {
    private LiveModel.Anchor room;
    private LiveAttentionBinding2 binding;
    private BaseUiFragment fragment;

    public LiveAttentionPopup(Activity activity, BaseUiFragment fragment, LiveModel.Anchor room) {
        super(activity, Gravity.CENTER, false);
        this.fragment = fragment;
        this.room = room;
        // Only has an effect if createView has already run, because binding is assigned there.
        // Otherwise nothing is bound until initViews is called again.
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = LiveAttentionBinding2.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding != null && room != null) {
            binding.setAnchor(room);
            // Clicks on the bound views are routed to handleClick, which dispatches on the view id.
            binding.setOnClick(this::handleClick);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        if (fragment != null) {
            new WeChatShowEvent(fragment).asyncCommit();
        }
    }

    @Override
    public void handleClick(View view) {
        // Ids other than the attention button and the close icon are ignored.
        if (view.getId() == LiveResources.LiveResourceIds.tv_attention) {
            onAttentionClick();
        } else if (view.getId() == LiveResources.LiveResourceIds.sdv_close) {
            dismiss();
        }
    }

    /**
     * The click is tracked before the WeChat account is copied, and the popup is dismissed in
     * every case.
     */
    private void onAttentionClick() {
        if (fragment != null) {
            new WeChatClickEvent(fragment).asyncCommit();
        }
        saveAttention();
        dismiss();
    }

    private void saveAttention() {
        Activity activity = getActivity();
        if (activity != null) {
            // The application context is passed, not the activity.
            LiveHelper.copyAndOpenWeChat(activity.getApplicationContext(), room.wechatAccount);
        }
    }


    /**
     * Only stores the anchor. Call initViews afterwards to refresh the views.
     */
    public void setRoom(LiveModel.Anchor room) {
        this.room = room;
    }

}
