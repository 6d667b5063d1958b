/*
 * Binds a HeaderTextModel and several flags to the car detail header views, and hands an
 * activity-price info and a compare result to two included layouts. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits and updates only the view groups whose bits are set. Bit 0x80 means a full refresh
 * and is part of every mask, so invalidateAll re-applies everything. Null or empty model texts
 * hide their views, and the included bindings are invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.binding.CarLabelBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

import java.util.List;

public class NcDetailFragmentDetailHeaderV3BindingImpl extends NcDetailFragmentDetailHeaderV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three binding slots in all: slot 0 is the root, and its two included layouts
        // occupy slots 14 and 15, which the constructor casts to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_fragment_detail_header_activity_price", "nc_detail_bg_car_compare_layout"},
            new int[] {14, 15},
            new int[] { R.layout.nc_detail_fragment_detail_header_activity_price, R.layout.nc_detail_bg_car_compare_layout});
        // Views that have an id but no binding expression are placed in slots 16 through 22, so
        // the base class can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_maodouprice, 16);
        sViewsWithIds.put(R.id.fl_car_title, 17);
        sViewsWithIds.put(R.id.rl_compare, 18);
        sViewsWithIds.put(R.id.ll_compare, 19);
        sViewsWithIds.put(R.id.iv_compare, 20);
        sViewsWithIds.put(R.id.tv_compare, 21);
        sViewsWithIds.put(R.id.tv_compare_num, 22);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View dividerView;
    /**
     * Bit layout: 0x1 and 0x2 mark a change reported by the compare and activity-price includes,
     * 0x4 the header model, 0x8 the compare-tip flag, 0x10 the divider flag, 0x20 the click
     * listener, 0x40 the compare result and 0x80 a full invalidation. Starting at -1 sets every
     * bit, so the first pass runs every branch.
     */
    private long mDirtyFlags = -1L;

    public NcDetailFragmentDetailHeaderV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array from mapBindings and passes slots to the base constructor by index;
     * the 2 is the number of observed local fields, matching the two cases handled in
     * onFieldChange.
     */
    private NcDetailFragmentDetailHeaderV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (NcDetailFragmentDetailHeaderActivityPriceBinding) bindings[14]
            , (FlowLayoutWithFixedCellHeight) bindings[9]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[20]
            , (NcDetailBgCarCompareLayoutBinding) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.flLabels.setTag(null);
        this.layoutCompareTip.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[12];
        this.dividerView.setTag(null);
        this.rvNewEnergy.setTag(null);
        this.tvTitleLabel.setTag(null);
        this.tvBasePriceTitle.setTag(null);
        this.tvCarAd.setTag(null);
        this.tvSales.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPriceForCoupon.setTag(null);
        this.tvCutPriceNotice.setTag(null);
        this.tvFirmPrice.setTag(null);
        this.tvMaodouPrice.setTag(null);
        // Registers this binding on the root view; invalidateAll then schedules the first bind
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x80 is contained in every mask executeBindings tests, so this
        // one bit forces every group to be re-applied.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty flags, so each is invalidated separately before this
        // binding requests its rebind.
        layoutActivityPrice.invalidateAll();
        layoutCompare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include still has
        // pending bindings; the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActivityPrice.hasPendingBindings()) {
            return true;
        }
        if (layoutCompare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to its typed setter and returns false for an id this
        // layout does not declare, leaving the call without effect.
        boolean variableSet = true;
        if (BR.headerTextModel == variableId) {
            setModel((HeaderTextModel) variable);
        }
        else if (BR.compareShown == variableId) {
            // Unboxing here means a null value throws NullPointerException; dividerShown behaves
            // the same way, because it is unboxed when passed to the boolean parameter of
            // setShowContent.
            setShowCompareTip(((Boolean) variable).booleanValue());
        }
        else if (BR.dividerShown == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.compareResult == variableId) {
            setCompareModel((CompareResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        // Only notifies observers of BR.fragment; no dirty bit is set, so executeBindings does not
        // react to this value.
        this.mFragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    @Override
    public void setModel(@Nullable HeaderTextModel headerTextModel) {
        // Every setter follows the same order: store the field, OR in its bit under the lock,
        // notify observers, then request a rebind, so the bit is already set when the rebind runs.
        this.mHeaderTextModel = headerTextModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerTextModel);
        super.requestRebind();
    }
    @Override
    public void setShowCompareTip(boolean compareShown) {
        this.mCompareShown = compareShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compareShown);
        super.requestRebind();
    }
    @Override
    public void setShowContent(boolean dividerShown) {
        this.mDividerShown = dividerShown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dividerShown);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCompareModel(@Nullable CompareResultModel compareResult) {
        this.mCompareResult = compareResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.compareResult);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that they observe against the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutActivityPrice.setLifecycleOwner(lifecycleOwner);
        layoutCompare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the compare include and 1 is the activity-price include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCompare((NcDetailBgCarCompareLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActivityPrice((NcDetailFragmentDetailHeaderActivityPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompare(NcDetailBgCarCompareLayoutBinding compare, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPrice(NcDetailFragmentDetailHeaderActivityPriceBinding activityPriceBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works on one consistent set of
        // values.
        HeaderTextModel headerTextModel = mHeaderTextModel;
        boolean compareShown = mCompareShown;
        boolean dividerShown = mDividerShown;
        View.OnClickListener clickListener = mClickListener;
        CompareResultModel compareResult = mCompareResult;
        // Starts as hidden and becomes false only when the activity-price info exists and its
        // price item list is non-empty.
        boolean activityPriceHidden = true;
        // 0x84 combines the header model bit with the full-refresh bit; every value derived from
        // HeaderTextModel is recomputed and applied under this mask.
        long headerDirtyFlags = dirtyFlags & 0x84L;
        String basePriceTitle;
        Label label;
        boolean salesEmpty;
        boolean activityPriceInfoNull;
        boolean maodouPriceEmpty;
        int newEnergyLabelVisibility;
        String firmPrice;
        String maodouPriceHtml;
        String priceForCoupon;
        int basePriceTitleVisibility;
        int cutPriceNoticeVisibility;
        int firmPriceVisibility;
        int maodouPriceVisibility;
        int adTextVisibility;
        String sales;
        String title;
        boolean hasTitleLabel;
        int priceForCouponVisibility;
        String cutPriceNoticeText;
        String titleLabelText;
        HeaderTextModel.ActivityPriceInfo activityPriceInfo;
        String titleLabelBackgroundColor;
        int labelVisibility;
        String titleLabelTextColor;

        if (headerDirtyFlags != 0) {
            List<HeaderTextModel.NewEnergyLabelBean> newEnergyLabel;
            String adText;
            boolean hasLabel;
            TextLabel titleLabel;
            HeaderTextModel.CutPriceNotice cutPriceNotice;
            // With a null model every text is null and both label flags are false, so each view
            // that has a visibility rule below ends up GONE and the bound texts are cleared.
            if (headerTextModel != null) {
                hasTitleLabel = headerTextModel.hasTitleLabel();
                sales = headerTextModel.sales;
                basePriceTitle = headerTextModel.basePriceTitle;
                activityPriceInfo = headerTextModel.activityPriceInfo;
                label = headerTextModel.getLabel();
                newEnergyLabel = headerTextModel.newEnergyLabel;
                adText = headerTextModel.adText;
                hasLabel = headerTextModel.hasLabel();
                maodouPriceHtml = headerTextModel.maodouPriceHtml;
                title = headerTextModel.title;
                cutPriceNotice = headerTextModel.cutPriceNotice;
                priceForCoupon = headerTextModel.priceForCoupon;
                firmPrice = headerTextModel.firmPrice;
                titleLabel = headerTextModel.mTitleLabel;
            } else {
                cutPriceNotice = null;
                firmPrice = null;
                titleLabel = null;
                newEnergyLabel = null;
                adText = null;
                label = null;
                sales = null;
                basePriceTitle = null;
                activityPriceInfo = null;
                maodouPriceHtml = null;
                title = null;
                priceForCoupon = null;
                hasLabel = false;
                hasTitleLabel = false;
            }
            if (headerDirtyFlags != 0) {
                // The high bits ORed into the local dirtyFlags record which branch each condition
                // took; 0x100000000, meaning the activity-price info is present, is read further
                // down to decide whether the price item list is examined.
                dirtyFlags |= hasLabel ? 0x2000000L : 0x1000000L;
            }
            salesEmpty = TextUtils.isEmpty(sales);
            boolean basePriceTitleEmpty = TextUtils.isEmpty(basePriceTitle);
            activityPriceInfoNull = activityPriceInfo == null;
            boolean newEnergyLabelEmpty = Utils.isListEmpty(newEnergyLabel);
            boolean adTextEmpty = TextUtils.isEmpty(adText);
            labelVisibility = hasLabel ? View.VISIBLE : View.GONE;
            maodouPriceEmpty = TextUtils.isEmpty(maodouPriceHtml);
            boolean cutPriceNoticeNull = cutPriceNotice == null;
            boolean priceForCouponEmpty = TextUtils.isEmpty(priceForCoupon);
            boolean firmPriceEmpty = TextUtils.isEmpty(firmPrice);

            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= salesEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= basePriceTitleEmpty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                if (activityPriceInfoNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= newEnergyLabelEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= adTextEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= maodouPriceEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= cutPriceNoticeNull ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= priceForCouponEmpty ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= firmPriceEmpty ? 0x8000L : 0x4000L;
            }
            cutPriceNoticeText = cutPriceNotice != null ? cutPriceNotice.text : null;
            // Title label text and colors fall back to null when mTitleLabel is absent; whether
            // tvTitleLabel is shown depends on hasTitleLabel, not on these values.
            if (titleLabel != null) {
                titleLabelTextColor = titleLabel.textColor;
                titleLabelText = titleLabel.text;
                titleLabelBackgroundColor = titleLabel.backgroundColor;
            } else {
                titleLabelText = null;
                titleLabelBackgroundColor = null;
                titleLabelTextColor = null;
            }
            // Each optional view is GONE when its source is null or empty (TextUtils.isEmpty
            // treats both the same) and VISIBLE otherwise; for example, an empty firmPrice hides
            // tvFirmPrice.
            newEnergyLabelVisibility = newEnergyLabelEmpty ? View.GONE : View.VISIBLE;
            basePriceTitleVisibility = basePriceTitleEmpty ? View.GONE : View.VISIBLE;
            cutPriceNoticeVisibility = cutPriceNoticeNull ? View.GONE : View.VISIBLE;
            firmPriceVisibility = firmPriceEmpty ? View.GONE : View.VISIBLE;
            maodouPriceVisibility = maodouPriceEmpty ? View.GONE : View.VISIBLE;
            adTextVisibility = adTextEmpty ? View.GONE : View.VISIBLE;
            priceForCouponVisibility = priceForCouponEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults exist only for Java's definite-assignment rule: when the model bit is
            // clear, the 0x84 block below is skipped and none of these values reach a view.
            activityPriceInfo = null;
            titleLabelTextColor = null;
            titleLabelBackgroundColor = null;
            titleLabelText = null;
            label = null;
            basePriceTitle = null;
            cutPriceNoticeText = null;
            title = null;
            sales = null;
            maodouPriceHtml = null;
            priceForCoupon = null;
            firmPrice = null;
            basePriceTitleVisibility = 0;
            labelVisibility = 0;
            newEnergyLabelVisibility = 0;
            hasTitleLabel = false;
            salesEmpty = false;
            cutPriceNoticeVisibility = 0;
            priceForCouponVisibility = 0;
            activityPriceInfoNull = false;
            maodouPriceEmpty = false;
            adTextVisibility = 0;
            maodouPriceVisibility = 0;
            firmPriceVisibility = 0;
        }

        // 0x88: the compare tip visibility is recomputed when compareShown changes or on a full
        // refresh.
        long compareDirtyFlags = dirtyFlags & 0x88L;
        int compareVisibility;
        if (compareDirtyFlags != 0) {
            if (compareDirtyFlags != 0) {
                dirtyFlags |= compareShown ? 0x80000000L : 0x40000000L;
            }
            compareVisibility = compareShown ? View.VISIBLE : View.GONE;
        } else {
            compareVisibility = 0;
        }

        // 0x90: the divider is driven only by dividerShown, which setShowContent sets.
        long dividerDirtyFlags = dirtyFlags & 0x90L;
        int dividerVisibility;
        if (dividerDirtyFlags != 0) {
            if (dividerDirtyFlags != 0) {
                dirtyFlags |= dividerShown ? 0x80000L : 0x40000L;
            }
            dividerVisibility = dividerShown ? View.VISIBLE : View.GONE;
        } else {
            dividerVisibility = 0;
        }

        long salesDirtyFlags = dirtyFlags & 0x84L;
        int salesVisibility;
        if (salesDirtyFlags != 0) {
            // the sales text is hidden when either the sales or the maodou price is empty
            if (salesEmpty) {
                maodouPriceEmpty = true;
            }
            if (salesDirtyFlags != 0) {
                dirtyFlags |= maodouPriceEmpty ? 0x800000000L : 0x400000000L;
            }
            // maodouPriceEmpty is overwritten only after maodouPriceVisibility has been computed,
            // so the override affects just tvSales. For example, empty sales with a non-empty
            // maodou price leave tvMaodouPrice VISIBLE and make tvSales GONE.
            salesVisibility = maodouPriceEmpty ? View.GONE : View.VISIBLE;
        } else {
            salesVisibility = 0;
        }

        // The price item list is checked only when bit 0x100000000 says the info is non-null,
        // which also avoids dereferencing a null info. An info with two price items gives false,
        // so the include becomes VISIBLE; an info with an empty list keeps it GONE.
        boolean activityPriceListEmpty = (dirtyFlags & 0x100000000L) != 0
                ? Utils.isListEmpty(activityPriceInfo != null ? activityPriceInfo.priceItems : null) : false;
        long activityPriceDirtyFlags = dirtyFlags & 0x84L;
        int activityPriceVisibility;
        if (activityPriceDirtyFlags != 0) {
            if (!activityPriceInfoNull) {
                activityPriceHidden = activityPriceListEmpty;
            }
            if (activityPriceDirtyFlags != 0) {
                dirtyFlags |= activityPriceHidden ? 0x200000L : 0x100000L;
            }
            activityPriceVisibility = activityPriceHidden ? View.GONE : View.VISIBLE;
        } else {
            activityPriceVisibility = 0;
        }

        // Pushes every model-derived value: include visibility and data, labels, title label
        // styling, prices and their visibility. tvCarAd gets only its visibility here, taken from
        // whether adText is empty.
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutActivityPrice.getRoot().setVisibility(activityPriceVisibility);
            this.layoutActivityPrice.setActivityPriceInfo(activityPriceInfo);
            this.flLabels.setVisibility(labelVisibility);
            CarLabelBindingAdapter.setLabels(this.flLabels, label, 10, 2.0F, false);
            this.rvNewEnergy.setVisibility(newEnergyLabelVisibility);
            TextViewBindingAdapter.setText(this.tvTitleLabel, titleLabelText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.tvTitleLabel, titleLabelTextColor);
            ViewBindingAdapter.setVisible(this.tvTitleLabel, hasTitleLabel);
            ViewBindingAdapter.setBackgroundAndRadius(this.tvTitleLabel, titleLabelBackgroundColor, 2);
            TextViewBindingAdapter.setText(this.tvBasePriceTitle, basePriceTitle);
            this.tvBasePriceTitle.setVisibility(basePriceTitleVisibility);
            this.tvCarAd.setVisibility(adTextVisibility);
            TextViewBindingAdapter.setText(this.tvSales, sales);
            this.tvSales.setVisibility(salesVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvPriceForCoupon, priceForCoupon);
            this.tvPriceForCoupon.setVisibility(priceForCouponVisibility);
            TextViewBindingAdapter.setText(this.tvCutPriceNotice, cutPriceNoticeText);
            this.tvCutPriceNotice.setVisibility(cutPriceNoticeVisibility);
            TextViewBindingAdapter.setText(this.tvFirmPrice, firmPrice);
            this.tvFirmPrice.setVisibility(firmPriceVisibility);
            this.tvMaodouPrice.setVisibility(maodouPriceVisibility);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvMaodouPrice, maodouPriceHtml);
        }
        // 0xc0: the compare result goes to the included compare layout when it changes or on a
        // full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutCompare.setCompareResult(compareResult);
        }
        // 0xa0: a single listener is shared by the compare include, the compare tip and three text
        // views; passing null removes it from the four views set directly here.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutCompare.setClickListener(clickListener);
            this.layoutCompareTip.setOnClickListener(clickListener);
            this.tvBasePriceTitle.setOnClickListener(clickListener);
            this.tvCarAd.setOnClickListener(clickListener);
            this.tvCutPriceNotice.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutCompareTip.setVisibility(compareVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        // The style values come from a color resource and constants, so they are applied only on a
        // full refresh (0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapter.applyUiStyleValues(this.tvBasePriceTitle, getColorFromResource(this.tvBasePriceTitle, R.color.nc_core_color_ffff7414), 0, 20);
        }
        // The includes run their own pending bindings last, after they have received the values
        // set earlier in this pass.
        executeBindingsOn(layoutActivityPrice);
        executeBindingsOn(layoutCompare);
    }
}
