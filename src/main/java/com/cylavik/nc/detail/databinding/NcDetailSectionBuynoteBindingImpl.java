/*
 * Implements the buynote binding as deferred updates. A setter stores its value, ORs in a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits and writes only the
 * views those bits affect. The selected flag drives the note text colour and divider visibility,
 * and the title drives the note text. The dirty bits are the state shared between setters and the
 * binding pass, and they are read and written inside synchronized(this).
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailSectionBuynoteBindingImpl extends NcDetailSectionBuynoteBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The dirty bits start at -1, which has every bit set, so the binding counts as pending from the
   * moment it exists. The constructor's invalidateAll then narrows the bits to 0x4.
   */
  private static final int OLD_VALUE_NONE = -1;

  // dirty flags: 0x1 selected, 0x2 title, 0x4 invalidate all
  private  long mDirtyFlags = OLD_VALUE_NONE;

  public NcDetailSectionBuynoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views into an array ordered as root container at slot 0, note
    // text at slot 1 and divider at slot 2. The private constructor casts the slots in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NcDetailSectionBuynoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.container.setTag(null);
    this.noteText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes text, colour and divider
    // state even if no setter is ever called.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selected == variableId) {
      // The boolean cast unboxes, so passing null for the selected id throws a
      // NullPointerException.
      setHighlighted((boolean) variable);
    }
    else if (BR.title == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    String title = mTitle;
    int colorToUse = 0;
    int dividerVisibility = 0;

    // Mask 0x5 means the selected bit or invalidate-all. For example, after only setText the flags
    // are 0x2, so colour and visibility are neither computed nor written.
    if ((dirtyFlags & 0x5L) != 0) {
      if(selected) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
      }
      else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
      }

        // selected ? @color/nc_core_color_ff000000 : @color/nc_core_color_ff999999
        colorToUse = selected ? getColorFromResource(noteText, R.color.nc_core_color_ff000000) : getColorFromResource(noteText, R.color.nc_core_color_ff999999);
        // selected ? View.VISIBLE : View.GONE
        dividerVisibility = selected ? View.VISIBLE : View.GONE;
    }
    // Mask 0x6 means the title bit or invalidate-all. After setHighlighted alone the flags are
    // 0x1, and the note text is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, title);
    }
    // Uses the same mask as the computation above, so the zero defaults for colour and visibility
    // are never written to the views.
    if ((dirtyFlags & 0x5L) != 0) {
      this.noteText.setTextColor(colorToUse);
      this.divider.setVisibility(dividerVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }
}
