/*
 * Fills a feed car card from a FeedItemModel.FeedCar. setCar stores the car, marks it dirty and
 * schedules executeBindings, which reads the car's fields once. It then works out view visibility
 * from which description texts are empty and pushes the image, labels, texts and activity tag into
 * the views. The activity tag comes from an included layout whose binding is a child of this one,
 * so invalidateAll, hasPendingBindings and executeBindings also reach into it. Dirty state is kept
 * in one long of bit flags guarded by the instance lock.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.CarActivityTag;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;

public class FeedCarItemBinding extends FeedCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // There are eleven binding slots. Slot 1, the tag frame, includes the activity tag layout,
        // and that layout's binding lands in slot 10 of the array mapBindings returns.
        sIncludes.setIncludes(1
                , new String[]{"nc_core_layout_item_car_activity_tag"}
                , new int[]{10},
                new int[]{R.layout.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout tagFrame;
    private final NcCoreLayoutItemCarActivityTagBinding activityTagBinding;
    private final android.widget.TextView loanPlanView;
    private final android.widget.TextView fullPriceView;
    private final android.widget.TextView footerView;
    private final android.view.View dividerView;
    // values
    private long mDirtyFlags = -1L;

    public FeedCarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeedCarItemBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindingObjects[2]
                , (com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight) bindingObjects[5]
                , (android.widget.LinearLayout) bindingObjects[0]
                , (android.widget.TextView) bindingObjects[3]
                , (android.widget.TextView) bindingObjects[4]
        );
        // initialize views
        this.imageView.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.tagContainer.setTag(null);
        this.tagFrame = (FrameLayout) bindingObjects[1];
        this.tagFrame.setTag(null);
        this.activityTagBinding = (NcCoreLayoutItemCarActivityTagBinding) bindingObjects[10];
        // Makes the activity tag binding a child of this one; the overrides below invalidate,
        // query and execute it alongside this binding.
        setContainedBinding(this.activityTagBinding);
        this.loanPlanView = (TextView) bindingObjects[6];
        this.loanPlanView.setTag(null);
        this.fullPriceView = (TextView) bindingObjects[7];
        this.fullPriceView.setTag(null);
        this.footerView = (TextView) bindingObjects[8];
        this.footerView.setTag(null);
        this.dividerView = (View) bindingObjects[9];
        this.dividerView.setTag(null);
        this.chexiView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything, and bit 0x2, set by setCar, means the car changed.
            // Assigning here instead of or-ing drops the car bit, which is fine because both bits
            // fall inside the same 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it is invalidated separately to redraw the activity
        // tag.
        activityTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the car is only refreshed through setCar.
        return false;
    }

    @Override
    public void setCar(FeedItemModel.FeedCar car) {
        this.car = car;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings snapshot either picks
            // it up or leaves it for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step; a setCar arriving after this point sets its bit
        // again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemModel.FeedCar car = this.car;
        java.lang.String carFullPriceDesc = null;
        boolean carFullPriceDescJavaLangObjectNullBoolean = false;
        java.lang.String carLoanPlanDesc = null;
        boolean carLoanPlanDescJavaLangObjectNullBoolean = false;
        java.lang.String carFooterDesc = null;
        boolean carFooterDescJavaLangObjectNullBoolean = false;
        int carFullPriceDescJavaLangObjectNull = 0;
        int carLoanPlanDescJavaLangObjectNull = 0;
        Label carLabel = null;
        CarActivityTag carTagActivity = null;
        int carFooterDescJavaLangObjectNull = 0;
        java.lang.String carTitle = null;
        java.lang.String carImage = null;
        java.lang.String carChexi = null;
        int dividerViewJavaLangObjectNull = 0;

        // Mask 0x6 covers the car bit and the full-rebind bit, so either setCar or invalidateAll
        // reaches this branch.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null car every field stays null, so TextUtils.isEmpty reports all three
            // descriptions empty. Both price views and the footer are then hidden, the divider is
            // shown, and the image and labels receive null.
            if (car != null) {
                // read car.fullPriceDesc
                carFullPriceDesc = car.fullPriceDesc;
                // read car.loanPlanDesc
                carLoanPlanDesc = car.loanPlanDesc;
                // read car.getLabel()
                carLabel = car.getLabel();
                // read car.tagActivity
                carTagActivity = car.tagActivity;
                // read car.carTitle
                carTitle = car.carTitle;
                // read car.image
                carImage = car.image;
                // read car.chexi
                carChexi = car.chexi;
                // read car.footerDesc
                carFooterDesc = car.footerDesc;
            }
            // read TextUtils.isEmpty(car.fullPriceDesc)
            carFullPriceDescJavaLangObjectNullBoolean = TextUtils.isEmpty(carFullPriceDesc);
            // read TextUtils.isEmpty(car.loanPlanDesc)
            carLoanPlanDescJavaLangObjectNullBoolean = TextUtils.isEmpty(carLoanPlanDesc);
            // read TextUtils.isEmpty(car.footerDesc)
            carFooterDescJavaLangObjectNullBoolean = TextUtils.isEmpty(carFooterDesc);
            // These bits go only into the local copy of the flags and record which visibility
            // branch applies; the visibility values themselves come from the booleans below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (carFullPriceDescJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (carLoanPlanDescJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (carFooterDescJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Each view is judged on its own text. For example, a null fullPriceDesc gives GONE,
            // while a non-empty loanPlanDesc gives VISIBLE.
            carFullPriceDescJavaLangObjectNull = ((carFullPriceDescJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            carLoanPlanDescJavaLangObjectNull = ((carLoanPlanDescJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            carFooterDescJavaLangObjectNull = ((carFooterDescJavaLangObjectNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // the divider is shown only when there is no footer text
            dividerViewJavaLangObjectNull = ((carFooterDescJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The image and all the texts are rewritten together whenever the car or everything is
        // dirty, not field by field.
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoBindingAdapter.loadImage(this.imageView, carImage);
            LabelBindingAdapter.bindLabels(this.tagFlowLayout, carLabel, 10, 2f);
            // Hands the activity tag to the child binding; the child's views are filled when
            // executeBindingsOn runs below.
            this.activityTagBinding.setActivityTag(carTagActivity);
            this.loanPlanView.setVisibility(carLoanPlanDescJavaLangObjectNull);
            // Both price descriptions go through setHtmlText, while the footer, chexi and title
            // texts use plain setText.
            TextBindingAdapter.setHtmlText(this.loanPlanView, carLoanPlanDesc);
            this.fullPriceView.setVisibility(carFullPriceDescJavaLangObjectNull);
            TextBindingAdapter.setHtmlText(this.fullPriceView, carFullPriceDesc);
            this.footerView.setVisibility(carFooterDescJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.footerView, carFooterDesc);
            this.dividerView.setVisibility(dividerViewJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.chexiView, carChexi);
            TextViewBindingAdapter.setText(this.titleView, carTitle);
        }
        // This call sits outside the dirty check, so the child binding gets a chance to run its
        // pending work on every pass, even when the car is unchanged.
        executeBindingsOn(activityTagBinding);
    }
}
