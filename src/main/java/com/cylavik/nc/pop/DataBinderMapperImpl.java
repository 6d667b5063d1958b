/*
 * Maps this module's five layout resource ids to their data-binding classes. getDataBinder turns a
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag equals the expected "layout/<name>_0" string and then builds the matching binding.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString turns a BR
 * id into its property name. collectDependencies lists the mappers of the other modules, so this
 * class only has to answer for its own layouts.
 */
package com.cylavik.nc.pop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.pop.databinding.NcPopDialogIndexCommentBindingImpl;
import com.cylavik.nc.pop.databinding.NcPopLayoutECommercialTitleBarBindingImpl;
import com.cylavik.nc.pop.databinding.NcPopLayoutTitleBarBindingImpl;
import com.cylavik.nc.pop.databinding.NcPopPopupWindowActivityBindingImpl;
import com.cylavik.nc.pop.databinding.SingleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean that the layout does not belong to this module.
     */
    private static final int LAYOUT_NCPOPDIALOGINDEXCOMMENT = 1;

    private static final int LAYOUT_NCPOPLAYOUTECOMMERCIALTITLEBAR = 2;

    private static final int LAYOUT_NCPOPLAYOUTTITLEBAR = 3;

    private static final int LAYOUT_NCPOPPOPUPWINDOWACTIVITY = 4;

    private static final int LAYOUT_NCPOPLAYOUTTITLEBAREVENING = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_pop_dialog_index_comment, LAYOUT_NCPOPDIALOGINDEXCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_pop_layout_e_commercial_title_bar, LAYOUT_NCPOPLAYOUTECOMMERCIALTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_pop_layout_title_bar, LAYOUT_NCPOPLAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_pop_popup_window_activity, LAYOUT_NCPOPPOPUPWINDOWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_pop_layout_title_bar_evening, LAYOUT_NCPOPLAYOUTTITLEBAREVENING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.nc_pop_layout_title_bar gives 3 and reaches the title bar case, while
        // a resource id from another module gives 0 and skips to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The root of an inflated binding layout carries its "layout/..._0" tag; a null tag
            // means the view was not inflated from a layout processed for data binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_NCPOPDIALOGINDEXCOMMENT: {
                    // Each case accepts only the exact tag string for its layout; a view whose tag
                    // belongs to another layout throws instead of being bound with the wrong
                    // class.
                    if ("layout/nc_pop_dialog_index_comment_0".equals(tag)) {
                        return new NcPopDialogIndexCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_pop_dialog_index_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_NCPOPLAYOUTECOMMERCIALTITLEBAR: {
                    if ("layout/nc_pop_layout_e_commercial_title_bar_0".equals(tag)) {
                        return new NcPopLayoutECommercialTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_pop_layout_e_commercial_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_NCPOPLAYOUTTITLEBAR: {
                    if ("layout/nc_pop_layout_title_bar_0".equals(tag)) {
                        return new NcPopLayoutTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_pop_layout_title_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_NCPOPPOPUPWINDOWACTIVITY: {
                    if ("layout/nc_pop_popup_window_activity_0".equals(tag)) {
                        return new NcPopPopupWindowActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_pop_popup_window_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_NCPOPLAYOUTTITLEBAREVENING: {
                    if ("layout/nc_pop_layout_title_bar_evening_0".equals(tag)) {
                        // The evening title bar layout is bound with SingleLayoutBindingImpl,
                        // whose name does not follow the layout name the way the other cases do.
                        return new SingleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_pop_layout_title_bar_evening is invalid. Received: " + tag);
                }
            }
        }
        // A null result tells the caller that this mapper does not know the layout, so another
        // mapper can be asked.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Handles layouts whose binding spans several root views. A null or empty array returns
        // null straight away.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this only checks the first view's tag and then still returns null, so
        // this method never builds a binding; at most it throws when the tag is missing.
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
        // A null tag and an unknown tag both give 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never added, so ids outside 0 to 34 give
        // null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 11 equals the number of mappers added below; the order follows the order
        // of the calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.common.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.html.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.webviewopt.DataBinderMapperImpl());
        result.add(new common.adapter.DataBinderMapperImpl());
        result.add(new common.mvvm.DataBinderMapperImpl());
        result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Keyed by BR field id; entry 0, "_all", is the id that stands for every property of a
         * binding at once.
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
            sKeys.put(22, "status");
            sKeys.put(23, "phone");
            sKeys.put(24, "city");
            sKeys.put(25, "nickName");
            sKeys.put(26, "showFloat");
            sKeys.put(27, "showDot");
            sKeys.put(28, "showView");
            sKeys.put(29, "showButtonText");
            sKeys.put(30, "showLabel");
            sKeys.put(31, "confuseColor");
            sKeys.put(32, "label");
            sKeys.put(33, "source");
            sKeys.put(34, "isInModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Inverse of the tag checks in getDataBinder. As a nested class it is only initialized the
         * first time getLayoutId reads it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/nc_pop_dialog_index_comment_0", R.layout.nc_pop_dialog_index_comment);
            sKeys.put("layout/nc_pop_layout_e_commercial_title_bar_0", R.layout.nc_pop_layout_e_commercial_title_bar);
            sKeys.put("layout/nc_pop_layout_title_bar_0", R.layout.nc_pop_layout_title_bar);
            sKeys.put("layout/nc_pop_popup_window_activity_0", R.layout.nc_pop_popup_window_activity);
            sKeys.put("layout/nc_pop_layout_title_bar_evening_0", R.layout.nc_pop_layout_title_bar_evening);
        }
    }
}
