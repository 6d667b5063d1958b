/*
 * Binds a vertical footer that shows either a title line or an included footer layout, plus a
 * divider that trades places with a footer container according to a loading flag. Setters for the
 * model, click handler and view model store the value, set a dirty bit and request a rebind.
 * Changes inside the observed title and loading fields arrive through onFieldChange and set their
 * own bits. executeBindings then takes and clears those bits, updates only the views whose inputs
 * changed, passes the model and click handler on to the included binding and runs its bindings in
 * the same pass.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

public class CollectUserCarBinding extends com.cylavik.nc.list.databinding.ListFooterBinding {
    /**
     * Five binding slots: the frame at bindings[1] hosts the included footer layout, and that
     * layout's binding lands in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1
            , new String[] {"nc_list_layout_collect_user_car_footer"}
            , new int[] {4}
            , new int[] {R.layout.nc_list_layout_collect_user_car_footer});
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 title field changed, 0x2 loading field changed, 0x4 model set, 0x8 click
     * handler set, 0x10 view model set and 0x20 everything. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final BrandHeaderBinding includedFooter;
    private final TextView titleView;
    private final View divider;

    public CollectUserCarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectUserCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.includedFooter = (com.cylavik.nc.list.binding.BrandHeaderBinding) bindings[4];
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.includedFooter);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.footerContainer.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own matches every mask tested in
                // executeBindings, so all views refresh.
                mDirtyFlags = 0x20L;
        }
        // The included footer keeps its own dirty state, so it has to be invalidated separately.
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included footer counts as well, since executeBindings runs that
        // binding through executeBindingsOn.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ObservableState Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs outside observers of this binding, and requestRebind
        // schedules executeBindings, which reads bit 0x4 to refresh the title visibility and to
        // pass the model down to the footer.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of mask 0x32, so a new view model causes its loading field to be read
            // again and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for model.title and 1 for
        // viewModel.loading, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<String> ModelTitle, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty, and any other property
        // id returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Follows the same rule as the title handler but sets 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called while binding is in
            // progress sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.ObservableState model = this.model;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.cylavik.nc.list.list.viewmodel.ListViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        int modelTitleIsEmptyViewModelTitleVISIBLEGONE = 0;
        int modelTitleIsEmptyViewModelTitleGONEVISIBLE = 0;
        int viewModelLoadingFalseGONEVISIBLE = 0;
        int viewModelLoadingTrueGONEVISIBLE = 0;
        // Mask 0x25 matches when everything is invalidated, when the model is replaced or when its
        // title changed.
        if ((dirtyFlags & 0x25L) != 0) {
            ObservableField<String> modelTitle = null;
            if (model != null) {
                // read model.title
                modelTitle = model.title;
            }
            // Moves the slot 0 listener to the current title field, so a replaced model's old
            // field no longer triggers this binding.
            updateRegistration(0, modelTitle);
            // Example: a null model, a null title field and an empty string all count as empty,
            // which shows titleView and hides the footer, while a title such as "abc" hides
            // titleView and shows the footer.
            boolean modelTitleIsEmpty = TextUtils.isEmpty(modelTitle != null ? modelTitle.get() : null);
            if ((dirtyFlags & 0x25L) != 0) {
                dirtyFlags |= modelTitleIsEmpty ? 0x200L | 0x2000L : 0x100L | 0x1000L;
            }
            modelTitleIsEmptyViewModelTitleVISIBLEGONE = modelTitleIsEmpty ? View.VISIBLE : View.GONE;
            modelTitleIsEmptyViewModelTitleGONEVISIBLE = modelTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0x32 matches on invalidate-all, on a new view model or when the loading field
        // changed.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(1, viewModelLoading);
            // A missing view model or a missing loading field reads as false.
            boolean viewModelLoadingGet = false;
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= viewModelLoadingGet ? 0x80L | 0x800L : 0x40L | 0x400L;
            }
            // With loading true the divider is GONE and footerContainer keeps 0, which is
            // View.VISIBLE. With loading false the divider is VISIBLE and footerContainer is GONE.
            viewModelLoadingTrueGONEVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            if (!viewModelLoadingGet) {
                viewModelLoadingFalseGONEVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.includedFooter.getRoot().setVisibility(modelTitleIsEmptyViewModelTitleGONEVISIBLE);
            this.titleView.setVisibility(modelTitleIsEmptyViewModelTitleVISIBLEGONE);
        }
        // Only mask 0x28 pushes the click handler down, so the footer keeps its last handler until
        // setClickHandler or invalidateAll is called.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includedFooter.setClickHandler(clickHandler);
        }
        // A title change alone (0x1) does not resend the model, and only a new model or
        // invalidate-all does.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includedFooter.setModel(model);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.divider.setVisibility(viewModelLoadingTrueGONEVISIBLE);
            this.footerContainer.setVisibility(viewModelLoadingFalseGONEVISIBLE);
        }
        // Runs the footer's pending bindings now that its inputs are set, so it is updated in the
        // same pass.
        executeBindingsOn(this.includedFooter);
    }
}
