package com.priralio.checklist;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int out_to_right = 0x7f010041;
    }

    public static final class attr {
        private attr() {}

        public static int backgroundColor = 0x7f04003d;
        public static int edgeColor = 0x7f04013a;
        public static int edgeWidth = 0x7f04013b;
        public static int group_background = 0x7f040195;
        public static int group_center = 0x7f040196;
        public static int group_child_offset = 0x7f040197;
        public static int group_has_header = 0x7f040198;
        public static int group_height = 0x7f040199;
        public static int group_padding_left = 0x7f04019a;
        public static int group_padding_right = 0x7f04019b;
        public static int group_text_color = 0x7f04019c;
        public static int group_text_size = 0x7f04019d;
        public static int millisecond = 0x7f04026f;
        public static int radiuss = 0x7f0402dd;
        public static int text = 0x7f04039e;
        public static int textColor = 0x7f0403b6;
        public static int textSize = 0x7f0403bd;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f060021;
        public static int black2 = 0x7f060022;
        public static int colorAccent = 0x7f060030;
        public static int colorPrimary = 0x7f060031;
        public static int colorPrimaryDark = 0x7f060032;
        public static int color_blue = 0x7f060037;
        public static int color_theme = 0x7f060038;
        public static int color_theme_blue = 0x7f060039;
        public static int common_color_privacy = 0x7f06003a;
        public static int content_background = 0x7f06003b;
        public static int gray = 0x7f06006b;
        public static int gray2 = 0x7f06006c;
        public static int green = 0x7f06006d;
        public static int light_coffee = 0x7f060079;
        public static int light_pink = 0x7f06007a;
        public static int light_white = 0x7f06007b;
        public static int line_color = 0x7f06007c;
        public static int orange = 0x7f0600d5;
        public static int red = 0x7f0600eb;
        public static int solar_background = 0x7f0600f2;
        public static int text_gray = 0x7f0600fd;
        public static int titleColor = 0x7f0600fe;
        public static int titleColorSelected = 0x7f0600ff;
        public static int translucent = 0x7f060103;
        public static int translucent_black_35 = 0x7f060104;
        public static int transparent = 0x7f060105;
        public static int white = 0x7f060150;
    }

    public static final class dimen {
        private dimen() {}

        public static int text_large_size = 0x7f0701ad;
        public static int text_largest_size = 0x7f0701ae;
        public static int text_normal_size = 0x7f0701af;
        public static int text_small_size = 0x7f0701b1;
        public static int text_smallest_size = 0x7f0701b2;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_bottom_tabs = 0x7f080057;
        public static int bg_ripple = 0x7f08005f;
        public static int btn_innew = 0x7f080068;
        public static int check_style = 0x7f08006d;
        public static int common_back_black = 0x7f08006e;
        public static int drawable_checkbox = 0x7f080075;
        public static int ic_launcher_background = 0x7f08007b;
        public static int icon_add_list = 0x7f080082;
        public static int icon_arrow_home = 0x7f080083;
        public static int icon_arrow_left = 0x7f080084;
        public static int icon_arrow_right = 0x7f080085;
        public static int icon_clean_speed_checked = 0x7f080087;
        public static int icon_clean_speed_nochecked_gray = 0x7f080088;
        public static int icon_close = 0x7f080089;
        public static int icon_close_simply = 0x7f08008a;
        public static int icon_delete = 0x7f08008b;
        public static int icon_delete2 = 0x7f08008c;
        public static int icon_delete_circle = 0x7f08008d;
        public static int icon_edit = 0x7f08008e;
        public static int icon_empty_home = 0x7f08008f;
        public static int icon_empty_list = 0x7f080090;
        public static int icon_empty_statistics = 0x7f080091;
        public static int icon_header_menu = 0x7f080092;
        public static int icon_home_1_normal = 0x7f080093;
        public static int icon_home_1_selected = 0x7f080094;
        public static int icon_home_2_normal = 0x7f080095;
        public static int icon_home_2_selected = 0x7f080096;
        public static int icon_home_3_normal = 0x7f080097;
        public static int icon_home_3_selected = 0x7f080098;
        public static int icon_home_4_normal = 0x7f080099;
        public static int icon_home_4_selected = 0x7f08009a;
        public static int icon_menu_left = 0x7f08009b;
        public static int icon_run = 0x7f08009c;
        public static int icon_set_black = 0x7f08009d;
        public static int icon_web_home = 0x7f08009e;
        public static int icon_xuanzeqizhankai = 0x7f08009f;
        public static int icon_xuanzeqizhankai2 = 0x7f0800a0;
        public static int individuation_white_bg = 0x7f0800a1;
        public static int meiyoushuju = 0x7f0800ae;
        public static int pop_bg = 0x7f0800c6;
        public static int record_bg_color = 0x7f0800c7;
        public static int rect_bg_black = 0x7f0800c8;
        public static int rect_bg_blue = 0x7f0800c9;
        public static int rect_bg_blue_top = 0x7f0800ca;
        public static int rect_bg_color_blue_5 = 0x7f0800cc;
        public static int rect_bg_color_coffee_5 = 0x7f0800cd;
        public static int rect_bg_color_red_5 = 0x7f0800ce;
        public static int rect_bg_delete = 0x7f0800cf;
        public static int rect_bg_gray = 0x7f0800d0;
        public static int rect_bg_gray_5 = 0x7f0800d1;
        public static int rect_bg_red = 0x7f0800d5;
        public static int rect_bg_white_5 = 0x7f0800d7;
        public static int rect_bg_white_black = 0x7f0800d8;
        public static int tab_counter_gray = 0x7f0800df;
        public static int tab_counter_light = 0x7f0800e0;
        public static int tab_home = 0x7f0800e1;
        public static int tab_my = 0x7f0800e2;
        public static int tab_news = 0x7f0800e3;
        public static int tab_statistics = 0x7f0800e4;
        public static int tab_title_color = 0x7f0800e5;
    }

    public static final class id {
        private id() {}

        public static int app_title = 0x7f090054;
        public static int cb_list = 0x7f090075;
        public static int checkBox = 0x7f09007c;
        public static int check_newest = 0x7f09007e;
        public static int check_oldest = 0x7f09007f;
        public static int colse_img = 0x7f09008f;
        public static int content = 0x7f090093;
        public static int et_distance = 0x7f0900c7;
        public static int et_message = 0x7f0900c8;
        public static int et_name = 0x7f0900c9;
        public static int et_time_length = 0x7f0900ca;
        public static int fzwechat_btn = 0x7f0900dd;
        public static int id_ok = 0x7f0900ef;
        public static int id_page = 0x7f0900f0;
        public static int image = 0x7f0900f4;
        public static int item_right = 0x7f0900f9;
        public static int ivEmpty = 0x7f0900fb;
        public static int iv_add = 0x7f0900fd;
        public static int iv_back = 0x7f0900ff;
        public static int iv_delte = 0x7f090102;
        public static int iv_dot_0 = 0x7f090104;
        public static int iv_dot_1 = 0x7f090105;
        public static int iv_dot_2 = 0x7f090106;
        public static int iv_dot_3 = 0x7f090107;
        public static int iv_dot_update = 0x7f090108;
        public static int iv_edit = 0x7f090109;
        public static int iv_empty = 0x7f09010a;
        public static int iv_home = 0x7f09010c;
        public static int iv_icon = 0x7f09010d;
        public static int iv_menu = 0x7f09010e;
        public static int iv_next_month = 0x7f09010f;
        public static int iv_right = 0x7f090111;
        public static int iv_sort_arrow = 0x7f090112;
        public static int iv_title = 0x7f090114;
        public static int iv_top_month = 0x7f090115;
        public static int kf_code_text = 0x7f090118;
        public static int ll_main = 0x7f09012b;
        public static int ll_month = 0x7f09012c;
        public static int ll_root = 0x7f09012e;
        public static int ll_up = 0x7f090130;
        public static int more_check_update = 0x7f090161;
        public static int option_newest = 0x7f09018d;
        public static int option_oldest = 0x7f09018e;
        public static int progressBar = 0x7f0901aa;
        public static int recyclerView = 0x7f0901bc;
        public static int refreshLayout = 0x7f0901bd;
        public static int rlEmpty = 0x7f0901c3;
        public static int rl_0 = 0x7f0901c4;
        public static int rl_1 = 0x7f0901c5;
        public static int rl_2 = 0x7f0901c6;
        public static int rl_3 = 0x7f0901c7;
        public static int rl_ad_set = 0x7f0901c8;
        public static int rl_ad_st = 0x7f0901c9;
        public static int rl_category = 0x7f0901ca;
        public static int rl_empty = 0x7f0901cb;
        public static int rl_feedback = 0x7f0901cc;
        public static int rl_header = 0x7f0901cd;
        public static int rl_private = 0x7f0901ce;
        public static int rl_root = 0x7f0901cf;
        public static int rl_system_settings = 0x7f0901d0;
        public static int rl_task_sort = 0x7f0901d1;
        public static int rl_tool = 0x7f0901d2;
        public static int rl_top = 0x7f0901d3;
        public static int rl_update = 0x7f0901d4;
        public static int rl_user_agreement = 0x7f0901d5;
        public static int rl_version_info = 0x7f0901d6;
        public static int rvList = 0x7f0901d9;
        public static int rv_list = 0x7f0901da;
        public static int splash_container = 0x7f090205;
        public static int splash_icon = 0x7f090206;
        public static int start_menu = 0x7f090219;
        public static int tab = 0x7f090222;
        public static int tabLayout = 0x7f090223;
        public static int title = 0x7f090248;
        public static int title_text = 0x7f09024c;
        public static int title_tv = 0x7f09024d;
        public static int tv_1 = 0x7f090277;
        public static int tv_2 = 0x7f090278;
        public static int tv_add = 0x7f09027a;
        public static int tv_affirm = 0x7f09027b;
        public static int tv_cancel = 0x7f090282;
        public static int tv_cancle = 0x7f090283;
        public static int tv_confirm = 0x7f090284;
        public static int tv_content = 0x7f090285;
        public static int tv_count_text = 0x7f090287;
        public static int tv_count_value = 0x7f090288;
        public static int tv_delete = 0x7f090289;
        public static int tv_distance_text = 0x7f09028c;
        public static int tv_distance_value = 0x7f09028d;
        public static int tv_kal_text = 0x7f090292;
        public static int tv_kal_value = 0x7f090293;
        public static int tv_left = 0x7f090294;
        public static int tv_message = 0x7f090295;
        public static int tv_month_day = 0x7f090296;
        public static int tv_name = 0x7f090297;
        public static int tv_num = 0x7f090298;
        public static int tv_ok = 0x7f090299;
        public static int tv_order = 0x7f09029a;
        public static int tv_point = 0x7f09029d;
        public static int tv_save = 0x7f0902a1;
        public static int tv_sort_value = 0x7f0902a2;
        public static int tv_speed_text = 0x7f0902a3;
        public static int tv_speed_value = 0x7f0902a4;
        public static int tv_status = 0x7f0902a5;
        public static int tv_sub_title = 0x7f0902a6;
        public static int tv_time_text = 0x7f0902a7;
        public static int tv_time_value = 0x7f0902a8;
        public static int tv_title = 0x7f0902a9;
        public static int tv_version = 0x7f0902aa;
        public static int viewPager = 0x7f0902b0;
        public static int view_pager = 0x7f0902b2;
        public static int webview = 0x7f0902bb;
        public static int webview_main = 0x7f0902bc;
        public static int wechat_menu = 0x7f0902bd;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_category = 0x7f0c001d;
        public static int activity_add_checklist = 0x7f0c001e;
        public static int activity_fragment = 0x7f0c001f;
        public static int activity_list_home = 0x7f0c0025;
        public static int activity_main = 0x7f0c0026;
        public static int activity_setting = 0x7f0c0027;
        public static int activity_splash_layout = 0x7f0c0028;
        public static int activity_system_settings = 0x7f0c0029;
        public static int activity_webview = 0x7f0c002b;
        public static int dialog_common = 0x7f0c0046;
        public static int dialog_feedback = 0x7f0c0047;
        public static int dialog_punch = 0x7f0c0048;
        public static int dialog_rec_ad = 0x7f0c0049;
        public static int dialog_rec_content = 0x7f0c004a;
        public static int dialog_set_category_add_or_edit = 0x7f0c004b;
        public static int fragment_checklist = 0x7f0c004d;
        public static int fragment_home = 0x7f0c004e;
        public static int fragment_list_my = 0x7f0c004f;
        public static int fragment_my = 0x7f0c0050;
        public static int fragment_news = 0x7f0c0051;
        public static int fragment_statistics = 0x7f0c0053;
        public static int fragment_web = 0x7f0c0054;
        public static int item_checklist = 0x7f0c0057;
        public static int item_list = 0x7f0c0058;
        public static int item_list_category = 0x7f0c0059;
        public static int item_list_category_add = 0x7f0c005a;
        public static int item_list_item = 0x7f0c005b;
        public static int item_list_news = 0x7f0c005c;
        public static int layout_line = 0x7f0c005e;
        public static int layout_main_menu = 0x7f0c005f;
        public static int pop_menu_layout = 0x7f0c009e;
        public static int popup_task_sort = 0x7f0c009f;
        public static int tab_item = 0x7f0c00a8;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int banner_off = 0x7f0d0000;
        public static int banner_on = 0x7f0d0001;
        public static int ic_calendar = 0x7f0d0005;
        public static int ic_launcher = 0x7f0d0006;
        public static int icon_init = 0x7f0d0007;
        public static int icon_pause = 0x7f0d0008;
        public static int icon_square_check_normal = 0x7f0d0009;
        public static int icon_square_checked = 0x7f0d000a;
        public static int icon_start = 0x7f0d000b;
        public static int icon_stop = 0x7f0d000c;
        public static int icon_timer_bg = 0x7f0d000d;
        public static int left = 0x7f0d000e;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001b;
        public static int common_privacy_cancle = 0x7f100028;
        public static int common_privacy_ok = 0x7f100029;
        public static int common_privacy_title = 0x7f10002a;
        public static int skip = 0x7f10008b;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f11000a;
        public static int MyCheck_Box = 0x7f110105;
        public static int TabLayoutTextStyle = 0x7f110140;
        public static int Theme_RemoveSplashScreenTheme = 0x7f1101f4;
        public static int bottom_style = 0x7f1102f6;
        public static int custom_dialog = 0x7f1102f8;
        public static int custom_dialog_punch = 0x7f1102fa;
        public static int edit_normal_white = 0x7f1102fc;
        public static int edit_white = 0x7f1102fd;
        public static int tabBold = 0x7f110301;
        public static int text_black = 0x7f110302;
        public static int text_normal_black = 0x7f110303;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] GroupRecyclerView = { 0x7f040195, 0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d };
        public static int GroupRecyclerView_group_background = 0;
        public static int GroupRecyclerView_group_center = 1;
        public static int GroupRecyclerView_group_child_offset = 2;
        public static int GroupRecyclerView_group_has_header = 3;
        public static int GroupRecyclerView_group_height = 4;
        public static int GroupRecyclerView_group_padding_left = 5;
        public static int GroupRecyclerView_group_padding_right = 6;
        public static int GroupRecyclerView_group_text_color = 7;
        public static int GroupRecyclerView_group_text_size = 8;
        public static int[] SkipCountDownButton = { 0x7f04003d, 0x7f04013a, 0x7f04013b, 0x7f04026f, 0x7f0402dd, 0x7f04039e, 0x7f0403b6, 0x7f0403bd };
        public static int SkipCountDownButton_backgroundColor = 0;
        public static int SkipCountDownButton_edgeColor = 1;
        public static int SkipCountDownButton_edgeWidth = 2;
        public static int SkipCountDownButton_millisecond = 3;
        public static int SkipCountDownButton_radiuss = 4;
        public static int SkipCountDownButton_text = 5;
        public static int SkipCountDownButton_textColor = 6;
        public static int SkipCountDownButton_textSize = 7;
    }

    public static final class xml {
        private xml() {}

        public static int file_path = 0x7f130000;
        public static int file_pathcsj = 0x7f130001;
    }
}
