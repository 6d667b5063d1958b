/*
 * Maps this module's data binding layouts to their binding classes, so the data binding runtime
 * can build a binding for an inflated view. A layout resource id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, and that index picks a switch case that checks
 * the root view's tag before constructing the binding. InnerLayoutIdLookup goes the other way,
 * from a tag string back to a resource id, and InnerBrLookup turns a binding variable id into its
 * name. collectDependencies returns the mappers of other modules, so the runtime can consult them
 * for layouts this class does not know.
 */
package com.cylavik.nc.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.databinding.NcLoginBindPhoneBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginBindWechatBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginBindingViewBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginChooseCarItemBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginChooseCarOptionBindingImpl;
import com.cylavik.nc.login.databinding.ConfirmDialogBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginDialogGuideSubmitSuccessBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginFastloginWechatBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginFragmentChooseCarBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginFragmentLoginBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginFragmentLoginNewBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginLayoutLoginTitleBarBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginLoadingViewBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginPhoneViewBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginRetentionDialogBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginToastShellViewBindingImpl;
import com.cylavik.nc.login.databinding.NcLoginVerifyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as a layout from elsewhere.
   */
  private static final int LAYOUT_NCLOGINBINDPHONE = 1;

  private static final int LAYOUT_NCLOGINBINDWECHAT = 2;

  private static final int LAYOUT_NCLOGINBINDINGVIEW = 3;

  private static final int LAYOUT_NCLOGINCHOOSECARITEM = 4;

  private static final int LAYOUT_NCLOGINCHOOSECAROPTION = 5;

  private static final int LAYOUT_NCLOGINCONFIRMDIALOG = 6;

  private static final int LAYOUT_NCLOGINDIALOGGUIDESUBMITSUCCESS = 7;

  private static final int LAYOUT_NCLOGINFASTLOGINWECHAT = 8;

  private static final int LAYOUT_NCLOGINFRAGMENTCHOOSECAR = 9;

  private static final int LAYOUT_NCLOGINFRAGMENTLOGIN = 10;

  private static final int LAYOUT_NCLOGINFRAGMENTLOGINNEW = 11;

  private static final int LAYOUT_NCLOGINLAYOUTLOGINTITLEBAR = 12;

  private static final int LAYOUT_NCLOGINLOADINGVIEW = 13;

  private static final int LAYOUT_NCLOGINPHONEVIEW = 14;

  private static final int LAYOUT_NCLOGINRETENTIONDIALOG = 15;

  private static final int LAYOUT_NCLOGINTOASTSHELLVIEW = 16;

  /**
   * 17 is the highest index and matches the 17 layouts registered below and the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_NCLOGINVERIFYVIEW = 17;

  /**
   * The key is the R.layout id and the value is the local index. It is filled once in the static
   * block and only read afterward.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout resource id maps to exactly one local index. Order here does not matter because
    // lookups go by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_bind_phone, LAYOUT_NCLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_bind_wechat, LAYOUT_NCLOGINBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_binding_view, LAYOUT_NCLOGINBINDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_choose_car_item, LAYOUT_NCLOGINCHOOSECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_choose_car_option, LAYOUT_NCLOGINCHOOSECAROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_confirm_dialog, LAYOUT_NCLOGINCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_dialog_guide_submit_success, LAYOUT_NCLOGINDIALOGGUIDESUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_fastlogin_wechat, LAYOUT_NCLOGINFASTLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_fragment_choose_car, LAYOUT_NCLOGINFRAGMENTCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_fragment_login, LAYOUT_NCLOGINFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_fragment_login_new, LAYOUT_NCLOGINFRAGMENTLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_layout_login_title_bar, LAYOUT_NCLOGINLAYOUTLOGINTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_loading_view, LAYOUT_NCLOGINLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_phone_view, LAYOUT_NCLOGINPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_retention_dialog, LAYOUT_NCLOGINRETENTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_toast_shell_view, LAYOUT_NCLOGINTOASTSHELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_login_verify_view, LAYOUT_NCLOGINVERIFYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules are absent here, so get returns 0 and control falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file was inflated, and the switch cases compare against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched, so the method fails with an exception
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag ending in _0 for its layout. Any other tag throws
      // IllegalArgumentException rather than building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_NCLOGINBINDPHONE: {
          // Example: a view from nc_login_bind_phone gets index 1 from the lookup, its tag matches
          // this string, and a NcLoginBindPhoneBindingImpl is built on that view.
          if ("layout/nc_login_bind_phone_0".equals(tag)) {
            return new NcLoginBindPhoneBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatched inflation can be traced.
          throw new IllegalArgumentException("The tag for nc_login_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINBINDWECHAT: {
          if ("layout/nc_login_bind_wechat_0".equals(tag)) {
            return new NcLoginBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINBINDINGVIEW: {
          // nc_login_binding_view is a separate layout from nc_login_bind_phone and
          // nc_login_bind_wechat, with its own index and tag.
          if ("layout/nc_login_binding_view_0".equals(tag)) {
            return new NcLoginBindingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_binding_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINCHOOSECARITEM: {
          if ("layout/nc_login_choose_car_item_0".equals(tag)) {
            return new NcLoginChooseCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_choose_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINCHOOSECAROPTION: {
          if ("layout/nc_login_choose_car_option_0".equals(tag)) {
            return new NcLoginChooseCarOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_choose_car_option is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINCONFIRMDIALOG: {
          if ("layout/nc_login_confirm_dialog_0".equals(tag)) {
            // The nc_login_confirm_dialog layout is bound by ConfirmDialogBindingImpl, whose name
            // does not follow the layout name the way the other cases do.
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINDIALOGGUIDESUBMITSUCCESS: {
          if ("layout/nc_login_dialog_guide_submit_success_0".equals(tag)) {
            return new NcLoginDialogGuideSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_dialog_guide_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINFASTLOGINWECHAT: {
          if ("layout/nc_login_fastlogin_wechat_0".equals(tag)) {
            return new NcLoginFastloginWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_fastlogin_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINFRAGMENTCHOOSECAR: {
          if ("layout/nc_login_fragment_choose_car_0".equals(tag)) {
            return new NcLoginFragmentChooseCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_fragment_choose_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINFRAGMENTLOGIN: {
          if ("layout/nc_login_fragment_login_0".equals(tag)) {
            return new NcLoginFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINFRAGMENTLOGINNEW: {
          // nc_login_fragment_login_new has its own index and tag, separate from
          // nc_login_fragment_login, so the two layouts never share a binding class.
          if ("layout/nc_login_fragment_login_new_0".equals(tag)) {
            return new NcLoginFragmentLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_fragment_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINLAYOUTLOGINTITLEBAR: {
          if ("layout/nc_login_layout_login_title_bar_0".equals(tag)) {
            return new NcLoginLayoutLoginTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_layout_login_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINLOADINGVIEW: {
          if ("layout/nc_login_loading_view_0".equals(tag)) {
            return new NcLoginLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINPHONEVIEW: {
          if ("layout/nc_login_phone_view_0".equals(tag)) {
            return new NcLoginPhoneViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_phone_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINRETENTIONDIALOG: {
          if ("layout/nc_login_retention_dialog_0".equals(tag)) {
            return new NcLoginRetentionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_retention_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINTOASTSHELLVIEW: {
          if ("layout/nc_login_toast_shell_view_0".equals(tag)) {
            return new NcLoginToastShellViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_toast_shell_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCLOGINVERIFYVIEW: {
          if ("layout/nc_login_verify_view_0".equals(tag)) {
            return new NcLoginVerifyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_login_verify_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered above. A known layout with a bad or missing tag
    // throws instead of getting here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the variant for a layout with several root views. A null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag on a known layout throws. No case
      // builds a binding here, so even a tagged known layout yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/nc_login_verify_view_0" returns R.layout.nc_login_verify_view,
    // while a tag from another module misses the map and gives 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that was not registered, which here means anything outside 0 to 48.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each call creates new instances of every dependency mapper, returned in the order listed
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.uc.login.impl.jiguang.custom.DataBinderMapperImpl());
    result.add(new com.torsavex.awesome.uc.ui.cylavik.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.html.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.webviewopt.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates binding variable ids into names for convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 50 leaves room for the 49 ids, 0 through 48, registered in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is _all, which data binding uses to mean every property at once. Ids 1 to 48 name
      // individual variables.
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
      sKeys.put(23, "phone");
      sKeys.put(24, "city");
      sKeys.put(25, "nickName");
      sKeys.put(26, "showFloat");
      sKeys.put(27, "showDot");
      sKeys.put(28, "showView");
      sKeys.put(29, "showButtonText");
      sKeys.put(30, "showLabel");
      sKeys.put(31, "displayRight");
      sKeys.put(32, "checkBg");
      sKeys.put(33, "isAgreementChecked");
      sKeys.put(34, "icon");
      sKeys.put(35, "isSelectedPrivacy");
      sKeys.put(36, "showPrivacy");
      sKeys.put(37, "loginBg");
      sKeys.put(38, "message");
      sKeys.put(39, "slogan");
      sKeys.put(40, "confuseColor");
      sKeys.put(41, "label");
      sKeys.put(42, "source");
      sKeys.put(43, "styleModel");
      sKeys.put(44, "loginHolder");
      sKeys.put(45, "showPhone");
      sKeys.put(46, "showNegative");
      sKeys.put(47, "negativeText");
      sKeys.put(48, "positiveText");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an entry in both tables and a
   * matching switch case, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys follow the pattern layout/<name>_0, the same strings the switch cases compare
      // against.
      sKeys.put("layout/nc_login_bind_phone_0", R.layout.nc_login_bind_phone);
      sKeys.put("layout/nc_login_bind_wechat_0", R.layout.nc_login_bind_wechat);
      sKeys.put("layout/nc_login_binding_view_0", R.layout.nc_login_binding_view);
      sKeys.put("layout/nc_login_choose_car_item_0", R.layout.nc_login_choose_car_item);
      sKeys.put("layout/nc_login_choose_car_option_0", R.layout.nc_login_choose_car_option);
      sKeys.put("layout/nc_login_confirm_dialog_0", R.layout.nc_login_confirm_dialog);
      sKeys.put("layout/nc_login_dialog_guide_submit_success_0", R.layout.nc_login_dialog_guide_submit_success);
      sKeys.put("layout/nc_login_fastlogin_wechat_0", R.layout.nc_login_fastlogin_wechat);
      sKeys.put("layout/nc_login_fragment_choose_car_0", R.layout.nc_login_fragment_choose_car);
      sKeys.put("layout/nc_login_fragment_login_0", R.layout.nc_login_fragment_login);
      sKeys.put("layout/nc_login_fragment_login_new_0", R.layout.nc_login_fragment_login_new);
      sKeys.put("layout/nc_login_layout_login_title_bar_0", R.layout.nc_login_layout_login_title_bar);
      sKeys.put("layout/nc_login_loading_view_0", R.layout.nc_login_loading_view);
      sKeys.put("layout/nc_login_phone_view_0", R.layout.nc_login_phone_view);
      sKeys.put("layout/nc_login_retention_dialog_0", R.layout.nc_login_retention_dialog);
      sKeys.put("layout/nc_login_toast_shell_view_0", R.layout.nc_login_toast_shell_view);
      sKeys.put("layout/nc_login_verify_view_0", R.layout.nc_login_verify_view);
    }
  }
}
