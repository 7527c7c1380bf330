/*
 * Pairs a title with a raw ArrayList of items and a nullable count. The count is set separately,
 * and nothing here ties it to the list size.
 */
package com.ralmeto.android.weatherfree.model;

import java.util.ArrayList;

public class ListItem {

	private ArrayList items;
	
	private String title;

	private Integer count;

	public ListItem() {
		this.items = new ArrayList();
		this.title = null;
		this.count = null;
	}

	public ListItem(String title) {
		this.items = new ArrayList();
		this.title = title;
		this.count = null;
	}

	public String getTitle() {
		return title;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}
	
	public void setCount(Integer count) {
		this.count = count;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getCount() {
		return count;
	}

	/**
	 * Returns the held list itself, so changes made through it show up in this item.
	 */
	public ArrayList getItems() {
		return items;
	}

}
