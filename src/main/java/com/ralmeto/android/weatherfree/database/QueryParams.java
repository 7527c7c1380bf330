/*
 * Holds the arguments for the CRUD calls of BasicCrudHelper: table, projection, where clause with
 * its arguments, grouping, ordering, limit, one ContentValues row and a collection of rows.
 * Nothing is checked, and any field left unset stays null and is passed on to SQLiteDatabase as
 * null.
 */
package com.ralmeto.android.weatherfree.database;

import android.content.ContentValues;

import java.util.Collection;

public class QueryParams {
	
	private String table; // used in find also
	private String[] columns; // columns to select if null - *
	private String selection; // where conditions
	/**
	 * Bound in order to the ? placeholders in selection.
	 */
	private String[] selectionArgs;
	private String orderBy;
	private String groupBy;
	private String limit;
	/**
	 * The row used by insert and update. insertAll and insertEachIfAbsent overwrite it with each
	 * item in turn, so afterwards it holds the last item.
	 */
	private ContentValues values;
	/**
	 * Raw collection whose elements the bulk insert methods cast to ContentValues.
	 */
	private Collection items;
	
	public QueryParams(){
		
	}
	
	public QueryParams(String table){
		this.table = table;
	}
	
	public QueryParams(String table, ContentValues values){
		this.table = table;
		this.values = values;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	public String getTable() {
		return table;
	}

	public void setValues(ContentValues values) {
		this.values = values;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public void setItems(Collection items) {
		this.items = items;
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}

	public void setSelectionArgs(String[] selectionArgs) {
		this.selectionArgs = selectionArgs;
	}

	public String[] getColumns() {
		return columns;
	}

	public String getSelection() {
		return selection;
	}

	public String[] getSelectionArgs() {
		return selectionArgs;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public ContentValues getValues() {
		return values;
	}

	public Collection getItems() {
		return items;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}
}
