/*
 * Re-exports drawable resource ids as named int constants, each copied one-for-one from the field
 * of the same name in the generated R.drawable class. No value is computed or chosen at run time.
 * Each is whatever the resource compiler assigned to that drawable in the current build, so other
 * code can pass these ints to any Android API that takes a drawable resource id. The class holds
 * no other state and needs no call order; reading a field at most triggers class initialization.
 * Fields are declared in ASCII order of their names, which groups related drawables by shared
 * prefix.
 */
package com.ralmeto.android.weatherfree;

/**
 * Final, so it cannot be subclassed, and every member is a static constant, so nothing needs an
 * instance. Each initializer is a plain read of R.drawable, so a field compiles only while a
 * drawable of that exact name exists. Deleting or renaming a drawable file breaks the build here
 * until the matching line is changed too.
 */
public final class WeatherDrawableIds {

    /**
     * The constructor does nothing. An instance carries no fields of its own, so creating one
     * gives no access beyond what the static fields already offer.
     */
    public WeatherDrawableIds() {
    }

    /**
     * When R.drawable fields are themselves compile-time constants, as in an application module,
     * these become constants too and the compiler copies their values into calling code. Otherwise
     * they are read from this class at run time, after its static initializer has run. The
     * background_ family has six variants: clear, clear_grey, clear_night, grey, grey_blue and
     * grey_night. The same six suffixes recur in background_widget_, bg_, bg_corners_,
     * bg_corners_dark_ and bg_corners_light_.
     */
    public static final int background_clear = R.drawable.background_clear;
    /**
     * Ids assigned by the resource compiler can change from one build to the next. A number from
     * this class stored somewhere and read back after an update can name a different drawable,
     * while the field name stays stable.
     */
    public static final int background_clear_grey = R.drawable.background_clear_grey;
    public static final int background_clear_night = R.drawable.background_clear_night;
    /**
     * background_clickable_layout stands outside the six-variant pattern. It has no clear, grey or
     * night siblings, so a lookup keyed on variant never reaches it.
     */
    public static final int background_clickable_layout = R.drawable.background_clickable_layout;
    public static final int background_grey = R.drawable.background_grey;
    public static final int background_grey_blue = R.drawable.background_grey_blue;
    public static final int background_grey_night = R.drawable.background_grey_night;
    /**
     * background_widget_ repeats the six suffixes of background_ one-for-one. A caller mapping a
     * background_ id to its widget counterpart by suffix finds a match for each of the six, e.g.
     * background_grey_night to background_widget_grey_night.
     */
    public static final int background_widget_clear = R.drawable.background_widget_clear;
    public static final int background_widget_clear_grey = R.drawable.background_widget_clear_grey;
    public static final int background_widget_clear_night = R.drawable.background_widget_clear_night;
    public static final int background_widget_grey = R.drawable.background_widget_grey;
    public static final int background_widget_grey_blue = R.drawable.background_widget_grey_blue;
    public static final int background_widget_grey_night = R.drawable.background_widget_grey_night;
    /**
     * bg_bottom_frame_ has six entries, and each has a bg_top_frame_ entry with the same suffix
     * further down, e.g. bg_bottom_frame_grey_dark_with_border and
     * bg_top_frame_grey_dark_with_border. The reverse does not hold. bg_top_frame_ has twelve
     * entries, including suffixes such as blue, grey and transparent_white that have no bottom
     * counterpart.
     */
    public static final int bg_bottom_frame_blue_dark_with_border = R.drawable.bg_bottom_frame_blue_dark_with_border;
    public static final int bg_bottom_frame_blue_grey_dark_with_border = R.drawable.bg_bottom_frame_blue_grey_dark_with_border;
    public static final int bg_bottom_frame_blue_grey_with_border = R.drawable.bg_bottom_frame_blue_grey_with_border;
    public static final int bg_bottom_frame_grey_blue_dark_with_border = R.drawable.bg_bottom_frame_grey_blue_dark_with_border;
    public static final int bg_bottom_frame_grey_dark_with_border = R.drawable.bg_bottom_frame_grey_dark_with_border;
    public static final int bg_bottom_frame_transparent_with_border = R.drawable.bg_bottom_frame_transparent_with_border;
    /**
     * The plain bg_ entries hold the six standard variants. bg_grey_transparent, at the end of
     * this run, has no clear or night sibling.
     */
    public static final int bg_clear = R.drawable.bg_clear;
    public static final int bg_clear_grey = R.drawable.bg_clear_grey;
    public static final int bg_clear_night = R.drawable.bg_clear_night;
    /**
     * The plain bg_corners_ family is split by the sort order. Its three clear entries come before
     * bg_corners_dark_ and its three grey entries come after it, because 'c' < 'd' < 'g'. So the
     * six members of that family are not contiguous, though all six exist. Adding a seventh
     * variant means adding one line to each of the three corner families.
     */
    public static final int bg_corners_clear = R.drawable.bg_corners_clear;
    public static final int bg_corners_clear_grey = R.drawable.bg_corners_clear_grey;
    public static final int bg_corners_clear_night = R.drawable.bg_corners_clear_night;
    /**
     * The bg_corners_dark_ family holds exactly the six standard variants, contiguous from here
     * through bg_corners_dark_grey_night.
     */
    public static final int bg_corners_dark_clear = R.drawable.bg_corners_dark_clear;
    public static final int bg_corners_dark_clear_grey = R.drawable.bg_corners_dark_clear_grey;
    public static final int bg_corners_dark_clear_night = R.drawable.bg_corners_dark_clear_night;
    public static final int bg_corners_dark_grey = R.drawable.bg_corners_dark_grey;
    public static final int bg_corners_dark_grey_blue = R.drawable.bg_corners_dark_grey_blue;
    public static final int bg_corners_dark_grey_night = R.drawable.bg_corners_dark_grey_night;
    public static final int bg_corners_grey = R.drawable.bg_corners_grey;
    public static final int bg_corners_grey_blue = R.drawable.bg_corners_grey_blue;
    public static final int bg_corners_grey_night = R.drawable.bg_corners_grey_night;
    /**
     * The bg_corners_light_ family holds the same six variants. Together with the dark and plain
     * corner families that makes eighteen fields, all named by the same family-plus-variant
     * scheme.
     */
    public static final int bg_corners_light_clear = R.drawable.bg_corners_light_clear;
    public static final int bg_corners_light_clear_grey = R.drawable.bg_corners_light_clear_grey;
    public static final int bg_corners_light_clear_night = R.drawable.bg_corners_light_clear_night;
    public static final int bg_corners_light_grey = R.drawable.bg_corners_light_grey;
    public static final int bg_corners_light_grey_blue = R.drawable.bg_corners_light_grey_blue;
    public static final int bg_corners_light_grey_night = R.drawable.bg_corners_light_grey_night;
    /**
     * bg_frame_ entries follow no fixed variant set, so a name built from parts may have no field.
     * For example, bg_frame_blue_grey_with_border exists but bg_frame_grey_blue_with_border does
     * not, and neither bg_frame_blue_with_border nor bg_frame_grey_with_border exists. Check each
     * combination against this list before relying on it.
     */
    public static final int bg_frame_blue = R.drawable.bg_frame_blue;
    public static final int bg_frame_blue_dark = R.drawable.bg_frame_blue_dark;
    public static final int bg_frame_blue_dark_night = R.drawable.bg_frame_blue_dark_night;
    public static final int bg_frame_blue_grey = R.drawable.bg_frame_blue_grey;
    public static final int bg_frame_blue_grey_dark = R.drawable.bg_frame_blue_grey_dark;
    public static final int bg_frame_blue_grey_dark_with_border = R.drawable.bg_frame_blue_grey_dark_with_border;
    public static final int bg_frame_blue_grey_with_border = R.drawable.bg_frame_blue_grey_with_border;
    public static final int bg_frame_blue_light = R.drawable.bg_frame_blue_light;
    public static final int bg_frame_blue_light_with_border = R.drawable.bg_frame_blue_light_with_border;
    public static final int bg_frame_blue_night = R.drawable.bg_frame_blue_night;
    public static final int bg_frame_blue_night_with_border = R.drawable.bg_frame_blue_night_with_border;
    /**
     * The grey half differs from the blue half. bg_frame_blue_light exists with and without
     * _with_border, while grey has only bg_frame_grey_light_with_border and no
     * bg_frame_grey_light.
     */
    public static final int bg_frame_grey = R.drawable.bg_frame_grey;
    public static final int bg_frame_grey_blue = R.drawable.bg_frame_grey_blue;
    public static final int bg_frame_grey_blue_dark = R.drawable.bg_frame_grey_blue_dark;
    public static final int bg_frame_grey_blue_light_with_border = R.drawable.bg_frame_grey_blue_light_with_border;
    public static final int bg_frame_grey_dark = R.drawable.bg_frame_grey_dark;
    public static final int bg_frame_grey_dark_night = R.drawable.bg_frame_grey_dark_night;
    public static final int bg_frame_grey_light_with_border = R.drawable.bg_frame_grey_light_with_border;
    public static final int bg_frame_grey_night = R.drawable.bg_frame_grey_night;
    public static final int bg_frame_grey_night_with_border = R.drawable.bg_frame_grey_night_with_border;
    public static final int bg_grey = R.drawable.bg_grey;
    public static final int bg_grey_blue = R.drawable.bg_grey_blue;
    public static final int bg_grey_night = R.drawable.bg_grey_night;
    public static final int bg_grey_transparent = R.drawable.bg_grey_transparent;
    /**
     * bg_top_frame_ is the larger sibling of bg_bottom_frame_, and covers every bottom suffix plus
     * six more.
     */
    public static final int bg_top_frame_blue = R.drawable.bg_top_frame_blue;
    public static final int bg_top_frame_blue_dark_with_border = R.drawable.bg_top_frame_blue_dark_with_border;
    public static final int bg_top_frame_blue_grey = R.drawable.bg_top_frame_blue_grey;
    public static final int bg_top_frame_blue_grey_dark = R.drawable.bg_top_frame_blue_grey_dark;
    public static final int bg_top_frame_blue_grey_dark_with_border = R.drawable.bg_top_frame_blue_grey_dark_with_border;
    public static final int bg_top_frame_blue_grey_with_border = R.drawable.bg_top_frame_blue_grey_with_border;
    public static final int bg_top_frame_grey = R.drawable.bg_top_frame_grey;
    public static final int bg_top_frame_grey_blue = R.drawable.bg_top_frame_grey_blue;
    public static final int bg_top_frame_grey_blue_dark_with_border = R.drawable.bg_top_frame_grey_blue_dark_with_border;
    public static final int bg_top_frame_grey_dark_with_border = R.drawable.bg_top_frame_grey_dark_with_border;
    public static final int bg_top_frame_transparent_white = R.drawable.bg_top_frame_transparent_white;
    public static final int bg_top_frame_transparent_with_border = R.drawable.bg_top_frame_transparent_with_border;
    /**
     * bg_white_transparent and its suffixed siblings are separate drawables. The numeric endings
     * are part of the resource names only, and nothing here relates one value to another.
     */
    public static final int bg_white_transparent = R.drawable.bg_white_transparent;
    public static final int bg_white_transparent_10 = R.drawable.bg_white_transparent_10;
    public static final int bg_white_transparent_5 = R.drawable.bg_white_transparent_5;
    public static final int bg_white_transparent_mini = R.drawable.bg_white_transparent_mini;
    /**
     * The ten button_ entries, add through tip, echo names of icon_ entries further down that come
     * with a _pressed sibling, e.g. icon_add_64 and icon_add_64_pressed. This class stores only
     * the ids and does not tie any button_ field to an icon_ field.
     */
    public static final int button_add = R.drawable.button_add;
    public static final int button_back = R.drawable.button_back;
    public static final int button_list = R.drawable.button_list;
    public static final int button_loupe = R.drawable.button_loupe;
    public static final int button_naughty = R.drawable.button_naughty;
    public static final int button_next = R.drawable.button_next;
    public static final int button_previous = R.drawable.button_previous;
    public static final int button_refresh = R.drawable.button_refresh;
    public static final int button_settings = R.drawable.button_settings;
    public static final int button_tip = R.drawable.button_tip;
    /**
     * An app's R.drawable also includes drawables merged in from its library dependencies. Any
     * such entry is copied here the same way as the app's own.
     */
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    public static final int common_ic_googleplayservices = R.drawable.common_ic_googleplayservices;
    /**
     * The common_signin_btn_ set is regular. It has icon and text forms, each in dark and light,
     * across plain, disabled, disabled_focus, focus, normal and pressed states: twenty-four fields
     * in all. A caller choosing by form, shade and state can rely on every combination existing.
     */
    public static final int common_signin_btn_icon_dark = R.drawable.common_signin_btn_icon_dark;
    public static final int common_signin_btn_icon_disabled_dark = R.drawable.common_signin_btn_icon_disabled_dark;
    public static final int common_signin_btn_icon_disabled_focus_dark = R.drawable.common_signin_btn_icon_disabled_focus_dark;
    public static final int common_signin_btn_icon_disabled_focus_light = R.drawable.common_signin_btn_icon_disabled_focus_light;
    public static final int common_signin_btn_icon_disabled_light = R.drawable.common_signin_btn_icon_disabled_light;
    public static final int common_signin_btn_icon_focus_dark = R.drawable.common_signin_btn_icon_focus_dark;
    public static final int common_signin_btn_icon_focus_light = R.drawable.common_signin_btn_icon_focus_light;
    public static final int common_signin_btn_icon_light = R.drawable.common_signin_btn_icon_light;
    public static final int common_signin_btn_icon_normal_dark = R.drawable.common_signin_btn_icon_normal_dark;
    public static final int common_signin_btn_icon_normal_light = R.drawable.common_signin_btn_icon_normal_light;
    public static final int common_signin_btn_icon_pressed_dark = R.drawable.common_signin_btn_icon_pressed_dark;
    public static final int common_signin_btn_icon_pressed_light = R.drawable.common_signin_btn_icon_pressed_light;
    public static final int common_signin_btn_text_dark = R.drawable.common_signin_btn_text_dark;
    public static final int common_signin_btn_text_disabled_dark = R.drawable.common_signin_btn_text_disabled_dark;
    public static final int common_signin_btn_text_disabled_focus_dark = R.drawable.common_signin_btn_text_disabled_focus_dark;
    public static final int common_signin_btn_text_disabled_focus_light = R.drawable.common_signin_btn_text_disabled_focus_light;
    public static final int common_signin_btn_text_disabled_light = R.drawable.common_signin_btn_text_disabled_light;
    public static final int common_signin_btn_text_focus_dark = R.drawable.common_signin_btn_text_focus_dark;
    public static final int common_signin_btn_text_focus_light = R.drawable.common_signin_btn_text_focus_light;
    public static final int common_signin_btn_text_light = R.drawable.common_signin_btn_text_light;
    public static final int common_signin_btn_text_normal_dark = R.drawable.common_signin_btn_text_normal_dark;
    public static final int common_signin_btn_text_normal_light = R.drawable.common_signin_btn_text_normal_light;
    public static final int common_signin_btn_text_pressed_dark = R.drawable.common_signin_btn_text_pressed_dark;
    public static final int common_signin_btn_text_pressed_light = R.drawable.common_signin_btn_text_pressed_light;
    /**
     * compass is followed by sixteen compass_ fields, one for each point of a sixteen-point rose.
     * They are declared alphabetically, not clockwise: compass_e precedes compass_n, and
     * compass_nne follows compass_ne. Code that steps round the dial needs its own clockwise
     * sequence (n, nne, ne, ene, e and so on) rather than the declaration order.
     */
    public static final int compass = R.drawable.compass;
    public static final int compass_e = R.drawable.compass_e;
    public static final int compass_ene = R.drawable.compass_ene;
    public static final int compass_ese = R.drawable.compass_ese;
    public static final int compass_n = R.drawable.compass_n;
    public static final int compass_ne = R.drawable.compass_ne;
    public static final int compass_nne = R.drawable.compass_nne;
    public static final int compass_nnw = R.drawable.compass_nnw;
    public static final int compass_nw = R.drawable.compass_nw;
    public static final int compass_s = R.drawable.compass_s;
    public static final int compass_se = R.drawable.compass_se;
    public static final int compass_sse = R.drawable.compass_sse;
    public static final int compass_ssw = R.drawable.compass_ssw;
    public static final int compass_sw = R.drawable.compass_sw;
    public static final int compass_w = R.drawable.compass_w;
    public static final int compass_wnw = R.drawable.compass_wnw;
    public static final int compass_wsw = R.drawable.compass_wsw;
    /**
     * The divider pair differs only by its dark or light ending, the same shade convention the
     * common_signin_btn_ set uses.
     */
    public static final int dialog_divider_horizontal_dark = R.drawable.dialog_divider_horizontal_dark;
    public static final int dialog_divider_horizontal_light = R.drawable.dialog_divider_horizontal_light;
    public static final int divider_blank = R.drawable.divider_blank;
    /**
     * Single-word names like this one belong to no prefix group and sort purely by their letters,
     * so froid lands between divider_blank and the ic_plusone_ entries.
     */
    public static final int froid = R.drawable.froid;
    /**
     * The four ic_plusone_ entries (medium, small, standard, tall) share the _off_client ending
     * and have no other variants.
     */
    public static final int ic_plusone_medium_off_client = R.drawable.ic_plusone_medium_off_client;
    public static final int ic_plusone_small_off_client = R.drawable.ic_plusone_small_off_client;
    public static final int ic_plusone_standard_off_client = R.drawable.ic_plusone_standard_off_client;
    public static final int ic_plusone_tall_off_client = R.drawable.ic_plusone_tall_off_client;
    /**
     * icon_ entries mostly come in base and _pressed pairs that sit next to each other. That is
     * not guaranteed: icon_next_blue_light sorts between icon_next and icon_next_pressed because
     * 'b' comes before 'p'. Pairs must be matched by name, not by position.
     */
    public static final int icon_add_64 = R.drawable.icon_add_64;
    public static final int icon_add_64_pressed = R.drawable.icon_add_64_pressed;
    public static final int icon_arrow_back_64 = R.drawable.icon_arrow_back_64;
    public static final int icon_arrow_back_64_pressed = R.drawable.icon_arrow_back_64_pressed;
    public static final int icon_back_blue_light = R.drawable.icon_back_blue_light;
    public static final int icon_download = R.drawable.icon_download;
    /**
     * The numeric suffix is part of the name. icon_question_30 and icon_question_41 are two
     * separate drawables with unrelated ids, and replacing one leaves the other as it was.
     */
    public static final int icon_error_41 = R.drawable.icon_error_41;
    public static final int icon_globe_search = R.drawable.icon_globe_search;
    public static final int icon_hello = R.drawable.icon_hello;
    public static final int icon_info_41 = R.drawable.icon_info_41;
    public static final int icon_licence_41 = R.drawable.icon_licence_41;
    /**
     * icon_licence_41 and icon_license_41 differ by one letter yet are separate drawables with
     * separate ids, alongside icon_support_license_41. Neither field falls back to the other, so a
     * caller gets only the one it names.
     */
    public static final int icon_license_41 = R.drawable.icon_license_41;
    public static final int icon_list_64 = R.drawable.icon_list_64;
    public static final int icon_list_64_pressed = R.drawable.icon_list_64_pressed;
    public static final int icon_list_grey_64 = R.drawable.icon_list_grey_64;
    public static final int icon_loupe = R.drawable.icon_loupe;
    public static final int icon_loupe_pressed = R.drawable.icon_loupe_pressed;
    public static final int icon_naughty = R.drawable.icon_naughty;
    public static final int icon_naughty_pressed = R.drawable.icon_naughty_pressed;
    public static final int icon_next = R.drawable.icon_next;
    public static final int icon_next_blue_light = R.drawable.icon_next_blue_light;
    public static final int icon_next_pressed = R.drawable.icon_next_pressed;
    public static final int icon_previous = R.drawable.icon_previous;
    public static final int icon_previous_pressed = R.drawable.icon_previous_pressed;
    public static final int icon_question_30 = R.drawable.icon_question_30;
    public static final int icon_question_41 = R.drawable.icon_question_41;
    /**
     * The refresh pair carries a different numeric suffix from the other pressed pairs. A caller
     * building a pressed name by appending _pressed to a base name gets a match here, but only
     * when the base includes that suffix.
     */
    public static final int icon_refresh_17 = R.drawable.icon_refresh_17;
    public static final int icon_refresh_17_pressed = R.drawable.icon_refresh_17_pressed;
    public static final int icon_save = R.drawable.icon_save;
    public static final int icon_secure_payment = R.drawable.icon_secure_payment;
    public static final int icon_settings_41 = R.drawable.icon_settings_41;
    public static final int icon_settings_41_pressed = R.drawable.icon_settings_41_pressed;
    public static final int icon_shop_cart = R.drawable.icon_shop_cart;
    public static final int icon_support_license_41 = R.drawable.icon_support_license_41;
    public static final int icon_tip_41 = R.drawable.icon_tip_41;
    public static final int icon_tip_41_pressed = R.drawable.icon_tip_41_pressed;
    public static final int icon_warning_41 = R.drawable.icon_warning_41;
    /**
     * There are five icon_widget_ fields and no plain icon_widget_large. Pairing each size with
     * its 2 form therefore works for medium and small only.
     */
    public static final int icon_widget_large2 = R.drawable.icon_widget_large2;
    public static final int icon_widget_medium = R.drawable.icon_widget_medium;
    public static final int icon_widget_medium2 = R.drawable.icon_widget_medium2;
    public static final int icon_widget_small = R.drawable.icon_widget_small;
    public static final int icon_widget_small2 = R.drawable.icon_widget_small2;
    /**
     * The six layout_bg_frame_ entries are blue, blue_grey, blue_night, grey, grey_blue and
     * grey_night. This is not the standard six-variant set: there is no clear variant, and blue,
     * blue_grey and blue_night take its place.
     */
    public static final int layout_bg_frame_blue = R.drawable.layout_bg_frame_blue;
    public static final int layout_bg_frame_blue_grey = R.drawable.layout_bg_frame_blue_grey;
    public static final int layout_bg_frame_blue_night = R.drawable.layout_bg_frame_blue_night;
    public static final int layout_bg_frame_grey = R.drawable.layout_bg_frame_grey;
    public static final int layout_bg_frame_grey_blue = R.drawable.layout_bg_frame_grey_blue;
    public static final int layout_bg_frame_grey_night = R.drawable.layout_bg_frame_grey_night;
    /**
     * moon_1 through moon_29 are twenty-nine fields with no gap, declared in string order rather
     * than numeric order: moon_1, moon_10 to moon_19, moon_2, moon_20 to moon_29, then moon_3 to
     * moon_9. Walking them in declaration order gives moon_10 second, so a lookup by number needs
     * its own numeric table. A number outside 1 to 29 has no field.
     */
    public static final int moon_1 = R.drawable.moon_1;
    public static final int moon_10 = R.drawable.moon_10;
    public static final int moon_11 = R.drawable.moon_11;
    public static final int moon_12 = R.drawable.moon_12;
    public static final int moon_13 = R.drawable.moon_13;
    public static final int moon_14 = R.drawable.moon_14;
    public static final int moon_15 = R.drawable.moon_15;
    public static final int moon_16 = R.drawable.moon_16;
    public static final int moon_17 = R.drawable.moon_17;
    public static final int moon_18 = R.drawable.moon_18;
    public static final int moon_19 = R.drawable.moon_19;
    /**
     * moon_2 sits here, after moon_19, because "2" sorts after "19" character by character.
     */
    public static final int moon_2 = R.drawable.moon_2;
    public static final int moon_20 = R.drawable.moon_20;
    public static final int moon_21 = R.drawable.moon_21;
    public static final int moon_22 = R.drawable.moon_22;
    public static final int moon_23 = R.drawable.moon_23;
    public static final int moon_24 = R.drawable.moon_24;
    public static final int moon_25 = R.drawable.moon_25;
    public static final int moon_26 = R.drawable.moon_26;
    public static final int moon_27 = R.drawable.moon_27;
    public static final int moon_28 = R.drawable.moon_28;
    public static final int moon_29 = R.drawable.moon_29;
    public static final int moon_3 = R.drawable.moon_3;
    public static final int moon_4 = R.drawable.moon_4;
    public static final int moon_5 = R.drawable.moon_5;
    public static final int moon_6 = R.drawable.moon_6;
    public static final int moon_7 = R.drawable.moon_7;
    public static final int moon_8 = R.drawable.moon_8;
    public static final int moon_9 = R.drawable.moon_9;
    /**
     * Like froid, this single-word entry sorts by its letters alone, after moon_9 and before
     * powered_by_google_dark.
     */
    public static final int neige = R.drawable.neige;
    /**
     * This pair follows the same dark and light convention as the divider and sign-in entries. A
     * shade-driven choice can pick between them the same way.
     */
    public static final int powered_by_google_dark = R.drawable.powered_by_google_dark;
    public static final int powered_by_google_light = R.drawable.powered_by_google_light;
    public static final int shape_transparent_white = R.drawable.shape_transparent_white;
    /**
     * shortcut, shortcut_free and weather_shortcut are three separate drawables. weather_shortcut
     * sorts last of all under w, far from the other two.
     */
    public static final int shortcut = R.drawable.shortcut;
    public static final int shortcut_free = R.drawable.shortcut_free;
    public static final int soleil = R.drawable.soleil;
    /**
     * sunrise_sunset, sunrise_sunset2 and sunrise_sunset3 are distinct drawables with their own
     * ids. The bare name is not an alias for either numbered one.
     */
    public static final int sunrise_sunset = R.drawable.sunrise_sunset;
    public static final int sunrise_sunset2 = R.drawable.sunrise_sunset2;
    public static final int sunrise_sunset3 = R.drawable.sunrise_sunset3;
    /**
     * Every symbol_ field except symbol_empty has a twin carrying a _64 suffix, e.g. symbol_fog
     * and symbol_fog_64. The twin is matched by name only. No arithmetic relation between a
     * field's value and its twin's value can be relied on, since both come from the resource
     * compiler.
     */
    public static final int symbol_black_low_cloud = R.drawable.symbol_black_low_cloud;
    public static final int symbol_black_low_cloud_64 = R.drawable.symbol_black_low_cloud_64;
    public static final int symbol_clear_sky = R.drawable.symbol_clear_sky;
    public static final int symbol_clear_sky_64 = R.drawable.symbol_clear_sky_64;
    /**
     * _night forms exist only for some conditions. symbol_clear_sky_intervals has _night and
     * _night_64, while symbol_fog and symbol_hail have none. A day-to-night swap needs a fallback
     * for conditions without a _night field.
     */
    public static final int symbol_clear_sky_intervals = R.drawable.symbol_clear_sky_intervals;
    public static final int symbol_clear_sky_intervals_64 = R.drawable.symbol_clear_sky_intervals_64;
    public static final int symbol_clear_sky_intervals_night = R.drawable.symbol_clear_sky_intervals_night;
    public static final int symbol_clear_sky_intervals_night_64 = R.drawable.symbol_clear_sky_intervals_night_64;
    public static final int symbol_clear_sky_light_cloud = R.drawable.symbol_clear_sky_light_cloud;
    public static final int symbol_clear_sky_light_cloud_64 = R.drawable.symbol_clear_sky_light_cloud_64;
    public static final int symbol_clear_sky_light_cloud_night = R.drawable.symbol_clear_sky_light_cloud_night;
    public static final int symbol_clear_sky_light_cloud_night_64 = R.drawable.symbol_clear_sky_light_cloud_night_64;
    /**
     * symbol_clear_sky_night is the one case where the _64 twin does not directly follow its base.
     * symbol_clear_sky_night2 and its _64 sort in between, because '2' comes before '_' in ASCII.
     */
    public static final int symbol_clear_sky_night = R.drawable.symbol_clear_sky_night;
    public static final int symbol_clear_sky_night2 = R.drawable.symbol_clear_sky_night2;
    public static final int symbol_clear_sky_night2_64 = R.drawable.symbol_clear_sky_night2_64;
    public static final int symbol_clear_sky_night_64 = R.drawable.symbol_clear_sky_night_64;
    /**
     * The cloudy group covers heavy, light and moderate rain and snow plus sleet. That makes seven
     * bases and fourteen fields, none with a _night form.
     */
    public static final int symbol_cloudy_heavy_rain = R.drawable.symbol_cloudy_heavy_rain;
    public static final int symbol_cloudy_heavy_rain_64 = R.drawable.symbol_cloudy_heavy_rain_64;
    public static final int symbol_cloudy_heavy_snow = R.drawable.symbol_cloudy_heavy_snow;
    public static final int symbol_cloudy_heavy_snow_64 = R.drawable.symbol_cloudy_heavy_snow_64;
    public static final int symbol_cloudy_light_rain = R.drawable.symbol_cloudy_light_rain;
    public static final int symbol_cloudy_light_rain_64 = R.drawable.symbol_cloudy_light_rain_64;
    public static final int symbol_cloudy_light_snow = R.drawable.symbol_cloudy_light_snow;
    public static final int symbol_cloudy_light_snow_64 = R.drawable.symbol_cloudy_light_snow_64;
    public static final int symbol_cloudy_moderate_rain = R.drawable.symbol_cloudy_moderate_rain;
    public static final int symbol_cloudy_moderate_rain_64 = R.drawable.symbol_cloudy_moderate_rain_64;
    public static final int symbol_cloudy_moderate_snow = R.drawable.symbol_cloudy_moderate_snow;
    public static final int symbol_cloudy_moderate_snow_64 = R.drawable.symbol_cloudy_moderate_snow_64;
    public static final int symbol_cloudy_sleet = R.drawable.symbol_cloudy_sleet;
    public static final int symbol_cloudy_sleet_64 = R.drawable.symbol_cloudy_sleet_64;
    public static final int symbol_cold = R.drawable.symbol_cold;
    public static final int symbol_cold_64 = R.drawable.symbol_cold_64;
    public static final int symbol_drizzle = R.drawable.symbol_drizzle;
    public static final int symbol_drizzle_64 = R.drawable.symbol_drizzle_64;
    public static final int symbol_drizzle_rain = R.drawable.symbol_drizzle_rain;
    public static final int symbol_drizzle_rain_64 = R.drawable.symbol_drizzle_rain_64;
    /**
     * There is no symbol_empty_64, so a name-based conversion to a _64 twin has nothing to return
     * for this entry.
     */
    public static final int symbol_empty = R.drawable.symbol_empty;
    public static final int symbol_extreme_rain = R.drawable.symbol_extreme_rain;
    public static final int symbol_extreme_rain_64 = R.drawable.symbol_extreme_rain_64;
    /**
     * Fog, freezing fog, freezing rain and hail each have only the base and _64 forms, with no
     * night variant.
     */
    public static final int symbol_fog = R.drawable.symbol_fog;
    public static final int symbol_fog_64 = R.drawable.symbol_fog_64;
    public static final int symbol_freezing_fog = R.drawable.symbol_freezing_fog;
    public static final int symbol_freezing_fog_64 = R.drawable.symbol_freezing_fog_64;
    public static final int symbol_freezing_rain = R.drawable.symbol_freezing_rain;
    public static final int symbol_freezing_rain_64 = R.drawable.symbol_freezing_rain_64;
    public static final int symbol_hail = R.drawable.symbol_hail;
    public static final int symbol_hail_64 = R.drawable.symbol_hail_64;
    /**
     * Drizzle is graded as light_intensity_drizzle, drizzle and heavy_intensity_drizzle, each also
     * with a _drizzle_rain form. Rain instead uses plain moderate, heavy, very_heavy and extreme
     * prefixes, and there is no symbol_light_rain at all. Names for a given intensity cannot be
     * built the same way across conditions.
     */
    public static final int symbol_heavy_intensity_drizzle = R.drawable.symbol_heavy_intensity_drizzle;
    public static final int symbol_heavy_intensity_drizzle_64 = R.drawable.symbol_heavy_intensity_drizzle_64;
    public static final int symbol_heavy_intensity_drizzle_rain = R.drawable.symbol_heavy_intensity_drizzle_rain;
    public static final int symbol_heavy_intensity_drizzle_rain_64 = R.drawable.symbol_heavy_intensity_drizzle_rain_64;
    public static final int symbol_heavy_rain = R.drawable.symbol_heavy_rain;
    public static final int symbol_heavy_rain_64 = R.drawable.symbol_heavy_rain_64;
    /**
     * Among the plain rain levels, moderate, heavy and very_heavy have _night forms, and
     * extreme_rain does not.
     */
    public static final int symbol_heavy_rain_night = R.drawable.symbol_heavy_rain_night;
    public static final int symbol_heavy_rain_night_64 = R.drawable.symbol_heavy_rain_night_64;
    public static final int symbol_heavy_rain_showers = R.drawable.symbol_heavy_rain_showers;
    public static final int symbol_heavy_rain_showers_64 = R.drawable.symbol_heavy_rain_showers_64;
    public static final int symbol_heavy_rain_showers_night = R.drawable.symbol_heavy_rain_showers_night;
    public static final int symbol_heavy_rain_showers_night_64 = R.drawable.symbol_heavy_rain_showers_night_64;
    public static final int symbol_heavy_snow_showers = R.drawable.symbol_heavy_snow_showers;
    public static final int symbol_heavy_snow_showers_64 = R.drawable.symbol_heavy_snow_showers_64;
    public static final int symbol_heavy_snow_showers_night = R.drawable.symbol_heavy_snow_showers_night;
    public static final int symbol_heavy_snow_showers_night_64 = R.drawable.symbol_heavy_snow_showers_night_64;
    /**
     * symbol_hot and symbol_cold are not adjacent. Each is found by its own name, and each has
     * only its base and _64 forms.
     */
    public static final int symbol_hot = R.drawable.symbol_hot;
    public static final int symbol_hot_64 = R.drawable.symbol_hot_64;
    public static final int symbol_light_intensity_drizzle = R.drawable.symbol_light_intensity_drizzle;
    public static final int symbol_light_intensity_drizzle_64 = R.drawable.symbol_light_intensity_drizzle_64;
    public static final int symbol_light_intensity_drizzle_rain = R.drawable.symbol_light_intensity_drizzle_rain;
    public static final int symbol_light_intensity_drizzle_rain_64 = R.drawable.symbol_light_intensity_drizzle_rain_64;
    public static final int symbol_light_rain_showers = R.drawable.symbol_light_rain_showers;
    public static final int symbol_light_rain_showers_64 = R.drawable.symbol_light_rain_showers_64;
    public static final int symbol_light_rain_showers_night = R.drawable.symbol_light_rain_showers_night;
    public static final int symbol_light_rain_showers_night_64 = R.drawable.symbol_light_rain_showers_night_64;
    public static final int symbol_light_snow_showers = R.drawable.symbol_light_snow_showers;
    public static final int symbol_light_snow_showers_64 = R.drawable.symbol_light_snow_showers_64;
    public static final int symbol_light_snow_showers_night = R.drawable.symbol_light_snow_showers_night;
    public static final int symbol_light_snow_showers_night_64 = R.drawable.symbol_light_snow_showers_night_64;
    /**
     * Wind has two entries, symbol_light_windy and symbol_windy, each with a _64 twin and no night
     * form.
     */
    public static final int symbol_light_windy = R.drawable.symbol_light_windy;
    public static final int symbol_light_windy_64 = R.drawable.symbol_light_windy_64;
    public static final int symbol_moderate_rain = R.drawable.symbol_moderate_rain;
    public static final int symbol_moderate_rain_64 = R.drawable.symbol_moderate_rain_64;
    public static final int symbol_moderate_rain_night = R.drawable.symbol_moderate_rain_night;
    public static final int symbol_moderate_rain_night_64 = R.drawable.symbol_moderate_rain_night_64;
    public static final int symbol_sand = R.drawable.symbol_sand;
    public static final int symbol_sand_64 = R.drawable.symbol_sand_64;
    public static final int symbol_sleet_showers = R.drawable.symbol_sleet_showers;
    public static final int symbol_sleet_showers_64 = R.drawable.symbol_sleet_showers_64;
    public static final int symbol_sleet_showers_night = R.drawable.symbol_sleet_showers_night;
    public static final int symbol_sleet_showers_night_64 = R.drawable.symbol_sleet_showers_night_64;
    /**
     * Both sun_drizzle and sun_thunder_drizzle come with _night and _night_64 forms, four fields
     * per condition.
     */
    public static final int symbol_sun_drizzle = R.drawable.symbol_sun_drizzle;
    public static final int symbol_sun_drizzle_64 = R.drawable.symbol_sun_drizzle_64;
    public static final int symbol_sun_drizzle_night = R.drawable.symbol_sun_drizzle_night;
    public static final int symbol_sun_drizzle_night_64 = R.drawable.symbol_sun_drizzle_night_64;
    public static final int symbol_sun_thunder_drizzle = R.drawable.symbol_sun_thunder_drizzle;
    public static final int symbol_sun_thunder_drizzle_64 = R.drawable.symbol_sun_thunder_drizzle_64;
    public static final int symbol_sun_thunder_drizzle_night = R.drawable.symbol_sun_thunder_drizzle_night;
    public static final int symbol_sun_thunder_drizzle_night_64 = R.drawable.symbol_sun_thunder_drizzle_night_64;
    /**
     * symbol_thunders_, symbol_thunderstorm_ and symbol_thundery_ are three distinct prefixes.
     * symbol_thunders_ sorts first because '_' comes before 't'.
     */
    public static final int symbol_thunders_rain = R.drawable.symbol_thunders_rain;
    public static final int symbol_thunders_rain_64 = R.drawable.symbol_thunders_rain_64;
    public static final int symbol_thunders_sleet = R.drawable.symbol_thunders_sleet;
    public static final int symbol_thunders_sleet_64 = R.drawable.symbol_thunders_sleet_64;
    public static final int symbol_thunders_snow = R.drawable.symbol_thunders_snow;
    public static final int symbol_thunders_snow_64 = R.drawable.symbol_thunders_snow_64;
    /**
     * The thunderstorm group has nine bases (plain, drizzle, heavy, heavy_drizzle, heavy_rain,
     * light, light_drizzle, light_rain, rain) with eighteen fields in all, none of them a _night
     * form.
     */
    public static final int symbol_thunderstorm = R.drawable.symbol_thunderstorm;
    public static final int symbol_thunderstorm_64 = R.drawable.symbol_thunderstorm_64;
    public static final int symbol_thunderstorm_drizzle = R.drawable.symbol_thunderstorm_drizzle;
    public static final int symbol_thunderstorm_drizzle_64 = R.drawable.symbol_thunderstorm_drizzle_64;
    public static final int symbol_thunderstorm_heavy = R.drawable.symbol_thunderstorm_heavy;
    public static final int symbol_thunderstorm_heavy_64 = R.drawable.symbol_thunderstorm_heavy_64;
    public static final int symbol_thunderstorm_heavy_drizzle = R.drawable.symbol_thunderstorm_heavy_drizzle;
    public static final int symbol_thunderstorm_heavy_drizzle_64 = R.drawable.symbol_thunderstorm_heavy_drizzle_64;
    public static final int symbol_thunderstorm_heavy_rain = R.drawable.symbol_thunderstorm_heavy_rain;
    public static final int symbol_thunderstorm_heavy_rain_64 = R.drawable.symbol_thunderstorm_heavy_rain_64;
    public static final int symbol_thunderstorm_light = R.drawable.symbol_thunderstorm_light;
    public static final int symbol_thunderstorm_light_64 = R.drawable.symbol_thunderstorm_light_64;
    public static final int symbol_thunderstorm_light_drizzle = R.drawable.symbol_thunderstorm_light_drizzle;
    public static final int symbol_thunderstorm_light_drizzle_64 = R.drawable.symbol_thunderstorm_light_drizzle_64;
    public static final int symbol_thunderstorm_light_rain = R.drawable.symbol_thunderstorm_light_rain;
    public static final int symbol_thunderstorm_light_rain_64 = R.drawable.symbol_thunderstorm_light_rain_64;
    public static final int symbol_thunderstorm_rain = R.drawable.symbol_thunderstorm_rain;
    public static final int symbol_thunderstorm_rain_64 = R.drawable.symbol_thunderstorm_rain_64;
    /**
     * Every thundery condition (plain, rain_showers, sleet_showers, snow_showers) has _night and
     * _night_64 forms, the opposite of the thunderstorm group above.
     */
    public static final int symbol_thundery = R.drawable.symbol_thundery;
    public static final int symbol_thundery_64 = R.drawable.symbol_thundery_64;
    public static final int symbol_thundery_night = R.drawable.symbol_thundery_night;
    public static final int symbol_thundery_night_64 = R.drawable.symbol_thundery_night_64;
    public static final int symbol_thundery_rain_showers = R.drawable.symbol_thundery_rain_showers;
    public static final int symbol_thundery_rain_showers_64 = R.drawable.symbol_thundery_rain_showers_64;
    public static final int symbol_thundery_rain_showers_night = R.drawable.symbol_thundery_rain_showers_night;
    public static final int symbol_thundery_rain_showers_night_64 = R.drawable.symbol_thundery_rain_showers_night_64;
    public static final int symbol_thundery_sleet_showers = R.drawable.symbol_thundery_sleet_showers;
    public static final int symbol_thundery_sleet_showers_64 = R.drawable.symbol_thundery_sleet_showers_64;
    public static final int symbol_thundery_sleet_showers_night = R.drawable.symbol_thundery_sleet_showers_night;
    public static final int symbol_thundery_sleet_showers_night_64 = R.drawable.symbol_thundery_sleet_showers_night_64;
    public static final int symbol_thundery_snow_showers = R.drawable.symbol_thundery_snow_showers;
    public static final int symbol_thundery_snow_showers_64 = R.drawable.symbol_thundery_snow_showers_64;
    public static final int symbol_thundery_snow_showers_night = R.drawable.symbol_thundery_snow_showers_night;
    public static final int symbol_thundery_snow_showers_night_64 = R.drawable.symbol_thundery_snow_showers_night_64;
    /**
     * Tornado and tropical storm each have only the base and _64 forms.
     */
    public static final int symbol_tornado = R.drawable.symbol_tornado;
    public static final int symbol_tornado_64 = R.drawable.symbol_tornado_64;
    public static final int symbol_tropical_storm = R.drawable.symbol_tropical_storm;
    public static final int symbol_tropical_storm_64 = R.drawable.symbol_tropical_storm_64;
    public static final int symbol_very_heavy_rain = R.drawable.symbol_very_heavy_rain;
    public static final int symbol_very_heavy_rain_64 = R.drawable.symbol_very_heavy_rain_64;
    public static final int symbol_very_heavy_rain_night = R.drawable.symbol_very_heavy_rain_night;
    public static final int symbol_very_heavy_rain_night_64 = R.drawable.symbol_very_heavy_rain_night_64;
    /**
     * symbol_white_cloud and symbol_black_low_cloud are separate entries at opposite ends of the
     * symbol_ group, linked by no field.
     */
    public static final int symbol_white_cloud = R.drawable.symbol_white_cloud;
    public static final int symbol_white_cloud_64 = R.drawable.symbol_white_cloud_64;
    public static final int symbol_windy = R.drawable.symbol_windy;
    public static final int symbol_windy_64 = R.drawable.symbol_windy_64;
    public static final int vent = R.drawable.vent;
    /**
     * A drawable added to the resources does not appear here by itself. Until a line like these is
     * added, code can reach it through R.drawable directly but not through this class.
     */
    public static final int weather_shortcut = R.drawable.weather_shortcut;
}
