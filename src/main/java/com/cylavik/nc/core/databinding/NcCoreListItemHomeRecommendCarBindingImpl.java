package com.cylavik.nc.core.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;

/**
 * Shows a HomeRecommendCar: its image, tag, title and price text; a tap on the card calls
 * the click listener. The tag is gone when the car has none.
 */
public class NcCoreListItemHomeRecommendCarBindingImpl extends NcCoreListItemHomeRecommendCarBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView tagView;
    private final TextView titleView;
    private final TextView priceView;

    public NcCoreListItemHomeRecommendCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcCoreListItemHomeRecommendCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]);
        this.tagView = (TextView) bindings[3];
        this.titleView = (TextView) bindings[5];
        this.priceView = (TextView) bindings[6];
        this.frameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.carImage.setTag(null);
        this.tagView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.car == variableId) {
            setCar((HomeRecommendCar) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCar(HomeRecommendCar car) {
        this.mCar = car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.car);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRecommendCar car = mCar;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            String image = car == null ? null : car.imageUrl;
            this.carImage.setImageURI(TextUtils.isEmpty(image) ? null : Uri.parse(image));
            String tag = car == null ? null : car.tag;
            this.tagView.setText(tag);
            this.tagView.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
            this.titleView.setText(car == null ? null : car.title);
            this.priceView.setText(car == null ? null : car.priceDesc);
            this.frameLayout.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
