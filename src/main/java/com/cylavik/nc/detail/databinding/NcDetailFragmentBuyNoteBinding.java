/*
 * Base binding type for the buy-note module. It exposes a FrameLayout, an included header title
 * binding and the note RecyclerView, and holds a BuyCarNoteViewHolder and a BuyCarNoteModel as
 * bindable variables for a subclass to apply.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modules.buynote.pojo.BuyCarNoteViewHolder;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;

public abstract class NcDetailFragmentBuyNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final NcDetailHeaderTitleBinding headerBinding;

  @NonNull
  public final RecyclerView noteList;

  @Bindable
  protected BuyCarNoteViewHolder mBuyCarNoteViewHolder;

  @Bindable
  protected BuyCarNoteModel mBuyCarNoteModel;

  protected NcDetailFragmentBuyNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootFrame, NcDetailHeaderTitleBinding headerBinding,
      RecyclerView noteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.headerBinding = headerBinding;
    // headerBinding is registered as a contained binding, making it a child of this one.
    setContainedBinding(this.headerBinding);
    this.noteList = noteList;
  }

  /**
   * A subclass stores the holder, marks it dirty and requests a rebind.
   */
  public abstract void setBuyCarNoteViewHolder(@Nullable BuyCarNoteViewHolder buyCarNoteViewHolder);

  /**
   * A subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setBuyCarNoteModel(@Nullable BuyCarNoteModel buyCarNoteModel);
}
