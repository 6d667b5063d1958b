/*
 * Binds a TitleBarModel's eight observable fields and a click listener onto a title bar made of a
 * back image, a left text, a center text and a right text inside a root layout. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the dirty model fields, puts layout resources
 * in place of any null value and pushes the results into the views. Bits 0x1 to 0x80 track the
 * eight fields, 0x100 the click listener, 0x200 the model and 0x400 a full invalidation. Clicks on
 * the three clickable views arrive in onItemClick and go to whatever listener is set at that
 * moment.
 */
package com.cylavik.nc.core.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.generated.callback.OnClickListener;

public class NcCoreLayoutTitleBarBindingImpl extends NcCoreLayoutTitleBarBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views located only by id,
     * so mapBindings finds all five views on its own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Click wrappers that report back to onItemClick with their id; executeBindings attaches id 1
     * to backImage, id 2 to centerText and id 3 to leftText.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public NcCoreLayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five views, and the casts in the other constructor place them as 0
        // leftLayout (the root), 1 backImage, 2 centerText, 3 rightText and 4 leftText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcCoreLayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings has already located the views, so their tags are reset to null, and
        // setRootTag then records this binding on the root view.
        this.backImage.setTag(null);
        this.leftLayout.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Callback ids 1 to 3 all come back through onItemClick, which forwards
        // them to the same mClickListener.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets only the 0x400 bit, which the first executeBindings treats as a full refresh,
        // including attaching the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses no work: 0x400 lies inside every mask
                // executeBindings tests, so all narrower pending bits are covered by it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes the two layout variables by their BR id; any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.titleBarModel == variableId) {
            setTitleBarModel((TitleBarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Bit 0x100 is in no mask that executeBindings tests, so a new listener changes no view;
        // onItemClick reads mClickListener at the moment of each click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitleBarModel(TitleBarModel TitleBarModel) {
        // Bit 0x200 is in every model mask (0x601 through 0x680), so a new model, or null, makes
        // executeBindings re-read and re-register all eight fields; for example 0x200 & 0x640 =
        // 0x200, so the hint block runs.
        this.mTitleBarModel = TitleBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.titleBarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 hintColor, 1
        // text, 2 subTextColor, 3 subText, 4 textColor, 5 visible, 6 hint, 7 icon; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onHintColorChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSubTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onSubTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onHintColorChanged(ObservableField<Integer> TitleBarModelHintColor, int fieldId) {
        // Only a whole-value change (BR._all), which is what set() on an ObservableField or
        // ObservableBoolean reports, marks bit 0x1; returning true makes the binding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here down follows the same rule with its own bit: text 0x2, subTextColor
     * 0x4, subText 0x8, textColor 0x10, visible 0x20, hint 0x40, icon 0x80.
     */
    private boolean onTextChanged(ObservableField<String> TitleBarModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubTextColorChanged(ObservableField<Integer> TitleBarModelSubTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubTextChanged(ObservableField<String> TitleBarModelSubText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(ObservableField<Integer> TitleBarModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean TitleBarModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(ObservableField<String> TitleBarModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Drawable> TitleBarModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so a single pass works with one listener and
        // one model even if a setter runs meanwhile.
        View.OnClickListener clickListener = mClickListener;
        TitleBarModel titleBarModel = mTitleBarModel;
        String titleBarModelTextOrDefault = null;
        Integer titleBarModelHintColor = null;
        boolean titleBarModelHintColorNull = false;
        String titleBarModelText = null;
        boolean titleBarModelTextNull = false;
        Integer titleBarModelSubTextColor = null;
        boolean titleBarModelSubTextColorNull = false;
        String titleBarModelSubText = null;
        boolean titleBarModelSubTextNull = false;
        Integer titleBarModelTextColor = null;
        boolean titleBarModelTextColorNull = false;
        boolean titleBarModelVisible = false;
        String titleBarModelHint = null;
        boolean titleBarModelHintNull = false;
        boolean titleBarModelHintNotEmpty = false;
        Drawable titleBarModelIcon = null;
        boolean titleBarModelIconNull = false;

        // 0x6ff is every tracked bit except 0x100, so a listener-only change skips all model
        // reads; for example 0x100 & 0x6ff == 0.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each field block runs when its own bit, the model bit 0x200 or the full bit 0x400 is
            // set; a hint change sets 0x40, and 0x40 & 0x601 == 0, so hintColor is neither re-read
            // nor re-applied.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read titleBarModel.hintColor
                    ObservableField<Integer> titleBarModelHintColorField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.hintColor
                    titleBarModelHintColorField = titleBarModel.hintColor;
                }
                // Registering under id 0 moves the change listener to the current hintColor field,
                // or drops it when the model or field is null, so edits to a replaced model's
                // field stop reaching this binding.
                updateRegistration(0, titleBarModelHintColorField);
                if (titleBarModelHintColorField != null) {
                    // read titleBarModel.hintColor.get()
                    titleBarModelHintColor = titleBarModelHintColorField.get();
                }


                // read titleBarModel.hintColor.get() == null
                titleBarModelHintColorNull = (titleBarModelHintColor) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(titleBarModelHintColorNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    // read titleBarModel.text
                    ObservableField<String> titleBarModelTextField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.text
                    titleBarModelTextField = titleBarModel.text;
                }
                updateRegistration(1, titleBarModelTextField);
                if (titleBarModelTextField != null) {
                    // read titleBarModel.text.get()
                    titleBarModelText = titleBarModelTextField.get();
                }


                // read titleBarModel.text.get() == null
                titleBarModelTextNull = (titleBarModelText) == (null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(titleBarModelTextNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    // read titleBarModel.subTextColor
                    ObservableField<Integer> titleBarModelSubTextColorField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.subTextColor
                    titleBarModelSubTextColorField = titleBarModel.subTextColor;
                }
                updateRegistration(2, titleBarModelSubTextColorField);
                if (titleBarModelSubTextColorField != null) {
                    // read titleBarModel.subTextColor.get()
                    titleBarModelSubTextColor = titleBarModelSubTextColorField.get();
                }


                // read titleBarModel.subTextColor.get() == null
                titleBarModelSubTextColorNull = (titleBarModelSubTextColor) == (null);
                if((dirtyFlags & 0x604L) != 0) {
                    if(titleBarModelSubTextColorNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    // read titleBarModel.subText
                    ObservableField<String> titleBarModelSubTextField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.subText
                    titleBarModelSubTextField = titleBarModel.subText;
                }
                updateRegistration(3, titleBarModelSubTextField);
                if (titleBarModelSubTextField != null) {
                    // read titleBarModel.subText.get()
                    titleBarModelSubText = titleBarModelSubTextField.get();
                }


                // read titleBarModel.subText.get() == null
                titleBarModelSubTextNull = (titleBarModelSubText) == (null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(titleBarModelSubTextNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    // read titleBarModel.textColor
                    ObservableField<Integer> titleBarModelTextColorField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.textColor
                    titleBarModelTextColorField = titleBarModel.textColor;
                }
                updateRegistration(4, titleBarModelTextColorField);
                if (titleBarModelTextColorField != null) {
                    // read titleBarModel.textColor.get()
                    titleBarModelTextColor = titleBarModelTextColorField.get();
                }


                // read titleBarModel.textColor.get() == null
                titleBarModelTextColorNull = (titleBarModelTextColor) == (null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(titleBarModelTextColorNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    // read titleBarModel.visible
                    ObservableBoolean titleBarModelVisibleField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.visible
                    titleBarModelVisibleField = titleBarModel.visible;
                }
                // visible stays false when the model or its field is null, so the back image then
                // receives false.
                updateRegistration(5, titleBarModelVisibleField);
                if (titleBarModelVisibleField != null) {
                    // read titleBarModel.visible.get()
                    titleBarModelVisible = titleBarModelVisibleField.get();
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                    // read titleBarModel.hint
                    ObservableField<String> titleBarModelHintField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.hint
                    titleBarModelHintField = titleBarModel.hint;
                }
                updateRegistration(6, titleBarModelHintField);
                if (titleBarModelHintField != null) {
                    // read titleBarModel.hint.get()
                    titleBarModelHint = titleBarModelHintField.get();
                }


                // read TextUtils.isEmpty(titleBarModel.hint.get())
                boolean titleBarModelHintEmpty = TextUtils.isEmpty(titleBarModelHint);
                // read titleBarModel.hint.get() == null
                titleBarModelHintNull = (titleBarModelHint) == (null);
                if((dirtyFlags & 0x640L) != 0) {
                    if(titleBarModelHintNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Emptiness is judged on the raw hint before any fallback, so a null or "" hint
                // gives centerText a visibility of false even though a resource string is then set
                // as its text.
                titleBarModelHintNotEmpty = !titleBarModelHintEmpty;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    // read titleBarModel.icon
                    ObservableField<Drawable> titleBarModelIconField = null;
                if (titleBarModel != null) {
                    // read titleBarModel.icon
                    titleBarModelIconField = titleBarModel.icon;
                }
                updateRegistration(7, titleBarModelIconField);
                if (titleBarModelIconField != null) {
                    // read titleBarModel.icon.get()
                    titleBarModelIcon = titleBarModelIconField.get();
                }


                // read titleBarModel.icon.get() == null
                titleBarModelIconNull = (titleBarModelIcon) == (null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(titleBarModelIconNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // missing values fall back to the layout's resources
        if ((dirtyFlags & 0x640L) != 0) {
            // A null hint is replaced by the nc_core_empty string; the null set in the else branch
            // never reaches a view because setText below is guarded by the same 0x640 mask.
            if (titleBarModelHintNull) {
                titleBarModelHint = this.centerText.getResources().getString(R.string.nc_core_empty);
            }
        }
        else {
            titleBarModelHint = null;
        }
        if ((dirtyFlags & 0x608L) != 0) {
            if (titleBarModelSubTextNull) {
                // A null subText is replaced by the same nc_core_empty string, read through
                // leftText's resources.
                titleBarModelSubText = this.leftText.getResources().getString(R.string.nc_core_empty);
            }
        }
        else {
            titleBarModelSubText = null;
        }
        int titleBarModelHintColorValue = 0;
        if ((dirtyFlags & 0x601L) != 0) {
            // A null hintColor falls back to the nc_core_textb color resource, while a non-null
            // Integer is unboxed; the 0 default is left only when the bit is clear, and then
            // setTextColor is skipped as well.
            titleBarModelHintColorValue = titleBarModelHintColorNull
                    ? getColorFromResource(this.centerText, R.color.nc_core_textb) : titleBarModelHintColor;
        }
        int titleBarModelSubTextColorValue = 0;
        if ((dirtyFlags & 0x604L) != 0) {
            // A null subTextColor falls back to the nc_core_select_color resource; otherwise the
            // Integer's intValue is used.
            titleBarModelSubTextColorValue = titleBarModelSubTextColorNull
                    ? getColorFromResource(this.leftText, R.color.nc_core_select_color) : titleBarModelSubTextColor.intValue();
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (titleBarModelIconNull) {
                // A null icon is replaced by the nc_core_back_gray_icon drawable, so the back
                // image shows that icon whenever the model gives none.
                titleBarModelIcon = getDrawableFromResource(this.backImage, R.drawable.nc_core_back_gray_icon);
            }
        }
        else {
            titleBarModelIcon = null;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null text shows the nc_core_app_name string on rightText; no visibility is bound
            // for rightText, so a non-null empty text is set as it is.
            if (titleBarModelTextNull) {
                titleBarModelTextOrDefault = this.rightText.getResources().getString(R.string.nc_core_app_name);
            }
            else {
                titleBarModelTextOrDefault = titleBarModelText;
            }
        }
        int titleBarModelTextColorValue = 0;
        if ((dirtyFlags & 0x610L) != 0) {
            // A null textColor falls back to the nc_core_color_title resource.
            titleBarModelTextColorValue = titleBarModelTextColorNull
                    ? getColorFromResource(this.rightText, R.color.nc_core_color_title) : titleBarModelTextColor.intValue();
        }

        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
            // The back image's visibility follows the model's visible flag, including false when
            // there is no model.
            ViewBindingAdapter.setVisible(this.backImage, titleBarModelVisible);
        }
        // Only a full invalidation attaches the click wrappers, which happens on the first pass;
        // the wrappers are final, and the listener they forward to is looked up at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.leftText.setOnClickListener(mCallback3);
            this.centerText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Applies the icon, or the fallback drawable chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.backImage, titleBarModelIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // leftText shows the model's subText, not its text.
            TextViewBindingAdapter.setText(this.leftText, titleBarModelSubText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.leftText.setTextColor(titleBarModelSubTextColorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // centerText takes both its visibility and its text from the hint, and both rely on
            // the same 0x40 bit.
            ViewBindingAdapter.setVisible(this.centerText, titleBarModelHintNotEmpty);
            TextViewBindingAdapter.setText(this.centerText, titleBarModelHint);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // centerText's color comes from hintColor, which is why it uses a separate 0x601 mask
            // from the hint text.
            this.centerText.setTextColor(titleBarModelHintColorValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, titleBarModelTextOrDefault);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.rightText.setTextColor(titleBarModelTextColorValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
            // sourceId is the id given to each wrapper (1 backImage, 2 centerText, 3 leftText);
            // all three forward the clicked view to the current mClickListener, a null listener
            // turns the click into a no-op, and any other id does nothing.
            switch(sourceId) {
                case 3: {
                    // mClickListener
                    View.OnClickListener clickListener = mClickListener;
                    // mClickListener != null
                    if (clickListener != null) {


                        clickListener.onClick(callbackArg_0);
                    }
                    break;
                }
                case 1: {
                    // mClickListener
                    View.OnClickListener clickListener = mClickListener;
                    // mClickListener != null
                    if (clickListener != null) {


                        clickListener.onClick(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // mClickListener
                    View.OnClickListener clickListener = mClickListener;
                    // mClickListener != null
                    if (clickListener != null) {


                        clickListener.onClick(callbackArg_0);
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
