/*
 * Binds a full-screen consult panel to a ConsultState and a shared click listener. Seven
 * observables of the state feed the title, subtitle, input hint and text, submit button label and
 * colour, and the visibility of a content block. Each change sets one bit of mDirtyFlags through
 * onFieldChange, while setClickListener, setViewModel and invalidateAll set bits 7, 8 and 9.
 * executeBindings snapshots and clears the flags under the lock, then re-reads and re-registers
 * only the observables whose masks match. It writes each view only under that same mask, so views
 * that are not affected are left untouched.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.consult.state.ConsultState;

import common.core.widget.ClearEditText;

public class ConsultAllScreenBinding extends ConsultAllScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only contentLayout is listed here, so it is located into slot 8 by its id
     * ll_car_consult_content and receives no bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    // bits 0-6: view model observables, bit 7: clickListener, bit 8: viewModel, bit 9: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Receives the text of viewModel.content; the base class does not expose it.
     */
    private final TextView titleText2;

    /**
     * Hidden with View.GONE when showShopAndPhone is false or missing, and visible otherwise.
     */
    private final LinearLayout consultContentLayout;

    public ConsultAllScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConsultAllScreenBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The seven local fields match registration slots 0 to 6, which updateRegistration uses
        // and onFieldChange dispatches on. The arguments fill the base class's public fields: slot
        // 7 is submitButton, 6 inputEdit, 1 closeLayout, 8 contentLayout, 0 titleLayout, 2
        // titleText and 5 tipText.
        super(bindingComponent, root, 7
                , (TextView) bindings[7]
                , (ClearEditText) bindings[6]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // contentLayout is left out of these tag resets because it was found by id, not by tag.
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.closeLayout.setTag(null);
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        this.consultContentLayout = (LinearLayout) bindings[4];
        this.consultContentLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9 alone; every write mask includes it, so the next pass recomputes and
            // writes every view.
            mDirtyFlags = 512;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConsultState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the casts hold only while these
        // cases match executeBindings: 0 placeholder, 1 buttonText, 2 submitEnabled, 3
        // showShopAndPhone, 4 content, 5 phone, 6 title. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onButtonTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onWantCarChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onPlaceholderChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the six handlers below, this reacts only to BR._all, the id that ObservableField and
     * ObservableBoolean send when their value is set. It marks its own bit and returns true so
     * that a rebind is scheduled, and it ignores any other property id.
     */
    private boolean onHintChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onWantCarChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlaceholderChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Declared without initial values: every branch below assigns them. The defaults used when
        // a mask misses are never written, because each write checks the same mask.
        int colorButton;
        int contentVisibility;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ConsultState viewModel = this.viewModel;
        String hintValue;
        String buttonText;
        String subtitle;
        String placeholderValue;
        String titleValue;

        // 0x37f is bits 0 to 6 plus bits 8 and 9; when only bit 7 is set, every value takes its
        // default and only the listeners are reapplied.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each field mask is bit 8, bit 9 and that field's own bit. For example, when
            // placeholder fires the flags are 0x1: 0x1 & 0x301 is nonzero, so the hint is re-read,
            // while 0x1 & 0x302 is 0, so the button text is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> hint;
                if (viewModel != null) {
                    hint = viewModel.placeholder;
                } else {
                    hint = null;
                }
                // Registering even a null field keeps slot 0 pointing at the current model's
                // observable, so a replaced model's old field no longer triggers rebinds.
                updateRegistration(0, hint);
                if (hint != null) {
                    hintValue = hint.get();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> buttonText1;
                if (viewModel != null) {
                    buttonText1 = viewModel.buttonText;
                } else {
                    buttonText1 = null;
                }
                updateRegistration(1, buttonText1);
                if (buttonText1 != null) {
                    buttonText = buttonText1.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            // A null model or field counts as false, in which case the button gets the
            // nc_detail_want_car_disable colour; true selects nc_detail_want_car_normal.
            long wantCarFlags = dirtyFlags & 0x304L;
            if (wantCarFlags != 0) {
                ObservableBoolean want;
                if (viewModel != null) {
                    want = viewModel.submitEnabled;
                } else {
                    want = null;
                }
                updateRegistration(2, want);
                boolean wantCar;
                if (want != null) {
                    wantCar = want.get();
                } else {
                    wantCar = false;
                }
                if (wantCarFlags != 0) {
                    dirtyFlags |= wantCar ? 0x2000L : 0x1000L;
                }
                if (wantCar) {
                    colorButton = getColorFromResource(submitButton, DetailResources.ColorIds.nc_detail_want_car_normal);
                } else {
                    colorButton = getColorFromResource(submitButton, DetailResources.ColorIds.nc_detail_want_car_disable);
                }
            } else {
                colorButton = 0;
            }
            // A false or missing showShopAndPhone gives 8 (View.GONE) and true gives 0
            // (View.VISIBLE), so with no view model the content block is hidden.
            long visibleFlags = dirtyFlags & 0x308L;
            if (visibleFlags != 0) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.showShopAndPhone;
                } else {
                    visibleField = null;
                }
                updateRegistration(3, visibleField);
                boolean visible;
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= visible ? 0x800L : 0x400L;
                }
                if (!visible) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> subtitle1;
                if (viewModel != null) {
                    subtitle1 = viewModel.content;
                } else {
                    subtitle1 = null;
                }
                updateRegistration(4, subtitle1);
                if (subtitle1 != null) {
                    subtitle = subtitle1.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // viewModel.phone is the value written as the input's text, while
            // viewModel.placeholder above becomes its hint.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> placeholder1;
                if (viewModel != null) {
                    placeholder1 = viewModel.phone;
                } else {
                    placeholder1 = null;
                }
                updateRegistration(5, placeholder1);
                if (placeholder1 != null) {
                    placeholderValue = placeholder1.get();
                } else {
                    placeholderValue = null;
                }
            } else {
                placeholderValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateRegistration(6, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
        } else {
            contentVisibility = 0;
            hintValue = null;
            buttonText = null;
            colorButton = 0;
            subtitle = null;
            placeholderValue = null;
            titleValue = null;
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Converters turns the resolved colour int into a ColorDrawable, which is used as the
            // button background.
            ViewBindingAdapter.setBackground(this.submitButton, Converters.convertColorToDrawable(colorButton));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        // 0x280 is the listener bit or a full rebind. All four views share one listener, which
        // receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x280L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
            this.closeLayout.setOnClickListener(clickListener);
            this.titleLayout.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.inputEdit.setHint(hintValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, placeholderValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.titleText2, subtitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.consultContentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.ll_car_consult_content, 8);


    }
}
