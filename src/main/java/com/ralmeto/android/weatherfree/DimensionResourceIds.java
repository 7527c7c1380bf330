/*
 * Declares integer identifiers for the app's dimension resources as public static final constants:
 * a run of padding sizes followed by a run of text sizes. The number at the end of each name is
 * only part of the name. The dimension value itself is defined in the resources, not here.
 */
package com.ralmeto.android.weatherfree;

/**
 * This class contains all the identifiers defined in the dimens.xml files.
 */
public final class DimensionResourceIds {

	// Dimens.xml

	public static final int padding_size_1 = 0x7f0b0000;

	public static final int padding_size_2 = 0x7f0b0001;

	public static final int padding_size_3 = 0x7f0b0002;

	public static final int padding_size_4 = 0x7f0b0003;

	public static final int padding_size_5 = 0x7f0b0004;

	public static final int padding_size_10 = 0x7f0b0005;

	public static final int padding_size_13 = 0x7f0b0006;

	public static final int padding_size_15 = 0x7f0b0007;

	public static final int padding_size_20 = 0x7f0b0008;

	public static final int padding_size_25 = 0x7f0b0009;

	/**
	 * The text sizes continue the same identifier sequence right after the last padding constant,
	 * so each identifier in this class is distinct.
	 */
	public static final int text_size_9 = 0x7f0b000a;

	public static final int text_size_10 = 0x7f0b000b;

	public static final int text_size_11 = 0x7f0b000c;

	public static final int text_size_12 = 0x7f0b000d;

	public static final int text_size_13 = 0x7f0b000e;

	public static final int text_size_14 = 0x7f0b000f;

	public static final int text_size_15 = 0x7f0b0010;

	public static final int text_size_16 = 0x7f0b0011;

	public static final int text_size_17 = 0x7f0b0012;

	public static final int text_size_18 = 0x7f0b0013;

	public static final int text_size_26 = 0x7f0b0014;

	public static final int text_size_30 = 0x7f0b0015;

	public static final int text_size_40 = 0x7f0b0016;

	public static final int text_size_50 = 0x7f0b0017;

}
