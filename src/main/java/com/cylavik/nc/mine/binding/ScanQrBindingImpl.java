/*
 * Shows the flashlight state by choosing the icon drawable and label text from the view model's
 * torch ObservableBoolean. It sends icon clicks to whichever click listener is set at the moment
 * of the click. Setters and the observable callback set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, and updates the icon and text only when the
 * torch, view-model or full-invalidation bits are present.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;
import com.cylavik.nc.mine.scanqr.viewmodel.ScanQRViewModel;

public class ScanQrBindingImpl extends ScanQrBinding implements CallbackClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six slots: 0 is the root, 1 the icon and 2 the label found through layout tags, and 3 to 5
     * the ZXingView, hint text and title layout found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.zxingview, 3);
        sViewsWithIds.put(R2.id.tv_scan_qr_init, 4);
        sViewsWithIds.put(R2.id.fl_home_title_layout, 5);
    }
    private final View.OnClickListener mCallback;
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 torch value changed, 0x2 click listener set, 0x4 view model set, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ScanQrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the torch ObservableBoolean registered during
        // executeBindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ZXingView) bindings[3]
        );
        this.flashlightIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flashlightText.setTag(null);
        setRootTag(root);
        // Built with this binding as its Callback and source id 1; the icon receives it in the
        // first binding pass.
        mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, because the listener is read at
            // click time rather than copied onto a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }


    @Override
    public void setViewModel(ScanQRViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlashlightChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFlashlightChanged(ObservableBoolean ViewModelFlashlightOn, int fieldId) {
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
        Drawable viewModelFlashlightGetFlashlightOnBooleanDrawableViewModelFlashlightFlashlightD = null;
        boolean viewModelFlashlightOnGet = false;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelFlashlightFlashlightText = null;
        ObservableBoolean viewModelFlashlightOn = null;
        ScanQRViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8; for example a torch toggle sets 0x1, and 0x1 & 0xd is non-zero,
        // so the icon and label are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelFlashlightOn = viewModel.getTorchEnabled();
                }
            // Registers the current torch observable as local field 0 so later toggles reach
            // onFlashlightChanged; it is null when there is no view model.
            updateRegistration(0, viewModelFlashlightOn);


            if (viewModelFlashlightOn != null) {
                viewModelFlashlightOnGet = viewModelFlashlightOn.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelFlashlightOnGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // With the torch on, the label offers to close the flashlight and the icon uses
                // the selected drawable; torch off, or a missing observable, gives the open label
                // and the default drawable.
                viewModelFlashlightFlashlightText = ((viewModelFlashlightOnGet) ? (flashlightText.getResources().getString(R2.string.nc_mine_close_flashlight)) : (flashlightText.getResources().getString(R2.string.nc_mine_open_flashlight)));
                viewModelFlashlightGetFlashlightOnBooleanDrawableViewModelFlashlightFlashlightD = ((viewModelFlashlightOnGet) ? (getDrawableFromResource(flashlightIcon, R2.drawable.nc_mine_flashlight_selected)) : (getDrawableFromResource(flashlightIcon, R2.drawable.nc_mine_flashlight_default)));
        }
        // Only full invalidation sets 0x8, so the click listener is attached when the binding is
        // created or invalidated, not on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flashlightIcon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashlightIcon, viewModelFlashlightGetFlashlightOnBooleanDrawableViewModelFlashlightFlashlightD);
            TextViewBindingAdapter.setText(this.flashlightText, viewModelFlashlightFlashlightText);
        }
    }

    @Override
    public final void _internalCallbackOnItemClicked(int sourceId , View callbackArg_0) {
        // localize the listener for thread safety
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // sourceId is ignored because the icon is the only view given this callback; with a null
        // listener the click does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

}
