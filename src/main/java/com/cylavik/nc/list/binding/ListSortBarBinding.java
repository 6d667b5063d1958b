/*
 * Binds a sort bar of four clickable rows to a filter presenter and a list view model. The
 * presenter decides which rows are shown and what text they carry. The view model's observed
 * selectedIndex decides which group gets the selected color and an up arrow, and its observed
 * title fills the tag text, falling back to a default label. Setters and field changes set dirty
 * bits, executeBindings reads and clears them and refreshes only the affected views, and every row
 * click goes through onItemClick to the current click handler.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.carlist.FilterOptions;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.view.click.ItemClickListener;

public class ListSortBarBinding extends ListSectionBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 selectedIndex changed, 0x2 title field changed, 0x4 presenter set, 0x8
     * click handler set, 0x10 view model set and 0x20 everything. Starting at -1 keeps bindings
     * pending until the constructor narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback4;

    public ListSortBarBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 is the root layout, and slots 1 to 12 are the rows, labels and
        // icons handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListSortBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that the layout used to mark these views for mapping.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.price.setTag(null);
        this.tag.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.topRow.setTag(null);
        this.middleRow.setTag(null);
        this.bottomRow.setTag(null);
        this.footerRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mClickCallback3 = new ItemClickListener(this, 3);
        mClickCallback2 = new ItemClickListener(this, 2);
        mClickCallback1 = new ItemClickListener(this, 1);
        // The ids given here are the cases onItemClick switches on. The four listener objects are
        // made once and attached only on invalidate-all.
        mClickCallback4 = new ItemClickListener(this, 4);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own matches every mask tested in executeBindings, so the first pass
                // fills texts, colors, icons and listeners.
                mDirtyFlags = 0x20L;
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
    public void setPresenter(FilterOptions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 appears only in mask 0x24, so a new presenter refreshes row texts and visibility
            // but leaves the highlight unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 is in no tested mask, because clicks read clickHandler at click time, so no view
            // needs rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31 and 0x32, so a new view model causes both selectedIndex
            // and title to be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot, 0 for viewModel.selectedIndex and 1 for
        // viewModel.title, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        // Only BR._all marks the field dirty, and any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Follows the same rule but sets 0x2.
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
            // Takes and clears the bits under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.list.carlist.FilterOptions presenter = this.presenter;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.cylavik.nc.list.list.viewmodel.ListViewModel viewModel = this.viewModel;
        // Locals start as null text, visibility 0 (View.VISIBLE) and color 0, and each one is
        // applied only under the same mask that computed it.
        java.lang.String presenterBrandTitle = null;
        java.lang.String presenterMoreTitle = null;
        java.lang.String presenterLevelTitle = null;
        int presenterBrandHide = 0;
        int presenterMoreHide = 0;
        int presenterLevelHide = 0;
        int presenterSortHide = 0;
        int titleColor = 0;
        int subtitleColor = 0;
        int priceColor = 0;
        int tagColor = 0;
        Drawable leftIconDrawable = null;
        Drawable rightIconDrawable = null;
        Drawable badgeIconDrawable = null;
        Drawable arrowIconDrawable = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelTitleNull = false;
        // Mask 0x24 matches on invalidate-all or on a new presenter.
        if ((dirtyFlags & 0x24L) != 0) {
            FilterCategory presenterBrand = null;
            FilterCategory presenterLevel = null;
            FilterCategory presenterMore = null;
            FilterOption presenterSort = null;
            // A null presenter leaves all four categories null, which hides every row.
            if (presenter != null) {
                // read presenter.brand
                presenterBrand = presenter.brand;
                // read presenter.level
                presenterLevel = presenter.level;
                // read presenter.more
                presenterMore = presenter.more;
                // read presenter.sort
                presenterSort = presenter.sort;
            }
            boolean presenterBrandNull = presenterBrand == null;
            boolean presenterLevelNull = presenterLevel == null;
            boolean presenterMoreNull = presenterMore == null;
            boolean presenterSortNull = presenterSort == null;
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= presenterBrandNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= presenterLevelNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= presenterMoreNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= presenterSortNull ? 0x200000L : 0x100000L;
            }
            // Brand fills title and shows topRow, more fills subtitle and middleRow, and level
            // fills price and bottomRow. Sort only toggles footerRow and supplies no text.
            presenterBrandTitle = presenterBrand != null ? presenterBrand.title : null;
            presenterLevelTitle = presenterLevel != null ? presenterLevel.title : null;
            presenterMoreTitle = presenterMore != null ? presenterMore.title : null;
            // A null category gives GONE and null text, while any non-null category gives VISIBLE,
            // whatever its title.
            presenterBrandHide = presenterBrandNull ? View.GONE : View.VISIBLE;
            presenterLevelHide = presenterLevelNull ? View.GONE : View.VISIBLE;
            presenterMoreHide = presenterMoreNull ? View.GONE : View.VISIBLE;
            presenterSortHide = presenterSortNull ? View.GONE : View.VISIBLE;
        }
        // Mask 0x33 combines the highlight mask 0x31 and the title mask 0x32.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelSelectedIndex = null;
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
                // Moves the slot 0 listener to the current selectedIndex, so later changes set
                // 0x1.
                updateRegistration(0, viewModelSelectedIndex);
                // Without a view model or a selectedIndex field the index reads as 0, which
                // highlights the title group.
                int viewModelSelectedIndexGet = 0;
                if (viewModelSelectedIndex != null) {
                    viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                }
                // Index 0 maps to title and leftIcon, 1 to subtitle and rightIcon, 4 to tag and
                // arrowIcon, and 5 to price and badgeIcon. Indexes 2, 3 and any other value
                // highlight no group.
                boolean viewModelSelectedIndex5 = viewModelSelectedIndexGet == 5;
                boolean viewModelSelectedIndex1 = viewModelSelectedIndexGet == 1;
                boolean viewModelSelectedIndex4 = viewModelSelectedIndexGet == 4;
                boolean viewModelSelectedIndex0 = viewModelSelectedIndexGet == 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelSelectedIndex5 ? 0x200L | 0x80000L : 0x100L | 0x40000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelSelectedIndex1 ? 0x80000000L | 0x200000000L : 0x40000000L | 0x100000000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelSelectedIndex4 ? 0x80L | 0x20000L : 0x40L | 0x10000L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelSelectedIndex0 ? 0x800L | 0x8000000L : 0x400L | 0x4000000L;
                }
                // Example: index 5 gives badgeIcon the up arrow and price the selected color,
                // while the other three groups get the down arrow and the plain filter color.
                badgeIconDrawable = viewModelSelectedIndex5
                        ? getDrawableFromResource(this.badgeIcon, R.drawable.nc_list_ic_arrow_up)
                        : getDrawableFromResource(this.badgeIcon, R.drawable.nc_list_ic_arrow_down);
                priceColor = getColorFromResource(this.price, viewModelSelectedIndex5
                        ? R.color.nc_list_filter_text_selected : R.color.nc_list_filter_text);
                subtitleColor = getColorFromResource(this.subtitle, viewModelSelectedIndex1
                        ? R.color.nc_list_filter_text_selected : R.color.nc_list_filter_text);
                rightIconDrawable = viewModelSelectedIndex1
                        ? getDrawableFromResource(this.rightIcon, R.drawable.nc_list_ic_arrow_up)
                        : getDrawableFromResource(this.rightIcon, R.drawable.nc_list_ic_arrow_down);
                arrowIconDrawable = getDrawableFromResource(this.arrowIcon, viewModelSelectedIndex4
                        ? R.drawable.nc_list_ic_arrow_up : R.drawable.nc_list_ic_arrow_down);
                tagColor = getColorFromResource(this.tag, viewModelSelectedIndex4
                        ? R.color.nc_list_filter_text_selected : R.color.nc_list_filter_text);
                leftIconDrawable = viewModelSelectedIndex0
                        ? getDrawableFromResource(this.leftIcon, R.drawable.nc_list_ic_arrow_up)
                        : getDrawableFromResource(this.leftIcon, R.drawable.nc_list_ic_arrow_down);
                titleColor = getColorFromResource(this.title, viewModelSelectedIndex0
                        ? R.color.nc_list_filter_text_selected : R.color.nc_list_filter_text);
            }
            // Mask 0x32 matches on invalidate-all, on a new view model or when the title field
            // changed.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.title;
                }
                // Moves the slot 1 listener to the current title field, so later edits set 0x2.
                updateRegistration(1, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
                // A null title, including one caused by a missing view model or field, is recorded
                // here and treated as empty below.
                viewModelTitleNull = viewModelTitle == null;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelTitleNull ? 0x2000000L : 0x1000000L;
                }
            }
        }
        // a null or empty title falls back to the default sort label
        boolean viewModelTitleEmpty = (dirtyFlags & 0x1000000L) != 0
                && (viewModelTitle != null ? viewModelTitle.length() : 0) == 0;
        // Example: null or an empty string becomes the nc_list_sort string, while a non-empty
        // title is shown as it is.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModelTitleNull) {
                viewModelTitleEmpty = true;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= viewModelTitleEmpty ? 0x20000000L : 0x10000000L;
            }
        } else {
            viewModelTitleEmpty = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reads the label from the tag view's resources, the same view that receives the text.
            if (viewModelTitleEmpty) {
                viewModelTitle = this.tag.getResources().getString(R.string.nc_list_sort);
            }
        } else {
            viewModelTitle = null;
        }
        // Texts and row visibility follow the presenter only, so a presenter change leaves colors
        // and icons untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterBrandTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, presenterMoreTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, presenterLevelTitle);
            this.topRow.setVisibility(presenterBrandHide);
            this.middleRow.setVisibility(presenterMoreHide);
            this.bottomRow.setVisibility(presenterLevelHide);
            this.footerRow.setVisibility(presenterSortHide);
        }
        // Colors and icons are updated together whenever the index, the view model or everything
        // changes.
        if ((dirtyFlags & 0x31L) != 0) {
            this.title.setTextColor(titleColor);
            this.subtitle.setTextColor(subtitleColor);
            this.price.setTextColor(priceColor);
            this.tag.setTextColor(tagColor);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIconDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, badgeIconDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowIconDrawable);
        }
        // The tag text is set apart from its color, so a title change does not recolor it and an
        // index change does not reset its text.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tag, viewModelTitle);
        }
        // topRow uses id 2, middleRow 3, bottomRow 4 and footerRow 1.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topRow.setOnClickListener(mClickCallback2);
            this.middleRow.setOnClickListener(mClickCallback3);
            this.bottomRow.setOnClickListener(mClickCallback4);
            this.footerRow.setOnClickListener(mClickCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int viewId,android.view.View callbackArg_0) {
        // All four cases behave the same way: they forward the clicked row view to the current
        // clickHandler, or ignore the click while it is null. The handler therefore tells rows
        // apart by the view it receives, not by the id.
        switch(viewId) {
            case 1: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;

                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
