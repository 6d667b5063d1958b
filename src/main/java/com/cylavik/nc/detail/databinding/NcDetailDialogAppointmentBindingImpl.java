/*
 * Binds the appointment dialog layout: the header and footer texts of an AppointmentInfoModel, a
 * shared click listener, the date text's background color, and which of two panels shows, chosen
 * by the status in the view model's shop holder. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. The included no-wifi layout is a child binding
 * whose invalidation, pending state and execution follow this one's.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.arouterservice.dialog.appointment.AppointmentDialogViewModel;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;

import common.core.widget.LoadingView;

public class NcDetailDialogAppointmentBindingImpl extends NcDetailDialogAppointmentBinding {

    /**
     * Index 6 of the bindings array holds the included no-wifi layout inside root index 0. Indexes
     * 7 to 10 are views found by id, and 1 to 5 are the other views this binding writes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {6},
            new int[] {R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.rv_container, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }
    private final ConstraintLayout constraintRoot;
    private final RelativeLayout relativeRoot;

    public NcDetailDialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, one slot for each index used in the static tables
        // and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcDetailDialogAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields this binding watches: the status
        // ObservableInt (id 0) and the no-wifi child binding (id 1). These match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[7]
            , (NcDetailLayoutNoWifiBinding) bindings[6]
            , (LoadingView) bindings[10]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        // mapBindings locates these views through their tags, and clearing the tags afterward
        // leaves each bound view with no tag.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[5];
        this.relativeRoot.setTag(null);
        this.noticeText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The other bits are 0x1 status, 0x2 no-wifi child, 0x4 appointment info, 0x8
                // click listener, 0x10 status code and 0x20 view model.
                mDirtyFlags = 0x40L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in the included layout also counts as pending, even when this binding's
        // own bits are clear.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAppointmentInfo(AppointmentInfoModel appointmentInfoModel) {
        // Every setter keeps the same order: store the value, mark its bit under the lock, notify
        // observers of the property, then schedule the rebind that runs executeBindings.
        this.mAppointmentInfo = appointmentInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appointmentInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(Integer backgroundColor) {
        // The stored Integer becomes the date text's background color. Null makes executeBindings
        // fall back to the white color resource.
        this.mStatusCode = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AppointmentDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks from observables registered through updateRegistration. Id 0 is
        // the status ObservableInt and id 1 is the no-wifi child binding; any other id returns
        // false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLayoutNoWifi((NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt status, int fieldId) {
        // An ObservableInt reports set() as a whole-object change (BR._all). This marks bit 0x1
        // and returns true, which requests a rebind. Other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoWifi(NcDetailLayoutNoWifiBinding noWifiLayout, int fieldId) {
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
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentInfoModel appointmentInfoModel = this.mAppointmentInfo;
        View.OnClickListener clickListener = this.mClickListener;
        Integer backgroundColor = this.mStatusCode;
        AppointmentDialogViewModel viewModel = this.mViewModel;
        String footerText;
        String centerText;
        String leftText;
        String rightText;

        // Mask 0x44 means the appointment info changed or a full pass is due. A null model, header
        // or footer yields null texts, which clear the matching TextViews.
        if ((dirtyFlags & 0x44L) != 0) {
            AppointmentInfoModel.FooterBean footer;
            AppointmentInfoModel.HeaderBean header;
            if (appointmentInfoModel != null) {
                footer = appointmentInfoModel.footer;
                header = appointmentInfoModel.header;
            } else {
                header = null;
                footer = null;
            }
            footerText = footer != null ? footer.title : null;
            if (header != null) {
                centerText = header.title;
                leftText = header.buttonTitle;
                rightText = header.subTitle;
            } else {
                rightText = null;
                centerText = null;
                leftText = null;
            }
        } else {
            // These values are placeholders only: the matching writes below are skipped under the
            // same mask, so the views keep their current text.
            rightText = null;
            footerText = null;
            centerText = null;
            leftText = null;
        }
        // Mask 0x50 means the status code changed or a full pass is due.
        long backgroundDirty = dirtyFlags & 0x50L;
        boolean backgroundColorIsNull;
        if (backgroundDirty != 0) {
            backgroundColorIsNull = backgroundColor == null;
            if (backgroundDirty != 0) {
                dirtyFlags |= backgroundColorIsNull ? 0x1000L : 0x800L;
            }
        } else {
            backgroundColorIsNull = false;
        }
        // Mask 0x61 covers the status observable, the view model and a full pass. The chain
        // viewModel.shopHolder.statusModel.mStatus may be null at any link, and a break there
        // reads as status 0.
        long statusDirty = dirtyFlags & 0x61L;
        int relativeRootVisibility;
        int noWifiVisibility;
        if (statusDirty != 0) {
            ShopDialogViewHolder viewHolder;
            if (viewModel != null) {
                viewHolder = viewModel.shopHolder;
            } else {
                viewHolder = null;
            }
            StatusObservableModel model;
            if (viewHolder != null) {
                model = viewHolder.statusModel;
            } else {
                model = null;
            }
            ObservableInt status;
            if (model != null) {
                status = model.mStatus;
            } else {
                status = null;
            }
            // Re-registers listener id 0 on the current ObservableInt so that its next set() marks
            // bit 0x1. Passing null drops any earlier registration.
            updateRegistration(0, status);
            int statusValue;
            if (status != null) {
                statusValue = status.get();
            } else {
                statusValue = 0;
            }
            boolean statusIsTwo = statusValue == 2;
            boolean statusIsOne = statusValue == 1;
            if (statusDirty != 0) {
                dirtyFlags |= statusIsTwo ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= statusIsOne ? 0x400L : 0x200L;
            }
            // For example, status 2 shows the no-wifi layout and hides relativeRoot, and status 1
            // does the reverse. A status of 0 or any other value hides both.
            noWifiVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
            relativeRootVisibility = statusIsOne ? View.VISIBLE : View.GONE;
        } else {
            relativeRootVisibility = 0;
            noWifiVisibility = 0;
        }
        long colorDirty = dirtyFlags & 0x50L;
        // white when no background color was set
        int footerBackgroundColor = colorDirty != 0
                ? backgroundColorIsNull ? getColorFromResource(dateText, R.color.white) : backgroundColor.intValue()
                : 0;
        // Both panel visibilities are written together, so exactly one or neither panel is shown
        // after a status pass.
        if ((dirtyFlags & 0x61L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.relativeRoot.setVisibility(relativeRootVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The included layout gets the same listener as the notice and date texts.
            this.noWifiLayout.setClickListener(clickListener);
            this.noticeText.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, leftText);
            TextViewBindingAdapter.setText(this.dateText, footerText);
            TextViewBindingAdapter.setText(this.timeText, centerText);
            TextViewBindingAdapter.setText(this.confirmText, rightText);
        }
        if (colorDirty != 0) {
            // convertColorToDrawable wraps the color in a ColorDrawable, which becomes dateText's
            // background.
            ViewBindingAdapter.setBackground(this.dateText, Converters.convertColorToDrawable(footerBackgroundColor));
        }
        // Runs the child's pending bindings last, after its visibility and listener have been set
        // above.
        executeBindingsOn(noWifiLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
