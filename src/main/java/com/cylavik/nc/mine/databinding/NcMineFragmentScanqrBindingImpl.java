/*
 * Binds the QR-scan layout to a ScanQRViewModel's torchEnabled flag and routes flashlight taps to
 * the click handler. The dirty bits are 0x1 for torchEnabled, 0x2 for the click handler, 0x4 for
 * the view model and 0x8 for a full invalidation. executeBindings switches the flashlight icon
 * between its selected and default drawables and the label between the close and open strings. One
 * click listener is created in the constructor and attached only on a full invalidation; it
 * forwards through onItemClick to whatever handler is current at tap time.
 */
package com.cylavik.nc.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.generated.callback.OnClickListener;
import com.cylavik.nc.mine.scanqr.viewmodel.ScanQRViewModel;

public class NcMineFragmentScanqrBindingImpl extends NcMineFragmentScanqrBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views found by id; slot 0 is the root, and slots 1 and 2 are the
        // flashlight image and text, which carry expressions.
        sViewsWithIds.put(R.id.zxingview, 3);
        sViewsWithIds.put(R.id.tv_scan_qr_init, 4);
        sViewsWithIds.put(R.id.fl_home_title_layout, 5);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener flashlightClickListener;

    public NcMineFragmentScanqrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcMineFragmentScanqrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: torchEnabled in slot 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ZXingView) bindings[3]
        );
        this.flashlightImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashlightText.setTag(null);
        setRootTag(root);
        // The id 1 comes back as the position argument of onItemClick. The listener is created
        // before invalidateAll, so it exists when the first pass attaches it.
        flashlightClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the 0xd mask and is also tested on its own to attach the click listener.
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
        // The layout's clickListener variable is stored in the clickHandler property.
        if (BR.clickListener == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ScanQRViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 feeds no view update, because onItemClick reads the current handler when a
            // tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ScanQRViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in the 0xd mask, so a new view model rereads torchEnabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTorchEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification from the ObservableBoolean marks the torch state dirty.
     */
    private boolean onChangeViewModelTorchEnabled(ObservableBoolean ViewModelTorchEnabled, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        boolean viewModelTorchEnabledGet = false;
        String viewModelTorchEnabledFlashlightTextGetResourcesGetStringViewModelTorchEnabledNcMineCloseFlashlightNcMineOpenFlashlight = null;
        Drawable viewModelTorchEnabledBoolean0DrawableNcMineFlashlightSelectedDrawableNcMineFlashlightDefault = null;
        ScanQRViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelTorchEnabled = null;

        // 0xd covers torchEnabled, the view model and full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.torchEnabled
                viewModelTorchEnabled = viewModel.getTorchEnabled();
            }
            // Re-points observer slot 0 at the current torchEnabled, or drops it when the value is
            // null, so the old view model's flag no longer triggers rebinds.
            updateRegistration(0, viewModelTorchEnabled);


            // With no view model or flag, the torch counts as off, which gives the open-flashlight
            // text and the default icon.
            if (viewModelTorchEnabled != null) {
                // read viewModel.torchEnabled.get()
                viewModelTorchEnabledGet = viewModelTorchEnabled.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelTorchEnabledGet) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }


            // read viewModel.torchEnabled.get() ? R.string.nc_mine_close_flashlight : R.string.nc_mine_open_flashlight
            viewModelTorchEnabledFlashlightTextGetResourcesGetStringViewModelTorchEnabledNcMineCloseFlashlightNcMineOpenFlashlight = flashlightText.getResources().getString((viewModelTorchEnabledGet) ? (R.string.nc_mine_close_flashlight) : (R.string.nc_mine_open_flashlight));

            // read viewModel.torchEnabled.get() ? R.drawable.nc_mine_flashlight_selected : R.drawable.nc_mine_flashlight_default
            viewModelTorchEnabledBoolean0DrawableNcMineFlashlightSelectedDrawableNcMineFlashlightDefault = ((viewModelTorchEnabledGet) ? (getDrawableFromResource(flashlightImage, R.drawable.nc_mine_flashlight_selected)) : (getDrawableFromResource(flashlightImage, R.drawable.nc_mine_flashlight_default)));
        }
        // The listener object never changes, so it is attached only when everything is
        // invalidated, as in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.flashlightImage.setOnClickListener(flashlightClickListener);
        }
        // The drawable and the string were both resolved above from the same flag, so the icon and
        // the label always agree.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashlightImage, viewModelTorchEnabledBoolean0DrawableNcMineFlashlightSelectedDrawableNcMineFlashlightDefault);
            TextViewBindingAdapter.setText(this.flashlightText, viewModelTorchEnabledFlashlightTextGetResourcesGetStringViewModelTorchEnabledNcMineCloseFlashlightNcMineOpenFlashlight);
        }
    }

    /**
     * position is the id given when the listener was created. A tap made while no handler is set
     * does nothing.
     */
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        View.OnClickListener clickHandler = this.clickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
    }
}
