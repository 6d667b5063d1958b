/*
 * Binds a question-and-answer section made of a root layout, an included header, an included
 * bottom line and a list. Setting the model or the click listener sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, passes model.header to the
 * header binding and puts the listener on the root. It then runs any pending work in both included
 * bindings. The bits are 0x1 for a header change, 0x2 for the model, 0x4 for the click listener
 * and 0x8 for a full rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public class NcDetailFragmentCarQuestionAnswerBindingImpl extends NcDetailFragmentCarQuestionAnswerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 and 2 are the header and bottom-line includes placed
    // inside slot 0, and 3 is the list found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
        new int[] {1, 2},
        new int[] {R.layout.nc_detail_header_layout,
        R.layout.nc_detail_merge_module_bottom_line});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_question, 3);
  }
  // bit flags of the values waiting to be rebound
  private long mDirtyFlags = -1L;
  private final BlockConstraintLayout mboundView0;
  private final NcDetailMergeModuleBottomLineBinding mboundView21;

  public NcDetailFragmentCarQuestionAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NcDetailFragmentCarQuestionAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the header binding, which onFieldChange handles as field 0.
    super(bindingComponent, root, 1
      , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (BlockConstraintLayout) bindings[0];
    // Clears the tag used to find this view during mapping, now that a field holds the view.
    this.mboundView0.setTag(null);
    this.mboundView21 = (NcDetailMergeModuleBottomLineBinding) bindings[2];
    setContainedBinding(this.mboundView21);
    setRootTag(root);
    // Schedules the first bind, so the views show the current values, which are still null at this
    // point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing into them. 0x8 alone passes every check in
        // executeBindings, because both 0xA and 0xC include it.
        mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated as well, so their own values rebind in the next pass.
    headerLayout.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include also counts, not only this binding's own flags.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any variable id other than model and clickListener returns false, so callers can tell the
    // variable does not belong to this layout.
    if (BR.model == variableId) {
      setModel((CarQuestionAndAnswerModel) variable);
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
  public void setModel(CarQuestionAndAnswerModel Model) {
    this.model = Model;
    synchronized(this) {
      // The setter does not compare old and new values, so setting the same model again still
      // triggers a rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLayout((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderLayout(NcDetailHeaderLayoutBinding HeaderLayout, int fieldId) {
    // Only a whole-binding change (BR._all) of the header sets bit 0x1; any specific field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setter running at the same time sets
      // its bit on the cleared word and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel model = this.model;
    com.cylavik.nc.core.network.model.HeaderBean modelHeader = null;
    View.OnClickListener clickListener = this.clickListener;

    // 0xA means the model changed or a full rebind is due. After invalidateAll the flags are 0x8,
    // and 0x8 & 0xA = 0x8, so the header is bound even when model is null and receives null.
    if ((dirtyFlags & 0xAL) != 0) {



            if (model != null) {
                // read model.header
                modelHeader = model.header;
            }
    }
    if ((dirtyFlags & 0xAL) != 0) {
        headerLayout.setHeader(modelHeader);
    }
    // 0xC means the listener changed or a full rebind is due. A null listener is also set, which
    // clears any earlier listener on the root.
    if ((dirtyFlags & 0xCL) != 0) {
        mboundView0.setOnClickListener(clickListener);
    }
    // This runs after the header value is set, so the header binds that value in the same pass.
    executeBindingsOn(headerLayout);
    executeBindingsOn(mboundView21);
  }
}
