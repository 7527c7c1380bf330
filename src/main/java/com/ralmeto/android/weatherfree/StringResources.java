/*
 * Holds a flat table of named int constants that other code refers to by name instead of by raw
 * value. Every field is public static final with a literal initializer, so each is a compile-time
 * constant: the compiler copies the number into every class that reads it, and a changed value
 * here only reaches those classes once they are recompiled too. Fields are listed alphabetically,
 * while the values run in blocks that share a name prefix; for example, the msg_ fields fill
 * 2131165328 through 2131165371 with no gaps. The class keeps no state and needs no call order.
 */
package com.ralmeto.android.weatherfree;

/**
 * Being final blocks subclassing. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static. Since the
 * fields are constant expressions, they can also serve as case labels in a switch over an int.
 */
public final class StringResources {
    /**
     * The lowest values, 2131165184 to 2131165189, go in turn to store_picture_title,
     * store_picture_message, this field, decline, create_calendar_title and
     * create_calendar_message. Declaration order follows the names, not the values, so accept is
     * declared first even though ad, declared next, is 40 higher at 2131165226.
     */
    public static final int accept = 2131165186;
    public static final int ad = 2131165226;
    public static final int allow = 2131165232;
    public static final int app_name = 2131165222;
    public static final int application_error = 2131165233;
    public static final int button_agree = 2131165304;
    public static final int button_buy = 2131165308;
    public static final int button_cancel = 2131165300;
    public static final int button_display_more = 2131165305;
    public static final int button_get_gps_position = 2131165301;
    public static final int button_note = 2131165307;
    public static final int button_ok = 2131165299;
    public static final int button_refresh = 2131165306;
    public static final int button_save = 2131165302;
    public static final int button_update = 2131165303;
    public static final int buy_button = 2131165237;
    public static final int check_license = 2131165229;
    public static final int checking_license = 2131165230;
    public static final int city = 2131165293;
    public static final int city_details = 2131165294;
    public static final int city_region = 2131165291;
    /**
     * The 30 common_ fields together with commono_google_play_services_api_unavailable_text fill
     * 2131165190 through 2131165220, one value each. The notification ticker takes the first and
     * sign_in_failed_text the last, and the commono field sits inside the block at 2131165218
     * despite its different prefix, so collecting this block by prefix rather than by value range
     * would leave it out.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131165193;
    public static final int common_android_wear_update_text = 2131165206;
    public static final int common_android_wear_update_title = 2131165204;
    public static final int common_google_play_services_enable_button = 2131165202;
    public static final int common_google_play_services_enable_text = 2131165201;
    public static final int common_google_play_services_enable_title = 2131165200;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165195;
    public static final int common_google_play_services_install_button = 2131165199;
    public static final int common_google_play_services_install_text_phone = 2131165197;
    public static final int common_google_play_services_install_text_tablet = 2131165198;
    public static final int common_google_play_services_install_title = 2131165196;
    public static final int common_google_play_services_invalid_account_text = 2131165210;
    public static final int common_google_play_services_invalid_account_title = 2131165209;
    public static final int common_google_play_services_needs_enabling_title = 2131165194;
    public static final int common_google_play_services_network_error_text = 2131165208;
    public static final int common_google_play_services_network_error_title = 2131165207;
    public static final int common_google_play_services_notification_needs_installation_title = 2131165191;
    public static final int common_google_play_services_notification_needs_update_title = 2131165192;
    public static final int common_google_play_services_notification_ticker = 2131165190;
    public static final int common_google_play_services_sign_in_failed_text = 2131165220;
    public static final int common_google_play_services_sign_in_failed_title = 2131165219;
    public static final int common_google_play_services_unknown_issue = 2131165211;
    public static final int common_google_play_services_unsupported_text = 2131165213;
    public static final int common_google_play_services_unsupported_title = 2131165212;
    public static final int common_google_play_services_update_button = 2131165214;
    public static final int common_google_play_services_update_text = 2131165205;
    public static final int common_google_play_services_update_title = 2131165203;
    public static final int common_open_on_phone = 2131165217;
    public static final int common_signin_button_text = 2131165215;
    public static final int common_signin_button_text_long = 2131165216;
    public static final int commono_google_play_services_api_unavailable_text = 2131165218;
    /**
     * The condition_ fields with a three-digit suffix take 2131165372 through 2131165419 in
     * reverse order. The smallest suffix, 113, gets the top value 2131165419, and each later
     * suffix gets one less, ending with 395 at 2131165372. The suffixes step unevenly, by 3 from
     * 113 to 122 and then jumping to 143, so a suffix cannot be turned into its constant by
     * arithmetic and each one must be referenced by name.
     */
    public static final int condition_113 = 2131165419;
    public static final int condition_116 = 2131165418;
    public static final int condition_119 = 2131165417;
    public static final int condition_122 = 2131165416;
    public static final int condition_143 = 2131165415;
    public static final int condition_176 = 2131165414;
    public static final int condition_179 = 2131165413;
    public static final int condition_182 = 2131165412;
    public static final int condition_185 = 2131165411;
    public static final int condition_200 = 2131165410;
    public static final int condition_227 = 2131165409;
    public static final int condition_230 = 2131165408;
    public static final int condition_248 = 2131165407;
    public static final int condition_260 = 2131165406;
    public static final int condition_263 = 2131165405;
    public static final int condition_266 = 2131165404;
    public static final int condition_281 = 2131165403;
    public static final int condition_284 = 2131165402;
    public static final int condition_293 = 2131165401;
    public static final int condition_296 = 2131165400;
    public static final int condition_299 = 2131165399;
    public static final int condition_302 = 2131165398;
    public static final int condition_305 = 2131165397;
    public static final int condition_308 = 2131165396;
    public static final int condition_311 = 2131165395;
    public static final int condition_314 = 2131165394;
    public static final int condition_317 = 2131165393;
    public static final int condition_320 = 2131165392;
    public static final int condition_323 = 2131165391;
    public static final int condition_326 = 2131165390;
    public static final int condition_329 = 2131165389;
    public static final int condition_332 = 2131165388;
    public static final int condition_335 = 2131165387;
    public static final int condition_338 = 2131165386;
    public static final int condition_350 = 2131165385;
    public static final int condition_353 = 2131165384;
    public static final int condition_356 = 2131165383;
    public static final int condition_359 = 2131165382;
    public static final int condition_362 = 2131165381;
    public static final int condition_365 = 2131165380;
    public static final int condition_368 = 2131165379;
    public static final int condition_371 = 2131165378;
    public static final int condition_374 = 2131165377;
    public static final int condition_377 = 2131165376;
    public static final int condition_386 = 2131165375;
    public static final int condition_389 = 2131165374;
    public static final int condition_392 = 2131165373;
    public static final int condition_395 = 2131165372;
    /**
     * The condition_ fields with word suffixes continue directly after the numbered block,
     * covering 2131165420 through 2131165448 with one value each, clear_sky first and heavy_sleet
     * last. Their values do not follow the alphabetical order used here; for example, drizzle is
     * 2131165445 while drizzle_sun is 2131165437.
     */
    public static final int condition_clear_sky = 2131165420;
    public static final int condition_drizzle = 2131165445;
    public static final int condition_drizzle_sun = 2131165437;
    public static final int condition_drizzle_thunder = 2131165430;
    public static final int condition_drizzle_thunder_sun = 2131165422;
    public static final int condition_heavy_sleet = 2131165448;
    public static final int condition_heavy_sleet_sun = 2131165441;
    public static final int condition_heavy_sleet_thunder = 2131165433;
    public static final int condition_heavy_sleet_thunder_sun = 2131165426;
    public static final int condition_heavy_snow_sun = 2131165444;
    public static final int condition_heavy_snow_thunder = 2131165436;
    public static final int condition_heavy_snow_thunder_sun = 2131165429;
    public static final int condition_light_cloud = 2131165421;
    public static final int condition_light_sleet = 2131165446;
    public static final int condition_light_sleet_sun = 2131165439;
    public static final int condition_light_sleet_thunder = 2131165431;
    public static final int condition_light_sleet_thunder_sun = 2131165424;
    public static final int condition_light_snow_sun = 2131165442;
    public static final int condition_light_snow_thunder = 2131165434;
    public static final int condition_light_snow_thunder_sun = 2131165427;
    public static final int condition_rain_sun = 2131165438;
    public static final int condition_rain_thunder = 2131165423;
    public static final int condition_sleet = 2131165447;
    public static final int condition_sleet_sun = 2131165440;
    public static final int condition_sleet_thunder = 2131165432;
    public static final int condition_sleet_thunder_sun = 2131165425;
    public static final int condition_snow_sun = 2131165443;
    public static final int condition_snow_thunder = 2131165435;
    public static final int condition_snow_thunder_sun = 2131165428;
    /**
     * city_region, country, city, city_details, latitude, longitude, define_default_city and
     * default_latitude_longitude occupy the consecutive run 2131165291 to 2131165298 in that
     * order, so country lies one above city_region and one below city.
     */
    public static final int country = 2131165292;
    public static final int create_calendar_message = 2131165189;
    public static final int create_calendar_title = 2131165188;
    public static final int decline = 2131165187;
    public static final int default_latitude_longitude = 2131165298;
    public static final int define_default_city = 2131165297;
    public static final int dont_allow = 2131165231;
    /**
     * The header_ fields fill 2131165317 to 2131165327. header_time is the lowest, and today,
     * tomorrow and yesterday take the last three values, 2131165325 to 2131165327.
     */
    public static final int header_cloud_cover = 2131165319;
    public static final int header_forecast = 2131165318;
    public static final int header_humidity = 2131165323;
    public static final int header_precipitation = 2131165321;
    public static final int header_pressure = 2131165324;
    public static final int header_temperature = 2131165320;
    public static final int header_time = 2131165317;
    public static final int header_today = 2131165325;
    public static final int header_tomorrow = 2131165326;
    public static final int header_wind = 2131165322;
    public static final int header_yesterday = 2131165327;
    public static final int help_to_finance = 2131165228;
    public static final int help_to_finance_title = 2131165227;
    /**
     * The label_ block starts at 2131165261 with label_last_update, but option_define_default,
     * option_modify and option_remove sit inside it at 2131165286 to 2131165288, before
     * label_search_save_city and label_modify_city resume at 2131165289 and 2131165290. A range
     * test built from the label_ values alone would therefore also take in the three option_
     * fields.
     */
    public static final int label_between_and = 2131165279;
    public static final int label_cloud_cover = 2131165274;
    public static final int label_current_conditions = 2131165262;
    public static final int label_day_temp = 2131165269;
    public static final int label_evening_temp = 2131165270;
    public static final int label_feels_like = 2131165264;
    public static final int label_fog = 2131165276;
    public static final int label_forecast_between_and = 2131165280;
    public static final int label_forecast_conditions = 2131165282;
    public static final int label_forecast_detailed = 2131165283;
    public static final int label_forecast_for = 2131165281;
    public static final int label_heat_index = 2131165263;
    public static final int label_humidity = 2131165271;
    public static final int label_last_update = 2131165261;
    public static final int label_max_temp = 2131165266;
    public static final int label_min_temp = 2131165265;
    public static final int label_modify_city = 2131165290;
    public static final int label_morning_temp = 2131165268;
    public static final int label_my_cities = 2131165285;
    public static final int label_night_temp = 2131165267;
    public static final int label_precipitation = 2131165277;
    public static final int label_precipitation2 = 2131165278;
    public static final int label_pressure = 2131165272;
    public static final int label_run_ended = 2131165284;
    public static final int label_search_save_city = 2131165289;
    public static final int label_visibility = 2131165275;
    public static final int label_wind = 2131165273;
    public static final int latitude = 2131165295;
    /**
     * licence_agreement_title and licence_agreement hold the two highest values, 2131165449 and
     * 2131165450, with the title one below its text. store_picture, create_calendar,
     * help_to_finance (2131165227 and 2131165228) and unlicensed_dialog (2131165235 and
     * 2131165236) use the same title-then-body spacing.
     */
    public static final int licence_agreement = 2131165450;
    public static final int licence_agreement_title = 2131165449;
    public static final int longitude = 2131165296;
    /**
     * menu_settings, menu_licence_agreement and menu_donate sit at 2131165239 to 2131165241,
     * directly after quit_button at 2131165238 and just before the pref_ block.
     */
    public static final int menu_donate = 2131165241;
    public static final int menu_licence_agreement = 2131165240;
    public static final int menu_settings = 2131165239;
    /**
     * The 44 msg_ fields fill every value from 2131165328 through 2131165371, opening with
     * msg_welcome and closing with msg_never_rise and msg_never_set. Paired texts sit next to each
     * other; for example, msg_city_successfully_saved is 2131165339 and msg_city_not_saved is
     * 2131165340.
     */
    public static final int msg_city_not_saved = 2131165340;
    public static final int msg_city_not_updated = 2131165342;
    public static final int msg_city_successfully_saved = 2131165339;
    public static final int msg_city_successfully_updated = 2131165341;
    public static final int msg_defined_by_default = 2131165353;
    public static final int msg_empty_list = 2131165344;
    public static final int msg_error_bad_city = 2131165365;
    public static final int msg_error_define_by_default = 2131165354;
    public static final int msg_error_refresh_weather = 2131165364;
    public static final int msg_error_remove_city = 2131165357;
    public static final int msg_fill_form = 2131165337;
    public static final int msg_fill_search_field = 2131165334;
    public static final int msg_fill_valid_lat_long = 2131165338;
    public static final int msg_gps_disabled = 2131165361;
    public static final int msg_how_add_city = 2131165369;
    public static final int msg_how_add_city_title = 2131165368;
    public static final int msg_language_error = 2131165362;
    public static final int msg_language_not_accounted = 2131165350;
    public static final int msg_maximum_locations_reached = 2131165343;
    public static final int msg_never_rise = 2131165370;
    public static final int msg_never_set = 2131165371;
    public static final int msg_no_email_address = 2131165363;
    public static final int msg_no_gps = 2131165333;
    public static final int msg_no_internet = 2131165330;
    public static final int msg_no_internet_search = 2131165331;
    public static final int msg_no_result = 2131165329;
    public static final int msg_no_weather_data = 2131165366;
    public static final int msg_probably_no_internet = 2131165332;
    public static final int msg_question_remove_city = 2131165355;
    public static final int msg_removed_city = 2131165356;
    public static final int msg_restart_application = 2131165351;
    public static final int msg_restart_application2 = 2131165352;
    public static final int msg_saving = 2131165359;
    public static final int msg_searching = 2131165358;
    public static final int msg_update_astronomy = 2131165349;
    public static final int msg_update_current_conditions = 2131165346;
    public static final int msg_update_forecast_conditions = 2131165348;
    public static final int msg_update_forecast_conditions_hourly = 2131165347;
    public static final int msg_update_weather_data = 2131165345;
    public static final int msg_updating = 2131165360;
    public static final int msg_warning_button_city_list = 2131165367;
    public static final int msg_welcome = 2131165328;
    public static final int msg_widget_no_location = 2131165335;
    public static final int msg_widget_unknown_location = 2131165336;
    /**
     * check_license, checking_license, dont_allow, allow, application_error and this field take
     * 2131165229 to 2131165234 in that order, so dont_allow is one below allow even though it is
     * declared well after it.
     */
    public static final int need_to_retry = 2131165234;
    public static final int option_define_default = 2131165286;
    public static final int option_modify = 2131165287;
    public static final int option_remove = 2131165288;
    /**
     * The pref_ fields fill 2131165242 through 2131165260, 19 values in all. Where a setting has
     * both a pref_titre_ and a pref_summary_ entry, as auto_refresh does at 2131165244 and
     * 2131165245, the titre value comes first with the summary directly after. The widget time and
     * location pairs follow the same rule, with _title before _summary.
     */
    public static final int pref_summary_auto_refresh = 2131165245;
    public static final int pref_summary_full_screen_mode = 2131165249;
    public static final int pref_summary_yr_provider = 2131165255;
    public static final int pref_titre_auto_refresh = 2131165244;
    public static final int pref_titre_date_pattern = 2131165252;
    public static final int pref_titre_full_screen_mode = 2131165248;
    public static final int pref_titre_langue = 2131165243;
    public static final int pref_titre_pressure_unit = 2131165251;
    public static final int pref_titre_refresh_rate = 2131165253;
    public static final int pref_titre_version = 2131165242;
    public static final int pref_titre_weather = 2131165246;
    public static final int pref_titre_weather_provider = 2131165254;
    public static final int pref_titre_weather_unit = 2131165247;
    public static final int pref_titre_wind_speed = 2131165250;
    public static final int pref_widget_location_summary = 2131165260;
    public static final int pref_widget_location_title = 2131165259;
    public static final int pref_widget_settings = 2131165256;
    public static final int pref_widget_time_summary = 2131165258;
    public static final int pref_widget_time_title = 2131165257;
    /**
     * buy_button (2131165237) and quit_button (2131165238) are separate from button_buy
     * (2131165308). Because all three are plain ints, using one in place of another still compiles
     * but selects a different entry.
     */
    public static final int quit_button = 2131165238;
    public static final int store_picture_message = 2131165185;
    public static final int store_picture_title = 2131165184;
    /**
     * The title_ fields occupy 2131165309 to 2131165316. They follow the button_ fields, which run
     * from button_ok at 2131165299 to button_buy at 2131165308, and come directly before
     * header_time at 2131165317.
     */
    public static final int title_available_sources = 2131165309;
    public static final int title_error = 2131165311;
    public static final int title_found_locations = 2131165310;
    public static final int title_info = 2131165313;
    public static final int title_loading = 2131165315;
    public static final int title_make_a_choice = 2131165316;
    public static final int title_question = 2131165314;
    public static final int title_warning = 2131165312;
    public static final int unlicensed_dialog_body = 2131165236;
    public static final int unlicensed_dialog_title = 2131165235;
    /**
     * wallet_buy_button_place_holder at 2131165221 sits just past the common_ block. app_name at
     * 2131165222 is followed by the large, medium and small widget names at 2131165223 to
     * 2131165225, so the small one holds the highest of the three values.
     */
    public static final int wallet_buy_button_place_holder = 2131165221;
    public static final int widget_large_name = 2131165223;
    public static final int widget_medium_name = 2131165224;
    public static final int widget_small_name = 2131165225;
}
