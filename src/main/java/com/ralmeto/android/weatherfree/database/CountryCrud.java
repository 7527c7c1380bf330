/*
 * Runs a raw SQL query that reads the countryName column of a given table, sorted by name, into a
 * list of strings. It opens a readable database handle and closes it before returning. The generic
 * CRUD operations come from BasicCrudHelper.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralmeto.android.weatherfree.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CountryCrud extends BasicCrudHelper {
	
    private static final String TAG = "CrudCountry";
    static Logger log=new Logger(TAG);

	public CountryCrud(Context context) {
		super(context);
	}
	
    /**
     * List plain string list of countryNames ordered by name
     * @return List
     */
	public List listCountryNames(String table){		
		List countries = new ArrayList<String>();
		// The table name is concatenated into the SQL, so it must name a table that has a
		// countryName column. Column 0 of each row is that name.
		String selectQuery = "SELECT countryName FROM " + table + " ORDER BY countryName";				
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // An empty table skips this loop and returns an empty list, not null.
            do {
            	countries.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return countries;
    }	
}
