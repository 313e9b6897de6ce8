package sg.bigo.ads;

import com.lorlevan.mrbullet.R;

/** The ad SDK's resources (src/main/res, prefixed bigo_ad_ and inter_): its layouts, ids and drawables. */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int bigo_ad_activity_interstitial = R.layout.bigo_ad_activity_interstitial;
        public static final int bigo_ad_activity_interstitial_end_page = R.layout.bigo_ad_activity_interstitial_end_page;
        public static final int bigo_ad_activity_interstitial_multi_mix_end = R.layout.bigo_ad_activity_interstitial_multi_mix_end;
        public static final int bigo_ad_activity_interstitial_rich_video_end_14_15 = R.layout.bigo_ad_activity_interstitial_rich_video_end_14_15;
        public static final int bigo_ad_activity_interstitial_rich_video_end_16_17 = R.layout.bigo_ad_activity_interstitial_rich_video_end_16_17;
        public static final int bigo_ad_activity_interstitial_rich_video_end_8 = R.layout.bigo_ad_activity_interstitial_rich_video_end_8;
        public static final int bigo_ad_activity_sub_interstitial_rich_video_1_3 = R.layout.bigo_ad_activity_sub_interstitial_rich_video_1_3;
        public static final int bigo_ad_banner_placeholder_img = R.layout.bigo_ad_banner_placeholder_img;
        public static final int bigo_ad_interstitial_media = R.layout.bigo_ad_interstitial_media;
        public static final int bigo_ad_native_banner_medium = R.layout.bigo_ad_native_banner_medium;
        public static final int bigo_ad_native_banner_small = R.layout.bigo_ad_native_banner_small;
    }

    public static final class id {
        private id() {
        }

        public static final int bigo_ad_banner_background_text = R.id.bigo_ad_banner_background_text;
        public static final int bigo_ad_banner_image_description = R.id.bigo_ad_banner_image_description;
        public static final int bigo_ad_banner_image_domain = R.id.bigo_ad_banner_image_domain;
        public static final int bigo_ad_bottom_privacy_content = R.id.bigo_ad_bottom_privacy_content;
        public static final int bigo_ad_end_page_content = R.id.bigo_ad_end_page_content;
        public static final int bigo_ad_end_stub_2_all_wrap = R.id.bigo_ad_end_stub_2_all_wrap;
        public static final int bigo_ad_end_stub_2_half_wrap = R.id.bigo_ad_end_stub_2_half_wrap;
        public static final int bigo_ad_end_stub_2_img_wrap = R.id.bigo_ad_end_stub_2_img_wrap;
        public static final int bigo_ad_image_title = R.id.bigo_ad_image_title;
        public static final int bigo_ad_inter_layout_end_page = R.id.bigo_ad_inter_layout_end_page;
        public static final int bigo_ad_mask_horizontal = R.id.bigo_ad_mask_horizontal;
        public static final int bigo_ad_mask_vertical = R.id.bigo_ad_mask_vertical;
        public static final int bigo_ad_material_container = R.id.bigo_ad_material_container;
        public static final int inter_ad_tag_layout = R.id.inter_ad_tag_layout;
        public static final int inter_advertiser = R.id.inter_advertiser;
        public static final int inter_banner_click_guide_contain = R.id.inter_banner_click_guide_contain;
        public static final int inter_btn_cta = R.id.inter_btn_cta;
        public static final int inter_btn_cta_layout = R.id.inter_btn_cta_layout;
        public static final int inter_btn_cta_main = R.id.inter_btn_cta_main;
        public static final int inter_description = R.id.inter_description;
        public static final int inter_end_page = R.id.inter_end_page;
        public static final int inter_end_page_image = R.id.inter_end_page_image;
        public static final int inter_end_page_image_layout = R.id.inter_end_page_image_layout;
        public static final int inter_footer = R.id.inter_footer;
        public static final int inter_hint = R.id.inter_hint;
        public static final int inter_icon = R.id.inter_icon;
        public static final int inter_media_ad_card_info_container = R.id.inter_media_ad_card_info_container;
        public static final int inter_media_ad_card_layout = R.id.inter_media_ad_card_layout;
        public static final int inter_media_ad_extra = R.id.inter_media_ad_extra;
        public static final int inter_media_layout = R.id.inter_media_layout;
        public static final int inter_options = R.id.inter_options;
        public static final int inter_rounded_icon_layout = R.id.inter_rounded_icon_layout;
        public static final int inter_spacer = R.id.inter_spacer;
        public static final int inter_star = R.id.inter_star;
        public static final int inter_title = R.id.inter_title;
        public static final int iv_media_blur_bg = R.id.iv_media_blur_bg;
        public static final int iv_media_blur_bg_mask = R.id.iv_media_blur_bg_mask;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bigo_ad_default_base_image = R.drawable.bigo_ad_default_base_image;
        public static final int bigo_ad_ic_star = R.drawable.bigo_ad_ic_star;
        public static final int bigo_ad_ic_star_half = R.drawable.bigo_ad_ic_star_half;
        public static final int bigo_ad_ic_star_half_white = R.drawable.bigo_ad_ic_star_half_white;
        public static final int bigo_ad_ic_star_normal = R.drawable.bigo_ad_ic_star_normal;
        public static final int bigo_ad_ic_star_normal_white = R.drawable.bigo_ad_ic_star_normal_white;
        public static final int bigo_ad_ic_star_white = R.drawable.bigo_ad_ic_star_white;
    }
}
