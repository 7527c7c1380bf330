/*
 * Orders locations with one case-insensitive comparison of name, postal code, region and country
 * joined together. The raw Comparator casts both arguments.
 */
package com.ralmeto.android.weatherfree.parser;

import com.ralmeto.android.weatherfree.model.LocationInfo;

import java.util.Comparator;

class NamePostalCodeRegionCountryComparator implements Comparator {

    public int compareLocations(LocationInfo l1, LocationInfo l2) {
        // No separators are added, so a name "Ab" with code "c" equals name "A" with code "bc",
        // and a null part becomes "null".
        String location1 = l1.getName() + l1.getPostalCode() + l1.getRegion() + l1.getCountry();
        String location2 = l2.getName() + l2.getPostalCode() + l2.getRegion() + l2.getCountry();
        return location1.compareToIgnoreCase(location2);
    }

    @Override
    public int compare(Object object, Object object2) {
        // A non-LocationInfo argument throws ClassCastException.
        return compareLocations((LocationInfo)object, (LocationInfo)object2);
    }

}
