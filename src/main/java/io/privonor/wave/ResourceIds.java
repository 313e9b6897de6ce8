/*
 * Maps Android resource names to integer IDs, grouped into nested holder classes named after
 * resource types such as layout, id, string and style. Every field holds an ID that points at a
 * resource, not the resource's value, so callers still resolve each number through Resources, an
 * inflater or a view lookup. No logic runs here. The one internal dependency is that the styleable
 * array and its index constants must agree with the attr IDs, and each of those literals appears
 * twice.
 */
package io.privonor.wave;

/** Resource IDs of the module. */
public final class ResourceIds {

  /**
   * The private constructor blocks instantiation, so ResourceIds and each nested holder act only
   * as namespaces for static fields.
   */
  private ResourceIds() {}

  /** Anims resources. */
  public static final class anim {

    private anim() {}

    /**
     * Holder fields are public static but not final, so other classes read them at runtime instead
     * of inlining them as compile-time constants. Any code can reassign them, and they cannot be
     * used as switch case labels, which require constant expressions.
     */
    public static int end_to_start_transition = 2130772000;
  }

  /** Attrs resources. */
  public static final class attr {

    private attr() {}

    /**
     * The same literal is the first element of styleable.PrivonorBannerLayout, so changing the ID
     * in one place and not the other breaks reading this attribute from XML.
     */
    public static int bannerSize = 2130968693;
    /**
     * This duplicates the second element of styleable.PrivonorBannerLayout and must be kept equal
     * to it for the index constant 1 to find placementId.
     */
    public static int placementId = 2130969676;
  }

  /** Bools resources. */
  public static final class bool {

    private bool() {}

    /**
     * This is the ID of a boolean resource, not the flag itself. The true or false answer comes
     * from Resources.getBoolean and can differ with the device configuration the resource system
     * selects.
     */
    public static int privonor_isTablet = 2131034114;
  }

  /** Colors resources. */
  public static final class color {

    private color() {}

    /**
     * Color resource IDs. Passing one of these ints straight to a paint or view as a color would
     * draw an arbitrary color, so it has to be resolved through Resources or a compat helper
     * first.
     */
    public static int privonorColor = 2131099678;
    public static int privonorTCFDividerColor = 2131099679;
    public static int privonorTCFGreyColor = 2131099680;
    public static int privonorTcfAcceptBackgroundColor = 2131099681;
    public static int privonorTcfChangeChoicesTextColor = 2131099682;
    public static int privonorWaveBlack = 2131099683;
    public static int privonorWaveWhite = 2131099684;
  }

  /** Dimensions resources. */
  public static final class dimen {

    private dimen() {}

    /**
     * Dimension IDs. Methods such as Resources.getDimensionPixelSize turn each into a pixel size
     * for the current display density, and the int itself is not a measurement.
     */
    public static int privonor_wave_buffer_text_padding_bottom = 2131165265;
    public static int privonor_wave_buffer_text_padding_top = 2131165266;
    public static int privonor_wave_info_layout_padding = 2131165267;
    public static int privonor_wave_right_left_controller_margin = 2131165268;
    public static int privonor_wave_tcf_screen_padding_bottom = 2131165269;
    public static int privonor_wave_tcf_screen_padding_top = 2131165270;
    public static int privonor_wave_top_controller_margin = 2131165271;
  }

  /** Drawables resources. */
  public static final class drawable {

    private drawable() {}

    /**
     * Drawable IDs ascend in declaration order, as in the other holders. Nothing in this class
     * depends on that order or on the spacing between values.
     */
    public static int privonor_arrow_down = 2131230849;
    public static int privonor_arrow_right = 2131230850;
    public static int privonor_btn_mute_24 = 2131230851;
    public static int privonor_btn_unmute_white = 2131230852;
    public static int privonor_button_blue = 2131230853;
    public static int privonor_button_rounded_transparent = 2131230854;
    public static int privonor_circular_progress = 2131230855;
    public static int privonor_left_rounded_half_transparent = 2131230856;
    public static int privonor_list_divider = 2131230857;
    public static int privonor_rounded_shape_grey = 2131230858;
    public static int privonor_rounded_transparent = 2131230859;
    public static int ic_privonor_full_ad_close = 2131231270;
    public static int ic_privonor_full_ad_fast_forward = 2131231271;
    public static int ic_privonor_full_ad_info = 2131231272;
    public static int ic_privonor_full_ad_logo = 2131231273;
    public static int ic_privonor_full_ad_skip = 2131231274;
    public static int ic_privonor_shield = 2131231275;
  }

  /** View IDs. */
  public static final class id {

    private id() {}

    /**
     * View IDs for findViewById-style lookups. A lookup returns null when the inflated hierarchy
     * has no view carrying that ID, so each entry is only useful together with a layout that
     * assigns it.
     */
    public static int accept_all_button = 2131361816;
    public static int accept_button = 2131361817;
    public static int acceptance_buttons_space = 2131361818;
    public static int adPref_progress = 2131361878;
    public static int ad_container = 2131361880;
    public static int ad_image_holder = 2131361883;
    public static int ad_pref_desc = 2131361884;
    public static int ad_pref_list = 2131361885;
    public static int ad_pref_partner_desc = 2131361886;
    public static int ad_pref_title = 2131361887;
    public static int bottom_container = 2131362021;
    public static int bottom_info_bar = 2131362022;
    public static int button_about = 2131362045;
    public static int button_system_info = 2131362050;
    public static int change_choices = 2131362065;
    public static int close = 2131362078;
    public static int close_sheet = 2131362082;
    public static int collapsible_container = 2131362088;
    public static int confirm_choices = 2131362102;
    public static int consent_based_purposes_desc = 2131362104;
    public static int consent_based_purposes_title = 2131362105;
    public static int consent_container = 2131362106;
    public static int consent_features_desc = 2131362107;
    public static int consent_features_title = 2131362108;
    public static int consent_illustrations = 2131362109;
    public static int consent_legitimate_desc = 2131362110;
    public static int consent_legitimate_title = 2131362111;
    public static int consent_scrollable_container = 2131362112;
    public static int consent_special_features_desc = 2131362113;
    public static int consent_special_features_title = 2131362114;
    public static int consent_special_purposes_desc = 2131362115;
    public static int consent_special_purposes_title = 2131362116;
    public static int countdown_close = 2131362128;
    public static int data_category_description = 2131362137;
    public static int data_category_list = 2131362138;
    public static int data_category_text_button = 2131362139;
    public static int data_category_title = 2131362140;
    public static int detail_desc = 2131362154;
    public static int expandable_indicator = 2131362246;
    public static int group_type = 2131362277;
    public static int iab_tcf_partner_header = 2131362333;
    public static int info = 2131362352;
    public static int info_container = 2131362353;
    public static int install_prompt = 2131362363;
    public static int item_switch = 2131362580;
    public static int item_title = 2131362581;
    public static int layer_title = 2131362592;
    public static int leaderboard = 2131362598;
    public static int learn_more = 2131362599;
    public static int legitimate_desc = 2131362603;
    public static int legitimate_explanation_button = 2131362604;
    public static int legitimate_interest_container = 2131362605;
    public static int legitimate_interest_switch = 2131362606;
    public static int legitimate_interest_title = 2131362607;
    public static int legitimate_interest_toggle_container = 2131362608;
    public static int legitimate_list_desc = 2131362609;
    public static int license_webview = 2131362610;
    public static int loader = 2131362620;
    public static int loader_progress = 2131362622;
    public static int loader_text = 2131362623;
    public static int logo = 2131362624;
    public static int main_container = 2131362627;
    public static int main_screen_description = 2131362628;
    public static int mobile_leaderboard = 2131362850;
    public static int mrec = 2131362863;
    public static int mute = 2131362890;
    public static int partner_list = 2131362961;
    public static int partner_privacy_policy_button = 2131362962;
    public static int progress = 2131363024;
    public static int shield = 2131363076;
    public static int skip_video = 2131363087;
    public static int toggle_container = 2131363170;
    public static int vendor_purpose = 2131363198;
    public static int video_install_button_container = 2131363204;
    public static int video_install_button_icon = 2131363205;
    public static int video_install_button_icon_container = 2131363206;
    public static int video_install_button_text = 2131363207;
    public static int video_player = 2131363208;
    public static int video_player_view = 2131363209;
    public static int view_progress_bar = 2131363211;
    public static int view_progress_text = 2131363212;
    public static int withdraw_consent = 2131363227;
  }

  /** Layout resources. */
  public static final class layout {

    private layout() {}

    /**
     * Layout resource IDs are passed to an inflater to build a view tree. The views inside that
     * tree are then found with the constants in the id holder, not with these.
     */
    public static int activity_privonor_tcf = 2131558428;
    public static int activity_license = 2131558430;
    public static int activity_wave_ad_view = 2131558431;
    public static int privonor_bottom_info_bar = 2131558433;
    public static int privonor_bottom_sheet = 2131558434;
    public static int dialog_ad_partner = 2131558654;
    public static int dialog_advertising_preferences = 2131558655;
    public static int dialog_tcf_learn_more = 2131558656;
    public static int dialog_tcf_partner = 2131558657;
    public static int dialog_tcf_partner_data_categories = 2131558658;
    public static int item_ad_partner_enable_all = 2131558691;
    public static int item_ad_pref_enable_all = 2131558692;
    public static int item_ad_pref_title = 2131558693;
    public static int item_additional_vendor_partner = 2131558694;
    public static int item_data_category = 2131558695;
    public static int item_expandable_toggle = 2131558696;
    public static int item_partner_detail = 2131558697;
    public static int item_partners = 2131558698;
    public static int vast_player_2 = 2131558884;
    public static int vast_player_count_down = 2131558885;
  }

  /** Raws resources. */
  public static final class raw {

    private raw() {}

    /**
     * Raw resource IDs name files kept as uncompiled bytes. They are read as streams, for example
     * with Resources.openRawResource, rather than resolved as typed values.
     */
    public static int mraid = 2131886090;
    public static int omsdk_v1 = 2131886092;
  }

  /** Strings resources. */
  public static final class string {

    private string() {}

    /**
     * String resource IDs stay the same across translations. getString picks the text for the
     * active locale at runtime.
     */
    public static int privonor_about_this_ad = 2131951644;
    public static int privonor_system_info = 2131951645;
    public static int consent_accept_all_button = 2131951793;
    public static int consent_ad_preferences_enable_all_toggle = 2131951794;
    public static int consent_ad_preferences_general_info = 2131951795;
    public static int consent_ad_preferences_title = 2131951796;
    public static int consent_categories_of_data_button = 2131951797;
    public static int consent_confirm_choices_button = 2131951798;
    public static int consent_consent_based_purposes = 2131951799;
    public static int consent_data_categories_title = 2131951800;
    public static int consent_data_retention_info = 2131951801;
    public static int consent_features_section_header = 2131951802;
    public static int consent_iab_partners_section_header = 2131951803;
    public static int consent_illustrations = 2131951804;
    public static int consent_layer_one_accept_button = 2131951805;
    public static int consent_layer_one_publisher_privacy_policy_url = 2131951806;
    public static int consent_layer_one_see_more_button = 2131951807;
    public static int consent_layer_one_title = 2131951808;
    public static int consent_learn_more_button = 2131951809;
    public static int consent_learn_more_pp_button = 2131951810;
    public static int consent_legitimate_interest = 2131951811;
    public static int consent_legitimate_interest_description = 2131951812;
    public static int consent_legitimate_interest_section_header = 2131951813;
    public static int consent_legitimate_interest_toggle = 2131951814;
    public static int consent_number_of_vendors_per_purpose = 2131951815;
    public static int consent_other_partners_section_header = 2131951816;
    public static int consent_partners_description = 2131951817;
    public static int consent_partners_legitimate_interest_description = 2131951818;
    public static int consent_partners_legitimate_interest_explanation = 2131951819;
    public static int consent_partners_title = 2131951820;
    public static int consent_purposes_section_header = 2131951821;
    public static int consent_special_features_section_header = 2131951822;
    public static int consent_special_purposes_section_header = 2131951823;
    public static int consent_view_partner_pp_button = 2131951824;
    public static int consent_view_partners_button = 2131951825;
    public static int consent_withdraw_consent_to_all_button = 2131951826;
    public static int on_video_install_button_text = 2131952136;
  }

  /** Styles resources. */
  public static final class style {

    private style() {}

    /**
     * Style and theme IDs are applied with setTheme, a dialog or activity theme, or a style
     * attribute. An ID selects the whole style, so its individual attributes cannot be reached
     * through these constants.
     */
    public static int PrivonorWaveBottomSheetDialogTheme = 2132017153;
    public static int PrivonorWaveBottomSheetShapeStyle = 2132017154;
    public static int PrivonorWaveBottomSheetStyle = 2132017155;
    public static int PrivonorWaveButton = 2132017156;
    public static int Theme_PrivonorWave = 2132017856;
    public static int Theme_PrivonorWave_FullScreen = 2132017857;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017879;
  }

  /** Styleable blocks. */
  public static final class styleable {

    /**
     * The styleable holder keeps the attribute array that a TypedArray lookup uses, together with
     * the positions of each attribute inside that array.
     */
    private styleable() {}

    /** Index of bannerSize in {@link #PrivonorBannerLayout}. */
    public static int PrivonorBannerLayout_bannerSize = 0;

    /** Index of placementId in {@link #PrivonorBannerLayout}. */
    public static int PrivonorBannerLayout_placementId = 1;

    /**
     * The array lists attr.bannerSize and then attr.placementId, in ascending numeric order. A
     * TypedArray obtained with this array is indexed by position, so index 0 reads bannerSize and
     * index 1 reads placementId. Inserting or reordering entries means the two index constants
     * above must be updated to match.
     */
    public static int[] PrivonorBannerLayout = new int[] {2130968693, 2130969676};
  }
}
