/*
 * Binds one car list item: six variables (showPrice, car, listAd, clickListener, highlighted,
 * showTag) are stored by setters, and each setter sets its own bit in mDirtyFlags and requests a
 * rebind. Later, executeBindings takes and clears those bits under the lock, works out values only
 * for the groups whose bits are set, and pushes them into the views. Two included sub-bindings,
 * adBinding and mboundView17, are invalidated, given the lifecycle owner and executed together
 * with this one. A whole-object change on adBinding sets bit 0x1 through onFieldChange.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.live.BR;

public class NcLiveItemCarBindingImpl extends NcLiveItemCarBinding  {

    /**
     * Under root slot 0, the list ad layout fills slot 16. Under slot 1, the activity tag layout
     * fills slot 17. These slot numbers are the indexes the constructor reads from the bindings
     * array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count, and it must match the count passed to mapBindings: the highest
        // slot used is 18, for the container.
        sIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludedLayouts.setIncludes(0, 
            new String[] {"nc_core_item_list_ad"},
            new int[] {16},
            new int[] {R.layout.nc_core_item_list_ad});
        sIncludedLayouts.setIncludes(1, 
            new String[] {"nc_core_layout_item_car_activity_tag"},
            new int[] {17},
            new int[] {R.layout.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by its id rather than by a binding tag, so it is listed here with
        // slot 18.
        sViewsWithIds.put(com.cylavik.nc.live.R.id.item_list_car_container, 18);
    }
    /**
     * Each mboundViewN field holds the view or included binding found at slot N that the parent
     * class does not expose as a public field.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding mboundView17;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView9;

    public NcLiveItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns a 19-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludedLayouts, sViewsWithIds));
    }
    private NcLiveItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, adBinding, which onFieldChange sees as id 0.
        // The casts bind each slot to the parent's public fields in the order of its constructor
        // parameters, so a changed slot number silently puts the wrong view in a field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (com.cylavik.nc.core.databinding.NcCoreItemListAdBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Each mapped view's tag is cleared once the view is captured in a field.
        this.mRoot.setTag(null);
        this.photo.setTag(null);
        this.tags.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding) bindings[17];
        // An included binding is not a view, so it is registered as a contained binding instead of
        // having its tag cleared.
        setContainedBinding(this.mboundView17);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.logo.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every group mask that executeBindings tests (0x82, 0x84,
                // 0x88, 0x90, 0xa0, 0xc0, 0xc4), so this single bit makes every group rebind.
                // Replacing the flags instead of OR-ing them loses nothing, because every group is
                // covered.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so their own views also refresh on the
        // next pass.
        adBinding.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's flags are non-zero or if either included
        // binding still has unbound changes. The children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter and returns false for unknown ids. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showPrice == variableId) {
            setShowPrice((java.lang.Boolean) variable);
        }
        else if (BR.car == variableId) {
            setCar((com.cylavik.nc.core.network.model.Car) variable);
        }
        else if (BR.listAd == variableId) {
            setListAd((com.cylavik.nc.core.network.model.ListAd) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.highlighted == variableId) {
            // Unboxing a null Object into boolean here throws NullPointerException, unlike the
            // Boolean-typed setters, which accept null.
            setHighlighted((boolean) variable);
        }
        else if (BR.showTag == variableId) {
            setShowTag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives only the showPrice group: the bottom margin of mboundView10 and the
     * visibility of mboundView9. Every setter follows the same order: store the value, set its bit
     * under the lock, notify observers, then schedule a rebind.
     */
    @Override
    public void setShowPrice(java.lang.Boolean ShowPrice) {
        this.showPrice = ShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPrice);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the car group and also the showTag group (mask 0xc4), because the subtitle
     * text reads from both.
     */
    @Override
    public void setCar(com.cylavik.nc.core.network.model.Car Car) {
        this.car = Car;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested only by the 0x88 block, which hands the ad to adBinding.
     */
    public void setListAd(com.cylavik.nc.core.network.model.ListAd ListAd) {
        this.listAd = ListAd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listAd);
        super.requestRebind();
    }
    /**
     * Bit 0x10 affects only the root's click listener.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the highlighted group: root background, mboundView13 visibility, and the
     * text and colour of mboundView14.
     */
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the visibility of mboundView15 (mask 0xc0) and the subtitle choice (mask
     * 0xc4).
     */
    @Override
    public void setShowTag(java.lang.Boolean ShowTag) {
        this.showTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showTag);
        super.requestRebind();
    }

    /**
     * The owner is passed down so that the included layouts observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adBinding.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdBinding((com.cylavik.nc.core.databinding.NcCoreItemListAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBinding(com.cylavik.nc.core.databinding.NcCoreItemListAdBinding AdBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. No group mask in executeBindings
        // includes 0x1, so this bit rewrites no view in this layout; it only makes
        // hasPendingBindings report true.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent snapshot.
        java.lang.Boolean showPrice = this.showPrice;
        com.cylavik.nc.core.network.model.Car car = this.car;
        com.cylavik.nc.core.network.model.ListAd listAd = this.listAd;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean highlighted = this.highlighted;
        java.lang.Boolean showTag = this.showTag;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowPrice = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowPriceInt0Int11 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowPriceViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowTagViewVISIBLEViewGONE = 0;
        com.cylavik.nc.core.network.model.Slogan carSlogan = null;
        java.lang.String carSloganText = null;
        java.lang.String carSloganBackgroundColor = null;
        java.lang.String carSloganTextColor = null;
        com.cylavik.nc.core.network.model.Label carLabel = null;
        java.lang.String carImage = null;
        boolean hasTitleLabel = false;
        int logoVisibility = 0;
        boolean hasLabel = false;
        com.cylavik.nc.core.network.model.TextLabel carTitleLabel = null;
        int tagsVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxShowTagCarLoanLeftDescCarFullpriceDesc = null;
        java.lang.String carTitleLabelText = null;
        com.cylavik.nc.core.network.model.CarActivityTag carTagActivity = null;
        java.lang.String carTitleLabelTextColor = null;
        java.lang.String carLoanRightDesc = null;
        boolean hasSlogan = false;
        java.lang.String carFullpriceDesc = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTag = false;
        java.lang.String carLoanLeftDesc = null;
        java.lang.String carTitle = null;
        java.lang.String carTitleLabelBackgroundColor = null;
        java.lang.String carExtIcon = null;
        boolean textUtilsIsEmptyCarExtIcon = false;
        int highlightedViewGONEViewVISIBLE = 0;
        java.lang.String highlightedNcLiveButtonFavedNcLiveButtonFav = null;
        int highlightedNcCoreColorFf999999NcCoreColorFfff7414 = 0;
        android.graphics.drawable.Drawable highlightedNcLiveButtonGraySolidNcLiveButtonGrayStroke = null;

        // showPrice group. safeUnbox turns null into false, so a null showPrice gives a bottom
        // margin of 11 and makes mboundView9 INVISIBLE. A true value gives a margin of 0 and
        // VISIBLE.
        if ((dirtyFlags & 0x82L) != 0) {

                // read ViewDataBinding.safeUnbox(showPrice)
                androidxDatabindingViewDataBindingSafeUnboxShowPrice = androidx.databinding.ViewDataBinding.safeUnbox(showPrice);
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowPrice) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ViewDataBinding.safeUnbox(showPrice) ? 0 : 11
                androidxDatabindingViewDataBindingSafeUnboxShowPriceInt0Int11 = androidxDatabindingViewDataBindingSafeUnboxShowPrice ? 0 : 11;
                // read ViewDataBinding.safeUnbox(showPrice) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowPriceViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowPrice ? View.VISIBLE : View.INVISIBLE;
        }
        // Car group. When car is null, every derived value keeps its default: null strings,
        // hasLabel and hasSlogan false, and tags GONE. TextUtils.isEmpty(null) is true, so the
        // logo is also GONE.
        if ((dirtyFlags & 0x84L) != 0) {

                if (car != null) {
                    // read car.slogan
                    carSlogan = car.slogan;
                    // read car.image
                    carImage = car.image;
                    // read car.loanRightDesc
                    carLoanRightDesc = car.loanRightDesc;
                    // read car.hasTitleLabel()
                    hasTitleLabel = car.hasTitleLabel();
                    // read car.label
                    carLabel = car.label;
                    // read car.title
                    carTitle = car.title;
                    // read car.fullpriceDesc
                    carFullpriceDesc = car.fullpriceDesc;
                    // read car.tagActivity
                    carTagActivity = car.tagActivity;
                    // read car.titleLabel
                    carTitleLabel = car.titleLabel;
                    // read car.extIcon
                    carExtIcon = car.extIcon;
                    // read car.hasLabel()
                    hasLabel = car.hasLabel();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(hasLabel) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read car.slogan != null
                hasSlogan = (carSlogan) != (null);
                // read TextUtils.isEmpty(car.extIcon)
                textUtilsIsEmptyCarExtIcon = android.text.TextUtils.isEmpty(carExtIcon);
                // read car.hasLabel() ? View.VISIBLE : View.GONE
                tagsVisibility = hasLabel ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x84L) != 0) {
                if(textUtilsIsEmptyCarExtIcon) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Slogan colours and text are read only when the car has a slogan. Otherwise the adapters
        // below receive null, and setVisible gets false.
        if ((dirtyFlags & 0x84L) != 0) {

                if (carSlogan != null) {
                    // read carSlogan.backgroundColor
                    carSloganBackgroundColor = carSlogan.backgroundColor;
                    // read carSlogan.text
                    carSloganText = carSlogan.text;
                    // read carSlogan.textColor
                    carSloganTextColor = carSlogan.textColor;
                }
        }
        // Title label fields stay null without a titleLabel. The logo is hidden whenever extIcon
        // is null or empty; for example, "" gives GONE.
        if ((dirtyFlags & 0x84L) != 0) {

                if (carTitleLabel != null) {
                    // read carTitleLabel.text
                    carTitleLabelText = carTitleLabel.text;
                    // read carTitleLabel.backgroundColor
                    carTitleLabelBackgroundColor = carTitleLabel.backgroundColor;
                    // read carTitleLabel.textColor
                    carTitleLabelTextColor = carTitleLabel.textColor;
                }

                // read (TextUtils.isEmpty(carExtIcon)) ? View.GONE : View.VISIBLE
                logoVisibility = textUtilsIsEmptyCarExtIcon ? View.GONE : View.VISIBLE;
        }
        // Highlighted group. True selects the first resource of each pair (faved string, solid
        // background, first colour) and hides mboundView13. False selects the second resource and
        // shows mboundView13.
        if ((dirtyFlags & 0xa0L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // Strings and colours are resolved through mboundView14 and the drawable through
                // the root, so each reads from that view's resources.
                highlightedNcLiveButtonFavedNcLiveButtonFav = mboundView14.getResources().getString(highlighted ? com.cylavik.nc.live.R.string.nc_live_button_faved : com.cylavik.nc.live.R.string.nc_live_button_fav);
                highlightedNcLiveButtonGraySolidNcLiveButtonGrayStroke = highlighted ? getDrawableFromResource(mRoot, com.cylavik.nc.live.R.drawable.nc_live_button_gray_solid) : getDrawableFromResource(mRoot, com.cylavik.nc.live.R.drawable.nc_live_button_gray_stroke);
                highlightedNcCoreColorFf999999NcCoreColorFfff7414 = highlighted ? getColorFromResource(mboundView14, com.cylavik.nc.live.R.color.nc_core_color_ff999999) : getColorFromResource(mboundView14, com.cylavik.nc.live.R.color.nc_core_color_ffff7414);
                // read highlighted ? View.GONE : View.VISIBLE
                highlightedViewGONEViewVISIBLE = highlighted ? View.GONE : View.VISIBLE;
        }
        // The mask 0xc4 also fires on a car change, because the subtitle needs a fresh car field
        // even when showTag is unchanged.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read ViewDataBinding.safeUnbox(showTag)
                androidxDatabindingViewDataBindingSafeUnboxShowTag = androidx.databinding.ViewDataBinding.safeUnbox(showTag);
            // The inner 0xc0 test limits the visibility work to real showTag changes.
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x8000 (showTag true) and 0x4000 (showTag false) choose which car field the next
            // block reads.
            if((dirtyFlags & 0xc4L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowTag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                // read ViewDataBinding.safeUnbox(showTag) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowTagViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowTag ? View.VISIBLE : View.GONE;
            }
        }
        // When only showTag changed, the car group above was skipped, so the selected description
        // must be read here. Without this, fullpriceDesc would be null when showTag flips to
        // false.
        if ((dirtyFlags & 0xc000L) != 0) {

                if ((dirtyFlags & 0x4000L) != 0 && car != null) {
                    // read car.fullpriceDesc
                    carFullpriceDesc = car.fullpriceDesc;
                }
                if ((dirtyFlags & 0x8000L) != 0 && car != null) {
                    // read car.loanLeftDesc
                    carLoanLeftDesc = car.loanLeftDesc;
                }
        }
        // Example: with showTag null (false) and a non-null car, the subtitle gets
        // car.fullpriceDesc. With showTag true, it gets car.loanLeftDesc.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read ViewDataBinding.safeUnbox(showTag) ? car.loanLeftDesc : car.fullpriceDesc
                androidxDatabindingViewDataBindingSafeUnboxShowTagCarLoanLeftDescCarFullpriceDesc = androidxDatabindingViewDataBindingSafeUnboxShowTag ? carLoanLeftDesc : carFullpriceDesc;
        }
        // The listener is set on the root only, so a tap anywhere on the item triggers it. A null
        // listener is passed through to setOnClickListener as is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, highlightedNcLiveButtonGraySolidNcLiveButtonGrayStroke);
            this.mboundView13.setVisibility(highlightedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, highlightedNcLiveButtonFavedNcLiveButtonFav);
            this.mboundView14.setTextColor(highlightedNcCoreColorFf999999NcCoreColorFfff7414);
        }
        // The ad's own views are not bound here; they are filled when executeBindingsOn(adBinding)
        // runs at the end.
        if ((dirtyFlags & 0x88L) != 0) {

            this.adBinding.setListAd(listAd);
        }
        // The same car-derived values are applied together. A null car sends null or false to
        // every adapter, which clears photo, texts and labels.
        if ((dirtyFlags & 0x84L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photo, carImage);
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.tags, carLabel);
            this.tags.setVisibility(tagsVisibility);
            this.mboundView17.setActivityTag(carTagActivity);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtmlWithTextSize(this.mboundView15, carLoanRightDesc);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBackgroundColorName(this.mboundView5, carSloganBackgroundColor);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.mboundView5, carSloganTextColor);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView5, hasSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, carSloganText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView9, carFullpriceDesc);
            this.logo.setVisibility(logoVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.logo, carExtIcon);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.price, carTitleLabelTextColor);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.price, hasTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, carTitleLabelText);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBackgroundAndRadius(this.price, carTitleLabelBackgroundColor, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, carTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.divider, hasLabel);
        }
        // Applies the margin and visibility worked out in the showPrice group.
        if ((dirtyFlags & 0x82L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxShowPriceInt0Int11);
            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowPriceViewVISIBLEViewINVISIBLE);
        }
        // mboundView15 shows the loan description; it is GONE unless showTag is true.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowTagViewVISIBLEViewGONE);
        }
        // The subtitle gets the description chosen by showTag.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtmlWithTextSize(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxShowTagCarLoanLeftDescCarFullpriceDesc);
        }
        // The children run after this binding's values are applied, so the listAd and activity tag
        // pushed above reach their views in the same pass.
        executeBindingsOn(adBinding);
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
