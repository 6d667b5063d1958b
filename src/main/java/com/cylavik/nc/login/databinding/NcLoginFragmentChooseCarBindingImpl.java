/*
 * Binds the choose-car screen's views to five variables and one observed status value. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. A change to
 * holder.statusModel.mStatus arrives through onFieldChange and sets bit 0x1. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose inputs changed: model
 * fills the texts, banner image and bottom-text visibility, selected shows the name field,
 * holder's status shows mboundView7, and clickListener goes to both bottom buttons. Bit 0x40, set
 * by invalidateAll, makes every view update.
 */
package com.cylavik.nc.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.choosecar.pojo.ChooseCarHolder;

import common.core.widget.LoadingView;

public class NcLoginFragmentChooseCarBindingImpl extends NcLoginFragmentChooseCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 12 of the 13-slot array that mapBindings fills are found by these ids. The
        // constructor reads slots 0 to 7 as the views that take binding values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_bar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_options, 10);
        sViewsWithIds.put(R.id.rv_options, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These views have binding values but no public field: mboundView0 is the root, mboundView2
     * shows the phone title, mboundView6 the bottom text, and mboundView7 follows the holder
     * status.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;

    public NcLoginFragmentChooseCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcLoginFragmentChooseCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is holder.statusModel.mStatus, which is
        // registered inside executeBindings.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LoadingView) bindings[12]
            , (RecyclerView) bindings[11]
            , (ScrollView) bindings[9]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped, and invalidateAll then schedules a full
        // first pass, so every view gets its initial value.
        this.etName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.ssdvGoodsImg.setTag(null);
        this.tvDoneBottom.setTag(null);
        this.tvNextBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs 0x40, which drops any pending single bits. Nothing is lost,
     * because 0x40 is part of every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including one that a setter added after the last
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. selected is unboxed, so passing null
        // for it throws NullPointerException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ChooseCarModel) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((ChooseCarHolder) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. executeBindings reads the stored field, so the
     * field has to be written before the rebind runs.
     */
    @Override
    public void setModel(@Nullable ChooseCarModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable ChooseCarHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ObservableInt observableInt, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits and causes another pass instead of being lost. The variables below are
        // copied once, so the whole pass works from one snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCarModel model = mModel;
        boolean selected = mSelected;
        View.OnClickListener clickListener = mClickListener;
        ChooseCarHolder holder = mHolder;
        String title = mTitle;
        String modelBottomText = null;
        String modelPhoneTitle = null;
        String modelBannerImgUrl = null;
        int modelBottomTextGoneVisible = 0;
        int selectedVisibleGone = 0;
        int holderStatusGoneVisible = 0;

        // This runs on a model change (0x2) or a full refresh (0x40). A null model leaves all
        // three strings null, and TextUtils.isEmpty treats null like "". So bottomText null or ""
        // gives GONE, while "Next" gives VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
            if (model != null) {
                // read model.bottomText
                modelBottomText = model.bottomText;
                // read model.bannerImg
                modelBannerImgUrl = model.bannerImg;
                // read model.phoneTitle
                modelPhoneTitle = model.phoneTitle;
            }

            // read TextUtils.isEmpty(model.bottomText)
            boolean modelBottomTextEmpty = TextUtils.isEmpty(modelBottomText);
            if(modelBottomTextEmpty) {
                    // Bits 0x80 and above only record which branch was taken. No later test in
                    // this method reads them.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read TextUtils.isEmpty(model.bottomText) ? View.GONE : View.VISIBLE
            modelBottomTextGoneVisible = ((modelBottomTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // etName and mboundView2 show only while selected is true. false hides them with GONE, so
        // they take no space.
        if ((dirtyFlags & 0x44L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // read (selected) ? View.VISIBLE : View.GONE
            selectedVisibleGone = ((selected) ? (View.VISIBLE) : (View.GONE));
        }

        // This runs when the status value, the holder or everything changed. Each link of
        // holder.statusModel.mStatus may be null. A missing link leaves the ObservableInt null,
        // and the status then reads as 0.
        if ((dirtyFlags & 0x51L) != 0) {
            StatusObservableModel holderStatusModel = null;
            ObservableInt holderStatusModelMStatus = null;
            int holderStatusModelMStatusInt0 = 0;
            if (holder != null) {
                // read holder.statusModel
                holderStatusModel = holder.statusModel;
            }

            if (holderStatusModel != null) {
                // read holder.statusModel.mStatus
                holderStatusModelMStatus = holderStatusModel.mStatus;
            }
            // Registering during the pass keeps slot 0 on whatever ObservableInt the current
            // holder points to. With null, the listener on the previous one is removed.
            updateRegistration(0, holderStatusModelMStatus);

            if (holderStatusModelMStatus != null) {
                // read holder.statusModel.mStatus.get()
                holderStatusModelMStatusInt0 = holderStatusModelMStatus.get();
            }

            // read holder.statusModel.mStatus.get() == 1
            boolean holderStatusEqual1 = (holderStatusModelMStatusInt0) == (1);
            if(holderStatusEqual1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read (holder.statusModel.mStatus.get() == 1) ? View.VISIBLE : View.GONE
            holderStatusGoneVisible = ((holderStatusEqual1) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.etName.setVisibility(selectedVisibleGone);
            this.mboundView2.setVisibility(selectedVisibleGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title is written into etName on a title change or a full refresh, whether or not
            // etName is currently visible.
            TextViewBindingAdapter.setText(this.etName, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelPhoneTitle);
            TextViewBindingAdapter.setText(this.mboundView6, modelBottomText);
            this.mboundView6.setVisibility(modelBottomTextGoneVisible);
            // The banner URL is null whenever the model is null, and it is passed as-is to the
            // shared image adapter.
            SimpleDraweeViewBindingAdapter.setImageUri(this.ssdvGoodsImg, modelBannerImgUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView7.setVisibility(holderStatusGoneVisible);
        }
        // Both bottom buttons share one listener, which can tell them apart by the View it
        // receives.
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvDoneBottom.setOnClickListener(clickListener);
            this.tvNextBottom.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This call depends on no variable, so it runs only on a full refresh such as the
            // first bind. The color resource is resolved against tvDoneBottom.
            ViewBindingAdapter.applyUiStyleValues(this.tvDoneBottom, getColorFromResource(tvDoneBottom, R.color.nc_core_color_fff5f5f5), 0, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
