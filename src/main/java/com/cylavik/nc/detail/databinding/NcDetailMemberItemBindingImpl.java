/*
 * Binds a member row: four variables (name, selected, subtitle, memberInfo) are pushed into a
 * title view, a value view, a divider and the member text view. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. The constructor must call
 * invalidateAll. That sets bit 0x10, which every mask in executeBindings includes, so the first
 * pass fills every view.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailMemberItemBindingImpl extends NcDetailMemberItemBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView valueView;
    private final android.view.View dividerView;

    public NcDetailMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the container, 1 is the member text handed to the parent, 2
        // is the title, 3 is the value and 4 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared right after lookup, because it was there only so mapBindings
        // could find the view.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.memberText.setTag(null);
        // This ties the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // A full pass is queued from the start; without it the views would stay empty until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 alone stands for a full refresh:
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any set or invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.memberInfo == variableId) {
            setMemberInfo((com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 means name. The OR keeps bits already pending for the other variables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 means selected. It drives only the divider.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 means subtitle. It drives the title view's text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setMemberInfo(com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            // Bit 0x8 means memberInfo. It drives only the member text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.memberInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String name = mName;
        java.lang.Boolean selected = mSelected;
        java.lang.String subtitle = mSubtitle;
        com.cylavik.nc.detail.network.model.GroupBuyCouponModel.MemberInfo memberInfo = mMemberInfo;
        java.lang.String memberInfoPhone = null;
        int dividerVisibility = 0;
        boolean subtitleIsEmpty = false;
        boolean selectedValue = false;
        int subtitleVisibility = 0;
        // A null selected unboxes to false, so the divider is hidden.
        selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        // Both null and "" count as empty here.
        subtitleIsEmpty = android.text.TextUtils.isEmpty(subtitle);
        if ((dirtyFlags & 0x18L) != 0) {
            // A null memberInfo leaves memberInfoPhone null, which clears the member text.
            if (memberInfo != null) {
                // read memberInfo.phone
                memberInfoPhone = memberInfo.phone;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, selected true gives VISIBLE, while false or null gives GONE.
            dividerVisibility = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // For example, a subtitle of "" or null gives GONE, and "VIP" gives VISIBLE.
            subtitleVisibility = ((subtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The subtitle goes into titleView, and that view disappears when there is no
            // subtitle.
            this.titleView.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // valueView shows the name and is refreshed by bit 0x1 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the phone field of memberInfo reaches the member text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, memberInfoPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
