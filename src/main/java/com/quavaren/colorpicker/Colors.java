/*
 * Maps each color name to a fixed int value through public static int fields and has no methods;
 * being abstract, it cannot be instantiated directly. The fields are not final, so they are not
 * compile-time constants. They cannot serve as switch case labels, each read fetches the current
 * value at run time, and any code can reassign them. Values rise in the case-sensitive
 * alphabetical order of the names across all entries, even though black and white are declared
 * first here.
 */
package com.quavaren.colorpicker;

@SuppressWarnings("all")
public abstract class Colors {
  /**
   * black (2131034213) sits numerically between the amber block (2131034184 to 2131034197) and
   * blue_100 (2131034229), which is where its name falls alphabetically.
   */
  public static int black = 2131034213;

  /**
   * Likewise white falls between teal_A700 (2131035114) and yellow_100 (2131035158).
   */
  public static int white = 2131035143;

  /**
   * Within each palette, the string order of the suffixes sets the values. So _50 (2131034188)
   * lands between _400 (2131034187) and _500 (2131034189), and the A entries follow _900. Sorting
   * by value therefore does not give numeric shade order.
   */
  public static int amber_100 = 2131034184;

  public static int amber_200 = 2131034185;

  public static int amber_300 = 2131034186;

  public static int amber_400 = 2131034187;

  public static int amber_50 = 2131034188;

  public static int amber_500 = 2131034189;

  public static int amber_600 = 2131034190;

  public static int amber_700 = 2131034191;

  public static int amber_800 = 2131034192;

  public static int amber_900 = 2131034193;

  public static int amber_A100 = 2131034194;

  public static int amber_A200 = 2131034195;

  public static int amber_A400 = 2131034196;

  public static int amber_A700 = 2131034197;

  /**
   * The blue block is not contiguous: blue_200 is 2131034230 and blue_300 is 2131034232. That
   * skips 2131034231, so fixed offsets from blue_100 do not hold.
   */
  public static int blue_100 = 2131034229;

  public static int blue_200 = 2131034230;

  public static int blue_300 = 2131034232;

  public static int blue_400 = 2131034233;

  public static int blue_50 = 2131034234;

  public static int blue_500 = 2131034235;

  public static int blue_600 = 2131034236;

  public static int blue_700 = 2131034237;

  public static int blue_800 = 2131034238;

  public static int blue_900 = 2131034239;

  public static int blue_A100 = 2131034240;

  public static int blue_A200 = 2131034241;

  public static int blue_A400 = 2131034242;

  public static int blue_A700 = 2131034243;

  /**
   * blue_grey has only ten entries, 100 to 900 plus 50, with no A variants, on consecutive values
   * 2131034245 to 2131034254.
   */
  public static int blue_grey_100 = 2131034245;

  public static int blue_grey_200 = 2131034246;

  public static int blue_grey_300 = 2131034247;

  public static int blue_grey_400 = 2131034248;

  public static int blue_grey_50 = 2131034249;

  public static int blue_grey_500 = 2131034250;

  public static int blue_grey_600 = 2131034251;

  public static int blue_grey_700 = 2131034252;

  public static int blue_grey_800 = 2131034253;

  public static int blue_grey_900 = 2131034254;

  /**
   * This single entry outside any palette takes 2131034256, between blue_grey and brown, because
   * of alphabetical order.
   */
  public static int bottomSheetDividerColor = 2131034256;

  /**
   * Like blue_grey, brown has ten entries and no A variants, spanning 2131034263 to 2131034272.
   */
  public static int brown_100 = 2131034263;

  public static int brown_200 = 2131034264;

  public static int brown_300 = 2131034265;

  public static int brown_400 = 2131034266;

  public static int brown_50 = 2131034267;

  public static int brown_500 = 2131034268;

  public static int brown_600 = 2131034269;

  public static int brown_700 = 2131034270;

  public static int brown_800 = 2131034271;

  public static int brown_900 = 2131034272;

  /**
   * colorAccent and colorPointer take adjacent values, 2131034281 and 2131034282, ahead of the
   * cyan block.
   */
  public static int colorAccent = 2131034281;

  public static int colorPointer = 2131034282;

  /**
   * cyan is a full fourteen-entry palette on consecutive values 2131034306 to 2131034319.
   */
  public static int cyan_100 = 2131034306;

  public static int cyan_200 = 2131034307;

  public static int cyan_300 = 2131034308;

  public static int cyan_400 = 2131034309;

  public static int cyan_50 = 2131034310;

  public static int cyan_500 = 2131034311;

  public static int cyan_600 = 2131034312;

  public static int cyan_700 = 2131034313;

  public static int cyan_800 = 2131034314;

  public static int cyan_900 = 2131034315;

  public static int cyan_A100 = 2131034316;

  public static int cyan_A200 = 2131034317;

  public static int cyan_A400 = 2131034318;

  public static int cyan_A700 = 2131034319;

  /**
   * deep_orange (2131034325 to 2131034338) and deep_purple (2131034339 to 2131034352) form one
   * unbroken run of 28 values.
   */
  public static int deep_orange_100 = 2131034325;

  public static int deep_orange_200 = 2131034326;

  public static int deep_orange_300 = 2131034327;

  public static int deep_orange_400 = 2131034328;

  public static int deep_orange_50 = 2131034329;

  public static int deep_orange_500 = 2131034330;

  public static int deep_orange_600 = 2131034331;

  public static int deep_orange_700 = 2131034332;

  public static int deep_orange_800 = 2131034333;

  public static int deep_orange_900 = 2131034334;

  public static int deep_orange_A100 = 2131034335;

  public static int deep_orange_A200 = 2131034336;

  public static int deep_orange_A400 = 2131034337;

  public static int deep_orange_A700 = 2131034338;

  public static int deep_purple_100 = 2131034339;

  public static int deep_purple_200 = 2131034340;

  public static int deep_purple_300 = 2131034341;

  public static int deep_purple_400 = 2131034342;

  public static int deep_purple_50 = 2131034343;

  public static int deep_purple_500 = 2131034344;

  public static int deep_purple_600 = 2131034345;

  public static int deep_purple_700 = 2131034346;

  public static int deep_purple_800 = 2131034347;

  public static int deep_purple_900 = 2131034348;

  public static int deep_purple_A100 = 2131034349;

  public static int deep_purple_A200 = 2131034350;

  public static int deep_purple_A400 = 2131034351;

  public static int deep_purple_A700 = 2131034352;

  /**
   * green ends at 2131034445, and grey begins at 2131034446 with no gap between them.
   */
  public static int green_100 = 2131034432;

  public static int green_200 = 2131034433;

  public static int green_300 = 2131034434;

  public static int green_400 = 2131034435;

  public static int green_50 = 2131034436;

  public static int green_500 = 2131034437;

  public static int green_600 = 2131034438;

  public static int green_700 = 2131034439;

  public static int green_800 = 2131034440;

  public static int green_900 = 2131034441;

  public static int green_A100 = 2131034442;

  public static int green_A200 = 2131034443;

  public static int green_A400 = 2131034444;

  public static int green_A700 = 2131034445;

  public static int grey_100 = 2131034446;

  public static int grey_200 = 2131034447;

  /**
   * grey_250 is the only 250 shade in the class; it takes 2131034448, between grey_200 and
   * grey_300. This gives grey eleven entries, with no A variants.
   */
  public static int grey_250 = 2131034448;

  public static int grey_300 = 2131034449;

  public static int grey_400 = 2131034450;

  public static int grey_50 = 2131034451;

  public static int grey_500 = 2131034452;

  public static int grey_600 = 2131034453;

  public static int grey_700 = 2131034454;

  public static int grey_800 = 2131034455;

  public static int grey_900 = 2131034456;

  /**
   * indigo (2131034460 to 2131034473) runs straight into light_blue (2131034474 to 2131034487).
   */
  public static int indigo_100 = 2131034460;

  public static int indigo_200 = 2131034461;

  public static int indigo_300 = 2131034462;

  public static int indigo_400 = 2131034463;

  public static int indigo_50 = 2131034464;

  public static int indigo_500 = 2131034465;

  public static int indigo_600 = 2131034466;

  public static int indigo_700 = 2131034467;

  public static int indigo_800 = 2131034468;

  public static int indigo_900 = 2131034469;

  public static int indigo_A100 = 2131034470;

  public static int indigo_A200 = 2131034471;

  public static int indigo_A400 = 2131034472;

  public static int indigo_A700 = 2131034473;

  public static int light_blue_100 = 2131034474;

  public static int light_blue_200 = 2131034475;

  public static int light_blue_300 = 2131034476;

  public static int light_blue_400 = 2131034477;

  public static int light_blue_50 = 2131034478;

  public static int light_blue_500 = 2131034479;

  public static int light_blue_600 = 2131034480;

  public static int light_blue_700 = 2131034481;

  public static int light_blue_800 = 2131034482;

  public static int light_blue_900 = 2131034483;

  public static int light_blue_A100 = 2131034484;

  public static int light_blue_A200 = 2131034485;

  public static int light_blue_A400 = 2131034486;

  public static int light_blue_A700 = 2131034487;

  /**
   * One value, 2131034488, is skipped between light_blue_A700 and light_green_100, and another,
   * 2131034503, between light_green_A700 and lime_100.
   */
  public static int light_green_100 = 2131034489;

  public static int light_green_200 = 2131034490;

  public static int light_green_300 = 2131034491;

  public static int light_green_400 = 2131034492;

  public static int light_green_50 = 2131034493;

  public static int light_green_500 = 2131034494;

  public static int light_green_600 = 2131034495;

  public static int light_green_700 = 2131034496;

  public static int light_green_800 = 2131034497;

  public static int light_green_900 = 2131034498;

  public static int light_green_A100 = 2131034499;

  public static int light_green_A200 = 2131034500;

  public static int light_green_A400 = 2131034501;

  public static int light_green_A700 = 2131034502;

  public static int lime_100 = 2131034504;

  public static int lime_200 = 2131034505;

  public static int lime_300 = 2131034506;

  public static int lime_400 = 2131034507;

  public static int lime_50 = 2131034508;

  public static int lime_500 = 2131034509;

  public static int lime_600 = 2131034510;

  public static int lime_700 = 2131034511;

  public static int lime_800 = 2131034512;

  public static int lime_900 = 2131034513;

  public static int lime_A100 = 2131034514;

  public static int lime_A200 = 2131034515;

  public static int lime_A400 = 2131034516;

  public static int lime_A700 = 2131034517;

  /**
   * negativeButtonTextColor (2131034999) and positiveButtonTextColor (2131035045) are separated by
   * the orange and pink blocks, since values follow name order rather than grouping related
   * entries.
   */
  public static int negativeButtonTextColor = 2131034999;

  /**
   * orange spans 2131035009 to 2131035022, fourteen consecutive values.
   */
  public static int orange_100 = 2131035009;

  public static int orange_200 = 2131035010;

  public static int orange_300 = 2131035011;

  public static int orange_400 = 2131035012;

  public static int orange_50 = 2131035013;

  public static int orange_500 = 2131035014;

  public static int orange_600 = 2131035015;

  public static int orange_700 = 2131035016;

  public static int orange_800 = 2131035017;

  public static int orange_900 = 2131035018;

  public static int orange_A100 = 2131035019;

  public static int orange_A200 = 2131035020;

  public static int orange_A400 = 2131035021;

  public static int orange_A700 = 2131035022;

  public static int pink_100 = 2131035031;

  public static int pink_200 = 2131035032;

  public static int pink_300 = 2131035033;

  public static int pink_400 = 2131035034;

  public static int pink_50 = 2131035035;

  public static int pink_500 = 2131035036;

  public static int pink_600 = 2131035037;

  public static int pink_700 = 2131035038;

  public static int pink_800 = 2131035039;

  public static int pink_900 = 2131035040;

  public static int pink_A100 = 2131035041;

  public static int pink_A200 = 2131035042;

  public static int pink_A400 = 2131035043;

  public static int pink_A700 = 2131035044;

  /**
   * Takes the value right after pink_A700 (2131035044), because positive sorts between pink and
   * purple.
   */
  public static int positiveButtonTextColor = 2131035045;

  /**
   * purple covers 2131035056 to 2131035069 and red covers 2131035072 to 2131035085, leaving two
   * values between them unassigned in this class.
   */
  public static int purple_100 = 2131035056;

  public static int purple_200 = 2131035057;

  public static int purple_300 = 2131035058;

  public static int purple_400 = 2131035059;

  public static int purple_50 = 2131035060;

  public static int purple_500 = 2131035061;

  public static int purple_600 = 2131035062;

  public static int purple_700 = 2131035063;

  public static int purple_800 = 2131035064;

  public static int purple_900 = 2131035065;

  public static int purple_A100 = 2131035066;

  public static int purple_A200 = 2131035067;

  public static int purple_A400 = 2131035068;

  public static int purple_A700 = 2131035069;

  public static int red_100 = 2131035072;

  public static int red_200 = 2131035073;

  public static int red_300 = 2131035074;

  public static int red_400 = 2131035075;

  public static int red_50 = 2131035076;

  public static int red_500 = 2131035077;

  public static int red_600 = 2131035078;

  public static int red_700 = 2131035079;

  public static int red_800 = 2131035080;

  public static int red_900 = 2131035081;

  public static int red_A100 = 2131035082;

  public static int red_A200 = 2131035083;

  public static int red_A400 = 2131035084;

  public static int red_A700 = 2131035085;

  /**
   * teal spans 2131035101 to 2131035114, just before white.
   */
  public static int teal_100 = 2131035101;

  public static int teal_200 = 2131035102;

  public static int teal_300 = 2131035103;

  public static int teal_400 = 2131035104;

  public static int teal_50 = 2131035105;

  public static int teal_500 = 2131035106;

  public static int teal_600 = 2131035107;

  public static int teal_700 = 2131035108;

  public static int teal_800 = 2131035109;

  public static int teal_900 = 2131035110;

  public static int teal_A100 = 2131035111;

  public static int teal_A200 = 2131035112;

  public static int teal_A400 = 2131035113;

  public static int teal_A700 = 2131035114;

  /**
   * yellow closes the table with 2131035158 to 2131035171; yellow_A700 holds the largest value in
   * the class.
   */
  public static int yellow_100 = 2131035158;

  public static int yellow_200 = 2131035159;

  public static int yellow_300 = 2131035160;

  public static int yellow_400 = 2131035161;

  public static int yellow_50 = 2131035162;

  public static int yellow_500 = 2131035163;

  public static int yellow_600 = 2131035164;

  public static int yellow_700 = 2131035165;

  public static int yellow_800 = 2131035166;

  public static int yellow_900 = 2131035167;

  public static int yellow_A100 = 2131035168;

  public static int yellow_A200 = 2131035169;

  public static int yellow_A400 = 2131035170;

  public static int yellow_A700 = 2131035171;
}
