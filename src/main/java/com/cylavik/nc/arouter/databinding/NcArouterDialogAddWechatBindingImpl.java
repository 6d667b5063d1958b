/*
 * Data-binding implementation for a popup dialog layout: it finds 19 tagged views, then copies a
 * popup bean and a click listener into them. Each setter sets a bit in mDirtyFlags (0x1 for the
 * bean, 0x2 for the listener; invalidateAll sets 0x4) and requests a rebind. executeBindings then
 * reads and clears those bits under the object lock and updates only the views whose inputs
 * changed. The bean's popup type decides which of two layout sections is visible, and an empty
 * label list or an empty QR URL hides its views.
 */
package com.cylavik.nc.arouter.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.util.wechat.WeChatStringUtils;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;
import com.cylavik.nc.core.util.Utils;

import java.util.List;

public class NcArouterDialogAddWechatBindingImpl extends NcArouterDialogAddWechatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * These views have no public field in the base class; the constructor reads each one from the
     * bindings array, and the slot numbers do not match the field names (mboundView1 comes from
     * slot 0, mboundView13 from slot 7).
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    private final android.widget.RelativeLayout mboundView11;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView13;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;

    public NcArouterDialogAddWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 19 slots, indices 0 to 18, one for each
        // tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NcArouterDialogAddWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields; the casts hand the array slots to the
        // base class's public view fields in the order its constructor declares them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[18]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
                , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, so
        // View.getTag returns null for app code afterwards.
        this.buttonClose.setTag(null);
        this.ivActImage.setTag(null);
        this.ivBackgroundImage.setTag(null);
        this.ivQrCodeImage.setTag(null);
        this.labelsLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView13.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvWechatAct.setTag(null);
        this.tvWechatCode.setTag(null);
        this.tvWechatCodeContainer.setTag(null);
        this.tvWechatName.setTag(null);
        this.tvWechatNumAct.setTag(null);
        this.tvWechatNumContainer.setTag(null);
        this.tvWechatTitle.setTag(null);
        this.tvWechatUserNum.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: the 0x4 bit on its own already matches both the bean mask
            // 0x5 and the listener mask 0x6, so the next pass fills every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 from invalidateAll, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the two variables this layout declares; an unknown id changes
        // nothing and returns false, and a wrong type for a known id throws ClassCastException at
        // the cast.
        if (BR.popupWindowBean == variableId) {
            setPopupWindowBean((com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopupWindowBean(@Nullable com.cylavik.nc.core.network.wechat.model.WeChatDialogModel.WeChatDialogPopupWindowBean PopupWindowBean) {
        this.mPopupWindowBean = PopupWindowBean;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh every view driven by the bean; the lock keeps
            // this OR from racing with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popupWindowBean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewire only the three click targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses the same bean and listener even if a
        // setter replaces them partway through.
        WeChatDialogModel.WeChatDialogPopupWindowBean popupWindowBean = mPopupWindowBean;
        View.OnClickListener clickListener = mClickListener;
        String popupWindowBeanAvatarUrl = null;
        String popupWindowBeanNickname = null;
        String popupWindowBeanBottomImageUrl = null;
        String popupWindowBeanQrcodeUrl = null;
        String popupWindowBeanBgImage = null;
        String popupWindowBeanActUrl = null;
        String popupWindowBeanTitle = null;
        String popupWindowBeanCouponCopy = null;
        String wechatCodeText = null;
        String userNumText = null;
        String userNumAltText = null;
        // These defaults stay in place when the bean branch is skipped, but the view updates that
        // use them are skipped in that case too.
        int labelsLayoutVisibility = 0;
        int popupTypeOneVisibility = 0;
        int qrcodeVisibility = 0;
        int popupTypeZeroVisibility = 0;
        boolean couponCopyIsNull = false;

        // Bean branch, entered for bit 0x1 or 0x4. A null bean leaves every input at its default:
        // labels null (so counted as empty), popup type 0, user count 0 and all strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            List<TextLabel> popupWindowBeanLabels = null;
            int popupWindowBeanPopupType = 0;
            int popupWindowBeanUserNum = 0;
            String popupWindowBeanWechatCode = null;

            if (popupWindowBean != null) {
                popupWindowBeanAvatarUrl = popupWindowBean.headerImage;
                popupWindowBeanNickname = popupWindowBean.wechatName;
                popupWindowBeanLabels = popupWindowBean.labels;
                popupWindowBeanBottomImageUrl = popupWindowBean.bottomImgUrl;
                popupWindowBeanPopupType = popupWindowBean.popupWindowType;
                popupWindowBeanQrcodeUrl = popupWindowBean.wechatQrCodeUrl;
                popupWindowBeanWechatCode = popupWindowBean.wechatCode;
                popupWindowBeanUserNum = popupWindowBean.userNum;
                popupWindowBeanCouponCopy = popupWindowBean.buttonText;
                popupWindowBeanBgImage = popupWindowBean.bgImgUrl;
                popupWindowBeanTitle = popupWindowBean.title;
                popupWindowBeanActUrl = popupWindowBean.btnImgUrl;
            }

            // read labels is empty
            boolean labelsIsEmpty = Utils.isListEmpty(popupWindowBeanLabels);
            // read popupType == 0
            boolean popupTypeIsZero = popupWindowBeanPopupType == 0;
            // read popupType == 1
            boolean popupTypeIsOne = popupWindowBeanPopupType == 1;
            // read qrcodeUrl is empty
            boolean qrcodeUrlIsEmpty = TextUtils.isEmpty(popupWindowBeanQrcodeUrl);
            // userNum is formatted twice: formatIntValueAlt feeds tvWechatNumAct and
            // formatIntValue feeds tvWechatUserNum.
            wechatCodeText = WeChatStringUtils.formatStringValue(popupWindowBeanWechatCode);
            userNumAltText = WeChatStringUtils.formatIntValueAlt(popupWindowBeanUserNum);
            userNumText = WeChatStringUtils.formatIntValue(popupWindowBeanUserNum);
            // read couponCopy == null
            couponCopyIsNull = popupWindowBeanCouponCopy == null;

            // Bits above 0x4 record which side of each condition was taken: 0x100/0x80 for empty
            // or non-empty labels, 0x400/0x200 for type zero or not, 0x40/0x20 for type one or
            // not, 0x1000/0x800 for an empty or present QR URL, and 0x10/0x8 for null or non-null
            // button text.
            if ((dirtyFlags & 0x5L) != 0) {
                if (labelsIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (popupTypeIsZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (popupTypeIsOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (qrcodeUrlIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (couponCopyIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Type 0 shows mboundView2 and type 1 shows mboundView11; any other value, such as 2,
            // hides both. For example, type 1 with a QR URL and no labels makes mboundView11 and
            // both QR views VISIBLE, and makes labelsLayout and mboundView2 GONE.
            labelsLayoutVisibility = labelsIsEmpty ? View.GONE : View.VISIBLE;
            popupTypeOneVisibility = popupTypeIsOne ? View.VISIBLE : View.GONE;
            qrcodeVisibility = qrcodeUrlIsEmpty ? View.GONE : View.VISIBLE;
            popupTypeZeroVisibility = popupTypeIsZero ? View.VISIBLE : View.GONE;
        }
        // read couponCopy == null ? @string/nc_arouter_copy : couponCopy
        String copyButtonText = ((dirtyFlags & 0x5L) != 0)
                ? (couponCopyIsNull ? this.tvWechatAct.getResources().getString(R.string.nc_arouter_copy) : popupWindowBeanCouponCopy)
                : null;

        if ((dirtyFlags & 0x6L) != 0) {
            // Listener branch (bit 0x2 or 0x4): the close button, the action image and the action
            // text share one listener, so it must tell them apart by view; a null listener clears
            // all three.
            this.buttonClose.setOnClickListener(clickListener);
            this.ivActImage.setOnClickListener(clickListener);
            this.tvWechatAct.setOnClickListener(clickListener);
        }
        // tvWechatAct shows buttonText, and falls back to the nc_arouter_copy string only when
        // buttonText is null; an empty string is shown as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.ivActImage, popupWindowBeanActUrl);
            SimpleDraweeViewBindingAdapter.setImageUri(this.ivBackgroundImage, popupWindowBeanBgImage);
            // The QR URL feeds both ivQrCodeImage and mboundView13, and both get the same
            // visibility, so the two views always change together.
            SimpleDraweeViewBindingAdapter.setImageUri(this.ivQrCodeImage, popupWindowBeanQrcodeUrl);
            this.ivQrCodeImage.setVisibility(qrcodeVisibility);
            this.labelsLayout.setVisibility(labelsLayoutVisibility);
            this.mboundView2.setVisibility(popupTypeZeroVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView10, popupWindowBeanBottomImageUrl);
            this.mboundView11.setVisibility(popupTypeOneVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView13, popupWindowBeanQrcodeUrl);
            this.mboundView13.setVisibility(qrcodeVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.tvAvatar, popupWindowBeanAvatarUrl);
            TextViewBindingAdapter.setText(this.tvWechatAct, copyButtonText);
            // wechatCodeText goes to both tvWechatCode and tvWechatName, the title goes to both
            // tvWechatNumContainer and tvWechatTitle, and the nickname goes to
            // tvWechatCodeContainer.
            TextViewBindingAdapter.setText(this.tvWechatCode, wechatCodeText);
            TextViewBindingAdapter.setText(this.tvWechatCodeContainer, popupWindowBeanNickname);
            TextViewBindingAdapter.setText(this.tvWechatName, wechatCodeText);
            TextViewBindingAdapter.setText(this.tvWechatNumAct, userNumAltText);
            TextViewBindingAdapter.setText(this.tvWechatNumContainer, popupWindowBeanTitle);
            TextViewBindingAdapter.setText(this.tvWechatTitle, popupWindowBeanTitle);
            TextViewBindingAdapter.setText(this.tvWechatUserNum, userNumText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false asks for
        // no rebind.
        return false;
    }
}
