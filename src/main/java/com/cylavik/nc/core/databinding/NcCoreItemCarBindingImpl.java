/*
 * Binds a car list item. It copies the fields of a Car, a ListAd and the Expanded and ShowLabel
 * flags into views, and passes the ad to an included ad layout and the car's activity tag to an
 * included tag layout. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * inputs changed. Bit 0x40 marks a full refresh and is part of every update mask, so invalidateAll
 * repaints every view.
 */
package com.cylavik.nc.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.binding.CarLabelBindingAdapter;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.CarActivityTag;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.Slogan;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;

public class NcCoreItemCarBindingImpl extends NcCoreItemCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts the ad layout in bindings slot 14, and slot 1 hosts the activity
        // tag layout in slot 15; the array has 17 slots, indexes 0 through 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_item_list_ad"},
            new int[] {14},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_item_list_ad});
        sIncludes.setIncludes(1, 
            new String[] {"nc_core_layout_item_car_activity_tag"},
            new int[] {15},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding expression, so only its id places it in the last
        // slot, 16.
        sViewsWithIds.put(com.cylavik.nc.core.R.id.item_list_car_container, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout activityTagContainer;
    /**
     * Binding of the included activity tag layout, read from slot 15; it receives Car.activityTag
     * and is executed at the end of each pass of this binding.
     */
    @Nullable
    private final com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public NcCoreItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 17-slot array with views and included
        // bindings, which the private constructor then casts by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NcCoreItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: listAdBinding, which onFieldChange receives
        // as field 0.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.core.databinding.NcCoreItemListAdBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has placed the view in its slot.
        this.logoView.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.activityTagContainer = (android.widget.RelativeLayout) bindings[1];
        this.activityTagContainer.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView1 = (com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding) bindings[15];
        // Registers the included tag binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.remarkTagView.setTag(null);
        this.thumbnailView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.vExpandableDivider.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-refresh bit 0x40; each mask tested in
                // executeBindings (0x42, 0x44, 0x48, 0x60, 0x64) contains it.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each one is invalidated separately.
        listAdBinding.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listAdBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cylavik.nc.core.BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (com.cylavik.nc.core.BR.car == variableId) {
            setCar((com.cylavik.nc.core.network.model.Car) variable);
        }
        else if (com.cylavik.nc.core.BR.listAd == variableId) {
            setListAd((com.cylavik.nc.core.network.model.ListAd) variable);
        }
        else if (com.cylavik.nc.core.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.cylavik.nc.core.BR.showLabel == variableId) {
            setShowLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute mboundView12's visibility and mboundView9's
            // bottom margin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.expanded);
        super.requestRebind();
    }
    public void setCar(@Nullable com.cylavik.nc.core.network.model.Car Car) {
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every Car field, refresh every view fed by the
            // car and re-select the description shown in mboundView10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.car);
        super.requestRebind();
    }
    public void setListAd(@Nullable com.cylavik.nc.core.network.model.ListAd ListAd) {
        this.mListAd = ListAd;
        synchronized(this) {
            // Bit 0x8 only forwards the ad to the included ad binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.listAd);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setShowLabel(@Nullable java.lang.Boolean ShowLabel) {
        this.mShowLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x20 makes the next pass recompute mboundView11's visibility and which
            // description mboundView10 shows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.showLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listAdBinding.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListAdBinding((com.cylavik.nc.core.databinding.NcCoreItemListAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListAdBinding(com.cylavik.nc.core.databinding.NcCoreItemListAdBinding ListAdBinding, int fieldId) {
        // Only a change of the whole included binding (BR._all) marks bit 0x1; other property ids
        // return false, telling the caller nothing changed.
        if (fieldId == com.cylavik.nc.core.BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter called while views are
        // updated sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Expanded = mExpanded;
        com.cylavik.nc.core.network.model.Car Car = mCar;
        com.cylavik.nc.core.network.model.ListAd ListAd = mListAd;
        java.lang.Boolean ShowLabel = mShowLabel;
        int expandedMargin = 0;
        int expandedVisibility = 0;
        java.lang.String carLogoUrl = null;
        java.lang.String carLabelInfo = null;
        boolean carShowTextLabel = false;
        Label carLabel = null;
        java.lang.String carTitle = null;
        java.lang.String carDescription = null;
        java.lang.String carThumbnailUrl = null;
        CarActivityTag carActivityTag = null;
        java.lang.String carRemarkTagUrl = null;
        boolean carShowDivider = false;
        boolean sloganVisible = false;
        java.lang.String sloganBackgroundColor = null;
        java.lang.String sloganText = null;
        java.lang.String sloganTextColor = null;
        java.lang.String textLabelText = null;
        java.lang.String textLabelBackgroundColor = null;
        java.lang.String textLabelTextColor = null;
        int remarkTagVisibility = 0;
        int thumbnailVisibility = 0;
        boolean showLabelValue = false;
        int showLabelVisibility = 0;
        java.lang.String carLabelDescription = null;

        // Runs when Expanded changed or on a full refresh. safeUnbox turns a null Boolean into
        // false, so null counts as collapsed: visibility 8 (GONE) and margin 11, against 0 and 0
        // when expanded.
        if ((dirtyFlags & 0x42L) != 0) {
            // read safeUnbox(Expanded)
            boolean expandedValue = ViewDataBinding.safeUnbox(Expanded);
            if (expandedValue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            expandedVisibility = ((expandedValue) ? (0) : (8));
            expandedMargin = ((expandedValue) ? (0) : (11));
        }
        // Runs when Car changed or on a full refresh. With a null Car every string stays null and
        // every flag false, so the slogan, price label, divider, thumbnail and remark tag are all
        // hidden.
        if ((dirtyFlags & 0x44L) != 0) {
            Slogan carSlogan = null;
            TextLabel carTextLabel = null;

                if (Car != null) {
                    carSlogan = Car.slogan;
                    carLogoUrl = Car.logoUrl;
                    carLabelInfo = Car.labelInfo;
                    carShowTextLabel = Car.showTextLabel();
                    carLabel = Car.label;
                    carTitle = Car.title;
                    carDescription = Car.description;
                    carThumbnailUrl = Car.thumbnailUrl;
                    carActivityTag = Car.activityTag;
                    carTextLabel = Car.textLabel;
                    carRemarkTagUrl = Car.remarkTagUrl;
                    carShowDivider = Car.showDivider();
                }

                // read Car.slogan != null
                sloganVisible = carSlogan != null;
                // TextUtils.isEmpty is true for both null and "", so a missing or blank URL hides
                // the image view with visibility 8.
                boolean thumbnailEmpty = TextUtils.isEmpty(carThumbnailUrl);
                boolean remarkTagEmpty = TextUtils.isEmpty(carRemarkTagUrl);
                if (thumbnailEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (remarkTagEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // Slogan and text label colors and texts stay null when those objects are absent,
                // and the adapters below receive null.
                if (carSlogan != null) {
                    sloganBackgroundColor = carSlogan.backgroundColor;
                    sloganText = carSlogan.text;
                    sloganTextColor = carSlogan.textColor;
                }
                if (carTextLabel != null) {
                    textLabelText = carTextLabel.text;
                    textLabelBackgroundColor = carTextLabel.backgroundColor;
                    textLabelTextColor = carTextLabel.textColor;
                }

                remarkTagVisibility = ((remarkTagEmpty) ? (8) : (0));
                thumbnailVisibility = ((thumbnailEmpty) ? (8) : (0));
        }
        // Runs when Car, ShowLabel or a full refresh is pending, because the shown description
        // depends on both Car and ShowLabel.
        if ((dirtyFlags & 0x64L) != 0) {
            // read safeUnbox(ShowLabel)
            showLabelValue = ViewDataBinding.safeUnbox(ShowLabel);
            // mboundView11's visibility depends only on ShowLabel, so it is recomputed for bits
            // 0x20 or 0x40 and not for a Car-only change.
            if ((dirtyFlags & 0x60L) != 0) {
                if (showLabelValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x10000 selects Car.labelDescription and bit 0x8000 selects Car.description for
            // the block below.
            if (showLabelValue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                showLabelVisibility = ((showLabelValue) ? (0) : (8));
            }
        }
        // Reads the selected description straight from Car, because the Car block leaves
        // carDescription null when only ShowLabel changed. Example: setting ShowLabel to true
        // gives flags 0x20, which sets 0x10000 and reads Car.labelDescription here. mboundView10
        // then shows that text and mboundView11 becomes visible (0).
        if ((dirtyFlags & 0x18000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0 && Car != null) {
                carDescription = Car.description;
            }
            if ((dirtyFlags & 0x10000L) != 0 && Car != null) {
                carLabelDescription = Car.labelDescription;
            }
        }
        // ShowLabel ? Car.labelDescription : Car.description
        java.lang.String shownDescription = ((dirtyFlags & 0x64L) != 0) ? ((showLabelValue) ? (carLabelDescription) : (carDescription)) : (null);

        // Forwards the ad on a ListAd change or a full refresh; the included binding applies it
        // when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x48L) != 0) {
            this.listAdBinding.setListAd(ListAd);
        }
        // Applies every Car-derived value. mboundView12 always gets Car.description here, while
        // mboundView10 gets the ShowLabel-dependent choice further down.
        if ((dirtyFlags & 0x44L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.logoView, carLogoUrl);
            CarLabelBindingAdapter.setLabels(this.tagLayout, carLabel);
            this.mboundView1.setActivityTag(carActivityTag);
            TextViewBindingAdapter.setHtml(this.mboundView11, carLabelInfo);
            TextViewBindingAdapter.setHtml(this.mboundView12, carDescription);
            ViewBindingAdapter.setBackgroundColorName(this.mboundView5, sloganBackgroundColor);
            TextViewBindingAdapter.setTextColor(this.mboundView5, sloganTextColor);
            ViewBindingAdapter.setVisible(this.mboundView5, sloganVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sloganText);
            this.remarkTagView.setVisibility(remarkTagVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.remarkTagView, carRemarkTagUrl);
            this.thumbnailView.setVisibility(thumbnailVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.thumbnailView, carThumbnailUrl);
            TextViewBindingAdapter.setTextColor(this.priceView, textLabelTextColor);
            ViewBindingAdapter.setVisible(this.priceView, carShowTextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, textLabelText);
            ViewBindingAdapter.setBackgroundAndRadius(this.priceView, textLabelBackgroundColor, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, carTitle);
            ViewBindingAdapter.setVisible(this.vExpandableDivider, carShowDivider);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setHtml(this.mboundView10, shownDescription);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView11.setVisibility(showLabelVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView12.setVisibility(expandedVisibility);
            ViewBindingAdapter.setBottomMargin(this.mboundView9, expandedMargin);
        }

        // Runs the pending updates of the included bindings in the same pass, after the ad and the
        // activity tag were handed to them above.
        executeBindingsOn(listAdBinding);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listAdBinding
        flag 1 (0x2L): Expanded
        flag 2 (0x4L): Car
        flag 3 (0x8L): ListAd
        flag 5 (0x20L): ShowLabel
        flag 6 (0x40L): null
        flag 7 (0x80L): ShowLabel ? 0 : 8 (false)
        flag 8 (0x100L): ShowLabel ? 0 : 8 (true)
        flag 9 (0x200L): TextUtils.isEmpty(Car.thumbnailUrl) (false)
        flag 10 (0x400L): TextUtils.isEmpty(Car.thumbnailUrl) (true)
        flag 11 (0x800L): Expanded ? 0 : 8 (false)
        flag 12 (0x1000L): Expanded ? 0 : 8 (true)
        flag 13 (0x2000L): Expanded ? 0 : 11 (false)
        flag 14 (0x4000L): Expanded ? 0 : 11 (true)
        flag 15 (0x8000L): ShowLabel ? Car.labelDescription : Car.description (false)
        flag 16 (0x10000L): ShowLabel ? Car.labelDescription : Car.description (true)
        flag 17 (0x20000L): TextUtils.isEmpty(Car.remarkTagUrl) (false)
        flag 18 (0x40000L): TextUtils.isEmpty(Car.remarkTagUrl) (true)
    flag mapping end*/
}
