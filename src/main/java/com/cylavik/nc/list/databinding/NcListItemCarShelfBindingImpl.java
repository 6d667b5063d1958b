/*
 * Implements the shelf row binding: a car fills the image, HTML description, title and guide
 * price. The car's observable collection state switches between showing the description and status
 * texts on one side and the shelf layout on the other. The state is registered in observer slot 0,
 * so toggling it marks only bit 0x1 and rebinds just the visibilities. Setters and that callback
 * OR bits into mDirtyFlags, and executeBindings takes them under the lock and applies each group
 * whose mask matches. Taps on the item layout go to the current click listener.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.generated.callback.OnClickListener;

public class NcListItemCarShelfBindingImpl extends NcListItemCarShelfBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guide price container has an id and no expressions, so it takes slot 7 after the
        // tagged views 0 to 6.
        sViewsWithIds.put(R.id.ll_guide_price, 7);
    }

    private final TextView carNameText;
    private final LinearLayout shelfLayout;
    private final View.OnClickListener mItemClickCallback;

    public NcListItemCarShelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcListItemCarShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for car.collectionState.
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.image.setTag(null);
        this.carNameText = (TextView) bindings[4];
        this.carNameText.setTag(null);
        this.shelfLayout = (LinearLayout) bindings[5];
        this.shelfLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.guidePriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback; it is attached to the item layout on a full rebind.
        mItemClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in masks 0xd, 0xc and 0x8, so every view group is rewritten.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.car == variableId) {
            // Calls this class's setCar(Car); the CarSummary overload in the parent ends up here
            // through setVariable.
            setCar((Car) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 matches no mask below; the callback reads mClickListener on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setCar(Car Car) {
        this.mCar = Car;
        synchronized (this) {
            // Bit 0x4 is in 0xc and 0xd, so a new car rewrites its texts and re-registers its
            // collection state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShelfChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onShelfChanged(ObservableBoolean CarCollectionState, int fieldId) {
        // The observable reports its own value change as BR._all; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean carCollectionStateGet = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        int carCollectionStateViewVISIBLECarCollectionStateViewGONE = 0;
        Car car = mCar;
        int carCollectionStateViewGONECarCollectionStateViewVISIBLE = 0;
        String javaLangStringCarGuidingPrice = null;
        String carImage = null;
        String carTitle = null;
        ObservableBoolean carCollectionState = null;
        String carLeftDesc = null;

        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc leaves out 0x1, so a state toggle alone skips these reads and keeps the texts as
            // they are.
            if ((dirtyFlags & 0xcL) != 0) {

                if (car != null) {
                    javaLangStringCarGuidingPrice = car.guidingPrice;
                    carImage = car.image;
                    carTitle = car.title;
                    carLeftDesc = car.leftDesc;
                }


                // Formats the price into the nc_list_not_shelf_guide_price template, with a null
                // argument when there is no car.
                javaLangStringCarGuidingPrice = guidePriceText.getResources().getString(R.string.nc_list_not_shelf_guide_price, javaLangStringCarGuidingPrice);
            }

                if (car != null) {
                    carCollectionState = car.collectionState;
                }
                // Moves slot 0 to the current car's state, so a later set() on it calls
                // onShelfChanged; a null car gives the slot null.
                updateRegistration(0, carCollectionState);


                // With no car or no state the value stays false, which shows the texts and hides
                // the shelf layout.
                if (carCollectionState != null) {
                    carCollectionStateGet = carCollectionState.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(carCollectionStateGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: a true state gives shelfLayout VISIBLE and both carNameText and
                // statusText GONE; false gives the reverse.
                carCollectionStateViewVISIBLECarCollectionStateViewGONE = ((carCollectionStateGet) ? (View.VISIBLE) : (View.GONE));
                carCollectionStateViewGONECarCollectionStateViewVISIBLE = ((carCollectionStateGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, carImage);
            TextViewBindingAdapter.setHtml(this.carNameText, carLeftDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidePriceText, javaLangStringCarGuidingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, carTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a state toggle (0x1) as well as for a new car or a full rebind.
            this.carNameText.setVisibility(carCollectionStateViewGONECarCollectionStateViewVISIBLE);
            this.shelfLayout.setVisibility(carCollectionStateViewVISIBLECarCollectionStateViewGONE);
            this.statusText.setVisibility(carCollectionStateViewGONECarCollectionStateViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(mItemClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;

        // A null listener makes the tap do nothing.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car.collectionState
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): car
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): car.collectionState.get() false
        flag 5 (0x20L), flag 7 (0x80L): car.collectionState.get() true
    flag mapping end*/
}
