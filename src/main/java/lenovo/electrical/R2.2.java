package lenovo.electrical;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is static final with a literal int value, so javac copies the number into each class
 * that reads it. If a value changes here, every class that uses it must be recompiled, or it keeps
 * the old number. Because the fields are constants, they can also be used as annotation arguments
 * and as switch case labels, which a non-constant field can't.
 */
public final class R2 {
    public static final class id {
        /**
         * Entry numbers rise by exactly one per field, in name order. They start at 0x01a2 here
         * and end at 0x02d5 for wrap_content: 0x2d5 - 0x1a2 = 307 steps across 308 fields. No two
         * fields share a value. Adding, removing or renaming a field by hand breaks this sequence
         * and shifts every later value.
         */
        @IdRes public static final int notification_main_column = 0x7f0901a2;
        @IdRes public static final int notification_main_column_container = 0x7f0901a3;
        @IdRes public static final int now_time = 0x7f0901a4;
        @IdRes public static final int operation_bg = 0x7f0901a5;
        @IdRes public static final int packed = 0x7f0901a6;
        @IdRes public static final int parallax = 0x7f0901a7;
        @IdRes public static final int parent = 0x7f0901a8;
        @IdRes public static final int parentPanel = 0x7f0901a9;
        @IdRes public static final int parent_matrix = 0x7f0901aa;
        @IdRes public static final int pin = 0x7f0901ab;
        @IdRes public static final int progressBar = 0x7f0901ac;
        @IdRes public static final int progress_circular = 0x7f0901ad;
        @IdRes public static final int progress_horizontal = 0x7f0901ae;
        @IdRes public static final int progress_install = 0x7f0901af;
        @IdRes public static final int progressbar = 0x7f0901b0;
        @IdRes public static final int promtView = 0x7f0901b1;
        @IdRes public static final int pull_icon = 0x7f0901b2;
        @IdRes public static final int pullup_icon = 0x7f0901b3;
        @IdRes public static final int radio = 0x7f0901b4;
        @IdRes public static final int recycler_contact = 0x7f0901b5;
        @IdRes public static final int recycler_view = 0x7f0901b6;
        @IdRes public static final int recyclerview_horizontal = 0x7f0901b7;
        @IdRes public static final int refreshing_icon = 0x7f0901b8;
        @IdRes public static final int refreshing_view = 0x7f0901b9;
        @IdRes public static final int rela_bottom_control = 0x7f0901ba;
        @IdRes public static final int rela_caller_seek = 0x7f0901bb;
        @IdRes public static final int rela_capture = 0x7f0901bc;
        @IdRes public static final int rela_code = 0x7f0901bd;
        @IdRes public static final int rela_control = 0x7f0901be;
        @IdRes public static final int rela_dept = 0x7f0901bf;
        @IdRes public static final int rela_error = 0x7f0901c0;
        @IdRes public static final int rela_file = 0x7f0901c1;
        @IdRes public static final int rela_full_screen_img = 0x7f0901c2;
        @IdRes public static final int rela_history = 0x7f0901c3;
        @IdRes public static final int rela_loading = 0x7f0901c4;
        @IdRes public static final int rela_local_file = 0x7f0901c5;
        @IdRes public static final int rela_meeeting_info = 0x7f0901c6;
        @IdRes public static final int rela_my_title = 0x7f0901c7;
        @IdRes public static final int rela_name = 0x7f0901c8;
        @IdRes public static final int rela_person = 0x7f0901c9;
        @IdRes public static final int rela_phone = 0x7f0901ca;
        @IdRes public static final int rela_promt = 0x7f0901cb;
        @IdRes public static final int rela_pwd = 0x7f0901cc;
        @IdRes public static final int rela_qcode = 0x7f0901cd;
        @IdRes public static final int rela_receive_img = 0x7f0901ce;
        @IdRes public static final int rela_receive_view = 0x7f0901cf;
        @IdRes public static final int rela_record = 0x7f0901d0;
        @IdRes public static final int rela_recording_promt = 0x7f0901d1;
        @IdRes public static final int rela_request = 0x7f0901d2;
        @IdRes public static final int rela_right_control = 0x7f0901d3;
        @IdRes public static final int rela_send_text = 0x7f0901d4;
        @IdRes public static final int rela_title = 0x7f0901d5;
        @IdRes public static final int rela_uname = 0x7f0901d6;
        @IdRes public static final int rela_update = 0x7f0901d7;
        @IdRes public static final int rela_user = 0x7f0901d8;
        @IdRes public static final int rela_video_request = 0x7f0901d9;
        @IdRes public static final int rela_volumn = 0x7f0901da;
        @IdRes public static final int remote = 0x7f0901db;
        @IdRes public static final int right = 0x7f0901dc;
        @IdRes public static final int right_icon = 0x7f0901dd;
        @IdRes public static final int right_side = 0x7f0901de;
        @IdRes public static final int rv_commands = 0x7f0901df;
        @IdRes public static final int save_image_matrix = 0x7f0901e0;
        @IdRes public static final int save_non_transition_alpha = 0x7f0901e1;
        @IdRes public static final int save_scale_type = 0x7f0901e2;
        @IdRes public static final int screen = 0x7f0901e3;
        @IdRes public static final int scroll = 0x7f0901e4;
        @IdRes public static final int scrollIndicatorDown = 0x7f0901e5;
        @IdRes public static final int scrollIndicatorUp = 0x7f0901e6;
        @IdRes public static final int scrollView = 0x7f0901e7;
        @IdRes public static final int scroll_tv = 0x7f0901e8;
        @IdRes public static final int scrollable = 0x7f0901e9;
        @IdRes public static final int search_badge = 0x7f0901ea;
        @IdRes public static final int search_bar = 0x7f0901eb;
        @IdRes public static final int search_button = 0x7f0901ec;
        @IdRes public static final int search_close_btn = 0x7f0901ed;
        @IdRes public static final int search_edit_frame = 0x7f0901ee;
        @IdRes public static final int search_go_btn = 0x7f0901ef;
        @IdRes public static final int search_mag_icon = 0x7f0901f0;
        @IdRes public static final int search_plate = 0x7f0901f1;
        @IdRes public static final int search_src_text = 0x7f0901f2;
        @IdRes public static final int search_voice_btn = 0x7f0901f3;
        @IdRes public static final int seek_progress = 0x7f0901f4;
        @IdRes public static final int seek_scale = 0x7f0901f5;
        @IdRes public static final int select_dialog_listview = 0x7f0901f6;
        @IdRes public static final int send = 0x7f0901f7;
        @IdRes public static final int send_file = 0x7f0901f8;
        @IdRes public static final int shortcut = 0x7f0901f9;
        @IdRes public static final int showCustom = 0x7f0901fa;
        @IdRes public static final int showHome = 0x7f0901fb;
        @IdRes public static final int showTitle = 0x7f0901fc;
        @IdRes public static final int simple_player_stream_name = 0x7f0901fd;
        @IdRes public static final int smallLabel = 0x7f0901fe;
        @IdRes public static final int snackbar_action = 0x7f0901ff;
        @IdRes public static final int snackbar_text = 0x7f090200;
        @IdRes public static final int snap = 0x7f090201;
        @IdRes public static final int spacer = 0x7f090202;
        @IdRes public static final int speed = 0x7f090203;
        @IdRes public static final int split_action_bar = 0x7f090204;
        @IdRes public static final int spread = 0x7f090205;
        @IdRes public static final int spread_inside = 0x7f090206;
        @IdRes public static final int src_atop = 0x7f090207;
        @IdRes public static final int src_in = 0x7f090208;
        @IdRes public static final int src_over = 0x7f090209;
        @IdRes public static final int start = 0x7f09020a;
        @IdRes public static final int state_iv = 0x7f09020b;
        @IdRes public static final int state_tv = 0x7f09020c;
        @IdRes public static final int status_bar_latest_event_content = 0x7f09020d;
        @IdRes public static final int submenuarrow = 0x7f09020e;
        @IdRes public static final int submit_area = 0x7f09020f;
        @IdRes public static final int surfaceView = 0x7f090210;
        @IdRes public static final int tabMode = 0x7f090211;
        @IdRes public static final int tag_add_arrow = 0x7f090212;
        @IdRes public static final int tag_arrowgroup_h = 0x7f090213;
        @IdRes public static final int tag_arrowgroup_w = 0x7f090214;
        @IdRes public static final int tag_backgroud = 0x7f090215;
        @IdRes public static final int tag_file_position = 0x7f090216;
        @IdRes public static final int tag_imagebitmap = 0x7f090217;
        @IdRes public static final int tag_mode = 0x7f090218;
        @IdRes public static final int tag_update_backgroud = 0x7f090219;
        @IdRes public static final int tag_update_bitmap = 0x7f09021a;
        @IdRes public static final int tag_user_uid = 0x7f09021b;
        @IdRes public static final int task_list = 0x7f09021c;
        @IdRes public static final int task_name_value = 0x7f09021d;
        @IdRes public static final int task_position_value = 0x7f09021e;
        @IdRes public static final int task_time_value = 0x7f09021f;
        @IdRes public static final int text = 0x7f090220;
        @IdRes public static final int text2 = 0x7f090221;
        @IdRes public static final int textSpacerNoButtons = 0x7f090222;
        @IdRes public static final int textSpacerNoTitle = 0x7f090223;
        @IdRes public static final int textView_cache = 0x7f090224;
        @IdRes public static final int textView_clearcache = 0x7f090225;
        @IdRes public static final int textView_logout = 0x7f090226;
        @IdRes public static final int textView_nickname = 0x7f090227;
        @IdRes public static final int textView_notice = 0x7f090228;
        @IdRes public static final int textView_registername = 0x7f090229;
        @IdRes public static final int textView_uname_main = 0x7f09022a;
        @IdRes public static final int textView_update_pwd = 0x7f09022b;
        @IdRes public static final int textView_update_userImage = 0x7f09022c;
        @IdRes public static final int textView_updateusername = 0x7f09022d;
        @IdRes public static final int text_input_password_toggle = 0x7f09022e;
        @IdRes public static final int text_introduce = 0x7f09022f;
        @IdRes public static final int text_title = 0x7f090230;
        @IdRes public static final int textinput_counter = 0x7f090231;
        @IdRes public static final int textinput_error = 0x7f090232;
        @IdRes public static final int time = 0x7f090233;
        @IdRes public static final int title = 0x7f090234;
        @IdRes public static final int titleDividerNoCustom = 0x7f090235;
        @IdRes public static final int title_template = 0x7f090236;
        @IdRes public static final int toggle_record = 0x7f090237;
        @IdRes public static final int top = 0x7f090238;
        @IdRes public static final int topPanel = 0x7f090239;
        @IdRes public static final int touch_outside = 0x7f09023a;
        @IdRes public static final int transition_current_scene = 0x7f09023b;
        @IdRes public static final int transition_layout_save = 0x7f09023c;
        @IdRes public static final int transition_position = 0x7f09023d;
        @IdRes public static final int transition_scene_layoutid_cache = 0x7f09023e;
        @IdRes public static final int transition_transform = 0x7f09023f;
        @IdRes public static final int tv_1 = 0x7f090240;
        @IdRes public static final int tv_audio = 0x7f090241;
        @IdRes public static final int tv_cache = 0x7f090242;
        @IdRes public static final int tv_call_info = 0x7f090243;
        @IdRes public static final int tv_call_promt = 0x7f090244;
        @IdRes public static final int tv_call_user = 0x7f090245;
        @IdRes public static final int tv_cancel = 0x7f090246;
        @IdRes public static final int tv_cancel_call = 0x7f090247;
        @IdRes public static final int tv_cancle = 0x7f090248;
        @IdRes public static final int tv_capture = 0x7f090249;
        @IdRes public static final int tv_close_promt = 0x7f09024a;
        @IdRes public static final int tv_commit = 0x7f09024b;
        @IdRes public static final int tv_contact = 0x7f09024c;
        @IdRes public static final int tv_content = 0x7f09024d;
        @IdRes public static final int tv_count = 0x7f09024e;
        @IdRes public static final int tv_create_date = 0x7f09024f;
        @IdRes public static final int tv_current = 0x7f090250;
        @IdRes public static final int tv_current_volumn = 0x7f090251;
        @IdRes public static final int tv_dept = 0x7f090252;
        @IdRes public static final int tv_dept_info = 0x7f090253;
        @IdRes public static final int tv_dept_name = 0x7f090254;
        @IdRes public static final int tv_dialog_title = 0x7f090255;
        @IdRes public static final int tv_dis = 0x7f090256;
        @IdRes public static final int tv_duration = 0x7f090257;
        @IdRes public static final int tv_empty = 0x7f090258;
        @IdRes public static final int tv_empty_expand = 0x7f090259;
        @IdRes public static final int tv_empty_list = 0x7f09025a;
        @IdRes public static final int tv_error = 0x7f09025b;
        @IdRes public static final int tv_exit = 0x7f09025c;
        @IdRes public static final int tv_exit_room = 0x7f09025d;
        @IdRes public static final int tv_fbl = 0x7f09025e;
        @IdRes public static final int tv_file_name = 0x7f09025f;
        @IdRes public static final int tv_file_size = 0x7f090260;
        @IdRes public static final int tv_find = 0x7f090261;
        @IdRes public static final int tv_finish = 0x7f090262;
        @IdRes public static final int tv_forget_pwd = 0x7f090263;
        @IdRes public static final int tv_freeNum = 0x7f090264;
        @IdRes public static final int tv_get_camera = 0x7f090265;
        @IdRes public static final int tv_group_name = 0x7f090266;
        @IdRes public static final int tv_hangup = 0x7f090267;
        @IdRes public static final int tv_has_finish = 0x7f090268;
        @IdRes public static final int tv_help = 0x7f090269;
        @IdRes public static final int tv_history = 0x7f09026a;
        @IdRes public static final int tv_index = 0x7f09026b;
        @IdRes public static final int tv_introduce = 0x7f09026c;
        @IdRes public static final int tv_invite_info = 0x7f09026d;
        @IdRes public static final int tv_isntall = 0x7f09026e;
        @IdRes public static final int tv_load_promt = 0x7f09026f;
        @IdRes public static final int tv_loading = 0x7f090270;
        @IdRes public static final int tv_mail = 0x7f090271;
        @IdRes public static final int tv_main = 0x7f090272;
        @IdRes public static final int tv_meeting_state = 0x7f090273;
        @IdRes public static final int tv_member_status = 0x7f090274;
        @IdRes public static final int tv_message = 0x7f090275;
        @IdRes public static final int tv_metting = 0x7f090276;
        @IdRes public static final int tv_name = 0x7f090277;
        @IdRes public static final int tv_no_data = 0x7f090278;
        @IdRes public static final int tv_no_free = 0x7f090279;
        @IdRes public static final int tv_note = 0x7f09027a;
        @IdRes public static final int tv_note_checking = 0x7f09027b;
        @IdRes public static final int tv_num = 0x7f09027c;
        @IdRes public static final int tv_phone = 0x7f09027d;
        @IdRes public static final int tv_photo = 0x7f09027e;
        @IdRes public static final int tv_position = 0x7f09027f;
        @IdRes public static final int tv_progress = 0x7f090280;
        @IdRes public static final int tv_progress_num = 0x7f090281;
        @IdRes public static final int tv_prompt_text = 0x7f090282;
        @IdRes public static final int tv_promt = 0x7f090283;
        @IdRes public static final int tv_promt_text = 0x7f090284;
        @IdRes public static final int tv_pwd = 0x7f090285;
        @IdRes public static final int tv_recent = 0x7f090286;
        @IdRes public static final int tv_record = 0x7f090287;
        @IdRes public static final int tv_register = 0x7f090288;
        @IdRes public static final int tv_remote = 0x7f090289;
        @IdRes public static final int tv_remoteTitle = 0x7f09028a;
        @IdRes public static final int tv_rename_user = 0x7f09028b;
        @IdRes public static final int tv_reuqest_video = 0x7f09028c;
        @IdRes public static final int tv_room = 0x7f09028d;
        @IdRes public static final int tv_room_time = 0x7f09028e;
        @IdRes public static final int tv_scale = 0x7f09028f;
        @IdRes public static final int tv_screenshot = 0x7f090290;
        @IdRes public static final int tv_sendcode_promt = 0x7f090291;
        @IdRes public static final int tv_show = 0x7f090292;
        @IdRes public static final int tv_start_task = 0x7f090293;
        @IdRes public static final int tv_state = 0x7f090294;
        @IdRes public static final int tv_status = 0x7f090295;
        /**
         * The six task list ids are consecutive, 0x7f090296 through 0x7f09029b. That is only
         * because single-digit suffixes sort in numeric order. A field named tv_task_list_10 would
         * sort between _1 and _2 and shift every value after it.
         */
        @IdRes public static final int tv_task_list_1 = 0x7f090296;
        @IdRes public static final int tv_task_list_2 = 0x7f090297;
        @IdRes public static final int tv_task_list_3 = 0x7f090298;
        @IdRes public static final int tv_task_list_4 = 0x7f090299;
        @IdRes public static final int tv_task_list_5 = 0x7f09029a;
        @IdRes public static final int tv_task_list_6 = 0x7f09029b;
        @IdRes public static final int tv_text = 0x7f09029c;
        @IdRes public static final int tv_time = 0x7f09029d;
        @IdRes public static final int tv_title = 0x7f09029e;
        @IdRes public static final int tv_uname = 0x7f09029f;
        @IdRes public static final int tv_update = 0x7f0902a0;
        @IdRes public static final int tv_user = 0x7f0902a1;
        @IdRes public static final int tv_user_name = 0x7f0902a2;
        @IdRes public static final int tv_version = 0x7f0902a3;
        @IdRes public static final int tv_version_code = 0x7f0902a4;
        @IdRes public static final int tv_video = 0x7f0902a5;
        @IdRes public static final int tv_video_call = 0x7f0902a6;
        @IdRes public static final int tv_voice_call = 0x7f0902a7;
        @IdRes public static final int tv_voice_recog = 0x7f0902a8;
        @IdRes public static final int tv_volumn = 0x7f0902a9;
        @IdRes public static final int tv_welcome = 0x7f0902aa;
        @IdRes public static final int uniform = 0x7f0902ab;
        @IdRes public static final int up = 0x7f0902ac;
        @IdRes public static final int update_pwd = 0x7f0902ad;
        @IdRes public static final int useLogo = 0x7f0902ae;
        @IdRes public static final int ver_icon = 0x7f0902af;
        @IdRes public static final int ver_refresh = 0x7f0902b0;
        @IdRes public static final int ver_tip = 0x7f0902b1;
        @IdRes public static final int ver_tv = 0x7f0902b2;
        @IdRes public static final int vertical_hint = 0x7f0902b3;
        @IdRes public static final int video = 0x7f0902b4;
        @IdRes public static final int video_layer = 0x7f0902b5;
        @IdRes public static final int view = 0x7f0902b6;
        @IdRes public static final int view_image = 0x7f0902b7;
        @IdRes public static final int view_indictor = 0x7f0902b8;
        @IdRes public static final int view_mail = 0x7f0902b9;
        @IdRes public static final int view_mp3 = 0x7f0902ba;
        @IdRes public static final int view_offset_helper = 0x7f0902bb;
        @IdRes public static final int view_padding = 0x7f0902bc;
        @IdRes public static final int view_phone = 0x7f0902bd;
        @IdRes public static final int view_phoneNum = 0x7f0902be;
        @IdRes public static final int view_video = 0x7f0902bf;
        @IdRes public static final int viewpager = 0x7f0902c0;
        @IdRes public static final int visible = 0x7f0902c1;
        /**
         * These are sorted by name as text, not by number. voice10 (0x7f0902c4) and voice11 fall
         * between voice1 (0x7f0902c3) and voice2 (0x7f0902c6). So the id for voiceN can't be found
         * by adding N to voice0: voice0 + 2 is voice10, not voice2.
         */
        @IdRes public static final int voice0 = 0x7f0902c2;
        @IdRes public static final int voice1 = 0x7f0902c3;
        @IdRes public static final int voice10 = 0x7f0902c4;
        @IdRes public static final int voice11 = 0x7f0902c5;
        @IdRes public static final int voice2 = 0x7f0902c6;
        @IdRes public static final int voice3 = 0x7f0902c7;
        @IdRes public static final int voice4 = 0x7f0902c8;
        @IdRes public static final int voice5 = 0x7f0902c9;
        @IdRes public static final int voice6 = 0x7f0902ca;
        @IdRes public static final int voice7 = 0x7f0902cb;
        @IdRes public static final int voice8 = 0x7f0902cc;
        @IdRes public static final int voice9 = 0x7f0902cd;
        @IdRes public static final int voice_list = 0x7f0902ce;
        @IdRes public static final int voice_recognise = 0x7f0902cf;
        @IdRes public static final int volumn_m = 0x7f0902d0;
        @IdRes public static final int volumn_s = 0x7f0902d1;
        @IdRes public static final int vp_main = 0x7f0902d2;
        @IdRes public static final int withText = 0x7f0902d3;
        @IdRes public static final int wrap = 0x7f0902d4;
        @IdRes public static final int wrap_content = 0x7f0902d5;
    }

    /**
     * Drawables use type byte 0x08 instead of the 0x09 used for ids. So a drawable and an id never
     * have the same value, even when their entry numbers match. Here the entries run from 0x0006
     * to 0x0017 in name order: 18 fields, each one above the last.
     */
    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f080007;
        @DrawableRes public static final int abc_btn_borderless_material = 0x7f080008;
        @DrawableRes public static final int abc_btn_check_material = 0x7f080009;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
        @DrawableRes public static final int abc_btn_colored_material = 0x7f08000c;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
        @DrawableRes public static final int abc_btn_radio_material = 0x7f08000e;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
        @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f080013;
        @DrawableRes public static final int abc_cab_background_top_material = 0x7f080014;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
        @DrawableRes public static final int abc_control_background_material = 0x7f080016;
        @DrawableRes public static final int abc_dialog_material_background = 0x7f080017;
    }
}
