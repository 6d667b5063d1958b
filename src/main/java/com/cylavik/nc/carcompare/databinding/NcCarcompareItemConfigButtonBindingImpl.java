/*
 * Binds one row of two side-by-side menu texts. The first text shows one config item's title and
 * the second shows another item's title, and each is visible only when its title is non-empty. The
 * root gets a bottom margin of 90 when the first item is final-last. Setters store a variable, set
 * its dirty bit and request a rebind; executeBindings later takes the bits and updates only the
 * views whose inputs changed. Both texts get click callbacks that pass the click to whatever
 * listener is stored at click time.
 */
package com.cylavik.nc.carcompare.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;

/**
 * Binds two item titles into menuFirstText and menuSecondText, and sends clicks on both to the single
 * clickListener variable. Dirty bits: 0x1 click listener, 0x2 item, 0x4 otherItem, 0x8 full
 * invalidation.
 */
public class NcCarcompareItemConfigButtonBindingImpl extends NcCarcompareItemConfigButtonBinding implements com.cylavik.nc.carcompare.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expression, so it is mapped by id into slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.g_center, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NcCarcompareItemConfigButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: 0 is the root layout, 1 and 2 are the two texts, and 3
        // is the guideline, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemConfigButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuFirstText.setTag(null);
        this.menuSecondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values onClickCallback switches on to tell the first text
        // from the second.
        mCallback9 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-invalidation bit alone, so the first
        // pass sets every view, including the click callbacks, which are attached only on that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x8 alone already matches every mask
                // executeBindings tests (0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. BR.configItem goes to setItem and BR.secondaryConfigItem goes to setOtherItem.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.configItem == variableId) {
            setItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else if (BR.secondaryConfigItem == variableId) {
            setOtherItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 on its own. Clicks still reach the new
            // listener because onClickCallback reads mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setOtherItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean OtherItem) {
        this.mOtherItem = OtherItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryConfigItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field changes arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsFinalLast = false;
        int rootBottomMargin = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemTitle = null;
        boolean itemTitleNotEmpty = false;
        int itemTitleVisibility = 0;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean item = mItem;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean otherItem = mOtherItem;
        java.lang.String otherItemTitle = null;
        boolean otherItemTitleNotEmpty = false;
        int otherItemTitleVisibility = 0;

        // Runs when item changed or on full invalidation. A null item leaves the title null and
        // isFinalLast false, so menuFirstText is GONE and the root margin is 0.
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.isFinalLast
                    itemIsFinalLast = item.isFinalLast;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsFinalLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: isFinalLast true gives a bottom margin of 90, and false gives 0.
                rootBottomMargin = ((itemIsFinalLast) ? (90) : (0));
                // TextUtils.isEmpty is true for a null or zero-length title, and either one hides
                // menuFirstText.
                itemTitleNotEmpty = !TextUtils.isEmpty(itemTitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemTitleNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                itemTitleVisibility = ((itemTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc matches when otherItem changed or on full invalidation. A null otherItem leaves
        // its title null, so menuSecondText is GONE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (otherItem != null) {
                    // read otherItem.title
                    otherItemTitle = otherItem.title;
                }
                otherItemTitleNotEmpty = !TextUtils.isEmpty(otherItemTitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(otherItemTitleNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                otherItemTitleVisibility = ((otherItemTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write block uses the same mask that computed its inputs, so views of an unchanged
        // item are not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBottomMargin(this.mboundView0, rootBottomMargin);
            this.menuFirstText.setVisibility(itemTitleVisibility);
            TextViewBindingAdapter.setText(this.menuFirstText, itemTitle);
        }
        // Callbacks are attached only on full invalidation and stay fixed afterwards; the listener
        // is looked up on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.menuFirstText.setOnClickListener(mCallback8);
            this.menuSecondText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.menuSecondText, otherItemTitle);
            this.menuSecondText.setVisibility(otherItemTitleVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            boolean clickListenerIsNull = false;
            // Read once per click. If no listener was ever set, the click does nothing.
            android.view.View.OnClickListener clickListener = mClickListener;


        switch(sourceId) {
            case 1: {

                clickListenerIsNull = (clickListener) != (null);
                if (clickListenerIsNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 2 comes from menuSecondText and goes to the same listener as case 1, so that
            // listener must check the view it receives to tell the two apart.
            case 2: {

                clickListenerIsNull = (clickListener) != (null);
                if (clickListenerIsNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
