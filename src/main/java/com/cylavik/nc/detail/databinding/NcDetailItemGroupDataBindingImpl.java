/*
 * Binds one group-buy row: a countdown holder, a group info model and a click listener feed a
 * photo container, a shadowed button layout and four text views. Each setter stores its value,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits and touches only the views whose inputs changed. The countdown's text is an ObservableField
 * watched through local slot 0, so setting that field rebinds without calling any setter. Group
 * info drives visibility: an empty group shows only the empty-state view, and the title and button
 * hide when their text is empty.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.CountDownHolder;
import com.cylavik.nc.detail.modulesrevision.groupbuy.view.GroupPhotoContainer;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public class NcDetailItemGroupDataBindingImpl extends NcDetailItemGroupDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is located by id, into slot 7, the last of the 8 slots mapBindings
        // fills; it carries no bound value.
        sViewsWithIds.put(R.id.gl_center, 7);
    }
    /**
     * The root LinearLayout from slot 0, kept here only so its tag can be cleared, since the base
     * class does not expose it.
     */
    private final LinearLayout mboundView0;

    public NcDetailItemGroupDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 must cover the highest slot index read below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailItemGroupDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the countdown text. The casts must follow
        // the base constructor's parameter order, with each index naming the view mapBindings
        // placed there.
        super(bindingComponent, root, 1
            , (Guideline) bindings[7]
            , (GroupPhotoContainer) bindings[4]
            , (RoundShadowLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags served only to locate views during mapping; clearing them leaves each view's tag
        // free for other code.
        this.photoContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadowLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.quaternaryTextView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first full bind; no view shows data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit 0x10. Each mask tested in
                // executeBindings (0x13, 0x14, 0x18) contains that bit, so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is scheduled but executeBindings has not yet cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not use; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.countDown == variableId) {
            setCountDown((CountDownHolder) variable);
        }
        else if (BR.groupInfo == variableId) {
            setGroupInfo((GroupBuyCouponModel.GroupInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountDown(CountDownHolder CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the holder's text and move the observable
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }
    @Override
    public void setGroupInfo(GroupBuyCouponModel.GroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            // Bit 0x4 reruns every visibility rule and both group texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.groupInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 only reattaches the listener to shadowLayout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the countdown text, is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDownText(ObservableField<String> CountDownText, int fieldId) {
        // ObservableField reports its own set() under BR._all, so other ids are ignored. Returning
        // true makes the base class schedule a rebind, with bit 0x1 now set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass works on a consistent set of inputs.
        CountDownHolder countDown = mCountDown;
        GroupBuyCouponModel.GroupInfo groupInfo = mGroupInfo;
        View.OnClickListener clickListener = mClickListener;
        String groupInfoButtonText = null;
        String groupInfoTitle = null;
        String countDownTime;
        // The mask 0x13 covers a text change, a new holder or a full refresh.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableField<String> countDownText;
            if (countDown != null) {
                countDownText = countDown.text;
            } else {
                countDownText = null;
            }
            // Moves the listener from the previous text field to this one, or drops it when the
            // holder or its text is null, so an old holder's updates stop triggering rebinds.
            updateRegistration(0, countDownText);
            if (countDownText != null) {
                countDownTime = countDownText.get();
            } else {
                countDownTime = null;
            }
        } else {
            countDownTime = null;
        }
        boolean groupInfoIsEmpty;
        boolean groupInfoButtonTextEmpty;
        boolean groupInfoTitleEmpty;
        // shown only while the group is empty
        int emptyVisibility;
        // hidden (kept in layout) while the group is empty
        int contentVisibility;
        // The mask 0x14 covers new group info or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            if (groupInfo != null) {
                groupInfoButtonText = groupInfo.buttonText;
                groupInfoIsEmpty = groupInfo.isEmpty;
                groupInfoTitle = groupInfo.title;
            } else {
                // A null model counts as not empty while title and button text stay null. The
                // rules below then hide the title and button but keep the content visible.
                groupInfoIsEmpty = false;
            }
            // The extra bits set here and below only mark, in the local copy, which branch each
            // condition took; mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(groupInfoIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike.
            groupInfoButtonTextEmpty = TextUtils.isEmpty(groupInfoButtonText);
            emptyVisibility = groupInfoIsEmpty ? View.VISIBLE : View.GONE;
            contentVisibility = groupInfoIsEmpty ? View.INVISIBLE : View.VISIBLE;
            groupInfoTitleEmpty = TextUtils.isEmpty(groupInfoTitle);
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= groupInfoButtonTextEmpty ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= groupInfoTitleEmpty ? 0x400L : 0x200L;
            }
        } else {
            // These defaults never reach a view, because the block that applies them checks the
            // same 0x14 mask.
            contentVisibility = 0;
            emptyVisibility = 0;
            groupInfoIsEmpty = false;
            groupInfoButtonTextEmpty = false;
            groupInfoTitleEmpty = false;
        }
        int titleVisibility;
        int shadowVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // For example, with isEmpty false, title "A" and buttonText "": hideTitle is false, so
            // the title stays VISIBLE. hideButton is true, so the shadow layout turns INVISIBLE
            // and keeps its space.
            boolean hideTitle = groupInfoTitleEmpty || groupInfoIsEmpty;
            boolean hideButton = groupInfoButtonTextEmpty || groupInfoIsEmpty;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hideTitle ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hideButton ? 0x100L : 0x80L;
            }
            titleVisibility = hideTitle ? View.INVISIBLE : View.VISIBLE;
            shadowVisibility = hideButton ? View.INVISIBLE : View.VISIBLE;
        } else {
            shadowVisibility = 0;
            titleVisibility = 0;
        }

        // The photo, primary and secondary views share contentVisibility, so they all turn
        // INVISIBLE while the empty-state view becomes VISIBLE, and the reverse.
        if ((dirtyFlags & 0x14L) != 0) {
            this.photoContainer.setVisibility(contentVisibility);
            this.shadowLayout.setVisibility(shadowVisibility);
            this.primaryTextView.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.secondaryTextView, groupInfoButtonText);
            this.secondaryTextView.setVisibility(contentVisibility);
            this.tertiaryTextView.setVisibility(titleVisibility);
            // The title goes through the core module's setHtml adapter rather than plain setText.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tertiaryTextView, groupInfoTitle);
            this.quaternaryTextView.setVisibility(emptyVisibility);
        }
        // The mask 0x18 covers a new listener or a full refresh; a null listener is passed on as
        // is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.shadowLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The countdown lands on primaryTextView, whose visibility follows group info instead.
            // A null holder or null text yields null text.
            TextViewBindingAdapter.setText(this.primaryTextView, countDownTime);
        }
    }
    /**
     * Bits: 0x1 countdown text changed, 0x2 countdown holder, 0x4 group info, 0x8 click listener,
     * 0x10 full refresh. The all-ones start value holds until invalidateAll in the constructor
     * replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
