package com.ralmeto.android.weatherfree.model;

import android.content.Context;

/**
 * Every field starts null, and there is only a no-argument constructor. The object keeps a
 * reference to the Context passed to setContext for as long as the object itself is kept.
 */
public class WidgetData {

	private String url;

	private String name;

	private String key;

	private String label;
	
	private Context context;

	private String text;

	public WidgetData() {
	}
	
	public String getUrl() {
		return url;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Context getContext() {
		return context;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

}
