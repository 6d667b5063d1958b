/*
 * Binds a title bar layout to a TitlebarState whose twelve observable fields drive title and
 * subtitle text, colors and sizes, two icons, a background and several visibilities. Clicks on two
 * containers go to one click listener. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the affected observables, re-registers on them and pushes the results into the
 * views. Each observable has a local field id from 0 to 11, shared by onFieldChange and
 * updateRegistration. The two click listeners come back through dispatch with source id 1 or 2.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.widegt.titlebar.state.TitlebarState;

public class DetailTitleBarBindingImpl extends TitleBarBinding implements TrackedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts spacer = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the fl_title_container view in slot 9 of the bindings array, found by its id.
        // mapBindings fills slots 0 to 8 from the views the layout tags for binding.
        sViewsWithIds.put(DetailResources.ViewIds.fl_title_container, 9);
    }

    /**
     * Bit layout: 0x1 to 0x800 are the twelve observables in local field id order, 0x1000 is
     * clickListener, 0x2000 is titleBarHandler and 0x4000 is a full invalidation. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are fixed for the life of this binding, so executeBindings attaches them only
     * on a full invalidation.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Slot 8 of the bindings array. This view gets no binding of its own except the visibility set
     * from showTitle.
     */
    private final View mTitleDivider;


    public DetailTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 come from the layout's binding tags and 9 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, spacer, sViewsWithIds));
    }

    private DetailTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 12 matches the twelve observable ids handled in onFieldChange. The views
        // are passed in the parameter order of the TitleBarBinding constructor, not in index
        // order.
        super(bindingComponent, root, 12
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Each tagged view has its tag cleared after mapping so the tag is free again. The slot 9
        // container, found by id rather than by tag, is left alone.
        mTitleDivider = (View) bindings[8];
        mTitleDivider.setTag(null);
        this.titleContainer.setTag(null);
        this.shareContainer.setTag(null);
        this.shareIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.moreContainer.setTag(null);
        this.moreIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values handled in dispatch. Both listeners are created
        // before invalidateAll so the rebind it requests can attach them.
        mCallback1 = new TrackedClickListener(this, 1);
        mCallback2 = new TrackedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 alone is enough, because every mask in executeBindings includes it, so
                // all views are recomputed.
                mDirtyFlags = 0x4000L;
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The 0x1000 bit is in no mask in executeBindings, because dispatch reads
        // this.clickListener at click time. The bit only makes hasPendingBindings report true
        // until the next pass clears it.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleBarHandler(@Nullable TitlebarState titleBarHandler) {
        // 0x2000 is in every observable's mask, so a new handler, or null, makes the next pass
        // re-read all twelve fields. It also moves every registration to the new handler's
        // observables, or drops them when the handler is null.
        this.titleBarHandler = titleBarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleBarHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so these cases
        // must keep the same numbering. An unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleColorChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onShowRightChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onRightIconChanged((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onShowTitleChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onShowMarqueeChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onLineVisibleChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onShowBackChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onLeftIconChanged((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onSubtitleColorChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, which an ObservableField or ObservableBoolean
     * reports when its value is set. It ORs in its own bit and returns true so the base class
     * schedules a rebind; any other fieldId returns false.
     */
    private boolean onTitleColorChanged(ObservableField<Integer> titleBarHandlerTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRightChanged(ObservableBoolean titleBarHandlerShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightIconChanged(ObservableField<Drawable> titleBarHandlerRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(ObservableField<Drawable> titleBarHandlerBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTitleChanged(ObservableBoolean titleBarHandlerShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowMarqueeChanged(ObservableBoolean titleBarHandlerShowMarquee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The single 0x40 bit controls both the title and subtitle text sizes.
     */
    private boolean onLineVisibleChanged(ObservableBoolean titleBarHandlerLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> titleBarHandlerSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> titleBarHandlerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBackChanged(ObservableBoolean titleBarHandlerShowBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftIconChanged(ObservableField<Drawable> titleBarHandlerLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleColorChanged(ObservableField<Integer> titleBarHandlerSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so that a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only reach a view when their block ran, because each value is applied
        // below under the same mask that computed it.
        int titleBarHandlerTitleColorColor = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean titleBarHandlerShowRight = false;
        int titleBarHandlerShowRightViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable titleBarHandlerRightIconDrawable = null;
        android.graphics.drawable.Drawable titleBarHandlerBackground = null;
        int titleBarHandlerShowTitleViewVISIBLEViewGONE = 0;
        int titleBarHandlerShowMarqueeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable titleBarHandlerLeftIconDrawable = null;
        java.lang.Integer titleBarHandlerSubtitleColor = null;
        int titleBarHandlerSubtitleColorColor = 0;
        java.lang.Integer titleBarHandlerTitleColor = null;
        float titleBarHandlerLineVisibleTitleTextViewAndroidDimenNcCommonGTextSizeXLargeTitleTextViewAndroidDimenNcCommonGTextSizeMediumSubtitleTextViewAndroidDimenNcCommonGTextSizeXLargeSubtitleTextViewAndroidDimenNcCommonGTextSizeMedium = 0;
        float subtitleTextSize = 0;
        java.lang.String titleBarHandlerTitle = null;
        int titleBarHandlerShowBackViewVISIBLEViewGONE = 0;
        boolean titleBarHandlerSubtitleColorContextColorNcDetailColorDivider = false;
        boolean titleBarHandlerRightIconContextDrawableNcDetailShare = false;
        android.graphics.drawable.Drawable titleBarHandlerRightIcon = null;
        java.lang.String titleBarHandlerSubtitle = null;
        boolean titleBarHandlerLineVisible = false;
        android.graphics.drawable.Drawable titleBarHandlerLeftIcon = null;
        // The handler is read once, so the whole pass works from one handler even if
        // setTitleBarHandler runs meanwhile; its 0x2000 bit then brings another pass.
        TitlebarState titleBarHandler = this.titleBarHandler;
        boolean titleBarHandlerShowTitle = false;
        boolean titleBarHandlerShowMarquee = false;
        boolean titleBarHandlerShowBack = false;
        boolean titleBarHandlerLeftIconContextDrawableNcDetailBackGrayIcon = false;
        boolean titleBarHandlerTitleColorContextColorNcDetailColorDivider = false;

        // 0x6fff is the twelve field bits plus the handler and invalidate bits. A pass caused only
        // by 0x1000, a click listener change, skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {


                // Each block's mask is its own field bit OR 0x2000 OR 0x4000. Example: setting
                // titleColor alone dirties 0x1, so only this block runs. setTitleBarHandler
                // dirties 0x2000, so all twelve blocks run.
                if ((dirtyFlags & 0x6001L) != 0) {
                        ObservableField<Integer> titleBarHandlerTitleColorObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.titleColor
                            titleBarHandlerTitleColorObservable = titleBarHandler.titleColor;
                        }
                        // Points local field 0 at the current observable. Passing null, when there
                        // is no handler, removes the old registration so an old handler's field no
                        // longer triggers rebinds.
                        updateRegistration(0, titleBarHandlerTitleColorObservable);

                        if (titleBarHandlerTitleColorObservable != null) {
                            titleBarHandlerTitleColor = titleBarHandlerTitleColorObservable.get();
                        }


                        // This is true whenever no color is available, whether the handler, the
                        // field or its value is null. The color step below then uses the
                        // nc_detail_color_divider resource instead of unboxing null.
                        titleBarHandlerTitleColorContextColorNcDetailColorDivider = (titleBarHandlerTitleColor) == (null);
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(titleBarHandlerTitleColorContextColorNcDetailColorDivider) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        ObservableBoolean titleBarHandlerShowRightObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.showRight
                            titleBarHandlerShowRightObservable = titleBarHandler.showRight;
                        }
                        updateRegistration(1, titleBarHandlerShowRightObservable);

                        if (titleBarHandlerShowRightObservable != null) {
                            titleBarHandlerShowRight = titleBarHandlerShowRightObservable.get();
                        }


                    // Only true gives VISIBLE. A null handler or field keeps the false default, so
                    // moreIcon becomes GONE.
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(titleBarHandlerShowRight) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read titleBarHandlerShowRight ? View.VISIBLE : View.GONE
                    titleBarHandlerShowRightViewVISIBLEViewGONE = ((titleBarHandlerShowRight) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        ObservableField<Drawable> titleBarHandlerRightIconObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.rightIcon
                            titleBarHandlerRightIconObservable = titleBarHandler.rightIcon;
                        }
                        updateRegistration(2, titleBarHandlerRightIconObservable);

                        if (titleBarHandlerRightIconObservable != null) {
                            titleBarHandlerRightIcon = titleBarHandlerRightIconObservable.get();
                        }


                        // A null right icon later falls back to the nc_detail_share drawable.
                        titleBarHandlerRightIconContextDrawableNcDetailShare = (titleBarHandlerRightIcon) == (null);
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(titleBarHandlerRightIconContextDrawableNcDetailShare) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        ObservableField<Drawable> titleBarHandlerBackgroundObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.background
                            titleBarHandlerBackgroundObservable = titleBarHandler.background;
                        }
                        // A missing background stays null and is passed to setBackground as null.
                        updateRegistration(3, titleBarHandlerBackgroundObservable);

                        if (titleBarHandlerBackgroundObservable != null) {
                            titleBarHandlerBackground = titleBarHandlerBackgroundObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        ObservableBoolean titleBarHandlerShowTitleObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.showTitle
                            titleBarHandlerShowTitleObservable = titleBarHandler.showTitle;
                        }
                        updateRegistration(4, titleBarHandlerShowTitleObservable);

                        if (titleBarHandlerShowTitleObservable != null) {
                            titleBarHandlerShowTitle = titleBarHandlerShowTitleObservable.get();
                        }


                    // showTitle true gives VISIBLE and anything else, including no handler, gives
                    // GONE. The result is applied to mTitleDivider.
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(titleBarHandlerShowTitle) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                    // read titleBarHandlerShowTitle ? View.VISIBLE : View.GONE
                    titleBarHandlerShowTitleViewVISIBLEViewGONE = ((titleBarHandlerShowTitle) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        ObservableBoolean titleBarHandlerShowMarqueeObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.showMarquee
                            titleBarHandlerShowMarqueeObservable = titleBarHandler.showMarquee;
                        }
                        updateRegistration(5, titleBarHandlerShowMarqueeObservable);

                        if (titleBarHandlerShowMarqueeObservable != null) {
                            titleBarHandlerShowMarquee = titleBarHandlerShowMarqueeObservable.get();
                        }


                    if((dirtyFlags & 0x6020L) != 0) {
                        if(titleBarHandlerShowMarquee) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read titleBarHandlerShowMarquee ? View.VISIBLE : View.GONE
                    titleBarHandlerShowMarqueeViewVISIBLEViewGONE = ((titleBarHandlerShowMarquee) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        ObservableBoolean titleBarHandlerLineVisibleObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.lineVisible
                            titleBarHandlerLineVisibleObservable = titleBarHandler.lineVisible;
                        }
                        updateRegistration(6, titleBarHandlerLineVisibleObservable);

                        if (titleBarHandlerLineVisibleObservable != null) {
                            titleBarHandlerLineVisible = titleBarHandlerLineVisibleObservable.get();
                        }


                    // One boolean picks both text sizes, so title and subtitle always change size
                    // together.
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(titleBarHandlerLineVisible) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read titleBarHandlerLineVisible ? @dimen/nc_common_g_text_size_x_large : @dimen/nc_common_g_text_size_medium
                    titleBarHandlerLineVisibleTitleTextViewAndroidDimenNcCommonGTextSizeXLargeTitleTextViewAndroidDimenNcCommonGTextSizeMediumSubtitleTextViewAndroidDimenNcCommonGTextSizeXLargeSubtitleTextViewAndroidDimenNcCommonGTextSizeMedium = this.titleText.getResources().getDimension((titleBarHandlerLineVisible) ? (DetailResources.Dimen.nc_common_g_text_size_x_large) : (DetailResources.Dimen.nc_common_g_text_size_medium));
                    // getDimension returns pixels for the current display, and each view reads the
                    // dimension through its own Resources. Example: lineVisible true gives
                    // nc_common_g_text_size_x_large for both texts; false or no handler gives
                    // nc_common_g_text_size_medium.
                    subtitleTextSize = this.subtitleText.getResources().getDimension((titleBarHandlerLineVisible) ? (DetailResources.Dimen.nc_common_g_text_size_x_large) : (DetailResources.Dimen.nc_common_g_text_size_medium));
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        ObservableField<String> titleBarHandlerSubtitleObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.subtitle
                            titleBarHandlerSubtitleObservable = titleBarHandler.subtitle;
                        }
                        updateRegistration(7, titleBarHandlerSubtitleObservable);

                        if (titleBarHandlerSubtitleObservable != null) {
                            // A missing subtitle is passed on to setText as null.
                            titleBarHandlerSubtitle = titleBarHandlerSubtitleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        ObservableField<String> titleBarHandlerTitleObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.title
                            titleBarHandlerTitleObservable = titleBarHandler.title;
                        }
                        updateRegistration(8, titleBarHandlerTitleObservable);

                        if (titleBarHandlerTitleObservable != null) {
                            // A missing title is passed on to setText as null.
                            titleBarHandlerTitle = titleBarHandlerTitleObservable.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        ObservableBoolean titleBarHandlerShowBackObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.showBack
                            titleBarHandlerShowBackObservable = titleBarHandler.showBack;
                        }
                        updateRegistration(9, titleBarHandlerShowBackObservable);

                        if (titleBarHandlerShowBackObservable != null) {
                            titleBarHandlerShowBack = titleBarHandlerShowBackObservable.get();
                        }


                    // showBack true gives VISIBLE, otherwise GONE. The result is applied to
                    // shareContainer.
                    if((dirtyFlags & 0x6200L) != 0) {
                        if(titleBarHandlerShowBack) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read titleBarHandlerShowBack ? View.VISIBLE : View.GONE
                    titleBarHandlerShowBackViewVISIBLEViewGONE = ((titleBarHandlerShowBack) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        ObservableField<Drawable> titleBarHandlerLeftIconObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.leftIcon
                            titleBarHandlerLeftIconObservable = titleBarHandler.leftIcon;
                        }
                        updateRegistration(10, titleBarHandlerLeftIconObservable);

                        if (titleBarHandlerLeftIconObservable != null) {
                            titleBarHandlerLeftIcon = titleBarHandlerLeftIconObservable.get();
                        }


                        // A null left icon later falls back to the nc_detail_back_gray_icon
                        // drawable.
                        titleBarHandlerLeftIconContextDrawableNcDetailBackGrayIcon = (titleBarHandlerLeftIcon) == (null);
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(titleBarHandlerLeftIconContextDrawableNcDetailBackGrayIcon) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        ObservableField<Integer> titleBarHandlerSubtitleColorObservable = null;
                        if (titleBarHandler != null) {
                            // read titleBarHandler.subtitleColor
                            titleBarHandlerSubtitleColorObservable = titleBarHandler.subtitleColor;
                        }
                        updateRegistration(11, titleBarHandlerSubtitleColorObservable);

                        if (titleBarHandlerSubtitleColorObservable != null) {
                            titleBarHandlerSubtitleColor = titleBarHandlerSubtitleColorObservable.get();
                        }


                        // A null subtitle color later falls back to the nc_detail_color_divider
                        // color, the same fallback as the title color.
                        titleBarHandlerSubtitleColorContextColorNcDetailColorDivider = (titleBarHandlerSubtitleColor) == (null);
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(titleBarHandlerSubtitleColorContextColorNcDetailColorDivider) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
        }

        // Fallback drawables are loaded through the view that will show them, so that view's
        // context resolves the resource.
        if ((dirtyFlags & 0x6004L) != 0) {
                // read titleBarHandlerRightIcon == null ? @drawable/nc_detail_share : titleBarHandlerRightIcon
                titleBarHandlerRightIconDrawable = ((titleBarHandlerRightIconContextDrawableNcDetailShare) ? (getDrawableFromResource(this.moreIcon, DetailResources.Drawable2.nc_detail_share)) : (titleBarHandlerRightIcon));
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                // read titleBarHandlerLeftIcon == null ? @drawable/nc_detail_back_gray_icon : titleBarHandlerLeftIcon
                titleBarHandlerLeftIconDrawable = ((titleBarHandlerLeftIconContextDrawableNcDetailBackGrayIcon) ? (getDrawableFromResource(this.shareIcon, DetailResources.Drawable2.nc_detail_back_gray_icon)) : (titleBarHandlerLeftIcon));
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                // intValue is reached only when the Integer is non-null, because the null test
                // above chose the resource branch otherwise.
                titleBarHandlerTitleColorColor = ((titleBarHandlerTitleColorContextColorNcDetailColorDivider) ? (getColorFromResource(this.titleText, DetailResources.Color2.nc_detail_color_divider)) : (titleBarHandlerTitleColor.intValue()));
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                titleBarHandlerSubtitleColorColor = ((titleBarHandlerSubtitleColorContextColorNcDetailColorDivider) ? (getColorFromResource(this.subtitleText, DetailResources.Color2.nc_detail_color_divider)) : (titleBarHandlerSubtitleColor.intValue()));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                this.mTitleDivider.setVisibility(titleBarHandlerShowTitleViewVISIBLEViewGONE);
        }
        // Only the invalidate bit attaches the listeners. They never change, and dispatch reads
        // clickListener itself, so later setter calls need no reattach.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.shareContainer.setOnClickListener(mCallback1);
                this.moreContainer.setOnClickListener(mCallback2);
        }
        // showBack controls shareContainer visibility, and leftIcon, applied next, fills
        // shareIcon.
        if ((dirtyFlags & 0x6200L) != 0) {
                this.shareContainer.setVisibility(titleBarHandlerShowBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.shareIcon, titleBarHandlerLeftIconDrawable);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                ViewBindingAdapter.setBackground(this.rootLayout, titleBarHandlerBackground);
        }
        // showMarquee controls moreContainer visibility, while showRight, with mask 0x6002,
        // separately controls moreIcon.
        if ((dirtyFlags & 0x6020L) != 0) {
                this.moreContainer.setVisibility(titleBarHandlerShowMarqueeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.moreIcon, titleBarHandlerRightIconDrawable);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                this.moreIcon.setVisibility(titleBarHandlerShowRightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, titleBarHandlerTitle);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                this.titleText.setTextColor(titleBarHandlerTitleColorColor);
        }
        // TextViewBindingAdapter.setTextSize applies the value in pixel units, matching what
        // getDimension returned.
        if ((dirtyFlags & 0x6040L) != 0) {
                TextViewBindingAdapter.setTextSize(this.titleText, titleBarHandlerLineVisibleTitleTextViewAndroidDimenNcCommonGTextSizeXLargeTitleTextViewAndroidDimenNcCommonGTextSizeMediumSubtitleTextViewAndroidDimenNcCommonGTextSizeXLargeSubtitleTextViewAndroidDimenNcCommonGTextSizeMedium);
                TextViewBindingAdapter.setTextSize(this.subtitleText, subtitleTextSize);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, titleBarHandlerSubtitle);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                this.subtitleText.setTextColor(titleBarHandlerSubtitleColorColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatch(int sourceId ,  android.view.View callbackArg_0) {
        // sourceId matches the ids given to the listeners: 1 for mCallback1 on shareContainer and
        // 2 for mCallback2 on moreContainer. Both forward the clicked view to the same
        // clickListener, so the receiver tells the clicks apart by that view.
        switch(sourceId) {
            case 1 : {
                // clickListener

                android.view.View.OnClickListener clickListenerObj = this.clickListener;
                // clickListener is read at click time. If none has been set, the click is ignored.
                boolean clickListenerJavaLangObjectNull = (clickListenerObj) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListenerObj.onClick(callbackArg_0);
                }
                break;
            }
            case 2 : {
                // clickListener

                android.view.View.OnClickListener clickListenerObj = this.clickListener;
                // Same null check as case 1.
                boolean clickListenerJavaLangObjectNull = (clickListenerObj) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListenerObj.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
