/*
 * Maps the list module's layout resource ids to data binding classes, and maps root-view tags and
 * binding-resource ids back to layout ids and property names. A layout id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag against one exact string and constructs the matching binding, while ids not in
 * the table yield null. getLayoutId and convertBrIdToString read two nested lookup tables that are
 * built on first use. collectDependencies lists the mappers of other packages so their layouts
 * resolve alongside these. Four layouts are bound by classes of the older data binding runtime,
 * which receive the component through olderComponent.
 */
package com.cylavik.nc.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.databinding.NcListCouponBindingImpl;
import com.cylavik.nc.list.databinding.NcListFragmentBrandSelectBindingImpl;
import com.cylavik.nc.list.databinding.NcListFragmentCarShelfRemindBindingImpl;
import com.cylavik.nc.list.databinding.NcListFragmentDialogBindingImpl;
import com.cylavik.nc.list.databinding.NcListFragmentWantCarBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCarDirectConsultBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCarShelfBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCarShelfMoreBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCarTypeBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCarTypeSelectedBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemCouponBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemDividerBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectCarTypeBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemMultiSelectNormalBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemPopBrandContentBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemPopBrandHeaderBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemRecommondTitleBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemTagPriceBindingImpl;
import com.cylavik.nc.list.databinding.NcListItemWantCarLayoutBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutBrandSelectItemBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutCarSelectCarTypeBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutCollectUserCarFooterBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutHomeContentTitleBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutHomeRecommendItemBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutItemCarConsultBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutItemCarShelfBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutPopResetViewBindingImpl;
import com.cylavik.nc.list.databinding.NcListLayoutRealEmptyBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopBrandBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopConditionGroupBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopItemBrandBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopItemSortBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopPriceBindingImpl;
import com.cylavik.nc.list.databinding.NcListPopSortBindingImpl;
import com.cylavik.nc.list.databinding.NcListViewMultiSelectBindingImpl;
import com.cylavik.nc.list.binding.CollectUserCarBinding;
import com.cylavik.nc.list.binding.ListFragmentBindingImpl;
import com.cylavik.nc.list.binding.ListSortBarBinding;
import com.cylavik.nc.list.binding.OrderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static, filled once in static initializers and only read afterwards, so instances
 * carry no state of their own and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay unique and positive: SparseIntArray.get returns
   * 0 for an unmapped key, and getDataBinder treats any result not above 0 as not one of these
   * layouts. Adding a layout takes four matching edits: a constant here, a put in the static block
   * below, a case in the single-view switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_NCLISTCOUPON = 1;

  private static final int LAYOUT_NCLISTFRAGMENTBRANDSELECT = 2;

  private static final int LAYOUT_NCLISTFRAGMENTCARSHELFREMIND = 3;

  private static final int LAYOUT_NCLISTFRAGMENTDIALOG = 4;

  private static final int LAYOUT_NCLISTFRAGMENTWANTCAR = 5;

  private static final int LAYOUT_NCLISTITEMCARDIRECTCONSULT = 6;

  private static final int LAYOUT_NCLISTITEMCARSHELF = 7;

  private static final int LAYOUT_NCLISTITEMCARSHELFMORE = 8;

  private static final int LAYOUT_NCLISTITEMCARTYPE = 9;

  private static final int LAYOUT_NCLISTITEMCARTYPESELECTED = 10;

  private static final int LAYOUT_NCLISTITEMCOUPON = 11;

  private static final int LAYOUT_NCLISTITEMDIVIDER = 12;

  private static final int LAYOUT_NCLISTITEMMULTISELECTCARTYPE = 13;

  private static final int LAYOUT_NCLISTITEMMULTISELECTNORMAL = 14;

  private static final int LAYOUT_NCLISTITEMPOPBRANDCONTENT = 15;

  private static final int LAYOUT_NCLISTITEMPOPBRANDHEADER = 16;

  private static final int LAYOUT_NCLISTITEMRECOMMONDTITLE = 17;

  private static final int LAYOUT_NCLISTITEMTAGPRICE = 18;

  private static final int LAYOUT_NCLISTITEMWANTCARLAYOUT = 19;

  private static final int LAYOUT_NCLISTLAYOUTBRANDSELECTITEM = 20;

  private static final int LAYOUT_NCLISTLAYOUTCARSELECTCARTYPE = 21;

  private static final int LAYOUT_NCLISTLAYOUTCOLLECTUSERCARFOOTER = 22;

  private static final int LAYOUT_NCLISTLAYOUTHOMECONTENTTITLE = 23;

  private static final int LAYOUT_NCLISTLAYOUTHOMERECOMMENDITEM = 24;

  private static final int LAYOUT_NCLISTLAYOUTITEMCARCONSULT = 25;

  private static final int LAYOUT_NCLISTLAYOUTITEMCARSHELF = 26;

  private static final int LAYOUT_NCLISTLAYOUTPOPRESETVIEW = 27;

  private static final int LAYOUT_NCLISTLAYOUTREALEMPTY = 28;

  private static final int LAYOUT_NCLISTPOPBRAND = 29;

  private static final int LAYOUT_NCLISTPOPCONDITIONGROUP = 30;

  private static final int LAYOUT_NCLISTPOPITEMBRAND = 31;

  private static final int LAYOUT_NCLISTPOPITEMSORT = 32;

  private static final int LAYOUT_NCLISTPOPPRICE = 33;

  private static final int LAYOUT_NCLISTPOPSORT = 34;

  private static final int LAYOUT_NCLISTVIEWMULTISELECT = 35;

  // The older native list's layouts, bound by its bindings of the older data binding runtime.
  private static final int LAYOUT_NCLISTFRAGMENTLIST = 36;

  private static final int LAYOUT_NCLISTORDERLAYOUT = 37;

  private static final int LAYOUT_NCLISTLAYOUTLISTFILTERBARNEW = 38;

  private static final int LAYOUT_NCLISTLAYOUTLISTPAGEFOOTER = 39;

  /**
   * The 35 is an initial capacity, not a limit; the array grows to hold all 39 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are R.layout resource ids, whose values are fixed only when resources are built; values
    // are the dense local numbers the switch dispatches on, so the switch never depends on
    // resource id values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_coupon, LAYOUT_NCLISTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_fragment_brand_select, LAYOUT_NCLISTFRAGMENTBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_fragment_car_shelf_remind, LAYOUT_NCLISTFRAGMENTCARSHELFREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_fragment_dialog, LAYOUT_NCLISTFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_fragment_want_car, LAYOUT_NCLISTFRAGMENTWANTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_car_direct_consult, LAYOUT_NCLISTITEMCARDIRECTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_car_shelf, LAYOUT_NCLISTITEMCARSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_car_shelf_more, LAYOUT_NCLISTITEMCARSHELFMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_car_type, LAYOUT_NCLISTITEMCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_car_type_selected, LAYOUT_NCLISTITEMCARTYPESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_coupon, LAYOUT_NCLISTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_divider, LAYOUT_NCLISTITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_multi_select_car_type, LAYOUT_NCLISTITEMMULTISELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_multi_select_normal, LAYOUT_NCLISTITEMMULTISELECTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_pop_brand_content, LAYOUT_NCLISTITEMPOPBRANDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_pop_brand_header, LAYOUT_NCLISTITEMPOPBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_recommond_title, LAYOUT_NCLISTITEMRECOMMONDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_tag_price, LAYOUT_NCLISTITEMTAGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_item_want_car_layout, LAYOUT_NCLISTITEMWANTCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_brand_select_item, LAYOUT_NCLISTLAYOUTBRANDSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_car_select_car_type, LAYOUT_NCLISTLAYOUTCARSELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_collect_user_car_footer, LAYOUT_NCLISTLAYOUTCOLLECTUSERCARFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_home_content_title, LAYOUT_NCLISTLAYOUTHOMECONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_home_recommend_item, LAYOUT_NCLISTLAYOUTHOMERECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_item_car_consult, LAYOUT_NCLISTLAYOUTITEMCARCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_item_car_shelf, LAYOUT_NCLISTLAYOUTITEMCARSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_pop_reset_view, LAYOUT_NCLISTLAYOUTPOPRESETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_real_empty, LAYOUT_NCLISTLAYOUTREALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_brand, LAYOUT_NCLISTPOPBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_condition_group, LAYOUT_NCLISTPOPCONDITIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_item_brand, LAYOUT_NCLISTPOPITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_item_sort, LAYOUT_NCLISTPOPITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_price, LAYOUT_NCLISTPOPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_pop_sort, LAYOUT_NCLISTPOPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_view_multi_select, LAYOUT_NCLISTVIEWMULTISELECT);
    // The older-runtime layouts go into the same table, so the lookup step treats them like the
    // rest; only their switch cases differ, in how the component is passed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_fragment_list, LAYOUT_NCLISTFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_order_layout, LAYOUT_NCLISTORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_list_filter_bar_new, LAYOUT_NCLISTLAYOUTLISTFILTERBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_list_layout_list_page_footer, LAYOUT_NCLISTLAYOUTLISTPAGEFOOTER);
  }

  /** The component as the older runtime's bindings take it: none unless it is one of theirs. */
  private static android.databinding.DataBindingComponent olderComponent(DataBindingComponent component) {
    // A component that is not also an instance of the older interface is replaced by null rather
    // than cast, so those bindings get null instead of a ClassCastException.
    return component instanceof android.databinding.DataBindingComponent
        ? (android.databinding.DataBindingComponent) component : null;
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.nc_list_pop_sort looks
   * up to 34, the root tag must be exactly "layout/nc_list_pop_sort_0", and a new
   * NcListPopSortBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId gives 0, which skips the tag read and the switch entirely and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a missing tag fails the same way for every
      // known layout, with a RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one tag string, compared with equals on the literal, so a tag
      // of another type or another layout's tag fails too; a mismatch throws rather than returning
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_NCLISTCOUPON: {
          if ("layout/nc_list_coupon_0".equals(tag)) {
            // Bindings of the current runtime take the androidx component exactly as the caller
            // passed it.
            return new NcListCouponBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, so a view
          // inflated from a different layout can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for nc_list_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTFRAGMENTBRANDSELECT: {
          if ("layout/nc_list_fragment_brand_select_0".equals(tag)) {
            return new NcListFragmentBrandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_fragment_brand_select is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTFRAGMENTCARSHELFREMIND: {
          if ("layout/nc_list_fragment_car_shelf_remind_0".equals(tag)) {
            return new NcListFragmentCarShelfRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_fragment_car_shelf_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTFRAGMENTDIALOG: {
          if ("layout/nc_list_fragment_dialog_0".equals(tag)) {
            return new NcListFragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTFRAGMENTWANTCAR: {
          if ("layout/nc_list_fragment_want_car_0".equals(tag)) {
            return new NcListFragmentWantCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_fragment_want_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCARDIRECTCONSULT: {
          if ("layout/nc_list_item_car_direct_consult_0".equals(tag)) {
            return new NcListItemCarDirectConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_car_direct_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCARSHELF: {
          if ("layout/nc_list_item_car_shelf_0".equals(tag)) {
            return new NcListItemCarShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_car_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCARSHELFMORE: {
          if ("layout/nc_list_item_car_shelf_more_0".equals(tag)) {
            return new NcListItemCarShelfMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_car_shelf_more is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCARTYPE: {
          if ("layout/nc_list_item_car_type_0".equals(tag)) {
            return new NcListItemCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCARTYPESELECTED: {
          if ("layout/nc_list_item_car_type_selected_0".equals(tag)) {
            return new NcListItemCarTypeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_car_type_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMCOUPON: {
          if ("layout/nc_list_item_coupon_0".equals(tag)) {
            return new NcListItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMDIVIDER: {
          if ("layout/nc_list_item_divider_0".equals(tag)) {
            return new NcListItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMMULTISELECTCARTYPE: {
          if ("layout/nc_list_item_multi_select_car_type_0".equals(tag)) {
            return new NcListItemMultiSelectCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_multi_select_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMMULTISELECTNORMAL: {
          if ("layout/nc_list_item_multi_select_normal_0".equals(tag)) {
            return new NcListItemMultiSelectNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_multi_select_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMPOPBRANDCONTENT: {
          if ("layout/nc_list_item_pop_brand_content_0".equals(tag)) {
            return new NcListItemPopBrandContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_pop_brand_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMPOPBRANDHEADER: {
          if ("layout/nc_list_item_pop_brand_header_0".equals(tag)) {
            return new NcListItemPopBrandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_pop_brand_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMRECOMMONDTITLE: {
          if ("layout/nc_list_item_recommond_title_0".equals(tag)) {
            return new NcListItemRecommondTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_recommond_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMTAGPRICE: {
          if ("layout/nc_list_item_tag_price_0".equals(tag)) {
            return new NcListItemTagPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_tag_price is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTITEMWANTCARLAYOUT: {
          if ("layout/nc_list_item_want_car_layout_0".equals(tag)) {
            return new NcListItemWantCarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_item_want_car_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTBRANDSELECTITEM: {
          if ("layout/nc_list_layout_brand_select_item_0".equals(tag)) {
            return new NcListLayoutBrandSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_brand_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTCARSELECTCARTYPE: {
          if ("layout/nc_list_layout_car_select_car_type_0".equals(tag)) {
            return new NcListLayoutCarSelectCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_car_select_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTCOLLECTUSERCARFOOTER: {
          if ("layout/nc_list_layout_collect_user_car_footer_0".equals(tag)) {
            return new NcListLayoutCollectUserCarFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_collect_user_car_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTHOMECONTENTTITLE: {
          if ("layout/nc_list_layout_home_content_title_0".equals(tag)) {
            return new NcListLayoutHomeContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_home_content_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTHOMERECOMMENDITEM: {
          if ("layout/nc_list_layout_home_recommend_item_0".equals(tag)) {
            return new NcListLayoutHomeRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_home_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTITEMCARCONSULT: {
          if ("layout/nc_list_layout_item_car_consult_0".equals(tag)) {
            return new NcListLayoutItemCarConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_item_car_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTITEMCARSHELF: {
          if ("layout/nc_list_layout_item_car_shelf_0".equals(tag)) {
            return new NcListLayoutItemCarShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_item_car_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTPOPRESETVIEW: {
          if ("layout/nc_list_layout_pop_reset_view_0".equals(tag)) {
            return new NcListLayoutPopResetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_pop_reset_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTREALEMPTY: {
          if ("layout/nc_list_layout_real_empty_0".equals(tag)) {
            return new NcListLayoutRealEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_real_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPBRAND: {
          if ("layout/nc_list_pop_brand_0".equals(tag)) {
            return new NcListPopBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPCONDITIONGROUP: {
          if ("layout/nc_list_pop_condition_group_0".equals(tag)) {
            return new NcListPopConditionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_condition_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPITEMBRAND: {
          if ("layout/nc_list_pop_item_brand_0".equals(tag)) {
            return new NcListPopItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPITEMSORT: {
          if ("layout/nc_list_pop_item_sort_0".equals(tag)) {
            return new NcListPopItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPPRICE: {
          if ("layout/nc_list_pop_price_0".equals(tag)) {
            return new NcListPopPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_price is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTPOPSORT: {
          if ("layout/nc_list_pop_sort_0".equals(tag)) {
            return new NcListPopSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_pop_sort is invalid. Received: " + tag);
        }
        // Older-runtime bindings receive the component through olderComponent, so they get null
        // whenever the caller's component does not also implement the older interface.
        case  LAYOUT_NCLISTFRAGMENTLIST: {
          if ("layout/nc_list_fragment_list_0".equals(tag)) {
            return new ListFragmentBindingImpl(olderComponent(component), view);
          }
          throw new IllegalArgumentException("The tag for nc_list_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTORDERLAYOUT: {
          if ("layout/nc_list_order_layout_0".equals(tag)) {
            return new OrderLayoutBindingImpl(olderComponent(component), view);
          }
          throw new IllegalArgumentException("The tag for nc_list_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTLISTFILTERBARNEW: {
          if ("layout/nc_list_layout_list_filter_bar_new_0".equals(tag)) {
            // The binding class name does not follow the layout name here; the tag and both
            // lookups still use nc_list_layout_list_filter_bar_new.
            return new ListSortBarBinding(olderComponent(component), view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_list_filter_bar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLISTLAYOUTLISTPAGEFOOTER: {
          if ("layout/nc_list_layout_list_page_footer_0".equals(tag)) {
            // As above, the class name differs from the layout name, while the tag checked is the
            // one for nc_list_layout_list_page_footer.
            return new CollectUserCarBinding(olderComponent(component), view);
          }
          throw new IllegalArgumentException("The tag for nc_list_layout_list_page_footer is invalid. Received: " + tag);
        }
        // Case order does not affect dispatch; this case matches local number 35 wherever it sits
        // in the switch.
        case  LAYOUT_NCLISTVIEWMULTISELECT: {
          if ("layout/nc_list_view_multi_select_0".equals(tag)) {
            return new NcListViewMultiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_list_view_multi_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // in that table, 1 through 39, has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once, and a
   * known layout whose first view has no tag throws; every other input returns null, since this
   * method dispatches to no binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root-view tag into its R.layout id. Null
   * and unknown tags both give 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built on the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which is what keeps an unknown tag from
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its property name, for example 18 gives "model". Ids outside
   * 0 through 48 give null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on the first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, one mapper per dependency package, so layouts and binding ids
   * defined in those packages can be resolved too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 14 equals the number of mappers added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each entry is a fresh instance, and the returned ArrayList is new on each call, so changes a
    // caller makes to it do not carry over to later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.flutter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.pop.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-resource names sit in a nested class so they load only when convertBrIdToString first
   * reads sKeys. Ids 0 through 48 are dense, 49 entries within the capacity of 50.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all", the library's id meaning every bindable property at once.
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
      sKeys.put(22, "status");
      sKeys.put(23, "isInModel");
      sKeys.put(24, "phone");
      sKeys.put(25, "city");
      sKeys.put(26, "nickName");
      sKeys.put(27, "showFloat");
      sKeys.put(28, "showDot");
      sKeys.put(29, "showView");
      sKeys.put(30, "showButtonText");
      sKeys.put(31, "showLabel");
      sKeys.put(32, "viewData");
      sKeys.put(33, "viewHolder");
      sKeys.put(34, "builder");
      // Names are case-sensitive: "onClickListener" at 9 and "OnClickListener" here are separate
      // ids that resolve to different strings.
      sKeys.put(35, "OnClickListener");
      sKeys.put(36, "account");
      sKeys.put(37, "confuseColor");
      sKeys.put(38, "label");
      sKeys.put(39, "source");
      sKeys.put(40, "operateTitle");
      sKeys.put(41, "popResetViewHolder");
      sKeys.put(42, "conditionItem");
      sKeys.put(43, "isShowNow");
      sKeys.put(44, "userCarViewHolder");
      sKeys.put(45, "listTitle");
      sKeys.put(46, "condition");
      sKeys.put(47, "carSeries");
      sKeys.put(48, "isShowMore");
    }
  }

  /**
   * Maps each root-view tag back to its R.layout id for getLayoutId. Each tag here must equal the
   * one the matching getDataBinder case checks, or a view resolved by its tag would then fail that
   * case with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 35 is a starting size only; 39 tags are put, and the map resizes as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matched exactly; a tag that differs
      // in any character is not found and getLayoutId gives 0.
      sKeys.put("layout/nc_list_coupon_0", R.layout.nc_list_coupon);
      sKeys.put("layout/nc_list_fragment_brand_select_0", R.layout.nc_list_fragment_brand_select);
      sKeys.put("layout/nc_list_fragment_car_shelf_remind_0", R.layout.nc_list_fragment_car_shelf_remind);
      sKeys.put("layout/nc_list_fragment_dialog_0", R.layout.nc_list_fragment_dialog);
      sKeys.put("layout/nc_list_fragment_want_car_0", R.layout.nc_list_fragment_want_car);
      sKeys.put("layout/nc_list_item_car_direct_consult_0", R.layout.nc_list_item_car_direct_consult);
      sKeys.put("layout/nc_list_item_car_shelf_0", R.layout.nc_list_item_car_shelf);
      sKeys.put("layout/nc_list_item_car_shelf_more_0", R.layout.nc_list_item_car_shelf_more);
      sKeys.put("layout/nc_list_item_car_type_0", R.layout.nc_list_item_car_type);
      sKeys.put("layout/nc_list_item_car_type_selected_0", R.layout.nc_list_item_car_type_selected);
      sKeys.put("layout/nc_list_item_coupon_0", R.layout.nc_list_item_coupon);
      sKeys.put("layout/nc_list_item_divider_0", R.layout.nc_list_item_divider);
      sKeys.put("layout/nc_list_item_multi_select_car_type_0", R.layout.nc_list_item_multi_select_car_type);
      sKeys.put("layout/nc_list_item_multi_select_normal_0", R.layout.nc_list_item_multi_select_normal);
      sKeys.put("layout/nc_list_item_pop_brand_content_0", R.layout.nc_list_item_pop_brand_content);
      sKeys.put("layout/nc_list_item_pop_brand_header_0", R.layout.nc_list_item_pop_brand_header);
      sKeys.put("layout/nc_list_item_recommond_title_0", R.layout.nc_list_item_recommond_title);
      sKeys.put("layout/nc_list_item_tag_price_0", R.layout.nc_list_item_tag_price);
      sKeys.put("layout/nc_list_item_want_car_layout_0", R.layout.nc_list_item_want_car_layout);
      sKeys.put("layout/nc_list_layout_brand_select_item_0", R.layout.nc_list_layout_brand_select_item);
      sKeys.put("layout/nc_list_layout_car_select_car_type_0", R.layout.nc_list_layout_car_select_car_type);
      sKeys.put("layout/nc_list_layout_collect_user_car_footer_0", R.layout.nc_list_layout_collect_user_car_footer);
      sKeys.put("layout/nc_list_layout_home_content_title_0", R.layout.nc_list_layout_home_content_title);
      sKeys.put("layout/nc_list_layout_home_recommend_item_0", R.layout.nc_list_layout_home_recommend_item);
      sKeys.put("layout/nc_list_layout_item_car_consult_0", R.layout.nc_list_layout_item_car_consult);
      sKeys.put("layout/nc_list_layout_item_car_shelf_0", R.layout.nc_list_layout_item_car_shelf);
      sKeys.put("layout/nc_list_layout_pop_reset_view_0", R.layout.nc_list_layout_pop_reset_view);
      sKeys.put("layout/nc_list_layout_real_empty_0", R.layout.nc_list_layout_real_empty);
      sKeys.put("layout/nc_list_pop_brand_0", R.layout.nc_list_pop_brand);
      sKeys.put("layout/nc_list_pop_condition_group_0", R.layout.nc_list_pop_condition_group);
      sKeys.put("layout/nc_list_pop_item_brand_0", R.layout.nc_list_pop_item_brand);
      sKeys.put("layout/nc_list_pop_item_sort_0", R.layout.nc_list_pop_item_sort);
      sKeys.put("layout/nc_list_pop_price_0", R.layout.nc_list_pop_price);
      sKeys.put("layout/nc_list_pop_sort_0", R.layout.nc_list_pop_sort);
      sKeys.put("layout/nc_list_view_multi_select_0", R.layout.nc_list_view_multi_select);
      // The older-runtime layouts resolve by tag the same way as the rest, so getLayoutId cannot
      // tell which runtime binds them.
      sKeys.put("layout/nc_list_fragment_list_0", R.layout.nc_list_fragment_list);
      sKeys.put("layout/nc_list_order_layout_0", R.layout.nc_list_order_layout);
      sKeys.put("layout/nc_list_layout_list_filter_bar_new_0", R.layout.nc_list_layout_list_filter_bar_new);
      sKeys.put("layout/nc_list_layout_list_page_footer_0", R.layout.nc_list_layout_list_page_footer);
    }
  }
}
