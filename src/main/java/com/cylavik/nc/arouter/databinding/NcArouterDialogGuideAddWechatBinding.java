/*
 * Declares the typed view fields and bindable variables of the add-WeChat guide dialog layout,
 * with abstract setters that NcArouterDialogGuideAddWechatBindingImpl implements. Views arrive
 * once through the constructor and are kept in final fields. The four variables live in protected
 * fields that the setters write and the binding pass reads. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.core.widget.RoundLinearLayout;

public abstract class NcArouterDialogGuideAddWechatBinding extends ViewDataBinding {
    /**
     * Public final view references, set once in the constructor, so callers reach dialog views
     * without looking them up by id.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout backgroundLayout;
    public final FlowLayoutWithFixedCellHeight labelFlowLayout;
    public final ImageView closeIcon;
    public final ImageView qrIconView;
    public final SimpleDraweeView salerAvatar;
    public final LinearLayout copyWechatLayout;
    public final LinearLayout addWechatButton;
    public final RoundLinearLayout roundTitleLayout;
    public final TextView contentText;
    public final TextView wechatNumText;
    public final TextView salerNameText;
    public final TextView titleText;
    @Bindable
    protected GuideAddWeChatModel.PopInfoBean mPopInfo;
    @Bindable
    protected View.OnClickListener mClickHandler;
    @Bindable
    protected Integer mBadgeCount;
    @Bindable
    protected String mLabelText;
    protected NcArouterDialogGuideAddWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , ConstraintLayout backgroundLayout
        , FlowLayoutWithFixedCellHeight labelFlowLayout
        , ImageView closeIcon
        , ImageView qrIconView
        , SimpleDraweeView salerAvatar
        , LinearLayout copyWechatLayout
        , LinearLayout addWechatButton
        , RoundLinearLayout roundTitleLayout
        , TextView contentText
        , TextView wechatNumText
        , TextView salerNameText
        , TextView titleText
    ) {
        // _localFieldCount is the number of observable fields this binding watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backgroundLayout = backgroundLayout;
        this.labelFlowLayout = labelFlowLayout;
        this.closeIcon = closeIcon;
        this.qrIconView = qrIconView;
        this.salerAvatar = salerAvatar;
        this.copyWechatLayout = copyWechatLayout;
        this.addWechatButton = addWechatButton;
        this.roundTitleLayout = roundTitleLayout;
        this.contentText = contentText;
        this.wechatNumText = wechatNumText;
        this.salerNameText = salerNameText;
        this.titleText = titleText;
    }
    public abstract void setPopInfo(GuideAddWeChatModel.PopInfoBean PopInfo);

    public abstract void setLabelText(String LabelText);

    public abstract void setClickHandler(View.OnClickListener ClickHandler);

    public abstract void setBadgeCount(Integer BadgeCount);

    public static NcArouterDialogGuideAddWechatBinding inflate(LayoutInflater inflater) {
        // Uses whatever DataBindingComponent was set as the default on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcArouterDialogGuideAddWechatBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false for attaching returns the root detached, so the caller
        // must add it to a view hierarchy itself.
        return (NcArouterDialogGuideAddWechatBinding)ViewDataBinding.inflateInternal(inflater, com.cylavik.nc.arouter.R.layout.nc_arouter_dialog_guide_add_wechat, null, false, component);
    }
}
