/*
 * Binds a title-bar layout to a SearchTitleHolder and a single View.OnClickListener. Setters and
 * observable callbacks set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the holder fields whose bits are
 * set, re-registers their observables under local ids 0 to 6, and pushes the values to the views.
 * Five click callbacks, each carrying an id from 1 to 5, are attached on a full rebind. Each
 * routes its click through onViewClick to whichever listener is current at click time.
 */
package com.cylavik.nc.pop.databinding;

import android.view.View;

import com.cylavik.nc.pop.BR;
import com.cylavik.nc.pop.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor call back
 * into onViewClick with its own source id.
 */
public class NcPopLayoutTitleBarBindingImpl extends NcPopLayoutTitleBarBinding implements com.cylavik.nc.pop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; tv_title_search_search goes
     * to slot 11, which the constructor passes to the base class as its last TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_search_search, 11);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field: mboundView10's visibility follows rightIcon's showPoint,
     * and mboundView5 follows allCarVisible together with leftText.
     */
    private final android.view.View mboundView10;
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback keeps the source id it was created with; onViewClick switches on that id, and
     * the ids map to views as listed above the listener block in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Inflation entry point: mapBindings walks root and returns a 12-slot array of views (slots 0
     * to 11), which the private constructor casts into fields.
     */
    public NcPopLayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable slots, matching local field ids 0
     * to 6 used by updateRegistration and onFieldChange. A slot holding a view of another type
     * than the cast expects throws ClassCastException here.
     */
    private NcPopLayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, while setRootTag
        // below stores this binding on the root.
        this.iconLeft.setTag(null);
        this.iconCenter.setTag(null);
        this.iconRight.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter call or observable change until the next executeBindings, which
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.titleHolder == variableId) {
            setTitleHolder((com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitleHolder(com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder TitleHolder) {
        this.mTitleHolder = TitleHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHolderEntranceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleHolderAllCarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleHolderBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitleHolderRightIcon((androidx.databinding.ObservableField<com.cylavik.nc.core.network.model.RightIconModel>) object, fieldId);
            case 4 :
                return onChangeTitleHolderSearchHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleHolderPhoneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTitleHolderEntranceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its field's single dirty bit and returns true, telling the base
     * class to schedule a rebind. This happens only when the notification carries BR._all, which
     * is what set() on ObservableBoolean and ObservableField sends; any other property id is
     * ignored.
     */
    private boolean onChangeTitleHolderEntranceVisible(androidx.databinding.ObservableBoolean TitleHolderEntranceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderAllCarVisible(androidx.databinding.ObservableBoolean TitleHolderAllCarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> TitleHolderBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderRightIcon(androidx.databinding.ObservableField<com.cylavik.nc.core.network.model.RightIconModel> TitleHolderRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderSearchHint(androidx.databinding.ObservableField<java.lang.String> TitleHolderSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderPhoneVisible(androidx.databinding.ObservableBoolean TitleHolderPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleHolderEntranceText(androidx.databinding.ObservableField<java.lang.String> TitleHolderEntranceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // titleHolder
        com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder titleHolder = mTitleHolder;
        // titleHolder.entranceVisible
        androidx.databinding.ObservableBoolean titleHolderEntranceVisible = null;
        // titleHolder.entranceVisible.get()
        boolean titleHolderEntranceVisibleGet = false;
        // titleHolder.entranceVisible.get() ? View.VISIBLE : View.GONE
        int titleHolderEntranceVisibleGetViewVISIBLEViewGONE = 0;
        // titleHolder.allCarVisible
        androidx.databinding.ObservableBoolean titleHolderAllCarVisible = null;
        // titleHolder.allCarVisible.get()
        boolean titleHolderAllCarVisibleGet = false;
        // titleHolder.allCarVisible.get() ? View.VISIBLE : View.GONE
        int titleHolderAllCarVisibleGetViewVISIBLEViewGONE = 0;
        // titleHolder.backgroundColor
        androidx.databinding.ObservableField<java.lang.Integer> titleHolderBackgroundColor = null;
        // titleHolder.backgroundColor.get()
        java.lang.Integer titleHolderBackgroundColorGet = null;
        // titleHolder.rightIcon
        androidx.databinding.ObservableField<com.cylavik.nc.core.network.model.RightIconModel> titleHolderRightIcon = null;
        // titleHolder.rightIcon.get()
        com.cylavik.nc.core.network.model.RightIconModel titleHolderRightIconGet = null;
        // titleHolder.rightIcon.get().showPoint == 1
        boolean titleHolderRightIconGetShowPoint1 = false;
        // titleHolder.searchHint
        androidx.databinding.ObservableField<java.lang.String> titleHolderSearchHint = null;
        // titleHolder.searchHint.get()
        java.lang.String titleHolderSearchHintGet = null;
        // titleHolder.phoneVisible
        androidx.databinding.ObservableBoolean titleHolderPhoneVisible = null;
        // titleHolder.phoneVisible.get()
        boolean titleHolderPhoneVisibleGet = false;
        // titleHolder.phoneVisible.get() ? "#ffffffff" : "#333333"
        java.lang.String titleHolderPhoneVisibleGetFFFFFFFF333333 = null;
        // titleHolder.phoneVisible.get() ? R.drawable.nc_pop_message_white : R.drawable.nc_pop_message_dark
        int titleHolderPhoneVisibleGetNcPopMessageWhiteNcPopMessageDark = 0;
        // titleHolder.phoneVisible.get() ? R.drawable.nc_pop_open_city_list_white_icon : R.drawable.nc_pop_open_city_list_black_icon
        int titleHolderPhoneVisibleGetNcPopOpenCityListWhiteIconNcPopOpenCityListBlackIcon = 0;
        // drawable for iconLeft
        android.graphics.drawable.Drawable titleHolderPhoneVisibleGetMessageDrawable = null;
        // drawable for iconCenter
        android.graphics.drawable.Drawable titleHolderPhoneVisibleGetWxDrawable = null;
        // drawable for iconRight
        android.graphics.drawable.Drawable titleHolderPhoneVisibleGetCityListDrawable = null;
        // titleHolder.entranceText
        androidx.databinding.ObservableField<java.lang.String> titleHolderEntranceText = null;
        // titleHolder.entranceText.get()
        java.lang.String titleHolderEntranceTextGet = null;

        // 0x37f covers bits 0 to 6 plus the holder bit 0x100 and the full-rebind bit 0x200. It
        // leaves out 0x80 because the click listener feeds no computed view value.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each block below tests 0x300 plus one field bit, so it runs when that observable
            // changed, when the holder was replaced, or on a full pass. Example:
            // entranceVisible.set(false) sets 0x1, so only this block runs. The value becomes
            // View.GONE, and only iconCenter's visibility is updated further down.
            if ((dirtyFlags & 0x301L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.entranceVisible
                        titleHolderEntranceVisible = titleHolder.entranceVisible;
                }

                    // Called even when the holder or field is null, so slot 0 always tracks the
                    // current holder's observable and an old holder's field stops triggering
                    // rebinds.
                    updateRegistration(0, titleHolderEntranceVisible);

                if (titleHolderEntranceVisible != null) {
                        // read titleHolder.entranceVisible.get()
                        titleHolderEntranceVisibleGet = titleHolderEntranceVisible.get();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(titleHolderEntranceVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read titleHolder.entranceVisible.get() ? View.VISIBLE : View.GONE
                    titleHolderEntranceVisibleGetViewVISIBLEViewGONE = ((titleHolderEntranceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // allCarVisible feeds two views: a change sets 0x2, and the 0x302 apply block gives
            // mboundView5 and leftText the same VISIBLE or GONE value.
            if ((dirtyFlags & 0x302L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.allCarVisible
                        titleHolderAllCarVisible = titleHolder.allCarVisible;
                }

                    updateRegistration(1, titleHolderAllCarVisible);

                if (titleHolderAllCarVisible != null) {
                        // read titleHolder.allCarVisible.get()
                        titleHolderAllCarVisibleGet = titleHolderAllCarVisible.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(titleHolderAllCarVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read titleHolder.allCarVisible.get() ? View.VISIBLE : View.GONE
                    titleHolderAllCarVisibleGetViewVISIBLEViewGONE = ((titleHolderAllCarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.backgroundColor
                        titleHolderBackgroundColor = titleHolder.backgroundColor;
                }

                    // The color stays boxed here; the apply step unboxes it, turning null into 0.
                    updateRegistration(2, titleHolderBackgroundColor);

                if (titleHolderBackgroundColor != null) {
                        // read titleHolder.backgroundColor.get()
                        titleHolderBackgroundColorGet = titleHolderBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.rightIcon
                        titleHolderRightIcon = titleHolder.rightIcon;
                }

                    updateRegistration(3, titleHolderRightIcon);

                if (titleHolderRightIcon != null) {
                        // read titleHolder.rightIcon.get()
                        titleHolderRightIconGet = titleHolderRightIcon.get();
                }

                    // read titleHolder.rightIcon.get().showPoint == 1
                    titleHolderRightIconGetShowPoint1 = ((titleHolderRightIconGet != null) ? (titleHolderRightIconGet.showPoint) : (0)) == (1);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.searchHint
                        titleHolderSearchHint = titleHolder.searchHint;
                }

                    updateRegistration(4, titleHolderSearchHint);

                if (titleHolderSearchHint != null) {
                        // read titleHolder.searchHint.get()
                        titleHolderSearchHintGet = titleHolderSearchHint.get();
                }
            }
            // phoneVisible picks four values together: the centerText color string and the
            // drawables for iconLeft, iconCenter and iconRight. true selects "#ffffffff" and the
            // white resources; false selects "#333333" and the dark or black ones.
            if ((dirtyFlags & 0x320L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.phoneVisible
                        titleHolderPhoneVisible = titleHolder.phoneVisible;
                }

                    updateRegistration(5, titleHolderPhoneVisible);

                if (titleHolderPhoneVisible != null) {
                        // read titleHolder.phoneVisible.get()
                        titleHolderPhoneVisibleGet = titleHolderPhoneVisible.get();
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(titleHolderPhoneVisibleGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read titleHolder.phoneVisible.get() ? "#ffffffff" : "#333333"
                    titleHolderPhoneVisibleGetFFFFFFFF333333 = ((titleHolderPhoneVisibleGet) ? ("#ffffffff") : ("#333333"));


                    // read titleHolder.phoneVisible.get() ? getDrawableFromResource(iconCenter, R.drawable.nc_pop_ic_main_wx_white) : getDrawableFromResource(iconCenter, R.drawable.nc_pop_ic_main_wx_drak)
                    titleHolderPhoneVisibleGetWxDrawable = ((titleHolderPhoneVisibleGet) ? (getDrawableFromResource(iconCenter, R.drawable.nc_pop_ic_main_wx_white)) : (getDrawableFromResource(iconCenter, R.drawable.nc_pop_ic_main_wx_drak)));


                    // read titleHolder.phoneVisible.get() ? R.drawable.nc_pop_message_white : R.drawable.nc_pop_message_dark
                    titleHolderPhoneVisibleGetNcPopMessageWhiteNcPopMessageDark = ((titleHolderPhoneVisibleGet) ? (R.drawable.nc_pop_message_white) : (R.drawable.nc_pop_message_dark));
                    // getDrawableFromResource resolves the id through the given view's context, so
                    // each drawable is loaded for the view that will show it.
                    titleHolderPhoneVisibleGetMessageDrawable = getDrawableFromResource(iconLeft, titleHolderPhoneVisibleGetNcPopMessageWhiteNcPopMessageDark);


                    // read titleHolder.phoneVisible.get() ? R.drawable.nc_pop_open_city_list_white_icon : R.drawable.nc_pop_open_city_list_black_icon
                    titleHolderPhoneVisibleGetNcPopOpenCityListWhiteIconNcPopOpenCityListBlackIcon = ((titleHolderPhoneVisibleGet) ? (R.drawable.nc_pop_open_city_list_white_icon) : (R.drawable.nc_pop_open_city_list_black_icon));
                    titleHolderPhoneVisibleGetCityListDrawable = getDrawableFromResource(iconRight, titleHolderPhoneVisibleGetNcPopOpenCityListWhiteIconNcPopOpenCityListBlackIcon);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (titleHolder != null) {
                        // read titleHolder.entranceText
                        titleHolderEntranceText = titleHolder.entranceText;
                }

                    updateRegistration(6, titleHolderEntranceText);

                if (titleHolderEntranceText != null) {
                        // read titleHolder.entranceText.get()
                        titleHolderEntranceTextGet = titleHolderEntranceText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            com.cylavik.nc.pop.binding.NavbarBindingAdapter.bindDraweeImage(this.iconLeft, titleHolderPhoneVisibleGetMessageDrawable);
            // iconCenter receives both this drawable and, further down, an image URI from
            // entranceText; when both are dirty in one pass, the URI call runs after this one.
            com.cylavik.nc.pop.binding.NavbarBindingAdapter.bindDraweeImage(this.iconCenter, titleHolderPhoneVisibleGetWxDrawable);
            com.cylavik.nc.pop.binding.NavbarBindingAdapter.bindDraweeDrawable(this.iconRight, titleHolderPhoneVisibleGetCityListDrawable);
            com.cylavik.nc.pop.binding.NavbarBindingAdapter.bindTextColor(this.centerText, titleHolderPhoneVisibleGetFFFFFFFF333333);
        }
        // Callback ids: 1 centerText, 2 rightLayout, 3 leftText, 4 centerLayout, 5 iconCenter.
        // These are attached only on a full invalidate, because the callbacks themselves never
        // change.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.iconCenter.setOnClickListener(mCallback5);
            this.centerLayout.setOnClickListener(mCallback4);
            this.rightLayout.setOnClickListener(mCallback2);
            this.leftText.setOnClickListener(mCallback3);
            this.centerText.setOnClickListener(mCallback1);
        }
        // entranceVisible alone decides whether iconCenter is shown; this runs on bit 0x1, 0x100
        // or 0x200.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            this.iconCenter.setVisibility(titleHolderEntranceVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconCenter, titleHolderEntranceTextGet);
        }
        // safeUnbox turns a null color into 0, so a missing backgroundColor gives leftLayout a
        // ColorDrawable of color 0 rather than a NullPointerException.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(titleHolderBackgroundColorGet)));
        }
        // Example: a rightIcon model with showPoint 1 passes true for mboundView10; showPoint 2 or
        // a null model passes false.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.mboundView10, titleHolderRightIconGetShowPoint1);
        }
        // mboundView5 and leftText always share the allCarVisible state.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(titleHolderAllCarVisibleGetViewVISIBLEViewGONE);
            this.leftText.setVisibility(titleHolderAllCarVisibleGetViewVISIBLEViewGONE);
        }
        // centerText shows the searchHint string as its text, while its text color comes from the
        // phoneVisible block above.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerText, titleHolderSearchHintGet);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;



        // sourceId is the id each callback was created with. Every case forwards to the listener
        // read at entry, so a listener set after binding still gets clicks, and an id outside 1 to
        // 5 is ignored.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A click that comes before any listener is set, or after it is set to null, is
                // dropped instead of throwing.
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHolder.entranceVisible
        flag 1 (0x2L): titleHolder.allCarVisible
        flag 2 (0x4L): titleHolder.backgroundColor
        flag 3 (0x8L): titleHolder.rightIcon
        flag 4 (0x10L): titleHolder.searchHint
        flag 5 (0x20L): titleHolder.phoneVisible
        flag 6 (0x40L): titleHolder.entranceText
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): titleHolder
        flag 9 (0x200L): null
        flags 10-13, 16-19: titleHolder.phoneVisible.get()
        flags 14-15: titleHolder.entranceVisible.get()
        flags 20-21: titleHolder.allCarVisible.get()
    Flag Mapping End*/
}
