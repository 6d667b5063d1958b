/*
 * Binds the feedback form. The model's submitting flag picks the background colour of tvCount, its
 * visible flag shows or hides tvCountValue, and its error message becomes the text of tvSubmit.
 * Each of the three observables is registered as its own local field, so a change to one sets a
 * single dirty bit. executeBindings then redoes only the block guarded by that bit. The click
 * listener goes to both the included title bar and tvCount, and the title bar binding is
 * invalidated and executed together with this one.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.AbstractTitleBarBinding;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.feedback.model.FeedBackFormModel;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 includes the base title bar into slot 4, and the three views found
        // by id fill slots 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_base_title_bar"}, new int[]{4}, new int[]{com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_base_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.content_layout, 5);
        sViewsWithIds.put(R2.id.et_feedback_content, 6);
        sViewsWithIds.put(R2.id.et_phone_num, 7);
    }
    // views
    private final FrameLayout mContentLayout;
    private final TextView tvCountValue;

    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are found by tag. Slot 1 is passed as tvSubmit and slot 3 as tvCount, while
        // slot 2 becomes tvCountValue below.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (AbstractTitleBarBinding) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mContentLayout = (FrameLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.tvCountValue = (TextView) bindings[2];
        this.tvCountValue.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings (0x51, 0x52, 0x58, 0x60), so the
                // next pass rebinds everything.
                mDirtyFlags = 0x40L;
        }
        mBaseTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mBaseTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is isSubmitting, 1 is isVisible
        // and 3 is errorMessage. Each sets the bit at the same position.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((ObservableBoolean) variable, fieldId);
            case 1 :
                return onChangeModelVisible((ObservableBoolean) variable, fieldId);
            case 2 :
                return onChangeBaseTitleBar((AbstractTitleBarBinding) variable, fieldId);
            case 3 :
                return onChangeModelText((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnabled(ObservableBoolean ModelEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag dirty. Any other id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableBoolean ModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseTitleBar(AbstractTitleBarBinding BaseTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(ObservableField<String> ModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFeedbackModel(FeedBackFormModel FeedbackModel) {
        // A new model sets 0x10, which is in masks 0x51, 0x52 and 0x58, so all three observables
        // are read and registered again from it.
        this.mFeedbackModel = FeedbackModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.feedbackModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // 0x20 matches only mask 0x60, which re-sends the listener to the title bar and tvCount.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean feedbackModelIsSubmitting = null;
        int feedbackModelIsVisibleViewVISIBLEViewGONE = 0;
        boolean feedbackModelIsSubmittingGet = false;
        boolean feedbackModelIsVisibleGet = false;
        View.OnClickListener clickListener = mClickListener;
        ObservableField<String> feedbackModelErrorMessage = null;
        String feedbackModelErrorMessageGet = null;
        int tvCountSubmitColor = 0;
        FeedBackFormModel feedbackModel = mFeedbackModel;
        ObservableBoolean feedbackModelIsVisible = null;

        // With a null model or a null isSubmitting the flag stays false and the normal colour is
        // used. True selects the click colour.
        if ((dirtyFlags & 0x51L) != 0) {

                if (feedbackModel != null) {
                    // read feedbackModel.isSubmitting
                    feedbackModelIsSubmitting = feedbackModel.isSubmitting;
                }
                // Registering field 0 again on each pass follows the ObservableBoolean that the
                // current model holds.
                updateRegistration(0, feedbackModelIsSubmitting);

                if (feedbackModelIsSubmitting != null) {
                    // read feedbackModel.isSubmitting.get()
                    feedbackModelIsSubmittingGet = feedbackModelIsSubmitting.get();
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(feedbackModelIsSubmittingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // submit button color depends on feedbackModel.isSubmitting.get()
                tvCountSubmitColor = getColorFromResource(this.tvCount, feedbackModelIsSubmittingGet
                ? R2.color.nc_mine_color_submit_btn_click
                : R2.color.nc_mine_color_submit_btn_normal);
        }

        // Runs when isVisible, the model or the full-refresh bit changed. A null model leaves the
        // flag false, so tvCountValue becomes GONE.
        if ((dirtyFlags & 0x52L) != 0) {

                if (feedbackModel != null) {
                    // read feedbackModel.isVisible
                    feedbackModelIsVisible = feedbackModel.isVisible;
                }
                updateRegistration(1, feedbackModelIsVisible);

                if (feedbackModelIsVisible != null) {
                    // read feedbackModel.isVisible.get()
                    feedbackModelIsVisibleGet = feedbackModelIsVisible.get();
                }
            if((dirtyFlags & 0x52L) != 0) {
                if(feedbackModelIsVisibleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read feedbackModel.isVisible.get() ? View.VISIBLE : View.GONE
                feedbackModelIsVisibleViewVISIBLEViewGONE = ((feedbackModelIsVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs when errorMessage, the model or the full-refresh bit changed. With no model or no
        // field the text stays null.
        if ((dirtyFlags & 0x58L) != 0) {
                if (feedbackModel != null) {
                    // read feedbackModel.errorMessage
                    feedbackModelErrorMessage = feedbackModel.errorMessage;
                }
                updateRegistration(3, feedbackModelErrorMessage);

                if (feedbackModelErrorMessage != null) {
                    // read feedbackModel.errorMessage.get()
                    feedbackModelErrorMessageGet = feedbackModelErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.tvCountValue.setVisibility(feedbackModelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mBaseTitleBar.setClickListener(clickListener);
            this.tvCount.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubmit, feedbackModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // setBackground expects a Drawable, so the chosen colour int is wrapped as one. It is
            // applied to tvCount, which is also the view that receives clicks.
            ViewBindingAdapter.setBackground(this.tvCount, Converters.convertColorToDrawable(tvCountSubmitColor));
        }
        // The title bar binding runs last, so it sees the listener that was just set.
        executeBindingsOn(mBaseTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackModel.isSubmitting
        flag 1 (0x2L): feedbackModel.isVisible
        flag 2 (0x4L): baseTitleBar
        flag 3 (0x8L): feedbackModel.errorMessage
        flag 4 (0x10L): feedbackModel
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): feedbackModel.isVisible.get() false
        flag 8 (0x100L): feedbackModel.isVisible.get() true
        flag 9 (0x200L): feedbackModel.isSubmitting.get() false
        flag 10 (0x400L): feedbackModel.isSubmitting.get() true
    flag mapping end*/
}
