/*
 * Binds a title-bar layout to four variables: a click listener, a CompareResultModel, a
 * showCompare flag and a DetailCmmonTitleHolder. It keeps the views in step with the holder's
 * observable fields. Setters and change handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * values whose bits are set, uses default drawables and colors where the holder gives null, and
 * writes only the views those bits affect. Bits 0–17 follow the holder's observables by
 * registration slot, bits 18–21 the four variables, and bit 22 a full refresh. Clicks on four
 * containers all reach the current click listener through one callback method.
 */
package com.cylavik.nc.detail.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder;

/**
 * The class is its own click callback target, so each OnClickListener built below forwards to
 * _internalCallbackOnClick with its own source id.
 */
public class NcDetailLayoutTitleBarCommonBindingImpl extends NcDetailLayoutTitleBarCommonBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_title_container is only located, never written to; it lands in slot 14 and is passed
        // to the superclass as its first view.
        sViewsWithIds.put(R.id.fl_title_container, 14);
    }

    // views
    private final android.view.View mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallbackFour;
    /**
     * The four listeners are created once in the constructor and attached once under the
     * full-refresh bit. They read this.clickListener at click time, so swapping the listener later
     * needs no view update.
     */
    private final android.view.View.OnClickListener mCallbackOne;
    private final android.view.View.OnClickListener mCallbackThree;
    private final android.view.View.OnClickListener mCallbackTwo;

    public NcDetailLayoutTitleBarCommonBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Asks mapBindings for 15 slots, indices 0–14, matching the highest view index used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the located views and hands the fourteen typed ones to the superclass in a fixed
     * order. Slot 13, the divider view, is kept here as mboundView13.
     */
    private NcDetailLayoutTitleBarCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 18 is the number of observable registration slots. It must match localFieldId 0–17
        // in onFieldChange and the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 18
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView13 = (android.view.View) bindings[13];
        // Clears the tag each bound view carried so mapBindings could find it. From here on, view
        // tags are free for other use.
        this.mboundView13.setTag(null);
        this.actionBar.setTag(null);
        this.leftContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.shareContainer.setTag(null);
        this.compareContainer.setTag(null);
        this.shareIcon.setTag(null);
        this.compareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rightText.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallbackThree = new OnClickListener(this, 3);
        // The ids 1–4 are the sourceId values that _internalCallbackOnClick switches on. Left
        // container is 1, right is 2, share is 3 and compare is 4, as attached in executeBindings.
        mCallbackFour = new OnClickListener(this, 4);
        mCallbackOne = new OnClickListener(this, 1);
        mCallbackTwo = new OnClickListener(this, 2);
        // Marks a full refresh, so the first executeBindings pass sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 22 alone. Every
                // mask tested in executeBindings contains 0x400000, so this one bit forces every
                // branch to run.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own pending bits, since there are no included bindings to ask.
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
     * Routes a variable id to its typed setter and returns false for any id this layout does not
     * declare, leaving state untouched. A null passed for BR.showCompare fails when unboxed to
     * boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.compareResult == variableId) {
            setCompareResult((com.cylavik.nc.detail.network.model.CompareResultModel) variable);
        }
        else if (BR.showCompare == variableId) {
            setShowCompare((boolean) variable);
        }
        else if (BR.titleHolder == variableId) {
            setTitleHolder((com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder) variable);
        }
        else {
            // An unknown id is reported back as not set rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18, which no mask in executeBindings tests. The stored listener is read only when a
     * click arrives, so the rebind rewrites no views.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Flags are changed only under the object lock because executeBindings reads and
            // clears them under the same lock, possibly from another thread.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind schedules a later executeBindings pass rather than binding at once, so
        // several setter calls in a row are applied in one pass.
        super.requestRebind();
    }
    /**
     * Bit 19 drives only the displayNum text on titleText. A null model leaves that text null.
     */
    @Override
    public void setCompareResult(com.cylavik.nc.detail.network.model.CompareResultModel CompareResult) {
        this.compareResult = CompareResult;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.compareResult);
        super.requestRebind();
    }
    /**
     * Bit 20 drives only titleText's visibility: true gives VISIBLE, false gives GONE.
     */
    @Override
    public void setShowCompare(boolean ShowCompare) {
        this.showCompare = ShowCompare;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.showCompare);
        super.requestRebind();
    }
    /**
     * Bit 21 is part of every holder mask (0x60xxxx), so a new holder re-reads all eighteen
     * observable slots. updateRegistration moves each listener from the old holder's fields to the
     * new one's.
     */
    @Override
    public void setTitleHolder(com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder TitleHolder) {
        this.titleHolder = TitleHolder;
        synchronized(this) {
            // Worked example: 0x200000 & 0x63ffff is non-zero, so the whole holder block runs on
            // the next pass, while the compare branches (0x480000, 0x500000) are skipped unless
            // another bit is set.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.titleHolder);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so each case maps a slot to the handler that marks the matching dirty
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onShowBackChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowShareChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBackIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onShowTitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onShowRightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onShowSubtitleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onShowDividerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onSubtitleColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onRightIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onShowLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onLeftIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onCenterIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onShowMoreChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onSubtitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onShowHintChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onHintIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // A slot outside 0–17 changes nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. It reacts only to BR._all, the id carried by whole-value changes of
     * ObservableField and ObservableBoolean. Returning true tells the caller a rebind is needed.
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
    /**
     * Slot 1 holds titleHolder.showRightContainer. The same observable is also registered at slot
     * 5, so one change fires both handlers and sets bits 0x2 and 0x20. That updates shareIcon and
     * rightContainer visibility together.
     */
    private boolean onShowBackChanged(androidx.databinding.ObservableBoolean ShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 and slot 4 both watch showRightContainer2, so one change marks 0x4 and 0x10. That
     * refreshes compareIcon and shareContainer visibility.
     */
    private boolean onShowShareChanged(androidx.databinding.ObservableBoolean ShowShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> BackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTitleChanged(androidx.databinding.ObservableBoolean ShowTitle, int fieldId) {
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
    private boolean onShowSubtitleChanged(androidx.databinding.ObservableBoolean ShowSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDividerChanged(androidx.databinding.ObservableBoolean ShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches titleHolder.subtitleSize, whose Integer is used as rightText's text color.
     */
    private boolean onSubtitleColorChanged(androidx.databinding.ObservableField<java.lang.Integer> SubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> RightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 and slot 15 both watch showRightContainer3, marking 0x400 and 0x8000, which drive
     * compareContainer and moreIcon visibility.
     */
    private boolean onShowLoadingChanged(androidx.databinding.ObservableBoolean ShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> LeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onCenterIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> CenterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMoreChanged(androidx.databinding.ObservableBoolean ShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowHintChanged(androidx.databinding.ObservableBoolean ShowHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: a new title value calls onFieldChange(16, …), which sets 0x10000. In
     * executeBindings only the 0x610000 branches match, so only subtitleText's text is rewritten.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the highest index and must stay below the 18 slots passed to the superclass.
     */
    private boolean onHintIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> HintIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It first computes the values of the dirty branches,
     * then resolves defaults for null holder values, then writes to the views. Each write uses the
     * same mask as the value it writes, so a view is touched only when its input changed or a full
     * refresh is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving while views are being written sets
            // fresh bits, which the next pass picks up instead of losing them.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so a setter running during this pass cannot mix old and
        // new values within the pass.
        View.OnClickListener clickListener = this.clickListener;
        CompareResultModel compareResult = this.compareResult;
        boolean showCompare = this.showCompare;
        DetailCmmonTitleHolder titleHolder = this.titleHolder;
        String compareResultDisplayNum = null;
        int showCompareVisibility = 0;
        float titleTextSize = 0.0F;
        float subtitleTextSize = 0.0F;
        Integer titleColorValue = null;
        boolean titleColorIsNull = false;
        Integer subtitleColorValue = null;
        boolean subtitleColorIsNull = false;
        Drawable backIconDrawable = null;
        boolean backIconIsNull = false;
        Drawable shareIconDrawable = null;
        boolean shareIconIsNull = false;
        Drawable attentionIconDrawable = null;
        boolean attentionIconIsNull = false;
        Drawable pkIconDrawable = null;
        boolean pkIconIsNull = false;
        Drawable backgroundDrawable = null;
        String titleValue = null;
        String subtitleValue = null;
        int backVisibility = 0;
        int shareIconVisibility = 0;
        int attentionIconVisibility = 0;
        int pkIconVisibility = 0;
        int shareLayoutVisibility = 0;
        int attentionLayoutVisibility = 0;
        int pkLayoutVisibility = 0;
        int dividerVisibility = 0;

        // Runs on a compareResult change (bit 19) or a full refresh. A null model leaves the text
        // null.
        if ((dirtyFlags & 0x480000L) != 0 && compareResult != null) {
            // read compareResult.getDisplayNum()
            compareResultDisplayNum = compareResult.getDisplayNum();
        }
        // Worked example: setShowCompare(true) sets 0x100000. This branch and the titleText
        // visibility write run, but 0x100000 & 0x63ffff is zero, so holder values are not re-read.
        if ((dirtyFlags & 0x500000L) != 0) {
            dirtyFlags |= showCompare ? 4294967296L : 2147483648L;
            showCompareVisibility = showCompare ? View.VISIBLE : View.GONE;
        }

        // The outer test covers every holder slot bit plus bits 21 and 22, so the inner blocks are
        // skipped entirely when only the compare variables or the click listener changed.
        if ((dirtyFlags & 0x63ffffL) != 0) {
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<Integer> titleColor = titleHolder != null ? titleHolder.titleColor : null;
                // Registering even a null field, as when titleHolder is null, drops any listener
                // left in slot 0 from a previous holder.
                updateRegistration(0, titleColor);
                // A null holder or null field gives null, which selects the fallback color further
                // down.
                titleColorValue = titleColor != null ? titleColor.get() : null;
                titleColorIsNull = titleColorValue == null;
                dirtyFlags |= titleColorIsNull ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableBoolean showShareIcon = titleHolder != null ? titleHolder.showRightContainer : null;
                updateRegistration(1, showShareIcon);
                // A missing holder or field counts as false, so the view becomes GONE.
                boolean show = showShareIcon != null && showShareIcon.get();
                dirtyFlags |= show ? 70368744177664L : 35184372088832L;
                shareIconVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableBoolean showAttentionIcon = titleHolder != null ? titleHolder.showRightContainer2 : null;
                updateRegistration(2, showAttentionIcon);
                boolean show = showAttentionIcon != null && showAttentionIcon.get();
                dirtyFlags |= show ? 17179869184L : 8589934592L;
                attentionIconVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<Drawable> pkIcon = titleHolder != null ? titleHolder.rightIcon3 : null;
                updateRegistration(3, pkIcon);
                pkIconDrawable = pkIcon != null ? pkIcon.get() : null;
                pkIconIsNull = pkIconDrawable == null;
                dirtyFlags |= pkIconIsNull ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableBoolean showAttentionLayout = titleHolder != null ? titleHolder.showRightContainer2 : null;
                updateRegistration(4, showAttentionLayout);
                boolean show = showAttentionLayout != null && showAttentionLayout.get();
                dirtyFlags |= show ? 281474976710656L : 140737488355328L;
                attentionLayoutVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableBoolean showShareLayout = titleHolder != null ? titleHolder.showRightContainer : null;
                updateRegistration(5, showShareLayout);
                boolean show = showShareLayout != null && showShareLayout.get();
                dirtyFlags |= show ? 1073741824L : 536870912L;
                shareLayoutVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                // This version's holder has no large-text flag: the medium sizes.
                ObservableBoolean largeTextSize = null;
                // Passing null keeps slot 6 empty. With no observable, large is always false and
                // both sizes below come from nc_common_g_text_size_medium.
                updateRegistration(6, largeTextSize);
                boolean large = largeTextSize != null && largeTextSize.get();
                if (large) {
                    dirtyFlags |= 0x1000000L | 68719476736L;
                } else {
                    dirtyFlags |= 0x800000L | 34359738368L;
                }
                // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the
                // value in pixels, so no density scaling is applied a second time.
                titleTextSize = this.subtitleText.getResources()
                        .getDimension(large ? R.dimen.nc_common_g_text_size_x_large : R.dimen.nc_common_g_text_size_medium);
                subtitleTextSize = this.rightText.getResources()
                        .getDimension(large ? R.dimen.nc_common_g_text_size_x_large : R.dimen.nc_common_g_text_size_medium);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableBoolean showBack = titleHolder != null ? titleHolder.showBack : null;
                updateRegistration(7, showBack);
                boolean show = showBack != null && showBack.get();
                dirtyFlags |= show ? 268435456L : 134217728L;
                backVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<Integer> subtitleColor = titleHolder != null ? titleHolder.subtitleSize : null;
                updateRegistration(8, subtitleColor);
                subtitleColorValue = subtitleColor != null ? subtitleColor.get() : null;
                subtitleColorIsNull = subtitleColorValue == null;
                dirtyFlags |= subtitleColorIsNull ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<Drawable> attentionIcon = titleHolder != null ? titleHolder.rightIcon2 : null;
                updateRegistration(9, attentionIcon);
                attentionIconDrawable = attentionIcon != null ? attentionIcon.get() : null;
                attentionIconIsNull = attentionIconDrawable == null;
                dirtyFlags |= attentionIconIsNull ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableBoolean showPkLayout = titleHolder != null ? titleHolder.showRightContainer3 : null;
                updateRegistration(10, showPkLayout);
                boolean show = showPkLayout != null && showPkLayout.get();
                dirtyFlags |= show ? 67108864L : 33554432L;
                pkLayoutVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<Drawable> shareIcon = titleHolder != null ? titleHolder.rightIcon : null;
                updateRegistration(11, shareIcon);
                shareIconDrawable = shareIcon != null ? shareIcon.get() : null;
                shareIconIsNull = shareIconDrawable == null;
                dirtyFlags |= shareIconIsNull ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                // This version's holder has no background drawable.
                ObservableField<Drawable> background = null;
                // A null field leaves backgroundDrawable null, so the center container's
                // background is cleared whenever bit 12, 21 or 22 is set.
                updateRegistration(12, background);
                backgroundDrawable = background != null ? background.get() : null;
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableBoolean showDivider = titleHolder != null ? titleHolder.showDivider : null;
                updateRegistration(13, showDivider);
                boolean show = showDivider != null && showDivider.get();
                dirtyFlags |= show ? 274877906944L : 137438953472L;
                dividerVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<String> subtitle = titleHolder != null ? titleHolder.subtitle : null;
                updateRegistration(14, subtitle);
                // Null passes through unchanged and is written to rightText as its text.
                subtitleValue = subtitle != null ? subtitle.get() : null;
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableBoolean showPkIcon = titleHolder != null ? titleHolder.showRightContainer3 : null;
                updateRegistration(15, showPkIcon);
                boolean show = showPkIcon != null && showPkIcon.get();
                dirtyFlags |= show ? 1125899906842624L : 562949953421312L;
                pkIconVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<String> title = titleHolder != null ? titleHolder.title : null;
                updateRegistration(16, title);
                // The holder's title text is written to the subtitleText view.
                titleValue = title != null ? title.get() : null;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<Drawable> backIcon = titleHolder != null ? titleHolder.backIcon : null;
                updateRegistration(17, backIcon);
                backIconDrawable = backIcon != null ? backIcon.get() : null;
                backIconIsNull = backIconDrawable == null;
                dirtyFlags |= backIconIsNull ? 4398046511104L : 2199023255552L;
            }
        }

        // fall back to the default resources where the holder gives no value
        if ((dirtyFlags & 0x600800L) != 0 && shareIconIsNull) {
            // The default drawable is loaded only when the holder gave null and this branch is
            // dirty. A non-null drawable from the holder always wins.
            shareIconDrawable = getDrawableFromResource(this.shareIcon, R.drawable.nc_detail_share);
        }
        if ((dirtyFlags & 0x620000L) != 0 && backIconIsNull) {
            backIconDrawable = getDrawableFromResource(this.leftIcon, R.drawable.nc_detail_back_gray_icon);
        }
        if ((dirtyFlags & 0x600008L) != 0 && pkIconIsNull) {
            pkIconDrawable = getDrawableFromResource(this.moreIcon, R.drawable.nc_detail_ic_pk);
        }
        int titleTextColor = 0;
        if ((dirtyFlags & 0x600001L) != 0) {
            // Unboxing titleColorValue happens only in the non-null arm, so a null holder color
            // falls back to nc_detail_color_divider instead of throwing.
            titleTextColor = titleColorIsNull
                    ? getColorFromResource(this.subtitleText, R.color.nc_detail_color_divider)
                    : titleColorValue;
        }
        if ((dirtyFlags & 0x600200L) != 0 && attentionIconIsNull) {
            attentionIconDrawable = getDrawableFromResource(this.compareIcon, R.drawable.nc_detail_ic_attention_normal);
        }
        int subtitleTextColor = 0;
        if ((dirtyFlags & 0x600100L) != 0) {
            // Same null-guarded choice for the subtitleSize value, with the same default color
            // resolved through rightText.
            subtitleTextColor = subtitleColorIsNull
                    ? getColorFromResource(this.rightText, R.color.nc_detail_color_divider)
                    : subtitleColorValue;
        }

        if ((dirtyFlags & 0x602000L) != 0) {
            // View 13 is the divider. Its visibility comes from titleHolder.showDivider.
            this.mboundView13.setVisibility(dividerVisibility);
        }
        // bit 22 is only set by invalidateAll()
        if ((dirtyFlags & 0x400000L) != 0) {
            // The listeners never change, so they are attached only on a full refresh. Clicks
            // before the first pass do nothing.
            this.leftContainer.setOnClickListener(mCallbackOne);
            this.rightContainer.setOnClickListener(mCallbackTwo);
            this.shareContainer.setOnClickListener(mCallbackThree);
            this.compareContainer.setOnClickListener(mCallbackFour);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.leftContainer.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // Runs on a backIcon change or a holder change and receives either the holder's
            // drawable or the gray back default.
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, backIconDrawable);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // Runs for bit 12, bit 21 or bit 22.
            ViewBindingAdapter.setBackground(this.centerContainer, backgroundDrawable);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.rightContainer.setVisibility(shareLayoutVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.shareContainer.setVisibility(attentionLayoutVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.compareContainer.setVisibility(pkLayoutVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            this.shareIcon.setVisibility(shareIconVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.compareIcon, attentionIconDrawable);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            this.compareIcon.setVisibility(attentionIconVisibility);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, pkIconDrawable);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.moreIcon.setVisibility(pkIconVisibility);
        }
        if ((dirtyFlags & 0x480000L) != 0) {
            // titleText shows the compare count, while the holder's title goes to subtitleText.
            TextViewBindingAdapter.setText(this.titleText, compareResultDisplayNum);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // showCompare false hides the compare count entirely (GONE), so it takes no layout
            // space.
            this.titleText.setVisibility(showCompareVisibility);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.subtitleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // Both text sizes are written together because they come from the same slot-6 branch.
            TextViewBindingAdapter.setTextSize(this.subtitleText, titleTextSize);
            TextViewBindingAdapter.setTextSize(this.rightText, subtitleTextSize);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, subtitleValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.rightText.setTextColor(subtitleTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = null;

        // Every case does the same thing: it reads the current listener at click time and passes
        // the clicked view on. The listener sees which container was clicked only through the view
        // argument.
        switch(sourceId) {
            case 1: {
                clickListener = this.clickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener means the click is ignored rather than throwing.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickListener = this.clickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickListener = this.clickListener;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                clickListener = this.clickListener;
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
