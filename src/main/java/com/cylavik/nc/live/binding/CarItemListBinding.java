/*
 * Binds a CarSummary, the tagVisible, favorite and faved values and a click listener onto a car
 * list card, and hands mAdItem and the car's tag activity to two included child bindings. Each
 * setter stores its value, ORs one bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and computes values only for groups whose mask meets
 * them. It pushes those values to the views and finally runs both child bindings. Bit 0x80, set by
 * invalidateAll, is in every group mask and so forces a full pass.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.adapter.CoreViewBindingAdapter;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.databinding.AbstractItemModelBinding;
import com.cylavik.nc.core.databinding.ActivityTagBinding;
import com.cylavik.nc.core.network.model.AdImage;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.network.model.TagActivity;
import com.cylavik.nc.core.network.model.TagStyle;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.LiveResources;

public class CarItemListBinding extends CarItemListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots in all. The ad layout included in the view at slot 0 goes to slot 16, and
        // the activity-tag layout included in slot 1 (tagRow) goes to slot 17; the constructor
        // casts those slots to their bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"nc_core_item_list_ad"}, new int[] {16},
                new int[] {CoreResourceIds.layout.nc_core_item_list_ad});
        sIncludes.setIncludes(1, new String[]{"nc_core_layout_item_car_activity_tag"},
                new int[]{17},
                new int[]{CoreResourceIds.layout.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = new SparseIntArray();
        // The car container is found by its id and stored in slot 18.
        sViewsWithIds.put(LiveResources.id.item_list_car_container, 18);
    }
    // views
    private final LinearLayout carRoot;
    private final RelativeLayout tagRow;
    private final RelativeLayout priceRow;
    private final ImageView tagIcon;
    private final TextView favedLabel;
    private final TextView priceLabel;
    private final TextView brandText;
    private final TextView yearText;

    public CarItemListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the views by slot, using the same count of 19 as
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CarItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included ad item binding is watched as local field 0, see
        // onFieldChange.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[12]
                , (AbstractItemModelBinding) bindings[16]
                , (LinearLayout) bindings[18]
                , (SimpleDraweeView) bindings[3]
                , (FlowLayoutWithFixdCellHeight) bindings[8]
                , (SimpleDraweeView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (View) bindings[2]
        );
        // Clears the tag that let mapBindings find each view; the same is done for every mapped
        // view below.
        this.cardLayout.setTag(null);
        this.carImage.setTag(null);
        this.tagFlow.setTag(null);
        this.carRoot = (LinearLayout) bindings[0];
        this.carRoot.setTag(null);
        this.tagRow = (RelativeLayout) bindings[1];
        this.tagRow.setTag(null);
        this.priceRow = (RelativeLayout) bindings[10];
        this.priceRow.setTag(null);
        // Second included binding, for the activity-tag layout in tagRow, registered as contained
        // just as the base constructor does for the ad binding.
        this.tagBinding = (ActivityTagBinding) bindings[17];
        setContainedBinding(this.tagBinding);
        this.tagIcon = (ImageView) bindings[13];
        this.tagIcon.setTag(null);
        this.favedLabel = (TextView) bindings[14];
        this.favedLabel.setTag(null);
        this.priceLabel = (TextView) bindings[15];
        this.priceLabel.setTag(null);
        this.brandText = (TextView) bindings[5];
        this.brandText.setTag(null);
        this.yearText = (TextView) bindings[9];
        this.yearText.setTag(null);
        this.badgeImage.setTag(null);
        this.labelText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Must stay after every field assignment, because invalidateAll() dereferences adItemBinding and
        // tagBinding.
        invalidateAll();
    }

    /**
     * Child binding that receives carInfo.tagActivity during executeBindings.
     */
    private final ActivityTagBinding tagBinding;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x80 alone reaches every group. The other low bits
            // are: 0x1 ad item property, 0x2 tagVisible, 0x4 carInfo, 0x10 click listener, 0x20
            // faved, 0x40 favorite.
            dirtyFlags = 0x80L;
        }
        // Children are invalidated too, so a full rebind also refreshes the ad and tag layouts.
        adItemBinding.invalidateAll();
        this.tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either child still has work; its own flags are read
        // under the same lock the setters use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (adItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // fields
    private long dirtyFlags = -1L;

    @Override
    public void setTagVisible(Boolean TagVisible) {
        this.mTagVisible = TagVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The same order holds in every setter: store the value, OR the bit under the lock, notify
        // listeners of the property id, then requestRebind. requestRebind schedules a pass rather
        // than binding at once, so several setter calls in a row share one executeBindings.
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public void setCarInfo(CarSummary CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.i);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.r);
        super.requestRebind();
    }

    @Override
    public void setFaved(boolean Faved) {
        this.mFaved = Faved;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.z);
        super.requestRebind();
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the ad binding, is the only one watched; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onAdItemChanged((AbstractItemModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdItemChanged(AbstractItemModelBinding AdItemBinding, int fieldId) {
        switch (fieldId) {
            // Only property BR.a of the ad binding marks this binding dirty (bit 0x1); returning
            // true tells the caller that a rebind is needed.
            case BR.a :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them under the lock, so a setter called during this pass
        // marks a fresh bit and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once here, so all groups below work from the same values.
        Boolean tagVisible = mTagVisible;
        CarSummary carInfo = mCarInfo;
        AdImage adItem = mAdItem;
        View.OnClickListener clickListener = mClickListener;
        boolean faved = mFaved;
        Boolean favorite = mFavorite;

        // tag visibility: price row margin and year text visibility
        long tagVisibleDirty = dirtyFlags & 0x82L;
        int priceRowBottomMargin;
        int yearTextVisibility;
        // Runs when tagVisible changed (0x2) or on a full pass (0x80). The branch bits ORed below
        // live only on the local copy and never reach this.dirtyFlags.
        if (tagVisibleDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset tagVisible hides the year
            // text.
            boolean showTag = ViewDataBinding.safeUnbox(tagVisible);
            if (tagVisibleDirty != 0L) {
                if (showTag) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: tagVisible false gives a bottom margin of 11 and INVISIBLE year text, which
            // keeps its space; true gives a margin of 0 and VISIBLE.
            priceRowBottomMargin = showTag ? 0 : 11;
            yearTextVisibility = showTag ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Placeholders only: the matching view updates run under the same 0x82 mask, so these
            // values are never applied.
            yearTextVisibility = 0;
            priceRowBottomMargin = 0;
        }

        // car info values
        long carInfoDirty = dirtyFlags & 0x84L;
        String carImageUrl;
        String extIcon;
        String title;
        boolean hasTitleLabel;
        String titleLabelBackgroundColor;
        String titleLabelTextColor;
        int tagFlowVisibility;
        int badgeImageVisibility;
        CarLabels labels;
        boolean labelValid;
        TagActivity tagActivity;
        String titleLabelText;
        String sloganText;
        boolean hasSlogan;
        String sloganBackground;
        String sloganTextColor;
        String loanRightDesc;
        String fullpriceDesc;
        // Mask 0x84: carInfo changed or full pass. A null carInfo leaves every text, URL and color
        // null and every flag false, which hides the tag flow, the title label and the badge.
        if (carInfoDirty != 0L) {
            TagStyle slogan;
            TextLabel titleLabel;
            if (carInfo != null) {
                slogan = carInfo.slogan;
                carImageUrl = carInfo.image;
                loanRightDesc = carInfo.loanRightDesc;
                hasTitleLabel = carInfo.hasTitleLabel();
                labels = carInfo.label;
                title = carInfo.title;
                fullpriceDesc = carInfo.fullpriceDesc;
                tagActivity = carInfo.tagActivity;
                titleLabel = carInfo.titleLabel;
                extIcon = carInfo.extIcon;
                labelValid = carInfo.isLabelValid();
            } else {
                slogan = null;
                extIcon = null;
                titleLabel = null;
                carImageUrl = null;
                loanRightDesc = null;
                labels = null;
                title = null;
                fullpriceDesc = null;
                tagActivity = null;
                labelValid = false;
                hasTitleLabel = false;
            }
            if (carInfoDirty != 0L) {
                dirtyFlags |= labelValid ? 0x200000L : 0x100000L;
            }
            // brandText is shown whenever the slogan object exists, whatever its text.
            hasSlogan = slogan != null;
            boolean noExtIcon = TextUtils.isEmpty(extIcon);
            tagFlowVisibility = labelValid ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x84L) != 0L) {
                dirtyFlags |= noExtIcon ? 0x2000000L : 0x1000000L;
            }
            if (slogan != null) {
                sloganBackground = slogan.backgroundColor;
                sloganText = slogan.labelText;
                sloganTextColor = slogan.textColor;
            } else {
                sloganBackground = null;
                sloganText = null;
                sloganTextColor = null;
            }
            if (titleLabel != null) {
                titleLabelText = titleLabel.text;
                titleLabelBackgroundColor = titleLabel.backgroundColor;
                titleLabelTextColor = titleLabel.textColor;
            } else {
                titleLabelBackgroundColor = null;
                titleLabelTextColor = null;
                titleLabelText = null;
            }
            // A null or empty extIcon hides the badge image; the URL is still passed to loadImage
            // below.
            badgeImageVisibility = noExtIcon ? View.GONE : View.VISIBLE;
        } else {
            // Never applied, since the same 0x84 mask guards these views; fullpriceDesc may still
            // be reloaded in the favorite step.
            labels = null;
            sloganBackground = null;
            sloganTextColor = null;
            carImageUrl = null;
            loanRightDesc = null;
            tagActivity = null;
            titleLabelBackgroundColor = null;
            fullpriceDesc = null;
            titleLabelText = null;
            titleLabelTextColor = null;
            sloganText = null;
            title = null;
            extIcon = null;
            tagFlowVisibility = 0;
            hasSlogan = false;
            labelValid = false;
            badgeImageVisibility = 0;
            hasTitleLabel = false;
        }

        // faved state: button text, color, background and icon
        long favedDirty = dirtyFlags & 0xa0L;
        String favButtonText;
        int favLabelColor;
        int tagIconVisibility;
        Drawable cardBackground;
        // Mask 0xa0: faved changed or full pass. Example: setFaved(true) alone sets 0x20, so only
        // this group and its 0xa0 update run. That gives the faved text, the gray solid card
        // background, color nc_core_color_ff999999 and a hidden tag icon.
        if (favedDirty != 0L) {
            if (favedDirty != 0L) {
                if (faved) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            favButtonText = this.favedLabel.getResources()
                    .getString(faved ? LiveResources.string.nc_live_button_faved
                    : LiveResources.string.nc_live_button_fav);
            if (faved) {
                cardBackground = getDrawableFromResource(cardLayout, LiveResources.drawable.nc_live_button_gray_solid);
            } else {
                cardBackground = getDrawableFromResource(cardLayout, LiveResources.drawable.nc_live_button_gray_stroke);
            }
            if (faved) {
                favLabelColor = getColorFromResource(this.favedLabel, LiveResources.color.nc_core_color_ff999999);
            } else {
                favLabelColor = getColorFromResource(this.favedLabel, LiveResources.color.nc_core_color_ffff7414);
            }
            tagIconVisibility = faved ? View.GONE : View.VISIBLE;
        } else {
            favButtonText = null;
            cardBackground = null;
            tagIconVisibility = 0;
            favLabelColor = 0;
        }

        // favorite state: which description the subtitle shows
        boolean isFavorite;
        int priceLabelVisibility;
        // Mask 0xc4 includes carInfo (0x4) as well as favorite, because the subtitle depends on
        // both; the price label's visibility depends only on favorite (0xc0).
        if ((dirtyFlags & 0xc4L) != 0L) {
            // A null favorite counts as false.
            isFavorite = ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= isFavorite ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                // 0x8000 selects loanLeftDesc and 0x4000 selects fullpriceDesc for the subtitle;
                // the next block reads them.
                if (isFavorite) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                priceLabelVisibility = isFavorite ? View.VISIBLE : View.GONE;
            } else {
                priceLabelVisibility = 0;
            }
        } else {
            isFavorite = false;
            priceLabelVisibility = 0;
        }
        String loanLeftDesc;
        if ((dirtyFlags & 0xc000L) != 0L) {
            // fullpriceDesc is read again because the carInfo group leaves it null when only
            // favorite changed. Example: setFavorite(false) alone gives flags 0x40 and
            // carInfoDirty 0; 0x4000 is then set, so the subtitle becomes carInfo.fullpriceDesc.
            if ((dirtyFlags & 0x4000L) != 0L && carInfo != null) {
                fullpriceDesc = carInfo.fullpriceDesc;
            }
            if ((dirtyFlags & 0x8000L) != 0L && carInfo != null) {
                loanLeftDesc = carInfo.loanLeftDesc;
            } else {
                loanLeftDesc = null;
            }
        } else {
            loanLeftDesc = null;
        }
        long subtitleDirty = dirtyFlags & 0xc4L;
        // The subtitle is loanLeftDesc for a favorite and fullpriceDesc otherwise; both are null
        // when carInfo is null.
        String subtitle = subtitleDirty != 0L ? (isFavorite ? loanLeftDesc : fullpriceDesc) : null;

        // Each update block uses the same mask as the group that computed its values, so only
        // freshly computed values reach the views.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.cardLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            ViewBindingAdapter.setBackground(this.cardLayout, cardBackground);
            this.tagIcon.setVisibility(tagIconVisibility);
            TextViewBindingAdapter.setText(this.favedLabel, favButtonText);
            this.favedLabel.setTextColor(favLabelColor);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // Runs on a full pass (0x80) or when bit 0x8 is set, handing mAdItem to the ad
            // binding.
            this.adItemBinding.setItem(adItem);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            FrescoBindingAdapter.loadImage(this.carImage, carImageUrl);
            LabelBindingAdapter.bindLabels(this.tagFlow, labels);
            this.tagFlow.setVisibility(tagFlowVisibility);
            this.tagBinding.setTagActivity(tagActivity);
            // priceLabel shows loanRightDesc as HTML; its visibility is set separately under the
            // favorite mask.
            TextBindingAdapter.setHtmlText(this.priceLabel, loanRightDesc);
            CoreViewBindingAdapter.setLabelBackground(this.brandText, sloganBackground);
            TextBindingAdapter.bindTextColor(this.brandText, sloganTextColor);
            CoreViewBindingAdapter.setVisible(this.brandText, hasSlogan);
            TextViewBindingAdapter.setText(this.brandText, sloganText);
            // yearText gets fullpriceDesc as HTML, while its visibility follows tagVisible.
            TextBindingAdapter.setHtmlText(this.yearText, fullpriceDesc);
            this.badgeImage.setVisibility(badgeImageVisibility);
            FrescoBindingAdapter.loadImage(this.badgeImage, extIcon);
            TextBindingAdapter.bindTextColor(this.labelText, titleLabelTextColor);
            CoreViewBindingAdapter.setVisible(this.labelText, hasTitleLabel);
            TextViewBindingAdapter.setText(this.labelText, titleLabelText);
            CoreViewBindingAdapter.setBackgroundColor(this.labelText, titleLabelBackgroundColor, 1);
            TextViewBindingAdapter.setText(this.priceText, title);
            CoreViewBindingAdapter.setVisible(this.divider, labelValid);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            CoreViewBindingAdapter.setBottomMargin(this.priceRow, priceRowBottomMargin);
            this.yearText.setVisibility(yearTextVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.priceLabel.setVisibility(priceLabelVisibility);
        }
        if (subtitleDirty != 0L) {
            TextBindingAdapter.setHtmlText(this.subtitleText, subtitle);
        }
        // Children are bound after this binding's views, in the same pass, so the ad item and tag
        // activity just set reach their views now.
        executeBindingsOn(adItemBinding);
        executeBindingsOn(this.tagBinding);
    }
}
