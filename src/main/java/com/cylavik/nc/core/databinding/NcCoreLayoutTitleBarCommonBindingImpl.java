/*
 * Binds a ten-view title bar to a CommonTitleHolder and to one click listener. Setting the holder,
 * setting the listener, or a change in any of the holder's fifteen observable fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads only the
 * dirty holder fields, moves observer registrations onto them, replaces null values with resource
 * colors and drawables, and writes the results to the views. Clicks on three views go through
 * onItemClick, which passes them to whatever listener is stored at the moment of the click.
 */
package com.cylavik.nc.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder;

/**
 * Implements the click-callback Listener so that each of the three per-view callbacks can call
 * back into onItemClick with its own source id.
 */
public class NcCoreLayoutTitleBarCommonBindingImpl extends NcCoreLayoutTitleBarCommonBinding  implements com.cylavik.nc.core.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings fills the bindings array only from the layout's own
     * bound views, with no included layouts and no extra views found by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three callbacks are created once in the constructor and never replaced. Their ids are
     * what onItemClick switches on: mCallback3 is 1, mCallback2 is 2 and mCallback1 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root and collects ten views into an array. The private
     * constructor reads that array by fixed index, with index 0 the root LinearLayout.
     */
    public NcCoreLayoutTitleBarCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcCoreLayoutTitleBarCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, which matches localFieldId 0 to 14 in
        // onFieldChange and the slots passed to updateRegistration. Each cast fixes which array
        // index becomes which view field, for example index 9 becomes vShadow and index 4 becomes
        // tvTitle.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The layout marks bound views with tags that mapBindings uses to find them. Clearing
        // those tags once the views are mapped leaves each view's tag free for other use.
        this.vShadow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flBack.setTag(null);
        this.ivBack.setTag(null);
        this.rlTitleBar.setTag(null);
        this.tvSubTitle.setTag(null);
        this.llRight.setTag(null);
        this.ivRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cylavik.nc.core.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.cylavik.nc.core.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cylavik.nc.core.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist because the next executeBindings attaches them under
        // the full-invalidate bit. It also overwrites the field's all-ones starting value with
        // 0x20000.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x20000 and drops any other bits. Every section mask in executeBindings
     * includes 0x20000, so the next pass re-reads all fifteen holder fields and attaches the click
     * callbacks again, which covers anything the dropped bits asked for.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, that is, from a setter call or field change until the
     * executeBindings that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. A value of the wrong type fails the cast with
     * ClassCastException. Any id other than clickListener and titleHolder returns false, so the
     * caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.titleHolder == variableId) {
            setTitleHolder((com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 is outside the 0x37fff mask and outside every view-write mask, so setting it
     * changes no view. That is enough here, because onItemClick reads mClickListener at click time
     * and so picks up the new listener on the next click.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every per-field mask, from 0x30001 through 0x34000. A new holder therefore
     * re-reads all fifteen fields and moves each observer from the old holder's fields to the new
     * ones. A null holder is allowed: every field then reads as null or false.
     */
    @Override
    public void setTitleHolder(@Nullable com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder TitleHolder) {
        this.mTitleHolder = TitleHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.titleHolder);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered observable changes. localFieldId is the slot given
     * to updateRegistration, from 0 for titleColor up to 14 for leftIcon. A return of true means a
     * bit was set and a rebind should follow. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onRightTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubTitleColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRightIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onShowRightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onBackgroundDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onShowShadowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onBackgroundColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onLeftTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onShowDividerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onShowLeftChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onShowBackChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onLeftIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper of this form sets bit n for slot n, from titleColor at 0x1 up to leftIcon at
     * 0x4000. It reacts only to BR._all, which is the id ObservableField and ObservableBoolean
     * report from set(); any other property id is ignored and returns false.
     */
    private boolean onTitleColorChanged(androidx.databinding.ObservableField<java.lang.Integer> TitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightTextChanged(androidx.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubTitleColorChanged(androidx.databinding.ObservableField<java.lang.Integer> SubTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTitleChanged(androidx.databinding.ObservableBoolean ShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> RightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRightChanged(androidx.databinding.ObservableBoolean ShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BackgroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowShadowChanged(androidx.databinding.ObservableBoolean ShowShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.databinding.ObservableField<java.lang.Integer> BackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftTextChanged(androidx.databinding.ObservableField<java.lang.String> LeftText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDividerChanged(androidx.databinding.ObservableBoolean ShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLeftChanged(androidx.databinding.ObservableBoolean ShowLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBackChanged(androidx.databinding.ObservableBoolean ShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4000 is the highest per-field bit. Together with the fourteen bits below it, it makes up
     * the 0x7fff part of the outer mask in executeBindings.
     */
    private boolean onLeftIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The library calls this on a rebind. The first block reads the dirty holder fields into
     * locals and moves their observer registrations. The second block resolves null values to
     * resource fallbacks. The last block writes to the views. Every step is guarded by a mask, so
     * one changed field touches only its own views.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A field change that arrives while
        // views are being written then sets a fresh bit and starts another pass, instead of being
        // wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. When a section's mask misses, its local keeps the
        // default, but the view write for it sits behind the same mask, so that default is never
        // applied.
        boolean titleColorJavaLangObjectNull = false;
        java.lang.Integer titleColor = null;
        java.lang.String rightText = null;
        java.lang.Integer subTitleColor = null;
        boolean subTitleColorJavaLangObjectNull = false;
        int titleColorAndroidColorColorNcCoreColorTitletitleColorJavaLangObjectNulltitleColor = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int subTitleColorAndroidColorColorNcCoreIconm = 0;
        boolean showTitleInt = false;
        int showTitleIntVISIBLEViewGONE = 0;
        Drawable rightIcon = null;
        boolean rightIconJavaLangObjectNull = false;
        boolean rightIconJavaLangObjectNull1 = false;
        Drawable rightIconAndroidDrawableNcCoreShareIcon = null;
        boolean showRightInt = false;
        int showRightIntVISIBLEViewGONE = 0;
        Drawable backgroundDrawable = null;
        boolean showShadowInt = false;
        int showShadowIntVISIBLEViewGONE = 0;
        java.lang.Integer backgroundColor = null;
        boolean backgroundColorJavaLangObjectNull = false;
        int rightIconMarginRight = 0;
        int backgroundColorAndroidColorColorNcCoreIconm = 0;
        java.lang.String leftText = null;
        boolean showDividerInt = false;
        int showDividerIntVISIBLEViewGONE = 0;
        Drawable leftIcon = null;
        boolean showLeftInt = false;
        int showLeftIntVISIBLEViewGONE = 0;
        java.lang.String title = null;
        boolean showBackInt = false;
        Drawable leftIconAndroidDrawableNcCoreBackGrayIcon = null;
        boolean leftIconJavaLangObjectNull = false;

        // The holder is read once, so every section in this pass reads from the same object. If
        // mTitleHolder is replaced during the pass, the replacement sets its own bit for a later
        // pass.
        CommonTitleHolder titleHolder = mTitleHolder;
        // 0x37fff covers any field bit, the holder bit and the full-invalidate bit. For example, a
        // titleColor change alone gives 0x1, which passes this check and the 0x30001 section check
        // but no other section check.
        if ((dirtyFlags & 0x37fffL) != 0) {
            if ((dirtyFlags & 0x30001L) != 0) {

                    ObservableField<Integer> titleHolderTitleColor = null;
                    if (titleHolder != null) {
                        // read titleHolder.titleColor
                        titleHolderTitleColor = titleHolder.titleColor;
                    }
                    // Points slot 0's observer at this exact field and drops whatever slot 0
                    // watched before. When the holder is null the field passed is null, so the old
                    // field is no longer observed and cannot trigger rebinds.
                    updateRegistration(0, titleHolderTitleColor);
                    titleColor = titleHolderTitleColor != null ? titleHolderTitleColor.get() : null;


                    // Worked case: if titleColor reads null, this is true and tvTitle later gets
                    // R.color.nc_core_color_title. If it reads a color such as 0xFF000000, that
                    // value is used as it is.
                    titleColorJavaLangObjectNull = (titleColor) == (null);
                    if((dirtyFlags & 0x30001L) != 0) {
                        if(titleColorJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    ObservableField<String> titleHolderRightText = null;
                    if (titleHolder != null) {
                        // read titleHolder.rightText
                        titleHolderRightText = titleHolder.rightText;
                    }
                    updateRegistration(1, titleHolderRightText);
                    // This value is later written as tvSubTitle's text.
                    rightText = titleHolderRightText != null ? titleHolderRightText.get() : null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    ObservableField<Integer> titleHolderSubTitleColor = null;
                    if (titleHolder != null) {
                        // read titleHolder.subTitleColor
                        titleHolderSubTitleColor = titleHolder.subTitleColor;
                    }
                    updateRegistration(2, titleHolderSubTitleColor);
                    subTitleColor = titleHolderSubTitleColor != null ? titleHolderSubTitleColor.get() : null;


                    // If subTitleColor reads null, tvSubTitle's text color later falls back to
                    // R.color.nc_core_iconm.
                    subTitleColorJavaLangObjectNull = (subTitleColor) == (null);
                    if((dirtyFlags & 0x30004L) != 0) {
                        if(subTitleColorJavaLangObjectNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    ObservableBoolean titleHolderShowTitle = null;
                    if (titleHolder != null) {
                        // read titleHolder.showTitle
                        titleHolderShowTitle = titleHolder.showTitle;
                    }
                    updateRegistration(3, titleHolderShowTitle);
                    // A null ObservableBoolean reads as false, which gives View.GONE. The result
                    // is applied to ivRight's visibility.
                    showTitleInt = titleHolderShowTitle != null ? titleHolderShowTitle.get() : false;
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(showTitleInt) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read showTitle ? View.VISIBLE : View.GONE
                    showTitleIntVISIBLEViewGONE = ((showTitleInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    ObservableField<Drawable> titleHolderRightIcon = null;
                    if (titleHolder != null) {
                        // read titleHolder.rightIcon
                        titleHolderRightIcon = titleHolder.rightIcon;
                    }
                    updateRegistration(4, titleHolderRightIcon);
                    rightIcon = titleHolderRightIcon != null ? titleHolderRightIcon.get() : null;


                    // rightIconJavaLangObjectNull is true when an icon is present. Worked case: a
                    // null icon gives ivRight the nc_core_share_icon drawable and passes a right
                    // margin of 10 for tvRight. A non-null icon is shown as it is and the margin
                    // is 0.
                    rightIconJavaLangObjectNull = (rightIcon) != (null);
                    rightIconJavaLangObjectNull1 = (rightIcon) == (null);
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(rightIconJavaLangObjectNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    if((dirtyFlags & 0x30010L) != 0) {
                        if(rightIconJavaLangObjectNull1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read (rightIcon) != (null) ? 0 : 10
                    rightIconMarginRight = ((rightIconJavaLangObjectNull) ? (0) : (10));
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    ObservableBoolean titleHolderShowRight = null;
                    if (titleHolder != null) {
                        // read titleHolder.showRight
                        titleHolderShowRight = titleHolder.showRight;
                    }
                    updateRegistration(5, titleHolderShowRight);
                    // The resulting visibility is applied to tvRight.
                    showRightInt = titleHolderShowRight != null ? titleHolderShowRight.get() : false;
                    if((dirtyFlags & 0x30020L) != 0) {
                        if(showRightInt) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                    // read showRight ? View.VISIBLE : View.GONE
                    showRightIntVISIBLEViewGONE = ((showRightInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    ObservableField<Drawable> titleHolderBackgroundDrawable = null;
                    if (titleHolder != null) {
                        // read titleHolder.backgroundDrawable
                        titleHolderBackgroundDrawable = titleHolder.backgroundDrawable;
                    }
                    updateRegistration(6, titleHolderBackgroundDrawable);
                    // A null drawable is passed to the rlTitleBar background adapter without any
                    // fallback.
                    backgroundDrawable = titleHolderBackgroundDrawable != null ? titleHolderBackgroundDrawable.get() : null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    ObservableBoolean titleHolderShowShadow = null;
                    if (titleHolder != null) {
                        // read titleHolder.showShadow
                        titleHolderShowShadow = titleHolder.showShadow;
                    }
                    updateRegistration(7, titleHolderShowShadow);
                    // The resulting visibility is applied to vShadow.
                    showShadowInt = titleHolderShowShadow != null ? titleHolderShowShadow.get() : false;
                    if((dirtyFlags & 0x30080L) != 0) {
                        if(showShadowInt) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                    // read showShadow ? View.VISIBLE : View.GONE
                    showShadowIntVISIBLEViewGONE = ((showShadowInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    ObservableField<Integer> titleHolderBackgroundColor = null;
                    if (titleHolder != null) {
                        // read titleHolder.backgroundColor
                        titleHolderBackgroundColor = titleHolder.backgroundColor;
                    }
                    updateRegistration(8, titleHolderBackgroundColor);
                    backgroundColor = titleHolderBackgroundColor != null ? titleHolderBackgroundColor.get() : null;


                    // backgroundColor is applied as tvRight's text color, and when it is null the
                    // fallback is R.color.nc_core_iconm.
                    backgroundColorJavaLangObjectNull = (backgroundColor) == (null);
                    if((dirtyFlags & 0x30100L) != 0) {
                        if(backgroundColorJavaLangObjectNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    ObservableField<String> titleHolderLeftText = null;
                    if (titleHolder != null) {
                        // read titleHolder.leftText
                        titleHolderLeftText = titleHolder.leftText;
                    }
                    updateRegistration(9, titleHolderLeftText);
                    // This value is later written as tvRight's text.
                    leftText = titleHolderLeftText != null ? titleHolderLeftText.get() : null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    ObservableBoolean titleHolderShowDivider = null;
                    if (titleHolder != null) {
                        // read titleHolder.showDivider
                        titleHolderShowDivider = titleHolder.showDivider;
                    }
                    updateRegistration(10, titleHolderShowDivider);
                    // The resulting visibility is applied to llRight.
                    showDividerInt = titleHolderShowDivider != null ? titleHolderShowDivider.get() : false;
                    if((dirtyFlags & 0x30400L) != 0) {
                        if(showDividerInt) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                    // read showDivider ? View.VISIBLE : View.GONE
                    showDividerIntVISIBLEViewGONE = ((showDividerInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    ObservableBoolean titleHolderShowLeft = null;
                    if (titleHolder != null) {
                        // read titleHolder.showLeft
                        titleHolderShowLeft = titleHolder.showLeft;
                    }
                    updateRegistration(11, titleHolderShowLeft);
                    // The resulting visibility is applied to tvSubTitle.
                    showLeftInt = titleHolderShowLeft != null ? titleHolderShowLeft.get() : false;
                    if((dirtyFlags & 0x30800L) != 0) {
                        if(showLeftInt) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    // read showLeft ? View.VISIBLE : View.GONE
                    showLeftIntVISIBLEViewGONE = ((showLeftInt) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    ObservableField<String> titleHolderTitle = null;
                    if (titleHolder != null) {
                        // read titleHolder.title
                        titleHolderTitle = titleHolder.title;
                    }
                    updateRegistration(12, titleHolderTitle);
                    // This value is later written as tvTitle's text; null is passed to the text
                    // adapter as is.
                    title = titleHolderTitle != null ? titleHolderTitle.get() : null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    ObservableBoolean titleHolderShowBack = null;
                    if (titleHolder != null) {
                        // read titleHolder.showBack
                        titleHolderShowBack = titleHolder.showBack;
                    }
                    updateRegistration(13, titleHolderShowBack);
                    // The boolean is passed as it is to the project's setVisible adapter for
                    // flBack, with no VISIBLE/GONE mapping done here.
                    showBackInt = titleHolderShowBack != null ? titleHolderShowBack.get() : false;
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    ObservableField<Drawable> titleHolderLeftIcon = null;
                    if (titleHolder != null) {
                        // read titleHolder.leftIcon
                        titleHolderLeftIcon = titleHolder.leftIcon;
                    }
                    updateRegistration(14, titleHolderLeftIcon);
                    leftIcon = titleHolderLeftIcon != null ? titleHolderLeftIcon.get() : null;


                    // If leftIcon reads null, ivBack later gets nc_core_back_gray_icon.
                    leftIconJavaLangObjectNull = (leftIcon) == (null);
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(leftIconJavaLangObjectNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
            }
        }
        // Each fallback is resolved only under the same mask as its read, so the null flag it
        // checks was set in this pass. The resource lookup uses the target view's context.
        if((dirtyFlags & 0x30001L) != 0) {

                // read (titleColor) == (null) ? @color/nc_core_color_title : titleColor
                titleColorAndroidColorColorNcCoreColorTitletitleColorJavaLangObjectNulltitleColor = ((titleColorJavaLangObjectNull) ? (getColorFromResource(tvTitle, R.color.nc_core_color_title)) : (titleColor));
        }
        if((dirtyFlags & 0x30004L) != 0) {

                // read (subTitleColor) == (null) ? @color/nc_core_iconm : subTitleColor
                subTitleColorAndroidColorColorNcCoreIconm = ((subTitleColorJavaLangObjectNull) ? (getColorFromResource(tvSubTitle, R.color.nc_core_iconm)) : (subTitleColor));
        }
        if((dirtyFlags & 0x30100L) != 0) {

                // read (backgroundColor) == (null) ? @color/nc_core_iconm : backgroundColor
                backgroundColorAndroidColorColorNcCoreIconm = ((backgroundColorJavaLangObjectNull) ? (getColorFromResource(tvRight, R.color.nc_core_iconm)) : (backgroundColor));
        }
        if((dirtyFlags & 0x30010L) != 0) {

                // read (rightIcon) != (null) ? rightIcon : @drawable/nc_core_share_icon
                rightIconAndroidDrawableNcCoreShareIcon = ((rightIconJavaLangObjectNull) ? (rightIcon) : (getDrawableFromResource(ivRight, R.drawable.nc_core_share_icon)));
        }
        if((dirtyFlags & 0x34000L) != 0) {

                // read (leftIcon) == (null) ? @drawable/nc_core_back_gray_icon : leftIcon
                leftIconAndroidDrawableNcCoreBackGrayIcon = ((leftIconJavaLangObjectNull) ? (getDrawableFromResource(ivBack, R.drawable.nc_core_back_gray_icon)) : (leftIcon));
        }
        // View writes start here. Each one uses the same mask as the read that fed it, so an
        // untouched field leaves its view as it is.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.vShadow.setVisibility(showShadowIntVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            ViewBindingAdapter.setVisible(this.flBack, showBackInt);
        }
        // The click callbacks are attached only under the full-invalidate bit, which is set in the
        // constructor and by any later invalidateAll. This is enough because the callback objects
        // never change.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.flBack.setOnClickListener(mCallback3);
            this.tvSubTitle.setOnClickListener(mCallback2);
            this.llRight.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, leftIconAndroidDrawableNcCoreBackGrayIcon);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlTitleBar, backgroundDrawable);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTitle, rightText);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.tvSubTitle.setTextColor(subTitleColorAndroidColorColorNcCoreIconm);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.tvSubTitle.setVisibility(showLeftIntVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.llRight.setVisibility(showDividerIntVISIBLEViewGONE);
        }
        // Both the ivRight drawable and the tvRight right margin come from the one rightIcon
        // field, so they always update together.
        if ((dirtyFlags & 0x30010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, rightIconAndroidDrawableNcCoreShareIcon);
            ViewBindingAdapter.setRightMargin(this.tvRight, rightIconMarginRight);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.ivRight.setVisibility(showTitleIntVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, leftText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.tvRight.setTextColor(backgroundColorAndroidColorColorNcCoreIconm);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.tvRight.setVisibility(showRightIntVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.tvTitle.setTextColor(titleColorAndroidColorColorNcCoreColorTitletitleColorJavaLangObjectNulltitleColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId 1 comes from flBack, 2 from tvSubTitle and 3 from llRight. All three cases do
        // the same thing: if a listener is stored it is called with the clicked view, so the
        // listener must tell the sources apart by that view. With no listener stored, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
}
