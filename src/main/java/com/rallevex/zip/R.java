package com.rallevex.zip;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_loading = 2130837516;

        private anim() {
        }
    }

    public static final class array {
        public static final int home_quick_fold = 2130903040;
        public static final int home_quick_fold_mob = 2130903041;
        public static final int sort_types = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int btn_delete_text = 2131099692;
        public static final int btn_opt_text = 2131099693;
        public static final int current_path = 2131099712;
        public static final int label = 2131099761;
        public static final int main = 2131100080;
        public static final int menu_label = 2131100185;
        public static final int not_found = 2131100237;
        public static final int origen = 2131100240;
        public static final int purple_200 = 2131100249;
        public static final int purple_500 = 2131100250;
        public static final int purple_700 = 2131100251;
        public static final int red = 2131100253;
        public static final int sort_opt = 2131100260;
        public static final int teal_200 = 2131100267;
        public static final int teal_700 = 2131100268;
        public static final int tv_title = 2131100347;
        public static final int white = 2131100348;
        public static final int window_bg_color = 2131100349;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_home_request_permission = 2131230809;
        public static final int bg_et_feedback = 2131230810;
        public static final int bg_gradient_text = 2131230811;
        public static final int bg_splash = 2131230813;
        public static final int btn_bg = 2131230814;
        public static final int ic_app_uninstall = 2131230849;
        public static final int ic_arrow_down = 2131230850;
        public static final int ic_back = 2131230851;
        public static final int ic_check_all = 2131230852;
        public static final int ic_check_close = 2131230853;
        public static final int ic_check_no = 2131230854;
        public static final int ic_check_part = 2131230855;
        public static final int ic_checked_disable = 2131230856;
        public static final int ic_checked_enable = 2131230857;
        public static final int ic_close = 2131230859;
        public static final int ic_dir = 2131230860;
        public static final int ic_goto = 2131230861;
        public static final int ic_menu = 2131230866;
        public static final int ic_more = 2131230867;
        public static final int ic_more_item = 2131230868;
        public static final int ic_play = 2131230873;
        public static final int ic_quick_fold = 2131230874;
        public static final int ic_quick_home = 2131230875;
        public static final int ic_switch_off = 2131230876;
        public static final int ic_switch_on = 2131230877;
        public static final int ic_uncheck = 2131230878;
        public static final int ic_zip = 2131230879;
        public static final int img_empty = 2131230880;
        public static final int img_loading = 2131230881;
        public static final int img_no_permission = 2131230882;
        public static final int selector_bg_file = 2131230924;
        public static final int selector_cb_home_check = 2131230925;
        public static final int selector_cb_same_file = 2131230926;
        public static final int selector_cb_switch = 2131230927;
        public static final int shape_bg_dialog_tip_content = 2131230928;
        public static final int shape_bg_home_pop = 2131230929;
        public static final int shape_bg_home_quick = 2131230930;
        public static final int shape_bg_item_album_clean = 2131230931;
        public static final int shape_bg_loading = 2131230932;
        public static final int shape_bg_new_fold_et = 2131230933;
        public static final int type_apk = 2131231102;
        public static final int type_config = 2131231103;
        public static final int type_folder = 2131231104;
        public static final int type_folder_empty = 2131231105;
        public static final int type_html = 2131231106;
        public static final int type_music = 2131231107;
        public static final int type_note = 2131231108;
        public static final int type_package = 2131231109;
        public static final int type_pdf = 2131231110;
        public static final int type_pic = 2131231111;
        public static final int type_unknown = 2131231112;
        public static final int type_video = 2131231113;
        public static final int type_xml = 2131231114;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_content = 2131296326;
        public static final int ad_container = 2131296327;
        public static final int btn_commit = 2131296363;
        public static final int btn_opt = 2131296364;
        public static final int cb = 2131296370;
        public static final int content = 2131296398;
        public static final int drawerLayout = 2131296440;
        public static final int et_content = 2131296456;
        public static final int et_email = 2131296457;
        public static final int f_setting = 2131296461;
        public static final int gridItem1 = 2131296485;
        public static final int gridItem2 = 2131296486;
        public static final int gridItem3 = 2131296487;
        public static final int gridItem4 = 2131296488;
        public static final int h_line = 2131296493;
        public static final int ic = 2131296500;
        public static final int ic_back = 2131296501;
        public static final int ic_menu = 2131296502;
        public static final int ic_more = 2131296503;
        public static final int item1 = 2131296517;
        public static final int item2 = 2131296518;
        public static final int item3 = 2131296519;
        public static final int item4 = 2131296520;
        public static final int iv = 2131296522;
        public static final int iv_goto = 2131296525;
        public static final int pathRecyclerView = 2131296634;
        public static final int path_root = 2131296636;
        public static final int progress = 2131296644;
        public static final int recyclerView = 2131296650;
        public static final int scrollView = 2131296666;
        public static final int title_bar = 2131296758;
        public static final int tvNum = 2131297105;
        public static final int tv_ascending = 2131297111;
        public static final int tv_cancel = 2131297112;
        public static final int tv_check_all = 2131297113;
        public static final int tv_check_count = 2131297114;
        public static final int tv_close = 2131297115;
        public static final int tv_compress_7z = 2131297116;
        public static final int tv_compress_7z_pwd = 2131297117;
        public static final int tv_compress_zip = 2131297118;
        public static final int tv_compress_zip_pwd = 2131297119;
        public static final int tv_content = 2131297120;
        public static final int tv_delete = 2131297121;
        public static final int tv_descending = 2131297122;
        public static final int tv_finish = 2131297124;
        public static final int tv_name = 2131297126;
        public static final int tv_rename = 2131297129;
        public static final int tv_share = 2131297130;
        public static final int tv_sure = 2131297131;
        public static final int tv_time = 2131297132;
        public static final int tv_tip = 2131297133;
        public static final int tv_title = 2131297134;
        public static final int v_line = 2131297144;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base = 2131492892;
        public static final int activity_feedback = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_main_content = 2131492895;
        public static final int activity_setting = 2131492896;
        public static final int dialog_file_delete = 2131492916;
        public static final int dialog_file_sort = 2131492917;
        public static final int dialog_input = 2131492918;
        public static final int dialog_loading = 2131492919;
        public static final int dialog_privacy = 2131492920;
        public static final int dialog_show_permission = 2131492921;
        public static final int dialog_tip = 2131492922;
        public static final int fragment_setting = 2131492923;
        public static final int item_file = 2131492924;
        public static final int item_home = 2131492925;
        public static final int item_setting_menu = 2131492926;
        public static final int item_sort = 2131492927;
        public static final int layout_empty = 2131492928;
        public static final int layout_empty_1 = 2131492929;
        public static final int layout_home_bottom = 2131492930;
        public static final int layout_opt_bar = 2131492931;
        public static final int layout_title = 2131492932;
        public static final int pop_file_opt = 2131492987;
        public static final int pop_home = 2131492988;
        public static final int pop_zip_file_opt = 2131492989;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int add_from_album = 2131755035;
        public static final int agree = 2131755036;
        public static final int app_name = 2131755038;
        public static final int camera_permission = 2131755042;
        public static final int cancel = 2131755043;
        public static final int cantopenfile = 2131755044;
        public static final int check_all = 2131755048;
        public static final int check_all_cancel = 2131755049;
        public static final int checked = 2131755050;
        public static final int commit = 2131755053;
        public static final int compress = 2131755072;
        public static final int compress_7z = 2131755073;
        public static final int compress_7z_with_pwd = 2131755074;
        public static final int compress_fail = 2131755075;
        public static final int compress_file = 2131755076;
        public static final int compress_success = 2131755077;
        public static final int compress_zip = 2131755078;
        public static final int compress_zip_with_pwd = 2131755079;
        public static final int compressing = 2131755080;
        public static final int copiedtoclipboard = 2131755081;
        public static final int delete = 2131755082;
        public static final int delete_file_dialog_title = 2131755083;
        public static final int delete_file_tips = 2131755084;
        public static final int dialog_info_feedback = 2131755085;
        public static final int dialog_into_feedback_completed = 2131755086;
        public static final int dir_no_children = 2131755087;
        public static final int dir_size = 2131755088;
        public static final int disagree = 2131755089;
        public static final int error_pwd = 2131755091;
        public static final int existed = 2131755092;
        public static final int feedback = 2131755096;
        public static final int feedback_network_error = 2131755097;
        public static final int feedback_tip1 = 2131755098;
        public static final int feedback_url = 2131755369;
        public static final int file_name = 2131755099;
        public static final int file_name_exists = 2131755100;
        public static final int file_name_exists_uncompress = 2131755101;
        public static final int fold = 2131755102;
        public static final int go_settings = 2131755103;
        public static final int has_no_support_app = 2131755104;
        public static final int home_no_permission_tip = 2131755106;
        public static final int image = 2131755108;
        public static final int input_compress_pwd_hint = 2131755109;
        public static final int input_pwd = 2131755110;
        public static final int input_uncompress_pwd_hint = 2131755111;
        public static final int manage_all_file_tip = 2131755129;
        public static final int new_fold = 2131755186;
        public static final int no_data = 2131755187;
        public static final int no_permission_to_opt = 2131755188;
        public static final int ok = 2131755196;
        public static final int permissions_accept = 2131755202;
        public static final int permissions_never_ask_tip = 2131755203;
        public static final int permissions_tip = 2131755204;
        public static final int personalized_recommendations = 2131755205;
        public static final int praise = 2131755206;
        public static final int privacy_policy = 2131755207;
        public static final int privacy_policy_and_user_agreement_tips = 2131755208;
        public static final int privacy_policy_url = 2131755209;
        public static final int record_permission = 2131755210;
        public static final int reject_permission_request_tips = 2131755211;
        public static final int rename = 2131755212;
        public static final int request_permission = 2131755213;
        public static final int save = 2131755221;
        public static final int select_file_tip = 2131755223;
        public static final int share = 2131755224;
        public static final int share_content = 2131755225;
        public static final int share_to_friend = 2131755226;
        public static final int share_url = 2131755227;
        public static final int sort_ascending = 2131755228;
        public static final int sort_descending = 2131755229;
        public static final int sort_type = 2131755230;
        public static final int storage = 2131755232;
        public static final int storage_permission = 2131755233;
        public static final int thank_feedback = 2131755234;
        public static final int tip = 2131755235;
        public static final int uncompress = 2131755359;
        public static final int uncompress_fail = 2131755360;
        public static final int uncompress_file = 2131755361;
        public static final int uncompress_sucecss = 2131755362;
        public static final int uncompressing = 2131755363;
        public static final int user_agreement = 2131755364;
        public static final int user_agreement_detail = 2131755365;
        public static final int user_agreement_url = 2131755366;
        public static final int video = 2131755367;
        public static final int your_email = 2131755368;

        private string() {
        }
    }

    public static final class style {
        public static final int ActivityDialogStyle = 2131820544;
        public static final int MainTheme = 2131820820;
        public static final int NoControlHighlight = 2131820840;
        public static final int SplashTheme = 2131820922;
        public static final int Theme_MobileCleaner = 2131821158;

        private style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2131951617;

        private xml() {
        }
    }
}
