/*
 * Binds a CarSummary and a click listener onto a car card view. Each setter stores its value, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 marks the listener, 0x2 the car and 0x4 a
 * full refresh from invalidateAll. Clicks on the root and on the subtitle go through two
 * ItemClickListener instances that call back into onItemClick.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.view.click.ItemClickListener;

public class ItemCarCardBindingImpl extends ItemCarCardBinding implements ItemClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = null;
        viewIdMap = new SparseIntArray();
        // The view with id ll_guide_price fills slot 8 of the binding array, which the constructor
        // passes on as llContent.
        viewIdMap.put(R2.id.ll_guide_price, 8);
    }
    private final SimpleDraweeView ivTag;
    private final TextView tvFirstLabel;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x4 before the first
     * bind.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener callback2;
    private final TextView tvSecondLabel;
    private final View.OnClickListener callback1;

    public ItemCarCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 9-slot array: tagged views go to fixed indexes
        // and id-only views go to the slots given by viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeBindings, viewIdMap));
    }

    private ItemCarCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // The tags were only needed to locate views during mapping, so they are cleared once each
        // view is held in a field.
        this.ivCover.setTag(null);
        this.tvFirstLabel = (TextView) bindings[4];
        this.tvFirstLabel.setTag(null);
        this.tvSecondLabel = (TextView) bindings[5];
        this.tvSecondLabel.setTag(null);
        this.ivTag = (SimpleDraweeView) bindings[7];
        this.ivTag.setTag(null);
        this.rlRoot.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new ItemClickListener(this, 2);
        callback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone satisfies both masks, 0x6 and 0x4, tested
            // in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, because the callbacks read clickListener
            // when a click arrives. A new listener therefore takes effect without reattaching
            // anything.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCarInfo(CarSummary carInfo) {
        this.carInfo = carInfo;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next bind reloads both images and all texts
            // from the new car.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ListBR.carInfo);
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
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        CarSummary carInfo = this.carInfo;
        java.lang.String propertyImage = null;
        java.lang.String propertyRightDesc = null;
        java.lang.String propertyLeftDesc = null;
        java.lang.String propertyGuidingPrice = null;
        java.lang.String propertyGuidePrice = null;
        java.lang.String propertyTitle = null;
        java.lang.String propertyTag = null;

        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null car, every property stays null and the adapters receive null for
                    // each image and text.
                    if (carInfo != null) {
                        propertyImage = carInfo.image;
                        propertyRightDesc = carInfo.rightDesc;
                        propertyLeftDesc = carInfo.leftDesc;
                        propertyGuidingPrice = carInfo.guidingPrice;
                        propertyTitle = carInfo.title;
                        propertyTag = carInfo.tag;
                    }

                    // The price text is formatted from a string resource with guidingPrice as its
                    // argument, and this happens even when the car is null.
                    propertyGuidePrice = tvPrice.getResources().getString(R2.string.nc_core_car_guide_price, propertyGuidingPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                FrescoBindingAdapter.loadImage(this.ivCover, propertyImage);
                TextBindingAdapter.setHtmlText(this.tvFirstLabel, propertyRightDesc);
                TextBindingAdapter.setHtmlText(this.tvSecondLabel, propertyLeftDesc);
                FrescoBindingAdapter.loadImage(this.ivTag, propertyTag);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, propertyGuidePrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, propertyTitle);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers once;
        // setCarInfo alone never reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlRoot.setOnClickListener(callback1);
            this.tvSubtitle.setOnClickListener(callback2);
        }
    }

    // both callbacks forward the click to the bound listener
    @Override
    public final void onItemClick(int callbackId, View v) {
        boolean clickListenerNotNull0;

        View.OnClickListener clickListener = null;

        // An id other than 1 or 2 does nothing, and a null listener swallows the click.
        switch (callbackId) {
            case 1: {
                clickListener = this.clickListener;
                clickListenerNotNull0 = (clickListener) != (null);

                if (clickListenerNotNull0) {

                    clickListener.onClick(v);
                }
                break;
            }
            case 2: {
                clickListener = this.clickListener;
                clickListenerNotNull0 = (clickListener) != (null);

                if (clickListenerNotNull0) {

                    clickListener.onClick(v);
                }
                break;
            }
        }
    }
}
