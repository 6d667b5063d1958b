/*
 * Maps layout resource ids to concrete binding classes for this module's thirteen data-bound
 * layouts, and answers the reverse and name lookups the data binding runtime asks a mapper for. A
 * request enters getDataBinder with an R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a
 * small local id; the switch on that id then checks the root view's tag and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup
 * back to an R.layout id, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All three tables are static, filled once at class load and only read afterwards,
 * and they must list the same layouts and tags.
 */
package com.torsavex.awesome.uc.ui.cylavik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLayoutToastShellViewBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoadingBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindPhoneBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginBindWechatBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginLayoutBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginRetainViewBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginVerifyViewBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzDialogTitleBarBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzTitleBarBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcLoginYjyzWechatBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginDialogBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcQuickLoginFullBindingImpl;
import com.torsavex.awesome.uc.ui.cylavik.databinding.UcSwitchLoginBtnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so any instance
 * answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13 with no gap and no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_UCLAYOUTTOASTSHELLVIEW = 1;

  private static final int LAYOUT_UCLOADING = 2;

  private static final int LAYOUT_UCLOGINBINDPHONE = 3;

  private static final int LAYOUT_UCLOGINBINDWECHAT = 4;

  private static final int LAYOUT_UCLOGINLAYOUT = 5;

  private static final int LAYOUT_UCLOGINRETAINVIEW = 6;

  private static final int LAYOUT_UCLOGINVERIFYVIEW = 7;

  private static final int LAYOUT_UCLOGINYJYZDIALOGTITLEBAR = 8;

  private static final int LAYOUT_UCLOGINYJYZTITLEBAR = 9;

  private static final int LAYOUT_UCLOGINYJYZWECHAT = 10;

  private static final int LAYOUT_UCQUICKLOGINDIALOG = 11;

  private static final int LAYOUT_UCQUICKLOGINFULL = 12;

  private static final int LAYOUT_UCSWITCHLOGINBTN = 13;

  /**
   * Keyed by R.layout id, valued by the local ids above; the capacity of 13 fits the thirteen
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put pairs a layout with its own constant; a new layout needs an entry here, a case in
    // getDataBinder's switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_layout_toast_shell_view, LAYOUT_UCLAYOUTTOASTSHELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_loading, LAYOUT_UCLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_bind_phone, LAYOUT_UCLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_bind_wechat, LAYOUT_UCLOGINBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_layout, LAYOUT_UCLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_retain_view, LAYOUT_UCLOGINRETAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_verify_view, LAYOUT_UCLOGINVERIFYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_yjyz_dialog_title_bar, LAYOUT_UCLOGINYJYZDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_yjyz_title_bar, LAYOUT_UCLOGINYJYZTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_login_yjyz_wechat, LAYOUT_UCLOGINYJYZWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_quick_login_dialog, LAYOUT_UCQUICKLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_quick_login_full, LAYOUT_UCQUICKLOGINFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uc_switch_login_btn, LAYOUT_UCSWITCHLOGINBTN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout missing from the table this yields 0, so the method skips to return null
    // instead of throwing. Example: R.layout.uc_loading gives 2, which selects the
    // UcLoadingBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout and its variant, and is the only check that the view
      // really came from the expected layout before the binding casts its children.
      final Object tag = view.getTag();
      // A null tag on a known layout fails loudly here rather than returning null, so callers
      // never get a binding over an unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the literal "layout/<name>_0" and either builds the
      // binding over this view or throws IllegalArgumentException naming the layout and the tag
      // received; no case falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_UCLAYOUTTOASTSHELLVIEW: {
          // Example: a root tagged "layout/uc_layout_toast_shell_view_0" gets a new
          // UcLayoutToastShellViewBindingImpl, while a tag belonging to any other layout throws
          // below.
          if("layout/uc_layout_toast_shell_view_0".equals(tag)) {
            return new UcLayoutToastShellViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_layout_toast_shell_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOADING: {
          if("layout/uc_loading_0".equals(tag)) {
            return new UcLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINBINDPHONE: {
          if("layout/uc_login_bind_phone_0".equals(tag)) {
            return new UcLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINBINDWECHAT: {
          if("layout/uc_login_bind_wechat_0".equals(tag)) {
            return new UcLoginBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINLAYOUT: {
          if("layout/uc_login_layout_0".equals(tag)) {
            return new UcLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINRETAINVIEW: {
          if("layout/uc_login_retain_view_0".equals(tag)) {
            return new UcLoginRetainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_retain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINVERIFYVIEW: {
          if("layout/uc_login_verify_view_0".equals(tag)) {
            return new UcLoginVerifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_verify_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINYJYZDIALOGTITLEBAR: {
          if("layout/uc_login_yjyz_dialog_title_bar_0".equals(tag)) {
            return new UcLoginYjyzDialogTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_yjyz_dialog_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINYJYZTITLEBAR: {
          if("layout/uc_login_yjyz_title_bar_0".equals(tag)) {
            return new UcLoginYjyzTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_yjyz_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_UCLOGINYJYZWECHAT: {
          if("layout/uc_login_yjyz_wechat_0".equals(tag)) {
            return new UcLoginYjyzWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_login_yjyz_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_UCQUICKLOGINDIALOG: {
          if("layout/uc_quick_login_dialog_0".equals(tag)) {
            return new UcQuickLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_quick_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UCQUICKLOGINFULL: {
          if("layout/uc_quick_login_full_0".equals(tag)) {
            return new UcQuickLoginFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_quick_login_full is invalid. Received: " + tag);
        }
        case  LAYOUT_UCSWITCHLOGINBTN: {
          if("layout/uc_switch_login_btn_0".equals(tag)) {
            return new UcSwitchLoginBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uc_switch_login_btn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Form for layouts with several root views; a null or empty array yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form, but only the first view's tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout whose first view has a tag the method
      // still returns null; only a missing tag on a known layout throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can treat 0 as no
    // layout.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0 here; a known tag such as
    // "layout/uc_loading_0" gives R.layout.uc_loading.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in InnerBrLookup, so unknown ids come back as null
    // rather than throwing; id 3, for example, gives "phone".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a one-element list holding the androidx base adapters mapper so the runtime consults
    // it as well; the capacity of 1 fits that single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class this table is initialized only when convertBrIdToString first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 covers the thirteen entries, ids 0 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once; the
      // rest are variable and property names such as "model" at 9 and "onClickListener" at 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "displayRight");
      sKeys.put(2, "checkBg");
      sKeys.put(3, "phone");
      sKeys.put(4, "isAgreementChecked");
      sKeys.put(5, "icon");
      sKeys.put(6, "isSelectedPrivacy");
      sKeys.put(7, "showPrivacy");
      sKeys.put(8, "loginBg");
      sKeys.put(9, "model");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "message");
      sKeys.put(12, "slogan");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; also initialized only on first use,
   * here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Every key repeats the tag literal the matching getDataBinder case compares against, so the
      // two must change together.
      sKeys.put("layout/uc_layout_toast_shell_view_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_layout_toast_shell_view);
      sKeys.put("layout/uc_loading_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_loading);
      sKeys.put("layout/uc_login_bind_phone_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_bind_phone);
      sKeys.put("layout/uc_login_bind_wechat_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_bind_wechat);
      sKeys.put("layout/uc_login_layout_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_layout);
      sKeys.put("layout/uc_login_retain_view_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_retain_view);
      sKeys.put("layout/uc_login_verify_view_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_verify_view);
      sKeys.put("layout/uc_login_yjyz_dialog_title_bar_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_yjyz_dialog_title_bar);
      sKeys.put("layout/uc_login_yjyz_title_bar_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_yjyz_title_bar);
      sKeys.put("layout/uc_login_yjyz_wechat_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_login_yjyz_wechat);
      sKeys.put("layout/uc_quick_login_dialog_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_quick_login_dialog);
      sKeys.put("layout/uc_quick_login_full_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_quick_login_full);
      sKeys.put("layout/uc_switch_login_btn_0", com.torsavex.awesome.uc.ui.cylavik.R.layout.uc_switch_login_btn);
    }
  }
}
