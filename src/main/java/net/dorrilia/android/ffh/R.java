package net.dorrilia.android.ffh;

public final class R {

  private R() {}

  public static final class color {
    public static final int black = 2131099681;

    public static final int blue = 2131099682;

    public static final int ic_launcher_background = 2131099763;

    public static final int purple_200 = 2131100241;

    public static final int purple_500 = 2131100242;

    public static final int purple_700 = 2131100243;

    public static final int teal_200 = 2131100257;

    public static final int teal_700 = 2131100258;

    public static final int trans = 2131100264;

    public static final int white = 2131100265;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131165365;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_header = 2131230922;

    public static final int ic_launcher_background = 2131230924;

    public static final int ic_launcher_foreground = 2131230925;

    public static final int playstore_trans = 2131230974;

    private drawable() {}
  }

  public static final class id {
    public static final int FirstFragment = 2131361797;

    public static final int SecondFragment = 2131361805;

    public static final int action_FirstFragment_to_SecondFragment = 2131361846;

    public static final int action_SecondFragment_to_FirstFragment = 2131361847;

    public static final int action_english = 2131361858;

    public static final int action_hindi = 2131361859;

    public static final int action_lang = 2131361861;

    public static final int action_spanish = 2131361867;

    public static final int btn_app = 2131361902;

    public static final int btn_other_apps = 2131361903;

    public static final int btn_view_more = 2131361904;

    public static final int btn_view_practice = 2131361905;

    public static final int btn_web = 2131361906;

    public static final int card_detail = 2131361912;

    public static final int card_header = 2131361913;

    public static final int divider = 2131361973;

    public static final int header_image = 2131362071;

    public static final int header_tv_sub_title = 2131362073;

    public static final int header_tv_title = 2131362074;

    public static final int header_view = 2131362075;

    public static final int heaer_sub = 2131362076;

    public static final int ivCover = 2131362100;

    public static final int mainLayout = 2131362116;

    public static final int nav_graph = 2131362176;

    public static final int nav_host_fragment_content_main = 2131362178;

    public static final int player_view = 2131362218;

    public static final int rc_others = 2131362225;

    public static final int rc_practices = 2131362226;

    public static final int textview_about = 2131362338;

    public static final int textview_desc = 2131362339;

    public static final int textview_header = 2131362340;

    public static final int toolbar = 2131362346;

    public static final int tvTitle = 2131362358;

    public static final int tv_disclaimer_content = 2131362359;

    public static final int tv_practice = 2131362360;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 2131558428;

    public static final int activity_main = 2131558429;

    public static final int content_main = 2131558430;

    public static final int fragment_home = 2131558458;

    public static final int fragment_practices = 2131558459;

    public static final int item_apps = 2131558460;

    public static final int item_practice = 2131558461;

    public static final int other_application = 2131558523;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_language = 2131623938;

    public static final int menu_main = 2131623939;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 2131755008;

    private navigation() {}
  }

  public static final class string {
    public static final int action_settings = 2131886107;

    public static final int app_name = 2131886109;

    public static final int bihar_yoga = 2131886111;

    public static final int checkout_our_other_apps = 2131886117;

    public static final int disclaimer = 2131886138;

    public static final int external_storage_permission = 2131886195;

    public static final int first_fragment_label = 2131886198;

    public static final int hello_first_fragment = 2131886199;

    public static final int hello_second_fragment = 2131886200;

    public static final int menu_english = 2131886249;

    public static final int menu_hindi = 2131886250;

    public static final int menu_lang = 2131886251;

    public static final int menu_spanish = 2131886252;

    public static final int next = 2131886291;

    public static final int permission_necessary = 2131886297;

    public static final int practices = 2131886298;

    public static final int previous = 2131886299;

    public static final int second_fragment_label = 2131886301;

    public static final int simple_yoga_practices_for_frontline_heroes = 2131886302;

    public static final int view_less = 2131886304;

    public static final int view_more = 2131886305;

    public static final int view_practices = 2131886306;

    public static final int visit_website = 2131886307;

    private string() {}
  }

  public static final class style {
    public static final int Theme_FFH = 2131952154;

    public static final int Theme_FFH_AppBarOverlay = 2131952155;

    public static final int Theme_FFH_NoActionBar = 2131952156;

    public static final int Theme_FFH_PopupOverlay = 2131952157;

    private style() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132082688;

    private xml() {}
  }
}
