package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding of nc_arouter_dialog_add_wechat. The layout holds two forms of the popup: the old
 * one (title, avatar, name, WeChat code, labels, QR code, copy button) and the new one (popupType
 * 1), a RelativeLayout whose children the dialog sizes by ratio: contentLayout holds titleView,
 * hintView, avatarView (the QR code), nameView and addButtonView, the same views as
 * tvWechatNumContainer, tvWechatNumAct, ivQrCodeImage, tvWechatName and ivActImage.
 */
public abstract class NcArouterDialogAddWechatBinding extends ViewDataBinding {

    public final ImageView buttonClose;

    public final SimpleDraweeView ivActImage;

    public final SimpleDraweeView ivBackgroundImage;

    public final SimpleDraweeView ivQrCodeImage;

    public final FlowLayoutWithFixedCellHeight labelsLayout;

    public final SimpleDraweeView tvAvatar;

    public final TextView tvWechatAct;

    public final TextView tvWechatCode;

    public final TextView tvWechatCodeContainer;

    public final TextView tvWechatName;

    public final TextView tvWechatNumAct;

    public final TextView tvWechatNumContainer;

    public final TextView tvWechatTitle;

    public final TextView tvWechatUserNum;

    public final FlowLayoutWithFixedCellHeight labelLayout;

    public final RelativeLayout contentLayout;

    public final TextView titleView;

    public final TextView hintView;

    public final SimpleDraweeView avatarView;

    public final TextView nameView;

    public final SimpleDraweeView addButtonView;

    @Bindable
    protected WeChatDialogModel.WeChatDialogPopupWindowBean mPopupWindowBean;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcArouterDialogAddWechatBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView buttonClose,
            SimpleDraweeView ivActImage,
            SimpleDraweeView ivBackgroundImage,
            SimpleDraweeView ivQrCodeImage,
            FlowLayoutWithFixedCellHeight labelsLayout,
            SimpleDraweeView tvAvatar,
            TextView tvWechatAct,
            TextView tvWechatCode,
            TextView tvWechatCodeContainer,
            TextView tvWechatName,
            TextView tvWechatNumAct,
            TextView tvWechatNumContainer,
            TextView tvWechatTitle,
            TextView tvWechatUserNum) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.ivActImage = ivActImage;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivQrCodeImage = ivQrCodeImage;
        this.labelsLayout = labelsLayout;
        this.tvAvatar = tvAvatar;
        this.tvWechatAct = tvWechatAct;
        this.tvWechatCode = tvWechatCode;
        this.tvWechatCodeContainer = tvWechatCodeContainer;
        this.tvWechatName = tvWechatName;
        this.tvWechatNumAct = tvWechatNumAct;
        this.tvWechatNumContainer = tvWechatNumContainer;
        this.tvWechatTitle = tvWechatTitle;
        this.tvWechatUserNum = tvWechatUserNum;
        this.labelLayout = labelsLayout;
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.titleView = tvWechatNumContainer;
        this.hintView = tvWechatNumAct;
        this.avatarView = ivQrCodeImage;
        this.nameView = tvWechatName;
        this.addButtonView = ivActImage;
    }

    public abstract void setPopupWindowBean(WeChatDialogModel.WeChatDialogPopupWindowBean popupWindowBean);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcArouterDialogAddWechatBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_arouter_dialog_add_wechat, null, false);
    }
}
