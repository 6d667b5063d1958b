/*
 * Binds a user-info header: the nickname as two-colour spanned text, an avatar with a logged-out
 * fallback, a modify icon whose image depends on the sold flag, and the visibility of that icon
 * and of a divider. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and reads each observable of the
 * current item. It registers each one under a fixed local field id so later changes reach
 * onFieldChange, and updates only the views whose mask matched.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.binding2.TextSpanBindingAdapter;
import com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder;

/**
 * Binds a MineInfoViewHolder and a click listener to the user-info header. Dirty bits: 0x1 sold, 0x2
 * avatar, 0x4 spanStart, 0x8 title, 0x10 modifyIconVisible, 0x20 dividerVisible, 0x40 spanEnd,
 * 0x80 clickListener, 0x100 mineInfoItem and 0x200 full rebind.
 */
public class MineUserInfoBinding extends BaseMineInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is that view's slot in the array
     * mapBindings returns, so slots 6 to 10 must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.id.layout_name, 6);
        sViewsWithIds.put(R2.id.layout_red_point, 7);
        sViewsWithIds.put(R2.id.tv_tip, 8);
        sViewsWithIds.put(R2.id.loading, 9);
        sViewsWithIds.put(R2.id.ll_container, 10);
    }

    private final FrameLayout containerLayout;
    private final ImageView avatarView2;
    private final View dividerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x200
     * alone.
     */
    private long mDirtyFlags = -1L;

    public MineUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 11 view slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, ids 0 to 6, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 7,
              (android.widget.ImageView) bindings[2],
              (android.widget.LinearLayout) bindings[6],
              (android.widget.FrameLayout) bindings[7],
              (android.widget.LinearLayout) bindings[10],
              (android.view.View) bindings[9],
              (android.widget.RelativeLayout) bindings[1],
              (android.widget.TextView) bindings[3],
              (android.widget.TextView) bindings[8]);
        // mapBindings has already located these views through their tags; the tags are cleared
        // once the views are held in fields.
        avatarView.setTag(null);
        containerLayout = (FrameLayout) bindings[0];
        containerLayout.setTag(null);
        avatarView2 = (ImageView) bindings[4];
        avatarView2.setTag(null);
        dividerView = (View) bindings[5];
        dividerView.setTag(null);
        headerContainer.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is set even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x200 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 512L;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Only bit 0x80 is set, so the next pass skips every observable lookup and just
            // reattaches the listener to headerContainer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setMineInfoItem(MineInfoViewHolder mineInfoItem) {
        this.mineInfoItem = mineInfoItem;
        synchronized (this) {
            // Bit 0x100 is in every value mask, so a new item makes the next pass re-read and
            // re-register all seven observables, replacing the registrations made for the previous
            // item.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mineInfoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the id passed to updateRegistration in executeBindings: 0
        // afterSale, 1 headDrawable, 2 textStartColor, 3 nickName, 4 showRedPoint, 5
        // modifyEnabled, 6 textEndColor. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return updateFlagBoolean((ObservableBoolean) object, fieldId);
            case 1:
                return updateFlagDrawable((ObservableField<Drawable>) object, fieldId);
            case 2:
                return updateFlagInteger((ObservableField<Integer>) object, fieldId);
            case 3:
                return updateFlagString((ObservableField<String>) object, fieldId);
            case 4:
                return updateFlagBoolean2((ObservableBoolean) object, fieldId);
            case 5:
                return updateFlagBoolean3((ObservableBoolean) object, fieldId);
            case 6:
                return updateFlagInteger2((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean updateFlagBoolean(ObservableBoolean ObservableBoolean, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags alone; the six
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagDrawable(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagInteger(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagString(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagBoolean2(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagBoolean3(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean updateFlagInteger2(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        MineInfoViewHolder mineInfoItem = this.mineInfoItem;
        Drawable modifyIconDrawable;
        boolean avatarMissing;
        Drawable avatarDrawable;
        String title;
        int spanStart;
        int spanEnd;
        int modifyIconVisibility;
        int dividerVisibility;
        // 0x37f covers every observable bit plus 0x100 and 0x200 but not 0x80, so a change to the
        // click listener alone skips all value work here.
        if ((dirtyFlags & 0x37fL) != 0L) {
            long soldFlags = dirtyFlags & 0x301L;
            if (soldFlags != 0L) {
                ObservableBoolean sold = mineInfoItem != null ? mineInfoItem.afterSale : null;
                updateRegistration(0, sold);
                // A null item or null field counts as not sold; the branch bits 0x400 and 0x800
                // are written only to the local copy.
                boolean isSold = sold != null ? sold.get() : false;
                if (soldFlags != 0L) {
                    dirtyFlags |= isSold ? 0x800L : 0x400L;
                }
                // The sold flag only picks which modify-user-info drawable goes into avatarView2.
                modifyIconDrawable = getDrawableFromResource(avatarView2, isSold
                        ? R2.drawable.nc_mine_ic_modify_user_info_sold
                        : R2.drawable.nc_mine_ic_modify_user_info);
            } else {
                modifyIconDrawable = null;
            }
            long avatarFlags = dirtyFlags & 0x302L;
            if (avatarFlags != 0L) {
                ObservableField<Drawable> avatar = mineInfoItem != null ? mineInfoItem.headDrawable : null;
                updateRegistration(1, avatar);
                avatarDrawable = avatar != null ? avatar.get() : null;
                // Whether the avatar is missing is decided here, but the fallback drawable is
                // loaded later and only when the avatar bits are dirty.
                avatarMissing = avatarDrawable == null;
                if (avatarFlags != 0L) {
                    dirtyFlags |= avatarMissing ? 0x20000L : 0x10000L;
                }
            } else {
                avatarDrawable = null;
                avatarMissing = false;
            }
            // The three text fields share one check. A change to textEndColor alone sets 0x40, and
            // 0x40 & 0x34c is non-zero, so all three are re-read and re-registered. 0x40 & 0x301
            // is zero, so the modify icon is left alone.
            if ((dirtyFlags & 0x34cL) != 0L) {
                ObservableField<Integer> spanStartField;
                ObservableField<String> titleField;
                ObservableField<Integer> spanEndField;
                if (mineInfoItem != null) {
                    spanStartField = mineInfoItem.textStartColor;
                    titleField = mineInfoItem.nickName;
                    spanEndField = mineInfoItem.textEndColor;
                } else {
                    spanStartField = null;
                    titleField = null;
                    spanEndField = null;
                }
                updateRegistration(2, spanStartField);
                updateRegistration(3, titleField);
                updateRegistration(6, spanEndField);
                Integer spanStartValue = spanStartField != null ? spanStartField.get() : null;
                title = titleField != null ? titleField.get() : null;
                Integer spanEndValue = spanEndField != null ? spanEndField.get() : null;
                // safeUnbox turns a null colour into 0.
                spanStart = ViewDataBinding.safeUnbox(spanStartValue);
                spanEnd = ViewDataBinding.safeUnbox(spanEndValue);
            } else {
                spanStart = 0;
                title = null;
                spanEnd = 0;
            }
            long modifyIconFlags = dirtyFlags & 0x310L;
            if (modifyIconFlags != 0L) {
                ObservableBoolean modifyIconVisible = mineInfoItem != null ? mineInfoItem.showRedPoint : null;
                updateRegistration(4, modifyIconVisible);
                // avatarView2's visibility follows showRedPoint, not the sold flag: true gives
                // VISIBLE, and false or a null field gives GONE.
                boolean showModifyIcon = modifyIconVisible != null ? modifyIconVisible.get() : false;
                if (modifyIconFlags != 0L) {
                    dirtyFlags |= showModifyIcon ? 0x8000L : 0x4000L;
                }
                modifyIconVisibility = showModifyIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                modifyIconVisibility = 0;
            }
            long dividerFlags = dirtyFlags & 0x320L;
            if (dividerFlags != 0L) {
                ObservableBoolean dividerVisible = mineInfoItem != null ? mineInfoItem.modifyEnabled : null;
                updateRegistration(5, dividerVisible);
                // dividerView follows modifyEnabled the same way: only true shows it.
                boolean showDivider = dividerVisible != null ? dividerVisible.get() : false;
                if (dividerFlags != 0L) {
                    dirtyFlags |= showDivider ? 0x2000L : 0x1000L;
                }
                dividerVisibility = showDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                dividerVisibility = 0;
            }
        } else {
            // No value bit is dirty here, so none of these defaults reaches a view; the only
            // setter below that can still run is the listener one under 0x280.
            dividerVisibility = 0;
            spanStart = 0;
            title = null;
            avatarDrawable = null;
            modifyIconDrawable = null;
            modifyIconVisibility = 0;
            spanEnd = 0;
            avatarMissing = false;
        }
        long avatarBindFlags = dirtyFlags & 0x302L;
        if (avatarBindFlags != 0L) {
            // fall back to the logged-out head image when no avatar is set
            if (avatarMissing) {
                avatarDrawable = getDrawableFromResource(avatarView, R2.drawable.nc_mine_head_unlogin);
            }
        } else {
            // With the avatar bits clear, avatarView is not touched below, so this null is never
            // applied.
            avatarDrawable = null;
        }
        if (avatarBindFlags != 0L) {
            // Example: a headDrawable holding null gives the logged-out image, and a set drawable
            // is passed through unchanged.
            ImageViewBindingAdapter.setImageDrawable(avatarView, avatarDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(avatarView2, modifyIconDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            avatarView2.setVisibility(modifyIconVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Also runs on a full rebind, so a listener set before the first pass is still
            // attached.
            headerContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34cL) != 0L) {
            // The title text and both span colours are set together; with a null item this passes
            // a null title and colours of 0.
            TextSpanBindingAdapter.setSpannableText(titleView, title, spanStart, spanEnd, "vertical");
        }
    }
}
