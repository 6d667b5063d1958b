/*
 * Binds a tab bar layout to a TabBarHolder and a TabTitleBarListener. Setters and observable
 * callbacks only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes a snapshot of those bits and reads the holder's four observables: textSize, showDivider,
 * icon and tabStyle. It re-registers each one so its later changes return through onFieldChange,
 * then writes only the views whose bits are set. Clicks on the scroll indicator go through
 * mCallback1 to _internalCallbackOnClick, which reads the listener when the click happens. Every
 * method shares the bit layout of mDirtyFlags, so a new variable or observable needs its own bit
 * and updated masks.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Implements the callback Listener so that mCallback1 can route clicks back into this object by
 * source id.
 */
public class NcDetailTabSelectedBindingImpl extends NcDetailTabSelectedBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rv_tab has no binding expression, but this map gives it slot 4, so the base class still
     * receives it as its RecyclerView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tab, 4);
    }
    /**
     * Bits 0x1 textSize, 0x2 showDivider, 0x4 icon and 0x8 tabStyle mark changes inside the
     * holder. 0x10 marks a new listener, 0x20 a new holder and 0x40 a full invalidation. Bits 0x80
     * to 0x4000 are set only on the local copy in executeBindings, to record which side of each
     * condition was taken. The starting value -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NcDetailTabSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 5 slots: 0 is the root LinearLayout, 1 the tab bar
        // layout, 2 the scroll indicator, 3 the header view and 4 rv_tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailTabSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabBarLayout.setTag(null);
        this.scrollIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x40 set, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 on its own already selects every block in
                // executeBindings, because every mask there contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x10, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (BR.tabTitleBarListener == variableId) {
            setTabTitleBarListener((com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener) variable);
        }
        else if (BR.tabBarHolder == variableId) {
            setTabBarHolder((com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabTitleBarListener(@Nullable com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener TabTitleBarListener) {
        this.mTabTitleBarListener = TabTitleBarListener;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so a new listener rewrites nothing. Clicks
            // still use it, because _internalCallbackOnClick reads mTabTitleBarListener when the
            // click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabTitleBarListener);
        super.requestRebind();
    }
    @Override
    public void setTabBarHolder(@Nullable com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder TabBarHolder) {
        this.mTabBarHolder = TabBarHolder;
        synchronized(this) {
            // 0x20 is in all four masks (0x61, 0x62, 0x64, 0x68), so replacing the holder re-reads
            // and re-registers all four of its observables in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tabBarHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 textSize, 1
        // showDivider, 2 icon, 3 tabStyle. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIntChanged(androidx.databinding.ObservableInt TabBarHolder, int fieldId) {
        // Only a change reported for the whole observable (fieldId equal to BR._all) sets the bit.
        // Any other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean TabBarHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TabBarHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableBoolean TabBarHolder, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the variables keep one pass consistent if a setter runs on another
        // thread meanwhile.
        com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener tabTitleBarListener = mTabTitleBarListener;
        androidx.databinding.ObservableInt tabBarHolderTextSize = null;
        androidx.databinding.ObservableBoolean tabBarHolderShowDivider1 = null;
        boolean tabBarHolderIconJavaLangObjectNull = false;
        com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder tabBarHolder = mTabBarHolder;
        int tabBarHolderTextSize1 = 0;
        android.graphics.drawable.Drawable tabBarHolderIcon = null;
        androidx.databinding.ObservableBoolean tabBarHolderTabStyle = null;
        int tabBarShowDividerViewVISIBLEViewGONE = 0;
        boolean tabBarHolderTabStyle1 = false;
        boolean tabBarHolderShowDivider4 = false;
        int tabBarHolderTextSize2 = 0;
        boolean tabBarHolderTextSizeInt0 = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> tabBarHolderIcon1 = null;
        int tabBarHeadViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxAppCompatContentDrawableScrollIndicatorGetContextGetDrawableIdNcCoreBackGrayIcon = null;

        // 0x6f covers every input bit except 0x10, because only the holder and its observables
        // feed the reads below.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (tabBarHolder != null) {
                            // read tabBarHolder.textSize
                            tabBarHolderTextSize = tabBarHolder.textSize;
                        }
                        // Slot 0 follows whichever textSize observable the current holder has, so
                        // a later set() on it reaches onIntChanged.
                        updateRegistration(0, tabBarHolderTextSize);

                        if(tabBarHolderTextSize != null) {
                            // read tabBarHolder.textSize.get()
                            tabBarHolderTextSize2 = tabBarHolderTextSize.get();
                        }


                    // read (tabBarHolder.textSize.get()) == (0)
                    tabBarHolderTextSizeInt0 = (tabBarHolderTextSize2) == (0);
                    // Records which side of textSize == 0 applies: 0x400 for zero, 0x200
                    // otherwise.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(tabBarHolderTextSizeInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

                // With no holder or no showDivider observable, tabBarHolderShowDivider4 stays
                // false and the scroll indicator ends up GONE.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (tabBarHolder != null) {
                            // read tabBarHolder.showDivider
                            tabBarHolderShowDivider1 = tabBarHolder.showDivider;
                        }
                        updateRegistration(1, tabBarHolderShowDivider1);

                        if(tabBarHolderShowDivider1 != null) {
                            // read tabBarHolder.showDivider.get()
                            tabBarHolderShowDivider4 = tabBarHolderShowDivider1.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(tabBarHolderShowDivider4) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read tabBarHolder.showDivider.get() ? View.VISIBLE : View.GONE
                    tabBarShowDividerViewVISIBLEViewGONE = ((tabBarHolderShowDivider4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The same read-and-register pattern for the icon, in slot 2. Without an
                // observable, tabBarHolderIcon stays null and the fallback drawable is chosen
                // below.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (tabBarHolder != null) {
                            // read tabBarHolder.icon
                            tabBarHolderIcon1 = tabBarHolder.icon;
                        }
                        updateRegistration(2, tabBarHolderIcon1);

                        if(tabBarHolderIcon1 != null) {
                            // read tabBarHolder.icon.get()
                            tabBarHolderIcon = tabBarHolderIcon1.get();
                        }


                        // read tabBarHolder.icon.get() == null
                        tabBarHolderIconJavaLangObjectNull = (tabBarHolderIcon) == (null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(tabBarHolderIconJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // tabStyle drives the header view's visibility: true gives VISIBLE, and false or a
                // missing observable gives GONE.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (tabBarHolder != null) {
                            // read tabBarHolder.tabStyle
                            tabBarHolderTabStyle = tabBarHolder.tabStyle;
                        }
                        updateRegistration(3, tabBarHolderTabStyle);

                        if(tabBarHolderTabStyle != null) {
                            // read tabBarHolder.tabStyle.get()
                            tabBarHolderTabStyle1 = tabBarHolderTabStyle.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(tabBarHolderTabStyle1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read tabBarHolder.tabStyle.get() ? View.VISIBLE : View.GONE
                    tabBarHeadViewVISIBLEViewGONE = ((tabBarHolderTabStyle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Uses nc_core_back_gray_icon, loaded through scrollIndicator, whenever the holder, its
        // icon observable or the icon value is null.
        if ((dirtyFlags & 0x64L) != 0) {
            // read tabBarHolder.icon.get() == null ? @drawable/nc_core_back_gray_icon : tabBarHolder.icon.get()
            androidxAppCompatContentDrawableScrollIndicatorGetContextGetDrawableIdNcCoreBackGrayIcon = ((tabBarHolderIconJavaLangObjectNull) ? (getDrawableFromResource(scrollIndicator, R.drawable.nc_core_back_gray_icon)) : (tabBarHolderIcon));
        }
        // Example: textSize 0, or no holder at all, gives dpToPx(50f), while textSize 120 passes
        // through as 120. The result is used as the tab bar layout's height.
        if ((dirtyFlags & 0x61L) != 0) {
            // read (tabBarHolder.textSize.get()) == (0) ? 50dp : tabBarHolder.textSize.get()
            tabBarHolderTextSize1 = ((tabBarHolderTextSizeInt0) ? (com.cylavik.nc.core.util.DisplayUtil.dpToPx(50.0f)) : (tabBarHolderTextSize2));
        }
        // All values are computed before any view is written, and each write uses the same mask
        // that guarded its value.
        if ((dirtyFlags & 0x68L) != 0) {

            this.headerView.setVisibility(tabBarHeadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setHeight(this.tabBarLayout, tabBarHolderTextSize1);
        }
        // The callback object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.scrollIndicator.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.scrollIndicator, androidxAppCompatContentDrawableScrollIndicatorGetContextGetDrawableIdNcCoreBackGrayIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The scroll indicator's visibility follows showDivider, not the icon.
            this.scrollIndicator.setVisibility(tabBarShowDividerViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback created here. When no
     * listener is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tabTitleBarListener != null
        boolean tabTitleBarListenerJavaLangObjectNull = false;
        // tabTitleBarListener
        com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener tabTitleBarListener = mTabTitleBarListener;



        tabTitleBarListenerJavaLangObjectNull = (tabTitleBarListener) != (null);
        if (tabTitleBarListenerJavaLangObjectNull) {
            tabTitleBarListener.onTitleBarClick();
        }
    }
}
