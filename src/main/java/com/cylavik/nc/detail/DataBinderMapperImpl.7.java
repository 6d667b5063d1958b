package com.cylavik.nc.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderImagesBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutSectionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailTabItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailTabSelectedBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoAreaItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeCarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoItemTypeVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVideoListItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailViewTagBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrFragmentVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLayoutPanoramaSignalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrLoadingBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailVrRightItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailWeexComponentFinanceItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcFragmentLineChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are 1-based and must stay unique, because the value decides which factory method
   * handles the layout. For example, 15 and 18 fall in bucket 0 and 230 falls in bucket 4, while
   * 251 through 270 all fall in bucket 5.
   */
  private static final int LAYOUT_NCDETAILCARHEADERIMAGES = 15;

  private static final int LAYOUT_NCDETAILCARHEADERVR = 18;

  private static final int LAYOUT_NCDETAILLAYOUTSECTION = 230;

  private static final int LAYOUT_NCDETAILTABITEM = 251;

  private static final int LAYOUT_NCDETAILTABSELECTED = 252;

  private static final int LAYOUT_NCDETAILVIDEOAREA = 253;

  private static final int LAYOUT_NCDETAILVIDEOAREAITEM = 254;

  private static final int LAYOUT_NCDETAILVIDEOHEADER = 255;

  private static final int LAYOUT_NCDETAILVIDEOINFO = 256;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPECAR = 257;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPETITLE = 258;

  private static final int LAYOUT_NCDETAILVIDEOITEMTYPEVIDEO = 259;

  private static final int LAYOUT_NCDETAILVIDEOLISTITEM = 260;

  private static final int LAYOUT_NCDETAILVIEWTAG = 261;

  private static final int LAYOUT_NCDETAILVRFOOTER = 262;

  private static final int LAYOUT_NCDETAILVRFRAGMENTVR = 263;

  private static final int LAYOUT_NCDETAILVRHEADER = 264;

  private static final int LAYOUT_NCDETAILVRLAYOUTPANORAMASIGNAL = 265;

  private static final int LAYOUT_NCDETAILVRLOADFAILED = 266;

  private static final int LAYOUT_NCDETAILVRLOADING = 267;

  private static final int LAYOUT_NCDETAILVRRIGHTITEM = 268;

  private static final int LAYOUT_NCDETAILWEEXCOMPONENTFINANCEITEM = 269;

  private static final int LAYOUT_NCFRAGMENTLINECHAT = 270;

  // Maps layout resource ids to internal binding ids (1-based, grouped by 50 per factory method)
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  /**
   * Handles internal ids in bucket 5, i.e. 251 through 300. Each case checks that the root view's
   * tag is "layout/<name>_0" and throws on a mismatch, so a view inflated from a different layout
   * never gets the wrong binding class.
   */
  private final ViewDataBinding createTabVideoVrBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_NCDETAILTABITEM: {
        if ("layout/nc_detail_tab_item_0".equals(tag)) {
          return new NcDetailTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILTABSELECTED: {
        if ("layout/nc_detail_tab_selected_0".equals(tag)) {
          return new NcDetailTabSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_tab_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOAREA: {
        if ("layout/nc_detail_video_area_0".equals(tag)) {
          return new NcDetailVideoAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_area is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOAREAITEM: {
        if ("layout/nc_detail_video_area_item_0".equals(tag)) {
          return new NcDetailVideoAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_area_item is invalid. Received: " + tag);
      }
      // This binding is constructed from a view array, so the single root is wrapped in a
      // one-element array. The array overload below builds the same class directly.
      case  LAYOUT_NCDETAILVIDEOHEADER: {
        if ("layout/nc_detail_video_header_0".equals(tag)) {
          return new NcDetailVideoHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOINFO: {
        if ("layout/nc_detail_video_info_0".equals(tag)) {
          return new NcDetailVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_info is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOITEMTYPECAR: {
        if ("layout/nc_detail_video_item_type_car_0".equals(tag)) {
          return new NcDetailVideoItemTypeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_car is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOITEMTYPETITLE: {
        if ("layout/nc_detail_video_item_type_title_0".equals(tag)) {
          return new NcDetailVideoItemTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOITEMTYPEVIDEO: {
        if ("layout/nc_detail_video_item_type_video_0".equals(tag)) {
          return new NcDetailVideoItemTypeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_item_type_video is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVIDEOLISTITEM: {
        if ("layout/nc_detail_video_list_item_0".equals(tag)) {
          return new NcDetailVideoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_video_list_item is invalid. Received: " + tag);
      }
      // Like the video header, this binding takes a view array, so the single root is wrapped.
      case  LAYOUT_NCDETAILVIEWTAG: {
        if ("layout/nc_detail_view_tag_0".equals(tag)) {
          return new NcDetailViewTagBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRFOOTER: {
        if ("layout/nc_detail_vr_footer_0".equals(tag)) {
          return new NcDetailVrFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRFRAGMENTVR: {
        if ("layout/nc_detail_vr_fragment_vr_0".equals(tag)) {
          return new NcDetailVrFragmentVrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_fragment_vr is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRHEADER: {
        if ("layout/nc_detail_vr_header_0".equals(tag)) {
          return new NcDetailVrHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLAYOUTPANORAMASIGNAL: {
        if ("layout/nc_detail_vr_layout_panorama_signal_0".equals(tag)) {
          return new NcDetailVrLayoutPanoramaSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_layout_panorama_signal is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLOADFAILED: {
        if ("layout/nc_detail_vr_load_failed_0".equals(tag)) {
          return new NcDetailVrLoadFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_load_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRLOADING: {
        if ("layout/nc_detail_vr_loading_0".equals(tag)) {
          return new NcDetailVrLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILVRRIGHTITEM: {
        if ("layout/nc_detail_vr_right_item_0".equals(tag)) {
          return new NcDetailVrRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_vr_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILWEEXCOMPONENTFINANCEITEM: {
        if ("layout/nc_detail_weex_component_finance_item_0".equals(tag)) {
          return new NcDetailWeexComponentFinanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_weex_component_finance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCFRAGMENTLINECHAT: {
        if ("layout/nc_fragment_line_chat_0".equals(tag)) {
          return new NcFragmentLineChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_fragment_line_chat is invalid. Received: " + tag);
      }
    }
    // Reached for an id in this bucket that has no case here, e.g. 271 through 300; the caller
    // passes the null on.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for a missing key, so 0 means the layout does not belong to this
    // module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      Object tag = view.getTag();
      // The tag is required because every case compares it against the layout name; a null tag
      // fails here rather than as a misleading "invalid tag" error.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the factory method by groups of 50. For example, (251 - 1) / 50 = 5 and (230 - 1) /
      // 50 = 4. Any id above 300 matches no case and falls through to null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return createBinding(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding(component, view, internalId, tag);
        }
        case 2: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        case 3: {
          return createLayoutBinding2(component, view, internalId, tag);
        }
        case 4: {
          return createBindingForLayoutId(component, view, internalId, tag);
        }
        case 5: {
          return createTabVideoVrBinding(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId) {
        case  LAYOUT_NCDETAILCARHEADERIMAGES: {
          if ("layout/nc_detail_car_header_images_0".equals(tag)) {
            return new NcDetailCarHeaderImagesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_car_header_images is invalid. Received: " + tag);
        }
        case  LAYOUT_NCDETAILCARHEADERVR: {
          if ("layout/nc_detail_car_header_vr_0".equals(tag)) {
            return new NcDetailCarHeaderVrBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_car_header_vr is invalid. Received: " + tag);
        }
        case  LAYOUT_NCDETAILLAYOUTSECTION: {
          if ("layout/nc_detail_layout_section_0".equals(tag)) {
            return new NcDetailLayoutSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_layout_section is invalid. Received: " + tag);
        }
        case  LAYOUT_NCDETAILVIDEOHEADER: {
          if ("layout/nc_detail_video_header_0".equals(tag)) {
            return new NcDetailVideoHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_video_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCDETAILVIEWTAG: {
          if ("layout/nc_detail_view_tag_0".equals(tag)) {
            return new NcDetailViewTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_detail_view_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.dynamicmodule.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.pop.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so the JVM initializes the map only on the first call to getLayoutId,
   * not when this mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings; values are layout ids. The capacity of 270 matches the size of
     * the id lookup above.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(270);

  }
}
