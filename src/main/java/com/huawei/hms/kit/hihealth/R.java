package com.huawei.hms.kit.hihealth;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int hwid_button_theme = 2130969077;
        public static final int hwid_color_policy = 2130969078;
        public static final int hwid_corner_radius = 2130969079;

        private attr() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099801;
        public static final int emui_color_gray_10 = 2131099802;
        public static final int emui_color_gray_7 = 2131099803;
        public static final int hwid_auth_button_color_black = 2131099814;
        public static final int hwid_auth_button_color_blue = 2131099815;
        public static final int hwid_auth_button_color_border = 2131099816;
        public static final int hwid_auth_button_color_gray = 2131099817;
        public static final int hwid_auth_button_color_red = 2131099818;
        public static final int hwid_auth_button_color_text_black = 2131099819;
        public static final int hwid_auth_button_color_text_white = 2131099820;
        public static final int hwid_auth_button_color_white = 2131099821;
        public static final int upsdk_color_gray_1 = 2131100024;
        public static final int upsdk_color_gray_10 = 2131100025;
        public static final int upsdk_color_gray_7 = 2131100026;

        private color() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131165994;
        public static final int upsdk_margin_m = 2131165995;
        public static final int upsdk_margin_xs = 2131165996;
        public static final int upsdk_master_body_2 = 2131165997;
        public static final int upsdk_master_subtitle = 2131165998;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int healthkit_back_icon = 2131230953;
        public static final int hwid_auth_button_background = 2131230956;
        public static final int hwid_auth_button_normal = 2131230957;
        public static final int hwid_auth_button_round_black = 2131230958;
        public static final int hwid_auth_button_round_normal = 2131230959;
        public static final int hwid_auth_button_round_white = 2131230960;
        public static final int hwid_auth_button_white = 2131230961;
        public static final int upsdk_cancel_bg = 2131231272;
        public static final int upsdk_cancel_normal = 2131231273;
        public static final int upsdk_cancel_pressed_bg = 2131231274;
        public static final int upsdk_third_download_bg = 2131231275;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131296322;
        public static final int allsize_textview = 2131296357;
        public static final int appsize_textview = 2131296364;
        public static final int cancel_bg = 2131296433;
        public static final int cancel_imageview = 2131296435;
        public static final int content_layout = 2131296473;
        public static final int content_textview = 2131296474;
        public static final int divider = 2131296506;
        public static final int download_info_progress = 2131296507;
        public static final int enable_service_text = 2131296527;

        public static final int healthkit_auth_back_icon;

        public static final int healthkit_auth_title;

        public static final int healthkit_webView;
        public static final int hms_message_text = 2131296600;
        public static final int hms_progress_bar = 2131296601;
        public static final int hms_progress_text = 2131296602;
        public static final int hwid_button_theme_full_title = 2131296607;
        public static final int hwid_button_theme_no_title = 2131296608;
        public static final int hwid_color_policy_black = 2131296609;
        public static final int hwid_color_policy_blue = 2131296610;
        public static final int hwid_color_policy_gray = 2131296611;
        public static final int hwid_color_policy_red = 2131296612;
        public static final int hwid_color_policy_white = 2131296613;
        public static final int hwid_color_policy_white_with_border = 2131296614;
        public static final int hwid_corner_radius_large = 2131296615;
        public static final int hwid_corner_radius_medium = 2131296616;
        public static final int hwid_corner_radius_small = 2131296617;
        public static final int name_layout = 2131296795;
        public static final int name_textview = 2131296796;
        public static final int scroll_layout = 2131296925;
        public static final int size_layout = 2131296951;
        public static final int third_app_dl_progress_text = 2131297045;
        public static final int third_app_dl_progressbar = 2131297046;
        public static final int third_app_warn_text = 2131297047;
        public static final int version_layout = 2131297237;
        public static final int version_textview = 2131297238;

        static {
            healthkit_auth_back_icon = 2131296595;
            healthkit_auth_title = 2131296596;
            healthkit_webView = 2131296597;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131492894;

        public static final int healthkit_waitting;

        public static final int healthkit_webview;
        public static final int hms_download_progress = 2131493002;
        public static final int upsdk_app_dl_progress_dialog = 2131493124;
        public static final int upsdk_ota_update_view = 2131493125;

        static {
            healthkit_waitting = 2131493000;
            healthkit_webview = 2131493001;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int hms_abort = 2131820603;
        public static final int hms_abort_message = 2131820604;
        public static final int hms_bindfaildlg_message = 2131820605;
        public static final int hms_bindfaildlg_title = 2131820606;
        public static final int hms_cancel = 2131820607;
        public static final int hms_check_failure = 2131820608;
        public static final int hms_checking = 2131820609;
        public static final int hms_confirm = 2131820610;
        public static final int hms_download_failure = 2131820611;
        public static final int hms_download_no_space = 2131820612;
        public static final int hms_download_retry = 2131820613;
        public static final int hms_downloading_loading = 2131820614;
        public static final int hms_install = 2131820615;
        public static final int hms_install_message = 2131820616;
        public static final int hms_retry = 2131820617;
        public static final int hms_update = 2131820618;
        public static final int hms_update_continue = 2131820619;
        public static final int hms_update_message = 2131820620;
        public static final int hms_update_message_new = 2131820621;
        public static final int hms_update_nettype = 2131820622;
        public static final int hms_update_title = 2131820623;
        public static final int hwid_huawei_login_button_text = 2131820624;
        public static final int upsdk_app_download_info_new = 2131820993;
        public static final int upsdk_app_download_installing = 2131820994;
        public static final int upsdk_app_size = 2131820995;
        public static final int upsdk_app_version = 2131820996;
        public static final int upsdk_appstore_install = 2131820997;
        public static final int upsdk_apptouch_store_url = 2131820998;
        public static final int upsdk_cancel = 2131820999;
        public static final int upsdk_checking_update_prompt = 2131821000;
        public static final int upsdk_choice_update = 2131821001;
        public static final int upsdk_detail = 2131821002;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131821003;
        public static final int upsdk_mobile_dld_warn = 2131821004;
        public static final int upsdk_no_available_network_prompt_toast = 2131821005;
        public static final int upsdk_ota_app_name = 2131821006;
        public static final int upsdk_ota_cancel = 2131821007;
        public static final int upsdk_ota_force_cancel_new = 2131821008;
        public static final int upsdk_ota_notify_updatebtn = 2131821009;
        public static final int upsdk_ota_title = 2131821010;
        public static final int upsdk_storage_utils = 2131821011;
        public static final int upsdk_store_url = 2131821012;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821013;
        public static final int upsdk_third_app_dl_install_failed = 2131821014;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131821015;
        public static final int upsdk_update_check_no_new_version = 2131821016;

        private string() {
        }
    }

    public static final class style {
        public static final int healthkit_auth_nav_icon = 2131886820;
        public static final int healthkit_auth_nav_title = 2131886821;

        private style() {
        }
    }

    public static final class styleable {
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
        public static final int[] HuaweiIdAuthButton = {2130969077, 2130969078, 2130969079};

        private styleable() {
        }
    }
}
