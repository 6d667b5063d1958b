/*
 * Binds a car type card with a title image, up to two nested service car rows filled from the
 * first two entries of carType.carList, a "more" view switched by showMore, and a click listener
 * on the container. Local fields 0 and 1 track the two nested bindings, and a whole-binding change
 * in either sets bit 0x1 or 0x2. The setters set 0x4 for carType, 0x8 for the listener and 0x10
 * for showMore. invalidateAll sets 0x20 and passes the refresh down to both nested bindings.
 * executeBindings recomputes only the groups whose bits are set and then runs the nested bindings
 * last.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeItemCarTypeNormalBindingImpl extends NcHomeItemCarTypeNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0, the root, includes two copies of the service car layout, and they occupy binding
        // indices 3 and 4 out of the 5 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"nc_home_item_service_car", "nc_home_item_service_car"},
            new int[] {3, 4},
            new int[] {R.layout.nc_home_item_service_car,
                R.layout.nc_home_item_service_car});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcHomeItemCarTypeNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: container 0, carImage 1, moreView 2, and the two included bindings at
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeItemCarTypeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two nested bindings, which onFieldChange handles as ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (NcHomeItemServiceCarBinding) bindings[3]
            , (NcHomeItemServiceCarBinding) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.container.setTag(null);
        this.carImage.setTag(null);
        this.moreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated as well, so a full refresh also redraws their
        // contents, not just this card.
        serviceCarFirst.invalidateAll();
        serviceCarSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending here, so anyone waiting for this card to
        // settle also waits for both rows.
        if (serviceCarFirst.hasPendingBindings()) {
            return true;
        }
        if (serviceCarSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The car type is bound through BR.item and the listener through BR.onClickListener, so
        // these ids do not match the setter names.
        if (BR.item == variableId) {
            setCarType((com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarTypeListBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showMore == variableId) {
            // The cast to boolean unboxes, so passing null for showMore throws a
            // NullPointerException.
            setShowMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    @Override
    public void setCarType(@Nullable com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarTypeListBean CarType) {
        this.mCarType = CarType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded to both nested bindings, so all three observe
        // against one owner.
        serviceCarFirst.setLifecycleOwner(lifecycleOwner);
        serviceCarSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onServiceCarFirstChange((NcHomeItemServiceCarBinding) object, fieldId);
            case 1 :
                return onServiceCarSecondChange((NcHomeItemServiceCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onServiceCarFirstChange(NcHomeItemServiceCarBinding ServiceCarFirst, int fieldId) {
        // Only a whole-binding change (BR._all) marks this card dirty; changes to a single field
        // of the nested binding are ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onServiceCarSecondChange(NcHomeItemServiceCarBinding ServiceCarSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarTypeListBean carType = mCarType;
        int secondCarVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int firstCarVisibility = 0;
        java.util.List<com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarListBean> carTypeCarList = null;
        com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarListBean secondCar = null;
        java.lang.String carTypeTitleImage = null;
        boolean carTypeCarListEmpty = false;
        com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype.UserServiceCarTypeModel.CarListBean firstCar = null;
        int moreVisibility = 0;
        boolean showMore = mShowMore;
        int carListSize = 0;
        boolean hasSecondCar = false;

        // Mask 0x24 is a carType change or a full refresh. A null carType leaves both the list and
        // the title image null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (carType != null) {
                    // read carType.carList
                    carTypeCarList = carType.carList;
                    // read carType.titleImage
                    carTypeTitleImage = carType.titleImage;
                }


                // read com.cylavik.nc.core.util.Utils.isListEmpty(carType.carList)
                carTypeCarListEmpty = com.cylavik.nc.core.util.Utils.isListEmpty(carTypeCarList);
            if((dirtyFlags & 0x24L) != 0) {
                if(carTypeCarListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read com.cylavik.nc.core.util.Utils.isListEmpty(carType.carList) ? View.GONE : View.VISIBLE
                firstCarVisibility = ((carTypeCarListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // With a null list, carListSize stays 0 and both cars stay null. With one entry,
                // firstCar is entry 0, secondCar is null and hasSecondCar is false, so the second
                // row is GONE. With three entries, only the first two are used.
                if (carTypeCarList != null) {
                        // read carType.carList.size()
                        carListSize = carTypeCarList.size();
                    // read carType.carList[0], the list may be shorter
                    firstCar = carListSize > 0 ? carTypeCarList.get(0) : null;
                    // read carType.carList[1], the list may be shorter
                    secondCar = carListSize > 1 ? carTypeCarList.get(1) : null;
                }


                // read (carType.carList != null ? carType.carList.size() : 0) > 1
                hasSecondCar = (carListSize) > (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(hasSecondCar) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (carType.carList != null ? carType.carList.size() : 0) > 1 ? View.VISIBLE : View.GONE
                secondCarVisibility = ((hasSecondCar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is a showMore change or a full refresh; true shows the more view and false
        // hides it entirely.
        if((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showMore ? View.VISIBLE : View.GONE
                moreVisibility = ((showMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 is a listener change or a full refresh; the listener goes on the whole
        // container.
        if ((dirtyFlags & 0x28L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // The width of carImage comes from getHalfWidthWithPadding and is set only on full
        // refresh, because it does not depend on the bound data.
        if ((dirtyFlags & 0x20L) != 0) {
            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.carImage, com.cylavik.nc.home.wlk.modulesecommerce.userservice.view.ServiceUiUtils.getHalfWidthWithPadding());
        }
        // Each nested row receives both its visibility and its bean. The rows are always updated
        // together because both derive from the same carList snapshot.
        if ((dirtyFlags & 0x24L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, carTypeTitleImage);
            this.serviceCarFirst.getRoot().setVisibility(firstCarVisibility);
            this.serviceCarFirst.setCarListBean(firstCar);
            this.serviceCarSecond.getRoot().setVisibility(secondCarVisibility);
            this.serviceCarSecond.setCarListBean(secondCar);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.moreView.setVisibility(moreVisibility);
        }
        // The nested bindings run after their beans were set above, so new beans reach their views
        // within this same pass.
        executeBindingsOn(serviceCarFirst);
        executeBindingsOn(serviceCarSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceCarFirst
        flag 1 (0x2L): serviceCarSecond
        flag 2 (0x4L): carType
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): showMore
        flag 5 (0x20L): null
        flag 6 (0x40L): !showMore
        flag 7 (0x80L): showMore
        flag 8 (0x100L): !com.cylavik.nc.core.util.Utils.isListEmpty(carType.carList)
        flag 9 (0x200L): com.cylavik.nc.core.util.Utils.isListEmpty(carType.carList)
        flag 10 (0x400L): (carType.carList != null ? carType.carList.size() : 0) <= 1
        flag 11 (0x800L): (carType.carList != null ? carType.carList.size() : 0) > 1
    flag mapping end*/
}
