/*
 * Binds an activities item to a car card. Each of the four setters sets its own dirty bit and
 * schedules a rebind. executeBindings turns the item and the hasLoan and fullPriceVisible switches
 * into image, text, color and visibility writes, recording each intermediate choice as an extra
 * bit on a local copy of the mask that later steps test. An included tag layout is driven as a
 * child, with invalidation, pending checks, lifecycle owner and execution forwarded to it.
 * Container clicks go through one fixed callback that looks up the current listener.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding;
import com.cylavik.nc.core.network.model.CarActivityTag;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;

public class NcHomeItemHomeAgentCommonActivitiesLayoutBindingImpl extends NcHomeItemHomeAgentCommonActivitiesLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root at index 0 includes the car activity tag layout,
        // whose binding is stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_item_car_activity_tag"},
            new int[] {7},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = null;
    }
    /**
     * This is the child binding for the included tag layout; setContainedBinding registers it so
     * it is driven through this binding.
     */
    private final NcCoreLayoutItemCarActivityTagBinding carActivityTagBinding;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * This is the single click callback, with source id 1; it forwards to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;

    public NcHomeItemHomeAgentCommonActivitiesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentCommonActivitiesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the car image, 4 the label and 0 the container. Indices 2, 3, 5 and 6 are the
        // private text views, and 7 is the child binding.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.carActivityTagBinding = (NcCoreLayoutItemCarActivityTagBinding) bindings[7];
        setContainedBinding(this.carActivityTagBinding);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.labelView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, whose bind pass attaches it to the container.
        mCallback5 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and it satisfies every combined mask in
                // executeBindings: 0x11, 0x14, 0x18 and 0x19.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state, so a full refresh must reset it too.
        carActivityTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (carActivityTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activitiesItem == variableId) {
            setActivitiesItem((com.cylavik.nc.home.net.model.ActivitiesItemModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.fullPriceVisible == variableId) {
            setFullPriceVisible((java.lang.Boolean) variable);
        }
        else if (BR.hasLoan == variableId) {
            setHasLoan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivitiesItem(com.cylavik.nc.home.net.model.ActivitiesItemModel ActivitiesItem) {
        this.mActivitiesItem = ActivitiesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activitiesItem);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The click callback reads mOnClickListener when a click happens, so a new listener
            // takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setFullPriceVisible(java.lang.Boolean FullPriceVisible) {
        this.mFullPriceVisible = FullPriceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullPriceVisible);
        super.requestRebind();
    }
    @Override
    public void setHasLoan(java.lang.Boolean HasLoan) {
        this.mHasLoan = HasLoan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasLoan);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included tag layout uses the same lifecycle.
        carActivityTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock; the bits added later in this method exist
            // only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivitiesItemModel activitiesItem = mActivitiesItem;
        View.OnClickListener onClickListener = mOnClickListener;
        Boolean fullPriceVisible = mFullPriceVisible;
        Boolean hasLoan = mHasLoan;
        CarActivityTag activityTag;
        String activitiesItemChexi;
        String activitiesItemCarImg;
        String activitiesItemFullpricePay;
        String activitiesItemOriginalMonthPay;
        boolean fullpricePayEmpty;

        // 0x11 is the item bit or the catch-all bit. toCarActivityTag is called even with a null
        // item, and its result goes to the child binding.
        if ((dirtyFlags & 0x11L) != 0) {
            activityTag = ActivitiesItemModel.toCarActivityTag(activitiesItem);
            if (activitiesItem != null) {
                activitiesItemChexi = activitiesItem.chexi;
                activitiesItemCarImg = activitiesItem.carImg;
                activitiesItemFullpricePay = activitiesItem.fullpricePay;
                activitiesItemOriginalMonthPay = activitiesItem.originalMonthPay;
            } else {
                activitiesItemOriginalMonthPay = null;
                activitiesItemChexi = null;
                activitiesItemCarImg = null;
                activitiesItemFullpricePay = null;
            }
            // TextUtils.isEmpty is true for null or "", so a missing item also counts as having no
            // full price.
            fullpricePayEmpty = TextUtils.isEmpty(activitiesItemFullpricePay);
            if ((dirtyFlags & 0x11L) != 0) {
                // 0x10000 means the full price is empty and 0x8000 that it is present; the 0x8640
                // block below reads 0x8000.
                if (fullpricePayEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            // Without either bit the item fields are not read, and the item-only values are not
            // written because their view writes also test 0x11. fullpricePay is read again below
            // when the down payment needs it.
            activitiesItemOriginalMonthPay = null;
            fullpricePayEmpty = false;
            activityTag = null;
            activitiesItemChexi = null;
            activitiesItemCarImg = null;
            activitiesItemFullpricePay = null;
        }

        int fullPriceVisibility;
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns null into false, so an unset fullPriceVisible hides the full price
            // view.
            boolean fullPriceVisibleValue = ViewDataBinding.safeUnbox(fullPriceVisible);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= fullPriceVisibleValue ? 0x4000L : 0x2000L;
            }
            fullPriceVisibility = fullPriceVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            // This value is not used for a write, because the mboundView6 visibility is written
            // only under the same 0x14 mask.
            fullPriceVisibility = View.VISIBLE;
        }

        boolean hasLoanValue;
        int downPaymentColor;
        if ((dirtyFlags & 0x19L) != 0) {
            // A null hasLoan unboxes to false, which selects the no-loan texts.
            hasLoanValue = ViewDataBinding.safeUnbox(hasLoan);
            if ((dirtyFlags & 0x19L) != 0) {
                if (hasLoanValue) {
                    // 0x40 and 0x400 tell the 0x8640 block to read loanMonthPay and
                    // loanDownPayments, and 0x200 tells it to read fullpricePay again.
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            // The color depends only on hasLoan, so it is recomputed under 0x18 and not when only
            // the item changes.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasLoanValue ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // getColorFromResource resolves the color through the text view, using one
                // resource with a loan and the other without.
                downPaymentColor = getColorFromResource(this.mboundView2,
                        hasLoanValue ? com.cylavik.nc.home.R.color.nc_core_color_ffff7414
                        : com.cylavik.nc.home.R.color.nc_core_color_ff8c4646);
            } else {
                downPaymentColor = 0;
            }
        } else {
            hasLoanValue = false;
            downPaymentColor = 0;
        }

        boolean useFullPriceLabel;
        String downPaymentText;
        String activitiesItemLoanMonthPay;
        // 0x8640 covers the choice bits set above: full price present (0x8000), loan (0x400 and
        // 0x40) and no loan (0x200).
        if ((dirtyFlags & 0x8640L) != 0) {
            // supportFullpriceLoan == 2 switches the full price view to the fixed label
            useFullPriceLabel = (dirtyFlags & 0x8000L) != 0
                    && (activitiesItem != null ? activitiesItem.supportFullpriceLoan : 0) == 2;
            // With a loan and a non-null item, the down payment and month pay come from the item's
            // loan fields; otherwise they stay null here.
            downPaymentText = (dirtyFlags & 0x400L) != 0 && activitiesItem != null ? activitiesItem.loanDownPayments : null;
            activitiesItemLoanMonthPay = (dirtyFlags & 0x40L) != 0 && activitiesItem != null ? activitiesItem.loanMonthPay : null;
            // Without a loan, fullpricePay is read again because, when only hasLoan changed, the
            // 0x11 block left it null, and the down payment text below needs it.
            if ((dirtyFlags & 0x200L) != 0 && activitiesItem != null) {
                activitiesItemFullpricePay = activitiesItem.fullpricePay;
            }
        } else {
            useFullPriceLabel = false;
            downPaymentText = null;
            activitiesItemLoanMonthPay = null;
        }

        String monthPayText;
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, hasLoan false gives the no-loan string as month pay and fullpricePay as
            // the down payment; hasLoan true keeps loanMonthPay and loanDownPayments.
            monthPayText = hasLoanValue ? activitiesItemLoanMonthPay
                    : this.mboundView3.getResources().getString(com.cylavik.nc.home.R.string.nc_core_activity_no_loan);
            if (!hasLoanValue) {
                downPaymentText = activitiesItemFullpricePay;
            }
        } else {
            // These nulls are not written when neither hasLoan nor the item changed, because the
            // text writes also test 0x19.
            monthPayText = null;
            downPaymentText = null;
        }

        int fullPriceColor;
        // For example, fullpricePay "" gives the fixed label. "100" with supportFullpriceLoan 2
        // also gives the label, and "100" with any other value shows "100".
        if ((dirtyFlags & 0x11L) != 0) {
            // An empty full price forces the fixed label as well, in addition to the
            // supportFullpriceLoan rule above.
            if (fullpricePayEmpty) {
                useFullPriceLabel = true;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (useFullPriceLabel) {
                    // These bits record the label decision on the local mask: 0x100 and 0x40000
                    // for the label, 0x80 and 0x20000 for the amount.
                    dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
                }
            }
            // The full price text color follows the same decision as the text: one resource for
            // the label and another for the amount.
            fullPriceColor = getColorFromResource(this.mboundView6,
                    useFullPriceLabel ? com.cylavik.nc.home.R.color.nc_core_color_fff8f8fa
                    : com.cylavik.nc.home.R.color.nc_core_color_ff8c4646);
        } else {
            fullPriceColor = 0;
            useFullPriceLabel = false;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            if (useFullPriceLabel) {
                // This runs after downPaymentText took fullpricePay, so replacing it with the
                // label string changes only the full price view, not the down payment text.
                activitiesItemFullpricePay = this.mboundView6.getResources().getString(com.cylavik.nc.home.R.string.nc_home_home_activity_fullprice);
            }
        } else {
            activitiesItemFullpricePay = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Everything derived from the item alone is written here, including the activity tag
            // passed to the child binding.
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, activitiesItemCarImg);
            this.carActivityTagBinding.setActivityTag(activityTag);
            TextViewBindingAdapter.setText(this.mboundView5, activitiesItemChexi);
            TextViewBindingAdapter.setText(this.mboundView6, activitiesItemFullpricePay);
            this.mboundView6.setTextColor(fullPriceColor);
            TextViewBindingAdapter.setText(this.labelView, activitiesItemOriginalMonthPay);
        }
        // The down payment and month pay texts depend on both the item and hasLoan.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, downPaymentText);
            TextViewBindingAdapter.setText(this.mboundView3, monthPayText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setTextColor(downPaymentColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView6.setVisibility(fullPriceVisibility);
        }
        // The container listener is attached only on a full refresh, which the constructor
        // triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback5);
        }
        // Runs the child's pending bindings in the same pass, after the child has received the
        // activity tag above.
        executeBindingsOn(carActivityTagBinding);
    }
    /**
     * sourceId is not consulted, and with a null listener the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        boolean onClickListenerNotNull = false;



        onClickListenerNotNull = (onClickListener) != (null);
        if (onClickListenerNotNull) {



            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activitiesItem
        0x2L: onClickListener
        0x4L: fullPriceVisible
        0x8L: hasLoan
        0x10L: null
        0x20L / 0x40L: hasLoan false / true
        0x80L / 0x100L: full price label off / on
        0x200L / 0x400L: hasLoan false / true
        0x800L / 0x1000L: hasLoan false / true
        0x2000L / 0x4000L: fullPriceVisible false / true
        0x8000L / 0x10000L: activitiesItem.fullpricePay not empty / empty
        0x20000L / 0x40000L: full price label off / on
    flag mapping end*/
}
