/*
 * Implements the direct-consult row binding: setting a car fills the row's image, badge, HTML
 * texts, title and formatted guide price. Two click callbacks forward taps on the row and on the
 * call text to the current listener. Setters OR bits into mDirtyFlags and request a rebind, and
 * executeBindings takes the bits under the lock and writes the car's views when the car bit or the
 * full-rebind bit is set. Nothing inside the car is observed, so a change to the same Car object
 * shows only after setCar or invalidateAll.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.generated.callback.OnClickListener;

public class NcListItemCarDirectConsultBindingImpl extends NcListItemCarDirectConsultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guide price container has an id but no expressions, so it takes slot 8 after the
        // tagged views 0 to 7.
        sViewsWithIds.put(R.id.ll_guide_price, 8);
    }

    private final TextView carNameText;
    private final TextView carTagText;
    private final SimpleDraweeView badgeImage;
    private final View.OnClickListener mConsultClickCallback;
    private final View.OnClickListener mCallClickCallback;

    public NcListItemCarDirectConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NcListItemCarDirectConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.image.setTag(null);
        this.carNameText = (TextView) bindings[4];
        this.carNameText.setTag(null);
        this.carTagText = (TextView) bindings[5];
        this.carTagText.setTag(null);
        this.badgeImage = (SimpleDraweeView) bindings[7];
        this.badgeImage.setTag(null);
        this.consultLayout.setTag(null);
        this.guidePriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.callText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell onItemClick which view was tapped; both callbacks are created
        // once and attached on the first rebind.
        mConsultClickCallback = new OnClickListener(this, 1);
        mCallClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is needed: it is in mask 0x6 and in the listener-wiring test, so a full
            // rebind follows.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.car == variableId) {
            setCar((Car) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 matches no test in executeBindings; the callbacks read mClickListener at
            // click time, so a new listener takes effect without rewiring any views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCar(Car Car) {
        this.mCar = Car;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.car);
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
            mDirtyFlags = 0;
        }
        String javaLangStringCarGuidingPrice = null;
        View.OnClickListener clickListener = mClickListener;
        Car car = mCar;
        String carLoanLeftDesc = null;
        String carLoanRightDesc = null;
        String carImage = null;
        String carTitle = null;
        String carTag = null;

        // Mask 0x6 covers setCar (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (car != null) {
                    carLoanLeftDesc = car.loanLeftDesc;
                    javaLangStringCarGuidingPrice = car.guidingPrice;
                    carLoanRightDesc = car.loanRightDesc;
                    carImage = car.image;
                    carTitle = car.title;
                    carTag = car.tag;
                }


                // Formats the price into the guide-price template; this also runs for a null car,
                // with a null argument.
                javaLangStringCarGuidingPrice = guidePriceText.getResources().getString(R.string.nc_core_car_guide_price, javaLangStringCarGuidingPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, carImage);
            // The name text takes loanRightDesc and the tag text takes loanLeftDesc, both rendered
            // as HTML through the core adapter; the badge image loads car.tag as its URI.
            TextViewBindingAdapter.setHtml(this.carNameText, carLoanRightDesc);
            TextViewBindingAdapter.setHtml(this.carTagText, carLoanLeftDesc);
            SimpleDraweeViewBindingAdapter.setImageUri(this.badgeImage, carTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidePriceText, javaLangStringCarGuidingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, carTitle);
        }
        // Listeners are set only on a full rebind; they do not need setting again on each car
        // change, because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.consultLayout.setOnClickListener(mConsultClickCallback);
            this.callText.setOnClickListener(mCallClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;

        // Both sources forward to the same listener along with the tapped view, so the listener
        // must tell the row and the call text apart by that view. A null listener makes the tap do
        // nothing.
        switch(sourceId) {
            case 1: {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): car
        flag 2 (0x4L): null
    flag mapping end*/
}
