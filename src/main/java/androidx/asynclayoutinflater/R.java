package androidx.asynclayoutinflater;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968655;

    public static int font = 2130969123;

    public static int fontProviderAuthority = 2130969125;

    public static int fontProviderCerts = 2130969126;

    public static int fontProviderFetchStrategy = 2130969128;

    public static int fontProviderFetchTimeout = 2130969129;

    public static int fontProviderPackage = 2130969130;

    public static int fontProviderQuery = 2130969131;

    public static int fontStyle = 2130969133;

    public static int fontVariationSettings = 2130969134;

    public static int fontWeight = 2130969135;

    public static int ttcIndex = 2130970250;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131100776;

    public static int notification_icon_bg_color = 2131100777;

    public static int ripple_material_light = 2131100948;

    public static int secondary_text_default_material_light = 2131100951;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165532;

    public static int compat_button_inset_vertical_material = 2131165533;

    public static int compat_button_padding_horizontal_material = 2131165534;

    public static int compat_button_padding_vertical_material = 2131165535;

    public static int compat_control_corner_material = 2131165536;

    public static int compat_notification_large_icon_max_height = 2131165537;

    public static int compat_notification_large_icon_max_width = 2131165538;

    public static int notification_action_icon_size = 2131166472;

    public static int notification_action_text_size = 2131166473;

    public static int notification_big_circle_margin = 2131166474;

    public static int notification_content_margin_start = 2131166475;

    public static int notification_large_icon_height = 2131166476;

    public static int notification_large_icon_width = 2131166477;

    public static int notification_main_column_padding_top = 2131166478;

    public static int notification_media_narrow_margin = 2131166479;

    public static int notification_right_icon_size = 2131166480;

    public static int notification_right_side_padding_top = 2131166481;

    public static int notification_small_icon_background_padding = 2131166482;

    public static int notification_small_icon_size_as_large = 2131166483;

    public static int notification_subtext_size = 2131166484;

    public static int notification_top_pad = 2131166485;

    public static int notification_top_pad_large_text = 2131166486;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131231832;

    public static int notification_bg = 2131231833;

    public static int notification_bg_low = 2131231834;

    public static int notification_bg_low_normal = 2131231835;

    public static int notification_bg_low_pressed = 2131231836;

    public static int notification_bg_normal = 2131231837;

    public static int notification_bg_normal_pressed = 2131231838;

    public static int notification_icon_background = 2131231839;

    public static int notification_template_icon_bg = 2131231841;

    public static int notification_template_icon_low_bg = 2131231842;

    public static int notification_tile_bg = 2131231843;

    public static int notify_panel_notification_icon_bg = 2131231844;
  }

  public static final class id {
    private id() {}

    public static int action_container = 2131296354;

    public static int action_divider = 2131296356;

    public static int action_image = 2131296357;

    public static int action_text = 2131296363;

    public static int actions = 2131296364;

    public static int async = 2131296761;

    public static int blocking = 2131296777;

    public static int chronometer = 2131296823;

    public static int forever = 2131296978;

    public static int icon = 2131297007;

    public static int icon_group = 2131297008;

    public static int info = 2131297054;

    public static int italic = 2131297059;

    public static int line1 = 2131297783;

    public static int line3 = 2131297784;

    public static int normal = 2131297919;

    public static int notification_background = 2131297921;

    public static int notification_main_column = 2131297923;

    public static int notification_main_column_container = 2131297924;

    public static int right_icon = 2131298027;

    public static int right_side = 2131298028;

    public static int tag_transition_group = 2131298165;

    public static int tag_unhandled_key_event_manager = 2131298166;

    public static int tag_unhandled_key_listeners = 2131298167;

    public static int text = 2131298170;

    public static int text2 = 2131298171;

    public static int time = 2131298190;

    public static int title = 2131298192;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131361863;
  }

  public static final class layout {
    private layout() {}

    public static int notification_action = 2131493530;

    public static int notification_action_tombstone = 2131493531;

    public static int notification_template_custom_big = 2131493538;

    public static int notification_template_icon_group = 2131493539;

    public static int notification_template_part_chronometer = 2131493543;

    public static int notification_template_part_time = 2131493544;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131887408;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2131952111;

    public static int TextAppearance_Compat_Notification_Info = 2131952112;

    public static int TextAppearance_Compat_Notification_Line2 = 2131952114;

    public static int TextAppearance_Compat_Notification_Time = 2131952117;

    public static int TextAppearance_Compat_Notification_Title = 2131952119;

    public static int Widget_Compat_NotificationActionContainer = 2131952487;

    public static int Widget_Compat_NotificationActionText = 2131952488;
  }

  public static final class styleable {
    private styleable() {}

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968655, 2130969397
    };

    public static int[] FontFamily = {
      2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132
    };

    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969123, 2130969133, 2130969134,
      2130969135, 2130970250
    };

    public static int[] GradientColor = {
      // Reference: 0x101019d
      // Reference: 0x101019e
      // Reference: 0x10101a1
      // Reference: 0x10101a2
      // Reference: 0x10101a3
      // Reference: 0x10101a4
      // Reference: 0x1010201
      // Reference: 0x101020b
      // Reference: 0x1010510
      // Reference: 0x1010511
      // Reference: 0x1010512
      // Reference: 0x1010513
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
    };

    public static int[] GradientColorItem = {
      // Reference: 0x10101a5
      // Reference: 0x1010514
      16843173, 16844052
    };
  }
}
