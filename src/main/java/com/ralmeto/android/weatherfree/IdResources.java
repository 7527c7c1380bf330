/*
 * Gives names to fixed int values. Each field is public static final with a literal initializer,
 * which makes it a compile-time constant. The compiler copies the number into every class that
 * reads it, so a changed value here only reaches those classes once they are recompiled too. The
 * names can also serve as case labels in a switch. There is no method and no mutable state, so
 * nothing depends on call order. Fields are sorted by name, capitals before lower case, not by
 * value, and every value has 0x7f0c as its upper 16 bits.
 */
package com.ralmeto.android.weatherfree;

/**
 * Being final, the class cannot be extended; with no constructor written, Java supplies a public
 * no-argument one, but an instance carries no state since every member is static.
 */
public final class IdResources {
	/**
	 * HorizontalScrollView01 comes first only because capitals sort before lower case; its value,
	 * 0x7f0c00ab, lies in the middle of the range.
	 */
	public static final int HorizontalScrollView01 = 0x7f0c00ab;
	/**
	 * The numeric suffixes do not follow the values: LinearLayout00 is 0x7f0c0080 while
	 * LinearLayout01 is 0x7f0c007a, and suffixes 10, 13 and 15 to 19 have no field.
	 */
	public static final int LinearLayout00 = 0x7f0c0080;
	public static final int LinearLayout01 = 0x7f0c007a;
	public static final int LinearLayout02 = 0x7f0c00d9;
	public static final int LinearLayout03 = 0x7f0c00df;
	public static final int LinearLayout04 = 0x7f0c0084;
	public static final int LinearLayout05 = 0x7f0c0085;
	public static final int LinearLayout06 = 0x7f0c0088;
	public static final int LinearLayout07 = 0x7f0c008d;
	public static final int LinearLayout08 = 0x7f0c0090;
	public static final int LinearLayout09 = 0x7f0c0093;
	public static final int LinearLayout11 = 0x7f0c0099;
	public static final int LinearLayout12 = 0x7f0c008c;
	public static final int LinearLayout14 = 0x7f0c009c;
	public static final int LinearLayout20 = 0x7f0c007d;
	public static final int LinearLayoutAstro = 0x7f0c009e;
	public static final int LinearLayoutCurrentCondition = 0x7f0c0082;
	public static final int LinearLayoutCurrentConditionDetails = 0x7f0c008b;
	/**
	 * LinearLayoutDay1 to LinearLayoutDay15 hold 0x7f0c0003 to 0x7f0c0011 in day order, so day n
	 * maps to LinearLayoutDay1 + (n − 1); for day 10 that is 0x7f0c0003 + 9 = 0x7f0c000c, the
	 * value of LinearLayoutDay10. Sorting by name puts Day10 to Day15 before Day2, so source order
	 * here is not day order.
	 */
	public static final int LinearLayoutDay1 = 0x7f0c0003;
	public static final int LinearLayoutDay10 = 0x7f0c000c;
	public static final int LinearLayoutDay11 = 0x7f0c000d;
	public static final int LinearLayoutDay12 = 0x7f0c000e;
	public static final int LinearLayoutDay13 = 0x7f0c000f;
	public static final int LinearLayoutDay14 = 0x7f0c0010;
	public static final int LinearLayoutDay15 = 0x7f0c0011;
	public static final int LinearLayoutDay2 = 0x7f0c0004;
	public static final int LinearLayoutDay3 = 0x7f0c0005;
	public static final int LinearLayoutDay4 = 0x7f0c0006;
	public static final int LinearLayoutDay5 = 0x7f0c0007;
	public static final int LinearLayoutDay6 = 0x7f0c0008;
	public static final int LinearLayoutDay7 = 0x7f0c0009;
	public static final int LinearLayoutDay8 = 0x7f0c000a;
	public static final int LinearLayoutDay9 = 0x7f0c000b;
	public static final int LinearLayoutDetails = 0x7f0c00cc;
	public static final int LinearLayoutFog = 0x7f0c0096;
	public static final int LinearLayoutForecast = 0x7f0c00ac;
	public static final int LinearLayoutForecast1 = 0x7f0c00a9;
	public static final int LinearLayoutForecastDetails = 0x7f0c00b4;
	public static final int LinearLayoutMain = 0x7f0c0078;
	public static final int LinearLayoutMoon = 0x7f0c00a5;
	/**
	 * LinearLayoutPart1 to 8 take 0x7f0c0030 to 0x7f0c0037, and the matching valuePart and
	 * valueTempPart runs follow at offsets 8 and 16; for part 3, 0x7f0c0032 + 8 = 0x7f0c003a
	 * (valuePart3) and 0x7f0c0032 + 16 = 0x7f0c0042 (valueTempPart3).
	 */
	public static final int LinearLayoutPart1 = 0x7f0c0030;
	public static final int LinearLayoutPart2 = 0x7f0c0031;
	public static final int LinearLayoutPart3 = 0x7f0c0032;
	public static final int LinearLayoutPart4 = 0x7f0c0033;
	public static final int LinearLayoutPart5 = 0x7f0c0034;
	public static final int LinearLayoutPart6 = 0x7f0c0035;
	public static final int LinearLayoutPart7 = 0x7f0c0036;
	public static final int LinearLayoutPart8 = 0x7f0c0037;
	public static final int LinearLayoutRoot = 0x7f0c0069;
	public static final int LinearLayoutSun = 0x7f0c00a2;
	public static final int RelativeLayout01 = 0x7f0c0079;
	public static final int RelativeLayout02 = 0x7f0c00ad;
	public static final int ScrollViewMainFrame = 0x7f0c006b;
	/**
	 * adView stands apart at 0x7f0c006a, while adView1 to adView12 run from 0x7f0c006c to
	 * 0x7f0c0077, with 0x7f0c006b taken by ScrollViewMainFrame in between. So adViewN equals
	 * adView1 + (N − 1), e.g. adView12 = 0x7f0c006c + 11 = 0x7f0c0077, but it is not adView + N.
	 */
	public static final int adView = 0x7f0c006a;
	public static final int adView1 = 0x7f0c006c;
	public static final int adView10 = 0x7f0c0075;
	public static final int adView11 = 0x7f0c0076;
	public static final int adView12 = 0x7f0c0077;
	public static final int adView2 = 0x7f0c006d;
	public static final int adView3 = 0x7f0c006e;
	public static final int adView4 = 0x7f0c006f;
	public static final int adView5 = 0x7f0c0070;
	public static final int adView6 = 0x7f0c0071;
	public static final int adView7 = 0x7f0c0072;
	public static final int adView8 = 0x7f0c0073;
	public static final int adView9 = 0x7f0c0074;
	/**
	 * The lower-case names from here on are sorted apart from their values: adjust_height and
	 * adjust_width hold 0x7f0c0048 and 0x7f0c0049, yet 0x7f0c004a belongs to none, listed much
	 * further down, so finding the field for a given number means searching by value.
	 */
	public static final int adjust_height = 0x7f0c0048;
	public static final int adjust_width = 0x7f0c0049;
	public static final int book_now = 0x7f0c0058;
	public static final int buttonAddCity = 0x7f0c00d3;
	public static final int buttonBack = 0x7f0c00b2;
	public static final int buttonCityList = 0x7f0c007f;
	public static final int buttonGetGpsPosition = 0x7f0c00dd;
	public static final int buttonNaughty = 0x7f0c007e;
	public static final int buttonNext = 0x7f0c00c6;
	public static final int buttonPlus = 0x7f0c00d1;
	public static final int buttonPrevious = 0x7f0c00c8;
	public static final int buttonRefresh = 0x7f0c00b1;
	public static final int buttonSave = 0x7f0c00e8;
	public static final int buttonSearchCity = 0x7f0c00e9;
	public static final int buttonTip = 0x7f0c00d6;
	public static final int buyButton = 0x7f0c0054;
	public static final int buy_now = 0x7f0c0059;
	public static final int buy_with_google = 0x7f0c005a;
	public static final int classic = 0x7f0c005c;
	public static final int description = 0x7f0c0061;
	public static final int divider = 0x7f0c009f;
	public static final int donate_with_google = 0x7f0c005b;
	public static final int grayscale = 0x7f0c005d;
	public static final int holo_dark = 0x7f0c004f;
	public static final int holo_light = 0x7f0c0050;
	public static final int hybrid = 0x7f0c004b;
	public static final int id_item = 0x7f0c0066;
	public static final int img = 0x7f0c0062;
	public static final int label = 0x7f0c0068;
	/**
	 * Fifteen of the eighteen label fields that have a same-named value field sit one below it,
	 * e.g. labelHumidity 0x7f0c008e and valueHumidity 0x7f0c008f. The exceptions are these:
	 * labelCity is 0x7f0c00e0 against valueCity 0x7f0c007b, and labelCityDetails is 0x7f0c00e1
	 * against valueCityDetails 0x7f0c007c. Also, labelDefineDefaultCity (0x7f0c00e7) is one above
	 * valueDefineDefaultCity (0x7f0c00e6).
	 */
	public static final int labelCity = 0x7f0c00e0;
	public static final int labelCityDetails = 0x7f0c00e1;
	public static final int labelCloudCover = 0x7f0c0094;
	public static final int labelCurrentCondition = 0x7f0c0081;
	public static final int labelDayTemp = 0x7f0c00b7;
	public static final int labelDefineDefaultCity = 0x7f0c00e7;
	public static final int labelEveningTemp = 0x7f0c00b9;
	public static final int labelFeelsLike = 0x7f0c00cd;
	public static final int labelFog = 0x7f0c0097;
	public static final int labelForecastCondition = 0x7f0c00aa;
	public static final int labelHumidity = 0x7f0c008e;
	public static final int labelLastUpdate = 0x7f0c00af;
	public static final int labelLatitude = 0x7f0c00e2;
	public static final int labelLongitude = 0x7f0c00e4;
	public static final int labelMorningTemp = 0x7f0c00b5;
	public static final int labelNightTemp = 0x7f0c00bb;
	public static final int labelPrecipitation = 0x7f0c009a;
	public static final int labelPressure = 0x7f0c0091;
	public static final int labelSearchCityRegion = 0x7f0c00d7;
	public static final int labelSearchCountry = 0x7f0c00da;
	public static final int linearLayoutNext = 0x7f0c00c5;
	public static final int linearLayoutPrevious = 0x7f0c00c7;
	public static final int linearLayoutRefresh = 0x7f0c00ae;
	public static final int listViewCountry = 0x7f0c00d4;
	public static final int match_parent = 0x7f0c0056;
	/**
	 * The three menu_item fields hold the smallest values in the class, 0x7f0c0000 to 0x7f0c0002,
	 * but their name order (donate, licence, settings) is the reverse of their value order.
	 */
	public static final int menu_item_menu_donate = 0x7f0c0002;
	public static final int menu_item_menu_licence = 0x7f0c0001;
	public static final int menu_item_menu_settings = 0x7f0c0000;
	public static final int monochrome = 0x7f0c005e;
	public static final int moonPhase = 0x7f0c00a7;
	public static final int moonriseMoonset = 0x7f0c00c2;
	public static final int none = 0x7f0c004a;
	public static final int normal = 0x7f0c004c;
	public static final int production = 0x7f0c0051;
	public static final int radioButton = 0x7f0c0067;
	public static final int sandbox = 0x7f0c0052;
	public static final int satellite = 0x7f0c004d;
	public static final int searchCityDivider = 0x7f0c00dc;
	public static final int searchGpsPositionDivider = 0x7f0c00de;
	public static final int selectionDetails = 0x7f0c0055;
	public static final int slide = 0x7f0c005f;
	public static final int strict_sandbox = 0x7f0c0053;
	public static final int sunriseSunset = 0x7f0c00be;
	public static final int tableLayoutHourByHour = 0x7f0c00d0;
	public static final int tableRow1 = 0x7f0c00a1;
	public static final int tableRow2 = 0x7f0c00c0;
	public static final int tableRowForecast1 = 0x7f0c00ca;
	public static final int tableRowForecast2 = 0x7f0c00cb;
	public static final int tablelayoutAstronomy = 0x7f0c00a0;
	public static final int tablelayoutForecast = 0x7f0c00c9;
	public static final int temperature_max = 0x7f0c0064;
	public static final int temperature_min = 0x7f0c0063;
	public static final int temperature_real = 0x7f0c0065;
	public static final int terrain = 0x7f0c004e;
	/**
	 * Each rise/set trio puts its combined field between the two single ones in value:
	 * textViewMoonrise 0x7f0c00c1, moonriseMoonset 0x7f0c00c2, textViewMoonset 0x7f0c00c3, and
	 * likewise 0x7f0c00bd to 0x7f0c00bf for the sunrise and sunset fields.
	 */
	public static final int textViewMoonrise = 0x7f0c00c1;
	public static final int textViewMoonset = 0x7f0c00c3;
	public static final int textViewSunrise = 0x7f0c00bd;
	public static final int textViewSunset = 0x7f0c00bf;
	public static final int titre = 0x7f0c0060;
	public static final int valueBetweenAnd = 0x7f0c00cf;
	public static final int valueCity = 0x7f0c007b;
	public static final int valueCityDetails = 0x7f0c007c;
	public static final int valueCloudCover = 0x7f0c0095;
	public static final int valueCurrentTemp = 0x7f0c0086;
	/**
	 * valueDay1 to valueDay15 continue straight after LinearLayoutDay15 at 0x7f0c0012, so
	 * valueDayN = LinearLayoutDayN + 15; for day 4, 0x7f0c0006 + 0x0f = 0x7f0c0015, which is
	 * valueDay4.
	 */
	public static final int valueDay1 = 0x7f0c0012;
	public static final int valueDay10 = 0x7f0c001b;
	public static final int valueDay11 = 0x7f0c001c;
	public static final int valueDay12 = 0x7f0c001d;
	public static final int valueDay13 = 0x7f0c001e;
	public static final int valueDay14 = 0x7f0c001f;
	public static final int valueDay15 = 0x7f0c0020;
	public static final int valueDay2 = 0x7f0c0013;
	public static final int valueDay3 = 0x7f0c0014;
	public static final int valueDay4 = 0x7f0c0015;
	public static final int valueDay5 = 0x7f0c0016;
	public static final int valueDay6 = 0x7f0c0017;
	public static final int valueDay7 = 0x7f0c0018;
	public static final int valueDay8 = 0x7f0c0019;
	public static final int valueDay9 = 0x7f0c001a;
	public static final int valueDayTemp = 0x7f0c00b8;
	public static final int valueDefineDefaultCity = 0x7f0c00e6;
	public static final int valueDescription = 0x7f0c008a;
	public static final int valueEditCity = 0x7f0c00d5;
	public static final int valueEveningTemp = 0x7f0c00ba;
	public static final int valueFeelsLike = 0x7f0c00ce;
	public static final int valueFog = 0x7f0c0098;
	public static final int valueHeatIndex = 0x7f0c0089;
	public static final int valueHumidity = 0x7f0c008f;
	public static final int valueLastUpdate = 0x7f0c00b0;
	public static final int valueLatitude = 0x7f0c00e3;
	public static final int valueLongitude = 0x7f0c00e5;
	public static final int valueMinMaxTemp = 0x7f0c00b3;
	/**
	 * valueMinTempDay1 to 15 follow at 0x7f0c0021 to 0x7f0c002f, another 15 on: valueMinTempDay10
	 * = valueDay10 + 15 = 0x7f0c001b + 0x0f = 0x7f0c002a.
	 */
	public static final int valueMinTempDay1 = 0x7f0c0021;
	public static final int valueMinTempDay10 = 0x7f0c002a;
	public static final int valueMinTempDay11 = 0x7f0c002b;
	public static final int valueMinTempDay12 = 0x7f0c002c;
	public static final int valueMinTempDay13 = 0x7f0c002d;
	public static final int valueMinTempDay14 = 0x7f0c002e;
	public static final int valueMinTempDay15 = 0x7f0c002f;
	public static final int valueMinTempDay2 = 0x7f0c0022;
	public static final int valueMinTempDay3 = 0x7f0c0023;
	public static final int valueMinTempDay4 = 0x7f0c0024;
	public static final int valueMinTempDay5 = 0x7f0c0025;
	public static final int valueMinTempDay6 = 0x7f0c0026;
	public static final int valueMinTempDay7 = 0x7f0c0027;
	public static final int valueMinTempDay8 = 0x7f0c0028;
	public static final int valueMinTempDay9 = 0x7f0c0029;
	public static final int valueMoonrise = 0x7f0c00a6;
	public static final int valueMoonset = 0x7f0c00a8;
	public static final int valueMorningTemp = 0x7f0c00b6;
	public static final int valueNightTemp = 0x7f0c00bc;
	public static final int valueNumberOfCities = 0x7f0c00d2;
	public static final int valuePart1 = 0x7f0c0038;
	public static final int valuePart2 = 0x7f0c0039;
	public static final int valuePart3 = 0x7f0c003a;
	public static final int valuePart4 = 0x7f0c003b;
	public static final int valuePart5 = 0x7f0c003c;
	public static final int valuePart6 = 0x7f0c003d;
	public static final int valuePart7 = 0x7f0c003e;
	public static final int valuePart8 = 0x7f0c003f;
	public static final int valuePrecipitation = 0x7f0c009b;
	public static final int valuePressure = 0x7f0c0092;
	public static final int valueRunEnded = 0x7f0c00c4;
	public static final int valueSearchCityRegion = 0x7f0c00d8;
	public static final int valueSearchCountry = 0x7f0c00db;
	public static final int valueSunrise = 0x7f0c00a3;
	public static final int valueSunset = 0x7f0c00a4;
	/**
	 * valueTempDay holds 0x7f0c00ec, the largest value in the class; it sorts among the valueTemp
	 * fields by name although its value sits next to the widget fields' 0x7f0c00ea and 0x7f0c00eb.
	 */
	public static final int valueTempDay = 0x7f0c00ec;
	/**
	 * valueTempPart1 to 8, at 0x7f0c0040 to 0x7f0c0047, close an unbroken range that starts at
	 * LinearLayoutDay1 (0x7f0c0003). Six runs of 15, 15, 15, 8, 8 and 8 values fill it exactly: 45
	 * + 24 = 69 = 0x47 − 0x03 + 1.
	 */
	public static final int valueTempPart1 = 0x7f0c0040;
	public static final int valueTempPart2 = 0x7f0c0041;
	public static final int valueTempPart3 = 0x7f0c0042;
	public static final int valueTempPart4 = 0x7f0c0043;
	public static final int valueTempPart5 = 0x7f0c0044;
	public static final int valueTempPart6 = 0x7f0c0045;
	public static final int valueTempPart7 = 0x7f0c0046;
	public static final int valueTempPart8 = 0x7f0c0047;
	public static final int valueUnitTemp = 0x7f0c0087;
	public static final int valueWindSpeed = 0x7f0c009d;
	public static final int weatherImage = 0x7f0c0083;
	public static final int widgetImage = 0x7f0c00eb;
	public static final int widgetLinearLayout = 0x7f0c00ea;
	/**
	 * wrap_content is 0x7f0c0057, one above match_parent (0x7f0c0056), although sorting by name
	 * places the two far apart.
	 */
	public static final int wrap_content = 0x7f0c0057;
}
