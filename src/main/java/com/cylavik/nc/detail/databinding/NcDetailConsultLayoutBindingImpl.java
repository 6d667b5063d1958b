/*
 * Binds the consult layout's views to a ViewHolder's observable fields and a shared click listener
 * by using dirty bits. Setters and observable callbacks record what changed and request a rebind.
 * executeBindings snapshots and clears the bits, reads the affected ViewHolder fields,
 * re-registers their observers in slots 0 to 6, and writes text, hint, visibility, background and
 * listeners. Bit 0x200 from invalidateAll forces every block.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder;

import common.core.widget.ClearEditText;

public class NcDetailConsultLayoutBindingImpl extends NcDetailConsultLayoutBinding  {

    /**
     * No included layouts are declared, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content container carries no binding expression, so it is mapped by view id into
        // slot 8.
        sViewsWithIds.put(R.id.ll_car_consult_content, 8);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView3 shows the subtitle. This mboundView4 is hidden unless isPhoneRequired is true.
     */
    @NonNull
    private final LinearLayout mboundView4;

    // dirty flags: bits 0-6 observable fields, bit 7 click listener, bit 8 view holder
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the nine bound views into an array indexed 0 to 8 for the private
     * constructor.
     */
    public NcDetailConsultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailConsultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 must equal the number of observable slots used below. The index-to-field pairing
        // follows the layout: 0 is the root RelativeLayout and 8 is the container found by id.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (ClearEditText) bindings[6]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings relied on to find these views.
        this.tvConsultTitle.setTag(null);
        this.etConsultInput.setTag(null);
        this.flConsultSubmit.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlConsultRoot.setTag(null);
        this.tvConsultNote.setTag(null);
        this.tvConsultAction.setTag(null);
        // After the root tag is set, invalidateAll overwrites the initial -1 flags with 0x200 and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x200 is enough, because each mask in executeBindings contains it. The next
     * pass refreshes all seven fields and the four click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a pass is still owed.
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
     * Dispatches on the variable id. An unrecognised id returns false and changes nothing. A wrong
     * type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the listener block checks 0x80, through mask 0x280. No ViewHolder field is re-read for
     * a listener change.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Example: 0x100 passes every field mask, 0x301 to 0x340, but fails 0x280. A new ViewHolder
     * refreshes all fields and leaves the listeners alone.
     */
    @Override
    public void setViewHolder(@Nullable ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * Slot ids here must line up with the updateRegistration ids in executeBindings. For example,
     * slot 5 is phoneInput. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewHolderText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewHolderEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewHolderShowConsult((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewHolderSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewHolderContent((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewHolderTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField.set reports, marks bit 0x1. Other ids return false, so
     * no rebind is requested.
     */
    private boolean onChangeViewHolderHint(ObservableField<String> ViewHolderHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderText(ObservableField<String> ViewHolderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is isSubmitting, and bit 0x4 refreshes only tvConsultTitle's background.
     */
    private boolean onChangeViewHolderEnable(ObservableBoolean ViewHolderEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderShowConsult(ObservableBoolean ViewHolderShowConsult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSubtitle(ObservableField<String> ViewHolderSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderContent(ObservableField<String> ViewHolderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderTitle(ObservableField<String> ViewHolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed under one lock. Bits set by a change during this pass survive
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one listener and one ViewHolder, even if a setter
        // runs meanwhile.
        View.OnClickListener clickListener = mClickListener;
        ViewHolder viewHolder = mViewHolder;
        String viewHolderHintGet = null;
        String viewHolderTextGet = null;
        int colorRes = 0;
        String viewHolderSubtitleGet = null;
        String viewHolderContentGet = null;
        String viewHolderTitleGet = null;
        // A default is used only on paths where its mask also guards the view write.
        int viewHolderShowConsultVisibility = 0;

        // Skips all ViewHolder reads when only the listener bit 0x80 is set, because 0x37f
        // excludes it.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Example: a phoneHint change sets 0x1. Only this block and the hint write at mask
            // 0x301 run, since 0x1 fails every other mask.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewHolderHint = null;
                if (viewHolder != null) {
                    viewHolderHint = viewHolder.phoneHint;
                }
                // Re-targets slot 0 to this ViewHolder's hint field, or clears the slot when the
                // field is missing. Changes to an old field then stop arriving.
                updateRegistration(0, viewHolderHint);
                if (viewHolderHint != null) {
                    viewHolderHintGet = viewHolderHint.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewHolderText = null;
                if (viewHolder != null) {
                    viewHolderText = viewHolder.buttonText;
                }
                updateRegistration(1, viewHolderText);
                if (viewHolderText != null) {
                    viewHolderTextGet = viewHolderText.get();
                }
            }
            long enableFlags = dirtyFlags & 0x304L;
            if (enableFlags != 0) {
                ObservableBoolean viewHolderEnable = null;
                if (viewHolder != null) {
                    viewHolderEnable = viewHolder.isSubmitting;
                }
                updateRegistration(2, viewHolderEnable);
                // Without a ViewHolder or field the value stays false and selects the disable
                // colour.
                boolean viewHolderEnableGet = false;
                if (viewHolderEnable != null) {
                    viewHolderEnableGet = viewHolderEnable.get();
                }
                if (enableFlags != 0) {
                    dirtyFlags |= viewHolderEnableGet ? 0x2000L : 0x1000L;
                }
                // A true isSubmitting selects nc_detail_want_car_normal and a false one selects
                // nc_detail_want_car_disable. The result is a colour int.
                colorRes = getColorFromResource(this.tvConsultTitle,
                        viewHolderEnableGet ? R.color.nc_detail_want_car_normal : R.color.nc_detail_want_car_disable);
            }
            long showConsultFlags = dirtyFlags & 0x308L;
            if (showConsultFlags != 0) {
                ObservableBoolean viewHolderShowConsult = null;
                if (viewHolder != null) {
                    viewHolderShowConsult = viewHolder.isPhoneRequired;
                }
                updateRegistration(3, viewHolderShowConsult);
                boolean viewHolderShowConsultGet = false;
                if (viewHolderShowConsult != null) {
                    viewHolderShowConsultGet = viewHolderShowConsult.get();
                }
                if (showConsultFlags != 0) {
                    dirtyFlags |= viewHolderShowConsultGet ? 0x800L : 0x400L;
                }
                // A false value hides mboundView4 with GONE, which removes it from layout. A
                // missing ViewHolder gives the same result.
                viewHolderShowConsultVisibility = viewHolderShowConsultGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewHolderSubtitle = null;
                if (viewHolder != null) {
                    viewHolderSubtitle = viewHolder.subtitleText;
                }
                updateRegistration(4, viewHolderSubtitle);
                if (viewHolderSubtitle != null) {
                    viewHolderSubtitleGet = viewHolderSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewHolderContent = null;
                if (viewHolder != null) {
                    viewHolderContent = viewHolder.phoneInput;
                }
                updateRegistration(5, viewHolderContent);
                if (viewHolderContent != null) {
                    viewHolderContentGet = viewHolderContent.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewHolderTitle = null;
                if (viewHolder != null) {
                    viewHolderTitle = viewHolder.titleText;
                }
                updateRegistration(6, viewHolderTitle);
                if (viewHolderTitle != null) {
                    viewHolderTitleGet = viewHolderTitle.get();
                }
            }
        }
        // The background depends on bit 0x4 and the text on bit 0x2, so each updates without the
        // other.
        if ((dirtyFlags & 0x304L) != 0) {
                // The colour int becomes a ColorDrawable background.
                ViewBindingAdapter.setBackground(this.tvConsultTitle, Converters.convertColorToDrawable(colorRes));
        }
        if ((dirtyFlags & 0x302L) != 0) {
                TextViewBindingAdapter.setText(this.tvConsultTitle, viewHolderTextGet);
        }
        // One listener serves four views and must distinguish them by the clicked View. Passing
        // null removes all four handlers.
        if ((dirtyFlags & 0x280L) != 0) {
                this.tvConsultTitle.setOnClickListener(clickListener);
                this.flConsultSubmit.setOnClickListener(clickListener);
                this.rlConsultRoot.setOnClickListener(clickListener);
                this.tvConsultAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // A missing ViewHolder or field yields a null hint, which clears it.
                this.etConsultInput.setHint(viewHolderHintGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // setText leaves the field untouched when the text is unchanged.
                TextViewBindingAdapter.setText(this.etConsultInput, viewHolderContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewHolderSubtitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                this.mboundView4.setVisibility(viewHolderShowConsultVisibility);
        }
        // titleText is shown in tvConsultNote.
        if ((dirtyFlags & 0x340L) != 0) {
                TextViewBindingAdapter.setText(this.tvConsultNote, viewHolderTitleGet);
        }
    }
}
