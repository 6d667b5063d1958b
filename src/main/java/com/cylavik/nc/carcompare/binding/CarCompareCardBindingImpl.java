/*
 * Fills a comparison card from a CardBean, shows or hides its image with a Boolean, and routes
 * clicks on three views to one replaceable click handler. Each setter stores its value, ORs in a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Clicks on the order title, detail title and image
 * pass through CallbackClickListener instances tagged 1, 2 and 3, which call back into
 * onItemClick, and onItemClick reads clickHandler at the moment of the click.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.callback.CallbackClickListener;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public class CarCompareCardBindingImpl extends CarCompareCardBinding implements CallbackClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * cl_card has an id but no expression, so it is found by id and stored in slot 5 of the
     * bindings array, becoming container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CarCompareIds.IdRes.cl_card, 5);
    }
    /**
     * Bits: 0x1 cardBean, 0x2 visible, 0x4 clickHandler, 0x8 full invalidate. 0x10 and 0x20 are
     * set only on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout cardFrame;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Each listener carries a sourceId that is passed back to onItemClick: mCallback1 serves the
     * order title, mCallback2 the detail title and mCallback3 the image.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public CarCompareCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CarCompareCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, 1 the title, 2 the order title, 3 the detail title, 4
        // the image and 5 the cl_card layout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.image.setTag(null);
        this.cardFrame = (FrameLayout) bindings[0];
        this.cardFrame.setTag(null);
        this.detailTitleView.setTag(null);
        this.orderTitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        // Called last, so the first pass sees bit 0x8 and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardBean(CarCompareDetailModel.CardBean CardBean) {
        this.cardBean = CardBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardBean);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // A new handler needs no view update: bit 0x4 is in no mask that executeBindings checks,
        // because the listeners already attached read this field when clicked.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarCompareDetailModel.CardBean cardBean = this.cardBean;
        int visibleViewVISIBLEGONE = 0;
        java.lang.String cardBeantitle = null;
        java.lang.String cardBeanorderTitle = null;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String cardBeandetailTitle = null;

        // Mask 0x9 means the bean changed or a full invalidate is pending. With a null bean the
        // three strings stay null and are passed to the text views as null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (cardBean != null) {
                    // read cardBean.title
                    cardBeantitle = cardBean.title;
                    // read cardBean.orderTitle
                    cardBeanorderTitle = cardBean.orderTitle;
                    // read cardBean.detailTitle
                    cardBeandetailTitle = cardBean.detailTitle;
                }
        }
        // Mask 0xa means a new visible value or a full invalidate. safeUnbox turns a null Boolean
        // into false, so a null visible hides the image just as false does.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(visible)
                boolean safeUnboxVisible = safeUnbox(visible);
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= safeUnboxVisible ? 0x20L : 0x10L;
                }
                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEGONE = safeUnboxVisible ? 0 : 8;
        }
        // Listeners are attached only on a full invalidate. Later handler changes reach them
        // through the clickHandler field, not through re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.image.setOnClickListener(mCallback3);
            this.detailTitleView.setOnClickListener(mCallback2);
            this.orderTitleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setVisibility(visibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitleView, cardBeandetailTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleView, cardBeanorderTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardBeantitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases act alike: the current handler, if any, receives the clicked view, and a
        // null handler makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
