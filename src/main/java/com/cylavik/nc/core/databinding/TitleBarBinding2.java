/*
 * Binds a TitleBarViewModel's twelve observable fields to the views of a title bar and routes
 * clicks on two views to one listener. Each field gets a registration slot from 0 to 11; when a
 * field changes, onFieldChange sets dirty bit 1<<slot, and the two setters set 0x1000 or 0x2000,
 * each then asking for a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the fields they select, substitutes resource defaults for missing colors and
 * drawables, and writes only the affected views.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.click.OnClickCallback;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;

public class TitleBarBinding2 extends TitleBarBinding implements OnClickCallback.PositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables; bits 0x1-0x800 are the observed fields, 0x1000 the click listener,
    // 0x2000 the view model and 0x4000 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Attached to container on a full rebind; it reports flag 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Attached to centerLayout on a full rebind; it reports flag 2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public TitleBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout, and 1 to 8 are the views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching cases 0 to 11 in onFieldChange and the
        // twelve updateRegistration calls in executeBindings.
        super(bindingComponent, root, 12
                , (View) bindings[8]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.spacer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.backIcon.setTag(null);
        this.rightLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subTitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        // Runs last so that the first pass, which attaches mCallback1 and mCallback2, finds both
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x4000, so this one bit makes the next pass
            // re-read and re-register all twelve fields, rewrite every view and attach the click
            // callbacks.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x1000 lies outside 0x6fff and outside every write mask, so changing only the
            // listener reads no field and writes no view; the callbacks pick up the new listener
            // at click time.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleBarCallback(@Nullable TitleBarViewModel titleBarCallback) {
        this.titleBarCallback = titleBarCallback;
        synchronized (this) {
            // 0x2000 is in every field mask (0x6001 through 0x6800), so a new view model makes the
            // next pass re-read all twelve fields and move each registration to the new model's
            // fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the
        // handler for slot n sets bit 1<<n. For example, slot 4 holds viewModel.titleBackground
        // and sets 0x10; slot 11 holds backDrawable and sets 0x800.
        switch (localFieldId) {
            case 0:
                return onChangeTitleTextColor((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLeftIcon((ObservableField<Drawable>) object, fieldId);
            case 3:
                return onChangeSubtitleVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeBackIcon((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeBackVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeIconColor((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeFlagD((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeRightIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleTextColor(ObservableField<Integer> titleTextColor, int fieldId) {
        // Only BR._all counts, which is how ObservableField and ObservableBoolean report set();
        // any other property id returns false and causes no rebind. Every handler below follows
        // this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is filled with viewModel.rightVisible, so bit 0x2 drives rightIcon's visibility.
     */
    private boolean onChangeTitleVisible(ObservableBoolean titleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is filled with viewModel.rightDrawable; bit 0x4 drives rightIcon's image and
     * titleText's right margin.
     */
    private boolean onChangeLeftIcon(ObservableField<Drawable> leftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is filled with viewModel.shadowVisible; bit 0x8 drives titleText's visibility.
     */
    private boolean onChangeSubtitleVisible(ObservableBoolean subtitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is filled with viewModel.titleBackground; bit 0x10 drives rightLayout's background.
     */
    private boolean onChangeBackIcon(ObservableField<Drawable> backIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is filled with viewModel.backVisible; bit 0x20 drives spacer's visibility.
     */
    private boolean onChangeBackVisible(ObservableBoolean backVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is filled with viewModel.iconColor; bit 0x40 drives titleText's color.
     */
    private boolean onChangeIconColor(ObservableField<Integer> iconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is filled with viewModel.rightText; bit 0x80 drives titleText's text.
     */
    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is filled with viewModel.dividerVisible; bit 0x100 drives centerLayout's visibility.
     */
    private boolean onChangeFlagD(ObservableBoolean flagD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is filled with viewModel.title; bit 0x200 drives subTitleText's text.
     */
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is filled with viewModel.titleVisible; bit 0x400 drives container's visibility.
     */
    private boolean onChangeCheckedState(ObservableBoolean checkedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is filled with viewModel.backDrawable; bit 0x800 drives backIcon's image.
     */
    private boolean onChangeRightIcon(ObservableField<Drawable> rightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps any bit that a field change or
            // setter sets during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener androidViewViewOnClickListenerClickListener = this.clickListener;
        // The view model is read into a local once, so the whole pass works on one instance even
        // if setTitleBarCallback runs meanwhile.
        TitleBarViewModel viewModel = this.titleBarCallback;
        Drawable backIconDrawable = null;
        Integer viewModelTitleTextColor;
        boolean titleTextColorMissing;
        int rightIconVisibility;
        boolean rightDrawableMissing;
        Drawable viewModelTitleBackground;
        int spacerVisibility;
        boolean iconColorMissing;
        Integer viewModelIconColor;
        boolean viewModelTitleVisible;
        boolean backDrawableMissing;
        String viewModelRightText;
        Drawable viewModelBackDrawable;
        int titleTextVisibility;
        int titleTextRightMargin;
        int centerLayoutVisibility;
        Drawable viewModelRightDrawable;
        String viewModelTitle;

        // 0x6fff covers the full-rebind bit, the view-model bit and all twelve field bits, but not
        // 0x1000, so a pass caused only by a listener change skips every read.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each block uses 0x6000 plus its slot's bit. For example, 0x6001 runs on a full
            // rebind, on a new view model, or when slot 0's field itself fired.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<Integer> titleTextColorField = null;
                if (viewModel != null) {
                    titleTextColorField = viewModel.titleTextColor;
                }
                // Ties slot 0 to whatever field the current view model holds, so later sets of
                // that field come back through onFieldChange with id 0.
                updateRegistration(0, titleTextColorField);
                viewModelTitleTextColor = null;
                if (titleTextColorField != null) {
                    viewModelTitleTextColor = titleTextColorField.get();
                }
                // A null color, from no view model, no field or an unset field, makes the subtitle
                // fall back to a color resource further down.
                titleTextColorMissing = viewModelTitleTextColor == null;
                if (titleTextColorMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                viewModelTitleTextColor = null;
                titleTextColorMissing = false;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean rightVisibleField = null;
                if (viewModel != null) {
                    rightVisibleField = viewModel.rightVisible;
                }
                updateRegistration(1, rightVisibleField);
                boolean viewModelRightVisible = false;
                if (rightVisibleField != null) {
                    viewModelRightVisible = rightVisibleField.get();
                }
                if (viewModelRightVisible) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // Worked example: rightVisible true gives VISIBLE for rightIcon; false, or no
                // field at all, gives GONE.
                rightIconVisibility = viewModelRightVisible ? View.VISIBLE : View.GONE;
            } else {
                rightIconVisibility = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<Drawable> rightDrawableField = null;
                if (viewModel != null) {
                    rightDrawableField = viewModel.rightDrawable;
                }
                updateRegistration(2, rightDrawableField);
                viewModelRightDrawable = null;
                if (rightDrawableField != null) {
                    viewModelRightDrawable = rightDrawableField.get();
                }
                rightDrawableMissing = viewModelRightDrawable == null;
                boolean rightDrawablePresent = viewModelRightDrawable != null;
                if (rightDrawableMissing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                if (rightDrawablePresent) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                // Worked example: with a right drawable the title text's right margin is 0;
                // without one it is 10 and rightIcon falls back to the share icon.
                titleTextRightMargin = rightDrawablePresent ? 0 : 10;
            } else {
                viewModelRightDrawable = null;
                titleTextRightMargin = 0;
                rightDrawableMissing = false;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableBoolean shadowVisibleField = null;
                if (viewModel != null) {
                    shadowVisibleField = viewModel.shadowVisible;
                }
                updateRegistration(3, shadowVisibleField);
                boolean viewModelShadowVisible = false;
                if (shadowVisibleField != null) {
                    viewModelShadowVisible = shadowVisibleField.get();
                }
                if (viewModelShadowVisible) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                // shadowVisible true shows titleText; false or missing gives GONE.
                titleTextVisibility = viewModelShadowVisible ? View.VISIBLE : View.GONE;
            } else {
                titleTextVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Drawable> titleBackgroundField = null;
                if (viewModel != null) {
                    titleBackgroundField = viewModel.titleBackground;
                }
                updateRegistration(4, titleBackgroundField);
                viewModelTitleBackground = null;
                if (titleBackgroundField != null) {
                    viewModelTitleBackground = titleBackgroundField.get();
                }
            } else {
                viewModelTitleBackground = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean backVisibleField = null;
                if (viewModel != null) {
                    backVisibleField = viewModel.backVisible;
                }
                updateRegistration(5, backVisibleField);
                boolean viewModelBackVisible = false;
                if (backVisibleField != null) {
                    viewModelBackVisible = backVisibleField.get();
                }
                if (viewModelBackVisible) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                // backVisible true shows spacer; false or missing gives GONE.
                spacerVisibility = viewModelBackVisible ? View.VISIBLE : View.GONE;
            } else {
                spacerVisibility = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<Integer> iconColorField = null;
                if (viewModel != null) {
                    iconColorField = viewModel.iconColor;
                }
                updateRegistration(6, iconColorField);
                viewModelIconColor = null;
                if (iconColorField != null) {
                    viewModelIconColor = iconColorField.get();
                }
                // A null icon color makes titleText fall back to the nc_core_iconm color below.
                iconColorMissing = viewModelIconColor == null;
                if (iconColorMissing) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            } else {
                viewModelIconColor = null;
                iconColorMissing = false;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> rightTextField = null;
                if (viewModel != null) {
                    rightTextField = viewModel.rightText;
                }
                updateRegistration(7, rightTextField);
                viewModelRightText = null;
                if (rightTextField != null) {
                    viewModelRightText = rightTextField.get();
                }
            } else {
                viewModelRightText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean dividerVisibleField = null;
                if (viewModel != null) {
                    dividerVisibleField = viewModel.dividerVisible;
                }
                updateRegistration(8, dividerVisibleField);
                boolean viewModelDividerVisible = false;
                if (dividerVisibleField != null) {
                    viewModelDividerVisible = dividerVisibleField.get();
                }
                if (viewModelDividerVisible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                // dividerVisible true shows centerLayout; false or missing gives GONE.
                centerLayoutVisibility = viewModelDividerVisible ? View.VISIBLE : View.GONE;
            } else {
                centerLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                updateRegistration(9, titleField);
                viewModelTitle = null;
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean titleVisibleField = null;
                if (viewModel != null) {
                    titleVisibleField = viewModel.titleVisible;
                }
                updateRegistration(10, titleVisibleField);
                // titleVisible is passed on as a plain boolean; the project's setVisible adapter
                // decides how container reflects it.
                viewModelTitleVisible = false;
                if (titleVisibleField != null) {
                    viewModelTitleVisible = titleVisibleField.get();
                }
            } else {
                viewModelTitleVisible = false;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<Drawable> backDrawableField = null;
                if (viewModel != null) {
                    backDrawableField = viewModel.backDrawable;
                }
                updateRegistration(11, backDrawableField);
                viewModelBackDrawable = null;
                if (backDrawableField != null) {
                    viewModelBackDrawable = backDrawableField.get();
                }
                // A null back drawable selects the gray back icon resource below.
                backDrawableMissing = viewModelBackDrawable == null;
                if (backDrawableMissing) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            } else {
                backDrawableMissing = false;
                viewModelBackDrawable = null;
            }
        } else {
            // Reached when no bit in 0x6fff is set, as after a listener-only change. Every write
            // below is then gated by a failing mask, so these values only satisfy definite
            // assignment.
            viewModelTitleTextColor = null;
            viewModelTitle = null;
            viewModelTitleBackground = null;
            viewModelRightText = null;
            viewModelBackDrawable = null;
            viewModelIconColor = null;
            viewModelRightDrawable = null;
            titleTextVisibility = 0;
            viewModelTitleVisible = false;
            iconColorMissing = false;
            centerLayoutVisibility = 0;
            titleTextRightMargin = 0;
            titleTextColorMissing = false;
            rightIconVisibility = 0;
            spacerVisibility = 0;
            rightDrawableMissing = false;
            backDrawableMissing = false;
        }

        // missing values fall back to the default colors and icons
        int subTitleTextColor = 0;
        // The subtitle color is the view model's titleTextColor when present, otherwise
        // nc_core_color_title; the Integer is unboxed only on the non-null branch.
        if ((dirtyFlags & 0x6001L) != 0) {
            if (titleTextColorMissing) {
                subTitleTextColor = getColorFromResource(this.subTitleText, R.color.nc_core_color_title);
            } else {
                subTitleTextColor = viewModelTitleTextColor;
            }
        }
        Drawable rightIconDrawable = null;
        if ((dirtyFlags & 0x6004L) != 0) {
            // The resource is resolved through rightIcon, so the share icon comes from that view's
            // context.
            rightIconDrawable = rightDrawableMissing
                    ? getDrawableFromResource(this.rightIcon, R.drawable.nc_core_share_icon)
                    : viewModelRightDrawable;
        }
        int titleTextColor = 0;
        if ((dirtyFlags & 0x6040L) != 0) {
            // intValue() is reached only when iconColorMissing is false, so the Integer is
            // non-null at that point.
            titleTextColor = iconColorMissing
                    ? getColorFromResource(this.titleText, R.color.nc_core_iconm)
                    : viewModelIconColor.intValue();
        }
        // backIconDrawable keeps its initial null unless bit 0x800 or the model or full-rebind bit
        // is set, and it is written to the view only under that same mask.
        if ((dirtyFlags & 0x6800L) != 0) {
            if (backDrawableMissing) {
                backIconDrawable = getDrawableFromResource(this.backIcon, R.drawable.nc_core_back_gray_icon);
            } else {
                backIconDrawable = viewModelBackDrawable;
            }
        }

        // All view writes come after every read and registration, and each is gated by the same
        // mask that computed its value.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.spacer.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Fully qualified because the name ViewBindingAdapter already refers to the framework
            // adapter used for rightLayout's background.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.container, viewModelTitleVisible);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The callbacks stay attached between passes and read clickListener only when a click
            // happens, so a full rebind is the only time they need setting.
            this.container.setOnClickListener(mCallback1);
            this.centerLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindingAdapter.setBackground(this.rightLayout, viewModelTitleBackground);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.centerLayout.setVisibility(centerLayoutVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIconDrawable);
            // Shares mask 0x6004 with the icon image because both values come from rightDrawable.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setRightMargin(this.titleText, titleTextRightMargin);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // rightText goes into titleText, and title goes into subTitleText further down.
            TextViewBindingAdapter.setText(this.titleText, viewModelRightText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.subTitleText.setTextColor(subTitleTextColor);
        }
    }

    @Override
    public final void onPositionClick(int flag, View callbackArg0) {
        // Both flags forward to the same listener, which can tell container (flag 1) from
        // centerLayout (flag 2) only by the view it receives.
        switch (flag) {
            case 1: {
                // Copied to a local so the null check and the call see the same listener even if
                // setClickListener runs in between.
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg0);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg0);
                }
                break;
            }
        }
    }
}
