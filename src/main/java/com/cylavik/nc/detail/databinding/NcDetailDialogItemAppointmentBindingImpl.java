/*
 * Binds one appointment row: it holds a ListBean and a click listener, and executeBindings turns
 * the row's type, selected state, store and footer into texts, an icon and view visibilities. Each
 * setter raises its dirty bit and requests a rebind; the pass snapshots the bits and updates only
 * the views tied to changed inputs. Nothing here is observed, so a change inside the current
 * ListBean reaches the views only after setItem or invalidateAll is called again.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

@SuppressWarnings("unchecked")
public class NcDetailDialogItemAppointmentBindingImpl extends NcDetailDialogItemAppointmentBinding {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the location arrow has an id without a binding; it sits in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 5; its visibility follows whether the listing has store info.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout storeLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_location_arrow, 10);
    }

    public NcDetailDialogItemAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10; slots 0 to 9 hold bound views and slot 10 holds the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NcDetailDialogItemAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: this binding registers no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the mapping tags on the ten bound views; the arrow in slot 10 is left as it is.
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.storeContainer.setTag(null);
        this.storeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.storeLayout.setTag(null);
        this.addressText.setTag(null);
        this.footerText.setTag(null);
        this.distanceText.setTag(null);
        this.storeTitleText.setTag(null);
        this.subTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so the next
            // pass rewrites every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.listing maps to setItem and BR.onClickListener to setClickListener; any other id
        // returns false.
        if (BR.listing == variableId) {
            setItem((com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean Listing) {
        this.mListing = Listing;
        synchronized (this) {
            // Bit 0x1 selects mask 0x5, the data-driven updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listing);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 selects mask 0x6, which only reassigns listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock so a setter called mid-pass keeps its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.AppointmentInfoModel.ListBean listing = mListing;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable listingAppointedDrawable = null;
        java.lang.String storeInfoStoreTitle = null;
        java.lang.String storeInfoAddressDesc = null;
        java.lang.String listingSubTitle = null;
        java.lang.String storeInfoDistance = null;
        java.lang.String listingTitle = null;
        java.lang.String listingFooterText = null;
        int storeInfoVisibility = 0;
        int footerVisibility = 0;
        int subTitleVisibility = 0;
        int storeContainerVisibility = 0;

        // Mask 0x5 means the listing changed or a full invalidate. A null listing keeps every
        // default: type 0 shows subTitleText; storeContainer, storeLayout and footerText are
        // hidden; all texts become null; and statusIcon gets nc_detail_over.
        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.nc.detail.network.model.ShopModel.ListBean listingStoreInfo = null;
            com.cylavik.nc.detail.network.model.AppointmentInfoModel.FooterBean listingFooter = null;
            int listingType = 0;
            boolean listingAppointed = false;

            // The appointed flag is read from listing.selected, and the footer text is later taken
            // from footer.title.
            if (listing != null) {
                // read listing.storeInfo
                listingStoreInfo = listing.store;
                // read listing.footer
                listingFooter = listing.footer;
                // read listing.type
                listingType = listing.type;
                // read listing.appointed
                listingAppointed = listing.selected;
                // read listing.title
                listingTitle = listing.title;
                // read listing.subTitle
                listingSubTitle = listing.subtitle;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (listingAppointed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read listing.storeInfo == null
            boolean listingStoreInfoNull = listingStoreInfo == null;
            // read listing.footer == null
            boolean listingFooterNull = listingFooter == null;
            // read listing.type == 0
            boolean listingTypeInt0 = listingType == 0;
            // read listing.type == 1
            boolean listingTypeInt1 = listingType == 1;
            // read listing.appointed ? @drawable/nc_detail_yep : @drawable/nc_detail_over
            listingAppointedDrawable = getDrawableFromResource(this.statusIcon,
                    listingAppointed ? R.drawable.nc_detail_yep : R.drawable.nc_detail_over);
            if ((dirtyFlags & 0x5L) != 0) {
                if (listingStoreInfoNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (listingFooterNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (listingTypeInt0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (listingTypeInt1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Without store info the three store strings stay null and storeLayout is hidden.
            if (listingStoreInfo != null) {
                // read listing.storeInfo.storeTitle
                storeInfoStoreTitle = listingStoreInfo.storeTitle;
                // read listing.storeInfo.addressDesc
                storeInfoAddressDesc = listingStoreInfo.addressDesc;
                // read listing.storeInfo.distance
                storeInfoDistance = listingStoreInfo.distance;
            }
            if (listingFooter != null) {
                // read listing.footer.text
                listingFooterText = listingFooter.title;
            }

            // read listing.storeInfo == null ? View.GONE : View.VISIBLE
            storeInfoVisibility = ((listingStoreInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read listing.footer == null ? View.GONE : View.VISIBLE
            footerVisibility = ((listingFooterNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read listing.type == 0 ? View.VISIBLE : View.GONE
            subTitleVisibility = ((listingTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read listing.type == 1 ? View.VISIBLE : View.GONE
            storeContainerVisibility = ((listingTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener, possibly null, is set on the row root, the store container and
            // the footer text.
            this.rootLayout.setOnClickListener(clickListener);
            this.storeContainer.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
        }
        // Example: type 1, selected true, store present and footer null give statusIcon
        // nc_detail_yep, storeContainer and storeLayout visible, and subTitleText and footerText
        // gone. Type 2 hides both storeContainer and subTitleText; storeLayout still follows the
        // store.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, listingAppointedDrawable);
            this.storeContainer.setVisibility(storeContainerVisibility);
            this.storeLayout.setVisibility(storeInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, storeInfoAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, listingFooterText);
            this.footerText.setVisibility(footerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, storeInfoDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTitleText, storeInfoStoreTitle);
            // subTitleText visibility depends on type 0 alone; its text is still set while it is
            // hidden.
            this.subTitleText.setVisibility(subTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, listingSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listingTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listing
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): listing.type == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): listing.type == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): listing.footer == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): listing.footer == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): listing.appointed ? @drawable/nc_detail_yep : @drawable/nc_detail_over
        flag 8 (0x100L): listing.appointed ? @drawable/nc_detail_yep : @drawable/nc_detail_over
        flag 9 (0x200L): listing.type == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): listing.type == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): listing.storeInfo == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): listing.storeInfo == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
