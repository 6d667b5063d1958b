/*
 * Fills the add-WeChat guide dialog from a PopInfoBean, a label string, a click listener and a
 * badge count. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then swaps the bits out under the lock and writes only the views whose inputs
 * changed. Bits 0x1, 0x2, 0x4 and 0x8 belong to the four variables and 0x10 to a full invalidate,
 * and every mask tested in the pass includes 0x10. All visibilities are worked out before any view
 * is written: empty content hides the content text, and an empty button image hides its image
 * view.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.View;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;

public class NcArouterDialogGuideAddWechatBindingImpl extends NcArouterDialogGuideAddWechatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // round_title is the only view found by id without a binding expression, and it gets slot
        // 17.
        sViewsWithIds.put(R.id.round_title, 17);
    }
    /**
     * The root and four bound views at slots 11, 13, 14 and 2 have no public field, so they are
     * kept here for the binding pass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView13;
    private final android.widget.TextView mboundView14;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;

    public NcArouterDialogGuideAddWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots in total: 0 to 16 for expression views and 17 for round_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogGuideAddWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor and each cast must match its slot's
        // view type. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views' tags are cleared once they are held in fields.
        this.containerLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        this.labelFlowLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.qrIconView.setTag(null);
        this.salerAvatar.setTag(null);
        this.copyWechatLayout.setTag(null);
        this.addWechatButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.facebook.drawee.view.SimpleDraweeView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.contentText.setTag(null);
        this.wechatNumText.setTag(null);
        this.salerNameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x10 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Layout variable ids differ from the setter names: BR.model feeds setPopInfo and
        // BR.onClickListener feeds setClickHandler, so callers going through setVariable must use
        // those ids.
        if (BR.model == variableId) {
            setPopInfo((com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel.PopInfoBean) variable);
        }
        else if (BR.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.badgeCount == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopInfo(com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel.PopInfoBean PopInfo) {
        this.mPopInfo = PopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires BR.model, the layout's id for this variable, not an id named after popInfo.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelText);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires BR.onClickListener, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step lets a setter that runs mid-pass set a
        // fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so one pass never mixes old and new values.
        com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel.PopInfoBean popInfo = mPopInfo;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String labelText = mLabelText;
        java.lang.String popInfoButtonInfoImage = null;
        java.util.List<com.cylavik.nc.core.network.model.TextLabel> popInfoSalerInfoLabels = null;
        java.lang.String popInfoSalerInfoName = null;
        java.lang.String popInfoButtonInfoBackgroundColor = null;
        java.lang.String popInfoHeaderBg = null;
        java.lang.String popInfoTitle = null;
        java.lang.String popInfoButtonInfoText = null;
        java.lang.String popInfoContent = null;
        com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel.ButtonInfoBean popInfoButtonInfo = null;
        int popInfoContentViewVISIBLEViewGONE = 0;
        java.lang.String popInfoNegation = null;
        int badgeCountEqual0ViewGONEViewVISIBLE = 0;
        java.lang.String popInfoSalerInfoIconUrl = null;
        com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatModel.SalerInfoBean popInfoSalerInfo = null;
        java.lang.String popInfoSalerInfoWechatNum = null;
        java.lang.Integer badgeCount = mBadgeCount;
        int popInfoSalerInfoLabelsViewGONEViewVISIBLE = 0;
        int badgeCountEqual0ViewVISIBLEViewGONE = 0;
        int popInfoButtonInfoImageViewGONEViewVISIBLE = 0;
        boolean badgeCountEqual0 = false;
        boolean textUtilsIsEmptyButtonInfoIma = false;
        boolean textUtilsIsEmptyPopInfoContent = false;
        boolean utilsIsListEmptyPopInfoSalerInfoL = false;

        // 0x11 is the popInfo bit 0x1 or the full bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null popInfo every derived string stays null: the content text is hidden
                // because TextUtils.isEmpty(null) is true, the button image view is hidden for the
                // same reason, and the texts are set to null.
                if (popInfo != null) {
                    popInfoHeaderBg = popInfo.headerBg;
                    popInfoContent = popInfo.content;
                    popInfoNegation = popInfo.negation;
                    popInfoSalerInfo = popInfo.salerInfo;
                    popInfoTitle = popInfo.title;
                    popInfoButtonInfo = popInfo.buttonInfo;
                }

                textUtilsIsEmptyPopInfoContent = android.text.TextUtils.isEmpty(popInfoContent);
            // Local bits 0x400 (empty content) and 0x200 record the branch taken; nothing later
            // reads them.
            if((dirtyFlags & 0x11L) != 0) {
                if(textUtilsIsEmptyPopInfoContent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Seller values stay null when salerInfo is null.
                if (popInfoSalerInfo != null) {
                    popInfoSalerInfoName = popInfoSalerInfo.name;
                    popInfoSalerInfoLabels = popInfoSalerInfo.labels;
                    popInfoSalerInfoIconUrl = popInfoSalerInfo.iconUrl;
                    popInfoSalerInfoWechatNum = popInfoSalerInfo.wechatNum;
                }

                if (popInfoButtonInfo != null) {
                    popInfoButtonInfoImage = popInfoButtonInfo.image;
                    popInfoButtonInfoBackgroundColor = popInfoButtonInfo.backgroundColor;
                    popInfoButtonInfoText = popInfoButtonInfo.text;
                }

                popInfoContentViewVISIBLEViewGONE = ((textUtilsIsEmptyPopInfoContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The project's Utils.isListEmpty decides whether the labels count as empty. This
                // class sets only the flow layout's visibility and never fills it with labels.
                utilsIsListEmptyPopInfoSalerInfoL = com.cylavik.nc.core.util.Utils.isListEmpty(popInfoSalerInfoLabels);
                textUtilsIsEmptyButtonInfoIma = android.text.TextUtils.isEmpty(popInfoButtonInfoImage);
            if((dirtyFlags & 0x11L) != 0) {
                // Bits 0x4000 and 0x2000 record the label branch, and the next block records the
                // button-image branch in 0x1000 and 0x800; none of these are read later.
                if(utilsIsListEmptyPopInfoSalerInfoL) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(textUtilsIsEmptyButtonInfoIma) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                popInfoSalerInfoLabelsViewGONEViewVISIBLE = ((utilsIsListEmptyPopInfoSalerInfoL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                popInfoButtonInfoImageViewGONEViewVISIBLE = ((textUtilsIsEmptyButtonInfoIma) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x18 is the badge bit 0x8 or the full bit 0x10. For example, setBadgeCount(3) leaves the
        // flags at 0x8, so only the badge blocks run: the close icon becomes VISIBLE, and the QR
        // icon and add button become GONE.
        if ((dirtyFlags & 0x18L) != 0) {

                // safeUnbox turns null into 0, so a null badge count is handled exactly like 0.
                badgeCountEqual0 = (androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(badgeCountEqual0) {
                        // Bits 0x20 through 0x100 record the two visibility branches and are not
                        // read later.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x18L) != 0) {
                    if(badgeCountEqual0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // a count of 0 hides the close icon and shows the other two views
                badgeCountEqual0ViewGONEViewVISIBLE = ((badgeCountEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                badgeCountEqual0ViewVISIBLEViewGONE = ((badgeCountEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These styles depend on no variable, so they are applied only on a full invalidate: the
        // first pass and any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                    com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.containerLayout, -1, 0, 12);
                    // The color is resolved from a resource through the view each time a full pass
                    // runs.
                    com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.backgroundLayout, getColorFromResource(this.backgroundLayout, R.color.nc_core_color_fff8f8fa), 0, 5);
                    // The avatar's corner radius comes from 22 dp converted to pixels.
                    com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.salerAvatar, common.core.utils.UiUtils.dpToPx(22f));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    labelFlowLayout.setVisibility(popInfoSalerInfoLabelsViewGONEViewVISIBLE);
                    com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(salerAvatar, popInfoSalerInfoIconUrl);
                    // The copy-WeChat row is styled from the button's background color, so it is
                    // refreshed whenever popInfo changes.
                    com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyle(copyWechatLayout, popInfoButtonInfoBackgroundColor, 0, 3);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, popInfoNegation);
                    // When the image is hidden, its URL, which is empty or null, is still passed
                    // to setImageUri.
                    this.mboundView13.setVisibility(popInfoButtonInfoImageViewGONEViewVISIBLE);
                    com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(mboundView13, popInfoButtonInfoImage);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, popInfoButtonInfoText);
                    com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(mboundView2, popInfoHeaderBg);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, popInfoContent);
                    this.contentText.setVisibility(popInfoContentViewVISIBLEViewGONE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatNumText, popInfoSalerInfoWechatNum);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salerNameText, popInfoSalerInfoName);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, popInfoTitle);
        }
        // 0x14 is the click bit 0x4 or the full bit 0x10. All three views share one listener, so
        // the View passed to onClick is the only thing that tells them apart.
        if ((dirtyFlags & 0x14L) != 0) {

                    closeIcon.setOnClickListener(clickHandler);
                    copyWechatLayout.setOnClickListener(clickHandler);
                    addWechatButton.setOnClickListener(clickHandler);
        }
        // The badge count only ever changes the visibility of these three views, not their
        // content.
        if ((dirtyFlags & 0x18L) != 0) {

                    closeIcon.setVisibility(badgeCountEqual0ViewGONEViewVISIBLE);
                    qrIconView.setVisibility(badgeCountEqual0ViewVISIBLEViewGONE);
                    addWechatButton.setVisibility(badgeCountEqual0ViewVISIBLEViewGONE);
        }
        // 0x12 is the labelText bit 0x2 or the full bit 0x10. The label string is passed to
        // applyUiStyle on the add button with the same trailing arguments used for the copy row.
        if ((dirtyFlags & 0x12L) != 0) {

                    com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyle(addWechatButton, labelText, 0, 3);
        }
    }
    // dirty flags: 0x1 popInfo, 0x2 labelText, 0x4 clickHandler, 0x8 badgeCount, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
