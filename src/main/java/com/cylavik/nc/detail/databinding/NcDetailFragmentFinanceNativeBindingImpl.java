/*
 * Binds a finance detail row layout to a FinanceNativeHolder whose eleven observable fields drive
 * several text views, an image, a background color, one container's visibility and an included
 * header binding. Setters and observable callbacks only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Each observable read in executeBindings is registered under a local id from
 * 0 to 10, and onFieldChange maps that id back to its bit, so a later change in one holder field
 * re-runs only that field's view update. Clicks on the two containers go through generated
 * callbacks to whatever listener is set at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.binding.FooterTextColorBindingAdapter;

public class NcDetailFragmentFinanceNativeBindingImpl extends NcDetailFragmentFinanceNativeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots; the two layouts included at the root view (slot 0) are
        // placed in slots 10 and 11, where the constructor casts them to the header subtitle and
        // bottom line bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                        new String[]{"nc_detail_header_subtitle", "nc_detail_merge_module_bottom_line"},
                        new int[]{10, 11},
                        new int[]{R.layout.nc_detail_header_subtitle, R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // rv_container has an id but no expressions, so it only gets slot 12 to be handed to the
        // superclass as the RecyclerView field.
        sViewsWithIds.put(R.id.rv_container, 12);
    }
    // bits 0-10: holder fields, 0x800: clickListener, 0x1000: holder, 0x2000: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor: mCallback2 carries source id 1 and is attached to
     * leftContainer, mCallback3 carries id 2 and is attached to rightContainer, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final NcDetailHeaderSubtitleBinding mboundView0;
    private final NcDetailMergeModuleBottomLineBinding mboundView1;
    /**
     * TextView in slot 6 with no public field; it takes its text from holder.suffix and a color
     * string from holder.note.
     */
    private final TextView mboundView6;

    public NcDetailFragmentFinanceNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 13-element array by slot number, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentFinanceNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed on is the number of local observable ids, 0 to 10, one for each holder
        // field that executeBindings reads.
        super(bindingComponent, root, 11
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it.
        this.mImage.setTag(null);
        this.rightContainer.setTag(null);
        this.leftContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.mboundView0 = (NcDetailHeaderSubtitleBinding) bindings[10];
        // Registering the include as a contained binding makes a rebind requested by the include
        // go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (NcDetailMergeModuleBottomLineBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mValue.setTag(null);
        this.mPayPriceHint.setTag(null);
        this.mPrefix.setTag(null);
        this.mTitle.setTag(null);
        this.mSubTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // invalidateAll replaces the initial all-ones flags with only 0x2000 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 alone forces a full pass because every view check in executeBindings
                // includes it in its mask, e.g. 0x3001 or 0x3400.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated as well, since their own pending work runs only through
        // executeBindingsOn at the end of executeBindings.
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here is enough; otherwise each include is asked in turn, and the first
            // true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than clickListener and holder returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHolder(com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.holder);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that all three bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // sets bit 1 << id; for example id 3, the header field, sets 0x8. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHolderBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHolderSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHolderHeaderData((androidx.databinding.ObservableField<com.cylavik.nc.core.network.model.HeaderBean>) object, fieldId);
            case 4 :
                return onChangeHolderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHolderValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHolderPayPriceColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHolderImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHolderPayPriceHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHolderShowPriceHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeHolderPrefix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderPayPrice(androidx.databinding.ObservableField<java.lang.String> HolderPayPrice, int fieldId) {
        // Only a BR._all notification, which the observable types send when their value is set,
        // marks the field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderBackgroundColor(androidx.databinding.ObservableInt HolderBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderSubTitle(androidx.databinding.ObservableField<java.lang.String> HolderSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass push the new HeaderBean into the included header binding.
     */
    private boolean onChangeHolderHeaderData(androidx.databinding.ObservableField<com.cylavik.nc.core.network.model.HeaderBean> HolderHeaderData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitle(androidx.databinding.ObservableField<java.lang.String> HolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderValue(androidx.databinding.ObservableField<java.lang.String> HolderValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPayPriceColor(androidx.databinding.ObservableField<java.lang.String> HolderPayPriceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderImage(androidx.databinding.ObservableField<java.lang.String> HolderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPayPriceHint(androidx.databinding.ObservableField<java.lang.String> HolderPayPriceHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls whether rightContainer is shown.
     */
    private boolean onChangeHolderShowPriceHint(androidx.databinding.ObservableBoolean HolderShowPriceHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPrefix(androidx.databinding.ObservableField<java.lang.String> HolderPrefix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits and gets its own pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String holderPayPriceHint = null;
        java.lang.String holderSubTitle = null;
        com.cylavik.nc.core.network.model.HeaderBean holderHeaderData = null;
        com.cylavik.nc.detail.modules.finance.pojo.FinanceNativeHolder holder = mHolder;
        java.lang.String holderValue = null;
        int holderBackgroundColor = 0;
        java.lang.String holderPayPriceColor = null;
        java.lang.String holderImage = null;
        java.lang.String holderPrefix = null;
        java.lang.String holderPayPrice = null;
        boolean holderShowPriceHint = false;
        // The default 0 is never written to the view, because the value is applied only under the
        // same 0x3200 mask that computes it.
        int holderShowPriceHintViewVISIBLEViewGONE = 0;

        // 0x37ff covers the eleven field bits plus the holder and full-rebind bits, leaving out
        // only 0x800, so a click listener change alone skips every read.
        if ((dirtyFlags & 0x37ffL) != 0) {

                // Each block runs when its own field bit, the holder bit or the full-rebind bit is
                // set; after only prefix changes, 0x400 is set, so only the 0x3400 block re-reads.
                if ((dirtyFlags & 0x3001L) != 0) {
                        ObservableField<String> holderPayPriceField = null;
                        if (holder != null) {
                            // read holder.payPrice
                            holderPayPriceField = holder.suffix;
                        }
                        // Re-registering local id 0 moves the listener to the current holder's
                        // field, so changes in a replaced holder no longer reach this binding.
                        updateRegistration(0, holderPayPriceField);
                        if (holderPayPriceField != null) {
                            holderPayPrice = holderPayPriceField.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        ObservableInt holderBackgroundColorField = null;
                        if (holder != null) {
                            // read holder.backgroundColor
                            holderBackgroundColorField = holder.position;
                        }
                        updateRegistration(1, holderBackgroundColorField);
                        if (holderBackgroundColorField != null) {
                            // Without a holder or field the color stays 0, which later becomes a
                            // fully transparent ColorDrawable.
                            holderBackgroundColor = holderBackgroundColorField.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        ObservableField<String> holderSubTitleField = null;
                        if (holder != null) {
                            // read holder.subTitle
                            holderSubTitleField = holder.subtitle;
                        }
                        updateRegistration(2, holderSubTitleField);
                        if (holderSubTitleField != null) {
                            holderSubTitle = holderSubTitleField.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        ObservableField<HeaderBean> holderHeaderDataField = null;
                        if (holder != null) {
                            // read holder.headerData
                            holderHeaderDataField = holder.header;
                        }
                        updateRegistration(3, holderHeaderDataField);
                        if (holderHeaderDataField != null) {
                            holderHeaderData = holderHeaderDataField.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        ObservableField<String> holderTitleField = null;
                        if (holder != null) {
                            // read holder.title
                            holderTitleField = holder.title;
                        }
                        updateRegistration(4, holderTitleField);
                        if (holderTitleField != null) {
                            holderTitle = holderTitleField.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        ObservableField<String> holderValueField = null;
                        if (holder != null) {
                            // read holder.value
                            holderValueField = holder.value;
                        }
                        updateRegistration(5, holderValueField);
                        if (holderValueField != null) {
                            holderValue = holderValueField.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        ObservableField<String> holderPayPriceColorField = null;
                        if (holder != null) {
                            // read holder.payPriceColor
                            holderPayPriceColorField = holder.note;
                        }
                        updateRegistration(6, holderPayPriceColorField);
                        if (holderPayPriceColorField != null) {
                            holderPayPriceColor = holderPayPriceColorField.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        ObservableField<String> holderImageField = null;
                        if (holder != null) {
                            // read holder.image
                            holderImageField = holder.extra;
                        }
                        updateRegistration(7, holderImageField);
                        if (holderImageField != null) {
                            holderImage = holderImageField.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        ObservableField<String> holderPayPriceHintField = null;
                        if (holder != null) {
                            // read holder.payPriceHint
                            holderPayPriceHintField = holder.hint;
                        }
                        updateRegistration(8, holderPayPriceHintField);
                        if (holderPayPriceHintField != null) {
                            holderPayPriceHint = holderPayPriceHintField.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        ObservableBoolean holderShowPriceHintField = null;
                        if (holder != null) {
                            // read holder.showPriceHint
                            holderShowPriceHintField = holder.visible;
                        }
                        updateRegistration(9, holderShowPriceHintField);
                        if (holderShowPriceHintField != null) {
                            // A missing holder or field leaves false, so rightContainer becomes
                            // GONE.
                            holderShowPriceHint = holderShowPriceHintField.get();
                        }
                        if ((dirtyFlags & 0x3200L) != 0) {
                                if (holderShowPriceHint) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                        // Example: true gives View.VISIBLE for rightContainer, and false gives
                        // View.GONE, which also takes the container out of layout.
                        holderShowPriceHintViewVISIBLEViewGONE = ((holderShowPriceHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        ObservableField<String> holderPrefixField = null;
                        if (holder != null) {
                            // read holder.prefix
                            holderPrefixField = holder.prefix;
                        }
                        updateRegistration(10, holderPrefixField);
                        if (holderPrefixField != null) {
                            holderPrefix = holderPrefixField.get();
                        }
                }
        }
        if (((dirtyFlags & 0x3080L) != 0)) {
            // The string from holder.extra is passed as is, possibly null, to
            // SimpleDraweeViewBindingAdapter.setImageUri.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mImage, holderImage);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The listeners are attached only on a full rebind because the callback objects never
            // change; a listener set later is picked up at click time.
            this.rightContainer.setOnClickListener(mCallback3);
            this.leftContainer.setOnClickListener(mCallback2);
        }
        if (((dirtyFlags & 0x3200L) != 0)) {
            this.rightContainer.setVisibility(holderShowPriceHintViewVISIBLEViewGONE);
        }
        if (((dirtyFlags & 0x3002L) != 0)) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so 0xFFFFFFFF gives opaque
            // white and 0 gives transparent.
            ViewBindingAdapter.setBackground(this.contentContainer, Converters.convertColorToDrawable(holderBackgroundColor));
        }
        if (((dirtyFlags & 0x3008L) != 0)) {
            // The header goes into the included binding, whose own bindings run at the end of this
            // method through executeBindingsOn.
            this.mboundView0.setHeader(holderHeaderData);
        }
        if (((dirtyFlags & 0x3040L) != 0)) {
            // mboundView6 gets its color string from holder.note and its text from holder.suffix,
            // each only when its own bit is set.
            FooterTextColorBindingAdapter.setTextColor(this.mboundView6, holderPayPriceColor);
        }
        if (((dirtyFlags & 0x3001L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, holderPayPrice);
        }
        if (((dirtyFlags & 0x3020L) != 0)) {
            // The five html text views each get a possibly null string through the core
            // TextViewBindingAdapter.setHtml.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mValue, holderValue);
        }
        if (((dirtyFlags & 0x3100L) != 0)) {
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mPayPriceHint, holderPayPriceHint);
        }
        if (((dirtyFlags & 0x3400L) != 0)) {
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mPrefix, holderPrefix);
        }
        if (((dirtyFlags & 0x3010L) != 0)) {
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mTitle, holderTitle);
        }
        if (((dirtyFlags & 0x3004L) != 0)) {
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mSubTitle, holderSubTitle);
        }
        // The includes run their pending bindings after this binding has set its values, so a
        // header passed in above shows in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }

    // both containers forward their clicks to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from leftContainer and 2 from rightContainer. A null listener makes the
        // click do nothing, and the clicked view is passed on so the listener can tell the two
        // apart.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
