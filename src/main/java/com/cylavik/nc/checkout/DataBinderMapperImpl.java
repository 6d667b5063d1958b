/*
 * Resolves data binding objects for the four checkout layouts. getDataBinder maps a layout
 * resource id to a local index, checks the root view's tag against the expected "layout/<name>_0"
 * string, and constructs the matching binding class. Layout ids outside these four yield null.
 * collectDependencies returns nine further mappers. Two lookup tables map binding variable ids to
 * names and view tags back to layout ids.
 */
package com.cylavik.nc.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.databinding.NcCheckoutFragmentBindingImpl;
import com.cylavik.nc.checkout.databinding.NcCheckoutItemPaymentMethodBindingImpl;
import com.cylavik.nc.checkout.databinding.NcCheckoutPaymentLayoutBindingImpl;
import com.cylavik.nc.checkout.databinding.NcCheckoutPaymentStatusLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_NCCHECKOUTFRAGMENT = 1;

  private static final int LAYOUT_NCCHECKOUTITEMPAYMENTMETHOD = 2;

  private static final int LAYOUT_NCCHECKOUTPAYMENTLAYOUT = 3;

  private static final int LAYOUT_NCCHECKOUTPAYMENTSTATUSLAYOUT = 4;

  /**
   * Keys are layout resource ids and values are the local indexes 1 to 4. A missing key reads as
   * 0.
   */
  private static final SparseIntArray layoutResIds = new SparseIntArray(4);

  static {
    layoutResIds.put(R.layout.nc_checkout_fragment, LAYOUT_NCCHECKOUTFRAGMENT);
    layoutResIds.put(R.layout.nc_checkout_item_payment_method, LAYOUT_NCCHECKOUTITEMPAYMENTMETHOD);
    layoutResIds.put(R.layout.nc_checkout_payment_layout, LAYOUT_NCCHECKOUTPAYMENTLAYOUT);
    layoutResIds.put(R.layout.nc_checkout_payment_status_layout, LAYOUT_NCCHECKOUTPAYMENTSTATUSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutResIds.get(layoutId);
    // A result of 0 means the layout is not one of these four, so this mapper returns null for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NCCHECKOUTFRAGMENT: {
          if("layout/nc_checkout_fragment_0".equals(tag)) {
            return new NcCheckoutFragmentBindingImpl(component, view);
          }
          // A tagged view whose tag string does not match throws instead of falling through to
          // null.
          throw new IllegalArgumentException("The tag for nc_checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCHECKOUTITEMPAYMENTMETHOD: {
          if("layout/nc_checkout_item_payment_method_0".equals(tag)) {
            return new NcCheckoutItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_checkout_item_payment_method is invalid. Received: " + tag);
        }
        // Example: R.layout.nc_checkout_payment_layout maps to 3, so the tag must equal
        // "layout/nc_checkout_payment_layout_0" to build NcCheckoutPaymentLayoutBindingImpl. Any
        // other tag throws.
        case  LAYOUT_NCCHECKOUTPAYMENTLAYOUT: {
          if("layout/nc_checkout_payment_layout_0".equals(tag)) {
            return new NcCheckoutPaymentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_checkout_payment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCHECKOUTPAYMENTSTATUSLAYOUT: {
          if("layout/nc_checkout_payment_status_layout_0".equals(tag)) {
            return new NcCheckoutPaymentStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_checkout_payment_status_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutResIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case for multiple roots, so a known layout with a tagged first view
      // still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 27 return null from the sparse array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all", and ids 1 to 27 each name one binding variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showBack");
      sKeys.put(2, "titleBean");
      sKeys.put(3, "onClick");
      sKeys.put(4, "titleBarImage");
      sKeys.put(5, "ad");
      sKeys.put(6, "showPromotion");
      sKeys.put(7, "holder");
      sKeys.put(8, "showFloatView");
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "title");
      sKeys.put(11, "isAllScheme");
      sKeys.put(12, "isSupportLoan");
      sKeys.put(13, "content");
      sKeys.put(14, "car");
      sKeys.put(15, "titleBarModel");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "activityTag");
      sKeys.put(18, "model");
      sKeys.put(19, "selected");
      sKeys.put(20, "hasTitleLabels");
      sKeys.put(21, "budget");
      sKeys.put(22, "confuseColor");
      sKeys.put(23, "label");
      sKeys.put(24, "source");
      sKeys.put(25, "orderDetail");
      sKeys.put(26, "paymentViewModel");
      sKeys.put(27, "paymentStatus");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each expected tag maps back to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/nc_checkout_fragment_0", R.layout.nc_checkout_fragment);
      sKeys.put("layout/nc_checkout_item_payment_method_0", R.layout.nc_checkout_item_payment_method);
      sKeys.put("layout/nc_checkout_payment_layout_0", R.layout.nc_checkout_payment_layout);
      sKeys.put("layout/nc_checkout_payment_status_layout_0", R.layout.nc_checkout_payment_status_layout);
    }
  }
}
