/*
 * Holds one labelled item with an optional id, from and to bounds, an index and a text, all as
 * nullable String or Integer. An unset value reads back as null rather than zero, so callers
 * unboxing from, to or index must check for null first.
 */
package com.ralmeto.android.weatherfree.model;

public class DayItem {

	private String id;
	
	private String label;

	private Integer from;
	
	private Integer to;

	private Integer index;

	private String text;

	public DayItem() {
		this.id = null;
		this.label = null;
		this.from = null;
		this.to = null;
		this.index = null;
		this.text = null;
	}

	/**
	 * Leaves id, to and text null; an upper bound or a text can only be added afterwards through
	 * setTo or setText.
	 */
	public DayItem(String label, Integer from, Integer index) {
		this.id = null;
		this.label = label;
		this.from = from;
		this.to = null;
		this.index = index;
		this.text = null;
	}

	public DayItem(String label, Integer from, Integer index, String text) {
		this.id = null;
		this.label = label;
		this.from = from;
		this.to = null;
		this.index = index;
		this.text = text;
	}

	/**
	 * The only constructor that sets id and to; text stays null here.
	 */
	public DayItem(String id, String label, Integer from, Integer to, Integer index) {
		this.id = id;
		this.label = label;
		this.from = from;
		this.to = to;
		this.index = index;
		this.text = null;
	}

	public String getId() {
		return id;
	}
	
	public void setFrom(Integer from) {
		this.from = from;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setTo(Integer to) {
		this.to = to;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getFrom() {
		return from;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}
	
	public void setText(String text) {
		this.text = text;
	}

	public Integer getTo() {
		return to;
	}

	public Integer getIndex() {
		return index;
	}

	public String getText() {
		return text;
	}

}
