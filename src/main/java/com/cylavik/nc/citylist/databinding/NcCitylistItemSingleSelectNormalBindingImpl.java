/*
 * Binds one city list row to a CityBean, showing the city name and, when the city has labels, a
 * label frame holding the first label's image and name. setCity and invalidateAll record bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those
 * bits, reads mCity and writes values into the five views. No observable fields are registered, so
 * changes made inside the bean appear only after setCity or invalidateAll runs again.
 */
package com.cylavik.nc.citylist.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.city.CityModel;

import java.util.List;

public class NcCitylistItemSingleSelectNormalBindingImpl extends NcCitylistItemSingleSelectNormalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: city changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout cityFrame;
    private final TextView cityNameText;
    private final FrameLayout labelFrame;
    private final SimpleDraweeView cityImage;
    private final TextView labelText;

    public NcCitylistItemSingleSelectNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array, and the private constructor reads exactly indexes
        // 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcCitylistItemSingleSelectNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids are registered, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            );
        this.cityFrame = (FrameLayout) bindings[0];
        this.cityFrame.setTag(null);
        this.cityNameText = (TextView) bindings[1];
        this.cityNameText.setTag(null);
        this.labelFrame = (FrameLayout) bindings[2];
        this.labelFrame.setTag(null);
        this.cityImage = (SimpleDraweeView) bindings[3];
        this.cityImage.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings writes every view even
        // before any city is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because executeBindings treats 0x1 and 0x2
            // alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the city variable is known; any other id returns false so the caller can tell
        // nothing was applied.
        if (BR.city == variableId) {
            setCity((CityModel.ListBean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(CityModel.ListBean.CityBean city) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mCity = city;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setCity that arrives during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityModel.ListBean.CityBean city = this.mCity;
        String cityName = null;
        List<CityModel.Label> labels = null;
        boolean labelsEmpty = false;
        int labelFrameVisibility = 0;
        String labelImageUrl = null;
        String labelContent = null;

        // With neither the city bit nor the full-rebind bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null city leaves name and labels null, so the row shows no name and the label
            // frame is hidden.
            if (city != null) {
                labels = city.labels;
                cityName = city.cityName;
            }
            int labelCount = labels != null ? labels.size() : 0;
            labelsEmpty = labelCount == 0;
            // Bits 0x4 to 0x80 live only in this pass: 0x4 and 0x40 mean the label text and image
            // must be read, while 0x8 and 0x80 mean both stay null.
            dirtyFlags |= labelsEmpty ? 0x10L : 0x20L;
            if (labelsEmpty) {
                dirtyFlags |= 0x8L | 0x80L;
            } else {
                dirtyFlags |= 0x4L | 0x40L;
            }
            labelFrameVisibility = labelsEmpty ? View.GONE : View.VISIBLE;
        }
        // True only when labels is non-empty, so index 0 is never asked of an empty or null list.
        if ((dirtyFlags & 0x44L) != 0) {
            CityModel.Label firstLabel = labels != null ? getFromList(labels, 0) : null;
            if ((dirtyFlags & 0x40L) != 0 && firstLabel != null) {
                labelImageUrl = firstLabel.bgImg;
            }
            if ((dirtyFlags & 0x4L) != 0 && firstLabel != null) {
                labelContent = firstLabel.name;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: one label with name "A" gives VISIBLE, that label's bgImg as the image URI
            // and "A" as the text; an empty list gives GONE and null for both.
            if (labelsEmpty) {
                labelContent = null;
                labelImageUrl = null;
            }
            TextViewBindingAdapter.setText(this.cityNameText, cityName);
            this.labelFrame.setVisibility(labelFrameVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.cityImage, labelImageUrl);
            TextViewBindingAdapter.setText(this.labelText, labelContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
