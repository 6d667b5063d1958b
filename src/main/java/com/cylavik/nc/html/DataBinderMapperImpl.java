/*
 * Data binding mapper for this module's two layouts, layout_html5 and nc_html_fragment_pdf. A
 * layout resource id is first turned into a local index (1 or 2) through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected string
 * before the matching binding class is built. Tag strings map back to layout ids through
 * InnerLayoutIdLookup, and binding variable ids map to names through InnerBrLookup.
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package com.cylavik.nc.html;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.html.databinding.LayoutHtml5BindingImpl;
import com.cylavik.nc.html.databinding.NcHtmlFragmentPdfBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local indexes 1 and 2. SparseIntArray.get returns 0 for any other
   * id, which the callers treat as not this module's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_html5, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_html_fragment_pdf, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_html5 gives 1, while an id from another module gives 0, so the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must be exactly the layout path with the _0 suffix; any other non-null tag
        // throws.
        if (!"layout/layout_html5_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_html5 is invalid. Received: " + tag);
        }
        return new LayoutHtml5BindingImpl(component, view);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/nc_html_fragment_pdf_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nc_html_fragment_pdf is invalid. Received: " + tag);
        }
        return new NcHtmlFragmentPdfBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a missing tag on the first view of one of this module's layouts is rejected; every
    // other call, including one with a correct tag, returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids absent from InnerBrLookup, since SparseArray.get does so for missing
    // keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.baidulocation.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.webviewopt.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(2);

    static {
      // The keys are the same tag strings that getDataBinder checks, so getLayoutId and
      // getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/layout_html5_0", R.layout.layout_html5);
      sKeys.put("layout/nc_html_fragment_pdf_0", R.layout.nc_html_fragment_pdf);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(35);

    static {
      // Index 0 is _all, and the remaining entries are binding variable names for ids 1 to 33;
      // BR's selected (19) and label (31) match the entries here.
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
      sKeys.put(33, "status");
    }
  }
}
