package com.melsalia.qzjx.aligames;

public final class R {
    public static final class id {
        public static final int ll_content = 2130837521;
        public static final int ll_protocol_button_one = 2130837522;
        public static final int ll_protocol_button_two = 2130837523;
        public static final int iv_icon = 2130837505;
        public static final int tv_text = 2130837524;
        public static final int unitySurfaceView = 2130837504;
        public static final int joy_layout_button_privacy_policy = 2130837506;
        public static final int joy_layout_button_user_protocol = 2130837507;
        public static final int joy_layout_protocol_accept = 2130837508;
        public static final int joy_layout_protocol_close = 2130837509;
        public static final int joy_layout_protocol_refuse = 2130837510;
        public static final int joy_layout_protocol_root = 2130837511;
        public static final int joy_layout_protocol_small_accept = 2130837512;
        public static final int joy_layout_protocol_small_body = 2130837513;
        public static final int joy_layout_protocol_small_refuse = 2130837514;
        public static final int joy_layout_protocol_small_root = 2130837515;
        public static final int joy_layout_protocol_small_title = 2130837516;
        public static final int joy_layout_protocol_web = 2130837517;
        public static final int joy_update_dialog_body = 2130837518;
        public static final int joy_update_dialog_cancel = 2130837519;
        public static final int joy_update_dialog_confirm = 2130837520;
    }
    public static final class layout {
        public static final int loading_view = 2131230723;
        public static final int joy_layout_user_protocol = 2131230720;
        public static final int joy_layout_user_protocol_small = 2131230721;
        public static final int joy_update_dialog = 2131230722;
    }
    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }
    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2130968576;
        public static final int FreeformWindowOrientation_portrait = 2130968577;
        public static final int FreeformWindowSize_maximize = 2130968578;
        public static final int FreeformWindowSize_phone = 2130968579;
        public static final int FreeformWindowSize_tablet = 2130968580;
        public static final int app_name = 2130968581;
        public static final int game_view_content_description = 2130968582;

        public static final int joy_privacy_policy = 2130968583;
        public static final int joy_user_protocol = 2130968584;
        public static final int joy_user_protocol_small_body = 2130968585;
        public static final int joy_user_protocol_small_title = 2130968586;
    }
    public static final class drawable {
        public static final int app_icon = 2130771968;
        public static final int small_icon = 2130771969;
        public static final int bg_loading_view = 2130771970;
        public static final int joy_protocol_button_bg = 2130771971;
        public static final int joy_protocol_button_bg_disable = 2130771972;
        public static final int joy_protocol_common_bg = 2130771973;
        public static final int joy_protocol_edittext_bg = 2130771974;
        public static final int joy_update_button_bg_cancel = 2130771975;
        public static final int joy_update_button_bg_confirm = 2130771976;
        public static final int joy_update_dialog_bg = 2130771977;
        public static final int sdk_init_loading = 2130771978;
    }
    public static final class style {
        public static final int BaseUnityTheme = 2131034112;
        public static final int UnityThemeSelector = 2131034113;
        public static final int UnityThemeSelector_Translucent = 2131034114;
        public static final int Joy_Protocol_Dialog = 2131034115;
        public static final int Joy_Update_Dialog = 2131034116;

        public static final int joy_protocol_button = 2131034117;
    }
    public static final class xml {
        public static final int sdk_file_paths = 2131296256;
    }
    public static final class dimen {
        public static final int joy_protocol_button_size = 2131165184;
        public static final int joy_protocol_corner_radius = 2131165185;
    }
    public static final class color {
        public static final int joy_protocol_button_end = 2131099648;
        public static final int joy_protocol_button_end_disable = 2131099649;
        public static final int joy_protocol_button_start = 2131099650;
        public static final int joy_protocol_button_start_disable = 2131099651;
        public static final int joy_protocol_button_text = 2131099652;
        public static final int joy_protocol_edittext_bg_stroke = 2131099653;
        public static final int joy_protocol_text_main = 2131099654;
        public static final int joy_protocol_text_privacy = 2131099655;
    }
}
