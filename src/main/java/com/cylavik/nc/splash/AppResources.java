/*
 * Maps names to fixed int identifiers, held as static final fields in four nested classes, Color2,
 * Drawable2, Id and Layout2, which other code reads by qualified name such as
 * AppResources.Id.img_ad. Most fields carry their number in the declaration and are compile-time
 * constants that javac copies into each caller. A few are blank finals, assigned in their nested
 * class's static block; that block runs once, when the class is first initialized, and those
 * fields are read from here at run time. Within each nested class the values rise in the character
 * order of the names, and the four classes use ranges that do not overlap.
 */
package com.cylavik.nc.splash;

/**
 * Resource IDs.
 *
 */
public final class AppResources {
    /**
     * Color2 runs from 2131034113 at the top to 2131034585 at the bottom, a span of 472. Its
     * highest value stays below the lowest Drawable2 value, 2131165184, so a number from this
     * group can never equal one from the next group. The order is by character code: uppercase
     * letters sort before '_', and '_' sorts after every digit, as the examples below show.
     */
    public static final class Color2 {
        /**
         * A field written with its value, like this one, is a compile-time constant. A class that
         * reads it stores 2131034113 in its own bytecode, so changing the number here leaves
         * already-compiled callers on the old value until they are rebuilt. Such a field may also
         * be used as a switch case label or an annotation value.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131034113;

        /**
         * In Color2 each _dark name is followed, one value higher, by its _light partner, because
         * 'd' sorts before 'l': here 2131034113 and 2131034114. Both are plain int, so swapping
         * dark and light is an off-by-one mistake that the compiler cannot catch.
         */
        public static final int abc_background_cache_hint_selector_material_light = 2131034114;

        /**
         * The abc_ names fill an unbroken run of 24 values, 2131034113 through 2131034136. The
         * next value, 2131034137, belongs to accent_material_dark.
         */
        public static final int abc_btn_colored_borderless_text_material = 2131034115;

        public static final int abc_btn_colored_text_material = 2131034116;

        public static final int abc_color_highlight_material = 2131034117;

        public static final int abc_hint_foreground_material_dark = 2131034118;

        public static final int abc_hint_foreground_material_light = 2131034119;

        public static final int abc_input_method_navigation_guard = 2131034120;

        public static final int abc_primary_text_disable_only_material_dark = 2131034121;

        public static final int abc_primary_text_disable_only_material_light = 2131034122;

        public static final int abc_primary_text_material_dark = 2131034123;

        public static final int abc_primary_text_material_light = 2131034124;

        /**
         * abc_search_url_text (2131034125) sorts before its _normal, _pressed and _selected
         * variants (2131034126 to 2131034128), because a name that is a prefix of another always
         * comes first in character order.
         */
        public static final int abc_search_url_text = 2131034125;

        public static final int abc_search_url_text_normal = 2131034126;

        public static final int abc_search_url_text_pressed = 2131034127;

        public static final int abc_search_url_text_selected = 2131034128;

        public static final int abc_secondary_text_material_dark = 2131034129;

        public static final int abc_secondary_text_material_light = 2131034130;

        /**
         * The abc_tint_ names sit at consecutive values, 2131034131 through 2131034136, in
         * alphabetical order of the part after the prefix: btn_checkable, default, edittext,
         * seek_thumb, spinner, switch_track.
         */
        public static final int abc_tint_btn_checkable = 2131034131;

        public static final int abc_tint_default = 2131034132;

        public static final int abc_tint_edittext = 2131034133;

        public static final int abc_tint_seek_thumb = 2131034134;

        public static final int abc_tint_spinner = 2131034135;

        public static final int abc_tint_switch_track = 2131034136;

        public static final int accent_material_dark = 2131034137;

        public static final int accent_material_light = 2131034138;

        /**
         * The numbering steps from 2131034138 on accent_material_light to 2131034141 here. Values
         * are plain literals, not counted from position, so adding or removing a field never
         * renumbers its neighbours, and a new field needs its own literal.
         */
        public static final int background_floating_material_dark = 2131034141;

        public static final int background_floating_material_light = 2131034142;

        public static final int background_material_dark = 2131034143;

        public static final int background_material_light = 2131034144;

        public static final int bg_back_button = 2131034145;

        public static final int bg_blank = 2131034146;

        /**
         * bg_color_line is 2131034149 and bg_common_pressed 2131034150, while the preceding
         * bg_blank is 2131034146. Adjacent names therefore do not guarantee adjacent values.
         */
        public static final int bg_color_line = 2131034149;

        public static final int bg_common_pressed = 2131034150;

        public static final int black = 2131034158;

        /**
         * black_alpha30 (2131034160) sorts before black_alpha_40 (2131034161) because the digit
         * '3' has a lower code than '_'. The two spellings are distinct names, so writing
         * black_alpha_30 or black_alpha40 fails to compile.
         */
        public static final int black_alpha30 = 2131034160;

        public static final int black_alpha_40 = 2131034161;

        /**
         * black_overlay is 2131034162 and its counterpart white_overlay, at the end of Color2, is
         * 2131034585. Only the dark/light suffix pairs sit next to each other; similarly named
         * entries elsewhere in the list do not.
         */
        public static final int black_overlay = 2131034162;

        public static final int bright_foreground_disabled_material_dark = 2131034166;

        public static final int bright_foreground_disabled_material_light = 2131034167;

        public static final int bright_foreground_inverse_material_dark = 2131034168;

        public static final int bright_foreground_inverse_material_light = 2131034169;

        public static final int bright_foreground_material_dark = 2131034170;

        public static final int bright_foreground_material_light = 2131034171;

        public static final int button_material_dark = 2131034175;

        public static final int button_material_light = 2131034176;

        public static final int card_shadow = 2131034177;

        /**
         * The chat_ names take nine consecutive values, 2131034178 through 2131034186, from
         * chat_action_btn_bg to chat_text_black.
         */
        public static final int chat_action_btn_bg = 2131034178;

        public static final int chat_action_btn_text = 2131034179;

        public static final int chat_edit_layout_line = 2131034180;

        public static final int chat_hint_text = 2131034181;

        public static final int chat_list_bg = 2131034182;

        public static final int chat_price_text = 2131034183;

        public static final int chat_send_btn = 2131034184;

        public static final int chat_send_tv_bg = 2131034185;

        public static final int chat_text_black = 2131034186;

        public static final int check_bg = 2131034187;

        /**
         * colorAccent is 2131034189, two above check_bg (2131034187). All the camelCase colorX
         * names come before color_about_bg at 2131034211, because every uppercase letter has a
         * lower character code than '_'.
         */
        public static final int colorAccent = 2131034189;

        public static final int colorBlack = 2131034190;

        public static final int colorBlue = 2131034191;

        public static final int colorChatBackground = 2131034192;

        public static final int colorChatList = 2131034193;

        public static final int colorDarkGray = 2131034194;

        /**
         * colorFont (2131034195) comes before colorFontEnable and colorFontUnable (2131034196 and
         * 2131034197) because it is a prefix of both.
         */
        public static final int colorFont = 2131034195;

        public static final int colorFontEnable = 2131034196;

        public static final int colorFontUnable = 2131034197;

        public static final int colorGray = 2131034198;

        public static final int colorLightGray = 2131034199;

        public static final int colorLineGray = 2131034200;

        public static final int colorLink = 2131034201;

        public static final int colorLogout = 2131034202;

        public static final int colorOrigin = 2131034203;

        public static final int colorOverlay = 2131034204;

        public static final int colorPrimary = 2131034205;

        public static final int colorPrimaryDark = 2131034206;

        public static final int colorRed = 2131034207;

        public static final int colorSearchHighlight = 2131034208;

        public static final int colorWebViewTitleGrey = 2131034209;

        public static final int colorWhite = 2131034210;

        /**
         * color_about_bg (2131034211) follows colorWhite (2131034210). The color_ names then jump
         * to 2131034218, 2131034221, 2131034228 and beyond, so no name's value can be found from
         * another's by a fixed offset.
         */
        public static final int color_about_bg = 2131034211;

        public static final int color_dark = 2131034218;

        public static final int color_gray = 2131034221;

        public static final int color_light_white = 2131034228;

        public static final int color_line = 2131034229;

        public static final int color_text_default = 2131034244;

        public static final int default_text_color = 2131034249;

        /**
         * The dim_foreground_ entries take 2131034264 through 2131034267: first the disabled
         * dark/light pair, then the plain dark/light pair, because "disabled" sorts before
         * "material".
         */
        public static final int dim_foreground_disabled_material_dark = 2131034264;

        public static final int dim_foreground_disabled_material_light = 2131034265;

        public static final int dim_foreground_material_dark = 2131034266;

        public static final int dim_foreground_material_light = 2131034267;

        public static final int divider_color = 2131034268;

        /**
         * download_normal and download_pressed are adjacent, 2131034269 and 2131034270. The next
         * name, drop_down_selected, jumps to 2131034294.
         */
        public static final int download_normal = 2131034269;

        public static final int download_pressed = 2131034270;

        public static final int drop_down_selected = 2131034294;

        public static final int drop_down_unselected = 2131034295;

        public static final int error_color_material = 2131034300;

        public static final int folder_text_color = 2131034302;

        public static final int foreground_material_dark = 2131034303;

        public static final int foreground_material_light = 2131034304;

        public static final int gray = 2131034305;

        public static final int group_announcement_color = 2131034307;

        public static final int group_edit_color = 2131034308;

        public static final int group_normal_color = 2131034309;

        /**
         * The group_qrcode_ names form an unbroken series of eight values, 2131034310 through
         * 2131034317, from group_qrcode_bg to group_qrcode_separate.
         */
        public static final int group_qrcode_bg = 2131034310;

        public static final int group_qrcode_btn_cancel = 2131034311;

        public static final int group_qrcode_btn_confirm = 2131034312;

        public static final int group_qrcode_container_bg = 2131034313;

        public static final int group_qrcode_group_name = 2131034314;

        public static final int group_qrcode_group_tip = 2131034315;

        public static final int group_qrcode_layout_corner = 2131034316;

        public static final int group_qrcode_separate = 2131034317;

        public static final int highlighted_text_material_dark = 2131034318;

        public static final int highlighted_text_material_light = 2131034319;

        public static final int image_view_btn_pressed_bgColor = 2131034322;

        public static final int mask_color = 2131034327;

        public static final int material_blue_grey_800 = 2131034328;

        public static final int material_blue_grey_900 = 2131034329;

        public static final int material_blue_grey_950 = 2131034330;

        public static final int material_deep_teal_200 = 2131034331;

        public static final int material_deep_teal_500 = 2131034332;

        /**
         * The material_grey_ suffixes are ordered by character, not by number. grey_100 is
         * 2131034333, grey_300 is 2131034334 and grey_50 is 2131034335, placed after 300 because
         * '5' follows '3'. The 600, 800, 850 and 900 entries continue at 2131034336 through
         * 2131034339.
         */
        public static final int material_grey_100 = 2131034333;

        public static final int material_grey_300 = 2131034334;

        public static final int material_grey_50 = 2131034335;

        public static final int material_grey_600 = 2131034336;

        public static final int material_grey_800 = 2131034337;

        public static final int material_grey_850 = 2131034338;

        public static final int material_grey_900 = 2131034339;

        public static final int nav_title = 2131034340;

        public static final int nc_common_white = 2131034342;

        /**
         * The digits in this name, and in the nc_core_color_ names below, are only spelling.
         * nc_core_000000_12 holds 2131034343, which follows from where the name sorts, so nothing
         * in the int can be read back from the digits.
         */
        public static final int nc_core_000000_12 = 2131034343;

        public static final int nc_core_000000_20 = 2131034344;

        public static final int nc_core_000000_70 = 2131034345;

        public static final int nc_core_437FE6 = 2131034346;

        public static final int nc_core_background = 2131034347;

        public static final int nc_core_bg_count = 2131034348;

        /**
         * nc_core_color_000000_50 (2131034352) sorts after the eight-zero names (2131034349 to
         * 2131034351) because at the seventh digit '0' precedes '_'. The eight-zero and six-zero
         * spellings are separate fields with separate values.
         */
        public static final int nc_core_color_00000000 = 2131034349;

        public static final int nc_core_color_00000000_30 = 2131034350;

        public static final int nc_core_color_00000000_40 = 2131034351;

        public static final int nc_core_color_000000_50 = 2131034352;

        public static final int nc_core_color_333333_15 = 2131034353;

        public static final int nc_core_color_33ff7414 = 2131034354;

        public static final int nc_core_color_437fe6_90 = 2131034355;

        public static final int nc_core_color_divider = 2131034356;

        public static final int nc_core_color_fae0b4 = 2131034357;

        public static final int nc_core_color_ff000000 = 2131034358;

        public static final int nc_core_color_ff00b4ff = 2131034359;

        public static final int nc_core_color_ff129ef7 = 2131034360;

        public static final int nc_core_color_ff149ef7 = 2131034361;

        public static final int nc_core_color_ff14b1ff = 2131034362;

        public static final int nc_core_color_ff15b1ff = 2131034363;

        public static final int nc_core_color_ff1a74ff = 2131034364;

        public static final int nc_core_color_ff303741 = 2131034365;

        public static final int nc_core_color_ff333333 = 2131034366;

        /**
         * The suffixed forms of nc_core_color_ff333333 (2131034366) follow character order, not
         * numeric order: _10 is 2131034367, _30 is 2131034368, _4 is 2131034369, _40 is 2131034370
         * and _90 is 2131034371, so _4 lands between _30 and _40.
         */
        public static final int nc_core_color_ff333333_10 = 2131034367;

        public static final int nc_core_color_ff333333_30 = 2131034368;

        public static final int nc_core_color_ff333333_4 = 2131034369;

        public static final int nc_core_color_ff333333_40 = 2131034370;

        public static final int nc_core_color_ff333333_90 = 2131034371;

        public static final int nc_core_color_ff3f4359 = 2131034372;

        public static final int nc_core_color_ff444444 = 2131034373;

        public static final int nc_core_color_ff666666 = 2131034374;

        public static final int nc_core_color_ff666666_90 = 2131034375;

        public static final int nc_core_color_ff8c4646 = 2131034376;

        public static final int nc_core_color_ff8d91ac = 2131034377;

        public static final int nc_core_color_ff8f96a0 = 2131034378;

        public static final int nc_core_color_ff979797 = 2131034379;

        public static final int nc_core_color_ff999999 = 2131034380;

        public static final int nc_core_color_ff999999_10 = 2131034381;

        public static final int nc_core_color_ffaaaaaa = 2131034382;

        public static final int nc_core_color_ffb114 = 2131034383;

        public static final int nc_core_color_ffcccccc = 2131034384;

        public static final int nc_core_color_ffcd7301 = 2131034385;

        public static final int nc_core_color_ffd042_85 = 2131034386;

        public static final int nc_core_color_ffe0e0e0 = 2131034387;

        public static final int nc_core_color_ffe5e5e5 = 2131034388;

        public static final int nc_core_color_ffececf2 = 2131034389;

        public static final int nc_core_color_fff0f0f0 = 2131034390;

        public static final int nc_core_color_fff1f4f7 = 2131034391;

        public static final int nc_core_color_fff5b8 = 2131034392;

        public static final int nc_core_color_fff5f5f5 = 2131034393;

        public static final int nc_core_color_fff6f6f6 = 2131034394;

        public static final int nc_core_color_fff8f8fa = 2131034395;

        public static final int nc_core_color_fff9f9fb = 2131034396;

        public static final int nc_core_color_fffa0200 = 2131034397;

        public static final int nc_core_color_fffb0507 = 2131034398;

        /**
         * This field has no initializer, so it is not a constant expression. It gets its value
         * only in the static block at the end of Color2, so it cannot be a switch case label or an
         * annotation value, and callers read it from this class instead of copying it. Its value,
         * 2131034399, sits between its neighbours 2131034398 and 2131034400.
         */
        public static final int nc_core_color_fffb7414;

        public static final int nc_core_color_ffff348c = 2131034400;

        public static final int nc_core_color_ffff348d = 2131034401;

        public static final int nc_core_color_ffff3e3e = 2131034402;

        public static final int nc_core_color_ffff4b4b = 2131034403;

        public static final int nc_core_color_ffff4d14 = 2131034404;

        public static final int nc_core_color_ffff552d = 2131034405;

        public static final int nc_core_color_ffff7147 = 2131034406;

        public static final int nc_core_color_ffff7147_90 = 2131034407;

        public static final int nc_core_color_ffff7414 = 2131034408;

        /**
         * The percentage variants of nc_core_color_ffff7414 (2131034408) follow one apart: _10,
         * _25, _40 and _50 are 2131034409 through 2131034412.
         */
        public static final int nc_core_color_ffff7414_10 = 2131034409;

        public static final int nc_core_color_ffff7414_25 = 2131034410;

        public static final int nc_core_color_ffff7414_40 = 2131034411;

        public static final int nc_core_color_ffff7414_50 = 2131034412;

        public static final int nc_core_color_ffff9143 = 2131034413;

        public static final int nc_core_color_ffffa84d = 2131034414;

        public static final int nc_core_color_ffffa96c = 2131034415;

        public static final int nc_core_color_ffffb115 = 2131034416;

        public static final int nc_core_color_fffff1e7 = 2131034417;

        /**
         * The _30, _40 and _50 forms of nc_core_color_ffffff take 2131034418 through 2131034420.
         * They come before nc_core_color_ffffffff (2131034421) because at the seventh character
         * '_' sorts before 'f'.
         */
        public static final int nc_core_color_ffffff_30 = 2131034418;

        public static final int nc_core_color_ffffff_40 = 2131034419;

        public static final int nc_core_color_ffffff_50 = 2131034420;

        public static final int nc_core_color_ffffffff = 2131034421;

        /**
         * The worded nc_core_color_ names (price, subtitle, tip, title at 2131034422 to
         * 2131034425) come after every hex-spelled one, because 'p' and 't' sort after 'f'.
         */
        public static final int nc_core_color_price = 2131034422;

        public static final int nc_core_color_subtitle = 2131034423;

        public static final int nc_core_color_tip = 2131034424;

        public static final int nc_core_color_title = 2131034425;

        public static final int nc_core_default_shadow_color = 2131034426;

        public static final int nc_core_divide_color = 2131034427;

        public static final int nc_core_iconm = 2131034428;

        public static final int nc_core_select_color = 2131034429;

        public static final int nc_core_share_item_text = 2131034430;

        public static final int nc_core_text3 = 2131034431;

        public static final int nc_core_textb = 2131034432;

        public static final int nc_core_theme = 2131034433;

        public static final int nc_core_title_color = 2131034434;

        public static final int nc_core_transparent = 2131034435;

        public static final int nc_core_transparent90 = 2131034436;

        public static final int nc_core_white = 2131034437;

        /**
         * notification_action_color_filter is 2131034518, a jump of 81 from nc_core_white
         * (2131034437). Adding a field anywhere leaves these literals unchanged, so the jump
         * carries no meaning that code could rely on.
         */
        public static final int notification_action_color_filter = 2131034518;

        public static final int notification_icon_bg_color = 2131034519;

        public static final int notification_material_background_media_default_color = 2131034520;

        public static final int positive_text_color = 2131034523;

        public static final int preview_mock = 2131034526;

        public static final int primary_dark_material_dark = 2131034527;

        public static final int primary_dark_material_light = 2131034528;

        public static final int primary_material_dark = 2131034529;

        public static final int primary_material_light = 2131034530;

        public static final int primary_text_default_material_dark = 2131034531;

        public static final int primary_text_default_material_light = 2131034532;

        public static final int primary_text_disabled_material_dark = 2131034533;

        public static final int primary_text_disabled_material_light = 2131034534;

        /**
         * The receipt_ names take five consecutive values, 2131034535 through 2131034539, ordered
         * empty, list_title, message_invalid, message_unread, message_valid.
         */
        public static final int receipt_empty_color = 2131034535;

        public static final int receipt_list_title_color = 2131034536;

        public static final int receipt_message_invalid_color = 2131034537;

        public static final int receipt_message_unread_color = 2131034538;

        public static final int receipt_message_valid_color = 2131034539;

        /**
         * red is 2131034540 and red_color is 2131034541. The two are distinct fields, and choosing
         * the wrong one yields a different number with no compile error.
         */
        public static final int red = 2131034540;

        public static final int red_color = 2131034541;

        public static final int ripple_material_dark = 2131034543;

        public static final int ripple_material_light = 2131034544;

        public static final int secondary_text_default_material_dark = 2131034545;

        public static final int secondary_text_default_material_light = 2131034546;

        public static final int secondary_text_disabled_material_dark = 2131034547;

        public static final int secondary_text_disabled_material_light = 2131034548;

        /**
         * security_token_disable, _normal and _pressed are 2131034549, 2131034550 and 2131034551,
         * in alphabetical order of the state word.
         */
        public static final int security_token_disable = 2131034549;

        public static final int security_token_normal = 2131034550;

        public static final int security_token_pressed = 2131034551;

        public static final int settings_fragment_text = 2131034553;

        public static final int settings_fragment_title = 2131034554;

        /**
         * The switch_thumb_ entries come in three dark/light pairs, 2131034559 through 2131034564:
         * disabled, then material, then normal.
         */
        public static final int switch_thumb_disabled_material_dark = 2131034559;

        public static final int switch_thumb_disabled_material_light = 2131034560;

        public static final int switch_thumb_material_dark = 2131034561;

        public static final int switch_thumb_material_light = 2131034562;

        public static final int switch_thumb_normal_material_dark = 2131034563;

        public static final int switch_thumb_normal_material_light = 2131034564;

        /**
         * tab_indicator_color, tab_text_color_normal and tab_text_color_selected take 2131034565
         * through 2131034567.
         */
        public static final int tab_indicator_color = 2131034565;

        public static final int tab_text_color_normal = 2131034566;

        public static final int tab_text_color_selected = 2131034567;

        public static final int tooltip_background_dark = 2131034575;

        public static final int tooltip_background_light = 2131034576;

        /**
         * transparent (2131034578) and un_press_color (2131034580) are two apart, and white
         * follows at 2131034584.
         */
        public static final int transparent = 2131034578;

        public static final int un_press_color = 2131034580;

        public static final int white = 2131034584;

        /**
         * white_overlay, at 2131034585, is the highest value in Color2.
         */
        public static final int white_overlay = 2131034585;

        static {
            // Runs once, the first time Color2 is initialized, for example when code first reads
            // nc_core_color_fffb7414. Reading one of the compile-time constants above does not
            // trigger it, since javac has already copied that number into the reader. A blank
            // static final must be assigned exactly once, so removing this statement, or adding a
            // second assignment, stops compilation.
            nc_core_color_fffb7414 = 2131034399;
        }
    }

    /**
     * Drawable2 spans 2131165184 to 2131166303, a range of 1119. It lies wholly above Color2 and
     * below the lowest Id value, 2131230721. Several names here also appear in Id with different
     * numbers, so the enclosing class name, not the field name alone, picks the value.
     */
    public static final class Drawable2 {
        /**
         * The abc_ names occupy an unbroken run of 83 values, 2131165184 through 2131165266.
         * action_btn follows directly at 2131165267.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;

        public static final int abc_action_bar_item_background_material = 2131165185;

        public static final int abc_btn_borderless_material = 2131165186;

        public static final int abc_btn_check_material = 2131165187;

        /**
         * The _000 and _015 forms of abc_btn_check_to_on_mtrl sit at 2131165188 and 2131165189.
         * The radio pair uses 2131165193 and 2131165194, and the switch pair, spelled _00001 and
         * _00012, uses 2131165195 and 2131165196.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;

        public static final int abc_btn_colored_material = 2131165190;

        public static final int abc_btn_default_mtrl_shape = 2131165191;

        public static final int abc_btn_radio_material = 2131165192;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;

        public static final int abc_cab_background_internal_bg = 2131165197;

        public static final int abc_cab_background_top_material = 2131165198;

        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;

        public static final int abc_control_background_material = 2131165200;

        public static final int abc_dialog_material_background = 2131165201;

        public static final int abc_edit_text_material = 2131165202;

        public static final int abc_ic_ab_back_material = 2131165203;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;

        public static final int abc_ic_clear_material = 2131165205;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;

        public static final int abc_ic_go_search_api_material = 2131165207;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;

        public static final int abc_ic_menu_overflow_material = 2131165210;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;

        public static final int abc_ic_search_api_material = 2131165214;

        public static final int abc_ic_star_black_16dp = 2131165215;

        public static final int abc_ic_star_black_36dp = 2131165216;

        public static final int abc_ic_star_black_48dp = 2131165217;

        public static final int abc_ic_star_half_black_16dp = 2131165218;

        public static final int abc_ic_star_half_black_36dp = 2131165219;

        public static final int abc_ic_star_half_black_48dp = 2131165220;

        public static final int abc_ic_voice_search_api_material = 2131165221;

        public static final int abc_item_background_holo_dark = 2131165222;

        public static final int abc_item_background_holo_light = 2131165223;

        public static final int abc_list_divider_mtrl_alpha = 2131165224;

        public static final int abc_list_focused_holo = 2131165225;

        public static final int abc_list_longpressed_holo = 2131165226;

        public static final int abc_list_pressed_holo_dark = 2131165227;

        public static final int abc_list_pressed_holo_light = 2131165228;

        public static final int abc_list_selector_background_transition_holo_dark = 2131165229;

        public static final int abc_list_selector_background_transition_holo_light = 2131165230;

        public static final int abc_list_selector_disabled_holo_dark = 2131165231;

        public static final int abc_list_selector_disabled_holo_light = 2131165232;

        public static final int abc_list_selector_holo_dark = 2131165233;

        public static final int abc_list_selector_holo_light = 2131165234;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;

        public static final int abc_popup_background_mtrl_mult = 2131165236;

        public static final int abc_ratingbar_indicator_material = 2131165237;

        public static final int abc_ratingbar_material = 2131165238;

        public static final int abc_ratingbar_small_material = 2131165239;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;

        public static final int abc_scrubber_track_mtrl_alpha = 2131165244;

        public static final int abc_seekbar_thumb_material = 2131165245;

        public static final int abc_seekbar_tick_mark_material = 2131165246;

        public static final int abc_seekbar_track_material = 2131165247;

        public static final int abc_spinner_mtrl_am_alpha = 2131165248;

        public static final int abc_spinner_textfield_background_material = 2131165249;

        public static final int abc_switch_thumb_material = 2131165250;

        public static final int abc_switch_track_mtrl_alpha = 2131165251;

        public static final int abc_tab_indicator_material = 2131165252;

        public static final int abc_tab_indicator_mtrl_alpha = 2131165253;

        public static final int abc_text_cursor_material = 2131165254;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131165255;

        public static final int abc_text_select_handle_left_mtrl_light = 2131165256;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165257;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131165258;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131165259;

        public static final int abc_text_select_handle_right_mtrl_light = 2131165260;

        public static final int abc_textfield_activated_mtrl_alpha = 2131165261;

        public static final int abc_textfield_default_mtrl_alpha = 2131165262;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;

        public static final int abc_textfield_search_material = 2131165265;

        public static final int abc_vector_test = 2131165266;

        public static final int action_btn = 2131165267;

        /**
         * Id also declares add, as 2131230763, while this one is 2131165270. Both are plain int,
         * so passing Drawable2.add where Id.add was meant compiles without a warning and gives a
         * different number.
         */
        public static final int add = 2131165270;

        public static final int asv = 2131165273;

        public static final int asy = 2131165274;

        public static final int back_gray_icon = 2131165276;

        /**
         * The background_ names form an unbroken run of eleven values, 2131165278 through
         * 2131165288, from background_bankcard to background_register_mask_license.
         */
        public static final int background_bankcard = 2131165278;

        public static final int background_certificate_license = 2131165279;

        public static final int background_driving_first_page = 2131165280;

        public static final int background_driving_license = 2131165281;

        public static final int background_driving_second_page = 2131165282;

        public static final int background_id_back_license = 2131165283;

        public static final int background_id_front_license = 2131165284;

        public static final int background_live_back_license = 2131165285;

        public static final int background_live_license = 2131165286;

        public static final int background_register_license = 2131165287;

        public static final int background_register_mask_license = 2131165288;

        public static final int bg_btn_audio_normal = 2131165290;

        /**
         * bg_cb_choice_checked, _item and _unchecked are 2131165291, 2131165292 and 2131165293.
         * The item entry sorts between the two states because 'i' falls between 'c' and 'u'.
         */
        public static final int bg_cb_choice_checked = 2131165291;

        public static final int bg_cb_choice_item = 2131165292;

        public static final int bg_cb_choice_unchecked = 2131165293;

        public static final int bg_center_msg_white = 2131165294;

        public static final int bg_chat_left = 2131165295;

        public static final int bg_chat_panel = 2131165296;

        public static final int bg_chat_right = 2131165297;

        public static final int bg_chat_right_white = 2131165298;

        public static final int bg_chat_send_btn = 2131165299;

        public static final int bg_chat_text = 2131165300;

        public static final int bg_shadow_down = 2131165308;

        public static final int bg_shadow_up = 2131165309;

        public static final int btn_back = 2131165316;

        public static final int btn_qrcode_confirm = 2131165318;

        /**
         * btn_selected (2131165321) and btn_unselected (2131165323) are not adjacent, because
         * btn_skip (2131165322) sorts between them.
         */
        public static final int btn_selected = 2131165321;

        public static final int btn_skip = 2131165322;

        public static final int btn_unselected = 2131165323;

        /**
         * camera_result_cancel and camera_result_ok here are 2131165332 and 2131165333. Id
         * declares the same two names as 2131230845 and 2131230846.
         */
        public static final int camera_result_cancel = 2131165332;

        public static final int camera_result_ok = 2131165333;

        /**
         * canon_dis and canon_n are 2131165334 and 2131165335. picture_dis and picture_n further
         * down follow the same pattern at 2131166216 and 2131166217.
         */
        public static final int canon_dis = 2131165334;

        public static final int canon_n = 2131165335;

        public static final int chat_business_card = 2131165337;

        public static final int chat_photo = 2131165338;

        public static final int chat_take_photo = 2131165339;

        public static final int common_back = 2131165341;

        public static final int common_widget_ripple_cover_view_bg = 2131165342;

        public static final int default_button_green = 2131165345;

        public static final int default_button_green_normal = 2131165346;

        public static final int default_button_green_pressed = 2131165347;

        public static final int default_check = 2131165348;

        public static final int default_check_s = 2131165349;

        public static final int default_error = 2131165351;

        public static final int default_exp_icon = 2131165352;

        /**
         * The default_scroll_handle_ suffixes run alphabetically, bottom, left, right, top, at
         * 2131165353 through 2131165356. The order therefore does not follow any direction around
         * the edges.
         */
        public static final int default_scroll_handle_bottom = 2131165353;

        public static final int default_scroll_handle_left = 2131165354;

        public static final int default_scroll_handle_right = 2131165355;

        public static final int default_scroll_handle_top = 2131165356;

        public static final int delete = 2131165357;

        public static final int dot_normal = 2131165363;

        public static final int dot_pressed = 2131165364;

        public static final int drop_down_checked = 2131165365;

        public static final int drop_down_selected_icon = 2131165366;

        public static final int drop_down_unselected_icon = 2131165367;

        /**
         * et_bg (2131165369) precedes et_bg_focused and et_bg_normal (2131165370 and 2131165371)
         * because a prefix name sorts first.
         */
        public static final int et_bg = 2131165369;

        public static final int et_bg_focused = 2131165370;

        public static final int et_bg_normal = 2131165371;

        /**
         * The expression series is ordered by character, not by number. expression_1 is
         * 2131165372, expression_10 is 2131165373 and expression_10_b is 2131165374, so an index n
         * cannot be turned into an ID by adding n to expression_1. Each index has to be mapped to
         * its own field.
         */
        public static final int expression_1 = 2131165372;

        public static final int expression_10 = 2131165373;

        public static final int expression_10_b = 2131165374;

        public static final int expression_11 = 2131165375;

        public static final int expression_11_b = 2131165376;

        public static final int expression_12 = 2131165377;

        public static final int expression_12_b = 2131165378;

        public static final int expression_13 = 2131165379;

        public static final int expression_13_b = 2131165380;

        public static final int expression_14 = 2131165381;

        public static final int expression_14_b = 2131165382;

        public static final int expression_15 = 2131165383;

        public static final int expression_15_b = 2131165384;

        public static final int expression_16 = 2131165385;

        public static final int expression_16_b = 2131165386;

        public static final int expression_17 = 2131165387;

        public static final int expression_17_b = 2131165388;

        public static final int expression_18 = 2131165389;

        public static final int expression_18_b = 2131165390;

        public static final int expression_19 = 2131165391;

        public static final int expression_19_b = 2131165392;

        /**
         * expression_1_b lands at 2131165393, after expression_19_b (2131165392), because '_'
         * (code 95) sorts after '9' (code 57).
         */
        public static final int expression_1_b = 2131165393;

        /**
         * expression_2 (2131165394) begins the twenties block; expression_20 through
         * expression_26_b follow at 2131165395 to 2131165408.
         */
        public static final int expression_2 = 2131165394;

        public static final int expression_20 = 2131165395;

        public static final int expression_20_b = 2131165396;

        public static final int expression_21 = 2131165397;

        public static final int expression_21_b = 2131165398;

        public static final int expression_22 = 2131165399;

        public static final int expression_22_b = 2131165400;

        public static final int expression_23 = 2131165401;

        public static final int expression_23_b = 2131165402;

        public static final int expression_24 = 2131165403;

        public static final int expression_24_b = 2131165404;

        public static final int expression_25 = 2131165405;

        public static final int expression_25_b = 2131165406;

        public static final int expression_26 = 2131165407;

        public static final int expression_26_b = 2131165408;

        /**
         * expression_2_b is 2131165409, one past expression_26_b. From expression_3 onward the
         * layout is regular: expression_n is 2131165410 + 2 × (n − 3) and its _b form is one
         * higher. For example, expression_5 is 2131165414 and expression_5_b is 2131165415.
         */
        public static final int expression_2_b = 2131165409;

        public static final int expression_3 = 2131165410;

        public static final int expression_3_b = 2131165411;

        public static final int expression_4 = 2131165412;

        public static final int expression_4_b = 2131165413;

        public static final int expression_5 = 2131165414;

        public static final int expression_5_b = 2131165415;

        public static final int expression_6 = 2131165416;

        public static final int expression_6_b = 2131165417;

        public static final int expression_7 = 2131165418;

        public static final int expression_7_b = 2131165419;

        public static final int expression_8 = 2131165420;

        public static final int expression_8_b = 2131165421;

        public static final int expression_9 = 2131165422;

        public static final int expression_9_b = 2131165423;

        public static final int ic_back_button_img = 2131165437;

        public static final int ic_back_button_img_click = 2131165438;

        public static final int ic_back_new = 2131165439;

        public static final int ic_camera_photo = 2131165441;

        public static final int ic_clear = 2131165444;

        public static final int ic_down_arrow = 2131165446;

        public static final int ic_flash_close = 2131165450;

        public static final int ic_flash_open = 2131165451;

        public static final int ic_gf_clear = 2131165452;

        public static final int ic_gf_default_photo = 2131165453;

        public static final int ic_gf_done = 2131165454;

        public static final int ic_gf_preview = 2131165455;

        public static final int ic_launcher = 2131165459;

        public static final int ic_menu_back = 2131165461;

        public static final int ic_page_close = 2131165462;

        public static final int ic_start = 2131165465;

        public static final int ic_take_photo = 2131165467;

        /**
         * The icon_update_ names form an unbroken run of twelve values, 2131165472 through
         * 2131165483.
         */
        public static final int icon_update_app_icon = 2131165472;

        public static final int icon_update_dialog_bg = 2131165473;

        public static final int icon_update_dialog_checkbox_focus = 2131165474;

        public static final int icon_update_dialog_checkbox_normal = 2131165475;

        public static final int icon_update_dialog_progress = 2131165476;

        public static final int icon_update_dialog_progress_bg = 2131165477;

        public static final int icon_update_notification_btn_focus = 2131165478;

        public static final int icon_update_notification_btn_normal = 2131165479;

        public static final int icon_update_notification_cancel = 2131165480;

        public static final int icon_update_notification_pause = 2131165481;

        public static final int icon_update_notification_progress = 2131165482;

        public static final int icon_update_notification_progress_bg = 2131165483;

        public static final int img_single_user = 2131165486;

        public static final int input_send_button = 2131165487;

        /**
         * The iv_ names form an unbroken run of seventeen values, 2131165488 through 2131165504,
         * from iv_avatar_preview to iv_voice_bar_pressed.
         */
        public static final int iv_avatar_preview = 2131165488;

        public static final int iv_convert = 2131165489;

        public static final int iv_default_group_avatar = 2131165490;

        public static final int iv_default_single_avatar = 2131165491;

        public static final int iv_expression = 2131165492;

        public static final int iv_expression_delete = 2131165493;

        public static final int iv_expression_normal = 2131165494;

        public static final int iv_expression_pressed = 2131165495;

        public static final int iv_keyboard = 2131165496;

        public static final int iv_keyboard_normal = 2131165497;

        public static final int iv_keyboard_pressed = 2131165498;

        public static final int iv_more_normal = 2131165499;

        public static final int iv_more_pressed = 2131165500;

        public static final int iv_multi_forward_selected = 2131165501;

        public static final int iv_multi_forward_unselected = 2131165502;

        public static final int iv_voice_bar_normal = 2131165503;

        public static final int iv_voice_bar_pressed = 2131165504;

        /**
         * keyboard (2131165510) is a separate field from iv_keyboard, iv_keyboard_normal and
         * iv_keyboard_pressed (2131165496 to 2131165498).
         */
        public static final int keyboard = 2131165510;

        public static final int left_back = 2131165514;

        /**
         * Id also has a loading field, 2131231451, distinct from this value, 2131165515.
         * loading_fail follows here at 2131165516.
         */
        public static final int loading = 2131165515;

        public static final int loading_fail = 2131165516;

        public static final int map_default_image = 2131165522;

        public static final int msg_error = 2131165523;

        public static final int msg_warning = 2131165524;

        public static final int muji_normal = 2131165525;

        public static final int muji_press = 2131165526;

        /**
         * mute here is 2131165527, while Id.mute is 2131231490. The values are unrelated even
         * though the names match.
         */
        public static final int mute = 2131165527;

        /**
         * From nc_common_ic_clear at 2131165569 through nc_core_zhanwei_tofu_sub_item_corner at
         * 2131165810, the nc_common_ and nc_core_ names fill an unbroken run of 242 values.
         */
        public static final int nc_common_ic_clear = 2131165569;

        public static final int nc_common_image_loading_bg = 2131165570;

        public static final int nc_common_load_more_progressbar_pic = 2131165571;

        public static final int nc_common_loading = 2131165572;

        /**
         * The newloading frames are zero-padded, so they sort in frame order. newloadingNN is
         * 2131165572 + NN, from 01 at 2131165573 to 05 at 2131165577.
         */
        public static final int nc_common_newloading01 = 2131165573;

        public static final int nc_common_newloading02 = 2131165574;

        public static final int nc_common_newloading03 = 2131165575;

        public static final int nc_common_newloading04 = 2131165576;

        public static final int nc_common_newloading05 = 2131165577;

        public static final int nc_common_progress_bar = 2131165578;

        public static final int nc_common_ripple_cover_view_bg = 2131165579;

        public static final int nc_core_back_base_icon = 2131165580;

        public static final int nc_core_back_gray_icon = 2131165581;

        public static final int nc_core_bg_bottom_shadow = 2131165582;

        public static final int nc_core_bg_bottom_shadow_repeat = 2131165583;

        public static final int nc_core_bg_direct_connect = 2131165584;

        public static final int nc_core_bg_feed_car_see = 2131165585;

        public static final int nc_core_bg_feed_item = 2131165586;

        public static final int nc_core_bg_home_gradient_title_layout = 2131165587;

        public static final int nc_core_bg_like_number = 2131165588;

        public static final int nc_core_bg_right_icon_point = 2131165589;

        public static final int nc_core_bg_top_shadow = 2131165590;

        public static final int nc_core_bg_top_shadow_repeat = 2131165591;

        public static final int nc_core_big_corner_button_normal = 2131165592;

        public static final int nc_core_big_corner_button_orange = 2131165593;

        public static final int nc_core_cancel = 2131165594;

        public static final int nc_core_city_letter_bg = 2131165595;

        public static final int nc_core_corner_button_bg = 2131165596;

        public static final int nc_core_corner_dialog_bg = 2131165597;

        public static final int nc_core_dark_gray = 2131165598;

        public static final int nc_core_debug_setting = 2131165599;

        public static final int nc_core_dialog_close = 2131165600;

        public static final int nc_core_dialog_close_white = 2131165601;

        public static final int nc_core_direct_level_holder = 2131165602;

        public static final int nc_core_direct_photo_holder = 2131165603;

        public static final int nc_core_empty = 2131165604;

        public static final int nc_core_enter_icon = 2131165605;

        public static final int nc_core_home_black_bg = 2131165606;

        public static final int nc_core_home_gray = 2131165607;

        /**
         * nc_core_ic_fluttering_1 is 2131165608 but _10 is 2131165609, because '1' followed by '0'
         * sorts before '2'. For n from 2 to 9 the frame is 2131165608 + n; for example _9 is
         * 2131165617.
         */
        public static final int nc_core_ic_fluttering_1 = 2131165608;

        public static final int nc_core_ic_fluttering_10 = 2131165609;

        public static final int nc_core_ic_fluttering_2 = 2131165610;

        public static final int nc_core_ic_fluttering_3 = 2131165611;

        public static final int nc_core_ic_fluttering_4 = 2131165612;

        public static final int nc_core_ic_fluttering_5 = 2131165613;

        public static final int nc_core_ic_fluttering_6 = 2131165614;

        public static final int nc_core_ic_fluttering_7 = 2131165615;

        public static final int nc_core_ic_fluttering_8 = 2131165616;

        public static final int nc_core_ic_fluttering_9 = 2131165617;

        public static final int nc_core_ic_indicator_gray = 2131165618;

        public static final int nc_core_ic_indicator_orange = 2131165619;

        public static final int nc_core_ic_theme_arrows = 2131165620;

        public static final int nc_core_icon = 2131165621;

        public static final int nc_core_icon_camera = 2131165622;

        public static final int nc_core_icon_camera_v1 = 2131165623;

        public static final int nc_core_icon_ime = 2131165624;

        public static final int nc_core_icon_ime_v1 = 2131165625;

        public static final int nc_core_icon_label_delete = 2131165626;

        public static final int nc_core_icon_location = 2131165627;

        public static final int nc_core_icon_location_v1 = 2131165628;

        public static final int nc_core_icon_notification = 2131165629;

        public static final int nc_core_icon_notification_v1 = 2131165630;

        public static final int nc_core_icon_person_v1 = 2131165631;

        public static final int nc_core_icon_storage = 2131165632;

        public static final int nc_core_icon_storage_v1 = 2131165633;

        public static final int nc_core_image_empty = 2131165634;

        public static final int nc_core_image_no_wifi = 2131165635;

        public static final int nc_core_image_no_wifi_new = 2131165636;

        public static final int nc_core_item_coupon_bg = 2131165637;

        public static final int nc_core_item_securitie_bg = 2131165638;

        public static final int nc_core_layer_bottom = 2131165639;

        public static final int nc_core_layer_top = 2131165640;

        public static final int nc_core_like_heart = 2131165641;

        public static final int nc_core_list_bg_home_cms_tag = 2131165642;

        public static final int nc_core_list_home_list_operate_arrow = 2131165643;

        public static final int nc_core_list_img_brand_select_zhanwei = 2131165644;

        /**
         * The nc_core_list_loading_ frames are not zero-padded, so their values follow character
         * order. _1 is 2131165645, _10 to _19 take 2131165646 to 2131165655, and _2 is 2131165656.
         * Frames 2 to 5 step by 11 (2131165656, 2131165667, 2131165678, 2131165689), and _6 to _9
         * are 2131165696 through 2131165699. Frame n cannot be computed from _1.
         */
        public static final int nc_core_list_loading_1 = 2131165645;

        public static final int nc_core_list_loading_10 = 2131165646;

        public static final int nc_core_list_loading_11 = 2131165647;

        public static final int nc_core_list_loading_12 = 2131165648;

        public static final int nc_core_list_loading_13 = 2131165649;

        public static final int nc_core_list_loading_14 = 2131165650;

        public static final int nc_core_list_loading_15 = 2131165651;

        public static final int nc_core_list_loading_16 = 2131165652;

        public static final int nc_core_list_loading_17 = 2131165653;

        public static final int nc_core_list_loading_18 = 2131165654;

        public static final int nc_core_list_loading_19 = 2131165655;

        public static final int nc_core_list_loading_2 = 2131165656;

        public static final int nc_core_list_loading_20 = 2131165657;

        public static final int nc_core_list_loading_21 = 2131165658;

        public static final int nc_core_list_loading_22 = 2131165659;

        public static final int nc_core_list_loading_23 = 2131165660;

        public static final int nc_core_list_loading_24 = 2131165661;

        public static final int nc_core_list_loading_25 = 2131165662;

        public static final int nc_core_list_loading_26 = 2131165663;

        public static final int nc_core_list_loading_27 = 2131165664;

        public static final int nc_core_list_loading_28 = 2131165665;

        public static final int nc_core_list_loading_29 = 2131165666;

        public static final int nc_core_list_loading_3 = 2131165667;

        public static final int nc_core_list_loading_30 = 2131165668;

        public static final int nc_core_list_loading_31 = 2131165669;

        public static final int nc_core_list_loading_32 = 2131165670;

        public static final int nc_core_list_loading_33 = 2131165671;

        public static final int nc_core_list_loading_34 = 2131165672;

        public static final int nc_core_list_loading_35 = 2131165673;

        public static final int nc_core_list_loading_36 = 2131165674;

        public static final int nc_core_list_loading_37 = 2131165675;

        public static final int nc_core_list_loading_38 = 2131165676;

        public static final int nc_core_list_loading_39 = 2131165677;

        public static final int nc_core_list_loading_4 = 2131165678;

        public static final int nc_core_list_loading_40 = 2131165679;

        public static final int nc_core_list_loading_41 = 2131165680;

        public static final int nc_core_list_loading_42 = 2131165681;

        public static final int nc_core_list_loading_43 = 2131165682;

        public static final int nc_core_list_loading_44 = 2131165683;

        public static final int nc_core_list_loading_45 = 2131165684;

        public static final int nc_core_list_loading_46 = 2131165685;

        public static final int nc_core_list_loading_47 = 2131165686;

        public static final int nc_core_list_loading_48 = 2131165687;

        public static final int nc_core_list_loading_49 = 2131165688;

        public static final int nc_core_list_loading_5 = 2131165689;

        public static final int nc_core_list_loading_50 = 2131165690;

        public static final int nc_core_list_loading_51 = 2131165691;

        public static final int nc_core_list_loading_52 = 2131165692;

        public static final int nc_core_list_loading_53 = 2131165693;

        public static final int nc_core_list_loading_54 = 2131165694;

        public static final int nc_core_list_loading_55 = 2131165695;

        public static final int nc_core_list_loading_6 = 2131165696;

        public static final int nc_core_list_loading_7 = 2131165697;

        public static final int nc_core_list_loading_8 = 2131165698;

        public static final int nc_core_list_loading_9 = 2131165699;

        /**
         * The white frames are zero-padded, so whiteNN is 2131165700 + NN for NN from 00 to 31;
         * white31 is 2131165731.
         */
        public static final int nc_core_list_loading_white00 = 2131165700;

        public static final int nc_core_list_loading_white01 = 2131165701;

        public static final int nc_core_list_loading_white02 = 2131165702;

        public static final int nc_core_list_loading_white03 = 2131165703;

        public static final int nc_core_list_loading_white04 = 2131165704;

        public static final int nc_core_list_loading_white05 = 2131165705;

        public static final int nc_core_list_loading_white06 = 2131165706;

        public static final int nc_core_list_loading_white07 = 2131165707;

        public static final int nc_core_list_loading_white08 = 2131165708;

        public static final int nc_core_list_loading_white09 = 2131165709;

        public static final int nc_core_list_loading_white10 = 2131165710;

        public static final int nc_core_list_loading_white11 = 2131165711;

        public static final int nc_core_list_loading_white12 = 2131165712;

        public static final int nc_core_list_loading_white13 = 2131165713;

        public static final int nc_core_list_loading_white14 = 2131165714;

        public static final int nc_core_list_loading_white15 = 2131165715;

        public static final int nc_core_list_loading_white16 = 2131165716;

        public static final int nc_core_list_loading_white17 = 2131165717;

        public static final int nc_core_list_loading_white18 = 2131165718;

        public static final int nc_core_list_loading_white19 = 2131165719;

        public static final int nc_core_list_loading_white20 = 2131165720;

        public static final int nc_core_list_loading_white21 = 2131165721;

        public static final int nc_core_list_loading_white22 = 2131165722;

        public static final int nc_core_list_loading_white23 = 2131165723;

        public static final int nc_core_list_loading_white24 = 2131165724;

        public static final int nc_core_list_loading_white25 = 2131165725;

        public static final int nc_core_list_loading_white26 = 2131165726;

        public static final int nc_core_list_loading_white27 = 2131165727;

        public static final int nc_core_list_loading_white28 = 2131165728;

        public static final int nc_core_list_loading_white29 = 2131165729;

        public static final int nc_core_list_loading_white30 = 2131165730;

        public static final int nc_core_list_loading_white31 = 2131165731;

        /**
         * The yellow frames continue straight on from white31. yellowNN is 2131165732 + NN for NN
         * from 00 to 35, so yellow35 is 2131165767.
         */
        public static final int nc_core_list_loading_yellow00 = 2131165732;

        public static final int nc_core_list_loading_yellow01 = 2131165733;

        public static final int nc_core_list_loading_yellow02 = 2131165734;

        public static final int nc_core_list_loading_yellow03 = 2131165735;

        public static final int nc_core_list_loading_yellow04 = 2131165736;

        public static final int nc_core_list_loading_yellow05 = 2131165737;

        public static final int nc_core_list_loading_yellow06 = 2131165738;

        public static final int nc_core_list_loading_yellow07 = 2131165739;

        public static final int nc_core_list_loading_yellow08 = 2131165740;

        public static final int nc_core_list_loading_yellow09 = 2131165741;

        public static final int nc_core_list_loading_yellow10 = 2131165742;

        public static final int nc_core_list_loading_yellow11 = 2131165743;

        public static final int nc_core_list_loading_yellow12 = 2131165744;

        public static final int nc_core_list_loading_yellow13 = 2131165745;

        public static final int nc_core_list_loading_yellow14 = 2131165746;

        public static final int nc_core_list_loading_yellow15 = 2131165747;

        public static final int nc_core_list_loading_yellow16 = 2131165748;

        public static final int nc_core_list_loading_yellow17 = 2131165749;

        public static final int nc_core_list_loading_yellow18 = 2131165750;

        public static final int nc_core_list_loading_yellow19 = 2131165751;

        public static final int nc_core_list_loading_yellow20 = 2131165752;

        public static final int nc_core_list_loading_yellow21 = 2131165753;

        public static final int nc_core_list_loading_yellow22 = 2131165754;

        public static final int nc_core_list_loading_yellow23 = 2131165755;

        public static final int nc_core_list_loading_yellow24 = 2131165756;

        public static final int nc_core_list_loading_yellow25 = 2131165757;

        public static final int nc_core_list_loading_yellow26 = 2131165758;

        public static final int nc_core_list_loading_yellow27 = 2131165759;

        public static final int nc_core_list_loading_yellow28 = 2131165760;

        public static final int nc_core_list_loading_yellow29 = 2131165761;

        public static final int nc_core_list_loading_yellow30 = 2131165762;

        public static final int nc_core_list_loading_yellow31 = 2131165763;

        public static final int nc_core_list_loading_yellow32 = 2131165764;

        public static final int nc_core_list_loading_yellow33 = 2131165765;

        public static final int nc_core_list_loading_yellow34 = 2131165766;

        public static final int nc_core_list_loading_yellow35 = 2131165767;

        /**
         * The three refresh animation names, plain, _white and _yellow, are 2131165768, 2131165769
         * and 2131165770, right after the last yellow frame.
         */
        public static final int nc_core_list_refresh_loading_animation = 2131165768;

        public static final int nc_core_list_refresh_loading_animation_white = 2131165769;

        public static final int nc_core_list_refresh_loading_animation_yellow = 2131165770;

        public static final int nc_core_login_title_bitmap = 2131165771;

        public static final int nc_core_navigation = 2131165772;

        public static final int nc_core_phone_black_icon = 2131165773;

        public static final int nc_core_red_point = 2131165774;

        public static final int nc_core_right_arrow_icon = 2131165775;

        public static final int nc_core_setting_logo = 2131165776;

        /**
         * Each share icon that has a _gray form is followed by it at the next value:
         * friends_circlepng at 2131165777/2131165778, qq at 2131165781/2131165782, qzone at
         * 2131165783/2131165784, wechat at 2131165785/2131165786 and weibo at
         * 2131165787/2131165788. share_icon and share_link have no gray partner.
         */
        public static final int nc_core_share_friends_circlepng = 2131165777;

        public static final int nc_core_share_friends_circlepng_gray = 2131165778;

        public static final int nc_core_share_icon = 2131165779;

        public static final int nc_core_share_link = 2131165780;

        public static final int nc_core_share_qq = 2131165781;

        public static final int nc_core_share_qq_gray = 2131165782;

        public static final int nc_core_share_qzone = 2131165783;

        public static final int nc_core_share_qzone_gray = 2131165784;

        public static final int nc_core_share_wechat = 2131165785;

        public static final int nc_core_share_wechat_gray = 2131165786;

        public static final int nc_core_share_weibo = 2131165787;

        public static final int nc_core_share_weibo_gray = 2131165788;

        public static final int nc_core_sidebar_background = 2131165789;

        public static final int nc_core_small_enter_img = 2131165790;

        /**
         * The tab icons come in normal/selected pairs, one apart: home at 2131165791/2131165792,
         * list at 2131165793/2131165794 and mine at 2131165795/2131165796.
         */
        public static final int nc_core_tab_home_normal = 2131165791;

        public static final int nc_core_tab_home_selected = 2131165792;

        public static final int nc_core_tab_list_normal = 2131165793;

        public static final int nc_core_tab_list_selected = 2131165794;

        public static final int nc_core_tab_mine_normal = 2131165795;

        public static final int nc_core_tab_mine_selected = 2131165796;

        public static final int nc_core_ticket_get_bg = 2131165797;

        public static final int nc_core_zhanwei_banner_bg = 2131165798;

        public static final int nc_core_zhanwei_big_image = 2131165799;

        public static final int nc_core_zhanwei_brand_icon = 2131165800;

        public static final int nc_core_zhanwei_head = 2131165801;

        public static final int nc_core_zhanwei_home_head = 2131165802;

        public static final int nc_core_zhanwei_home_head_title_logo = 2131165803;

        public static final int nc_core_zhanwei_icon = 2131165804;

        public static final int nc_core_zhanwei_index_banner = 2131165805;

        public static final int nc_core_zhanwei_live = 2131165806;

        public static final int nc_core_zhanwei_tofu_item = 2131165807;

        public static final int nc_core_zhanwei_tofu_left = 2131165808;

        public static final int nc_core_zhanwei_tofu_sub_item = 2131165809;

        public static final int nc_core_zhanwei_tofu_sub_item_corner = 2131165810;

        /**
         * The numbering jumps by 360, from 2131165810 to 2131166170. From here through
         * notify_panel_notification_icon_bg (2131166204) the values form an unbroken run,
         * including the two statically assigned splash fields.
         */
        public static final int nc_splash_icon_selected = 2131166170;

        /**
         * This is a blank final like the Color2 one. Its value is set in the Drawable2 static
         * block, so it is not a compile-time constant and cannot be a switch case label. It is
         * read from Drawable2 at run time, which initializes Drawable2 on first access.
         */
        public static final int nc_splash_selected_bg;

        /**
         * This is also assigned only in the static block, to 2131166172, one below
         * nc_video_bg_error_button. A name whose value comes from the static block still sorts
         * into its ordinary place in the sequence.
         */
        public static final int nc_splash_unselected_bg;

        /**
         * The nc_video_ names take 2131166173 through 2131166190, ordered by character: for
         * example ic_pause (2131166180) precedes ic_pause_pressed (2131166181), and ic_play
         * (2131166182) follows both.
         */
        public static final int nc_video_bg_error_button = 2131166173;

        public static final int nc_video_controller_full_screen = 2131166174;

        public static final int nc_video_controller_seek_thumb = 2131166175;

        public static final int nc_video_controller_small_screen = 2131166176;

        public static final int nc_video_ic_back_pause = 2131166177;

        public static final int nc_video_ic_back_play = 2131166178;

        public static final int nc_video_ic_loading = 2131166179;

        public static final int nc_video_ic_pause = 2131166180;

        public static final int nc_video_ic_pause_pressed = 2131166181;

        public static final int nc_video_ic_play = 2131166182;

        public static final int nc_video_ic_play_pressed = 2131166183;

        public static final int nc_video_ic_title_back = 2131166184;

        public static final int nc_video_layer_bottom_large_screen = 2131166185;

        public static final int nc_video_layer_bottom_small_screen = 2131166186;

        public static final int nc_video_mongo_layer_top = 2131166187;

        public static final int nc_video_seek_style = 2131166188;

        public static final int nc_video_selector_pause = 2131166189;

        public static final int nc_video_selector_play = 2131166190;

        public static final int no_internet = 2131166191;

        /**
         * notification (2131166192) precedes the notification_ names because it is a prefix of
         * them. The notification_bg_ variants are ordered low, low_normal, low_pressed, normal,
         * normal_pressed at 2131166195 through 2131166199.
         */
        public static final int notification = 2131166192;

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

        /**
         * ok_bg is 2131166208, four above notify_panel_notification_icon_bg (2131166204), which
         * ends the unbroken run.
         */
        public static final int ok_bg = 2131166208;

        /**
         * onlineservic_press (2131166209) sorts before onlineservice_noraml (2131166210) because
         * '_' has a lower code than 'e'. The two spellings must be used exactly as written.
         */
        public static final int onlineservic_press = 2131166209;

        public static final int onlineservice_noraml = 2131166210;

        public static final int personal_head_portrait = 2131166212;

        public static final int petal_loading = 2131166213;

        public static final int pick_up = 2131166215;

        public static final int picture_dis = 2131166216;

        public static final int picture_n = 2131166217;

        public static final int red_bg = 2131166225;

        /**
         * sample_footer_loading (2131166231) precedes sample_footer_loading_progress (2131166232),
         * its prefix-extended form.
         */
        public static final int sample_footer_loading = 2131166231;

        public static final int sample_footer_loading_progress = 2131166232;

        public static final int search_bg = 2131166233;

        public static final int selector_indicator = 2131166237;

        public static final int splash_bg = 2131166243;

        public static final int stop_image = 2131166244;

        public static final int telephone = 2131166250;

        public static final int text_indicator = 2131166251;

        /**
         * title_back_normal and title_back_pressed are 2131166253 and 2131166254, and
         * title_bar_barck_btn follows at 2131166255.
         */
        public static final int title_back_normal = 2131166253;

        public static final int title_back_pressed = 2131166254;

        public static final int title_bar_barck_btn = 2131166255;

        public static final int toast_bg = 2131166257;

        public static final int tooltip_frame_dark = 2131166258;

        public static final int tooltip_frame_light = 2131166259;

        /**
         * The update_ names take 2131166282 through 2131166285, and the two upgrade2_ names follow
         * directly at 2131166286 and 2131166287.
         */
        public static final int update_dialog_checkbox = 2131166282;

        public static final int update_dialog_progress = 2131166283;

        public static final int update_notification_btn = 2131166284;

        public static final int update_notification_progress = 2131166285;

        public static final int upgrade2_button_bg = 2131166286;

        public static final int upgrade2_title_bg = 2131166287;

        /**
         * The wb_dialog_bg_ button names come in threes: the base name, then _normal at +1 and
         * _pressed at +2. left is at 2131166295, one_button at 2131166298 and right at 2131166301.
         * The body sits just before them at 2131166294.
         */
        public static final int wb_dialog_bg_body = 2131166294;

        public static final int wb_dialog_bg_left_button = 2131166295;

        public static final int wb_dialog_bg_left_button_normal = 2131166296;

        public static final int wb_dialog_bg_left_button_pressed = 2131166297;

        public static final int wb_dialog_bg_one_button = 2131166298;

        public static final int wb_dialog_bg_one_button_normal = 2131166299;

        public static final int wb_dialog_bg_one_button_pressed = 2131166300;

        public static final int wb_dialog_bg_right_button = 2131166301;

        public static final int wb_dialog_bg_right_button_normal = 2131166302;

        public static final int wb_dialog_bg_right_button_pressed = 2131166303;

        static {
            // nc_splash_selected_bg gets 2131166171, one above nc_splash_icon_selected, so it
            // slots into the sorted sequence. The block runs on the first access to a Drawable2
            // field that is not a compile-time constant.
            nc_splash_selected_bg = 2131166171;
            // nc_splash_unselected_bg gets 2131166172. Like every blank final, it must receive
            // exactly one assignment in this block.
            nc_splash_unselected_bg = 2131166172;
        }
    }

    /**
     * Id spans 2131230721 to 2131232288, a range of 1567, above every Drawable2 value and below
     * the lowest Layout2 value, 2131361792. Uppercase-initial names come first because uppercase
     * letters have lower codes than lowercase ones.
     */
    public static final class Id {
        /**
         * The four BaseQuickAdapter_ names take 2131230721 through 2131230724, ahead of
         * FixedBehind (2131230727) and every lowercase-initial name.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131230721;

        public static final int BaseQuickAdapter_dragging_support = 2131230722;

        public static final int BaseQuickAdapter_swiping_support = 2131230723;

        public static final int BaseQuickAdapter_viewholder_support = 2131230724;

        /**
         * FixedBehind and FixedFront are 2131230727 and 2131230728, MatchLayout is 2131230730,
         * Scale is 2131230733 and Translate is 2131230734. Each is an ordinary int whose name only
         * marks its place in the sort.
         */
        public static final int FixedBehind = 2131230727;

        public static final int FixedFront = 2131230728;

        public static final int MatchLayout = 2131230730;

        public static final int Scale = 2131230733;

        public static final int Translate = 2131230734;

        /**
         * action0 (2131230736) comes before action_bar (2131230737) because the digit '0' sorts
         * before '_'. actions (2131230760) comes after action_text because 's' sorts after '_'.
         */
        public static final int action0 = 2131230736;

        public static final int action_bar = 2131230737;

        public static final int action_bar_activity_content = 2131230738;

        public static final int action_bar_container = 2131230739;

        public static final int action_bar_root = 2131230740;

        public static final int action_bar_spinner = 2131230741;

        public static final int action_bar_subtitle = 2131230742;

        public static final int action_bar_title = 2131230743;

        public static final int action_container = 2131230744;

        public static final int action_context_bar = 2131230745;

        public static final int action_divider = 2131230746;

        public static final int action_grid = 2131230748;

        public static final int action_image = 2131230749;

        public static final int action_img = 2131230750;

        public static final int action_menu_divider = 2131230751;

        public static final int action_menu_presenter = 2131230752;

        public static final int action_mode_bar = 2131230753;

        public static final int action_mode_bar_stub = 2131230754;

        public static final int action_mode_close_button = 2131230755;

        public static final int action_name = 2131230756;

        public static final int action_panel = 2131230757;

        public static final int action_text = 2131230758;

        public static final int actions = 2131230760;

        public static final int activity_chooser_view_content = 2131230761;

        public static final int add = 2131230763;

        public static final int alertTitle = 2131230768;

        public static final int align = 2131230769;

        public static final int always = 2131230772;

        public static final int async = 2131230777;

        public static final int bar_sending = 2131230784;

        public static final int barrier = 2131230785;

        public static final int beginning = 2131230787;

        public static final int blocking = 2131230792;

        public static final int bottom = 2131230794;

        public static final int bottom_container = 2131230795;

        public static final int btn_action = 2131230812;

        public static final int btn_clear = 2131230815;

        /**
         * This is a blank final assigned in the Id static block, to 2131230818, between btn_clear
         * (2131230815) and btn_expression (2131230820). It is therefore not a compile-time
         * constant and cannot label a switch case.
         */
        public static final int btn_confirm;

        public static final int btn_expression = 2131230820;

        public static final int btn_left = 2131230824;

        public static final int btn_panel = 2131230827;

        public static final int btn_retry = 2131230829;

        public static final int btn_right = 2131230830;

        public static final int btn_save = 2131230831;

        public static final int btn_send = 2131230833;

        public static final int buttonPanel = 2131230837;

        public static final int camera_flash = 2131230843;

        public static final int camera_photo = 2131230844;

        /**
         * Drawable2 declares camera_result_cancel and camera_result_ok as 2131165332 and
         * 2131165333, while these are 2131230845 and 2131230846. The same holds for add,
         * left_back, loading and mute, so a qualified reference must name the right nested class.
         */
        public static final int camera_result_cancel = 2131230845;

        public static final int camera_result_ok = 2131230846;

        public static final int camera_surface = 2131230847;

        public static final int camera_take = 2131230848;

        public static final int camera_view = 2131230849;

        public static final int cancel_action = 2131230850;

        public static final int category_btn = 2131230855;

        /**
         * cbLoopViewPager (2131230856) precedes cb_disable_tip (2131230857) because 'L' sorts
         * before '_'.
         */
        public static final int cbLoopViewPager = 2131230856;

        public static final int cb_disable_tip = 2131230857;

        public static final int cb_origin = 2131230861;

        /**
         * center, centerCrop and centerInside are 2131230867, 2131230868 and 2131230869. The plain
         * name comes first as the common prefix.
         */
        public static final int center = 2131230867;

        public static final int centerCrop = 2131230868;

        public static final int centerInside = 2131230869;

        public static final int chains = 2131230873;

        public static final int chat_edit_bottom_line = 2131230875;

        public static final int chat_edit_layout_1 = 2131230877;

        public static final int chat_list_view = 2131230878;

        public static final int chat_panel = 2131230879;

        public static final int chat_pop = 2131230880;

        public static final int chat_recycler_view = 2131230881;

        public static final int checkbox = 2131230883;

        public static final int checkmark = 2131230884;

        public static final int chronometer = 2131230887;

        public static final int collapseActionView = 2131230904;

        public static final int constellation = 2131230910;

        public static final int content = 2131230915;

        public static final int contentPanel = 2131230916;

        public static final int content_container = 2131230917;

        public static final int controller = 2131230922;

        public static final int convert = 2131230923;

        /**
         * cover, coverView and cover_view are three separate fields, 2131230924, 2131230925 and
         * 2131230926. nc_common_cover_view is yet another, 2131231500, so each spelling gives a
         * different number.
         */
        public static final int cover = 2131230924;

        public static final int coverView = 2131230925;

        public static final int cover_view = 2131230926;

        public static final int custom = 2131230930;

        public static final int customPanel = 2131230931;

        public static final int dataBinding = 2131230932;

        /**
         * databinding_view_tag (2131230933) and nc_common_databinding_view_tag (2131231501) are
         * distinct. The same split applies to draggable_view, edge_stick_layout and
         * go_top_btn_view, whose nc_common_ forms sit at 2131231502 through 2131231504.
         */
        public static final int databinding_view_tag = 2131230933;

        public static final int decor_content_parent = 2131230935;

        public static final int default_activity_button = 2131230937;

        public static final int dimensions = 2131230948;

        public static final int direct = 2131230949;

        public static final int disableHome = 2131230951;

        public static final int divider_line = 2131230953;

        public static final int doubleRipple = 2131230957;

        public static final int draggable_view = 2131230959;

        public static final int dropDownMenu = 2131230961;

        public static final int edge_stick_layout = 2131230964;

        public static final int edit_query = 2131230966;

        public static final int edit_text = 2131230967;

        public static final int end = 2131230970;

        public static final int end_padder = 2131230971;

        /**
         * The et_ fields online, sim and test (2131230983, 2131230988, 2131230990) mirror the
         * rbtn_ fields online, sim and test (2131231619 to 2131231621). Only the rbtn_ trio is
         * consecutive, because et_sendmessage sorts between et_online and et_sim.
         */
        public static final int et_online = 2131230983;

        public static final int et_sendmessage = 2131230987;

        public static final int et_sim = 2131230988;

        public static final int et_test = 2131230990;

        public static final int expand_activities_button = 2131230996;

        public static final int expand_collapse = 2131230997;

        public static final int expandable_text = 2131230998;

        public static final int expanded_menu = 2131230999;

        public static final int expression_panel = 2131231000;

        /**
         * fill (2131231001) is followed by the fit names: fitBottomStart, fitCenter, fitEnd,
         * fitStart and fitXY take 2131231007 through 2131231011 in that order.
         */
        public static final int fill = 2131231001;

        public static final int fitBottomStart = 2131231007;

        public static final int fitCenter = 2131231008;

        public static final int fitEnd = 2131231009;

        public static final int fitStart = 2131231010;

        public static final int fitXY = 2131231011;

        public static final int fl_back = 2131231015;

        public static final int fl_perm_item = 2131231039;

        public static final int focusCrop = 2131231048;

        public static final int footer = 2131231049;

        public static final int footer_container = 2131231050;

        public static final int forever = 2131231051;

        public static final int forward_icon = 2131231052;

        public static final int go_top_btn_view = 2131231076;

        public static final int gone = 2131231077;

        public static final int grid = 2131231078;

        public static final int group_icon = 2131231079;

        public static final int gv_expression = 2131231083;

        public static final int header_container = 2131231090;

        public static final int home = 2131231105;

        public static final int homeAsUp = 2131231106;

        public static final int icon = 2131231116;

        public static final int icon_group = 2131231117;

        public static final int icon_view = 2131231118;

        public static final int ifRoom = 2131231119;

        public static final int image = 2131231121;

        public static final int image_grid = 2131231123;

        public static final int image_loading = 2131231124;

        /**
         * img_ad is assigned 2131231131 in the Id static block, between image_loading (2131231124)
         * and img_frame (2131231132). It is therefore read at run time, not inlined into callers.
         */
        public static final int img_ad;

        public static final int img_frame = 2131231132;

        public static final int indicator = 2131231135;

        public static final int info = 2131231136;

        public static final int info_text = 2131231139;

        public static final int invisible = 2131231142;

        public static final int italic = 2131231145;

        public static final int item_container = 2131231149;

        public static final int item_content_container = 2131231150;

        public static final int item_image = 2131231151;

        public static final int item_iv_face = 2131231152;

        public static final int item_list_ad_container = 2131231154;

        public static final int item_list_car_container = 2131231155;

        public static final int item_recylerview = 2131231156;

        public static final int item_touch_helper_previous_elevation = 2131231158;

        public static final int item_tv_face = 2131231159;

        public static final int iv_back = 2131231166;

        public static final int iv_cancel = 2131231175;

        public static final int iv_car = 2131231176;

        public static final int iv_clear = 2131231181;

        public static final int iv_close = 2131231182;

        public static final int iv_ctrl_play = 2131231188;

        public static final int iv_left = 2131231202;

        public static final int iv_like = 2131231205;

        public static final int iv_loading = 2131231207;

        public static final int iv_play = 2131231218;

        public static final int iv_preview = 2131231219;

        public static final int iv_right = 2131231223;

        public static final int iv_screen_switcher = 2131231227;

        public static final int iv_send_state = 2131231228;

        /**
         * The iv_share_ and ll_share_ sets use the same suffix order, friends_circle, kongjian,
         * link, qq, sina, wechat. They sit at 2131231230 to 2131231235 and 2131231423 to
         * 2131231428, so matching pairs are a fixed 193 apart.
         */
        public static final int iv_share_friends_circle = 2131231230;

        public static final int iv_share_kongjian = 2131231231;

        public static final int iv_share_link = 2131231232;

        public static final int iv_share_qq = 2131231233;

        public static final int iv_share_sina = 2131231234;

        public static final int iv_share_wechat = 2131231235;

        public static final int iv_show_dialog = 2131231236;

        public static final int label_container = 2131231260;

        public static final int lable_wraper = 2131231262;

        public static final int layout_controller = 2131231271;

        public static final int layout_in_activity = 2131231276;

        public static final int layout_in_normal = 2131231277;

        public static final int left = 2131231296;

        /**
         * left_back here is 2131231297, while Drawable2.left_back is 2131165514.
         */
        public static final int left_back = 2131231297;

        public static final int left_btn = 2131231298;

        public static final int line1 = 2131231307;

        public static final int line3 = 2131231308;

        public static final int list = 2131231315;

        public static final int listMode = 2131231316;

        public static final int list_item = 2131231319;

        public static final int live_layer_bottom = 2131231337;

        public static final int live_layer_top = 2131231338;

        public static final int live_view = 2131231343;

        public static final int ll_anim_view = 2131231347;

        public static final int ll_error = 2131231377;

        public static final int ll_item = 2131231388;

        public static final int ll_layout = 2131231393;

        public static final int ll_price = 2131231411;

        public static final int ll_share_friends_circle = 2131231423;

        public static final int ll_share_kongjian = 2131231424;

        public static final int ll_share_link = 2131231425;

        public static final int ll_share_qq = 2131231426;

        public static final int ll_share_sina = 2131231427;

        public static final int ll_share_wechat = 2131231428;

        /**
         * ll_skip is assigned 2131231430 in the static block, between ll_share_wechat (2131231428)
         * and ll_title_bar_layout (2131231441).
         */
        public static final int ll_skip;

        public static final int ll_title_bar_layout = 2131231441;

        public static final int loPageTurningPoint = 2131231447;

        public static final int load_more_load_end_view = 2131231448;

        public static final int load_more_load_fail_view = 2131231449;

        public static final int load_more_loading_view = 2131231450;

        /**
         * loading here is 2131231451. loadingView, loading_image_view, loading_progress,
         * loading_text and loading_view follow, ordered with the camelCase 'V' before '_'.
         */
        public static final int loading = 2131231451;

        public static final int loadingView = 2131231452;

        public static final int loading_image_view = 2131231453;

        public static final int loading_progress = 2131231456;

        public static final int loading_text = 2131231457;

        public static final int loading_view = 2131231458;

        public static final int main_panel = 2131231469;

        public static final int mask = 2131231471;

        public static final int mask_root = 2131231472;

        public static final int media_actions = 2131231475;

        public static final int message = 2131231480;

        public static final int middle = 2131231482;

        public static final int msg_text = 2131231488;

        public static final int multiply = 2131231489;

        public static final int mute = 2131231490;

        public static final int name = 2131231491;

        public static final int native_title_bar_layout = 2131231494;

        public static final int nav_bar = 2131231495;

        public static final int nav_system_bar = 2131231496;

        /**
         * The nc_common_ names take 2131231500 through 2131231507. The unprefixed icon
         * (2131231116) and root (2131231699) are separate values from nc_common_icon and
         * nc_common_root.
         */
        public static final int nc_common_cover_view = 2131231500;

        public static final int nc_common_databinding_view_tag = 2131231501;

        public static final int nc_common_draggable_view = 2131231502;

        public static final int nc_common_edge_stick_layout = 2131231503;

        public static final int nc_common_go_top_btn_view = 2131231504;

        public static final int nc_common_icon = 2131231505;

        public static final int nc_common_recycler_view = 2131231506;

        public static final int nc_common_root = 2131231507;

        public static final int nc_core_tag_exposure = 2131231508;

        /**
         * The nc_mti_tag_ names extras, module_id, page_key and position take 2131231513 through
         * 2131231516.
         */
        public static final int nc_mti_tag_extras = 2131231513;

        public static final int nc_mti_tag_module_id = 2131231514;

        public static final int nc_mti_tag_page_key = 2131231515;

        public static final int nc_mti_tag_position = 2131231516;

        public static final int never = 2131231517;

        public static final int none = 2131231521;

        public static final int normal = 2131231522;

        public static final int notification_background = 2131231523;

        public static final int notification_main_column = 2131231524;

        public static final int notification_main_column_container = 2131231525;

        public static final int ok = 2131231543;

        public static final int onAttachStateChangeListener = 2131231544;

        public static final int onDateChanged = 2131231545;

        public static final int one_btn = 2131231546;

        public static final int one_btn_panel = 2131231547;

        public static final int order_lable_text = 2131231550;

        public static final int outmost_container = 2131231558;

        public static final int packed = 2131231562;

        public static final int pager_indicator = 2131231564;

        public static final int panel_pager = 2131231567;

        public static final int parent = 2131231570;

        public static final int parentPanel = 2131231571;

        public static final int pb_progress_bar = 2131231574;

        public static final int percent = 2131231576;

        public static final int percent_view = 2131231577;

        /**
         * player (2131231583) is followed by player_controller, player_cover, player_loading and
         * player_title at 2131231584 through 2131231587.
         */
        public static final int player = 2131231583;

        public static final int player_controller = 2131231584;

        public static final int player_cover = 2131231585;

        public static final int player_loading = 2131231586;

        public static final int player_title = 2131231587;

        public static final int preview = 2131231590;

        public static final int progress_circular = 2131231594;

        public static final int progress_horizontal = 2131231595;

        public static final int progress_view = 2131231597;

        public static final int progressbar = 2131231598;

        public static final int radio = 2131231611;

        public static final int rbtn_online = 2131231619;

        public static final int rbtn_sim = 2131231620;

        public static final int rbtn_test = 2131231621;

        public static final int rectangle = 2131231624;

        public static final int recycler_view = 2131231629;

        public static final int refresh_btn = 2131231633;

        public static final int result_image = 2131231639;

        public static final int rg_radio_group = 2131231641;

        public static final int right = 2131231642;

        public static final int right_btn = 2131231643;

        public static final int right_icon = 2131231645;

        public static final int right_side = 2131231646;

        public static final int rl_avatar = 2131231650;

        public static final int rl_base_title = 2131231651;

        public static final int rl_container = 2131231663;

        public static final int rl_controller = 2131231666;

        public static final int rl_direct_connect = 2131231669;

        public static final int rl_root = 2131231683;

        public static final int rl_root_titlebar = 2131231684;

        public static final int rl_splash_ad = 2131231690;

        public static final int rl_splash_permission = 2131231691;

        public static final int rl_title = 2131231693;

        public static final int rll_viewpager = 2131231698;

        public static final int root = 2131231699;

        /**
         * rv_perm is assigned 2131231731 in the static block, one below rv_perm_desc (2131231732),
         * so a prefix name still sorts first even when its value is set later.
         */
        public static final int rv_perm;

        public static final int rv_perm_desc = 2131231732;

        public static final int screen = 2131231739;

        public static final int scrollIndicatorDown = 2131231742;

        public static final int scrollIndicatorUp = 2131231743;

        public static final int scrollView = 2131231744;

        public static final int sdv_avatar = 2131231749;

        public static final int sdv_ext_icon = 2131231757;

        public static final int sdv_left_icon = 2131231763;

        public static final int sdv_top_tag = 2131231771;

        public static final int search_badge = 2131231773;

        public static final int search_bar = 2131231774;

        public static final int search_button = 2131231775;

        public static final int search_close_btn = 2131231776;

        public static final int search_edit_frame = 2131231778;

        public static final int search_go_btn = 2131231779;

        public static final int search_mag_icon = 2131231780;

        public static final int search_plate = 2131231781;

        public static final int search_src_text = 2131231783;

        public static final int search_voice_btn = 2131231787;

        public static final int seek_position = 2131231789;

        public static final int select_dialog_listview = 2131231791;

        public static final int shortcut = 2131231804;

        public static final int showCustom = 2131231805;

        public static final int showHome = 2131231806;

        public static final int showTitle = 2131231807;

        public static final int simpleRipple = 2131231810;

        public static final int size = 2131231816;

        public static final int size_view = 2131231819;

        public static final int spacer = 2131231831;

        public static final int speed_view = 2131231832;

        public static final int split_action_bar = 2131231834;

        public static final int spread = 2131231835;

        public static final int spread_inside = 2131231836;

        /**
         * src_atop, src_in and src_over take 2131231837 through 2131231839, ahead of standard
         * (2131231840) and start (2131231841).
         */
        public static final int src_atop = 2131231837;

        public static final int src_in = 2131231838;

        public static final int src_over = 2131231839;

        public static final int standard = 2131231840;

        public static final int start = 2131231841;

        public static final int status_bar_latest_event_content = 2131231843;

        public static final int submenuarrow = 2131231849;

        public static final int submit_area = 2131231850;

        public static final int surface_container = 2131231852;

        public static final int system_status_bar = 2131231855;

        public static final int tabMode = 2131231858;

        public static final int tag_transition_group = 2131231865;

        public static final int take_options = 2131231867;

        public static final int take_result_options = 2131231868;

        public static final int text = 2131231870;

        public static final int text2 = 2131231872;

        public static final int textSpacerNoButtons = 2131231874;

        public static final int textSpacerNoTitle = 2131231875;

        public static final int textWatcher = 2131231876;

        public static final int time = 2131231889;

        public static final int time_duration = 2131231890;

        public static final int time_progress = 2131231891;

        public static final int timeline_area = 2131231894;

        public static final int title = 2131231896;

        public static final int titleDividerNoCustom = 2131231897;

        public static final int title_back = 2131231898;

        public static final int title_bar = 2131231899;

        public static final int title_img_back = 2131231903;

        public static final int title_label = 2131231904;

        public static final int title_layout = 2131231905;

        public static final int title_outer = 2131231907;

        public static final int title_panel = 2131231908;

        public static final int title_right_container = 2131231910;

        public static final int title_right_img = 2131231911;

        public static final int title_right_txt = 2131231912;

        public static final int title_template = 2131231913;

        public static final int title_text = 2131231914;

        public static final int title_view = 2131231915;

        public static final int titlebar = 2131231916;

        public static final int top = 2131231931;

        public static final int topPanel = 2131231932;

        public static final int tv_action = 2131231951;

        public static final int tv_cancel = 2131231972;

        public static final int tv_cancel_btn = 2131231973;

        public static final int tv_car_brand = 2131231975;

        public static final int tv_car_title = 2131231981;

        public static final int tv_center_title = 2131231982;

        /**
         * tv_chat_content (2131231985) and tv_chatcontent (2131231986) are different fields. The
         * same goes for tv_title_name (2131232176) and tv_titlename (2131232179), and for
         * tv_user_name (2131232182), tv_username (2131232184) and username (2131232247).
         */
        public static final int tv_chat_content = 2131231985;

        public static final int tv_chatcontent = 2131231986;

        public static final int tv_choose_count = 2131231989;

        public static final int tv_close = 2131231994;

        public static final int tv_content = 2131232021;

        public static final int tv_date = 2131232027;

        public static final int tv_dialog = 2131232032;

        public static final int tv_errorMsg = 2131232042;

        public static final int tv_get = 2131232049;

        public static final int tv_go_to_see_car = 2131232051;

        public static final int tv_indicator = 2131232056;

        public static final int tv_item = 2131232059;

        public static final int tv_key = 2131232063;

        public static final int tv_left = 2131232068;

        public static final int tv_left_action = 2131232069;

        public static final int tv_name = 2131232087;

        public static final int tv_number = 2131232090;

        public static final int tv_ok_btn = 2131232092;

        /**
         * tv_permission_tip is assigned 2131232105 in the static block, between tv_ok_btn
         * (2131232092) and tv_portrait (2131232109).
         */
        public static final int tv_permission_tip;

        public static final int tv_portrait = 2131232109;

        public static final int tv_price = 2131232110;

        public static final int tv_prompt = 2131232112;

        public static final int tv_refresh = 2131232120;

        public static final int tv_right = 2131232126;

        public static final int tv_search = 2131232136;

        public static final int tv_sendtime = 2131232141;

        public static final int tv_share_cancle = 2131232146;

        public static final int tv_share_sina = 2131232147;

        public static final int tv_share_wechat = 2131232148;

        public static final int tv_size = 2131232150;

        public static final int tv_speed = 2131232153;

        public static final int tv_sub_title = 2131232159;

        public static final int tv_system_content = 2131232162;

        public static final int tv_system_info = 2131232163;

        public static final int tv_title = 2131232172;

        public static final int tv_title_name = 2131232176;

        public static final int tv_titlename = 2131232179;

        public static final int tv_unit = 2131232181;

        public static final int tv_user_name = 2131232182;

        public static final int tv_username = 2131232184;

        public static final int tv_value = 2131232185;

        public static final int two_btn_panel = 2131232194;

        public static final int uniform = 2131232243;

        public static final int up = 2131232244;

        public static final int useLogo = 2131232245;

        public static final int username = 2131232247;

        public static final int v_divider = 2131232249;

        public static final int videoView = 2131232256;

        public static final int view_container = 2131232263;

        public static final int view_image_has_tag = 2131232266;

        public static final int view_pager = 2131232269;

        public static final int vp_pager = 2131232277;

        public static final int web_view = 2131232282;

        public static final int white_line = 2131232284;

        public static final int withText = 2131232286;

        public static final int wrap = 2131232287;

        /**
         * wrap_content, at 2131232288, is the highest value in Id.
         */
        public static final int wrap_content = 2131232288;

        static {
            // The five statements in this block run once, when Id is first initialized. Each fills
            // the value of a blank final declared above. btn_confirm gets 2131230818.
            btn_confirm = 2131230818;
            // img_ad gets 2131231131. Reading it from another class triggers Id's initialization
            // if it has not happened yet.
            img_ad = 2131231131;
            // ll_skip gets 2131231430.
            ll_skip = 2131231430;
            // rv_perm gets 2131231731, the value just below rv_perm_desc.
            rv_perm = 2131231731;
            // tv_permission_tip gets 2131232105. Removing any of these assignments would leave a
            // blank final unassigned and stop compilation.
            tv_permission_tip = 2131232105;
        }
    }

    /**
     * Layout2 spans 2131361792 to 2131362455, a range of 663, and lies above every value in the
     * other three nested classes.
     */
    public static final class Layout2 {
        /**
         * The abc_ layout names form an unbroken run of 27 values, 2131361792 through 2131361818,
         * and action_grid_item follows at 2131361819.
         */
        public static final int abc_action_bar_title_item = 2131361792;

        public static final int abc_action_bar_up_container = 2131361793;

        public static final int abc_action_menu_item_layout = 2131361794;

        public static final int abc_action_menu_layout = 2131361795;

        public static final int abc_action_mode_bar = 2131361796;

        public static final int abc_action_mode_close_item_material = 2131361797;

        public static final int abc_activity_chooser_view = 2131361798;

        public static final int abc_activity_chooser_view_list_item = 2131361799;

        public static final int abc_alert_dialog_button_bar_material = 2131361800;

        public static final int abc_alert_dialog_material = 2131361801;

        public static final int abc_alert_dialog_title_material = 2131361802;

        public static final int abc_dialog_title_material = 2131361803;

        public static final int abc_expanded_menu_layout = 2131361804;

        public static final int abc_list_menu_item_checkbox = 2131361805;

        public static final int abc_list_menu_item_icon = 2131361806;

        public static final int abc_list_menu_item_layout = 2131361807;

        public static final int abc_list_menu_item_radio = 2131361808;

        public static final int abc_popup_menu_header_item_layout = 2131361809;

        public static final int abc_popup_menu_item_layout = 2131361810;

        public static final int abc_screen_content_include = 2131361811;

        public static final int abc_screen_simple = 2131361812;

        public static final int abc_screen_simple_overlay_action_mode = 2131361813;

        public static final int abc_screen_toolbar = 2131361814;

        public static final int abc_search_dropdown_item_icons_2line = 2131361815;

        public static final int abc_search_view = 2131361816;

        public static final int abc_select_dialog_material = 2131361817;

        public static final int abc_tooltip = 2131361818;

        public static final int action_grid_item = 2131361819;

        /**
         * activity_camera and activity_default are 2131361820 and 2131361821, while
         * activity_photo_preview and activity_select_host are 2131361830 and 2131361831.
         */
        public static final int activity_camera = 2131361820;

        public static final int activity_default = 2131361821;

        public static final int activity_photo_preview = 2131361830;

        public static final int activity_select_host = 2131361831;

        /**
         * activity_splash_ad is assigned 2131361832 in the static block, one above
         * activity_select_host. It is therefore not a constant expression and is read from Layout2
         * at run time.
         */
        public static final int activity_splash_ad;

        public static final int base_container = 2131361836;

        public static final int chat_activity_layout = 2131361841;

        public static final int chat_edit_layout = 2131361842;

        public static final int chat_refresh_header = 2131361843;

        public static final int cmp_customer_actionbar = 2131361844;

        public static final int custom_layout = 2131361845;

        public static final int dialog_grid = 2131361861;

        public static final int dialog_list = 2131361862;

        public static final int dialog_view = 2131361863;

        public static final int evaluate_activity_layout = 2131361864;

        public static final int fetch_up_header = 2131361865;

        public static final int fragment_multi_image = 2131361873;

        /**
         * fragment_splash is assigned 2131361877 in the static block, between fragment_multi_image
         * (2131361873) and group_icon_item (2131361878).
         */
        public static final int fragment_splash;

        public static final int group_icon_item = 2131361878;

        public static final int guagua_layout_navigation_bar = 2131361879;

        public static final int input_emoji_board = 2131361888;

        public static final int input_emoji_griditem = 2131361889;

        public static final int input_emoji_gridview = 2131361890;

        public static final int item_adapter_preview_viewpgaer = 2131361892;

        public static final int item_big_expression = 2131361893;

        public static final int item_face = 2131361895;

        /**
         * The item_row_ layouts chat_text, received_message, sent_message and system take
         * 2131361900 through 2131361903.
         */
        public static final int item_row_chat_text = 2131361900;

        public static final int item_row_received_message = 2131361901;

        public static final int item_row_sent_message = 2131361902;

        public static final int item_row_system = 2131361903;

        public static final int item_select_type = 2131361904;

        public static final int item_track_cell_result = 2131361906;

        public static final int item_track_result = 2131361907;

        public static final int layout_big_expression = 2131361914;

        public static final int layout_camera = 2131361915;

        public static final int layout_chat_list = 2131361916;

        /**
         * layout_common_recycler_view (2131361917) and nc_common_layout_common_recycler_view
         * (2131361983) are separate entries with separate values.
         */
        public static final int layout_common_recycler_view = 2131361917;

        public static final int layout_dialog_statistic = 2131361918;

        public static final int layout_expression = 2131361920;

        public static final int layout_flow_view = 2131361921;

        /**
         * layout_update_dialog_force_view, layout_update_dialog_view and
         * layout_update_notification_view take 2131361929 through 2131361931.
         */
        public static final int layout_update_dialog_force_view = 2131361929;

        public static final int layout_update_dialog_view = 2131361930;

        public static final int layout_update_notification_view = 2131361931;

        public static final int list_item_camera = 2131361932;

        public static final int list_item_folder = 2131361933;

        public static final int list_item_image = 2131361934;

        public static final int loading_layout = 2131361935;

        /**
         * The msg_ layouts info, system, text and unknown take 2131361939 through 2131361942.
         */
        public static final int msg_info_view = 2131361939;

        public static final int msg_system_view = 2131361940;

        public static final int msg_text_view = 2131361941;

        public static final int msg_unknown_view = 2131361942;

        /**
         * The nc_common_ and nc_core_ layout names fill an unbroken run of 28 values, 2131361983
         * through 2131362010.
         */
        public static final int nc_common_layout_common_recycler_view = 2131361983;

        public static final int nc_common_normal_progress_dialog = 2131361984;

        public static final int nc_common_view_loading = 2131361985;

        public static final int nc_core_banner_viewpager_layout = 2131361986;

        public static final int nc_core_dialog_protocol = 2131361987;

        public static final int nc_core_dialog_simple = 2131361988;

        public static final int nc_core_dialog_slidebar_layout = 2131361989;

        public static final int nc_core_expand_collapse = 2131361990;

        public static final int nc_core_header_simple = 2131361991;

        public static final int nc_core_include_viewpager = 2131361992;

        public static final int nc_core_item_car = 2131361993;

        public static final int nc_core_item_get_ticket = 2131361994;

        public static final int nc_core_item_list_ad = 2131361995;

        public static final int nc_core_layout_base_title_bar = 2131361996;

        public static final int nc_core_layout_empty_attention_list = 2131361997;

        public static final int nc_core_layout_item_car_activity_tag = 2131361998;

        public static final int nc_core_layout_no_wife_activity = 2131361999;

        public static final int nc_core_layout_no_wife_normal = 2131362000;

        public static final int nc_core_layout_no_wifi = 2131362001;

        public static final int nc_core_layout_title_bar = 2131362002;

        public static final int nc_core_layout_title_bar_city = 2131362003;

        public static final int nc_core_layout_title_bar_common = 2131362004;

        public static final int nc_core_like = 2131362005;

        public static final int nc_core_list_item_home_recommend_car = 2131362006;

        public static final int nc_core_live_banner_layout = 2131362007;

        public static final int nc_core_order_label = 2131362008;

        public static final int nc_core_salesman_layout = 2131362009;

        public static final int nc_core_share_dialog_layout = 2131362010;

        /**
         * nc_home_item_feed_car is 2131362231, a jump of 221 from 2131362010.
         * nc_permission_desc_dialog then jumps a further 146, to 2131362377.
         */
        public static final int nc_home_item_feed_car = 2131362231;

        public static final int nc_permission_desc_dialog = 2131362377;

        public static final int nc_permission_desc_dialog_item = 2131362378;

        /**
         * nc_splash_permission_item is assigned 2131362402 in the static block, and
         * nc_splash_permission_view gets 2131362403. Together they lead straight into
         * nc_video_live_video at 2131362404.
         */
        public static final int nc_splash_permission_item;

        /**
         * This is a blank final set in the Layout2 static block. It gets its number when Layout2
         * is first initialized, not when a caller is compiled.
         */
        public static final int nc_splash_permission_view;

        /**
         * The nc_video_ layouts take seven consecutive values, 2131362404 through 2131362410, and
         * no_data_layout follows at 2131362412.
         */
        public static final int nc_video_live_video = 2131362404;

        public static final int nc_video_player_controller = 2131362405;

        public static final int nc_video_player_loading = 2131362406;

        public static final int nc_video_player_title = 2131362407;

        public static final int nc_video_simple_vod_video = 2131362408;

        public static final int nc_video_view_video = 2131362409;

        public static final int nc_video_vod_tx = 2131362410;

        public static final int no_data_layout = 2131362412;

        /**
         * The notification_ layout names form an unbroken run of fifteen values, 2131362413
         * through 2131362427.
         */
        public static final int notification_action = 2131362413;

        public static final int notification_action_tombstone = 2131362414;

        public static final int notification_media_action = 2131362415;

        public static final int notification_media_cancel_action = 2131362416;

        public static final int notification_template_big_media = 2131362417;

        public static final int notification_template_big_media_custom = 2131362418;

        public static final int notification_template_big_media_narrow = 2131362419;

        public static final int notification_template_big_media_narrow_custom = 2131362420;

        public static final int notification_template_custom_big = 2131362421;

        public static final int notification_template_icon_group = 2131362422;

        public static final int notification_template_lines_media = 2131362423;

        public static final int notification_template_media = 2131362424;

        public static final int notification_template_media_custom = 2131362425;

        public static final int notification_template_part_chronometer = 2131362426;

        public static final int notification_template_part_time = 2131362427;

        public static final int panel_controller = 2131362429;

        public static final int panel_monitor_item = 2131362430;

        public static final int quick_view_load_more = 2131362434;

        /**
         * The select_dialog_ layouts item, multichoice and singlechoice take 2131362435 through
         * 2131362437.
         */
        public static final int select_dialog_item_material = 2131362435;

        public static final int select_dialog_multichoice_material = 2131362436;

        public static final int select_dialog_singlechoice_material = 2131362437;

        public static final int support_simple_spinner_dropdown_item = 2131362440;

        /**
         * wb_dialog_simple, at 2131362455, is the largest value in the document. Integer.MAX_VALUE
         * is 2147483647, so all values here are positive ints with a margin of 16121192 below the
         * int limit.
         */
        public static final int wb_dialog_simple = 2131362455;

        static {
            // The four statements run once, when Layout2 is first initialized. activity_splash_ad
            // gets 2131361832, slotting between activity_select_host and base_container.
            activity_splash_ad = 2131361832;
            // fragment_splash gets 2131361877.
            fragment_splash = 2131361877;
            // nc_splash_permission_item gets 2131362402.
            nc_splash_permission_item = 2131362402;
            // nc_splash_permission_view gets 2131362403, one below nc_video_live_video. Each blank
            // final here must be assigned exactly once.
            nc_splash_permission_view = 2131362403;
        }
    }

}
