/*
 * Binds a ShopModel and one ShopModel.ListBean to the store info layout and sends clicks on its
 * four rows to one shared click handler. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, reads only the
 * inputs whose bit or the invalidate-all bit is set, and writes texts, image and row visibility.
 * The header and bottom line included bindings are invalidated, checked and executed together with
 * this one, and row clicks return through dispatch with a per-row id.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.ShopModel;

public class StoreInfoBindingImpl extends StoreInfoBinding implements TrackedClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Declares 15 view slots. The root (slot 0) includes the header title layout into slot 12 and
    // the bottom line layout into slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(
        15);
    sIncludes.setIncludes(
        0, new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"}, new int[] {12, 13}, new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_title, com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
    // The navigation icon is located by its view id and stored in slot 14.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_navigation, 14);
  }

  private final android.widget.TextView mboundView4;

  private final android.widget.TextView mboundView5;

  /**
   * Included header binding; executeBindings gives it the click handler and the shop header.
   */
  private final HeaderActionBinding mboundView12;

  /**
   * Included bottom line binding; this class only invalidates, checks and executes it and sets no
   * variables on it.
   */
  private final BooleanBinding mboundView13;

  private final android.widget.LinearLayout mboundView0;

  /**
   * Four row listeners, each a TrackedClickListener with the id that dispatch switches on: title
   * row 1, navigation 2, contact 3, call 4.
   */
  private final android.view.View.OnClickListener mCallback17;

  private final android.view.View.OnClickListener mCallback19;

  private final android.view.View.OnClickListener mCallback16;

  private final android.view.View.OnClickListener mCallback18;

  /**
   * Bit 0x1 is clickHandler, 0x2 shop, 0x4 listBean and 0x8 everything. Starting at -1 keeps the
   * binding pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills a 15-slot array, which the private constructor then casts
   * into typed fields.
   */
  public StoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private StoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass parameters: image 3, navigation icon 14, call row
    // 10, contact row 8, navigation row 6 and title row 1, then the call, contact, navigation and
    // title labels at 11, 9, 7 and 2.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.iv.setTag(null);
    this.mboundView12 = (HeaderActionBinding) bindings[12];
    setContainedBinding(this.mboundView12);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (BooleanBinding) bindings[13];
    setContainedBinding(this.mboundView13);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.rlCall.setTag(null);
    this.rlContact.setTag(null);
    this.rlNavigation.setTag(null);
    this.rlTitle.setTag(null);
    this.tvCall.setTag(null);
    this.tvContact.setTag(null);
    this.tvNavigation.setTag(null);
    this.tvTitle.setTag(null);
    // Attaches this binding to its root view after each bound view has had its tag cleared.
    setRootTag(root);
    // listeners
    this.mCallback17 = new TrackedClickListener(this, 1);
    this.mCallback19 = new TrackedClickListener(this, 3);
    this.mCallback16 = new TrackedClickListener(this, 4);
    this.mCallback18 = new TrackedClickListener(this, 2);
    // Runs last so that the first rebind sees every field assigned; it sets the all bit and
    // schedules the pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the all bit 0x8 instead of ORing it in. Every mask in
        // executeBindings includes this bit, so each block reruns, including the one that attaches
        // the row listeners.
        mDirtyFlags = 8;
    }
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any bit set or either included binding still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * The three setters differ only in field and bit. Each stores the value, marks its bit under the
   * lock, notifies observers of that BR property and schedules a rebind.
   */
  @Override
  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    // The lock keeps this update from interleaving with executeBindings reading and clearing the
    // flags.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public void setShop(ShopModel Shop) {
    this.mShop = Shop;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.shop);
    super.requestRebind();
  }

  @Override
  public void setListBean(ShopModel.ListBean ListBean) {
    this.mListBean = ListBean;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listBean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step. A setter that runs during the pass therefore
    // sets a fresh bit and triggers another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    java.lang.String listBeanStoreBtnText = null;
    java.lang.String listBeanAddressDesc = null;
    // Variables are read once into locals, so the whole pass uses one snapshot even if a setter
    // replaces them meanwhile.
    android.view.View.OnClickListener clickHandler = mClickHandler;
    com.cylavik.nc.detail.network.model.ShopModel shop = mShop;
    java.lang.String listBeanStoreNavigationText = null;
    java.lang.String listBeanAddress = null;
    java.lang.String listBeanStoreImg = null;
    com.cylavik.nc.core.network.model.HeaderBean shopHeader = null;
    com.cylavik.nc.detail.network.model.ShopModel.ListBean listBean = mListBean;
    java.lang.String listBeanStoreContactText = null;
    int androidxDatabindingViewDataBindingSafeUnboxLeRlNavigationVisibleViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmpty = false;
    java.lang.String listBeanStoreTitle = null;
    int listBeanLeRlContactVisibleViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxListBeanStoreNavigationTextIsEmpty = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyListBeanStoreContactText = false;
    int androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmptyViewVISIBLEViewGONE = 0;

    // 0xa means shop or everything changed; only then is shop.header read, and a null shop leaves
    // it null.
    if ((dirtyFlags & 0xaL) != 0) {
        if (shop != null) {
            // read shop.header
            shopHeader = shop.header;
        }
    }
    // 0xc means listBean or everything changed. With a null listBean every string stays null, so
    // all three rows become GONE and the labels and image are bound to null.
    if ((dirtyFlags & 0xcL) != 0) {

        if (listBean != null) {
            // read listBean.addressDesc
            listBeanAddressDesc = listBean.addressDesc;
            // read listBean.storeContactText
            listBeanStoreContactText = listBean.storeContactText;
            // read listBean.storeTitle
            listBeanStoreTitle = listBean.storeTitle;
            // read listBean.storeImg
            listBeanStoreImg = listBean.storeImg;
            // read listBean.storeBtnText
            listBeanStoreBtnText = listBean.storeBtnText;
            // read listBean.storeNavigationText
            listBeanStoreNavigationText = listBean.storeNavigationText;
            // read listBean.address
            listBeanAddress = listBean.address;
        }

        // read TextUtils.isEmpty(listBean.storeContactText)
        androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyListBeanStoreContactText = android.text.TextUtils.isEmpty(listBeanStoreContactText);
        // read TextUtils.isEmpty(listBean.storeBtnText)
        androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmpty = android.text.TextUtils.isEmpty(listBeanStoreBtnText);
        // read TextUtils.isEmpty(listBean.storeNavigationText)
        androidxDatabindingViewDataBindingSafeUnboxListBeanStoreNavigationTextIsEmpty = android.text.TextUtils.isEmpty(listBeanStoreNavigationText);
        // These blocks tag only the local copy of the flags with the branch each emptiness test
        // took: contact 0x80/0x40, button 0x200/0x100, navigation 0x20/0x10. The later blocks test
        // only the low bits.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyListBeanStoreContactText) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxListBeanStoreNavigationTextIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read !TextUtils.isEmpty(listBean.storeContactText)
        listBeanLeRlContactVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTextUtilsIsEmptyListBeanStoreContactText) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read !TextUtils.isEmpty(listBean.storeNavigationText)
        androidxDatabindingViewDataBindingSafeUnboxLeRlNavigationVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListBeanStoreNavigationTextIsEmpty) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read !TextUtils.isEmpty(listBean.storeBtnText)
        androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmpty) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Each row is shown only when its label text is non-empty. For example, storeBtnText "Call"
    // makes rlCall VISIBLE, while a null storeContactText makes rlContact GONE.
    if ((dirtyFlags & 0xcL) != 0) {

        com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.iv, listBeanStoreImg);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, listBeanAddressDesc);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, listBeanAddress);
        this.rlCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListBeanStoreBtnTextIsEmptyViewVISIBLEViewGONE);
        this.rlContact.setVisibility(listBeanLeRlContactVisibleViewVISIBLEViewGONE);
        this.rlNavigation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLeRlNavigationVisibleViewVISIBLEViewGONE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCall, listBeanStoreBtnText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, listBeanStoreContactText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavigation, listBeanStoreNavigationText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listBeanStoreTitle);
    }
    // The header gets the same click handler as the rows, reapplied when clickHandler or
    // everything changed (0x9).
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView12.setClickListener(clickHandler);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.mboundView12.setHeader(shopHeader);
    }
    // The row listeners never change, so they are attached only on a full invalidate (0x8), which
    // the constructor triggers.
    if ((dirtyFlags & 0x8L) != 0) {

        this.rlCall.setOnClickListener(mCallback16);
        this.rlContact.setOnClickListener(mCallback19);
        this.rlNavigation.setOnClickListener(mCallback18);
        this.rlTitle.setOnClickListener(mCallback17);
    }
    // Included bindings run after this binding's values are set, so the header sees the new
    // handler and header in the same pass.
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void dispatch(int sourceId , android.view.View callbackArg_0) {
    // Every id does the same work: it reads mClickHandler at click time and forwards the clicked
    // view if the handler is non-null. Clicks before setClickHandler, or after setting null, are
    // ignored, and the handler can tell rows apart only by the View argument.
    switch(sourceId) {
      case 1: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
