/*
 * Orders locations with one case-insensitive comparison of name, region and country joined into
 * one string. It is a raw Comparator, so both arguments are cast.
 */
package com.ralmeto.android.weatherfree.parser;

import com.ralmeto.android.weatherfree.model.LocationInfo;

import java.util.Comparator;

class NameRegionCountryComparator implements Comparator {
	  
	// Returns: a negative integer, zero, or a positive integer as this object is less than,
	// equal to, or greater than the specified object.

	public int compareLocations(LocationInfo o1, LocationInfo o2) {
		// The parts run together: a null region makes "Paris" + null + "FR" read as "ParisnullFR",
		// which sorts by those letters.
		String s1 = o1.getName() + o1.getRegion() + o1.getCountry();
		String s2 = o2.getName() + o2.getRegion() + o2.getCountry();

		return s1.compareToIgnoreCase(s2);				
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareLocations((LocationInfo) obj1, (LocationInfo) obj2);
	}
}
