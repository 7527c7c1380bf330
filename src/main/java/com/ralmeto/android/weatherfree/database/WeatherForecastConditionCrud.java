/*
 * Reads the earliest-dated forecast condition of one location with a raw query. It copies that
 * row's id, minimum and maximum temperatures in both scales, and date into a
 * WeatherForecastCondition.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralmeto.android.weatherfree.util.Logger;

public class WeatherForecastConditionCrud extends BasicCrudHelper{

    private static final String TAG = "CrudWeatherForecastCondition";
    static Logger log=new Logger(TAG);

	public WeatherForecastConditionCrud(Context context) {
		super(context);
	}
	
	/**
	 * Returns an empty object, not null, when the location has no rows.
	 */
	public WeatherForecastCondition findEarliestCondition(int idLocation){
		WeatherForecastCondition wfc = new WeatherForecastCondition();
		// idLocation is an int, so it is concatenated into the WHERE clause as plain digits. LIMIT
		// 1 keeps only the first row by ascending date.
		String selectQuery = "SELECT id, tempMaxC, tempMaxF, tempMinC, tempMinF, date " 
				+ "FROM weatherForecastCondition "
				+ "WHERE idLocation=" + String.valueOf(idLocation) + " "
				+ "ORDER BY date ASC LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
        	wfc.setId(cursor.getInt(0));
        	// The isNull checks keep a missing temperature as null instead of taking whatever
        	// getInt returns for a NULL column.
        	wfc.setTempMaxC(cursor.isNull(1) ? null : cursor.getInt(1));
        	wfc.setTempMaxF(cursor.isNull(2) ? null : cursor.getInt(2));
        	wfc.setTempMinC(cursor.isNull(3) ? null : cursor.getInt(3));
        	wfc.setTempMinF(cursor.isNull(4) ? null : cursor.getInt(4));
        	wfc.setDate(cursor.getString(5));
        }
        
        cursor.close();
        db.close();
        return wfc;
	}

}
