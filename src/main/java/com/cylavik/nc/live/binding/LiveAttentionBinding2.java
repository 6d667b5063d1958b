package com.cylavik.nc.live.binding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.network.model.LiveModel;

/**
 * The WeChat popup of the older live room ({@code nc_live_attention_popup}): the anchor's popup
 * guide and account, the add button and the close.
 */
public class LiveAttentionBinding2 {
    private final View root;
    public final TextView contentText;
    public final TextView accountText;
    public final TextView attentionButton;
    public final TextView closeButton;
    private LiveModel.Anchor anchor;

    private LiveAttentionBinding2(View root) {
        this.root = root;
        this.contentText = root.findViewById(R.id.tv_content);
        this.accountText = root.findViewById(R.id.tv_name);
        this.attentionButton = root.findViewById(R.id.tv_attention);
        this.closeButton = root.findViewById(R.id.sdv_close);
    }

    public static LiveAttentionBinding2 inflate(LayoutInflater inflater) {
        return new LiveAttentionBinding2(inflater.inflate(R.layout.nc_live_attention_popup, null, false));
    }

    public View getRoot() {
        return root;
    }

    public void setAnchor(LiveModel.Anchor anchor) {
        this.anchor = anchor;
    }

    public void setOnClick(View.OnClickListener listener) {
        attentionButton.setOnClickListener(listener);
        closeButton.setOnClickListener(listener);
    }

    public void executePendingBindings() {
        if (anchor == null) {
            return;
        }
        contentText.setText(anchor.alertWechatGuideText);
        accountText.setText(TextUtils.isEmpty(anchor.wechatAccount) ? ""
                : root.getResources().getString(R.string.nc_live_prefix_wx) + anchor.wechatAccount);
        if (!TextUtils.isEmpty(anchor.wechatButtonText)) {
            attentionButton.setText(anchor.wechatButtonText);
        }
    }
}
