/*
 * Maps this module's layout resources to their generated data binding classes. A resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id
 * then checks the root view's tag and constructs the matching binding, throwing on a missing or
 * mismatched tag. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * Layouts not registered here yield null or 0, and collectDependencies lists the mappers of other
 * packages.
 */
package com.cylavik.nc.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.databinding.NcMineFragmentFeedbackBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentGeneralBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentLoanQualificationBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentMinedataBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentMineinfoBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentOrderStatusInsaleBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentPersonalCenterBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentPlaceholderImageBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentScanqrBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentUnpurchasedCarBannerBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineFragmentUnpurchasedCarContainerBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineGenericListLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineHeaderGeneralCircleBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineHeaderSubtitleBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineHeaderTitleBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineHolderBannerBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemGeneralBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemGenericListLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemInSaleButtonLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemMineDataBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemMineDataGroupBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemMineSettingLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineItemMorePopupLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineMorePopupLayoutBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineWidgetGradientTitlebarBindingImpl;
import com.cylavik.nc.mine.databinding.NcMineWidgetIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once when its class initializes, and
 * is only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run 1 to 29 with no gaps and must stay positive and unique. The value 0 is
     * reserved as the "not found" answer of the lookup table. Each constant is used both as a
     * value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in the switches below, so both places
     * must change together.
     */
    private static final int LAYOUT_NCMINEFRAGMENTFEEDBACK = 1;

    /**
     * Ids 1 to 28 follow the alphabetical order of the layout names. Renumbering one means
     * changing its lookup entry and its case label together.
     */
    private static final int LAYOUT_NCMINEFRAGMENTGENERAL = 2;

    private static final int LAYOUT_NCMINEFRAGMENTLOANQUALIFICATION = 3;

    private static final int LAYOUT_NCMINEFRAGMENTMINEDATA = 4;

    private static final int LAYOUT_NCMINEFRAGMENTMINEINFO = 5;

    private static final int LAYOUT_NCMINEFRAGMENTORDERSTATUSINSALE = 6;

    private static final int LAYOUT_NCMINEFRAGMENTPERSONALCENTER = 7;

    private static final int LAYOUT_NCMINEFRAGMENTPLACEHOLDERIMAGE = 8;

    private static final int LAYOUT_NCMINEFRAGMENTSCANQR = 9;

    private static final int LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARBANNER = 10;

    private static final int LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARCONTAINER = 11;

    private static final int LAYOUT_NCMINEGENERICLISTLAYOUT = 12;

    private static final int LAYOUT_NCMINEHEADERGENERALCIRCLE = 13;

    private static final int LAYOUT_NCMINEHEADERSUBTITLE = 14;

    private static final int LAYOUT_NCMINEHEADERTITLE = 15;

    private static final int LAYOUT_NCMINEHOLDERBANNER = 16;

    private static final int LAYOUT_NCMINEITEMBANNERINFO = 17;

    private static final int LAYOUT_NCMINEITEMGENERAL = 18;

    private static final int LAYOUT_NCMINEITEMGENERICLISTLAYOUT = 19;

    private static final int LAYOUT_NCMINEITEMINSALEBUTTONLAYOUT = 20;

    private static final int LAYOUT_NCMINEITEMMINEDATA = 21;

    private static final int LAYOUT_NCMINEITEMMINEDATAGROUP = 22;

    private static final int LAYOUT_NCMINEITEMMINESETTINGLAYOUT = 23;

    private static final int LAYOUT_NCMINEITEMMOREPOPUPLAYOUT = 24;

    /**
     * The binding for this merge layout takes an array of root views. That is why this id appears
     * in both getDataBinder overloads, and it is the only id that does.
     */
    private static final int LAYOUT_NCMINEMERGEMODULEBOTTOMLINE = 25;

    private static final int LAYOUT_NCMINEMOREPOPUPLAYOUT = 26;

    private static final int LAYOUT_NCMINEWIDGETGRADIENTTITLEBAR = 27;

    private static final int LAYOUT_NCMINEWIDGETICON = 28;

    /**
     * This id comes last in the numbering, although its layout name would sort among the
     * fragments. Its case builds a binding class from the com.cylavik.nc.mine.binding package
     * rather than from the imported databinding package.
     */
    private static final int LAYOUT_NCMINEFRAGMENTATTENTIONLIST = 29;

    /**
     * The initial capacity matches the 29 layouts registered below, so filling the table never
     * grows it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

    static {
        // Each put maps an R.layout id to its local id, and a repeated key would overwrite the
        // earlier entry. SparseIntArray.get returns 0 for keys never put, which is what makes 0
        // mean unknown in both getDataBinder overloads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_feedback, LAYOUT_NCMINEFRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_general, LAYOUT_NCMINEFRAGMENTGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_loan_qualification, LAYOUT_NCMINEFRAGMENTLOANQUALIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_minedata, LAYOUT_NCMINEFRAGMENTMINEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_mineinfo, LAYOUT_NCMINEFRAGMENTMINEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_order_status_insale, LAYOUT_NCMINEFRAGMENTORDERSTATUSINSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_personal_center, LAYOUT_NCMINEFRAGMENTPERSONALCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_placeholder_image, LAYOUT_NCMINEFRAGMENTPLACEHOLDERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_scanqr, LAYOUT_NCMINEFRAGMENTSCANQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_unpurchased_car_banner, LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_unpurchased_car_container, LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_generic_list_layout, LAYOUT_NCMINEGENERICLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_header_general_circle, LAYOUT_NCMINEHEADERGENERALCIRCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_header_subtitle, LAYOUT_NCMINEHEADERSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_header_title, LAYOUT_NCMINEHEADERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_holder_banner, LAYOUT_NCMINEHOLDERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_banner_info, LAYOUT_NCMINEITEMBANNERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_general, LAYOUT_NCMINEITEMGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_generic_list_layout, LAYOUT_NCMINEITEMGENERICLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_in_sale_button_layout, LAYOUT_NCMINEITEMINSALEBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_mine_data, LAYOUT_NCMINEITEMMINEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_mine_data_group, LAYOUT_NCMINEITEMMINEDATAGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_mine_setting_layout, LAYOUT_NCMINEITEMMINESETTINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_item_more_popup_layout, LAYOUT_NCMINEITEMMOREPOPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_merge_module_bottom_line, LAYOUT_NCMINEMERGEMODULEBOTTOMLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_more_popup_layout, LAYOUT_NCMINEMOREPOPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_widget_gradient_titlebar, LAYOUT_NCMINEWIDGETGRADIENTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_widget_icon, LAYOUT_NCMINEWIDGETICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_mine_fragment_attention_list, LAYOUT_NCMINEFRAGMENTATTENTIONLIST);
    }

    /**
     * Resolves a binding for a single inflated root view. For example,
     * R.layout.nc_mine_widget_icon looks up to 28; the view's tag must then equal
     * layout/nc_mine_widget_icon_0, and a NcMineWidgetIconBindingImpl is returned. A resource id
     * from another module maps to 0, and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray finds the key by binary search over its sorted keys. Any layoutId this
        // module did not register gives 0, and the check below treats that as a miss.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so untagged views of
            // other layouts still get null rather than an exception. A null tag throws
            // RuntimeException; a wrong tag throws IllegalArgumentException naming the layout and
            // the tag received.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: the layout name after layout/ with a _0 suffix.
            // equals is called on the string literal, so a tag of any type is compared without a
            // cast, and a non-String tag takes the throw path.
            switch (localizedLayoutId) {
                case LAYOUT_NCMINEFRAGMENTFEEDBACK: {
                    if ("layout/nc_mine_fragment_feedback_0".equals(tag)) {
                        return new NcMineFragmentFeedbackBindingImpl(component, view);
                    }
                    // Every case follows the same pattern: it returns on the one matching tag and
                    // otherwise throws with the layout name and the received tag, so no case falls
                    // through to the next.
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTGENERAL: {
                    if ("layout/nc_mine_fragment_general_0".equals(tag)) {
                        return new NcMineFragmentGeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_general is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTLOANQUALIFICATION: {
                    if ("layout/nc_mine_fragment_loan_qualification_0".equals(tag)) {
                        return new NcMineFragmentLoanQualificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_loan_qualification is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTMINEDATA: {
                    if ("layout/nc_mine_fragment_minedata_0".equals(tag)) {
                        return new NcMineFragmentMinedataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_minedata is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTMINEINFO: {
                    if ("layout/nc_mine_fragment_mineinfo_0".equals(tag)) {
                        return new NcMineFragmentMineinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_mineinfo is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTORDERSTATUSINSALE: {
                    if ("layout/nc_mine_fragment_order_status_insale_0".equals(tag)) {
                        return new NcMineFragmentOrderStatusInsaleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_order_status_insale is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTPERSONALCENTER: {
                    if ("layout/nc_mine_fragment_personal_center_0".equals(tag)) {
                        return new NcMineFragmentPersonalCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_personal_center is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTPLACEHOLDERIMAGE: {
                    if ("layout/nc_mine_fragment_placeholder_image_0".equals(tag)) {
                        return new NcMineFragmentPlaceholderImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_placeholder_image is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTSCANQR: {
                    if ("layout/nc_mine_fragment_scanqr_0".equals(tag)) {
                        return new NcMineFragmentScanqrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_scanqr is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARBANNER: {
                    if ("layout/nc_mine_fragment_unpurchased_car_banner_0".equals(tag)) {
                        return new NcMineFragmentUnpurchasedCarBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_unpurchased_car_banner is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTUNPURCHASEDCARCONTAINER: {
                    if ("layout/nc_mine_fragment_unpurchased_car_container_0".equals(tag)) {
                        return new NcMineFragmentUnpurchasedCarContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_unpurchased_car_container is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEGENERICLISTLAYOUT: {
                    if ("layout/nc_mine_generic_list_layout_0".equals(tag)) {
                        return new NcMineGenericListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_generic_list_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEHEADERGENERALCIRCLE: {
                    if ("layout/nc_mine_header_general_circle_0".equals(tag)) {
                        return new NcMineHeaderGeneralCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_header_general_circle is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEHEADERSUBTITLE: {
                    if ("layout/nc_mine_header_subtitle_0".equals(tag)) {
                        return new NcMineHeaderSubtitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_header_subtitle is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEHEADERTITLE: {
                    if ("layout/nc_mine_header_title_0".equals(tag)) {
                        return new NcMineHeaderTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_header_title is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEHOLDERBANNER: {
                    if ("layout/nc_mine_holder_banner_0".equals(tag)) {
                        return new NcMineHolderBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_holder_banner is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMBANNERINFO: {
                    if ("layout/nc_mine_item_banner_info_0".equals(tag)) {
                        return new NcMineItemBannerInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_banner_info is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMGENERAL: {
                    if ("layout/nc_mine_item_general_0".equals(tag)) {
                        return new NcMineItemGeneralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_general is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMGENERICLISTLAYOUT: {
                    if ("layout/nc_mine_item_generic_list_layout_0".equals(tag)) {
                        return new NcMineItemGenericListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_generic_list_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMINSALEBUTTONLAYOUT: {
                    if ("layout/nc_mine_item_in_sale_button_layout_0".equals(tag)) {
                        return new NcMineItemInSaleButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_in_sale_button_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMMINEDATA: {
                    if ("layout/nc_mine_item_mine_data_0".equals(tag)) {
                        return new NcMineItemMineDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_mine_data is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMMINEDATAGROUP: {
                    if ("layout/nc_mine_item_mine_data_group_0".equals(tag)) {
                        return new NcMineItemMineDataGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_mine_data_group is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMMINESETTINGLAYOUT: {
                    if ("layout/nc_mine_item_mine_setting_layout_0".equals(tag)) {
                        return new NcMineItemMineSettingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_mine_setting_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEITEMMOREPOPUPLAYOUT: {
                    if ("layout/nc_mine_item_more_popup_layout_0".equals(tag)) {
                        return new NcMineItemMorePopupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_item_more_popup_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEMERGEMODULEBOTTOMLINE: {
                    if ("layout/nc_mine_merge_module_bottom_line_0".equals(tag)) {
                        // This binding's constructor takes a View array, so the single root is
                        // wrapped in a one-element array here. The View[] overload passes its own
                        // array through unchanged.
                        return new NcMineMergeModuleBottomLineBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_merge_module_bottom_line is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEMOREPOPUPLAYOUT: {
                    if ("layout/nc_mine_more_popup_layout_0".equals(tag)) {
                        return new NcMineMorePopupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_more_popup_layout is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEWIDGETGRADIENTTITLEBAR: {
                    if ("layout/nc_mine_widget_gradient_titlebar_0".equals(tag)) {
                        return new NcMineWidgetGradientTitlebarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_widget_gradient_titlebar is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEWIDGETICON: {
                    if ("layout/nc_mine_widget_icon_0".equals(tag)) {
                        return new NcMineWidgetIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_widget_icon is invalid. Received: " + tag);
                }
                case LAYOUT_NCMINEFRAGMENTATTENTIONLIST: {
                    if ("layout/nc_mine_fragment_attention_list_0".equals(tag)) {
                        // Written out in full because this binding class is outside the imported
                        // databinding package. It is the only case that constructs a class from
                        // com.cylavik.nc.mine.binding.
                        return new com.cylavik.nc.mine.binding.AttentionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_fragment_attention_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 29
        // registered local ids has a case that either returns or throws.
        return null;
    }

    /**
     * Resolves a binding for a layout whose root yields several views, reading the tag from the
     * first view only. A null or empty array returns null before any lookup. Any other registered
     * layout still needs a non-null tag on the first view; it then falls out of the switch and
     * returns null, because only the merge layout has a case here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // This is the same resource-to-local lookup as in the single-view overload, so this path
        // recognizes the same 29 layouts but builds a binding for just one of them.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of the remaining views are never
            // read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_NCMINEMERGEMODULEBOTTOMLINE: {
                    if ("layout/nc_mine_merge_module_bottom_line_0".equals(tag)) {
                        // The whole array is handed to the binding, so all root views of the
                        // merged layout are bound together.
                        return new NcMineMergeModuleBottomLineBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for nc_mine_merge_module_bottom_line is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Maps a layout tag back to its R.layout id; for example, layout/nc_mine_header_title_0 gives
     * R.layout.nc_mine_header_title. Only the exact _0 form is a key, so any other suffix returns
     * 0. A null tag returns 0 before InnerLayoutIdLookup is touched, so its table is not built by
     * that call.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing a null Integer would throw NullPointerException, so an unknown tag's null
        // result is turned into 0 before it is returned.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding variable id from InnerBrLookup; for example, 37 gives viewModel and 0 gives
     * _all. Ids with no entry return null, because SparseArray.get yields null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list of fresh mapper instances on every call. The capacity of 14 equals the
     * number of adds, so the list never grows, and the order of the result is the order of the
     * adds. This mapper does not list itself.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // The androidx base adapters mapper comes first. The other thirteen are mapper classes of
        // the same name from other packages of the app and its shared components.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylavik.common.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.dynamicmodule.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
        result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
        result.add(new common.adapter.DataBinderMapperImpl());
        result.add(new common.mvvm.DataBinderMapperImpl());
        result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
        return result;
    }

    /**
     * Works as a lazy holder: its static table is built on the first call to convertBrIdToString,
     * since Java initializes a nested class on first use.
     */
    private static class InnerBrLookup {
        /**
         * Keys are consecutive binding variable ids from 0 to 41, 42 entries in all. Each value is
         * the name convertBrIdToString returns for that id.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(43);

        static {
            // Id 0 is the _all entry. The named variables after it are not in alphabetical order,
            // so find a name by scanning the values rather than guessing its id.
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
            sKeys.put(30, "status");
            sKeys.put(31, "confuseColor");
            sKeys.put(32, "label");
            sKeys.put(33, "source");
            sKeys.put(34, "viewHolder");
            sKeys.put(35, "hideLine");
            sKeys.put(36, "showUnreadMsg");
            sKeys.put(37, "viewModel");
            sKeys.put(38, "headerBean");
            sKeys.put(39, "subHeaderBean");
            sKeys.put(40, "url");
            sKeys.put(41, "itemClickListener");
        }
    }

    /**
     * Works as a lazy holder like InnerBrLookup, built on the first getLayoutId call that gets a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * It holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead
         * of resource id. An entry added to one table needs a matching entry in the other.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

        static {
            // Each key is the same literal that the matching getDataBinder case compares against.
            // Both must stay identical, or a view could be bound but not looked up by its tag, or
            // the reverse.
            sKeys.put("layout/nc_mine_fragment_feedback_0", R.layout.nc_mine_fragment_feedback);
            sKeys.put("layout/nc_mine_fragment_general_0", R.layout.nc_mine_fragment_general);
            sKeys.put("layout/nc_mine_fragment_loan_qualification_0", R.layout.nc_mine_fragment_loan_qualification);
            sKeys.put("layout/nc_mine_fragment_minedata_0", R.layout.nc_mine_fragment_minedata);
            sKeys.put("layout/nc_mine_fragment_mineinfo_0", R.layout.nc_mine_fragment_mineinfo);
            sKeys.put("layout/nc_mine_fragment_order_status_insale_0", R.layout.nc_mine_fragment_order_status_insale);
            sKeys.put("layout/nc_mine_fragment_personal_center_0", R.layout.nc_mine_fragment_personal_center);
            sKeys.put("layout/nc_mine_fragment_placeholder_image_0", R.layout.nc_mine_fragment_placeholder_image);
            sKeys.put("layout/nc_mine_fragment_scanqr_0", R.layout.nc_mine_fragment_scanqr);
            sKeys.put("layout/nc_mine_fragment_unpurchased_car_banner_0", R.layout.nc_mine_fragment_unpurchased_car_banner);
            sKeys.put("layout/nc_mine_fragment_unpurchased_car_container_0", R.layout.nc_mine_fragment_unpurchased_car_container);
            sKeys.put("layout/nc_mine_generic_list_layout_0", R.layout.nc_mine_generic_list_layout);
            sKeys.put("layout/nc_mine_header_general_circle_0", R.layout.nc_mine_header_general_circle);
            sKeys.put("layout/nc_mine_header_subtitle_0", R.layout.nc_mine_header_subtitle);
            sKeys.put("layout/nc_mine_header_title_0", R.layout.nc_mine_header_title);
            sKeys.put("layout/nc_mine_holder_banner_0", R.layout.nc_mine_holder_banner);
            sKeys.put("layout/nc_mine_item_banner_info_0", R.layout.nc_mine_item_banner_info);
            sKeys.put("layout/nc_mine_item_general_0", R.layout.nc_mine_item_general);
            sKeys.put("layout/nc_mine_item_generic_list_layout_0", R.layout.nc_mine_item_generic_list_layout);
            sKeys.put("layout/nc_mine_item_in_sale_button_layout_0", R.layout.nc_mine_item_in_sale_button_layout);
            sKeys.put("layout/nc_mine_item_mine_data_0", R.layout.nc_mine_item_mine_data);
            sKeys.put("layout/nc_mine_item_mine_data_group_0", R.layout.nc_mine_item_mine_data_group);
            sKeys.put("layout/nc_mine_item_mine_setting_layout_0", R.layout.nc_mine_item_mine_setting_layout);
            sKeys.put("layout/nc_mine_item_more_popup_layout_0", R.layout.nc_mine_item_more_popup_layout);
            sKeys.put("layout/nc_mine_merge_module_bottom_line_0", R.layout.nc_mine_merge_module_bottom_line);
            sKeys.put("layout/nc_mine_more_popup_layout_0", R.layout.nc_mine_more_popup_layout);
            sKeys.put("layout/nc_mine_widget_gradient_titlebar_0", R.layout.nc_mine_widget_gradient_titlebar);
            sKeys.put("layout/nc_mine_widget_icon_0", R.layout.nc_mine_widget_icon);
            // Closes the table at 29 entries, one for each layout case in the single-view
            // getDataBinder.
            sKeys.put("layout/nc_mine_fragment_attention_list_0", R.layout.nc_mine_fragment_attention_list);
        }
    }
}
