/*
 * Binds a car configuration item layout. The constructor resolves the root, title and list views
 * into an array. Each setter sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears those bits under the object lock and copies the basic info title into the title view.
 * Bit 0x1 marks the basic info and 0x4 marks a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

public class NcDetailFragmentItemCarConfigInfoBindingImpl extends NcDetailFragmentItemCarConfigInfoBinding {

    // Views included in this binding layout
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array. Only the list is looked up by id, into slot 2;
     * slots 0 and 1 hold the root and the title, so the array length passed below is 3.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_config, 2);
    }

    public NcDetailFragmentItemCarConfigInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private NcDetailFragmentItemCarConfigInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the views are held in fields, their tags are reset to null.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first pass even if no basic info is ever set; that pass still runs setText
        // with a null title.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the two variable ids this layout accepts; any other id changes
        // nothing and returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.basicInfo == variableId) {
            setBasicInfo((CarConfigInfoModel.BasicInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasicInfo(CarConfigInfoModel.BasicInfo basicInfo) {
        this.mBasicInfo = basicInfo;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is copying
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basicInfo);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind.
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step, so a setter that runs during
        // this pass marks its work for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicInfoTitle = null;
        com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.BasicInfo basicInfo = mBasicInfo;

        // 0x5 passes when the basic info changed (0x1) or a full refresh is pending (0x4). With a
        // null basic info the title stays null and the text view is given null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (basicInfo != null) {
                    // read basicInfo.title
                    basicInfoTitle = basicInfo.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, basicInfoTitle);
        }
    }
}
