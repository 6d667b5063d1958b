/*
 * Binds a consult form to a ConsultState. Seven observable fields of the state feed the submit
 * button's text and background, the input's hint and text, two text views and a container's
 * visibility. One click listener is shared by four views. Each observable sits in a numbered slot,
 * and a change to it sets one dirty bit through onFieldChange; the setters set their own bits.
 * Each pass takes and clears the bits and re-reads only the groups whose mask matches. It
 * re-registers those observables, so the slots follow the current state object, then writes the
 * new values to the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.consult.state.ConsultState;

import common.core.widget.ClearEditText;

public class ConsultContentBindingImpl extends ConsultBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 is located by this view id; mapBindings locates the other eight slots from the
        // layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_car_consult_content, 8);
    }
    // views
    private final TextView tvConsultTitle;
    private final LinearLayout llDetailContainer;

    public ConsultContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConsultContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (ClearEditText) bindings[6]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tags on the mapped views; the view in slot 8 is not touched here.
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.closeLayout.setTag(null);
        this.tvConsultTitle = (TextView) bindings[3];
        this.tvConsultTitle.setTag(null);
        this.llDetailContainer = (LinearLayout) bindings[4];
        this.llDetailContainer.setTag(null);
        this.titleLayout.setTag(null);
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x40 are the seven observable slots in slot order, 0x80 is the click
                // listener, 0x100 the view model and 0x200 a full rebind. Bits 0x400 to 0x2000
                // appear only in the local copy during a pass.
                mDirtyFlags = 0x200L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConsultState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, not a view index; each cast
        // relies on that slot holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInput((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.placeholder, which becomes the input's hint. Only whole-value
     * notifications (BR._all, which ObservableField.set sends) mark it dirty; returning true makes
     * the framework schedule a pass, and other ids are ignored.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.buttonText, the submit button's text.
     */
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.submitEnabled, which picks the submit button's background colour.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.showShopAndPhone, which drives the detail container's visibility.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.content, the text of tvConsultTitle.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.phone, the text of the input.
     */
    private boolean onChangeViewModelInput(ObservableField<String> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.title, the text of titleText.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every group in this pass sees the same listener and
        // state object.
        android.view.View.OnClickListener clickListener = this.clickListener;
        ConsultState viewModel = this.viewModel;
        java.lang.String viewModelPlaceholderGet = null;
        java.lang.String viewModelButtonTextGet = null;
        android.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        int viewModelSubmitEnabledViewColorString = 0;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableBoolean viewModelShowShopAndPhone = null;
        boolean viewModelShowShopAndPhoneGet = false;
        int viewModelShowShopAndPhoneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlaceholder = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x37f covers every bit except the click listener. A listener-only change (0x80) skips
        // all reads, and the default locals are not written because each write below has its own
        // mask.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each group mask is its slot bit plus 0x100 and 0x200. For example, a placeholder
            // change gives 0x1; since 0x1 & 0x301 is nonzero, only this group and the hint write
            // run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.placeholder;
                    }
                    // Registers the current observable in slot 0, or clears the slot when it is
                    // null, so a field of an earlier state object stops triggering passes.
                    updateRegistration(0, viewModelPlaceholder);


                    if (viewModelPlaceholder != null) {
                        // read viewModel.placeholder.get()
                        viewModelPlaceholderGet = viewModelPlaceholder.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateRegistration(2, viewModelSubmitEnabled);


                    // A null state or a null field leaves the flag false, which selects the
                    // disable colour.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
                // These bits only record, in the local copy, which colour branch was taken.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelSubmitEnabledGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read viewModelSubmitEnabled ? @color/nc_detail_want_car_normal : @color/nc_detail_want_car_disable
                        viewModelSubmitEnabledViewColorString = viewModelSubmitEnabledGet ? getColorFromResource(this.submitButton, R.color.nc_detail_want_car_normal) : getColorFromResource(this.submitButton, R.color.nc_detail_want_car_disable);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShopAndPhone
                        viewModelShowShopAndPhone = viewModel.showShopAndPhone;
                    }
                    updateRegistration(3, viewModelShowShopAndPhone);


                    // A null or false value gives GONE, so the container takes no layout space.
                    if (viewModelShowShopAndPhone != null) {
                        // read viewModel.showShopAndPhone.get()
                        viewModelShowShopAndPhoneGet = viewModelShowShopAndPhone.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowShopAndPhoneGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewModel.showShopAndPhone.get() ? View.VISIBLE : View.GONE
                        viewModelShowShopAndPhoneViewVISIBLEViewGONE = ((viewModelShowShopAndPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The background becomes a plain colour drawable built from the resolved colour int,
        // replacing the previous background.
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, android.databinding.adapters.Converters.convertColorToDrawable(viewModelSubmitEnabledViewColorString));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelButtonTextGet);
        }
        // The same listener object goes to all four views, and a null listener is set on all four
        // as well.
        if ((dirtyFlags & 0x280L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
            this.closeLayout.setOnClickListener(clickListener);
            this.titleLayout.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The placeholder goes to the hint, while the text set below comes from phone; both
            // target inputEdit.
            this.inputEdit.setHint(viewModelPlaceholderGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsultTitle, viewModelContentGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.llDetailContainer.setVisibility(viewModelShowShopAndPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
