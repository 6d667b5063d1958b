/*
 * Binds one tab item: a root LinearLayout holding an image view (avatar, also exposed as
 * iconView), a marker image and a title. Setters and observed fields OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, works out which values must
 * be read, and writes only the views they affect. The TabViewModel path runs first and the
 * HomeTabModel path last, so when both are set the latter's values win on the shared views.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.HomeTabModel;
import com.cylavik.newcar.TabViewModel;
import com.cylavik.newcar.tab.SkinImageLoader;
import com.cylavik.newcar.tab.TabDraweeViewSkinBindingAdapter;
import com.cylavik.nc.core.network.model.TabModel;
import com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter;
import com.cylavik.nc.skin.theme.SkinConfig;

public class LayoutItemTabBindingImpl extends LayoutItemTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 enabled, 0x2 index, 0x4 selected, 0x8 theme, 0x10 tabModel, 0x20
     * viewModel, 0x80 everything; bits from 0x100 up are only set on the local copy in
     * executeBindings. Guarded by this.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout tabLayout;

    public LayoutItemTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four views: index 0 is the root, and 1 to 3 are passed
        // on as avatar, marker image and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields: 0 is viewModel.enabled, 1 is viewModel.index, 2 is
        // viewModel.selected, 3 to 5 are tabModel.selected, displayState and hasUnread. These ids
        // must match onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (SimpleDraweeView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.imageView.setTag(null);
        final LinearLayout rootLayout = (LinearLayout) bindings[0];
        this.tabLayout = rootLayout;
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x80 instead of adding to them; every read mask below (0xaf,
            // 0xab, 0xa9, 0xa2, 0xa4, 0x90) includes 0x80, so the next pass recomputes all views.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Derived bits never reach the field, so any non-zero value means a setter, field
            // change or invalidateAll is still unbound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTheme(SkinConfig.TabsConfig.TabItem theme) {
        this.theme = theme;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0xab and 0xa9 only, so a theme change rebinds the avatar
            // image and the title colour but not the title text or marker.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so a new view model rebinds avatar, marker, title
            // and colour and re-registers its observables.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    public void setTabModel(HomeTabModel tabModel) {
        this.tabModel = tabModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of the tab model's state binds its views again (0x10)
        if (localFieldId >= 3 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Ids 0 to 2 map to bits 0x1, 0x2 and 0x4; each handler reports a change only for fieldId
        // 0, and a false return requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass. Derived bits added below stay on the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkinConfig.TabsConfig.TabItem theme = this.theme;
        TabViewModel viewModel = this.viewModel;
        int viewModelSelectedViewVISIBLEViewGONE = View.VISIBLE;
        TabModel tab = null;
        boolean viewModelEnabledGet = false;
        int viewModelIndexGet = 0;
        boolean specialIndex = false;

        // each bit of dirtyFlags marks an observable or a derived value that has to be read again
        if ((dirtyFlags & 0xafL) != 0) {
            // Enabled and index are re-read when enabled, index, theme, view model or everything
            // changed; theme is included because enabled decides which of its images and colours
            // are used.
            if ((dirtyFlags & 0xabL) != 0) {
                ObservableBoolean viewModelEnabled = null;
                ObservableInt viewModelIndex = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                    viewModelIndex = viewModel.index;
                    tab = viewModel.tab;
                }
                // Points ids 0 and 1 at the current observables so their later changes reach
                // onFieldChange under those ids.
                updateRegistration(0, viewModelEnabled);
                updateRegistration(1, viewModelIndex);

                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                // Enabled, not selected, picks the selected image: true sets 0x200 (tab) and
                // 0x20000 (theme), false sets 0x100 and 0x10000.
                if (viewModelEnabledGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
                // Colour bits follow the same choice, but only when a colour input changed; a
                // change to index alone (0x2) leaves the colour untouched.
                if ((dirtyFlags & 0xa9L) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                if (viewModelIndex != null) {
                    viewModelIndexGet = viewModelIndex.get();
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                    // Index 17 switches the title to the tab's textBackTop (bit 0x80000); any
                    // other index uses text (0x40000). For example, index 3 with a non-null tab
                    // shows tab.text.
                    specialIndex = viewModelIndexGet == 17;
                    if (specialIndex) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(2, viewModelSelected);

                boolean viewModelSelectedGet = false;
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if (viewModelSelectedGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // The marker is visible only while selected is true; a null view model or a null
                // selected field leaves it GONE.
                if (!viewModelSelectedGet) {
                    viewModelSelectedViewVISIBLEViewGONE = View.GONE;
                }
            }
        }

        String themeSelectedImage = null;
        String themeSelectedTextColor = null;
        String themeNormalTextColor = null;
        String themeNormalImage = null;
        // 0x30c00 covers the four theme-derived bits; with a null theme all four stay null.
        if ((dirtyFlags & 0x30c00L) != 0) {
            if (theme != null) {
                if ((dirtyFlags & 0x20000L) != 0) {
                    themeSelectedImage = theme.iconImageSelected;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    themeSelectedTextColor = theme.textColorSelected;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    themeNormalTextColor = theme.textColor;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    themeNormalImage = theme.iconImage;
                }
            }
        }
        // Each tab value is read only when its derived bit is set and the tab exists, so the
        // branches that were not chosen stay null.
        String tabSelectedTextColor = (dirtyFlags & 0x2000L) != 0 && tab != null ? tab.textColorSelected : null;
        String tabNormalTextColor = (dirtyFlags & 0x1000L) != 0 && tab != null ? tab.textColorNormal : null;
        String tabTitle = (dirtyFlags & 0x40000L) != 0 && tab != null ? tab.text : null;
        String tabSelectedImage = (dirtyFlags & 0x200L) != 0 && tab != null ? tab.imageSelected : null;
        String tabAlternateTitle = (dirtyFlags & 0x80000L) != 0 && tab != null ? tab.textBackTop : null;
        String tabNormalImage = (dirtyFlags & 0x100L) != 0 && tab != null ? tab.imageNormal : null;

        String tabImage = null;
        String themeImage = null;
        // Worked case: after setTheme with enabled true, the local bits are
        // 0x8|0x200|0x20000|0x800|0x2000. tabImage is tab.imageSelected and themeImage is
        // theme.iconImageSelected, while the title text and marker are not touched.
        if ((dirtyFlags & 0xabL) != 0) {
            tabImage = viewModelEnabledGet ? tabSelectedImage : tabNormalImage;
            themeImage = viewModelEnabledGet ? themeSelectedImage : themeNormalImage;
        }
        String themeTextColor = null;
        String tabTextColor = null;
        if ((dirtyFlags & 0xa9L) != 0) {
            themeTextColor = viewModelEnabledGet ? themeSelectedTextColor : themeNormalTextColor;
            tabTextColor = viewModelEnabledGet ? tabSelectedTextColor : tabNormalTextColor;
        }
        String tviewmodelTitle = null;
        if ((dirtyFlags & 0xa2L) != 0) {
            tviewmodelTitle = specialIndex ? tabAlternateTitle : tabTitle;
        }

        if ((dirtyFlags & 0xabL) != 0) {
            // Both the tab and theme candidates are passed, together with the index and tab, and
            // SkinImageLoader sets the avatar from them.
            SkinImageLoader.setImage(this.avatar, tabImage, themeImage, viewModelIndexGet, tab);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.imageView.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tviewmodelTitle);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            // The tab's colour is passed first and the theme's second; either may be null.
            TextColorBindingAdapter.setTextColor(this.titleView, tabTextColor, themeTextColor);
        }
        HomeTabModel tabModel = this.tabModel;
        if ((dirtyFlags & 0x90L) != 0 && tabModel != null) {
            // The main screen's form, bound last: the icon and title colour of the selected or
            // normal state, the back-to-top title at 17, the red dot while messages are unread.
            updateRegistration(3, tabModel.selected);
            updateRegistration(4, tabModel.displayState);
            updateRegistration(5, tabModel.hasUnread);
            // tabData and the three observables are dereferenced without checks, so a bound
            // HomeTabModel needs all of them non-null.
            TabModel data = tabModel.tabData;
            // Here selected, not enabled, chooses the image and colours, and hasUnread rather than
            // selected drives the marker; null is passed as the theme colour.
            boolean tabSelected = tabModel.selected.get();
            int state = tabModel.displayState.get();
            TabDraweeViewSkinBindingAdapter.bindTabImage(this.iconView,
                    tabSelected ? data.imageSelected : data.imageNormal, state, data);
            this.imageView.setVisibility(tabModel.hasUnread.get() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleView, state == 17 ? data.textBackTop : data.text);
            TextColorBindingAdapter.setTextColor(this.titleView,
                    tabSelected ? data.textColorSelected : data.textColorNormal, null);
        }
    }
}
