/*
 * Holds compile-time int constants that name the app's Android resources, grouped into nested
 * classes by resource type: string, integer, id, drawable, attr, bool and color. There are no
 * methods and no mutable state. Callers read a field such as R2.string.net_error and pass it to a
 * platform lookup, or use it where Java demands a constant expression, such as an annotation
 * argument or a switch case label. Each value packs a package byte, a type byte and an entry
 * index, and within a nested class the values rise as the names do when compared character by
 * character. Because the fields are static final ints set from literals, the compiler copies each
 * value into every class that reads it, so a changed value only reaches those classes after they
 * are recompiled.
 */
package lenovo.electrical;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;


/**
 * Resource id constants.
 */
public final class R2 {
	
	/**
	 * @see {R.string}
	 */
    public static final class string {
		
		
		/**
		 * The first string value splits into package 0x7f, type 0x0e and entry 0x0147 (decimal
		 * 327), so the entry index is not the field's position in this list. Passing it to
		 * Context.getString or Resources.getString looks the entry up in the packaged resource
		 * table. An id with no matching entry makes that lookup throw Resources.NotFoundException
		 * rather than return null.
		 */
		@StringRes
		public static final int main_page=0x7f0e0147; 
		@StringRes
		public static final int male=0x7f0e0148; 
		@StringRes
		public static final int marTin_warn=0x7f0e0149; 
		/**
		 * The order of these fields follows the names, not any grouping by screen or meaning. That
		 * is why mark_all_notice gets 0x7f0e014a, right after male and the name before it, even
		 * though nothing links those resources.
		 */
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
		/**
		 * The _1 and _2 suffixes name two separate resources. Their values, 0x7f0e0150 and
		 * 0x7f0e0151, are adjacent only because no other name sorts between them. A new resource
		 * whose name fell between the two would push member_num_extend_2 and everything after it
		 * up by one.
		 */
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
		/**
		 * Logs and debuggers often print resource ids in decimal. This value, 0x7f0e0157, is
		 * 2130706432 for 0x7f000000, plus 917504 for the type 0x0e0000, plus 343 for entry 0x157,
		 * giving 2131624279. Matching a logged number against this class means doing that
		 * conversion first.
		 */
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
		 * no_Net gets 0x7f0e015d, one below no_app_open_pdf at 0x7f0e015e. The uppercase N (code
		 * 0x4E) sorts before the lowercase a (0x61), so capitalised names land ahead of lowercase
		 * ones that share their prefix.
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
		/**
		 * Digits sort before capitals, and capitals before lowercase. So notice_4g_download
		 * (0x169) comes before notice_Join_title (0x16a), which comes before notice_center
		 * (0x16b), though the three names look unrelated when read.
		 */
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
		/**
		 * When one name is a prefix of another, the shorter one sorts first. So offline is
		 * 0x7f0e0173 and offlined is 0x7f0e0174. The two ids differ by one letter and one unit, so
		 * a typo between them compiles silently and shows the other resource.
		 */
		@StringRes
		public static final int offline=0x7f0e0173; 
		@StringRes
		public static final int offlined=0x7f0e0174; 
		@StringRes
		public static final int old_pwd=0x7f0e0175; 
		/**
		 * onMetting precedes online because the capital M (0x4D) sorts before the lowercase l
		 * (0x6C), which gives 0x176 against 0x177. Java field names are case-sensitive, so the
		 * capital letter must be kept when the field is referenced.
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
		/**
		 * Callers reference resources only through field names like this one, so renaming the
		 * underlying resource renames the field. Any class still using the old name then fails to
		 * compile, rather than failing at runtime.
		 */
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
		/**
		 * The four product_expire fields show that suffixes sort as text, not as numbers. _1 is
		 * 0x18e, _2 is 0x18f, _21 is 0x190 and _3 is 0x191, because "2" is a prefix of "21" and
		 * "21" sorts before "3". Nothing can index the set by number.
		 */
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
		/**
		 * promt and the several *_promt fields are distinct entries. Each one resolves only
		 * through its own constant, here 0x7f0e0198.
		 */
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
		/**
		 * scale precedes scale1, scale2 and scale3 by the prefix rule, which gives 0x1c1 through
		 * 0x1c4. Here, unlike the voice fields, the numbered suffix happens to match the offset
		 * from scale, because all four suffixes are single digits.
		 */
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
		 * The double underscore in self_state__busy is part of the name and must be typed as is.
		 * It sorts before self_state_offline because '_' (0x5F) comes before 'o' (0x6F), giving
		 * 0x1d1 against 0x1d2.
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
		/**
		 * A field with a similar name, status_bar_notification_info_maxnum, sits in the integer
		 * class with type byte 0x0a. The two names refer to different resource kinds, and their
		 * values can't be swapped.
		 */
		@StringRes
		public static final int status_bar_notification_info_overflow=0x7f0e01e4; 
		@StringRes
		public static final int status_free=0x7f0e01e5; 
		@StringRes
		public static final int status_free1=0x7f0e01e6; 
		@StringRes
		public static final int status_online=0x7f0e01e7; 
		/**
		 * success_join_company_1 and _2 (0x1e8, 0x1e9) come before sucess (0x1ea), because the
		 * third letters compare as 'c' against 'e'. The spelling in code must match each field
		 * exactly.
		 */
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
		/**
		 * takephone lands after take_video because the underscore (0x5F) sorts before 'p' (0x70).
		 * The two share only the prefix "take" in sort terms.
		 */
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
		/**
		 * The name time also exists in the id class, where its value is 0x7f090233. Which one an
		 * unqualified "time" means depends on the nested class named in the reference or import,
		 * and each resolves to a different resource.
		 */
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
		/**
		 * update has no suffix, so it takes the first slot, 0x7f0e0200, before the update_* names
		 * that follow. A separate update_pwd in the id class (0x7f0902ad) shares a name with the
		 * string at 0x7f0e0206.
		 */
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
		/**
		 * The space before '=' here and in the lines below doesn't affect the constant. Java
		 * ignores it, and the value is still 0x7f0e020d.
		 */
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
		/**
		 * userInfo comes after the upload* names since 's' sorts after 'p'. A color field with the
		 * same name, 2131099773, is a colour id and not a string.
		 */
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
		/**
		 * The voice fields sort as text, so voice1 is 0x221, voice10 to voice14 fill 0x222 to
		 * 0x226, and voice2 is 0x227. The id for "voice n" can't be computed as voice1 plus n
		 * minus 1: for n = 2 that gives 0x222, which is voice10.
		 */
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
		/**
		 * voice9 is 0x22e, the last numbered entry. voice_call follows at 0x22f because '9' (0x39)
		 * sorts before '_' (0x5F).
		 */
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
		 * Java identifiers may use any Unicode letters, so this name is legal. Its characters have
		 * code points far above the ASCII names, so it sorts last at 0x7f0e0236. The strings here
		 * run from 0x147 to 0x236, which is 0xEF + 1 = 240 entries, one per field.
		 */
		@StringRes
		public static final int 暂无素材资源=0x7f0e0236; 
    }
	
	

	
	/**
	 * @see {R.integer}
	 */
    public static final class integer {
		
		@IntegerRes
		public static final int abc_config_activityDefaultDur=0x7f0a0000; 
		@IntegerRes
		public static final int abc_config_activityShortDur=0x7f0a0001; 
		@IntegerRes
		public static final int app_bar_elevation_anim_duration=0x7f0a0002; 
		@IntegerRes
		public static final int bottom_sheet_slide_duration=0x7f0a0003; 
		/**
		 * The value 0x7f0a0004 is an id, not an alpha amount. Any arithmetic on the alpha must use
		 * what getInteger returns for this id.
		 */
		@IntegerRes
		public static final int cancel_button_image_alpha=0x7f0a0004; 
		@IntegerRes
		public static final int config_tooltipAnimTime=0x7f0a0005; 
		@IntegerRes
		public static final int design_snackbar_text_max_lines=0x7f0a0006; 
		/**
		 * hide_password_duration (0x7) and show_password_duration (0xa) are separate entries. The
		 * names that sort between them, scroll_indicator_fade_delay and
		 * scroll_indicator_fade_length, explain the gap of three.
		 */
		@IntegerRes
		public static final int hide_password_duration=0x7f0a0007; 
		@IntegerRes
		public static final int scroll_indicator_fade_delay=0x7f0a0008; 
		@IntegerRes
		public static final int scroll_indicator_fade_length=0x7f0a0009; 
		@IntegerRes
		public static final int show_password_duration=0x7f0a000a; 
		/**
		 * The last integer entry is 0x0b, decimal 11, which gives twelve integer ids counting from
		 * zero.
		 */
		@IntegerRes
		public static final int status_bar_notification_info_maxnum=0x7f0a000b; 
    }
	
	
	
	/**
	 * @see {R.id}
	 */
    public static final class id {
	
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
		/**
		 * accet_enter (0x006) and accet_video (0x007) sort before action0 because "acce" is below
		 * "acti". The spelling here is the one callers must use.
		 */
		@IdRes
		public static final int accet_enter=0x7f090006; 
		@IdRes
		public static final int accet_video=0x7f090007; 
		/**
		 * action0 (0x008) precedes action_bar (0x009) because the digit '0' sorts before the
		 * underscore.
		 */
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
		/**
		 * actions (0x01a) follows action_text (0x019). After the shared "action" prefix, '_'
		 * (0x5F) sorts below 's' (0x73).
		 */
		@IdRes
		public static final int actions=0x7f09001a; 
		@IdRes
		public static final int activity_chooser_view_content=0x7f09001b; 
		/**
		 * The activity_* ids start at 0x01c and run to 0x024. They are view ids, such as for a
		 * layout's root view, and hold no reference to any Activity class.
		 */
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
		/**
		 * all (0x027) sorts right after alertTitle because 'e' precedes 'l' at the third letter,
		 * and always (0x028) follows by the same comparison.
		 */
		@IdRes
		public static final int all=0x7f090027; 
		
		@IdRes
		public static final int always=0x7f090028; 
		
		/**
		 * The app_video_* group sorts as text within itself, so brightness, brightness_box and
		 * brightness_icon come first, at 0x029 to 0x02b, followed by center and center_box. Adding
		 * a new app_video_* view shifts the ids of those that sort after it.
		 */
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
		
		/**
		 * currentTime, currentTime_full and currentTime_left take 0x02e to 0x030 because the bare
		 * name sorts before its suffixed forms. The endTime trio follows the same way at 0x031 to
		 * 0x033.
		 */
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
		
		/**
		 * bottom (0x04b) follows bmapView (0x04a) since 'm' sorts before 'o'.
		 */
		@IdRes
		public static final int bottom=0x7f09004b; 

		/**
		 * bt_accept is 0x04c, and the next field, bt_accept_file, is 0x04d by the prefix rule. The
		 * id values in this class don't form a single unbroken run, so no id here should be
		 * derived by adding an offset to another.
		 */
		@IdRes
		public static final int bt_accept=0x7f09004c; 
		/** 接受请求 */
		@IdRes
		public static final int bt_accept_file=0x7f09004d; 

        @IdRes public static final int notification_main_column = 0x7f0901a2;
        @IdRes public static final int notification_main_column_container = 0x7f0901a3;
        @IdRes public static final int now_time = 0x7f0901a4;
        @IdRes public static final int operation_bg = 0x7f0901a5;
        @IdRes public static final int packed = 0x7f0901a6;
        @IdRes public static final int parallax = 0x7f0901a7;
        /**
         * parent (0x1a8), parentPanel (0x1a9) and parent_matrix (0x1aa) show the three tie-breaks
         * together. The bare name comes first, then the capital P (0x50), then the underscore
         * (0x5F).
         */
        @IdRes public static final int parent = 0x7f0901a8;
        @IdRes public static final int parentPanel = 0x7f0901a9;
        @IdRes public static final int parent_matrix = 0x7f0901aa;
        @IdRes public static final int pin = 0x7f0901ab;
        /**
         * progressBar (0x1ac) and progressbar (0x1b0) are different fields because Java names are
         * case-sensitive. They differ in one letter's case, and progress_circular,
         * progress_horizontal and progress_install sort between them.
         */
        @IdRes public static final int progressBar = 0x7f0901ac;
        @IdRes public static final int progress_circular = 0x7f0901ad;
        @IdRes public static final int progress_horizontal = 0x7f0901ae;
        @IdRes public static final int progress_install = 0x7f0901af;
        @IdRes public static final int progressbar = 0x7f0901b0;
        @IdRes public static final int promtView = 0x7f0901b1;
        @IdRes public static final int pull_icon = 0x7f0901b2;
        @IdRes public static final int pullup_icon = 0x7f0901b3;
        @IdRes public static final int radio = 0x7f0901b4;
        /**
         * recycler_contact and recycler_view (0x1b5, 0x1b6) precede recyclerview_horizontal
         * (0x1b7), because the underscore sorts before 'v' at the ninth character.
         */
        @IdRes public static final int recycler_contact = 0x7f0901b5;
        @IdRes public static final int recycler_view = 0x7f0901b6;
        @IdRes public static final int recyclerview_horizontal = 0x7f0901b7;
        @IdRes public static final int refreshing_icon = 0x7f0901b8;
        @IdRes public static final int refreshing_view = 0x7f0901b9;
        /**
         * The rela_* ids are ordinary view ids from 0x1ba to 0x1da. The prefix groups them in this
         * list but creates no relation between the views at runtime.
         */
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
        /**
         * remote is a view id at 0x7f0901db. The string fields remote_file_remote and its
         * neighbours are string ids, and their type byte 0x0e keeps them distinct from this one.
         */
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
        /**
         * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_tv and scrollable run
         * 0x1e4 to 0x1e9 in that order. Capitals sort before '_', which sorts before lowercase, so
         * the same stem yields six adjacent ids.
         */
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
        /**
         * send is a view id at 0x7f0901f7, and a string called send also exists at 0x7f0e01d3.
         * Using the wrong nested class gives a value of another type, which lint can flag through
         * the annotations.
         */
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
        /**
         * The name start also appears among the strings (0x7f0e01e0). This id is 0x7f09020a, and
         * the two can't be used in each other's place.
         */
        @IdRes public static final int start = 0x7f09020a;
        @IdRes public static final int state_iv = 0x7f09020b;
        @IdRes public static final int state_tv = 0x7f09020c;
        @IdRes public static final int status_bar_latest_event_content = 0x7f09020d;
        @IdRes public static final int submenuarrow = 0x7f09020e;
        @IdRes public static final int submit_area = 0x7f09020f;
        @IdRes public static final int surfaceView = 0x7f090210;
        @IdRes public static final int tabMode = 0x7f090211;
        /**
         * The tag_* entries are plain ids. One common use of such ids is as keys for
         * View.setTag(int, Object), which throws IllegalArgumentException for a key that isn't an
         * app resource id. These ids carry the app package byte 0x7f.
         */
        @IdRes public static final int tag_add_arrow = 0x7f090212;
        @IdRes public static final int tag_arrowgroup_h = 0x7f090213;
        @IdRes public static final int tag_arrowgroup_w = 0x7f090214;
        @IdRes public static final int tag_backgroud = 0x7f090215;
        @IdRes public static final int tag_file_position = 0x7f090216;
        @IdRes public static final int tag_imagebitmap = 0x7f090217;
        @IdRes public static final int tag_mode = 0x7f090218;
        @IdRes public static final int tag_update_backgroud = 0x7f090219;
        @IdRes public static final int tag_update_bitmap = 0x7f09021a;
        /**
         * tag_user_uid (0x21b) is the last of the tag_* run. task_list follows right after, so the
         * ids stay distinct even though their names share a prefix letter.
         */
        @IdRes public static final int tag_user_uid = 0x7f09021b;
        /**
         * A string named task_list also exists (0x7f0e01f1). This id, 0x7f09021c, names a view and
         * not that text.
         */
        @IdRes public static final int task_list = 0x7f09021c;
        @IdRes public static final int task_name_value = 0x7f09021d;
        @IdRes public static final int task_position_value = 0x7f09021e;
        @IdRes public static final int task_time_value = 0x7f09021f;
        /**
         * text (0x220) precedes text2 (0x221) by the prefix rule. The textSpacer* and textView_*
         * names come next because capitals sort before the underscore of text_*.
         */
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
        /**
         * This is the id named time, 0x7f090233. The string time is 0x7f0e01f6, and the same name
         * in two nested classes yields two unrelated values.
         */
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
        /**
         * tv_1 sorts first among the tv_* ids, at 0x240, because the digit comes before any
         * letter.
         */
        @IdRes public static final int tv_1 = 0x7f090240;
        @IdRes public static final int tv_audio = 0x7f090241;
        @IdRes public static final int tv_cache = 0x7f090242;
        @IdRes public static final int tv_call_info = 0x7f090243;
        @IdRes public static final int tv_call_promt = 0x7f090244;
        @IdRes public static final int tv_call_user = 0x7f090245;
        /**
         * tv_cancel (0x246), tv_cancel_call (0x247) and tv_cancle (0x248) are three separate ids.
         * A misspelling picks a different view, and findViewById returns null if that view isn't
         * in the current layout.
         */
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
        /**
         * tv_prompt_text (0x282), tv_promt (0x283) and tv_promt_text (0x284) differ only in
         * spelling. tv_prompt sorts first because "promp" is below "promt" at the fifth letter.
         */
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
         * tv_task_list_1 to _6 take 0x296 to 0x29b, one apart, because nothing sorts between them.
         * Only the fields are guaranteed, not the spacing, which would change if a name were added
         * between them.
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
        /**
         * update_pwd here is a view id, 0x7f0902ad. The string of the same name is 0x7f0e0206.
         */
        @IdRes public static final int update_pwd = 0x7f0902ad;
        @IdRes public static final int useLogo = 0x7f0902ae;
        @IdRes public static final int ver_icon = 0x7f0902af;
        @IdRes public static final int ver_refresh = 0x7f0902b0;
        @IdRes public static final int ver_tip = 0x7f0902b1;
        @IdRes public static final int ver_tv = 0x7f0902b2;
        @IdRes public static final int vertical_hint = 0x7f0902b3;
        /**
         * video is an id here (0x2b4), and the strings also have a video at 0x7f0e0218.
         * video_layer and then view follow, because 'd' sorts before 'e' in the third letter.
         */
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
        /**
         * viewpager (0x2c0) follows view_video (0x2bf) because '_' sorts before 'p' after the
         * shared "view".
         */
        @IdRes public static final int viewpager = 0x7f0902c0;
        @IdRes public static final int visible = 0x7f0902c1;
        /**
         * The id voice* fields start at voice0 = 0x2c2 and sort as text: voice1 is 0x2c3, voice10
         * is 0x2c4, voice11 is 0x2c5 and voice2 is 0x2c6. These values don't line up with the
         * string voice fields, which use type 0x0e and other entries.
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
        /**
         * voice_list (0x2ce) follows voice9 (0x2cd) because '9' sorts before '_'.
         */
        @IdRes public static final int voice_list = 0x7f0902ce;
        @IdRes public static final int voice_recognise = 0x7f0902cf;
        @IdRes public static final int volumn_m = 0x7f0902d0;
        @IdRes public static final int volumn_s = 0x7f0902d1;
        @IdRes public static final int vp_main = 0x7f0902d2;
        @IdRes public static final int withText = 0x7f0902d3;
        @IdRes public static final int wrap = 0x7f0902d4;
        /**
         * wrap_content is the highest id here, 0x7f0902d5. The run beginning at
         * notification_main_column spans 0x1a2 to 0x2d5, which is 0x133 + 1 = 308 fields.
         */
        @IdRes public static final int wrap_content = 0x7f0902d5;
    }

    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f080007;
        @DrawableRes public static final int abc_btn_borderless_material = 0x7f080008;
        @DrawableRes public static final int abc_btn_check_material = 0x7f080009;
        /**
         * abc_btn_check_to_on_mtrl_000 (0x00a) and _015 (0x00b) sort correctly as numbers only
         * because both suffixes have three digits. Text order and numeric order agree when the
         * digit counts match.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
        @DrawableRes public static final int abc_btn_colored_material = 0x7f08000c;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
        @DrawableRes public static final int abc_btn_radio_material = 0x7f08000e;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
        /**
         * The five-digit suffixes 00001 and 00012 give 0x011 and 0x012. The zero padding keeps
         * text order equal to numeric order.
         */
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
        @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
        @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f080013;
        @DrawableRes public static final int abc_cab_background_top_material = 0x7f080014;
        @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
        @DrawableRes public static final int abc_control_background_material = 0x7f080016;
        @DrawableRes public static final int abc_dialog_material_background = 0x7f080017;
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
        /**
         * The star drawables sort by the text of their size suffix, 16dp, 36dp and 48dp, which
         * matches numeric order because each has two digits. The half variants follow all of the
         * full ones, because "black" sorts before "half".
         */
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
        /**
         * The drawable back is 0x7f080061, while the view id back is 0x7f090046. The nested class
         * decides which one a reference gets.
         */
        @DrawableRes
        public static final int back=0x7f080061;
        @DrawableRes
        public static final int back_black=0x7f080062;
        @DrawableRes
        public static final int back_main=0x7f080063;
        /**
         * The bar_candy frames are sixty fields, 0000 to 0059. Each value is 0x7f080064 plus its
         * number, so 0025 is 0x64 + 25 = 125 = 0x7d, which is 0x7f08007d. The four-digit padding
         * is what keeps the frames in numeric order.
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
        /**
         * A check of the frame rule: 0029 gives 0x64 + 29 = 129 = 0x81, which matches 0x7f080081.
         * Indexing a frame by arithmetic on bar_candy0000 relies on this spacing, and the spacing
         * breaks if any name were added that sorts between two frames.
         */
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
        /**
         * bar_candy0059 is 0x7f08009f: 0x9f - 0x64 = 0x3b = 59, so it is the sixtieth frame
         * counting from 0000.
         */
        @DrawableRes
        public static final int bar_candy0059=0x7f08009f;
        /**
         * button_selector_black (0x0a0) follows the last frame because "bu" sorts after "ba".
         */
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
         * A drawable with the name empty is an ordinary entry at 0x7f0800b3. It isn't zero and
         * isn't a null marker.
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
         * The trailing underscore in glass_welcome_center_ is part of the field name. It sorts
         * before glassimageview_small (0x0c1) because '_' precedes 'i'.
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
        /**
         * icon_3d (0x0c8) heads the icon_* drawables because the digit '3' sorts before any
         * letter.
         */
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
         * icon_nonotication (0x0d6) and icon_notification (0x0d7) differ by a single letter and
         * sit one apart. Either one compiles, and only the drawing shown differs.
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
        /**
         * layout_board_main (0x0e3) and layout_board_notice_item (0x0e4) precede the
         * layout_bord_main_* fields because 'a' sorts before 'd' at the fourth letter of the
         * second word.
         */
        @DrawableRes
        public static final int layout_board_main=0x7f0800e3;
        @DrawableRes
        public static final int layout_board_notice_item=0x7f0800e4;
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
        /**
         * layout_button_back_grey (0x0f0) precedes layout_button_back_grey_7 (0x0f1) by the prefix
         * rule.
         */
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
        /**
         * password (0x10b), password_hide (0x10c) and password_show (0x10d) are three separate
         * drawables. The path_password_* names among the strings are string ids and not these.
         */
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
        /**
         * recog_class and recog_image exist both here and among the strings. The drawable
         * recog_class is 0x7f080116, and the string is 0x7f0e01aa.
         */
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
        /**
         * The drawable search is 0x7f08011e, and the string search is 0x7f0e01cb. They share a
         * name and nothing else.
         */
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
        /**
         * simple_player_center_pause is the last drawable, 0x7f080127. The run 0x006 to 0x127 is
         * 0x121 + 1 = 290 fields.
         */
        @DrawableRes
        public static final int simple_player_center_pause=0x7f080127;
    }
    /**
     * Attribute ids are written in decimal here. 2130968576 is 0x7f040000, so the type byte is
     * 0x04. They name theme attributes, which are resolved through a theme with
     * Theme.resolveAttribute or Context.obtainStyledAttributes rather than read directly from
     * Resources.
     */
    public static final class attr {
        /**
         * actionBarDivider is entry 0 of the attr type. Decimal and hex literals give the same
         * int, so 2130968576 and 0x7f040000 can be used in place of each other.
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
        /**
         * alpha (2130968615, entry 0x27) precedes alphabeticModifiers (2130968616) by the prefix
         * rule.
         */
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
        /**
         * borderWidth (2130968636) precedes borderlessButtonStyle (2130968637) because the capital
         * W (0x57) sorts before the lowercase l (0x6C).
         */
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
        /**
         * A field called color inside attr is legal beside the nested class R2.color.
         * R2.attr.color names this attribute id, 2130968659, and R2.color names the class.
         */
        @AttrRes
        public static final int color = 2130968659;
        /**
         * The attr colorAccent is 2130968660, which is 0x7f040054. The color colorAccent is
         * 2131099690, which is 0x7f06002a. The first is resolved through a theme and the second is
         * read as a colour resource, so swapping them fetches the wrong kind of value.
         */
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
         * The attr colorPrimary is 2130968667 (entry 0x5b), and the color colorPrimary is
         * 2131099691 (entry 0x2b). Same name, different type byte and entry.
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
        /**
         * The attr elevation is a theme attribute id, 2130968701, not a size. A dimension comes
         * only from resolving it against a theme.
         */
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
         * fontFamily, 2130968723, is the last attr: 2130968723 - 2130968576 = 147 = 0x93, so there
         * are 148 attr fields.
         */
        @AttrRes
        public static final int fontFamily = 2130968723;
    }

    /**
     * Boolean resources use 2131034112, which is 0x7f050000, so type byte 0x05 with six entries.
     * Resources.getBoolean takes one of these ids. The int is never a boolean itself, and testing
     * it as non-zero would always be true.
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
         * scroll_indicator_fades is 2131034117, which is 0x7f050005. Similar names exist as
         * integers (scroll_indicator_fade_delay, _length) and as attrs (fadeDelay, fadeLength,
         * fades). Each belongs to its own type and can't stand in for the others.
         */
        @BoolRes
        public static final int scroll_indicator_fades = 2131034117;
    }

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
        /**
         * black_80alpha follows black because of the prefix rule, at entry 32 (2131099680). The
         * name alone doesn't set any alpha; only the resource it points to does.
         */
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
        @ColorRes
        public static final int colorAccent = 2131099690;
        @ColorRes
        public static final int colorPrimary = 2131099691;
        @ColorRes
        public static final int colorPrimaryDark = 2131099692;
        /**
         * color_finish (2131099693) comes after colorAccent, colorPrimary and colorPrimaryDark
         * because capitals sort before the underscore.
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
        /**
         * gray is 2131099714, entry 66. Its placement between foreground_material_light and
         * highlighted_text_material_dark comes only from the names.
         */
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
        /**
         * status_color_busy, _free and _offline take 2131099761 to 2131099763, in the order of
         * their suffixes, 'b' then 'f' then 'o', not in any order of state.
         */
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
        /**
         * The color userInfo, 2131099773, shares its name with the string userInfo at 0x7f0e0212.
         * Only the nested class tells them apart.
         */
        @ColorRes
        public static final int userInfo = 2131099773;
        /**
         * white is the last colour id, 2131099774, which is 0x7f06007e, entry 126, so the colours
         * run 127 fields from entry 0.
         */
        @ColorRes
        public static final int white = 2131099774;
    }
}
