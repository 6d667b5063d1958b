/*
 * Binds a CarCard to a home list item. The item has an image, title and subtitle, a price line, a
 * no-loan label, a third title and an included activity-tag layout. Each setter sets one dirty bit
 * (carItem 0x1, clickListener 0x2, showLoanTag 0x4, showActivityTag 0x8), and invalidateAll sets
 * 0x10. executeBindings snapshots the bits, adds branch bits to its local copy as it decides
 * between cases, and writes only the views whose inputs changed. Container clicks go through
 * ItemClickListener to onItemClick, which forwards them to the listener current at click time. The
 * included tag binding is invalidated, checked and executed together with this one.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.databinding.ActivityTagBinding;
import com.cylavik.nc.core.network.model.TagActivity;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.home.network.model.CarCard;

public class HomeItemBinding extends HomeItemBaseBinding implements ItemClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final TextView titleText3;
    private final TextView noLoanText;
    private final TextView subtitleText;
    private final TextView priceText;
    /**
     * Binding of the included activity-tag layout. Its invalidation, pending state and execution
     * are all driven from this binding.
     */
    private final ActivityTagBinding activityTag;
    /**
     * Created once in the constructor. It calls back into onItemClick, which reads clickListener
     * at click time.
     */
    private final View.OnClickListener clickHandler;

    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
        );
        this.image.setTag(null);
        // setContainedBinding links the included binding to this one as its parent.
        this.activityTag = ((ActivityTagBinding) bindings[7]);
        setContainedBinding(this.activityTag);
        this.titleText3 = ((TextView) bindings[2]);
        this.titleText3.setTag(null);
        this.noLoanText = ((TextView) bindings[3]);
        this.noLoanText.setTag(null);
        this.subtitleText = ((TextView) bindings[5]);
        this.subtitleText.setTag(null);
        this.priceText = ((TextView) bindings[6]);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which every mask in executeBindings includes, and
            // invalidates the included tag binding so both rebind.
            dirtyFlags = 0x10L;
        }
        this.activityTag.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tag binding counts as pending here too.
        if (activityTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setCarItem(CarCard carItem) {
        this.carItem = carItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.carItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new listener causes no view work;
            // onItemClick picks it up at the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowLoanTag(Boolean ShowLoanTag) {
        this.showLoanTag = ShowLoanTag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeBR.showLoanTag);
        super.requestRebind();
    }
    @Override
    public void setShowActivityTag(Boolean ShowActivityTag) {
        this.showActivityTag = ShowActivityTag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeBR.showActivityTag);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarCard carItem = this.carItem;
        Boolean showLoanTag = this.showLoanTag;
        Boolean showActivityTag = this.showActivityTag;
        TagActivity carItemTagActivity = null;
        java.lang.String carItemSubtitle = null;
        java.lang.String carItemCarImageUrl = null;
        java.lang.String carItemFullpriceDesc = null;
        java.lang.String carItemTitle = null;
        boolean carItemFullpriceDescEmpty = false;
        int priceTextVisibility = 0;
        boolean showActivityTagValue = false;
        int titleText3TextColor = 0;
        boolean carItemPriceTypeFullprice = false;
        java.lang.String carItemDownMonth = null;
        java.lang.String carItemSinglePrice = null;
        java.lang.String titleText3Text = null;
        java.lang.String noLoanTextText = null;
        boolean showFullprice = false;
        int priceTextTextColor = 0;
        java.lang.String priceTextText = null;

        // 0x11 means carItem changed or a full invalidate. The branch bits recorded below steer
        // later blocks: 0x8000 marks a non-empty full-price description and 0x10000 an empty one.
        if ((dirtyFlags & 0x11L) != 0) {
            carItemTagActivity = CarCard.toHomeItem(carItem);
            if (carItem != null) {
                carItemSubtitle = carItem.subtitle;
                carItemCarImageUrl = carItem.carImageUrl;
                carItemFullpriceDesc = carItem.fullpriceDesc;
                carItemTitle = carItem.title;
            }

            carItemFullpriceDescEmpty = TextUtils.isEmpty(carItemFullpriceDesc);
            if ((dirtyFlags & 0x11L) != 0) {
                if (carItemFullpriceDescEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showLoanTag hides the price
            // text (8, View.GONE) and true shows it (0).
            boolean showLoanTagValue = ViewDataBinding.safeUnbox(showLoanTag);
            if ((dirtyFlags & 0x14L) != 0) {
                if (showLoanTagValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            priceTextVisibility = showLoanTagValue ? 0 : 8;
        }
        // 0x19 fires on carItem, showActivityTag or a full invalidate, because the texts chosen
        // below depend on both. An active tag adds 0x440 (down-month 0x400, single price 0x40);
        // otherwise it adds 0x220, where 0x200 re-reads the full-price description.
        if ((dirtyFlags & 0x19L) != 0) {
            showActivityTagValue = ViewDataBinding.safeUnbox(showActivityTag);
            if ((dirtyFlags & 0x19L) != 0) {
                if (showActivityTagValue) {
                    dirtyFlags |= 0x440L;
                }
                else {
                    dirtyFlags |= 0x220L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (showActivityTagValue) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The color is resolved only under 0x18 (tag flag or invalidate). A carItem-only
            // change leaves it at 0, but it also skips the setTextColor call further down, so the
            // previous color stays.
            titleText3TextColor = ((dirtyFlags & 0x18L) != 0) ? getColorFromResource(this.titleText3,
                    showActivityTagValue ? HomeResources.ColorRes.nc_core_color_ffff7414
                    : HomeResources.ColorRes.nc_core_color_ff8c4646) : 0;
        }
        // 0x8640 gathers the branch bits that need carItem fields, and the price type is checked
        // only when the description is non-empty (0x8000). Example: description "x", priceType 2
        // and the tag shown give flags that include 0x8000 and 0x440, so priceType, downMonth and
        // singlePrice are all read.
        if ((dirtyFlags & 0x8640L) != 0) {
            carItemPriceTypeFullprice = (dirtyFlags & 0x8000L) != 0 && (carItem != null ? carItem.priceType : 0) == 2;
            if ((dirtyFlags & 0x400L) != 0 && carItem != null) {
                carItemDownMonth = carItem.downMonth;
            }
            if ((dirtyFlags & 0x40L) != 0 && carItem != null) {
                carItemSinglePrice = carItem.singlePrice;
            }
            if ((dirtyFlags & 0x200L) != 0 && carItem != null) {
                carItemFullpriceDesc = carItem.fullpriceDesc;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With the tag shown, the no-loan text shows the single price and the third title
            // shows the down-month value. Otherwise they show a fixed string resource and the
            // full-price description.
            noLoanTextText = showActivityTagValue ? carItemSinglePrice
                    : this.noLoanText.getResources().getString(HomeResources.StringRes.nc_core_activity_no_loan);
            titleText3Text = showActivityTagValue ? carItemDownMonth : carItemFullpriceDesc;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // the full-price label is used when there is no description or the price type is 2
            showFullprice = carItemFullpriceDescEmpty ? true : carItemPriceTypeFullprice;
            if ((dirtyFlags & 0x11L) != 0) {
                if (showFullprice) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // The price color follows the same showFullprice choice as the price text. An empty
            // description gives the full-price string in nc_core_color_fff8f8fa, while description
            // "x" with a priceType other than 2 shows "x" in nc_core_color_ff8c4646.
            priceTextTextColor = getColorFromResource(this.priceText,
                    showFullprice ? HomeResources.ColorRes.nc_core_color_fff8f8fa
                    : HomeResources.ColorRes.nc_core_color_ff8c4646);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            priceTextText = showFullprice
                    ? this.priceText.getResources().getString(HomeResources.StringRes.nc_home_home_activity_fullprice)
                    : carItemFullpriceDesc;
        }
        // Views that depend only on carItem are written together. The activity tag receives the
        // result of CarCard.toHomeItem, which is called even when carItem is null.
        if ((dirtyFlags & 0x11L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, carItemCarImageUrl);
            this.activityTag.setTagActivity(carItemTagActivity);
            TextViewBindingAdapter.setText(this.subtitleText, carItemSubtitle);
            TextViewBindingAdapter.setText(this.priceText, priceTextText);
            this.priceText.setTextColor(priceTextTextColor);
            TextViewBindingAdapter.setText(this.titleText, carItemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText3, titleText3Text);
            TextViewBindingAdapter.setText(this.noLoanText, noLoanTextText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleText3.setTextColor(titleText3TextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.priceText.setVisibility(priceTextVisibility);
        }
        // The click handler is attached only on a full invalidate, that is, once after
        // construction or after a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(clickHandler);
        }
        // Runs the included tag binding after its tag activity was set above, so it binds the new
        // value in this same pass.
        executeBindingsOn(this.activityTag);
    }
    @Override
    public final void onItemClick(int eventTag, View clickView) {
        View.OnClickListener clickListener = this.clickListener;
        if((clickListener != null ? 1 : 0) != 0) {
            clickListener.onClick(clickView);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Declares that layout index 0 includes the activity-tag layout, whose binding lands in
        // slot 7 of the 8-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_item_car_activity_tag"}, new int[]{7},
                new int[]{CoreResourceIds.LayoutRes.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = null;
    }
}
