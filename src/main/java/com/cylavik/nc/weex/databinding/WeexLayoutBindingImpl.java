/*
 * Implements the Weex page layout binding: it maps the inflated views into eight slots, tracks
 * which inputs changed in a bit mask, and applies only the affected updates when the data binding
 * library calls executeBindings. The stateValue integer chooses which of the no-wifi layout and
 * the status container is visible, loadingFlag drives the content container's visibility and the
 * no-wifi layout's own flag, and onClickHandler goes to the no-wifi layout and is also invoked
 * when the content container is clicked. Setters and observed changes only set dirty bits and
 * request a rebind; the view work happens later in executeBindings.
 */
package com.cylavik.nc.weex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.weex.BR;
import com.cylavik.nc.weex.R;
import com.cylavik.nc.weex.click.ClickCallbackListener;

import common.core.widget.LoadingView;

public class WeexLayoutBindingImpl extends WeexLayoutBinding implements
        ClickCallbackListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, which includes the no-wifi layout in slot 3; the eight slots cover
        // the root, the two containers at slots 1 and 2, the include and the four id-mapped views
        // at slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"nc_core_layout_no_wifi"}, new int[]{3},
                new int[]{com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.title_img_back, 7);
    }

    private final View.OnClickListener callback;
    /**
     * Dirty bits: 0x1 included layout, 0x2 stateValue, 0x4 loadingFlag, 0x8 onClickHandler, 0x10
     * full rebind; 0x20 to 0x100 are set only inside executeBindings. Starting at -1 marks
     * everything dirty until invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public WeexLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WeexLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the included no-wifi binding and id 1 the stateValue
        // ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (NoWifiLayoutBinding) bindings[3]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (LoadingView) bindings[6]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[0]
        );
        // Tags set on these views for mapping are cleared once the views are bound.
        this.statusContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // One listener, created with this binding as its callback and id 1, serves every click; it
        // is attached only on a full rebind.
        this.callback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing suffices because a full rebind applies every
            // binding below; the included layout is invalidated too so its views refresh.
            this.dirtyFlags = 0x10L;
        }
        this.noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included layout counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setStateValue(ObservableInt stateValue) {
        // Registering as local field 1 subscribes to the ObservableInt, so a later set() on it
        // reaches onStateChanged and marks 0x2 without calling this setter again.
        updateRegistration(1, stateValue);
        this.stateValue = stateValue;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateValue);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingFlag);
        super.requestRebind();
    }

    @Override
    public void setOnClickHandler(View.OnClickListener onClickHandler) {
        this.onClickHandler = onClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library a rebind is needed; ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0:
                return onNoWifiLayoutChanged((NoWifiLayoutBinding) object, fieldId);
            case 1:
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onNoWifiLayoutChanged(NoWifiLayoutBinding object, int fieldId) {
        // Only the whole-object change id marks the binding dirty; changes reported for a single
        // property are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests 0x1; its last step rebinds the included layout
                // on every pass anyway.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(ObservableInt stateValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt stateValue = this.stateValue;
        int stateValueGet = 0;
        boolean stateValue1NoWifi = false;
        boolean stateValue2Load = false;
        boolean loadingFlag = false;
        Boolean loadingFlag1 = this.loadingFlag;
        View.OnClickListener onClickHandler = this.onClickHandler;
        int flagInt = 0;

        // 0x12 means stateValue changed or a full rebind. A null stateValue reads as 0, which
        // shows neither panel; value 2 shows the no-wifi layout and hides the status container,
        // value 1 does the reverse.
        if ((dirtyFlags & 0x12L) != 0) {
            if (stateValue != null) {
                // read stateValue.get()
                stateValueGet = stateValue.get();
            }
            flagInt = 2;
            stateValue1NoWifi =
                    ((stateValueGet) == (flagInt)) ? (true) : (false);

            if ((dirtyFlags & 0x12L) != 0) {
                if (stateValue1NoWifi) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            flagInt = 1;
            stateValue2Load =
                    ((stateValueGet) == (flagInt)) ? (true) : (false);

            if ((dirtyFlags & 0x12L) != 0) {
                if (stateValue2Load) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // A null loadingFlag unboxes to false.
        if ((dirtyFlags & 0x14L) != 0) {
            // unbox loadingFlag
            loadingFlag = ViewDataBinding.safeUnbox(loadingFlag1);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(stateValue1NoWifi ? View.VISIBLE : View.GONE);
            this.statusContainer.setVisibility(stateValue2Load ? View.VISIBLE : View.GONE);
        }
        // 0x18 means handler changed or a full rebind; the same field is also read at click time
        // in onItemClick.
        if ((dirtyFlags & 0x18L) != 0) {
            this.noWifiLayout.setClickHandler(onClickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The no-wifi layout receives the boxed flag, null included, while the content
            // container gets the unboxed value.
            this.noWifiLayout.setLoadingFlag(loadingFlag1);
            ViewBindingAdapter.setVisible(this.contentContainer, loadingFlag);
        }
        // The click callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentContainer.setOnClickListener(callback);
        }
        // Runs the included layout's pending bindings after this binding's own views are updated.
        executeBindingsOn(noWifiLayout);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;
        View.OnClickListener onClickHandler = this.onClickHandler;

        // Clicks on the content container do nothing while no handler is set; the position
        // argument is not used.
        onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);
        if (onClickHandlerJavaLangObjectNull) {
            onClickHandler.onClick(view);
        }
    }
}
