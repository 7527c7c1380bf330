/*
 * Static helpers with two ideas of blank. isEmpty tests length only, while hasValue trims first,
 * so "  " is not empty yet has no value.
 */
package com.ralmeto.android.weatherfree.util;

import java.text.Normalizer;
import java.util.Locale;

/**
 * String tests and conversions shared by the parsers, the database and the screens. Every method
 * accepts null.
 */
public class StringUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/** True when the string holds more than blanks; a missing time is stored as "". */
	public static boolean hasValue(String s) {
		return s != null && s.trim().length() > 0;
	}

	public static boolean isMissing(String s) {
		return !hasValue(s);
	}

	/** Upper-cases the first character, e.g. a day name. */
	public static String capitalize(String s) {
		if (isEmpty(s)) {
			return s;
		}
		// The first character is upper-cased with the default locale; the rest is kept as is.
		return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
	}

	/** Upper-cases the first letter of every word: "light rain" gives "Light Rain". */
	public static String capitalizeWords(String s) {
		if (isEmpty(s)) {
			return s;
		}
		StringBuilder sb = new StringBuilder(s.length());
		boolean wordStart = true;
		for (char c : s.toCharArray()) {
			// Only the first character and those right after whitespace are raised, so "mcDonald"
			// gives "McDonald".
			sb.append(wordStart ? Character.toUpperCase(c) : c);
			// Each whitespace character sets the flag again, so "a  b" gives "A  B".
			wordStart = Character.isWhitespace(c);
		}
		return sb.toString();
	}

	/** True for a non-empty string of digits only, as a postal code search needs. */
	public static boolean isNumeric(String s) {
		if (isEmpty(s)) {
			return false;
		}
		for (char c : s.toCharArray()) {
			// Only ASCII digits pass, so "-5", "1.5" and digits from other scripts give false.
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}

	/** Removes accents: "Zürich" gives "Zurich". */
	public static String normalize(String s) {
		if (s == null) {
			return null;
		}
		// NFD splits each accented letter into a base letter plus combining marks, and the regex
		// then deletes those marks.
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/** Reads a stored flag: SQLite keeps booleans as 1 and 0. */
	public static boolean parseBoolean(String s) {
		// Anything else, null included, is false, so "0", "yes" and "" all read as false.
		return "1".equals(s) || "true".equalsIgnoreCase(s);
	}
}
