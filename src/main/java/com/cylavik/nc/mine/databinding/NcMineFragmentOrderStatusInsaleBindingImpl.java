/*
 * Binds an OrderStatusInSaleModel into an order-status card that includes a header and a bottom
 * line. setOrderStatus marks the model bit, and executeBindings derives text, an image and three
 * visibilities from it. It then passes the header value to the included header binding and runs
 * both included bindings in the same pass. Clicks on moreLayout and actionView go through
 * OnClickListener callbacks into onItemClick, which forwards them to whatever listener is current
 * at click time. The layout has no observable fields, so only the setters and invalidateAll
 * trigger rebinding.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.binding.MineFragmentLoginAddItemBindAdapter;
import com.cylavik.nc.mine.generated.callback.OnClickListener;
import com.cylavik.nc.mine.network.model.HeaderBean;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

import java.util.List;

public class NcMineFragmentOrderStatusInsaleBindingImpl extends NcMineFragmentOrderStatusInsaleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes nc_mine_header_title into slot 8 and
        // nc_mine_merge_module_bottom_line into slot 9. There are 11 slots in total, with the
        // divider at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"nc_mine_header_title", "nc_mine_merge_module_bottom_line"},
            new int[] {8, 9},
            new int[] {R.layout.nc_mine_header_title,
                R.layout.nc_mine_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 10);
    }
    /**
     * Bits are 0x1 orderStatus, 0x2 clickListener and 0x4 full rebind. executeBindings adds higher
     * bits to its local copy to remember null checks.
     */
    private long mDirtyFlags = -1L;
    /**
     * Child bindings for the two includes; invalidation, pending checks, the lifecycle owner and
     * execution are forwarded to them from this class.
     */
    private final NcMineHeaderTitleBinding layoutHeader;
    private final LinearLayout mboundView0;
    private final NcMineMergeModuleBottomLineBinding layoutBottom;
    private final LinearLayout mboundView5;
    /**
     * Both callbacks are created once in the constructor and installed on a full pass, so the
     * views keep the same listener objects.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;

    public NcMineFragmentOrderStatusInsaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcMineFragmentOrderStatusInsaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is registered with updateRegistration, and
        // onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonContainer.setTag(null);
        this.layoutHeader = (com.cylavik.nc.mine.databinding.NcMineHeaderTitleBinding) bindings[8];
        // Makes this binding the parent of the included header binding; the same is done for the
        // bottom line below.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutBottom = (com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding) bindings[9];
        setContainedBinding(this.layoutBottom);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.moreLayout.setTag(null);
        this.imageView.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are what onItemClick switches on. Id 2 goes to
        // actionView and id 1 to moreLayout.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also rebinds the included header and
        // bottom line.
        layoutHeader.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.orderStatus == variableId) {
            setOrderStatus((com.cylavik.nc.mine.network.model.OrderStatusInSaleModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(OrderStatusInSaleModel OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            // 0x1 is part of mask 0x5, so a new model reruns every derived value in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderStatus);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. onItemClick reads mClickListener when a
            // click happens, so a new listener takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatusInSaleModel orderStatus = mOrderStatus;
        android.view.View.OnClickListener clickListener = mClickListener;
        HeaderBean header = null;
        boolean headerIsNull = false;
        String voDataTitle = null;
        String voDataSubTitle = null;
        String voDataImg = null;
        List<OrderStatusInSaleModel.VoData.BtnBean> voDataBtnLists = null;
        List<OrderStatusInSaleModel.VoData.BtnBean> voDataMoreList = null;
        boolean voDataBtnListsIsNull = false;
        boolean voDataMoreListIsNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            OrderStatusInSaleModel.VoData voData = null;

                    // A null model leaves header and voData null, and every derived flag then
                    // treats the card as empty.
                    if (orderStatus != null) {
                        // read OrderStatus.header
                        header = orderStatus.header;
                        // read OrderStatus.voData
                        voData = orderStatus.voData;
                    }

                    // read OrderStatus.header == null
                    headerIsNull = (header == null);
                // The 0x8 or 0x10 bit records whether header is non-null, and the "circle"
                // comparison below runs only when 0x8 is set.
                if((dirtyFlags & 0x5L) != 0) {
                    if(headerIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    if (voData != null) {
                        // read OrderStatus.voData.title
                        voDataTitle = voData.title;
                        // read OrderStatus.voData.subTitle
                        voDataSubTitle = voData.subTitle;
                        // read OrderStatus.voData.img
                        voDataImg = voData.img;
                        // read OrderStatus.voData.btnLists
                        voDataBtnLists = voData.btnLists;
                        // read OrderStatus.voData.moreList
                        voDataMoreList = voData.moreList;
                    }

                    // read OrderStatus.voData.btnLists == null
                    voDataBtnListsIsNull = (voDataBtnLists == null);
                    // read OrderStatus.voData.moreList == null
                    voDataMoreListIsNull = (voDataMoreList == null);
                // Likewise, 0x80 and 0x800 mark a non-null btnLists and moreList, and they gate
                // the size checks that follow.
                if((dirtyFlags & 0x5L) != 0) {
                    if(voDataBtnListsIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(voDataMoreListIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        boolean voDataBtnListsIsEmpty = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // read (OrderStatus.voData.btnLists != null ? OrderStatus.voData.btnLists.size() : 0) == 0
            voDataBtnListsIsEmpty = (voDataBtnLists != null ? voDataBtnLists.size() : 0) == 0;
        }
        boolean headerTypeEqualsCircle = false;
        // Example: header.type "circle" makes headerTypeEqualsCircle true, so headerHidden is true
        // and the header is GONE. Any other type, including a null type, keeps it VISIBLE.
        if ((dirtyFlags & 0x8L) != 0) {
            // read "circle".equals(header.type)
            headerTypeEqualsCircle = "circle".equals(header != null ? header.type : null);
        }
        boolean voDataMoreListIsEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // read (OrderStatus.voData.moreList != null ? OrderStatus.voData.moreList.size() : 0) == 0
            voDataMoreListIsEmpty = (voDataMoreList != null ? voDataMoreList.size() : 0) == 0;
        }

        int headerVisibility = 0;
        int buttonsVisibility = 0;
        int moreVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null or circle header hides the header, a null or empty button list hides the
            // buttons, and a null or empty more list hides actionView.
            boolean headerHidden = headerIsNull ? true : headerTypeEqualsCircle;
            boolean buttonsHidden = voDataBtnListsIsNull ? true : voDataBtnListsIsEmpty;
            boolean moreHidden = voDataMoreListIsNull ? true : voDataMoreListIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= headerHidden ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= buttonsHidden ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= moreHidden ? 0x400L : 0x200L;
            }

                headerVisibility = headerHidden ? View.GONE : View.VISIBLE;
                buttonsVisibility = buttonsHidden ? View.GONE : View.VISIBLE;
                moreVisibility = moreHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.buttonContainer.setVisibility(buttonsVisibility);
            // addButtons receives the list even when it is null or empty; in that case the
            // container has already been set to GONE.
            MineFragmentLoginAddItemBindAdapter.addButtons(this.buttonContainer, voDataBtnLists);
            this.layoutHeader.getRoot().setVisibility(headerVisibility);
            // The header value is pushed into the included binding here and applied when
            // executeBindingsOn runs at the end of this method.
            this.layoutHeader.setHeader(header);
            // mboundView5 shares the button visibility, so it is GONE exactly when buttonContainer
            // is.
            this.mboundView5.setVisibility(buttonsVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, voDataImg);
            TextViewBindingAdapter.setText(this.subTitleView, voDataSubTitle);
            TextViewBindingAdapter.setText(this.titleView, voDataTitle);
            this.actionView.setVisibility(moreVisibility);
        }
        // 0x4 is set only by invalidateAll, so the click callbacks are installed on the first pass
        // and reinstalled only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreLayout.setOnClickListener(mCallback4);
            this.actionView.setOnClickListener(mCallback5);
        }
        // Runs the included bindings after their inputs were set above, so their views reflect
        // this pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutBottom);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward to the same listener with the clicked view; a null listener
        // makes the click a no-op.
        switch(sourceId) {
            case 2: {
                View.OnClickListener clickListener = mClickListener;
                final boolean clickListenerJavaLangObjectNull = clickListener != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                View.OnClickListener clickListener = mClickListener;
                final boolean clickListenerJavaLangObjectNull = clickListener != null;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can dirty this binding through this path.
        return false;
    }
}
