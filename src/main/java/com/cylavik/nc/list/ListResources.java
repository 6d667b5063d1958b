package com.cylavik.nc.list;

/**
 * The resource ids that the older list pops and view model name, grouped by kind; each is the
 * app's own id of that name.
 */
public final class ListResources {

    public static final class ListColors {
        public static final int nc_list_color_divider = R.color.nc_list_color_divider;
    }

    public static final class ListLayouts {
        public static final int nc_list_item_car_type = R.layout.nc_list_item_car_type;
        public static final int nc_list_item_tag_price = R.layout.nc_list_item_tag_price;
        public static final int nc_list_pop_item_sort = R.layout.nc_list_pop_item_sort;
    }

    public static final class string {
        public static final int nc_list_sort = R.string.nc_list_sort;
    }
}
