/*
 * Maps rows of the locations table onto Location objects by hand, reading each column by position
 * rather than by name. findFirstLocation reads the row with the lowest id through an explicit
 * column list. findAllLocations reads every row with SELECT * and so depends on the order of the
 * columns in the table definition. Each method opens its own database handle and closes it
 * together with its cursor before returning.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralmeto.android.weatherfree.util.Logger;
import com.ralmeto.android.weatherfree.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * LocationCrud
 */
public class LocationCrud extends BasicCrudHelper {
	
    private static final String TAG = "CrudLocation";
    static Logger log=new Logger(TAG);

	public LocationCrud(Context context) {
		super(context);
	}
	
	/**
	 * Returns a fresh, empty Location rather than null when the table has no rows, so callers must
	 * judge emptiness from its unset fields.
	 */
	public Location findFirstLocation(){
		Location loc = new Location();
		// The cursor indexes 0 to 14 below follow the order of this column list, so adding or
		// moving a column here means renumbering every getter call that follows it.
		String selectQuery = "SELECT id, city, cityDetails, latitude, longitude, dstOffset, "
				+ "gmtOffset, rawOffset, lastUpdateUser, countryCode, lastUpdate, "
				+ "lastUpdateTimezone, timezoneId, lastUpdateForecast, lastUpdateForecastOwm"
				+ " FROM locations ORDER BY id ASC LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor.moveToFirst()) {
        	loc.setId(cursor.getInt(0));
        	loc.setCity(cursor.getString(1));
        	loc.setCityDetails(cursor.getString(2));
        	loc.setLatitude(cursor.getString(3));
        	loc.setLongitude(cursor.getString(4));
        	loc.setDstOffset(cursor.getInt(5)); 
        	loc.setGmtOffset(cursor.getInt(6));   
        	loc.setRawOffset(cursor.getInt(7));
        	loc.setLastUpdateUser(cursor.getString(8));
        	loc.setCountryCode(cursor.getString(9));
        	loc.setLastUpdate(cursor.getString(10));
        	loc.setLastUpdateTimezone(cursor.getString(11));
        	loc.setTimezoneId(cursor.getString(12));
        	loc.setLastUpdateForecast(cursor.getString(13));
        	loc.setLastUpdateForecastOwm(cursor.getString(14));
        }
        cursor.close();
        db.close();
        return loc;
	}
	
	/** 
     * Load all locations into List ordered by city
     * @return locations
     */
	public List findAllLocations(){
        // Starts empty and is returned as is when no row exists, unlike BasicCrudHelper.findAll,
        // which returns null in that case.
        List<Location> locations = new ArrayList<Location>();
        Location loc=null;
        SQLiteDatabase db = this.getReadableDatabase();
        // With SELECT * the positions 0 to 10 come from the table definition. Here position 5 is
        // defaultLocation and 6 is countryCode, which differs from the explicit list in
        // findFirstLocation.
        Cursor c = db.rawQuery("SELECT * FROM locations ORDER BY city", null);
        if (c.moveToFirst()) {
            do {
            	loc = new Location();
            	loc.setId(c.getInt(0));					// id
            	loc.setCity(c.getString(1));				// city
            	loc.setCityDetails(c.getString(2));		// cityDetails
            	loc.setLatitude(c.getString(3));			// latitude
            	loc.setLongitude(c.getString(4));			// longitude
            	// defaultLocation is read as text and converted with StringUtils.parseBoolean
            	// instead of being read as an int.
            	loc.setDefaultLocation(StringUtils.parseBoolean(c.getString(5)));	// defaultLocation
            	loc.setCountryCode(c.getString(6));		// countryCode
            	loc.setTimezoneId(c.getString(7));			// timezoneId
            	loc.setDstOffset(c.getInt(8));				// dstOffset
            	loc.setGmtOffset(c.getInt(9));				// gmtOffset
            	loc.setRawOffset(c.getInt(10));				// rawOffset
            	locations.add(loc);
            } while (c.moveToNext());
        }  
        
        c.close();
        db.close();
		return locations;
	}
}
