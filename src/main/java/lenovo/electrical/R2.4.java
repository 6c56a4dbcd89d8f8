package lenovo.electrical;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each nested class covers one resource type, and every field is a compile-time constant: a static
 * final int with a literal value. Java copies such values into each class that reads them. A
 * changed id here therefore has no effect on already-built callers until they are recompiled too.
 * Every value must equal the id the app's resource table assigns. If an id drifts, lookups return
 * a different resource or throw Resources.NotFoundException.
 */
public final class R2 {
    /**
     * Ids use the 0xPPTTEEEE layout: a package byte, a type byte, then a 16-bit entry index.
     * actionBarDivider is 2130968576, which is 0x7F040000: package 0x7F (the app, as opposed to
     * the framework at 0x01), type 0x04, entry 0. The package byte is 0x7F, below 0x80, so every
     * id here stays positive as a Java int.
     */
    public static final class attr {
        /**
         * Entries run consecutively from 0 in ASCII name order, so an uppercase letter sorts
         * before the same lowercase one. dropDownListViewStyle (2130968696, entry 120) therefore
         * precedes dropdownListPreferredItemHeight (entry 121). Adding or removing one attribute
         * shifts every later entry by one, so a single value cannot be edited on its own.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968578;
        @AttrRes
        public static final int actionBarSize = 2130968579;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968580;
        /**
         * An attr id names an attribute, not a value. The value comes from the current theme or
         * from a view's XML attributes, so the same id can resolve differently under two themes.
         */
        @AttrRes
        public static final int actionBarStyle = 2130968581;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968584;
        @AttrRes
        public static final int actionBarTheme = 2130968585;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968586;
        @AttrRes
        public static final int actionButtonStyle = 2130968587;
        @AttrRes
        public static final int actionDropDownStyle = 2130968588;
        @AttrRes
        public static final int actionLayout = 2130968589;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968590;
        @AttrRes
        public static final int actionMenuTextColor = 2130968591;
        @AttrRes
        public static final int actionModeBackground = 2130968592;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968594;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968596;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968597;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968598;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968601;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968602;
        @AttrRes
        public static final int actionModeStyle = 2130968603;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;
        @AttrRes
        public static final int actionProviderClass = 2130968607;
        @AttrRes
        public static final int actionViewClass = 2130968608;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968609;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968611;
        @AttrRes
        public static final int alertDialogStyle = 2130968612;
        @AttrRes
        public static final int alertDialogTheme = 2130968613;
        @AttrRes
        public static final int allowStacking = 2130968614;
        @AttrRes
        public static final int alpha = 2130968615;
        @AttrRes
        public static final int alphabeticModifiers = 2130968616;
        @AttrRes
        public static final int arrowHeadLength = 2130968617;
        @AttrRes
        public static final int arrowShaftLength = 2130968618;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968619;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968620;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968621;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968622;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968623;
        @AttrRes
        public static final int autoSizeTextType = 2130968624;
        @AttrRes
        public static final int background = 2130968625;
        @AttrRes
        public static final int backgroundSplit = 2130968626;
        @AttrRes
        public static final int backgroundStacked = 2130968627;
        @AttrRes
        public static final int backgroundTint = 2130968628;
        @AttrRes
        public static final int backgroundTintMode = 2130968629;
        @AttrRes
        public static final int barLength = 2130968630;
        @AttrRes
        public static final int behavior_autoHide = 2130968631;
        @AttrRes
        public static final int behavior_hideable = 2130968632;
        @AttrRes
        public static final int behavior_overlapTop = 2130968633;
        @AttrRes
        public static final int behavior_peekHeight = 2130968634;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968635;
        @AttrRes
        public static final int borderWidth = 2130968636;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968637;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968638;
        @AttrRes
        public static final int bottomSheetStyle = 2130968639;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968640;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968641;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968642;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968643;
        @AttrRes
        public static final int buttonBarStyle = 2130968644;
        @AttrRes
        public static final int buttonGravity = 2130968645;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968646;
        @AttrRes
        public static final int buttonStyle = 2130968647;
        @AttrRes
        public static final int buttonStyleSmall = 2130968648;
        @AttrRes
        public static final int buttonTint = 2130968649;
        @AttrRes
        public static final int buttonTintMode = 2130968650;
        @AttrRes
        public static final int checkboxStyle = 2130968651;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968652;
        @AttrRes
        public static final int closeIcon = 2130968653;
        @AttrRes
        public static final int closeItemLayout = 2130968654;
        @AttrRes
        public static final int collapseContentDescription = 2130968655;
        @AttrRes
        public static final int collapseIcon = 2130968656;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968657;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968658;
        @AttrRes
        public static final int color = 2130968659;
        @AttrRes
        public static final int colorAccent = 2130968660;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968661;
        @AttrRes
        public static final int colorButtonNormal = 2130968662;
        @AttrRes
        public static final int colorControlActivated = 2130968663;
        @AttrRes
        public static final int colorControlHighlight = 2130968664;
        @AttrRes
        public static final int colorControlNormal = 2130968665;
        @AttrRes
        public static final int colorError = 2130968666;
        /**
         * attr.colorPrimary (2130968667) and color.colorPrimary (2131099691) differ only in the
         * type byte and entry. Code that needs the themed value must use this id, and code that
         * needs the fixed color must use the one in the color class.
         */
        @AttrRes
        public static final int colorPrimary = 2130968667;
        @AttrRes
        public static final int colorPrimaryDark = 2130968668;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968669;
        @AttrRes
        public static final int commitIcon = 2130968670;
        @AttrRes
        public static final int constraintSet = 2130968671;
        @AttrRes
        public static final int contentDescription = 2130968672;
        @AttrRes
        public static final int contentInsetEnd = 2130968673;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968674;
        @AttrRes
        public static final int contentInsetLeft = 2130968675;
        @AttrRes
        public static final int contentInsetRight = 2130968676;
        @AttrRes
        public static final int contentInsetStart = 2130968677;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968678;
        @AttrRes
        public static final int contentScrim = 2130968679;
        @AttrRes
        public static final int controlBackground = 2130968680;
        @AttrRes
        public static final int counterEnabled = 2130968681;
        @AttrRes
        public static final int counterMaxLength = 2130968682;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968683;
        @AttrRes
        public static final int counterTextAppearance = 2130968684;
        @AttrRes
        public static final int customNavigationLayout = 2130968685;
        @AttrRes
        public static final int defaultQueryHint = 2130968686;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968687;
        @AttrRes
        public static final int dialogTheme = 2130968688;
        @AttrRes
        public static final int displayOptions = 2130968689;
        @AttrRes
        public static final int divider = 2130968690;
        @AttrRes
        public static final int dividerHorizontal = 2130968691;
        @AttrRes
        public static final int dividerPadding = 2130968692;
        @AttrRes
        public static final int dividerVertical = 2130968693;
        @AttrRes
        public static final int drawableSize = 2130968694;
        @AttrRes
        public static final int drawerArrowStyle = 2130968695;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968696;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968697;
        @AttrRes
        public static final int editTextBackground = 2130968698;
        @AttrRes
        public static final int editTextColor = 2130968699;
        @AttrRes
        public static final int editTextStyle = 2130968700;
        @AttrRes
        public static final int elevation = 2130968701;
        @AttrRes
        public static final int errorEnabled = 2130968702;
        @AttrRes
        public static final int errorTextAppearance = 2130968703;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968704;
        @AttrRes
        public static final int expanded = 2130968705;
        @AttrRes
        public static final int expandedTitleGravity = 2130968706;
        @AttrRes
        public static final int expandedTitleMargin = 2130968707;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968708;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968709;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968710;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968711;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968712;
        @AttrRes
        public static final int fabSize = 2130968713;
        @AttrRes
        public static final int fadeDelay = 2130968714;
        @AttrRes
        public static final int fadeLength = 2130968715;
        @AttrRes
        public static final int fades = 2130968716;
        @AttrRes
        public static final int fastScrollEnabled = 2130968717;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968718;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968719;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968720;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968721;
        @AttrRes
        public static final int font = 2130968722;
        /**
         * fontFamily is entry 147 (2130968723 - 2130968576), so this block holds 148 attributes. A
         * new attribute sorting after it would take 2130968724.
         */
        @AttrRes
        public static final int fontFamily = 2130968723;
    }

    /**
     * Boolean ids start at 2131034112, which is 0x7F050000: same package, type 0x05, entry 0. Read
     * the value with Resources.getBoolean. The value can differ by configuration qualifier while
     * the id stays the same, so callers should not cache it across configuration changes.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
        /**
         * scroll_indicator_fades is entry 5 (2131034117 - 2131034112), the last of six boolean
         * resources.
         */
        @BoolRes
        public static final int scroll_indicator_fades = 2131034117;
    }

    /**
     * Color ids start at 2131099648, which is 0x7F060000: type 0x06, entry 0. An id here is not an
     * ARGB value and has to be resolved through Resources before drawing. Passed straight in as a
     * color, white (2131099774 = 0x7F06007E) would draw with alpha 0x7F, red 0x06, green 0x00,
     * blue 0x7E, a half-transparent dark blue. No error would be raised.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099651;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099652;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099654;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099655;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099659;
        @ColorRes
        public static final int abc_search_url_text = 2131099660;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099663;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099665;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099666;
        @ColorRes
        public static final int abc_tint_default = 2131099667;
        @ColorRes
        public static final int abc_tint_edittext = 2131099668;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099669;
        @ColorRes
        public static final int abc_tint_spinner = 2131099670;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099671;
        @ColorRes
        public static final int accent_material_dark = 2131099672;
        @ColorRes
        public static final int accent_material_light = 2131099673;
        @ColorRes
        public static final int alert_bottom_text_color = 2131099674;
        @ColorRes
        public static final int background_floating_material_dark = 2131099675;
        @ColorRes
        public static final int background_floating_material_light = 2131099676;
        @ColorRes
        public static final int background_material_dark = 2131099677;
        @ColorRes
        public static final int background_material_light = 2131099678;
        @ColorRes
        public static final int black = 2131099679;
        @ColorRes
        public static final int black_80alpha = 2131099680;
        @ColorRes
        public static final int blue = 2131099681;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099682;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099683;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099684;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099685;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099686;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099687;
        @ColorRes
        public static final int button_material_dark = 2131099688;
        @ColorRes
        public static final int button_material_light = 2131099689;
        /**
         * This is the color resource, entry 42 (0x2A). The same name also appears among the attrs
         * at entry 84 with a different id.
         */
        @ColorRes
        public static final int colorAccent = 2131099690;
        @ColorRes
        public static final int colorPrimary = 2131099691;
        @ColorRes
        public static final int colorPrimaryDark = 2131099692;
        /**
         * In ASCII, 'P' (0x50) sorts before '_' (0x5F), which is why color_finish comes after
         * colorPrimaryDark and not next to color.
         */
        @ColorRes
        public static final int color_finish = 2131099693;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099694;
        @ColorRes
        public static final int design_error = 2131099695;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099696;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099697;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099698;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099699;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099700;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099701;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099702;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099703;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099704;
        @ColorRes
        public static final int dialog_text_content = 2131099705;
        @ColorRes
        public static final int dialog_text_title = 2131099706;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099707;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099708;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099709;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099710;
        @ColorRes
        public static final int error_color_material = 2131099711;
        @ColorRes
        public static final int foreground_material_dark = 2131099712;
        @ColorRes
        public static final int foreground_material_light = 2131099713;
        @ColorRes
        public static final int gray = 2131099714;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099715;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099716;
        @ColorRes
        public static final int hint_color = 2131099717;
        @ColorRes
        public static final int layout_pressed = 2131099718;
        @ColorRes
        public static final int light_blue = 2131099719;
        @ColorRes
        public static final int light_grey = 2131099720;
        @ColorRes
        public static final int light_trans = 2131099721;
        @ColorRes
        public static final int line_bg = 2131099722;
        @ColorRes
        public static final int loading_bg = 2131099723;
        @ColorRes
        public static final int login_bg = 2131099724;
        @ColorRes
        public static final int login_loding_bg = 2131099725;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099726;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099727;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099728;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099729;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099730;
        @ColorRes
        public static final int material_grey_100 = 2131099731;
        @ColorRes
        public static final int material_grey_300 = 2131099732;
        @ColorRes
        public static final int material_grey_50 = 2131099733;
        @ColorRes
        public static final int material_grey_600 = 2131099734;
        @ColorRes
        public static final int material_grey_800 = 2131099735;
        @ColorRes
        public static final int material_grey_850 = 2131099736;
        @ColorRes
        public static final int material_grey_900 = 2131099737;
        @ColorRes
        public static final int menu_background = 2131099738;
        @ColorRes
        public static final int notification_action_color_filter = 2131099739;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099740;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099741;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099742;
        @ColorRes
        public static final int primary_dark_material_light = 2131099743;
        @ColorRes
        public static final int primary_material_dark = 2131099744;
        @ColorRes
        public static final int primary_material_light = 2131099745;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099746;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099747;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099748;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099749;
        @ColorRes
        public static final int progress_background = 2131099750;
        @ColorRes
        public static final int ripple_material_dark = 2131099751;
        @ColorRes
        public static final int ripple_material_light = 2131099752;
        @ColorRes
        public static final int scan_board = 2131099753;
        @ColorRes
        public static final int scan_trans = 2131099754;
        @ColorRes
        public static final int scroll_indicator_selected_color = 2131099755;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099756;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099757;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099758;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099759;
        @ColorRes
        public static final int setting_bg = 2131099760;
        @ColorRes
        public static final int status_color_busy = 2131099761;
        @ColorRes
        public static final int status_color_free = 2131099762;
        @ColorRes
        public static final int status_color_offline = 2131099763;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099764;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099765;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099766;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099767;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099768;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099769;
        @ColorRes
        public static final int tooltip_background_dark = 2131099770;
        @ColorRes
        public static final int tooltip_background_light = 2131099771;
        @ColorRes
        public static final int update_main = 2131099772;
        @ColorRes
        public static final int userInfo = 2131099773;
        /**
         * white is entry 126 (2131099774 - 2131099648), so this block holds 127 colors. A new
         * color sorting after it would take 2131099775.
         */
        @ColorRes
        public static final int white = 2131099774;
    }
}
