/*
 * Binds an order-status card from an OrderStatusInSaleModel. Its voData supplies the title,
 * subtitle, image URL and button list, and an empty or absent button list hides the content
 * layout. setOrderStatus marks bit 0x1, setClickListener marks 0x2 and invalidateAll marks 0x4;
 * executeBindings applies the model under 0x5. btnLayout gets a CallbackClickListener built with
 * this binding as its callback, and _internalCallbackOnItemClicked forwards to whatever
 * clickListener is current. An included bottom-line layout is invalidated, checked and executed
 * along with this one.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.binding2.MineFragmentLoginAddItemBindAdapter;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

import java.util.List;

public class OrderStatusBinding extends AbstractOrderStatusBinding implements CallbackClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The bottom-line layout is included inside the view at slot 0 and stored at slot 6; slot
        // 7, the divider found by id, is the highest of the 8 slots.
        sIncludes.setIncludes(0, new String[]{"nc_mine_merge_module_bottom_line"}, new int[]{
                        6}, new int[]{R2.layout.nc_mine_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.divider_line, 7);
    }

    private final View.OnClickListener itemClickListener;
    private final LinearLayout containerLayout;
    private final BooleanBinding bottomLine;
    private long mDirtyFlags = -1L;

    public OrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the model is read as plain fields, so changes inside it show only
        // after setOrderStatus is called again.
        super(bindingComponent, root, 0, (android.view.View) bindings[7],
              (android.widget.LinearLayout) bindings[5],
              (android.widget.RelativeLayout) bindings[1],
              (com.facebook.drawee.view.SimpleDraweeView) bindings[2],
              (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        contentLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        bottomLine = (BooleanBinding) bindings[6];
        // Registers the bottom line as a contained binding, so its rebind requests go through this
        // one.
        setContainedBinding(bottomLine);
        btnLayout.setTag(null);
        iconView.setTag(null);
        subTitleView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // Built once with this binding as callback and id 1; _internalCallbackOnItemClicked
        // ignores its position argument.
        itemClickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 content mask and the 0x4 listener mask below.
            mDirtyFlags = 0x4L;
        }
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can call for a rebind.
        return false;
    }

    @Override
    public void setOrderStatus(OrderStatusInSaleModel orderStatus) {
        this.orderStatus = orderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x2: the callback reads clickListener when it runs,
            // so a new listener takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatusInSaleModel orderStatus = this.orderStatus;
        View.OnClickListener clickListener = this.clickListener;
        long orderStatusFlags = dirtyFlags & 0x5L;
        List<OrderStatusInSaleModel.VoData.BtnBean> orderStatusVoDataBtnLists = null;
        int contentVisibility = 0;
        String orderStatusVoDataSubTitle;
        String orderStatusVoDataImg;
        String orderStatusVoDataTitle;
        boolean orderStatusVoDataBtnListsJavaLangObjectNull;
        if (orderStatusFlags != 0L) {
            // A null model and a model with null voData both leave every value null, and null is
            // what each adapter below then receives.
            OrderStatusInSaleModel.VoData orderStatusVoData = (orderStatus != null) ? orderStatus.voData : null;
            if (orderStatusVoData != null) {
                orderStatusVoDataTitle = orderStatusVoData.title;
                orderStatusVoDataSubTitle = orderStatusVoData.subTitle;
                orderStatusVoDataImg = orderStatusVoData.img;
                orderStatusVoDataBtnLists = orderStatusVoData.btnLists;
            } else {
                orderStatusVoDataTitle = null;
                orderStatusVoDataImg = null;
                orderStatusVoDataSubTitle = null;
            }
            orderStatusVoDataBtnListsJavaLangObjectNull = orderStatusVoDataBtnLists == null;
            if (orderStatusFlags != 0L) {
                if (orderStatusVoDataBtnListsJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            orderStatusVoDataTitle = null;
            orderStatusVoDataImg = null;
            orderStatusVoDataSubTitle = null;
            orderStatusVoDataBtnListsJavaLangObjectNull = false;
        }
        // the size is only read when the list is known to be non-null
        boolean orderStatusVoDataBtnListsEmpty = (dirtyFlags & 0x20L) != 0L
                && (orderStatusVoDataBtnLists != null ? orderStatusVoDataBtnLists.size() : 0) == 0;
        // Cases: a null btnLists gives GONE through the null check. An empty list passes the 0x20
        // test with size 0 and also gives GONE. A list of two buttons leaves contentVisibility at
        // 0, which is View.VISIBLE.
        long visibilityFlags = dirtyFlags & 0x5L;
        if (visibilityFlags != 0L) {
            if (orderStatusVoDataBtnListsJavaLangObjectNull) {
                orderStatusVoDataBtnListsEmpty = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= orderStatusVoDataBtnListsEmpty ? 0x10L : 0x8L;
            }
            if (orderStatusVoDataBtnListsEmpty) {
                contentVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and buttons are reapplied together, and the buttons adapter receives the
            // list even when it is null or empty.
            contentLayout.setVisibility(contentVisibility);
            MineFragmentLoginAddItemBindAdapter.bindInSaleButtons(contentLayout, orderStatusVoDataBtnLists);
            FrescoBindingAdapter.loadImage(iconView, orderStatusVoDataImg);
            TextViewBindingAdapter.setText(subTitleView, orderStatusVoDataSubTitle);
            TextViewBindingAdapter.setText(titleView, orderStatusVoDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind because itemClickListener is final and never changes.
            btnLayout.setOnClickListener(itemClickListener);
        }
        // Runs the bottom line's own pending bindings after this layout's views are updated.
        executeBindingsOn(bottomLine);
    }

    @Override
    public final void _internalCallbackOnItemClicked(int position, View view) {
        // A null listener makes the click a no-op; the view passed on is the clicked btnLayout,
        // the only view given itemClickListener.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
