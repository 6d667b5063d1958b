/*
 * Binds the car service section: title and summary text from the model, a click listener on the
 * container, and an included bottom-line layout. Each setter sets a bit and requests a rebind.
 * executeBindings takes and clears the flags and applies only the parts whose bits are set. The
 * bits are 0x1 for the click listener, 0x2 for the model and 0x4 for a full rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel;

public class NcDetailFragmentCarServiceBindingImpl extends NcDetailFragmentCarServiceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the container, 1 the title, 2 the summary, 3 the bottom-line
    // include inside slot 0, and 4 the flow layout found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"nc_detail_merge_module_bottom_line"},
        new int[] {3},
        new int[] {R.layout.nc_detail_merge_module_bottom_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flow_layout_label, 4);
  }
  // bit flags of the values waiting to be rebound
  private long mDirtyFlags = -1L;
  private final NcDetailMergeModuleBottomLineBinding mboundView31;

  public NcDetailFragmentCarServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NcDetailFragmentCarServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange never schedules a rebind.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.container.setTag(null);
    this.mboundView31 = (NcDetailMergeModuleBottomLineBinding) bindings[3];
    setContainedBinding(this.mboundView31);
    this.summaryText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and the 0x6 checks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.serviceModel == variableId) {
      setModel((CarServiceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setModel(CarServiceModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies under the same serviceModel id that setVariable matches.
    notifyPropertyChanged(BR.serviceModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    View.OnClickListener clickListener = this.clickListener;
    java.lang.String modelSummary = null;
    java.lang.String modelTitle = null;
    com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel model = this.model;

    // 0x6 means the model changed or a full rebind is due. With a null model, both texts are set
    // to null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (model != null) {
                // read model.summary
                modelSummary = model.summary;
                // read model.title
                modelTitle = model.title;
            }
    }
    // 0x5 means the listener changed or a full rebind is due. After only setClickListener the
    // flags are 0x1: 0x1 & 0x5 = 1 sets the listener, while 0x1 & 0x6 = 0 leaves the texts alone.
    if ((dirtyFlags & 0x5L) != 0) {

        this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, modelSummary);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
    // The bottom-line include runs its pending bindings in the same pass.
    executeBindingsOn(mboundView31);
  }
}
