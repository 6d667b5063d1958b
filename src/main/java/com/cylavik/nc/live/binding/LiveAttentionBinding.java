package com.cylavik.nc.live.binding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

/**
 * The anchor card of the older live room ({@code nc_live_attention}): the anchor's name, the
 * WeChat guide with the account, and the add button.
 */
public class LiveAttentionBinding {
    private final View root;
    public final TextView nameText;
    public final TextView contentText;
    public final TextView attentionButton;
    private LiveModel.Anchor anchor;

    private LiveAttentionBinding(View root) {
        this.root = root;
        this.nameText = root.findViewById(R.id.tv_name);
        this.contentText = root.findViewById(R.id.tv_content);
        this.attentionButton = root.findViewById(R.id.btn_attention);
    }

    public static LiveAttentionBinding inflate(LayoutInflater inflater) {
        return new LiveAttentionBinding(inflater.inflate(R.layout.nc_live_attention, null, false));
    }

    public View getRoot() {
        return root;
    }

    public void setAnchor(LiveModel.Anchor anchor) {
        this.anchor = anchor;
    }

    public void executePendingBindings() {
        if (anchor == null) {
            return;
        }
        nameText.setText(anchor.nickname);
        String guide = TextUtils.isEmpty(anchor.wechatGuideText) ? "" : anchor.wechatGuideText;
        contentText.setText(TextUtils.isEmpty(anchor.wechatAccount) ? guide
                : guide + root.getResources().getString(R.string.nc_live_prefix_wx) + anchor.wechatAccount);
        if (!TextUtils.isEmpty(anchor.wechatButtonText)) {
            attentionButton.setText(anchor.wechatButtonText);
        }
    }
}
