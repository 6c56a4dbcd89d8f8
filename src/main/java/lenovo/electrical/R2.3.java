package lenovo.electrical;

import android.support.annotation.DrawableRes;

/*
 * Holds the nested drawable resource identifier constants.
 */
public final class R2 {
    /**
     * Each field is a static final int with a constant initializer, so it is a compile-time
     * constant. The compiler copies the value into every class that reads it, and the field may
     * appear as an annotation element or a switch case label. A class compiled against an older
     * value keeps that older value until it is also recompiled.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_edit_text_material=0x7f080018;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f080019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001a;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08001b;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001c;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f08001d;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080023;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080024;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08002a;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08002b;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f08002d;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f08002e;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f08002f;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080030;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080032;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f080038;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08003a;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f08003d;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;
        /**
         * The suffixes _000 and _005 are part of the names only. The two ids are adjacent,
         * 0x7f08003f and 0x7f080040, so the gap of 5 in the names is a gap of 1 in the values.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080045;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080046;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f080047;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f080048;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f080049;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080056;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f080057;
        @DrawableRes
        public static final int abc_vector_test=0x7f080058;
        @DrawableRes
        public static final int accept_file=0x7f080059;
        @DrawableRes
        public static final int alert_progressbar=0x7f08005a;
        @DrawableRes
        public static final int allow_request_video=0x7f08005b;
        @DrawableRes
        public static final int arrow_selector=0x7f08005c;
        @DrawableRes
        public static final int audio_call=0x7f08005d;
        @DrawableRes
        public static final int audio_selector=0x7f08005e;
        @DrawableRes
        public static final int avd_hide_password=0x7f08005f;
        @DrawableRes
        public static final int avd_show_password=0x7f080060;
        @DrawableRes
        public static final int back=0x7f080061;
        @DrawableRes
        public static final int back_black=0x7f080062;
        @DrawableRes
        public static final int back_main=0x7f080063;
        /**
         * The sixty frames bar_candy0000 to bar_candy0059 run without a gap from 0x7f080064 to
         * 0x7f08009f (0x9f - 0x64 = 59), so frame n is 0x7f080064 + n; for example, bar_candy0010
         * is 0x64 + 10 = 0x6e. Any code that derives a frame id by adding to the first one depends
         * on this run staying unbroken. The zero padding is what keeps numeric order under the
         * name sort: bar_candy0010 comes after bar_candy0009 rather than after bar_candy0001.
         */
        @DrawableRes
        public static final int bar_candy0000=0x7f080064;
        @DrawableRes
        public static final int bar_candy0001=0x7f080065;
        @DrawableRes
        public static final int bar_candy0002=0x7f080066;
        @DrawableRes
        public static final int bar_candy0003=0x7f080067;
        @DrawableRes
        public static final int bar_candy0004=0x7f080068;
        @DrawableRes
        public static final int bar_candy0005=0x7f080069;
        @DrawableRes
        public static final int bar_candy0006=0x7f08006a;
        @DrawableRes
        public static final int bar_candy0007=0x7f08006b;
        @DrawableRes
        public static final int bar_candy0008=0x7f08006c;
        @DrawableRes
        public static final int bar_candy0009=0x7f08006d;
        @DrawableRes
        public static final int bar_candy0010=0x7f08006e;
        @DrawableRes
        public static final int bar_candy0011=0x7f08006f;
        @DrawableRes
        public static final int bar_candy0012=0x7f080070;
        @DrawableRes
        public static final int bar_candy0013=0x7f080071;
        @DrawableRes
        public static final int bar_candy0014=0x7f080072;
        @DrawableRes
        public static final int bar_candy0015=0x7f080073;
        @DrawableRes
        public static final int bar_candy0016=0x7f080074;
        @DrawableRes
        public static final int bar_candy0017=0x7f080075;
        @DrawableRes
        public static final int bar_candy0018=0x7f080076;
        @DrawableRes
        public static final int bar_candy0019=0x7f080077;
        @DrawableRes
        public static final int bar_candy0020=0x7f080078;
        @DrawableRes
        public static final int bar_candy0021=0x7f080079;
        @DrawableRes
        public static final int bar_candy0022=0x7f08007a;
        @DrawableRes
        public static final int bar_candy0023=0x7f08007b;
        @DrawableRes
        public static final int bar_candy0024=0x7f08007c;
        @DrawableRes
        public static final int bar_candy0025=0x7f08007d;
        @DrawableRes
        public static final int bar_candy0026=0x7f08007e;
        @DrawableRes
        public static final int bar_candy0027=0x7f08007f;
        @DrawableRes
        public static final int bar_candy0028=0x7f080080;
        @DrawableRes
        public static final int bar_candy0029=0x7f080081;
        @DrawableRes
        public static final int bar_candy0030=0x7f080082;
        @DrawableRes
        public static final int bar_candy0031=0x7f080083;
        @DrawableRes
        public static final int bar_candy0032=0x7f080084;
        @DrawableRes
        public static final int bar_candy0033=0x7f080085;
        @DrawableRes
        public static final int bar_candy0034=0x7f080086;
        @DrawableRes
        public static final int bar_candy0035=0x7f080087;
        @DrawableRes
        public static final int bar_candy0036=0x7f080088;
        @DrawableRes
        public static final int bar_candy0037=0x7f080089;
        @DrawableRes
        public static final int bar_candy0038=0x7f08008a;
        @DrawableRes
        public static final int bar_candy0039=0x7f08008b;
        @DrawableRes
        public static final int bar_candy0040=0x7f08008c;
        @DrawableRes
        public static final int bar_candy0041=0x7f08008d;
        @DrawableRes
        public static final int bar_candy0042=0x7f08008e;
        @DrawableRes
        public static final int bar_candy0043=0x7f08008f;
        @DrawableRes
        public static final int bar_candy0044=0x7f080090;
        @DrawableRes
        public static final int bar_candy0045=0x7f080091;
        @DrawableRes
        public static final int bar_candy0046=0x7f080092;
        @DrawableRes
        public static final int bar_candy0047=0x7f080093;
        @DrawableRes
        public static final int bar_candy0048=0x7f080094;
        @DrawableRes
        public static final int bar_candy0049=0x7f080095;
        @DrawableRes
        public static final int bar_candy0050=0x7f080096;
        @DrawableRes
        public static final int bar_candy0051=0x7f080097;
        @DrawableRes
        public static final int bar_candy0052=0x7f080098;
        @DrawableRes
        public static final int bar_candy0053=0x7f080099;
        @DrawableRes
        public static final int bar_candy0054=0x7f08009a;
        @DrawableRes
        public static final int bar_candy0055=0x7f08009b;
        @DrawableRes
        public static final int bar_candy0056=0x7f08009c;
        @DrawableRes
        public static final int bar_candy0057=0x7f08009d;
        @DrawableRes
        public static final int bar_candy0058=0x7f08009e;
        @DrawableRes
        public static final int bar_candy0059=0x7f08009f;
        @DrawableRes
        public static final int button_selector_black=0x7f0800a0;
        @DrawableRes
        public static final int button_selector_red=0x7f0800a1;
        @DrawableRes
        public static final int camera_glass=0x7f0800a2;
        @DrawableRes
        public static final int camera_phone=0x7f0800a3;
        @DrawableRes
        public static final int camera_switch_selector=0x7f0800a4;
        @DrawableRes
        public static final int camera_toggle_selector=0x7f0800a5;
        @DrawableRes
        public static final int capture_bg=0x7f0800a6;
        @DrawableRes
        public static final int capture_selector=0x7f0800a7;
        @DrawableRes
        public static final int close_black=0x7f0800a8;
        @DrawableRes
        public static final int deny_file=0x7f0800a9;
        @DrawableRes
        public static final int deny_request_video=0x7f0800aa;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f0800ab;
        @DrawableRes
        public static final int design_fab_background=0x7f0800ac;
        @DrawableRes
        public static final int design_ic_visibility=0x7f0800ad;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f0800ae;
        @DrawableRes
        public static final int design_password_eye=0x7f0800af;
        @DrawableRes
        public static final int design_snackbar_background=0x7f0800b0;
        @DrawableRes
        public static final int dialog_button_background=0x7f0800b1;
        @DrawableRes
        public static final int drawable_remote_detail=0x7f0800b2;
        /**
         * empty is an ordinary nonzero id (0x7f0800b3) like every other entry; no field in this
         * table holds 0.
         */
        @DrawableRes
        public static final int empty=0x7f0800b3;
        @DrawableRes
        public static final int expandablelistviewselector=0x7f0800b4;
        @DrawableRes
        public static final int expandselectorfalse=0x7f0800b5;
        @DrawableRes
        public static final int expandselectortrue=0x7f0800b6;
        @DrawableRes
        public static final int file_pdf=0x7f0800b7;
        @DrawableRes
        public static final int file_video=0x7f0800b8;
        @DrawableRes
        public static final int flashlight_selector=0x7f0800b9;
        @DrawableRes
        public static final int freeze_selector=0x7f0800ba;
        @DrawableRes
        public static final int friend_bag=0x7f0800bb;
        @DrawableRes
        public static final int glass_error=0x7f0800bc;
        @DrawableRes
        public static final int glass_imageview_big=0x7f0800bd;
        @DrawableRes
        public static final int glass_launch_logo=0x7f0800be;
        @DrawableRes
        public static final int glass_task_finish=0x7f0800bf;
        /**
         * The trailing underscore is part of the identifier and must be written exactly. This name
         * gets a lower id than glassimageview_small because '_' (0x5F) sorts before 'i' (0x69).
         */
        @DrawableRes
        public static final int glass_welcome_center_=0x7f0800c0;
        @DrawableRes
        public static final int glassimageview_small=0x7f0800c1;
        @DrawableRes
        public static final int group=0x7f0800c2;
        @DrawableRes
        public static final int group_selector=0x7f0800c3;
        @DrawableRes
        public static final int group_selector_expanfalse=0x7f0800c4;
        @DrawableRes
        public static final int group_selector_expantrue=0x7f0800c5;
        @DrawableRes
        public static final int hand_selector=0x7f0800c6;
        @DrawableRes
        public static final int horizontal_refreshing=0x7f0800c7;
        @DrawableRes
        public static final int icon_3d=0x7f0800c8;
        @DrawableRes
        public static final int icon_apk_loading=0x7f0800c9;
        @DrawableRes
        public static final int icon_ar=0x7f0800ca;
        @DrawableRes
        public static final int icon_audio_call=0x7f0800cb;
        @DrawableRes
        public static final int icon_calling_audio=0x7f0800cc;
        @DrawableRes
        public static final int icon_calling_video=0x7f0800cd;
        @DrawableRes
        public static final int icon_detail=0x7f0800ce;
        @DrawableRes
        public static final int icon_file_mp3=0x7f0800cf;
        @DrawableRes
        public static final int icon_file_num_background=0x7f0800d0;
        @DrawableRes
        public static final int icon_kepler=0x7f0800d1;
        @DrawableRes
        public static final int icon_loading=0x7f0800d2;
        @DrawableRes
        public static final int icon_login_note=0x7f0800d3;
        @DrawableRes
        public static final int icon_martin=0x7f0800d4;
        @DrawableRes
        public static final int icon_more_producter=0x7f0800d5;
        /**
         * icon_nonotication and icon_notification are separate entries, 0x7f0800d6 and 0x7f0800d7,
         * whose names differ by only a few letters.
         */
        @DrawableRes
        public static final int icon_nonotication=0x7f0800d6;
        @DrawableRes
        public static final int icon_notification=0x7f0800d7;
        @DrawableRes
        public static final int icon_register_company=0x7f0800d8;
        @DrawableRes
        public static final int icon_room_mute_audio=0x7f0800d9;
        @DrawableRes
        public static final int icon_step_out=0x7f0800da;
        @DrawableRes
        public static final int icon_task_finish=0x7f0800db;
        @DrawableRes
        public static final int icon_three_points=0x7f0800dc;
        @DrawableRes
        public static final int icon_voice_main_logo=0x7f0800dd;
        @DrawableRes
        public static final int icon_work=0x7f0800de;
        @DrawableRes
        public static final int icon_workflow=0x7f0800df;
        @DrawableRes
        public static final int indictor_expandablefalse=0x7f0800e0;
        @DrawableRes
        public static final int indictor_expandabletrue=0x7f0800e1;
        @DrawableRes
        public static final int iv_qrcode=0x7f0800e2;
        @DrawableRes
        public static final int layout_board_main=0x7f0800e3;
        @DrawableRes
        public static final int layout_board_notice_item=0x7f0800e4;
        /**
         * These three sort by spelling, not by the number word: one is 0x7f0800e5, three is
         * 0x7f0800e6 and two is 0x7f0800e7. Stepping through them by id therefore gives one,
         * three, two.
         */
        @DrawableRes
        public static final int layout_bord_main_one=0x7f0800e5;
        @DrawableRes
        public static final int layout_bord_main_three=0x7f0800e6;
        @DrawableRes
        public static final int layout_bord_main_two=0x7f0800e7;
        @DrawableRes
        public static final int layout_border=0x7f0800e8;
        @DrawableRes
        public static final int layout_border_black=0x7f0800e9;
        @DrawableRes
        public static final int layout_border_black_unpressed=0x7f0800ea;
        @DrawableRes
        public static final int layout_border_blue=0x7f0800eb;
        @DrawableRes
        public static final int layout_border_camera_phone=0x7f0800ec;
        @DrawableRes
        public static final int layout_border_red=0x7f0800ed;
        @DrawableRes
        public static final int layout_border_red_unpressed=0x7f0800ee;
        @DrawableRes
        public static final int layout_border_windows=0x7f0800ef;
        @DrawableRes
        public static final int layout_button_back_grey=0x7f0800f0;
        @DrawableRes
        public static final int layout_button_back_grey_7=0x7f0800f1;
        @DrawableRes
        public static final int layout_button_back_white=0x7f0800f2;
        @DrawableRes
        public static final int layout_dialog_back_blue=0x7f0800f3;
        @DrawableRes
        public static final int layout_dialog_back_white=0x7f0800f4;
        @DrawableRes
        public static final int layout_select=0x7f0800f5;
        @DrawableRes
        public static final int layout_select_white=0x7f0800f6;
        @DrawableRes
        public static final int loading=0x7f0800f7;
        @DrawableRes
        public static final int login=0x7f0800f8;
        @DrawableRes
        public static final int login_loading_black=0x7f0800f9;
        @DrawableRes
        public static final int logo=0x7f0800fa;
        @DrawableRes
        public static final int logo_new=0x7f0800fb;
        @DrawableRes
        public static final int mute_selector=0x7f0800fc;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f0800fd;
        @DrawableRes
        public static final int notification_action_background=0x7f0800fe;
        @DrawableRes
        public static final int notification_bg=0x7f0800ff;
        @DrawableRes
        public static final int notification_bg_low=0x7f080100;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f080101;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f080102;
        @DrawableRes
        public static final int notification_bg_normal=0x7f080103;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f080104;
        @DrawableRes
        public static final int notification_icon_background=0x7f080105;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f080106;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f080107;
        @DrawableRes
        public static final int notification_tile_bg=0x7f080108;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f080109;
        @DrawableRes
        public static final int paint_selector=0x7f08010a;
        @DrawableRes
        public static final int password=0x7f08010b;
        @DrawableRes
        public static final int password_hide=0x7f08010c;
        @DrawableRes
        public static final int password_show=0x7f08010d;
        @DrawableRes
        public static final int play_selector=0x7f08010e;
        @DrawableRes
        public static final int pop_click=0x7f08010f;
        @DrawableRes
        public static final int progressbar_background=0x7f080110;
        @DrawableRes
        public static final int qcloud_player_icon_audio_vol=0x7f080111;
        @DrawableRes
        public static final int qcloud_player_icon_audio_vol_mute=0x7f080112;
        @DrawableRes
        public static final int qcloud_player_icon_brightness=0x7f080113;
        @DrawableRes
        public static final int recent_history=0x7f080114;
        @DrawableRes
        public static final int recg_bg=0x7f080115;
        @DrawableRes
        public static final int recog_class=0x7f080116;
        @DrawableRes
        public static final int recog_hdvideo=0x7f080117;
        @DrawableRes
        public static final int recog_image=0x7f080118;
        @DrawableRes
        public static final int recog_video=0x7f080119;
        @DrawableRes
        public static final int recognise_closed=0x7f08011a;
        @DrawableRes
        public static final int round_rect=0x7f08011b;
        @DrawableRes
        public static final int scale_seekbar_style=0x7f08011c;
        @DrawableRes
        public static final int scrollbar=0x7f08011d;
        @DrawableRes
        public static final int search=0x7f08011e;
        @DrawableRes
        public static final int seekbar_style=0x7f08011f;
        @DrawableRes
        public static final int shadow=0x7f080120;
        @DrawableRes
        public static final int simple_player_arrow_white_24dp=0x7f080121;
        @DrawableRes
        public static final int simple_player_bg_normal=0x7f080122;
        @DrawableRes
        public static final int simple_player_bg_pressed=0x7f080123;
        @DrawableRes
        public static final int simple_player_brightness_6_white_36dp=0x7f080124;
        @DrawableRes
        public static final int simple_player_btn=0x7f080125;
        @DrawableRes
        public static final int simple_player_center_bg=0x7f080126;
        @DrawableRes
        public static final int simple_player_center_pause=0x7f080127;
    }
}
