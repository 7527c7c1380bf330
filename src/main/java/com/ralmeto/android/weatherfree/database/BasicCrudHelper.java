package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralmeto.android.weatherfree.util.DateUtils;
import com.ralmeto.android.weatherfree.util.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Database Handler
 * Provides basic crud functions
 */
public class BasicCrudHelper extends WeatherDatabaseHelper{
	
    /**
     * Every method here opens the database and closes it before returning, so each call is
     * self-contained.
     */
    private static final String TAG = "BasicCrud";
    static Logger log=new Logger(TAG);   
		
	// Constructor
	public BasicCrudHelper(Context context) {
		super(context);
	}
	
	/** 
     * Delete all records
     * @param table table name
     */
    public int deleteAll(String table) {
    	int rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        rows = db.delete(table, null, null);
        db.close();
        return rows;
    }
    
    public int delete(QueryParams params) {
    	int rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        rows = db.delete(params.getTable(), params.getSelection(), params.getSelectionArgs());
        db.close();
        return rows;
    }
    
    /** 
     * Add single record
     * @param params table name and values of the record to insert
     */
    public long insert(QueryParams params) {
        // Stays -1 when the insert fails or throws, since the exception is swallowed.
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
        	result = db.insert(params.getTable(), null, params.getValues());
        } catch (Exception e){
        
        }
        db.close();        
        return result;    	
    } 
	
	/** 
     * Update matching records; add the record only if none was updated
     * @param params table name, selection and values of the record
     * @return row id of the inserted record, or 0 if records were updated
     */
    public long insertIfAbsent(QueryParams params) {
        // Relies on the selection in params. A null selection makes update touch every row, so the
        // insert then happens only on an empty table. An update that throws returns -1 and leads
        // to no insert.
        long result = 0;
        if (this.update(params) == 0){ // no values updated, insert new record
        	result = this.insert(params);
        }
        return result;    	
    } 
    
    /** 
     * Add collection of records
     * @param params table name and records to insert
     * @return number of inserted records
     */
    public int insertAll(QueryParams params) {
        int counter = 0;
        long rowID=-1;
        // Items must all be ContentValues. Values in params is replaced by each item in turn and
        // is left holding the last one. Only positive row ids are counted, so failed inserts are
        // skipped in the total.
        for (ContentValues item : (Collection<ContentValues>) params.getItems()) {
        	params.setValues(item);
        	rowID = this.insert(params);
        	if (rowID >0){
        		counter++;
        	}
        }
        return counter;        
    }
    
    /** 
     * Update or add each record of a collection
     * @param params table name, selection and records to insert
     */
    public void insertEachIfAbsent(QueryParams params) {
        // The selection and its arguments stay the same for every item, so each item is matched
        // against the same rows.
        for (ContentValues item : (Collection<ContentValues>) params.getItems()) {
        	params.setValues(item);
        	this.insertIfAbsent(params);
        }
    }
    
    /** 
     * Update record(s)
     * 
     * Selects row or rows matching the selection and its arguments
     * 
     * @param params table name, selection, selection arguments and new values
     */
    public int update(QueryParams params) {  
    	// Returns -1 when the update throws, so callers can tell it apart from no match (0).
    	int rows = 0;
        SQLiteDatabase db = this.getWritableDatabase();      
        try {
        	rows = db.update(params.getTable(), 
        			params.getValues(), 
        			params.getSelection(), 
        			params.getSelectionArgs());
        } catch (Exception e){
        	rows = -1;
        }
        db.close();        
        return rows;
    }
    
    public int updateAll(QueryParams params){
    	int rows = 0;
    	SQLiteDatabase db = this.getWritableDatabase();
    	try {
    		// No selection is passed, so every row of the table receives the values.
    		rows = db.update(params.getTable(), params.getValues(), null, null);
    	} catch (Exception e){
    		
    	}
    	db.close();
    	return rows;
    }
    
    /**
     * Load first matching record
     * @param params table name, columns and selection
     * @param cls class to instantiate, its public fields are filled from the columns
     * @return object of the class, or null if nothing was found
     */
    public <T> T findFirst(QueryParams params, Class<T> cls) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The limit in params is not applied. All matches are loaded and only the first is used.
        Cursor cursor = db.query(
        		params.getTable(), 
        		params.getColumns(), 
        		params.getSelection(), 
        		params.getSelectionArgs(), 
        		null, 
        		null, 
        		null, 
        		null);
        
        Object result = null;
        
        // If the constructor cannot be called, result stays null. Each field.set below then throws
        // and is caught, so null is returned.
        if (cursor.getCount() > 0) {
        	cursor.moveToFirst();
            try {
            	Constructor<?> cons = cls.getConstructor();
            	cons.setAccessible(true);
            	result = cons.newInstance();
			} catch (NoSuchMethodException e1) {

			} catch (IllegalArgumentException e1) {

			} catch (InstantiationException e1) {

			} catch (IllegalAccessException e1) {

			} catch (InvocationTargetException e1) {

			}
            
            // Only public fields, including inherited ones, are filled. A primitive field with no
            // matching column gets null from readField. field.set then rejects it, and the field
            // keeps its default.
            for (Field field : cls.getFields()){
            	field.setAccessible(true);	
				try {
					field.set(result, readField(field,cursor));
				} catch (IllegalAccessException e) {

				} catch (Exception e){

				};                		
            }
        }
        cursor.close();
        db.close();
        return cls.cast(result);
    }
    
    /**
     * Load all matching records.
     * @param params table name, columns, selection, group by and order by
     * @param cls class to instantiate for each row, its public fields are filled from the columns
     * @return list of objects of the class, or null if nothing was found
     */
    public List findAll(QueryParams params, Class cls) {
    	SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(
        		params.getTable(),
        		params.getColumns(), 
        		params.getSelection(), 
        		params.getSelectionArgs(),
                params.getGroupBy(), 
                null, 
                params.getOrderBy(), 
                null
        );
        
        // Returns null rather than an empty list when nothing matches, so callers must check for
        // null.
        if (cursor.getCount() <= 0) {
        	cursor.close();
            db.close();
            return null;
        }

        List result = new ArrayList();
        
        if (cursor.moveToFirst()) {
            do {
            	Object record = null;
            	try {
            		Constructor<?> cons = cls.getConstructor();
            		cons.setAccessible(true);
            		record = cons.newInstance();;            		
            	} catch (NoSuchMethodException e1) {

            	} catch (IllegalArgumentException e1) {

            	} catch (InstantiationException e1) {

            	} catch (IllegalAccessException e1) {

            	} catch (InvocationTargetException e1) {

            	}
            	
            	for (Field field : cls.getFields()){
            		field.setAccessible(true);	
            		try {
            			Object fieldObj = readField(field,cursor);
            			field.set(record, fieldObj);
            		} catch (IllegalAccessException e) {

            		} catch (Exception e){

            		};                		
            	}
            	// If construction failed, record is null and a null entry is still added.
            	result.add(record);
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        db.close();
        return result;
    }
    
    // Read cursor field
    private Object readField(Field field, Cursor cursor){
        // The column is found by the exact field name. A missing column yields null rather than an
        // error.
        int idx = cursor.getColumnIndex(field.getName());
        if (idx < 0) {
        	return null;
        }
        Class<?> fieldType = field.getType();
        
        Object value = null;
        
        if (fieldType == String.class){
        	value = cursor.getString(idx);
        } else if (fieldType == Integer.class || fieldType == int.class){
        	value = Integer.valueOf(cursor.getInt(idx));
        } else if (fieldType == Boolean.class || fieldType == boolean.class){
        	value = (cursor.getInt(idx) != 0);                    	
        } else if (fieldType == Date.class){
        	value = DateUtils.parseIsoDate(cursor.getString(idx));
        } else if (fieldType == Long.class || fieldType == long.class){
        	value = cursor.getLong(idx);
        } else if (fieldType == Float.class || fieldType == float.class){
        	value = cursor.getFloat(idx);
        } else if (fieldType == Double.class || fieldType == double.class){
        	value = cursor.getDouble(idx);
        } else if (fieldType == Short.class || fieldType == short.class){
        	value = cursor.getShort(idx);
        } else if (fieldType == Byte.class || fieldType == byte.class){
        	// Only the first byte of the blob is kept. An empty or null blob throws here, and the
        	// caller's catch leaves the field unset.
        	value = cursor.getBlob(idx)[0];
        } else if (fieldType == byte[].class){
        	value = cursor.getBlob(idx);
        } else if (fieldType == Character.class || fieldType == char.class){
        	// Only the first character is kept.
        	value = cursor.getString(idx).charAt(0);
        }
        
        // Null for any field type not listed above.
        return value;
    }	
	
    /**
     * Count records in table
     * @param table table name
     * @return total record count
     */
    public int count(String table) {
    	// The table name is placed into the SQL text directly, since it cannot be bound as an
    	// argument.
    	String countQuery = "SELECT COUNT(*) FROM " + table;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        
        int totalCount = 0;
        
        try {
            cursor.moveToFirst();
            // Any failure to read or parse leaves the count at 0.
            totalCount = Integer.parseInt(cursor.getString(0));
        } catch (Exception e){
            
        };
        
        cursor.close();
        db.close();
 
        return totalCount;
    }
}
