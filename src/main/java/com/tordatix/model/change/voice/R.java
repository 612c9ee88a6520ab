package com.tordatix.model.change.voice;

public final class R {
    public static final class layout {
        public static int act_voice_select = 2131492913;
        public static int act_voice_more_setting = 2131492912;
        public static int item_ai_voice = 2131493249;
        public static int item_user_text = 2131493282;
        public static int item_ai_text = 2131493248;
        public static int dialog_share = 2131493211;
        public static int fg_voice_chat = 2131493239;
        public static int item_voice_select = 2131493286;
        public static int view_floating_window = 2131493735;
        public static int view_guide_voice_input = 2131493736;
        public static int view_guide_voice_play = 2131493737;
        public static int view_guide_voice_select = 2131493738;
        public static int view_guide_voice_settings = 2131493739;

        private layout() {}
    }

    public static final class drawable {
        public static int bg_close_button = 2131231208;
        public static int bg_trial_button = 2131231263;

        public static int drawable_seek_bar = 2131231369;
        public static int drawable_seek_bar_thumb = 2131231370;

        public static int circle_image_bg = 2131231282;
        public static int circle_play_bg = 2131231283;
        public static int bg_type_label = 2131231265;
        public static int bg_vip_label = 2131231268;
        public static int bg_type_fast_label = 2131231264;
        public static int bg_time_label = 2131231262;

        public static int ic_voice_play = 2131231510;
        public static int img_member_detail_bg = 2131231520;
        public static int ic_voice_settings = 2131231512;
        public static int ic_sound_record = 2131231495;
        public static int guide_bubble_bg = 2131231377;
        public static int bg_voice_button = 2131231272;
        public static int bg_floating_window = 2131231223;
        public static int ic_floating_window = 2131231437;
        public static int bg_avatar_user = 2131231194;
        public static int bg_avatar_ai = 2131231193;
        public static int bg_share_circle = 2131231251;
        public static int bg_message_left = 2131231235;
        public static int bg_message_right = 2131231236;

        public static int item_selected_bg = 2131231522;
        public static int ic_check = 2131231409;
        public static int ic_close = 2131231412;

        private drawable() {}
    }

    public static final class id {
        public static int iv_play = 2131297088;
        public static int tv_next = 2131298318;

        public static int swipe_refresh = 2131298149;
        public static int recycler_voices = 2131298016;
        public static int tv_more_setting = 2131298316;
        public static int tv_name = 2131298317;
        public static int tv_status = 2131298347;

        public static int seek_bar = 2131298078;
        public static int tv_duration = 2131298293;
        public static int tv_voice_type = 2131298369;
        public static int tv_voice_description = 2131298367;
        public static int tv_voice_name = 2131298368;
        public static int iv_voice_avatar = 2131297098;

        public static int guide_bubble = 2131296993;
        public static int recycler_chat = 2131298014;
        public static int parent = 2131297965;
        public static int iv_voice_settings = 2131297100;
        public static int iv_voice_input = 2131297099;
        public static int iv_close = 2131297074;

        public static int fl_back = 2131296963;
        public static int tv_vip_label = 2131298364;
        public static int edit_search = 2131296920;
        public static int iv_avatar = 2131297072;
        public static int fl_avatar = 2131296962;
        public static int tv_content = 2131298272;
        public static int ll_voice_bubble = 2131297825;

        public static int img_game = 2131297036;
        public static int img_share = 2131297045;
        public static int img_qq = 2131297041;
        public static int img_wechat = 2131297047;

        public static int action_bar = 2131296347;
        public static int tv_finish = 2131298297;
        public static int tv_time = 2131298352;
        public static int tv_play_sample = 2131298330;

        private id() {}
    }

    public static final class mipmap {
        public static int ic_voice_1 = 2131689541;
        public static int ic_voice_2 = 2131689545;
        public static int ic_voice_3 = 2131689546;
        public static int ic_voice_4 = 2131689547;
        public static int ic_voice_5 = 2131689548;
        public static int ic_voice_6 = 2131689549;
        public static int ic_voice_7 = 2131689550;
        public static int ic_voice_8 = 2131689551;
        public static int ic_voice_9 = 2131689552;
        public static int ic_voice_10 = 2131689542;
        public static int ic_voice_11 = 2131689543;
        public static int ic_voice_12 = 2131689544;

        public static int ic_drawer_user_heard_def = 2131689476;

        public static int icon_share_game = 2131689572;
        public static int icon_share_qq = 2131689573;
        public static int icon_share_wechat = 2131689574;

        private mipmap() {}
    }

    public static final class string {
        public static int ai_content_description = 2131886224;
        public static int ai_generated_label = 2131886225;

        private string() {}
    }
}
