package com.pubmatic.sdk.appopenad;

/**
 * Resource ids used by the app open ad format.
 */
public final class R {

    private R() {
        // Private constructor to prevent instantiation
    }

    /**
     * Color resource ids.
     */
    public static final class color {
        private color() { }

        public static int pob_background_white = 0x7f06044f;
        public static int pob_spinner_background = 0x7f060463;
        public static int pob_button_pressed = 0x7f060451;
        public static int pob_content_background = 0x7f060452;
        public static int pob_semi_transparent_color = 0x7f060461;
        public static int pob_app_name_text_color = 0x7f06044d;
        public static int pob_app_open_header_bg = 0x7f06044e;
        public static int pob_forward_arrow_color = 0x7f060458;
        public static int pob_custom_page_background_color = 0x7f060456;
        public static int pob_forward_arrow_blue = 0x7f060457;
        public static int pob_forward_text_gray = 0x7f06045a;
        public static int pob_button_background = 0x7f060450;
        public static int pob_forward_text_color = 0x7f060459;
    }

    /**
     * Drawable resource ids.
     */
    public static final class drawable {
        private drawable() { }

        public static int pob_header_rounded_background = 0x7f08035f;
        public static int pob_webview_rounded_background = 0x7f080375;
        public static int pob_ic_forward_arrow_blue = 0x7f080367;
        public static int pob_circular_progress_drawable = 0x7f08035a;
    }

    /**
     * View id resource ids.
     */
    public static final class id {
        private id() { }

        public static int pob_header_container = 0x7f0a04ae;
        public static int pob_header_action_container = 0x7f0a04ad;
        public static int pob_app_icon = 0x7f0a049b;
        public static int pob_continue_to_app = 0x7f0a04a1;
        public static int pob_loading_indicator = 0x7f0a04b5;
        public static int pob_content_container = 0x7f0a04a0;
        public static int pob_app_open_forward_icon = 0x7f0a049e;
        public static int pob_app_open_forward_btn = 0x7f0a049d;
        public static int pob_app_name = 0x7f0a049c;
    }

    /**
     * Layout resource ids.
     */
    public static final class layout {
        private layout() { }

        public static int pob_app_open_ad_container = 0x7f0d01c3;
    }

    /**
     * Dimension resource ids.
     */
    public static final class dimen {
        private dimen() { }

        public static int pob_header_height = 0x7f070502;
        public static int pob_header_left_corner_radius = 0x7f070504;
        public static int pob_header_right_corner_radius = 0x7f070507;
        public static int pob_app_icon_size = 0x7f0704ac;
        public static int pob_app_name_text_size = 0x7f0704ae;
        public static int pob_continue_text_size = 0x7f0704b5;
        public static int pob_vector_icon_width = 0x7f070529;
        public static int pob_forward_arrow_size = 0x7f0704fc;
        public static int pob_vector_icon_height = 0x7f070528;
        public static int pob_forward_btn_size = 0x7f070500;
        public static int pob_header_padding = 0x7f070505;
        public static int pob_header_bottom_margin = 0x7f070501;
        public static int pob_header_width = 0x7f070508;
        public static int pob_webview_corner_radius = 0x7f07052a;
        public static int pob_header_padding_start = 0x7f070506;
        public static int pob_header_item_spacing = 0x7f070503;
        public static int pob_app_icon_margin_end = 0x7f0704ab;
        public static int pob_app_name_max_width = 0x7f0704ad;
        public static int pob_forward_btn_padding_start = 0x7f0704ff;
        public static int pob_content_padding = 0x7f0704b3;
        public static int pob_continue_text_margin_end = 0x7f0704b4;
        public static int pob_forward_arrow_margin_end = 0x7f0704fb;
        public static int pob_forward_btn_margin_start = 0x7f0704fd;
        public static int pob_forward_btn_padding_end = 0x7f0704fe;
        public static int pob_loading_indicator_margin_end = 0x7f070516;
    }

    /**
     * String resource ids.
     */
    public static final class string {
        private string() { }

        public static int pob_app_icon_description = 0x7f130215;
        public static int pob_forward_button_description = 0x7f130217;
        public static int pob_continue_to_app = 0x7f130216;
        public static int pob_loading_progress_description = 0x7f130218;
        public static int app_name = 0x7f13001f;
    }

    /**
     * Animator resource ids.
     */
    public static final class animator {
        private animator() { }

        public static int pob_progress_animator = 0x7f02002c;
    }
}
