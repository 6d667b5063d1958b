/*
 * Binds one store entry to a row that includes a nested no-shop layout. setListBean sets dirty bit
 * 0x1 and requests a rebind. executeBindings then sets the texts and the store image, picks a
 * selected or normal icon, and sets the visibility of the divider, the parent name and the nested
 * layout from the entry. The nested binding is kept in step with this one: invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to it, and executeBindings ends by running
 * its bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailItemShopDialogBindingImpl extends NcDetailItemShopDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; within the root at index 0, the nc_detail_layout_no_shop include fills
        // slot 8 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_layout_no_shop"},
            new int[] {8},
            new int[] {R.layout.nc_detail_layout_no_shop});
        sViewsWithIds = new SparseIntArray();
        // rl_content has no expressions but needs a slot (9) so it can be exposed as the contentLayout
        // field.
        sViewsWithIds.put(R.id.rl_content, 9);
    }
    // views
    private final android.widget.RelativeLayout mRoot;
    private final com.cylavik.nc.detail.databinding.NcDetailLayoutNoShopBinding mNoShopLayout;
    private final android.widget.TextView mAddressText;
    private final android.widget.TextView mDistanceText;

    public NcDetailItemShopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot layout: root 0, divider 1, parent name 2, store image 3, title 4, address 5,
        // distance 6, selected icon 7, nested binding 8 and content layout 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcDetailItemShopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.selectedIcon.setTag(null);
        this.storeImage.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNoShopLayout = (com.cylavik.nc.detail.databinding.NcDetailLayoutNoShopBinding) bindings[8];
        // setContainedBinding makes this binding the parent, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.mNoShopLayout);
        this.mAddressText = (android.widget.TextView) bindings[5];
        this.mAddressText.setTag(null);
        this.mDistanceText = (android.widget.TextView) bindings[6];
        this.mDistanceText.setTag(null);
        this.divider.setTag(null);
        this.parentName.setTag(null);
        this.storeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so a full refresh reaches its views too.
        mNoShopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the nested binding, since its bindings run only from this
        // binding's executeBindings.
        if (mNoShopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The entry is registered under BR.model, not a list-bean id, so callers of setVariable
        // must pass BR.model.
        if (BR.model == variableId) {
            setListBean((com.cylavik.nc.detail.network.model.ShopModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(com.cylavik.nc.detail.network.model.ShopModel.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested layout's lifecycle-aware bindings follow the same
        // owner.
        mNoShopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ShopModel.ListBean listBean = mListBean;
        java.lang.String listBeanStoreImg = null;
        android.graphics.drawable.Drawable selectedIconAndroidDrawableNcDetailFinanceDetailNormalIcon = null;
        java.lang.String listBeanAddressDesc = null;
        int noShopVisibility = 0;
        boolean listBeanTextUtilsIsEmptyParentName = false;
        boolean listBeanShowEmptyView = false;
        java.lang.String listBeanParentName = null;
        java.lang.String listBeanStoreTitle = null;
        boolean listBeanIsSelected = false;
        int listBeanParentNameViewGONEVISIBLE = 0;
        java.lang.String listBeanDistance = null;

        // The mask 0x3 means the entry changed or a full refresh is due; with a null entry both
        // flags stay false and the parent name stays null. That gives the normal icon, hides the
        // no-shop layout and hides the divider and parent name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listBean != null) {
                    // read listBean.storeImg
                    listBeanStoreImg = listBean.storeImg;
                    // read listBean.addressDesc
                    listBeanAddressDesc = listBean.addressDesc;
                    // read listBean.parentName
                    listBeanParentName = listBean.parentName;
                    // read listBean.storeTitle
                    listBeanStoreTitle = listBean.storeTitle;
                    // read listBean.distance
                    listBeanDistance = listBean.distance;
                    // read listBean.isSelected
                    listBeanIsSelected = listBean.isSelected;
                    // read listBean.showEmptyView
                    listBeanShowEmptyView = listBean.showEmptyView;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(listBeanIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(listBeanShowEmptyView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read getDrawableFromResource(selectedIcon, listBean.isSelected ? @drawable/nc_detail_finance_detail_selected_icon : @drawable/nc_detail_finance_detail_normal_icon)
                selectedIconAndroidDrawableNcDetailFinanceDetailNormalIcon = androidx.databinding.ViewDataBinding.getDrawableFromResource(selectedIcon, ((listBeanIsSelected) ? (R.drawable.nc_detail_finance_detail_selected_icon) : (R.drawable.nc_detail_finance_detail_normal_icon)));
                // read listBean.showEmptyView ? View.VISIBLE : View.GONE
                noShopVisibility = ((listBeanShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(listBean.parentName)
                listBeanTextUtilsIsEmptyParentName = android.text.TextUtils.isEmpty(listBeanParentName);
            if((dirtyFlags & 0x3L) != 0) {
                if(listBeanTextUtilsIsEmptyParentName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(listBean.parentName) ? View.GONE : View.VISIBLE
                listBeanParentNameViewGONEVISIBLE = ((listBeanTextUtilsIsEmptyParentName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedIconAndroidDrawableNcDetailFinanceDetailNormalIcon);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.storeImage, listBeanStoreImg);
            // Visibility is set on the nested layout's root view, because the include is held as a
            // binding rather than as a view.
            this.mNoShopLayout.getRoot().setVisibility(noShopVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressText, listBeanAddressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDistanceText, listBeanDistance);
            this.divider.setVisibility(listBeanParentNameViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentName, listBeanParentName);
            this.parentName.setVisibility(listBeanParentNameViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTitle, listBeanStoreTitle);
        }
        // Runs the nested layout's pending bindings last, whether or not this entry changed.
        executeBindingsOn(mNoShopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/
}
