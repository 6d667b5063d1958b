/*
 * Data binding for an account row: writes a ThirdPartAccount's picture, nickname and status text
 * into the row's views and attaches a click listener to the action text. Setters only record a
 * dirty bit and request a rebind. executeBindings later snapshots and clears the bits under the
 * object's lock and updates just the views those bits affect. Bit 0x1 marks the account, 0x2 the
 * listener and 0x4 a full invalidation, so mask 0x5 means account or everything and 0x6 means
 * listener or everything.
 */
package com.cylavik.nc.set.databinding;

import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetItemAccountBindListBindingImpl extends NcSetItemAccountBindListBinding {

    /**
     * Both null: the layout has no included layouts and no views bound only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mContainer;
    private final android.view.View mDivider;
    private final android.widget.LinearLayout mBottomContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NcSetItemAccountBindListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array by binding index, which the private constructor
        // reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcSetItemAccountBindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 become the superclass's header image, nickname, payload and action views;
        // slots 0, 5 and 6 are kept here.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the layout tags mapBindings used to locate each view.
        this.mContainer.setTag(null);
        this.mDivider = (android.view.View) bindings[5];
        this.mDivider.setTag(null);
        this.mBottomContainer = (android.widget.LinearLayout) bindings[6];
        this.mBottomContainer.setTag(null);
        this.headerImage.setTag(null);
        this.nicknameText.setTag(null);
        this.payloadText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone falls under both the account and listener
            // masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount Account) {
        this.mAccount = Account;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings either picks it up or
            // runs again after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during binding leaves a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String AccountHeaderUrl = null;
        com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount Account = mAccount;
        int AccountIsUnbindViewVISIBLEViewGONE = 0;
        java.lang.String AccountPayload = null;
        boolean AccountIsError = false;
        android.view.View.OnClickListener ClickListener = mClickListener;
        java.lang.String AccountNickname = null;
        boolean AccountIsUnbind = false;
        int TextUtilsIsEmptyAccountPayloadViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null account leaves every value at its default: no picture, null nickname, and
            // hidden payload, divider and bottom container.
            if (Account != null) {
                // read Account.userPic
                AccountHeaderUrl = Account.userPic;
                // read Account.unionId (an account with one can be unbound)
                AccountIsUnbind = !TextUtils.isEmpty(Account.unionId);
                // read Account.isIdentityIncomplete()
                AccountIsError = Account.isIdentityIncomplete();
                // read Account.statusText
                AccountPayload = Account.statusText;
            }
            // Bits 0x8 to 0x100 only record which branch was taken; of these, only 0x8 is read
            // later.
            if ((dirtyFlags & 0x5L) != 0) {
                if (AccountIsUnbind) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (AccountIsError) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read unbindable ? View.VISIBLE : View.GONE
            AccountIsUnbindViewVISIBLEViewGONE = ((AccountIsUnbind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(Account.statusText)
            boolean TextUtilsIsEmptyAccountPayload = TextUtils.isEmpty(AccountPayload);
            if ((dirtyFlags & 0x5L) != 0) {
                if (TextUtilsIsEmptyAccountPayload) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read TextUtils.isEmpty(Account.statusText) ? View.GONE : View.VISIBLE
            TextUtilsIsEmptyAccountPayloadViewGONEViewVISIBLE = ((TextUtilsIsEmptyAccountPayload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isIdentityIncomplete() false sets 0x8, so the nickname is read; true sets 0x10
        // instead and the nickname is replaced with the nc_set_nickname_failure string below.
        if ((dirtyFlags & 0x8L) != 0) {
            if (Account != null) {
                // read Account.nickname
                AccountNickname = Account.nickname;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (AccountIsError) {
                AccountNickname = this.nicknameText.getResources().getString(R.string.nc_set_nickname_failure);
            }
        } else {
            AccountNickname = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Divider and bottom container share one visibility, shown only for an account with a
            // non-empty unionId.
            this.mDivider.setVisibility(AccountIsUnbindViewVISIBLEViewGONE);
            this.mBottomContainer.setVisibility(AccountIsUnbindViewVISIBLEViewGONE);
            SimpleDraweeViewBindingAdapter.setImageUri(this.headerImage, AccountHeaderUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, AccountNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payloadText, AccountPayload);
            // The payload text is hidden when statusText is null or empty.
            this.payloadText.setVisibility(TextUtilsIsEmptyAccountPayloadViewGONEViewVISIBLE);
        }
        // The listener has its own bit, so changing only the account leaves the click listener
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionText.setOnClickListener(ClickListener);
        }
    }
}
