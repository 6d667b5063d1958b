/*
 * Binds one price line of a full-price breakdown from three inputs. A PriceItem supplies the
 * title, operator, price and unit texts. An int position is applied as the top margin of
 * priceLayout. A selected flag switches colours and text sizes. setVisibility stores the position
 * and setIsNormal stores the selected flag, and each setter sets its dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits and recomputes only the groups whose mask
 * matches, with bit 8 standing for a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.binding.MarginBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;

public class NcDetailItemFullPriceAreaBindingImpl extends NcDetailItemFullPriceAreaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content container is found by id. It takes slot 6, after the bound views in
        // slots 0 to 5, which is why mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.ll_content, 6);
    }

    /**
     * Bits 1, 2 and 4 mark priceItem, position and selected, and bit 8 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mRootLayout;

    public NcDetailItemFullPriceAreaBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NcDetailItemFullPriceAreaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]);
        this.priceLayout.setTag(null);
        // Slot 0 is the root layout. Its tag is cleared like the other bound views' tags, and
        // setRootTag below ties it to this binding.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvOperator.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubPrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts for BR.position and BR.selected unbox their values, so those values must be a
        // non-null Integer and a non-null Boolean, or a NullPointerException follows. Unknown ids
        // return false.
        boolean variableSet = true;
        if (BR.priceItem == variableId) {
            setItem((FullPriceDetailModel.PriceItem) variable);
        } else if (BR.position == variableId) {
            setVisibility((int) variable);
        } else if (BR.selected == variableId) {
            setIsNormal((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(FullPriceDetailModel.PriceItem priceItem) {
        this.priceItem = priceItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    @Override
    public void setVisibility(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setIsNormal(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter running during this pass
        // marks a bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullPriceDetailModel.PriceItem priceItem = this.priceItem;
        int position = this.position;
        boolean selected = this.selected;
        String operatorValue = null;
        String subPriceValue = null;
        String priceValue = null;
        String titleValue = null;
        boolean operatorValueEmpty = false;
        int operatorValueEmptyVGONE = 0;

        int titleColor = 0;
        int operatorColor = 0;
        int priceColor = 0;
        float priceSize = 0;
        int subPriceColor = 0;
        float subPriceSize = 0;

        // Mask 9 is priceItem's bit 1 plus the full bit 8. A null item leaves all four texts null,
        // and a null or empty operator makes tvOperator GONE.
        if ((dirtyFlags & 9) != 0) {

            if (priceItem != null) {
                subPriceValue = priceItem.unit;
                operatorValue = priceItem.operator;
                priceValue = priceItem.price;
                titleValue = priceItem.title;
            }
            operatorValueEmpty = TextUtils.isEmpty(operatorValue);
            if ((dirtyFlags & 9) != 0) {
                if (operatorValueEmpty) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            operatorValueEmptyVGONE = operatorValueEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 12 is selected's bit 4 plus bit 8. With selected true, every text uses
        // nc_core_color_ff666666, the price uses nc_common_g_text_size_medium and the unit uses
        // nc_common_g_text_size_small. With selected false, they use nc_core_color_ffff552d,
        // x_large and large. Each colour and size is read from the resources of the view it is
        // applied to.
        if ((dirtyFlags & 12) != 0) {

            if ((dirtyFlags & 12) != 0) {
                if (selected) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                }
                if (selected) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            titleColor = getColorFromResource(tvTitle, selected ? R.color.nc_core_color_ff666666 : R.color.nc_core_color_ffff552d);
            operatorColor = selected ? getColorFromResource(tvOperator, R.color.nc_core_color_ff666666)
                    : getColorFromResource(tvOperator, R.color.nc_core_color_ffff552d);
            priceColor = getColorFromResource(tvPrice, selected ? R.color.nc_core_color_ff666666 : R.color.nc_core_color_ffff552d);

            subPriceSize = selected ? tvSubPrice.getResources().getDimension(R.dimen.nc_common_g_text_size_small)
                    : tvSubPrice.getResources().getDimension(R.dimen.nc_common_g_text_size_large);
            priceSize = tvPrice.getResources().getDimension(selected ? R.dimen.nc_common_g_text_size_medium : R.dimen.nc_common_g_text_size_x_large);
            subPriceColor = getColorFromResource(tvSubPrice, selected ? R.color.nc_core_color_ff666666 : R.color.nc_core_color_ffff552d);
        }

        // After only setVisibility runs, dirtyFlags is 2, so only this test with mask 10 passes.
        // Just the margin changes, and the texts and colours keep their last values.
        if ((dirtyFlags & 10) != 0) {

            MarginBindingAdapter.setTopMargin(this.priceLayout, position);
        }
        if ((dirtyFlags & 9) != 0) {

            TextViewBindingAdapter.setText(this.tvOperator, operatorValue);
            this.tvOperator.setVisibility(operatorValueEmptyVGONE);
            TextViewBindingAdapter.setText(this.tvPrice, priceValue);
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
            TextViewBindingAdapter.setText(this.tvSubPrice, subPriceValue);
        }

        if ((dirtyFlags & 12) != 0) {

            this.tvOperator.setTextColor(operatorColor);
            this.tvPrice.setTextColor(priceColor);
            // getDimension gives pixels, and this adapter's setTextSize applies the value as a
            // pixel size, so the dimension is not scaled a second time.
            TextViewBindingAdapter.setTextSize(this.tvPrice, priceSize);
            this.tvTitle.setTextColor(titleColor);
            this.tvSubPrice.setTextColor(subPriceColor);
            TextViewBindingAdapter.setTextSize(this.tvSubPrice, subPriceSize);
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
