/*
 * Maps layout resource ids and view tags to this module's generated binding classes. getDataBinder
 * finds the layout in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the
 * matching *BindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. collectDependencies lists the mappers of the other modules, so lookups this class
 * cannot answer can be tried against them.
 */
package com.cylavik.nc.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.databinding.ActivitySplashAdBindingImpl;
import com.cylavik.nc.splash.databinding.FragmentSplashBindingImpl;
import com.cylavik.nc.splash.databinding.NcSplashFragmentErwangGuildBindingImpl;
import com.cylavik.nc.splash.databinding.NcSplashPermissionItemBindingImpl;
import com.cylavik.nc.splash.databinding.NcSplashPermissionViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSPLASHAD = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_NCSPLASHFRAGMENTERWANGGUILD = 3;

  private static final int LAYOUT_NCSPLASHPERMISSIONITEM = 4;

  private static final int LAYOUT_NCSPLASHPERMISSIONVIEW = 5;

  /**
   * Internal constants start at 1, because SparseIntArray.get returns 0 for an unknown key and 0
   * therefore means "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_splash_fragment_erwang_guild, LAYOUT_NCSPLASHFRAGMENTERWANGGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_splash_permission_item, LAYOUT_NCSPLASHPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_splash_permission_view, LAYOUT_NCSPLASHPERMISSIONVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below, and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASHAD: {
          // Only the exact tag "layout/activity_splash_ad_0" is accepted; any other tag on this
          // layout throws IllegalArgumentException. The cases below follow the same pattern.
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSPLASHFRAGMENTERWANGGUILD: {
          if ("layout/nc_splash_fragment_erwang_guild_0".equals(tag)) {
            return new NcSplashFragmentErwangGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_splash_fragment_erwang_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSPLASHPERMISSIONITEM: {
          if ("layout/nc_splash_permission_item_0".equals(tag)) {
            return new NcSplashPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_splash_permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSPLASHPERMISSIONVIEW: {
          if ("layout/nc_splash_permission_view_0".equals(tag)) {
            return new NcSplashPermissionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_splash_permission_view is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not handled here", which also happens when a looked-up value matches no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    // Layouts outside this module return null, as in the single-view overload.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // After the tag check this overload returns null on every path, so it never builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; the table covers ids 0 to 34.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.baidulocation.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.webviewopt.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries 2, 11 and 19 match titleBean, isAllScheme and selected in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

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
      sKeys.put(33, "item");
      sKeys.put(34, "listener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two lookups agree on which
     * tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_splash_ad_0", com.cylavik.nc.set.R.layout.activity_splash_ad);
      sKeys.put("layout/fragment_splash_0", com.cylavik.nc.set.R.layout.fragment_splash);
      sKeys.put("layout/nc_splash_fragment_erwang_guild_0", com.cylavik.nc.set.R.layout.nc_splash_fragment_erwang_guild);
      sKeys.put("layout/nc_splash_permission_item_0", com.cylavik.nc.set.R.layout.nc_splash_permission_item);
      sKeys.put("layout/nc_splash_permission_view_0", com.cylavik.nc.set.R.layout.nc_splash_permission_view);
    }
  }
}
