/*
 * Binds the login verification-code screen by mapping the inflated view tree to fields and copying
 * values from a view holder, a style model and a click listener onto those views. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and updates just the views whose inputs changed. Bit 0x1 marks the
 * login-enabled flag, 0x2 the code text, 0x4 the view holder, 0x8 the click listener, 0x10 the
 * style model and 0x20 a full refresh. Clicks on the close icon and the action text go through
 * numbered callback wrappers back into onViewClicked.
 */
package com.cylavik.nc.login.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.generated.callback.OnClickListener;
import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.pojo.LoginViewHolder;
import com.cylavik.nc.login.widget.VerificationCodeView;

public class NcLoginVerifyViewBindingImpl extends NcLoginVerifyViewBinding implements OnClickListener.Listener {
    /**
     * Maps the ids of views that carry no binding expressions to their slots (8 to 12) in the
     * mapped array; the lower slots hold the views that bound values are written to.
     */
    private static final SparseIntArray viewIdMap;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bit set of pending changes; bits from 0x40 upward are only set on the local copy inside
     * executeBindings to pick branches.
     */
    private long dirtyFlags;
    private final LinearLayout linearLayout;
    private final SimpleDraweeView avatarView;
    /**
     * Wrapper that reports id 1 to onViewClicked; it is attached to the close icon.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Wrapper that reports id 2 to onViewClicked; it is attached to the action text.
     */
    private final View.OnClickListener secondClickListener;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_base_title, 8);
        viewIdMap.put(R.id.txt_send_to, 9);
        viewIdMap.put(R.id.txt_phone_show, 10);
        viewIdMap.put(R.id.edit_code_login, 11);
        viewIdMap.put(R.id.tv_back_to_direct_login, 12);
    }

    //构造方法
    public NcLoginVerifyViewBindingImpl(DataBindingComponent component, View view) {
        // 13 is the total number of mapped slots, matching indices 0 to 12 read by the private
        // constructor.
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewIdMap));
    }

    //mapped 中是布局中的控件
    private NcLoginVerifyViewBindingImpl(DataBindingComponent component, View root,
                                         Object[] mapped) {
        // The 2 given to the base class is the number of observable fields this binding watches:
        // the login-enabled boolean and the code text, registered as local ids 0 and 1.
        super(component, root, 2
                , (VerificationCodeView) mapped[11]
                , (ImageView) mapped[2]
                , (RelativeLayout) mapped[8]
                , (TextView) mapped[4]
                , (TextView) mapped[3]
                , (TextView) mapped[7]
                , (TextView) mapped[6]
                , (TextView) mapped[5]
                , (TextView) mapped[10]
                , (TextView) mapped[9]
        );
        this.directLoginEntry = (TextView) mapped[12];

        dirtyFlags = -1L;
        // Clearing the tags removes the binding markers left on the inflated views once they have
        // been located.
        ivClose.setTag(null);

        linearLayout = (LinearLayout) mapped[0];
        linearLayout.setTag(null);
        avatarView = (SimpleDraweeView) mapped[1];
        avatarView.setTag(null);
        txtSubTitle.setTag(null);
        txtTitle.setTag(null);
        txtLink.setTag(null);
        txtGetCode.setTag(null);
        txtAction.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing replaces all pending bits; 0x20 alone meets every
            // mask tested in executeBindings (0x25, 0x26, 0x28, 0x30), so a full refresh follows.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (com.cylavik.nc.login.BR.viewHolder == variableId) {
            setViewHolder((LoginViewHolder) variable);
        } else if (com.cylavik.nc.login.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (com.cylavik.nc.login.BR.styleModel == variableId) {
            setStyleModel((com.cylavik.nc.login.pojo.LoginStyleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(LoginViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized (this) {
            // Bit 0x4 makes executeBindings re-read both observables of the new holder and move
            // its registrations onto them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cylavik.nc.login.BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x8 reattaches the listener to the root layout, the link text and the get-code
            // text; the close icon and the action text pick it up at click time through
            // onViewClicked, without rebinding.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cylavik.nc.login.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setStyleModel(LoginStyleModel styleModel) {
        this.styleModel = styleModel;
        synchronized (this) {
            // Bit 0x10 refreshes the close icon, the avatar, the title and the subtitle.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.cylavik.nc.login.BR.styleModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanChanged(ObservableBoolean object, int fieldId) {
        // set() on ObservableBoolean and ObservableField notifies with BR._all, so other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringChanged(ObservableField<String> object, int fieldId) {
        // Same rule as for the boolean: only a whole-value change marks the code text dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewHolder viewHolder = this.viewHolder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        LoginStyleModel styleModel = this.styleModel;
        int colorGreyOrOrange = 0;
        boolean viewHolderIsEmptyPhone = false;
        String viewHolderCodeTextGet = null;
        // 0x27 covers the holder-related bits plus a full refresh; the inner masks split it so a
        // code-text change does not re-read the enabled flag, and the other way round.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean observableBoolean = viewHolder != null ? viewHolder.loginEnabled : null;
                // Registering under id 0 moves the watch to this holder's boolean, or drops it
                // when there is none, which is what lets onFieldChange case 0 fire.
                updateRegistration(0, observableBoolean);
                // A missing holder or boolean counts as not enabled.
                boolean viewHolderLoginEnabledGet = observableBoolean != null && observableBoolean.get();
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewHolderLoginEnabledGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: enabled true gives the grey color and, further down, a get-code text
                // that cannot be clicked; false gives the orange color and a clickable one.
                colorGreyOrOrange = viewHolderLoginEnabledGet ? getColorFromResource
                        (txtGetCode, R.color.nc_core_color_ff999999) : getColorFromResource(txtGetCode, R.color.nc_core_color_ffff7414);

                viewHolderIsEmptyPhone = !viewHolderLoginEnabledGet;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> viewHolderCodeText = viewHolder != null ? viewHolder.codeText : null;
                // Id 1 ties the code text to onFieldChange case 1.
                updateRegistration(1, viewHolderCodeText);
                if (viewHolderCodeText != null) {
                    viewHolderCodeTextGet = viewHolderCodeText.get();
                }
            }
        }
        String styleModelVerifyTitle = null;
        String styleModelSubTitle = null;
        Drawable btnColor = null;
        boolean isTitleEmpty = false;
        boolean isSubTitleEmpty = false;
        String styleVerifyTitleHtml = null;
        String styleServiceHtml = null;
        boolean styleModelWhiteIcon = false;
        String styleModelImgUrl = null;
        // 0x30 means the style model changed or a full refresh; a null model leaves all style
        // values unset, which gives the default close drawable and null texts.
        if ((dirtyFlags & 0x30L) != 0) {
            if (styleModel != null) {
                styleModelVerifyTitle = styleModel.verifyTitle;
                styleModelWhiteIcon = styleModel.whiteIcon;
                styleModelSubTitle = styleModel.subTitle;
                styleModelImgUrl = styleModel.imgUrl;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (styleModelWhiteIcon) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            isTitleEmpty = TextUtils.isEmpty(styleModelVerifyTitle);
            // whiteIcon picks the white close drawable; otherwise the default one is used.
            btnColor = getDrawableFromResource(ivClose, styleModelWhiteIcon ? R.drawable.nc_core_dialog_close_white : R.drawable.nc_core_dialog_close);
            isSubTitleEmpty = TextUtils.isEmpty(styleModelSubTitle);
            if ((dirtyFlags & 0x30L) != 0) {
                if (isTitleEmpty) {
                    // 0x2000 is set only when the plain title is empty, so verifyTitleHtml is read
                    // only when it will be shown.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (isSubTitleEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (styleModel != null) {
                styleVerifyTitleHtml = styleModel.verifyTitleHtml;
            }
        }
        // 0x200 marks an empty subtitle, so serviceHtml is read only for the fallback.
        if ((dirtyFlags & 0x200L) != 0) {
            if (styleModel != null) {
                styleServiceHtml = styleModel.serviceHtml;
            }
        }
        String styleServiceHtmlFinal = null;
        String verifyTitleHtmlFinal = null;
        if ((dirtyFlags & 0x30L) != 0) {
            // Plain text wins when present: subTitle "abc" is shown and serviceHtml is ignored,
            // while an empty subTitle falls back to serviceHtml; both paths end in setHtml.
            styleServiceHtmlFinal = isSubTitleEmpty ? styleServiceHtml : styleModelSubTitle;
            verifyTitleHtmlFinal = isTitleEmpty ? styleVerifyTitleHtml : styleModelVerifyTitle;
        }
        //绑定点击事件监听
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, because these wrappers never change.
            ivClose.setOnClickListener(firstClickListener);
            txtAction.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivClose, btnColor);
            SimpleDraweeViewBindingAdapter.setImageUri(avatarView, styleModelImgUrl);
            TextViewBindingAdapter.setHtml(txtSubTitle, styleServiceHtmlFinal);
            TextViewBindingAdapter.setHtml(txtTitle, verifyTitleHtmlFinal);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The page listener is set directly here, so a null listener leaves these three views
            // without a click handler.
            linearLayout.setOnClickListener(clickListener);
            txtLink.setOnClickListener(clickListener);
            txtGetCode.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Runs after the listener assignment above, because setOnClickListener makes a view
            // clickable and would otherwise override this value.
            txtGetCode.setClickable(viewHolderIsEmptyPhone);
            txtGetCode.setFocusable(viewHolderIsEmptyPhone);
            txtGetCode.setTextColor(colorGreyOrOrange);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtGetCode, viewHolderCodeTextGet);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Both ids forward to whatever listener is current at click time, and the click is dropped
        // when there is none; the tapped view is known only from the view argument.
        switch (sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
