package com.mx.oblenex;

public final class R {

  private R() {}

  public static final class color {
    public static int mx_video_color_background = 2131034868;
    public static int mx_video_color_background_tint = 2131034869;
    public static int mx_video_color_main = 2131034870;
    public static int mx_video_color_main_tint = 2131034871;
    public static int mx_video_color_progress = 2131034872;

    private color() {}
  }

  public static final class dimen {
    public static int mx_video_size_battery_height = 2131100421;
    public static int mx_video_size_battery_width = 2131100422;
    public static int mx_video_size_bottom_layout_height = 2131100423;
    public static int mx_video_size_icon_width = 2131100424;
    public static int mx_video_size_top_layout_height = 2131100425;

    private dimen() {}
  }

  public static final class drawable {
    public static int mx_video_bg_bottom = 2131165596;
    public static int mx_video_bg_btn_retry = 2131165597;
    public static int mx_video_bg_float_layout = 2131165598;
    public static int mx_video_bg_top = 2131165599;
    public static int mx_video_bottom_progressbar = 2131165600;
    public static int mx_video_bottom_seek_progress = 2131165601;
    public static int mx_video_bottom_seek_thumb = 2131165602;
    public static int mx_video_icon_battery_charge = 2131165603;
    public static int mx_video_icon_battery_v1 = 2131165604;
    public static int mx_video_icon_battery_v2 = 2131165605;
    public static int mx_video_icon_battery_v3 = 2131165606;
    public static int mx_video_icon_battery_v4 = 2131165607;
    public static int mx_video_icon_battery_v5 = 2131165608;
    public static int mx_video_icon_full_screen = 2131165609;
    public static int mx_video_icon_player_loading = 2131165610;
    public static int mx_video_icon_player_pause = 2131165611;
    public static int mx_video_icon_player_play = 2131165612;
    public static int mx_video_icon_replay = 2131165613;
    public static int mx_video_icon_return = 2131165614;
    public static int mx_video_icon_small_screen = 2131165615;
    public static int mx_video_progress_loading = 2131165616;

    private drawable() {}
  }

  public static final class id {
    public static int mxBatteryImg = 2131296711;
    public static int mxBottomLay = 2131296712;
    public static int mxBottomSeekProgress = 2131296713;
    public static int mxCurrentTimeTxv = 2131296714;
    public static int mxFullscreenBtn = 2131296715;
    public static int mxLoading = 2131296716;
    public static int mxNetSpeedTxv = 2131296717;
    public static int mxPlaceImg = 2131296718;
    public static int mxPlayPauseBtn = 2131296719;
    public static int mxPlayerRootLay = 2131296720;
    public static int mxQuickSeekCurrentTxv = 2131296721;
    public static int mxQuickSeekLay = 2131296722;
    public static int mxQuickSeekMaxTxv = 2131296723;
    public static int mxReplayImg = 2131296724;
    public static int mxReplayLay = 2131296725;
    public static int mxRetryLay = 2131296726;
    public static int mxReturnBtn = 2131296727;
    public static int mxSeekProgress = 2131296728;
    public static int mxSurfaceContainer = 2131296729;
    public static int mxSystemTimeTxv = 2131296730;
    public static int mxTitleTxv = 2131296731;
    public static int mxTopLay = 2131296732;
    public static int mxTotalTimeTxv = 2131296733;
    public static int mxVolumeLightLay = 2131296734;
    public static int mxVolumeLightTxv = 2131296735;
    public static int mxVolumeLightTypeTxv = 2131296736;

    private id() {}
  }

  public static final class layout {
    public static int mx_video_layout_std = 2131493023;

    private layout() {}
  }

  public static final class string {
    public static int mx_video_brightness = 2131820724;
    public static int mx_video_complete_replay = 2131820725;
    public static int mx_video_error = 2131820726;
    public static int mx_video_retry = 2131820727;
    public static int mx_video_source_not_set = 2131820728;
    public static int mx_video_volume = 2131820729;
    public static int mx_video_wifi_dialog_cancel = 2131820730;
    public static int mx_video_wifi_dialog_continue = 2131820731;
    public static int mx_video_wifi_notify = 2131820732;

    private string() {}
  }
}
