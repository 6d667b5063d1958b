/*
 * Binds a ConfigItemBean and the item after it into a row with a title view and a value view, and
 * routes clicks on both views to one shared click handler. Each setter stores its variable, ORs a
 * bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views whose inputs changed. The two
 * CallbackClickListener instances call back into onItemClick with source ids 1 and 2, which read
 * clickHandler at click time.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.callback.CallbackClickListener;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;

public class ConfigItemClickBindingImpl extends ConfigItemBinding implements CallbackClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // g_center goes to slot 3 of the bindings array, which the private constructor casts to
        // the Guideline; slots 1 and 2 become the title and value views, and slot 0 the root.
        sViewsWithIds.put(CarCompareIds.IdRes.g_center, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ConfigItemClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for 4 views, slots 0 to 3, and hands the resulting array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigItemClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        // Schedules the first bind, in which flag 0x8 sets the title, margin, visibility and
        // listeners from whatever variables exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops pending variable bits, which loses nothing
                // because 0x8 is part of every mask executeBindings tests (0xa, 0xc and 0x8), so
                // all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in none of the masks executeBindings tests, so a new handler rewrites no
            // views; onItemClick simply reads the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setConfigItem(CarCompareDetailModel.ConfigItemBean ConfigItem) {
        this.configItem = ConfigItem;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, so only the title text, its visibility and the root
            // bottom margin are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setNextConfigItem(CarCompareDetailModel.ConfigItemBean NextConfigItem) {
        this.nextConfigItem = NextConfigItem;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so only the value view's text and visibility are redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nextConfigItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this bind
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickHandler = this.clickHandler;
        CarCompareDetailModel.ConfigItemBean configItem = this.configItem;
        CarCompareDetailModel.ConfigItemBean nextConfigItem = this.nextConfigItem;
        String configItemTitle = null;
        int rootMarginBottom = 0;
        int configItemTitleViewVISIBLEViewGONE = 0;
        // Runs when configItem changed or on the first bind (0xa = 0x2 | 0x8); a null configItem
        // counts as not final-last and untitled.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean configItemIsFinalLast = false;
            if(configItem != null) {
                configItemIsFinalLast = configItem.isFinalLast;
                configItemTitle = configItem.title;
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(configItemIsFinalLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: an item with isFinalLast true gives the root a bottom margin of 90; every
            // other item, including a null one, gives 0.
            rootMarginBottom = configItemIsFinalLast ? 90 : 0;

            // TextUtils.isEmpty is true for null or an empty string, so a missing or blank title
            // hides the title view with GONE.
            boolean configItemHasTitle = !TextUtils.isEmpty(configItemTitle);
            if((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= configItemHasTitle ? 0x200L : 0x100L;
            }
            configItemTitleViewVISIBLEViewGONE = configItemHasTitle ? View.VISIBLE : View.GONE;
        }
        String nextConfigItemTitle = null;
        int nextConfigItemTitleViewVISIBLEViewGONE = 0;
        // Runs when nextConfigItem changed or on the first bind (0xc = 0x4 | 0x8); the value view
        // shows the next item's title, not a field of configItem.
        if ((dirtyFlags & 0xcL) != 0) {
            if(nextConfigItem != null) {
                nextConfigItemTitle = nextConfigItem.title;
            }
            boolean nextConfigItemHasTitle = !TextUtils.isEmpty(nextConfigItemTitle);
            if((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= nextConfigItemHasTitle ? 0x80L : 0x40L;
            }
            nextConfigItemTitleViewVISIBLEViewGONE = nextConfigItemHasTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBottomMargin(this.rootLayout, rootMarginBottom);
            this.titleView.setVisibility(configItemTitleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, configItemTitle);
        }
        // Only the first bind after invalidateAll attaches the listeners, and they need no
        // rebinding because they read clickHandler when fired.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
            this.valueView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, nextConfigItemTitle);
            this.valueView.setVisibility(nextConfigItemTitleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        View.OnClickListener clickHandler = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // Both source ids behave the same: the handler is read at click time and skipped when
        // null, so clicks before setClickHandler do nothing.
        switch(sourceId) {
            case 1: {
                clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given a local field count of 0, so no observable field is
        // watched and there is no change to react to.
        return false;
    }
    // dirty flag: 0x1 clickHandler, 0x2 configItem, 0x4 nextConfigItem, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
