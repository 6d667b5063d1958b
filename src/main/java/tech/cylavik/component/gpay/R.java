package tech.cylavik.component.gpay;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int nc_gpay_app_name = 2131624400;

        public static final int status_bar_notification_info_overflow = 2131624729;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131099747;

        public static final int compat_button_inset_vertical_material = 2131099748;

        public static final int compat_button_padding_horizontal_material = 2131099749;

        public static final int compat_button_padding_vertical_material = 2131099750;

        public static final int compat_control_corner_material = 2131099751;

        public static final int notification_action_icon_size = 2131100164;

        public static final int notification_action_text_size = 2131100165;

        public static final int notification_big_circle_margin = 2131100166;

        public static final int notification_content_margin_start = 2131100167;

        public static final int notification_large_icon_height = 2131100168;

        public static final int notification_large_icon_width = 2131100169;

        public static final int notification_main_column_padding_top = 2131100170;

        public static final int notification_media_narrow_margin = 2131100171;

        public static final int notification_right_icon_size = 2131100172;

        public static final int notification_right_side_padding_top = 2131100173;

        public static final int notification_small_icon_background_padding = 2131100174;

        public static final int notification_small_icon_size_as_large = 2131100175;

        public static final int notification_subtext_size = 2131100176;

        public static final int notification_top_pad = 2131100177;

        public static final int notification_top_pad_large_text = 2131100178;
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130903252;

        public static final int fontProviderAuthority = 2130903254;

        public static final int fontProviderCerts = 2130903255;

        public static final int fontProviderFetchStrategy = 2130903256;

        public static final int fontProviderFetchTimeout = 2130903257;

        public static final int fontProviderPackage = 2130903258;

        public static final int fontProviderQuery = 2130903259;

        public static final int fontStyle = 2130903260;

        public static final int fontWeight = 2130903261;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        private color() {
        }

        public static final int notification_action_color_filter = 2131034518;

        public static final int notification_icon_bg_color = 2131034519;

        public static final int ripple_material_light = 2131034544;

        public static final int secondary_text_default_material_light = 2131034546;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131166193;

        public static final int notification_bg = 2131166194;

        public static final int notification_bg_low = 2131166195;

        public static final int notification_bg_low_normal = 2131166196;

        public static final int notification_bg_low_pressed = 2131166197;

        public static final int notification_bg_normal = 2131166198;

        public static final int notification_bg_normal_pressed = 2131166199;

        public static final int notification_icon_background = 2131166200;

        public static final int notification_template_icon_bg = 2131166201;

        public static final int notification_template_icon_low_bg = 2131166202;

        public static final int notification_tile_bg = 2131166203;

        public static final int notify_panel_notification_icon_bg = 2131166204;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131230744;

        public static final int action_divider = 2131230746;

        public static final int action_image = 2131230749;

        public static final int action_text = 2131230758;

        public static final int actions = 2131230760;

        public static final int async = 2131230777;

        public static final int blocking = 2131230792;

        public static final int chronometer = 2131230887;

        public static final int dataBinding = 2131230932;

        public static final int forever = 2131231051;

        public static final int icon = 2131231116;

        public static final int icon_group = 2131231117;

        public static final int info = 2131231136;

        public static final int italic = 2131231145;

        public static final int line1 = 2131231307;

        public static final int line3 = 2131231308;

        public static final int normal = 2131231522;

        public static final int notification_background = 2131231523;

        public static final int notification_main_column = 2131231524;

        public static final int notification_main_column_container = 2131231525;

        public static final int onAttachStateChangeListener = 2131231544;

        public static final int onDateChanged = 2131231545;

        public static final int right_icon = 2131231645;

        public static final int right_side = 2131231646;

        public static final int text = 2131231870;

        public static final int text2 = 2131231872;

        public static final int textWatcher = 2131231876;

        public static final int time = 2131231889;

        public static final int title = 2131231896;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131362413;

        public static final int notification_action_tombstone = 2131362414;

        public static final int notification_template_custom_big = 2131362421;

        public static final int notification_template_icon_group = 2131362422;

        public static final int notification_template_part_chronometer = 2131362426;

        public static final int notification_template_part_time = 2131362427;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = { 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259 };

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130903252, 2130903260, 2130903261 };

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_font = 3;

        public static final int FontFamilyFont_fontStyle = 4;

        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131689731;

        public static final int TextAppearance_Compat_Notification_Info = 2131689732;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131689734;

        public static final int TextAppearance_Compat_Notification_Time = 2131689737;

        public static final int TextAppearance_Compat_Notification_Title = 2131689739;

        public static final int Widget_Compat_NotificationActionContainer = 2131689865;

        public static final int Widget_Compat_NotificationActionText = 2131689866;
    }
}
