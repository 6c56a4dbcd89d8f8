package lenovo.electrical;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource id constants.
 */
public final class R2 {
	
	/**
	 * @see {R.string}
	 */
	public static final class string {
		
		
		/**
		 * Each value follows the Android resource id layout 0xPPTTEEEE. The top byte is the
		 * package id, the next byte is the resource type, and the low 16 bits are the entry index
		 * within that type. For main_page, 0x7f0e0147 splits into package 0x7f, type 0x0e and
		 * entry 0x0147, and the next name, male, takes 0x0148. Every constant in this class shares
		 * type 0x0e. The values must equal the ones in the generated R.string, because resources
		 * are looked up by these numbers at run time.
		 */
		@StringRes
		public static final int main_page=0x7f0e0147; 
		@StringRes
		public static final int male=0x7f0e0148; 
		/**
		 * Entries are numbered in byte-wise name order, where uppercase letters sort before
		 * lowercase. That is why marTin_warn falls between male and mark_all_notice. Adding,
		 * removing or renaming one resource shifts the value of every later name of the same type,
		 * so this class has to be regenerated as a whole rather than edited one value at a time.
		 */
		@StringRes
		public static final int marTin_warn=0x7f0e0149; 
		@StringRes
		public static final int mark_all_notice=0x7f0e014a; 
		@StringRes
		public static final int martin=0x7f0e014b;
		@StringRes
		public static final int martin_intro=0x7f0e014c; 
		@StringRes
		public static final int max_pic_size=0x7f0e014d; 
		@StringRes
		public static final int max_video_size=0x7f0e014e; 
		@StringRes
		public static final int member_exit_company_1=0x7f0e014f; 
		@StringRes
		public static final int member_num_extend_1=0x7f0e0150; 
		@StringRes
		public static final int member_num_extend_2=0x7f0e0151; 
		@StringRes
		public static final int menu_text=0x7f0e0152; 
		@StringRes
		public static final int my_title=0x7f0e0153; 
		@StringRes
		public static final int need_login=0x7f0e0154; 
		@StringRes
		public static final int net_bad=0x7f0e0155; 
		@StringRes
		public static final int net_download_error=0x7f0e0156; 
		@StringRes
		public static final int net_error=0x7f0e0157; 
		@StringRes
		public static final int net_location_sucess=0x7f0e0158;
		@StringRes
		public static final int new_pwd=0x7f0e0159; 
		@StringRes
		public static final int new_pwd_input_promt=0x7f0e015a;
		@StringRes
		public static final int next=0x7f0e015b; 
		@StringRes
		public static final int next_step=0x7f0e015c; 
		/**
		 * 'N' precedes 'a' in byte order, so this sorts before no_app_open_pdf and takes the lower
		 * entry.
		 */
		@StringRes
		public static final int no_Net=0x7f0e015d;
		@StringRes
		public static final int no_app_open_pdf=0x7f0e015e;
		@StringRes
		public static final int no_body_response=0x7f0e015f;
		@StringRes
		public static final int no_free_consultation=0x7f0e0160;
		@StringRes
		public static final int no_install=0x7f0e0161;
		@StringRes
		public static final int no_memory=0x7f0e0162;
		@StringRes
		public static final int no_permission_on_freeze=0x7f0e0163;
		@StringRes
		public static final int no_update=0x7f0e0164; 
		@StringRes
		public static final int not_connect_server=0x7f0e0165; 
		@StringRes
		public static final int not_find_body=0x7f0e0166; 
		@StringRes
		public static final int not_find_pdf=0x7f0e0167; 
		@StringRes
		public static final int not_support=0x7f0e0168; 
		@StringRes
		public static final int notice_4g_download=0x7f0e0169; 
		@StringRes
		public static final int notice_Join_title=0x7f0e016a; 
		@StringRes
		public static final int notice_center=0x7f0e016b; 
		@StringRes
		public static final int notice_invite=0x7f0e016c; 
		@StringRes
		public static final int notice_invite_1=0x7f0e016d; 
		@StringRes
		public static final int notice_invite_2=0x7f0e016e; 
		@StringRes
		public static final int notice_invite_title=0x7f0e016f; 
		@StringRes
		public static final int notice_join=0x7f0e0170; 
		@StringRes
		public static final int notice_renew_title=0x7f0e0171; 
		@StringRes
		public static final int notice_system_title=0x7f0e0172; 
		@StringRes
		public static final int offline=0x7f0e0173; 
		@StringRes
		public static final int offlined=0x7f0e0174; 
		@StringRes
		public static final int old_pwd=0x7f0e0175; 
		/**
		 * 'M' sorts before 'l', so onMetting comes ahead of online and takes 0x0176.
		 */
		@StringRes
		public static final int onMetting=0x7f0e0176; 
		@StringRes
		public static final int online=0x7f0e0177;
		@StringRes
		public static final int open_audio_recognise=0x7f0e0178; 
		@StringRes
		public static final int open_flash_text=0x7f0e0179; 
		@StringRes
		public static final int open_mute_text=0x7f0e017a;
		@StringRes
		public static final int parse_error=0x7f0e017b; 
		@StringRes
		public static final int password_toggle_content_description=0x7f0e017c; 
		@StringRes
		public static final int path_password_eye=0x7f0e017d; 
		@StringRes
		public static final int path_password_eye_mask_strike_through=0x7f0e017e; 
		@StringRes
		public static final int path_password_eye_mask_visible=0x7f0e017f; 
		@StringRes
		public static final int path_password_strike_through=0x7f0e0180; 
		@StringRes
		public static final int pdf=0x7f0e0181; 
		@StringRes
		public static final int people=0x7f0e0182; 
		@StringRes
		public static final int people_online=0x7f0e0183; 
		@StringRes
		public static final int permission_deny=0x7f0e0184; 
		@StringRes
		public static final int person_notice=0x7f0e0185; 
		@StringRes
		public static final int person_title=0x7f0e0186; 
		@StringRes
		public static final int phone_input_promt=0x7f0e0187; 
		@StringRes
		public static final int phone_promt=0x7f0e0188; 
		@StringRes
		public static final int photo=0x7f0e0189; 
		@StringRes
		public static final int play_complete=0x7f0e018a; 
		@StringRes
		public static final int play_error=0x7f0e018b; 
		@StringRes
		public static final int player_error=0x7f0e018c; 
		@StringRes
		public static final int please_input_uname=0x7f0e018d; 
		@StringRes
		public static final int product_expire_1=0x7f0e018e; 
		@StringRes
		public static final int product_expire_2=0x7f0e018f; 
		@StringRes
		public static final int product_expire_21=0x7f0e0190; 
		@StringRes
		public static final int product_expire_3=0x7f0e0191; 
		@StringRes
		public static final int product_extend_1=0x7f0e0192; 
		@StringRes
		public static final int product_extend_2=0x7f0e0193; 
		@StringRes
		public static final int product_has_no_time=0x7f0e0194; 
		@StringRes
		public static final int product_opened_1=0x7f0e0195; 
		@StringRes
		public static final int product_opened_2=0x7f0e0196; 
		@StringRes
		public static final int product_opened_3=0x7f0e0197; 
		@StringRes
		public static final int promt=0x7f0e0198; 
		@StringRes
		public static final int publish_projcet_1=0x7f0e0199; 
		@StringRes
		public static final int publish_projcet_2=0x7f0e019a; 
		@StringRes
		public static final int publish_projcet_3=0x7f0e019b; 
		@StringRes
		public static final int pull_to_refresh=0x7f0e019c; 
		@StringRes
		public static final int pullup_to_load=0x7f0e019d; 
		@StringRes
		public static final int pwd=0x7f0e019e; 
		@StringRes
		public static final int pwd_input_inconsistent=0x7f0e019f;
		@StringRes
		public static final int pwd_input_promt=0x7f0e01a0; 
		@StringRes
		public static final int pwd_promt=0x7f0e01a1; 
		@StringRes
		public static final int pwd_update_sucess=0x7f0e01a2;
		@StringRes
		public static final int qr_code=0x7f0e01a3; 
		@StringRes
		public static final int qrcode_promt=0x7f0e01a4;
		@StringRes
		public static final int real_name=0x7f0e01a5;
		@StringRes
		public static final int realwear_called_promt=0x7f0e01a6; 
		@StringRes
		public static final int realwear_cancle_promt=0x7f0e01a7;
		@StringRes
		public static final int realwear_change_user=0x7f0e01a8; 
		@StringRes
		public static final int realwear_close_file_promt=0x7f0e01a9; 
		@StringRes
		public static final int recog_class=0x7f0e01aa; 
		@StringRes
		public static final int recog_image=0x7f0e01ab;
		@StringRes
		public static final int reconnect=0x7f0e01ac;
		@StringRes
		public static final int recording_promt1=0x7f0e01ad; 
		@StringRes
		public static final int recording_promt2=0x7f0e01ae; 
		@StringRes
		public static final int refresh_fail=0x7f0e01af; 
		@StringRes
		public static final int refresh_succeed=0x7f0e01b0; 
		@StringRes
		public static final int refreshing=0x7f0e01b1; 
		@StringRes
		public static final int refuse=0x7f0e01b2; 
		@StringRes
		public static final int register=0x7f0e01b3; 
		@StringRes
		public static final int register_now=0x7f0e01b4; 
		@StringRes
		public static final int register_promt=0x7f0e01b5; 
		@StringRes
		public static final int register_sucess=0x7f0e01b6; 
		@StringRes
		public static final int release_to_load=0x7f0e01b7; 
		@StringRes
		public static final int release_to_refresh=0x7f0e01b8; 
		@StringRes
		public static final int remote_file_remote=0x7f0e01b9;
		@StringRes
		public static final int remote_file_screen=0x7f0e01ba; 
		@StringRes
		public static final int remote_file_video=0x7f0e01bb; 
		@StringRes
		public static final int remote_guide_c=0x7f0e01bc; 
		@StringRes
		public static final int request_enter=0x7f0e01bd; 
		@StringRes
		public static final int request_video=0x7f0e01be; 
		@StringRes
		public static final int reuquest_video=0x7f0e01bf; 
		@StringRes
		public static final int save=0x7f0e01c0; 
		@StringRes
		public static final int scale=0x7f0e01c1; 
		@StringRes
		public static final int scale1=0x7f0e01c2; 
		@StringRes
		public static final int scale2=0x7f0e01c3; 
		@StringRes
		public static final int scale3=0x7f0e01c4; 
		@StringRes
		public static final int scan=0x7f0e01c5; 
		@StringRes
		public static final int scan_error=0x7f0e01c6; 
		@StringRes
		public static final int scan_fail_promt=0x7f0e01c7; 
		@StringRes
		public static final int scan_promt=0x7f0e01c8; 
		@StringRes
		public static final int scan_sucess=0x7f0e01c9; 
		@StringRes
		public static final int screenshot_record=0x7f0e01ca; 
		@StringRes
		public static final int search=0x7f0e01cb; 
		@StringRes
		public static final int search_hint=0x7f0e01cc; 
		@StringRes
		public static final int search_menu_title=0x7f0e01cd; 
		@StringRes
		public static final int select_device_notice=0x7f0e01ce; 
		@StringRes
		public static final int select_image=0x7f0e01cf;
		@StringRes
		public static final int select_recogise=0x7f0e01d0; 
		/**
		 * '_' is 0x5f and sorts before any lowercase letter, so the double underscore places this
		 * name ahead of self_state_offline with the lower entry.
		 */
		@StringRes
		public static final int self_state__busy=0x7f0e01d1; 
		@StringRes
		public static final int self_state_offline=0x7f0e01d2; 
		@StringRes
		public static final int send=0x7f0e01d3; 
		@StringRes
		public static final int send_code=0x7f0e01d4; 
		@StringRes
		public static final int send_code_again=0x7f0e01d5; 
		@StringRes
		public static final int send_verify_code=0x7f0e01d6; 
		@StringRes
		public static final int send_verify_sucess=0x7f0e01d7; 
		@StringRes
		public static final int setting=0x7f0e01d8; 
		@StringRes
		public static final int showOther=0x7f0e01d9; 
		@StringRes
		public static final int showSelf=0x7f0e01da; 
		@StringRes
		public static final int slogan=0x7f0e01db; 
		@StringRes
		public static final int small_problem=0x7f0e01dc; 
		@StringRes
		public static final int socket_connect_error=0x7f0e01dd; 
		@StringRes
		public static final int space_extend_1=0x7f0e01de; 
		@StringRes
		public static final int space_extend_2=0x7f0e01df; 
		@StringRes
		public static final int start=0x7f0e01e0; 
		@StringRes
		public static final int start_task=0x7f0e01e1; 
		@StringRes
		public static final int state_recognise=0x7f0e01e2; 
		@StringRes
		public static final int state_takePhoto=0x7f0e01e3; 
		@StringRes
		public static final int status_bar_notification_info_overflow=0x7f0e01e4; 
		@StringRes
		public static final int status_free=0x7f0e01e5; 
		@StringRes
		public static final int status_free1=0x7f0e01e6; 
		@StringRes
		public static final int status_online=0x7f0e01e7; 
		@StringRes
		public static final int success_join_company_1=0x7f0e01e8; 
		@StringRes
		public static final int success_join_company_2=0x7f0e01e9; 
		@StringRes
		public static final int sucess=0x7f0e01ea; 
		@StringRes
		public static final int switch_user=0x7f0e01eb; 
		@StringRes
		public static final int system_notice=0x7f0e01ec; 
		@StringRes
		public static final int system_setting=0x7f0e01ed; 
		@StringRes
		public static final int take_photo=0x7f0e01ee; 
		@StringRes
		public static final int take_video=0x7f0e01ef; 
		@StringRes
		public static final int takephone=0x7f0e01f0; 
		@StringRes
		public static final int task_list=0x7f0e01f1; 
		@StringRes
		public static final int task_name=0x7f0e01f2; 
		@StringRes
		public static final int task_position=0x7f0e01f3; 
		@StringRes
		public static final int task_time=0x7f0e01f4; 
		@StringRes
		public static final int the_member_you_calling_is_busy=0x7f0e01f5; 
		@StringRes
		public static final int time=0x7f0e01f6; 
		@StringRes
		public static final int time_out_error=0x7f0e01f7; 
		@StringRes
		public static final int true_dept=0x7f0e01f8; 
		@StringRes
		public static final int true_name=0x7f0e01f9; 
		@StringRes
		public static final int uname=0x7f0e01fa; 
		@StringRes
		public static final int uname_hint=0x7f0e01fb; 
		@StringRes
		public static final int uname_promt=0x7f0e01fc; 
		@StringRes
		public static final int uname_same=0x7f0e01fd; 
		@StringRes
		public static final int unfreeze_text=0x7f0e01fe; 
		@StringRes
		public static final int unread=0x7f0e01ff; 
		@StringRes
		public static final int update=0x7f0e0200; 
		@StringRes
		public static final int update_avater=0x7f0e0201; 
		@StringRes
		public static final int update_check=0x7f0e0202; 
		@StringRes
		public static final int update_fail=0x7f0e0203; 
		@StringRes
		public static final int update_immediately=0x7f0e0204; 
		@StringRes
		public static final int update_later=0x7f0e0205; 
		@StringRes
		public static final int update_pwd=0x7f0e0206; 
		@StringRes
		public static final int update_sucess=0x7f0e0207; 
		@StringRes
		public static final int update_uname=0x7f0e0208; 
		@StringRes
		public static final int update_user_image=0x7f0e0209; 
		@StringRes
		public static final int update_user_name=0x7f0e020a; 
		@StringRes
		public static final int upload_capture_error=0x7f0e020b; 
		@StringRes
		public static final int upload_capture_success=0x7f0e020c; 
		@StringRes
		public static final int upload_error =0x7f0e020d; 
		@StringRes
		public static final int upload_phone =0x7f0e020e; 
		@StringRes
		public static final int uploading_capture_pic =0x7f0e020f; 
		@StringRes
		public static final int uploading_pic =0x7f0e0210;
		@StringRes
		public static final int uploading_video =0x7f0e0211; 
		@StringRes
		public static final int userInfo =0x7f0e0212; 
		@StringRes
		public static final int userInfoCenter =0x7f0e0213; 
		@StringRes
		public static final int userName =0x7f0e0214; 
		@StringRes
		public static final int verify_code=0x7f0e0215; 
		@StringRes
		public static final int verify_send_sec=0x7f0e0216; 
		@StringRes
		public static final int version_code=0x7f0e0217; 
		@StringRes
		public static final int video=0x7f0e0218; 
		@StringRes
		public static final int video_call=0x7f0e0219; 
		@StringRes
		public static final int video_close_promt=0x7f0e021a; 
		@StringRes
		public static final int video_deny_promt=0x7f0e021b; 
		@StringRes
		public static final int video_file=0x7f0e021c; 
		@StringRes
		public static final int video_rec=0x7f0e021d; 
		@StringRes
		public static final int video_receive=0x7f0e021e; 
		@StringRes
		public static final int video_record=0x7f0e021f; 
		@StringRes
		public static final int video_search=0x7f0e0220; 
		@StringRes
		public static final int voice1=0x7f0e0221; 
		@StringRes
		public static final int voice10=0x7f0e0222; 
		@StringRes
		public static final int voice11=0x7f0e0223; 
		@StringRes
		public static final int voice12=0x7f0e0224; 
		@StringRes
		public static final int voice13=0x7f0e0225; 
		@StringRes
		public static final int voice14=0x7f0e0226; 
		@StringRes
		public static final int voice2=0x7f0e0227; 
		@StringRes
		public static final int voice3=0x7f0e0228; 
		@StringRes
		public static final int voice4=0x7f0e0229; 
		@StringRes
		public static final int voice5=0x7f0e022a; 
		@StringRes
		public static final int voice6=0x7f0e022b; 
		@StringRes
		public static final int voice7=0x7f0e022c; 
		@StringRes
		public static final int voice8=0x7f0e022d; 
		@StringRes
		public static final int voice9=0x7f0e022e; 
		@StringRes
		public static final int voice_call=0x7f0e022f;
		@StringRes
		public static final int voice_prompt=0x7f0e0230; 
		@StringRes
		public static final int voice_receive=0x7f0e0231; 
		@StringRes
		public static final int volumn=0x7f0e0232; 
		@StringRes
		public static final int wait_access_str=0x7f0e0233; 
		@StringRes
		public static final int welcome_glass=0x7f0e0234; 
		@StringRes
		public static final int welcome_glass_notification=0x7f0e0235; 
		/**
		 * Java allows Unicode letters in identifiers, so this name is legal and is written as
		 * R2.string.暂无素材资源. Non-ASCII names sort after every ASCII name, which puts it last at
		 * entry 0x0236. Counting from main_page at 0x0147 gives 0x236 - 0x147 + 1 = 240 string
		 * entries in this class.
		 */
		@StringRes
		public static final int 暂无素材资源=0x7f0e0236; 
	}
	
	

	
	/**
	 * @see {R.integer}
	 */
	public static final class integer {
		
		/**
		 * Type byte 0x0a marks integer resources. Each constant is the id of an integer, not the
		 * integer itself, so read the value with Resources.getInteger(id). Entries run from 0x0000
		 * through 0x000b, twelve in all, in name order.
		 */
		@IntegerRes
		public static final int abc_config_activityDefaultDur=0x7f0a0000; 
		@IntegerRes
		public static final int abc_config_activityShortDur=0x7f0a0001; 
		@IntegerRes
		public static final int app_bar_elevation_anim_duration=0x7f0a0002; 
		@IntegerRes
		public static final int bottom_sheet_slide_duration=0x7f0a0003; 
		@IntegerRes
		public static final int cancel_button_image_alpha=0x7f0a0004; 
		@IntegerRes
		public static final int config_tooltipAnimTime=0x7f0a0005; 
		/**
		 * This holds the id 0x7f0a0006, not a line count; the limit itself is only obtained by
		 * resolving the id through Resources.
		 */
		@IntegerRes
		public static final int design_snackbar_text_max_lines=0x7f0a0006; 
		@IntegerRes
		public static final int hide_password_duration=0x7f0a0007; 
		@IntegerRes
		public static final int scroll_indicator_fade_delay=0x7f0a0008; 
		@IntegerRes
		public static final int scroll_indicator_fade_length=0x7f0a0009; 
		@IntegerRes
		public static final int show_password_duration=0x7f0a000a; 
		/**
		 * Like the other constants in this class, this is an id to be resolved, not the maximum
		 * number itself.
		 */
		@IntegerRes
		public static final int status_bar_notification_info_maxnum=0x7f0a000b; 
	}
	
	
	
	/**
	 * @see {R.id}
	 */
	public static final class id {
	
		/**
		 * Type byte 0x09 marks ids matched against View.getId() or passed to findViewById. The
		 * uppercase names ALT through SYM take the first entries, 0x0000 to 0x0005, because they
		 * sort before every lowercase name.
		 */
		@IdRes
		public static final int ALT=0x7f090000; 
		@IdRes
		public static final int CTRL=0x7f090001; 
		@IdRes
		public static final int FUNCTION=0x7f090002; 
		@IdRes
		public static final int META=0x7f090003; 
		@IdRes
		public static final int SHIFT=0x7f090004; 
		@IdRes
		public static final int SYM=0x7f090005; 
		@IdRes
		public static final int accet_enter=0x7f090006; 
		@IdRes
		public static final int accet_video=0x7f090007; 
		@IdRes
		public static final int action0=0x7f090008; 
		@IdRes
		public static final int action_bar=0x7f090009; 
		@IdRes
		public static final int action_bar_activity_content=0x7f09000a; 
		@IdRes
		public static final int action_bar_container=0x7f09000b; 
		@IdRes
		public static final int action_bar_root=0x7f09000c; 
		@IdRes
		public static final int action_bar_spinner=0x7f09000d; 
		@IdRes
		public static final int action_bar_subtitle=0x7f09000e; 
		@IdRes
		public static final int action_bar_title=0x7f09000f; 
		@IdRes
		public static final int action_container=0x7f090010; 
		@IdRes
		public static final int action_context_bar=0x7f090011; 
		@IdRes
		public static final int action_divider=0x7f090012; 
		@IdRes
		public static final int action_image=0x7f090013; 
		@IdRes
		public static final int action_menu_divider=0x7f090014; 
		@IdRes
		public static final int action_menu_presenter=0x7f090015; 
		@IdRes
		public static final int action_mode_bar=0x7f090016; 
		@IdRes
		public static final int action_mode_bar_stub=0x7f090017; 
		@IdRes
		public static final int action_mode_close_button=0x7f090018; 
		@IdRes
		public static final int action_text=0x7f090019; 
		@IdRes
		public static final int actions=0x7f09001a; 
		@IdRes
		public static final int activity_chooser_view_content=0x7f09001b; 
		@IdRes
		public static final int activity_glass_launch=0x7f09001c; 
		@IdRes
		public static final int activity_main=0x7f09001d; 
		@IdRes
		public static final int activity_meeting=0x7f09001e; 
		@IdRes
		public static final int activity_new_main=0x7f09001f; 
		@IdRes
		public static final int activity_recognition=0x7f090020; 
		@IdRes
		public static final int activity_register=0x7f090021; 
		@IdRes
		public static final int activity_remote_guide=0x7f090022; 
		@IdRes
		public static final int activity_remote_guide_file=0x7f090023; 
		@IdRes
		public static final int activity_update_uname=0x7f090024; 
		@IdRes
		public static final int add=0x7f090025; 
		@IdRes
		public static final int alertTitle=0x7f090026; 
		@IdRes
		public static final int all=0x7f090027; 
		
		@IdRes
		public static final int always=0x7f090028; 
		
		@IdRes
		public static final int app_video_brightness=0x7f090029; 
		
		@IdRes
		public static final int app_video_brightness_box=0x7f09002a; 
		
		@IdRes
		public static final int app_video_brightness_icon=0x7f09002b; 
		
		@IdRes
		public static final int app_video_center=0x7f09002c; 
		
		@IdRes
		public static final int app_video_center_box=0x7f09002d; 
		
		@IdRes
		public static final int app_video_currentTime=0x7f09002e; 
		
		@IdRes
		public static final int app_video_currentTime_full=0x7f09002f; 
		
		@IdRes
		public static final int app_video_currentTime_left=0x7f090030; 
		
		@IdRes
		public static final int app_video_endTime=0x7f090031; 
		
		@IdRes
		public static final int app_video_endTime_full=0x7f090032; 
		
		@IdRes
		public static final int app_video_endTime_left=0x7f090033; 
		
		@IdRes
		public static final int app_video_fastForward=0x7f090034; 
		
		@IdRes
		public static final int app_video_fastForward_all=0x7f090035; 
		
		@IdRes
		public static final int app_video_fastForward_box=0x7f090036; 
		
		@IdRes
		public static final int app_video_fastForward_target=0x7f090037; 
		
		@IdRes
		public static final int app_video_finish=0x7f090038; 
		
		@IdRes
		public static final int app_video_lift=0x7f090039; 
		
		@IdRes
		public static final int app_video_menu=0x7f09003a; 
		
		@IdRes
		public static final int app_video_play=0x7f09003b; 
		
		@IdRes
		public static final int app_video_process_panl=0x7f09003c; 
		
		@IdRes
		public static final int app_video_seekBar=0x7f09003d; 
		
		@IdRes
		public static final int app_video_title=0x7f09003e; 
		
		@IdRes
		public static final int app_video_top_box=0x7f09003f; 
		
		@IdRes
		public static final int app_video_volume=0x7f090040; 
		
		@IdRes
		public static final int app_video_volume_box=0x7f090041; 
		
		@IdRes
		public static final int app_video_volume_icon=0x7f090042; 
		
		@IdRes
		public static final int async=0x7f090043; 
		
		@IdRes
		public static final int audio=0x7f090044; 
		
		@IdRes
		public static final int auto=0x7f090045; 
		
		@IdRes
		public static final int back=0x7f090046; 
		
		@IdRes
		public static final int basic=0x7f090047; 
		
		@IdRes
		public static final int beginning=0x7f090048; 
		
		@IdRes
		public static final int blocking=0x7f090049; 
		
		@IdRes
		public static final int bmapView=0x7f09004a; 
		
		@IdRes
		public static final int bottom=0x7f09004b; 

		@IdRes
		public static final int bt_accept=0x7f09004c; 
		/** 接受请求 */
		@IdRes
		public static final int bt_accept_file=0x7f09004d; 

	}
	
}
