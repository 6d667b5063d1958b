/*
 * Shows an UnpurchasedCarModel as an image, a title and a subtitle, and routes clicks on
 * actionText to whatever click listener is set at that moment. The setters set dirty bits and
 * request a rebind. executeBindings snapshots and clears the bits, refreshes the model views when
 * the model bit or the full bit is set, and attaches the fixed click wrapper only on a full
 * rebind. Clicks are resolved inside onItemClick, so swapping the listener needs no view update.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;

public class NcMineFragmentLoanQualificationBindingImpl extends NcMineFragmentLoanQualificationBinding implements com.cylavik.nc.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Six slots: 0 the root, 1 the image, 2 the title, 3 the subtitle, 4 actionText, and 5 the
        // included bottom line; the constructor's casts rely on this order. viewIds is null
        // because no view is found by id alone.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, 
            new String[] {"nc_mine_merge_module_bottom_line"},
            new int[] {5},
            new int[] {R.layout.nc_mine_merge_module_bottom_line});
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding bottomLineBinding;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subTitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    public NcMineFragmentLoanQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private NcMineFragmentLoanQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange has no
        // cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding) bindings[5];
        setContainedBinding(this.bottomLineBinding);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new com.cylavik.nc.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 marks the car model and 0x2 the click listener.
                mDirtyFlags = 0x4L;
        }
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.c maps to the car model and BR.d to the click listener; any other id returns false.
        if (BR.c == variableId) {
            setCarModel((com.cylavik.nc.mine.network.model.UnpurchasedCarModel) variable);
        }
        else if (BR.d == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarModel(@Nullable com.cylavik.nc.mine.network.model.UnpurchasedCarModel CarModel) {
        this.mCarModel = CarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a new listener changes no view. It takes effect on
            // the next click, because onItemClick reads mClickListener at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String carModelVoDataSubTitle = null;
        int imageViewVisibilityInt = 0;
        int titleViewVisibilityInt = 0;
        java.lang.String carModelVoDataTitle = null;
        com.cylavik.nc.mine.network.model.UnpurchasedCarModel.VoData carModelVoData = null;
        java.lang.String carModelVoDataImg = null;
        com.cylavik.nc.mine.network.model.UnpurchasedCarModel carModel = mCarModel;
        boolean carModelVoDataImgEmpty = false;

        // Mask 0x5 is the model bit 0x1 plus the full bit 0x4. A null model or null voData leaves
        // the title, subtitle and img all null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (carModel != null) {
                    // read carModel.voData
                    carModelVoData = carModel.voData;
                }


                // read carModel.voData.subTitle
                carModelVoDataSubTitle = (carModelVoData != null) ? carModelVoData.subTitle : null;
                // read carModel.voData.title
                carModelVoDataTitle = (carModelVoData != null) ? carModelVoData.title : null;
                // read carModel.voData.img
                carModelVoDataImg = (carModelVoData != null) ? carModelVoData.img : null;


                // read TextUtils.isEmpty(carModel.voData.img)
                carModelVoDataImgEmpty = android.text.TextUtils.isEmpty(carModelVoDataImg);
            if((dirtyFlags & 0x5L) != 0) {
                if(carModelVoDataImgEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read carModelVoDataImgEmpty ? View.GONE : View.VISIBLE
                imageViewVisibilityInt = (carModelVoDataImgEmpty) ? View.GONE : View.VISIBLE;
                // read carModelVoDataImgEmpty ? View.VISIBLE : View.GONE
                titleViewVisibilityInt = (carModelVoDataImgEmpty) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setVisibility(imageViewVisibilityInt);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, carModelVoDataImg);
            this.titleView.setVisibility(titleViewVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, carModelVoDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, carModelVoDataSubTitle);
        }
        // Only a full rebind attaches the wrapper; it never changes, so later passes do not need
        // to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(actionClickListener);
        }
        executeBindingsOn(bottomLineBinding);
    }
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // The listener is read once, so the null check and the call use the same object. The
        // position is ignored and only the clicked view is passed on; with no listener set, a
        // click does nothing.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(clickedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
