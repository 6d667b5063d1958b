/*
 * Keeps a full-screen consult layout's views in step with a ViewHolder's observable fields and one
 * shared click listener. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the ViewHolder fields whose bits are set, and pushes them to the matching views.
 * Seven observable slots, 0 to 6, are re-registered on each read, so later field changes come back
 * through onFieldChange.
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

public class NcDetailConsultAllscreenLayoutBindingImpl extends NcDetailConsultAllscreenLayoutBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content container has no binding expression and is found by its view id instead. It
        // lands in slot 8 of the nine-entry view array.
        sViewsWithIds.put(R.id.ll_car_consult_content, 8);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView4 is shown or hidden by the ViewHolder's isPhoneRequired flag. mboundView3 above
     * carries the subtitle text.
     */
    @NonNull
    private final LinearLayout mboundView4;

    // dirty flags: bits 0-6 observable fields, bit 7 click listener, bit 8 view holder
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a nine-slot view array, indices 0 to 8. The private
     * constructor unpacks that array.
     */
    public NcDetailConsultAllscreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailConsultAllscreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches local field ids 0 to 6 in
        // updateRegistration and onFieldChange. The array indices decide which view becomes which
        // field, so the casts must follow the layout's binding order.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (ClearEditText) bindings[6]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.cancelText.setTag(null);
        this.searchInput.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.headerLayout.setTag(null);
        this.confirmText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then replaces the initial all-ones mDirtyFlags with 0x200 and schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x200, including the listener mask 0x280. The next
     * pass therefore re-reads all seven fields and reassigns the click listener. Plain assignment
     * drops other pending bits, which this bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or field change and the
     * executeBindings pass that clears the flags.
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
     * Sets a variable by its id. Returns false for ids this layout does not declare, so callers
     * can tell the value was ignored. A value of the wrong type fails at the cast with
     * ClassCastException, and null passes through as an ordinary value.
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
     * Bit 0x80 only feeds the listener block, mask 0x280. Swapping the listener therefore re-reads
     * no ViewHolder field. The bit is set before requestRebind so that the scheduled pass sees it.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every field mask from 0x301 to 0x340 but not in 0x280. A new ViewHolder
     * therefore re-reads and re-registers all seven fields while the click listeners stay as they
     * are.
     */
    @Override
    public void setViewHolder(@Nullable ViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to the handler that sets that slot's dirty bit. The
     * slot numbers must match the updateRegistration calls in executeBindings. Unknown slots
     * return false.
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
     * Marks bit 0x1 only for a whole-object change, BR._all, which is what ObservableField.set
     * reports. Any other property id returns false and flags nothing. Returning true tells the
     * caller a rebind is needed.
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
     * Slot 2 holds isSubmitting. Its bit 0x4 drives only cancelText's background colour.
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
     * Copies and clears the flags under the lock. A change that arrives while views are being
     * written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once. A setter that runs after this point affects only the next
        // pass.
        View.OnClickListener clickListener = this.clickListener;
        ViewHolder viewHolder = this.viewHolder;
        String viewHolderHintGet = null;
        String viewHolderTextGet = null;
        int colorRes = 0;
        String viewHolderSubtitleGet = null;
        String viewHolderContentGet = null;
        String viewHolderTitleGet = null;
        // These defaults are written to a view only under the same mask that computes the real
        // value.
        int viewHolderShowConsultVisibility = 0;

        // 0x37f is every bit except the listener bit 0x80, so a pass caused only by
        // setClickListener skips all ViewHolder reads.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Example: after setViewHolder, dirtyFlags is 0x100. Since 0x100 & 0x301 is nonzero,
            // this block runs, and so does each of the six blocks after it.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewHolderHint = null;
                if (viewHolder != null) {
                    viewHolderHint = viewHolder.phoneHint;
                }
                // Points slot 0 at the current hint field, or drops it when there is none. A
                // previous ViewHolder's field then stops reaching onFieldChange.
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
                // A missing ViewHolder or field counts as false and picks the disable colour
                // below.
                boolean viewHolderEnableGet = false;
                if (viewHolderEnable != null) {
                    viewHolderEnableGet = viewHolderEnable.get();
                }
                if (enableFlags != 0) {
                    dirtyFlags |= viewHolderEnableGet ? 0x2000L : 0x1000L;
                }
                // An isSubmitting of true gives nc_detail_want_car_normal and false gives
                // nc_detail_want_car_disable. The resource is resolved to a colour int here.
                colorRes = getColorFromResource(this.cancelText,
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
                // A false value, including one from a null ViewHolder, gives GONE, so mboundView4
                // takes no layout space.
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
        // Background and text use separate bits, 0x4 and 0x2. A change in isSubmitting rewrites
        // only the background, and a change in buttonText rewrites only the text.
        if ((dirtyFlags & 0x304L) != 0) {
                // Wraps the colour int as a drawable before setting it as the background.
                ViewBindingAdapter.setBackground(this.cancelText, Converters.convertColorToDrawable(colorRes));
        }
        if ((dirtyFlags & 0x302L) != 0) {
                TextViewBindingAdapter.setText(this.cancelText, viewHolderTextGet);
        }
        // All four views share one listener, so it must tell clicks apart by the View it receives.
        // A null listener removes their click handlers.
        if ((dirtyFlags & 0x280L) != 0) {
                this.cancelText.setOnClickListener(clickListener);
                this.contentFrame.setOnClickListener(clickListener);
                this.headerLayout.setOnClickListener(clickListener);
                this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // A null hint, from a missing ViewHolder or field, clears the hint.
                this.searchInput.setHint(viewHolderHintGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // setText skips the write when the new text matches what the field already shows.
                TextViewBindingAdapter.setText(this.searchInput, viewHolderContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewHolderSubtitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                this.mboundView4.setVisibility(viewHolderShowConsultVisibility);
        }
        // The ViewHolder's titleText goes to confirmText.
        if ((dirtyFlags & 0x340L) != 0) {
                TextViewBindingAdapter.setText(this.confirmText, viewHolderTitleGet);
        }
    }
}
