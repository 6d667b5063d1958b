/*
 * Drives the shop dialog view from the shop holder, a group name and a click listener. Setters and
 * observable callbacks each OR a bit into mDirtyFlags: 0x1 is the status ObservableInt, 0x2 the
 * subtitle field (reported via onChangeShopName), 0x4 and 0x8 the two includes, 0x10 the listener,
 * 0x20 the group name, 0x40 the shop and 0x80 full invalidation. executeBindings consumes the
 * bits, re-registers the observables it reads and applies only the groups whose masks match. It
 * finishes by running the two included bindings.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.shop.model.ShopObservableHolder;

public class ShopDialogViewBindingImpl extends ShopDialogViewBinding  {

    /**
     * Eleven binding slots; the static block below declares which of them are included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    static {
        // The root at index 0 contains two includes, bound at indexes 4 and 5 with these layout
        // ids.
        includes.setIncludes(
            0,
            new String[] {"nc_detail_dialog_one_title", "nc_core_layout_no_wifi"},
            new int[] {4, 5},
            new int[] {DetailResources.LayoutIds.nc_detail_dialog_one_title, CoreResourceIds.LayoutIds.nc_core_layout_no_wifi});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag, at binding indexes 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.title_line, 6);
        sViewsWithIds.put(DetailResources.ViewIds.ll_group, 7);
        sViewsWithIds.put(DetailResources.ViewIds.tv_group, 8);
        sViewsWithIds.put(DetailResources.ViewIds.recycler_view, 9);
        sViewsWithIds.put(DetailResources.ViewIds.refresh_view, 10);
    }
    private final RelativeLayout rootLayout;
    private final FrameLayout frame;
    private long mDirtyFlags = -1L;

    public ShopDialogViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ShopDialogViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four listener slots: onFieldChange maps 0 to status, 1 to the subtitle field and 2 and 3
        // to the includes. Binding indexes 1 and 2 are the two buttons and 3 is the frame.
        super(bindingComponent, root, 4, (NoWifiLayoutBinding) bindings[5], (LinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (RefreshLoadingView) bindings[10]
            , (TitleItemBinding) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frame = (FrameLayout) bindings[3];
        this.frame.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is matched by every mask in executeBindings. The includes are invalidated
                // too, so they redraw along with this binding.
                mDirtyFlags = 0x80L;
        }
        includeNoWifi.invalidateAll();
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs the includes as
        // part of this pass.
        if (includeNoWifi.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setGroupName(String GroupName) {
        this.groupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    @Override
    public void setShop(ShopObservableHolder Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the slots passed to updateRegistration: 0 is the status and 1 is the
        // subtitle field.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeShopName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludeNoWifi((TitleItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludeTitle((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // Like the other handlers, only a BR._all change marks its bit and asks for a rebind;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopName(ObservableField<String> ShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoWifi(TitleItemBinding IncludeNoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(NoWifiLayoutBinding IncludeTitle, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String groupName = this.groupName;
        ShopObservableHolder shop = this.shop;
        androidx.databinding.ObservableInt status = null;
        int statusInt1 = 0;
        int statusInt2 = 0;
        int statusInt = 0;
        boolean statusInt1Int2 = false;
        android.databinding.ObservableField<java.lang.String> shopSubtitle = null;
        java.lang.String shopSubtitle1 = null;
        boolean statusInt1Int1 = false;
        StatusObservableModel shopStatus = null;

        // 0xc3 means the shop, invalidation, subtitle or status changed. Inside, 0xc2 limits the
        // subtitle read to shop, invalidation or subtitle changes, and 0xc1 limits the status read
        // to shop, invalidation or status changes.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (shop != null) {
                        // read ShopObservableHolder.subtitle
                        shopSubtitle = shop.subtitle;
                    }
                    // Registers the current subtitle field in slot 1 so its changes come back as
                    // bit 0x2; a null holder leaves the field null and clears the slot.
                    updateRegistration(1, shopSubtitle);


                    if (shopSubtitle != null) {
                        // read ShopObservableHolder.subtitle.get()
                        shopSubtitle1 = shopSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                // read ShopObservableHolder.status
                shopStatus = (shop != null) ? shop.status : null;


                // read ShopObservableHolder.status.mStatus
                status = (shopStatus != null) ? shopStatus.mStatus : null;
                // Slot 0 now follows mStatus, so a later status change sets 0x1 and reruns only
                // the status read and the visibility step.
                updateRegistration(0, status);


                if (status != null) {
                    // read ShopObservableHolder.status.mStatus.get()
                    statusInt = status.get();
                }


                // read (ShopObservableHolder.status.mStatus.get()) == (1)
                statusInt1Int1 = (statusInt) == (1);
                // read (ShopObservableHolder.status.mStatus.get()) == (2)
                statusInt1Int2 = (statusInt) == (2);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusInt1Int1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(statusInt1Int2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (ShopObservableHolder.status.mStatus.get()) == (1) ? android.view.View.VISIBLE : android.view.View.GONE
                statusInt1 = ((statusInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ShopObservableHolder.status.mStatus.get()) == (2) ? android.view.View.VISIBLE : android.view.View.GONE
                statusInt2 = ((statusInt1Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x90 means the listener changed or a full invalidation. Both includes and both buttons
        // receive the same listener instance.
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeTitle.setClickHandler(clickListener);
            this.includeNoWifi.setClickListener(clickListener);
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
        }
        // Worked values: status 1 makes the frame VISIBLE and the includeTitle root GONE, status 2
        // does the reverse, and 0 or any other value hides both.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.includeTitle.getRoot().setVisibility(statusInt2);
            this.frame.setVisibility(statusInt1);
        }
        // 0xa0 means the group name changed or a full invalidation. The name goes to the
        // includeNoWifi binding's title, while tvGroup is not set here.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeNoWifi.setTitle(groupName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Subtitle text is written to leftButton; rightButton gets only the listener.
            TextViewBindingAdapter.setText(this.leftButton, shopSubtitle1);
        }
        // Runs the includes' pending bindings now, after this binding has set their inputs, so
        // they update in the same pass.
        executeBindingsOn(this.includeNoWifi);
        executeBindingsOn(this.includeTitle);
    }
}
