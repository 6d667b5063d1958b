/*
 * Binds a card bean, a visibility flag and one click listener onto a FrameLayout-rooted card: the
 * bean's three strings fill tvTitle, tvOrderTitle and tvDetailTitle, and the flag shows or hides
 * ivCardImage. Each setter stores its variable, sets its dirty bit under the object lock and
 * requests a rebind; executeBindings snapshots and clears the bits and updates only the views tied
 * to the bits found. Three callback objects, each built with a numeric id, are attached on
 * full-rebind passes (bit 0x8). onClickCallback dispatches by that id to handlers that read the
 * listener current at click time, so a new listener needs no view update.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;

public class NcCarcompareItemCardBindingImpl extends NcCarcompareItemCardBinding implements com.cylavik.nc.carcompare.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_card has no binding expression, so it is located by id and put in slot 5, after the
     * tagged views at slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_card, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with ids 1, 3 and 2 respectively; the id, not the field name,
     * picks the case in onClickCallback, e.g. mCallback2 has id 1, sits on tvOrderTitle and is
     * handled by _internalCallbackOnClick1.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public NcCarcompareItemCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root FrameLayout, 1 tvTitle, 2 tvOrderTitle, 3 tvDetailTitle, 4
        // ivCardImage, and 5 clCard from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcCarcompareItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        // Only views located by tag are cleared; clCard, found by id, is left as it is.
        this.ivCardImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailTitle.setTag(null);
        this.tvOrderTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone; the masks 0x9 and 0xa both include 0x8, so
            // a full rebind also refreshes the texts and the image visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.CardBean) variable);
        } else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.CardBean Card) {
        this.mCard = Card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x4; the click handlers read mClickListener
            // directly, so the new listener applies from the next click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so setters running during this pass
            // mark bits for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.CardBean card = mCard;
        java.lang.Boolean visible = mVisible;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String detailTitleCardGetDetailTitle = null;
        java.lang.String orderTitleCardGetOrderTitle = null;
        java.lang.String tvTitleAndroidxDatabindingViewDataBindingSafeUnboxVisible = null;
        int visibleViewVISIBLEViewGONE1 = 0;

        // Mask 0x9 means the card changed or a full rebind is pending; with a null card all three
        // strings stay null and the text views are given null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (card != null) {
                    // read card.title
                    tvTitleAndroidxDatabindingViewDataBindingSafeUnboxVisible = card.title;
                    // read card.orderTitle
                    orderTitleCardGetOrderTitle = card.orderTitle;
                    // read card.detailTitle
                    detailTitleCardGetDetailTitle = card.detailTitle;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset visible gives View.GONE
                // and hides the image; only TRUE gives View.VISIBLE.
                boolean visibleViewVISIBLEViewGONEVisibleAndroidxDatabindingViewDataBindingSafeUnboxVisible = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                visibleViewVISIBLEViewGONEVisibleAndroidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xaL) != 0) {
                if (visibleViewVISIBLEViewGONEVisibleAndroidxDatabindingViewDataBindingSafeUnboxVisible) {
                        // Bits 0x20 and 0x10 record in the local flag copy which side of the
                        // visibility condition was taken.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE1 = ((visibleViewVISIBLEViewGONEVisibleAndroidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches the callbacks, since the three objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCardImage.setOnClickListener(mCallback4);
            this.tvDetailTitle.setOnClickListener(mCallback3);
            this.tvOrderTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivCardImage.setVisibility(visibleViewVISIBLEViewGONE1);
        }
        // All three texts are written whenever the card bit or the full-rebind bit is set, even if
        // only one string differs.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, detailTitleCardGetDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, orderTitleCardGetOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }

    /**
     * Case 3, reached from ivCardImage; it reads mClickListener at click time rather than a value
     * captured by executeBindings, forwards the clicked view, and does nothing when no listener is
     * set.
     */
    private void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // clickListener.onClick(callbackArg_0)

            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Case 2, reached from tvDetailTitle; all three handlers forward to the same listener, which
     * can tell the sources apart only by the view it receives.
     */
    private void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // clickListener.onClick(callbackArg_0)

            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * Case 1, reached from tvOrderTitle.
     */
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // clickListener.onClick(callbackArg_0)

            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    public final void onClickCallback(int _internalCallbackNumInvalidated, android.view.View view) {
        // An id outside 1 to 3 matches no case and the click is ignored.
        switch (_internalCallbackNumInvalidated) {
            case 1:
                _internalCallbackOnClick1(_internalCallbackNumInvalidated, view);
                break;
            case 2:
                _internalCallbackOnClick2(_internalCallbackNumInvalidated, view);
                break;
            case 3:
                _internalCallbackOnClick(_internalCallbackNumInvalidated, view);
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): visible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
