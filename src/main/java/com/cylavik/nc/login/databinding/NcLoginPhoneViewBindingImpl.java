/*
 * Binds a phone-login layout to three inputs. A LoginViewHolder supplies four ObservableBoolean
 * fields that drive checkbox art, section visibility and the login button background. A
 * LoginStyleModel supplies titles, a header image and the close icon colour, and one
 * View.OnClickListener serves every clickable view. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later snapshots those bits, recomputes just
 * the values whose inputs changed and pushes them to the views. Calling updateRegistration inside
 * executeBindings is what keeps onFieldChange firing after the holder or its fields are replaced.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.generated.callback.OnClickListener;
import com.cylavik.nc.login.pojo.LoginStyleModel;
import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.widget.ClearEditText;

/**
 * Dirty bits: 0x1 agreementChecked, 0x2 showService, 0x4 loginEnabled, 0x8 showProtocol, 0x10
 * viewHolder, 0x20 styleModel, 0x40 clickListener, 0x80 invalidateAll. Higher bits record which
 * branch a condition took; of those, only 0x800, 0x8000 and 0x480000 are read back.
 */
public class NcLoginPhoneViewBindingImpl extends NcLoginPhoneViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18–22 of the bindings array for views that have an id but no binding
     * expression; mapBindings fills those slots by id, while the other slots are found through the
     * tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_base_title, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.ll_service, 20);
        sViewsWithIds.put(R.id.ll_otherLogin, 21);
        sViewsWithIds.put(R.id.iv_onekeylogin, 22);
    }
    /**
     * Bound views held only by this class, not as base-class fields; each is taken from its
     * bindings slot in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView agreementView;
    @NonNull
    private final TextView loginHintView;
    @NonNull
    private final TextView serviceTipView;
    @NonNull
    private final TextView errorView;
    /**
     * Installed on closeIcon and otherLoginLayout only on a full rebind; because they delegate
     * through onViewClicked, a later setClickListener needs no re-install.
     */
    private final View.OnClickListener mCloseIconCallback;
    private final View.OnClickListener mOtherLoginCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x80; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    /**
     * 23 is the bindings array size: slots 0–17 for the tagged views and 18–22 for the five
     * id-only views listed above.
     */
    public NcLoginPhoneViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NcLoginPhoneViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used by updateRegistration and onFieldChange (ids
        // 0–3); the fifteen views handed to the base class are cast from fixed slots.
        super(bindingComponent, root, 4
            , (ClearEditText) bindings[19]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.closeIcon.setTag(null);
        this.serviceCheckIcon.setTag(null);
        this.agreementCheckIcon.setTag(null);
        this.wechatIcon.setTag(null);
        // ivOnekeylogin has an id but no binding, so it is only stored and its tag is left alone.
        this.ivOnekeylogin = (ImageView) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleView = (TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.agreementView = (TextView) bindings[12];
        this.agreementView.setTag(null);
        this.loginHintView = (TextView) bindings[13];
        this.loginHintView.setTag(null);
        this.serviceTipView = (TextView) bindings[15];
        this.serviceTipView.setTag(null);
        this.errorView = (TextView) bindings[9];
        this.errorView.setTag(null);
        this.loginTitleView.setTag(null);
        this.verifyTitleView.setTag(null);
        this.loginButton.setTag(null);
        this.codeButton.setTag(null);
        this.serviceIcon.setTag(null);
        this.otherLoginLayout.setTag(null);
        this.protocolView.setTag(null);
        // Associates this binding with the root so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 and 2 must match the branches in onViewClicked.
        mCloseIconCallback = new OnClickListener(this, 1);
        mOtherLoginCallback = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view and installs
        // every listener.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; every input mask in executeBindings
     * includes 0x80, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or observable change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for ids this layout does not use; a
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((LoginViewHolder) variable);
        }
        else if (BR.styleModel == variableId) {
            setStyleModel((LoginStyleModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in all four holder masks (0x91, 0x92, 0x94, 0x9a), so a new holder re-reads
     * and re-registers all four observables, moving change listeners off the old holder's fields.
     */
    @Override
    public void setViewHolder(@Nullable LoginViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setStyleModel(@Nullable LoginStyleModel StyleModel) {
        this.mStyleModel = StyleModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.styleModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onServiceCheckedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onServiceVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoginEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onProtocolAgreeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableBoolean.set sends) marks the bit;
     * any other field id is ignored.
     */
    private boolean onServiceCheckedChanged(ObservableBoolean serviceChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onServiceVisibleChanged(ObservableBoolean serviceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoginEnabledChanged(ObservableBoolean loginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProtocolAgreeChanged(ObservableBoolean protocolAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs even if
        // a setter runs meanwhile.
        LoginViewHolder viewHolder = mViewHolder;
        LoginStyleModel styleModel = mStyleModel;
        View.OnClickListener clickListener = mClickListener;
        Drawable serviceCheckDrawable;
        ObservableBoolean viewHolderServiceVisible;
        boolean serviceVisible;
        int serviceVisibility;
        Drawable loginButtonBackground;
        boolean protocolAgree;
        int protocolVisibility;
        // 0x9f covers any holder-related bit or a full rebind; without one of them all
        // holder-derived values below keep neutral defaults that are never applied.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean viewHolderServiceChecked = null;
                if (viewHolder != null) {
                    viewHolderServiceChecked = viewHolder.agreementChecked;
                }
                // Registering slot 0 even with null keeps notifications pointed at the current
                // field; a null holder or field reads as false and selects nc_login_service_check.
                updateRegistration(0, viewHolderServiceChecked);
                boolean serviceChecked = viewHolderServiceChecked != null ? viewHolderServiceChecked.get() : false;
                dirtyFlags |= serviceChecked ? 0x2000000L : 0x1000000L;
                if (serviceChecked) {
                    serviceCheckDrawable = getDrawableFromResource(serviceCheckIcon, R.drawable.nc_login_service_checked);
                } else {
                    serviceCheckDrawable = getDrawableFromResource(serviceCheckIcon, R.drawable.nc_login_service_check);
                }
            } else {
                serviceCheckDrawable = null;
            }
            // A null holder or field counts as false, which maps to GONE.
            if ((dirtyFlags & 0x92L) != 0) {
                viewHolderServiceVisible = null;
                if (viewHolder != null) {
                    viewHolderServiceVisible = viewHolder.showService;
                }
                updateRegistration(1, viewHolderServiceVisible);
                serviceVisible = viewHolderServiceVisible != null ? viewHolderServiceVisible.get() : false;
                dirtyFlags |= serviceVisible ? 0x20000000L : 0x10000000L;
                serviceVisibility = serviceVisible ? View.VISIBLE : View.GONE;
            } else {
                viewHolderServiceVisible = null;
                serviceVisibility = 0;
                serviceVisible = false;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableBoolean viewHolderLoginEnabled = null;
                if (viewHolder != null) {
                    viewHolderLoginEnabled = viewHolder.loginEnabled;
                }
                updateRegistration(2, viewHolderLoginEnabled);
                boolean loginEnabled = viewHolderLoginEnabled != null ? viewHolderLoginEnabled.get() : false;
                dirtyFlags |= loginEnabled ? 0x200L : 0x100L;
                if (loginEnabled) {
                    loginButtonBackground = getDrawableFromResource(loginButton, R.drawable.nc_login_btn_clickable_bg);
                } else {
                    loginButtonBackground = getDrawableFromResource(loginButton, R.drawable.nc_login_btn_unclickable_bg);
                }
            } else {
                loginButtonBackground = null;
            }
            // The mask includes showService (0x2) because agreementVisibility and
            // serviceIconVisibility below combine both flags, so protocolAgree is re-read when
            // either one changes.
            if ((dirtyFlags & 0x9aL) != 0) {
                ObservableBoolean viewHolderProtocolAgree = null;
                if (viewHolder != null) {
                    viewHolderProtocolAgree = viewHolder.showProtocol;
                }
                updateRegistration(3, viewHolderProtocolAgree);
                protocolAgree = viewHolderProtocolAgree != null ? viewHolderProtocolAgree.get() : false;
                if ((dirtyFlags & 0x98L) != 0) {
                    dirtyFlags |= protocolAgree ? 0x2000L : 0x1000L;
                }
                // Exactly one of 0x80000 or 0x400000 is set on each path, so the 0x480000 check
                // below runs whenever this block does.
                if (protocolAgree) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
                // protocolVisibility is applied only under mask 0x98, so in effect showProtocol
                // true gives VISIBLE and false gives GONE; a change to showService alone (0x2)
                // computes VISIBLE here but never applies it.
                if ((dirtyFlags & 0x98L) != 0 && !protocolAgree) {
                    protocolVisibility = View.GONE;
                } else {
                    protocolVisibility = View.VISIBLE;
                }
            } else {
                protocolAgree = false;
                protocolVisibility = 0;
            }
        } else {
            serviceCheckDrawable = null;
            loginButtonBackground = null;
            viewHolderServiceVisible = null;
            serviceVisibility = 0;
            protocolAgree = false;
            protocolVisibility = 0;
            serviceVisible = false;
        }
        boolean loginTitleEmpty;
        String loginTitle;
        boolean verifyTitleEmpty;
        String verifyTitle;
        Drawable closeDrawable;
        String imageUrl;
        // Reached on a new style model or a full rebind; a null model yields null titles and image
        // URL and the non-white close icon.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean whiteCloseIcon;
            if (styleModel != null) {
                loginTitle = styleModel.phoneTitle;
                imageUrl = styleModel.imgUrl;
                whiteCloseIcon = styleModel.whiteIcon;
                verifyTitle = styleModel.verifyTitle;
            } else {
                verifyTitle = null;
                loginTitle = null;
                imageUrl = null;
                whiteCloseIcon = false;
            }
            dirtyFlags |= whiteCloseIcon ? 0x8000000L : 0x4000000L;
            // TextUtils.isEmpty treats null and zero-length titles alike, so either one falls back
            // to the HTML title chosen below.
            loginTitleEmpty = TextUtils.isEmpty(loginTitle);
            if (whiteCloseIcon) {
                closeDrawable = getDrawableFromResource(closeIcon, R.drawable.nc_core_dialog_close_white);
            } else {
                closeDrawable = getDrawableFromResource(closeIcon, R.drawable.nc_core_dialog_close);
            }
            verifyTitleEmpty = TextUtils.isEmpty(verifyTitle);
            dirtyFlags |= loginTitleEmpty ? 0x800L : 0x400L;
            dirtyFlags |= verifyTitleEmpty ? 0x8000L : 0x4000L;
        } else {
            closeDrawable = null;
            imageUrl = null;
            verifyTitle = null;
            loginTitle = null;
            loginTitleEmpty = false;
            verifyTitleEmpty = false;
        }
        // the agreement and service icon visibilities also depend on serviceVisible
        boolean serviceIconVisible = true;
        // Needed when only showProtocol (0x8) changed: the 0x92 block then did not run and
        // serviceVisible still holds its default false. If the holder is null, the earlier value
        // is kept.
        if ((dirtyFlags & 0x480000L) != 0) {
            if (viewHolder != null) {
                viewHolderServiceVisible = viewHolder.showService;
            }
            updateRegistration(1, viewHolderServiceVisible);
            if (viewHolderServiceVisible != null) {
                serviceVisible = viewHolderServiceVisible.get();
            }
            if ((dirtyFlags & 0x92L) != 0) {
                dirtyFlags |= serviceVisible ? 0x20000000L : 0x10000000L;
            }
        }
        // The HTML fallback is read only when the 0x800 bit recorded an empty phone title; e.g.
        // phoneTitle null gives loginTitleText = loginTitleHtml, while phoneTitle "Sign in" is
        // used as is.
        String defaultLoginTitle = (dirtyFlags & 0x800L) != 0 && styleModel != null ? styleModel.loginTitleHtml : null;
        String defaultVerifyTitle = (dirtyFlags & 0x8000L) != 0 && styleModel != null ? styleModel.verifyTitleHtml : null;
        String loginTitleText;
        String verifyTitleText;
        if ((dirtyFlags & 0xa0L) != 0) {
            loginTitleText = loginTitleEmpty ? defaultLoginTitle : loginTitle;
            verifyTitleText = verifyTitleEmpty ? defaultVerifyTitle : verifyTitle;
        } else {
            loginTitleText = null;
            verifyTitleText = null;
        }
        int agreementVisibility;
        int serviceIconVisibility;
        // Worked cases: protocol shown and service hidden gives agreement GONE and service icon
        // VISIBLE; protocol hidden and service shown gives agreement GONE and icon VISIBLE; both
        // shown shows both, and both hidden hides both.
        if ((dirtyFlags & 0x9aL) != 0) {
            boolean agreementVisible = protocolAgree ? serviceVisible : false;
            if (!protocolAgree) {
                serviceIconVisible = serviceVisible;
            }
            dirtyFlags |= agreementVisible ? 0x200000L : 0x100000L;
            dirtyFlags |= serviceIconVisible ? 0x20000L : 0x10000L;
            agreementVisibility = agreementVisible ? View.VISIBLE : View.GONE;
            serviceIconVisibility = serviceIconVisible ? View.VISIBLE : View.GONE;
        } else {
            serviceIconVisibility = 0;
            agreementVisibility = 0;
        }
        // Only a full rebind installs these two, and they never need replacing since they dispatch
        // through onViewClicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeIcon.setOnClickListener(mCloseIconCallback);
            this.otherLoginLayout.setOnClickListener(mOtherLoginCallback);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeDrawable);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, imageUrl);
            TextViewBindingAdapter.setHtml(this.loginTitleView, loginTitleText);
            TextViewBindingAdapter.setHtml(this.verifyTitleView, verifyTitleText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.serviceCheckIcon, serviceCheckDrawable);
        }
        // Runs on a full rebind or a new listener; passing null removes the click listener from
        // all six views at once.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.serviceCheckIcon.setOnClickListener(clickListener);
            this.agreementCheckIcon.setOnClickListener(clickListener);
            this.wechatIcon.setOnClickListener(clickListener);
            this.loginButton.setOnClickListener(clickListener);
            this.codeButton.setOnClickListener(clickListener);
            this.protocolView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.subtitleView.setVisibility(protocolVisibility);
            this.errorView.setVisibility(protocolVisibility);
            this.protocolView.setVisibility(protocolVisibility);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            this.agreementView.setVisibility(agreementVisibility);
            this.serviceIcon.setVisibility(serviceIconVisibility);
        }
        // codeButton, loginHintView and serviceTipView follow showService alone.
        if ((dirtyFlags & 0x92L) != 0) {
            this.loginHintView.setVisibility(serviceVisibility);
            this.serviceTipView.setVisibility(serviceVisibility);
            this.codeButton.setVisibility(serviceVisibility);
        }
        // Only the background changes with loginEnabled.
        if ((dirtyFlags & 0x94L) != 0) {
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        if (sourceId == 1) {
            View.OnClickListener clickListener = mClickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
        else if (sourceId == 2) {
            View.OnClickListener clickListener = mClickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
