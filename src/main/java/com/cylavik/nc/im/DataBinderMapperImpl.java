package com.cylavik.nc.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.databinding.NcImChatCustomLayoutBindingImpl;
import com.cylavik.nc.im.databinding.NcImChatSuggestionItemLayoutBindingImpl;
import com.cylavik.nc.im.databinding.NcImCustomImTitlebarBindingImpl;
import com.cylavik.nc.im.databinding.NcImFragmentChatCreateBindingImpl;
import com.cylavik.nc.im.databinding.NcImItemLayoutRatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat module's layouts and the bindings that they make; its bindable property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_CODES = new SparseIntArray(5);

  static {
    LAYOUT_CODES.put(R.layout.nc_im_chat_custom_layout, 1);
    LAYOUT_CODES.put(R.layout.nc_im_chat_suggestion_item_layout, 2);
    LAYOUT_CODES.put(R.layout.nc_im_custom_im_titlebar, 3);
    LAYOUT_CODES.put(R.layout.nc_im_fragment_chat_create, 4);
    LAYOUT_CODES.put(R.layout.nc_im_item_layout_rating, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int code = LAYOUT_CODES.get(layoutId);
    if (code <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (code) {
      case 1:
        if ("layout/nc_im_chat_custom_layout_0".equals(tag)) {
          return new NcImChatCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_im_chat_custom_layout is invalid. Received: " + tag);
      case 2:
        if ("layout/nc_im_chat_suggestion_item_layout_0".equals(tag)) {
          return new NcImChatSuggestionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_im_chat_suggestion_item_layout is invalid. Received: " + tag);
      case 3:
        if ("layout/nc_im_custom_im_titlebar_0".equals(tag)) {
          return new NcImCustomImTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_im_custom_im_titlebar is invalid. Received: " + tag);
      case 4:
        if ("layout/nc_im_fragment_chat_create_0".equals(tag)) {
          return new NcImFragmentChatCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_im_fragment_chat_create is invalid. Received: " + tag);
      case 5:
        if ("layout/nc_im_item_layout_rating_0".equals(tag)) {
          return new NcImItemLayoutRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_im_item_layout_rating is invalid. Received: " + tag);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : InnerLayoutIdLookup.LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>();

    static {
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          BR_NAMES.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(5);

    static {
      LAYOUT_IDS.put("layout/nc_im_chat_custom_layout_0", R.layout.nc_im_chat_custom_layout);
      LAYOUT_IDS.put("layout/nc_im_chat_suggestion_item_layout_0", R.layout.nc_im_chat_suggestion_item_layout);
      LAYOUT_IDS.put("layout/nc_im_custom_im_titlebar_0", R.layout.nc_im_custom_im_titlebar);
      LAYOUT_IDS.put("layout/nc_im_fragment_chat_create_0", R.layout.nc_im_fragment_chat_create);
      LAYOUT_IDS.put("layout/nc_im_item_layout_rating_0", R.layout.nc_im_item_layout_rating);
    }
  }
}
