/*
 * Names fifteen int constants, each a compile-time value inlined into the classes that read it.
 */
package com.ralmeto.android.weatherfree;

public final class LayoutResources {
	/**
	 * Values run consecutively in source order, from 0x7f030000 to 0x7f03000e, so the Nth field
	 * holds 0x7f030000 + N − 1; e.g. tab_ad, the sixth, is 0x7f030005.
	 */
	public static final int ad_pref_layout = 0x7f030000;
	public static final int custom_list = 0x7f030001;
	public static final int forecast_list = 0x7f030002;
	public static final int location_list = 0x7f030003;
	public static final int simple_list = 0x7f030004;
	public static final int tab_ad = 0x7f030005;
	public static final int tab_ads = 0x7f030006;
	public static final int tab_current_condition = 0x7f030007;
	public static final int tab_daily_forecast_condition = 0x7f030008;
	public static final int tab_forecast_condition = 0x7f030009;
	public static final int tab_hourly_forecast_condition = 0x7f03000a;
	public static final int tab_manage_cities = 0x7f03000b;
	public static final int tab_search_save_city = 0x7f03000c;
	public static final int widget_medium = 0x7f03000d;
	public static final int widget_small = 0x7f03000e;
}
