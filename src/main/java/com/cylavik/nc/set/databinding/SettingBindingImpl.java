/*
 * Binds a SettingsViewState to the settings screen: the item list fills containerLayout, four
 * observable booleans drive the visibility of nameView, valueView, actionView, descView and
 * versionView, the title text goes to hintView, and the icon and click listener go to the included
 * title bar. Each observable sits in a local field slot 0 to 7 with dirty bit 1 << slot; 0x100 is
 * the click listener, 0x200 the view model and 0x400 full invalidation. Setters and change
 * callbacks set bits and request a rebind, and executeBindings updates only the views whose masks
 * those bits hit, then binds the title bar.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.set.BindingIds;
import com.cylavik.nc.set.ui.binder.SettingItemBinder;
import com.cylavik.nc.set.item.SettingItem;
import com.cylavik.nc.set.item.SettingsViewState;

public class SettingBindingImpl extends AbstractSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root FrameLayout, includes the base title bar layout whose binding lands at
        // index 9 of the 10 mapped entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_base_title_bar"}, new int[]{9}, new int[]{CoreResourceIds.CoreLayoutIds.nc_core_layout_base_title_bar});
        sViewsWithIds = null;
    }

    // views
    private final FrameLayout frameLayout;
    private final TextView versionView;

    public SettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one per observable this binding may listen to; the bindings
        // indexes map 3 container, 9 title bar, 8 name, 1 divider, 4 value, 7 action, 5 desc and 2
        // hint, with 0 the root and 6 the version label.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[3]
                , (com.cylavik.nc.core.databinding.AbstractTitleBarBinding) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.versionView = (TextView) bindings[6];
        this.versionView.setTag(null);
        this.nameView.setTag(null);
        this.divider.setTag(null);
        this.valueView.setTag(null);
        this.actionView.setTag(null);
        this.descView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stays -1 only until the constructor's invalidateAll sets 0x400; the initializer runs after
     * super returns, before the constructor body.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // The included title bar is invalidated too, since its dirty state is kept apart from
        // these bits.
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title bar also counts, even when this binding's own
        // bits are clear.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x100 only reaches the 0x500 block, so a new listener re-applies click handlers
            // without re-reading any model field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.clickListenerChange);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SettingsViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every 0x6xx mask, so a new view model re-reads all model fields and
            // re-registers each listener, but leaves click listeners untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModelChange);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration; each handler accepts only anyChange,
        // sets bit 1 << localFieldId and returns true so a rebind is scheduled, else false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((android.databinding.ObservableArrayList<SettingItem>) object, fieldId);
            case 1 :
                return onChangeFirstSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeTitleBarModel((com.cylavik.nc.core.databinding.AbstractTitleBarBinding) object, fieldId);
            case 5 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeThirdSwitch((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFourthSwitch((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableArrayList<SettingItem> Items, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSwitch(android.databinding.ObservableBoolean firstSwitch, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSwitch(android.databinding.ObservableBoolean secondSwitch, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> icon, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarModel(com.cylavik.nc.core.databinding.AbstractTitleBarBinding TitleBarModel, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdSwitch(android.databinding.ObservableBoolean thirdSwitch, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthSwitch(android.databinding.ObservableBoolean fourthSwitch, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so bits set by callbacks during this pass start a new
        // pass instead of being lost; bits OR'd into the local copy below are never written back.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // A null viewModel leaves every switch false, so valueView, actionView, nameView, descView
        // and versionView are all set GONE when their masks fire.
        SettingsViewState viewModel = mViewModel;
        ObservableArrayList<SettingItem> itemsGet = null;
        int valueViewVisibility = 0;
        ObservableBoolean secondSwitch = null;
        boolean secondSwitchGet = false;
        Drawable iconGet = null;
        String titleGet = null;
        boolean thirdSwitchGet = false;
        int descViewVisibility = 0;
        int nameViewVisibility = 0;
        int actionViewVisibility = 0;
        int versionViewVisibility = 0;

        // 0x6ef is 0x400|0x200 plus slots 0-3 and 5-7; a change to only 0x10 or 0x100 skips every
        // model read.
        if ((dirtyFlags & 0x6efL) != 0) {


            // Example: after setViewModel the bits are 0x200, 0x200 & 0x601 is nonzero, so the
            // list is read and slot 0 moves its listener to the new list; a null model leaves
            // itemsGet null and bindItems gets null.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        itemsGet = viewModel.items;
                    }
                    updateRegistration(0, itemsGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableBoolean firstSwitch = null;
                    boolean firstSwitchGet = false;

                    if (viewModel != null) {
                        // read viewModel.firstSwitch
                        firstSwitch = viewModel.firstSwitch;
                    }
                    // Registering before get() means later toggles of firstSwitch call
                    // onChangeFirstSwitch and set 0x2.
                    updateRegistration(1, firstSwitch);


                    if (firstSwitch != null) {
                        // read viewModel.firstSwitch.get()
                        firstSwitchGet = firstSwitch.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(firstSwitchGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.firstSwitch.get() ? View.VISIBLE : View.GONE
                    valueViewVisibility = ((firstSwitchGet) ? (View.VISIBLE) : (View.GONE));
            }
            // secondSwitch and secondSwitchGet are declared outside this block because the
            // versionView logic below reuses them.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondSwitch
                        secondSwitch = viewModel.secondSwitch;
                    }
                    updateRegistration(2, secondSwitch);


                    if (secondSwitch != null) {
                        // read viewModel.secondSwitch.get()
                        secondSwitchGet = secondSwitch.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(secondSwitchGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.secondSwitch.get() ? View.VISIBLE : View.GONE
                    actionViewVisibility = ((secondSwitchGet) ? (View.VISIBLE) : (View.GONE));
            }
            // A null model or null icon field gives a null drawable, which setDrawable receives
            // below.
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableField<Drawable> icon = null;

                    if (viewModel != null) {
                        // read viewModel.icon
                        icon = viewModel.icon;
                    }
                    updateRegistration(3, icon);


                    if (icon != null) {
                        // read viewModel.icon.get()
                        iconGet = icon.get();
                    }
            }
            // The title string feeds hintView's text; a null model yields null text.
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<String> title = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    updateRegistration(5, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
            }
            // Entered for 0x4 too, because versionView visibility needs thirdSwitch when only
            // secondSwitch changed.
            if ((dirtyFlags & 0x644L) != 0) {
                    ObservableBoolean thirdSwitch = null;

                    if (viewModel != null) {
                        // read viewModel.thirdSwitch
                        thirdSwitch = viewModel.thirdSwitch;
                    }
                    updateRegistration(6, thirdSwitch);


                    if (thirdSwitch != null) {
                        // read viewModel.thirdSwitch.get()
                        thirdSwitchGet = thirdSwitch.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(thirdSwitchGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // With third on, 0x100000 makes the block below read secondSwitch, which the 0x604
                // block skips when only thirdSwitch changed.
                if((dirtyFlags & 0x644L) != 0) {
                    if(thirdSwitchGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.thirdSwitch.get() ? View.VISIBLE : View.GONE
                    descViewVisibility = (((dirtyFlags & 0x640L) != 0 && !thirdSwitchGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableBoolean fourthSwitch = null;
                    boolean fourthSwitchGet = false;

                    if (viewModel != null) {
                        // read viewModel.fourthSwitch
                        fourthSwitch = viewModel.fourthSwitch;
                    }
                    updateRegistration(7, fourthSwitch);


                    if (fourthSwitch != null) {
                        // read viewModel.fourthSwitch.get()
                        fourthSwitchGet = fourthSwitch.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(fourthSwitchGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.fourthSwitch.get() ? View.VISIBLE : View.GONE
                    nameViewVisibility = ((fourthSwitchGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: only 0x40 is dirty and thirdSwitch is true, so 0x100000 was set; secondSwitch
        // was not read above, and this reads it and keeps slot 2 registered.
        if ((dirtyFlags & 0x100000L) != 0) {
                // the third switch is on, so the version label also depends on viewModel.secondSwitch

                if (viewModel != null) {
                    secondSwitch = viewModel.secondSwitch;
                }
                updateRegistration(2, secondSwitch);


                if (secondSwitch != null) {
                    secondSwitchGet = secondSwitch.get();
                }
            if((dirtyFlags & 0x604L) != 0) {
                if(secondSwitchGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // secondSwitchGet becomes secondSwitch && thirdSwitch: third off forces false, so
        // versionView is VISIBLE only when both are on; second on with third off gives GONE.
        if ((dirtyFlags & 0x644L) != 0) {

                // read viewModel.thirdSwitch.get() && viewModel.secondSwitch.get()
                if (!thirdSwitchGet) {
                    secondSwitchGet = false;
                }
            if((dirtyFlags & 0x644L) != 0) {
                if(secondSwitchGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                versionViewVisibility = ((secondSwitchGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x601L) != 0) {

            SettingItemBinder.bindItems(this.containerLayout, itemsGet);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // versionView is updated under 0x644, the same mask that recomputed its visibility.
            this.versionView.setVisibility(versionViewVisibility);
        }
        // 0x500 is the click listener bit or full invalidation; the same listener goes to the
        // title bar and five views, while hintView and versionView get none.
        if ((dirtyFlags & 0x500L) != 0) {

            this.titleBarInclude.setClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.valueView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
            this.descView.setOnClickListener(clickListener);
        }
        // The icon goes to the included title bar, not to a view of this layout.
        if ((dirtyFlags & 0x608L) != 0) {

            this.titleBarInclude.setDrawable(iconGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.nameView.setVisibility(nameViewVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.valueView.setVisibility(valueViewVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.actionView.setVisibility(actionViewVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.descView.setVisibility(descViewVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, titleGet);
        }
        // Runs the included title bar's own pending bindings last, after its click listener and
        // drawable were set above.
        executeBindingsOn(titleBarInclude);
    }

}
