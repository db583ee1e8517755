/*
 * Declares a table of named int constants and nothing else: no methods, no mutable state and no
 * required order of calls. The values start at 2131361792 on the first field and rise by exactly
 * one per declaration, ending at 2131362733 on the last, so all values are distinct and form one
 * unbroken run. Field order, and therefore numeric order, follows the names sorted by character
 * code, with every name that begins in uppercase placed before those that begin in lowercase.
 * Other code reads the fields by name, and because each is a static final int set from a literal,
 * Java treats it as a compile-time constant and compiles the number straight into every class that
 * uses it.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed, so no other type can extend or shadow this table
 * through inheritance. No constructor is written, so Java supplies a public no-argument one, but
 * nothing needs an instance because every field is static. Reading one of these constants from
 * other code does not initialize this class, because a compile-time constant is resolved at
 * compile time and not through the class at run time; changing a number here therefore has no
 * effect on callers until they are recompiled.
 */
public final class ViewIds {
  /**
   * First value of the run. Any field's value is 2131361792 plus its zero-based position in the
   * declaration list: ALT, second, is 2131361792 + 1 = 2131361793, and ARABIC, third, is
   * 2131361792 + 2 = 2131361794. If a new name is slotted into its sorted position and the run is
   * renumbered to stay unbroken, every later value moves up by one.
   */
  public static final int AFRIKAANS = 2131361792;

  public static final int ALT = 2131361793;

  public static final int ARABIC = 2131361794;

  public static final int BENGALI = 2131361795;

  /**
   * BOTTOM_END (2131361796) sits before BOTTOM_START (2131361797) only because E sorts before S.
   * Both are unrelated numerically to the lowercase bottom field at 2131361988, which is a
   * separate constant.
   */
  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * CENTER (2131361798) and the lowercase center (2131362032) are separate fields 234 apart. Java
   * names are case-sensitive, so using the wrong spelling still compiles and silently yields the
   * other number.
   */
  public static final int CENTER = 2131361798;

  public static final int CHINESE_SIMPLIFIED = 2131361799;

  public static final int CHINESE_TRADITIONAL = 2131361800;

  /**
   * CTRL, META, SHIFT and SYM, which share a naming style with ALT, are scattered at 2131361801,
   * 2131361832, 2131361854 and 2131361863, because placement here depends only on sorting the
   * names, not on any grouping.
   */
  public static final int CTRL = 2131361801;

  public static final int CZECH = 2131361802;

  /**
   * ChasingDots follows CZECH rather than preceding it because the order is by character code and
   * uppercase Z (90) sorts below lowercase h (104). The same rule puts DoubleBounce after DUTCH
   * and FadingCircle after FUNCTION.
   */
  public static final int ChasingDots = 2131361803;

  public static final int Circle = 2131361804;

  public static final int CubeGrid = 2131361805;

  public static final int DANISH = 2131361806;

  public static final int DUTCH = 2131361807;

  public static final int DoubleBounce = 2131361808;

  public static final int ENGLISH = 2131361809;

  public static final int FARSI = 2131361810;

  /**
   * FIXED_LINE (2131361811) precedes FIXED_LINE_OR_MOBILE (2131361812) because a name that is a
   * prefix of another sorts ahead of it.
   */
  public static final int FIXED_LINE = 2131361811;

  public static final int FIXED_LINE_OR_MOBILE = 2131361812;

  public static final int FRENCH = 2131361813;

  public static final int FUNCTION = 2131361814;

  public static final int FadingCircle = 2131361815;

  public static final int FoldingCube = 2131361816;

  public static final int GERMAN = 2131361817;

  public static final int GREEK = 2131361818;

  public static final int GUJARATI = 2131361819;

  public static final int HEBREW = 2131361820;

  public static final int HINDI = 2131361821;

  public static final int INDONESIA = 2131361822;

  public static final int ITALIAN = 2131361823;

  public static final int JAPANESE = 2131361824;

  public static final int KOREAN = 2131361825;

  /**
   * LEFT is 2131361826 while the lowercase left is 2131362241; RIGHT (2131361849) and right
   * (2131362453) are split the same way. No uppercase and lowercase spelling share a value, since
   * every value in the run is distinct.
   */
  public static final int LEFT = 2131361826;

  /**
   * The LOCALE_, NETWORK_ and SIM_ names each list their suffix variants in sorted order.
   * LOCALE_NETWORK through LOCALE_SIM_NETWORK take 2131361827 to 2131361831, NETWORK_LOCALE
   * through NETWORK_SIM_LOCALE take 2131361836 to 2131361840, and SIM_LOCALE through SIM_ONLY take
   * 2131361855 to 2131361859. LOCALE_ONLY (2131361829) and NETWORK_ONLY (2131361838) fall
   * mid-block because O sorts between N and S, while SIM_ONLY ends its block since no SIM_ suffix
   * sorts after O.
   */
  public static final int LOCALE_NETWORK = 2131361827;

  public static final int LOCALE_NETWORK_SIM = 2131361828;

  public static final int LOCALE_ONLY = 2131361829;

  public static final int LOCALE_SIM = 2131361830;

  public static final int LOCALE_SIM_NETWORK = 2131361831;

  public static final int META = 2131361832;

  public static final int MOBILE = 2131361833;

  /**
   * MultiplePulse (2131361834) and MultiplePulseRing (2131361835) are adjacent, but Pulse
   * (2131361847) and PulseRing (2131361848) land 13 further on, so a shared word says nothing
   * about numeric distance.
   */
  public static final int MultiplePulse = 2131361834;

  public static final int MultiplePulseRing = 2131361835;

  public static final int NETWORK_LOCALE = 2131361836;

  public static final int NETWORK_LOCALE_SIM = 2131361837;

  public static final int NETWORK_ONLY = 2131361838;

  public static final int NETWORK_SIM = 2131361839;

  public static final int NETWORK_SIM_LOCALE = 2131361840;

  public static final int PAGER = 2131361841;

  public static final int PERSONAL_NUMBER = 2131361842;

  public static final int POLISH = 2131361843;

  public static final int PORTUGUESE = 2131361844;

  public static final int PREMIUM_RATE = 2131361845;

  public static final int PUNJABI = 2131361846;

  public static final int Pulse = 2131361847;

  public static final int PulseRing = 2131361848;

  public static final int RIGHT = 2131361849;

  public static final int RUSSIAN = 2131361850;

  public static final int RotatingCircle = 2131361851;

  public static final int RotatingPlane = 2131361852;

  public static final int SHARED_COST = 2131361853;

  public static final int SHIFT = 2131361854;

  public static final int SIM_LOCALE = 2131361855;

  public static final int SIM_LOCALE_NETWORK = 2131361856;

  public static final int SIM_NETWORK = 2131361857;

  public static final int SIM_NETWORK_LOCALE = 2131361858;

  public static final int SIM_ONLY = 2131361859;

  public static final int SLOVAK = 2131361860;

  public static final int SPANISH = 2131361861;

  public static final int SWEDISH = 2131361862;

  public static final int SYM = 2131361863;

  public static final int TOLL_FREE = 2131361864;

  /**
   * TOP_END (2131361865) and TOP_START (2131361866) lie exactly 69 above BOTTOM_END and
   * BOTTOM_START. That spacing is only a product of the current sort and changes if any name is
   * added between the two pairs.
   */
  public static final int TOP_END = 2131361865;

  public static final int TOP_START = 2131361866;

  public static final int TURKISH = 2131361867;

  public static final int ThreeBounce = 2131361868;

  public static final int UAN = 2131361869;

  public static final int UKRAINIAN = 2131361870;

  public static final int UNKNOWN = 2131361871;

  public static final int UZBEK = 2131361872;

  public static final int VIETNAMESE = 2131361873;

  public static final int VOICEMAIL = 2131361874;

  public static final int VOIP = 2131361875;

  public static final int WanderingCubes = 2131361876;

  /**
   * Wave, at 2131361877, is the last name that starts with an uppercase letter. The lowercase
   * names begin at 2131361878 on the next line, so any new uppercase-initial name belongs above
   * this point.
   */
  public static final int Wave = 2131361877;

  public static final int accessibility_action_clickable_span = 2131361878;

  /**
   * The suffixes 0 to 31 are ordered as text, not as numbers: _0 is 2131361879, _1 is 2131361880,
   * then _10 through _19 take 2131361881 to 2131361890, and _2 only arrives at 2131361891. Adding
   * n to the value of _0 lands on the wrong field for n from 2 upward; for example _0 + 2 =
   * 2131361881, which is _10. The thirty-two fields still fill 2131361879 to 2131361910 with no
   * gap, so a range test over them holds.
   */
  public static final int accessibility_custom_action_0 = 2131361879;

  public static final int accessibility_custom_action_1 = 2131361880;

  public static final int accessibility_custom_action_10 = 2131361881;

  public static final int accessibility_custom_action_11 = 2131361882;

  public static final int accessibility_custom_action_12 = 2131361883;

  public static final int accessibility_custom_action_13 = 2131361884;

  public static final int accessibility_custom_action_14 = 2131361885;

  public static final int accessibility_custom_action_15 = 2131361886;

  public static final int accessibility_custom_action_16 = 2131361887;

  public static final int accessibility_custom_action_17 = 2131361888;

  public static final int accessibility_custom_action_18 = 2131361889;

  public static final int accessibility_custom_action_19 = 2131361890;

  /**
   * From _2 on, the pattern repeats: _20 to _29 take 2131361892 to 2131361901, _3 is 2131361902,
   * _30 and _31 are 2131361903 and 2131361904, and only _4 to _9 form a plain numeric run from
   * 2131361905 to 2131361910.
   */
  public static final int accessibility_custom_action_2 = 2131361891;

  public static final int accessibility_custom_action_20 = 2131361892;

  public static final int accessibility_custom_action_21 = 2131361893;

  public static final int accessibility_custom_action_22 = 2131361894;

  public static final int accessibility_custom_action_23 = 2131361895;

  public static final int accessibility_custom_action_24 = 2131361896;

  public static final int accessibility_custom_action_25 = 2131361897;

  public static final int accessibility_custom_action_26 = 2131361898;

  public static final int accessibility_custom_action_27 = 2131361899;

  public static final int accessibility_custom_action_28 = 2131361900;

  public static final int accessibility_custom_action_29 = 2131361901;

  public static final int accessibility_custom_action_3 = 2131361902;

  public static final int accessibility_custom_action_30 = 2131361903;

  public static final int accessibility_custom_action_31 = 2131361904;

  public static final int accessibility_custom_action_4 = 2131361905;

  public static final int accessibility_custom_action_5 = 2131361906;

  public static final int accessibility_custom_action_6 = 2131361907;

  public static final int accessibility_custom_action_7 = 2131361908;

  public static final int accessibility_custom_action_8 = 2131361909;

  public static final int accessibility_custom_action_9 = 2131361910;

  /**
   * action0 (2131361911) sorts ahead of action_bar (2131361912) because the digit 0 (48) has a
   * lower character code than the underscore (95), so every action_ name follows it.
   */
  public static final int action0 = 2131361911;

  public static final int action_bar = 2131361912;

  public static final int action_bar_activity_content = 2131361913;

  public static final int action_bar_container = 2131361914;

  public static final int action_bar_root = 2131361915;

  public static final int action_bar_spinner = 2131361916;

  public static final int action_bar_subtitle = 2131361917;

  public static final int action_bar_title = 2131361918;

  public static final int action_container = 2131361919;

  public static final int action_context_bar = 2131361920;

  public static final int action_divider = 2131361921;

  public static final int action_image = 2131361922;

  public static final int action_menu_divider = 2131361923;

  public static final int action_menu_presenter = 2131361924;

  public static final int action_mode_bar = 2131361925;

  public static final int action_mode_bar_stub = 2131361926;

  public static final int action_mode_close_button = 2131361927;

  public static final int action_text = 2131361928;

  public static final int actions = 2131361929;

  public static final int activity_chooser_view_content = 2131361930;

  /**
   * add (2131361931) comes before its extensions because a bare prefix sorts first. The ten add_
   * names then fill 2131361932 to 2131361941.
   */
  public static final int add = 2131361931;

  public static final int add_company_photo_first = 2131361932;

  public static final int add_company_photo_second = 2131361933;

  public static final int add_license_back_image = 2131361934;

  public static final int add_license_front_image = 2131361935;

  public static final int add_license_photo = 2131361936;

  public static final int add_nrc_back_image = 2131361937;

  /**
   * add_nrc_back_image_2 (2131361938) sits directly after add_nrc_back_image (2131361937), and the
   * front pair likewise takes 2131361939 and 2131361940, so here each _2 field is one above its
   * unsuffixed partner.
   */
  public static final int add_nrc_back_image_2 = 2131361938;

  public static final int add_nrc_front_image = 2131361939;

  public static final int add_nrc_front_image_2 = 2131361940;

  public static final int add_smart_envelope_photo = 2131361941;

  public static final int adjust_height = 2131361942;

  public static final int adjust_width = 2131361943;

  public static final int alertTitle = 2131361944;

  public static final int all = 2131361945;

  /**
   * Like the numbered accessibility fields, alphabet1 to alphabet25 follow text order. alphabet1
   * is 2131361946, alphabet10 through alphabet19 are 2131361947 to 2131361956, alphabet2 is
   * 2131361957, alphabet20 to alphabet25 are 2131361958 to 2131361963, and alphabet3 to alphabet9
   * close the group at 2131361964 to 2131361970. A walk over these 25 consecutive values visits
   * each one, but not in suffix order; for example alphabet1 + 1 = 2131361947, which is
   * alphabet10.
   */
  public static final int alphabet1 = 2131361946;

  public static final int alphabet10 = 2131361947;

  public static final int alphabet11 = 2131361948;

  public static final int alphabet12 = 2131361949;

  public static final int alphabet13 = 2131361950;

  public static final int alphabet14 = 2131361951;

  public static final int alphabet15 = 2131361952;

  public static final int alphabet16 = 2131361953;

  public static final int alphabet17 = 2131361954;

  public static final int alphabet18 = 2131361955;

  public static final int alphabet19 = 2131361956;

  public static final int alphabet2 = 2131361957;

  public static final int alphabet20 = 2131361958;

  public static final int alphabet21 = 2131361959;

  public static final int alphabet22 = 2131361960;

  public static final int alphabet23 = 2131361961;

  public static final int alphabet24 = 2131361962;

  public static final int alphabet25 = 2131361963;

  public static final int alphabet3 = 2131361964;

  public static final int alphabet4 = 2131361965;

  public static final int alphabet5 = 2131361966;

  public static final int alphabet6 = 2131361967;

  public static final int alphabet7 = 2131361968;

  public static final int alphabet8 = 2131361969;

  public static final int alphabet9 = 2131361970;

  public static final int already_account = 2131361971;

  public static final int always = 2131361972;

  public static final int app_download = 2131361973;

  public static final int app_update = 2131361974;

  public static final int arrivalDate = 2131361975;

  public static final int arrow_icon = 2131361976;

  public static final int async = 2131361977;

  public static final int auto = 2131361978;

  public static final int back = 2131361979;

  public static final int back_and_forth = 2131361980;

  public static final int back_detail = 2131361981;

  public static final int back_icon = 2131361982;

  public static final int back_post_office = 2131361983;

  public static final int barcode_square = 2131361984;

  public static final int barrier = 2131361985;

  public static final int beginning = 2131361986;

  public static final int blocking = 2131361987;

  public static final int bottom = 2131361988;

  public static final int bottom_sheet = 2131361989;

  public static final int branch = 2131361990;

  /**
   * The names that continue in camel case after btn (2131361991 to 2131361995) sort before
   * btn_acc_create (2131361996) because uppercase letters have lower codes than the underscore.
   * btnshowNearByPost, whose fourth character is lowercase s (115), sorts after every btn_ name
   * and takes 2131362002.
   */
  public static final int btnCalculate = 2131361991;

  public static final int btnCalculate_international = 2131361992;

  public static final int btnGuest = 2131361993;

  public static final int btnRetryLoction = 2131361994;

  public static final int btnSignIn = 2131361995;

  public static final int btn_acc_create = 2131361996;

  public static final int btn_agree = 2131361997;

  public static final int btn_choose_font = 2131361998;

  public static final int btn_ok = 2131361999;

  public static final int btn_reset = 2131362000;

  public static final int btn_verify_otp = 2131362001;

  public static final int btnshowNearByPost = 2131362002;

  /**
   * The business_ fields take 2131362003 to 2131362016, fourteen consecutive values.
   * business_phone (2131362011) and business_phone_text (2131362012) are neighbours, while
   * business_category_recycler (2131362004) and business_type_recycler (2131362015) are far apart
   * because each is placed by its middle word.
   */
  public static final int business_address = 2131362003;

  public static final int business_category_recycler = 2131362004;

  public static final int business_description = 2131362005;

  public static final int business_email = 2131362006;

  public static final int business_fb_link = 2131362007;

  public static final int business_guide = 2131362008;

  public static final int business_license = 2131362009;

  public static final int business_name = 2131362010;

  public static final int business_phone = 2131362011;

  public static final int business_phone_text = 2131362012;

  public static final int business_post_office = 2131362013;

  public static final int business_type = 2131362014;

  public static final int business_type_recycler = 2131362015;

  public static final int business_web_site = 2131362016;

  public static final int buttonPanel = 2131362017;

  public static final int buy_package = 2131362018;

  public static final int cancel = 2131362019;

  public static final int cancel_action = 2131362020;

  public static final int cancel_button = 2131362021;

  /**
   * card (2131362022) opens a run of ten card-prefixed fields ending with card_warning at
   * 2131362031. stamp_cardview, at 2131362565, is not part of that run because its name does not
   * start with card.
   */
  public static final int card = 2131362022;

  public static final int card_calculate = 2131362023;

  public static final int card_dest = 2131362024;

  public static final int card_include = 2131362025;

  public static final int card_international = 2131362026;

  public static final int card_local = 2131362027;

  public static final int card_post_codes = 2131362028;

  public static final int card_source = 2131362029;

  public static final int card_stamp = 2131362030;

  public static final int card_warning = 2131362031;

  /**
   * center, center_horizontal and center_vertical take 2131362032 to 2131362034. The clip_ and
   * fill_ names that share the _horizontal and _vertical endings sit elsewhere, for example
   * clip_horizontal at 2131362056 and fill_horizontal at 2131362160, so no arithmetic on a suffix
   * carries over from one prefix to another.
   */
  public static final int center = 2131362032;

  public static final int center_horizontal = 2131362033;

  public static final int center_vertical = 2131362034;

  public static final int chains = 2131362035;

  public static final int change_calculate_btn = 2131362036;

  public static final int change_calculate_intern_btn = 2131362037;

  /**
   * check1 to check6 are 2131362038 to 2131362043 in suffix order, because single-digit suffixes
   * sort the same as text and as numbers. Here check1 + (n - 1) gives checkn for n from 1 to 6;
   * for example, check1 + 3 = 2131362041 = check4. A check10 would sort between check1 and check2
   * and push check2 through check6 up by one.
   */
  public static final int check1 = 2131362038;

  public static final int check2 = 2131362039;

  public static final int check3 = 2131362040;

  public static final int check4 = 2131362041;

  public static final int check5 = 2131362042;

  public static final int check6 = 2131362043;

  /**
   * check_agree (2131362044) follows check6 because the underscore (95) sorts above the digits.
   * checkbox (2131362046) then comes after check_auth_code_btn, since lowercase b (98) sorts above
   * the underscore.
   */
  public static final int check_agree = 2131362044;

  public static final int check_auth_code_btn = 2131362045;

  public static final int checkbox = 2131362046;

  public static final int checkbox_uni = 2131362047;

  public static final int checkbox_zawgyi = 2131362048;

  public static final int checked = 2131362049;

  public static final int chip = 2131362050;

  public static final int chip_group = 2131362051;

  public static final int choose_region_auto_text = 2131362052;

  public static final int choose_township_auto_text = 2131362053;

  public static final int chronometer = 2131362054;

  public static final int clear_text = 2131362055;

  public static final int clip_horizontal = 2131362056;

  public static final int clip_vertical = 2131362057;

  public static final int cod_check_amount = 2131362058;

  public static final int cod_code = 2131362059;

  public static final int cod_layout = 2131362060;

  public static final int code_search = 2131362061;

  public static final int collapseActionView = 2131362062;

  public static final int collect_money = 2131362063;

  public static final int color = 2131362064;

  public static final int company = 2131362065;

  public static final int company_position_right = 2131362066;

  public static final int company_type = 2131362067;

  public static final int complete_date = 2131362068;

  public static final int complete_percent_text = 2131362069;

  public static final int complete_time = 2131362070;

  public static final int confirm_button = 2131362071;

  public static final int confirm_password = 2131362072;

  public static final int container = 2131362073;

  public static final int content = 2131362074;

  public static final int contentPanel = 2131362075;

  public static final int controls_shadow = 2131362076;

  public static final int controls_wrapper = 2131362077;

  public static final int coordinator = 2131362078;

  public static final int cost_delivery = 2131362079;

  public static final int cost_money_layout = 2131362080;

  public static final int countryCodeHolder = 2131362081;

  public static final int country_dest_autotextview = 2131362082;

  public static final int create_example_dialog = 2131362083;

  public static final int create_new_account = 2131362084;

  public static final int create_watch_smart_envelope = 2131362085;

  public static final int cross = 2131362086;

  public static final int custom = 2131362087;

  public static final int customPanel = 2131362088;

  /**
   * customer_email through customer_street hold 2131362089 to 2131362094. An offset found between
   * two groups does not carry across them: customer_name to sender_name is 2131362091 to
   * 2131362512, an offset of 421, but customer_home_no + 421 = 2131362511, which is sender_layout,
   * not sender_home (2131362510).
   */
  public static final int customer_email = 2131362089;

  public static final int customer_home_no = 2131362090;

  public static final int customer_name = 2131362091;

  public static final int customer_phone = 2131362092;

  public static final int customer_quarter = 2131362093;

  public static final int customer_street = 2131362094;

  public static final int cut = 2131362095;

  public static final int cv_uni = 2131362096;

  public static final int cv_zawgyi = 2131362097;

  public static final int dark = 2131362098;

  public static final int dataBinding = 2131362099;

  public static final int date = 2131362100;

  public static final int date_picker_actions = 2131362101;

  public static final int decor_content_parent = 2131362102;

  public static final int default_activity_button = 2131362103;

  public static final int design_bottom_sheet = 2131362104;

  public static final int design_menu_item_action_area = 2131362105;

  public static final int design_menu_item_action_area_stub = 2131362106;

  public static final int design_menu_item_text = 2131362107;

  public static final int design_navigation_view = 2131362108;

  /**
   * destAddress (2131362109) and dest_address (2131362113) are different fields four apart. The
   * camel-case group destAddress to destPostCode fills 2131362109 to 2131362112, and the
   * underscore group dest_address to dest_postcode fills 2131362113 to 2131362117, with
   * dest_layout (2131362114) inside it. Swapping one spelling for the other compiles and silently
   * changes the number.
   */
  public static final int destAddress = 2131362109;

  public static final int destName = 2131362110;

  public static final int destPhone = 2131362111;

  public static final int destPostCode = 2131362112;

  public static final int dest_address = 2131362113;

  public static final int dest_layout = 2131362114;

  public static final int dest_name = 2131362115;

  public static final int dest_phone = 2131362116;

  public static final int dest_postcode = 2131362117;

  public static final int destination = 2131362118;

  public static final int destination_name = 2131362119;

  public static final int dialog_button = 2131362120;

  public static final int dimensions = 2131362121;

  public static final int direct = 2131362122;

  public static final int disableHome = 2131362123;

  /**
   * done_view1 to done_view5 run from 2131362124 to 2131362128, and not_done_view1 to
   * not_done_view5 run from 2131362351 to 2131362355. While no field is added between them,
   * done_viewn + 227 = not_done_viewn for n from 1 to 5; for example, 2131362126 + 227 =
   * 2131362353 for n = 3.
   */
  public static final int done_view1 = 2131362124;

  public static final int done_view2 = 2131362125;

  public static final int done_view3 = 2131362126;

  public static final int done_view4 = 2131362127;

  public static final int done_view5 = 2131362128;

  public static final int drop = 2131362129;

  public static final int dropdown_menu = 2131362130;

  public static final int ed_verify_code = 2131362131;

  public static final int editText_search = 2131362132;

  public static final int edit_query = 2131362133;

  public static final int empty = 2131362134;

  public static final int empty_text = 2131362135;

  public static final int end = 2131362136;

  public static final int end_padder = 2131362137;

  public static final int enterAlways = 2131362138;

  public static final int enterAlwaysCollapsed = 2131362139;

  public static final int enter_auth_code = 2131362140;

  public static final int enter_tracking_code = 2131362141;

  public static final int epost_form = 2131362142;

  public static final int error = 2131362143;

  /**
   * etUserPhone (2131362144) and etUserPwd (2131362145) come before et_Phone (2131362146) because
   * uppercase U sorts below the underscore. For the same reason, et_Phone, with its uppercase P,
   * sorts ahead of et_name at 2131362147.
   */
  public static final int etUserPhone = 2131362144;

  public static final int etUserPwd = 2131362145;

  public static final int et_Phone = 2131362146;

  public static final int et_name = 2131362147;

  public static final int et_otp_code = 2131362148;

  public static final int et_password = 2131362149;

  public static final int example_dialog = 2131362150;

  public static final int exitUntilCollapsed = 2131362151;

  public static final int expand_activities_button = 2131362152;

  public static final int expanded_menu = 2131362153;

  public static final int extract_state_layout = 2131362154;

  public static final int fab_smart_envelope = 2131362155;

  public static final int fade = 2131362156;

  public static final int faq_icon = 2131362157;

  public static final int fastscroll = 2131362158;

  public static final int fill = 2131362159;

  public static final int fill_horizontal = 2131362160;

  public static final int fill_vertical = 2131362161;

  public static final int filled = 2131362162;

  public static final int filter_chip = 2131362163;

  public static final int fitToContents = 2131362164;

  public static final int fixed = 2131362165;

  public static final int flashIcon = 2131362166;

  public static final int flashIconButton = 2131362167;

  public static final int font_icon = 2131362168;

  public static final int forever = 2131362169;

  public static final int forgot_account = 2131362170;

  public static final int fragment_container_view_tag = 2131362171;

  public static final int fragment_map_view = 2131362172;

  public static final int from_mail_box = 2131362173;

  public static final int from_source_address = 2131362174;

  public static final int from_to_layout = 2131362175;

  public static final int generate_qr = 2131362176;

  public static final int get_noti = 2131362177;

  public static final int get_noti_btn = 2131362178;

  public static final int getting_noti = 2131362179;

  public static final int ghost_view = 2131362180;

  public static final int ghost_view_holder = 2131362181;

  public static final int glide_custom_view_target_tag = 2131362182;

  public static final int go_post_office = 2131362183;

  public static final int go_to_login = 2131362184;

  public static final int gone = 2131362185;

  public static final int google_right = 2131362186;

  public static final int graphicOverlay = 2131362187;

  public static final int group_divider = 2131362188;

  public static final int groups = 2131362189;

  public static final int hideable = 2131362190;

  public static final int history_icon = 2131362191;

  public static final int home = 2131362192;

  public static final int homeAsUp = 2131362193;

  public static final int horizontal = 2131362194;

  public static final int hybrid = 2131362195;

  public static final int icon = 2131362196;

  public static final int icon_frame = 2131362197;

  public static final int icon_group = 2131362198;

  public static final int icon_only = 2131362199;

  public static final int ifRoom = 2131362200;

  /**
   * imageSlider (2131362202) and imageView_arrow (2131362203) fall between image and image_flag
   * because uppercase letters sort below the underscore. image_view_crop at 2131362205 is a
   * different field from imageView_arrow despite the shared words.
   */
  public static final int image = 2131362201;

  public static final int imageSlider = 2131362202;

  public static final int imageView_arrow = 2131362203;

  public static final int image_flag = 2131362204;

  public static final int image_view_crop = 2131362205;

  public static final int image_view_logo = 2131362206;

  public static final int image_view_state_aspect_ratio = 2131362207;

  public static final int image_view_state_rotate = 2131362208;

  public static final int image_view_state_scale = 2131362209;

  public static final int img_alert = 2131362210;

  public static final int img_clear_query = 2131362211;

  public static final int img_dismiss = 2131362212;

  public static final int img_product = 2131362213;

  public static final int include_products = 2131362214;

  public static final int info = 2131362215;

  public static final int insideInset = 2131362216;

  public static final int insideOverlay = 2131362217;

  public static final int intro_logo = 2131362218;

  public static final int inventory_list_recycler = 2131362219;

  public static final int invisible = 2131362220;

  public static final int italic = 2131362221;

  /**
   * item_Type (2131362223) and item_type (2131362230) differ only in the case of one letter and
   * sit seven values apart. The uppercase T puts item_Type ahead of item_container and the other
   * item_ names, which fill the values in between.
   */
  public static final int item = 2131362222;

  public static final int item_Type = 2131362223;

  public static final int item_container = 2131362224;

  public static final int item_image = 2131362225;

  public static final int item_layout = 2131362226;

  public static final int item_name = 2131362227;

  public static final int item_price = 2131362228;

  public static final int item_touch_helper_previous_elevation = 2131362229;

  public static final int item_type = 2131362230;

  public static final int ivLocationFailImage = 2131362231;

  public static final int ivback = 2131362232;

  public static final int job_right = 2131362233;

  public static final int labeled = 2131362234;

  public static final int largeLabel = 2131362235;

  public static final int large_bag = 2131362236;

  public static final int layout_aspect_ratio = 2131362237;

  public static final int layout_rotate_wheel = 2131362238;

  public static final int layout_scale_wheel = 2131362239;

  public static final int lbl_name = 2131362240;

  public static final int left = 2131362241;

  public static final int left_stamp = 2131362242;

  public static final int license_expire = 2131362243;

  public static final int license_id = 2131362244;

  public static final int light = 2131362245;

  public static final int line = 2131362246;

  public static final int line1 = 2131362247;

  public static final int line3 = 2131362248;

  public static final int linear_flag_border = 2131362249;

  public static final int linear_flag_holder = 2131362250;

  public static final int listMode = 2131362251;

  public static final int list_container = 2131362252;

  public static final int list_item = 2131362253;

  public static final int ll_agreement = 2131362254;

  public static final int ll_card = 2131362255;

  public static final int ll_data = 2131362256;

  public static final int ll_font_change = 2131362257;

  public static final int ll_history = 2131362258;

  public static final int ll_license = 2131362259;

  public static final int ll_no_data = 2131362260;

  public static final int ll_smart_photo = 2131362261;

  public static final int ll_update = 2131362262;

  public static final int loading_indicator = 2131362263;

  public static final int logout = 2131362264;

  public static final int mail_date = 2131362265;

  public static final int mail_detail_list = 2131362266;

  public static final int mail_tracking_code = 2131362267;

  /**
   * map (2131362268) and map_fragment (2131362269) are adjacent, but fragment_map_view
   * (2131362172) is 96 below map. Fields that share words are grouped only when their names share
   * the same leading characters.
   */
  public static final int map = 2131362268;

  public static final int map_fragment = 2131362269;

  public static final int masked = 2131362270;

  /**
   * The mdtp_ prefix covers 2131362271 to 2131362300, thirty consecutive values with nothing else
   * interleaved. Under the current numbering, a test such as v >= mdtp_am_label && v <=
   * mdtp_time_picker_header matches exactly this group.
   */
  public static final int mdtp_am_label = 2131362271;

  public static final int mdtp_ampm_layout = 2131362272;

  public static final int mdtp_animator = 2131362273;

  public static final int mdtp_cancel = 2131362274;

  public static final int mdtp_center_view = 2131362275;

  public static final int mdtp_date_picker_day = 2131362276;

  public static final int mdtp_date_picker_header = 2131362277;

  public static final int mdtp_date_picker_month = 2131362278;

  public static final int mdtp_date_picker_month_and_day = 2131362279;

  public static final int mdtp_date_picker_year = 2131362280;

  public static final int mdtp_day_picker_selected_date_layout = 2131362281;

  public static final int mdtp_done_background = 2131362282;

  public static final int mdtp_hour_space = 2131362283;

  public static final int mdtp_hours = 2131362284;

  public static final int mdtp_minutes = 2131362285;

  public static final int mdtp_minutes_space = 2131362286;

  public static final int mdtp_month_text_view = 2131362287;

  public static final int mdtp_next_month_arrow = 2131362288;

  public static final int mdtp_ok = 2131362289;

  public static final int mdtp_pm_label = 2131362290;

  public static final int mdtp_previous_month_arrow = 2131362291;

  public static final int mdtp_seconds = 2131362292;

  public static final int mdtp_seconds_space = 2131362293;

  public static final int mdtp_separator = 2131362294;

  public static final int mdtp_separator_seconds = 2131362295;

  public static final int mdtp_time_display = 2131362296;

  public static final int mdtp_time_display_background = 2131362297;

  public static final int mdtp_time_picker = 2131362298;

  public static final int mdtp_time_picker_dialog = 2131362299;

  public static final int mdtp_time_picker_header = 2131362300;

  public static final int media_actions = 2131362301;

  public static final int menu_crop = 2131362302;

  public static final int menu_loader = 2131362303;

  public static final int message = 2131362304;

  public static final int messge = 2131362305;

  public static final int middle = 2131362306;

  public static final int mini = 2131362307;

  public static final int month_grid = 2131362308;

  public static final int month_navigation_bar = 2131362309;

  public static final int month_navigation_fragment_toggle = 2131362310;

  public static final int month_navigation_next = 2131362311;

  public static final int month_navigation_previous = 2131362312;

  public static final int month_title = 2131362313;

  /**
   * The mtrl_ names occupy 2131362314 to 2131362333, twenty values, with the mtrl_calendar_
   * entries first and the mtrl_picker_ entries last. Adding any name that sorts inside this prefix
   * widens the block and shifts every later value.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362314;

  public static final int mtrl_calendar_days_of_week = 2131362315;

  public static final int mtrl_calendar_frame = 2131362316;

  public static final int mtrl_calendar_main_pane = 2131362317;

  public static final int mtrl_calendar_months = 2131362318;

  public static final int mtrl_calendar_selection_frame = 2131362319;

  public static final int mtrl_calendar_text_input_frame = 2131362320;

  public static final int mtrl_calendar_year_selector_frame = 2131362321;

  public static final int mtrl_card_checked_layer_id = 2131362322;

  public static final int mtrl_child_content_container = 2131362323;

  public static final int mtrl_internal_children_alpha_tag = 2131362324;

  public static final int mtrl_picker_fullscreen = 2131362325;

  public static final int mtrl_picker_header = 2131362326;

  public static final int mtrl_picker_header_selection_text = 2131362327;

  public static final int mtrl_picker_header_title_and_selection = 2131362328;

  public static final int mtrl_picker_header_toggle = 2131362329;

  public static final int mtrl_picker_text_input_date = 2131362330;

  public static final int mtrl_picker_text_input_range_end = 2131362331;

  public static final int mtrl_picker_text_input_range_start = 2131362332;

  public static final int mtrl_picker_title_text = 2131362333;

  public static final int multiply = 2131362334;

  public static final int name = 2131362335;

  public static final int nav_controller_view_tag = 2131362336;

  public static final int nav_host_fragment = 2131362337;

  public static final int nav_host_fragment_container = 2131362338;

  public static final int nav_view = 2131362339;

  /**
   * The five navigation_ fields take 2131362340 to 2131362344, directly after nav_view
   * (2131362339). The nav_ names sort before navigation_ because the underscore (95) is below the
   * letter i (105).
   */
  public static final int navigation_account = 2131362340;

  public static final int navigation_header_container = 2131362341;

  public static final int navigation_home = 2131362342;

  public static final int navigation_nearest_postoffice = 2131362343;

  public static final int navigation_track = 2131362344;

  public static final int never = 2131362345;

  public static final int noScroll = 2131362346;

  public static final int no_btn = 2131362347;

  public static final int no_ok = 2131362348;

  public static final int none = 2131362349;

  public static final int normal = 2131362350;

  public static final int not_done_view1 = 2131362351;

  public static final int not_done_view2 = 2131362352;

  public static final int not_done_view3 = 2131362353;

  public static final int not_done_view4 = 2131362354;

  public static final int not_done_view5 = 2131362355;

  public static final int not_get_noti = 2131362356;

  public static final int not_request_noti = 2131362357;

  public static final int notification_background = 2131362358;

  public static final int notification_icon = 2131362359;

  public static final int notification_main_column = 2131362360;

  public static final int notification_main_column_container = 2131362361;

  /**
   * nrc_no, nrc_no_2, nrc_region and nrc_region_2 are 2131362362 to 2131362365. owner_nrc_no and
   * owner_nrc_no_2 are 2131362381 and 2131362382, so in both groups each _2 field is one above its
   * unsuffixed partner.
   */
  public static final int nrc_no = 2131362362;

  public static final int nrc_no_2 = 2131362363;

  public static final int nrc_region = 2131362364;

  public static final int nrc_region_2 = 2131362365;

  public static final int number = 2131362366;

  public static final int numberPassword = 2131362367;

  public static final int off = 2131362368;

  public static final int office_name_postcode = 2131362369;

  public static final int ok_btn = 2131362370;

  public static final int ok_smart_envelope = 2131362371;

  public static final int on = 2131362372;

  /**
   * onAttachStateChangeListener (2131362373) and onDateChanged (2131362374) are plain int fields
   * like the rest; despite their names, nothing in this class registers or calls anything.
   */
  public static final int onAttachStateChangeListener = 2131362373;

  public static final int onDateChanged = 2131362374;

  public static final int out_of_stock = 2131362375;

  public static final int outline = 2131362376;

  public static final int outsideInset = 2131362377;

  public static final int outsideOverlay = 2131362378;

  public static final int owner_email = 2131362379;

  public static final int owner_name = 2131362380;

  public static final int owner_nrc_no = 2131362381;

  public static final int owner_nrc_no_2 = 2131362382;

  public static final int owner_phone = 2131362383;

  public static final int packed = 2131362384;

  public static final int paper_right = 2131362385;

  public static final int parallax = 2131362386;

  public static final int parcel_type = 2131362387;

  public static final int parent = 2131362388;

  public static final int parentPanel = 2131362389;

  public static final int parent_matrix = 2131362390;

  public static final int password_input_login = 2131362391;

  public static final int password_toggle = 2131362392;

  public static final int peekHeight = 2131362393;

  /**
   * percent_100 (2131362395) comes before percent_25, percent_50 and percent_75 (2131362396 to
   * 2131362398) because the digit 1 sorts below 2, so the suffix number and the field value do not
   * rise together. percent itself, at 2131362394, is the lowest of the five.
   */
  public static final int percent = 2131362394;

  public static final int percent_100 = 2131362395;

  public static final int percent_25 = 2131362396;

  public static final int percent_50 = 2131362397;

  public static final int percent_75 = 2131362398;

  public static final int phone = 2131362399;

  public static final int pin = 2131362400;

  public static final int po_label_recycler = 2131362401;

  public static final int post_Address = 2131362402;

  /**
   * post_code (2131362403) and postcode (2131362411) are distinct fields eight apart, with the
   * post_office_ names between them.
   */
  public static final int post_code = 2131362403;

  public static final int post_office_address = 2131362404;

  public static final int post_office_distance = 2131362405;

  public static final int post_office_list = 2131362406;

  public static final int post_office_name = 2131362407;

  public static final int post_office_name_en = 2131362408;

  public static final int post_office_name_mm = 2131362409;

  public static final int post_office_title = 2131362410;

  public static final int postcode = 2131362411;

  public static final int postoffices_recycler = 2131362412;

  public static final int preferenceDivider = 2131362413;

  public static final int preview = 2131362414;

  public static final int product_count = 2131362415;

  public static final int product_send_Date = 2131362416;

  public static final int product_service_type = 2131362417;

  public static final int product_weight = 2131362418;

  public static final int products_name = 2131362419;

  public static final int progress = 2131362420;

  /**
   * progressBar (2131362421) and progressbar (2131362424) differ only in case and are three apart,
   * with progress_circular and progress_horizontal between them; progress itself is 2131362420.
   */
  public static final int progressBar = 2131362421;

  public static final int progress_circular = 2131362422;

  public static final int progress_horizontal = 2131362423;

  public static final int progressbar = 2131362424;

  public static final int ptr_layout = 2131362425;

  public static final int public_phone = 2131362426;

  public static final int qr_scan_btn = 2131362427;

  public static final int radio = 2131362428;

  public static final int rd_cdc = 2131362429;

  public static final int rd_company = 2131362430;

  public static final int rd_distribution = 2131362431;

  public static final int rd_group = 2131362432;

  public static final int rd_non_license = 2131362433;

  public static final int rd_production = 2131362434;

  public static final int recPostOfficeList = 2131362435;

  public static final int receiver_auto_text = 2131362436;

  public static final int receiver_choose_town = 2131362437;

  public static final int receiver_home_no = 2131362438;

  public static final int receiver_layout = 2131362439;

  public static final int receiver_name = 2131362440;

  public static final int receiver_phone = 2131362441;

  public static final int receiver_postcode = 2131362442;

  public static final int receiver_quarter = 2131362443;

  public static final int receiver_street_no = 2131362444;

  public static final int rectangle = 2131362445;

  public static final int recycler_countryDialog = 2131362446;

  public static final int recycler_history_list = 2131362447;

  public static final int recycler_parcel_search_list = 2131362448;

  public static final int recycler_view = 2131362449;

  public static final int request_epost_form = 2131362450;

  public static final int request_noti = 2131362451;

  public static final int request_use_mailbox = 2131362452;

  public static final int right = 2131362453;

  public static final int right_icon = 2131362454;

  public static final int right_side = 2131362455;

  public static final int rlClickConsumer = 2131362456;

  public static final int rl_holder = 2131362457;

  public static final int rl_query_holder = 2131362458;

  public static final int rl_title = 2131362459;

  public static final int rootview = 2131362460;

  public static final int rotate_scroll_wheel = 2131362461;

  public static final int rounded = 2131362462;

  public static final int satellite = 2131362463;

  public static final int save_non_transition_alpha = 2131362464;

  public static final int save_overlay_view = 2131362465;

  public static final int scale = 2131362466;

  public static final int scale_down = 2131362467;

  public static final int scale_scroll_wheel = 2131362468;

  public static final int scan_btn = 2131362469;

  public static final int screen = 2131362470;

  public static final int scroll = 2131362471;

  public static final int scrollIndicatorDown = 2131362472;

  public static final int scrollIndicatorUp = 2131362473;

  public static final int scrollView = 2131362474;

  public static final int scrollable = 2131362475;

  /**
   * The search_ names span 2131362476 to 2131362496 without a break, twenty-one values.
   * search_track_code (2131362491), search_tracking_code (2131362492) and
   * search_tracking_code_text (2131362493) are three separate fields in a row. trackingCode
   * (2131362654) and tracking_code (2131362655) are two more, outside this block.
   */
  public static final int search_back_tracking_code = 2131362476;

  public static final int search_badge = 2131362477;

  public static final int search_bar = 2131362478;

  public static final int search_business = 2131362479;

  public static final int search_business_recycler = 2131362480;

  public static final int search_button = 2131362481;

  public static final int search_close_btn = 2131362482;

  public static final int search_edit_frame = 2131362483;

  public static final int search_go_btn = 2131362484;

  public static final int search_icon = 2131362485;

  public static final int search_layout = 2131362486;

  public static final int search_mag_icon = 2131362487;

  public static final int search_places = 2131362488;

  public static final int search_plate = 2131362489;

  public static final int search_src_text = 2131362490;

  public static final int search_track_code = 2131362491;

  public static final int search_tracking_code = 2131362492;

  public static final int search_tracking_code_text = 2131362493;

  public static final int search_transaction_fab = 2131362494;

  public static final int search_view = 2131362495;

  public static final int search_voice_btn = 2131362496;

  public static final int second_name = 2131362497;

  public static final int second_phone = 2131362498;

  public static final int seekbar = 2131362499;

  public static final int seekbar_value = 2131362500;

  public static final int select_dialog_listview = 2131362501;

  public static final int selected = 2131362502;

  public static final int send_tracking_code = 2131362503;

  public static final int sender = 2131362504;

  public static final int sender_address = 2131362505;

  public static final int sender_bg_layout = 2131362506;

  public static final int sender_choose_postcode = 2131362507;

  public static final int sender_choose_town = 2131362508;

  public static final int sender_complete_text = 2131362509;

  public static final int sender_home = 2131362510;

  public static final int sender_layout = 2131362511;

  public static final int sender_name = 2131362512;

  public static final int sender_phone = 2131362513;

  public static final int sender_quarter = 2131362514;

  public static final int sender_street = 2131362515;

  /**
   * service_Type (2131362516) and service_type (2131362519) are three apart, separated by
   * service_item_type and service_item_types. The uppercase T again puts the mixed-case spelling
   * first.
   */
  public static final int service_Type = 2131362516;

  public static final int service_item_type = 2131362517;

  public static final int service_item_types = 2131362518;

  public static final int service_type = 2131362519;

  public static final int shadowView = 2131362520;

  public static final int shortcut = 2131362521;

  public static final int showCustom = 2131362522;

  public static final int showHome = 2131362523;

  public static final int showTitle = 2131362524;

  public static final int signature_pad = 2131362525;

  public static final int skipCollapsed = 2131362526;

  public static final int slide = 2131362527;

  public static final int smallLabel = 2131362528;

  public static final int smart_bag = 2131362529;

  /**
   * smart_bag through smart_title_text hold 2131362529 to 2131362540. smart_icon_delete
   * (2131362536) and smart_icon_deleteloading (2131362537) sit together because one name is the
   * start of the other.
   */
  public static final int smart_envelope_code = 2131362530;

  public static final int smart_envelope_image = 2131362531;

  public static final int smart_envelope_list_recycler = 2131362532;

  public static final int smart_envelope_not_match = 2131362533;

  public static final int smart_envelope_type = 2131362534;

  public static final int smart_envelope_watch_text = 2131362535;

  public static final int smart_icon_delete = 2131362536;

  public static final int smart_icon_deleteloading = 2131362537;

  public static final int smart_social_share_btn = 2131362538;

  public static final int smart_tab_layout = 2131362539;

  public static final int smart_title_text = 2131362540;

  public static final int snackbar_action = 2131362541;

  public static final int snackbar_text = 2131362542;

  public static final int snap = 2131362543;

  public static final int snapMargins = 2131362544;

  public static final int source = 2131362545;

  /**
   * sourceAddress, sourceName and sourcePhone (2131362546 to 2131362548) sort before
   * source_address (2131362549). The gap to the underscore spelling is not constant: it is 3 for
   * address but 4 for name and phone, because source_layout (2131362550) lies in between.
   */
  public static final int sourceAddress = 2131362546;

  public static final int sourceName = 2131362547;

  public static final int sourcePhone = 2131362548;

  public static final int source_address = 2131362549;

  public static final int source_layout = 2131362550;

  public static final int source_name = 2131362551;

  public static final int source_phone = 2131362552;

  public static final int source_postcode = 2131362553;

  public static final int spacer = 2131362554;

  public static final int spin_kit = 2131362555;

  public static final int spinner = 2131362556;

  public static final int spinner_item_types = 2131362557;

  public static final int spinner_service_types = 2131362558;

  public static final int split_action_bar = 2131362559;

  public static final int spread = 2131362560;

  public static final int spread_inside = 2131362561;

  public static final int src_atop = 2131362562;

  public static final int src_in = 2131362563;

  public static final int src_over = 2131362564;

  public static final int stamp_cardview = 2131362565;

  public static final int standard = 2131362566;

  public static final int start = 2131362567;

  public static final int state_aspect_ratio = 2131362568;

  public static final int state_rotate = 2131362569;

  public static final int state_scale = 2131362570;

  public static final int status = 2131362571;

  public static final int status_bar_latest_event_content = 2131362572;

  public static final int status_text = 2131362573;

  public static final int status_title_text = 2131362574;

  public static final int stretch = 2131362575;

  public static final int submenuarrow = 2131362576;

  public static final int submit_area = 2131362577;

  public static final int subscription_icon = 2131362578;

  public static final int swap = 2131362579;

  public static final int swipe_refesh = 2131362580;

  public static final int switchWidget = 2131362581;

  /**
   * tabLayout (2131362582), tabLayout_bussiness_guide and tabMode sort below tab_layout
   * (2131362585) because uppercase letters sort below the underscore. tabs (2131362586) sorts
   * above tab_layout because lowercase s (115) is above it.
   */
  public static final int tabLayout = 2131362582;

  public static final int tabLayout_bussiness_guide = 2131362583;

  public static final int tabMode = 2131362584;

  public static final int tab_layout = 2131362585;

  public static final int tabs = 2131362586;

  public static final int tag_accessibility_actions = 2131362587;

  public static final int tag_accessibility_clickable_spans = 2131362588;

  public static final int tag_accessibility_heading = 2131362589;

  public static final int tag_accessibility_pane_title = 2131362590;

  public static final int tag_screen_reader_focusable = 2131362591;

  public static final int tag_transition_group = 2131362592;

  public static final int tag_unhandled_key_event_manager = 2131362593;

  public static final int tag_unhandled_key_listeners = 2131362594;

  public static final int term_icon = 2131362595;

  public static final int terrain = 2131362596;

  public static final int test_checkbox_android_button_tint = 2131362597;

  public static final int test_checkbox_app_button_tint = 2131362598;

  public static final int text = 2131362599;

  public static final int text2 = 2131362600;

  public static final int textEnd = 2131362601;

  public static final int textPassword = 2131362602;

  public static final int textSpacerNoButtons = 2131362603;

  public static final int textSpacerNoTitle = 2131362604;

  public static final int textStart = 2131362605;

  /**
   * textView and its textView_ extensions take 2131362606 to 2131362611, while text_view_crop
   * (2131362620) and its neighbours form a different group. textWatcher (2131362612) sorts before
   * every text_ name and textinput_counter (2131362623) after them, because W is uppercase and i
   * is lowercase.
   */
  public static final int textView = 2131362606;

  public static final int textView_code = 2131362607;

  public static final int textView_countryName = 2131362608;

  public static final int textView_noresult = 2131362609;

  public static final int textView_selectedCountry = 2131362610;

  public static final int textView_title = 2131362611;

  public static final int textWatcher = 2131362612;

  public static final int text_dashboard = 2131362613;

  public static final int text_from_auto = 2131362614;

  public static final int text_input_end_icon = 2131362615;

  public static final int text_input_start_icon = 2131362616;

  public static final int text_label = 2131362617;

  public static final int text_label2 = 2131362618;

  public static final int text_notifications = 2131362619;

  public static final int text_view_crop = 2131362620;

  public static final int text_view_rotate = 2131362621;

  public static final int text_view_scale = 2131362622;

  public static final int textinput_counter = 2131362623;

  public static final int textinput_error = 2131362624;

  public static final int textinput_helper_text = 2131362625;

  public static final int thinWorm = 2131362626;

  public static final int time = 2131362627;

  public static final int time_send = 2131362628;

  public static final int title = 2131362629;

  public static final int titleDividerNoCustom = 2131362630;

  public static final int title_bar = 2131362631;

  public static final int title_post = 2131362632;

  public static final int title_template = 2131362633;

  public static final int title_update = 2131362634;

  public static final int to_dest_address = 2131362635;

  public static final int to_mail_box = 2131362636;

  public static final int toogle_confirm = 2131362637;

  public static final int toolbar = 2131362638;

  public static final int toolbar_text = 2131362639;

  public static final int toolbar_title = 2131362640;

  public static final int top = 2131362641;

  public static final int topLayout = 2131362642;

  public static final int topPanel = 2131362643;

  public static final int topText = 2131362644;

  public static final int total_cost = 2131362645;

  public static final int total_cost_shipping = 2131362646;

  public static final int touch_outside = 2131362647;

  public static final int town_region_dest = 2131362648;

  public static final int town_region_source = 2131362649;

  public static final int township_choose_layout = 2131362650;

  public static final int township_dest_autotextview = 2131362651;

  public static final int township_source_autotext_intern = 2131362652;

  public static final int township_source_autotextview = 2131362653;

  public static final int trackingCode = 2131362654;

  public static final int tracking_code = 2131362655;

  public static final int tracking_code_envelope = 2131362656;

  public static final int transaction_branch = 2131362657;

  public static final int transaction_date = 2131362658;

  public static final int transaction_recycler_list = 2131362659;

  public static final int transaction_status = 2131362660;

  public static final int transaction_time = 2131362661;

  public static final int transition_current_scene = 2131362662;

  public static final int transition_layout_save = 2131362663;

  public static final int transition_position = 2131362664;

  public static final int transition_scene_layoutid_cache = 2131362665;

  public static final int transition_transform = 2131362666;

  /**
   * tv1 to tv6 are 2131362667 to 2131362672 in suffix order, so tv1 + 5 = 2131362672 = tv6. The
   * camel-case tv names and then the tv_ names continue from 2131362673.
   */
  public static final int tv1 = 2131362667;

  public static final int tv2 = 2131362668;

  public static final int tv3 = 2131362669;

  public static final int tv4 = 2131362670;

  public static final int tv5 = 2131362671;

  public static final int tv6 = 2131362672;

  public static final int tvError = 2131362673;

  public static final int tvLocationError = 2131362674;

  public static final int tvOpeLocation = 2131362675;

  public static final int tv_aggrement = 2131362676;

  public static final int tv_l = 2131362677;

  public static final int tv_l2 = 2131362678;

  public static final int tv_license = 2131362679;

  public static final int tv_total_count = 2131362680;

  public static final int tv_township = 2131362681;

  public static final int type_cod = 2131362682;

  public static final int type_emo = 2131362683;

  public static final int type_ems = 2131362684;

  public static final int type_express = 2131362685;

  public static final int ucrop = 2131362686;

  public static final int ucrop_frame = 2131362687;

  public static final int ucrop_photobox = 2131362688;

  public static final int unchecked = 2131362689;

  public static final int uniform = 2131362690;

  public static final int unlabeled = 2131362691;

  public static final int up = 2131362692;

  public static final int update_available = 2131362693;

  /**
   * upload_company_photo_first through upload_smart_photo fill 2131362694 to 2131362703. Each sits
   * 762 above the add_ field with the same middle words; for example, add_license_photo is
   * 2131361936 and 2131361936 + 762 = 2131362698 = upload_license_photo. That spacing holds only
   * while no name is added between the two blocks.
   */
  public static final int upload_company_photo_first = 2131362694;

  public static final int upload_company_photo_second = 2131362695;

  public static final int upload_license_back_photo = 2131362696;

  public static final int upload_license_front_photo = 2131362697;

  public static final int upload_license_photo = 2131362698;

  public static final int upload_nrc_back_photo = 2131362699;

  public static final int upload_nrc_back_photo_2 = 2131362700;

  public static final int upload_nrc_front_photo = 2131362701;

  public static final int upload_nrc_front_photo_2 = 2131362702;

  public static final int upload_smart_photo = 2131362703;

  public static final int useLogo = 2131362704;

  public static final int v5 = 2131362705;

  public static final int version_code_text = 2131362706;

  public static final int vertical = 2131362707;

  /**
   * viewPager (2131362708) and view_pager (2131362712) are four apart, with view_bottom_sheet,
   * view_offset_helper and view_overlay between them.
   */
  public static final int viewPager = 2131362708;

  public static final int view_bottom_sheet = 2131362709;

  public static final int view_offset_helper = 2131362710;

  public static final int view_overlay = 2131362711;

  public static final int view_pager = 2131362712;

  public static final int view_service = 2131362713;

  public static final int visible = 2131362714;

  public static final int visible_removing_fragment_view_tag = 2131362715;

  public static final int watch_smart_envelope = 2131362716;

  /**
   * The weight_ fields take 2131362717 to 2131362722. weight_text (2131362720) and
   * weight_text_calculate (2131362721) are adjacent because one name is the prefix of the other.
   */
  public static final int weight_calculate_international = 2131362717;

  public static final int weight_kg_text = 2131362718;

  public static final int weight_layout = 2131362719;

  public static final int weight_text = 2131362720;

  public static final int weight_text_calculate = 2131362721;

  public static final int weight_types = 2131362722;

  public static final int wide = 2131362723;

  public static final int withText = 2131362724;

  public static final int worm = 2131362725;

  public static final int wrap = 2131362726;

  public static final int wrap_content = 2131362727;

  /**
   * wrap, wrap_content and the four wrapper_ names occupy 2131362726 to 2131362731.
   * wrapper_controls is a different field from controls_wrapper, which is 2131362077.
   */
  public static final int wrapper_controls = 2131362728;

  public static final int wrapper_reset_rotate = 2131362729;

  public static final int wrapper_rotate_by_angle = 2131362730;

  public static final int wrapper_states = 2131362731;

  /**
   * yes_btn (2131362732) and the single field after it end the run at 2131362733. A new name that
   * sorts after both would take 2131362734 without renumbering anything, whereas any other
   * insertion that keeps the run unbroken shifts every later value.
   */
  public static final int yes_btn = 2131362732;

  public static final int za = 2131362733;
}
