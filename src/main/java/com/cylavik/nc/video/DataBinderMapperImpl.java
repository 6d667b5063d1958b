/*
 * Connects this module's three binding layouts to their binding classes, so the data binding
 * runtime can build a binding for an inflated view. A layout resource id is first turned into a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string is then checked
 * against the single accepted tag before the matching Impl is constructed. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns a variable id into its
 * name. collectDependencies gives the runtime the mappers of ten other modules to consult for
 * layouts not listed here.
 */
package com.cylavik.nc.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.video.databinding.NcVideoLiveVideoBindingImpl;
import com.cylavik.nc.video.databinding.NcVideoSimpleVodVideoBindingImpl;
import com.cylavik.nc.video.databinding.NcVideoVodTxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_NCVIDEOLIVEVIDEO = 1;

  private static final int LAYOUT_NCVIDEOSIMPLEVODVIDEO = 2;

  private static final int LAYOUT_NCVIDEOVODTX = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.video.R.layout.nc_video_live_video, LAYOUT_NCVIDEOLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.video.R.layout.nc_video_simple_vod_video, LAYOUT_NCVIDEOSIMPLEVODVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.video.R.layout.nc_video_vod_tx, LAYOUT_NCVIDEOVODTX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 and skips to return null. A layout from another
    // module, for example, is left for the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a view without one fails here for all three
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NCVIDEOLIVEVIDEO: {
          // Only the exact '_0' tag string is accepted for each layout. Any other non-null tag
          // under the same layout id throws instead of building a binding over an unexpected tree.
          if ("layout/nc_video_live_video_0".equals(tag)) {
            return new NcVideoLiveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_video_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NCVIDEOSIMPLEVODVIDEO: {
          if ("layout/nc_video_simple_vod_video_0".equals(tag)) {
            return new NcVideoSimpleVodVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_video_simple_vod_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NCVIDEOVODTX: {
          if ("layout/nc_video_vod_tx_0".equals(tag)) {
            return new NcVideoVodTxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_video_vod_tx is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the resource id, or returns 0 when the tag is not one of the three strings in
    // InnerLayoutIdLookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 through 32, such as 33, are absent from the SparseArray and come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, in the order the runtime receives
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, the tag map is filled only when the class is first touched by getLayoutId,
   * not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/nc_video_live_video_0", com.cylavik.nc.video.R.layout.nc_video_live_video);
      sKeys.put("layout/nc_video_simple_vod_video_0", com.cylavik.nc.video.R.layout.nc_video_simple_vod_video);
      sKeys.put("layout/nc_video_vod_tx_0", com.cylavik.nc.video.R.layout.nc_video_vod_tx);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds names for ids 0 through 32. Id 0 is '_all', and the capacity of 34 leaves one slot
     * unused.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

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
      sKeys.put(22, "phone");
      sKeys.put(23, "city");
      sKeys.put(24, "nickName");
      sKeys.put(25, "showFloat");
      sKeys.put(26, "showDot");
      sKeys.put(27, "showView");
      sKeys.put(28, "showButtonText");
      sKeys.put(29, "showLabel");
      sKeys.put(30, "confuseColor");
      sKeys.put(31, "label");
      sKeys.put(32, "source");
    }
  }
}
