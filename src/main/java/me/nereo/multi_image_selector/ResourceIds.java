/*
 * Groups integer resource ids by kind as fixed constants for the library's code to hand to Android
 * resource APIs, as MultiImageSelector does with Strings.open_gallery_fail and Context.getString.
 * Since they are literals, each must equal the id of the same resource in the built app: a lookup
 * by an id with no matching resource throws Resources.NotFoundException, and a wrong id that does
 * exist silently loads a different resource.
 */
package me.nereo.multi_image_selector;

public final class ResourceIds {
    /**
     * Boolean resource ids, read with Resources.getBoolean.
     */
    public static final class Bools {
        public static final int filter_out_dirs = 0x7f02000b;
    }

    /**
     * Dimension ids, read through Resources calls such as getDimensionPixelSize.
     */
    public static final class Dimens {
        public static final int folder_cover_size = 0x7f0600e7;
        public static final int image_size = 0x7f06010b;
        public static final int space_size = 0x7f06022c;
    }

    /**
     * Drawable ids, for calls such as setImageResource or ContextCompat.getDrawable.
     */
    public static final class Drawables {
        public static final int action_btn = 0x7f070053;
        public static final int asv = 0x7f070059;
        public static final int asy = 0x7f07005a;
        public static final int bg_cb_choice_checked = 0x7f07006b;
        public static final int bg_cb_choice_item = 0x7f07006c;
        public static final int bg_cb_choice_unchecked = 0x7f07006d;
        public static final int btn_back = 0x7f070084;
        public static final int btn_selected = 0x7f070089;
        public static final int btn_unselected = 0x7f07008b;
        public static final int default_check = 0x7f0700a4;
        public static final int default_check_s = 0x7f0700a5;
        public static final int default_error = 0x7f0700a7;
        public static final int ic_back_button_img = 0x7f0700fd;
        public static final int ic_back_button_img_click = 0x7f0700fe;
        public static final int ic_gf_clear = 0x7f07010c;
        public static final int ic_gf_default_photo = 0x7f07010d;
        public static final int ic_gf_done = 0x7f07010e;
        public static final int ic_gf_preview = 0x7f07010f;
        public static final int ic_menu_back = 0x7f070115;
        public static final int selector_indicator = 0x7f07041d;
        public static final int text_indicator = 0x7f07042b;
    }

    /**
     * View ids, looked up with findViewById inside an inflated layout; a view id only resolves if
     * that layout declares it.
     */
    public static final class Ids {
        public static final int category_btn = 0x7f080087;
        public static final int cb_origin = 0x7f08008d;
        public static final int checkmark = 0x7f0800a4;
        public static final int cover = 0x7f0800cc;
        public static final int footer = 0x7f080149;
        public static final int grid = 0x7f080166;
        public static final int image = 0x7f080191;
        public static final int image_grid = 0x7f080193;
        public static final int indicator = 0x7f08019f;
        public static final int iv_back = 0x7f0801be;
        public static final int iv_clear = 0x7f0801cd;
        public static final int iv_preview = 0x7f0801f3;
        public static final int mask = 0x7f0802ef;
        public static final int name = 0x7f080303;
        public static final int preview = 0x7f080366;
        public static final int rl_root_titlebar = 0x7f0803c4;
        public static final int size = 0x7f080448;
        public static final int timeline_area = 0x7f080496;
        public static final int titlebar = 0x7f0804ac;
        public static final int tv_choose_count = 0x7f0804f5;
        public static final int tv_indicator = 0x7f080538;
        public static final int tv_title = 0x7f0805ac;
        public static final int tv_titlename = 0x7f0805b3;
        public static final int vp_pager = 0x7f080615;
    }

    /**
     * Layout ids, for LayoutInflater.inflate or setContentView.
     */
    public static final class Layouts {
        public static final int activity_default = 0x7f0a001d;
        public static final int activity_photo_preview = 0x7f0a0026;
        public static final int cmp_customer_actionbar = 0x7f0a0034;
        public static final int fragment_multi_image = 0x7f0a0051;
        public static final int item_adapter_preview_viewpgaer = 0x7f0a0064;
        public static final int list_item_camera = 0x7f0a008c;
        public static final int list_item_folder = 0x7f0a008d;
        public static final int list_item_image = 0x7f0a008e;
    }

    /**
     * String ids, read with Context.getString or Resources.getString.
     */
    public static final class Strings {
        public static final int app_name = 0x7f0e003b;
        public static final int cancel_select_image = 0x7f0e0062;
        public static final int folder_all = 0x7f0e00ab;
        public static final int msg_amount_limit = 0x7f0e00fd;
        public static final int msg_no_camera = 0x7f0e00fe;
        public static final int open_gallery_fail = 0x7f0e02e7;
        public static final int preview = 0x7f0e02f6;
        public static final int selected = 0x7f0e030c;
    }

    /**
     * Attribute set for obtainStyledAttributes, plus index constants that point into it.
     */
    public static final class Styleable {
        /**
         * obtainStyledAttributes returns a TypedArray in this same order, so reordering these
         * entries without renumbering the constants below makes each index read another attribute.
         */
        public static final int[] HorizontalListView = { 0x010100e0, 0x01010129, 0x010103a5, 0x7f0300a9 };
        /**
         * Index 1 picks the second entry; the four index constants cover 0 to 3 once each,
         * matching the array length.
         */
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        /**
         * Index 3 is the last entry, so the array must keep at least four elements.
         */
        public static final int HorizontalListView_dividerWidth = 3;
    }
}
