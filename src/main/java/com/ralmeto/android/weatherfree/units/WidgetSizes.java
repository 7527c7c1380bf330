/*
 * Names three widget sizes as plain lower-case strings: small, medium and large.
 */
package com.ralmeto.android.weatherfree.units;

public class WidgetSizes {

	public static final String SIZE_SMALL = "small";

	public static final String SIZE_MEDIUM = "medium";

	public static final String SIZE_LARGE = "large";

}
