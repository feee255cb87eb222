package com.dravedex.lib;

public final class R {
  private R() {}

  public static final class animator {
    public static final int fragment_slide_left_enter = 2130837513;
    public static final int fragment_slide_left_exit = 2130837514;
    public static final int fragment_slide_right_enter = 2130837515;
    public static final int fragment_slide_right_exit = 2130837516;
    public static final int slide_fragment_in = 2130837540;
    public static final int slide_fragment_out = 2130837541;

    private animator() {}
  }

  public static final class attr {
    public static final int blurRadius = 2130903132;
    public static final int circularImageViewDefault = 2130903212;
    public static final int civ_border = 2130903214;
    public static final int civ_borderColor = 2130903215;
    public static final int civ_borderWidth = 2130903216;
    public static final int civ_selector = 2130903217;
    public static final int civ_selectorColor = 2130903218;
    public static final int civ_selectorStrokeColor = 2130903219;
    public static final int civ_selectorStrokeWidth = 2130903220;
    public static final int civ_shadow = 2130903221;
    public static final int civ_shadowColor = 2130903222;
    public static final int civ_shadowDx = 2130903223;
    public static final int civ_shadowDy = 2130903224;
    public static final int civ_shadowRadius = 2130903225;
    public static final int closeDescription = 2130903231;
    public static final int cpv_animAutostart = 2130903334;
    public static final int cpv_animDuration = 2130903335;
    public static final int cpv_animSteps = 2130903336;
    public static final int cpv_animSwoopDuration = 2130903337;
    public static final int cpv_animSyncDuration = 2130903338;
    public static final int cpv_color = 2130903339;
    public static final int cpv_indeterminate = 2130903340;
    public static final int cpv_maxProgress = 2130903341;
    public static final int cpv_progress = 2130903342;
    public static final int cpv_startAngle = 2130903343;
    public static final int cpv_thickness = 2130903344;
    public static final int downScaleFactor = 2130903379;
    public static final int drawerUpImageId = 2130903396;
    public static final int openDescription = 2130903781;
    public static final int toolbar = 2130904039;

    private attr() {}
  }

  public static final class bool {
    public static final int cpv_default_anim_autostart = 2130968578;
    public static final int cpv_default_is_indeterminate = 2130968579;

    private bool() {}
  }

  public static final class color {
    public static final int black = 2131034145;
    public static final int black_25_transparent = 2131034146;
    public static final int colorAccent = 2131034162;
    public static final int colorPrimary = 2131034167;
    public static final int colorPrimaryDark = 2131034168;
    public static final int cpv_default_color = 2131034189;
    public static final int lightBlue = 2131034242;
    public static final int toolbarTitleColor = 2131034742;
    public static final int transparent = 2131034746;
    public static final int transparentHalfBlack = 2131034747;
    public static final int white = 2131034748;

    private color() {}
  }

  public static final class dimen {
    public static final int actionbar_title_size = 2131099730;
    public static final int activity_horizontal_margin = 2131099731;
    public static final int activity_horizontal_margin_half = 2131099732;
    public static final int activity_vertical_margin = 2131099733;
    public static final int activity_vertical_margin_half = 2131099734;
    public static final int appbar_padding_top = 2131099735;
    public static final int cardCornerRadius = 2131099737;
    public static final int cardElevation = 2131099738;
    public static final int circleUserWidthLarge = 2131099742;
    public static final int circleUserWidthMedium = 2131099743;
    public static final int circleUserWidthSmall = 2131099744;
    public static final int cpv_default_thickness = 2131099753;
    public static final int drawer_width = 2131099806;
    public static final int fab_margin = 2131099807;
    public static final int menu_height = 2131100022;
    public static final int squareImageWidthLarge = 2131100233;
    public static final int square_width = 2131100234;
    public static final int text_size = 2131100248;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bottom_shadow = 2131165276;
    public static final int circle_shape = 2131165289;
    public static final int circular_progress_bar = 2131165290;
    public static final int ic_add_white = 2131165325;
    public static final int ic_arrow_right_gray = 2131165326;
    public static final int ic_dot = 2131165330;
    public static final int ic_dot_default = 2131165331;
    public static final int ic_dot_selected = 2131165332;
    public static final int ic_download = 2131165333;
    public static final int ic_menu = 2131165338;

    private drawable() {}
  }

  public static final class id {
    public static final int appBar = 2131230796;
    public static final int content = 2131230880;
    public static final int container = 2131230879;
    public static final int drawerLayout = 2131230915;
    public static final int dravedex_viewpager = 2131230922;
    public static final int flEmpty = 2131230956;
    public static final int flLeft = 2131230959;
    public static final int flLoading = 2131230960;
    public static final int flMenu = 2131230961;
    public static final int flRight = 2131230963;
    public static final int frameHead = 2131230971;
    public static final int frameLayout = 2131230972;
    public static final int ivDownload = 2131231013;
    public static final int ivEmpty = 2131231014;
    public static final int ivMenu = 2131231017;
    public static final int ivPicture = 2131231018;
    public static final int ivTitle = 2131231028;
    public static final int ivTouch = 2131231029;
    public static final int navView = 2131231121;
    public static final int progressBar = 2131231157;
    public static final int progressView = 2131231158;
    public static final int recyclerView = 2131231164;
    public static final int swipeRefreshLayout = 2131231238;
    public static final int tabLayout = 2131231240;
    public static final int toolbar = 2131231281;
    public static final int toolbar_layout = 2131231282;
    public static final int tvEmpty = 2131231312;
    public static final int tvTitle = 2131231351;
    public static final int viewPager = 2131231363;
    public static final int viewpager = 2131231369;

    private id() {}
  }

  public static final class integer {
    public static final int cpv_default_anim_duration = 2131296262;
    public static final int cpv_default_anim_steps = 2131296263;
    public static final int cpv_default_anim_swoop_duration = 2131296264;
    public static final int cpv_default_anim_sync_duration = 2131296265;
    public static final int cpv_default_max_progress = 2131296266;
    public static final int cpv_default_progress = 2131296267;
    public static final int cpv_default_start_angle = 2131296268;
    public static final int slide_up_down_duration = 2131296316;

    private integer() {}
  }

  public static final class layout {
    public static final int layout_base_drawer = 2131427398;
    public static final int layout_base_tab_host = 2131427399;
    public static final int layout_base_tab_pager = 2131427400;
    public static final int layout_base_toolbar = 2131427401;
    public static final int layout_collapsing_tab_layout = 2131427402;
    public static final int layout_empty = 2131427403;
    public static final int layout_image_view = 2131427404;
    public static final int layout_loading = 2131427405;
    public static final int layout_main_content = 2131427406;
    public static final int layout_navigation_view = 2131427407;
    public static final int layout_pager_touchview = 2131427408;
    public static final int layout_recycler_view = 2131427409;
    public static final int layout_toolbar = 2131427410;
    public static final int layout_touch_image = 2131427411;
    public static final int layout_view_pager_image_dot = 2131427412;
    public static final int menu_item = 2131427438;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_empty = 2131492891;
    public static final int ic_oops = 2131492898;

    private mipmap() {}
  }

  public static final class string {
    public static final int accept = 2131689499;
    public static final int cancel = 2131689515;
    public static final int downloading = 2131689560;
    public static final int navigation_drawer_close = 2131689677;
    public static final int navigation_drawer_open = 2131689678;
    public static final int network_message_content = 2131689680;
    public static final int network_message_title = 2131689681;
    public static final int not_found = 2131689685;
    public static final int understand = 2131689728;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme_AppBarOverlay = 2131755017;
    public static final int AppTheme_PopupOverlay = 2131755020;
    public static final int BottomTabLayout = 2131755282;
    public static final int DrawerAppTheme = 2131755286;
    public static final int DrawerArrowStyle = 2131755287;
    public static final int Menu = 2131755310;

    private style() {}
  }

  public static final class styleable {
    public static final int BlurDrawerLayout_blurRadius = 0;
    public static final int BlurDrawerLayout_closeDescription = 1;
    public static final int BlurDrawerLayout_downScaleFactor = 2;
    public static final int BlurDrawerLayout_drawerUpImageId = 3;
    public static final int BlurDrawerLayout_openDescription = 4;
    public static final int BlurDrawerLayout_toolbar = 5;

    public static final int[] BlurDrawerLayout = {
      0x7f03005c, 0x7f0300bf, 0x7f030153, 0x7f030164, 0x7f0302e5,
      0x7f0303e7
    };

    public static final int CircularImageView_civ_border = 0;
    public static final int CircularImageView_civ_borderColor = 1;
    public static final int CircularImageView_civ_borderWidth = 2;
    public static final int CircularImageView_civ_selector = 3;
    public static final int CircularImageView_civ_selectorColor = 4;
    public static final int CircularImageView_civ_selectorStrokeColor = 5;
    public static final int CircularImageView_civ_selectorStrokeWidth = 6;
    public static final int CircularImageView_civ_shadow = 7;
    public static final int CircularImageView_civ_shadowColor = 8;
    public static final int CircularImageView_civ_shadowDx = 9;
    public static final int CircularImageView_civ_shadowDy = 10;
    public static final int CircularImageView_civ_shadowRadius = 11;

    public static final int[] CircularImageView = {
      0x7f0300ae, 0x7f0300af, 0x7f0300b0, 0x7f0300b1, 0x7f0300b2,
      0x7f0300b3, 0x7f0300b4, 0x7f0300b5, 0x7f0300b6, 0x7f0300b7,
      0x7f0300b8, 0x7f0300b9
    };

    public static final int CircularImageViewStyle_circularImageViewDefault = 0;

    public static final int[] CircularImageViewStyle = {
      0x7f0300ac
    };

    public static final int CircularProgressView_cpv_animAutostart = 0;
    public static final int CircularProgressView_cpv_animDuration = 1;
    public static final int CircularProgressView_cpv_animSteps = 2;
    public static final int CircularProgressView_cpv_animSwoopDuration = 3;
    public static final int CircularProgressView_cpv_animSyncDuration = 4;
    public static final int CircularProgressView_cpv_color = 5;
    public static final int CircularProgressView_cpv_indeterminate = 6;
    public static final int CircularProgressView_cpv_maxProgress = 7;
    public static final int CircularProgressView_cpv_progress = 8;
    public static final int CircularProgressView_cpv_startAngle = 9;
    public static final int CircularProgressView_cpv_thickness = 10;

    public static final int[] CircularProgressView = {
      0x7f030126,
      0x7f030127,
      0x7f030128,
      0x7f030129,
      0x7f03012a,
      0x7f03012b,
      0x7f03012c,
      0x7f03012d,
      0x7f03012e,
      0x7f03012f,
      0x7f030130
    };

    private styleable() {}
  }
}
