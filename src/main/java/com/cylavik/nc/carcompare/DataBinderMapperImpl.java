/*
 * Maps the car-compare module's layout resource ids to their binding classes, and also maps view
 * tags back to layout ids and numeric binding ids to variable names. A layout id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * number, checks the root view's tag string and builds the matching binding. getLayoutId and
 * convertBrIdToString read two nested static tables that are filled once in static initializers
 * and afterwards only read. collectDependencies returns the mappers of other modules as a separate
 * list.
 */
package com.cylavik.nc.carcompare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.databinding.NcCarcompareChosenGuideDialogBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareChosenGuideLayoutBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareFooterCarcompareListBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareFragmentCompareListBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareFragmentDetailBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareGuideSwipeLayoutBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCardBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCompareListBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigBlackBordBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigButtonBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigCouponBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigHtmlBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigListBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigNormalBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigTitleBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemCouponBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemDialogConfigBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareStartCompareGuideDialogBindingImpl;
import com.cylavik.nc.carcompare.databinding.NcCarcompareSwipeGuideDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 19 layouts appears in three places that must agree: a LAYOUT_ constant with its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding or removing a layout means editing all three, or one lookup
 * direction fails while the other still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run consecutively from 1 to 19, never 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_NCCARCOMPARECHOSENGUIDEDIALOG = 1;

  private static final int LAYOUT_NCCARCOMPARECHOSENGUIDELAYOUT = 2;

  private static final int LAYOUT_NCCARCOMPAREFOOTERCARCOMPARELIST = 3;

  private static final int LAYOUT_NCCARCOMPAREFRAGMENTCOMPARELIST = 4;

  private static final int LAYOUT_NCCARCOMPAREFRAGMENTDETAIL = 5;

  private static final int LAYOUT_NCCARCOMPAREGUIDESWIPELAYOUT = 6;

  private static final int LAYOUT_NCCARCOMPAREITEMCARD = 7;

  private static final int LAYOUT_NCCARCOMPAREITEMCOMPARELIST = 8;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGBLACKBORD = 9;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGBUTTON = 10;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGCOUPON = 11;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGHTML = 12;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGLIST = 13;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGNORMAL = 14;

  private static final int LAYOUT_NCCARCOMPAREITEMCONFIGTITLE = 15;

  private static final int LAYOUT_NCCARCOMPAREITEMCOUPON = 16;

  private static final int LAYOUT_NCCARCOMPAREITEMDIALOGCONFIG = 17;

  private static final int LAYOUT_NCCARCOMPARESTARTCOMPAREGUIDEDIALOG = 18;

  private static final int LAYOUT_NCCARCOMPARESWIPEGUIDEDIALOG = 19;

  /**
   * Keyed by R.layout resource id and valued by local number; the capacity of 19 matches the
   * number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class is loaded; after that the class only reads this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_chosen_guide_dialog, LAYOUT_NCCARCOMPARECHOSENGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_chosen_guide_layout, LAYOUT_NCCARCOMPARECHOSENGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_footer_carcompare_list, LAYOUT_NCCARCOMPAREFOOTERCARCOMPARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_fragment_compare_list, LAYOUT_NCCARCOMPAREFRAGMENTCOMPARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_fragment_detail, LAYOUT_NCCARCOMPAREFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_guide_swipe_layout, LAYOUT_NCCARCOMPAREGUIDESWIPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_card, LAYOUT_NCCARCOMPAREITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_compare_list, LAYOUT_NCCARCOMPAREITEMCOMPARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_black_bord, LAYOUT_NCCARCOMPAREITEMCONFIGBLACKBORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_button, LAYOUT_NCCARCOMPAREITEMCONFIGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_coupon, LAYOUT_NCCARCOMPAREITEMCONFIGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_html, LAYOUT_NCCARCOMPAREITEMCONFIGHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_list, LAYOUT_NCCARCOMPAREITEMCONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_normal, LAYOUT_NCCARCOMPAREITEMCONFIGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_config_title, LAYOUT_NCCARCOMPAREITEMCONFIGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_coupon, LAYOUT_NCCARCOMPAREITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_item_dialog_config, LAYOUT_NCCARCOMPAREITEMDIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_start_compare_guide_dialog, LAYOUT_NCCARCOMPARESTARTCOMPAREGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_carcompare_swipe_guide_dialog, LAYOUT_NCCARCOMPARESWIPEGUIDEDIALOG);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId
   * R.layout.nc_carcompare_item_card maps to 7, so the view's tag must equal
   * "layout/nc_carcompare_item_card_0" and a NcCarcompareItemCardBindingImpl is returned; any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of this module's 19 layouts yields 0, which skips the whole block and
    // ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a null tag throws a plain RuntimeException
      // before any case is tried. An untagged view of an unknown layout therefore still gets null,
      // not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls through to the next
      // case, and every value the table can hold has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_NCCARCOMPARECHOSENGUIDEDIALOG: {
          // Exact string equality: a tag that differs in case or suffix, or a tag object that is
          // not a String, counts as invalid.
          if ("layout/nc_carcompare_chosen_guide_dialog_0".equals(tag)) {
            return new NcCarcompareChosenGuideDialogBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout can be
          // identified from the exception alone.
          throw new IllegalArgumentException("The tag for nc_carcompare_chosen_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPARECHOSENGUIDELAYOUT: {
          if ("layout/nc_carcompare_chosen_guide_layout_0".equals(tag)) {
            return new NcCarcompareChosenGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_chosen_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREFOOTERCARCOMPARELIST: {
          if ("layout/nc_carcompare_footer_carcompare_list_0".equals(tag)) {
            return new NcCarcompareFooterCarcompareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_footer_carcompare_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREFRAGMENTCOMPARELIST: {
          if ("layout/nc_carcompare_fragment_compare_list_0".equals(tag)) {
            return new NcCarcompareFragmentCompareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_fragment_compare_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREFRAGMENTDETAIL: {
          if ("layout/nc_carcompare_fragment_detail_0".equals(tag)) {
            return new NcCarcompareFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREGUIDESWIPELAYOUT: {
          if ("layout/nc_carcompare_guide_swipe_layout_0".equals(tag)) {
            return new NcCarcompareGuideSwipeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_guide_swipe_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCARD: {
          if ("layout/nc_carcompare_item_card_0".equals(tag)) {
            return new NcCarcompareItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCOMPARELIST: {
          if ("layout/nc_carcompare_item_compare_list_0".equals(tag)) {
            return new NcCarcompareItemCompareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_compare_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGBLACKBORD: {
          if ("layout/nc_carcompare_item_config_black_bord_0".equals(tag)) {
            return new NcCarcompareItemConfigBlackBordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_black_bord is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGBUTTON: {
          if ("layout/nc_carcompare_item_config_button_0".equals(tag)) {
            return new NcCarcompareItemConfigButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_button is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGCOUPON: {
          if ("layout/nc_carcompare_item_config_coupon_0".equals(tag)) {
            return new NcCarcompareItemConfigCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGHTML: {
          if ("layout/nc_carcompare_item_config_html_0".equals(tag)) {
            return new NcCarcompareItemConfigHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_html is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGLIST: {
          if ("layout/nc_carcompare_item_config_list_0".equals(tag)) {
            return new NcCarcompareItemConfigListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGNORMAL: {
          if ("layout/nc_carcompare_item_config_normal_0".equals(tag)) {
            return new NcCarcompareItemConfigNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCONFIGTITLE: {
          if ("layout/nc_carcompare_item_config_title_0".equals(tag)) {
            return new NcCarcompareItemConfigTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_config_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMCOUPON: {
          if ("layout/nc_carcompare_item_coupon_0".equals(tag)) {
            return new NcCarcompareItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPAREITEMDIALOGCONFIG: {
          if ("layout/nc_carcompare_item_dialog_config_0".equals(tag)) {
            return new NcCarcompareItemDialogConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_item_dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPARESTARTCOMPAREGUIDEDIALOG: {
          if ("layout/nc_carcompare_start_compare_guide_dialog_0".equals(tag)) {
            return new NcCarcompareStartCompareGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_start_compare_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCARCOMPARESWIPEGUIDEDIALOG: {
          if ("layout/nc_carcompare_swipe_guide_dialog_0".equals(tag)) {
            return new NcCarcompareSwipeGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_carcompare_swipe_guide_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null means this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and for any layout id not in the table. For a known id it only checks that views[0] carries a
   * tag, throwing RuntimeException if not, and then also returns null, since no case here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example:
   * "layout/nc_carcompare_fragment_detail_0" gives R.layout.nc_carcompare_fragment_detail, while a
   * null tag or any tag not among the 19 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key returns a null Integer, which is turned into 0 here instead of being
    // auto-unboxed, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. For example, 14 gives "car" and 0 gives
   * "_all", while any id outside 0 to 34 returns null, since SparseArray.get yields null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns ten mappers in a fixed order, with the library base adapters first and then the other
   * modules' mappers. New instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Number-to-name table for binding variables, kept in a nested class so that it is filled only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run consecutively from 0 to 34, 35 entries in all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Each key must equal the numeric id the bindings use for that variable name, or
      // convertBrIdToString reports the wrong name.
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
      sKeys.put(25, "mViewModel");
      sKeys.put(26, "isLast");
      sKeys.put(27, "rightModel");
      sKeys.put(28, "onCheckedChangedListener");
      sKeys.put(29, "submitListener");
      sKeys.put(30, "onKnowClick");
      sKeys.put(31, "leftModel");
      sKeys.put(32, "showDelete");
      sKeys.put(33, "reloadListener");
      sKeys.put(34, "cardModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId and likewise loaded only on first use. Its keys are
   * the same strings getDataBinder compares against, so both must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its values are R.layout ids, the same keys used in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can
     * be turned into a layout id and then into a local number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/nc_carcompare_chosen_guide_dialog_0", R.layout.nc_carcompare_chosen_guide_dialog);
      sKeys.put("layout/nc_carcompare_chosen_guide_layout_0", R.layout.nc_carcompare_chosen_guide_layout);
      sKeys.put("layout/nc_carcompare_footer_carcompare_list_0", R.layout.nc_carcompare_footer_carcompare_list);
      sKeys.put("layout/nc_carcompare_fragment_compare_list_0", R.layout.nc_carcompare_fragment_compare_list);
      sKeys.put("layout/nc_carcompare_fragment_detail_0", R.layout.nc_carcompare_fragment_detail);
      sKeys.put("layout/nc_carcompare_guide_swipe_layout_0", R.layout.nc_carcompare_guide_swipe_layout);
      sKeys.put("layout/nc_carcompare_item_card_0", R.layout.nc_carcompare_item_card);
      sKeys.put("layout/nc_carcompare_item_compare_list_0", R.layout.nc_carcompare_item_compare_list);
      sKeys.put("layout/nc_carcompare_item_config_black_bord_0", R.layout.nc_carcompare_item_config_black_bord);
      sKeys.put("layout/nc_carcompare_item_config_button_0", R.layout.nc_carcompare_item_config_button);
      sKeys.put("layout/nc_carcompare_item_config_coupon_0", R.layout.nc_carcompare_item_config_coupon);
      sKeys.put("layout/nc_carcompare_item_config_html_0", R.layout.nc_carcompare_item_config_html);
      sKeys.put("layout/nc_carcompare_item_config_list_0", R.layout.nc_carcompare_item_config_list);
      sKeys.put("layout/nc_carcompare_item_config_normal_0", R.layout.nc_carcompare_item_config_normal);
      sKeys.put("layout/nc_carcompare_item_config_title_0", R.layout.nc_carcompare_item_config_title);
      sKeys.put("layout/nc_carcompare_item_coupon_0", R.layout.nc_carcompare_item_coupon);
      sKeys.put("layout/nc_carcompare_item_dialog_config_0", R.layout.nc_carcompare_item_dialog_config);
      sKeys.put("layout/nc_carcompare_start_compare_guide_dialog_0", R.layout.nc_carcompare_start_compare_guide_dialog);
      sKeys.put("layout/nc_carcompare_swipe_guide_dialog_0", R.layout.nc_carcompare_swipe_guide_dialog);
    }
  }
}
