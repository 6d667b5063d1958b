/*
 * Maps this module's layout resource ids to their generated binding classes, and back.
 * getDataBinder turns a layout id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one string expected for that layout and
 * constructs the matching Impl. getLayoutId and convertBrIdToString do the reverse lookups from
 * two lazily loaded holder tables. collectDependencies names the mappers of other modules, whose
 * layouts this mapper does not handle.
 */
package com.cylavik.nc.bizcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.databinding.NcBizcoreCommunityOnlineViewBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreCommunityViewBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreIbFloatViewBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreImMessageDialogBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreIndicatorBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreItemMultiImageBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreOnlineViewBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreOpenPlatformFragmentBindingImpl;
import com.cylavik.nc.bizcore.databinding.NcBizcoreRevisionOnlineViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean "not a layout of this module".
   */
  private static final int LAYOUT_NCBIZCORECOMMUNITYONLINEVIEW = 1;

  private static final int LAYOUT_NCBIZCORECOMMUNITYVIEW = 2;

  private static final int LAYOUT_NCBIZCOREIBFLOATVIEW = 3;

  private static final int LAYOUT_NCBIZCOREIMMESSAGEDIALOG = 4;

  private static final int LAYOUT_NCBIZCOREINDICATOR = 5;

  private static final int LAYOUT_NCBIZCOREITEMMULTIIMAGE = 6;

  private static final int LAYOUT_NCBIZCOREONLINEVIEW = 7;

  private static final int LAYOUT_NCBIZCOREOPENPLATFORMFRAGMENT = 8;

  private static final int LAYOUT_NCBIZCOREREVISIONONLINEVIEW = 9;

  /**
   * Keyed by R.layout id and valued by the internal index. The capacity matches the nine layouts
   * registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Registers each of the nine layouts with its index. A new layout in this module needs an
    // entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup before it can be
    // mapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_community_online_view, LAYOUT_NCBIZCORECOMMUNITYONLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_community_view, LAYOUT_NCBIZCORECOMMUNITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_ib_float_view, LAYOUT_NCBIZCOREIBFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_im_message_dialog, LAYOUT_NCBIZCOREIMMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_indicator, LAYOUT_NCBIZCOREINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_item_multi_image, LAYOUT_NCBIZCOREITEMMULTIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_online_view, LAYOUT_NCBIZCOREONLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_open_platform_fragment, LAYOUT_NCBIZCOREOPENPLATFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_bizcore_revision_online_view, LAYOUT_NCBIZCOREREVISIONONLINEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get yields 0, the branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout of this module is matched through its root tag, so a view without a tag
      // cannot be bound and the call fails.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers every index from 1 to 9. Each case either returns a new binding or
      // throws, so a registered layout never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_NCBIZCORECOMMUNITYONLINEVIEW: {
          // Only the tag with the _0 suffix is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/nc_bizcore_community_online_view_0".equals(tag)) {
            return new NcBizcoreCommunityOnlineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_community_online_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCORECOMMUNITYVIEW: {
          if ("layout/nc_bizcore_community_view_0".equals(tag)) {
            return new NcBizcoreCommunityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_community_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREIBFLOATVIEW: {
          if ("layout/nc_bizcore_ib_float_view_0".equals(tag)) {
            return new NcBizcoreIbFloatViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_ib_float_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREIMMESSAGEDIALOG: {
          if ("layout/nc_bizcore_im_message_dialog_0".equals(tag)) {
            return new NcBizcoreImMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_im_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREINDICATOR: {
          if ("layout/nc_bizcore_indicator_0".equals(tag)) {
            return new NcBizcoreIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREITEMMULTIIMAGE: {
          if ("layout/nc_bizcore_item_multi_image_0".equals(tag)) {
            return new NcBizcoreItemMultiImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_item_multi_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREONLINEVIEW: {
          if ("layout/nc_bizcore_online_view_0".equals(tag)) {
            return new NcBizcoreOnlineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_online_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREOPENPLATFORMFRAGMENT: {
          if ("layout/nc_bizcore_open_platform_fragment_0".equals(tag)) {
            return new NcBizcoreOpenPlatformFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_open_platform_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NCBIZCOREREVISIONONLINEVIEW: {
          if ("layout/nc_bizcore_revision_online_view_0".equals(tag)) {
            return new NcBizcoreRevisionOnlineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_bizcore_revision_online_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from this module's table. Returning null tells the
    // caller that this mapper has no binding for them.
    return null;
  }

  /**
   * Handles layouts with several root views, but inspects only views[0]. It returns null for a
   * null or empty array, for unknown layouts, and for known layouts whose first view is tagged. It
   * throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; unknown layouts go straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table; the ids in the table run from 0 to 32.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of the data-binding mappers of ten dependent modules, including the
   * androidx base adapters. The list capacity matches the ten entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.baidulocation.DataBinderMapperImpl());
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

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first uses it, not
   * when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is "_all" and ids 1 to 32 name bindable properties, so a BR id seen at runtime can be
      // turned back into its name.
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
      sKeys.put(25, "phone");
      sKeys.put(26, "city");
      sKeys.put(27, "nickName");
      sKeys.put(28, "showFloat");
      sKeys.put(29, "showDot");
      sKeys.put(30, "showView");
      sKeys.put(31, "showButtonText");
      sKeys.put(32, "showLabel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each root tag string maps to its layout
   * resource id. It is built the first time getLayoutId uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/nc_bizcore_community_online_view_0", R.layout.nc_bizcore_community_online_view);
      sKeys.put("layout/nc_bizcore_community_view_0", R.layout.nc_bizcore_community_view);
      sKeys.put("layout/nc_bizcore_ib_float_view_0", R.layout.nc_bizcore_ib_float_view);
      sKeys.put("layout/nc_bizcore_im_message_dialog_0", R.layout.nc_bizcore_im_message_dialog);
      sKeys.put("layout/nc_bizcore_indicator_0", R.layout.nc_bizcore_indicator);
      sKeys.put("layout/nc_bizcore_item_multi_image_0", R.layout.nc_bizcore_item_multi_image);
      sKeys.put("layout/nc_bizcore_online_view_0", R.layout.nc_bizcore_online_view);
      sKeys.put("layout/nc_bizcore_open_platform_fragment_0", R.layout.nc_bizcore_open_platform_fragment);
      sKeys.put("layout/nc_bizcore_revision_online_view_0", R.layout.nc_bizcore_revision_online_view);
    }
  }
}
