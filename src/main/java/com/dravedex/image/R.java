package com.dravedex.image;

public final class R {
  private R() {}

  public static final class color {
    public static final int default_text_color = 2131034191;
    public static final int folder_text_color = 2131034236;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131099731;
    public static final int activity_vertical_margin = 2131099733;
    public static final int folder_cover_size = 2131099811;
    public static final int image_size = 2131099819;
    public static final int space_size = 2131100232;

    private dimen() {}
  }

  public static final class drawable {
    public static final int action_btn = 2131165269;
    public static final int asv = 2131165270;
    public static final int asy = 2131165271;
    public static final int btn_back = 2131165277;
    public static final int btn_selected = 2131165286;
    public static final int btn_unselected = 2131165287;
    public static final int default_check = 2131165310;
    public static final int default_check_s = 2131165311;
    public static final int default_error = 2131165312;
    public static final int text_indicator = 2131165398;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_back = 2131230830;
    public static final int category_btn = 2131230833;
    public static final int checkmark = 2131230862;
    public static final int commit = 2131230876;
    public static final int cover = 2131230886;
    public static final int footer = 2131230968;
    public static final int grid = 2131230980;
    public static final int image = 2131230999;
    public static final int image_grid = 2131231001;
    public static final int indicator = 2131231002;
    public static final int mask = 2131231063;
    public static final int name = 2131231120;
    public static final int path = 2131231149;
    public static final int preview = 2131231156;
    public static final int size = 2131231209;

    private id() {}
  }

  public static final class layout {
    public static final int activity_default = 2131427356;
    public static final int cmp_customer_actionbar = 2131427357;
    public static final int fragment_multi_image = 2131427380;
    public static final int list_item_camera = 2131427413;
    public static final int list_item_folder = 2131427414;
    public static final int list_item_image = 2131427415;

    private layout() {}
  }

  public static final class string {
    public static final int action_done = 2131689504;
    public static final int folder_all = 2131689571;
    public static final int msg_amount_limit = 2131689639;
    public static final int msg_no_camera = 2131689640;
    public static final int photo_unit = 2131689695;
    public static final int preview = 2131689699;
    public static final int tip_take_photo = 2131689726;

    private string() {}
  }

  public static final class xml {
    public static final int file_paths = 2131886080;

    private xml() {}
  }
}
