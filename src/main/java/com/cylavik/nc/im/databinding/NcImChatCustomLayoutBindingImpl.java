/*
 * Holds the concrete binding for the car-card chat layout. The constructor maps the inflated views
 * into a ten-slot array, wires two click callbacks and marks everything dirty. Setters store a
 * variable, set its dirty bit and request a rebind, and executeBindings later reads and clears the
 * bits under the object lock and updates only the views whose inputs changed. Clicks on the action
 * text or the action layout come back through onViewClick and are forwarded to the current click
 * listener.
 */
package com.cylavik.nc.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.BR;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.generated.callback.OnClickListener;

public class NcImChatCustomLayoutBindingImpl extends NcImChatCustomLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are given slots 7 to 9, after the six
        // slots used by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_car_info, 7);
        sViewsWithIds.put(R.id.layout_real_content, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NcImChatCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 10 slots, indexed as the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcImChatCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so changes inside a
        // CarInfo object are shown only after setCarInfo is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that were used to locate the views during mapping are cleared so they do not linger
        // on the views.
        this.actionTextView.setTag(null);
        this.actionLayout.setTag(null);
        this.carImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downPriceView.setTag(null);
        this.priceView.setTag(null);
        this.carTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Marks the initial pass so that the first executeBindings attaches the listeners and
        // fills the car views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial-pass bit. It matches both the listener mask 0x4 and the
                // car-info mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, for example between a setter call and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.carInfo == variableId) {
            setCarInfo((com.cylavik.nc.im.model.CarCardModel.CarInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind. Several setter calls before the next frame are merged
     * into one executeBindings pass.
     */
    public void setCarInfo(@Nullable com.cylavik.nc.im.model.CarCardModel.CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared while the lock is held, so a setter that runs during
        // this pass sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.im.model.CarCardModel.CarInfo carInfo = mCarInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String carInfoCarPrice = null;
        java.lang.String carInfoDownPrice = null;
        java.lang.String carInfoCarPicture = null;
        java.lang.String carInfoCarTitle = null;

        // Runs when car info changed (0x1) or on the initial pass (0x4). A null carInfo leaves all
        // four strings null, which clears the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (carInfo != null) {
                    // read carInfo.carPrice
                    carInfoCarPrice = carInfo.carPrice;
                    // read carInfo.downPrice
                    carInfoDownPrice = carInfo.downPrice;
                    // read carInfo.carPicture
                    carInfoCarPicture = carInfo.carPicture;
                    // read carInfo.carTitle
                    carInfoCarTitle = carInfo.carTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial pass. The callbacks themselves never change, only the
            // listener they forward to.
            this.actionTextView.setOnClickListener(mCallback2);
            this.actionLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setCarInfo alone gives flags 0x1, so this block runs and the listener block
            // above is skipped.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImageView, carInfoCarPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downPriceView, carInfoDownPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, carInfoCarPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitleView, carInfoCarTitle);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // both click sources forward to the bound click listener
        if (sourceId == 1 || sourceId == 2) {
            // Reads the listener at click time. When it is null the click is dropped.
            android.view.View.OnClickListener clickListener = mClickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = false;



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                clickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
