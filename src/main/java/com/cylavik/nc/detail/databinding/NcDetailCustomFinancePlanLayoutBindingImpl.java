/*
 * Turns the plan bean, the click listener and the status model into view state for the finance
 * plan layout. Each setter, and each change of the observed status int or the nested no-wifi
 * binding, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits and updates only the view groups whose mask matches. Bit 0x20 comes from invalidateAll and
 * is part of every mask, so it forces a full pass. The status value decides which of the content
 * scroll view, the loading frame and the no-wifi root is visible, while bean fields fill texts, an
 * image and several visibility rules.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.widegt.customfinanceplan.module.FinancePlanBean;
import com.cylavik.nc.detail.widegt.customfinanceplan.viewmodel.FinancePlanDataViewHolder;

public class NcDetailCustomFinancePlanLayoutBindingImpl extends NcDetailCustomFinancePlanLayoutBinding {

  /**
   * Reserves seventeen binding slots. The no-wifi layout is included inside the view at slot 3,
   * and its binding lands in slot 14.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * These views are found by id rather than by binding tag: the recycler goes to slot 15 and the
   * refresh view to slot 16.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(3, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {14},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 15);
    sViewsWithIds.put(com.cylavik.nc.detail.R.id.refresh_view, 16);
  }
  /**
   * Loading frame, shown only while the status value is 1.
   */
  private final android.widget.FrameLayout loadingLayout;
  private final android.widget.TextView disclaimerText;
  /**
   * Frame at slot 3 that hosts the included no-wifi layout.
   */
  private final android.widget.FrameLayout statusContainer;
  /**
   * Content area, visible only while the status value is 0.
   */
  private final androidx.core.widget.NestedScrollView contentScrollView;

  public NcDetailCustomFinancePlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and fills the 17-slot array that the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NcDetailCustomFinancePlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots, matching the cases in onFieldChange: slot 0 for the
    // status ObservableInt and slot 1 for the no-wifi binding.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[13]
      , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[14]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (com.cylavik.nc.core.widget.RefreshLoadingView) bindings[16]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // The tags used to locate these views while mapping are cleared once each view is held in a
    // field.
    this.actionButton.setTag(null);
    this.carImage.setTag(null);
    this.closeImage.setTag(null);
    this.containerLayout.setTag(null);
    this.loadingLayout = (android.widget.FrameLayout) bindings[11];
    this.loadingLayout.setTag(null);
    this.disclaimerText = (android.widget.TextView) bindings[12];
    this.disclaimerText.setTag(null);
    this.statusContainer = (android.widget.FrameLayout) bindings[3];
    this.statusContainer.setTag(null);
    this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[4];
    this.contentScrollView.setTag(null);
    this.carSectionLayout.setTag(null);
    this.sectionTitleText.setTag(null);
    this.carTitleText.setTag(null);
    this.priceText.setTag(null);
    this.subTitleText.setTag(null);
    this.titleText.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Starts with a full pass, so the first bind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: any pending bits are replaced by 0x20, which every
        // mask in executeBindings includes.
        mDirtyFlags = 0x20L;
    }
    // The nested binding is invalidated too, so its views are refreshed in the same pass.
    noWifiLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending nested binding counts as pending for this one.
    if (noWifiLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The layout variable named model is routed to the plan bean setter. An unknown id returns
    // false and changes nothing.
    if (BR.model == variableId) {
      setFinancePlanBean((FinancePlanBean) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.dataViewHolder == variableId) {
      setDataViewHolder((FinancePlanDataViewHolder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFinancePlanBean(FinancePlanBean FinancePlanBean) {
    // Only this setter sets bit 0x4. Changing fields on the same bean object therefore does not
    // refresh the views; the bean has to be passed in again.
    this.mFinancePlanBean = FinancePlanBean;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x8 gates only the click listener block.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setDataViewHolder(FinancePlanDataViewHolder DataViewHolder) {
    this.mDataViewHolder = DataViewHolder;
    synchronized(this) {
        // Bit 0x10 is part of the status mask 0x31, so a new holder makes the next pass re-read
        // its status model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.dataViewHolder);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwards the owner so the nested no-wifi binding observes the same lifecycle.
    noWifiLayout.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class that the change needs a rebind. Ids other than 0 and 1
    // are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeNoWifi((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
    // Only a whole-object change notice marks the status bit. Any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoWifi(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifi, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock the setters use. A change that arrives during
    // binding sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are copied to locals once, so the whole pass works from one set of values.
    FinancePlanBean financePlanBean = mFinancePlanBean;
    android.view.View.OnClickListener clickListener = mClickListener;
    FinancePlanDataViewHolder dataViewHolder = mDataViewHolder;
    java.lang.String financePlanBeanTitle = null;
    java.lang.String financePlanBeanDisclaimer = null;
    java.lang.String financePlanBeanSubTitle = null;
    FinancePlanBean.CarSectionBean financePlanBeanCarSection = null;
    java.lang.String carSectionImageUrl = null;
    java.lang.String carSectionTitle = null;
    java.lang.String carSectionPrice = null;
    java.lang.String carSectionMainTitle = null;
    boolean financePlanBeanDisclaimerIsNotEmpty = false;
    boolean carSectionIsNull = false;
    boolean carSectionPriceIsNotEmpty = false;
    boolean carSectionMainTitleIsNotEmpty = false;
    int financePlanBeanDisclaimerIsNotEmptyViewVISIBLEViewGONE = 0;
    int carSectionNullViewGONEViewVISIBLE = 0;
    int carSectionPriceIsNotEmptyViewVISIBLEViewGONE = 0;
    int carSectionMainTitleIsNotEmptyViewVISIBLEViewGONE = 0;
    com.cylavik.nc.core.databinding.StatusObservableModel dataViewHolderStatusModel = null;
    androidx.databinding.ObservableInt dataViewHolderStatusModelMStatus = null;
    int dataViewHolderStatusModelMStatusGet = 0;
    boolean dataViewHolderStatusModelMStatusGetInt0 = false;
    boolean dataViewHolderStatusModelMStatusGetInt1 = false;
    boolean dataViewHolderStatusModelMStatusGetInt2 = false;
    int dataViewHolderStatusModelMStatusGetInt0ViewVISIBLEViewGONE = 0;
    int dataViewHolderStatusModelMStatusGetInt1ViewVISIBLEViewGONE = 0;
    int dataViewHolderStatusModelMStatusGetInt2ViewVISIBLEViewGONE = 0;

    // Mask 0x24 means the bean was replaced or everything was invalidated. With a null bean every
    // text stays null, and the car section, which is then null too, is hidden.
    if ((dirtyFlags & 0x24L) != 0) {
        if (financePlanBean != null) {
            // read financePlanBean.title
            financePlanBeanTitle = financePlanBean.title;
            // read financePlanBean.disclaimer
            financePlanBeanDisclaimer = financePlanBean.disclaimer;
            // read financePlanBean.subTitle
            financePlanBeanSubTitle = financePlanBean.subTitle;
            // read financePlanBean.carSection
            financePlanBeanCarSection = financePlanBean.carSection;
        }

        // read TextUtil.isNotEmpty(financePlanBean.disclaimer)
        financePlanBeanDisclaimerIsNotEmpty = common.core.utils.TextUtil.isNotEmpty(financePlanBeanDisclaimer);
        // read (financePlanBean.carSection) == (null)
        carSectionIsNull = (financePlanBeanCarSection) == (null);
        // These bits are set on the local copy only. They record which branch of each visibility
        // choice was taken.
        if((dirtyFlags & 0x24L) != 0) {
            if(financePlanBeanDisclaimerIsNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x24L) != 0) {
            if(carSectionIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Car section fields stay null when the section is missing, so its texts and image are
        // bound to null.
        if(financePlanBeanCarSection != null) {
            // read financePlanBean.carSection.imageUrl
            carSectionImageUrl = financePlanBeanCarSection.imageUrl;
            // read financePlanBean.carSection.title
            carSectionTitle = financePlanBeanCarSection.title;
            // read financePlanBean.carSection.price
            carSectionPrice = financePlanBeanCarSection.price;
            // read financePlanBean.carSection.carTitle
            carSectionMainTitle = financePlanBeanCarSection.carTitle;
        }

        // read TextUtil.isNotEmpty(financePlanBean.disclaimer) ? View.VISIBLE : View.GONE
        financePlanBeanDisclaimerIsNotEmptyViewVISIBLEViewGONE = (financePlanBeanDisclaimerIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read (financePlanBean.carSection) == (null) ? View.GONE : View.VISIBLE
        carSectionNullViewGONEViewVISIBLE = (carSectionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        // read TextUtil.isNotEmpty(financePlanBean.carSection.price)
        carSectionPriceIsNotEmpty = common.core.utils.TextUtil.isNotEmpty(carSectionPrice);
        // read TextUtil.isNotEmpty(financePlanBean.carSection.carTitle)
        carSectionMainTitleIsNotEmpty = common.core.utils.TextUtil.isNotEmpty(carSectionMainTitle);
        if((dirtyFlags & 0x24L) != 0) {
            if(carSectionPriceIsNotEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x24L) != 0) {
            if(carSectionMainTitleIsNotEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // read TextUtil.isNotEmpty(financePlanBean.carSection.price) ? View.VISIBLE : View.GONE
        carSectionPriceIsNotEmptyViewVISIBLEViewGONE = (carSectionPriceIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read TextUtil.isNotEmpty(financePlanBean.carSection.carTitle) ? View.VISIBLE : View.GONE
        carSectionMainTitleIsNotEmptyViewVISIBLEViewGONE = (carSectionMainTitleIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Mask 0x31 means the status int fired, the data view holder was replaced, or everything was
    // invalidated.
    if ((dirtyFlags & 0x31L) != 0) {
        if (dataViewHolder != null) {
            // read dataViewHolder.statusModel
            dataViewHolderStatusModel = dataViewHolder.statusModel;
        }
        if (dataViewHolderStatusModel != null) {
            // read dataViewHolder.statusModel.mStatus
            dataViewHolderStatusModelMStatus = dataViewHolderStatusModel.mStatus;
        }
        // Moves observable slot 0 onto the current status int and drops the old one. With a null
        // holder or model nothing is observed, so later status changes are not seen until a new
        // holder is set.
        updateRegistration(0, dataViewHolderStatusModelMStatus);

        // read dataViewHolder.statusModel.mStatus != null ? dataViewHolder.statusModel.mStatus.get() : 0
        dataViewHolderStatusModelMStatusGet = (dataViewHolderStatusModelMStatus != null) ? (dataViewHolderStatusModelMStatus.get()) : (0);

        // status 0 shows the content, 1 the loading view, 2 the no-wifi view
        dataViewHolderStatusModelMStatusGetInt0 = (dataViewHolderStatusModelMStatusGet) == (0);
        // Any value other than 0, 1 or 2, for example 3, leaves all three status views GONE.
        dataViewHolderStatusModelMStatusGetInt2 = (dataViewHolderStatusModelMStatusGet) == (2);
        dataViewHolderStatusModelMStatusGetInt1 = (dataViewHolderStatusModelMStatusGet) == (1);
        if((dirtyFlags & 0x31L) != 0) {
            if(dataViewHolderStatusModelMStatusGetInt0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(dataViewHolderStatusModelMStatusGetInt2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x31L) != 0) {
            if(dataViewHolderStatusModelMStatusGetInt1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        dataViewHolderStatusModelMStatusGetInt2ViewVISIBLEViewGONE = (dataViewHolderStatusModelMStatusGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        dataViewHolderStatusModelMStatusGetInt0ViewVISIBLEViewGONE = (dataViewHolderStatusModelMStatusGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        dataViewHolderStatusModelMStatusGetInt1ViewVISIBLEViewGONE = (dataViewHolderStatusModelMStatusGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }

    // Mask 0x28: one listener is attached to the action button, the close image and the no-wifi
    // layout. The handler receives the clicked View as its argument to tell them apart.
    if ((dirtyFlags & 0x28L) != 0) {
        this.actionButton.setOnClickListener(clickListener);
        this.noWifiLayout.setClickListener(clickListener);
        this.closeImage.setOnClickListener(clickListener);
    }
    // For status 0, 1 or 2, exactly one of these three views is VISIBLE. For example, status 2
    // shows the no-wifi root and hides the loading frame and the content.
    if ((dirtyFlags & 0x31L) != 0) {
        this.noWifiLayout.getRoot().setVisibility(dataViewHolderStatusModelMStatusGetInt2ViewVISIBLEViewGONE);
        this.loadingLayout.setVisibility(dataViewHolderStatusModelMStatusGetInt1ViewVISIBLEViewGONE);
        this.contentScrollView.setVisibility(dataViewHolderStatusModelMStatusGetInt0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // Image URL from the car section, null when the section or the bean is missing.
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, carSectionImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclaimerText, financePlanBeanDisclaimer);
        this.disclaimerText.setVisibility(financePlanBeanDisclaimerIsNotEmptyViewVISIBLEViewGONE);
        this.carSectionLayout.setVisibility(carSectionNullViewGONEViewVISIBLE);
        // The section title and the price go through the HTML setter; the other texts go through
        // plain setText.
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.sectionTitleText, carSectionTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitleText, carSectionMainTitle);
        // The car title and the price each hide when their text is empty. For example, a blank
        // price hides priceText even while the car section itself is shown.
        this.carTitleText.setVisibility(carSectionMainTitleIsNotEmptyViewVISIBLEViewGONE);
        this.priceText.setVisibility(carSectionPriceIsNotEmptyViewVISIBLEViewGONE);
        com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.priceText, carSectionPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, financePlanBeanSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, financePlanBeanTitle);
    }
    // Runs the nested binding's pending work after its click listener was pushed above, so that
    // listener is applied in this same pass.
    executeBindingsOn(noWifiLayout);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
