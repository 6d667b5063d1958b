/*
 * Base type for the anchor popup binding: it holds the avatar image and two text views handed in
 * by the concrete class, plus the two bound values that the concrete setters write and the binding
 * pass reads.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.live.modules.live.model.WechatPopupMessage;

public abstract class BaseAnchorBinding extends ViewDataBinding {

    /**
     * Both values start null and stay null until the matching setter runs.
     */
    protected WechatPopupMessage.PopupData anchorInfo;
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAnchorInfo(WechatPopupMessage.PopupData anchorInfo);

    public final SimpleDraweeView avatar;

    public final TextView nameText;

    public final TextView actionText;

    protected BaseAnchorBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView avatar,
            TextView nameText,
            TextView actionText) {
        super(bindingComponent, root, localFieldCount);

        this.avatar = avatar;
        this.nameText = nameText;
        this.actionText = actionText;
    }

}
