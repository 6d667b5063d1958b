/*
 * Binds a banner row's views to a BannerNormalModel (image and three texts), a BannerNormalHolder
 * (four observable colours) and a click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. A change to a watched colour arrives through onFieldChange
 * and sets one of the low four bits. executeBindings takes and clears the flags under the lock,
 * then re-reads and writes only the views whose bits are set. A click on the container goes
 * through clickCallback into _internalCallbackOnClick, which passes it to whatever listener is
 * current at that moment.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

/**
 * Implementing the callback's Listener interface lets the single clickCallback instance call back
 * into _internalCallbackOnClick.
 */
public class NcDetailFragmentBannerNormalBindingImpl extends NcDetailFragmentBannerNormalBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * found only by id, so mapBindings finds all six views by their binding positions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * bottomLine is held only here, not in the base class, and is used only to show the charging
     * line colour.
     */
    @NonNull
    private final android.view.View bottomLine;
    /**
     * Created once in the constructor and attached to the container on a full refresh; because the
     * instance never changes, attaching it once is enough.
     */
    private final android.view.View.OnClickListener clickCallback;

    public NcDetailFragmentBannerNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: index 0 is the root container, 1 the banner image, 2 to 4
        // the three text views and 5 bottomLine, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentBannerNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observable fields this binding watches; ids 0 to 3 match
        // the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views have their tags reset to null, and setRootTag then stores this binding
        // on the root view.
        this.container.setTag(null);
        this.bannerImage.setTag(null);
        this.bottomLine = (android.view.View) bindings[5];
        this.bottomLine.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The id 1 is handed back as sourceId, but there is only one callback, so
        // _internalCallbackOnClick ignores it.
        clickCallback = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        // Ending the constructor with invalidateAll makes the first pass write every view even if
        // no variable is set yet; with a null model and holder, the texts become null and the
        // colours 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and appears in every mask tested in executeBindings
                // (0x90, 0xcf, 0xc1, 0xc2, 0xc4, 0xc8 and 0x80), so setting it alone rewrites
                // every view, and plain assignment loses nothing.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.detail.network.model.BannerNormalModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.cylavik.nc.detail.modules.bannernormal.pojo.BannerNormalHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.detail.network.model.BannerNormalModel Model) {
        // Bit layout: 0x1 to 0x8 are the four holder colours, 0x10 the model, 0x20 the click
        // listener, 0x40 the holder and 0x80 a full refresh. The field is written before the bit
        // is set, so a pass started by the bit sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No binding step tests 0x20; the listener is read at click time in
        // _internalCallbackOnClick, so a new listener takes effect without a rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.cylavik.nc.detail.modules.bannernormal.pojo.BannerNormalHolder Holder) {
        // The holder bit 0x40 is part of every colour mask, so replacing the holder re-reads all
        // four colours and moves the registrations to the new holder's observables.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 chargingTitleColor, 1
        // chargingLineColor, 2 titleColor and 3 subTitleColor, each setting bit 1 shifted left by
        // its id. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderChargingTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHolderChargingLineColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHolderTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHolderSubTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderChargingTitleColor(androidx.databinding.ObservableInt HolderChargingTitleColor, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; any other field id
        // leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderChargingLineColor(androidx.databinding.ObservableInt HolderChargingLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitleColor(androidx.databinding.ObservableInt HolderTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderSubTitleColor(androidx.databinding.ObservableInt HolderSubTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int holderChargingTitleColorGet = 0;
        com.cylavik.nc.detail.network.model.BannerNormalModel model = mModel;
        java.lang.String modelChargingTitle = null;
        java.lang.String modelBgImage = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        int holderChargingLineColorGet = 0;
        int holderTitleColorGet = 0;
        java.lang.String modelSubTitle = null;
        com.cylavik.nc.detail.modules.bannernormal.pojo.BannerNormalHolder holder = mHolder;
        androidx.databinding.ObservableInt holderChargingTitleColor = null;
        int holderSubTitleColorGet = 0;
        androidx.databinding.ObservableInt holderChargingLineColor = null;
        androidx.databinding.ObservableInt holderTitleColor = null;
        androidx.databinding.ObservableInt holderSubTitleColor = null;

        // 0x90 is the model bit 0x10 or the full bit 0x80. If the model is null, all four strings
        // stay null and the text and image views are cleared.
        if ((dirtyFlags & 0x90L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.chargingTitle
                    modelChargingTitle = model.getChargingTitle();
                    // read model.bgImage
                    modelBgImage = model.getBgImage();
                    // read model.subTitle
                    modelSubTitle = model.getSubTitle();
                }
        }
        // 0xcf is the union of the four colour masks, so this whole block is skipped when only the
        // model or the listener changed.
        if ((dirtyFlags & 0xcfL) != 0) {

            // 0xc1 covers the colour bit 0x1, the holder bit 0x40 and the full bit 0x80. For
            // example, setHolder sets 0x40, and 0x40 & 0xc1 is non-zero, so the colour is read
            // again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (holder != null) {
                        // read holder.chargingTitleColor
                        holderChargingTitleColor = holder.chargingTitleColor;
                    }
                    // updateRegistration points watcher id 0 at the current observable, or drops
                    // it when that is null, so an old holder's colour no longer marks this binding
                    // dirty.
                    updateRegistration(0, holderChargingTitleColor);

                    // If the holder or its observable is null, the colour stays 0, which is fully
                    // transparent.
                    if (holderChargingTitleColor != null) {
                        // read holder.chargingTitleColor.get()
                        holderChargingTitleColorGet = holderChargingTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (holder != null) {
                        // read holder.chargingLineColor
                        holderChargingLineColor = holder.chargingLineColor;
                    }
                    updateRegistration(1, holderChargingLineColor);

                    if (holderChargingLineColor != null) {
                        // read holder.chargingLineColor.get()
                        holderChargingLineColorGet = holderChargingLineColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (holder != null) {
                        // read holder.titleColor
                        holderTitleColor = holder.titleColor;
                    }
                    updateRegistration(2, holderTitleColor);

                    if (holderTitleColor != null) {
                        // read holder.titleColor.get()
                        holderTitleColorGet = holderTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (holder != null) {
                        // read holder.subTitleColor
                        holderSubTitleColor = holder.subTitleColor;
                    }
                    updateRegistration(3, holderSubTitleColor);

                    if (holderSubTitleColor != null) {
                        // read holder.subTitleColor.get()
                        holderSubTitleColorGet = holderSubTitleColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // titleText shows the model's chargingTitle and priceText shows its title; the image
            // URI goes to bannerImage through SimpleDraweeViewBindingAdapter.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.bannerImage, modelBgImage, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelChargingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The colour int is turned into a drawable and set as bottomLine's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLine, androidx.databinding.adapters.Converters.convertColorToDrawable(holderChargingLineColorGet));
        }
        // Each text-colour write uses the same mask as the read above it. If only 0x2 is set, then
        // 0x2 & 0xc1 is 0, so titleText keeps its colour instead of getting the default 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.titleText.setTextColor(holderChargingTitleColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.subTitleText.setTextColor(holderSubTitleColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.priceText.setTextColor(holderTitleColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean clickListenerNotNull = false;



        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {




            clickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
