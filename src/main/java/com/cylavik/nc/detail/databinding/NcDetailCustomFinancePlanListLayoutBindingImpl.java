/*
 * Binds the chosen row's title into the header of the selection list. setChosenRow marks bit 0x2
 * and requests a rebind, while invalidateAll sets 0x4. executeBindings updates the header whenever
 * either bit is present. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;

public class NcDetailCustomFinancePlanListLayoutBindingImpl extends NcDetailCustomFinancePlanListLayoutBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The recycler has no bindings and is located by its id into slot 2.
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_select_list, 2);
  }
  private final android.widget.LinearLayout rootLayout;

  public NcDetailCustomFinancePlanListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NcDetailCustomFinancePlanListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing observable is registered.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The variable named model maps to setChosenRow. Any other id returns false.
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.model == variableId) {
      setChosenRow((FinancePlanBean.ChoseCarRowListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the listener only: no dirty bit is set and no rebind is requested.
   */
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }
  @Override
  public void setChosenRow(FinancePlanBean.ChoseCarRowListBean ChosenRow) {
    this.mChosenRow = ChosenRow;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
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
    java.lang.String chosenRowTitle = null;
    FinancePlanBean.ChoseCarRowListBean chosenRow = mChosenRow;

    // Mask 0x6 covers a new row (0x2) and a full invalidation (0x4). A null row leaves the title
    // null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (chosenRow != null) {
            // read chosenRow.title
            chosenRowTitle = chosenRow.title;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.headerText, chosenRowTitle);
    }
  }
  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
